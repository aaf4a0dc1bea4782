/*
 * Saves a chargeout from the submitted form through one of four engine calls: update when
 * ChargeOutID parses to a nonzero value, otherwise a per-component add loop when cmpntIDList holds
 * IDs, a reservation conversion when reservationID is nonzero, or a single add. Before any call it
 * strips display-only and routing fields, sets the failure forward, checks the dates and loads a
 * ProfileBuilder that turns the remaining form values into engine XML. Engine errors on new saves
 * are rethrown as PresentationException with a localized message.
 */
package com.ibm.gre.webclient.fileplanadmin.chargeout.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.common.DataTypeMap;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.UserDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/** 
 * Save Chargeout details after creating/modifying chargeout.
 */
public class SaveChargeoutAction extends CommonAction implements ChargeOutConstants {

	/**
	 * Order matters: fields are removed and ChargeOutFlPlnCmpntID is set on the same form the
	 * ProfileBuilder later reads, so those changes are in place before parseForEngine runs.
	 */
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response, CommonActionHelper caHelper) throws Exception {

		FormBase genericForm = (FormBase) form;
		CallDataBean callDataBean = getCallDataBean(request);
		getUserDataBean(request);

		writeParameters(request);

    /*
     Written for debugging purposes
     */
    Set keySet = ((GenericForm) genericForm).getNameMap().keySet();
    Iterator keys = keySet.iterator();
    String key = null;
    while (keys.hasNext()) {
      key = (String) keys.next();
      LOGGER.debug( key +" = "+ genericForm.getValue(key));
    }
    /* end of debugging block */

		// remove the fields on this page that we do not want to save.
		((GenericForm) genericForm).removeValue("ChargeOutByUsrIDDsp");
		((GenericForm) genericForm).removeValue("ChargeOutToUsrIDDsp");

		// These three values are kept in locals because they are removed from the form further
		// down.
		String chargeOutIDString = (String) genericForm.getValue("ChargeOutID");
		String reservationIDString = (String) genericForm.getValue("reservationID");
		String componentIDList = (String) genericForm.getValue("cmpntIDList");

		LOGGER.debug("ChargeOutID: " + chargeOutIDString);
		LOGGER.debug("reservationID:" + reservationIDString);
    LOGGER.debug("ComponentIDList:" + componentIDList);

		long chargeOutID = 0L;
		long reservationID = 0L;
		boolean isNew = false;
    boolean isMultiComponent = false;

    // "0" and the empty string count as no list, so only a real ID list such as "12,15" switches
    // to the multi-component path.
    if (componentIDList != null && !componentIDList.equals("") && ( !componentIDList.equals("0")) ) {
      isMultiComponent = true;
    }
		// A null or non-numeric ID makes parseLong throw NumberFormatException, which is swallowed
		// so the ID stays 0; for ChargeOutID that means the save is treated as new.
		try {
			chargeOutID = Long.parseLong(chargeOutIDString);
		} catch (NumberFormatException e) {
		}

		try {
			reservationID = Long.parseLong(reservationIDString);
		} catch (NumberFormatException e) {
		}

		// The failure forward is chosen first, so it is already set when the date check or an
		// engine call throws.
		if (chargeOutID == 0L) {
			isNew = true;
			caHelper.setFailureForward("failureNew");
		} else {
			caHelper.setFailureForward("failureEdit");
		}

    ((GenericForm) genericForm).removeValue("ChargeOutID");
    ((GenericForm) genericForm).removeValue("reservationID");
    ((GenericForm) genericForm).removeValue("cmpntIDList");
    
		String validateCheckString = request.getParameter("validateCheck");
		// validateCheck must be a numeric request parameter; a missing or non-numeric value makes
		// parseInt throw before anything is saved.
		int validateCheck = Integer.parseInt(validateCheckString);
    
		String tmpComponentID = (String) genericForm.getValue("ChargeOutFlPlnCmpntID");
		// With no component on the form, or "0", the component ID list is used instead; on the
		// multi-component path this value is overwritten per token in the loop below.
		if ((tmpComponentID == null) || (tmpComponentID.equals("0"))) {
      tmpComponentID = componentIDList;
      ((GenericForm) genericForm).setValue("ChargeOutFlPlnCmpntID", tmpComponentID);
		}
		String componentPath = (String) genericForm.getValue("ChargeOutFlPlnCmpntIDDsp");
		LOGGER.debug("componentID:" + tmpComponentID);

		((GenericForm) genericForm).removeValue("ChargeOutFlPlnCmpntIDDsp");

		// Runs before the ProfileBuilder is built, so a date rejected by validateCreationDueDates
		// throws and nothing reaches the engine.
		validateDates(genericForm, request);

		// Get the ChargeoutData that needs to be saved.

		String fieldsXML = "";

    ProfileBuilder pb = new ProfileBuilder(request,genericForm, ComponentDefinitionTypes.CHARGE_OUT);
    pb.readProfileAndDefaultsParameters();

		// XML is built here only for an update (with the chargeout ID) or a single new chargeout
		// (with 0); the multi-component path rebuilds it per component.
		if (isNew) {
      if (!isMultiComponent) {
        fieldsXML = pb.parseForEngine(ProfileBuilder.ACTION_MODE_NEW_SAVE, 0L);
      }
		} else {
			fieldsXML = pb.parseForEngine(ProfileBuilder.ACTION_MODE_UPDATE_SAVE, chargeOutID);
		}

		if(isNew){
      if(isMultiComponent) {
        // This is a 'multi chargeout' i.e. users can choose a number of
        // components and check them out all at one
        StringTokenizer tokens = new StringTokenizer(componentIDList, ",");
        // Example: "12,15" gives two passes; each sets ChargeOutFlPlnCmpntID, rebuilds the XML and
        // adds one chargeout. A failure on 15 throws after 12 was already added.
        while (tokens.hasMoreTokens()) {
          String cmpntID = tokens.nextToken();
          ((GenericForm) genericForm).setValue("ChargeOutFlPlnCmpntID", cmpntID);
          fieldsXML = pb.parseForEngine(ProfileBuilder.ACTION_MODE_NEW_SAVE, 0L);
          LOGGER.debug("Fields BEFORE charging out\n" + fieldsXML);
          try {
            BusinessLayerFactory.getAdapter().chargeOutAddChargeOut(CommonAction.getCallDataBean(request), fieldsXML, validateCheck);
          } catch(PresentationException e) {
                      LOGGER.error(e);
                        // The rethrown message is formatted with the failing component's name, so
                        // the user sees which item failed.
                        String componentName = getComponentName(request,cmpntID);
                        String codeKey =  ErrorCodeKeyUtil.getChargeOutErrorCodeKey(e, false);
                        String errorMessage = getResources(request).getMessage(getLocale(request),codeKey,componentName);
                        throw new PresentationException(errorMessage, e, PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
                      }
        }
        // Returning here keeps the single-save and reservation code below from running.
        return;
        
      }	
      try {  
        // A nonzero reservationID converts that reservation using the same XML; otherwise a fresh
        // chargeout is added.
        if(reservationID != 0){
          BusinessLayerFactory.getAdapter().reservationConvertToChargeOut(callDataBean, reservationID, validateCheck, fieldsXML);
        }
        else{
          BusinessLayerFactory.getAdapter().chargeOutAddChargeOut(callDataBean, fieldsXML, validateCheck);
        }
      } catch(PresentationException e) {
        LOGGER.error(e);
        String codeKey =  ErrorCodeKeyUtil.getChargeOutErrorCodeKey(e, true);
        String errorMessage;
        // For the incomplete-profile key the engine exception's message is passed as the message
        // argument; other keys are formatted without one.
        if (codeKey == "error.chargeout.incomplete_profile") {
          errorMessage = getResources(request).getMessage(getLocale(request),codeKey,e.getMessage());
        }
        else {
          errorMessage = getResources(request).getMessage(getLocale(request),codeKey);
        }
        throw new PresentationException(errorMessage, e, PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
        
      }
		}
		else{
      // Updates have no catch here, so an engine exception propagates unchanged, without the
      // localized rewrite used for new saves.
      BusinessLayerFactory.getAdapter().chargeOutUpdateChargeOut(callDataBean, chargeOutID, fieldsXML, validateCheck);
		}
  }

	/**
	 * Passes the creation and due date strings, with the user's locale, to the inherited
	 * validateCreationDueDates; a PresentationException from it stops the save.
	 */
	private void validateDates(FormBase genericForm, HttpServletRequest request) throws PresentationException {
		  UserDataBean userDataBean = getUserDataBean(request);
      String crtDateString = (String)genericForm.getValue("ChargeOutCrtDt");
      String dueDateString = (String)genericForm.getValue("ChargeOutDueDt");

      validateCreationDueDates(userDataBean.getLocale(),crtDateString, dueDateString);
	}

  	/**
  	 * Fetches the structure XML for the given component type and maps each Field's
  	 * FlPlnCmpntAttrDefColNm to its FlPlnCmpntAttrDefDatTyp parsed as an int; fields without a
  	 * type attribute are skipped.
  	 */
  	protected DataTypeMap createDataTypeMapForFields(long componentType, CallDataBean callDataBean)
	{
		DataTypeMap map = new DataTypeMap();
		String xml;
		try {
			xml = BusinessLayerFactory.getAdapter().filePlanComponentFetchStructure(callDataBean,componentType);
			
			LOGGER.debug("Fetch Structure for creating DataTypeMap\n"+xml);
			Document xmlDoc = XMLUtil.getDocument(xml);
			NodeList fields = XPathAPI.selectNodeList(xmlDoc, "//Fields/Field");
			Node field = null;
			String fieldName = null;
			String fieldType = null;
			for (int index = 0; index < fields.getLength(); index++) {
				field = fields.item(index);
				fieldName = XMLUtil.getAttribute(field, "FlPlnCmpntAttrDefColNm");
				fieldType = XMLUtil.getAttribute(field, "FlPlnCmpntAttrDefDatTyp");
			
				LOGGER.debug("Creating map entry for "+fieldName+ "="+fieldType);
			
				if (fieldType != null)
				{
					int fieldTypeInt = Integer.parseInt(fieldType);
					map.setType(fieldName, fieldTypeInt);
					LOGGER.info("Done");
				}
			}
			
			
		} catch (Exception e) {
			// Any failure, including a non-numeric type, is logged and ends the loop, so the
			// caller gets the map built so far, possibly empty.
			LOGGER.error(e);
		}
		return map;
	}

	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		}

	protected long getFunctionAccessRights() {
		return 65536L;
	}


}
