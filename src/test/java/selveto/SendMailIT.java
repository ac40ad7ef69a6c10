/*
 * Integration tests for mail/sendMail.jsp. A GreenMail SMTP server with authentication disabled
 * runs on localhost port 25 around each test, the page is requested with form values as query
 * parameters, and the test inspects what the server received. One test sends to two recipients
 * plus a CC with an attachment; the other omits the recipient and expects an error message and no
 * mail.
 */
package selveto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.Rule;
import org.junit.Test;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * SendMail이 localhost의 SMTP 서버(GreenMail, 25번 포트)로 보내는 메일을 받아 본다.
 */
public class SendMailIT {
	@Rule
	public GreenMailRule smtp = new GreenMailRule(new ServerSetup(25, "localhost", "smtp"))
			.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());

	/**
	 * Takes alternating name and value arguments and URL-encodes each value as UTF-8; an odd
	 * argument count throws on the missing value.
	 */
	static String send(String... nameValues) throws Exception {
		StringBuilder query = new StringBuilder("mail/sendMail.jsp?");
		for (int i = 0; i < nameValues.length; i += 2) {
			query.append(nameValues[i]).append('=').append(URLEncoder.encode(nameValues[i + 1], "UTF-8")).append('&');
		}
		return Http.get(query.toString());
	}

	@Test
	public void mailWithCcAndAttachmentArrives() throws Exception {
		File attach = File.createTempFile("attach", ".txt");
		Files.write(attach.toPath(), "첨부 내용".getBytes("UTF-8"));
		String page = send("sender", "hong@localhost", "recipient", "kim@localhost,lee@localhost", "cc", "park@localhost",
				"subject", "테스트 메일", "contents", "<b>메일 본문</b>", "filename", attach.getPath());
		assertTrue(page, page.contains("메일을 보냈습니다."));
		// Three messages are awaited, for up to 5000 ms, because each TO and CC address receives
		// its own copy.
		assertTrue(smtp.waitForIncomingEmail(5000, 3));
		MimeMessage msg = smtp.getReceivedMessages()[0];
		assertEquals("테스트 메일", msg.getSubject());
		assertEquals(2, msg.getRecipients(Message.RecipientType.TO).length);
		assertEquals("park@localhost", msg.getRecipients(Message.RecipientType.CC)[0].toString());
		MimeMultipart mp = (MimeMultipart) msg.getContent();
		// Part 0 must hold the HTML body exactly as sent, and part 1 the attachment under its temp
		// file name.
		assertEquals("<b>메일 본문</b>", mp.getBodyPart(0).getContent());
		assertEquals(attach.getName(), mp.getBodyPart(1).getFileName());
	}

	@Test
	public void mailWithoutRecipientShowsReason() throws Exception {
		String page = send("sender", "hong@localhost", "subject", "받는 사람 없음");
		assertTrue(page, page.matches("(?s).*메일을 보내지 못했습니다\\. : \\S+.*"));
		assertEquals(0, smtp.getReceivedMessages().length);
	}
}
