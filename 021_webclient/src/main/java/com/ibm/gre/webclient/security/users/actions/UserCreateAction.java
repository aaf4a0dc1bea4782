/*
 * Prepares the form for creating a new user. greExecute reads the profile and default IDs and asks
 * the call adapter for a blank user component. It registers builders that make the ID fields
 * read-only and show the function access mask as checkboxes, then parses the XML into controls.
 * Afterwards it replaces the password control with a new password box and a confirmation box, and
 * removes the locale control. Finally it puts the form on the request with IsImport set to
 * "false".
 */
package com.ibm.gre.webclient.security.users.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.profile.FunctionAccessCheckboxBuilder;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.common.profile.ReadonlyIDControl;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.control.TextBoxCtrl;
import com.ibm.gre.webclient.security.AbstractUserGroupAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * Action used to execute the "New User" request
 */
public class UserCreateAction extends AbstractUserGroupAction {

	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		FormBase genericForm = (FormBase)form;
		// The Struts form may be absent, in which case an empty FormBase is used.
		if (genericForm == null) {
			genericForm = new FormBase();
		}
		
		CallDataBean calldataBean = getCallDataBean(request);
		
		// Build the initial profile
		ProfileBuilder pb = new ProfileBuilder(request, genericForm, ComponentDefinitionTypes.USER);
		pb.readProfileAndDefaultsParameters();
		
		long profileID = pb.getProfileID();
		long defaultID = pb.getDefaultID();
			
		CallAdapter adapter = BusinessLayerFactory.getAdapter();
		// The builder events below are registered before parseForDisplay is called, so they are in
		// place when the controls are built from this XML.
		String xml = adapter.getNewComponent(calldataBean, ComponentDefinitionTypes.USER, profileID, defaultID, 3);
		XMLUtil.getDocument(xml);

		// Add the builders to configure the controls
		pb.addBuilderEvent("UsrID", new ReadonlyIDControl());   // set to readonly
		pb.addBuilderEvent("RecHsID", new ReadonlyIDControl());   // set to readonly
		pb.addBuilderEvent("XtUsrID", new ReadonlyIDControl());   // set to readonly

		pb.addBuilderEvent("FnctActnMsk", new FunctionAccessCheckboxBuilder()); 
		pb.addBuilderEvent("Locale", null);   // exclude the locale

		genericForm.setValue("RecHsID", "0"); // default value

		
		pb.parseForDisplay(ProfileBuilder.ACTION_MODE_NEW_DISPLAY, 0, xml);

		// Works on the form's controls as they stand after parseForDisplay, so it must stay after
		// that call.
		addPasswordFields(genericForm.getControlsArray());

		removeLocaleControl(genericForm);
		
		LOGGER.debug("There are : " + genericForm.getControlsArray() + " controls." );
		
		request.setAttribute("genericForm", genericForm);
		request.setAttribute("IsImport","false");
	}
	
    /**
     * Removes the LoginPwd field and replaces it with a new field of
     * password type.  Also adds a confirmation field which mirrors the
     * newly created login password field
     *
     * @param controls the controls array
     */
    private void addPasswordFields(
            java.util.ArrayList controls) {
        TextBoxCtrl password = null;
        com.ibm.gre.webclient.control.ControlBase field = null;

        // Only the first control whose ID matches LoginPwd, ignoring case, is removed. Because
        // password is reset to null right after, the block below always builds a new password box
        // rather than reusing the removed one.
        for (int r = 0; r < controls.size(); r++) {
            field = (ControlBase) controls.get(r);

            if (field.getCtrlID() != null && field.getCtrlID().
                    equalsIgnoreCase("LoginPwd")) {
                password = (TextBoxCtrl) controls.get(r);
                controls.remove(r);
                password = null;
                break;
            }
        }

        if (password == null) {
            password = new TextBoxCtrl();
            password.setPasswordType(true);
            password.setCtrlID("LoginPwd");
            password.setMaxlen(50);
            password.setMandatory(true);
            password.setLabelKey("user.password.caption");
        }

        
        // The confirmation box gre_confirm is mandatory and password-typed like the password box.
        // Both are appended to the end of the controls list, password first.
        TextBoxCtrl confirm = new TextBoxCtrl();
        confirm.setPasswordType(true);
        confirm.setCtrlID("gre_confirm");
        // The confirmation box allows 50 characters, the same as the password box.
        confirm.setMaxlen(50);
        confirm.setMandatory(true);
        confirm.setLabelKey("user.confirm.caption");

        controls.add(password);
        controls.add(confirm);

    }


	
	/**
	 * Header key for the new-user page.
	 */
	protected String getHeader() {
		return "user_new";
	}
}
