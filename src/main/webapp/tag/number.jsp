<%@ page contentType="text/html; charset=utf-8" %>
<%@ taglib prefix="my" uri="/WEB-INF/my.tld" %>
<html>
<body>
<my:number start="3">
	[<my:itemNo/>] itemNo 태그<br>
	[<my:itemNo/>] itemNo 태그<br>
</my:number>
<hr>
<my:number start="7">
	<my:itemNoError>. itemNoError 태그<br></my:itemNoError>
	<my:itemNoError>. itemNoError 태그<br></my:itemNoError>
</my:number>
<hr>
<my:itemNoError>number 태그 밖의 itemNoError 태그</my:itemNoError>
</body>
</html>
