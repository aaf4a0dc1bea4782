<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A component's form (AddNewComponentAction, FilePlanComponentEditAction): the controls the actions build from the
     component's profile; saved by FilePlanComponentSaveAction, which comes back here with the error when the engine refuses. --%>
<gre:greError/>
<logic:notEmpty name="genericForm" property="value(fullpath)"><p class="clsPath"><bean:write name="genericForm" property="value(fullpath)"/></p></logic:notEmpty>
<html:form action="/filePlanComponentSave">
<gre:hiddenFormBase name="genericForm"/>
<table class="clsForm" id="fields">
<logic:iterate id="ctrl" name="genericForm" property="controlsArray"><gre:formCtrl name="ctrl" mapBacked="true" attribute="genericForm"/>
</logic:iterate>
</table>
<p><input class="clsFormBtn" type="submit" id="btnSave" value="<bean:message key="buttons.save"/>">
<a href="filePlanAdminList.do"><bean:message key="buttons.cancel"/></a></p>
</html:form>
