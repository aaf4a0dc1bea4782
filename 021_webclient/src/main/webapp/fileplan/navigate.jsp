<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- One level of a view (FilePlanAdminNavigate): the path down to it and its name, the components it holds (a block at a
     time), and adding one here. --%>
<bean:define id="path" name="gre_comp_full_path" type="com.ibm.gre.webclient.fileplanadmin.PathDisplayBean"/>
<p class="clsPath" id="path"><a href="filePlanAdminList.do"><bean:message key="fileplanadministration.title"/></a> : <bean:write name="path" property="pathLink" filter="false"/><bean:write name="path" property="componentName"/></p>
<p><a id="add" href="javascript:onAddHere(<bean:write name="path" property="viewID"/>,<bean:write name="path" property="componentID"/>,<bean:write name="path" property="componentDefID"/>)"><bean:message key="fileplan.action.add"/></a>
<logic:notEqual name="path" property="componentID" value="0">
  | <a href="javascript:showAction(<bean:write name="path" property="viewID"/>,<bean:write name="path" property="componentID"/>,<bean:write name="path" property="componentDefID"/>)"><bean:message key="component.header.actions"/></a>
</logic:notEqual></p>
<table class="clsList" id="components">
  <tr><th><bean:message key="fileplan.label.name"/></th><th><bean:message key="fileplan.label.definition"/></th><th><bean:message key="component.header.actions"/></th></tr>
  <gre:xmlIterate id="item" name="gre_list_bean">
  <tr>
    <td><a href="javascript:onNavigate(<gre:xmlAttribute name="item" attribute="FlPlnViewID"/>,<gre:xmlAttribute name="item" attribute="FlPlnCmpntID"/>,<gre:xmlAttribute name="item" attribute="FlPlnCmpntDefID"/>)"><gre:xmlAttributeHTMLSafe name="item" attribute="FlPlnCmpntNm"/></a></td>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="FlPlnCmpntDefNm"/></td>
    <td><gre:xmlFilePlanNavigationActions name="item"/></td>
  </tr>
  </gre:xmlIterate>
</table>
<jsp:include page="/layout/paging.jsp"><jsp:param name="list" value='<%= "filePlanAdminNavigate.do?FlPlnViewID=" + path.getViewID() + "&componentID=" + path.getComponentID() + "&FlPlnCmpntDefID=" + path.getComponentDefID() %>'/></jsp:include>
