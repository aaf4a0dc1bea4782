<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A form built by the action as controls (genericForm), posted to the action the page definition names. --%>
<tiles:useAttribute id="formAction" name="formAction" classname="java.lang.String"/>
<gre:greError/>
<form method="post" name="genericForm" action="<%= request.getContextPath() + formAction %>">
<table class="clsForm">
<logic:iterate id="ctrl" name="genericForm" property="controlsArray">
  <gre:formCtrl name="ctrl" mapBacked="true"/>
</logic:iterate>
</table>
<input type="submit" value="<bean:message key="tools.save"/>">
</form>
