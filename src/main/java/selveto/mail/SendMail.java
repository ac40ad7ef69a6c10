package selveto.mail;

import java.util.Date;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

/**
 * Set fields through the setters, then call sendMail; empty cc or filename skips that part.
 */
public class SendMail {
	private String sender="";	// 송신자
	private String recipient="";// 수신자
	private String cc="";// 참조
	private String subject="";	// 제목
	private String contents="";	// 내용
	private String filename="";	// 첨부파일
	private String errMsg=""; 	// 예외 메시지
	
	public boolean sendMail() {
		// [1] SMTP 환경변수 설정
		Properties props=new Properties();
		// 사용할 프로토콜(필수)
		props.put("mail.transport.protocol","smtp");
		// SMTP 서버 인증(필수)
		props.put("mail.smtp.auth","true");
		// SMTP 서버명(필수)
		props.put("mail.smtp.host","localhost");
		
		//[2] SMTP 인증클래스 인스턴스화
		try {
			// The session calls this authenticator for credentials because mail.smtp.auth is true.
			Authenticator auth=new SmtpAuthenticator();
			
			//[3] Session클래스 생성
			Session session=Session.getDefaultInstance(props, auth);
			
			//[4] 메시지 전송용 MimeMessage 클래스 만들기
			MimeMessage msg=new MimeMessage(session);
			
			//[5] 헤더 설정(header가 한줄임)
			msg.addHeader("Content-Transfer-Encoding","base64");
			msg.addHeader("Reply-To",sender);
			
			//[6] 메일의 송신일자 설정
			msg.setSentDate(new Date());
			
			
			//[7] 송신자(인터넷 주소) 생성 및 설정
			InternetAddress from=new InternetAddress(sender);
			msg.setFrom(from);	// 송신자정보 설정
			
			//[8] 수신자 생성, 설정 (콤마를 이용해서 다수 지정)
			if(!recipient.equals("")) {
				StringTokenizer st=new StringTokenizer(recipient,",");
				while(st.hasMoreTokens()) {
					InternetAddress to= new InternetAddress(st.nextToken());
					msg.addRecipient(Message.RecipientType.TO, to);
				} // end while
			}// end if
			//[9] 참조인 생성, 설정    
			if(!cc.equals("")) {      
				StringTokenizer stcc=new StringTokenizer(cc,",");      
				while(stcc.hasMoreTokens()) {        
					InternetAddress tocc=new InternetAddress(stcc.nextToken());        
					msg.addRecipient(Message.RecipientType.CC, tocc);      
				}    
			}     
			 
			//[10] 제목 설정    
			msg.setSubject(subject, "utf-8");     

			//[11] 본문 작성 (MimeMultipart 클래스 생성)    
			MimeMultipart mp=new MimeMultipart();     

			//[12] 텍스트 본문 생성    
			MimeBodyPart body=new MimeBodyPart();    
			body.setContent(contents, "text/html; charset=utf-8");  
			mp.addBodyPart(body);
			 
			//[13] 첨부파일 생성 및 설정    
			if(!filename.equals("")) {      
				//[12]- 파일객체 생성      
				FileDataSource file=new FileDataSource(filename);
				
				//[12]- MimeBodyPart 객체 생성      
				MimeBodyPart attach=new MimeBodyPart();      
				attach.setDataHandler(new DataHandler(file));      
				// encodeWord lets non-ASCII file names survive in the MIME header.
				attach.setFileName(MimeUtility.encodeWord(file.getName()));
				
				//[12]- 멀티파트 객체에 결합       
				mp.addBodyPart(attach);    
			}    
			 
			//[13] 완성한 멀티파트객체를 메시지객체에 저장    
			msg.setContent(mp, "text/html; charset=utf-8");    
			 
			//[14] 메시지 저장    
			msg.saveChanges();    
			 
			//[15] 전송객체 생성    
			Transport tp=session.getTransport("smtp");    
			 
			//[16] 메일 전송처리    
			tp.connect();   
			// All TO and CC recipients are sent in one call; with none at all the send fails and
			// false is returned.
			try {
				tp.sendMessage(msg, msg.getAllRecipients());    
			} finally {
				//[17] 전송객체 종료 (전송이 실패해도 연결을 닫는다)
				tp.close();    
			}
			 
			return true;
	
		}// end try for MessagingException
		catch (MessagingException me) {
			// 실패 이유는 getErrMsg()로 알 수 있다.
			errMsg=me.getMessage();
			return false;
		}
		catch (Exception e) {
			errMsg=e.getMessage();
			return false;
		}
	}

	// setter/getter
	public void setSender(String sender) {
		this.sender=sender;
	}
	public void setRecipient(String recipient) {
		this.recipient=recipient;
	}
	public void setCc(String cc) {
		this.cc=cc;
	}
	
	public void setSubject(String subject) {
		this.subject=subject;
	}
	public void setContents(String contents) {
		this.contents=contents;
	}
	public void setFilename(String filename) {
		this.filename=filename;
	}
	
	public String getSender() {
		return this.sender;
	}
	public String getRecipient() {
		return this.recipient;
	}
	public String getCc() {
		return this.cc;
	}
	public String getSubject() {
		return this.subject;
	}
	public String getContents() {
		return this.contents;
	}
	public String getFilename() {
		return this.filename;
	}
	
	public String getErrMsg() {
		return this.errMsg;
	}
}
