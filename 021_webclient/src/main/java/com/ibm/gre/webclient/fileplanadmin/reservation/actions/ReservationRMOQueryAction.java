package com.ibm.gre.webclient.fileplanadmin.reservation.actions;

import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.query.advanced.actions.CreateAdvancedQueryAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * advanced query action shown under the reservation management menu
 */
public class ReservationRMOQueryAction extends CreateAdvancedQueryAction {
	
	/**
	 * Sets the menu the action uses
	 * @param request The Http request
	 */
	 protected void setMenu(HttpServletRequest request) {
		 // Same value as ReservationMgtAction uses.
		 String menuItem = "RMO-RES";
		 request.getSession().setAttribute("menuSelect",	menuItem);
	}
	/**
	 * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, com.ibm.gre.webclient.common.CommonActionHelper)
	 */
	public void greExecute(
					ActionMapping mapping,
					ActionForm form,
					HttpServletRequest request,
					HttpServletResponse response,
					CommonActionHelper caHelper) throws Exception {
		super.greExecute(mapping, form, request, response, caHelper);
		// Runs after the superclass so this menu value is what stays in the session, replacing any
		// value set during super.greExecute.
		setMenu(request);
	}
}
