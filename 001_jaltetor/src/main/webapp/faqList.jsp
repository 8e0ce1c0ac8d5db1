<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html><head><title>FAQs</title></head><body>
<h1>FAQs in <bean:write name="faqQueryForm" property="areaDesc"/></h1>
<table>
<logic:iterate id="faq" name="faqQueryForm" property="FAQs" type="jaltetor.FAQTO">
  <tr><td><bean:write name="faq" property="question"/></td>
      <td><bean:write name="faq" property="answer"/></td>
      <td><bean:write name="faq" property="productVersion"/></td>
      <td><logic:equal name="faq" property="internalFlag" value="true">internal</logic:equal></td>
      <td><html:link page="/faqEdit.do?action=update" paramId="id" paramName="faq" paramProperty="FAQID">edit</html:link></td></tr>
</logic:iterate>
</table>
<p><html:link page="/faqQuery.do?action=query">FAQs by area</html:link> | <html:link page="/index.jsp">Start</html:link></p>
</body></html>
