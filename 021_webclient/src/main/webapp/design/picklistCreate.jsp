<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%-- A new pick list: name and data type, saved by picklistSave (no PckLstID: an add). --%>
<form action="picklistSave.do" method="post">
<table class="clsForm">
  <tr><td><bean:message key="picklist.edit.name"/></td><td><input type="text" name="value(PckLstNm)" maxlength="40"></td></tr>
  <tr><td><bean:message key="picklist.edit.type"/></td><td><select name="value(PckLstDatTyp)">
    <option value="6"><bean:message key="attribute.datatype_6"/></option>
    <option value="5"><bean:message key="attribute.datatype_5"/></option>
    <option value="4"><bean:message key="attribute.datatype_4"/></option>
    <option value="3"><bean:message key="attribute.datatype_3"/></option></select></td></tr>
  <tr><td></td><td><input type="submit" value="<bean:message key="design.button.add"/>"></td></tr>
</table>
</form>
