/*
 * Servlet filter that logs at debug level when it starts, when it stops, and for each request
 * passing through, including the client's remote address.
 */
package selveto.logtest;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FilterLog implements Filter {

    static Log log = LogFactory.getLog(FilterLog.class);
    // 종료
	public void destroy() {
		log.debug("FilterLog 종료!");
	}
        // 동작함수
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
			// The check avoids building the message string when debug output is off.
			if(log.isDebugEnabled())   // 디버그 메시지가 활성화된 경우
				log.debug("FilterLog 동작중! - "+request.getRemoteAddr());
			
			// Without this call, the request would stop here and never reach later filters or the
			// servlet.
			chain.doFilter(request, response);
	}
	
	// 초기화
	public void init(FilterConfig fConfig) throws ServletException {
		log.debug("FilterLog 초기화!");
	}

}
