<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The cut-off start window (selectCutoffStartDate.do) for a monthly or longer period: month and day, sent
     to selectMonthDay.do as value(date) "MM;dd". --%>
<html:html><head><script type="text/javascript" src="<%= request.getContextPath() %>/js/rm.js"></script></head><body>
<logic:present name="interval_group_header"><h3><bean:write name="interval_group_header" filter="false"/></h3></logic:present>
<form method="post" action="selectMonthDay.do" onsubmit="this.elements['value(date)'].value = this.month.value + ';' + this.day.value">
<input type="hidden" name="value(date)">
<label><bean:message key="lifecycle.label.month"/> <select name="month">
<% String[] months = new java.text.DateFormatSymbols(request.getLocale()).getMonths();
   for (int m = 1; m <= 12; m++) { %><option value="<%= m < 10 ? "0" + m : "" + m %>"><%= months[m - 1] %></option><% } %>
</select></label>
<label><bean:message key="lifecycle.label.day"/> <select name="day">
<% for (int d = 1; d <= 31; d++) { %><option value="<%= d < 10 ? "0" + d : "" + d %>"><%= d %></option><% } %>
</select></label>
<input type="submit" value="<bean:message key="lifecycle.action.select"/>">
</form>
</body></html:html>
