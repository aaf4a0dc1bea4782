<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%-- A relationship definition of a view, new (RelationshipAddAction) or existing (RelationshipEditAction): name, source
     and target component definitions and capacity in the genericForm controls, saved by relationshipSave; the view is
     shown again. --%>
<form action="relationshipSave.do" method="post">
<input type="hidden" name="componentID" value="<bean:write name="genericForm" property="value(FlPlnViewID)"/>">
<jsp:include page="controls.jsp"/>
<input type="submit" value="<bean:message key="design.button.save"/>">
</form>
