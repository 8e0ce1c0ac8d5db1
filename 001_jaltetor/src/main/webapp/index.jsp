<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<html><head><title>FAQ</title></head><body>
<h1>FAQ</h1>
<ul>
  <li><html:link page="/areaList.do?action=query">Areas</html:link></li>
  <li><html:link page="/topicList.do?action=query">Topics</html:link></li>
  <li><html:link page="/faqEdit.do?action=create">New FAQ</html:link></li>
  <li><html:link page="/faqQuery.do?action=query">FAQs by area</html:link></li>
</ul>
</body></html>
