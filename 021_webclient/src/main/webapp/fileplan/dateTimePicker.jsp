<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- CreateDateTimePickerAction / SelectDateTimePickerAction: a date and time chosen, handed to the field of the
     page that opened the picker (request parameter field). --%>
<% String field = request.getParameter("field") == null ? "" : request.getParameter("field").replaceAll("[^A-Za-z0-9_]", ""); %>
<logic:notEmpty name="dateTimePickerForm" property="monthList"><html:form action="/selectDateTimePicker">
<input type="hidden" name="field" value="<%= field %>">
<html:text property="year" size="4"/> <html:select property="month"><html:optionsCollection property="monthList" label="label" value="value"/></html:select> <html:text property="day" size="2"/> <html:select property="hour"><html:optionsCollection property="hourList" label="label" value="value"/></html:select>:<html:select property="minute"><html:optionsCollection property="minuteList" label="label" value="value"/></html:select>:<html:select property="second"><html:optionsCollection property="secondList" label="label" value="value"/></html:select>
<input class="clsFormBtn" type="submit" value="<bean:message key="buttons.ok"/>">
</html:form></logic:notEmpty>
<p id="dateTimeStr"><bean:write name="dateTimePickerForm" property="dateTimeStr"/></p>
<logic:notEmpty name="dateTimePickerForm" property="dateTimeStr"><logic:present parameter="day"><script type="text/javascript">pickerField("<%= field %>", document.getElementById("dateTimeStr").innerText);</script></logic:present></logic:notEmpty>
