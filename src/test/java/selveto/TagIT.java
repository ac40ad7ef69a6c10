/*
 * Integration tests for the custom tag pages under tag/, checking the text each tag writes for the
 * given query parameters. They cover the multiplication tags with a start-to-end range and its
 * error, nested itemNo tags and their error handling, HTML stripping and cutting, page attributes
 * set by variable tags, and body tags that print only when uid is given.
 */
package selveto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TagIT {

	@Test
	public void guguTagsRepeatBodyFromStartToEnd() throws Exception {
		for (String page : new String[] { "tag/gugu.jsp", "tag/simpleGuGu.jsp" }) {
			// With op1=3, start=2 and end=4, the lines for 2, 3 and 4 must appear and none for 1
			// or 5; start=5 with end=4 must give the range error.
			String out = Http.get(page + "?op1=3&start=2&end=4");
			assertTrue(out, out.contains("3 x 2 = 6") && out.contains("3 x 3 = 9") && out.contains("3 x 4 = 12"));
			assertFalse(out, out.contains("3 x 1 =") || out.contains("3 x 5 ="));
			assertTrue(page, Http.get(page + "?op1=3&start=5&end=4").contains("must start <= end"));
		}
	}

	@Test
	public void numberTagCountsItems() throws Exception {
		String out = Http.get("tag/number.jsp");
		// The \s* allows padding after the item number inside the brackets.
		assertTrue(out, out.matches("(?s).*\\[3\\s*\\] itemNo.*\\[4\\s*\\] itemNo.*"));
		String doFinally = "항상 마지막에 호출되는 doFinally() 메서드<br>";
		assertTrue(out, out.contains("7. itemNoError 태그<br>\n" + doFinally) && out.contains("8. itemNoError 태그<br>\n" + doFinally));
		// number 태그 밖: doCatch가 에러를 출력하고, doFinally가 마지막 줄을 출력
		assertTrue(out, out.contains("에러가 발생하였습니다. : parent != NumberTag\n<br><br>\n" + doFinally));
	}

	@Test
	public void removeHtmlTagsStripTrimAndCut() throws Exception {
		String out = Http.get("tag/removeHtml.jsp");
		assertTrue(out, out.contains("[Hello JSP custo...]<br>\n[Hello JSP custo...]<br>"));
	}

	@Test
	public void variableTagsSetPageAttributes() throws Exception {
		String out = Http.get("tag/variable.jsp");
		assertTrue(out, out.matches("(?s).*variable id : apple, var3 : cherry, after : \\w+.*"));
		// simpleVariable의 after2는 몸체가 끝난 뒤에 설정된다
		assertTrue(out, out.contains("simpleVariable id2 : banana, var3 : grape, after2 : <br>"));
		assertTrue(out, out.matches("(?s).*simpleVariable 이후 after2 : \\w+.*"));
	}

	@Test
	public void bodyTagsNeedUidInSession() throws Exception {
		String out = Http.get("tag/body.jsp");
		assertFalse(out, out.contains("myTagBody") || out.contains("simpleBody"));
		assertTrue(out, out.contains("커스텀 태그 출력 메시지 : Hello JSP!"));
		out = Http.get("tag/body.jsp?uid=hong");
		assertTrue(out, out.contains("myTagBody : uid = hong") && out.contains("simpleBody : uid = hong"));
	}
}
