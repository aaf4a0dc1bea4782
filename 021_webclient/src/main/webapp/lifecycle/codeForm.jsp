<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A life-cycle code (lifeCycleCodeCreate.do, lifeCycleCodeEdit.do), saved by lifeCycleCodeSave.do; when
     editing, the code's phases (phase_list) with links to their cut-off and their permissions. --%>
<html:form action="/lifeCycleCodeSave">
<%@ include file="fields.jspf" %>
<html:submit><bean:message key="lifecycle.action.save"/></html:submit>
</html:form>
<logic:present name="phase_list">
<gre:xmlParse id="phases" name="phase_list" xpath="list">
<table class="clsListTable">
  <tr><th><bean:message key="lifecycle.label.phase"/></th><th><bean:message key="lifecycle.label.period"/></th><th><bean:message key="lifecycle.label.cutoff"/></th><th></th></tr>
<logic:iterate id="phase" name="phases">
  <bean:define id="codePhaseID"><gre:xmlAttribute name="phase" attribute="LfCclCdToPhsID"/></bean:define>
  <tr>
    <td><a href="lifeCycleCodePhaseEdit.do?componentID=<%= codePhaseID %>"><gre:xmlAttributeHTMLSafe name="phase" attribute="LfCclPhsNm"/></a></td>
    <% String unit = ((org.w3c.dom.Element) phase).getAttribute("LfCclPrdUntMsr"), cutoff = ((org.w3c.dom.Element) phase).getAttribute("CoffPrd"); %>
    <td><gre:xmlAttributeHTMLSafe name="phase" attribute="LfCclPrd"/> <% if (unit.startsWith("common.")) { %><bean:message key="<%= unit %>"/><% } %></td>
    <td><% if (cutoff.startsWith("common.")) { %><bean:message key="<%= cutoff %>"/><% } %> <gre:xmlAttributeHTMLSafe name="phase" attribute="CoffPrdCclDt"/></td>
    <td><a href="lifeCycleCodePhasePermissionsList.do?componentID=<%= codePhaseID %>&amp;definitionID=-18"><bean:message key="lifecycle.action.permissions"/></a></td>
  </tr>
</logic:iterate>
</table>
</gre:xmlParse>
</logic:present>
