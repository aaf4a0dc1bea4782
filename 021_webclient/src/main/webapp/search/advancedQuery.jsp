<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Advanced query (CreateAdvancedQueryAction): the component definition, the criteria (queryList entries
     "field;operator;value" and the operators AND, OR, NOT, brackets), the sort (sortList "field;asc|desc"), the result
     columns, the output (result list, XML, DTD, PDF with a report layout), for a life-cycle query the phase
     (phaseDefinitionXML; life-cycle query type 2 asks for that phase only); run, count or save it. --%>
<gre:greError/>
<bean:define id="qf" name="advancedQueryForm" type="com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm"/>
<form method="get" action="createAdvancedQuery.do">
  <bean:message key="query.componentdefinition"/>
  <select name="componentDefinitionID" onchange="this.form.submit();">
  <gre:xmlParse id="report_objects_xml_items" name="report_objects_xml" xpath="list"/><gre:xmlIterate id="item" name="report_objects_xml_items">
    <option value="<gre:xmlAttribute name="item" attribute="FlPlnCmpntDefID"/>"<gre:xmlAttribute name="item" attribute="Selected"/>><gre:xmlAttribute name="item" attribute="FlPlnCmpntDefNm"/></option>
  </gre:xmlIterate>
  </select>
</form>
<html:form action="/generateQuery" onsubmit="return queryFormSubmit(this);">
<html:hidden property="componentDefinitionID"/><html:hidden property="queryID"/><html:hidden property="queryType"/>
<html:hidden property="queryName"/><html:hidden property="publicQuery"/>
<table class="clsForm">
  <tr><td><bean:message key="query.criteria"/></td><td>
    <select name="queryField">
    <logic:iterate id="field" name="qf" property="queryFields" type="java.lang.String[]">
      <option value="<%= field[0] %>"><%= field[1] %></option>
    </logic:iterate>
    </select>
    <select name="queryOperator"><option>=</option><option>&lt;&gt;</option><option>&lt;</option><option>&gt;</option><option>&lt;=</option><option>&gt;=</option><option>LIKE</option><option>IS NULL</option><option>IS NOT NULL</option></select>
    <input type="text" name="queryValue"> <input type="button" value="<bean:message key="query_lookup"/>" onclick="queryLookup(this.form);">
    <input type="button" value="<bean:message key="query.add"/>" onclick="queryAddCondition(this.form);">
    <select name="queryOperatorOnly"><option>AND</option><option>OR</option><option>NOT</option><option>(</option><option>)</option></select>
    <input type="button" value="<bean:message key="query.addoperator"/>" onclick="queryAddOption(this.form.queryList, this.form.queryOperatorOnly.value);">
    <br><select name="queryList" multiple size="5">
    <logic:iterate id="term" name="qf" property="queryList" type="java.lang.String">
      <option value="<%= term %>"><%= term %></option>
    </logic:iterate>
    </select>
    <input type="button" value="<bean:message key="query.remove"/>" onclick="queryRemoveSelected(this.form.queryList);"></td></tr>
  <tr><td><bean:message key="query.sort"/></td><td>
    <select name="sortField">
    <logic:iterate id="field" name="qf" property="queryFields" type="java.lang.String[]">
      <option value="<%= field[0].substring(0, field[0].indexOf(';')) %>"><%= field[1] %></option>
    </logic:iterate>
    </select>
    <select name="sortOrder"><option>asc</option><option>desc</option></select>
    <input type="button" value="<bean:message key="query.add"/>" onclick="queryAddOption(this.form.sortList, this.form.sortField.value + ';' + this.form.sortOrder.value);">
    <br><select name="sortList" multiple size="3">
    <logic:iterate id="sort" name="qf" property="hiddenSortList" type="java.lang.String">
      <option value="<%= sort %>"><%= sort %></option>
    </logic:iterate>
    </select>
    <input type="button" value="<bean:message key="query.remove"/>" onclick="queryRemoveSelected(this.form.sortList);"></td></tr>
  <tr><td><bean:message key="query.outputfields"/></td><td><html:text property="hiddenOutputFields" size="80"/>
    <input type="button" value="<bean:message key="query.selectoutputfields"/>" onclick="queryOutputFields(this.form);">
    <select name="outputField" onchange="this.form.hiddenOutputFields.value += (this.form.hiddenOutputFields.value ? ',' : '') + this.value;">
    <option value=""></option><option value="FullPath">FullPath</option>
    <logic:iterate id="field" name="qf" property="queryFields" type="java.lang.String[]">
      <option value="<%= field[0].substring(0, field[0].indexOf(';')) %>"><%= field[1] %></option>
    </logic:iterate>
    </select></td></tr>
  <tr><td><bean:message key="query.scope"/></td><td><html:text property="scope" size="60"/></td></tr>
  <tr><td><bean:message key="query.blocksize"/></td><td><html:text property="blockSize" size="5"/></td></tr>
  <logic:present name="phaseDefinitionXML"><tr><td><bean:message key="lifecycle.label.phase"/></td><td>
    <html:checkbox property="lifeCycleQueryType" value="2"/> <bean:message key="lcquery.phase.only"/> <select name="phaseID">
    <gre:xmlParse id="phase_items" name="phaseDefinitionXML" xpath="list"/><gre:xmlIterate id="item" name="phase_items">
      <option value="<gre:xmlAttribute name="item" attribute="LfCclPhsID"/>"<gre:xmlAttribute name="item" attribute="Selected"/>><gre:xmlAttribute name="item" attribute="LfCclPhsNm"/></option>
    </gre:xmlIterate>
    </select></td></tr></logic:present>
  <tr><td><bean:message key="query.outputtype"/></td><td><html:select property="outputType">
    <html:option value="ResultList"><bean:message key="querylist.value.reportlist"/></html:option>
    <html:option value="XML"><bean:message key="querylist.value.xml"/></html:option>
    <html:option value="DTD"><bean:message key="querylist.value.dtd"/></html:option>
    <html:option value="Print"><bean:message key="querylist.value.pdf"/></html:option></html:select>
    <bean:message key="query.reportlayout"/> <select name="reportLayout">
    <gre:xmlParse id="layout_xml_items" name="layout_xml" xpath="list"/><gre:xmlIterate id="item" name="layout_xml_items">
      <option value="<gre:xmlAttribute name="item" attribute="ReportLtID"/>"<gre:xmlAttribute name="item" attribute="Selected"/>><gre:xmlAttribute name="item" attribute="ReportLtNm"/></option>
    </gre:xmlIterate>
    </select></td></tr>
</table>
<input type="submit" name="run" value="<bean:message key="query.run"/>">
<input type="submit" name="count" value="<bean:message key="query.count"/>" onclick="this.form.action='queryCount.do';">
<input type="submit" name="saveNew" value="<bean:message key="query.savenew"/>" onclick="this.form.action='preSaveNewQuery.do';">
<logic:equal name="qf" property="queryType" value="2"><input type="submit" name="batch" value="<bean:message key="batch.action.queue"/>" onclick="this.form.action='lifeCycleQueryPreSave.do';"></logic:equal>
<logic:equal name="querySave" value="true"><input type="submit" name="save" value="<bean:message key="query.save"/>" onclick="this.form.action='preSaveQuery.do';"></logic:equal>
</html:form>
