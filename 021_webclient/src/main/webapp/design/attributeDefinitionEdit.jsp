<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%-- An attribute definition (EditAttributeDefinitionAction: genericForm); caption, pick list, mandatory and limit to
     list go to saveAttributeDefinition, with the control mask they change. --%>
<bean:define id="defID" name="genericForm" property="value(FlPlnCmpntDefID)" type="java.lang.String"/>
<form action="saveAttributeDefinition.do" method="post">
<input type="hidden" name="componentID" value="<%= defID %>">
<input type="hidden" name="value(FlPlnCmpntAttrDefID)" value="<bean:write name="genericForm" property="value(FlPlnCmpntAttrDefID)"/>">
<input type="hidden" name="value(AttrCntrlMsk)" value="<bean:write name="genericForm" property="value(AttrCntrlMsk)"/>">
<table class="clsForm">
  <tr><td><bean:message key="design.label.column"/></td><td><bean:write name="genericForm" property="value(FlPlnCmpntAttrDefColNm)"/></td></tr>
  <tr><td><bean:message key="design.label.caption"/></td><td><input type="text" name="value(FlPlnCmpntAttrDefCapt)" maxlength="254" value="<bean:write name="genericForm" property="value(FlPlnCmpntAttrDefCapt)"/>"></td></tr>
  <tr><td><bean:message key="design.label.picklistID"/></td><td><input type="text" name="value(PckLstID)" value="<bean:write name="genericForm" property="value(PckLstID)"/>"></td></tr>
  <tr><td><bean:message key="design.label.mandatory"/></td><td><input type="checkbox" name="value(FlPlnCmpntAttrMndtryFlg)" value="true" <logic:equal name="genericForm" property="value(FlPlnCmpntAttrMndtryFlg)" value="true">checked</logic:equal>></td></tr>
  <tr><td><bean:message key="design.label.limitToList"/></td><td><input type="checkbox" name="value(AttrLimitToList)" value="true" <logic:equal name="genericForm" property="value(AttrLimitToList)" value="true">checked</logic:equal>></td></tr>
  <tr><td></td><td><input type="submit" value="<bean:message key="design.button.save"/>"></td></tr>
</table>
</form>
<a href="editComponentDefinition.do?componentID=<%= defID %>"><bean:message key="design.action.back"/></a>
