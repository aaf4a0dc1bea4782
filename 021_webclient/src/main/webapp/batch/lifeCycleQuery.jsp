<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A life-cycle query to queue (lifeCycleQueryPreSave.do, from the advanced query of a life-cycle operation): its
     criteria and sort (hidden), what qualifies a component, the task's name and start time; lifeCycleQuerySave.do
     queues it as a batch task whose results (the components eligible for their next phase) are transitioned from
     the batch list. --%>
<gre:greError/>
<html:form action="/lifeCycleQuerySave">
<html:hidden property="componentDefinitionID"/><html:hidden property="queryType"/><html:hidden property="hiddenOutputFields"/>
<html:hidden property="hiddenQueryFields"/><html:hidden property="hiddenSortFields"/><html:hidden property="blockSize"/>
<html:hidden property="lifeCycleQueryType"/><html:hidden property="phaseID"/><html:hidden property="scope"/>
<table class="clsForm">
  <tr><td><bean:message key="query.criteria"/></td><td><bean:write name="advancedQueryForm" property="hiddenQueryFields"/></td></tr>
  <tr><td><bean:message key="batch.label.transition"/></td><td><input type="checkbox" name="eligibleForTransition" value="true" checked></td></tr>
  <tr><td><bean:message key="batch.label.cutoff"/></td><td><input type="checkbox" name="eligibleForCutoff" value="true"></td></tr>
  <tr><td><bean:message key="batch.label.close"/></td><td><input type="checkbox" name="eligibleForClose" value="true"></td></tr>
  <tr><td><bean:message key="batch.label.disposalauthority"/></td><td><input type="checkbox" name="includeDisposalAuthority" value="true" checked></td></tr>
  <tr><td><bean:message key="batch.label.referencedate"/></td><td><html:text property="referenceDate" styleId="referenceDate"/>
    <input type="button" value="<bean:message key="buttons.date"/>" onclick="getDate('referenceDate');"></td></tr>
  <tr><td><bean:message key="batch.label.name"/></td><td><input type="text" name="batchOperationName"></td></tr>
  <tr><td><bean:message key="batch.label.start"/></td><td><input type="text" name="batchOperationDate" id="batchOperationDate">
    <input type="button" value="<bean:message key="buttons.date"/>" onclick="getDateTime('batchOperationDate');"></td></tr>
</table>
<p><input class="clsFormBtn" type="submit" value="<bean:message key="buttons.ok"/>">
<a href="lifeCycleOperation.do"><bean:message key="buttons.cancel"/></a></p>
</html:form>
