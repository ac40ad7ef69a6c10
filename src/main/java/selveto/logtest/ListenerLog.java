/*
 * Context listener that writes one debug log line when the web application starts and one when it
 * stops.
 */
package selveto.logtest;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ListenerLog implements ServletContextListener {

  static Log log=LogFactory.getLog(ListenerLog.class);
    
  // 컨텍스트 종료시 호출
  public void contextDestroyed(ServletContextEvent sce) {
  	log.debug("ListenerLog 종료!");
  	}
  
  // 컨텍스트 시작시 호출
    public void contextInitialized(ServletContextEvent sce) {
    	log.debug("ListenerLog 시작!");
    }
}
