/*
 * Deletes the life cycle code whose id is in the lifeCycleCodeID request parameter. The code's
 * name is read from a second parameter and is used only to build an error message. When the
 * adapter throws a PresentationException, a new one is thrown that wraps the original and carries
 * the message from LifeCycleErrorUtil.
 */
package com.ibm.gre.webclient.lifecycleadmin.lifecyclecode.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.lifecycleadmin.LifeCycleAdminConstants;
import com.ibm.gre.webclient.lifecycleadmin.LifeCycleErrorUtil;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class LifeCycleCodeDeleteAction
	extends CommonAction
	implements LifeCycleAdminConstants {

	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {

		CallDataBean callDataBean = getCallDataBean(request);

		int lifeCycleCodeID = 0;
		try {
			// A missing or non-numeric parameter prints a stack trace and leaves the id at 0, and
			// the delete is still called with that 0.
			lifeCycleCodeID =
				Integer.parseInt(request.getParameter("lifeCycleCodeID"));
		} catch (NumberFormatException numberFormatException) {
			numberFormatException.printStackTrace();
		}

		// The name parameter is "_code_" followed by the id, so id 42 reads "_code_42"; it is null
		// if the page did not send it.
		String lifeCycleCodeName =
			request.getParameter(new StringBuffer("_code_").append(
					lifeCycleCodeID).toString());

		try {
			BusinessLayerFactory.getAdapter().lifeCycleManagementCodeDelete(
				callDataBean,
				lifeCycleCodeID);
		} catch (PresentationException ex) {

			LifeCycleErrorUtil alertUtil =
				new LifeCycleErrorUtil(
					ex,
					getResources(request),
					getLocale(request),
					lifeCycleCodeID,
					lifeCycleCodeName, true);
			// This message replaces the adapter's own text in the rethrown exception, and the
			// original stays attached as the cause.
			String messageText = alertUtil.getLifeCycleCodeErrorMessage();

			throw new PresentationException(
				messageText,
				ex,
				PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
		}

	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
	 */
	protected long getFunctionAccessRights() {
		return 32L;
	}

}
