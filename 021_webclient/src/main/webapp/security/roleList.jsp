<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Roles (RoleListAction): edit, delete; new role. --%>
<table class="clsList" id="roleList">
  <tr><th><bean:message key="roleedit.properties.name"/></th><th></th></tr>
  <logic:iterate id="item" name="gre_list_bean">
  <bean:define id="id"><gre:xmlAttribute name="item" attribute="AccCtrlRolID"/></bean:define>
  <tr>
    <td><html:link page='<%= "/editRole.do?componentID=" + id %>'><gre:xmlAttributeHTMLSafe name="item" attribute="AccCtrlRolNm"/></html:link></td>
    <td><html:link page='<%= "/deleteRole.do?roleID=" + id %>'><bean:message key="security.delete"/></html:link></td>
  </tr>
  </logic:iterate>
</table>
<jsp:include page="/layout/paging.jsp"><jsp:param name="list" value="roleList.do"/></jsp:include>
<p><html:link page="/addRole.do"><bean:message key="role_new"/></html:link></p>
