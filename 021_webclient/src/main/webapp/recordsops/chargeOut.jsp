<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A charge-out (AddChargeoutAction: new for componentID, a component list cmpntIDList or a reservation
     reservationID; the charge-out chargeOutID), saved by saveChargeout.do; an existing one is charged in or put
     away. --%>
<bean:define id="chargeOutID" name="chargeOutID" type="java.lang.String"/>
<gre:greError/>
<form method="post" name="genericForm" action="saveChargeout.do">
<input type="hidden" name="validateCheck" value="0">
<table class="clsForm">
<logic:iterate id="ctrl" name="genericForm" property="controlsArray">
  <gre:formCtrl name="ctrl" mapBacked="true"/>
</logic:iterate>
</table>
<input type="submit" value="<bean:message key="buttons.save"/>">
</form>
<logic:notEqual name="chargeOutID" value="0">
<p>
  <html:link page='<%= "/deleteChargeOut.do?componentID=" + chargeOutID %>'><bean:message key="recordsops.chargein"/></html:link> |
  <html:link page='<%= "/showPutAway.do?chargeOutID=" + chargeOutID %>'><bean:message key="recordsops.putaway"/></html:link>
</p>
</logic:notEqual>
