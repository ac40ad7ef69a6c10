package selveto;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/**
 * 통합 테스트용: cargo가 띄운 톰캣의 /home 페이지와 파일을 HTTP로 읽는다.
 */
class Http {
	static final String BASE = "http://localhost:8080/home/";

	// 페이지 본문 (에러 응답이면 에러 페이지 본문)
	static String get(String path) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(BASE + path).openConnection();
		// getInputStream throws for status 400 and above, so the error body is read instead.
		InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
		try (Scanner sc = new Scanner(in, "UTF-8")) {
			// With \A as the delimiter, the whole stream is one token. An empty body returns "".
			return sc.useDelimiter("\\A").hasNext() ? sc.next() : "";
		}
	}

	// JPEG 파일이어야 하고, 읽은 이미지를 돌려준다
	static BufferedImage jpeg(String path) throws IOException {
		try (ImageInputStream in = ImageIO.createImageInputStream(new URL(BASE + path).openStream())) {
			// next() throws if no reader recognizes the data, which fails the test before the
			// format check.
			ImageReader reader = ImageIO.getImageReaders(in).next();
			assertEquals("JPEG", reader.getFormatName());
			reader.setInput(in);
			return reader.read(0);
		}
	}
}
