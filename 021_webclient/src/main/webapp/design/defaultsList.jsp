<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Defaults (DefaultsListAction: gre_list_bean, genericForm selectedComponent and selList), shown for one component
     definition or all; each edited (editDefaults), deleted (deleteDefaults) or assigned to users and groups; a new one
     through addDefaults. --%>
<form action="defaultsList.do" method="post">
<bean:message key="design.label.definition"/>
<select name="value(selectedComponent)" onchange="this.form.submit()">
<logic:iterate id="opt" name="genericForm" property="value(selList)" type="com.ibm.gre.webclient.control.OptionItemBase">
  <option value="<%= opt.getValue() %>" <%= opt.isSelected() ? "selected" : "" %>><bean:write name="opt" property="label"/></option>
</logic:iterate>
</select>
<input type="submit" value="<bean:message key="design.button.select"/>">
</form>
<table class="clsList">
  <tr><th><bean:message key="design.label.name"/></th><th><bean:message key="design.label.definition"/></th><th></th></tr>
  <gre:xmlIterate id="item" name="gre_list_bean">
  <bean:define id="dfltID"><gre:xmlAttribute name="item" attribute="FlPlnCmpntDfltID"/></bean:define>
  <tr>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="FlPlnCmpntDfltNm"/></td>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="FlPlnCmpntDefNm"/></td>
    <td><a href="editDefaults.do?CmpntDfltID=<%= dfltID %>&amp;CmpntDefID=<gre:xmlAttribute name="item" attribute="FlPlnCmpntDefID"/>"><bean:message key="design.action.edit"/></a>
      <a href="deleteDefaults.do?FlPlnCmpntDfltID=<%= dfltID %>&amp;defaultName=<gre:xmlAttributeHTMLSafe name="item" attribute="FlPlnCmpntDfltNm"/>"><bean:message key="design.action.delete"/></a>
      <a href="assignDefaultsToUsers.do?componentID=<%= dfltID %>"><bean:message key="design.action.assignUsers"/></a>
      <a href="assignDefaultsToGroups.do?componentID=<%= dfltID %>"><bean:message key="design.action.assignGroups"/></a></td>
  </tr>
  </gre:xmlIterate>
</table>
<a href="addDefaults.do?cmpntDefID=<bean:write name="genericForm" property="value(selectedComponent)"/>"><bean:message key="defaults_new"/></a>
