/*
 * Handles the initial records-management chargeout request: greExecute does nothing, while the
 * hooks set the page title key, record "RMO-CHO" as the session's menu selection and mark this as
 * a menu action.
 */
package com.ibm.gre.webclient.fileplanadmin.chargeout.actions;

import com.ibm.gre.webclient.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Action used to receive the initial record management chargeout
 * request.
 */


public class ShowRMOChargeOutAction extends CommonAction {
    public void greExecute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception {
    }

    protected void doPost(HttpServletRequest request) {
    	        setTitleKey(request, "chargeout.rmo.title");
    	    }

    protected void setMenu(HttpServletRequest request) {
        // Stored in the session rather than the request, so the selection outlasts this request.
        request.getSession().setAttribute("menuSelect", "RMO-CHO");
    }

    protected long getFunctionAccessRights() {
        return 65536L;
    }

    protected boolean isMenuAction() {
        return true;
    }

}
