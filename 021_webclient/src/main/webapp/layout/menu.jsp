<%@ page contentType="text/html;charset=UTF-8" import="java.util.Iterator,com.ibm.gre.webclient.ui.MenuItem,com.ibm.gre.webclient.ui.RMMenu" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%-- The menu of menu-config.xml (RMMenu); the entry selected is the session's menuSelect, set by the page's action. --%>
<%
    String selected = (String) session.getAttribute("menuSelect");
    if (selected == null || selected.length() < 3) {
        selected = "---";
    }
%>
<table class="clsMenuTable" width="100%" cellspacing="0" cellpadding="0">
<%
    for (Iterator items = RMMenu.getInstance().getMenuItems().iterator(); items.hasNext();) {
        MenuItem item = (MenuItem) items.next();
        if (!item.show(selected)) {
            continue;
        }
        String href = "true".equals(item.getScript()) || "void(0)".equals(item.getHref())
            ? "javascript:" + item.getHref() : request.getContextPath() + "/" + item.getHref();
        String arrow = item.getArrowType(selected);
%>
  <tr class="<%= item.writeItemStyle(selected) %>">
    <td class="<%= item.writeTableStyle(selected) %>">
      <div id="menu_<%= item.getId() %>" class="<%= item.writeDivStyle(selected) %>">
        <span class="<%= item.writeUnHiLite(selected) %>" onmouseover="this.className='<%= item.writeHiLite(selected) %>'" onmouseout="this.className='<%= item.writeUnHiLite(selected) %>'">
          <%= "1".equals(arrow) ? "&#9656;" : "2".equals(arrow) ? "&#9662;" : "" %>
          <a href="<%= href %>"><bean:message key="<%= item.getKey() %>"/></a>
        </span>
      </div>
    </td>
  </tr>
<%
    }
%>
</table>
