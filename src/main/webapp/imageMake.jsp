<%@ page contentType="text/html; charset=utf-8" %>
<% selveto.ImageMake.make(application.getRealPath("/fileupload/images/imageMake.jpg")); %>
<html>
<head><title>ImageMake</title></head>
<body>
<h2>JSP로 이미지 생성</h2>
<img src="fileupload/images/imageMake.jpg">
</body>
</html>
