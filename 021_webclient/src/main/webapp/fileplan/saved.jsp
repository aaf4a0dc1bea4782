<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- After FilePlanComponentSaveAction: the component is saved. --%>
<p class="clsMessage" id="saved"><bean:message key="fileplan.label.saved"/></p>
<p><a href="filePlanAdminList.do"><bean:message key="fileplan.action.back"/></a></p>
