<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A user's properties (UserCreateAction, UserEditAction, UserImportCreateAction), saved by UserSaveAction. --%>
<gre:greError/>
<form name="genericForm" method="post" action="<%= request.getContextPath() %>/userSave.do">
  <input type="hidden" name="IsImport" value="<bean:write name="IsImport"/>">
  <table class="clsForm">
  <logic:iterate id="ctrl" name="genericForm" property="controlsArray">
    <gre:formCtrl name="ctrl" mapBacked="true"/>
  </logic:iterate>
  </table>
  <input type="submit" class="clsFormBtn" value="<bean:message key="security.save"/>">
</form>
