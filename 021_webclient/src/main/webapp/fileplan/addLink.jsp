<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- PreAddLinkAction: link this component (componentID) to the one at a full path, as its target (linkDir 1)
     or its source (2); FilePlanAdminAddLink makes the link. --%>
<html:form action="/filePlanAdminAddLink">
<gre:hiddenFormBase name="genericForm"/>
<p id="fullPath"><bean:write name="genericForm" property="value(FlPlnCmpntFullPath)"/></p>
<p><input type="radio" name="value(linkDir)" value="1" checked> <bean:message key="fileplan.label.targets"/>
   <input type="radio" name="value(linkDir)" value="2"> <bean:message key="fileplan.label.sources"/></p>
<p><label for="remoteFlPlnCmpnt"><bean:message key="fileplan.label.link_prompt"/></label>
<input type="text" id="remoteFlPlnCmpnt" name="value(remoteFlPlnCmpnt)" size="60"></p>
<p><input class="clsFormBtn" type="submit" id="btnLink" value="<bean:message key="buttons.ok"/>"> <a href="filePlanAdminList.do"><bean:message key="buttons.cancel"/></a></p>
</html:form>
