<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-tiles" prefix="tiles" %>
<%-- The frame of every page after login: header, menu, and the page itself. --%>
<html:html locale="true">
<head>
  <title><logic:present name="gre_page_header"><bean:write name="gre_page_header" property="pageTitle"/></logic:present><logic:notPresent name="gre_page_header"><bean:message key="header.default"/></logic:notPresent></title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/rm.css">
  <script type="text/javascript" src="<%= request.getContextPath() %>/js/rm.js"></script>
</head>
<body>
<tiles:insert attribute="header"/>
<table class="clsFrame" width="100%" cellspacing="0" cellpadding="0">
  <tr>
    <td class="clsMenuArea" valign="top"><tiles:insert attribute="menu"/></td>
    <td class="clsBody" valign="top">
      <logic:present name="gre_page_header"><h2 class="clsFormTitle"><bean:write name="gre_page_header" property="formTitle"/></h2></logic:present>
      <tiles:insert attribute="body"/>
    </td>
  </tr>
</table>
</body>
</html:html>
