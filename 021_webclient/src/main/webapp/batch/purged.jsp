<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Entries purged from a result list (purgeResultListComponents.do) or by a query (executePurgeQuery.do): the count. --%>
<gre:greError/>
<logic:present name="queryMessage"><p id="queryMessage"><bean:write name="queryMessage"/></p></logic:present>
<p><a href="commonQueryList.do"><bean:message key="buttons.close"/></a></p>
