<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The charge-out history of a component (ShowChargeOutHistoryAction: componentID): its entries, purged one by
     one, as selected or all (purgeChargeOutHistory.do). --%>
<bean:define id="componentID" name="componentID" type="java.lang.String"/>
<gre:greError/>
<form method="post" action="purgeChargeOutHistory.do">
<input type="hidden" name="componentID" value="<%= componentID %>">
<input type="hidden" name="singlePurgeID" value="">
<table class="clsList" id="chargeOutHistory">
  <tr><th></th><th><bean:message key="recordsops.history.chargedoutby"/></th><th><bean:message key="recordsops.history.chargedoutto"/></th>
    <th><bean:message key="recordsops.history.chargeoutdate"/></th><th><bean:message key="recordsops.history.chargedinby"/></th><th><bean:message key="recordsops.history.chargeindate"/></th><th></th></tr>
  <logic:iterate id="item" name="gre_list_bean">
  <bean:define id="id"><gre:xmlAttribute name="item" attribute="ChargeOutHistID"/></bean:define>
  <tr>
    <td><input type="checkbox" name="purgeIDs" value="<%= id %>"></td>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="ChargedOutByUsrNm"/></td>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="ChargedOutToUsrNm"/></td>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="ChargeOutDt"/></td>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="ChargedInByUsrNm"/></td>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="ChargeInDt"/></td>
    <td><button type="submit" name="purgeAction" value="purgeOne" onclick="this.form.singlePurgeID.value='<%= id %>';"><bean:message key="recordsops.purge"/></button></td>
  </tr>
  </logic:iterate>
</table>
<button type="submit" name="purgeAction" value="purgeSelected"><bean:message key="recordsops.purge.selected"/></button>
<button type="submit" name="purgeAction" value="purgeAll"><bean:message key="recordsops.purge.all"/></button>
</form>
