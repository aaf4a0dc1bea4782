<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- PreAddComponentAction: the component definitions that may be added under the source (its request attributes
     SrcCmpntID, ViewID, SrcCmpntDefID, records and the list xml); each opens the new component's form. --%>
<p><bean:message key="fileplan.label.select_definition"/></p>
<ul id="definitions">
<gre:xmlIterate id="item" name="xml">
  <li><a href="addNewComponent.do?CmpntDefID=<gre:xmlAttribute name="item" attribute="FlPlnCmpntDefID"/>&amp;SrcCmpntID=<bean:write name="SrcCmpntID"/>&amp;SrcCmpntDefID=<bean:write name="SrcCmpntDefID"/>&amp;ViewID=<bean:write name="ViewID"/>&amp;records=<bean:write name="records"/>"><gre:xmlAttributeHTMLSafe name="item" attribute="FlPlnCmpntDefNm"/></a></li>
</gre:xmlIterate>
</ul>
