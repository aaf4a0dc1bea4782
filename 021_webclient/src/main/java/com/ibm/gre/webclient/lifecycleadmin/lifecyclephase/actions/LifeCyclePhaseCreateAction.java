/*
 * Prepares the form for creating a new lifecycle phase. Optional profile and default selections
 * are read from the Struts form and parsed into numeric IDs. The business-layer adapter then
 * returns XML describing a new, empty phase for those IDs. A ProfileBuilder turns that XML into
 * display controls on the same form. The ID field is hidden through a builder event, and the
 * header key and rights value are supplied for CommonAction.
 */
package com.ibm.gre.webclient.lifecycleadmin.lifecyclephase.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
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
public class LifeCyclePhaseCreateAction extends CommonAction {

	public void greExecute (
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
	
		FormBase genericForm = (FormBase)form;
		 // Both option values are read before any clear, so these locals keep the user's
		 // selections even if clear() empties the form.
		 String profileIDString	= (String) genericForm.getValue("Profile_Options");
		 String defaultIDString = (String) genericForm.getValue("Default_Options");
		 String clear = (String) genericForm.getValue("clearGenericForm");
		   // Only the exact string "1" clears; null or any other value leaves the form as
		   // submitted.
		   if (clear != null && clear.equals("1")){
			   ((GenericForm) genericForm).clear();
		   }

		 // Zero is the fallback because Long.parseLong throws NumberFormatException on bad input;
		 // for example, null or "abc" both leave the ID at 0.
		 long profileID = 0;
		 long defaultID = 0;
		 try{
		    profileID  = Long.parseLong(profileIDString);
		 }
		 catch (NumberFormatException e){ // keep the default ID of 0
		 }
		 try{
		    defaultID  = Long.parseLong(defaultIDString);
		 }
		 catch (NumberFormatException e){ // keep the default ID of 0
		 }
		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		// The new-component XML is requested for the parsed profile and default IDs, either of
		// which may be 0.
		String xml = BusinessLayerFactory.getAdapter().getNewComponent(callDataBean, ComponentDefinitionTypes.LIFE_CYCLE_PHASE, profileID, defaultID, 3 );

// build the properties from the xml
		  ProfileBuilder pb = new ProfileBuilder( request, genericForm, ComponentDefinitionTypes.LIFE_CYCLE_PHASE);

		pb.readProfileAndDefaultsParameters();
		// The hide event is registered before parseForDisplay, the call that builds the controls
		// from the XML.
		pb.addBuilderEvent("LfCclPhsID", new AlwaysHideIDControl());

		// New-display mode is used with component ID 0L, since the phase does not exist yet.
		pb.parseForDisplay( ProfileBuilder.ACTION_MODE_NEW_DISPLAY, 0L, xml);

		forceHostRemoval(genericForm);
	}

	protected String getHeader() {
		return "lcp_create";
	}


		protected long getFunctionAccessRights()
	{
		return 32L;
	}
	
}
