package selveto;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * Mirror of Bank1Bean with the transfer direction reversed: money moves from bank2 row 201 into
 * bank1 row 101.
 */
public class Bank2Bean {

	// 자바빈 프로퍼티, DB 필드 no, name, money를 참조

	private int no = 0;
	private String name = null;
	private int money = 0;

	// JDBC 객체
	Connection conn = null;
	Statement stmt = null;
	PreparedStatement pstmt = null;

	// 커넥션 풀(jdbc/mysql/test)을 사용해서 Connection 객체 conn 생성
	public void connect() {
		try {
			Context initContext = new InitialContext();
			Context envContext = (Context)initContext.lookup("java:/comp/env");
			DataSource ds = (DataSource)envContext.lookup("jdbc/mysql/test");
			conn = ds.getConnection();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 데이터베이스 접속 종료
	public void disconnect() {
		try {
			if (conn != null) {
				conn.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		System.out.println("Bank2 데이터베이스 접속 종료");
	}

	// 데이터 가져오기(bank2 테이블의 첫 레코드 한개 가져옴)
	public void getData() {
		// 데이터베이스에 접속하는 Connection 객체 conn 생성 메서드 호출
		connect();
		try {
			// stmt 객체 생성
			stmt = conn.createStatement();
			// SQL문 작성
			String sql = "select * from bank2";
			// sql 문을 수행하고 결과를 rs 변수에 저장
			ResultSet rs = stmt.executeQuery(sql);
			// Only the first row is read; if the table is empty the getters keep their earlier
			// values.
			rs.next();
			// 결과를 자바빈 프로퍼티에 저장
			no = rs.getInt("no");
			name = rs.getString("name");
			money = rs.getInt("money");
		} catch (Exception e) {
			System.out.println(no + " " + name + " " + money);
			e.printStackTrace();
		} finally {
			// 데이터베이스에 접속 종료 메서드 호출
			disconnect();
		}
	}// end getData()

	// bank2 테이블에서 tmoney 값을 빼고 bank1 테이블에 tmoney 값을 더한다.
	// 트렌젝션 처리
	// 이체 후 bank1 테이블의 계좌 잔액이 150을 넘으면 롤백한다.
	public boolean transfer(int tmoney) {
		// 데이터베이스에 접속하는 Connection 객체 conn 생성 메서드 호출
		connect();
		try {
			// 명시적 트렌젝션 설정(자동 commit 해제)
			conn.setAutoCommit(false);
			// bank1 테이블에 tmoney(입금 금액)만큼 더하고,
			// bank2 테이블의 money(계좌 잔액)에서 tmoney(인출 금액)만큼 뺌
			// SQL 구문 작성
			String sql1 = "update bank1 set money = money + ? where no = 101";
			// SQL 구문을 사용할 pstmt 생성
			pstmt = conn.prepareStatement(sql1);
			// SQL문의 ?에 데이터 입력
			pstmt.setInt(1, tmoney);
			// SQL문 실행
			pstmt.executeUpdate();
			// bank2에서 tmoney(인출금액) 빼기
			// SQL 구문 작성
			String sql2 = "update bank2 set money = money - ? where no = 201";
			// SQL 구문을 사용할 pstmt 생성
			pstmt = conn.prepareStatement(sql2);
			// SQL문의 ?에 데이터 입력
			pstmt.setInt(1, tmoney);
			// SQL문 실행
			pstmt.executeUpdate();
			// 잔액 검사
			// SQL 구문을 사용할 stmt 생성
			stmt = conn.createStatement();
			// SQL 구문을 작성
			String sql3 = "select money from bank1 where no = 101";
			// SQL 구문을 실행하고 결과를 rs 변수에 대입
			ResultSet rs = stmt.executeQuery(sql3);
			rs.next();
			// The bank1 balance is read inside the open transaction, so it already includes this
			// deposit. Example: bank1 at 120 with tmoney 40 reads 160 and both updates are rolled
			// back.
			if (rs.getInt(1) > 150) {
				// 잔액이 150을 넘으면 롤백
				conn.rollback();
				// false means the transfer was rolled back; the connection is still closed in finally.
				return false;
			}
			// 트렌젝션 완료
			conn.commit();
		} catch (Exception e) {
			e.printStackTrace();
			// 예외가 나면 이미 실행한 update도 롤백하고 실패(false)를 알린다
			try {
				conn.rollback();
			} catch (Exception re) {
				re.printStackTrace();
			}
			return false;
		} finally {
			// 데이터베이스에 접속 종료 메서드 호출
			disconnect();
		}
		return true;
	} // end transfer

	public int getNo() {
		return no;
	}

	public String getName() {
		return name;
	}

	public int getMoney() {
		return money;
	}

}
