package selveto.mail;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * Gives SendMail's JavaMail session a fixed id and password whenever the SMTP server asks for
 * login.
 */
class SmtpAuthenticator extends Authenticator {
	protected PasswordAuthentication getPasswordAuthentication() {
		// id, password
		String id="smtp 서버 접속 아이디";
		String pw="패스워드";
		return new PasswordAuthentication(id, pw);
	}
}
