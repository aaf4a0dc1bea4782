<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- FilePlanComponentShowActionsAction: what the user may do with the component (gre_fpa_actions_bean). --%>
<bean:define id="a" name="gre_fpa_actions_bean" type="com.ibm.gre.webclient.fileplanadmin.FPAActionsBean"/>
<p class="clsPath" id="path"><bean:write name="a" property="componentPath"/></p>
<ul id="actions">
<logic:equal name="a" property="displayView" value="true"><li><a href="filePlanComponentView.do?componentID=<%= a.getComponentID() %>&amp;CmpntDefID=<%= a.getComponentDefID() %>"><bean:message key="fileplan.action.view"/></a></li></logic:equal>
<logic:equal name="a" property="displayEdit" value="true"><li><a href="filePlanComponentEdit.do?componentID=<%= a.getComponentID() %>&amp;CmpntDefID=<%= a.getComponentDefID() %>"><bean:message key="fileplan.action.edit"/></a></li></logic:equal>
<logic:equal name="a" property="displayAdd" value="true"><li><bean:message key="fileplan.action.add"/>: <gre:actionsAddTargets name="a" property="possibleAdd"/></li></logic:equal>
<logic:equal name="a" property="displayLinks" value="true"><li><a href="listLinks.do?componentID=<%= a.getComponentID() %>&amp;componentDefID=<%= a.getComponentDefID() %>&amp;viewID=<%= a.getViewID() %>"><bean:message key="fileplan.action.links"/></a></li></logic:equal>
<logic:equal name="a" property="displayMove" value="true"><li><a href="preMoveComponent.do?cmpntID=<%= a.getComponentID() %>&amp;viewID=<%= a.getViewID() %>"><bean:message key="fileplan.action.move"/></a></li></logic:equal>
<logic:equal name="a" property="displayMigrate" value="true"><li><a href="preMigrateComponent.do?cmpntIDList=<%= a.getComponentID() %>&amp;migType=0&amp;From=componentsMigration"><bean:message key="fileplan.action.migrate"/></a></li></logic:equal>
<logic:equal name="a" property="displaySuspensions" value="true"><li><a href="componentSuspensionDisplay.do?componentID=<%= a.getComponentID() %>"><bean:message key="fileplan.action.suspensions"/></a></li></logic:equal>
<logic:equal name="a" property="displayPermissions" value="true"><li><a href="componentPermissionsList.do?componentID=<%= a.getComponentID() %>&amp;definitionID=<%= a.getComponentDefID() %>"><bean:message key="fileplancomponent.title.permissions"/></a></li></logic:equal>
<logic:equal name="a" property="displayContent" value="true"><li><a href="hostContent.do?componentID=<%= a.getComponentID() %>&amp;FlPlnCmpntDefID=<%= a.getComponentDefID() %>"><bean:message key="contentlist.header"/></a></li></logic:equal>
<logic:equal name="a" property="displayDelete" value="true"><li><a href="preDeleteComponent.do?cmpntID=<%= a.getComponentID() %>"><bean:message key="fileplan.action.delete"/></a></li></logic:equal>
<%-- Records operations: charge out, reserve, the charge-out history, a report (the records-center console's). --%>
<logic:equal name="a" property="displayChargeOut" value="true"><li><a href="addChargeout.do?componentID=<%= a.getComponentID() %>"><bean:message key="recordsops.chargeout"/></a></li></logic:equal>
<logic:equal name="a" property="displayReserve" value="true"><li><a href="addReservation.do?cmpntIDList=<%= a.getComponentID() %>&amp;viewID=<%= a.getViewID() %>"><bean:message key="recordsops.reserve"/></a></li></logic:equal>
<logic:equal name="a" property="displayChargeOutHistory" value="true"><li><a href="showChargeOutHistory.do?componentID=<%= a.getComponentID() %>"><bean:message key="recordsops.history"/></a></li></logic:equal>
<logic:equal name="a" property="displayPrintReport" value="true"><li><a href="printReport.do?cmpntIDList=<%= a.getComponentID() %>&amp;cmpntDefIDList=<%= a.getComponentDefID() %>"><bean:message key="recordsops.console.report"/></a></li></logic:equal>
</ul>
<p><a href="filePlanAdminList.do"><bean:message key="fileplan.action.back"/></a></p>
