<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The result columns of a definition (SelectOutputFieldsAction): picking them fills the opener's column list. --%>
<gre:greError/>
<bean:define id="of" name="outputFieldsForm" type="com.ibm.gre.webclient.query.advanced.form.OutputFieldsForm"/>
<form name="outputFieldsForm" onsubmit="return queryOutputFieldsPick(this);">
<select name="fields" multiple size="12">
<logic:iterate id="field" name="of" property="outputFields" type="java.lang.String[]">
  <option value="<%= field[0] %>"><%= field[1] %></option>
</logic:iterate>
</select>
<input type="submit" value="<bean:message key="query.add"/>">
</form>
