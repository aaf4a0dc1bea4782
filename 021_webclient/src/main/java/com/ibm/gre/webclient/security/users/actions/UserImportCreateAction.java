/*
 * Builds the user creation form used when importing external users. greExecute takes the host ID
 * and the selected users from request parameters, falling back to values already on the form. It
 * stops with a localized PresentationException when no users are selected. Otherwise it asks the
 * adapter for a new user component and parses it with read-only ID builders and the access-mask
 * checkbox builder. It keeps the host ID and the selection in the form, drops the name and
 * password controls, and sets IsImport to "true".
 */
package com.ibm.gre.webclient.security.users.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.profile.FunctionAccessCheckboxBuilder;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.common.profile.ReadonlyIDControl;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.control.TextBoxCtrl;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.AbstractUserGroupAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * Action used during import of users.
 */
public class UserImportCreateAction extends AbstractUserGroupAction {

	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, 
			HttpServletResponse response) throws Exception {
				
		FormBase genericForm = (FormBase)form;
		if (genericForm == null) {
			genericForm = new FormBase();
		}
		
		CallDataBean calldataBean = getCallDataBean(request);
		
		// Build the initial profile
		ProfileBuilder pb = new ProfileBuilder(request, genericForm, ComponentDefinitionTypes.USER);
		pb.readProfileAndDefaultsParameters();
		long profileID = pb.getProfileID();
		long defaultID = pb.getDefaultID();
		
		// The hostID parameter wins over the form's RecHsID; if both are null, hostIDString stays
		// null.
		String value = request.getParameter("hostID");
		if (value == null) {
			value = (String)genericForm.getValue("RecHsID");
		}
		String hostIDString = value;
		
		value = request.getParameter("newMembers");
		if (value == null) {
			value = (String)genericForm.getValue("selectedUsers");
		}
		String selectedUsers = value;
		
		// Null and empty both count as no selection; the error text comes from
		// error.import.user.noneselected in the request's locale.
		if (selectedUsers == null || selectedUsers.equals("")) {
			String codeKey = "error.import.user.noneselected";
			Locale jLocale = getLocale(request);
			MessageResources resources = getResources(request);
			String errorMessage = resources.getMessage(jLocale, codeKey);
			throw new PresentationException(errorMessage, PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);	

		}
		
		LOGGER.debug("HostIDString=" + hostIDString);
		LOGGER.debug("Selected Users: " + selectedUsers);
		
		CallAdapter adapter = BusinessLayerFactory.getAdapter();
		// The last argument here is 2.
		String xml = adapter.getNewComponent(calldataBean, ComponentDefinitionTypes.USER, profileID, defaultID, 2);
		XMLUtil.getDocument(xml);
		
		// Add the builders to configure the controls
		pb.addBuilderEvent("UsrID", new ReadonlyIDControl());   // set to readonly
		pb.addBuilderEvent("RecHsID", new ReadonlyIDControl());   // set to readonly
		pb.addBuilderEvent("XtUsrID", new ReadonlyIDControl());   // set to readonly

		pb.addBuilderEvent("FnctActnMsk", new FunctionAccessCheckboxBuilder()); 
		
		((GenericForm)genericForm).setValue("RecHsID", hostIDString);
		pb.parseForDisplay(ProfileBuilder.ACTION_MODE_NEW_DISPLAY, 0, xml);
		
		// Adds a hidden RecHsID control only when parsing produced none; its value was already set
		// on the form above.
		ensureRecHsID(genericForm, hostIDString);
		
		// A hidden selectedUsers control keeps the selection in the form alongside the profile
		// fields.
		TextBoxCtrl ctrl = new TextBoxCtrl();
		ctrl.setHidden(true);
		ctrl.setCtrlID("selectedUsers");
		genericForm.add(ctrl);
		value = selectedUsers;
		genericForm.setValue("selectedUsers", value);

		// UsrNm, UsrFllNm and LoginPwd are dropped from the import form; each removal is skipped
		// when that control is absent.
		removeNameFields(genericForm);
		removePasswordControl(genericForm);
		
		LOGGER.debug("There are : " + genericForm.getControlsArray() + " controls." );
		
		request.setAttribute("genericForm", genericForm);
		request.setAttribute("IsImport","true");
	}


	/**
	 * Sets no value: a new control gets only its ID and hidden flag, and an existing RecHsID
	 * control is left untouched.
	 */
	private void ensureRecHsID(FormBase genericForm, String hostIDString) {
		com.ibm.gre.webclient.control.ControlBase control = genericForm.getControl("RecHsID");
		if (control == null) {
			TextBoxCtrl ctrl = new TextBoxCtrl();
			ctrl.setHidden(true);
			ctrl.setCtrlID("RecHsID");
			genericForm.add(ctrl);

		}
		
	}


	private void removeNameFields(FormBase formData) {
		ControlBase pwControl = formData.getControl("UsrNm");
		if (pwControl != null) {
			formData.remove(pwControl);
		}
		pwControl = formData.getControl("UsrFllNm");
		if (pwControl != null) {
			formData.remove(pwControl);
		}		
	}

	private void removePasswordControl(FormBase formData) {
		ControlBase pwControl = formData.getControl("LoginPwd");
		if (pwControl != null) {
			formData.remove(pwControl);
		}
		
	}

	protected String getHeader() {
		return "userImport.header";
	}
}
