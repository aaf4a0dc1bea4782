<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- QuickPicklistAction: the pick list's entries; the one chosen is handed to the list field of the page that opened it. --%>
<bean:define id="m" name="quickPicklistForm" type="com.ibm.gre.webclient.ui.forms.QuickPicklistForm"/>
<select id="entries" size="10">
<logic:iterate id="o" name="m" property="listOptions" type="com.ibm.gre.webclient.control.OptionItemBase"><option value="<%= o.getValue() %>"><bean:write name="o" property="label"/></option></logic:iterate>
</select>
<p><a href="javascript:pickerField('<%= m.getListCtrlID().replaceAll("[^A-Za-z0-9_]", "") %>', document.getElementById('entries').value)"><bean:message key="buttons.ok"/></a></p>
