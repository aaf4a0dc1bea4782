<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A new password for a record host (ChangeHostPasswordAction -> SaveHostChangePasswordAction). --%>
<% String formAction = "/saveHostChangePassword.do"; %>
<%@ include file="controlsForm.jspf" %>
