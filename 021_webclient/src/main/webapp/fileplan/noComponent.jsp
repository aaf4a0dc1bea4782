<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- PreAddComponentAction / FilePlanAdminAddLink: no component definition may be added (or linked) here. --%>
<p class="clsMessage"><bean:message key="fileplan.label.no_component"/></p>
<p><a href="filePlanAdminList.do"><bean:message key="fileplan.action.back"/></a></p>
