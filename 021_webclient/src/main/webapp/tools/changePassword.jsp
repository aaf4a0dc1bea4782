<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Change the own password (ChangePasswordAction -> ExecuteChangePasswordAction). --%>
<gre:greError/>
<html:form action="/executeChangePassword">
<table class="clsForm">
  <tr><td><bean:message key="tools.username"/></td><td><bean:write name="changePasswordForm" property="userName"/><html:hidden property="userName"/></td></tr>
  <tr><td><bean:message key="tools.oldpassword"/></td><td><html:password property="oldPassword" redisplay="false"/></td></tr>
  <tr><td><bean:message key="tools.newpassword"/></td><td><html:password property="newPassword" redisplay="false"/></td></tr>
  <tr><td><bean:message key="tools.confirmpassword"/></td><td><html:password property="confirmNewPassword" redisplay="false"/></td></tr>
  <tr><td></td><td><bean:message key="tools.minpasswordlength"/> <bean:write name="changePasswordForm" property="minPwLen"/></td></tr>
</table>
<html:submit><bean:message key="tools.save"/></html:submit>
</html:form>
