/*
 * Supplies the report-layout details that AbstractAddMembersAction needs to run its add-members
 * page for users. It returns the header key, the users on a host, the members already assigned to
 * a layout, and the action paths and message keys for the page. The hooks are stateless, and each
 * fetches its own CallAdapter.
 */
package com.ibm.gre.webclient.tools.reportlayout.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.AbstractAddMembersAction;
import com.ibm.gre.webclient.common.AddMembersProperties;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.ReportLtUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.MessageResources;

public class AssignReportLtToUsersAction extends AbstractAddMembersAction {

    public boolean isUserMemberAction(){
        // Returns true, where the groups variant returns false.
        return true;
    }

    public String getHeader() {
        return "layout.assigntouser.header";
    }

    public String getList(CallDataBean callData, long hostID) throws Exception {
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
        // The host's user list comes from userList and is returned unchanged; exceptions
        // propagate.
        return callAdapter.userList(callData, hostID,0,0,1);
    }

    public String getMembers(CallDataBean callData, long reportLtID, long flPlnCmpntInstncID) throws Exception {
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
        // Existing members come from reportLayoutUserGroupList, the same call the groups variant
        // makes. A null result is replaced by "<List/>", so the caller never receives null.
        String tmpMembersList = callAdapter.reportLayoutUserGroupList(callData,reportLtID);
        if (tmpMembersList == null) tmpMembersList = "<List/>";
        return tmpMembersList;
    }

    public AddMembersProperties getMembersProperties(HttpServletRequest request, CallDataBean callData, long reportLtID, long flPlnCmpntInstncID) throws Exception{
        AddMembersProperties properties  = new AddMembersProperties();

        // properties for both two forms
        properties.setApplyAction("applyReportLtForUsers.do");
        // Unlike the groups variant, no attribute ID or display-value names are set here.
        properties.setHostAction("assignReportLtToUsers.do");
        properties.setSaveAction("saveReportLtForUsers.do");
        
        // host list properties
        properties.setHostFilter("assignprofile.hostfilter");
        properties.setAllMembers("assignprofile.allusers");
        properties.setSelectedMembers("assignprofile.selectedusers");
        
        // Filter group header properties
        String reportLtName = ReportLtUtil.getName(callData, reportLtID,0);
        MessageResources res = getResources(request);
        // The layout name fills the single placeholder of common.groupbox.properties_0 in the
        // request locale.
        String grpBoxValue = res.getMessage(getLocale(request),"common.groupbox.properties_0",reportLtName);
        properties.setProperties(grpBoxValue);
        return properties;
    }

    protected long getFunctionAccessRights() {
        return 262144L;
    }

}
