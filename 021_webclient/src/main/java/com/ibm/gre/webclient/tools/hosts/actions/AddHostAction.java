/*
 * Builds the Add Host form from the host profile. A ProfileBuilder first reads the profile and
 * default parameters from the request. Custom builders are then registered for the event mask,
 * host ID and external content attributes. Next the business layer supplies the XML for a new host
 * component, and parseForDisplay turns it into controls on the form. Once the controls exist, the
 * port box is limited and two password boxes are appended, and finally the form is cleared.
 */
package com.ibm.gre.webclient.tools.hosts.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.common.profile.ReadonlyIDControl;
import com.ibm.gre.webclient.common.profile.RecordHostContentSupportCheckboxBuilder;
import com.ibm.gre.webclient.common.profile.RecordHostEventCheckboxBuilder;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.control.TextBoxCtrl;
import com.ibm.gre.webclient.tools.hosts.HostConstants;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * Action to display the Add Host form
 */
public class AddHostAction extends AbstractHostViewAction {

	/**
	 * Order matters here: the builder events are registered before parseForDisplay, the step that
	 * turns the XML into controls. The port and password changes come after it, because they act
	 * on the controls the parse produced.
	 */
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {

		FormBase genericForm = (FormBase) form;
		
		ProfileBuilder pb =
			new ProfileBuilder(
				request,
				genericForm,
				ComponentDefinitionTypes.HOST);
		pb.readProfileAndDefaultsParameters();
		pb.addBuilderEvent("RecHsEvntMsk",new RecordHostEventCheckboxBuilder());
		pb.addBuilderEvent("RecHsID",new ReadonlyIDControl());
        pb.addBuilderEvent(HostConstants.EXTERNAL_CONTENT_SUPPORT, new RecordHostContentSupportCheckboxBuilder());

		// The profile and default IDs are only available after readProfileAndDefaultsParameters
		// has run. They select which template and defaults the adapter uses for the new host XML.
		long profileIDTagValue = pb.getProfileID();
		long lDefaultID = pb.getDefaultID();

        String xml =
			BusinessLayerFactory.getAdapter().getNewComponent(
				getCallDataBean(request),
				ComponentDefinitionTypes.HOST, 
				profileIDTagValue,
				lDefaultID,
				3);

		pb.parseForDisplay(ProfileBuilder.ACTION_MODE_NEW_DISPLAY,0,xml );
        
        // limit the port text box to 5 characters
        ControlBase jndiPort = genericForm.getControl("RecHsSrvPt");
        // Only a TextBoxCtrl gets the limit. If the profile has no RecHsSrvPt control, or it is
        // another control type, the form is left unchanged. Five characters is enough for any port
        // up to 65535.
        if (jndiPort != null && jndiPort instanceof TextBoxCtrl) {
            ((TextBoxCtrl)jndiPort).setMaxlen(5);
        }
        // The password boxes are not part of the profile XML, so they are appended after the
        // parsed controls.
        addPasswordField(genericForm);
		CommonAction.LOGGER.debug("There are " + genericForm.getControlsArray().size() + " controls");
        ((GenericForm)genericForm).clear();
	}

    /**
     * Adds two mandatory password-type text boxes, RecHsPwd and RecHsPwdConfirm. Nothing in this
     * method compares their values.
     */
    private void addPasswordField(FormBase genericForm) {
		TextBoxCtrl passwordControl = null;
		
		passwordControl = new TextBoxCtrl();
		passwordControl.setCtrlID("RecHsPwd");
		passwordControl.setLabelKey("hosts.password");
		passwordControl.setPasswordType(true);
        passwordControl.setMandatory(true);
		genericForm.add(passwordControl);
		TextBoxCtrl confirmControl = new  TextBoxCtrl();
		confirmControl.setCtrlID("RecHsPwdConfirm");
		confirmControl.setLabelKey("hosts.confirmpassword");
		confirmControl.setPasswordType(true);
        confirmControl.setMandatory(true);
		genericForm.add(confirmControl);
	}
    
    /**
     * Header key for the new-host page.
     */
    protected String getHeader() {
    		return "host_new";
	}
}
