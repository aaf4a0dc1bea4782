<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- FilePlanSelectAction: the component chosen while browsing in selection mode (selected_path), handed to the
     page that opened the browser (its field "source"). --%>
<p class="clsPath" id="selected"><bean:write name="genericForm" property="value(selected_path)"/></p>
<p><a href="javascript:pickerField('source', document.getElementById('selected').innerText)"><bean:message key="buttons.ok"/></a></p>
