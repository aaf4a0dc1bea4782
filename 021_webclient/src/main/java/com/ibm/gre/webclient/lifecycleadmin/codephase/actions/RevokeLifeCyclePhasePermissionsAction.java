/*
 * Removes the permission entries named by perIDs from a code phase's permission list, using the
 * shared component-permissions flow of its parent class.
 */
package com.ibm.gre.webclient.lifecycleadmin.codephase.actions;

import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.system.actions.AbstractComponentPermissionsAction;

import javax.servlet.http.HttpServletRequest;

/**
 * Action class used to revoke security permissions for
 * a specific code phase permissions list.
 */
public class RevokeLifeCyclePhasePermissionsAction extends AbstractComponentPermissionsAction {

	/**
	 * The definition ID is unused; only the component ID and the permission IDs reach the delete
	 * call.
	 */
	protected void performAction(CallAdapter adapter, CallDataBean callData, long fplnCmpntID, long fplnCmpntDefID, String perIDs) throws Exception {
		adapter.lifeCycleManagementCodePhasePermissionListDelete(callData, fplnCmpntID, perIDs);
	}

	protected long getFunctionAccessRights() {
		return 0x20;
	}

	protected boolean getPermissionAccess(HttpServletRequest request) {
		return true;
	}
}
