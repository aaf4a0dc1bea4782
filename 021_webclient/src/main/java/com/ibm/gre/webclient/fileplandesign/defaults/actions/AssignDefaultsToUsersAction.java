package com.ibm.gre.webclient.fileplandesign.defaults.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractAddMembersAction;
import com.ibm.gre.webclient.common.AddMembersProperties;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.FilePlanComponentDefaultUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.MessageResources;

/**
 * Action class to handle the request for the Submenu Assign Defaults to Users.
 * The request displays two Lists : Available Members  and Members to which Defaults will
 * be assigned.
 */
public class AssignDefaultsToUsersAction extends AbstractAddMembersAction
{
	/**
	 * overrides the superclass method.
	 * @return true as this action is related to user.
	 * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#isUserMemberAction()
	 */
	public boolean isUserMemberAction()
	{
		// AssignDefaultsToGroupsAction returns false here. The two actions differ in the members
		// they list: users here, groups there.
		return true;
	}

	/**
	 * Returns the Header for this request
	 * 
	 * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#getHeader()
	 */
	public String getHeader()
	{
		return "defaults_assign_to_users";
	}

	 
	/**
	 * Obtains the XML string for list of Users. Uses the Business Layer to obtain the XML.
	 *   
	 * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#getList(com.ibm.gre.webclient.security.CallDataBean, long)
	 */
	public String getList(CallDataBean callDataBean, long hostID) throws Exception
	{
		// The numeric arguments match those of the groupList call in AssignDefaultsToGroupsAction.
		return BusinessLayerFactory.getAdapter().userList(callDataBean, hostID, 0, 0,1);
	}
	 

	/**
	 * Uses the Business Layer to obtain the XML string for the current members 
	 * for this Default
	 * 
	 * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#getMembers(com.ibm.gre.webclient.security.CallDataBean, long, long)
	 */
	public String getMembers(CallDataBean callDataBean, long componentID, long hostID)
		throws Exception
	{
		// hostID is not used. The current members depend only on the default's componentID.
		return BusinessLayerFactory.getAdapter().defaultListUsers(callDataBean,componentID);
	}

	/**
	 * Obtains the AddMembersProperties for the Group Box 
	 * 
	 * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#getMembersProperties(javax.servlet.http.HttpServletRequest, com.ibm.gre.webclient.security.CallDataBean, long, long)
	 */
	public AddMembersProperties getMembersProperties(
		HttpServletRequest request,
		CallDataBean callDataBean,
		long componentID,
		long hostID)
		throws Exception
	{
		AddMembersProperties addMembersProperties = new AddMembersProperties();
		addMembersProperties.setApplyAction("applyDefaultsForUsers.do");
		addMembersProperties.setHostAction("assignDefaultsToUsers.do");
		addMembersProperties.setSaveAction("saveDefaultsForUsers.do");
		// The host filter key is shared with the group action. Unlike the group action, no
		// attribute ID or display value names are set here.
		addMembersProperties.setHostFilter("assigndefaults.hostfilter");
		addMembersProperties.setAllMembers("assigndefaults.allusers");
		addMembersProperties.setSelectedMembers("assigndefaults.selectedusers");
		String defaultName = FilePlanComponentDefaultUtil.getName(callDataBean,componentID);
		MessageResources res = getResources(request);
		// The default's name fills the single argument of the group box message.
		String grpBoxValue = res.getMessage(getLocale(request),"common.groupbox.properties_0",defaultName);
		addMembersProperties.setProperties(grpBoxValue);

		return addMembersProperties;
	}

	 
	/**
	 * Returns the corresponding access right required for this function
	 * 
	 */
	protected long getFunctionAccessRights()
	{
		return 32768L;
	}
}
