<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The chosen cut-off start (selectMonthDay.do: selectedValue) goes into the phase's form. --%>
<html:html><head><script type="text/javascript" src="<%= request.getContextPath() %>/js/rm.js"></script></head>
<body onload="setCutoffStart('<bean:write name="selectedValue"/>')">
<p><bean:write name="selectedValue"/></p>
</body></html:html>
