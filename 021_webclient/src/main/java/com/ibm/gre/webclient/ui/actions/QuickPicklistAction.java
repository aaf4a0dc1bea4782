/*
 * Loads a picklist for the quick-picklist form, using the same steps as the multivalue selector
 * action but setting no title. populatePicklist uses the form's flag to choose either the per-user
 * entry query or the full list query, parses the XML reply into option items on the form, and for
 * data type 3 converts every non-empty value and label to the user's date display format.
 */
package com.ibm.gre.webclient.ui.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.common.profile.PicklistBuilder;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.ui.forms.QuickPicklistForm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class QuickPicklistAction extends CommonAction {

	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
		throws Exception {
		// A form of any other class makes this cast throw ClassCastException before any backend
		// call is made.
		populatePicklist(request, (QuickPicklistForm) form);
	}

	private void populatePicklist(HttpServletRequest request, QuickPicklistForm form) throws Exception {
		ArrayList picklistOptions = new ArrayList();
		form.setListOptions(picklistOptions);

		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();

		String picklistXml;

		// Zero selects the per-user query, which also needs the session user's ID; every other
		// value fetches the whole list with fixed arguments 0 and 0.
		if (form.getQuickPickList() == 0) {
			// Just the quickpicklist entries for this user
			long userID = CommonAction.getUserID(request);
			picklistXml = callAdapter.picklistEntryListForUser(callDataBean, form.getPickListID(), userID);

		} else {
			picklistXml = callAdapter.picklistEntryList(callDataBean, form.getPickListID(), 0, 0);
		}

		// Parse the output to object
		// create a picklist builder and parse return string into form object
		PicklistBuilder plstBuilder = new PicklistBuilder("PckLstEntVal", "PckLstEntVal");
		// Parsing appends one option per //List/Item node to the list that was already set on the
		// form above.
		plstBuilder.parseXml(picklistOptions, picklistXml, "//List/Item");

		// if this is a date field, need to finish parsing
		if (form.getDataType() == 3) {
			parsePicklistDatesForDisplay(picklistOptions, request);
		}
	}

	protected long getFunctionAccessRights() {
		return -1L;
	}

	private void parsePicklistDatesForDisplay(ArrayList options, HttpServletRequest request) {
		OptionItemBase optionBase = null;
		String value = null;
		String display = null;

		for (int index = 0; index < options.size(); index++) {
			optionBase = (OptionItemBase) options.get(index);
			value = optionBase.getValue();
			display = optionBase.getLabel();

			try {
				// Null or empty strings are left as they are; only non-empty text is converted.
				if ((value != null) && !value.equals("")) {
					value = GenericConverter.convertDateEngineToDisplay(value, CommonAction.getUserDataBean(request));
				}
				if ((display != null) && !display.equals("")) {
					display = GenericConverter.convertDateEngineToDisplay(display, CommonAction.getUserDataBean(request));
				}
			} catch (Exception e) {
				Logger logger = Logger.getLogger("IRMClient");
				logger.error("Error parsing date v=" + value + ",d=" + display);
				logger.error(e);
			}

			// The write-back follows the catch, so a failed conversion leaves any part already
			// converted and keeps the original text for the rest.
			optionBase.setValue(value);
			optionBase.setLabel(display);
		}
	}
}
