<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- AutoClassifyComponentAction: the places the rules found (xml); the one chosen is the new component's source. --%>
<ul id="classifications">
<gre:xmlIterate id="item" name="xml">
  <li><a href="javascript:pickerField('source', '<gre:xmlAttribute name="item" attribute="FlPlnCmpntFullPath"/>')"><gre:xmlAttributeHTMLSafe name="item" attribute="FlPlnCmpntFullPath"/></a></li>
</gre:xmlIterate>
</ul>
