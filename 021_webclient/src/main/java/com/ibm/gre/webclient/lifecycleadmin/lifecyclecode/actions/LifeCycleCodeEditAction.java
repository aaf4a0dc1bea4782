/*
 * Loads an existing life cycle code for editing. It takes the id from the componentID request
 * parameter, or from the form's LfCclCdID value if that parameter is absent. A ProfileBuilder
 * supplies the profile id and renders the adapter's component XML into the form in update mode.
 * The ID field is hidden and the disposal type field gets a picklist. The code's phase list XML is
 * then converted for display with a DataTypeMap and handed to the view as the request attribute
 * "phase_list".
 */
package com.ibm.gre.webclient.lifecycleadmin.lifecyclecode.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.DataTypeMap;
import com.ibm.gre.webclient.common.GenericListConverter;
import com.ibm.gre.webclient.common.profile.AlwaysHideIDControl;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.common.profile.SystemPicklistBuilder;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.security.CallDataBean;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * Gets the profile details (using profile builder) for a life cycle code
 * and passes them, together with its phase list, on to the view
 */
public class LifeCycleCodeEditAction
	extends CommonAction {

	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {

		FormBase genericForm = (FormBase) form;

		String componentIDString = request.getParameter("componentID");
		// The request parameter takes priority, and the form value is used only when the parameter
		// is absent.
		if (componentIDString == null) {
			componentIDString =
				(String) genericForm.getValue(
					"LfCclCdID");
		}

		long componentID = 0;
		try {
			// A null or non-numeric id leaves 0, and that 0 is passed unchanged to both adapter
			// calls below.
			componentID = Long.parseLong(componentIDString);
		} catch (NumberFormatException exception) {
		}

		// retrieve the profile details
		ProfileBuilder profileBuilder =
			new ProfileBuilder(
				request,
				genericForm,
				ComponentDefinitionTypes.LIFE_CYCLE_CODE);
		profileBuilder.readProfileAndDefaultsParameters();
		// The profile id is read after the profile and defaults parameters are loaded, and it
		// selects which profile's fields getSystemComponent returns.
		long profileID = profileBuilder.getProfileID();

		// call the adapter to get the field details
		CallDataBean callDataBean = getCallDataBean(request);
		String xml =
			BusinessLayerFactory.getAdapter().getSystemComponent(
				callDataBean,
				ComponentDefinitionTypes.LIFE_CYCLE_CODE,
				componentID,
				profileID,
				3);

		// build the form
		profileBuilder.addBuilderEvent(
			"LfCclCdID",
			new AlwaysHideIDControl());
		profileBuilder.addBuilderEvent(
			"DspTyp",
			SystemPicklistBuilder.DisposalTypePicklist());
		// Update mode is used with the real componentID, unlike the create action's new mode with
		// 0.
		profileBuilder.parseForDisplay(ProfileBuilder.ACTION_MODE_UPDATE_DISPLAY, componentID, xml);

		// make sure the id gets into the form- even if the control 
		// isn't something we automatically process (i.e. a menu)
		ensureID(
			genericForm.getControlsArray(),
			"LfCclCdID",
			componentID);

		// get the XML for the lifecycle phase list
		String phaseListXML =
			BusinessLayerFactory.getAdapter().lifeCycleManagementCodePhaseList(
				callDataBean,
				componentID);

		// Gives each phase list column a data type; LfCclPrdUntMsr and CoffPrd are enumerations
		// whose codes are mapped further down.
		DataTypeMap dataTypeMap = new DataTypeMap();
		dataTypeMap.setType(
			"LfCclPhsNm",
			6);
		dataTypeMap.setType(
			"LfCclPrd",
			5);
		dataTypeMap.setType(
			"LfCclPrdUntMsr",
			DataTypeMap.ENUMERATION_DATA_TYPE);
		dataTypeMap.setType(
			"CutoffActionFlg",
			1);
		dataTypeMap.setType(
			"CoffPrdCclDt",
			5);
		dataTypeMap.setType(
			"CoffPrd",
			DataTypeMap.ENUMERATION_DATA_TYPE);
		dataTypeMap.setType(
			"CloseActionFlg",
			1);
		dataTypeMap.setResourceKey(true);
		// The period unit column uses the unit keys and the cutoff period column uses the period
		// keys, so a CoffPrd value of 3 maps to common.period.month.
		dataTypeMap.setEnumeration(
			"LfCclPrdUntMsr",
			createPeriodUnitEnumeration());
		dataTypeMap.setEnumeration(
			"CoffPrd",
			createPeriodEnumeration());

		// The converted display XML replaces the raw engine XML in the same variable.
		phaseListXML =
			GenericListConverter.getInstance().convertXMLEngineToDisplay(
				phaseListXML,
				dataTypeMap,
				getUserDataBean(request));

		// The view reads the phase list from this request attribute, apart from the form data.
		request.setAttribute("phase_list", phaseListXML);

	}

	// resource keys for the period values
	private HashMap createPeriodEnumeration() {
		// Maps codes 1 to 6 to period resource keys; any code outside 1 to 6 has no entry in the
		// map.
		HashMap enumeration = new HashMap();
		enumeration.put(new Integer(1), "common.period.day");
		enumeration.put(new Integer(2), "common.period.week");
		enumeration.put(new Integer(3), "common.period.month");
		enumeration.put(new Integer(4), "common.period.quarter");
		enumeration.put(new Integer(5), "common.period.semi_annual");
		enumeration.put(new Integer(6), "common.period.annual");
		return enumeration;
	}

	// resource keys for the period unit values
	private HashMap createPeriodUnitEnumeration() {
		// Uses the same codes 1 to 6 as the period map but unit keys, so code 2 maps to
		// common.period.unit.week.
		HashMap enumeration = new HashMap();
		enumeration.put(new Integer(1), "common.period.unit.day");
		enumeration.put(new Integer(2), "common.period.unit.week");
		enumeration.put(new Integer(3), "common.period.unit.month");
		enumeration.put(new Integer(4), "common.period.unit.quarter");
		enumeration.put(new Integer(5), "common.period.unit.semi_annual");
		enumeration.put(new Integer(6), "common.period.unit.annual");
		return enumeration;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#getHeader()
	 */
	protected String getHeader() {
		return "lcc_edit";
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
	 */
	protected long getFunctionAccessRights() {
		return 32L;
	}

}
