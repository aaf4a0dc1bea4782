<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A record host, new or edited (AddHostAction, EditHostAction -> SaveHostAction). --%>
<% String formAction = "/saveHost.do"; %>
<%@ include file="controlsForm.jspf" %>
