<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%-- Shown when the user lacks the function access an action asks for. --%>
<p class="clsError"><bean:message key="error.accessdenied.text"/></p>
