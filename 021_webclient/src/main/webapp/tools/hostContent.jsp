<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The content a record host keeps for a component (HostContentAction, ListHostContentAction): retrieve each item, upload another. --%>
<gre:greError/>
<bean:define id="cid" name="componentID" type="java.lang.String"/>
<table class="clsList" id="contentList">
  <logic:present name="xml">
  <gre:xmlParse id="xml_rows" name="xml" xpath="list"><gre:xmlIterate id="item" name="xml_rows">
  <tr><td><a href="retrieveHostContent.do?componentID=<%= cid %>&amp;ContentID=<gre:xmlAttribute name="item" attribute="ContentID"/>&amp;ContentName=<gre:xmlAttribute name="item" attribute="ContentName"/>"><gre:xmlAttribute name="item" attribute="ContentName"/></a></td></tr>
  </gre:xmlIterate></gre:xmlParse>
  </logic:present>
</table>
<logic:equal name="AllowsContentUpload" value="true">
<html:form action="/addHostContent" enctype="multipart/form-data">
  <input type="hidden" name="componentID" value="<%= cid %>">
  <input type="hidden" name="flPlnCmpntDefID" value="<bean:write name="FlPlnCmpntDefID" ignore="true"/>">
  <select name="hostID"><gre:xmlParse id="hosts" name="gre_hosts" xpath="list"><gre:xmlIterate id="host" name="hosts">
    <option value="<gre:xmlAttribute name="host" attribute="RecHsID"/>"><gre:xmlAttribute name="host" attribute="RecHsNm"/></option>
  </gre:xmlIterate></gre:xmlParse></select>
  <html:file property="uploadFile"/>
  <html:submit><bean:message key="tools.upload"/></html:submit>
</html:form>
</logic:equal>
