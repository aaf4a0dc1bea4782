<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%-- The page header: product, the user logged in (user@database), about and logout. --%>
<table class="clsHeader" width="100%">
  <tr>
    <td class="clsProduct"><bean:message key="header.product"/></td>
    <td class="clsUser"><logic:present name="u" scope="session"><bean:define id="user" name="u" property="headerString" scope="session" type="java.lang.String"/><bean:message key="header.user" arg0="<%= user %>"/></logic:present></td>
    <td class="clsLinks" align="right">
      <html:link page="/showAbout.do"><bean:message key="header.about"/></html:link> |
      <html:link page="/logout.do"><bean:message key="header.logout"/></html:link>
    </td>
  </tr>
</table>
