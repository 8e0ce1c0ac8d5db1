<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html><head><title>Areas</title></head><body>
<h1>Areas</h1>
<table>
<logic:iterate id="area" name="areas" type="jaltetor.AreaTO">
  <tr><td><bean:write name="area" property="areaDesc"/></td>
      <td><html:link page="/areaEdit.do?action=update" paramId="id" paramName="area" paramProperty="areaID">edit</html:link></td></tr>
</logic:iterate>
</table>
<p><html:link page="/areaEdit.do?action=create">New area</html:link> | <html:link page="/index.jsp">Start</html:link></p>
</body></html>
