package com.ibm.gre.webclient.lifecycleadmin.codephase.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.profile.AlwaysHideIDControl;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.common.profile.ReadonlyIDControl;
import com.ibm.gre.webclient.common.profile.SystemPicklistBuilder;
import com.ibm.gre.webclient.common.profile.TextButtonControl;
import com.ibm.gre.webclient.control.CheckBoxGroupCtrl;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.control.TextBoxCtrl;
import com.ibm.gre.webclient.query.QueryUtilities;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * Action to edit a lifecycle code phase
 */
public class LifeCycleCodePhaseEditAction extends CommonAction {

	/**
	 * Builds the edit form for one code phase and replaces the hidden phase ID with a read-only
	 * phase name.
	 */
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String componentIDStr = request.getParameter("componentID");
		// The request parameter wins; the form's FlPlnCmpntID is used only when the parameter is
		// absent. A missing or non-numeric value leaves compId at 0.
		if (componentIDStr == null) {
			componentIDStr = (String) ((FormBase) form).getValue("FlPlnCmpntID");
		}
		long compId = 0;
		try {
			compId = Long.parseLong(componentIDStr);
		} catch (NumberFormatException nfe) {
		}
		CallDataBean callData = CommonAction.getCallDataBean(request);
		FormBase genericForm = new FormBase();

		// Get the profile functions for the component, which builds the
		// correct controls for the attributes.
		ProfileBuilder profileBuilder = new ProfileBuilder(request, genericForm, ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE);
		profileBuilder.readProfileAndDefaultsParameters();
		long profileID = profileBuilder.getProfileID();
		long classCode = ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE;

		String ifpxml = BusinessLayerFactory.getAdapter().getSystemComponent(callData, classCode, compId, profileID, 0x3);

		// show the code to phase ID as read only
		profileBuilder.addBuilderEvent("LfCclCdToPhsID", new ReadonlyIDControl());
		// add hidden value for Phase ID
		profileBuilder.addBuilderEvent("LfCclPhsID", new AlwaysHideIDControl());
		profileBuilder.addBuilderEvent("LfCclCdID", new ReadonlyIDControl());

		// update the unit period and cutoff period fields to use the lifecycle
		// classified picklists
		profileBuilder.addBuilderEvent("LfCclPrdUntMsr", SystemPicklistBuilder.LifeCyclePeriodUnitPicklist());
		profileBuilder.addBuilderEvent("CoffPrd", SystemPicklistBuilder.LifeCyclePeriodPicklist());

		// hide the access control policy ID
		profileBuilder.addBuilderEvent("AccCtrlPlcyID", new AlwaysHideIDControl());

		TextButtonControl cetbc = new TextButtonControl("buttons.lookup", "onCutoffStart()", true, true);
		profileBuilder.addBuilderEvent("CoffPrdCclDt", cetbc);

		// parse the getsystemcomponent file into control attributes
		profileBuilder.parseForDisplay(ProfileBuilder.ACTION_MODE_UPDATE_DISPLAY, compId, ifpxml);

		// get the phase id value
		ControlBase cb = genericForm.getControl("LfCclPhsID");
		// Read after parsing because the control exists only then. A missing control or a
		// non-numeric value leaves phaseID at 0 and skips the lookup.
		Object oData = null;
		if (cb != null) {
			oData = cb.getData();
		}

		long phaseID = 0;
		if (oData != null) {
			try {
				phaseID = Long.parseLong((String) oData);
			} catch (Exception e) {
			}
		}

		// use the phase id to get the phase name
		String phaseName = "";
		// A failed lookup is logged and the name stays empty, so the page still renders.
		if (phaseID > 0) {
			try {
				String phaseRetStr = BusinessLayerFactory.getAdapter().lifeCyclePhaseDefinitionByID(callData, phaseID);
				Document phasedoc = XMLUtil.getDocument(phaseRetStr);
				phaseName = QueryUtilities.getAttribute(phasedoc, "LfCclPhsNm");
			} catch (Exception e) {
				LOGGER.error(new StringBuffer("Error retrieving phase: ").append(phaseID).toString(), e);
			}
		}

		// add a read only text control with the phase name
		if (cb != null) {			
			// Only added when the hidden phase control exists, since it supplies both the label
			// and the position.
			TextBoxCtrl tb = new TextBoxCtrl();
			tb.setCtrlID("LfCclPhsNm");
			tb.setDataType(6);
			tb.setLabel(cb.getLabel());
			tb.setViewonly(true);
			tb.setTextData(phaseName);
			// must insert the text control to the same place as the original
			// phase control
			int idx = genericForm.getControlsArray().indexOf(cb);
			// Inserted at the hidden control's index, which shifts that control one place later.
			// With the control at index 3, the name goes to 3 and the control moves to 4.
			genericForm.getControlsArray().add(idx, tb);
		}

		// enable or disable cutoff period
		setCutoffDisabled(genericForm, request, compId);

		// make sure the code to phase ID control holds the component ID
		ensureID(genericForm.getControlsArray(), "LfCclCdToPhsID", compId);

		request.setAttribute("componentID", componentIDStr);
		request.setAttribute("genericForm", genericForm);
	}

	/**
	 * Set the cutoff period to be enabled/disabled based on the flag in the
	 * database.
	 * 
	 * @param gForm
	 *            form data
	 * @param request
	 *            HTTP servlet request
	 * @param componentID
	 *            component ID to check
	 */
	private void setCutoffDisabled(FormBase gForm, HttpServletRequest request, long componentID) {

		// set the cutoff flag javascript function
		ControlBase control = null;
		control = gForm.getControl("CutoffActionFlg");
		// The control is cast to CheckBoxGroupCtrl, so it must be that type.
		if (control != null) {
			((CheckBoxGroupCtrl) control).setOnClick("setCutoffDisabled(this)");
		}

		String value = "";
		try {
			value = BusinessLayerFactory.getAdapter().getSystemComponentField(getCallDataBean(request), ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE, componentID, "CutoffActionFlg");
			LOGGER.debug(new StringBuffer("Cutoff Flag is *").append(value).append("*").toString());
		} catch (Exception e) {
			LOGGER.error(new StringBuffer("Error getting cutoff flag for component id: ").append(componentID).toString());
			LOGGER.error(e);
		}

		// set the disabled flag for cutoff period
		boolean disabled = !value.equals("1");
		LOGGER.debug(new StringBuffer("Disabled = ").append(disabled).toString());
		control = gForm.getControl("CoffPrd");
		if (control != null) {
			control.setDisabled(disabled);
		}

	}

	protected String getHeader() {
		return "lc_codephase_edit";
	}

	protected long getFunctionAccessRights() {
		return 0x20;
	}
}
