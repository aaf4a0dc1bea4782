<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Life-cycle phases (lifeCyclePhaseList.do): each with its edit and delete links. --%>
<p><html:link page="/lifeCyclePhaseCreate.do"><bean:message key="lifecycle.action.new"/></html:link></p>
<table class="clsListTable">
  <tr><th><bean:message key="lifecycle.label.name"/></th><th></th></tr>
<logic:iterate id="item" name="gre_list_bean">
  <bean:define id="id"><gre:xmlAttribute name="item" attribute="LfCclPhsID"/></bean:define>
  <bean:define id="name"><gre:xmlAttributeHTMLSafe name="item" attribute="LfCclPhsNm"/></bean:define>
  <tr>
    <td><a href="lifeCyclePhaseEdit.do?componentID=<%= id %>"><%= name %></a></td>
    <td><a href="lifeCyclePhaseDelete.do?lifeCyclePhaseID=<%= id %>&amp;_phase_<%= id %>=<%= java.net.URLEncoder.encode(String.valueOf(name), "UTF-8") %>"><bean:message key="lifecycle.action.delete"/></a></td>
  </tr>
</logic:iterate>
</table>
<jsp:include page="/layout/paging.jsp"><jsp:param name="list" value="lifeCyclePhaseList.do"/></jsp:include>
