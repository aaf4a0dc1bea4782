/*
 * Implements the group variant of AbstractAddMembersAction, used to apply a profile to groups.
 * getList returns the groups of a host as XML, and getMembers returns the groups the profile is
 * already applied to. getMembersProperties supplies the apply, host and save action URLs, the
 * message keys, the GrpID/GrpNm attribute names and a group-box caption that names the profile.
 * isUserMemberAction returns false to mark this as the group case.
 */
package com.ibm.gre.webclient.fileplandesign.profile.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.AbstractAddMembersAction;
import com.ibm.gre.webclient.common.AddMembersProperties;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.ProfileUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.MessageResources;

/**
 * Action to display groups and the groups the current profile will be applied to. 
 */
public class AssignProfileToGroupsAction extends AbstractAddMembersAction
{

    public boolean isUserMemberAction()
    {
        return false;
    }
    
    public String getHeader()
    {
        return "profile_assign_to_groups";
    }
    
    public String getList(CallDataBean callDataBean, long hostID) throws Exception
    {
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
        // Returns the groups of the given host as an XML string; the trailing numeric arguments
        // are passed unchanged.
        return callAdapter.groupList(callDataBean, hostID, 0, 0, 1);
    }
    
    public String getMembers(CallDataBean callDataBean, long componentID, long hostID) throws Exception
    {
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
        // hostID is not used, so the selected groups depend only on the profile; any result,
        // including null, is returned unchanged.
        return callAdapter.profileListGroups(callDataBean, componentID);
    }

    public AddMembersProperties getMembersProperties(HttpServletRequest request,CallDataBean callDataBean,
                                                    long componentID, long hostID) throws Exception
    {
     AddMembersProperties properties = new AddMembersProperties();
        // The three actions are apply, reload for another host, and save.
        properties.setApplyAction("applyProfileForGroups.do"); // set the action to apply
        properties.setHostAction("assignProfileToGroups.do"); // set the action to fetch host list
        properties.setSaveAction("saveProfileForGroups.do");
        
        properties.setHostFilter("assignprofile.hostfilter");
        properties.setAllMembers("assignprofile.allgroups");
        properties.setSelectedMembers("assignprofile.selectedgroups");
        
        // Both lists take the group ID from GrpID and show GrpNm, so the group XML must carry
        // those attributes.
        properties.setAllMembersAttributeID("GrpID");
        properties.setAllMembersDisplayValue("GrpNm");
        
        properties.setSelectedMembersAttributeID("GrpID");
        properties.setSelectedMembersDisplayValue("GrpNm");
        
        // The profile name is the single argument of the caption message; the trailing 0 is passed
        // as is.
        String profileName = ProfileUtil.getName(callDataBean, componentID, 0);
        
        MessageResources res = getResources(request);
        String grpBoxValue = res.getMessage(getLocale(request),
                                            "common.groupbox.properties_0", profileName);
        properties.setProperties(grpBoxValue);

        return properties;
    }
    
    protected long getFunctionAccessRights()
    {
         return 128L;
    }
}
