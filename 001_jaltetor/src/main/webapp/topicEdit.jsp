<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html><head><title>Topic</title></head><body>
<h1>Topic</h1>
<html:errors/>
<html:form action="/topicEdit">
  <html:hidden property="action" value="save"/>
  <html:hidden property="id"/>
  Description: <html:text property="topicDesc"/>
  Area: <html:select property="areaID">
    <html:optionsCollection property="areas" value="areaID" label="areaDesc"/>
  </html:select>
  <html:submit value="Save"/>
</html:form>
<p><html:link page="/topicList.do?action=query">Topics</html:link> | <html:link page="/index.jsp">Start</html:link></p>
</body></html>
