/*
 * Turns the submitted code phase form into engine XML and sends it as an update of that one code
 * phase. It first drops the hidden access control policy ID. It then reads the code-to-phase ID as
 * the component ID and removes that value from the form, so ProfileBuilder converts only the
 * remaining fields.
 */
package com.ibm.gre.webclient.lifecycleadmin.codephase.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * Save a life cycle code phase
 */
public class LifeCycleCodePhaseSaveAction extends CommonAction {

	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		FormBase genericForm = (FormBase) form;
		
		//remove the hidden access control policy id
		((GenericForm) genericForm).removeValue("AccCtrlPlcyID");
		CallDataBean callData = CommonAction.getCallDataBean(request);
		long classCode = ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE;
		
		long compId = 0;
		try {
			// A missing or non-numeric value throws NumberFormatException, which is swallowed,
			// leaving compId at 0.
			compId = Long.parseLong((String) genericForm.getValue("LfCclCdToPhsID"));
		} catch (NumberFormatException nfe) {}
		//remove the code to phase id value
		((GenericForm) genericForm).removeValue("LfCclCdToPhsID");
		
		// get the updated xml
		ProfileBuilder pb = new ProfileBuilder(request, genericForm, classCode);
		pb.readProfileAndDefaultsParameters();
		// The profile and defaults are read before parseForEngine, in the same order the edit
		// action uses before parseForDisplay.
		String xml = pb.parseForEngine(ProfileBuilder.ACTION_MODE_UPDATE_SAVE, compId);
		// update the phase
 		BusinessLayerFactory.getAdapter().lifeCycleManagementCodePhaseUpdate(callData, compId, xml);
	}
	
	@Override
	protected long getFunctionAccessRights() {
		return 0x20;
	}

	

}
