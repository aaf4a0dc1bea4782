<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Put away (ShowPutAwayAction): the date a charge-out (chargeOutID) or the components of a list (cmpntIDList)
     are put away on, posted to putAway.do. --%>
<gre:greError/>
<form method="post" name="genericForm" action="putAway.do">
<table class="clsForm">
<logic:iterate id="ctrl" name="genericForm" property="controlsArray">
  <gre:formCtrl name="ctrl" mapBacked="true"/>
</logic:iterate>
</table>
<input type="submit" value="<bean:message key="recordsops.putaway"/>">
</form>
