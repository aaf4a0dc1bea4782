<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The operation is done (a charge-out saved or charged in, a reservation saved or deleted, put away, passed on). --%>
<p id="done"><bean:message key="recordsops.done"/></p>
<%@ include file="rmo.jsp" %>
