/*
 * Loads an existing suspension into the form for editing. The ID comes from the componentID
 * request parameter, or from the form's LfCclSpsnID field when that parameter is missing. A
 * FilePlanComponentHelper creates the suspension ProfileBuilder, which reads its profile and
 * default parameters. The builder then gets the hide and user-picklist events and is filled for
 * display with the ID.
 */
package com.ibm.gre.webclient.lifecycleadmin.suspension.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.profile.AlwaysHideIDControl;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.common.profile.SystemPicklistBuilder;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.fileplanadmin.actions.FilePlanComponentHelper;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * This class builds the HTML UI for the Edit UI.
 */
public class SuspensionEditAction extends CommonAction {

	public void greExecute (
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {

		String componentIDString = request.getParameter("componentID");
		// The fallback to the form field covers requests that carry no componentID parameter.
		if (componentIDString == null){
			FormBase genericForm = (FormBase)form;
			componentIDString = (String)genericForm.getValue("LfCclSpsnID");
		}
		 long componentID = 0;

		 try{
		 	// An absent or non-numeric value leaves 0, and processing continues with it.
		 	componentID = Long.parseLong(componentIDString);
		 }
		 catch (NumberFormatException e){ // there is nothing that we can do in here
		 }

		 CallDataBean callDataBean= CommonAction.getCallDataBean(request);
		FormBase genericForm = (FormBase)form;
		FilePlanComponentHelper helper = new FilePlanComponentHelper(request, genericForm, callDataBean, 2);
		ProfileBuilder builder = helper.createProfileBuilder(ComponentDefinitionTypes.SUSPENSION);

		builder.readProfileAndDefaultsParameters();

		builder.getProfileID();
 			builder.addBuilderEvent("LfCclSpsnID", new AlwaysHideIDControl());
		builder.addBuilderEvent("LfCclSpsnUsrID", SystemPicklistBuilder.UserPicklist() );
		// The events are registered before this call, which fills the form for the given
		// componentID.
		helper.initProfileBuilderForDisplay(builder, componentID);
		// ensureID receives the same parsed ID for the LfCclSpsnID control once the display has
		// been built.
		ensureID(genericForm.getControlsArray(), "LfCclSpsnID",componentID );

	}

	protected String getHeader() {
		return "susp_edit";
	}
	
		protected long getFunctionAccessRights()
	{
		return 32L;
	}
}
