<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A file-plan view (ViewEditAction: genericForm controls, gre_relationship_list): renamed through viewSave (rename),
     its relationship definitions edited (relationshipEdit), deleted (relationshipDelete) and added (relationshipAdd). --%>
<% String viewID = request.getAttribute("componentID") != null ? (String) request.getAttribute("componentID") : request.getParameter("componentID"); %>
<form name="viewForm" action="viewSave.do" method="post">
<jsp:include page="controls.jsp"/>
</form>
<table class="clsList">
  <tr><th><bean:message key="design.label.name"/></th><th><bean:message key="design.label.source"/></th><th><bean:message key="design.label.target"/></th><th></th></tr>
  <gre:xmlIterate id="rel" name="gre_relationship_list">
  <bean:define id="relID"><gre:xmlAttribute name="rel" attribute="FlPlnRelDefID"/></bean:define>
  <tr>
    <td><gre:xmlAttributeHTMLSafe name="rel" attribute="FlPlnRelDefNm"/></td>
    <td><gre:xmlAttributeHTMLSafe name="rel" attribute="FlPlnCmpntDefSrcNm"/></td>
    <td><gre:xmlAttributeHTMLSafe name="rel" attribute="FlPlnCmpntDefTgtNm"/></td>
    <td><a href="relationshipEdit.do?componentID=<%= relID %>"><bean:message key="design.action.edit"/></a>
      <a href="relationshipDelete.do?viewID=<%= viewID %>&amp;componentID=<%= relID %>"><bean:message key="design.action.delete"/></a></td>
  </tr>
  </gre:xmlIterate>
</table>
<a href="relationshipAdd.do?componentID=<%= viewID %>"><bean:message key="relationship_new"/></a>
