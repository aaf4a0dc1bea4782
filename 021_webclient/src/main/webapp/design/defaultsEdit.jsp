<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%-- A default (EditDefaultsAction: genericForm controls, the definition's fields with the default's values), saved by
     saveDefaults. --%>
<form name="defaultsForm" action="saveDefaults.do" method="post">
<input type="hidden" name="value(CmpntDefID)" value="<bean:write name="genericForm" property="value(CmpntDefID)"/>">
<jsp:include page="controls.jsp"/>
<input type="submit" value="<bean:message key="design.button.save"/>">
</form>
