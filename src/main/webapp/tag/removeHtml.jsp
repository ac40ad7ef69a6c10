<%@ page contentType="text/html; charset=utf-8" %>
<%@ taglib prefix="my" uri="/WEB-INF/my.tld" %>
<html>
<body>
[<my:removeHtml trim="true" length="15" endString="...">
	<h3 data-x="1"><b>Hello</b></h3> <font color="red">JSP</font><br/> custom tag world
</my:removeHtml>]<br>
[<my:simpleRemoveHtml trim="true" length="15" endString="...">
	<h3 data-x="1"><b>Hello</b></h3> <font color="red">JSP</font><br/> custom tag world
</my:simpleRemoveHtml>]<br>
</body>
</html>
