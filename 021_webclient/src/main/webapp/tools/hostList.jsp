<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Record hosts (HostListAction): each host with edit, change password and delete (not the default host, 0); add a host. --%>
<gre:greError/>
<table class="clsList" id="hostList">
  <gre:xmlIterate id="item" name="gre_list_bean">
  <tr>
    <td><gre:xmlAttribute name="item" attribute="RecHsNm"/></td>
    <td>
      <a href="editHost.do?RecHsID=<gre:xmlAttribute name="item" attribute="RecHsID"/>"><bean:message key="resultlist.action.viewedit"/></a>
      <a href="changeHostPassword.do?RecHsID=<gre:xmlAttribute name="item" attribute="RecHsID"/>"><bean:message key="host_change_password"/></a>
      <gre:xmlNotEquals name="item" attribute="RecHsID" value="0"><a href="deleteHost.do?RecHsID=<gre:xmlAttribute name="item" attribute="RecHsID"/>"><bean:message key="tools.delete"/></a></gre:xmlNotEquals>
    </td>
  </tr>
  </gre:xmlIterate>
</table>
<p><html:link page="/addHost.do"><bean:message key="host_new"/></html:link></p>
