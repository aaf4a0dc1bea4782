/*
 * Supplies three overrides to AbstractComponentPermissionsAction: the action mask parsed from the
 * form, an adapter call that adds the permissions XML to the component, and 512 as the required
 * function access rights.
 */
package com.ibm.gre.webclient.security.system.actions;

import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.SecurityConstants;

public class SaveUsersAction extends AbstractComponentPermissionsAction implements SecurityConstants {
	
	protected int getActionMask(GenericForm form) {
		LOGGER.debug("Getting action mask");
		// Null, empty or non-numeric values all end at 0; for example "12" gives 12, and "x" is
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
            // definitionID is accepted but not passed on; only the component ID and the XML reach
            // the adapter.
            adapter.filePlanComponentAddPermissions(calldataBean, componentID, false, false, permissionsXML);
    }

	protected long getFunctionAccessRights() {
		return 512L;
	}

	
}
