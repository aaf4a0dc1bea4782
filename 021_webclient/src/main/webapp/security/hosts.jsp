<%@ page contentType="text/html;charset=UTF-8" import="org.w3c.dom.*,com.ibm.gre.webclient.util.XMLUtil" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%-- The host chooser of the user and group lists (gre_hosts, hostID): the list is shown again for the host chosen. --%>
<%
    String hostID = String.valueOf(request.getAttribute("hostID"));
    NodeList hosts = XMLUtil.getDocument((String) request.getAttribute("gre_hosts")).getElementsByTagName("Item");
%>
<form method="get" action="<%= request.getContextPath() %>/<%= request.getParameter("action") %>">
  <bean:message key="security.host"/>
  <select name="hostID" onchange="this.form.submit()">
<%  for (int i = 0; i < hosts.getLength(); i++) {
        Element host = (Element) hosts.item(i);
        String id = host.getAttribute("RecHsID"); %>
    <option value="<%= id %>"<%= id.equals(hostID) ? " selected" : "" %>><%= org.apache.struts.util.ResponseUtils.filter(host.getAttribute("RecHsNm")) %></option>
<%  } %>
  </select>
</form>
