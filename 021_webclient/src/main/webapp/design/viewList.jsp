<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- File-plan views (ViewListAction: gre_list_bean), each edited with its relationship definitions (viewEdit) or
     deleted (viewDelete); a new one through viewAdd. --%>
<table class="clsList">
  <tr><th><bean:message key="design.label.name"/></th><th><bean:message key="design.label.type"/></th><th></th></tr>
  <gre:xmlIterate id="item" name="gre_list_bean">
  <bean:define id="viewID"><gre:xmlAttribute name="item" attribute="FlPlnViewID"/></bean:define>
  <tr>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="FlPlnViewNm"/></td>
    <td><gre:xmlMessageByAttributeValue name="item" attribute="FlPlnViewTyp" prefix="view.datatype_" suffix=""/></td>
    <td><a href="viewEdit.do?componentID=<%= viewID %>"><bean:message key="design.action.edit"/></a>
      <a href="viewDelete.do?componentID=<%= viewID %>&amp;viewName=<gre:xmlAttributeHTMLSafe name="item" attribute="FlPlnViewNm"/>"><bean:message key="design.action.delete"/></a></td>
  </tr>
  </gre:xmlIterate>
</table>
<a href="viewAdd.do"><bean:message key="view_new"/></a>
