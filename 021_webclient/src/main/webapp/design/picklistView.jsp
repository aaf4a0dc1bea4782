<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A pick list (PicklistViewAction: genericForm controls, greEntryList): renamed through picklistSave (onRename), its
     entries edited (picklistViewEntry), deleted (picklistDeleteEntry) and added (picklistAddEntry). --%>
<bean:define id="listID" name="genericForm" property="value(PckLstID)" type="java.lang.String"/>
<bean:define id="listType" name="genericForm" property="value(PckLstDatTyp)" type="java.lang.String"/>
<form name="picklistForm" action="picklistSave.do" method="post">
<jsp:include page="controls.jsp"/>
</form>
<table class="clsList">
  <tr><th><bean:message key="picklist.entry.edit.value"/></th><th></th></tr>
  <gre:xmlIterate id="entry" name="greEntryList">
  <tr>
    <td><gre:xmlAttributeHTMLSafe name="entry" attribute="PckLstEntVal"/></td>
    <td><a href="picklistViewEntry.do?componentID=<%= listID %>&amp;gre_picklist_type=<%= listType %>&amp;gre_entry_id=<gre:xmlAttribute name="entry" attribute="PckLstEntID"/>"><bean:message key="design.action.edit"/></a>
      <a href="picklistDeleteEntry.do?componentID=<%= listID %>&amp;gre_entry_id=<gre:xmlAttribute name="entry" attribute="PckLstEntID"/>"><bean:message key="design.action.delete"/></a></td>
  </tr>
  </gre:xmlIterate>
</table>
<a href="picklistAddEntry.do?componentID=<%= listID %>&amp;gre_picklist_type=<%= listType %>"><bean:message key="pick_list_value_new"/></a>
