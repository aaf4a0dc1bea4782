<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Save a query (PreSaveNewQueryAction -> SaveNewQueryAction, PreSaveQueryAction -> SaveQueryAction): its name and
     whether it is public; the query itself travels in the form's hidden fields. --%>
<gre:greError/>
<bean:define id="qf" name="advancedQueryForm" type="com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm"/>
<html:form action="<%= qf.getQueryID() > 0 ? \"/saveQuery\" : \"/saveNewQuery\" %>">
<html:hidden property="componentDefinitionID"/><html:hidden property="queryID"/><html:hidden property="queryType"/>
<html:hidden property="hiddenQueryFields"/><html:hidden property="hiddenSortFields"/><html:hidden property="hiddenOutputFields"/>
<html:hidden property="scope"/><html:hidden property="blockSize"/><html:hidden property="outputType"/><html:hidden property="reportLayout"/>
<table class="clsForm">
  <tr><td><bean:message key="query.name"/></td><td><html:text property="queryName" size="40"/></td></tr>
  <tr><td><bean:message key="query.public"/></td><td><html:select property="publicQuery">
    <html:option value="0"><bean:message key="querylist.value.private"/></html:option>
    <html:option value="1"><bean:message key="querylist.value.public"/></html:option></html:select></td></tr>
</table>
<html:submit><bean:message key="query.save"/></html:submit>
</html:form>
