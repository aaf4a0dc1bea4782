<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The count of a query (QueryCountAction). --%>
<gre:greError/>
<p id="queryMessage"><bean:write name="queryMessage"/></p>
<p><html:link page="/createAdvancedQuery.do"><bean:message key="query_advanced.new"/></html:link></p>
