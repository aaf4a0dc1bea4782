<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The error page: the error the action met (GRE_ERROR_MESSAGE) and the Struts errors. --%>
<gre:greError/>
<html:errors/>
