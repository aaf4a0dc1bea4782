<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Tools: the personal settings, and the tool pages that have no menu entry of their own. --%>
<ul class="clsLinks">
  <li><html:link page="/changePassword.do"><bean:message key="personal_config_change_password"/></html:link></li>
  <li><html:link page="/pagingBlockSize.do"><bean:message key="personal_config_paging_block_size"/></html:link></li>
  <li><html:link page="/defaultsMgt.do"><bean:message key="personal_config_defaults"/></html:link></li>
  <li><html:link page="/profilesMgt.do"><bean:message key="personal_config_profiles"/></html:link></li>
  <li><html:link page="/picklistMgt.do"><bean:message key="personal_config_personal_picklist"/></html:link></li>
</ul>
<ul class="clsLinks">
  <li><html:link page="/viewAuditConfig.do"><bean:message key="audit_config"/></html:link></li>
  <li><html:link page="/viewBarcodeConfig.do"><bean:message key="system_bar_code_config"/></html:link></li>
  <li><html:link page="/showFilingConfiguration.do"><bean:message key="filing.header.title"/></html:link></li>
  <li><html:link page="/viewSysConfig.do"><bean:message key="system_config"/></html:link></li>
</ul>
