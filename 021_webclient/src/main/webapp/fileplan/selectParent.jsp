<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- FilePlanComponentSaveAction: the full path given for the new component's parent names several components (xml);
     the one chosen is saved into the form's SrcCmpntID and the save is sent again. --%>
<p><bean:message key="fileplan.label.select_parent"/></p>
<html:form action="/filePlanComponentSave">
<gre:hiddenFormBase name="genericForm"/>
<ul id="parents">
<gre:xmlIterate id="item" name="xml">
  <li><input type="radio" name="value(SrcCmpntID)" value="<gre:xmlAttribute name="item" attribute="FlPlnCmpntID"/>"> <gre:xmlAttributeHTMLSafe name="item" attribute="PrmViewFullPath"/></li>
</gre:xmlIterate>
</ul>
<p><input class="clsFormBtn" type="submit" value="<bean:message key="buttons.ok"/>"></p>
</html:form>
