<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A disposal authority (disposalAuthorityCreate.do, disposalAuthorityEdit.do), saved by disposalAuthoritySave.do. --%>
<html:form action="/disposalAuthoritySave">
<%@ include file="fields.jspf" %>
<html:submit><bean:message key="lifecycle.action.save"/></html:submit>
</html:form>
