<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- The pick lists; each opens the user's own entries of it (PicklistMgtAction). --%>
<gre:greError/>
<table class="clsList" id="picklistList">
  <gre:xmlIterate id="item" name="gre_list_bean">
  <tr><td><a href="picklistProperties.do?componentID=<gre:xmlAttribute name="item" attribute="PckLstID"/>"><gre:xmlAttribute name="item" attribute="PckLstNm"/></a></td></tr>
  </gre:xmlIterate>
</table>
<jsp:include page="/layout/paging.jsp"><jsp:param name="list" value="picklistMgt.do"/></jsp:include>
