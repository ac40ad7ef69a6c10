<%@ page contentType="text/html; charset=utf-8" %>
<jsp:useBean id="bank1" class="selveto.Bank1Bean"/>
<jsp:useBean id="bank2" class="selveto.Bank2Bean"/>
<html>
<head><title>계좌 이체</title></head>
<body>
<h2>계좌 이체 (잔액이 150을 넘으면 롤백)</h2>
<%
	// tmoney가 있으면 dir 방향으로 이체: 1to2 -> Bank1Bean, 2to1 -> Bank2Bean
	String tmoney = request.getParameter("tmoney");
	if (tmoney != null) {
		int money = Integer.parseInt(tmoney);
		boolean done = "2to1".equals(request.getParameter("dir")) ? bank2.transfer(money) : bank1.transfer(money);
		out.println(done ? "이체 완료<br>" : "이체 취소(롤백)<br>");
	}
	bank1.getData();
	bank2.getData();
%>
bank1 : ${bank1.no} ${bank1.name} ${bank1.money}<br>
bank2 : ${bank2.no} ${bank2.name} ${bank2.money}<br>
<form action="bank.jsp" method="post">
	금액 <input type="text" name="tmoney">
	<select name="dir"><option value="1to2">bank1 -&gt; bank2</option><option value="2to1">bank2 -&gt; bank1</option></select>
	<input type="submit" value="이체">
</form>
</body>
</html>
