<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-logic" prefix="logic" %>
<%-- Previous and next of a list whose action pages by the personal block size (AbstractListAction: the block shown and
     the flags in commonListForm, direction -1 / 1). Parameter list: the list's action with the parameters it reads. --%>
<logic:present name="commonListForm">
<% String list = request.getParameter("list");
   list = request.getContextPath() + "/" + org.apache.struts.util.ResponseUtils.filter(list + (list.indexOf('?') < 0 ? "?" : "&"))
       + "block=" + ((com.ibm.gre.webclient.common.CommonListForm) request.getAttribute("commonListForm")).getBlock(); %>
<p id="paging">
  <logic:equal name="commonListForm" property="previous" value="true"><a id="previous" href="<%= list %>&amp;direction=-1"><bean:message key="query.previous"/></a></logic:equal>
  <logic:equal name="commonListForm" property="next" value="true"><a id="next" href="<%= list %>&amp;direction=1"><bean:message key="query.next"/></a></logic:equal>
</p>
</logic:present>
