<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The entries of a pick list the user keeps for himself (PicklistPropertiesAction -> PicklistPropertiesSaveAction). --%>
<gre:greError/>
<p><bean:write name="personalPicklistPropertiesForm" property="grpBoxProperties"/></p>
<html:form action="/picklistPropertiesSave">
<html:hidden property="componentID"/>
<html:hidden property="originalEntries"/>
<select name="selCurrent" multiple size="10">
  <logic:iterate id="opt" name="personalPicklistPropertiesForm" property="selectedEntries" type="com.ibm.gre.webclient.control.OptionItemBase">
    <option value="<bean:write name="opt" property="value"/>" selected><bean:write name="opt" property="label"/></option>
  </logic:iterate>
  <logic:iterate id="opt" name="personalPicklistPropertiesForm" property="availableEntries" type="com.ibm.gre.webclient.control.OptionItemBase">
    <option value="<bean:write name="opt" property="value"/>"><bean:write name="opt" property="label"/></option>
  </logic:iterate>
</select>
<html:submit><bean:message key="tools.save"/></html:submit>
</html:form>
