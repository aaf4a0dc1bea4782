/*
 * Builds the form for creating a new group. It reuses or creates the request's FormBase and reads
 * the profile and default IDs through ProfileBuilder. It then fetches a blank group definition as
 * XML from the business layer adapter and registers extra control builders for the ID and
 * function-access fields. parseForDisplay turns that XML into controls, after which the record
 * host box is set to 0 and the form and page flags are stored in the request.
 */
package com.ibm.gre.webclient.security.groups.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.profile.FunctionAccessCheckboxBuilder;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.common.profile.ReadonlyIDControl;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.control.TextBoxCtrl;
import com.ibm.gre.webclient.security.AbstractUserGroupAction;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class GroupCreateAction extends AbstractUserGroupAction {

	/**
         * @see AbstractUserGroupAction#greExecute(ActionMapping, ActionForm,
         *      HttpServletRequest, HttpServletResponse)
         */
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
                // autoSelect stays false for a new group and is handed to
                // FunctionAccessCheckboxBuilder; GroupEditAction sets it to true, and only for
                // group -2.
                boolean autoSelect = false;
                // A new group has no ID yet, so 0 is the component ID given to parseForDisplay.
                long componentID = 0;
                
                // Reuses a form that an earlier step stored in the request under genericForm;
                // otherwise an empty FormBase is started.
                FormBase genericForm = (FormBase) request.getAttribute("genericForm");
                if(genericForm == null)
                {
                    genericForm = new FormBase();
                }

		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
                
                ProfileBuilder pb = new ProfileBuilder(request, genericForm, ComponentDefinitionTypes.GROUP);
                pb.readProfileAndDefaultsParameters();
                
                long profileID = pb.getProfileID();
                long defaultID = pb.getDefaultID();                

		String xml = BusinessLayerFactory.getAdapter().getNewComponent(
			callDataBean, 
                        ComponentDefinitionTypes.GROUP, 
                        profileID, 
                        defaultID,
			3);

		// Add additional controls
                pb.addBuilderEvent("GrpID", new ReadonlyIDControl());
                // The builders are registered before parseForDisplay, which is the call that turns
                // the XML into controls.
                pb.addBuilderEvent("RecHsID", new ReadonlyIDControl());
                pb.addBuilderEvent("XtGrpID", new ReadonlyIDControl());
                pb.addBuilderEvent("FnctActnMsk", new FunctionAccessCheckboxBuilder(autoSelect));
                
                pb.parseForDisplay(ProfileBuilder.ACTION_MODE_NEW_DISPLAY, componentID, xml);

                // The cast expects RecHsID to be built as a TextBoxCtrl, and the null check covers
                // group XML that produced no RecHsID control.
                TextBoxCtrl control = (TextBoxCtrl) genericForm.getControl("RecHsID");
                if(control != null){
                    // a new group starts on record host 0
                    control.setTextData("0");
                }
                
		genericForm.getControlsArray();
		request.setAttribute("genericForm", genericForm);
		
		// Both flags are stored as the strings "false", not as booleans, for the page to read.
		request.setAttribute("existingUser", "false");
		request.setAttribute("IsImport", "false");
			
		((GenericForm) genericForm).clear();
        }
        
        protected String getHeader(){
            return "group_new";
        }
}
