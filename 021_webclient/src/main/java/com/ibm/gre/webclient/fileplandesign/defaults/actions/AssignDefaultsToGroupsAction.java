package com.ibm.gre.webclient.fileplandesign.defaults.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractAddMembersAction;
import com.ibm.gre.webclient.common.AddMembersProperties;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.FilePlanComponentDefaultUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.MessageResources;

/**
 * Action class to handle the request for the Sub menu Assign Defaults to Groups.
 * The request displays two Lists : Available Groups  and Groups to which Defaults will
 * be assigned.
 */
public class AssignDefaultsToGroupsAction extends AbstractAddMembersAction
{
	/**
	 * Overrides the superclass method. 
	 * @return false as this action is not specific to a user.
	 * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#isUserMemberAction()
	 */
	public boolean isUserMemberAction()
	{
		// AssignDefaultsToUsersAction returns true here. The two actions differ in the members
		// they list: groups here, users there.
		return false;
	}

	/**
	 * Overrides the superclass method
	 * @return the header for the Assign Defaults to Groups page.
	 * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#getHeader()
	 */
	public String getHeader()
	{
		return "defaults_assign_to_groups";
	}

 
	/**
	 * Returns the XML string for a list of Groups. Uses the Business Layer to
	 * obtain the XML.
	 *  
	 * @param callDataBean
	 * @param hostID
	 * @throws Exception
	 */
	public String getList(CallDataBean callDataBean, long hostID) throws Exception
	{
		// The numeric arguments match those of the userList call in AssignDefaultsToUsersAction.
		return BusinessLayerFactory.getAdapter().groupList(callDataBean, hostID, 0, 0, 1);
	}

	/**
	 * Returns the XML string for a list of current Members(Groups)

	 * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#getMembers(com.ibm.gre.webclient.security.CallDataBean, long, long)
	 */
	public String getMembers(CallDataBean callDataBean, long componentID, long hostID)
		throws Exception
	{
		// hostID is not used. The current members depend only on the default's componentID.
		return BusinessLayerFactory.getAdapter().defaultListGroups( callDataBean,componentID);
	}


	/**
	 * Obtains the AddMembersProperties for the GroupBox.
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
		// The apply, host and save paths are the group variants. The users action sets the
		// matching Users paths, so both actions should be changed together.
		addMembersProperties.setApplyAction("applyDefaultsForGroups.do");
		addMembersProperties.setHostAction("assignDefaultsToGroups.do");
		addMembersProperties.setSaveAction("saveDefaultsForGroups.do");
		addMembersProperties.setHostFilter("assigndefaults.hostfilter");
		addMembersProperties.setAllMembers("assigndefaults.allgroups");
		addMembersProperties.setSelectedMembers("assigndefaults.selectedgroups");
		// Both lists read the same attribute names, so the XML from getList and getMembers is
		// expected to carry GrpID and GrpNm.
		addMembersProperties.setAllMembersAttributeID("GrpID");
		addMembersProperties.setAllMembersDisplayValue("GrpNm");
		addMembersProperties.setSelectedMembersAttributeID("GrpID");
		addMembersProperties.setSelectedMembersDisplayValue("GrpNm");
		String defaultName = FilePlanComponentDefaultUtil.getName(callDataBean,componentID);
		MessageResources res = getResources(request);
		// The default's name fills the single argument of the group box message.
		String grpBoxValue = res.getMessage(getLocale(request),"common.groupbox.properties_0",defaultName);
		addMembersProperties.setProperties(grpBoxValue);

		return addMembersProperties;
	}

	/**
	 * Returns the access right required to use this function.
	 */
	protected long getFunctionAccessRights()
	{
		return 32768L;
	}
}
