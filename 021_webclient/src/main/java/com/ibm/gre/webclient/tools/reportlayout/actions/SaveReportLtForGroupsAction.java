/*
 * Supplies the hooks AbstractSaveMembersAction uses to save a report layout's group assignments.
 * The hooks add or remove groups through the adapter and render each member as one Item XML
 * element. The hooks hold no state, and each call fetches its own CallAdapter.
 */
package com.ibm.gre.webclient.tools.reportlayout.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.AbstractSaveMembersAction;
import com.ibm.gre.webclient.security.CallDataBean;

public class SaveReportLtForGroupsAction extends AbstractSaveMembersAction {

    protected long getFunctionAccessRights() {
        return 262144L;
    }

    protected void addMembers(CallDataBean callData, long reportLtID, String xml) throws Exception {
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
        // The xml argument is passed to reportLayoutAddGroupList unchanged, along with the layout
        // ID; adapter exceptions propagate.
        callAdapter.reportLayoutAddGroupList(callData,reportLtID,xml);
    }
    
    protected void deleteMembers(CallDataBean callData, long reportLtID, String xml) throws Exception {
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
        // The removal counterpart, reportLayoutDeleteGroupList, takes the same layout ID and xml
        // argument.
        callAdapter.reportLayoutDeleteGroupList(callData,reportLtID,xml);
    }

    /**
     * Each member ID is escaped before it goes into the attribute. For example, "42" gives <Item
     * UsrGrpID="42" />, and null gives <Item UsrGrpID="" />.
     */
    protected String makeItemXML(String memberID, long flPlnCmpntInstncID) {
        StringBuffer sb = new StringBuffer("<Item UsrGrpID=\"");
        sb.append(escapeAttribute(memberID)).append("\" />");
        return sb.toString();
    }

    /**
     * Escapes the five XML special characters so an ID cannot end the attribute early. For
     * example, a"b becomes a&quot;b. Null yields "", giving UsrGrpID="".
     */
    private static String escapeAttribute(String value) {
        if (value == null) return "";
        StringBuffer out = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&apos;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
