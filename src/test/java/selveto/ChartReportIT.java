/*
 * Integration tests for the chart and report servlets. Each chart page must print the file
 * location and an img tag under /home/fileupload/images, and the referenced file is fetched and
 * checked as a JPEG of the expected size. The report servlet must link a PDF and an HTML export,
 * which are fetched and checked by their content.
 */
package selveto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class ChartReportIT {

	// 페이지의 img 주소로 읽은 차트 파일이 그 크기의 JPEG 인지 확인
	static void assertChart(String page, String file, int width, int height) throws Exception {
		assertTrue(page, page.contains("파일 위치 : ") && page.contains("<img src=/home/fileupload/images/" + file + " />"));
		BufferedImage img = Http.jpeg("fileupload/images/" + file);
		assertEquals(width, img.getWidth());
		assertEquals(height, img.getHeight());
	}

	@Test
	public void chartServletsWriteTheirJpegs() throws Exception {
		String page = Http.get("ServletJFreeChart");
		assertChart(page, "chart3.jpg", 500, 200);
		assertChart(page, "chart4.jpg", 500, 200);
		assertChart(Http.get("ServletBarChart3D"), "BarChart3D.jpg", 600, 400);
		assertChart(Http.get("ServletPieChart3D"), "PieChart3D.jpg", 600, 400);
	}

	@Test
	public void reportServletWritesPdfAndHtml() throws Exception {
		String page = Http.get("ServletReport");
		assertTrue(page, page.contains("<a href='/home/reports/classic.pdf'") && page.contains("<a href='/home/reports/classic.html'"));
		// A PDF file starts with the %PDF marker.
		assertTrue(Http.get("reports/classic.pdf").startsWith("%PDF"));
		assertTrue(Http.get("reports/classic.html").contains(">kim</span>"));
	}
}
