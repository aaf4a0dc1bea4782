<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- FilePlanAdminAddLink: the link may be made in more than one view; SelectViewAddLinkAction makes it in the one chosen. --%>
<p class="clsPath"><bean:write name="FlPlnCmpntFullPath"/></p>
<ul id="linkViews">
<gre:xmlIterate id="item" name="gre_list_bean">
  <li><a href="selectViewAddLink.do?baseFlPlnCmpntID=<bean:write name="baseFlPlnCmpntID"/>&amp;FlPlnCmpntID=<bean:write name="FlPlnCmpntID"/>&amp;FlPlnViewID=<gre:xmlAttribute name="item" attribute="FlPlnViewID"/>&amp;direction=<bean:write name="direction"/>"><gre:xmlAttributeHTMLSafe name="item" attribute="FlPlnRelDefNm"/></a></li>
</gre:xmlIterate>
</ul>
