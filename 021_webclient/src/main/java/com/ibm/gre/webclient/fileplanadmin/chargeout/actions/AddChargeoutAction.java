/*
 * Builds the add/edit charge-out page by fetching a new or existing charge-out record as XML from
 * the business layer and reshaping it before the profile builder renders it into the Struts form.
 * greExecute turns request parameters, or form values when they are missing, into component,
 * charge-out and reservation IDs, then calls addExtraInfo. addExtraInfo merges reservation values
 * into the record, inserts read-only display fields for user names and the component full path,
 * turns the charge-out-to field into a user picklist when allowed, and appends hidden reservation
 * or component-list fields. addBuilderEvents registers per-field controls, and both it and
 * addExtraInfo must run before parseForDisplay. Only after parsing does greExecute adjust
 * mandatory and hidden flags and publish IDs as request attributes.
 */
package com.ibm.gre.webclient.fileplanadmin.chargeout.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.profile.AlwaysHideIDControl;
import com.ibm.gre.webclient.common.profile.AlwaysViewControl;
import com.ibm.gre.webclient.common.profile.FullPathListCtrl;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.common.profile.ReadonlyIDControl;
import com.ibm.gre.webclient.common.profile.SystemPicklistWithInheritence;
import com.ibm.gre.webclient.common.profile.TextButtonControl;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.UserDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class AddChargeoutAction extends CommonAction implements
		ChargeOutConstants {

	/**
	 * Pairs of a charge-out column name and a reservation column name; mergeReservationInfomation
	 * copies the reservation value named in the second column into the charge-out field named in
	 * the first, so ChargeOutCrtDt takes ReservDueDt.
	 */
	private static final String[][] fieldMapping = {
			{ "ChargeOutToUsrID", "ReservToUsrID" },
			{ "ChargeOutByUsrID", "ReservByUsrID" },
			{ "ChargeOutCrtDt", "ReservDueDt" },
			{ "ChargeOutFlPlnCmpntID", "ReservFlPlnCmpntID" } };

	/**
	 * Resolves IDs, loads and extends the record XML, registers controls, renders the form, then
	 * sets flags and request attributes; PresentationExceptions pass through unchanged and any
	 * other exception is wrapped by makePresentationException.
	 */
	public void greExecute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		// One CallDataBean is fetched up front and passed to every adapter call made directly in
		// this method.
		CallDataBean callDataBean = getCallDataBean(request);				
				
		writeParameters(request);
		// The form is cleared before the profile builder fills it.
		FormBase genericForm = (FormBase) form;
  		((GenericForm) genericForm).clear();
  		
  		getUserDataBean(request);
  		
  		boolean multiChargeOut= false;

		// Logs every request parameter name and value at debug level.
		Enumeration en = request.getParameterNames();
		String key = null;
		while (en.hasMoreElements()) {
			key = (String) en.nextElement();
			LOGGER.debug(key + " = " + request.getParameter(key));
		}

		String componentIDString = request
				.getParameter("componentID");
		String chargeOutIDString = request
				.getParameter("chargeOutID");
		String reservationIDString = request
				.getParameter("reservationID");
		
		String cmpntIDListString = request.getParameter("cmpntIDList");
		
		// Multi mode needs a list that is present, non-empty and not "0": "12,15" turns it on,
		// while "0" or "" leave single-component mode.
		if (cmpntIDListString != null && !cmpntIDListString.equals("") && !cmpntIDListString.equals("0")){
			multiChargeOut = true;
		}
		// The form value is used only when the parameter is absent; an empty parameter is kept and
		// later parses to 0.
		if (componentIDString == null) {
			componentIDString = (String) genericForm.getValue("FlPlnCmpntID");
		}
		if (chargeOutIDString == null) {
			chargeOutIDString = (String) genericForm.getValue("ChargeOutID");
		}

		try {
			long componentID = 0;
			long chargeOutID = 0;
			long reservationID = 0;

			// Each parse failure, including a null string, leaves the ID at 0, which the rest of
			// the code reads as "none given"; "abc" becomes 0.
			try {
				componentID = Long.parseLong(componentIDString);
			} catch (NumberFormatException e) {
				/* ignore */
			}
			try {
				chargeOutID = Long.parseLong(chargeOutIDString);
			} catch (NumberFormatException e) {
				/* ignore */
			}
			try {
				reservationID = Long.parseLong(reservationIDString);
			} catch (NumberFormatException e) {
				/* ignore */
			}
			LOGGER.debug("ComponentID = " + componentID);
			LOGGER.debug("ChargeOutID = " + chargeOutID);
			LOGGER.debug("ReservationID = " + reservationID);

			// The builder targets the charge-out definition type, and
			// readProfileAndDefaultsParameters must run before the profile and default IDs are
			// read from it.
			ProfileBuilder pb = new ProfileBuilder(
					request, genericForm, ComponentDefinitionTypes.CHARGE_OUT );

			pb.readProfileAndDefaultsParameters();
			long profileID = pb.getProfileID();
			long defaultID = pb.getDefaultID();

			// Both branches below replace this placeholder, so it is never passed on.
			String xml = "<Fields/>";

			if (chargeOutID == 0) { // if chargeout ID equals zero add new mode
				xml = BusinessLayerFactory.getAdapter().getNewComponent( callDataBean,
						ComponentDefinitionTypes.CHARGE_OUT, profileID, defaultID, 3);
			} else { // a ChargeOut Record exists
				xml = BusinessLayerFactory.getAdapter().getSystemComponent(
						callDataBean, ComponentDefinitionTypes.CHARGE_OUT, chargeOutID, profileID,
						3);
			}

			LOGGER.debug("Original XML: " + xml);

			// The XML is extended before parsing so the inserted display, reservation and list
			// fields become form controls like the others.
			xml = addExtraInfo( xml, request, componentID, reservationID, multiChargeOut,
					cmpntIDListString);

			LOGGER.debug("CHARGE OUT XML\n" + xml);
				  
				// Controls must be registered before parseForDisplay uses them.
				addBuilderEvents(pb, chargeOutID,reservationID, componentID, multiChargeOut, cmpntIDListString, genericForm, request);	 	            
				// In multi mode the component display gets a full-path list control here, also in
				// the edit and reservation cases where addBuilderEvents registered
				// AlwaysViewControl for the same field.
				if(multiChargeOut){
					pb.addBuilderEvent("ChargeOutFlPlnCmpntIDDsp", new FullPathListCtrl(getFullPathList(request,cmpntIDListString)));
				}	
		
						
			// The new-display mode is passed for both new and existing records.
			pb.parseForDisplay(ProfileBuilder.ACTION_MODE_NEW_DISPLAY, 0, xml);
		  
						

			// These adjustments run after parsing because the controls they change exist only once
			// the XML has been rendered.
			if( chargeOutID == 0 ){
				
				// component display field is mandatory
				ControlBase cmpntDsp = genericForm.getControl("ChargeOutFlPlnCmpntIDDsp");
				if( cmpntDsp != null ){
					cmpntDsp.setMandatory(true);
				}
				
				// if you don't have the CO access, this field must be 'normal' text
				// field
				cmpntDsp = genericForm.getControl("ChargeOutToUsrIDDsp");
				long userActionMask = BusinessLayerFactory.getAdapter().userActionMask(callDataBean);
				// 0x10000 is the charge-out privilege bit
				if( (userActionMask & 0x10000L) != 0x10000L && cmpntDsp.isHidden()) {
					cmpntDsp.setHidden(false);
					cmpntDsp.setMandatory(true);
				}
			}
			else{
				
				// For an existing record the parsed chargeOutID is passed to ensureID together
				// with the full control array.
				ensureID( genericForm.getControlsArray(), "ChargeOutID", chargeOutID);
			}
			// Without a reservation the form's component ID becomes the parsed componentID, "0"
			// when none was given; with a reservation the value merged from the reservation stays.
			if(reservationID == 0 ){
						
				((GenericForm) genericForm).setValue("ChargeOutFlPlnCmpntID", 
										String.valueOf(componentID));
			} 

			 
			 // Control by
			ControlBase cmpntDsp= genericForm.getControl("ChargeOutByUsrIDDsp");

			// chargeOutByDsp field is mandatory
			if( cmpntDsp != null ){
				cmpntDsp.setMandatory(true);
			}

			// IDs go back to the page as strings, so a missing reservation shows up as "0".
			request.setAttribute("chargeOutID", String.valueOf(chargeOutID));
			request.setAttribute("reservationID", String.valueOf(reservationID));

			// Multi mode passes the raw list, a plain add passes the single ID such as "42" or
			// "0", and a reservation passes an empty string.
			if(multiChargeOut){
				request.setAttribute("cmpntIDList", 
						String.valueOf(cmpntIDListString));
			}
			else if(reservationID == 0 ){
						
				request.setAttribute("cmpntIDList", 
										String.valueOf(componentID));
			}else{
				request.setAttribute("cmpntIDList", "");
			} 	
		
			
		} catch (PresentationException pe) {
			throw pe;
		} catch (Exception e) {
			throw makePresentationException(e);
		}

	}

	
	/** add special control informations for this profile on the specified fields
	 *   
	 * @param pb
	 * @param chargeOutID
	 * @param componentID
	 * @param multiChargeout
	 * @param cmpntIDListString
	 */
	private void addBuilderEvents(ProfileBuilder pb, long chargeOutID, 
			 long reservationID, long componentID,		
			  boolean multiChargeout, String cmpntIDListString, FormBase genericForm,
			  HttpServletRequest request) throws Exception 
	{
		// Registers a control for each special field; the user's charge-out access decides whether
		// the charge-out-to user is a picklist or fixed to the current user.
		UserDataBean userDataBean = getUserDataBean(request);
		pb.addBuilderEvent("ChargeOutID", new ReadonlyIDControl());	
		pb.addBuilderEvent("ChargeOutFlPlnCmpntID",new ReadonlyIDControl());			
		pb.addBuilderEvent("cmpntIDList",new AlwaysHideIDControl());		
		if (userDataBean.hasChargeOutAccess()){			 
			 pb.addBuilderEvent("ChargeOutToUsrID",SystemPicklistWithInheritence.StandardPicklist());
			 request.setAttribute("hasChargeOutAccess","1");
		 }
		 else{		 					 
			 // Without access both the ID field and its display are read-only, the ID is preset to
			 // the current user's ID, and the page is told "0" through hasChargeOutAccess.
			 pb.addBuilderEvent("ChargeOutToUsrID",new ReadonlyIDControl()); 
			 pb.addBuilderEvent("ChargeOutToUsrIDDsp",new ReadonlyIDControl());			 	
			 ((GenericForm) genericForm).setValue("ChargeOutToUsrID", 
						String.valueOf(userDataBean.getUserID()));
			 request.setAttribute("hasChargeOutAccess","0");   		 			 	 			 
		 }
		 pb.addBuilderEvent("ChargeOutByUsrID",new ReadonlyIDControl());
		 pb.addBuilderEvent("reservationID",new ReadonlyIDControl());

		// Dates are filled in only for a new record; an existing record keeps its stored dates and
		// always gets a view-only component display.
		if(chargeOutID ==0){ 
			
					
			// The calendar uses the request locale while the formatting inside getDefaultDueDate
			// uses the user bean's locale.
			String dueDate =  getDefaultDueDate(request, 
					new GregorianCalendar(getLocale(request)));		
			
			((GenericForm) genericForm).setValue("ChargeOutDueDt", dueDate);
						 					
			String createDate=getCreationDate(request);										 
			
			((GenericForm) genericForm).setValue("ChargeOutCrtDt", createDate);

			// Only a new record with neither reservation nor component lets the user choose
			// components: a browse button in single mode, or the full-path list in multi mode.
			if( reservationID== 0 && componentID ==0){
				if(!multiChargeout){ 										
					// The button text is treated as a resource key, and clicking it calls the
					// page's onBtnBrowse() script function.
					TextButtonControl browseControl = new TextButtonControl();
					browseControl.setResourceKey(true);
					browseControl.setButtonText("buttons.browse");
					browseControl.setButtonFunction("onBtnBrowse()");
					pb.addBuilderEvent("ChargeOutFlPlnCmpntIDDsp", browseControl);			
				}
				else 	{			
					pb.addBuilderEvent("ChargeOutFlPlnCmpntIDDsp",new FullPathListCtrl(getFullPathList(request,cmpntIDListString)));
				}	
			}
			else {			
				pb.addBuilderEvent("ChargeOutFlPlnCmpntIDDsp",new AlwaysViewControl());
			}
		}
		else {			
			 pb.addBuilderEvent("ChargeOutFlPlnCmpntIDDsp",new AlwaysViewControl());
		}
	}	
	
	/**
	 * 
	 * @param xml
	 * @param request
	 * @param componentID
	 * @param reservationID
	 * @param multiChargeOut
	 * @param cmpntIDListString
	 * @return
	 * @throws PresentationException
	 */		
	private String addExtraInfo(
		String xml,
		HttpServletRequest request,
		long componentID,
		long reservationID,
		boolean multiChargeOut, 
		String cmpntIDListString)		
		throws PresentationException {
		// Reservation values are merged first so the later user-name and full-path lookups read
		// the merged IDs, not the blank ones of a new record.
		try {
			Document xmlDoc = XMLUtil.getDocument(xml);

			if (reservationID != 0) {
				mergeReservationInfomation(xmlDoc, reservationID, request);
			}

			// add special fields to the XML
			// gets the fields of the XML
			NodeList fields = XPathAPI.selectNodeList(xmlDoc, "//Fields/Field");
			Node field = null;
			String fieldName = null;
			// Each Field is checked against all three names case-insensitively, so a field
			// matching one name gets that handler's companion field.
			for (int index = 0; index < fields.getLength(); index++) {
				field = fields.item(index);

				fieldName = XMLUtil.getAttribute(field, "FlPlnCmpntAttrDefColNm");

				if (fieldName.equalsIgnoreCase("ChargeOutToUsrID")) {
					modifyChargeOutTo(field, request, xmlDoc);
				}

				if (fieldName.equalsIgnoreCase("ChargeOutByUsrID")) {
					addChargeOutByDisplay(field, request, xmlDoc);
				}
				if (fieldName.equalsIgnoreCase("ChargeOutFlPlnCmpntID")) {
					modifyChargeOutComponentID(field, request, xmlDoc,
							componentID);
				} 				
			}
			// After the loop, field holds the last Field node, or null when there were none; it
			// anchors the appended fields, so with no fields nothing is added.
			if (reservationID != 0) {
				addReservationField(xmlDoc, reservationID, field);
			}
			if(multiChargeOut){
				addMultiChargeOutField(xmlDoc,cmpntIDListString,field);
			}
			return XMLUtil.getXML(xmlDoc);
		} catch (PresentationException pe) {
			throw pe;
		} catch (Exception e) {
			throw makePresentationException(e);
		}
	}

	/**
	 * Appends a read-only cmpntIDList field with data type 6 and control type 1 whose text is the
	 * raw comma-separated list; a null anchor adds nothing.
	 */
	private void addMultiChargeOutField(
		Document xmlDoc,
		String cmpntIDListString,
		Node lastField) {
		if (lastField == null) {
			return;
		}

		Element resIDField = xmlDoc.createElement("Field");
		resIDField.setAttribute("FlPlnCmpntAttrDefColNm", "cmpntIDList");
		resIDField.setAttribute("FlPlnCmpntDefID", String.valueOf(ComponentDefinitionTypes.CHARGE_OUT));
		resIDField.setAttribute(
			"FlPlnCmpntAttrDefDatTyp",
			String.valueOf(6));
		resIDField.setAttribute("FlPlnCmpntAttrDefCapt", "");
		resIDField.setAttribute("FlPlnCmpntAttrUnqFlg", "0");
		resIDField.setAttribute("MultiValuedFlg", "0");
		resIDField.setAttribute(
			"ControlType",
			String.valueOf(1));
		resIDField.setAttribute("ReadOnly", "1");
		Text resIDText = xmlDoc.createTextNode(cmpntIDListString);
		resIDField.appendChild(resIDText);

		Node parent = lastField.getParentNode();
		parent.appendChild(resIDField);
	}

	/**
	 * Adds the reservation ID field to the XML Document.
	 * @param xmlDoc
	 * @param reservationID
	 * @param lastField
	 */
	private void addReservationField(
		Document xmlDoc,
		long reservationID,
		Node lastField) {
		// With no fields in the document there is no parent to append to, so the reservation field
		// is skipped.
		if (lastField == null) {
			return;
		}

		// add the element for the reservation ID
		Element resIDField = xmlDoc.createElement("Field");
		resIDField.setAttribute("FlPlnCmpntAttrDefColNm", "reservationID");
		resIDField.setAttribute("FlPlnCmpntDefID", String.valueOf(ComponentDefinitionTypes.CHARGE_OUT));
		resIDField.setAttribute(
			"FlPlnCmpntAttrDefDatTyp",
			String.valueOf(6));
		resIDField.setAttribute("FlPlnCmpntAttrDefCapt", "");
		resIDField.setAttribute("FlPlnCmpntAttrUnqFlg", "0");
		resIDField.setAttribute("MultiValuedFlg", "0");
		resIDField.setAttribute(
			"ControlType",
			String.valueOf(1));
		resIDField.setAttribute("ReadOnly", "1");
		Text resIDText = xmlDoc.createTextNode(String.valueOf(reservationID));
		resIDField.appendChild(resIDText);

		// The new field goes after every existing field of the same parent.
		Node parent = lastField.getParentNode();
		parent.appendChild(resIDField);
	}

	/**
	 * @param request
	 * @param xmlDoc
	 * @throws Exception
	 */
	private void mergeReservationInfomation(
		Document xmlDoc,
		long reservationID,
		HttpServletRequest request)
		throws Exception {
		// Loads the reservation through the adapter and, for each mapping pair, overwrites the
		// charge-out field's value with the reservation's, so ReservToUsrID "17" makes
		// ChargeOutToUsrID "17".
		LOGGER
			.debug(
				"Merging reservation information for resID: " + reservationID);

		CallDataBean callDataBean = getCallDataBean(request);				
		String reservationXML =
			BusinessLayerFactory.getAdapter().reservationGetByID(callDataBean, reservationID);

		Document reservationDoc = XMLUtil.getDocument(reservationXML);

		// resField - Value of selected Reservation Details field.
		// coField - Chargeout field containing the Reservation Detail value.
		Node resField = null;
		Node coField = null;

		String resQuery = null;
		String coQuery = null;

		// loop through and merge the reservation fields into the chargeout
		// fields.
		for (int index = 0; index < fieldMapping.length; index++) {
			// Column names are placed inside double quotes in the XPath, and selectSingleNode
			// takes only the first match in document order.
			coQuery =
				"//Fields/Field[@FlPlnCmpntAttrDefColNm=\""
					+ fieldMapping[index][0]
					+ "\"]";
			resQuery =
				"//Fields/Field[@FlPlnCmpntAttrDefColNm=\""
					+ fieldMapping[index][1]
					+ "\"]";

			// Get the values from reservation and chargeout
			resField = XPathAPI.selectSingleNode(reservationDoc, resQuery);
			coField = XPathAPI.selectSingleNode(xmlDoc, coQuery);
			// A pair is skipped when either document lacks its field, so that charge-out field
			// keeps its original value.
			if (resField != null && coField != null) {
				// extract the value from resField and set it in the coField
				mergeResValueToCOField(resField, coField, xmlDoc);
			}
		}
	}

	/**
	 * Replaces all content of the charge-out field with one text node holding the reservation
	 * field's value.
	 */
	private void mergeResValueToCOField(
		Node resField,
		Node coField,
		Document chargeOutDocument)
		throws Exception {
		String resValue = XMLUtil.getValue(resField);

		Node tmpChild = null;
		NodeList tmpChildren = coField.getChildNodes();
		int numChildren = tmpChildren.getLength();
		// Children are removed from last to first because the NodeList is live, and removing from
		// the front would shift indexes and skip nodes.
		for (int index = numChildren - 1; index >= 0; index--) {
			tmpChild = tmpChildren.item(index);
			coField.removeChild(tmpChild);
		}

		Text chargeOutValue = chargeOutDocument.createTextNode(resValue);
		coField.appendChild(chargeOutValue);
	}

	private void modifyChargeOutComponentID(
		Node field,
		HttpServletRequest request,
		Document xmlDoc,
		long componentID)
		throws PresentationException {
		addShowComponentFields(request, xmlDoc, field, componentID);
	}

	/**
	 * Builds the ChargeOutFlPlnCmpntIDDsp field, copying mask, caption, control type, unique flag
	 * and multi-valued flag from the ID field, and fills it with the component's full path.
	 */
	private void addShowComponentFields(
		HttpServletRequest request,
		Document xmlDoc,
		Node field,
		long componentID)
		throws PresentationException {
		try {
			// add the display element
			Element fieldNode = xmlDoc.createElement("Field");
			fieldNode.setAttribute(
				"AttrCntrlMsk",
				XMLUtil.getAttribute(field, "AttrCntrlMsk"));
			fieldNode.setAttribute(
				"Caption",
				XMLUtil.getAttribute(field, "Caption"));
			fieldNode.setAttribute(
				"ControlType",
				XMLUtil.getAttribute(field, "ControlType"));
			fieldNode.setAttribute(
				"DatTypMaxLngth",
				"0");
			fieldNode.setAttribute("FlPlnCmpntAttrDefColNm", "ChargeOutFlPlnCmpntIDDsp");
			fieldNode.setAttribute(
				"FlPlnCmpntAttrDefDatTyp",
				String.valueOf(6));
			fieldNode.setAttribute(
				"FlPlnCmpntAttrUnqFlg",
				XMLUtil.getAttribute(field, "FlPlnCmpntAttrUnqFlg"));
			fieldNode.setAttribute(
				"MultiValuedFlg",
				XMLUtil.getAttribute(field, "MultiValuedFlg"));
			// The display is read-only only when the component came from the request; a component
			// taken from the record's own value stays editable.
			if (componentID != 0) {
				fieldNode.setAttribute(
					"ReadOnly",
					"1");
			}

			// Retrieve the value and calculate the full path.
			CallDataBean callDataBean = getCallDataBean(request);				
			String fullPath = "";
			// With no request ID, the field's stored value is used, so "42" gives a lookup for 42,
			// while an empty or non-numeric value leaves 0 and an empty path.
			if (componentID == 0) { // no component id passed in.
				String nodeValue = XMLUtil.getValue(field);
				try {
					if (nodeValue != null && !nodeValue.equals("")) {
						componentID = Long.parseLong(nodeValue);
					}
				} catch (NumberFormatException e) {
					/* ignore */
				}
			}
			// if we have a component ID
			if (componentID != 0) {
				// The -1 view argument is passed as it is, the same as in getFullPathList.
				fullPath = BusinessLayerFactory.getAdapter().filePlanComponentFullPathForID(
						callDataBean,
						componentID,
						-1L);
			}

			Text name = xmlDoc.createTextNode(fullPath);
			fieldNode.appendChild(name);

			// Inserting before the ID field keeps the display next to it in document order.
			field.getParentNode().insertBefore(fieldNode, field);
		} catch (PresentationException pe) {
			throw pe;
		} catch (Exception e) {
			throw makePresentationException(e);
		}
	}

	private void addBrowseForComponentField(
		HttpServletRequest request,
		Node field,
		Document xmlDoc) {
	}

	/**
	 * @param field
	 * @param request
	 * @throws PresentationException
	 */
	private void modifyChargeOutTo(
		Node field,
		HttpServletRequest request,
		Document xmlDoc)
		throws PresentationException {
		// Chooses between a full user picklist and a read-only display fixed to one user,
		// depending on the current user's charge-out access.
		try {
			getCallDataBean(request);				
			UserDataBean userDataBean = getUserDataBean(request);
			if (userDataBean.hasChargeOutAccess()) {
				addChargeOutToPicklist(field, request, xmlDoc);
			} else {
				forceUserOnlyChargeOutTo(field, request, xmlDoc);
			}
		} catch (PresentationException pe) {
			throw pe;
		} catch (Exception e) {
			throw makePresentationException(e);
		}
	}

	/**
	 * Inserts a read-only ChargeOutToUsrIDDsp field showing the user's name: the name of the
	 * stored user ID when the field has one, otherwise the current user's name.
	 */
	private void forceUserOnlyChargeOutTo(
		Node field,
		HttpServletRequest request,
		Document xmlDoc)
		throws PresentationException {
		Element tmpElement = (Element) field;

		try {
			// add the display element
			Element fieldNode = xmlDoc.createElement("Field");
			String chargeOutToIDString = XMLUtil.getValue(field);
			String newChargeOutToName =
				getUserDataBean(request).getUserName();
			long chargeOutToID = 0;
			boolean isNew = true;
			// A non-numeric stored ID throws NumberFormatException here, which the catch below
			// wraps into a PresentationException.
			if (chargeOutToIDString != null
				&& !chargeOutToIDString.equals("")) {
				isNew = false;
				chargeOutToID = Long.parseLong(chargeOutToIDString);

				CallDataBean callDataBean =
					getCallDataBean(request);
				String userXML =
					BusinessLayerFactory.getAdapter().userFetchForID(
						callDataBean,
						chargeOutToID,
						false);
				Document userDoc = XMLUtil.getDocument(userXML);
				String query =
					"//Fields/Field[@FlPlnCmpntAttrDefColNm=\"UsrNm\"]";
				Node userName =
					XPathAPI.selectSingleNode(userDoc, query);
				// If the user record has no UsrNm field, the current user's name is shown instead.
				if (userName != null) {
					newChargeOutToName = XMLUtil.getValue(userName);
				}
			}

			fieldNode.setAttribute(
				"AttrCntrlMsk",
				XMLUtil.getAttribute(field, "AttrCntrlMsk"));
			fieldNode.setAttribute(
				"Caption",
				XMLUtil.getAttribute(field, "Caption"));
			fieldNode.setAttribute(
				"ControlType",
				XMLUtil.getAttribute(field, "ControlType"));
			fieldNode.setAttribute("DatTypMaxLngth", "0");
			fieldNode.setAttribute("FlPlnCmpntAttrDefColNm", "ChargeOutToUsrIDDsp");
			fieldNode.setAttribute(
				"FlPlnCmpntAttrDefDatTyp",
				String.valueOf(6));
			fieldNode.setAttribute(
				"FlPlnCmpntAttrUnqFlg",
				XMLUtil.getAttribute(field, "FlPlnCmpntAttrUnqFlg"));
			fieldNode.setAttribute(
				"MultiValuedFlg",
				XMLUtil.getAttribute(field, "MultiValuedFlg"));
			fieldNode.setAttribute("ReadOnly", "1");

			Text name = xmlDoc.createTextNode(newChargeOutToName);
			fieldNode.appendChild(name);

			field.getParentNode().insertBefore(fieldNode, field);
		} catch (Exception e) {
			throw makePresentationException(e);
		}

	}

	/**
	 * @param field
	 * @param request
	 * @throws PresentationException
	 */
	private void addChargeOutByDisplay(
		Node field,
		HttpServletRequest request,
		Document xmlDoc)
		throws PresentationException {
		// Inserts a read-only ChargeOutByUsrIDDsp field with the stored user's name or, for an
		// empty field, the current user's name.
		Element tmpElement = (Element) field;

		try {
			// add the display element
			Element fieldNode = xmlDoc.createElement("Field");
			String chargeOutByIDString = XMLUtil.getValue(field);
			String newChargeOutByName =
				getUserDataBean(request).getUserName();
			long chargeOutByID = 0;
			boolean isNew = true;
			if (chargeOutByIDString != null
				&& !chargeOutByIDString.equals("")) {
				isNew = false;
				chargeOutByID = Long.parseLong(chargeOutByIDString);

				CallDataBean callDataBean =
					getCallDataBean(request);
				String userXML =
					BusinessLayerFactory.getAdapter().userFetchForID(
						callDataBean,
						chargeOutByID,
						false);
				Document userDoc = XMLUtil.getDocument(userXML);
				String query =
					"//Fields/Field[@FlPlnCmpntAttrDefColNm=\"UsrNm\"]";
				Node userName =
					XPathAPI.selectSingleNode(userDoc, query);
				if (userName != null) {
					newChargeOutByName =
						XMLUtil.getValue(userName);
				}
			}

			fieldNode.setAttribute(
				"AttrCntrlMsk",
				XMLUtil.getAttribute(field, "AttrCntrlMsk"));
			fieldNode.setAttribute(
				"Caption",
				XMLUtil.getAttribute(field, "Caption"));
			fieldNode.setAttribute(
				"ControlType",
				XMLUtil.getAttribute(field, "ControlType"));
			fieldNode.setAttribute("DatTypMaxLngth", "0");
			fieldNode.setAttribute("FlPlnCmpntAttrDefColNm", "ChargeOutByUsrIDDsp");
			fieldNode.setAttribute(
				"FlPlnCmpntAttrDefDatTyp",
				String.valueOf(6));
			fieldNode.setAttribute(
				"FlPlnCmpntAttrUnqFlg",
				XMLUtil.getAttribute(field, "FlPlnCmpntAttrUnqFlg"));
			fieldNode.setAttribute(
				"MultiValuedFlg",
				XMLUtil.getAttribute(field, "MultiValuedFlg"));
			fieldNode.setAttribute("ReadOnly", "1");

			Text name = xmlDoc.createTextNode(newChargeOutByName);
			fieldNode.appendChild(name);

			field.getParentNode().insertBefore(fieldNode, field);

			// For an empty field the current user's ID is also written into the ID field itself,
			// so a new record is charged out by whoever opens the form.
			if (isNew) {
				Text id =
					xmlDoc.createTextNode(
						String.valueOf(getUserDataBean(request).getUserID()));
				field.appendChild(id);
			}
		} catch (Exception e) {
			throw makePresentationException(e);
		}

	}

	/**
	 * Add the selected and list of picklist elements
	 * to the field node.
	 * @param field
	 * @param request
	 */
	private void addChargeOutToPicklist(
		Node field,
		HttpServletRequest request,
		Document document)
		throws PresentationException {
		// Replaces the field's value with a List of every user from the adapter and switches the
		// field to control type 9.
		CallDataBean callDataBean = getCallDataBean(request);
		try {
			// The current value is read before the children are removed, so the matching picklist
			// item can be marked selected.
			String selected = XMLUtil.getValue(field);
			String userXML = BusinessLayerFactory.getAdapter().userList(callDataBean, -1L, 0, 0, 1);
			Node list =
				buildPicklistFromUserXML(userXML, selected, document);

			NodeList children = field.getChildNodes();
			Node child = null;
			// remove current children
			for (int index = children.getLength() - 1; index >= 0; index--) {
				field.removeChild(children.item(index));
			}

			// add the picklist
			field.appendChild(list);
			
			// change the control type

			 ((Element) field).setAttribute("ControlType",
					 String.valueOf(9));
			

		} catch (PresentationException pe) {
			throw pe;
		} catch (Exception e) {
			throw makePresentationException(e);
		}
	}

	/**
	 * @param userXML
	 * @param document
	 * @return
	 */
	private Node buildPicklistFromUserXML(
		String userXML,
		String selected,
		Document document)
		throws PresentationException {
		// Makes one Item per //List/Item user node; with no users the List is returned empty.
		Element list = document.createElement("List");
		try {
			Element item = null;

			Document userDocument = XMLUtil.getDocument(userXML);

			NodeList users =
				XPathAPI.selectNodeList(
					userDocument,
					"//List/Item");
			Node user = null;
			for (int index = 0; index < users.getLength(); index++) {
				user = users.item(index);

				item = buildPicklistItemFromUser(user, document, selected);
				list.appendChild(item);
			}
		} catch (Exception e) {
			throw makePresentationException(e);
		}

		return list;
	}

	/**
	 * @param user
	 * @param document
	 * @return
	 */
	private Element buildPicklistItemFromUser(
		Node user,
		Document document,
		String selected) {
		// The displayed label joins host name and user name with a slash, so host "main" and user
		// "clerk" show as "main/clerk", and the value is the user ID.
		Element item = document.createElement("Item");

		String hostName =
			XMLUtil.getAttribute(
				user,
				"RecHsNm");
		String userName =
			XMLUtil.getAttribute(
				user,
				"UsrNm");
		String userID =
			XMLUtil.getAttribute(
				user,
				"UsrID");

		item.setAttribute(
			"PckLstEntDsp",
			hostName + "/" + userName);
		item.setAttribute("PckLstEntVal", userID);

		// Exactly the items whose UsrID string equals the field's previous value get Selected="1".
		if (userID.equals(selected)) {
			item.setAttribute("Selected", "1");
		}

		return item;
	}	

	/**
	 * Today's date in the user bean's locale and short date style.
	 */
	private String getCreationDate( HttpServletRequest request )
    	throws Exception {
	    Locale locale = getUserDataBean(request).getLocale();
	    Calendar cal = new GregorianCalendar(locale);
	    DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, locale);
	    return df.format(cal.getTime());
	}
    
	/**
	 * Adds the configured number of days to the date part of rightNow and formats it; with 0 days
	 * the result is an empty string, leaving the due date blank.
	 */
	private String getDefaultDueDate(HttpServletRequest request, Calendar rightNow )
    	throws Exception {
	    CallDataBean callDataBean = getCallDataBean(request);				
	    CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
	    Locale locale = getUserDataBean(request).getLocale();
	    DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, locale);
	    
	    // How many days does this system report?
	    int noDays = getDefaultCoDueDays(callDataBean, callAdapter );

		// compute the due date from the current date:
	    String newDueDate = "";
	    if( noDays > 0 ){
	        // Building a calendar from year, month and day alone drops the time of day; adding 30
	        // days to day 20 of a 31-day month gives day 19 of the next month.
	        Calendar orig = new GregorianCalendar(rightNow.get(Calendar.YEAR),
	            					  rightNow.get(Calendar.MONTH), 
									  rightNow.get(Calendar.DAY_OF_MONTH) );
	        
	        orig.add(Calendar.DATE, noDays );
		    newDueDate = df.format( orig.getTime());
	    }
	    
	    return newDueDate;
	}
	/**
	 * Reads the day count from the system registry key sysChargeOutDueInDays, falling back to 30
	 * when the read or parse fails or the value is outside 0 to 999.
	 */
	private int getDefaultCoDueDays(CallDataBean callDataBean, CallAdapter callAdapter) throws Exception {
		String coDefaultDueDays = "30";
			
		int defaultNoDays = Integer.parseInt(coDefaultDueDays);
		int noDays = defaultNoDays;
		try {
			String strDue = callAdapter.sysRegistryGetKey(callDataBean, "sysChargeOutDueInDays",0);
			noDays = Integer.parseInt(strDue);
		}
		catch (Exception e){
			LOGGER.error(e);
		}
					
		// A value of "1200" or "-5" becomes 30, while "0" is kept and leads to an empty due date.
		if (noDays > 999 || noDays < 0)
			noDays = defaultNoDays;
		return noDays;
	}


	/**
	 * Any chargeOutID parameter, even an empty one, selects the edit title; only its absence
	 * selects the new-record title.
	 */
	protected void doPost(HttpServletRequest request) {
		if (request.getParameter("chargeOutID") == null) {
			setTitleKey(request, "chargeout.header.new");
		} else {
			setTitleKey(request, "chargeout.header.edit");
		}
	}
	
	/** gets a Array of strings containing the fullpath names for the componentIDList
	 * @param request
	 * @param componentIDList  list of valid componentIDs separated by ","
	 * @return 
	 * @throws Exception
	 */
	private ArrayList getFullPathList(HttpServletRequest request, String componentIDList)
	throws Exception {
		// Returns one full path per comma-separated ID, in list order; an empty or comma-only
		// string returns an empty list.
		CallDataBean callDataBean = getCallDataBean(request);				
		ArrayList fullpathList= new ArrayList();		
		ArrayList cmpntIDs=new ArrayList();
		long cmpntID=0;		
		StringTokenizer tokens = new StringTokenizer(componentIDList, ",");
		if(tokens.hasMoreTokens()){
			cmpntIDs = getCmpntIDList(componentIDList);
			for(int i=0;i<cmpntIDs.size(); i++){
				// Tokens are parsed exactly as split, so "5,23" gives two lookups, and a token
				// that fails to parse throws NumberFormatException to the caller.
				cmpntID = (Long.parseLong((String) cmpntIDs.get(i)));
				fullpathList.add(getFullPathByID(BusinessLayerFactory.getAdapter(),callDataBean, cmpntID, -1L));				
			}
			return fullpathList;
		}
		else {return fullpathList; }
	}
	
	/** converts a string from the form 1, 2, 5, 23 to a ArrayList with the IDs as separated entries 
	 * @param cmpntIDList
	 * @return
	 */
	private ArrayList getCmpntIDList(String cmpntIDList){
		// StringTokenizer skips empty tokens, so "1,,2" yields ["1", "2"]; since i always equals
		// the list size, each token is added at the end.
		ArrayList arrayOfID= new ArrayList();
		int i=0;
	    StringTokenizer tokens = new StringTokenizer(cmpntIDList, ",");
	    while (tokens.hasMoreTokens()) {
	    	String cmpntID = tokens.nextToken();
	    	arrayOfID.add(i, cmpntID);
	    	i=i+1;
	    }
	    return arrayOfID;
	}
	
	/** get the Full Path for a componentID
	 * @param callAdapter
	 * @param callDataBean
	 * @param cmpntID
	 * @param viewID
	 * @return
	 * @throws PresentationException
	 */
	private String getFullPathByID(CallAdapter callAdapter,CallDataBean callDataBean, long cmpntID, long viewID)
	throws PresentationException {
		// Any exception other than PresentationException from the adapter is wrapped by
		// makePresentationException.
		try {
			return callAdapter.filePlanComponentFullPathForID(callDataBean, cmpntID, viewID);
		} catch (PresentationException pe) {
			throw pe;
		} catch (Exception e) {
			throw makePresentationException(e);
		}
	}
	
	/**
	 * Returns the same 0x10000 mask that greExecute tests against the user's action mask.
	 */
	protected long getFunctionAccessRights() {
		return 0x10000L;
	}
}
