<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A component operation that failed (the actions' "error" forward): the error, and the way back. --%>
<gre:greError/>
<html:errors/>
<p><a href="filePlanAdminList.do"><bean:message key="fileplan.action.back"/></a></p>
