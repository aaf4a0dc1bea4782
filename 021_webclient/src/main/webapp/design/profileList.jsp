<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Profiles (ProfileListAction: xml, genericForm selectedComponent and selList), for one component definition or all;
     each edited (editProfile), deleted (deleteProfile) or assigned to users and groups; a new one through
     selectComponentDefinitionForProfile. --%>
<form action="profileList.do" method="post">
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
  <gre:xmlParse id="profiles" name="xml" xpath="list"/>
  <gre:xmlIterate id="item" name="profiles">
  <bean:define id="prflID"><gre:xmlAttribute name="item" attribute="FlPlnCmpntPrflDefID"/></bean:define>
  <tr>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="FlPlnCmpntPrflDefNm"/></td>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="FlPlnCmpntDefNm"/></td>
    <td><a href="editProfile.do?prflDefID=<%= prflID %>&amp;cmpntDefID=<gre:xmlAttribute name="item" attribute="FlPlnCmpntDefID"/>"><bean:message key="design.action.edit"/></a>
      <a href="deleteProfile.do?FlPlnCmpntPrflDefID=<%= prflID %>&amp;profileName=<gre:xmlAttributeHTMLSafe name="item" attribute="FlPlnCmpntPrflDefNm"/>"><bean:message key="design.action.delete"/></a>
      <a href="assignProfileToUsers.do?componentID=<%= prflID %>"><bean:message key="design.action.assignUsers"/></a>
      <a href="assignProfileToGroups.do?componentID=<%= prflID %>"><bean:message key="design.action.assignGroups"/></a></td>
  </tr>
  </gre:xmlIterate>
</table>
<a href="selectComponentDefinitionForProfile.do?cmpntDefID=<bean:write name="genericForm" property="value(selectedComponent)"/>"><bean:message key="profile_new"/></a>
