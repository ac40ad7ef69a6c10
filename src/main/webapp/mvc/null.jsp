<%@ page contentType="text/html; charset=utf-8" %>
<html>
<head><title>NullHandler</title></head>
<body>요청한 명령을 처리할 핸들러가 없습니다.</body>
</html>
