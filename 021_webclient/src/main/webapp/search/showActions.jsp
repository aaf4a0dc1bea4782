<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The actions of a result-list item (ResultListShowActionsAction): view or edit it, or open its place in the file plan. --%>
<gre:greError/>
<logic:present name="error.popup.message"><p><bean:message name="error.popup.message"/></p></logic:present>
<% long id = Long.parseLong(request.getParameter("componentID")), def = Long.parseLong(request.getParameter("definitionID")); %>
<ul id="resultListActions">
  <li><a href="filePlanComponentEdit.do?componentID=<%= id %>&definitionID=<%= def %>"><bean:message key="resultlist.action.viewedit"/></a></li>
  <li><a href="filePlanAdminNavigate.do?componentID=<%= id %>&FlPlnCmpntDefID=<%= def %>"><bean:message key="query.showinfileplan"/></a></li>
</ul>
