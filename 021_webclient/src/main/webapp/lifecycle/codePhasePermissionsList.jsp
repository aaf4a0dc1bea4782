<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Permissions of a code's phase (lifeCycleCodePhasePermissionsList.do): the component definitions (xml) to
     choose from; assignLifeCyclePhasePermissions.do shows who is allowed for them. --%>
<form method="post" action="assignLifeCyclePhasePermissions.do">
<input type="hidden" name="componentID" value="<bean:write name="componentID"/>">
<input type="hidden" name="definitionID" value="<bean:write name="definitionID"/>">
<table class="clsListTable">
  <tr><th></th><th><bean:message key="lifecycle.label.definition"/></th></tr>
<gre:xmlParse id="definitions" name="xml" xpath="list">
<logic:iterate id="definition" name="definitions">
  <tr>
    <td><input type="checkbox" name="value(chkCmpntDefID)" value="<gre:xmlAttribute name="definition" attribute="FlPlnCmpntDefID"/>"<gre:xmlAttribute name="definition" attribute="Selected"/>></td>
    <td><gre:xmlAttributeHTMLSafe name="definition" attribute="FlPlnCmpntDefNm"/></td>
  </tr>
</logic:iterate>
</gre:xmlParse>
</table>
<input type="submit" value="<bean:message key="lifecycle.action.assign"/>">
</form>
