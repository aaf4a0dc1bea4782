<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A reservation (AddReservationAction: new for the components cmpntIDList, or the reservation reservID), saved
     by saveReservation.do; an existing one is deleted or charged out. --%>
<bean:define id="reservID" name="reservID" type="java.lang.String"/>
<gre:greError/>
<form method="post" name="genericForm" action="saveReservation.do">
<input type="hidden" name="validateUser" value="0">
<table class="clsForm">
<logic:iterate id="ctrl" name="genericForm" property="controlsArray">
  <gre:formCtrl name="ctrl" mapBacked="true"/>
</logic:iterate>
</table>
<input type="submit" value="<bean:message key="buttons.save"/>">
</form>
<logic:notEqual name="reservID" value="0">
<p>
  <html:link page='<%= "/deleteReservation.do?reservID=" + reservID %>'><bean:message key="recordsops.delete"/></html:link> |
  <html:link page='<%= "/addChargeout.do?reservationID=" + reservID %>'><bean:message key="recordsops.chargeout"/></html:link>
</p>
</logic:notEqual>
