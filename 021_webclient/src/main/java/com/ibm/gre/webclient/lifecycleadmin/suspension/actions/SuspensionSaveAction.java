/*
 * Saves a suspension from the submitted form, either as a new record or as an update. The ID is
 * read from the LfCclSpsnID field and then removed from the form. A ProfileBuilder reads the
 * profile and default parameters. The ID then picks both the parse mode and the adapter call that
 * receives the engine XML. PresentationExceptions are rethrown with a suspension message from
 * LifeCycleErrorUtil.
 */
package com.ibm.gre.webclient.lifecycleadmin.suspension.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.lifecycleadmin.LifeCycleErrorUtil;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * @see 	CommonAction
 */
public class SuspensionSaveAction extends CommonAction {

	public void greExecute (
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {


		FormBase genericForm = (FormBase)form;
		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		long suspensionID = 0;

		try{
			 // Long.parseLong rejects null as well as text, so an absent field also ends at 0.
			 suspensionID = Long.parseLong((String)genericForm.getValue("LfCclSpsnID"));
		}
		catch (NumberFormatException e){ /*a missing ID leaves 0, which means a new suspension*/ }
		 ((GenericForm) genericForm).removeValue("LfCclSpsnID");

		 ProfileBuilder pb = new ProfileBuilder( request, genericForm,ComponentDefinitionTypes.SUSPENSION);
		pb.readProfileAndDefaultsParameters();			

		String xml = "";

		// The XML is built inside the try, so any PresentationException raised while parsing is
		// translated along with adapter failures.
		try{ 
			// An ID of 0 selects new-save mode and add. Any other ID, such as 14, is parsed in
			// update-save mode and passed to update.
			if (  suspensionID  == 0L ) {
				// add a new suspension
				xml = pb.parseForEngine(ProfileBuilder.ACTION_MODE_NEW_SAVE,  0L);
				BusinessLayerFactory.getAdapter().lifeCycleSuspensionAdd(callDataBean, xml);
			} else {
				// update the existing suspension
				xml = pb.parseForEngine(ProfileBuilder.ACTION_MODE_UPDATE_SAVE,  suspensionID);
				BusinessLayerFactory.getAdapter().lifeCycleSuspensionUpdate(callDataBean, suspensionID, xml);
			}
		}
		catch (com.ibm.gre.webclient.exceptions.PresentationException e ) {
		//	 translate the exception
			LifeCycleErrorUtil util = new LifeCycleErrorUtil(e, callDataBean, getResources(request), getLocale(request) , suspensionID);
			// The message is built from the call data and the suspension ID, and the original
			// exception is kept as the cause.
			String errorMessage = util.getSuspensionErrorMessage();
			throw new com.ibm.gre.webclient.exceptions.PresentationException (errorMessage, e,  PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
		}
	}

	
		protected long getFunctionAccessRights()
	{
		return 32L;
	}
}
