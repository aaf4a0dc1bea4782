/*
 * Prepares the simple, profile-based query page. It resolves the component definition and builds a
 * fresh ProfileQueryForm. It loads the report layout list and the field structure, then lets a
 * ProfileBuilder turn the user's default profile into form controls. greExecute then rearranges
 * those controls. populateQueryForm drops the controls not used for searching, renames the rest
 * through resetControl into the query field ID format and clears their values. It records their
 * IDs as the hidden output field list and publishes the form on the request.
 */
package com.ibm.gre.webclient.query.profile.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.common.profile.ProfileBuilderOptionsPicklist;
import com.ibm.gre.webclient.control.CheckBoxGroupCtrl;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.control.GroupHeaderCtrl;
import com.ibm.gre.webclient.control.ListBoxCtrl;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.control.TextBoxCtrl;
import com.ibm.gre.webclient.fileplanadmin.actions.FilePlanComponentHelper;
import com.ibm.gre.webclient.query.QueryConstants;
import com.ibm.gre.webclient.query.ReportLayoutUtility;
import com.ibm.gre.webclient.query.advanced.actions.AbstractCreateQueryAction;
import com.ibm.gre.webclient.query.profile.form.ProfileQueryForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.workflowconfig.WorkflowConfiguration;

import java.util.ArrayList;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class CreateProfileQueryAction extends AbstractCreateQueryAction
		implements QueryConstants {
	
	public void greExecute(ActionMapping mapping, ActionForm form, 
								HttpServletRequest request, HttpServletResponse response)
		throws Exception {		
		
		ProfileQueryForm queryForm = (ProfileQueryForm) form;

		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		
		// Load the component definitions
		long componentDefinitionID = queryForm.getComponentDefinitionID();
		// The ID is read from the submitted form before that form is replaced below. Whatever the
		// helper returns replaces the submitted ID and drives every later call.
		componentDefinitionID = createComponentDefinitionList(request, callDataBean, 
										componentDefinitionID, 6);				

		// Start with a fresh form for the selected component definition.
		queryForm = new ProfileQueryForm();
		// Only the component definition ID and the block size carry over to the new form; every
		// other value submitted with the old form is dropped.
		queryForm.setComponentDefinitionID(componentDefinitionID);		
		queryForm.setBlockSize(String.valueOf(CommonAction.getPageBlockSize(request)));
			
		// Load the workflow configuration to find the report layout.
		WorkflowConfiguration workflowConfiguration = 
				ReportLayoutUtility.loadWorkflowConfiguration(queryForm, callDataBean);
		// The form itself is passed to the loader, so this must run after the component definition
		// ID is set on it.
		long reportLayout = workflowConfiguration.getReportLayoutID();
		
		long userID = CommonAction.getUserID(request);
		String defaultName = ReportLayoutUtility.getReportLayoutList(callDataBean, userID, componentDefinitionID, reportLayout);
		// The string returned for this user, this definition and the workflow's layout ID is
		// exposed to the page as layout_xml.
		request.setAttribute("layout_xml", defaultName);
		
		// Load the field list
		FilePlanComponentHelper fileHelper = new FilePlanComponentHelper(request, queryForm, callDataBean, 5);
		// The helper is built around the new queryForm, and the steps below find and edit controls
		// on that same form.
		ProfileBuilder profileBuilder = fileHelper.createAndInitializeProfileBuilderForDisplay(0, componentDefinitionID);
		
		String fileplanComponentXml = BusinessLayerFactory.getAdapter().filePlanComponentFetchStructure(callDataBean, componentDefinitionID);
		
		// The user's default profile is picked from the builder, and its XML is fetched to be
		// combined with the component structure XML.
		long profileID = ProfileBuilderOptionsPicklist.getUserDefaultProfile(profileBuilder);
		String profileXML = ProfileBuilderOptionsPicklist.getProfileXml(profileBuilder, profileID);
		
		// Parse the data into the profile builder object
		String sValues = "<Fields/>";
		// An empty Fields element is passed as the values, so the parsed controls start without
		// field values.
		profileBuilder.parseForDisplay( ProfileBuilder.ACTION_MODE_SIMPLEQUERY_DISPLAY, 0, profileXML, fileplanComponentXml, sValues);
			
		
		// Now create the query form based on this data.
		
		// Remove the definition ID control.	
		ControlBase definitionIDControl = queryForm.getControl("FlPlnCmpntDefID");
		// If the profile did not produce this control, the step is skipped.
		if (definitionIDControl != null) {
			queryForm.remove(definitionIDControl);
		}	
		
		// Move the component ID control to the end.
		ControlBase componentControl = queryForm.getControl("FlPlnCmpntID");
		if (componentControl != null) {
			queryForm.remove(componentControl);
			// Removing and re-adding the control places it after every other control on the form.
			queryForm.add(componentControl);
		}
		
		// Remove the leading group header created when the profile builder was parsed.
		ControlBase profileOption = queryForm.getControlID(0);
		// Only the first control is checked, so a group header further down the form stays.
		if ((profileOption != null) && (profileOption instanceof GroupHeaderCtrl)) {
			queryForm.remove(profileOption);
		}
		
		// Populate the queryForm with the controls.
		populateQueryForm(request, queryForm);
	}
	
	
	/**
	 * Walks the controls from last to first, so removing index i never shifts the controls still
	 * to be visited. Each kept control is reset and renamed first, and its new ID is then
	 * prepended to outputFields, which keeps the list in form order. For example, kept controls A,
	 * B, C give "C", then "B,C", then "A,B,C", using the renamed IDs. Controls whose ID is null
	 * are neither removed nor listed.
	 */
	private void populateQueryForm(HttpServletRequest request, ProfileQueryForm queryForm)
			throws Exception {
		
		ArrayList ctrlBaseList = queryForm.getControlsArray();

		// Drop the profile options control and data type 9 controls; the
		// remaining metadata controls become search fields.
		String outputFields = null;
		int size = ctrlBaseList.size();
		for (int i = size-1; i >= 0; i--){
			ControlBase ctrl = (ControlBase)ctrlBaseList.get(i);			
			if (ctrl.getCtrlID() == null) {
				continue;
			}
			if (ctrl.getCtrlID().equals("Profile_Options")) {
				ctrlBaseList.remove(i);
			}
			else if (ctrl.getDataType() == 9) {
				ctrlBaseList.remove(i);
			} else {
				//All other metadata fields
				resetControl(ctrl);				
				if (outputFields == null) {
					outputFields = ctrl.getCtrlID();
				} else {
					outputFields = new StringBuffer(ctrl.getCtrlID()).append(",").append(outputFields).toString();
				}
			}
		}
		
		// No output fields
		if (outputFields == null) {
			// When no control is listed, the hidden field is set to an empty string rather than
			// left null.
			outputFields = "";
		}
		queryForm.setHiddenOutputFields(outputFields);

		// The form is published under the attribute name advancedQueryForm.
		request.setAttribute("advancedQueryForm", queryForm);
	}
	
	// Reset the Control Id value to conform to the Advanced and Simple Queries.
	private void resetControl(ControlBase ctrl) {
		// Search fields are never mandatory. A custom field, one whose attribute definition ID is
		// above 0, gets its component definition ID in the new name: definition 12 and ID Title
		// give TS_FlPlnCmpnt_Cst12__Title. A system field Title becomes TS_FlPlnCmpnt__Title.
		ctrl.setMandatory(false);
		if (ctrl.getCtrlAttributeDefinitionID() > 0) {
			// Custom metadata
			ctrl.setCtrlID(new StringBuffer("TS_FlPlnCmpnt_Cst").append(ctrl.getCtrlComponentDefinitionID())
					.append("__").append(ctrl.getCtrlID()).toString());
		}
		else {
			// System metadata
			ctrl.setCtrlID(new StringBuffer("TS_FlPlnCmpnt__").append(ctrl.getCtrlID()).toString());
		}
		if (ctrl.getDataType() == 10) {
			// Data type 10 is changed to 3; every other data type is left as it is.
			ctrl.setDataType(3);
		}
		if (ctrl instanceof ListBoxCtrl) {	
			ListBoxCtrl lbCtrl = (ListBoxCtrl) ctrl;

	    	// Search list boxes are single-select.
	    	lbCtrl.setMultiselect(false);

			ArrayList optionlist = (ArrayList)lbCtrl.getData();
			// Clears any preselected option; deselectOptions tolerates a null list.
			deselectOptions(optionlist);
		}
		if (ctrl instanceof TextBoxCtrl){
			TextBoxCtrl textCtrl = (TextBoxCtrl)ctrl;			
			// Clear any entered text.
			textCtrl.setTextData("");
		}
		if (ctrl instanceof CheckBoxGroupCtrl){
			ArrayList optionlist = (ArrayList)ctrl.getData();
			deselectOptions(optionlist);
		}	
	}
	
	/**
	 * Marks each option in the list unselected, and does nothing for a null list. Each element is
	 * cast to OptionItemBase.
	 */
	private void deselectOptions(ArrayList options) {
		if (options == null) {
			return;
		}
		for (int k=0; k < options.size(); k++) {
			OptionItemBase opt = (OptionItemBase)options.get(k);
			opt.setSelected(false);
		}
	}
	
	protected boolean isMenuAction() {
		return true;
	}

	protected void setMenu(HttpServletRequest request) {
		// The menu key QRY-SPL is stored in the session, so it outlives this request.
		request.getSession().setAttribute("menuSelect", "QRY-SPL");
	}
	
	/**
	 * The definition name and query type are not consulted; the title is always the query_simple
	 * message in the request's locale.
	 */
	protected String createTitle(HttpServletRequest request, String defName, int queryType) {
		String titleMsgKey = "query_simple";
		Locale locale = this.getLocale(request);
    	MessageResources resources = this.getResources(request);
		return resources.getMessage(locale, titleMsgKey);
	}
	
	protected long getFunctionAccessRights() {
		// A fixed rights value that does not depend on the request.
		return 18L;
	}
}
