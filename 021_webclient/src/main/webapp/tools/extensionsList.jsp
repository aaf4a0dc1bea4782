<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Extensions (ExtensionsListAction): each registered listener class; change enabled/order, delete, add. --%>
<gre:greError/>
<form method="post" action="<%= request.getContextPath() %>/updateExtension.do" onsubmit="return extensionsUpdate(this);">
<table class="clsList" id="extensionsList">
  <tr><th><bean:message key="tools.extension.classname"/></th><th><bean:message key="common.componentdefinition.filter"/></th><th><bean:message key="tools.extension.enabled"/></th><th><bean:message key="tools.extension.execorder"/></th><th></th></tr>
  <gre:xmlIterate id="item" name="gre_list_bean">
  <tr class="clsExtension" id="ext_<gre:xmlAttribute name="item" attribute="ExtensionID"/>">
    <td><input type="text" name="name" value="<gre:xmlAttribute name="item" attribute="ExtensionClassName"/>"></td>
    <td><gre:xmlAttribute name="item" attribute="FlPlnCmpntDefNm"/><input type="hidden" name="defID" value="<gre:xmlAttribute name="item" attribute="FlPlnCmpntDefID"/>"></td>
    <td><input type="checkbox" name="enabled" <gre:xmlAttribute name="item" attribute="ExtensionEnabled"/>></td>
    <td><input type="text" name="order" size="4" value="<gre:xmlAttribute name="item" attribute="ExtensionExecOrder"/>"></td>
    <td><a href="deleteExtension.do?extensionIDList=<gre:xmlAttribute name="item" attribute="ExtensionID"/>"><bean:message key="tools.delete"/></a></td>
  </tr>
  </gre:xmlIterate>
</table>
<input type="hidden" name="extensionIDList"><input type="hidden" name="extensionNameList"><input type="hidden" name="extensionEnableList">
<input type="hidden" name="extensionExecOrderList"><input type="hidden" name="componentDefIDList">
<input type="submit" value="<bean:message key="tools.save"/>">
</form>
<p><html:link page="/addExtension.do"><bean:message key="tools_extension_add_header"/></html:link></p>
