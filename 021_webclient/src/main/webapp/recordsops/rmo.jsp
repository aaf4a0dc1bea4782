<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Records operations (ShowRMOChargeOutAction, ReservationMgtAction): the lists of charge-outs and reservations
     due today and past due, the records-center console. Charge-outs and reservations start from a component's
     actions in the file plan. --%>
<ul id="rmoLinks">
  <li><html:link page="/showRMOChargeOut.do"><bean:message key="chargeout.rmo.title"/></html:link></li>
  <li><html:link page="/reservationMgt.do"><bean:message key="reservation_mgt.header"/></html:link></li>
  <li><html:link page="/chargeOutDueTodayQuery.do"><bean:message key="chargeout.query.duetoday"/></html:link></li>
  <li><html:link page="/chargeOutPastDueQuery.do"><bean:message key="chargeout.query.pastdue"/></html:link></li>
  <li><html:link page="/reservationDueTodayQuery.do"><bean:message key="reservation.query.due_today"/></html:link></li>
  <li><html:link page="/reservationPastDueQuery.do"><bean:message key="reservation.query.past_due"/></html:link></li>
  <li><html:link page="/viewRecordsCenterConsole.do"><bean:message key="record_center_console.header"/></html:link></li>
</ul>
