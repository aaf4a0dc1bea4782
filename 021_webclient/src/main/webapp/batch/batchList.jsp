<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The batch tasks (batchProcessList.do): each with its status (-2 queued, 0 to 100 per cent done, -1 failed,
     -3 cancelled, -4 cancel asked), its results, cancel; the finished ones ticked are cleared (batchProcessClear.do, taskID). --%>
<gre:greError/>
<form method="post" action="batchProcessClear.do">
<table class="clsListTable" id="batchList">
  <tr><th></th><th><bean:message key="batch.label.name"/></th><th><bean:message key="batch.label.type"/></th>
    <th><bean:message key="batch.label.status"/></th><th><bean:message key="batch.label.start"/></th>
    <th><bean:message key="batch.label.statustime"/></th><th></th></tr>
<logic:iterate id="item" name="gre_list_bean">
  <% org.w3c.dom.Element task = (org.w3c.dom.Element) item;
     String id = task.getAttribute("TaskID"), status = task.getAttribute("Status"), type = task.getAttribute("Type"); %>
  <% org.w3c.dom.NodeList errors = task.getElementsByTagName("Error"); %>
  <tr>
    <td><input type="checkbox" name="taskID" value="<%= id %>"></td>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="TaskName"/></td>
    <td><% if (type.length() > 0) { %><bean:message key="<%= \"batch.type.\" + type %>"/><% } %></td>
    <td class="clsStatus"><%= "-2".equals(status) ? "queued" : "-1".equals(status) ? "failed" : "-3".equals(status) ? "cancelled" : "-4".equals(status) ? "cancelling" : "100".equals(status) ? "done" : status + "%" %></td>
    <td><gre:xmlAttribute name="item" attribute="StartTime"/></td>
    <td><gre:xmlAttribute name="item" attribute="StatusTime"/></td>
    <td><% if ("-1".equals(type) && "100".equals(status)) { %><a href="batchProcessViewResults.do?taskID=<%= id %>"><bean:message key="batch.action.results"/></a><% } %>
      <% if ("-2".equals(status) || !status.startsWith("-") && !"100".equals(status)) { %><a href="batchProcessCancel.do?taskID=<%= id %>"><bean:message key="batch.action.cancel"/></a><% } %></td>
  </tr>
  <% for (int e = 0; e < errors.getLength(); e++) { org.w3c.dom.Element error = (org.w3c.dom.Element) errors.item(e); %>
  <tr class="clsError"><td></td><td colspan="6"><bean:message key="batch.list.error.code"/> <%= error.getElementsByTagName("Code").item(0).getTextContent() %>:
    <%= org.apache.struts.util.ResponseUtils.filter(error.getElementsByTagName("Description").item(0).getTextContent()) %></td></tr>
  <% } %>
</logic:iterate>
</table>
<p><input class="clsFormBtn" type="submit" value="<bean:message key="batch.action.clear"/>">
<a href="batchProcessList.do"><bean:message key="batch.action.refresh"/></a></p>
</form>
