/*
 * Overrides three hooks of AbstractComponentPermissionsAction: the action mask read from the form,
 * an adapter call that adds the permissions XML to a component, and 512 as the required function
 * access rights.
 */
package com.ibm.gre.webclient.security.system.actions;

import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.SecurityConstants;

public class SaveGroupsAction extends AbstractComponentPermissionsAction implements SecurityConstants {
	
	protected int getActionMask(GenericForm form) {
		LOGGER.debug("Getting action mask");
		// Null, empty or non-numeric values all fall through to 0; "6" gives 6, while "6a" is
		// logged and gives 0.
		String actionMaskField = (String)form.getValue("FlPlnCmpntActnMsk");
		if (actionMaskField != null && !actionMaskField.equals("")) {
			try {
				return Integer.parseInt(actionMaskField);
			} catch (NumberFormatException ne) {
				LOGGER.error(ne);
			}
		}
		return 0;
	}

    protected void performAction(
        CallAdapter adapter,
        CallDataBean calldataBean,
        long componentID,
        long definitionID,
        String permissionsXML)
        throws Exception {
            adapter.filePlanComponentAddPermissions(calldataBean, componentID, false, false, permissionsXML);
    }

	protected long getFunctionAccessRights() {
		return 512L;
	}

}
