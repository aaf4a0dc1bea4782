<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The profile query (CreateProfileQueryAction): the fields of the user's profile of the component definition; each
     value given is searched for (GenerateQueryAction on the profile form). --%>
<gre:greError/>
<bean:define id="qf" name="advancedQueryForm" type="com.ibm.gre.webclient.query.profile.form.ProfileQueryForm"/>
<form method="post" name="profileQueryForm" action="generateProfileQuery.do">
<input type="hidden" name="componentDefinitionID" value="<%= qf.getComponentDefinitionID() %>">
<input type="hidden" name="queryType" value="<%= qf.getQueryType() %>">
<input type="hidden" name="hiddenOutputFields" value="<bean:write name="qf" property="hiddenOutputFields"/>">
<input type="hidden" name="blockSize" value="<bean:write name="qf" property="blockSize"/>">
<table class="clsForm">
<logic:iterate id="ctrl" name="qf" property="controlsArray">
  <gre:formCtrl name="ctrl" mapBacked="true" attribute="advancedQueryForm"/>
</logic:iterate>
</table>
<input type="submit" value="<bean:message key="query.run"/>">
</form>
