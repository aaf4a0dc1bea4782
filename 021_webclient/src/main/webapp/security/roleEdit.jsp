<%@ page contentType="text/html;charset=UTF-8" import="org.w3c.dom.*,com.ibm.gre.webclient.util.XMLUtil,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A role's name and the actions it allows (AddRoleAction, EditRoleAction: the fields in "xml"), saved by SaveRoleAction. --%>
<gre:greError/>
<%
    NodeList fields = XMLUtil.getDocument((String) request.getAttribute("xml")).getElementsByTagName("Field");
%>
<form name="genericForm" method="post" action="<%= request.getContextPath() %>/saveRole.do">
  <table class="clsForm">
<%  for (int i = 0; i < fields.getLength(); i++) {
        Element field = (Element) fields.item(i);
        String column = field.getAttribute("FlPlnCmpntAttrDefColNm");
        NodeList v = field.getElementsByTagName("Value");
        String value = v.getLength() == 0 ? "" : v.item(0).getTextContent().trim();
        if (column.equals("AccCtrlRolID")) { %>
    <input type="hidden" name="value(AccCtrlRolID)" value="<%= ResponseUtils.filter(value) %>">
<%      } else if (column.equals("AccCtrlRolNm")) { %>
    <tr><td><%= ResponseUtils.filter(field.getAttribute("FlPlnCmpntAttrDefCapt")) %></td>
        <td><input type="text" name="value(AccCtrlRolNm)" maxlength="254" value="<%= ResponseUtils.filter(value) %>"></td></tr>
<%      } else { %>
    <tr><td><%= ResponseUtils.filter(field.getAttribute("FlPlnCmpntAttrDefCapt")) %></td>
        <td><input type="checkbox" name="value(<%= column %>)" value="True"<%= "True".equals(value) ? " checked" : "" %>></td></tr>
<%      }
    } %>
  </table>
  <input type="submit" class="clsFormBtn" value="<bean:message key="security.save"/>">
</form>
