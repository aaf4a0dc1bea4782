<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Pass on (ViewPassOnAction): the console's components (cmpntIDList), charged out anew to a user with a charge-out
     date and a due date, by passOn.do. --%>
<gre:greError/>
<html:form action="/passOn">
<html:hidden property="cmpntIDList"/>
<table class="clsForm">
  <tr><td><bean:message key="recordsops.passon.user"/></td><td><html:select property="userID"><html:optionsCollection property="userIDFilter" label="label" value="value"/></html:select></td></tr>
  <tr><td><bean:message key="recordsops.passon.date"/></td><td><html:text property="creationDate"/></td></tr>
  <tr><td><bean:message key="recordsops.passon.duedate"/></td><td><html:text property="dueDate"/></td></tr>
</table>
<html:submit><bean:message key="pass_on.header"/></html:submit>
</html:form>
