<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- ResolveComponentIDFromFullPathAction: asks for a full path and finds its components (FullPathComponentSelectorAction). --%>
<form action="fullPathComponentSelector.do" method="post">
<p><label for="fullPath"><bean:message key="fileplan.label.path"/></label> <input type="text" id="fullPath" name="fullPath" size="60">
<input class="clsFormBtn" type="submit" value="<bean:message key="buttons.ok"/>"></p>
</form>
