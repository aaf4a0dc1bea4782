<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Auto-classify rules (AutoClassifyListAction): filter by component definition; edit, delete; add. --%>
<gre:greError/>
<form method="post" action="<%= request.getContextPath() %>/autoClassifyList.do">
  <select name="value(selectedComponent)" onchange="this.form.submit();">
    <logic:iterate id="opt" name="genericForm" property="value(selList)" type="com.ibm.gre.webclient.control.OptionItemBase">
      <option value="<bean:write name="opt" property="value"/>"<%= opt.isSelected() ? " selected" : "" %>><bean:write name="opt" property="label"/></option>
    </logic:iterate>
  </select>
</form>
<table class="clsList" id="ruleList">
  <gre:xmlIterate id="item" name="gre_list_bean">
  <tr>
    <td><gre:xmlAttribute name="item" attribute="AutoClsRuleNm"/></td>
    <td>
      <a href="editRule.do?ruleID=<gre:xmlAttribute name="item" attribute="AutoClsRuleID"/>&amp;cmpntDefID=<gre:xmlAttribute name="item" attribute="FlPlnCmpntDefID"/>"><bean:message key="resultlist.action.viewedit"/></a>
      <a href="deleteRule.do?AutoClsRuleID=<gre:xmlAttribute name="item" attribute="AutoClsRuleID"/>"><bean:message key="tools.delete"/></a>
    </td>
  </tr>
  </gre:xmlIterate>
</table>
<p><html:link page="/selectComponentDefinitionForAutoClassify.do"><bean:message key="auto_classify_rule.headernew"/></html:link></p>
