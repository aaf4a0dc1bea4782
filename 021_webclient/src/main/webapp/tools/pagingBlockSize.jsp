<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Paging block size, locale and time zone of the user (PagingBlockSizeAction shows and saves). --%>
<gre:greError/>
<form method="post" action="<%= request.getContextPath() %>/pagingBlockSize.do">
<input type="hidden" name="value(action)" value="0">
<table class="clsForm">
  <tr><td><bean:message key="personal_config_paging_block_size"/></td>
      <td><input type="text" name="value(sysPageBlockSize)" value="<bean:write name="genericForm" property="value(sysPageBlockSize)" ignore="true"/>"></td></tr>
  <tr><td><bean:message key="tools.locale"/></td><td><select name="value(sysLocale)">
    <bean:define id="curLocale" name="genericForm" property="value(sysLocale)" type="java.lang.String" toScope="page"/>
    <logic:iterate id="opt" name="genericForm" property="value(localeList)" type="com.ibm.gre.webclient.control.OptionItemBase">
      <option value="<bean:write name="opt" property="value"/>"<%= opt.getValue().equals(curLocale) ? " selected" : "" %>><bean:write name="opt" property="label"/></option>
    </logic:iterate></select></td></tr>
  <tr><td><bean:message key="tools.timezone"/></td><td><select name="value(sysTimeZone)">
    <% Object tz = ((com.ibm.gre.webclient.common.GenericForm) request.getAttribute("genericForm")).getValue("sysTimeZone"); %>
    <logic:iterate id="opt" name="genericForm" property="value(timeZoneList)" type="com.ibm.gre.webclient.control.OptionItemBase">
      <option value="<bean:write name="opt" property="value"/>"<%= opt.getValue().equals(tz) ? " selected" : "" %>><bean:write name="opt" property="label"/></option>
    </logic:iterate></select></td></tr>
</table>
<input type="submit" value="<bean:message key="tools.save"/>">
</form>
