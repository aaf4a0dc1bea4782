<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Users of a host (UserListAction): edit, reset password, delete; new user; import from a record host. --%>
<bean:define id="hostID" name="hostID" type="java.lang.String"/>
<jsp:include page="hosts.jsp"><jsp:param name="action" value="userList.do"/></jsp:include>
<table class="clsList" id="userList">
  <tr><th><bean:message key="security.user.name"/></th><th><bean:message key="security.fullName"/></th><th><bean:message key="security.host"/></th><th></th></tr>
  <logic:iterate id="item" name="gre_list_bean">
  <bean:define id="id"><gre:xmlAttribute name="item" attribute="UsrID"/></bean:define>
  <tr>
    <td><html:link page='<%= "/userEdit.do?componentID=" + id %>'><gre:xmlAttributeHTMLSafe name="item" attribute="UsrNm"/></html:link></td>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="UsrFllNm"/></td>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="RecHsNm"/></td>
    <td>
      <html:link page='<%= "/userResetPassword.do?componentID=" + id %>'><bean:message key="security.user.resetPassword"/></html:link>
      <html:link page='<%= "/userDelete.do?delete_ID=" + id %>'><bean:message key="security.delete"/></html:link>
    </td>
  </tr>
  </logic:iterate>
</table>
<jsp:include page="/layout/paging.jsp"><jsp:param name="list" value='<%= "userList.do?hostID=" + hostID %>'/></jsp:include>
<p>
  <html:link page="/userCreate.do"><bean:message key="security.user.new"/></html:link> |
  <html:link page='<%= "/userImportSelect.do?componentID=0&hostID=" + hostID %>'><bean:message key="security.import"/></html:link>
</p>
