/*
 * Deletes one suspension chosen through request parameters. The ID comes from the suspensionID
 * parameter, and the display name comes from a parameter keyed by that ID. The adapter performs
 * the delete. A PresentationException from it is rethrown with a suspension message from
 * LifeCycleErrorUtil that carries the ID and name.
 */
package com.ibm.gre.webclient.lifecycleadmin.suspension.actions;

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
public class SuspensionDeleteAction extends CommonAction implements LifeCycleAdminConstants {

	public void greExecute (
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {

 		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
 		
 		// get the suspension ID
 		int suspensionID = 0;
 		try{
			// A missing or non-numeric parameter leaves the ID at 0; the exception is only
			// printed, and the delete is still called.
			suspensionID = Integer.parseInt(request.getParameter("suspensionID"));
		}
		catch (NumberFormatException e){
			e.printStackTrace();
		}
		// get suspension name
		String suspensionName = request.getParameter("_suspension_" + suspensionID);
	
        // The name was looked up as "_suspension_" plus the ID, so ID 5 reads "_suspension_5"; the
        // name matters only when an error is translated.
        try{
		   	BusinessLayerFactory.getAdapter().lifeCycleSuspensionDelete(callDataBean, suspensionID);
        }
        catch (com.ibm.gre.webclient.exceptions.PresentationException e ) {
            // translate the exception
            LifeCycleErrorUtil util = new LifeCycleErrorUtil(e, getResources(request), getLocale(request) ,suspensionID, suspensionName, true);
            String errorMessage = util.getSuspensionErrorMessage();
            // The adapter's exception becomes the cause, with the translated message on top.
            throw new com.ibm.gre.webclient.exceptions.PresentationException (errorMessage, e,  PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
        }
	}
	
		protected long getFunctionAccessRights()
	{
		return 32L;
	}
	
}
