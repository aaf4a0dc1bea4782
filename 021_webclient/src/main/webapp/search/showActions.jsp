<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- A result-list item's actions (ResultListShowActionsAction) when it cannot go to the file plan. --%>
<gre:greError/>
<logic:present name="error.popup.message"><p><bean:message name="error.popup.message"/></p></logic:present>
