<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- ListLinksAction: the components this one holds (gre_list_bean) and is held by (gre_secondary_list_bean) in every view (or the view linkViewID),
     each removable (FilePlanAdminDeleteLinkAction), and adding a link (PreAddLinkAction). --%>
<p class="clsPath" id="path"><bean:write name="gre_component_path"/></p>
<p><a id="addLink" href="preAddLink.do?componentID=<bean:write name="componentID"/>&amp;componentDefID=<bean:write name="componentDefID"/>"><bean:message key="fileplan.action.add_link"/></a></p>
<table class="clsList" id="links">
  <tr><th><bean:message key="fileplan.label.view"/></th><th></th><th><bean:message key="fileplan.label.path"/></th><th></th></tr>
  <gre:xmlIterate id="item" name="gre_list_bean">
  <tr>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="FlPlnViewNm"/></td>
    <td><gre:xmlEquals name="item" attribute="direction" value="1"><bean:message key="fileplan.label.targets"/></gre:xmlEquals><gre:xmlEquals name="item" attribute="direction" value="2"><bean:message key="fileplan.label.sources"/></gre:xmlEquals></td>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="FlPlnCmpntFullPath"/></td>
    <td><gre:xmlEquals name="item" attribute="canDelete" value="true"><a href="filePlanAdminDeleteLink.do?componentID=<bean:write name="componentID"/>&amp;deleteview=<gre:xmlAttribute name="item" attribute="FlPlnViewID"/>&amp;deleteid=<gre:xmlAttribute name="item" attribute="FlPlnCmpntID"/>&amp;deletedirection=<gre:xmlAttribute name="item" attribute="direction"/>"><bean:message key="fileplan.action.remove_link"/></a></gre:xmlEquals></td>
  </tr>
  </gre:xmlIterate>
  <gre:xmlIterate id="item" name="gre_secondary_list_bean">
  <tr>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="FlPlnViewNm"/></td>
    <td><gre:xmlEquals name="item" attribute="direction" value="1"><bean:message key="fileplan.label.targets"/></gre:xmlEquals><gre:xmlEquals name="item" attribute="direction" value="2"><bean:message key="fileplan.label.sources"/></gre:xmlEquals></td>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="FlPlnCmpntFullPath"/></td>
    <td><gre:xmlEquals name="item" attribute="canDelete" value="true"><a href="filePlanAdminDeleteLink.do?componentID=<bean:write name="componentID"/>&amp;deleteview=<gre:xmlAttribute name="item" attribute="FlPlnViewID"/>&amp;deleteid=<gre:xmlAttribute name="item" attribute="FlPlnCmpntID"/>&amp;deletedirection=<gre:xmlAttribute name="item" attribute="direction"/>"><bean:message key="fileplan.action.remove_link"/></a></gre:xmlEquals></td>
  </tr>
  </gre:xmlIterate>
</table>
<jsp:include page="/layout/paging.jsp"><jsp:param name="list" value='<%= "listLinks.do?componentID=" + request.getAttribute("componentID") + "&componentDefID=" + request.getAttribute("componentDefID") + "&viewID=" + request.getParameter("viewID") %>'/></jsp:include>
<p><a href="filePlanAdminList.do"><bean:message key="fileplan.action.back"/></a></p>
