package com.ibm.gre.webclient.recordscenterconsole.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.recordscenterconsole.RecordsManagementConstants;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * View action for the records center console.
 */
public class ViewRecordsCenterConsoleAction extends CommonAction {

	/**
	 * Default constructor.
	 */
	public ViewRecordsCenterConsoleAction() {
		super();
	}

	
	/**
	 * Nothing to do here.
	 */	
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {		
	}
	
	/**
	 * Stored in the session, so the console stays selected in the menu on later requests of that
	 * session.
	 */
	protected void setMenu(HttpServletRequest request) {
		request.getSession().setAttribute("menuSelect", RecordsManagementConstants.RECORD_CENTER_CONSOLE_MENU_SELECT);
	}

	/**
	 * Header Resource ID set for header.
	 */
	protected String getHeader() {
		return RecordsManagementConstants.RECORD_CENTER_CONSOLE_HEADER;
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
	 */
	protected long getFunctionAccessRights()  {
		// Returns -1, unlike the other console actions, which return specific values.
		return -1L;
	}
	
	/**
	 * Marks this as a menu action.
	 */
	protected boolean isMenuAction() {
		// Works together with setMenu, which marks the console as the selected menu entry.
		return true;
	}
	
}
