<%@ page contentType="text/html; charset=utf-8" %>
<% request.setCharacterEncoding("utf-8"); %>
<jsp:useBean id="mail" class="selveto.mail.SendMail"/>
<jsp:setProperty name="mail" property="*"/>
<html>
<head><title>메일 보내기 결과</title></head>
<body>
<% if (mail.sendMail()) { %>
메일을 보냈습니다.
<% } else { %>
메일을 보내지 못했습니다. : ${mail.errMsg}
<% } %>
</body>
</html>
