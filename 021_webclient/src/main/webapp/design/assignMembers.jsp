<%@ page contentType="text/html;charset=UTF-8" import="com.ibm.gre.webclient.common.AddMembersProperties" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A default or profile assigned to users or groups (Assign*Action: addMembersProperties, gre_hosts, selected_members,
     non_selected_members, componentID, hostID): the members ticked are saved (saveAction) or applied (applyAction). --%>
<bean:define id="amp" name="addMembersProperties" type="com.ibm.gre.webclient.common.AddMembersProperties"/>
<bean:define id="componentID" name="componentID" type="java.lang.String"/>
<bean:define id="hostID" name="hostID" type="java.lang.String"/>
<h3><%= amp.getProperties() %></h3>
<form action="<%= amp.getHostAction() %>" method="post">
<input type="hidden" name="componentID" value="<%= componentID %>">
<bean:message key="<%= amp.getHostFilter() %>"/>
<gre:xmlParse id="hosts" name="gre_hosts" xpath="list"/>
<select name="hostID" onchange="this.form.submit()">
<gre:xmlIterate id="host" name="hosts">
  <bean:define id="hsID"><gre:xmlAttribute name="host" attribute="RecHsID"/></bean:define>
  <option value="<%= hsID %>" <%= hsID.equals(hostID) ? "selected" : "" %>><gre:xmlAttributeHTMLSafe name="host" attribute="RecHsNm"/></option>
</gre:xmlIterate>
</select>
</form>
<form name="membersForm" action="<%= amp.getSaveAction() %>" method="post" onsubmit="designMembers(this)">
<input type="hidden" name="componentID" value="<%= componentID %>">
<input type="hidden" name="hostID" value="<%= hostID %>">
<input type="hidden" name="newMembers" value="">
<input type="hidden" name="deleteMembers" value="">
<% StringBuffer original = new StringBuffer(); %>
<table class="clsList">
  <tr><th><bean:message key="<%= amp.getSelectedMembers() %>"/></th></tr>
  <gre:xmlParse id="selected" name="selected_members" xpath="list"/>
  <gre:xmlIterate id="member" name="selected">
  <bean:define id="memberID"><gre:xmlAttribute name="member" attributeObject="<%= amp.getSelectedMembersAttributeID() %>"/></bean:define>
  <% original.append(original.length() == 0 ? "" : ",").append(memberID); %>
  <tr><td><input type="checkbox" name="member" value="<%= memberID %>" checked> <gre:xmlAttributeHTMLSafe name="member" attributeObject="<%= amp.getSelectedMembersDisplayValue() %>"/></td></tr>
  </gre:xmlIterate>
  <tr><th><bean:message key="<%= amp.getAllMembers() %>"/></th></tr>
  <gre:xmlParse id="others" name="non_selected_members" xpath="list"/>
  <gre:xmlIterate id="other" name="others">
  <tr><td><input type="checkbox" name="member" value="<gre:xmlAttribute name="other" attributeObject="<%= amp.getAllMembersAttributeID() %>"/>"> <gre:xmlAttributeHTMLSafe name="other" attributeObject="<%= amp.getAllMembersDisplayValue() %>"/></td></tr>
  </gre:xmlIterate>
</table>
<input type="hidden" name="originalMembers" value="<%= original %>">
<input type="submit" value="<bean:message key="design.button.save"/>">
<input type="submit" value="<bean:message key="design.button.apply"/>" onclick="this.form.action='<%= amp.getApplyAction() %>'">
</form>
