/*
 * Deletes the saved query named by the queryID request parameter through the business layer
 * adapter. The access rights the request needs are chosen from its queryManagement and queryType
 * parameters. That check goes through the overload that takes the request, since the no-argument
 * version only throws.
 */
package com.ibm.gre.webclient.query.saved.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class DeleteQueryAction extends CommonAction {

	public void greExecute(ActionMapping mapping, ActionForm form,  
							HttpServletRequest request, HttpServletResponse response)
		throws Exception {
	
		// Get the Call Data Bean
		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		
		// Get the queryID to delete
		int queryID = 0;
		try {
			// A missing or non-numeric queryID is printed and leaves 0, and the delete call still
			// runs with that value.
			queryID = Integer.parseInt(request.getParameter("queryID"));
		} catch (NumberFormatException nfe) { nfe.printStackTrace(); }
		
		try {
			// Failures are logged and then passed on to the caller.
			BusinessLayerFactory.getAdapter().queryDelete(callDataBean, queryID); 
		} catch (Exception e) {
	        LOGGER.error("Error in deleting query", e);
	        throw e;
		}	
	}

	protected long getFunctionAccessRights(ActionForm form, HttpServletRequest request) {
		// queryManagement is tested first, so a request with queryManagement=1 and queryType=2
		// needs 524288, not 64. With neither parameter set, 2 is returned.
		if (isQueryManagement(request)) {
			return 524288L;	
		}
		if (isLifeCycleOperation(request)) {
			return 64L;	
		}
		return 2L;
	}

	private boolean isLifeCycleOperation(HttpServletRequest request) {
		
		// The default of 1 means a missing, empty or non-numeric queryType is not a life-cycle
		// operation; only the value 2 is.
		int queryType = 1;
		try {
			String queryTypeParameter = request.getParameter("queryType");			
			if ((queryTypeParameter != null) && (queryTypeParameter.length() != 0)) {
				queryType = Integer.parseInt(queryTypeParameter);
			}			
		} catch (NumberFormatException nfe) { nfe.printStackTrace(); }
		
		if (queryType == 2) {
			return true;
		}
		return false;
	}
	
	private boolean isQueryManagement(HttpServletRequest request) {

		int queryManagement = 0;
		try {
			String queryManagementParameter = request.getParameter("queryManagement");			
			if ((queryManagementParameter != null) && (queryManagementParameter.length() != 0)) {
				queryManagement = Integer.parseInt(queryManagementParameter);
			}			
		} catch (NumberFormatException nfe) { nfe.printStackTrace(); }
		
		// Any non-zero number counts, negative ones included; a missing, empty or non-numeric
		// value stays 0 and gives false.
		if (queryManagement != 0) {
			return true;
		}
		return false;
	}

	// Rights depend on the request; use the overload taking the request.
	protected long getFunctionAccessRights() throws IllegalAccessException {
		throw new IllegalAccessException();
	}
}
