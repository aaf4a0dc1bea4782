<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The component definition a new auto-classify rule is for (SelectComponentDefinitionForAutoClassifyAction -> AddRuleAction). --%>
<gre:greError/>
<html:form action="/addRule">
  <html:select property="cmpntDefID">
    <html:optionsCollection property="componentDefinitionFilter" value="value" label="label"/>
  </html:select>
  <html:submit><bean:message key="tools.next"/></html:submit>
</html:form>
