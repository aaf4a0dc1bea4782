<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Pick lists (PicklistListAction: gre_list_bean), each opened (picklistView) or deleted (picklistDelete); a new one
     through picklistCreate. --%>
<table class="clsList">
  <tr><th><bean:message key="design.label.id"/></th><th><bean:message key="design.label.name"/></th><th><bean:message key="design.label.datatype"/></th><th></th></tr>
  <gre:xmlIterate id="item" name="gre_list_bean">
  <tr>
    <td><gre:xmlAttribute name="item" attribute="PckLstID"/></td>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="PckLstNm"/></td>
    <td><gre:xmlMessageByAttributeValue name="item" attribute="PckLstDatTyp" prefix="attribute.datatype_" suffix=""/></td>
    <td><a href="picklistView.do?componentID=<gre:xmlAttribute name="item" attribute="PckLstID"/>"><bean:message key="design.action.edit"/></a>
      <a href="picklistDelete.do?componentID=<gre:xmlAttribute name="item" attribute="PckLstID"/>&amp;name=<gre:xmlAttributeHTMLSafe name="item" attribute="PckLstNm"/>"><bean:message key="design.action.delete"/></a></td>
  </tr>
  </gre:xmlIterate>
</table>
<jsp:include page="/layout/paging.jsp"><jsp:param name="list" value="picklistList.do"/></jsp:include>
<a href="picklistCreate.do"><bean:message key="pick_list_new"/></a>
