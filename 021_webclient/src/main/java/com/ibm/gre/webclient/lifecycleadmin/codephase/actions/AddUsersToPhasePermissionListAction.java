package com.ibm.gre.webclient.lifecycleadmin.codephase.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.system.actions.AbstractAddMembersAction;

import javax.servlet.http.HttpServletRequest;

/**
 * Action class that is called as part of setting permissions on a specific
 * coded phase, and supplies the list of users that may be added.
 */
public class AddUsersToPhasePermissionListAction extends AbstractAddMembersAction {

	/**
	 * Header key for the user picker; the group picker uses its own key.
	 */
	public String getHeader() {
		return "add_user_lifecyclephase_permissions";
	}

	public String getList(CallDataBean callData, int hostID) throws Exception {
		// The trailing arguments match those in the group list action, so keep the two pickers in
		// step.
		return BusinessLayerFactory.getAdapter().userList(callData, hostID, 0, 0, 0x1);
	}

	/**
	 * Same function access right as every other code phase action in this package.
	 */
	protected long getFunctionAccessRights() {
		return 0x20;
	}

	protected boolean getPermissionAccess(HttpServletRequest request) {
		return true;
	}
}
