/*
 * Prepares the reset-password page for one user. greExecute reads the componentID request
 * parameter, looks up that user's "usrNm" field through the business-layer adapter, and stores the
 * ID and name in a new ResetPasswordBeanForm under the request attribute "resetPasswordBean". The
 * other two overrides supply the "reset_password" header and the required function right.
 */
package com.ibm.gre.webclient.security.users.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.users.forms.ResetPasswordBeanForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class UserResetPasswordAction extends CommonAction {
	/* (non-Javadoc)
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		ResetPasswordBeanForm resetPasswordBean = new ResetPasswordBeanForm();
		
		String componentID = request.getParameter("componentID");

		// Long.parseLong throws NumberFormatException when componentID is missing or not numeric,
		// so the name lookup never runs for such a request.
		long componentIDLong = Long.parseLong(componentID);

		String userName = BusinessLayerFactory.getAdapter().getSystemComponentField(getCallDataBean(request),
				ComponentDefinitionTypes.USER, componentIDLong, "usrNm");


		resetPasswordBean.setUserID(Integer.parseInt(componentID));
		resetPasswordBean.setUserName(userName);
		request.setAttribute("resetPasswordBean",  resetPasswordBean);

	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#getHeader()
	 */
	protected String getHeader() {
		return "reset_password";
	}

	protected long getFunctionAccessRights() {
		return 1024L;
	}   
}
