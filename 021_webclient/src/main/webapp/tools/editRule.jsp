<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- An auto-classify rule (AddRuleAction, EditRuleAction -> SaveRuleAction at /saveNewRule or /saveRule): name, weight,
     the component the rule files into (full path) and the pattern, conditions "Field OP value" and AND/OR/NOT/( ) separated by ";". --%>
<gre:greError/>
<bean:define id="ruleAction" name="autoClassifyForm" property="action" type="java.lang.String"/>
<html:form action="<%= ruleAction %>">
<html:hidden property="ruleID"/>
<html:hidden property="cmpntDefID"/>
<p><bean:write name="autoClassifyForm" property="grpBoxProperties"/></p>
<table class="clsForm">
  <tr><td><bean:message key="tools.name"/></td><td><html:text property="ruleName"/></td></tr>
  <tr><td><bean:message key="tools.rule.weight"/></td><td><html:text property="ruleWeight" size="4"/></td></tr>
  <tr><td><bean:message key="tools.rule.source"/></td><td><html:text property="sourceCmpntFullPath" size="60"/></td></tr>
  <tr><td><bean:message key="tools.rule.fields"/></td><td><select name="field">
    <logic:iterate id="opt" name="autoClassifyForm" property="componentFields" type="com.ibm.gre.webclient.control.OptionItemBase">
      <option value="<bean:write name="opt" property="value"/>"><bean:write name="opt" property="label"/></option>
    </logic:iterate></select></td></tr>
  <tr><td><bean:message key="tools.rule.pattern"/></td><td>
    <% StringBuffer pattern = new StringBuffer(); %>
    <logic:iterate id="opt" name="autoClassifyForm" property="selPatternEntries" type="com.ibm.gre.webclient.control.OptionItemBase">
      <% if (opt.getValue().trim().length() > 0) pattern.append(pattern.length() > 0 ? ";" : "").append(opt.getValue().trim()); %>
    </logic:iterate>
    <input type="text" name="hiddPatternFields" size="60" value="<%= org.apache.struts.util.ResponseUtils.filter(pattern.toString()) %>"></td></tr>
</table>
<html:submit><bean:message key="tools.save"/></html:submit>
</html:form>
