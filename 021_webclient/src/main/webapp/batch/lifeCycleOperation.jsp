<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Records Operations > Life-cycle (lifeCycleOperation.do): a life-cycle query (createAdvancedQuery.do, query type
     2) run at once gives the components with the transition buttons, or queued (lifeCycleQueryPreSave.do) gives its
     results in the batch list. --%>
<gre:greError/>
<p><a href="createAdvancedQuery.do?queryType=2"><bean:message key="batch.action.lifecyclequery"/></a></p>
<p><a href="batchProcessList.do"><bean:message key="menu.BCH-LST"/></a></p>
