<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- ComponentSuspensionDisplayAction: the life-cycle suspensions on the component (selCurrent) among all;
     ComponentSuspensionSaveAction applies the change from originalEntries. --%>
<gre:greError/>
<bean:define id="s" name="componentSuspensionForm" type="com.ibm.gre.webclient.fileplanadmin.forms.ComponentSuspensionForm"/>
<p class="clsPath"><bean:write name="s" property="componentPath"/></p>
<html:form action="/componentSuspensionSave">
<html:hidden property="componentID"/><html:hidden property="originalEntries"/>
<select name="selCurrent" id="selCurrent" multiple size="8">
<logic:iterate id="o" name="s" property="selectedEntries" type="com.ibm.gre.webclient.control.OptionItemBase"><option value="<%= o.getValue() %>" selected><bean:write name="o" property="label"/></option></logic:iterate>
<logic:iterate id="o" name="s" property="availableEntries" type="com.ibm.gre.webclient.control.OptionItemBase"><option value="<%= o.getValue() %>"><bean:write name="o" property="label"/></option></logic:iterate>
</select>
<p><input class="clsFormBtn" type="submit" value="<bean:message key="buttons.save"/>"> <a href="filePlanAdminList.do"><bean:message key="buttons.cancel"/></a></p>
</html:form>
