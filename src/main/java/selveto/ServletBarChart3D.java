package selveto;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.NumberFormat;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.entity.StandardEntityCollection;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.ui.TextAnchor;

/**
 * Builds a 3D bar chart from fixed data, saves it as a JPEG at an absolute disk path, and writes
 * an HTML page that points to that file.
 */
public class ServletBarChart3D extends HttpServlet {
	static final long serialVersionUID = 1L;

	// GET, POST 요청을 모두 doPost에서 처리
	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		doPost(request, response);
	}

	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		// -> 웹 브라우저에게 응답결과 웹 페이지가 한글을 지원한다는 콘텐츠 타입을 등록
		response.setContentType("text/html; charset=utf-8");
		// 출력 결과를 응답 결과 페이지에 전송할수 있도록 PrintWriter 객체 생성
		PrintWriter out = response.getWriter();
		// 응답 결과 페이지 제작 시작
		try {
			// Each year becomes a series and each month a category, so the same month from both
			// years is drawn side by side.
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
														{ "35.0", "2009 년", "6월" } 
			};
			// 배열 데이터를 데이터 셋에 추가(매출액, 년도별 계열, 월별 항목)
			for (int i = 0; i < arrData1.length; i++) {
				// Adding the same year and month pair again replaces the earlier value rather than
				// creating a second bar.
				dataset1.addValue(Double.parseDouble(arrData1[i][0]), arrData1[i][1],
					arrData1[i][2]);
			}
			// createBarChart3D()메서드로 3D 막대그래프 생성
			JFreeChart chart1 = ChartFactory.createBarChart3D("월별 매출액",
					"월", "매출액(단위 : 억)", dataset1, PlotOrientation.VERTICAL, true, // 세로방향, 범례 사용
					true, false);		// 툴팁 사용, URL 미사용
			// 차트 배경색 지정
			chart1.setBackgroundPaint(Color.white);
			// 차트의 전체적인 콤포넌트 컨트롤을 위해 Plot 객체 만들기
			CategoryPlot plot = (CategoryPlot)chart1.getPlot();
			plot.setNoDataMessage("No data to display");
			// 데이터 값 표시 축 객체
			NumberAxis nx = (NumberAxis)plot.getRangeAxis();
			// 그래프 상단에 15% 여유 공간 둠
			nx.setUpperMargin(0.15);
			// 그래프 항목을 그리는 객체
			CategoryItemRenderer ci = plot.getRenderer();
			// 그래프 위에 값 표시 설정
			ci.setBaseItemLabelsVisible(true);
			// 값 표시 형식 지정: {2} -> 값, {1} -> 항목(월)
			StandardCategoryItemLabelGenerator stdItemLabel = new StandardCategoryItemLabelGenerator(
					"{2}억({1})", NumberFormat.getInstance());
			// In the pattern, {1} is the category (the month) and {2} is the formatted value; for
			// example 10.5 with 1월 appears as 10.5억(1월).
			ci.setBaseItemLabelGenerator(stdItemLabel);
			// 값 폰트 지정
			ci.setBaseItemLabelFont(new Font("굴림", Font.BOLD, 12));
			// 양수 값 표시 위치 - 막대 바깥, 반시계방향 90도 회전
			ci.setBasePositiveItemLabelPosition(new ItemLabelPosition(
					ItemLabelAnchor.OUTSIDE1, TextAnchor.CENTER, TextAnchor.CENTER, 
					-Math.PI / 2));
			// 음수 값 표시 위치 - 막대 가운데, 반시계방향 90도 회전
			ci.setBaseNegativeItemLabelPosition(new ItemLabelPosition(
					ItemLabelAnchor.CENTER, TextAnchor.CENTER, TextAnchor.CENTER, 
					-Math.PI / 2));
			// The entity collection records item areas during rendering; here info1 is filled in
			// but never read.
			ChartRenderingInfo info1 = new ChartRenderingInfo(new StandardEntityCollection());
			// 이미지 파일 위치를 저장할 문자열 변수 설정
			String fileName1 = getServletContext().getRealPath("/fileupload/images/BarChart3D.jpg");
			// 600 x 400 크기의 JPEG 이미지 생성
			ChartUtilities.saveChartAsJPEG(new File(fileName1),
					chart1, 600, 400, info1);
			// 생성한 이미지 파일 위치를 웹 브라우저 화면에 출력
			out.println("<html>");
			// The response is declared as UTF-8, so the Korean text here is sent in that encoding.
			out.println("<head><title>JFreeChart BarChard3D 예제</title></head>");
			out.println("<body><h2>JFreeChart BarChard3D 예제</h2>");
			out.println("<hr>");
			out.println("파일 위치 : " + fileName1 + "<br>");
			// The img src is the web URL of the saved file under this context; it is not quoted.
			out.println("<img src=" + request.getContextPath() + "/fileupload/images/BarChart3D.jpg />");
			out.println("</body></html>");
		} catch(Exception e) {
			// Any failure, including a bad file path, appears only as the exception message in the
			// page body.
			out.println(e.getMessage());
		} finally {
			// PrintWriter 닫기
			out.close();
		}
	}
}
