/*
 * Integration tests for bank.jsp transfers between tables bank1 and bank2 in a local MySQL test
 * database. Each test checks the done or rolled-back message and both balances shown afterwards.
 * seed runs before each test and sets money to 100 in both tables, so every test starts from the
 * same balances.
 */
package selveto;

import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import org.junit.Before;
import org.junit.Test;

public class BankIT {

	// 테스트마다 스키마의 처음 잔액(각 100)으로 되돌린다
	@Before
	public void seed() throws Exception {
		try (Connection conn = DriverManager.getConnection("jdbc:mysql://localhost:3306/test", "root", "PASSWORD")) {
			for (String table : new String[] { "bank1", "bank2" }) {
				try (PreparedStatement pstmt = conn.prepareStatement("update " + table + " set money = ?")) {
					pstmt.setInt(1, 100);
					pstmt.executeUpdate();
				}
			}
		}
	}

	static void assertRows(String page, int money1, int money2) {
		// Expects each row printed as id, name and money, for example bank1 : 101 kim 70<br>.
		assertTrue(page, page.contains("bank1 : 101 kim " + money1 + "<br>") && page.contains("bank2 : 201 lee " + money2 + "<br>"));
	}

	@Test
	public void transferEachWayMovesTheAmount() throws Exception {
		String page = Http.get("bank.jsp?tmoney=30&dir=1to2");
		assertTrue(page.contains("이체 완료"));
		assertRows(page, 70, 130);
		page = Http.get("bank.jsp?tmoney=50&dir=2to1");
		assertTrue(page.contains("이체 완료"));
		// The second transfer starts from 70 and 130, so moving 50 from bank2 to bank1 gives 120
		// and 80.
		assertRows(page, 120, 80);
	}

	@Test
	public void transferOverLimitRollsBackBothUpdates() throws Exception {
		String page = Http.get("bank.jsp?tmoney=60&dir=1to2");
		assertTrue(page.contains("이체 취소(롤백)"));
		assertRows(page, 100, 100);
		page = Http.get("bank.jsp?tmoney=51&dir=2to1");
		assertTrue(page.contains("이체 취소(롤백)"));
		assertRows(page, 100, 100);
	}

	// 잔액이 INT 범위를 넘는 금액은 update가 실패하므로 완료가 아닌 취소로 보여야 한다
	@Test
	public void failedTransferIsRolledBackNotReportedDone() throws Exception {
		for (String dir : new String[] { "1to2", "2to1" }) {
			String page = Http.get("bank.jsp?tmoney=2147483647&dir=" + dir);
			assertTrue(page, page.contains("이체 취소(롤백)"));
			assertRows(page, 100, 100);
		}
	}
}
