<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A new report layout: name, component definition and the layout file (ReportLayoutAddCreateAction -> ReportLayoutAddSaveAction). --%>
<gre:greError/>
<html:form action="/reportLayoutAddSave" enctype="multipart/form-data">
<table class="clsForm">
  <tr><td><bean:message key="tools.name"/></td><td><html:text property="reportLtNm"/></td></tr>
  <tr><td><bean:message key="common.componentdefinition.filter"/></td><td><html:select property="flPlnCmpntDefID">
    <html:optionsCollection property="flPlnCmpntDefLst" value="value" label="label"/></html:select></td></tr>
  <tr><td><bean:message key="tools.layoutfile"/></td><td><html:file property="reportLtImage"/></td></tr>
</table>
<html:submit><bean:message key="tools.save"/></html:submit>
</html:form>
