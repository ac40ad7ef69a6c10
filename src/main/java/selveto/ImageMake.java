package selveto;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/*
 * 책 소개 이미지를 그려서 지정한 경로에 JPEG 파일로 저장한다.
 */
public class ImageMake {
	// 경로명을 매개변수로 받음
	public static void make(String path) {
		// 200 x 200 픽셀 이미지 생성
		BufferedImage img = new BufferedImage(200,200,BufferedImage.TYPE_3BYTE_BGR);
		// -> 이미지에 그림을 그릴 수 있는 Graphics2D 객체 생성
		Graphics2D g = img.createGraphics();
		// 테두리 그리기
		g.setColor(Color.black);
		// The outline is 200 wide starting at 0, so its right and bottom edges fall on x or y 200,
		// one pixel outside the image, and are not drawn.
		g.drawRect(0, 0, 200, 200);
		// 안쪽 영역 그리기
		g.setColor(Color.white);
		// The white fill leaves a 6-pixel margin on every side, since 6 + 188 + 6 = 200.
		g.fillRect(6, 6, 188, 188);
		// 글자 그리기
		g.setFont(new Font("굴림",Font.PLAIN,12));
		g.setColor(Color.black);
		g.drawString("홍길동의 JSP 웹 프로그래밍 입문", 10, 50);
		g.drawString("자바, 톰캣, JSP, 리눅스, 윈도우", 10, 70);
		g.drawString("저자 : 홍길동", 10, 90);
		g.drawString("사이트 : http://www.sample.example", 10, 110);
		g.setFont(new Font("굴림",Font.BOLD,15));
		g.setColor(Color.red);
		g.drawString("JSP로 이미지  생성.", 20, 150);
		// 파일을 만들기 위해 BufferedOutputStream 객체 변수 선언
		BufferedOutputStream os = null;
		// If the file cannot be created, os stays null and the write in the next block then fails.
		try {
			// 파일 만들기(생성하기)
			os = new BufferedOutputStream(new FileOutputStream(path));
		} catch (FileNotFoundException e) {	// 파일을 만들 수 없는 경우
			// The message is fetched but discarded, so a failure here produces no output.
			e.getMessage();
		}
		try {
			// The "jpg" format name selects the JPEG writer; flush and close run only if the write
			// succeeds.
			ImageIO.write(img, "jpg",os);
			os.flush();
			os.close();
		} catch (IOException e) {
			e.getMessage();
		}
	}//end make()

}
