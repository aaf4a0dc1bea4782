<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The records-center console (ViewRecordsCenterConsoleAction): the components to work on (their ids, and the ids
     of their component definitions, separated by commas), printed as a report, passed on to a user or put away. --%>
<form method="get" action="printReport.do">
<table class="clsForm">
  <tr><td><label for="cmpntIDList"><bean:message key="recordsops.console.components"/></label></td><td><input type="text" id="cmpntIDList" name="cmpntIDList" size="40"></td></tr>
  <tr><td><label for="cmpntDefIDList"><bean:message key="recordsops.console.definitions"/></label></td><td><input type="text" id="cmpntDefIDList" name="cmpntDefIDList" size="40"></td></tr>
</table>
<button type="submit" formaction="printReport.do"><bean:message key="recordsops.console.report"/></button>
<button type="submit" formaction="viewPassOn.do"><bean:message key="pass_on.header"/></button>
<button type="submit" formaction="showPutAway.do"><bean:message key="recordsops.putaway"/></button>
</form>
<%@ include file="rmo.jsp" %>
