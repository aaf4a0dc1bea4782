<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%-- A field's properties in the profile designer (ProfileFieldPropertiesAction: genericForm controls, attrID, sysMan):
     caption, control type, mandatory or read-only, written back to the designer's hidden fields of that field. --%>
<form name="fieldForm" action="profileFieldProperties.do" method="post">
<input type="hidden" name="attrID" value="<bean:write name="genericForm" property="value(attrID)"/>">
<jsp:include page="controls.jsp"/>
<input type="button" value="<bean:message key="design.button.apply"/>" onclick="designApplyFieldProperties(this.form)">
</form>
