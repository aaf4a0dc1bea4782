<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A phase of a code (lifeCycleCodePhaseEdit.do): period, cut-off and its start (chosen in the window of
     selectCutoffStartDate.do), saved by lifeCycleCodePhaseSave.do, which then shows the code again (componentID). --%>
<%
    com.ibm.gre.webclient.control.ControlBase code = ((com.ibm.gre.webclient.control.FormBase) request.getAttribute("genericForm")).getControl("LfCclCdID");
%>
<html:form action="/lifeCycleCodePhaseSave">
<%@ include file="fields.jspf" %>
<input type="hidden" name="componentID" value="<%= code == null ? "" : String.valueOf(code.getData()) %>">
<input type="hidden" id="codePhaseID" value="<bean:write name="componentID"/>">
<html:submit><bean:message key="lifecycle.action.save"/></html:submit>
</html:form>
<p><a href="lifeCycleCodePhasePermissionsList.do?componentID=<bean:write name="componentID"/>&amp;definitionID=-18"><bean:message key="lifecycle.action.permissions"/></a></p>
