<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A life-cycle phase (lifeCyclePhaseCreate.do, lifeCyclePhaseEdit.do), saved by lifeCyclePhaseSave.do. --%>
<html:form action="/lifeCyclePhaseSave">
<%@ include file="fields.jspf" %>
<html:submit><bean:message key="lifecycle.action.save"/></html:submit>
</html:form>
