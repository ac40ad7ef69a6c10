<%@ page contentType="text/html; charset=utf-8" %>
<html>
<head><title>MyContextListener 책 목록</title></head>
<body>
<h2>애플리케이션 영역의 책 목록</h2>
${book.title} / ${book.author} / ${book.year}<br>
${book1.title} / ${book1.author} / ${book1.year}<br>
${book2.title} / ${book2.author} / ${book2.year}<br>
${book3.title} / ${book3.author} / ${book3.year}<br>
</body>
</html>
