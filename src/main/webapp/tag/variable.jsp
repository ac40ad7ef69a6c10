<%@ page contentType="text/html; charset=utf-8" %>
<%@ taglib prefix="my" uri="/WEB-INF/my.tld" %>
<jsp:useBean id="var2Date" class="java.util.Date"/>
<html>
<body>
<my:variable id="id" idValue="apple" after="after" afterValue="${var2Date}" var3Value="cherry">
	variable id : ${pageScope.id}, var3 : ${pageScope.var3}, after : ${pageScope.after}<br>
</my:variable>
<my:simpleVariable id="id2" idValue="banana" after="after2" afterValue="${var2Date}" var3Value="grape">
	simpleVariable id2 : ${id2}, var3 : ${var3}, after2 : ${after2}<br>
</my:simpleVariable>
simpleVariable 이후 after2 : ${after2}<br>
</body>
</html>
