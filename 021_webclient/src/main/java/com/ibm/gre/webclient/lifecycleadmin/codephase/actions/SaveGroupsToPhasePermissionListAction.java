package com.ibm.gre.webclient.lifecycleadmin.codephase.actions;

import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.SecurityConstants;
import com.ibm.gre.webclient.security.system.actions.AbstractComponentPermissionsAction;

import javax.servlet.http.HttpServletRequest;

/**
 * Action class that is called when saving the groups added to the
 * permissions list of a specific code phase.
 * 
 */
public class SaveGroupsToPhasePermissionListAction extends AbstractComponentPermissionsAction implements
		SecurityConstants {

	/**
	 * Returns an empty action mask.
	 */
	protected int getActionMask(GenericForm form) {
		return 0;
	}

	/**
	 * Same change call as the apply and users save actions. fplnCmpntDefID is ignored, and the
	 * component ID alone keys the change.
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
