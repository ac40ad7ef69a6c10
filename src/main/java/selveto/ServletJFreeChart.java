package selveto;

import java.awt.Color;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;

/**
 * Writes a bar chart and a pie chart as JPEG files at fixed disk paths and lists both files in the
 * returned page.
 */
public class ServletJFreeChart extends HttpServlet {
	static final long serialVersionUID = 1L;

	// GET, POST 요청을 모두 doPost에서 처리
	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		doPost(request, response);
	}

	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		// -> 웹 브라우저에게 응답 결과 웹페이지가 한글을 지원한다는 콘텐츠 타입을 등록
		response.setContentType("text/html; charset=utf-8");
		// 출력 결과를 응답 결과 페이지에 전송할 수 있도록 PrintWriter 객체를 생성
		PrintWriter out = response.getWriter();
		// 차트 이미지 파일 경로
		String file1 = getServletContext().getRealPath("/fileupload/images/chart3.jpg");
		String file2 = getServletContext().getRealPath("/fileupload/images/chart4.jpg");
		// Declared outside try so that finally can close whichever streams were opened.
		FileOutputStream fos1 = null;
		FileOutputStream fos2 = null;
		// 응답 결과 페이지 제작 시작
		try {
			DefaultCategoryDataset dataset1 = new DefaultCategoryDataset();
			// 매출액, 년도, 월로 이루어진 2차원 배열 데이터
			String[][] arrData1 = { { "10.5", "2008 년", "1월" },
						{ "16.0", "2008 년", "2월" },
						{ "15.0", "2008 년", "3월" },
						{ "14.0", "2008 년", "4월" },
						{ "21.0", "2008 년", "5월" },
						{ "25.0", "2008 년", "6월" },
						{ "12.0", "2009 년", "1월" }, 
						{ "19.0", "2009 년", "2월" },
						{ "18.0", "2009 년", "3월" },
						{ "17.0", "2009 년", "4월" },
						{ "30.0", "2009 년", "5월" },
						{ "35.0", "2009 년", "6월" } };
			// Each year forms one series and each month one category; a repeated year and month
			// pair overwrites the earlier value.
			for (int i = 0; i < arrData1.length; i++) {
				// 매출액, 년도별 계열, 월별 항목
				dataset1.addValue(Double.parseDouble(arrData1[i][0]),
						arrData1[i][1], arrData1[i][2]);
			}
			JFreeChart chart1 = ChartFactory.createBarChart("월별 매출액",
					"월",
					"매출액(단위 : 억)",
					dataset1,
					PlotOrientation.VERTICAL,
					true, true, false);				// 범례, 툴팁 사용, URL 미사용
			chart1.setBackgroundPaint(Color.white);
			fos1 = new FileOutputStream(file1);
			// The bar chart is 500 by 200 pixels. The stream is not flushed here; it is closed in
			// finally.
			ChartUtilities.writeChartAsJPEG(fos1, chart1, 500, 200);
			// pie chart
			DefaultPieDataset dataset2 = new DefaultPieDataset();
			String[][] arrData2 = { 
					{ "1월", "20" }, 
					{ "2월", "8" }, 
					{ "3월", "9" }, 
					{ "4월", "9" },
					{ "5월", "35" }, 
					{ "6월", "15" }, 
					{ "7월", "10" }, 
					{ "8월", "9" },
					{ "9월", "8" }, 
					{ "10월", "7" },
					{ "11월", "5" },
					{ "12월", "30" }
			};
			// Pie slices are sized by each value's share of the total (165 in all). For example,
			// 5월 at 35 takes about 21%. Setting an existing key again replaces its value.
			for (int i = 0; i < arrData2.length; i++) {
				dataset2.setValue(arrData2[i][0], Integer.parseInt(arrData2[i][1]));
			}
			JFreeChart chart2 = ChartFactory.createPieChart("월별 매출 통계", 
					dataset2,
					true,
					true, 
					false);
			chart2.setBackgroundPaint(Color.white);
			fos2 = new FileOutputStream(file2);
			ChartUtilities.writeChartAsJPEG(fos2, chart2, 500, 200);
			out.println("<html>");
			out.println("<head><title>서블릿 JFreeChart 예제</title></head>");
			out.println("<body><h2>서블릿 JFreeChart 예제</h2>");
			out.println("<hr>");
			out.println("파일 위치 : " + file1 + "<br>");
			out.println("<img src=" + request.getContextPath() + "/fileupload/images/chart3.jpg />");
			out.println("<hr>");
			out.println("파일 위치 : " + file2 + "<br>");
			out.println("<img src=" + request.getContextPath() + "/fileupload/images/chart4.jpg />");
			out.println("</body></html>");
		// 예외처리
		} catch (Exception e) {
			out.println(e.getMessage());
		// finally 구문 - 파일 스트림과 out 닫기
		} finally {
			try {
				// Each stream is null-checked because an exception may occur before either one is
				// opened.
				if (fos1 != null) {
					fos1.close();
				}
				if (fos2 != null) {
					fos2.close();
				}
				// out 닫기
				out.close();
			} catch (Exception ex) {
				ex.getMessage();
			}
		}
	}
	
}
