<%@ page contentType="text/html;charset=UTF-8" import="org.w3c.dom.*,com.ibm.gre.webclient.util.XMLUtil,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%-- Users (AddUsersAction) or groups (AddGroupsAction) of a host to give the chosen actions on the component
     (gre_users, gre_hosts, hostID, chkCmpntDefID, genericForm's FlPlnCmpntActnMsk), saved by SaveUsersAction
     or SaveGroupsAction. --%>
<%
    boolean users = String.valueOf(request.getAttribute("javax.servlet.forward.servlet_path")).indexOf("addUsers") >= 0;
    String componentID = String.valueOf(request.getAttribute("componentID"));
    String definitionID = String.valueOf(request.getAttribute("definitionID"));
    String hostID = String.valueOf(request.getAttribute("hostID"));
    com.ibm.gre.webclient.common.GenericForm form = (com.ibm.gre.webclient.common.GenericForm) request.getAttribute("genericForm");
    NodeList items = XMLUtil.getDocument((String) request.getAttribute("gre_users")).getElementsByTagName("Item");
    NodeList hosts = XMLUtil.getDocument((String) request.getAttribute("gre_hosts")).getElementsByTagName("Item");
%>
<p><%= ResponseUtils.filter(String.valueOf(form.getValue("grpBoxProperties"))) %></p>
<form method="post" action="<%= request.getContextPath() %>/<%= users ? "saveUsers.do" : "saveGroups.do" %>">
  <input type="hidden" name="componentID" value="<%= ResponseUtils.filter(componentID) %>">
  <input type="hidden" name="definitionID" value="<%= ResponseUtils.filter(definitionID) %>">
  <input type="hidden" name="value(chkCmpntDefID)" value="<%= ResponseUtils.filter(String.valueOf(request.getAttribute("chkCmpntDefID"))) %>">
  <input type="hidden" name="value(FlPlnCmpntActnMsk)" value="<%= ResponseUtils.filter(String.valueOf(form.getValue("FlPlnCmpntActnMsk"))) %>">
  <bean:message key="security.host"/>
  <select name="hostID" onchange="this.form.action='<%= request.getContextPath() %>/<%= users ? "addUsers.do" : "addGroups.do" %>'; this.form.submit()">
<%  for (int i = 0; i < hosts.getLength(); i++) {
        Element h = (Element) hosts.item(i); %>
    <option value="<%= ResponseUtils.filter(h.getAttribute("RecHsID")) %>"<%= h.getAttribute("RecHsID").equals(hostID) ? " selected" : "" %>><%= ResponseUtils.filter(h.getAttribute("RecHsNm")) %></option>
<%  } %>
  </select>
  <table class="clsList" id="members">
<%  for (int i = 0; i < items.getLength(); i++) {
        Element e = (Element) items.item(i); %>
    <tr><td><label><input type="checkbox" name="value(selUsrGrp)" value="<%= ResponseUtils.filter(e.getAttribute(users ? "UsrID" : "GrpID")) %>">
      <%= ResponseUtils.filter(e.getAttribute(users ? "UsrNm" : "GrpNm")) %></label></td></tr>
<%  } %>
  </table>
  <input type="submit" class="clsFormBtn" value="<bean:message key="security.save"/>">
</form>
