/*
 * Deletes one lifecycle phase chosen through request parameters. The phase ID comes from the
 * lifeCyclePhaseID parameter, and the display name comes from a parameter keyed by that ID. The
 * delete goes through the business-layer adapter. A PresentationException from it is rethrown with
 * a message that LifeCycleErrorUtil builds from the ID and name.
 */
package com.ibm.gre.webclient.lifecycleadmin.lifecyclephase.actions;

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

/**
 * @see 	CommonAction
 */
public class LifeCyclePhaseDeleteAction extends CommonAction implements LifeCycleAdminConstants {
	
	public void greExecute (
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
		
				CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		
		// retrieve the lifecycle phase ID
		int lifeCyclePhaseID = 0;
		try{
			// A missing or non-numeric parameter is caught below and leaves the ID at 0, and that
			// 0 is still passed on to the delete.
			lifeCyclePhaseID = Integer.parseInt(request.getParameter("lifeCyclePhaseID"));
		}
		catch (NumberFormatException e){
			e.printStackTrace();
		}
		//retrieve the lifecycle phase name
		String lifeCyclePhaseName = request.getParameter("_phase_" + lifeCyclePhaseID);
			
		// The name was looked up as "_phase_" plus the ID, so ID 12 reads parameter "_phase_12";
		// it is used only to word an error.
		try {	
			BusinessLayerFactory.getAdapter().lifeCyclePhaseDefinitionDelete(callDataBean, lifeCyclePhaseID);
		}
		catch (com.ibm.gre.webclient.exceptions.PresentationException e ){
			// The original exception is kept as the cause of the new one, so only the message
			// shown is replaced.
			LifeCycleErrorUtil util = new LifeCycleErrorUtil(e, getResources(request), getLocale(request) ,lifeCyclePhaseID , lifeCyclePhaseName, true );
			String errorMessage = util.getLifeCyclePhaseErrorMessage();
			throw new com.ibm.gre.webclient.exceptions.PresentationException (errorMessage, e,  PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
		}
	}

	
		protected long getFunctionAccessRights()
	{
		return 32L;
	}
}
