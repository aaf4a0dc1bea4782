/*
 * Deletes the reservation named by the reservID request parameter through the business layer
 * adapter, passing a validate flag of 1. An adapter PresentationException is logged and rethrown
 * with a message from the reservation error key, resolved in the user's locale.
 */
package com.ibm.gre.webclient.fileplanadmin.reservation.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * delete one reservation
 */
public class DeleteReservationAction extends CommonAction {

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
		CallDataBean callDataBean = getCallDataBean(request);
		getUserDataBean(request);
		try {
			// A missing or non-numeric reservID makes parseLong throw NumberFormatException. The
			// catch below does not handle it, so it propagates unchanged.
			long reservID = Long.parseLong(request.getParameter("reservID"));
			int validate = 1;
			BusinessLayerFactory.getAdapter().reservationDelete(callDataBean,
					reservID, validate);
		}
		catch (PresentationException e) {
			LOGGER.error(e);
			//get the error message in the user locale
			String codeKey = ErrorCodeKeyUtil.getReservationErrorCodeKey(e, true);			 	
			String errorMessage = getResources(request).getMessage(getLocale(request), codeKey);
			// The original exception stays attached as the cause of the new one.
			throw new PresentationException(errorMessage, e, PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
		}
	}
	/**
	 * Get the functionAccessRights for this Action.
	 */
	protected long getFunctionAccessRights() {
		// Same value as ReservationMgtAction, the menu action for reservation maintenance.
		return 8192L;
	}
}
