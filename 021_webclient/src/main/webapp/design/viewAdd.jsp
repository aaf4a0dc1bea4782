<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%-- A new file-plan view (ViewAddAction: genericForm controls, name and type), saved by viewSave. --%>
<form action="viewSave.do" method="post">
<jsp:include page="controls.jsp"/>
<input type="submit" value="<bean:message key="design.button.add"/>">
</form>
