<%@ page contentType="text/html;charset=UTF-8" import="org.w3c.dom.*,com.ibm.gre.webclient.util.XMLUtil,com.ibm.gre.webclient.common.AddMembersProperties,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%-- Members to choose (AbstractAddMembersAction: group members, users or groups to import from a host): the
     items not chosen and the chosen ones (non_selected_members, selected_members); the boxes ticked are
     sent as newMembers and deleteMembers to the save or apply action, the host chooser goes to the host action. --%>
<%
    AddMembersProperties props = (AddMembersProperties) request.getAttribute("addMembersProperties");
    String componentID = String.valueOf(request.getAttribute("componentID"));
    String hostID = String.valueOf(request.getAttribute("hostID"));
    NodeList all = XMLUtil.getDocument((String) request.getAttribute("non_selected_members")).getElementsByTagName("Item");
    NodeList chosen = XMLUtil.getDocument((String) request.getAttribute("selected_members")).getElementsByTagName("Item");
    StringBuffer original = new StringBuffer();
    for (int i = 0; i < chosen.getLength(); i++) {
        original.append(i == 0 ? "" : ",").append(((Element) chosen.item(i)).getAttribute(props.getSelectedMembersAttributeID()));
    }
%>
<logic:present name="addMembersProperties" property="properties"><p><bean:write name="addMembersProperties" property="properties"/></p></logic:present>
<% if (props.getHostAction() != null) { %>
<jsp:include page="hosts.jsp"><jsp:param name="action" value="<%= props.getHostAction() + \"?componentID=\" + componentID %>"/></jsp:include>
<% } %>
<form name="membersForm" method="post" action="<%= request.getContextPath() %>/<%= props.getSaveAction() %>" onsubmit="securityMembers(this)">
  <input type="hidden" name="componentID" value="<%= componentID %>">
  <input type="hidden" name="hostID" value="<%= hostID %>">
  <input type="hidden" name="originalMembers" value="<%= ResponseUtils.filter(original.toString()) %>">
  <input type="hidden" name="newMembers" value="">
  <input type="hidden" name="deleteMembers" value="">
  <table class="clsForm">
    <tr><th><bean:message key="security.members.add"/></th><th><bean:message key="security.members.remove"/></th></tr>
    <tr><td valign="top">
<%  for (int i = 0; i < all.getLength(); i++) {
        Element item = (Element) all.item(i); %>
      <label><input type="checkbox" name="add" value="<%= ResponseUtils.filter(item.getAttribute(props.getAllMembersAttributeID())) %>"> <%= ResponseUtils.filter(item.getAttribute(props.getAllMembersDisplayValue())) %></label><br>
<%  } %>
    </td><td valign="top">
<%  for (int i = 0; i < chosen.getLength(); i++) {
        Element item = (Element) chosen.item(i); %>
      <label><input type="checkbox" name="remove" value="<%= ResponseUtils.filter(item.getAttribute(props.getSelectedMembersAttributeID())) %>"> <%= ResponseUtils.filter(item.getAttribute(props.getSelectedMembersDisplayValue())) %></label><br>
<%  } %>
    </td></tr>
  </table>
<% if (props.getApplyAction() != null) { %>
  <input type="submit" class="clsFormBtn" value="<bean:message key="security.apply"/>" onclick="this.form.action='<%= request.getContextPath() %>/<%= props.getApplyAction() %>'">
<% } %>
  <input type="submit" class="clsFormBtn" value="<bean:message key="security.save"/>">
</form>
