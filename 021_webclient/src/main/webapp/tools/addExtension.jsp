<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Register an extension: a listener class fired on the events of a component definition (AddExtensionAction -> SaveExtensionAction). --%>
<gre:greError/>
<html:form action="/saveExtension">
<table class="clsForm">
  <tr><td><bean:message key="tools.extension.classname"/></td><td><html:text property="extensionName" size="60"/></td></tr>
  <tr><td><bean:message key="common.componentdefinition.filter"/></td><td><html:select property="cmpntDefID">
    <html:optionsCollection property="componentDefinitionFilter" value="value" label="label"/></html:select></td></tr>
  <tr><td><bean:message key="tools.extension.enabled"/></td><td><html:checkbox property="extensionEnabled"/></td></tr>
  <tr><td><bean:message key="tools.extension.execorder"/></td><td><html:text property="extensionExecOrder" size="4"/></td></tr>
</table>
<html:submit><bean:message key="tools.save"/></html:submit>
</html:form>
