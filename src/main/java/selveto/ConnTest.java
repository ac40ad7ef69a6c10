package selveto;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Standalone check that connects through DriverManager, not through the container's DataSource
 * that the beans use.
 */
public class ConnTest {
	// MySQL 접속을 시험하고 연결을 닫는다
	public static void main(String[] args) {
		Connection conn = null;	// Connection 객체 선언
		try {
			// 데이터베이스에 접속
			// -> MySQL 드라이버 jdbc 모듈 로딩
			Class.forName("com.mysql.jdbc.Driver");
			// -> MySQL 서버 연결 정보
			String Url = "jdbc:mysql://localhost:3306/mysql";
			String User = "root";
			// A login failure arrives as SQLException and is printed by the first catch.
			String Pass = "PASSWORD";
			// -> 입력받은 정보로 MySQL 연결하고 Connection 객체 conn 생성
			conn = DriverManager.getConnection(Url,User,Pass);
			// MySQL 연결 성공하였을 때만 아래 문장 출력
			System.out.print("MySQL 접속에 성공하였습니다!\n");
		// 데이터베이스에 접속시 예외 처리
		} catch (SQLException e) {
			System.out.println("접속 실패 : " + e);
		} catch (Exception ex) {
			System.out.println("예외 발생 : " + ex);
	// 데이터베이스 닫기, finally 구문 - 예외 발생 여부와 관계없이 실행된다.
		} finally {
			// Connection 객체 conn이 만들어졌는지 확인 후 연결중지
			if (conn != null) {
				try {
					conn.close();
					System.out.print("MySQL 연결 중지!");
				} catch (SQLException e) {
					System.out.println("예외 발생 : " + e);
				}
			}
		}
	}
}
