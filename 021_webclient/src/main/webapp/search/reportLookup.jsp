<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The values a criterion can take (ReportLookupAction): picking one puts it in the opener's value field. --%>
<gre:greError/>
<bean:define id="lf" name="reportLookupForm" type="com.ibm.gre.webclient.query.advanced.form.ReportLookupForm"/>
<p><bean:write name="lf" property="caption"/></p>
<ul id="lookupValues">
<logic:iterate id="entry" name="lf" property="dropList" type="java.lang.String[]">
  <li><a href="javascript:queryLookupPick('<%= entry[0].replace("'", "\\'") %>');"><% if (lf.isResource()) { %><bean:message key="<%= entry[1] %>"/><% } else { %><%= entry[1] %><% } %></a></li>
</logic:iterate>
</ul>
