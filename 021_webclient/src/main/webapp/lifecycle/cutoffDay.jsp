<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The cut-off start window (selectCutoffStartDate.do) for a weekly period: the day of the week (1 to 7). --%>
<html:html><head><script type="text/javascript" src="<%= request.getContextPath() %>/js/rm.js"></script></head><body>
<logic:present name="interval_group_header"><h3><bean:write name="interval_group_header" filter="false"/></h3></logic:present>
<%
    String[] days = new java.text.DateFormatSymbols(request.getLocale()).getWeekdays();
    for (int day = 1; day <= 7; day++) {
%>
<p><a href="javascript:setCutoffStart('<%= day %>')"><%= days[day] %></a></p>
<% } %>
</body></html:html>
