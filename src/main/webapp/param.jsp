<%@ page contentType="text/html; charset=utf-8" %>
<html>
<head><title>ParamRequestWrapper</title></head>
<body>
question : <%= request.getParameter("question") %><br>
name : <%= request.getParameter("name") %><br>
</body>
</html>
