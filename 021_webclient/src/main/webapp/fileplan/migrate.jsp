<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- PreMigrateComponentAction: the components (cmpntIDList) placed also under a component of the migration view,
     given by full path or bar code (MigrateComponentAction). --%>
<html:form action="/migrateComponent">
<html:hidden property="value(cmpntIDList)"/><html:hidden property="value(migType)"/><html:hidden property="value(commingFrom)"/><html:hidden property="value(migrationViewID)"/>
<p><label for="migrationCmpntFullPath"><bean:message key="fileplan.label.move_prompt"/></label>
<input type="text" id="migrationCmpntFullPath" name="migrationCmpntFullPath" size="60"></p>
<p><input class="clsFormBtn" type="submit" id="btnMigrate" value="<bean:message key="buttons.ok"/>"> <a href="filePlanAdminList.do"><bean:message key="buttons.cancel"/></a></p>
</html:form>
