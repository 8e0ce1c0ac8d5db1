<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html><head><title>Area</title></head><body>
<h1>Area</h1>
<html:errors/>
<html:form action="/areaEdit">
  <html:hidden property="action" value="save"/>
  <html:hidden property="id"/>
  Description: <html:text property="areaDesc"/>
  <html:submit value="Save"/>
</html:form>
<p><html:link page="/areaList.do?action=query">Areas</html:link> | <html:link page="/index.jsp">Start</html:link></p>
</body></html>
