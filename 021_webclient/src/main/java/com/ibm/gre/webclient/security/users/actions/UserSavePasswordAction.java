/*
 * Saves a reset password by passing the submitted ResetPasswordBeanForm's user ID and new
 * password, with the caller's CallDataBean, to the business-layer adapter's userResetPassword.
 * Running it requires function right 1024, the same value the reset-password page action uses.
 */
package com.ibm.gre.webclient.security.users.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.users.forms.ResetPasswordBeanForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * This is the action servlet use for resetting a User Password
 *
 */
public class UserSavePasswordAction extends CommonAction {
	/* (non-Javadoc)
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		// The cast throws ClassCastException unless the mapping binds a ResetPasswordBeanForm to
		// this action.
		ResetPasswordBeanForm resetPasswordBean = (ResetPasswordBeanForm)form;
		
		CallDataBean call = getCallDataBean(request);
		BusinessLayerFactory.getAdapter().userResetPassword(call, resetPasswordBean.getUserID(), resetPasswordBean.getPassword());
	
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
	 */
	protected long getFunctionAccessRights() {
		return 1024L;
	}
	
}
