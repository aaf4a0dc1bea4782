<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Bulk update (bulkUpdateEdit.do): the controls of the definition's profile for the components selected in a
     result list (value(FlPlnCmpntDefID), value(selectedIDs)); bulkUpdatePreSave.do asks for the task's name and time. --%>
<gre:greError/>
<html:form action="/bulkUpdatePreSave">
<gre:hiddenFormBase name="genericForm"/>
<table class="clsForm" id="fields">
<logic:iterate id="ctrl" name="genericForm" property="controlsArray"><gre:formCtrl name="ctrl" mapBacked="true" attribute="genericForm"/>
</logic:iterate>
</table>
<p><input class="clsFormBtn" type="submit" id="btnNext" value="<bean:message key="buttons.ok"/>">
<a href="javascript:history.back()"><bean:message key="buttons.cancel"/></a></p>
</html:form>
