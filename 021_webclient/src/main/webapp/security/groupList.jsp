<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Groups of a host (GroupListAction): edit, members, delete; new group; import from a record host. --%>
<bean:define id="hostID" name="hostID" type="java.lang.String"/>
<jsp:include page="hosts.jsp"><jsp:param name="action" value="groupList.do"/></jsp:include>
<table class="clsList" id="groupList">
  <tr><th><bean:message key="security.group.name"/></th><th><bean:message key="security.fullName"/></th><th><bean:message key="security.host"/></th><th></th></tr>
  <logic:iterate id="item" name="gre_list_bean">
  <bean:define id="id"><gre:xmlAttribute name="item" attribute="GrpID"/></bean:define>
  <tr>
    <td><html:link page='<%= "/groupEdit.do?componentID=" + id %>'><gre:xmlAttributeHTMLSafe name="item" attribute="GrpNm"/></html:link></td>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="GrpFllNm"/></td>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="RecHsNm"/></td>
    <td>
      <html:link page='<%= "/groupMembersEdit.do?componentID=" + id + "&hostID=" + hostID %>'><bean:message key="group_members"/></html:link>
      <html:link page='<%= "/groupDelete.do?delete_ID=" + id %>'><bean:message key="security.delete"/></html:link>
    </td>
  </tr>
  </logic:iterate>
</table>
<jsp:include page="/layout/paging.jsp"><jsp:param name="list" value='<%= "groupList.do?hostID=" + hostID %>'/></jsp:include>
<p>
  <html:link page="/groupCreate.do"><bean:message key="security.group.new"/></html:link> |
  <html:link page='<%= "/groupImportSelect.do?componentID=0&hostID=" + hostID %>'><bean:message key="security.import"/></html:link>
</p>
