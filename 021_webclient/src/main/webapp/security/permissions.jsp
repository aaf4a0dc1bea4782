<%@ page contentType="text/html;charset=UTF-8" import="org.w3c.dom.*,com.ibm.gre.webclient.util.XMLUtil,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The permissions given on the component (or the system) for the definitions chosen (AssignComponentPermissionsAction:
     "xml", roles_xml, permissions_xml, chkCmpntDefID): the users and groups ticked get the actions ticked (apply) or lose
     their permissions (revoke); users or groups are added with the actions ticked (a role ticks its actions). --%>
<%
    String componentID = String.valueOf(request.getAttribute("componentID"));
    String definitionID = String.valueOf(request.getAttribute("definitionID"));
    String defs = String.valueOf(request.getAttribute("chkCmpntDefID"));
    NodeList entries = XMLUtil.getDocument((String) request.getAttribute("xml")).getElementsByTagName("Item");
    NodeList roles = XMLUtil.getDocument((String) request.getAttribute("roles_xml")).getElementsByTagName("Item");
    NodeList actions = XMLUtil.getDocument((String) request.getAttribute("permissions_xml")).getElementsByTagName("Field");
%>
<gre:greError/>
<logic:present name="IRM_COMPONENT_PATH"><p class="clsPath"><bean:write name="IRM_COMPONENT_PATH"/></p></logic:present>
<logic:present name="genericForm"><p><bean:write name="genericForm" property="value(grpBoxProperties)"/></p></logic:present>
<form name="permissionsForm" method="post" action="<%= request.getContextPath() %>/applyComponentPermissions.do">
  <input type="hidden" name="componentID" value="<%= ResponseUtils.filter(componentID) %>">
  <input type="hidden" name="definitionID" value="<%= ResponseUtils.filter(definitionID) %>">
  <input type="hidden" name="hostID" value="0">
  <input type="hidden" name="value(chkCmpntDefID)" value="<%= ResponseUtils.filter(defs) %>">
  <table class="clsList" id="permissions">
<%  for (int i = 0; i < entries.getLength(); i++) {
        Element e = (Element) entries.item(i); %>
    <tr><td><label><input type="checkbox" name="value(selUsrGrp)" value="<%= ResponseUtils.filter(e.getAttribute("UsrGrpID")) %>">
      <%= ResponseUtils.filter(e.getAttribute("UsrGrpNm")) %></label></td>
      <td><%= ResponseUtils.filter(e.getAttribute("FlPlnCmpntDefNm")) %></td>
      <td class="clsMask"><%= ResponseUtils.filter(e.getAttribute("FlPlnCmpntActnMsk")) %></td></tr>
<%  } %>
  </table>
  <p><bean:message key="security.role"/>
    <select onchange="securityRole(this)">
      <option value=""></option>
<%  for (int i = 0; i < roles.getLength(); i++) {
        Element r = (Element) roles.item(i); %>
      <option value="<%= ResponseUtils.filter(r.getAttribute("FlPlnCmpntActnMsk")) %>"><%= ResponseUtils.filter(r.getAttribute("AccCtrlRolNm")) %></option>
<%  } %>
    </select></p>
  <table class="clsForm">
<%  for (int i = 0; i < actions.getLength(); i++) {
        Element f = (Element) actions.item(i); %>
    <tr><td><label><input type="checkbox" name="value(<%= f.getAttribute("FlPlnCmpntAttrDefColNm") %>)" value="True">
      <%= ResponseUtils.filter(f.getAttribute("FlPlnCmpntAttrDefCapt")) %></label></td></tr>
<%  } %>
  </table>
  <input type="submit" class="clsFormBtn" value="<bean:message key="security.apply"/>">
  <input type="submit" class="clsFormBtn" value="<bean:message key="security.permissions.revoke"/>" onclick="this.form.action='<%= request.getContextPath() %>/revokeComponentPermissions.do'">
  <input type="submit" class="clsFormBtn" value="<bean:message key="security.permissions.addUsers"/>" onclick="this.form.action='<%= request.getContextPath() %>/addUsers.do'">
  <input type="submit" class="clsFormBtn" value="<bean:message key="security.permissions.addGroups"/>" onclick="this.form.action='<%= request.getContextPath() %>/addGroups.do'">
</form>
