<%@ page contentType="text/html; charset=utf-8" errorPage="error.jsp" %>
<%@ taglib prefix="my" uri="/WEB-INF/my.tld" %>
<html>
<body>
<h2>${param.op1}단 (simpleGuGu)</h2>
<my:simpleGuGu op1="${param.op1}" start="${param.start}" end="${param.end}">
	${op1} x ${op2} = ${op1 * op2}<br>
</my:simpleGuGu>
</body>
</html>
