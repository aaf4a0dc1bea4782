<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A life-cycle query to queue (lifeCycleQueryPreSave.do): its criteria (queryList "field;operator;value"), the
     task's name and start time; lifeCycleQuerySave.do queues it. --%>
<gre:greError/>
<bean:define id="qf" name="advancedQueryForm" type="com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm"/>
<html:form action="/lifeCycleQuerySave">
<html:hidden property="componentDefinitionID"/><html:hidden property="queryType"/><html:hidden property="hiddenOutputFields"/>
<table class="clsForm">
  <tr><td><bean:message key="query.criteria"/></td><td><input type="text" name="queryList" value="<bean:write name="advancedQueryForm" property="hiddenQueryFields"/>"></td></tr>
  <tr><td><bean:message key="batch.label.name"/></td><td><input type="text" name="batchOperationName"></td></tr>
  <tr><td><bean:message key="batch.label.start"/></td><td><input type="text" name="batchOperationDate" id="batchOperationDate"></td></tr>
</table>
<p><input class="clsFormBtn" type="submit" value="<bean:message key="buttons.ok"/>">
<a href="lifeCycleOperation.do"><bean:message key="buttons.cancel"/></a></p>
</html:form>
