<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- PreMoveComponentAction: the component's full path; MoveComponentAction moves it under the full path given. --%>
<html:form action="/moveComponent">
<html:hidden property="value(cmpntID)"/><html:hidden property="value(viewID)"/>
<p id="fullPath"><bean:write name="genericForm" property="value(fullPath)"/></p>
<p><label for="sourceCmpntFullPath"><bean:message key="fileplan.label.move_prompt"/></label>
<input type="text" id="sourceCmpntFullPath" name="sourceCmpntFullPath" size="60"></p>
<p><input class="clsFormBtn" type="submit" id="btnMove" value="<bean:message key="buttons.ok"/>"> <a href="filePlanAdminList.do"><bean:message key="buttons.cancel"/></a></p>
</html:form>
