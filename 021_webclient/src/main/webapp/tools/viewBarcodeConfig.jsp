<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Bar codes: generated or not, prefix, suffix and the next value (ViewBarcodeConfigAction -> SaveBarcodeConfigAction;
     the hidden fields hold the values shown, so only changed keys are written). --%>
<gre:greError/>
<html:form action="/saveBarcodeConfig">
<html:hidden property="autoGenerate1"/><html:hidden property="prefix1"/><html:hidden property="suffix1"/><html:hidden property="nextValue1"/>
<table class="clsForm">
  <tr><td><bean:message key="SysBarCodeAutoGen"/></td><td><input type="checkbox" name="autoGenerate" value="true"<logic:equal name="barcodeConfigFormBean" property="autoGenerate" value="true"> checked</logic:equal>></td></tr>
  <tr><td><bean:message key="SysBarCodePrefix"/></td><td><html:text property="prefix"/></td></tr>
  <tr><td><bean:message key="SysBarCodeSuffix"/></td><td><html:text property="suffix"/></td></tr>
  <tr><td><bean:message key="SysBarCodeNextVal"/></td><td><html:text property="nextValue"/></td></tr>
</table>
<html:submit><bean:message key="tools.save"/></html:submit>
</html:form>
