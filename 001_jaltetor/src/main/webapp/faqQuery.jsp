<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html><head><title>FAQs by area</title></head><body>
<h1>FAQs by area</h1>
<html:form action="/faqQuery">
  <html:hidden property="action" value="query"/>
  <html:hidden property="mode" value="list"/>
  Area: <html:select property="areaID">
    <html:optionsCollection property="areas" value="areaID" label="areaDesc"/>
  </html:select>
  <html:submit value="Show FAQs"/>
</html:form>
<p><html:link page="/index.jsp">Start</html:link></p>
</body></html>
