<%@ page contentType="text/html;charset=UTF-8" import="org.w3c.dom.*,com.ibm.gre.webclient.util.XMLUtil,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%-- The component definitions whose permissions are given (SystemComponentPermissionsListAction for the system,
     ComponentPermissionsListAction for a file-plan component: "xml", componentID, IRM_COMPONENT_PATH): the ones
     ticked go to AssignComponentPermissionsAction; a component can also take its parent's permissions again or
     hand its own down (InheritResetPermissionsAction). --%>
<%
    String componentID = String.valueOf(request.getAttribute("componentID"));
    if (componentID.length() == 0) {
        componentID = "0";
    }
    String definitionID = String.valueOf(request.getAttribute("definitionID"));
    NodeList items = XMLUtil.getDocument((String) request.getAttribute("xml")).getElementsByTagName("Item");
%>
<logic:present name="IRM_COMPONENT_PATH"><p class="clsPath"><bean:write name="IRM_COMPONENT_PATH"/></p></logic:present>
<form method="post" action="<%= request.getContextPath() %>/assignComponentPermissions.do">
  <input type="hidden" name="componentID" value="<%= ResponseUtils.filter(componentID) %>">
  <input type="hidden" name="definitionID" value="<%= ResponseUtils.filter(definitionID) %>">
  <table class="clsList" id="definitions">
<%  for (int i = 0; i < items.getLength(); i++) {
        Element item = (Element) items.item(i); %>
    <tr><td><label><input type="checkbox" name="value(chkCmpntDefID)" value="<%= ResponseUtils.filter(item.getAttribute("FlPlnCmpntDefID")) %>"<%= ResponseUtils.filter(item.getAttribute("Selected")) %>>
      <%= ResponseUtils.filter(item.getAttribute("FlPlnCmpntDefNm")) %></label></td></tr>
<%  } %>
  </table>
  <input type="submit" class="clsFormBtn" value="<bean:message key="security.permissions.assign"/>">
</form>
<% if (!"0".equals(componentID)) { %>
<p>
  <a href="<%= request.getContextPath() %>/inheritResetPermissions.do?componentID=<%= ResponseUtils.filter(componentID) %>&amp;definitionID=<%= ResponseUtils.filter(definitionID) %>&amp;inherit=1&amp;descend=0"><bean:message key="security.permissions.inherit"/></a> |
  <a href="<%= request.getContextPath() %>/inheritResetPermissions.do?componentID=<%= ResponseUtils.filter(componentID) %>&amp;definitionID=<%= ResponseUtils.filter(definitionID) %>&amp;inherit=0&amp;descend=1"><bean:message key="security.permissions.reset"/></a>
</p>
<% } %>
