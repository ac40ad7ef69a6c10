/*
 * Wraps each incoming request in a ParamRequestWrapper before passing it down the chain, so later
 * filters, servlets and JSPs read parameters through the wrapper.
 */
package selveto;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 * 요청을 ParamRequestWrapper로 감싸서 넘긴다 (question 파라미터는 고정된 질문으로 바뀜).
 */
public class ParamFilter implements Filter {

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		// The cast assumes every request reaching this filter is an HttpServletRequest.
		chain.doFilter(new ParamRequestWrapper((HttpServletRequest) request), response);
	}
}
