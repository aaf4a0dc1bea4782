<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The file plan's views (FilePlanAdminListAction): each opens its top level; the action adds a component to it. --%>
<table class="clsList" id="views">
  <tr><th><bean:message key="fileplan.label.view"/></th><th><bean:message key="component.header.actions"/></th></tr>
  <gre:xmlIterate id="item" name="gre_list_bean">
  <tr>
    <td><a href="javascript:onNavigate(<gre:xmlAttribute name="item" attribute="FlPlnViewID"/>,0,0)"><gre:xmlAttributeHTMLSafe name="item" attribute="FlPlnViewNm"/></a></td>
    <td><gre:xmlFilePlanAdminListActions name="item"/></td>
  </tr>
  </gre:xmlIterate>
</table>
