<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Who may move components of the chosen definitions (chkCmpntDefID) into a code's phase
     (assignLifeCyclePhasePermissions.do: xml); users and groups are added by addUsersToPhasePermissionList.do and
     addGroupsToPhasePermissionList.do, the ones ticked are kept (applyLifeCyclePhasePermissions.do) or revoked
     (revokeLifeCyclePhasePermissions.do). --%>
<bean:define id="query">componentID=<bean:write name="componentID"/>&amp;definitionID=<bean:write name="definitionID"/>&amp;value(chkCmpntDefID)=<bean:write name="chkCmpntDefID"/></bean:define>
<p><bean:write name="genericForm" property="value(grpBoxProperties)"/></p>
<p><a href="addUsersToPhasePermissionList.do?<%= query %>"><bean:message key="lifecycle.action.addUsers"/></a>
   <a href="addGroupsToPhasePermissionList.do?<%= query %>"><bean:message key="lifecycle.action.addGroups"/></a></p>
<form method="post" action="revokeLifeCyclePhasePermissions.do">
<input type="hidden" name="componentID" value="<bean:write name="componentID"/>">
<input type="hidden" name="definitionID" value="<bean:write name="definitionID"/>">
<input type="hidden" name="value(chkCmpntDefID)" value="<bean:write name="chkCmpntDefID"/>">
<table class="clsListTable">
  <tr><th></th><th><bean:message key="lifecycle.label.userGroup"/></th></tr>
<gre:xmlParse id="permissions" name="xml" xpath="list">
<logic:iterate id="permission" name="permissions">
  <tr>
    <td><input type="checkbox" name="value(selUsrGrp)" value="<gre:xmlAttribute name="permission" attribute="UsrGrpID"/>"></td>
    <td><gre:xmlAttributeHTMLSafe name="permission" attribute="UsrGrpNm"/></td>
  </tr>
</logic:iterate>
</gre:xmlParse>
</table>
<input type="submit" value="<bean:message key="lifecycle.action.apply"/>" onclick="this.form.action='applyLifeCyclePhasePermissions.do'">
<input type="submit" value="<bean:message key="lifecycle.action.revoke"/>">
</form>
