<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%-- About: versions of the web client, the engine and the database, the user and the server (ShowAboutAction). --%>
<table class="clsForm">
  <tr><td><bean:message key="about.productVersion"/></td><td id="productVersion"><bean:write name="genericForm" property="value(productVersion)"/></td></tr>
  <tr><td><bean:message key="about.engineVersion"/></td><td><bean:write name="genericForm" property="value(engineVersion)"/></td></tr>
  <tr><td><bean:message key="about.databaseVersion"/></td><td><bean:write name="genericForm" property="value(databaseVersion)"/></td></tr>
  <tr><td><bean:message key="about.userName"/></td><td><bean:write name="genericForm" property="value(userName)"/></td></tr>
  <tr><td><bean:message key="about.databaseName"/></td><td><bean:write name="genericForm" property="value(databaseName)"/></td></tr>
  <tr><td><bean:message key="about.serverAddress"/></td><td><bean:write name="genericForm" property="value(serverAddress)"/></td></tr>
  <tr><td><bean:message key="about.serverDateTime"/></td><td><bean:write name="genericForm" property="value(serverDateTime)"/></td></tr>
</table>
