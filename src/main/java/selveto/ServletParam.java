package selveto;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Echoes two servlet-level init parameters and one application-level parameter as an HTML page.
 */
public class ServletParam extends HttpServlet {
	private static final long serialVersionUID = 1L;
       
    // 생성자(Constructor) - 프로그램 실행시 한번만 실행 - 전처리함수
    // 제일 먼저 실행됨=>모듈화=컴포넌트=위젯{시스템(서블릿컨테이너)에 의해서 자동 호출됨}
    public ServletParam() {
        super();
    }
    
    // GET 방식 요청시 호출됨
	protected void doGet(HttpServletRequest request, HttpServletResponse response) 
											throws ServletException, IOException {
		//GET 방식 함수 진입시 인자명으로 POST방식 함수를 호출해서 처리  
		doPost(request, response);
	}
	
	// POST 방식 요청시 호출됨
	protected void doPost(HttpServletRequest request, HttpServletResponse response) 
											throws ServletException, IOException {
		
		//[1] 응답페이지 설정=한글 표시 선언    
		response.setContentType("text/html; charset=utf-8");
		
		//[2] 출력스트림 생성
		PrintWriter out=response.getWriter();
		
		//[3] 응답페이지 표시하기
		out.println("<html>");
		out.println("<head><title>서블릿 파라미터 테스트</title></head>");
		out.println("<body><h2>서블릿 파라미터 테스트</h2>");
		out.println("<hr>");
		// Servlet init parameters belong to this servlet's own config, so getInitParameter returns
		// null and prints "null" when the name is not declared for it.
		out.println("username1 : "+getServletConfig().getInitParameter("username1")+"<br>");
		out.println("username2 : "+getServletConfig().getInitParameter("username2")+"<br>");
		out.println("<hr>");
		// Context parameters are shared by the whole web application, unlike the per-servlet
		// values above; a missing name also prints "null".
		out.println("username3 : "+getServletContext().getInitParameter("username3")+"<br>");
		out.println("</body></html>");
		
	}
}
