<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html><head><title>FAQ</title></head><body>
<h1>FAQ</h1>
<html:errors/>
<html:form action="/faqEdit">
  <html:hidden property="action" value="save"/>
  <html:hidden property="id"/>
  <p>Question: <html:textarea property="question"/></p>
  <p>Answer: <html:textarea property="answer"/></p>
  <p>Internal: <html:checkbox property="internalFlag"/></p>
  <p>Product version: <html:text property="productVersion"/></p>
  <table>
  <logic:present name="faqForm" property="areas">
  <logic:iterate id="area" name="faqForm" property="areas" type="jaltetor.AreaTO" indexId="i">
    <tr><td><html:checkbox property='<%= "areaFlag[" + i + "]" %>'/>
            <bean:write name="area" property="areaDesc"/></td>
        <td><html:select property='<%= "topicID[" + i + "]" %>'>
              <html:option value="0">(no topic)</html:option>
              <logic:iterate id="topic" name="faqForm" property='<%= "topics[" + i + "]" %>' type="jaltetor.TopicTO">
                <html:option value="<%= String.valueOf(topic.getTopicID()) %>"><bean:write name="topic" property="topicDesc"/></html:option>
              </logic:iterate>
            </html:select></td></tr>
  </logic:iterate>
  </logic:present>
  </table>
  <html:submit value="Save"/>
</html:form>
<p><html:link page="/faqQuery.do?action=query">FAQs by area</html:link> | <html:link page="/index.jsp">Start</html:link></p>
</body></html>
