<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%-- A user's new password (UserResetPasswordAction), saved by UserSavePasswordAction. --%>
<html:form action="/userSavePassword">
  <html:hidden name="resetPasswordBean" property="userID"/>
  <table class="clsForm">
    <tr><td><bean:message key="security.user.name"/></td><td><bean:write name="resetPasswordBean" property="userName"/></td></tr>
    <tr><td><bean:message key="user.password.caption"/></td><td><input type="password" name="password"></td></tr>
  </table>
  <html:submit styleClass="clsFormBtn"><bean:message key="security.save"/></html:submit>
</html:form>
