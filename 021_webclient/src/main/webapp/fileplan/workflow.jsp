<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- FilePlanComponentSaveAction: the component is saved and its definition's workflow asks for a next step
     (print, create a sub-component, keep the profile open). --%>
<p class="clsMessage" id="saved"><bean:message key="fileplan.label.saved"/></p>
<ul id="workflow">
<logic:notEmpty name="genericForm" property="value(wrkflwPrintPrompt)"><li><bean:write name="genericForm" property="value(wrkflwPrintPrompt)"/></li></logic:notEmpty>
<logic:notEmpty name="genericForm" property="value(wrkflwCreateSubCmpntPrompt)"><li><a href="addNewComponent.do?CmpntDefID=<bean:write name="genericForm" property="value(childCmpntDefID)"/>&amp;SrcCmpntID=<bean:write name="genericForm" property="value(newCmpntID)"/>&amp;autoCreatedChildLevel=<bean:write name="genericForm" property="value(autoCreatedChildLevel)"/>"><bean:write name="genericForm" property="value(wrkflwCreateSubCmpntPrompt)"/></a></li></logic:notEmpty>
<logic:notEmpty name="genericForm" property="value(keepProfileOpenOnNew)"><li><a href="filePlanComponentEdit.do?componentID=<bean:write name="genericForm" property="value(componentID)"/>&amp;CmpntDefID=<bean:write name="genericForm" property="value(CmpntDefID)"/>"><bean:message key="fileplan.action.edit"/></a></li></logic:notEmpty>
</ul>
<p><a href="filePlanAdminList.do"><bean:message key="fileplan.action.back"/></a></p>
