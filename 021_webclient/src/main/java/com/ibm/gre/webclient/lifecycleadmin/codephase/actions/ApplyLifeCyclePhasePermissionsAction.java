package com.ibm.gre.webclient.lifecycleadmin.codephase.actions;

import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.system.actions.AbstractComponentPermissionsAction;

import javax.servlet.http.HttpServletRequest;

/**
 * Action class used to apply changes to the security permissions of
 * a specific code phase permissions list.
 */
public class ApplyLifeCyclePhasePermissionsAction extends AbstractComponentPermissionsAction {

	/**
	 * fplnCmpntDefID is not passed on; the change is keyed only by the component ID and the
	 * permission IDs string.
	 */
	protected void performAction(CallAdapter adapter, CallDataBean callData, long fplnCmpntID, long fplnCmpntDefID, String perIDs) throws Exception {
		adapter.lifeCycleManagementCodePhasePermissionListChange(callData, fplnCmpntID, perIDs);
	}

	protected long getFunctionAccessRights() {
		return 0x20;
	}

	/**
	 * Returns true for every request.
	 */
	protected boolean getPermissionAccess(HttpServletRequest request) {
		return true;
	}

}
