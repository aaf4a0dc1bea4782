/*
 * Prepares the form for creating a new suspension. Profile and default selections are parsed from
 * the form, and the form is cleared when the request asks for it. A FilePlanComponentHelper
 * creates the suspension ProfileBuilder and fills the form for display with component ID 0.
 * Builder events hide the ID field and supply a user picklist for LfCclSpsnUsrID.
 */
package com.ibm.gre.webclient.lifecycleadmin.suspension.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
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
 * @see 	CommonAction
 */
public class SuspensionCreateAction extends CommonAction {

	public void greExecute (
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
			FormBase genericForm = (FormBase)form;
		 // These values are read before any clear, so the selections are held in locals.
		 String profileIDString	= (String) genericForm.getValue("Profile_Options");
		 String defaultIDString = (String) genericForm.getValue("Default_Options");
		 String clear = (String) genericForm.getValue("clearGenericForm");
		   // Only the string "1" triggers a clear; null or any other value keeps the form.
		   if (clear != null && clear.equals("1")){
			   ((GenericForm) genericForm).clear();
		   }

		 long profileID = 0;
		 long defaultID = 0;
		 // A null or non-numeric option leaves the ID at 0.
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
		FilePlanComponentHelper helper = new FilePlanComponentHelper(request, genericForm,callDataBean,1);
		ProfileBuilder builder = helper.createProfileBuilder(ComponentDefinitionTypes.SUSPENSION);
		builder.addBuilderEvent("LfCclSpsnID", new AlwaysHideIDControl());
		builder.addBuilderEvent("LfCclSpsnUsrID", SystemPicklistBuilder.UserPicklist() );

		// Both events are registered before this call, which receives 0L because no suspension
		// exists yet.
		helper.initProfileBuilderForDisplay(builder, 0L);	
	}

	protected String getHeader() {
		return "susp_create";
	}

		protected long getFunctionAccessRights()
	{
		return 32L;
	}
}
