<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- DatePickerAction / SelectDatePickerAction: a date chosen by year, month and day, handed to the field of the
     page that opened the picker (request parameter field). --%>
<% String field = request.getParameter("field") == null ? "" : request.getParameter("field").replaceAll("[^A-Za-z0-9_]", ""); %>
<logic:notEmpty name="datePickerForm" property="monthList"><html:form action="/selectDatePicker">
<input type="hidden" name="field" value="<%= field %>">
<html:text property="year" size="4"/> <html:select property="month"><html:optionsCollection property="monthList" label="label" value="value"/></html:select> <html:text property="day" size="2"/>
<input class="clsFormBtn" type="submit" value="<bean:message key="buttons.ok"/>">
</html:form></logic:notEmpty>
<p id="dateStr"><bean:write name="datePickerForm" property="dateStr"/></p>
<logic:notEmpty name="datePickerForm" property="dateStr"><logic:present parameter="day"><script type="text/javascript">pickerField("<%= field %>", document.getElementById("dateStr").innerText);</script></logic:present></logic:notEmpty>
