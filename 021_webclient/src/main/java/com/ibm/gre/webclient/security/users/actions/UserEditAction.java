package com.ibm.gre.webclient.security.users.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.profile.FunctionAccessCheckboxBuilder;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.common.profile.ReadonlyIDControl;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.security.AbstractUserGroupAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.SecurityConstants;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * Action used when a link in an grtefileplan or category listing is selected.
 * Acts as both a viewer and editor of user details
 *
 */
public class UserEditAction extends AbstractUserGroupAction implements SecurityConstants {

	/**
	 * Displays the edit view of the user object
	 */
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		// Take the component id from the request, falling back to the
		// mapped UsrID field.
		String componentIDString = request.getParameter("componentID");
		if (componentIDString == null) {
			componentIDString = request.getParameter(getMappedFieldName("UsrID"));
		}
		LOGGER.debug("Attempting to view user #" + componentIDString);
		// If neither source gives a numeric ID, NumberFormatException is thrown here.
		long componentID = Long.parseLong(componentIDString);
		boolean autoSelect = false;
		// An ID of -1 switches on auto-selection in the function-access checkboxes.
		if (componentID == -1) {
			autoSelect = true;
		}

		// Reuses any form already stored under "genericForm" on the request and creates one only
		// when none exists.
		FormBase genericForm = (FormBase)request.getAttribute("genericForm");
		if (genericForm == null) {
			genericForm = new FormBase();
		}
		
		CallDataBean calldataBean = getCallDataBean(request);

		// Build the initial profile
		ProfileBuilder pb = new ProfileBuilder(request, genericForm, ComponentDefinitionTypes.USER);
		pb.readProfileAndDefaultsParameters();
		long profileID = pb.getProfileID();
		// The result is unused, because fetching an existing user needs only the profile ID.
		pb.getDefaultID();
	
		CallAdapter adapter = BusinessLayerFactory.getAdapter();
		String xml = adapter.getSystemComponent(calldataBean, ComponentDefinitionTypes.USER, componentID, profileID, 3);
		
		// Add the builders to configure the controls
		pb.addBuilderEvent("UsrID", new ReadonlyIDControl());
		pb.addBuilderEvent("RecHsID", new ReadonlyIDControl());
		pb.addBuilderEvent("XtUsrID", new ReadonlyIDControl());
		
		pb.addBuilderEvent("FnctActnMsk", new FunctionAccessCheckboxBuilder(autoSelect));

		// Uses mode 2 with the real componentID, where the create actions pass 1 and 0.
		pb.parseForDisplay(ProfileBuilder.ACTION_MODE_UPDATE_DISPLAY, componentID, xml);
		
		// the form is created straight from the profile, so work on its controls array
		ArrayList controls = genericForm.getControlsArray();
		
		// remove the password control
		removePasswordControl(genericForm);
		
		// remove the locale control
		removeLocaleControl(genericForm);
		
		ensureID(controls, "UsrID", componentID);

		request.setAttribute("genericForm", genericForm);
		// Tells the page that an existing user is shown, unlike the create actions, which never
		// set this.
		request.setAttribute("existingUser", "true");
		request.setAttribute("IsImport","false");
	}

	private void removePasswordControl(FormBase genericForm) {
		ControlBase pwControl = genericForm.getControl("LoginPwd");
		if (pwControl != null) {
			genericForm.remove(pwControl);
		}
		
	}
	
	/**
	 * Guarantees bit 4 in the field's ControlType. A numeric value without the bit gets 4 added, a
	 * non-numeric value becomes 4, and a missing attribute is created as 4. For example, 3 becomes
	 * 7.
	 */
	private void makeFieldSystemSet(Node field, Document document) {
		// Need to update the system flags on this field.
		Node attribute = XMLUtil.getAttributeAsNode(field, "ControlType");
		if (attribute != null) {
			String currentValue = attribute.getNodeValue();
			int currentIntValue = 4;  // Default.
			try {
				// Get the current value, make sure the system flag is set
				currentIntValue = Integer.parseInt(currentValue);
				LOGGER.debug("---Current value is: " + currentIntValue);
				// The bit is tested before adding, so a value that already has it is left alone: 5
				// stays 5 instead of becoming 9.
				if ((currentIntValue & 4) == 0) {
					currentIntValue = currentIntValue + 4;
				}
			} catch (NumberFormatException ne) {
				// keep the default
			}
			LOGGER.debug("---New control value is: " + currentIntValue);
			attribute.setNodeValue(String.valueOf(currentIntValue));
		} else { // If no attribute, we need to create it.
			Attr controlType = document.createAttribute("ControlType");
			controlType.setNodeValue(String.valueOf(4));
			((Element)field).setAttributeNode(controlType);
		}
	}
	
	protected String getHeader() {
		return "user_edit";
	}

}
