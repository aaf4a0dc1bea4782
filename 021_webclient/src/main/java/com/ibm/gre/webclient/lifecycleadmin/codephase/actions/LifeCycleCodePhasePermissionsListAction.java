package com.ibm.gre.webclient.lifecycleadmin.codephase.actions;

import com.ibm.gre.webclient.security.system.actions.SystemComponentPermissionsListAction;

/**
 * Action used to access the system component permissions list.
 * 
 */
public class LifeCycleCodePhasePermissionsListAction extends SystemComponentPermissionsListAction {

	protected String getHeader() {
		return "codephase_permissions_list";
	}

	/**
	 * Same function access right as every other code phase action in this package.
	 */
	protected long getFunctionAccessRights() {
		return 0x20;
	}
}
