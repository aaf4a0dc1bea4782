<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Life-cycle codes (lifeCycleCodeList.do): each with its edit and delete links. --%>
<p><html:link page="/lifeCycleCodeCreate.do"><bean:message key="lifecycle.action.new"/></html:link></p>
<table class="clsListTable">
  <tr><th><bean:message key="lifecycle.label.name"/></th><th></th></tr>
<logic:iterate id="item" name="gre_list_bean">
  <bean:define id="id"><gre:xmlAttribute name="item" attribute="LfCclCdID"/></bean:define>
  <bean:define id="name"><gre:xmlAttributeHTMLSafe name="item" attribute="LfCclCdNm"/></bean:define>
  <tr>
    <td><a href="lifeCycleCodeEdit.do?componentID=<%= id %>"><%= name %></a></td>
    <td><a href="lifeCycleCodeDelete.do?lifeCycleCodeID=<%= id %>&amp;_code_<%= id %>=<%= java.net.URLEncoder.encode(String.valueOf(name), "UTF-8") %>"><bean:message key="lifecycle.action.delete"/></a></td>
  </tr>
</logic:iterate>
</table>
<jsp:include page="/layout/paging.jsp"><jsp:param name="list" value="lifeCycleCodeList.do"/></jsp:include>
