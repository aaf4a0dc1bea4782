package com.ibm.gre.webclient.fileplanadmin.reservation.actions;

import com.ibm.gre.webclient.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * handle request to go to the reservation maintenance form
 * greExecute does nothing, so only the common action handling applies
 */
public class ReservationMgtAction extends CommonAction {
	
	/**
	 * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping,
	 *      org.apache.struts.action.ActionForm,
	 *      javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	public void greExecute(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) throws Exception {
	}
	
	/**
	 * Sets the menu the action uses
	 * @param request The Http request
	 */
	 protected void setMenu(HttpServletRequest request) {
		 // Same session value as ReservationRMOQueryAction sets, so both share one menu selection.
		 request.getSession().setAttribute("menuSelect",
		 		"RMO-RES");
	}

	/**
	 * @see com.ibm.gre.webclient.common.CommonAction#getHeader()
	 */
	protected String getHeader() {
		// Resource key for the page header.
		return "reservation_mgt.header";
	}
	
	/**
	 * @see com.ibm.gre.webclient.common.CommonAction#isMenuAction()
	 */
	protected boolean isMenuAction() {
		// Flags this action as a menu action for CommonAction's handling.
		return true;
	}
	
	/**
	 * Get the functionAccessRights for this Action.
	 */
	protected long getFunctionAccessRights() {
		// Same rights value as DeleteReservationAction.
		return 8192L;
	}
}
