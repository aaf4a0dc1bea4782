<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%-- The profile designer (AddProfileAction, EditProfileAction: the ProfileDesignerForm as genericForm): name, caption
     and the fields the profile shows (selCurrent, in order; the fields chosen so far first), each field's properties
     in hidden fields (sys_N_... / cus_N_...) that profileFieldProperties changes; saved by saveNewProfile or saveProfile. --%>
<bean:define id="pd" name="genericForm" type="com.ibm.gre.webclient.fileplandesign.profile.forms.ProfileDesignerForm"/>
<h3><bean:write name="pd" property="grpBoxProperties"/></h3>
<form name="profileForm" action="<%= request.getContextPath() + pd.getAction() %>.do" method="post">
<input type="hidden" name="cmpntDefID" value="<bean:write name="pd" property="cmpntDefID"/>">
<input type="hidden" name="prflDefID" value="<bean:write name="pd" property="prflDefID"/>">
<logic:iterate id="hidden" name="pd" property="hiddenEntries" type="com.ibm.gre.webclient.control.OptionItemBase">
<input type="hidden" name="<%= hidden.getLabel() %>" value="<bean:write name="hidden" property="value"/>">
</logic:iterate>
<table class="clsForm">
  <tr><td><bean:message key="design.label.name"/></td><td><input type="text" name="profileName" maxlength="200" value="<bean:write name="pd" property="profileName"/>"></td></tr>
  <tr><td><bean:message key="design.label.caption"/></td><td><input type="text" name="profileCaption" maxlength="200" value="<bean:write name="pd" property="profileCaption"/>"></td></tr>
  <tr><td><bean:message key="design.label.attributes"/></td><td><select name="selCurrent" multiple size="12">
  <logic:present name="pd" property="selectedEntries">
  <logic:iterate id="opt" name="pd" property="selectedEntries" type="com.ibm.gre.webclient.control.OptionItemBase">
    <option value="<bean:write name="opt" property="value"/>" selected><bean:write name="opt" property="label"/></option>
  </logic:iterate></logic:present>
  <logic:iterate id="opt" name="pd" property="availableEntries" type="com.ibm.gre.webclient.control.OptionItemBase">
    <option value="<bean:write name="opt" property="value"/>"><bean:write name="opt" property="label"/></option>
  </logic:iterate>
  </select></td></tr>
  <tr><td></td><td><input type="button" value="<bean:message key="profilefieldproperties.title"/>" onclick="designFieldProperties(this.form)">
    <input type="submit" value="<bean:message key="design.button.save"/>"></td></tr>
</table>
</form>
