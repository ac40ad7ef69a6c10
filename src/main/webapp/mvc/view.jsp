<%@ page contentType="text/html; charset=utf-8" %>
<html>
<head><title>TestController 결과</title></head>
<body>${result}</body>
</html>
