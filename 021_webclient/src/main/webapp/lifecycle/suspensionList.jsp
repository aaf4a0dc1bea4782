<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Suspensions (suspensionList.do): each with its edit and delete links. --%>
<p><html:link page="/suspensionCreate.do"><bean:message key="lifecycle.action.new"/></html:link></p>
<table class="clsListTable">
  <tr><th><bean:message key="lifecycle.label.name"/></th><th></th></tr>
<logic:iterate id="item" name="gre_list_bean">
  <bean:define id="id"><gre:xmlAttribute name="item" attribute="LfCclSpsnID"/></bean:define>
  <bean:define id="name"><gre:xmlAttributeHTMLSafe name="item" attribute="LfCclSpsnNm"/></bean:define>
  <tr>
    <td><a href="suspensionEdit.do?componentID=<%= id %>"><%= name %></a></td>
    <td><a href="suspensionDelete.do?suspensionID=<%= id %>&amp;_suspension_<%= id %>=<%= java.net.URLEncoder.encode(String.valueOf(name), "UTF-8") %>"><bean:message key="lifecycle.action.delete"/></a></td>
  </tr>
</logic:iterate>
</table>
