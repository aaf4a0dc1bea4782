<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The login page: user, password, the engine's databases (gre_datasource, set by DoLoginAction), host, language. --%>
<html:html locale="true">
<head>
  <title><bean:message key="login.title"/></title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/rm.css">
</head>
<body>
<h1 class="clsTitle"><bean:message key="login.title"/></h1>
<gre:greError/>
<html:errors/>
<html:form action="/login" focus="userName">
<table class="clsForm">
  <tr><td><bean:message key="login.username"/></td><td><html:text property="userName"/></td></tr>
  <tr><td><bean:message key="login.password"/></td><td><html:password property="password" redisplay="false"/></td></tr>
  <tr><td><bean:message key="login.database"/></td><td>
    <gre:xmlParse id="dataSources" name="gre_datasource" xpath="list"/>
    <select name="database">
      <gre:xmlIterate id="dataSource" name="dataSources">
        <option value="<gre:xmlAttribute name="dataSource" attribute="JNDIName"/>"><gre:xmlAttribute name="dataSource" attribute="Name"/></option>
      </gre:xmlIterate>
    </select>
  </td></tr>
  <tr><td><bean:message key="login.host"/></td><td><html:text property="host"/></td></tr>
  <tr><td><bean:message key="login.language"/></td><td>
    <html:select property="lang">
      <html:option value="en" key="login.language.en"/>
      <html:option value="de" key="login.language.de"/>
      <html:option value="fr" key="login.language.fr"/>
    </html:select>
  </td></tr>
  <tr><td></td><td><html:submit><bean:message key="login.submit"/></html:submit></td></tr>
</table>
</html:form>
</body>
</html:html>
