<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Users (addUsersToPhasePermissionList.do) or groups (addGroupsToPhasePermissionList.do) of a host (gre_users)
     to allow into a code's phase, saved by saveUsersToPhasePermissionList.do or saveGroupsToPhasePermissionList.do. --%>
<%
    boolean groups = String.valueOf(request.getAttribute("javax.servlet.forward.servlet_path")).indexOf("Groups") >= 0;
    String idAttribute = groups ? "GrpID" : "UsrID";
    String nameAttribute = groups ? "GrpNm" : "UsrNm";
%>
<p><bean:write name="genericForm" property="value(grpBoxProperties)"/></p>
<form method="post" action="<%= groups ? "saveGroupsToPhasePermissionList.do" : "saveUsersToPhasePermissionList.do" %>">
<input type="hidden" name="componentID" value="<bean:write name="componentID"/>">
<input type="hidden" name="definitionID" value="<bean:write name="definitionID"/>">
<input type="hidden" name="value(chkCmpntDefID)" value="<bean:write name="chkCmpntDefID"/>">
<input type="hidden" name="hostID" value="<bean:write name="hostID"/>">
<table class="clsListTable">
  <tr><th></th><th><bean:message key="lifecycle.label.userGroup"/></th></tr>
<gre:xmlParse id="members" name="gre_users" xpath="list">
<logic:iterate id="member" name="members">
  <tr>
    <td><input type="checkbox" name="value(selUsrGrp)" value="<gre:xmlAttribute name="member" attribute="<%= idAttribute %>"/>"></td>
    <td><gre:xmlAttributeHTMLSafe name="member" attribute="<%= nameAttribute %>"/></td>
  </tr>
</logic:iterate>
</gre:xmlParse>
</table>
<input type="submit" value="<bean:message key="lifecycle.action.save"/>">
</form>
