<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A component shown read-only (FilePlanComponentViewAction, or FilePlanComponentEditAction for a user who may only view it). --%>
<gre:greError/>
<logic:notEmpty name="genericForm" property="value(fullpath)"><p class="clsPath"><bean:write name="genericForm" property="value(fullpath)"/></p></logic:notEmpty>
<table class="clsForm" id="fields">
<logic:iterate id="ctrl" name="genericForm" property="controlsArray"><gre:formCtrl name="ctrl" mapBacked="true" attribute="genericForm"/>
</logic:iterate>
</table>
<p><a href="filePlanComponentEdit.do?componentID=<bean:write name="genericForm" property="value(componentID)"/>&amp;CmpntDefID=<bean:write name="genericForm" property="value(CmpntDefID)"/>"><bean:message key="fileplan.action.edit"/></a>
| <a href="filePlanAdminList.do"><bean:message key="fileplan.action.back"/></a></p>
