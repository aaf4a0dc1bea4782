<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Workflow settings: the defaults for all definitions, and each component definition (WorkFlowListAction -> EditWorkFlowAction). --%>
<gre:greError/>
<table class="clsList" id="workFlowList">
  <gre:xmlParse id="xml_rows" name="xml" xpath="list"><gre:xmlIterate id="item" name="xml_rows">
  <tr><td><a href="editWorkFlow.do?componentID=<gre:xmlAttribute name="item" attribute="FlPlnCmpntDefID"/>"><gre:xmlAttribute name="item" attribute="FlPlnCmpntDefNm"/></a></td></tr>
  </gre:xmlIterate></gre:xmlParse>
</table>
<p><html:link page="/editWorkFlow.do?componentID=0"><bean:message key="tools.workflow.all"/></html:link></p>
