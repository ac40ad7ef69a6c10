/*
 * Integration tests that fetch pages from the running web app over HTTP through Http and check the
 * text each page or servlet prints. They cover the msg-driven TestController, servlet init
 * parameters, listener-provided books, and listener and filter log lines in target/tomcat.log.
 * They also cover a direct MySQL connection check, the front controller's fallback handler, the
 * question-replacing filter and a generated 200x200 JPEG.
 */
package selveto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;

import org.junit.Test;

public class AppIT {
	static final String HELP = "msg 파라미터의 값을 입력해 주세요.";

	@Test
	public void testControllerAnswersEachMsg() throws Exception {
		assertTrue(Http.get("TestController?msg=hello").contains("안녕하세요. 반갑습니다."));
		String date = Http.get("TestController?msg=date");
		// The date answer is checked only for its label and the current year, so the exact time
		// printed does not matter.
		assertTrue(date, date.contains("오늘 날짜와 시간: ") && date.contains("" + Calendar.getInstance().get(Calendar.YEAR)));
		assertTrue(Http.get("TestController").contains(HELP));
		// An unrecognized msg value gets the same help text as a missing one.
		assertTrue(Http.get("TestController?msg=bye").contains(HELP));
	}

	@Test
	public void servletParamShowsWebXmlValues() throws Exception {
		String page = Http.get("ServletParam");
		assertTrue(page, page.contains("username1 : 홍길동1") && page.contains("username2 : 홍길동2")
				&& page.contains("username3 : 홍길동3"));
	}

	@Test
	public void bookPageShowsListenerBooks() throws Exception {
		String page = Http.get("book.jsp");
		for (String title : new String[] { "JSP 웹 프로그래밍 입문", "리눅스 쉘 스크립트 프로그래밍 입문",
				"gcc로 공부하는 C++ 프로그래밍 입문", "CentOS 리눅스 구축관리실무" }) {
			assertTrue(title, page.contains(title));
		}
	}

	@Test
	public void logTestDebugLinesReachConsole() throws Exception {
		// Requesting the page first makes the filter run and log before the log file is read.
		Http.get("book.jsp");
		String log = new String(Files.readAllBytes(Paths.get("target/tomcat.log")), StandardCharsets.UTF_8);
		assertTrue(log.contains("ListenerLog 시작!"));
		assertTrue(log.contains("FilterLog 초기화!"));
		// The client address may be logged as either the IPv4 or the IPv6 loopback, depending on
		// how localhost resolves.
		assertTrue(log.matches("(?s).*FilterLog 동작중! - (127\\.0\\.0\\.1|0:0:0:0:0:0:0:1).*"));
	}

	@Test
	public void connTestConnectsAndCloses() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// System.out is swapped for a UTF-8 buffer so ConnTest's printed lines can be checked, and
		// it is restored in finally even if main throws.
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			ConnTest.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		String out = buf.toString("UTF-8");
		assertTrue(out, out.contains("MySQL 접속에 성공하였습니다!\nMySQL 연결 중지!"));
	}

	@Test
	public void unknownCommandFallsBackToNullHandler() throws Exception {
		assertTrue(Http.get("anything.do").contains("요청한 명령을 처리할 핸들러가 없습니다."));
	}

	@Test
	public void paramFilterReplacesOnlyQuestion() throws Exception {
		String page = Http.get("param.jsp?question=abc&name=hong");
		assertTrue(page, page.contains("question : 너는 누구냐?") && page.contains("name : hong"));
	}

	@Test
	public void imageMakePageShowsItsJpeg() throws Exception {
		assertTrue(Http.get("imageMake.jsp").contains("<img src=\"fileupload/images/imageMake.jpg\">"));
		BufferedImage img = Http.jpeg("fileupload/images/imageMake.jpg");
		assertEquals(200, img.getWidth());
		assertEquals(200, img.getHeight());
	}
}
