package com.ibm.gre.webclient.security.groups.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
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

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * Class to handle form submissions from
 * select multiple users page
 */
public class GroupImportCreateAction extends AbstractUserGroupAction {

	/**
	 * Builds the create form for a group imported from the users chosen on the import select page.
	 */
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
		throws Exception {
                
                // Unlike the other group actions, the form comes from the Struts argument. The
                // cast throws if that form is not a FormBase.
                FormBase genericForm = (FormBase) form;
                if(genericForm == null)
                {
                    genericForm = new FormBase();
                }
	
                CallDataBean callDataBean = CommonAction.getCallDataBean(request);
                
                // The profile is read with -20L, while getNewComponent below is called with -4L,
                // as in the other group actions.
                ProfileBuilder pb = new ProfileBuilder(request, genericForm, -20L);
                pb.readProfileAndDefaultsParameters();
                
                long profileID = pb.getProfileID();
                long defaultID = pb.getDefaultID();                
		
        // The hostID parameter wins. Otherwise the RecHsID value already on the form is used, so a
        // redisplayed form keeps its host.
        String hostIDString = request.getParameter("hostID");

        if (hostIDString == null) {

            hostIDString = (String) genericForm.getValue("RecHsID");
        }
                // newMembers comes from the select page. The fallback reads the hidden
                // selectedUsers control added below, so a resubmitted form still carries the list.
                String selectedUsers = request.getParameter("newMembers");
                
                if(selectedUsers == null){
                    selectedUsers = (String) genericForm.getValue("selectedUsers");
                }
                
                // at least one user must be selected
                if(selectedUsers == null || selectedUsers.equals("")){
                    // With nothing selected, a localized message is thrown with code -99700 before
                    // any business call.
                    String codeKey = "error.import.group.noneselected";
                    String errorMessage = getResources(request).getMessage(
			getLocale(request),
			codeKey);
			
                    throw new PresentationException(errorMessage, PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
                    
                }
                
                LOGGER.debug("HostIDString=" + hostIDString);
                LOGGER.debug("Selected Users: " + selectedUsers); 
                
		// First, get the new component form from the host
		String xml = BusinessLayerFactory.getAdapter().getNewComponent(
				callDataBean, 
                        ComponentDefinitionTypes.GROUP, 
                        profileID, 
                        defaultID,
			2);
		XMLUtil.getDocument(xml);	
		
		// Add additional needed controls
        pb.addBuilderEvent("GrpID", new ReadonlyIDControl());
        pb.addBuilderEvent("RecHsID", new ReadonlyIDControl());
        pb.addBuilderEvent("XtGrpID", new ReadonlyIDControl());
        pb.addBuilderEvent("FnctActnMsk", new FunctionAccessCheckboxBuilder());
  
        ((GenericForm) genericForm).setValue("RecHsID", hostIDString);
		
        // componentID 0 because the group does not exist yet. This call runs after RecHsID has
        // been set on the form.
        pb.parseForDisplay(ProfileBuilder.ACTION_MODE_NEW_DISPLAY, 0L, xml);
  	
		// Need to make sure it's got RecHsID...
	    ensureRecHsID(genericForm, hostIDString);
			
		// Add a control to store the list of selected users
		TextBoxCtrl selectedUsersCtrl = new TextBoxCtrl();
		// Kept hidden so the selection travels with the next submission, where greExecute reads it
		// back.
		selectedUsersCtrl.setHidden(true);
		selectedUsersCtrl.setCtrlID("selectedUsers");
	
		// The control is added first and then given the selected users.
		genericForm.add(selectedUsersCtrl);
        ((GenericForm) genericForm).setValue("selectedUsers", selectedUsers);
	
	
		// Remove the GrpNm and GrpFllNm fields
		removeNameFields(genericForm);
	
		LOGGER.debug("There are : " + genericForm.getControlsArray() + " controls.");
	
		// add attributes needed by the import page to the request object
		request.setAttribute("genericForm", genericForm);
		// Unlike create and edit, existingUser is not set here.
		request.setAttribute("IsImport", "true");

	}
	
	/**
	 * This method removes the GrpNm and GrpFllNm fields from the form
	 * @param genericForm - the form
	 */
	private void removeNameFields(FormBase genericForm) {
		// Find GrpNm and GrpFllNm
		ControlBase userName = genericForm.getControl("GrpNm");
		// Each name field is removed only if parsing produced it. A missing field is skipped.
		if(userName != null){
			genericForm.remove(userName);
		}
		userName = genericForm.getControl("GrpFllNm");
		if(userName != null){
			genericForm.remove(userName);	
		}
	}

	/**
	 * This method ensures that the form has an RecHsID control
	 * @param genericForm - the complete form
	 * @param hostIDString - the record host ID
	 */
	private void ensureRecHsID(FormBase genericForm, String hostIDString) {


	// A hidden RecHsID control is added only when parsing produced none. An existing control is
	// left as it is.
	ControlBase recHsID = genericForm.getControl("RecHsID");
	if(recHsID == null){

            TextBoxCtrl recordHostID = new TextBoxCtrl();
            recordHostID.setHidden(true);
            recordHostID.setCtrlID("RecHsID");
            genericForm.add(recordHostID);
            ((GenericForm) genericForm).setValue("RecHsID", hostIDString);
		}
	}

	protected String getHeader() {
		return "groupImport.header";
	}
}
