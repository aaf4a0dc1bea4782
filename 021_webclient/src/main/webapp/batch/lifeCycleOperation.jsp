<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Records Operations > Life-cycle (lifeCycleOperation.do): a life-cycle query of a component definition, prepared
     by lifeCycleQueryPreSave.do (execute=true loads its fields) and queued as a batch task; its results (the
     components eligible for their next phase) are transitioned from the batch list. --%>
<gre:greError/>
<form method="get" action="lifeCycleQueryPreSave.do">
<input type="hidden" name="execute" value="true">
<input type="hidden" name="queryType" value="2">
<table class="clsForm">
  <tr><td><bean:message key="query.componentdefinition"/></td><td><input type="text" name="componentDefinitionID" value="1000"></td></tr>
</table>
<p><input class="clsFormBtn" type="submit" value="<bean:message key="buttons.ok"/>">
<a href="batchProcessList.do"><bean:message key="menu.BCH-LST"/></a></p>
</form>
