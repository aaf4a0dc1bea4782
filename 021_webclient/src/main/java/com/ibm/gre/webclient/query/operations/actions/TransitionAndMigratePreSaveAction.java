/*
 * Prepares the form for a transition-and-migrate save. It resolves the target component's full
 * path, either directly from the request or from a bar code. It then looks up that component's ID
 * and stores it as sourceID. The pending cmpntIDList is moved to selectedIDs. The type is fixed at
 * 3, and a zero migration view is replaced by the target's primary view.
 */
package com.ibm.gre.webclient.query.operations.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.fileplanadmin.FilePlanAdminUtilities;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * This is the PreSave action for the Transition and Migrate Operation
 * which stores on the form the IDs of the Components selected for
 * Transition/Migration and the ID of the component to which the
 * selected components have to be migrated.
 *
 */

public class TransitionAndMigratePreSaveAction extends CommonAction {

    public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        FormBase filePlanForm = (FormBase) form;
        CallDataBean cdBean = CommonAction.getCallDataBean(request);
        String isBarCoded = String.valueOf(filePlanForm.getValue("selectedFullPath"));
        String selectedFullPath;

        // Only the exact string "false" takes the bar-code path. Any other value, including "null"
        // when the form has no entry, uses the request value as the full path.
        if (isBarCoded.equals("false")) {
            String barCode = request.getParameter("migrationCmpntFullPath");
            selectedFullPath = FilePlanAdminUtilities.getFullPathByBarCode(cdBean, barCode);
        } else {
            selectedFullPath = request.getParameter("migrationCmpntFullPath");
        }

        long migrationCmpntID = BusinessLayerFactory.getAdapter().filePlanComponentIDForFullPath(cdBean, selectedFullPath);
        String cmpntIDList = String.valueOf(filePlanForm.getValue("cmpntIDList"));
        filePlanForm.setValue("selectedIDs", cmpntIDList);
        // The list is removed after being copied, so only selectedIDs carries it forward.
        filePlanForm.removeValue("cmpntIDList");
        filePlanForm.setValue("sourceID", String.valueOf(migrationCmpntID));
        CommonAction.LOGGER.debug("SOURCE ID = " + String.valueOf(migrationCmpntID));
        filePlanForm.setValue("type", String.valueOf(3));
        String val = (String) filePlanForm.getValue("migrationViewID");

        // A missing or non-numeric migrationViewID throws NumberFormatException. A value of 0 is
        // replaced by the primary view of the target component looked up above.
        if (Long.parseLong(val) == 0) {
            val = Long.toString(BusinessLayerFactory.getAdapter().filePlanComponentGetPrimaryView(cdBean, migrationCmpntID));
        }

        filePlanForm.setValue("migrationViewID", val);

    }

    protected long getFunctionAccessRights() {
        return 64L;
    }
}
