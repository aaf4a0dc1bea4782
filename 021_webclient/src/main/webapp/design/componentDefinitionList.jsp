<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="/WEB-INF/gre.tld" prefix="gre" %>
<%-- Component definitions (ComponentDefinitionListAction: gre_list_bean), each with edit and delete; a new definition
     goes to saveNewComponentDefinition (value(name), value(type), value(view): one of the primary views the definitions have). --%>
<table class="clsList">
  <tr><th><bean:message key="design.label.name"/></th><th><bean:message key="design.label.type"/></th><th><bean:message key="design.label.primaryView"/></th><th></th></tr>
  <gre:xmlIterate id="item" name="gre_list_bean">
  <tr>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="FlPlnCmpntDefNm"/></td>
    <td><gre:xmlAttribute name="item" attribute="FlPlnCmpntDefTyp"/></td>
    <td><gre:xmlAttributeHTMLSafe name="item" attribute="FlPlnViewNm"/></td>
    <td><a href="editComponentDefinition.do?componentID=<gre:xmlAttribute name="item" attribute="FlPlnCmpntDefID"/>"><bean:message key="design.action.edit"/></a>
      <gre:xmlGreaterThan name="item" attribute="FlPlnCmpntDefID" value="0">
        <a href="deleteComponentDefinition.do?FlPlnCmpntDefID=<gre:xmlAttribute name="item" attribute="FlPlnCmpntDefID"/>"><bean:message key="design.action.delete"/></a>
      </gre:xmlGreaterThan></td>
  </tr>
  </gre:xmlIterate>
</table>
<h3><bean:message key="component_new"/></h3>
<form action="saveNewComponentDefinition.do" method="post">
<table class="clsForm">
  <tr><td><bean:message key="design.label.name"/></td><td><input type="text" name="value(name)" maxlength="254"></td></tr>
  <tr><td><bean:message key="design.label.type"/></td><td><select name="value(type)">
    <option value="1"><bean:message key="design.definitiontype_1"/></option>
    <option value="2"><bean:message key="design.definitiontype_2"/></option></select></td></tr>
  <tr><td><bean:message key="design.label.primaryView"/></td><td><select name="value(view)">
  <% java.util.Map views = new java.util.LinkedHashMap(); %>
  <gre:xmlIterate id="definition" name="gre_list_bean">
    <% org.w3c.dom.Node definition = (org.w3c.dom.Node) pageContext.getAttribute("definition");
       String viewID = com.ibm.gre.webclient.util.XMLUtil.getAttribute(definition, "PrmViewID");
       if (viewID != null && viewID.length() > 0 && !viewID.equals("0"))
           views.put(viewID, com.ibm.gre.webclient.util.XMLUtil.makeHTMLSafe(com.ibm.gre.webclient.util.XMLUtil.getAttribute(definition, "FlPlnViewNm"), false)); %>
  </gre:xmlIterate>
  <% for (java.util.Iterator i = views.keySet().iterator(); i.hasNext();) { Object id = i.next(); %>
    <option value="<%= id %>"><%= views.get(id) %></option>
  <% } %></select></td></tr>
  <tr><td></td><td><input type="submit" value="<bean:message key="design.button.add"/>"></td></tr>
</table>
</form>
