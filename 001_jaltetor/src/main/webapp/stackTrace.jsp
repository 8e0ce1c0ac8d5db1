<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html><head><title>Stack trace</title></head><body>
<h1>Stack trace</h1>
<p>Message: <bean:write name="ExceptionWrapperBean" property="exceptionMessage"/></p>
<p>Type: <bean:write name="ExceptionWrapperBean" property="exceptionType"/></p>
<pre><bean:write name="ExceptionWrapperBean" property="exceptionStackTrace"/></pre>
<p><html:link page="/index.jsp">Start</html:link></p>
</body></html>
