<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Common (canned) queries (CommonQueryListAction): each link runs its query action. --%>
<gre:greError/>
<ul id="commonQueries">
  <li><html:link page="/userCommonQuery.do"><bean:message key="commonquery.users"/></html:link></li>
  <li><html:link page="/groupCommonQuery.do"><bean:message key="commonquery.groups"/></html:link></li>
  <li><html:link page="/auditCommonQuery.do"><bean:message key="commonquery.audit"/></html:link></li>
  <li><html:link page="/lifeCycleCommonQuery.do"><bean:message key="commonquery.lifecycle"/></html:link></li>
  <li><html:link page="/chargeOutCommonQuery.do"><bean:message key="commonquery.chargeout"/></html:link></li>
  <li><html:link page="/reservationCommonQuery.do"><bean:message key="commonquery.reservation"/></html:link></li>
</ul>
