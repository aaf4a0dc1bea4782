<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- FilePlanComponentSaveAction: the component changed since it was read; saving again (forceUpdate 1) writes cmpntXml over it. --%>
<p class="clsPath"><bean:write name="genericForm" property="value(fullpath)"/></p>
<p><bean:message key="fileplan.label.lost_update"/></p>
<html:form action="/filePlanComponentSave">
<input type="hidden" name="value(forceUpdate)" value="1"><%-- before the form's own forceUpdate (0): the first value is the one read --%>
<gre:hiddenFormBase name="genericForm"/>
<p><input class="clsFormBtn" type="submit" id="btnForce" value="<bean:message key="buttons.save"/>"> <a href="filePlanAdminList.do"><bean:message key="buttons.cancel"/></a></p>
</html:form>
