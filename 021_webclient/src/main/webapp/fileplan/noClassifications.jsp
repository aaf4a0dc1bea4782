<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- AutoClassifyComponentAction: the auto-classify rules found no place for the component. --%>
<p class="clsMessage"><bean:message key="fileplan.label.no_classification"/></p>
<p><a href="javascript:window.close()"><bean:message key="buttons.cancel"/></a></p>
