<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- FullPathComponentSelectorAction: the components a full path (or bar code) names. --%>
<bean:define id="f" name="fullPathComponentSelectorForm" type="com.ibm.gre.webclient.common.FullPathComponentSelectorForm"/>
<p id="fullPath"><bean:write name="f" property="fullPath"/></p>
<ul id="matches">
<logic:notEmpty name="f" property="componentMatches"><gre:xmlIterate id="item" name="f" property="componentMatches">
  <li><a href="javascript:onNavigate(<gre:xmlAttribute name="item" attribute="PrmViewID"/>,<gre:xmlAttribute name="item" attribute="FlPlnCmpntID"/>,<gre:xmlAttribute name="item" attribute="FlPlnCmpntDefID"/>)"><gre:xmlAttributeHTMLSafe name="item" attribute="PrmViewFullPath"/></a> (<gre:xmlAttributeHTMLSafe name="item" attribute="FlPlnCmpntDefNm"/>)</li>
</gre:xmlIterate></logic:notEmpty>
</ul>
