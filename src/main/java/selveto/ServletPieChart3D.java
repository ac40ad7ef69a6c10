/*
 * Builds a 3D pie chart of twelve monthly values with JFreeChart and saves it as a 600x400 JPEG
 * under the web application's /fileupload/images folder. It then returns an HTML page that shows
 * the file path and embeds the image. GET requests are handed to doPost, so both methods behave
 * the same. Every request writes the same file name, so each call replaces the previous image. If
 * any step throws, only the exception message is written, and the writer is closed in finally
 * either way.
 */
package selveto;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.entity.StandardEntityCollection;
import org.jfree.chart.labels.StandardPieSectionLabelGenerator;
import org.jfree.chart.plot.PieLabelLinkStyle;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.data.general.DefaultPieDataset;

public class ServletPieChart3D extends HttpServlet {
	static final long serialVersionUID = 1L;
    
	// 전처리함수 (생성자)
    public ServletPieChart3D() {
        super();
    }
    
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doPost(request,response);
	}
	
	// 요청 처리 함수
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// 한글표시 선언
		response.setContentType("text/html; charset=utf-8");
		PrintWriter out=response.getWriter();
		try {
			//[1] Dataset객체 생성 
			DefaultPieDataset dataset=new DefaultPieDataset();
			// Values are kept as strings and converted with parseInt, so a non-numeric entry would
			// throw NumberFormatException, which the catch below prints.
			String[][] arrData={{"1월","20"},{"2월","8"},{"3월","9"},{"4월","9"},{"5월","35"},
					{"6월","15"},{"7월","10"},{"8월","9"},{"9월","8"},{"10월","7"},{"11월","5"},{"12월","30"}};
			for(int i=0;i<arrData.length;i++)
				dataset.setValue(arrData[i][0], Integer.parseInt(arrData[i][1]));
			
			//[2] Chart생성      
			JFreeChart chart=ChartFactory.createPieChart3D("월별 매출 통계", dataset, true, true, false);
			
			//[3] 차트 설정      
			chart.setBackgroundPaint(Color.white);
			
			//[4] 플롯 설정      
			chart.setTextAntiAlias(false);
			// The cast holds because createPieChart3D builds its chart around a PiePlot3D.
			PiePlot3D plot=(PiePlot3D)chart.getPlot();
			plot.setLabelFont(new Font("굴림", Font.PLAIN, 12));
			plot.setNoDataMessage("No data to display");
			plot.setCircular(true);
			plot.setStartAngle(150.0);
			plot.setForegroundAlpha(0.5f);
			plot.setMaximumLabelWidth(0.20);
			plot.setInteriorGap(0.03);
			plot.setLabelLinkStyle(PieLabelLinkStyle.STANDARD);
			// The twelve values sum to 165, so the 35 for the fifth month shows a share of about
			// 21% in the {2} part of its label.
			plot.setLabelGenerator(new StandardPieSectionLabelGenerator("{0} = {1}억 ({2})"));
			//{0}= 항목명, {1}=매출액, {2}=비율      
			       
			//[5] ChartRenderingInfo 객체생성      
			ChartRenderingInfo renderingInfo=new ChartRenderingInfo(new StandardEntityCollection());
			   
			//[6] 파일저장을 통한 이미지 생성      
			String filename=getServletContext().getRealPath("/fileupload/images/PieChart3D.jpg");
			// getRealPath can return null when the application is not deployed from an expanded
			// directory, and the target directory must already exist for the save to succeed.
			ChartUtilities.saveChartAsJPEG(new File(filename), chart, 600, 400, renderingInfo);
			
			// 응답페이지 출력
			out.println("<html>");
			out.println("<head><title>JFreeChart PieChard3D 예제</title></head>");
			out.println("<body><h2>JFreeChart PieChard3D 예제</h2>");
			out.println("<hr>");
			out.println("파일 위치 : "+filename+"<br>");
			// The src is the web URL of the saved file under this context.
			out.println("<img src="+request.getContextPath()+"/fileupload/images/PieChart3D.jpg />");
			out.println("</body></html>");
		}// try end
		catch (Exception e) {
			// getMessage may be null, in which case the text "null" is printed.
			out.println(e.getMessage());
		}
		finally {
			out.close();
			}
	}// end
}
