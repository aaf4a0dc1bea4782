<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The workflow settings of a component definition (EditWorkFlowAction -> SaveWorkFlowAction). --%>
<gre:greError/>
<html:form action="/saveWorkFlow">
<html:hidden property="definitionID"/>
<table class="clsForm">
  <tr><td><bean:message key="tools.workflow.labellayout"/></td><td><select name="reportLayoutID">
    <logic:iterate id="opt" name="editWorkFlowForm" property="reportLayoutList" type="com.ibm.gre.webclient.control.OptionItemBase">
      <option value="<bean:write name="opt" property="value"/>"<%= opt.isSelected() ? " selected" : "" %>><bean:write name="opt" property="label"/></option>
    </logic:iterate></select></td></tr>
  <logic:notEqual name="editWorkFlowForm" property="definitionID" value="0">
  <tr><td><bean:message key="SysPrintLblOnNew_"/></td><td><input type="checkbox" name="SysPrintLblOnNew" value="1"<logic:equal name="editWorkFlowForm" property="printOnNew" value="true"> checked</logic:equal>></td></tr>
  <tr><td><bean:message key="SysPrintLblOnUpdate_"/></td><td><input type="checkbox" name="SysPrintLblOnUpdate" value="1"<logic:equal name="editWorkFlowForm" property="printOnUpdate" value="true"> checked</logic:equal>></td></tr>
  <tr><td><bean:message key="SysKeepPrflOpenOnNew_"/></td><td><input type="checkbox" name="SysKeepPrflOpenOnNew" value="1"<logic:equal name="editWorkFlowForm" property="keepProfileOpen" value="true"> checked</logic:equal>></td></tr>
  <tr><td><bean:message key="SysAutoCreateOnNew_"/></td><td><input type="checkbox" name="SysAutoCreateOnNew" value="1">
    <html:select property="autoCreateComponentDefinitionIDOnNew"><logic:present name="editWorkFlowForm" property="targetList"><html:optionsCollection property="targetList" value="value" label="label"/></logic:present></html:select></td></tr>
  </logic:notEqual>
</table>
<html:submit><bean:message key="tools.save"/></html:submit>
</html:form>
