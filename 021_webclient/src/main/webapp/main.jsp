<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%-- The main page after login. --%>
<bean:define id="userName" name="u" property="userName" scope="session" type="java.lang.String"/>
<p class="clsWelcome"><bean:message key="main.welcome" arg0="<%= userName %>"/></p>
