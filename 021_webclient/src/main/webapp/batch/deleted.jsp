<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A result list's component deleted (deleteResultListComponent.do). --%>
<gre:greError/>
<p><bean:message key="batch.deleted"/></p>
<p><a href="javascript:history.back()"><bean:message key="buttons.close"/></a></p>
