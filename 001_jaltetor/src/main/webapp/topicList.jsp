<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html><head><title>Topics</title></head><body>
<h1>Topics</h1>
<bean:define id="topicAreas" name="areas" type="jaltetor.AreaTO[]"/>
<table>
<logic:iterate id="topic" name="topics" type="jaltetor.TopicTO" indexId="i">
  <% pageContext.setAttribute("topicArea", topicAreas[i.intValue()]); %>
  <tr><td><bean:write name="topic" property="topicDesc"/></td>
      <td><bean:write name="topicArea" property="areaDesc"/></td>
      <td><html:link page="/topicEdit.do?action=update" paramId="id" paramName="topic" paramProperty="topicID">edit</html:link></td></tr>
</logic:iterate>
</table>
<p><html:link page="/topicEdit.do?action=create">New topic</html:link> | <html:link page="/index.jsp">Start</html:link></p>
</body></html>
