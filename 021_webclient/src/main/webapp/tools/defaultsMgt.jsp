<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The default the user takes for each component definition (DefaultsMgtAction -> DefaultsMgtSaveAction). --%>
<% String formAction = "/defaultsMgtSave.do"; %>
<%@ include file="controlsForm.jspf" %>
