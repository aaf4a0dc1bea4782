<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Report layouts (ReportLayoutListAction): filter by component definition; edit, assign to users or groups, delete; add. --%>
<gre:greError/>
<html:form action="/reportLayoutList">
  <html:select property="selectedCmptDefID" onchange="this.form.submit();">
    <logic:iterate id="opt" name="reportLayoutListForm" property="selList" type="com.ibm.gre.webclient.control.OptionItemBase">
      <option value="<bean:write name="opt" property="value"/>"<%= opt.isSelected() ? " selected" : "" %>><bean:write name="opt" property="label"/></option>
    </logic:iterate>
  </html:select>
</html:form>
<table class="clsList" id="reportLayoutList">
  <gre:xmlParse id="xml_rows" name="xml" xpath="list"><gre:xmlIterate id="item" name="xml_rows">
  <tr>
    <td><gre:xmlAttribute name="item" attribute="ReportLtNm"/></td>
    <td><gre:xmlAttribute name="item" attribute="FlPlnCmpntDefNm"/></td>
    <td>
      <a href="editReportLt.do?reportLtID=<gre:xmlAttribute name="item" attribute="ReportLtID"/>"><bean:message key="resultlist.action.viewedit"/></a>
      <a href="assignReportLtToUsers.do?componentID=<gre:xmlAttribute name="item" attribute="ReportLtID"/>"><bean:message key="layout.assigntouser.header"/></a>
      <a href="assignReportLtToGroups.do?componentID=<gre:xmlAttribute name="item" attribute="ReportLtID"/>"><bean:message key="layout.assigntogroup.header"/></a>
      <a href="delReportLt.do?reportLtID=<gre:xmlAttribute name="item" attribute="ReportLtID"/>"><bean:message key="tools.delete"/></a>
    </td>
  </tr>
  </gre:xmlIterate></gre:xmlParse>
</table>
<p><html:link page="/reportLayoutAddCreate.do"><bean:message key="layoutadd.header"/></html:link></p>
