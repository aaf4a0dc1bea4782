<%@ page contentType="text/html;charset=UTF-8" import="java.util.*,com.ibm.gre.webclient.control.OptionItemBase,com.ibm.gre.webclient.tools.auditconfig.forms.AuditConfigForm" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Which actions are audited, per component definition: the action mask of each (ViewAuditConfigAction -> SaveAuditConfigAction). --%>
<gre:greError/>
<%
    AuditConfigForm auditForm = (AuditConfigForm) request.getAttribute("auditConfigForm");
    Map names = new HashMap();
    for (Iterator i = auditForm.getSystemComponentDefinitions().iterator(); i.hasNext();) {
        OptionItemBase def = (OptionItemBase) i.next();
        names.put("msk_sys" + def.getValue().substring(1), def.getLabel());
    }
    for (Iterator i = auditForm.getComponentDefinitions().iterator(); i.hasNext();) {
        OptionItemBase def = (OptionItemBase) i.next();
        names.put("msk_" + def.getValue(), def.getLabel());
    }
%>
<form method="post" action="<%= request.getContextPath() %>/saveAuditConfig.do">
<table class="clsForm" id="auditConfig">
<% for (Iterator i = auditForm.getActions().iterator(); i.hasNext();) {
       OptionItemBase act = (OptionItemBase) i.next();
       if ("definitionList".equals(act.getLabel())) { %>
  <input type="hidden" name="definitionList" value="<%= act.getValue() %>">
<%     } else { %>
  <tr><td><%= names.get(act.getLabel()) %></td><td><input type="text" name="<%= act.getLabel() %>" value="<%= act.getValue() %>"></td></tr>
<%     }
   } %>
</table>
<input type="submit" value="<bean:message key="tools.save"/>">
</form>
