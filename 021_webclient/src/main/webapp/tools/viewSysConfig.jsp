<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- System settings of the configuration registry (ViewSysConfigAction -> SaveSysConfigAction; the hidden fields hold the
     values shown, so only changed keys are written). --%>
<gre:greError/>
<html:form action="/saveSysConfig">
<html:hidden property="pagingBlockSize1"/><html:hidden property="maxQualifiedItems1"/><html:hidden property="keepMetaData1"/>
<html:hidden property="minUsrPwd1"/><html:hidden property="chargeOutDuration1"/><html:hidden property="migrationView1"/>
<html:hidden property="sysLocale1"/><html:hidden property="timeZone1"/><html:hidden property="transferRecMetaDir1"/>
<html:hidden property="transferRecContentDir1"/><html:hidden property="lifeCycleLogDir1"/><html:hidden property="tempWorkingDir1"/>
<html:hidden property="sysFullPathPrefix1"/><html:hidden property="sysFullPathLevelDelimiter1"/><html:hidden property="sysFullPathDelimiter1"/>
<html:hidden property="strExcludedFilingViewIDList1"/><html:hidden property="strExcludedFilingViewIDList"/>
<table class="clsForm">
  <tr><td><bean:message key="tools.sys.pageblocksize"/></td><td><html:text property="pagingBlockSize"/></td></tr>
  <tr><td><bean:message key="tools.sys.maxqualifieditems"/></td><td><html:text property="maxQualifiedItems"/></td></tr>
  <tr><td><bean:message key="tools.sys.keepmetadata"/></td><td><input type="checkbox" name="keepMetaData" value="true"<logic:equal name="systemConfigFormBean" property="keepMetaData" value="true"> checked</logic:equal>></td></tr>
  <tr><td><bean:message key="SysMinPwdLen"/></td><td><html:text property="minUsrPwd"/></td></tr>
  <tr><td><bean:message key="tools.sys.chargeoutdays"/></td><td><html:text property="chargeOutDuration"/></td></tr>
  <tr><td><bean:message key="systemconfig.migrationview"/></td><td><html:select property="migrationView"><html:optionsCollection property="migrationList" value="value" label="label"/></html:select></td></tr>
  <tr><td><bean:message key="tools.locale"/></td><td><html:select property="sysLocale"><html:optionsCollection property="sysLocaleList" value="value" label="label"/></html:select></td></tr>
  <tr><td><bean:message key="tools.timezone"/></td><td><html:select property="timeZone"><html:optionsCollection property="timeZoneList" value="value" label="label"/></html:select></td></tr>
  <tr><td><bean:message key="tools.sys.transfermetadir"/></td><td><html:text property="transferRecMetaDir"/></td></tr>
  <tr><td><bean:message key="tools.sys.transfercontentdir"/></td><td><html:text property="transferRecContentDir"/></td></tr>
  <tr><td><bean:message key="tools.sys.lifecyclelog"/></td><td><html:text property="lifeCycleLogDir"/></td></tr>
  <tr><td><bean:message key="tools.sys.workingdir"/></td><td><html:text property="tempWorkingDir"/></td></tr>
  <tr><td><bean:message key="tools.sys.fullpathprefix"/></td><td><html:text property="sysFullPathPrefix"/></td></tr>
  <tr><td><bean:message key="tools.sys.fullpathleveldelimiter"/></td><td><html:text property="sysFullPathLevelDelimiter"/></td></tr>
  <tr><td><bean:message key="tools.sys.fullpathdelimiter"/></td><td><html:text property="sysFullPathDelimiter"/></td></tr>
</table>
<html:submit><bean:message key="tools.save"/></html:submit>
</html:form>
