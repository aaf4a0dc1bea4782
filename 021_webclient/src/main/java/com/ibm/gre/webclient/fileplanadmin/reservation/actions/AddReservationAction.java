/*
 * Builds the display form for creating or editing a reservation of one or more file plan
 * components. greExecute takes the component, reservation and view IDs from the request, falling
 * back to form values. It fetches reservation XML from the business layer: a new template when the
 * reservation ID is 0, the stored reservation otherwise. addExtraInfo then rewrites that XML,
 * inserting read-only display fields for the reserving user, the reserved-to user and the
 * component full path(s), and appending a cmpntIDList field. It must run before parseForDisplay,
 * which builds the form from the rewritten XML, and greExecute reads those inserted fields back
 * afterwards. Two masks decide whether the reserved-to user can be picked: the component's local
 * action mask and the user action mask bit 0x2000.
 */
package com.ibm.gre.webclient.fileplanadmin.reservation.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.common.GenericForm;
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

/**
 * Struts action whose entry point is greExecute. LOGGER, getLocale, getUserID, setTitleKey,
 * ensureID and makePresentationException are not declared here and are reached through
 * CommonAction.
 */
public class AddReservationAction extends CommonAction {

	/**
	 * Request parameters:
	 * 	cmpntIDList	- component ID(s), comma separated; falls back to the form value
	 * 	reservID	- reservation ID; falls back to the form value, 0 for a new reservation
	 * 	viewID		- view used to resolve full paths
	 */	
	public void greExecute (ActionMapping mapping, ActionForm form,
						    HttpServletRequest request,
						    HttpServletResponse response)
		throws Exception {
			
		// The ActionForm must also be a GenericForm, or the casts here and below throw
		// ClassCastException.
		FormBase genericForm = (FormBase)form;
		((GenericForm) genericForm).clear();
		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		
		// Logs every request parameter with its value at debug level.
		Enumeration paramNames = request.getParameterNames();
		String paramName = null;		

		while (paramNames.hasMoreElements())
		{
			paramName = (String) paramNames.nextElement();
			LOGGER.debug(paramName + " = " + request.getParameter(paramName));
		}

		// Defaults: a cmpntID of 0 means no component and a reservID of 0 means a new reservation.
		// A viewID of -1 is passed on when the request has no viewID.
		long cmpntID = 0;
		long reservID = 0;	
		long viewID = -1;			
		
		// IDs on first pass
		String cmpntIDList = request.getParameter("cmpntIDList");
				
		// Form fallback. If the form value is null, String.valueOf gives "null", which fails to
		// parse, so cmpntID stays 0 after the stack trace is printed.
		if (cmpntIDList == null) {
			try {
				Object objTemp = genericForm.getValue("ReservFlPlnCmpntID");			
				cmpntID = Long.parseLong(String.valueOf(objTemp));
			} catch (NumberFormatException ne) {
				ne.printStackTrace();
			}		
		}

		// Only the first ID becomes cmpntID, for example "12,34" gives 12, while the whole list is
		// passed on below. This runs outside the try further down, so a non-numeric ID throws
		// NumberFormatException unwrapped.
		if (cmpntIDList != null) {
			if (cmpntIDList.indexOf(",") == -1) {
				cmpntID = Long.parseLong(cmpntIDList);
			} else {
				StringTokenizer tokens = new StringTokenizer(cmpntIDList,",");
				
				if (tokens.hasMoreTokens()) {
					cmpntID = Long.parseLong(tokens.nextToken());
				}
			}
		}
		
		// Same fallback rule as the component ID. The result picks new-versus-edit below, with 0
		// meaning a new reservation.
		String resID = request.getParameter("reservID");
		if (resID == null) {
			try {
				Object objTemp = genericForm.getValue("ReservID");
				reservID = Long.parseLong(String.valueOf(objTemp));
			} catch (NumberFormatException ne) {
				ne.printStackTrace();
			}
		
	
		} else {
			reservID = Long.parseLong(resID);
		}
		
		LOGGER.debug("ComponentID = " + cmpntID);
		LOGGER.debug("ReservationID = " + reservID);
		
		String viewIDStr = request.getParameter("viewID");
		if (viewIDStr != null) {
			viewID = Long.parseLong(viewIDStr);			
		}
		
		// IDs are echoed to the page as strings. cmpntIDList holds either the single fallback ID
		// or the raw comma list.
		request.setAttribute("viewID", String.valueOf(viewID));							
		request.setAttribute("reservID", String.valueOf(reservID));	
		
		if (cmpntIDList == null) {
			request.setAttribute("cmpntIDList", String.valueOf(cmpntID));
		} else {
			request.setAttribute("cmpntIDList", String.valueOf(cmpntIDList));
		}
				
		try {
			ProfileBuilder profileBuilder = new ProfileBuilder( request, genericForm, ComponentDefinitionTypes.RESERVATION );
			profileBuilder.readProfileAndDefaultsParameters();
			long profileID = profileBuilder.getProfileID();
			long defaultID = profileBuilder.getDefaultID();
			String xml = "<Fields/>";
	
			// A reservation ID of 0 asks for a new component built from the profile and default
			// IDs. Any other ID loads the stored reservation.
			if ( reservID == 0 ) {
				xml = BusinessLayerFactory.getAdapter().getNewComponent( callDataBean, ComponentDefinitionTypes.RESERVATION, profileID, defaultID, 3 );
			} else {
				xml = BusinessLayerFactory.getAdapter().getSystemComponent( callDataBean, ComponentDefinitionTypes.RESERVATION, reservID, profileID, 3 );
			}
	
			LOGGER.debug ("Original XML: " + xml);
		
			// The full-path list control is registered only when the IDs came from the request
			// list.
			if (cmpntIDList == null) {
				xml = addExtraInfo(xml,request,Long.toString(cmpntID),reservID,viewID); 			
			} else {
				xml = addExtraInfo(xml,request,cmpntIDList,reservID,viewID); 
				profileBuilder.addBuilderEvent( "ReservFlPlnCmpntFullPath", new FullPathListCtrl(getFullPathList(request,cmpntIDList)) );
			}
			
				
			// The ID fields, including the cmpntIDList field that addExtraInfo appends, get
			// read-only controls.
			profileBuilder.addBuilderEvent( "ReservID", new ReadonlyIDControl() );
			profileBuilder.addBuilderEvent( "ReservFlPlnCmpntID", new ReadonlyIDControl() );
			profileBuilder.addBuilderEvent( "cmpntIDList", new ReadonlyIDControl() );
						
			UserDataBean userDataBean = CommonAction.getUserDataBean( request );		
	
			//			
			// Admin - can pick the reserved-to user
			// Non-admin - reserved-to user is fixed to the current user (read only)
			//
			if (checkFunctionAccessRight()) {			
				// getFunctionAccessRights returns 8192 here, so this branch is taken unless a
				// subclass overrides it.
				profileBuilder.addBuilderEvent( "ReservToUsrID", SystemPicklistWithInheritence.StandardPicklist() );
				request.setAttribute("hasReservationAccess", "1");
			} else {								
				// Non-admin path: the reserved-to user and the full path get read-only controls,
				// and the form is preset to the current user's ID.
				profileBuilder.addBuilderEvent( "ReservToUsrID", new ReadonlyIDControl() );
				profileBuilder.addBuilderEvent( "ReservFlPlnCmpntFullPath", new ReadonlyIDControl() );
				((GenericForm) genericForm).setValue("ReservToUsrID", String.valueOf(userDataBean.getUserID()));
				request.setAttribute("hasReservationAccess", "0");
			}

			profileBuilder.addBuilderEvent( "ReservByUsrID", new ReadonlyIDControl() );

			// The browse button is offered only when there is neither a reservation nor a
			// component to show.
			if (reservID == 0 && cmpntID == 0) {
				TextButtonControl browseControl = new TextButtonControl();
				browseControl.setResourceKey(true);
				browseControl.setButtonText("buttons.browse");
				browseControl.setButtonFunction("onBtnBrowse()");
				profileBuilder.addBuilderEvent( "ReservFlPlnCmpntFullPath", browseControl );			
			}

			// Initializing Creation and Due Dates
			// only for a new reservation
			if (reservID == 0) {
				// For new reservations only, the creation date is now and the due date is now plus
				// the registry day count, both in the user's date format. ReservFlPlnCmpntID is
				// set to the raw cmpntIDList, which is null when the ID came from the form.
				String createDate = getCreationDate(request);				
				((GenericForm) genericForm).setValue("ReservCrtDt",createDate);

				Calendar rightNow = new GregorianCalendar(getLocale(request));
				String dueDate = getDefaultDueDate(request, rightNow);
				((GenericForm) genericForm).setValue("ReservDueDt",dueDate);

				// set the component ID value from the requested component list
				((GenericForm) genericForm).setValue("ReservFlPlnCmpntID", cmpntIDList);
			}
								
			// Without the admin function right, the action needs local access on the component.
			if (cmpntID != 0 && (!checkFunctionAccessRight())) {
				// Bit 256 must be present in the component's local action mask. A mask of 384
				// passes and 128 throws the info-type exception. getAllowedLocalActionMask returns
				// -1 when no mask is found, and -1 has every bit set, so that case passes.
				int actionMask = getAllowedLocalActionMask(callAdapter, callDataBean, cmpntID);
				
				if (!checkPermission(256,actionMask)) {
					PresentationException pe = new PresentationException(getUserDataBean(request).getLocale(),"error.no_function_acccess",PresentationException.NO_FUNCTION_ACCESS);

					pe.setType(PresentationException.TYPE_INFO);
					pe.setSeverity(PresentationException.SEVERITY_USER_ERROR);					

					throw pe;
				}
			}
								
			// The XML given here already carries the display fields inserted by addExtraInfo.
			profileBuilder.parseForDisplay( ProfileBuilder.ACTION_MODE_NEW_DISPLAY, 0, xml );
			
			if (reservID != 0) {
				// Only for an existing reservation, ensureID is given the control array and the
				// ReservID value after the form is built.
				ensureID( genericForm.getControlsArray(), "ReservID", reservID );
			}
			
			// Set mandatory controls
			
			ControlBase cmpntDsp = genericForm.getControl("ReservByUserIDDsp");
			// Each display field exists only if its source field was in the XML. ReservToUsrIDDsp
			// is created only on the non-picklist path, hence the null checks.
			if (cmpntDsp != null) {
				cmpntDsp.setMandatory(true);
			}
			
			cmpntDsp = genericForm.getControl("ReservFlPlnCmpntFullPath");
			if (cmpntDsp != null) {
				cmpntDsp.setMandatory(true);
			}
			
			cmpntDsp = genericForm.getControl("ReservToUsrIDDsp");
			if (cmpntDsp != null) {
				cmpntDsp.setMandatory(true);
			}
			
			
			// hide the reserved-to picklist if the user lacks the reservation admin right
			long userActionMask = BusinessLayerFactory.getAdapter().userActionMask(callDataBean);
			// 0x2000 equals 8192, so this tests that single bit. When the bit is absent, the
			// reserved-to control is hidden and its value forced to the current user's ID.
			if ((userActionMask & 0x2000L ) != 8192L) {
				cmpntDsp = genericForm.getControl("ReservToUsrID");				
				if (cmpntDsp != null) {
					cmpntDsp.setHidden(true);			
					((GenericForm) genericForm).setValue("ReservToUsrID", Long.toString(getUserID(request)));
				}
			}
	
		} catch (PresentationException pe) {
			// PresentationExceptions, including the access error above, pass through with their
			// type and severity. Anything else is wrapped.
			throw pe;
		} catch (Exception e) {
			throw makePresentationException(e);
		}
		


	}
	
	//Access Rights
	// function access = administer reservations
	// component access permission = extra operate rights 

	protected long getFunctionAccessRights() {
		// 8192 is 0x2000, the bit tested by checkFunctionAccessRight. It is protected, so
		// subclasses can return other rights.
		return 8192L;
	}

	/**
	 * True when bit 0x2000 is set in getFunctionAccessRights.
	 */
	private boolean checkFunctionAccessRight() {
		return ((getFunctionAccessRights() & 0x2000L) == 8192L);
	}
	
	/**
	 * Every bit of reservAccess must be set in actionMask. For example, 256 & 768 equals 256,
	 * which is true, while 256 & 512 equals 0, which is false.
	 */
	private boolean checkPermission( int reservAccess, int actionMask ) {
		return ( reservAccess & actionMask ) == reservAccess;
	}
	
	/**
	 * Sends a one-item list for the component and reads FlPlnCmpntActnMsk from the matching Item
	 * of the reply. It returns -1 if the Item or attribute is missing, and a non-numeric mask ends
	 * up as a PresentationException.
	 */
	private int getAllowedLocalActionMask( CallAdapter callAdapter, CallDataBean callDataBean, long componentID )
		throws PresentationException {
		int returnValue = -1;
		try {
			String fpcListXML =
				"<List><Item FlPlnCmpntID=\"" + componentID + "\" /></List>";
			String allowActionXML =
				callAdapter.filePlanComponentAllowedLocalActionList( callDataBean, fpcListXML );
	
			Document domDoc = XMLUtil.getDocument( allowActionXML );
			String searchPattern = "//List/Item[@FlPlnCmpntID=\"" + componentID + "\"]";
			Node nodeItem = XMLUtil.selectSingleNode( domDoc, searchPattern );
			if ( nodeItem != null ) {
				String strMask = XMLUtil.getAttribute(
					nodeItem, "FlPlnCmpntActnMsk" );
				if ( strMask != null ) {
					returnValue = Integer.parseInt( strMask );
				}
			}
		} catch ( PresentationException pe ) {
			throw pe;
		} catch ( Exception e ) {
			throw makePresentationException( e );
		}
	
		return returnValue;
	}

	/**
	 * Splits on commas, keeping order. StringTokenizer drops empty tokens, so "5,,7" gives
	 * ["5","7"], and an empty string gives an empty list.
	 */
	private ArrayList getCmpntIDList(String cmpntIDList) {
		ArrayList arrayOfID = new ArrayList();
		int i = 0;
		StringTokenizer tokens = new StringTokenizer(cmpntIDList,",");
		while (tokens.hasMoreTokens()) {
			String cmpntID = tokens.nextToken();
			arrayOfID.add(i,cmpntID);
			i++;
		}		

		return arrayOfID;	
		
	}

	/**
	 * The current time is formatted with the user's date format. The calendar is built with the
	 * user's locale.
	 */
	private String getCreationDate (HttpServletRequest request)
		throws Exception {
		Locale locale = CommonAction.getUserDataBean(request).getLocale();
		Calendar cal = new GregorianCalendar(locale);
		UserDataBean userDataBean = CommonAction.getUserDataBean(request);		
		DateFormat df = GenericConverter.getDateFormat(userDataBean);	
		return df.format(cal.getTime());
	}
	
	/**
	 * The time of day is dropped by building a fresh calendar from year, month and day only, then
	 * the day count is added. Calendar.add carries into the next month or year, so day 25 of a
	 * 30-day month plus 10 days gives day 5 of the next month. It returns "" when the count is 0.
	 */
	private String getDefaultDueDate(HttpServletRequest request, Calendar rightNow)
		throws Exception {
		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();		
		Locale locale = CommonAction.getUserDataBean(request).getLocale();
		UserDataBean userDataBean = CommonAction.getUserDataBean( request );	
		DateFormat df = GenericConverter.getDateFormat(userDataBean);	
		int noDays = getDefaultCoDueDays(callDataBean, callAdapter);
		String newDueDate = "";
		
		if (noDays > 0) {
			Calendar orig = new GregorianCalendar(rightNow.get(Calendar.YEAR),rightNow.get(Calendar.MONTH),rightNow.get(Calendar.DAY_OF_MONTH));
			orig.add(Calendar.DAY_OF_MONTH,noDays);			
			newDueDate = df.format(orig.getTime());
		}
		
		return newDueDate;
	}	
	
	// Number of days until due, from the system registry; 30 when missing or out of range
	private int getDefaultCoDueDays(CallDataBean callDataBean, CallAdapter callAdapter)
		throws Exception {
		// Falls back to 30 days when the registry read or the parse fails, and when the value is
		// outside 0..999. For example, "1500" gives 30 and "-2" gives 30, while "0" gives 0, which
		// leaves the due date empty.
		String coDefaultDueDays = "30";
		int defaultNoDays = Integer.parseInt(coDefaultDueDays);
		int noDays = 0;
		try {
			noDays = Integer.parseInt( callAdapter.sysRegistryGetKey(callDataBean,"sysChargeOutDueInDays",0) );
		} catch (Exception e) {
			noDays = defaultNoDays;
			e.printStackTrace();
		}
					
		if ((noDays > 999) || (noDays < 0)) {
			noDays = defaultNoDays;
		}

		return noDays;		
		
	}
		
		/**
		 * Asks the adapter for one component's full path in the given view. Non-presentation
		 * failures are wrapped.
		 */
		private String getFullPathByID(CallAdapter callAdapter, CallDataBean callDataBean, long componentID, long viewID)
			throws PresentationException {
			String fullPath = "";
	
			try {	
		
				fullPath = callAdapter.filePlanComponentFullPathForID( callDataBean, componentID, viewID );
			
			} catch ( PresentationException pe ) {
				throw pe;
			} catch ( Exception e ) {
				throw makePresentationException( e );
			}
	
			return fullPath;
		}		

	
	/**
	 * Parses the XML and handles each Field by its FlPlnCmpntAttrDefColNm, compared
	 * case-insensitively, then returns the serialised document. With no Field elements, the XML
	 * comes back unchanged and no cmpntIDList field is added.
	 */
	private String addExtraInfo(String xml, HttpServletRequest request, String componentID, long reservID, long viewID) 
		throws PresentationException {
			
		try {
			Document xmlDoc = XMLUtil.getDocument(xml);
			NodeList fields = XPathAPI.selectNodeList(xmlDoc,"//Fields/Field");
			Node field = null;
			String fieldName = null;
			
			for ( int index = 0; index < fields.getLength(); index++ ) {
				field = fields.item(index);				
				fieldName = XMLUtil.getAttribute( field, "FlPlnCmpntAttrDefColNm" );
				
				if (fieldName.equalsIgnoreCase("ReservToUsrID")) {
					modifyReservationToUserID(field,request, xmlDoc);
				}
				
				if (fieldName.equalsIgnoreCase("ReservByUsrID")) {					
					addReservationByDisplay(field,request, xmlDoc);
				}
			
				if (fieldName.equalsIgnoreCase("ReservFlPlnCmpntID")) {
					modifyReservationComponentID(field,request, xmlDoc,componentID, viewID);
				}
								
				// After the last field, add the component ID list field
				if (index == (fields.getLength()-1)) {							
			  		// The list field is added once, on the last Field of the node list, and is
			  		// appended as the last child of that field's parent.
			  		addComponentIDListField(xmlDoc,componentID,field);			  	
				}											
			}
				
			return XMLUtil.getXML(xmlDoc); 
			
		} catch ( PresentationException pe ) {
			throw pe;
		} catch ( Exception e ) {
			throw makePresentationException( e );
		}
							
	}


	// place component ids in the read-only field "cmpntIDList"
	private void addComponentIDListField(Document xmlDoc, String componentID, Node field) {
		// The new field's text is componentID as given, which may be a whole comma list. It is
		// marked read-only.
		if (field == null) {
			return;
		}
		
		Element cmpntIDField = xmlDoc.createElement("Field");
		cmpntIDField.setAttribute("FlPlnCmpntAttrDefColNm","cmpntIDList");
		cmpntIDField.setAttribute("FlPlnCmpntDefID",String.valueOf(ComponentDefinitionTypes.RESERVATION));
		cmpntIDField.setAttribute("FlPlnCmpntAttrDefDatTyp",String.valueOf(6));
		cmpntIDField.setAttribute("FlPlnCmpntAttrDefCapt","");
		cmpntIDField.setAttribute("FlPlnCmpntAttrUnqFlg","0");
		cmpntIDField.setAttribute("MultiValuedFlg","0");
		cmpntIDField.setAttribute("ControlType", String.valueOf(1));
		cmpntIDField.setAttribute("ReadOnly","1");

		Text cmpntIDText = xmlDoc.createTextNode(componentID);
		cmpntIDField.appendChild(cmpntIDText);
				
		Node parent = field.getParentNode();			
		parent.appendChild(cmpntIDField);					
	}

	// Adds a full path display field before the component ID field
	private void modifyReservationComponentID(Node field, HttpServletRequest request, Document xmlDoc, String componentID, long viewID)
		throws PresentationException {
		// Builds a ReservFlPlnCmpntFullPath display field, copying its attributes from the ID
		// field, and inserts it just before that field.
		try {
			Element fieldNode = xmlDoc.createElement("Field");			

			StringTokenizer tokens = new StringTokenizer(componentID,",");
			ArrayList cmpntIDs = new ArrayList();
			long cmpntID = 0;
			boolean isMultiValue = false;
			
			if (tokens.hasMoreTokens()) {
				cmpntID = Long.parseLong(tokens.nextToken());
				isMultiValue = true;				
			} else {
				// No token means the string is empty or holds only commas. parseLong then throws
				// NumberFormatException, which the catch below wraps.
				cmpntID = Long.parseLong(componentID);
			}

			CallDataBean callDataBean = CommonAction.getCallDataBean( request );	

			StringBuffer fullPath = new StringBuffer();
			String fullPathStr = "";
			ArrayList fullPathArray = new ArrayList();

			// A view ID of 0 is treated like -1.
			if (viewID == 0) {
				viewID = -1;
			}	
			
			// Tokens left after the first mean two or more IDs. Each path is followed by a
			// newline, so "12,34" gives "p12\np34\n", and cmpntID ends as 34.
			if (tokens.hasMoreTokens()) {
				cmpntIDs = getCmpntIDList(componentID);

				for (int i=0; i < cmpntIDs.size(); i++) {
					cmpntID = Long.parseLong((String) cmpntIDs.get(i));
					fullPath.append(getFullPathByID(BusinessLayerFactory.getAdapter(), callDataBean, cmpntID, viewID)).append("\n");				
				}
				fullPathStr = fullPath.toString();
			} else {
				// A single ID of 0 leaves the path empty.
				if (Long.parseLong(componentID) != 0) {
					fullPathStr = getFullPathByID(BusinessLayerFactory.getAdapter(), callDataBean, Long.parseLong(componentID), viewID);				
				}
			}
			
			fieldNode.setAttribute("AttrCntrlMsk",XMLUtil.getAttribute( field, "AttrCntrlMsk" ));
			fieldNode.setAttribute("Caption",XMLUtil.getAttribute( field, "Caption" ));
			fieldNode.setAttribute("ControlType",XMLUtil.getAttribute( field, "ControlType" ));
			fieldNode.setAttribute("DatTypMaxLngth","0");
			fieldNode.setAttribute("FlPlnCmpntAttrDefColNm","ReservFlPlnCmpntFullPath");
			fieldNode.setAttribute("FlPlnCmpntAttrDefDatTyp",String.valueOf(6));			
			fieldNode.setAttribute("FlPlnCmpntAttrUnqFlg",XMLUtil.getAttribute( field, "FlPlnCmpntAttrUnqFlg" ));
			fieldNode.setAttribute("MultiValuedFlg",XMLUtil.getAttribute( field, "MultiValuedFlg" ) );	
			// Read-only when the last parsed ID is non-zero. With 0, the field stays editable for
			// the browse control.
			if (cmpntID != 0) {
				fieldNode.setAttribute("ReadOnly","1"); 
			}
			
			Text name = xmlDoc.createTextNode(fullPathStr);	
			fieldNode.appendChild(name);
			(field.getParentNode()).insertBefore(fieldNode,field);
			
		} catch ( PresentationException pe ) {
			throw pe;
		} catch (Exception e) {
			throw makePresentationException(e);
		}		
	}
	
	/**
	 * An empty ID field marks a new reservation. The current user's name is shown, and the current
	 * user's ID is written into the original field. Otherwise the user is fetched by ID and its
	 * UsrNm field is shown, falling back to the current user's name if that field is missing.
	 */
	private void addReservationByDisplay(Node field, HttpServletRequest request, Document xmlDoc) 
		throws Exception
	{
		Element tmpElement = (Element) field;
		try {
			Element fieldNode = xmlDoc.createElement("Field");			

			String reservationByIDString = XMLUtil.getValue(field);
			String newReservationByName = CommonAction.getUserDataBean( request ).getUserName();
			long reservationByID = 0;
			boolean isNew = true;
			

			if (reservationByIDString != null && !reservationByIDString.equals("")) {
				isNew = false;
				reservationByID = Long.parseLong(reservationByIDString);
				String userXML = BusinessLayerFactory.getAdapter().userFetchForID(CommonAction.getCallDataBean(request),reservationByID, false);
				Document userDoc = XMLUtil.getDocument(userXML);
				String query = "//Fields/Field[@FlPlnCmpntAttrDefColNm=\"UsrNm\"]";
				Node userName = XPathAPI.selectSingleNode(userDoc,query);
				if (userName != null) {
					newReservationByName = XMLUtil.getValue(userName);		
				}				
			}

			fieldNode.setAttribute("AttrCntrlMsk",XMLUtil.getAttribute( field, "AttrCntrlMsk" ));
			fieldNode.setAttribute("Caption",XMLUtil.getAttribute( field, "Caption" ));
			fieldNode.setAttribute("ControlType",XMLUtil.getAttribute( field, "ControlType" ));
			fieldNode.setAttribute("DatTypMaxLngth","0");
			fieldNode.setAttribute("FlPlnCmpntAttrDefColNm","ReservByUserIDDsp");
			fieldNode.setAttribute("FlPlnCmpntAttrDefDatTyp",String.valueOf(6));			
			fieldNode.setAttribute("FlPlnCmpntAttrUnqFlg",XMLUtil.getAttribute( field, "FlPlnCmpntAttrUnqFlg" ));
			fieldNode.setAttribute("MultiValuedFlg",XMLUtil.getAttribute( field, "MultiValuedFlg" ) );	
			fieldNode.setAttribute("ReadOnly","1"); 
				
			Text name = xmlDoc.createTextNode(newReservationByName);	
			fieldNode.appendChild(name);
			(field.getParentNode()).insertBefore(fieldNode,field);

			if (isNew) {
				Text id = xmlDoc.createTextNode(String.valueOf(CommonAction.getUserDataBean( request ).getUserID()));
				field.appendChild(id);
			}

		} catch (Exception e) {
			throw makePresentationException( e );
		}
	}
	
	
	// Users with reservation access get a picklist of users,
	// others get a read-only display of the reserved-to user
	private void modifyReservationToUserID(Node field, HttpServletRequest request, Document xmlDoc) 
		throws PresentationException {
		// Branches on the user bean's hasReservationAccess. This is a different check from
		// checkFunctionAccessRight and the user action mask used in greExecute.
		try {
			CallDataBean callDataBean = CommonAction.getCallDataBean( request );			
			UserDataBean userDataBean = CommonAction.getUserDataBean( request );			
					
			if (userDataBean.hasReservationAccess()) {
				addChargeOutToPicklist(field, request, xmlDoc);
			} else {
				forceUserOnlyChargeOutTo(field, request, xmlDoc);
			}
				
		} catch ( PresentationException pe ) {
			throw pe;
		} catch ( Exception e ) {
			throw makePresentationException( e );
		}
	}
	
	/**
	 * Same lookup as addReservationByDisplay, but it writes the ReservToUsrIDDsp field. When the
	 * value is empty, the original field is left without an ID.
	 */
	private void forceUserOnlyChargeOutTo(Node field, HttpServletRequest request, Document xmlDoc)
		throws PresentationException {

		Element tmpElement = (Element) field;
		try {
			Element fieldNode = xmlDoc.createElement("Field");			

			String reservationToUserIDString = XMLUtil.getValue(field);
			String newReservationToUserName = CommonAction.getUserDataBean( request ).getUserName();
			long reservationToUserID = 0;
			boolean isNew = true;
			

			if (reservationToUserIDString != null && !reservationToUserIDString.equals("")) {

				isNew = false;
				reservationToUserID = Long.parseLong(reservationToUserIDString);
				String userXML = BusinessLayerFactory.getAdapter().userFetchForID(CommonAction.getCallDataBean(request),reservationToUserID, false);
				Document userDoc = XMLUtil.getDocument(userXML);
				String query = "//Fields/Field[@FlPlnCmpntAttrDefColNm=\"UsrNm\"]";
				Node userName = XPathAPI.selectSingleNode(userDoc,query);
				if (userName != null) {
					newReservationToUserName = XMLUtil.getValue(userName);		
				}				
			}

			fieldNode.setAttribute("AttrCntrlMsk",XMLUtil.getAttribute( field, "AttrCntrlMsk" ));
			fieldNode.setAttribute("Caption",XMLUtil.getAttribute( field, "Caption" ));
			fieldNode.setAttribute("ControlType",XMLUtil.getAttribute( field, "ControlType" ));
			fieldNode.setAttribute("DatTypMaxLngth","0");
			fieldNode.setAttribute("FlPlnCmpntAttrDefColNm","ReservToUsrIDDsp");
			fieldNode.setAttribute("FlPlnCmpntAttrDefDatTyp",String.valueOf(6));			
			fieldNode.setAttribute("FlPlnCmpntAttrUnqFlg",XMLUtil.getAttribute( field, "FlPlnCmpntAttrUnqFlg" ));
			fieldNode.setAttribute("MultiValuedFlg",XMLUtil.getAttribute( field, "MultiValuedFlg" ) );	
			fieldNode.setAttribute("ReadOnly","1"); 
				
			Text name = xmlDoc.createTextNode(newReservationToUserName);	
			fieldNode.appendChild(name);
			(field.getParentNode()).insertBefore(fieldNode,field);

		} catch (Exception e) {
			throw makePresentationException( e );
		}


		
	}
	
	/**
	 * Replaces the field's content with a user picklist and sets ControlType to 9. A DOM child
	 * NodeList is live, so removing item(0) until the length reaches 0 empties the field.
	 */
	private void addChargeOutToPicklist(Node field, HttpServletRequest request, Document document)
		throws PresentationException {
		CallDataBean callDataBean = CommonAction.getCallDataBean( request );

		try {		
			String selected = XMLUtil.getValue( field );		
			String userXML = BusinessLayerFactory.getAdapter().userList( callDataBean, -1,
					0, 0, 1 );			
			Node list = buildPicklistFromUserXML( userXML, selected, document );			
			NodeList children = field.getChildNodes();
			Node child = null;

			while (children.getLength() > 0) {	
				child = field.removeChild(children.item(0));
			}
			
			field.appendChild(list);	
			( (Element) field).setAttribute("ControlType",
								  String.valueOf (9));

		} catch ( PresentationException pe ) {
			throw pe;
		} catch ( Exception e ) {
			throw makePresentationException( e );
		}		
	}
	
	/**
	 * Makes one Item per //List/Item in the user list XML. A parse or XPath failure becomes a
	 * PresentationException.
	 */
	private Node buildPicklistFromUserXML(String userXML, String selected, Document document)
		throws PresentationException {		
			
		Element list = document.createElement("List");

		try {
			Element item = null;
			Document userDocument = XMLUtil.getDocument(userXML);		
			NodeList users = XPathAPI.selectNodeList(userDocument,"//List/Item");
			Node user = null;
			
				
			for (int index = 0; index < users.getLength(); index++ ) {
				user = users.item(index);
				item = buildPicklistItemFromUser(user, document, selected);					
				list.appendChild(item);			
			}
				
		} catch ( Exception e ) {
			throw makePresentationException( e );
		}		

		return list;
	}

		
	/**
	 * The entry is displayed as RecHsNm + "/" + UsrNm with UsrID as its value. It is marked
	 * Selected only on an exact string match with the field's current value.
	 */
	private Element buildPicklistItemFromUser(Node user, Document document, String selected) {
		Element item = document.createElement("Item");				
		String hostName = XMLUtil.getAttribute(user,"RecHsNm");
		String userName = XMLUtil.getAttribute(user,"UsrNm");
		String userID = XMLUtil.getAttribute(user,"UsrID");				
		item.setAttribute( "PckLstEntDsp", hostName + "/" + userName);
		item.setAttribute( "PckLstEntVal", userID );
		
		if (userID.equals(selected)) {
			item.setAttribute("Selected","1");
		}
		
		return item;
		
	}


	/**
	 * Checks only that reservID is present, not its value, so reservID=0 still gets the edit
	 * title.
	 */
	protected void doPost(HttpServletRequest request) {
		
				if (request.getParameter("reservID") == null) {
					setTitleKey(request,"reservation.header.new");
				} else {
					setTitleKey(request,"reservation.header.edit");			
				}
		 } 
		 
		 /**
		  * Returns full paths in token order, always using view -1 whatever viewID the request
		  * carried. With no tokens, the empty list is returned.
		  */
		 private ArrayList getFullPathList(HttpServletRequest request, String componentIDList)  
			throws Exception {
			CallDataBean callDataBean = CommonAction.getCallDataBean( request );	
			ArrayList fullpathList = new ArrayList();
			ArrayList cmpntIDs = new ArrayList();
			long cmpntID = 0;
			
			StringTokenizer tokens = new StringTokenizer(componentIDList,",");
			if (tokens.hasMoreTokens()) {
				cmpntIDs = getCmpntIDList(componentIDList);	
				
				for (int i=0; i < cmpntIDs.size(); i++) {
					cmpntID = Long.parseLong((String) cmpntIDs.get(i));
					fullpathList.add(getFullPathByID(BusinessLayerFactory.getAdapter(), callDataBean, cmpntID, -1));				
				}
				
				return fullpathList; 			
			} else {

				return fullpathList;
			}
		}	
		
}
