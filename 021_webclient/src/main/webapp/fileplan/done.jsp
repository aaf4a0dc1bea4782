<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- After an operation that has nothing more to show (delete, move, migrate, links, suspensions). --%>
<gre:greError/>
<p class="clsMessage" id="done"><bean:message key="fileplan.label.done"/></p>
<p><a href="filePlanAdminList.do"><bean:message key="fileplan.action.back"/></a></p>
