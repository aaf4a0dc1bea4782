/*
 * Builds a small form for changing a host's password without calling the business layer. The host
 * ID is taken from the RecHsID request parameter and passed on unparsed, both as a request
 * attribute and as a hidden control. Two mandatory password boxes follow it. The finished form is
 * published under the request attribute "genericForm".
 */
package com.ibm.gre.webclient.tools.hosts.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.control.TextBoxCtrl;
import com.ibm.gre.webclient.tools.ToolsConstants;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ChangeHostPasswordAction extends CommonAction implements ToolsConstants{
 
	/**
	 * @see org.apache.struts.action.Action#execute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)
	 */
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) throws Exception {
		
		getCallDataBean(request);
			
		// The value may be null when the parameter is missing. It is stored as is in both the
		// attribute and the hidden control, so a later submit carries back the same ID.
		String hostIDString = request.getParameter("RecHsID");
		request.setAttribute("RecHsID", hostIDString);
		
		FormBase genericForm = new FormBase();
		
		TextBoxCtrl idControl = new TextBoxCtrl();
		idControl.setCtrlID("RecHsID");
		idControl.setHidden(true);
		idControl.setTextData(hostIDString);
		genericForm.add(idControl);
		
		TextBoxCtrl usernameControl = new TextBoxCtrl();
		usernameControl.setCtrlID("newPassword");
		usernameControl.setPasswordType(true);
		usernameControl.setLabelKey("hosts.changepassword.newpassword");
        usernameControl.setMandatory(true);
		genericForm.add(usernameControl);
		
		TextBoxCtrl confirmControl = new TextBoxCtrl();
		confirmControl.setCtrlID("confirmPassword");
		confirmControl.setPasswordType(true);
		confirmControl.setLabelKey("hosts.changepassword.confirm");
        confirmControl.setMandatory(true);
		genericForm.add(confirmControl);
		
		// Stored on the request rather than taken from the Struts form, because this form is built
		// from scratch here.
		request.setAttribute("genericForm", genericForm);
	}
	protected String getHeader(){
			return "host_change_password";
		}

	/**
	 * 
	 * @return manage host - to update the host password
	 */
	protected long getFunctionAccessRights(){
		// Same rights value as deleting a host.
		return 2048L;
	}
}
