<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%-- A pick-list entry, new (PicklistAddEntryAction) or existing (PicklistViewEntryAction): its value saved by
     picklistSaveEntry, then the pick list is shown again. --%>
<form action="picklistSaveEntry.do" method="post">
<jsp:include page="controls.jsp"/>
<input type="submit" value="<bean:message key="design.button.save"/>">
</form>
