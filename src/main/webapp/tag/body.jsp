<%@ page contentType="text/html; charset=utf-8" %>
<%@ taglib prefix="my" uri="/WEB-INF/my.tld" %>
<%
	// uid 파라미터가 있으면 세션 영역에 uid 속성 저장
	if (request.getParameter("uid") != null) session.setAttribute("uid", request.getParameter("uid"));
%>
<html>
<body>
<my:myTagBody>myTagBody : uid = ${sessionScope.uid}<br></my:myTagBody>
<my:simpleBody>simpleBody : uid = ${sessionScope.uid}<br></my:simpleBody>
<my:mySimpleTag/>
</body>
</html>
