<%@ page contentType="text/html; charset=utf-8" %>
<html>
<head><title>메일 보내기</title></head>
<body>
<h2>메일 보내기</h2>
<form action="sendMail.jsp" method="post">
	보내는 사람 <input type="text" name="sender"><br>
	받는 사람(콤마로 여러 명) <input type="text" name="recipient"><br>
	참조 <input type="text" name="cc"><br>
	제목 <input type="text" name="subject"><br>
	내용 <textarea name="contents"></textarea><br>
	첨부파일(서버의 파일 경로) <input type="text" name="filename"><br>
	<input type="submit" value="보내기">
</form>
</body>
</html>
