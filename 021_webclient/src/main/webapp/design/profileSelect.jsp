<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%-- The component definition of a new profile (SelectComponentDefinitionForProfileAction: genericForm selList); the
     designer opens on it (addProfile). --%>
<form action="addProfile.do" method="post">
<bean:message key="design.label.definition"/>
<select name="cmpntDefID">
<logic:iterate id="opt" name="genericForm" property="value(selList)" type="com.ibm.gre.webclient.control.OptionItemBase">
  <option value="<%= opt.getValue() %>" <%= opt.isSelected() ? "selected" : "" %>><bean:write name="opt" property="label"/></option>
</logic:iterate>
</select>
<input type="submit" value="<bean:message key="design.button.select"/>">
</form>
