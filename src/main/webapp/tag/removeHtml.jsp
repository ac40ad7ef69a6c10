<%@ page contentType="text/html; charset=utf-8" %>
<%@ taglib prefix="my" uri="/WEB-INF/my.tld" %>
<html>
<body>
[<my:removeHtml trim="true" length="15" endString="...">
	<b>Hello</b> <font color="red">JSP</font> custom tag world
</my:removeHtml>]<br>
[<my:simpleRemoveHtml trim="true" length="15" endString="...">
	<b>Hello</b> <font color="red">JSP</font> custom tag world
</my:simpleRemoveHtml>]<br>
</body>
</html>
