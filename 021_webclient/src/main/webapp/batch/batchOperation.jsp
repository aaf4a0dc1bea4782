<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A batch task to submit (after bulkUpdatePreSave.do, transitionPreSave.do, transitionAndMigratePreSave.do): the
     form so far (value(type), value(selectedIDs), the fields) with the task's name and start time; batchOperationSave.do
     queues it. --%>
<gre:greError/>
<html:form action="/batchOperationSave">
<gre:hiddenFormBase name="genericForm" enabled="true"/>
<table class="clsForm">
  <tr><td><bean:message key="batch.label.name"/></td><td><input type="text" name="value(batchOperationName)" id="batchOperationName"></td></tr>
  <tr><td><bean:message key="batch.label.start"/></td><td><input type="text" name="value(batchOperationDate)" id="batchOperationDate">
    <input type="button" value="<bean:message key="buttons.date"/>" onclick="getDateTime('batchOperationDate');"></td></tr>
  <logic:equal name="genericForm" property="value(type)" value="3">
  <tr><td><bean:message key="batch.label.disposalauthority"/></td><td><input type="checkbox" name="includeDisposalAuthority" value="true"></td></tr>
  </logic:equal>
</table>
<p><input class="clsFormBtn" type="submit" id="btnSubmit" value="<bean:message key="buttons.ok"/>">
<a href="batchProcessList.do"><bean:message key="buttons.cancel"/></a></p>
</html:form>
