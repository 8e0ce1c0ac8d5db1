<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html><head><title>Warning</title></head><body>
<h1>Warning</h1>
<html:errors/>
<p><html:link page="/index.jsp">Start</html:link></p>
</body></html>
