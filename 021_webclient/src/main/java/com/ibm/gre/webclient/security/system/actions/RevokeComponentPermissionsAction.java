/*
 * Revokes permissions from a file plan component. The parent action builds the XML list of
 * user/group, action mask and definition entries, and performAction passes it to the adapter's
 * delete call with both flags false; the function right checked is 512.
 */
package com.ibm.gre.webclient.security.system.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.security.CallDataBean;

public class RevokeComponentPermissionsAction extends AbstractComponentPermissionsAction {

	public RevokeComponentPermissionsAction() {
		super();
	}

	protected void performAction(CallAdapter adapter, CallDataBean cd, 
			long componentID, long componentDefinitionID, 
			String permissionsXML) throws Exception {
		// call on adapter to delete the permissions
		BusinessLayerFactory.getAdapter().filePlanComponentDeletePermissions(cd, componentID, false, false, permissionsXML);
	}  

    protected long getFunctionAccessRights() {
		return 512L;
    }
}
