<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%-- The action leaves the failure in the request; the stack-trace action reads it from the session. --%>
<% Object thrown = request.getAttribute("javax.servlet.jsp.jspException");
   if (thrown instanceof Exception)
       session.setAttribute(jaltetor.utils.Constants.THROWNEXCEPTION, thrown); %>
<html><head><title>Error</title></head><body>
<h1>An error occurred</h1>
<logic:present name="javax.servlet.jsp.jspException" scope="request">
  <p><bean:write name="javax.servlet.jsp.jspException" property="message" scope="request"/></p>
</logic:present>
<p><html:link page="/showStackTrace.do">Show the stack trace</html:link> | <html:link page="/index.jsp">Start</html:link></p>
</body></html>
