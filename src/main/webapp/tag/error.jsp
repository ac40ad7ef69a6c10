<%@ page contentType="text/html; charset=utf-8" isErrorPage="true" %>
<html>
<body>에러가 발생하였습니다. : ${pageContext.exception.message}</body>
</html>
