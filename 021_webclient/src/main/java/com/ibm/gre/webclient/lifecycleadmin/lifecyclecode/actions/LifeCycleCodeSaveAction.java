/*
 * Saves the submitted form as a life cycle code. It reads the LfCclCdID value from the form and
 * removes it. A ProfileBuilder then turns the remaining form into an engine image. An id of 0 adds
 * a new code, and any other id updates the existing one. A PresentationException from the adapter
 * is rethrown with a message built by LifeCycleErrorUtil.
 */
package com.ibm.gre.webclient.lifecycleadmin.lifecyclecode.actions;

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
 * Convert current profile image into correct format for host engine using
 * ProfileBuilder 
 */
public class LifeCycleCodeSaveAction extends CommonAction {

	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
		FormBase genericForm = (FormBase) form;

		CallDataBean callDataBean = getCallDataBean(request);
		long lifeCycleCodeID = 0;

		try {
			// A missing or non-numeric id leaves 0, so such a form is saved as a new code, not as
			// an update.
			lifeCycleCodeID =
				Long.parseLong(
					(String) genericForm.getValue(
						"LfCclCdID"));
		} catch (NumberFormatException numberFormatException) {
		}

		((GenericForm) genericForm).removeValue("LfCclCdID");

		// The image is built after the ID value is removed from the form, so the id is passed
		// separately and not as a form field.
		String lifeCycleCodeImage =
			createLifeCycleCodeImage(request, genericForm, lifeCycleCodeID);

		try {
			// An id of 0 selects add; a form value of "17" instead selects an update of code 17.
			if (lifeCycleCodeID == 0)
				BusinessLayerFactory.getAdapter().lifeCycleManagementCodeAdd(
					callDataBean,
					lifeCycleCodeImage);
			else
				BusinessLayerFactory.getAdapter().lifeCycleManagementCodeUpdate(
					callDataBean,
					lifeCycleCodeID,
					lifeCycleCodeImage);
		} catch (PresentationException ex) {
			// Unlike the delete action, this error helper gets the call data bean and no code
			// name.
			LifeCycleErrorUtil alertUtil =
				new LifeCycleErrorUtil(
					ex,
					callDataBean,
					getResources(request),
					getLocale(request),
					lifeCycleCodeID);
			String messageText = alertUtil.getLifeCycleCodeErrorMessage();

			throw new PresentationException(
				messageText,
				ex,
				PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
		}

	}

	//create the base Life Cycle Code image using the profile builder
	private String createLifeCycleCodeImage(
		HttpServletRequest request,
		FormBase genericForm,
		long lifeCycleCodeID)
		throws Exception {
		ProfileBuilder profileBuilder =
			new ProfileBuilder(
				request,
				genericForm,
				ComponentDefinitionTypes.LIFE_CYCLE_CODE);
		profileBuilder.readProfileAndDefaultsParameters();

		// This placeholder is always replaced, because one branch below always runs.
		String profileImage = "<Fields/>";
		// The save mode matches the add-or-update choice in greExecute, so both decide on the same
		// id.
		if (lifeCycleCodeID == 0)
			profileImage = profileBuilder.parseForEngine(ProfileBuilder.ACTION_MODE_NEW_SAVE, 0);
		else
			profileImage = profileBuilder.parseForEngine(ProfileBuilder.ACTION_MODE_UPDATE_SAVE, lifeCycleCodeID);

		return profileImage;
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
	 */
	protected long getFunctionAccessRights() {
		return 32L;
	}

}
