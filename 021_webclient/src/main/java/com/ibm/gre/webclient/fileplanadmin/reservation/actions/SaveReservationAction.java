/*
 * Saves a reservation from a Struts form. It logs the submitted fields, removes ReservToUsrIDDsp,
 * ReservByUserIDDsp, ReservID and ReservFlPlnCmpntFullPath from the form, and checks the creation
 * and due dates. It then builds engine field XML with one ProfileBuilder. A nonzero ReservID
 * updates that reservation. Otherwise reserveComponent adds one reservation for each ID in a comma
 * list, or for the single component ID. Engine PresentationExceptions are rethrown with localized
 * messages chosen by error key, wrapping the original exception and keeping its key.
 */
package com.ibm.gre.webclient.fileplanadmin.reservation.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.UserDataBean;

import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class SaveReservationAction extends CommonAction {

/**
 * Fixed value reported to the CommonAction base as this action's function access rights.
 */
protected long getFunctionAccessRights() {
  return 8192L;
}

/**
 * Modify or Add Reservation to the database
 */
public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
    throws Exception
{
	// The form is cast to FormBase here and to GenericForm below, so any other form type fails
	// with ClassCastException.
	FormBase genericForm = (FormBase) form;
	CallDataBean cd = getCallDataBean(request);
  getUserDataBean(request);
  Set nameSet = null;
  // Every field name and value is logged at debug level before any are removed, so the log shows
  // the form as it was submitted.
  nameSet = (((GenericForm)genericForm).getNameMap()).keySet();
  String atbtNm = null;
  for(Iterator iter = nameSet.iterator(); iter.hasNext();)
  { 	
    atbtNm = (String)iter.next();
    LOGGER.debug(atbtNm+" = "+genericForm.getValue(atbtNm));
  }
  ((GenericForm)genericForm).removeValue("ReservToUsrIDDsp");
  ((GenericForm)genericForm).removeValue("ReservByUserIDDsp");
  String auidString = (String)genericForm.getValue("ReservID"); 
  long reservationID = 0;
  try 
  {
     // Long.parseLong also throws NumberFormatException for null, so a missing ReservID leaves 0
     // and takes the add path, and so does an explicit "0".
     reservationID = Long.parseLong(auidString);
  }
  catch (NumberFormatException nfe)
  {
    // a missing or non-numeric ID means a new reservation
  }
  ((GenericForm)genericForm).removeValue("ReservID");
  
  String validateUserString = request.getParameter("validateUser");
  // validateUser must be present and an integer; null or other text throws NumberFormatException
  // out of greExecute before anything is saved.
  int validateUser = Integer.parseInt(validateUserString);
  String cmpntID = (String)genericForm.getValue("cmpntIDList");
  LOGGER.debug("ComponentIDList = "+cmpntID);
  String cmpntIDList = null;
  boolean isMultiValue = false;
  // A value with a comma, for example "12,15", is kept whole in cmpntIDList and selects the
  // multi-value path; a single ID such as "12" stays in cmpntID with isMultiValue false.
  if((cmpntID != null)&&!cmpntID.equals("0"))
  {
    if(cmpntID.indexOf(",") != -1)
    {
      cmpntIDList = cmpntID;  
      isMultiValue = true;
    }
  }  
  // Null or "0" falls back to the form's ReservFlPlnCmpntID.
  if(cmpntID == null || cmpntID.equals("0")) {
    cmpntID = (String)genericForm.getValue("ReservFlPlnCmpntID");
  }
  LOGGER.debug("ComponentID = "+cmpntID);
  LOGGER.debug("ReservationID = "+reservationID);
  String cmpntFullPath = (String)genericForm.getValue("ReservFlPlnCmpntFullPath");
  ((GenericForm)genericForm).removeValue("ReservFlPlnCmpntFullPath");  
  // Dates are checked before any engine call, so a date error throws before any add or update
  // runs.
  validateDates(genericForm, request);
  
	// Profile and default parameters are read once, and this builder serves every parseForEngine
	// call below.
	ProfileBuilder pb = new ProfileBuilder(request, genericForm, ComponentDefinitionTypes.RESERVATION);
	pb.readProfileAndDefaultsParameters();      
  if(reservationID == 0)//ADD
  {
    if(isMultiValue)
    {
      // Each token gets its own parseForEngine and add round: "12,15" sets ReservFlPlnCmpntID to
      // 12, then 15. An exception on one token ends the loop, so later tokens are not attempted.
      StringTokenizer tokens = new StringTokenizer(cmpntIDList, ",");
      while(tokens.hasMoreTokens()) 
      {
        cmpntID = tokens.nextToken();
      // Set cmpntID as ReservFlPlnCompntID since reserveProfileBuilder uses this to obtain the current componentID
        ((GenericForm)genericForm).setValue("ReservFlPlnCmpntID",cmpntID);
    
        String fieldsXML = pb.parseForEngine(ProfileBuilder.ACTION_MODE_NEW_SAVE, reservationID);
        LOGGER.debug("Profile Builder fields\n"+fieldsXML);
        // Passing true makes a validate-user failure use the message that names the component's
        // path.
        reserveComponent(request, fieldsXML, cmpntID, validateUser, true);
      }
    }
    else
    {  
      String fieldsXML = pb.parseForEngine(ProfileBuilder.ACTION_MODE_NEW_SAVE, reservationID);
      LOGGER.debug("Profile Builder fields\n"+fieldsXML);
      reserveComponent(request, fieldsXML, cmpntID, validateUser, false);
     }
  }
  else
  {
    // Update mode sends the existing reservationID with the fields.
    String fieldsXML = pb.parseForEngine(ProfileBuilder.ACTION_MODE_UPDATE_SAVE, reservationID);
    LOGGER.debug("Profile Builder fields\n"+fieldsXML);
    try {
     BusinessLayerFactory.getAdapter().reservationUpdate(cd, reservationID, fieldsXML, validateUser);
    }
    catch (PresentationException pe) {
    	MessageResources res = getResources(request);
      // Only key 2021007 gets the validate-user message; every other key gets the default message.
      if (pe.getErrorKey() == 2021007) {
          throw new PresentationException(res.getMessage(getLocale(request),"error.no_reserv_on_validate_user")
  		      , pe, pe.getErrorKey());  
      } else {
  		     throw new PresentationException(res.getMessage(getLocale(request),"error.default")
  	               , pe, pe.getErrorKey());  
     }
    }
   }
}

/**
 * Adds the reservation and turns engine errors into localized exceptions
 */
private void reserveComponent(HttpServletRequest request, String fieldsXML, String cmpntID, int validateUser, boolean isMultiValue)
  throws PresentationException
{
	CallDataBean cd = getCallDataBean(request);
  try {
    BusinessLayerFactory.getAdapter().reservationAdd(cd, fieldsXML, validateUser);
  } catch (PresentationException pe) {
  	MessageResources res = getResources(request);
    CallAdapter iCallAdapter = BusinessLayerFactory.getAdapter();
    // The path is looked up for every failure but used only in the multi-value message; cmpntID
    // must parse as a long, or NumberFormatException replaces the localized exception.
    String cmpntPath = iCallAdapter.filePlanComponentFullPathForID(cd, Long.parseLong(cmpntID), -1L);
    // Keys 2022001 and 2021007 share the validate-user messages; the _many variant takes cmpntPath
    // as its argument.
    if (pe.getErrorKey() == 2022001 || pe.getErrorKey() == 2021007) {
      if(isMultiValue)
        throw new PresentationException(res.getMessage(getLocale(request),"error.no_reserv_on_validate_user_many", cmpntPath)
      		    , pe, pe.getErrorKey());  
      else
        throw new PresentationException(res.getMessage(getLocale(request),"error.no_reserv_on_validate_user")
      		    , pe, pe.getErrorKey());  
    } else if(pe.getErrorKey() == 2005004) {
  		 // The engine's own message text becomes the argument of the profile-incomplete message.
  		 throw new PresentationException(res.getMessage(getLocale(request),"error.reservation.profile_incomplete", pe.getMessage())
  		      , pe, pe.getErrorKey());      
    } else {
  		 throw new PresentationException(res.getMessage(getLocale(request),"error.default")
        , pe, pe.getErrorKey());  
    }
  }
}

/**
 * checks to see if reservation CreationDate is before DueDate
 */
private void validateDates(FormBase genericForm, HttpServletRequest request) throws PresentationException 
{
	UserDataBean ud = getUserDataBean(request);
	
	String crtDateString = (String)genericForm.getValue("ReservCrtDt");
	String dueDateString = (String)genericForm.getValue("ReservDueDt");
  
  // Both date strings are checked in the user's locale by the inherited validateCreationDueDates.
  validateCreationDueDates(ud.getLocale(),crtDateString, dueDateString);
}

}
