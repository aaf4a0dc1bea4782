<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Saved queries (QueryListAction; ManageQueryListAction with manage set): filter by component definition and, for
     the saved list, private or public; run, edit, delete, and (managed) assign to users and groups. --%>
<gre:greError/>
<% boolean manage = request.getAttribute("publicFlag") == null; String listAction = manage ? "manageQueryList.do" : "queryList.do"; %>
<form method="get" action="<%= listAction %>">
  <input type="hidden" name="queryType" value="<bean:write name="queryType"/>">
  <select name="selectedComponent" onchange="this.form.submit();">
    <option value=""></option>
    <gre:xmlParse id="filter_xml_items" name="filter_xml" xpath="list"/><gre:xmlIterate id="item" name="filter_xml_items">
    <option value="<gre:xmlAttribute name="item" attribute="FlPlnCmpntDefID"/>"<gre:xmlAttribute name="item" attribute="Selected"/>><gre:xmlAttribute name="item" attribute="FlPlnCmpntDefNm"/></option>
    </gre:xmlIterate>
  </select>
  <% if (!manage) { String pf = (String) request.getAttribute("publicFlag"); %>
  <select name="publicFlag" onchange="this.form.submit();">
    <option value="0"<%= "0".equals(pf) ? " selected" : "" %>><bean:message key="querylist.value.private"/></option>
    <option value="1"<%= "1".equals(pf) ? " selected" : "" %>><bean:message key="querylist.value.public"/></option>
  </select>
  <% } %>
</form>
<table class="clsList" id="queryList">
  <gre:xmlParse id="xml_items" name="xml" xpath="list"/><gre:xmlIterate id="item" name="xml_items">
  <% org.w3c.dom.Element q = (org.w3c.dom.Element) pageContext.getAttribute("item");
     String common = "queryID=" + q.getAttribute("QueryID") + "&componentDefinitionID=" + q.getAttribute("FlPlnCmpntDefID") + "&queryType=" + q.getAttribute("QueryType"); %>
  <tr>
    <td><gre:xmlAttribute name="item" attribute="QueryNm"/></td>
    <td><bean:message key="<%= q.getAttribute(\"PublicText\") %>"/></td>
    <td><bean:message key="<%= q.getAttribute(\"OutputText\") %>"/></td>
    <td>
      <a href="executeQuery.do?<%= common %>"><bean:message key="query.run"/></a>
      <a href="createAdvancedQuery.do?<%= common %>"><bean:message key="resultlist.action.viewedit"/></a>
      <a href="deleteQuery.do?<%= common %><%= manage ? "&queryManagement=1" : "" %>"><bean:message key="query.delete"/></a>
      <% if (manage) { %>
      <a href="assignQueryToUsers.do?componentID=<%= q.getAttribute("QueryID") %>"><bean:message key="query_assignusers"/></a>
      <a href="assignQueryToGroups.do?componentID=<%= q.getAttribute("QueryID") %>"><bean:message key="query_assigngroups"/></a>
      <% } %>
    </td>
  </tr>
  </gre:xmlIterate>
</table>
