/*
 * Implements the user variant of AbstractAddMembersAction, used to apply a profile to users.
 * getList returns the users of a host as XML, and getMembers returns the users the profile is
 * already applied to, turning a null result into an empty List. getMembersProperties supplies the
 * apply, host and save action URLs, the message keys and a group-box caption that names the
 * profile. isUserMemberAction returns true to mark this as the user case.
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
 * Action to display users and the users the current profile will be applied to. 
 */
public class AssignProfileToUsersAction extends AbstractAddMembersAction
{

    public boolean isUserMemberAction()
    {
        return true;
    }
    
    public String getHeader()
    {
        return "profile_assign_to_users";
    }
    
    public String getList(CallDataBean callDataBean, long hostID) throws Exception
    {
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
        // Returns the users of the given host as an XML string; the trailing numeric arguments are
        // passed unchanged.
        return callAdapter.userList(callDataBean, hostID, 0, 0, 1);
    }
    
    public String getMembers(CallDataBean callDataBean, long componentID, long hostID) throws Exception
    {
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
        // hostID is not used, so the selected users depend only on the profile.
        String tmpMembersList = callAdapter.profileListUsers(callDataBean, componentID);
        if (tmpMembersList == null)
        {
            // A null from the business layer becomes an empty List element, so callers get XML
            // instead of null.
            tmpMembersList = "<List/>";
        }
        return tmpMembersList;
    }

    public AddMembersProperties getMembersProperties(HttpServletRequest request, 
                                                           CallDataBean callDataBean, 
                                                           long componentID,
                                                           long hostID) throws Exception
    {
        // Unlike the groups variant, no member attribute IDs or display names are set here, so
        // those properties keep whatever AddMembersProperties holds by default.
        AddMembersProperties properties = new AddMembersProperties();
        properties.setApplyAction("applyProfileForUsers.do"); // set the action to apply
        properties.setHostAction("assignProfileToUsers.do"); // set the action to fetch host list
        properties.setSaveAction("saveProfileForUsers.do");
        
        properties.setHostFilter("assignprofile.hostfilter");
        properties.setAllMembers("assignprofile.allusers");
        properties.setSelectedMembers("assignprofile.selectedusers");
        
        // The caption uses the same message key as the groups variant, with the profile name as
        // its argument.
        String profileName = ProfileUtil.getName(callDataBean, componentID, 0);
        MessageResources res = getResources(request);
        String grpBoxValue = res.getMessage(getLocale(request),
                                            "common.groupbox.properties_0", profileName);
        properties.setProperties(grpBoxValue);  // set the groupbox properties

        return properties;
    }
    
    
    protected long getFunctionAccessRights()
    {
         return 128L;
    }

}
