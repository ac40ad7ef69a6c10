/*
 * Compiles the classic.jrxml JasperReports template from WEB-INF, fills it from a MySQL
 * connection, and exports the filled report as classic.pdf and classic.html under /reports. It
 * then returns a page with both paths and links to them. The connection is opened before filling
 * because fillReport runs the template's query through it. The connection is closed in finally
 * whether the steps succeed or fail, and any error message is written into the response instead.
 */
package selveto;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;

public class ServletReport extends HttpServlet {
	static final long serialVersionUID = 1L;
       
    // 전처리 진입점
    public ServletReport() {
        super();
    }
   
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doPost(request, response);
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// [1] 응답페이지 설정    
				response.setContentType("text/html; charset=utf-8");
				PrintWriter out=response.getWriter();
				Connection conn=null;
				
				// [2] 템플릿 및 출력 파일 경로 설정    
				String fileName="classic";
				String rfile=getServletContext().getRealPath("/WEB-INF/jrxml/"+fileName+".jrxml");
				// The path has no extension, because the PDF and HTML exports each append their
				// own.
				String wfile=getServletContext().getRealPath("/reports/"+fileName);
				// [3] 도라이버 검색  DB 연결      
				try {
					String Url="jdbc:mysql://localhost:3306/test";
					String User="root";
					String Pass="PASSWORD";// 계정정보
					// Loading the driver class registers it with DriverManager before
					// getConnection asks for a MySQL URL.
					Class.forName("org.gjt.mm.mysql.Driver");// 드라이버 검색
					conn=DriverManager.getConnection(Url,User,Pass);// 연결객체 생성      
			          
					// [8] JasperReport 객체 생성    
					JasperReport jr=JasperCompileManager.compileReport(rfile);      
					// An empty map leaves every template parameter at its default value.
					HashMap param=new HashMap();    
					JasperPrint jp=JasperFillManager.fillReport(jr, param, conn);    
					// [9] PDF, HTML 파일 생성        
					JasperExportManager.exportReportToPdfFile(jp, wfile+".pdf");
					JasperExportManager.exportReportToHtmlFile(jp, wfile+".html");
					// [10] 응답페이지 표시    
					out.println("<html>");
					out.println("<head><title>JasperReport PDF 파일 생성 Servlet</title></head>");
					out.println("<body><h2>JasperReport PDF 파일 생성 Servlet</h2>");
					out.println("<hr>");
					out.println("<li>[템플릿 파일(jrxml) 위치]<br>"+rfile+"<br>");
					out.println("<li>[PDF 파일 생성 완료]<br>"+wfile+".pdf"+"<br>");
					// The link path is fixed to /home rather than built from the context path, so
					// it resolves only when the application is deployed under /home.
					out.println("<a href='/home/reports/"+fileName+".pdf' target='_blank'> PDF 파일 읽기 </a><br><hr>");
					
					out.println("<li>[HTML 파일 생성 완료]<br>"+wfile+".html"+"<br>");
					out.println("<a href='/home/reports/"+fileName+".html' target='_blank'> HTML 파일 읽기 </a><br>");
					out.println("</body></html>");
				}  
				catch (Exception e) {
					out.println(e.getMessage());
				}
				finally {
					// A failure while closing is printed after whatever the page has already
					// written.
					try { if(conn!=null) conn.close();}
					catch (Exception e) {
						out.println(e.getMessage()); }
					out.flush();
					out.close();
				}
	}
}
