<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The controls an action put in its genericForm (FormBase), each drawn by its renderer with the form's values. --%>
<table class="clsForm">
<logic:iterate id="ctrl" name="genericForm" property="controlsArray">
  <gre:formCtrl name="ctrl" mapBacked="true" attribute="genericForm"/>
</logic:iterate>
</table>
