/*
 * Serves the personal configuration page as a Struts action: greExecute sets the page title key
 * and writes the personal configuration menu code into the session attribute menuSelect, and
 * setMenu writes that same session value when it is called on its own.
 */
package com.ibm.gre.webclient.tools.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.tools.ToolsConstants;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * This class is called by the Struts framework to display the personal configuration.
 */
public class DoPersonalConfigMgtAction extends CommonAction {
	
	public DoPersonalConfigMgtAction() {
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		setTitleKey(request, ToolsConstants.PERSONAL_CONFIG_HEADER);
		// setMenu writes the same attribute and value, so either path leaves the session menu
		// selection the same.
		request.getSession().setAttribute("menuSelect", ToolsConstants.PERSONAL_CONFIG_MENU_SELECT); //$NON-NLS-1$

	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#setMenu(javax.servlet.http.HttpServletRequest)
	 */
	protected void setMenu(HttpServletRequest request) {
		request.getSession().setAttribute("menuSelect", ToolsConstants.PERSONAL_CONFIG_MENU_SELECT); //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
	 */
	@Override
	protected long getFunctionAccessRights() {
		// Returns -1L, while both audit configuration actions return 1L.
		return -1L;
	}

}
