<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The users or groups a public query is given to (AssignQueryToUsersAction, AssignQueryToGroupsAction): the selected
     list is posted as new members, the other list as members to drop; apply saves and stays here. --%>
<gre:greError/>
<bean:define id="props" name="addMembersProperties" type="com.ibm.gre.webclient.common.AddMembersProperties"/>
<p><bean:write name="props" property="properties"/></p>
<form method="post" name="membersForm" action="<%= props.getSaveAction() %>" onsubmit="return membersSubmit(this);">
<input type="hidden" name="componentID" value="<bean:write name="componentID"/>">
<input type="hidden" name="hostID" value="<bean:write name="hostID"/>">
<input type="hidden" name="newMembers"><input type="hidden" name="deleteMembers">
<table class="clsForm"><tr>
<td><bean:message name="props" property="allMembers"/><br><select name="available" multiple size="10">
  <gre:xmlParse id="non_selected_members_items" name="non_selected_members" xpath="list"/><gre:xmlIterate id="item" name="non_selected_members_items">
    <option value="<gre:xmlAttribute name="item" attributeObject="<%= props.getAllMembersAttributeID() %>"/>"><gre:xmlAttribute name="item" attributeObject="<%= props.getAllMembersDisplayValue() %>"/></option>
  </gre:xmlIterate></select></td>
<td><input type="button" value="&gt;" onclick="membersMove(this.form.available, this.form.selected);"><br>
    <input type="button" value="&lt;" onclick="membersMove(this.form.selected, this.form.available);"></td>
<td><bean:message name="props" property="selectedMembers"/><br><select name="selected" multiple size="10">
  <% StringBuffer original = new StringBuffer(); %>
  <gre:xmlParse id="selected_members_items" name="selected_members" xpath="list"/><gre:xmlIterate id="item" name="selected_members_items">
    <option value="<gre:xmlAttribute name="item" attributeObject="<%= props.getSelectedMembersAttributeID() %>"/>"><gre:xmlAttribute name="item" attributeObject="<%= props.getSelectedMembersDisplayValue() %>"/></option>
    <% original.append(original.length() > 0 ? "," : "").append(((org.w3c.dom.Element) pageContext.getAttribute("item")).getAttribute(props.getSelectedMembersAttributeID())); %>
  </gre:xmlIterate></select></td>
</tr></table>
<input type="hidden" name="originalMembers" value="<%= original %>">
<input type="submit" value="<bean:message key="query.save"/>">
<input type="submit" value="<bean:message key="query.apply"/>" onclick="this.form.action='<%= props.getApplyAction() %>';">
</form>
