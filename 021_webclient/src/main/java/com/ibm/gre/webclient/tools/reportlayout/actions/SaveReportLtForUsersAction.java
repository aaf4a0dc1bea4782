package com.ibm.gre.webclient.tools.reportlayout.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.AbstractSaveMembersAction;
import com.ibm.gre.webclient.security.CallDataBean;

/**
 * Assign selected users to selected report layout
 *
 */
public class SaveReportLtForUsersAction extends AbstractSaveMembersAction {

    public SaveReportLtForUsersAction() {
        super();
    }
    
    protected long getFunctionAccessRights() {
        return 262144L;
    }

    /**
     * call business layer to assign selected users to the report layout
     */
    protected void addMembers(CallDataBean callData, long reportLtID,
            String xml) throws Exception {
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
        // Adds the users listed in the item XML to the layout.
        callAdapter.reportLayoutAddUserList(callData,reportLtID,xml);
    }
    
    protected void deleteMembers(CallDataBean callData, long reportLtID,
            String xml) throws Exception {
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
        // Removes the users listed in the item XML from the layout.
        callAdapter.reportLayoutDeleteUserList(callData,reportLtID,xml);
    }

    /**
     * Uses the same item format as the groups action, with users also keyed by UsrGrpID. For
     * example, ID 7 gives <Item UsrGrpID="7" />.
     */
    protected String makeItemXML(String memberID, long flPlnCmpntInstncID) {
        StringBuffer sb = new StringBuffer("<Item UsrGrpID=\"");
        sb.append(escapeAttribute(memberID)).append("\" />");
        return sb.toString();
    }

    /**
     * Each of & < > " ' becomes its entity, so an ID such as a'b yields a&apos;b and the attribute
     * stays well formed. Null yields an empty string.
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
