<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Filing: which system components are host documents, which records keep versions, which custom components are navigated
     (ShowFilingConfigurationAction -> SaveFilingConfigurationAction). --%>
<gre:greError/>
<form method="post" action="<%= request.getContextPath() %>/saveFilingConfiguration.do">
<table class="clsForm">
  <tr><th colspan="2"><bean:message key="tools.filing.documents"/></th></tr>
  <gre:xmlIterate id="item" name="componentList">
  <tr><td><gre:xmlAttribute name="item" attribute="FlPlnCmpntDefNm"/></td>
      <td><input type="checkbox" name="HostDocumentIDList" value="<gre:xmlAttribute name="item" attribute="FlPlnCmpntDefID"/>"<gre:xmlAttribute name="item" attribute="selectedDocument"/>></td></tr>
  </gre:xmlIterate>
  <tr><th colspan="2"><bean:message key="tools.filing.versions"/></th></tr>
  <gre:xmlIterate id="item" name="recordList">
  <tr><td><gre:xmlAttribute name="item" attribute="FlPlnCmpntDefNm"/></td>
      <td><input type="checkbox" name="HostVersionIDList" value="<gre:xmlAttribute name="item" attribute="FlPlnCmpntDefID"/>"<gre:xmlAttribute name="item" attribute="selectedVersion"/>></td></tr>
  </gre:xmlIterate>
  <tr><th colspan="2"><bean:message key="tools.filing.navigate"/></th></tr>
  <gre:xmlIterate id="item" name="customComponentList">
  <tr><td><gre:xmlAttribute name="item" attribute="FlPlnCmpntDefNm"/></td>
      <td><input type="checkbox" name="SysNavigateCmpntDefIDList" value="<gre:xmlAttribute name="item" attribute="FlPlnCmpntDefID"/>"<gre:xmlAttribute name="item" attribute="selectedNavigate"/>></td></tr>
  </gre:xmlIterate>
</table>
<input type="submit" value="<bean:message key="tools.save"/>">
</form>
