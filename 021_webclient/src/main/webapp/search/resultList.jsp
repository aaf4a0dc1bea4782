<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A result list (GenerateQueryAction and its subclasses): the columns (header_xml), the rows (xml), paging through
     the query form's hidden fields (direction -1 / 1). --%>
<gre:greError/>
<bean:define id="qf" name="advancedQueryForm" type="com.ibm.gre.webclient.query.QueryFormInterface"/>
<table class="clsList" id="resultList">
  <tr><th></th><gre:xmlParse id="header_xml_items" name="header_xml" xpath="list"/><gre:xmlIterate id="col" name="header_xml_items"><th><gre:xmlAttribute name="col" attribute="FlPlnCmpntAttrDefCapt"/></th></gre:xmlIterate></tr>
  <gre:xmlParse id="xml_items" name="xml" xpath="list"/><gre:xmlIterate id="row" name="xml_items">
  <tr><td><input type="checkbox" name="selectedRow" value="<gre:xmlAttribute name="row" attribute="PrimaryKey"/><logic:equal name="resultSettings" property="lifeCycleQuery" value="true">;<gre:xmlAttribute name="row" attribute="NextEligiblePhaseID"/></logic:equal>"></td><gre:xmlParse id="header_xml_items" name="header_xml" xpath="list"/><gre:xmlIterate id="col" name="header_xml_items"><td><% String column = ((org.w3c.dom.Element) pageContext.getAttribute("col")).getAttribute("FlPlnCmpntAttrDefColNm"); %><%-- a life-cycle result's next phase by its name, as the header captions it --%><gre:xmlAttribute name="row" attributeObject="<%= \"NextEligiblePhaseID\".equals(column) ? \"NextEligiblePhaseName\" : column %>"/></td></gre:xmlIterate>
    <td><% if (!((org.w3c.dom.Element) pageContext.getAttribute("row")).getAttribute("ObjectType").startsWith("-")) { %><a href="resultListShowActions.do?componentID=<gre:xmlAttribute name="row" attribute="PrimaryKey"/>&definitionID=<gre:xmlAttribute name="row" attribute="ObjectType"/>"><bean:message key="query.showinfileplan"/></a><% } else { %><gre:xmlResultListActions name="row"/><% } %></td></tr>
  </gre:xmlIterate>
</table>
<logic:present name="resultSettings"><table class="clsForm" id="resultListButtons"><gre:resultListButtons name="resultSettings"/></table>
<span id="migrationPathLabel" style="display:none"><bean:message key="batch.label.migrationpath"/></span></logic:present>
<logic:present name="advancedQueryForm" property="hiddenQueryFields">
<form method="post" action="generateQuery.do">
  <input type="hidden" name="componentDefinitionID" value="<%= qf.getComponentDefinitionID() %>">
  <input type="hidden" name="queryType" value="<%= qf.getQueryType() %>">
  <input type="hidden" name="hiddenQueryFields" value="<bean:write name="advancedQueryForm" property="hiddenQueryFields"/>">
  <input type="hidden" name="hiddenSortFields" value="<bean:write name="advancedQueryForm" property="hiddenSortFields"/>">
  <input type="hidden" name="hiddenOutputFields" value="<bean:write name="advancedQueryForm" property="hiddenOutputFields"/>">
  <input type="hidden" name="blockSize" value="<%= qf.getBlockSize() %>">
  <input type="hidden" name="blockStart" value="<%= qf.getBlockStart() %>">
  <input type="hidden" name="direction" value="0">
  <logic:equal name="commonListForm" property="previous" value="true"><input type="submit" value="<bean:message key="query.previous"/>" onclick="this.form.direction.value='-1';"></logic:equal>
  <logic:equal name="commonListForm" property="next" value="true"><input type="submit" value="<bean:message key="query.next"/>" onclick="this.form.direction.value='1';"></logic:equal>
</form>
</logic:present>
<p><html:link page="/createAdvancedQuery.do"><bean:message key="query_advanced.new"/></html:link></p>
