/*
 * Deletes, through the call adapter, the user whose ID arrives in the delete_ID request parameter,
 * and requires function access rights of 1024.
 */
package com.ibm.gre.webclient.security.users.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Action used to delete a user from the datastore
 */
public class UserDeleteAction extends CommonAction {

	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String userID = request.getParameter("delete_ID");
		// A missing or non-numeric delete_ID makes parseInt throw NumberFormatException, so
		// userDelete is never reached.
		int numUserID = Integer.parseInt(userID);
		CallDataBean calldataBean = getCallDataBean(request);
		CallAdapter adapter = BusinessLayerFactory.getAdapter();
		adapter.userDelete(calldataBean, numUserID);
	}
	
	protected long getFunctionAccessRights() {
		return 1024L;
	}
	
}
