/*
 * Loads an existing lifecycle phase into the form for editing. The component ID is taken from the
 * componentID request parameter, or from the form's LfCclPhsID field when that parameter is
 * absent. The ProfileBuilder first reads the profile and default parameters. Its profile ID is
 * then sent with the component ID to fetch the phase XML. That XML is parsed into update-mode
 * display controls.
 */
package com.ibm.gre.webclient.lifecycleadmin.lifecyclephase.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.profile.AlwaysHideIDControl;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * @see 	CommonAction
 */
public class LifeCyclePhaseEditAction extends CommonAction {

	public void greExecute (
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {

		String componentIDString = request.getParameter("componentID");
		// Falls back to the form field when the request carries no componentID parameter, for
		// example when the form still holds the phase ID.
		if (componentIDString == null){
			FormBase genericForm = (FormBase)form;
			componentIDString = (String)genericForm.getValue("LfCclPhsID");
		}

		long componentID = 0;
		// An absent or unparseable ID leaves 0, and the fetch below is still made with it.
		try{
		    componentID  = Long.parseLong(componentIDString);
		 }
		 catch (NumberFormatException e){ // there is nothing we can do in here
		 }
		FormBase genericForm = (FormBase)form;

		ProfileBuilder pb = new ProfileBuilder( request, genericForm, ComponentDefinitionTypes.LIFE_CYCLE_PHASE);
		// Parameters are read first, because the profile ID taken from the builder on the next
		// line is sent with the XML request.
		pb.readProfileAndDefaultsParameters();

		long profileID = pb.getProfileID();

		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		String xml = BusinessLayerFactory.getAdapter().getSystemComponent(callDataBean, ComponentDefinitionTypes.LIFE_CYCLE_PHASE, componentID, profileID, 3 );
		pb.addBuilderEvent("LfCclPhsID", new AlwaysHideIDControl());

		pb.parseForDisplay( ProfileBuilder.ACTION_MODE_UPDATE_DISPLAY, componentID, xml);
		// ensureID gets the same componentID that was used to fetch the XML, applied to the
		// LfCclPhsID control after parsing.
		ensureID(genericForm.getControlsArray(),"LfCclPhsID",componentID);
		// The form itself is stored under the request attribute "componentID".
		request.setAttribute("componentID", genericForm);
	}

	protected String getHeader() {
		return "lcp_edit";
	}

		protected long getFunctionAccessRights()
	{
		return 32L;
	}
}
