<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Rename a report layout (EditReportLtAction -> EditReportLtSaveAction). --%>
<gre:greError/>
<html:form action="/editReportLtSave">
<html:hidden property="reportLtID"/>
<table class="clsForm">
  <tr><td><bean:message key="tools.name"/></td><td><html:text property="reportLtNm"/></td></tr>
</table>
<html:submit><bean:message key="tools.save"/></html:submit>
</html:form>
