<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- AutoClassifyComponentAction: the places the rules found (xml); the one chosen is the new component's source. With
     the top pick asked for (updateAndClose), the first place (fullpath) goes into the form, which is saved. --%>
<logic:present name="xml"><ul id="classifications">
<gre:xmlIterate id="item" name="xml">
  <li><a href="javascript:pickerField('source', '<gre:xmlAttribute name="item" attribute="PrimaryFullPath"/>')"><gre:xmlAttributeHTMLSafe name="item" attribute="PrimaryFullPath"/></a></li>
</gre:xmlIterate>
</ul></logic:present>
<logic:notPresent name="xml"><p id="classification"><bean:write name="genericForm" property="value(fullpath)"/></p>
<script type="text/javascript">
  if (window.opener) {
    window.opener.document.getElementById('source').value = document.getElementById('classification').innerText;
    window.opener.document.forms[0].submit();
  }
  window.close();
</script></logic:notPresent>
