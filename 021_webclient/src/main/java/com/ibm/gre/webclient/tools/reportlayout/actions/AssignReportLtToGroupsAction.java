/*
 * Supplies the report-layout details that AbstractAddMembersAction needs to run its add-members
 * page for groups. These are the header message key, the list of groups on a host, the groups
 * already assigned to a layout, and the action paths, message keys and attribute names the page
 * uses. Each method is a hook the base class calls. They share no state, and each gets its own
 * CallAdapter from BusinessLayerFactory. The users variant in this document mirrors it, differing
 * in the adapter list call, the action paths and the message keys.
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

/**
 * Assign report layout to Groups
 * 
 * Delegate the tasks to AbstractAddMembersAction and implement some abstract methods
 *
 */


public class AssignReportLtToGroupsAction extends AbstractAddMembersAction {

    /**
     * Returns false here, where the users variant returns true.
     */
    public boolean isUserMemberAction(){
        return false;
    }
    
    public String getHeader() {
        return "layout.assigntogroup.header";
    }

    public String getList(CallDataBean callData, long hostID) throws Exception {
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
        // The host's group list is returned exactly as the adapter gives it, and adapter
        // exceptions propagate to the caller.
        return callAdapter.groupList(callData,hostID,0,0,1);
    }

    public String getMembers(CallDataBean callData, long reportLtID, long flPlnCmpntInstncID) throws Exception {
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
        String tmpMembersList = callAdapter.reportLayoutUserGroupList(callData, reportLtID);
        // A null result becomes the empty element "<List/>", so the caller always receives an XML
        // list string rather than null.
        if (tmpMembersList == null) tmpMembersList = "<List/>";
        return tmpMembersList;
    }
    
    public AddMembersProperties getMembersProperties(HttpServletRequest request, CallDataBean callData, long reportLtID, long flPlnCmpntInstncID) throws Exception{
        AddMembersProperties properties  = new AddMembersProperties();

        // properties for both two forms
        properties.setApplyAction("applyReportLtForGroups.do");
        // Apply, host and save targets are the group-specific action paths; the users variant sets
        // the matching ForUsers paths.
        properties.setHostAction("assignReportLtToGroups.do");
        properties.setSaveAction("saveReportLtForGroups.do");
        
        // host list properties
        properties.setHostFilter("common.addmembers.hostfilter");
        properties.setAllMembers("common.addmembers.allgroups");
        
        properties.setSelectedMembers("common.addmembers.selectedgroups");
        
        // panel list properties
        properties.setAllMembersAttributeID("GrpID");
        properties.setAllMembersDisplayValue("GrpNm");
        
        // current list properties
        properties.setSelectedMembersAttributeID("GrpID");
        properties.setSelectedMembersDisplayValue("GrpNm");
        
        // Filter group header properties
        String reportLtName = ReportLtUtil.getName(callData, reportLtID,0);
        MessageResources res = getResources(request);
        // The layout's name is looked up by ID and passed as the single argument of
        // common.groupbox.properties_0, resolved in the request's locale, to form the group-box
        // text.
        String grpBoxValue = res.getMessage(getLocale(request),"common.groupbox.properties_0",reportLtName);
        properties.setProperties(grpBoxValue);
        
        return properties;
    }

    protected long getFunctionAccessRights() {
        // Same access-rights value returned by every action in this document.
        return 262144L;
    }
}
