<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A component definition (EditComponentDefinitionAction: genericForm, its attributes in xml, showAdd): rename through
     saveComponentDefinition; attributes edited, deleted and added (saveNewAttributeDefinition). --%>
<bean:define id="defID" name="genericForm" property="value(FlPlnCmpntDefID)" type="java.lang.String"/>
<form action="saveComponentDefinition.do" method="post">
<input type="hidden" name="value(FlPlnCmpntDefID)" value="<%= defID %>">
<table class="clsForm">
  <tr><td><bean:message key="design.label.name"/></td><td><input type="text" name="value(FlPlnCmpntDefNm)" maxlength="254" value="<bean:write name="genericForm" property="value(FlPlnCmpntDefNm)"/>"></td>
    <td><input type="submit" value="<bean:message key="design.button.save"/>"></td></tr>
</table>
</form>
<h3><bean:message key="design.label.attributes"/></h3>
<table class="clsList">
  <tr><th><bean:message key="design.label.caption"/></th><th><bean:message key="design.label.column"/></th><th><bean:message key="design.label.datatype"/></th><th><bean:message key="design.label.length"/></th><th><bean:message key="design.label.picklist"/></th><th></th></tr>
  <gre:xmlParse id="attrs" name="xml" xpath="list"/>
  <gre:xmlIterate id="attr" name="attrs">
  <tr>
    <td><gre:xmlAttributeHTMLSafe name="attr" attribute="FlPlnCmpntAttrDefCapt"/></td>
    <td><gre:xmlAttribute name="attr" attribute="FlPlnCmpntAttrDefColNm"/></td>
    <td><gre:xmlMessageByAttributeValue name="attr" attribute="FlPlnCmpntAttrDefDatTyp" prefix="attribute.datatype_" suffix=""/></td>
    <td><gre:xmlAttribute name="attr" attribute="DatTypMaxLngth"/></td>
    <td><gre:xmlAttribute name="attr" attribute="PckLstID"/></td>
    <td><a href="editAttributeDefinition.do?componentID=<gre:xmlAttribute name="attr" attribute="FlPlnCmpntAttrDefID"/>"><bean:message key="design.action.edit"/></a>
      <gre:xmlGreaterThan name="attr" attribute="FlPlnCmpntAttrDefNo" value="0">
        <a href="deleteAttributeDefinition.do?FlPlnCmpntAttrDefID=<gre:xmlAttribute name="attr" attribute="FlPlnCmpntAttrDefID"/>&amp;componentID=<%= defID %>"><bean:message key="design.action.delete"/></a>
      </gre:xmlGreaterThan></td>
  </tr>
  </gre:xmlIterate>
</table>
<logic:equal name="showAdd" value="1">
<h3><bean:message key="attribute_new"/></h3>
<form action="saveNewAttributeDefinition.do" method="post">
<input type="hidden" name="value(FlPlnCmpntDefID)" value="<%= defID %>">
<input type="hidden" name="componentID" value="<%= defID %>">
<table class="clsForm">
  <tr><td><bean:message key="design.label.column"/></td><td><input type="text" name="value(FlPlnCmpntAttrDefColNm)" maxlength="120"></td></tr>
  <tr><td><bean:message key="design.label.caption"/></td><td><input type="text" name="value(FlPlnCmpntAttrDefCapt)" maxlength="254"></td></tr>
  <tr><td><bean:message key="design.label.datatype"/></td><td><select name="value(FlPlnCmpntAttrDefDatTyp)">
    <option value="6"><bean:message key="attribute.datatype_6"/></option>
    <option value="5"><bean:message key="attribute.datatype_5"/></option>
    <option value="4"><bean:message key="attribute.datatype_4"/></option>
    <option value="3"><bean:message key="attribute.datatype_3"/></option>
    <option value="10"><bean:message key="attribute.datatype_10"/></option>
    <option value="1"><bean:message key="attribute.datatype_1"/></option>
    <option value="9"><bean:message key="attribute.datatype_9"/></option></select></td></tr>
  <tr><td><bean:message key="design.label.length"/></td><td><input type="text" name="value(DatTypMaxLngth)" value="254"></td></tr>
  <tr><td><bean:message key="design.label.picklistID"/></td><td><input type="text" name="value(PckLstID)" value="0"></td></tr>
  <tr><td><bean:message key="design.label.mandatory"/></td><td><input type="checkbox" name="value(FlPlnCmpntAttrMndtryFlg)" value="1"></td></tr>
  <tr><td><bean:message key="design.label.limitToList"/></td><td><input type="checkbox" name="value(AttrLimitToList)" value="1"></td></tr>
  <tr><td><bean:message key="design.label.multiValued"/></td><td><input type="checkbox" name="value(MultiValuedFlg)" value="1"></td></tr>
  <tr><td></td><td><input type="submit" value="<bean:message key="design.button.add"/>"></td></tr>
</table>
</form>
</logic:equal>
