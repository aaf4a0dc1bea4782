<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%-- A new default (AddDefaultsAction: genericForm selList): its component definition and name, saved by saveNewDefaults. --%>
<form action="saveNewDefaults.do" method="post">
<table class="clsForm">
  <tr><td><bean:message key="design.label.definition"/></td><td><select name="value(selectedComponent)">
  <logic:iterate id="opt" name="genericForm" property="value(selList)" type="com.ibm.gre.webclient.control.OptionItemBase">
    <option value="<%= opt.getValue() %>" <%= opt.isSelected() ? "selected" : "" %>><bean:write name="opt" property="label"/></option>
  </logic:iterate></select></td></tr>
  <tr><td><bean:message key="defaultsadd.field.name"/></td><td><input type="text" name="value(name)" maxlength="200"></td></tr>
  <tr><td></td><td><input type="submit" value="<bean:message key="design.button.add"/>"></td></tr>
</table>
</form>
