<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Print a report of the console's components (PrintReportAction): the report layouts of their definition
     (layout_xml), run by runReport.do as a PDF. --%>
<gre:greError/>
<form method="post" action="runReport.do">
<input type="hidden" name="value(cmpntIDList)" value="<bean:write name="genericForm" property="value(cmpntIDList)"/>">
<input type="hidden" name="value(cmpntDefIDList)" value="<bean:write name="genericForm" property="value(cmpntDefIDList)"/>">
<bean:message key="query.reportlayout"/> <select name="reportLayout">
<gre:xmlParse id="layout_xml_items" name="layout_xml" xpath="list"/><gre:xmlIterate id="item" name="layout_xml_items">
  <option value="<gre:xmlAttribute name="item" attribute="ReportLtID"/>"<gre:xmlAttribute name="item" attribute="Selected"/>><gre:xmlAttribute name="item" attribute="ReportLtNm"/></option>
</gre:xmlIterate>
</select>
<input type="submit" value="<bean:message key="recordsops.console.report"/>">
</form>
