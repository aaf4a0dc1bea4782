/*
 * Builds the option list for the multivalue selector page from a picklist fetched through the
 * business-layer CallAdapter, then sets the page title. greExecute calls populatePicklist, which
 * chooses one of two adapter queries from the form's quick-picklist flag and parses the returned
 * XML into option items. When the form's data type is 3, it then passes the list to
 * parsePicklistDatesForDisplay, which rewrites each value and label in the user's display format.
 */
package com.ibm.gre.webclient.ui.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.common.profile.PicklistBuilder;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.ui.forms.MultivalueSelectorForm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class MultivalueSelectorAction extends CommonAction {

	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
		throws Exception {
		
		// The cast throws ClassCastException if the mapping supplies any other form type, and the
		// title key is set only if populating the picklist did not throw.
		populatePicklist(request, (MultivalueSelectorForm) form);
		setTitleKey(request, "multivalueselector.title");
	}

	void populatePicklist(HttpServletRequest request, MultivalueSelectorForm form) throws Exception {

		ArrayList picklistOptions = new ArrayList();
		// The list is set on the form while still empty; the XML parse and the date pass below add
		// to and rewrite this same list object afterwards.
		form.setListOptions(picklistOptions);

		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();

		String picklistXml;

		if (form.getQuickPickList() == 0) {
			// Just the quickpicklist entries for this user
			long userID = CommonAction.getUserID(request);
			picklistXml = callAdapter.picklistEntryListForUser(callDataBean, form.getPickListID(), userID);

		} else {
			// Any non-zero flag takes this branch and asks for the full entry list of the picklist
			// ID rather than the per-user entries.
			picklistXml = callAdapter.picklistEntryList(callDataBean, form.getPickListID(), 0, 0);
		}

		// Parse the output to object
		// create a picklist builder and parse return string into form object

		PicklistBuilder plstBuilder = new PicklistBuilder("PckLstEntVal", "PckLstEntVal");
		// Each node matched by //List/Item adds one entry to picklistOptions; the date pass casts
		// every entry to OptionItemBase.
		plstBuilder.parseXml(picklistOptions, picklistXml, "//List/Item");

		// if this is a date field, need to finish parsing
		if (form.getDataType() == 3) {
			parsePicklistDatesForDisplay(picklistOptions, request);
		}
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

			// Both fields are written back even after an exception, so if the value converted but
			// the label failed, the item keeps the converted value beside the raw label text.
			optionBase.setValue(value);
			optionBase.setLabel(display);
		}
	}
	

	protected long getFunctionAccessRights() {
		return -1L;
	}

}
