/*
 * Saves a lifecycle phase from the submitted form, either adding a new one or updating an existing
 * one. The phase ID is read from the LfCclPhsID field and then removed from the form.
 * createLifeCyclePhaseImage has a ProfileBuilder turn the remaining form values into engine XML.
 * The ID decides whether the adapter's add or update call receives that XML. Adapter failures are
 * rethrown with a message from LifeCycleErrorUtil.
 */
package com.ibm.gre.webclient.lifecycleadmin.lifecyclephase.actions;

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
public class LifeCyclePhaseSaveAction extends CommonAction {
	public void greExecute (
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {

		FormBase genericForm = (FormBase)form;

		CallDataBean callDataBean = CommonAction.getCallDataBean(request);

		long lifeCyclePhaseID = 0;

		try{
			 lifeCyclePhaseID = Long.parseLong((String)genericForm.getValue("LfCclPhsID"));
		}
		catch (NumberFormatException e){ /*a missing ID leaves 0, which means a new phase*/ }
		  ((GenericForm) genericForm).removeValue("LfCclPhsID");

		// build the xml
		String xml = createLifeCyclePhaseImage ( request, genericForm, lifeCyclePhaseID );

		// The ID has already left the form and reaches the engine only as an argument. An ID of 0
		// selects add, while any other value, such as 57, updates that phase. The XML is built
		// before this try, so failures while building it are not translated here.
		try{
			if (  lifeCyclePhaseID  == 0L ) {
				// add the life cycle phase
				BusinessLayerFactory.getAdapter().lifeCyclePhaseDefinitionAdd(callDataBean, xml);
			}
			else {
				// update life cycle phase
				BusinessLayerFactory.getAdapter().lifeCyclePhaseDefinitionUpdate(callDataBean, lifeCyclePhaseID, xml);
			}
		}
		catch (com.ibm.gre.webclient.exceptions.PresentationException e) {
			// translate the exception
			LifeCycleErrorUtil util = new LifeCycleErrorUtil(e, callDataBean, getResources(request), getLocale(request),  lifeCyclePhaseID);
			// The translation uses the call data and the phase ID. Only PresentationException is
			// caught, so other exceptions propagate unchanged.
			String errorMessage = util.getLifeCyclePhaseErrorMessage();
			throw new com.ibm.gre.webclient.exceptions.PresentationException (errorMessage, e,  PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
		}
	}

	/**
	 * Builds the engine XML from the form in new-save mode when the ID is 0, or in update-save
	 * mode for that ID otherwise.
	 */
	private  String createLifeCyclePhaseImage (
		HttpServletRequest request,
		FormBase genericForm,
		long  lifeCyclePhaseID )
		throws Exception {

		 ProfileBuilder pb = new ProfileBuilder( request, genericForm,ComponentDefinitionTypes.LIFE_CYCLE_PHASE);
		pb.readProfileAndDefaultsParameters();

		// The "<Fields/>" start value is always replaced, since one of the two branches below
		// always runs.
		String xml = "<Fields/>" ;
		if (lifeCyclePhaseID  == 0) {
				// This is a create phase situation
				xml = pb.parseForEngine( ProfileBuilder.ACTION_MODE_NEW_SAVE,  0L);
		} else {
				// This is an edit situation

				xml = pb.parseForEngine( ProfileBuilder.ACTION_MODE_UPDATE_SAVE,  lifeCyclePhaseID);
		}
		return xml;
	}
	
		protected long getFunctionAccessRights()
	{
		return 32L;
	}
}
