<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- PreDeleteComponentAction: confirm the delete (DeleteComponentAction reads cmpntID and radioNotifyAction,
     the record host's part: 3 none, 1 unregister, 2 delete). --%>
<html:form action="/deleteComponent">
<html:hidden property="value(cmpntID)"/>
<p id="prompt"><bean:write name="genericForm" property="value(fullPathPrompt)"/></p>
<p><label><input type="radio" name="radioNotifyAction" value="3" checked> <bean:message key="fileplan.label.host_none"/></label><br>
<label><input type="radio" name="radioNotifyAction" value="1"> <bean:message key="fileplan.label.host_unregister"/></label><br>
<label><input type="radio" name="radioNotifyAction" value="2"> <bean:message key="fileplan.label.host_delete"/></label></p>
<p><input class="clsFormBtn" type="submit" id="btnDelete" value="<bean:message key="buttons.ok"/>"> <a href="filePlanAdminList.do"><bean:message key="buttons.cancel"/></a></p>
</html:form>
