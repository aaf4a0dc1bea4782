<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The cut-off start window (selectCutoffStartDate.do) for a period that has no start: nothing to choose. --%>
<html:html><head><script type="text/javascript" src="<%= request.getContextPath() %>/js/rm.js"></script></head><body>
<p><bean:message key="lifecycle.label.nocutoff"/></p>
<p><a href="javascript:window.close()"><bean:message key="buttons.close"/></a></p>
</body></html:html>
