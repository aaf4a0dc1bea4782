<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The charge-outs or reservations a query of the group found (the due-today and past-due queries, the
     records-center report): the columns (header_xml), the rows (xml), each with its actions (editing the charge-out
     or reservation, where it is charged in, put away or deleted). --%>
<gre:greError/>
<table class="clsList" id="resultList">
  <tr><gre:xmlParse id="header_xml_items" name="header_xml" xpath="list"/><gre:xmlIterate id="col" name="header_xml_items"><th><gre:xmlAttribute name="col" attribute="FlPlnCmpntAttrDefCapt"/></th></gre:xmlIterate><th></th></tr>
  <gre:xmlParse id="xml_items" name="xml" xpath="list"/><gre:xmlIterate id="row" name="xml_items">
  <tr><gre:xmlParse id="header_xml_items" name="header_xml" xpath="list"/><gre:xmlIterate id="col" name="header_xml_items"><td><gre:xmlAttribute name="row" attributeObject="<%= ((org.w3c.dom.Element) pageContext.getAttribute(\"col\")).getAttribute(\"FlPlnCmpntAttrDefColNm\") %>"/></td></gre:xmlIterate>
    <td><gre:xmlResultListActions name="row"/></td></tr>
  </gre:xmlIterate>
</table>
<%@ include file="rmo.jsp" %>
