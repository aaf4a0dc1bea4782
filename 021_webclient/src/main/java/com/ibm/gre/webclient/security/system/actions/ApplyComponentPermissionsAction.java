/*
 * Applies permission changes to a file plan component. The parent action builds the permissions
 * XML and calls performAction, which passes it to the adapter's change call with both flags false.
 */
package com.ibm.gre.webclient.security.system.actions;

import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;

public class ApplyComponentPermissionsAction extends AbstractComponentPermissionsAction {

	protected void performAction(CallAdapter adapter, CallDataBean cd,
			long componentID, long componentDefinitionID, 
			String permissionsXML) throws Exception {
		// call on adapter to assign the permissions
		adapter.filePlanComponentChangePermissions(cd, componentID, false, false, permissionsXML);
	}

    protected long getFunctionAccessRights() {
		return 512L;
    }

    protected long getFunctionAccessRights(ActionForm form, HttpServletRequest request) throws IllegalAccessException {
    	String componentIDString = request.getParameter("componentID");
    	long componentID = 0;
    	// A missing or blank componentID counts as 0 and gets the system-level right 512. Any
    	// other value gets 16, and a non-numeric one throws NumberFormatException.
    	if (componentIDString != null && componentIDString.trim().length() > 0) {
    		componentID = Long.parseLong(componentIDString);
    	}
    	if (componentID == 0) {
    		return getFunctionAccessRights();
    	}
    	return 16L;
	}

}
