/*
 * Base Struts action that runs each request in a fixed sequence: execute sets up the menu and page
 * title, checks function-access and permission rights, then calls the subclass's greExecute with a
 * per-request CommonActionHelper whose success or failure forward name picks the next page. Errors
 * are logged and wrapped in a GREErrorWrapper stored on the request. They are then routed to the
 * failure forward, to logout when a stale remote object lies in the cause chain, or to an
 * access-denied page for one specific presentation error key. The other methods are helpers for
 * subclasses: session bean lookup, title setting, date validation, and converting between
 * GenericForm maps, <Fields> XML and lists of UI controls. buildForm chains the XML and control
 * helpers in an order the later steps rely on, and state moves through request attributes and the
 * HTTP session rather than instance fields.
 */
package com.ibm.gre.webclient.common;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.control.GroupHeaderCtrl;
import com.ibm.gre.webclient.control.ListBoxCtrl;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.control.TextBoxCtrl;
import com.ibm.gre.webclient.control.XMLField;
import com.ibm.gre.webclient.errors.GREErrorWrapper;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.fileplanadmin.ComponentAttributeUtility;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.SecurityConstants;
import com.ibm.gre.webclient.security.UserDataBean;
import com.ibm.gre.webclient.ui.UiTitleItem;
import com.ibm.gre.webclient.util.FilePlanComponentUtil;
import com.ibm.gre.webclient.util.XMLUtil;

import java.io.IOException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.ResponseUtils;
import org.apache.xpath.XPathAPI;
import org.omg.CORBA.TRANSIENT;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

public abstract class CommonAction extends Action
{
	/**
	 * Shared static logger for every subclass; most helpers log their inputs at debug level.
	 */
	protected static Logger LOGGER = Logger.getLogger("IRMClient");

	/**
	 * Returns the name of the file plan component, or "???" if it cannot be read.
	 */
	protected String getComponentName ( HttpServletRequest request, String componentID )
	{
		String name = "???";
		try
		{
			// A non-numeric or null ID throws here, so the caller gets "???" instead of an
			// exception.
			long id = Long.parseLong(componentID);
			name = getComponentName(request, id);
		}
		catch (Exception e)
		{
			// name stays "???"
		}
		return name;
	}

	/**
	 * Returns the name of the file plan component, or "???" if it cannot be read.
	 */
	protected String getComponentName ( HttpServletRequest request, long componentID )
	{
		String name = "???";
		try
		{
			// The name is read as the "FlPlnCmpntNm" field through the business-layer adapter,
			// using the session's CallDataBean; any exception leaves "???".
			name = BusinessLayerFactory.getAdapter().filePlanComponentGetField(getCallDataBean(request), componentID, "FlPlnCmpntNm", false);
		}
		catch (Exception e)
		{
			// name stays "???"
		}
		return name;
	}

	/**
	 * Logs each request parameter at debug level; getParameter returns only the first value, so
	 * multi-valued parameters show just that one.
	 */
	protected void writeParameters ( HttpServletRequest request )
	{
		LOGGER.debug("Writing Request Parameters");
		Enumeration names = request.getParameterNames();
		String name = null;
		while (names.hasMoreElements())
		{
			name = (String) names.nextElement();
			LOGGER.debug("Parameter \"" + name + "\" = \"" + request.getParameter(name) + "\"");
		}
	}

	/**
	 * Called by doFailurePost() and doSuccessPost(). Does nothing by default.
	 */
	protected void doPost ( HttpServletRequest request )
	{
		return;
	}
	/**
	 * Wraps a field name in the Struts mapped-property form, e.g. "Title" becomes "value(Title)",
	 * the same pattern buildActionMask reads as "value(FnctActnMsk)".
	 */
	protected String getMappedFieldName ( String fieldName )
	{
		return "value(" + fieldName + ")";
	}
	/**
	 * Subclasses override this to give handleError a more specific message key.
	 */
	protected String getErrorKey ()
	{
		return "error.default";
	}

	
	protected void handleError ( Exception ex, HttpServletRequest request, ActionErrors errors )
	{
		String errorKey = getErrorKey(); // this is the global error key - defaults to error.default

        LOGGER.error("Handling error", ex);
        
        // consolidate error handling by using the GREErrorWrapper.
        GREErrorWrapper err = new GREErrorWrapper ( ex, errorKey );
        
        // The error is recorded twice: the wrapper under this request attribute for detailed
        // display, and a Struts global ActionError carrying only the key.
        request.setAttribute("GRE_ERROR_MESSAGE", err);

        errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError(errorKey));

        // keep the error message from being removed by wipeErrors()
        request.setAttribute("gre_error_wipe_prevent", "true");
	}

	/** Called by execute() after greExecute() failed. By default calls doPost(). **/
	protected void doFailurePost ( HttpServletRequest request )
	{
		doPost ( request );
	}
	/** Called by execute() after greExecute() succeeded. By default calls doPost(). **/
	protected void doSuccessPost ( HttpServletRequest request )
	{
		doPost ( request );
	}
	/** Removes the error message unless handleError() asked to keep it. **/
	protected void wipeErrors ( HttpServletRequest request )
	{
		// Any non-null value counts as a request to keep the message; handleError sets "true".
		Object prevent = request.getAttribute ( "gre_error_wipe_prevent" );
		if ( prevent == null )
		{
			request.removeAttribute ( "GRE_ERROR_MESSAGE" );
		}		
	}

	public ActionForward execute ( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		ActionErrors errors = new ActionErrors();
		ActionForward forward = new ActionForward();
		CommonActionHelper caHelper = null;
		
		// MENU
		initializeMenuAndHeader(request);

		// ACCESS

		if (!hasAccess(form, request))
		{
			// Denied requests never reach greExecute or create a helper; setting the access-denied
			// title replaces the header written by initializeMenuAndHeader.
			forward = mapping.findForward(getAccessDeniedForward(request));
			setTitleKey(request, "error.accessdenied.header");
			return forward;
		}

		// The helper is created inside the try so the finally block can dispose it; if creating it
		// throws, caHelper stays null and findFailure falls back to the "failure" forward.
		try
		{
			// create the helper
			caHelper = newCommonActionHelperInstance(mapping, form, request, response);
			
			// do whatever we're supposed to do
			greExecute(mapping, form, request, response, caHelper);

			// remove errors, we've succeeded
			wipeErrors(request);

			// find forward. it might do more work
			forward = findSuccess(mapping, form, request, response, caHelper);
	
			// do success post operations.
			doSuccessPost(request);

			// findSuccess returns null when the helper names no success forward, and Struts takes
			// a null forward to mean the response is already complete.
			return forward; 
		}
		catch (Exception ex)
		{
			if (ex instanceof PresentationException) {
				PresentationException pe = (PresentationException) ex;
				// A PresentationException with this error key is treated like a failed hasAccess
				// check: same forward and title, and it skips handleError and doFailurePost.
				if (pe.getErrorKey()==2021011) {
					forward = mapping.findForward(getAccessDeniedForward(request));
					setTitleKey(request, "error.accessdenied.header");
					return forward;
			}
		}
			// Tell the helper that an exception occurred
			if (caHelper!=null) caHelper.setAnyException(true);

			// handleError runs before the forward is chosen, so the error attribute is on the
			// request whichever page follows, logout included.
			handleError(ex, request, errors);

			// A stale remote reference, as detected by isStaleCachedObjectsException, sends the
			// user to the logout forward instead of the failure page.
			if (isStaleCachedObjectsException(ex)) {
				forward = mapping.findForward("logout");
			}
			else {
				// find forward. it might do more work
				forward = findFailure(mapping, form, request, response, caHelper);
			}
			// do failure post operations.
			doFailurePost(request);

			return forward; 
		}
		finally
		{
			// Runs on every path, including the returns inside try and catch, so the helper is
			// disposed once per request.
			if (caHelper!=null) {caHelper.dispose(); caHelper=null;}
		}
	}

	/**
	 * Runs before the access check, so access-denied pages also get the menu and a header.
	 */
	protected void initializeMenuAndHeader( HttpServletRequest request)
	{
		setMenu(request);
		writeHeader ( request );
	}
	protected void setMenu(HttpServletRequest request)
	{
	}

	/**
	 * Chooses "accessDeniedMenu" when isMenuAction is true for the request and "accessDenied"
	 * otherwise; both names are looked up in the action mapping.
	 */
	private String getAccessDeniedForward(HttpServletRequest request)
	{
		return !isMenuAction(request)
			? "accessDenied"
			: "accessDeniedMenu";
	}
	/**
	 * The per-request form delegates to the no-argument form, so subclasses can decide per request
	 * or per class; both return false by default.
	 */
	protected boolean isMenuAction( HttpServletRequest request)
	{
		return isMenuAction();
	}
	protected boolean isMenuAction()
	{
		return false;
	}


	/**
	 * Only a PresentationException can count as stale, and only through its nested exceptions.
	 */
	protected boolean isStaleCachedObjectsException ( Exception e )
	{
		if ( e instanceof PresentationException)
			return isStaleCachedObjectsException ( (PresentationException) e );
		else
		{
			
			return false;
		}
	}
	private boolean isStaleCachedObjectsException ( PresentationException pe )
	{
		for ( Iterator iterator = pe.getNestedExceptions(); iterator.hasNext(); )
		{
			Exception ie = (Exception) iterator.next();
			if (isStaleCachedObjectsRootException ( ie ))
			{
				return true;
			}
		}
		return false;
	}
	/**
	 * Returns true for a NoSuchObjectException found directly, inside a nested
	 * PresentationException, or anywhere in a RemoteException's detail chain, which is followed
	 * recursively. For example, a RemoteException whose detail is a NoSuchObjectException gives
	 * true. A null detail ends the recursion because null fails every instanceof test, and every
	 * other case, TRANSIENT included, yields false.
	 */
	private boolean isStaleCachedObjectsRootException (Throwable e)
	{
		if ( e instanceof NoSuchObjectException)
		{
					return true;
		}
		if 	( e instanceof PresentationException)
		{
			if (isStaleCachedObjectsException((PresentationException) e)) return true;
		}
		if ( e instanceof RemoteException)
		{
			RemoteException re = (RemoteException) e;
			Throwable nestedException = null;
			// check the nested exception
			nestedException = re.detail;
			if (isStaleCachedObjectsRootException(nestedException)) return true;

		}
		if ( e instanceof TRANSIENT)
		{
			TRANSIENT trans = (TRANSIENT) e;
			// what is the minor, in hex
			if (Integer.toHexString(trans.minor).equalsIgnoreCase("4942F301")) return false;
		}
		
		return false;
	}


	//////////////////////////////////////////////////////////////////////////////
	// GENERAL HELPER METHODS
	//////////////////////////////////////////////////////////////////////////////
	protected static long getUserID ( HttpServletRequest request )
	{
		// getUserDataBean returns null when no bean is stored under "u", and calling getUserID on
		// it then throws NullPointerException.
		return getUserDataBean(request).getUserID();
	}	// end getUserID


	protected static int getPageBlockSize ( HttpServletRequest request )
	{
		return getUserDataBean(request).getPageBlockSize();
	}	// end getPageBlockSize


	protected static UserDataBean getUserDataBean ( HttpServletRequest request )
	{
		// getSession(true) creates a session if none exists, so the lookup never fails for lack of
		// one, but the result is null until a UserDataBean is stored under "u".
		return (UserDataBean)request.getSession (true).getAttribute ( "u" );
	}

	protected static CallDataBean getCallDataBean ( HttpServletRequest request )
	{
		// Same lookup under the "c" attribute; the business-layer calls in this class pass this
		// bean.
		return (CallDataBean) request.getSession(true).getAttribute ( "c" );
	}

	/**
	 * A String already in "gre_page_header" becomes a UiTitleItem used for both titles, and an
	 * empty attribute gets the getHeader key resolved. Any other object, such as a UiTitleItem
	 * from an earlier setTitles, is left as it is.
	 */
	protected void writeHeader ( HttpServletRequest request )
	{
		// note: don't override header.
		Object attHeader = request.getAttribute ( "gre_page_header" );
		if ( attHeader instanceof String )
		{
			setTitle ( request, (String) attHeader );
		}
		else if ( attHeader == null )
		{
			setTitleKey ( request, getHeader() );
		}
	}
	/**
	 * Same as writeHeader(request), except the fallback message key is passed in instead of coming
	 * from getHeader.
	 */
	protected void writeHeader ( HttpServletRequest request, String defaultValue )
	{
		// note: don't override header.
		Object attHeader = request.getAttribute ( "gre_page_header" );
		if ( attHeader instanceof String )
		{
			setTitle ( request, (String) attHeader );
		}
		else if ( attHeader == null )
		{
			setTitleKey ( request, defaultValue );
		}
	}		
	protected String getHeader()
	{
		return "header.default";
	}


	protected void setTitle(HttpServletRequest request, String pageAndFormTitle)
	{
		setTitles(request, pageAndFormTitle, pageAndFormTitle);
	}
	protected void setTitleKey(HttpServletRequest request, String pageAndFormTitleKey)
	{
		setTitlesKey(request, pageAndFormTitleKey, pageAndFormTitleKey);
	}
	protected void setTitlesKey(HttpServletRequest request, String pageTitleKey, String formTitleKey)
	{
		// Both keys are resolved through the action's Struts message resources in the request's
		// locale before setTitles stores the text.
		MessageResources res = getResources(request);
		Locale locale = getLocale(request);			
		setTitles(request,
				  res.getMessage(locale, pageTitleKey),
				  res.getMessage(locale, formTitleKey));		
	}
	protected void setTitles(HttpServletRequest request, String pageTitle, String formTitle)
	{
		UiTitleItem uiTitleItem = new UiTitleItem();
		uiTitleItem.setPageTitle(pageTitle);
		uiTitleItem.setFormTitle(formTitle);

		// Overwrites any previous header, so a later call, such as the access-denied title in
		// execute, wins over the one set by writeHeader.
		request.setAttribute ( "gre_page_header", uiTitleItem);
	}


	// returns the "<key>_ID" request parameter, or an empty string if it is not set
	protected String getFieldAttributeID ( HttpServletRequest request, String key )
	{
		String id = request.getParameter ( key + "_ID" );
		if ( id == null )
		{
			return "";
		}
		else
		{
			return id;
		}
	}	// end getFieldAttributeID


	//////////////////////////////////////////////////////////////////////////////
	// The main method - EXTEND THIS FOR YOUR *Action implementations
	//////////////////////////////////////////////////////////////////////////////
	public abstract void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception;

	
	//////////////////////////////////////////////////////////////////////////////
	// Access rights
	//////////////////////////////////////////////////////////////////////////////
	protected boolean hasAccess(ActionForm form, HttpServletRequest request) throws PresentationException, IllegalAccessException
	{		
		CallDataBean callDataBean = getCallDataBean(request);
		boolean farOK = false;
		boolean permOK = false;
		
        try
        {
        	// first check function access rights
			long actionFAR = getFunctionAccessRights(form, request);
			
			// A mask of -1 skips both the function check and the permission check.
			if (actionFAR==-1) return true;	// for actions that do not check function access

			long userActionMask = BusinessLayerFactory.getAdapter().userActionMask(callDataBean);
			LOGGER.debug("User Rights: " + userActionMask + ", Action Rights: " + actionFAR);
			// Every bit of the action's mask must be present in the user's mask. For example, user
			// mask 13 (binary 1101) passes action mask 5 (0101) because 13 & 5 = 5, but fails 6
			// (0110) because 13 & 6 = 4.
			if ((userActionMask & actionFAR) == actionFAR)
			{
				LOGGER.debug("Function access check passes!");
				farOK = true;
			}
			else
			{
				LOGGER.debug("Doesn't pass Function Access check");
			}
			 
			// now check permission checks as well
			permOK = getPermissionAccess(request);
			// Both checks passing gives true; a failed function check with a passing permission
			// check gives true only for the two action masks listed; every other combination falls
			// through to false.
			if ( !farOK ) {
				if (permOK) 
				{
					if ( (actionFAR==8192) || (actionFAR==65536) ) return true;
				}
			}
			else
			{
				if (permOK) 
				{
					LOGGER.debug("Permission access check passes!");
					return true;
				}
				else
				{
					LOGGER.debug("Doesn't pass permission access check");
					return false;
				}
			}

        }
        catch (PresentationException pe)
        {
	       	// hasAccess runs outside execute's try block, so this rethrown exception propagates
	       	// out of execute to Struts instead of reaching handleError.
	       	LOGGER.error(pe);
            throw pe;
        }
		catch (IllegalAccessException ilex)
        {
	       	// An action whose getFunctionAccessRights throws IllegalAccessException is simply
	       	// denied.
	       	LOGGER.error("Doesn't pass Function Access check", ilex);
			return false;
        }
       return false;
	}
	/**
	 * By default returns true. Override this to check permission access,
	 * for example with hasPermissionAccess().
	 **/
	 protected boolean getPermissionAccess(HttpServletRequest request){
	 	return true;
	 }
	protected abstract long getFunctionAccessRights() throws IllegalAccessException;
	/**
	 * Form- and request-aware hook used by hasAccess; by default it returns the class-wide mask
	 * from the abstract no-argument method.
	 */
	protected long getFunctionAccessRights(ActionForm form, HttpServletRequest request) throws IllegalAccessException
	{
		return getFunctionAccessRights();
	}
	protected boolean hasPermissionAccess(CallDataBean callDataBean, long componentID, int permissionMask)
	{
		try
		{
			// The component's definition ID is read first because effective permissions are
			// computed from both the component and its definition; a non-numeric value throws and
			// ends in false.
			String componentDefinitionIDString = BusinessLayerFactory.getAdapter().filePlanComponentGetField(callDataBean,componentID,"FlPlnCmpntDefID",false);
			long defID = Long.parseLong(componentDefinitionIDString);
			int effectivePermissions = FilePlanComponentUtil.getEffectiveUserPermissions(callDataBean,componentID,defID);
            LOGGER.debug("Checking permissions access");
            LOGGER.debug("ComponentID = " + componentID);
            LOGGER.debug("DefinitionID = " + defID);
            LOGGER.debug("User Permissions = "+effectivePermissions);
            LOGGER.debug("Action Mask = "+permissionMask);
			// All mask bits must be granted: permissions 7 with mask 5 pass (7 & 5 = 5), while
			// permissions 6 with mask 5 fail (6 & 5 = 4).
			if ((effectivePermissions & permissionMask) == permissionMask)
			{
				return true;
			}
		}
		catch(Exception e)
		{
			LOGGER.error(e);
			return false;
		}

		return false;
	}

	//////////////////////////////////////////////////////////////////////////////
	// VALIDATORS 							    
	//////////////////////////////////////////////////////////////////////////////

	protected void validateCreationDueDates(Locale locale, String creationDate, String dueDate) 
		throws PresentationException
	{
		Date cd = null;
		Date dd = null;

		// If either date is null, the check is skipped and nothing is thrown.
		if(creationDate != null && dueDate != null)
		{
			try
			{
				// Both strings are parsed with the locale's SHORT date pattern; input in another
				// pattern fails to parse and is rethrown through makePresentationException.
				DateFormat justdateLong = DateFormat.getDateInstance(DateFormat.SHORT, locale);	
				cd = justdateLong.parse (creationDate);
				dd = justdateLong.parse (dueDate);
			}
			catch (Exception ex)
			{
				throw makePresentationException(ex);
			}

			// Date.before is strict, so equal creation and due dates pass; only a due date earlier
			// than the creation date is rejected.
			if(dd.before(cd))
			{
				throw new PresentationException(locale,"error.date.creationafterdue", PresentationException.DUE_DATE_BEFORE_CRT_DATE_ERROR_CODE);
			}
		}
	}


	//////////////////////////////////////////////////////////////////////////////
	// Stuff for generic forms 
	//////////////////////////////////////////////////////////////////////////////

	protected GenericForm createGenericFormFromList(Document lookupDocument)throws Exception
	{
		
		// Only the first //List/Item is read, and each of its XML attributes becomes one form
		// value keyed by the attribute's name.
		Node headerNode = XMLUtil.getNodeListByXPath(lookupDocument,"//List/Item").item(0);
		GenericForm genericForm = new GenericForm();

		NamedNodeMap nnMap = headerNode.getAttributes();
		Node currentNode = null;
		String fieldName = null;
		String fieldValue = null;
			
		for (int i = 0; i < nnMap.getLength(); i++) 
		{ 
			currentNode = nnMap.item(i); 

			// get the field name
			fieldName = currentNode.getNodeName();

			// get the field value
			fieldValue = XMLUtil.getValue(currentNode);

			genericForm.setValue(fieldName, fieldValue);
		}

		return genericForm;
	}

	protected GenericForm createGenericFormFromFields(Document fieldsDocument)throws Exception
	{
		NodeList fieldNodeList = XMLUtil.getNodeListByXPath(fieldsDocument,"//Fields/Field");
		GenericForm genericForm = new GenericForm();

		Node currentNode = null;
		Node attNode = null;
		String fieldName = null;
		String fieldValue = null;
			
		for (int i = 0; i < fieldNodeList.getLength(); i++) 
		{ 
			currentNode = fieldNodeList.item(i); 

			// Each Field's column-name attribute gives the key and its text gives the value, the
			// inverse of createFieldsXML.
			attNode = XMLUtil.getAttributeAsNode(currentNode, "FlPlnCmpntAttrDefColNm");
			
			// remove all the xml stuff and just get the column name which is used as the name for the field
			fieldName = XMLUtil.getValue(attNode);

			// get the field value
			fieldValue = XMLUtil.getValue(currentNode);

			genericForm.setValue(fieldName, fieldValue);
		}

		return genericForm;
	}

	/**
	 * Builds a <Fields> document with one Field per non-null form value, the key as column-name
	 * attribute and the value as text. Null values are dropped, so reading the XML back with
	 * createGenericFormFromFields yields no entry for them, and field order follows the map's key
	 * iteration.
	 */
	protected String createFieldsXML(GenericForm form) throws Exception
	{
		// Create the XML document
		Document xmlDocument = XMLUtil.createDocument();
	
		// Create the result root
		Element outFields = xmlDocument.createElement("Fields");
		xmlDocument.appendChild(outFields);
	
		// loop through the map
		Iterator it = form.getNameMap().keySet().iterator();
		while (it.hasNext())
		{
			String key = (String) it.next();
			String value = (String) form.getValue(key);
			if (value != null)
			{
				// Create Field element and append to results section
				Element outField = xmlDocument.createElement("Field");
				outFields.appendChild(outField);
			
				// Create Column attribute and child text node
				Attr column = xmlDocument.createAttribute("FlPlnCmpntAttrDefColNm");
				column.setNodeValue(key);
				outField.setAttributeNode(column);
				Text fieldValue = xmlDocument.createTextNode(value);
				outField.appendChild(fieldValue);
			}
		}
	
		return XMLUtil.getXML(xmlDocument);
	}


	// sets the value only if the form has no non-empty value for the key yet
	protected void fillForm(GenericForm form, String key, String value) 
	{
		if (!form.getNameMap().containsKey(key) || ((String) form.getValue(key)).length() <= 0)
		{
			form.setValue(key, value);
		}
	}



	/**
	 * Parses the XML string and hands the document to documentFieldsToControls.
	 */
	protected ArrayList xmlFieldsToControls(String xmlFields) throws JspTagException, TransformerException, Exception
	{
		Document doc = XMLUtil.getDocument(xmlFields);
		return documentFieldsToControls(doc);
	}

	/**
	 * Takes in a document that contains <Fields> and converts it to controls.
	 **/
	protected ArrayList documentFieldsToControls(Document doc) throws TransformerException, Exception
	{
		ArrayList resultControls = new ArrayList();
		// Matches Field elements under any Fields element at any depth; fields for which no
		// control is generated are skipped.
		NodeList fieldNodes = XPathAPI.selectNodeList(doc, "//Fields/Field");
		Node fieldNode = null;
		ControlBase control = null;

		for (int i=0; i < fieldNodes.getLength(); i++)
		{
			fieldNode = fieldNodes.item(i);

			// Get control for the field
			control = nodeToControl(fieldNode);
						
			// Add the generated control to the resultControls array list
			if (control != null) resultControls.add(control);
		}

		return resultControls;
	}

	private ControlBase nodeToControl(Node fieldNode) throws Exception 
	{
		// Each field node is wrapped in an XMLField, whose generateControl builds the control; the
		// caller drops a null result.
		XMLField field = new XMLField(fieldNode);
		return field.generateControl();
	}	// end nodeToControl

	// removes the RecHsID and XtRecID controls from the form
	protected void forceHostRemoval(FormBase form)
	{
		ArrayList controls = form.getControlsArray();
		ControlBase control = null;
		
		// Iterates from the end so a removal doesn't shift controls still to be checked; IDs match
		// case-insensitively, and controls without an ID are kept.
		for (int i = controls.size()-1; i > -1; i--)
		{
			control = (ControlBase) controls.get(i);
			if (control.getCtrlID() != null && (control.getCtrlID().equalsIgnoreCase("RecHsID") || control.getCtrlID().equalsIgnoreCase("XtRecID")))
			{
				controls.remove(i);
			}
		}
	}	// end forceHostRemoval

	/** This method takes the Default_Options and Profile_Options controls, if found
	    and moves them to the top of the controls. Text box options are hidden. */
	protected void resetProfileDefaultLocations ( ArrayList controls )
	{
		ControlBase pop = null;
		ControlBase dop = null;
		ControlBase thisControl = null;
		
		// Profiles and Defaults need to be located in the beginning of the controls.
		// last first
		for (int i = controls.size(); i > 0; i--)
		{
			// Scanning from the end finds the last Profile_Options and the last Default_Options.
			// Each is removed at once, which works because only lower indices remain to be
			// visited, and the loop stops once both are found.
			thisControl = (ControlBase) controls.get(i-1);
			if (pop == null && thisControl.getCtrlID() != null && thisControl.getCtrlID().equalsIgnoreCase("Profile_Options"))
			{
				pop = thisControl;
				controls.remove(i-1);	// pull it out so we don't mess up the for loop.
			}
			else if (dop == null && thisControl.getCtrlID() != null && thisControl.getCtrlID().equalsIgnoreCase("Default_Options"))
			{
				dop = thisControl;
				controls.remove(i-1);	// pull it out so we don't mess up the for loop.
			}
			if (dop != null && pop != null)
			{
				break;
			}
		}
			
		// Default is inserted at index 0 before Profile is, so the final order is Profile_Options,
		// Default_Options, then the rest; e.g. [A, Default, B, Profile] becomes [Profile, Default,
		// A, B].
		if (dop != null)
		{
			// hide it if the control is not an option picker.
			if (dop instanceof TextBoxCtrl)
			{
				dop.setHidden(true);
			}
			controls.add(0,dop);
		}
		if (pop != null)
		{
			// hide it if the control is not an option picker.
			if (pop instanceof TextBoxCtrl)
			{
				pop.setHidden(true);
			}
			controls.add(0,pop);
		}
	}

	protected void setFunctionAccessMask(Document document, HttpServletRequest request, int actionMask) throws JspTagException, TransformerException
	{
		// Only the first field whose column name is FnctActnMsk is expanded; a document without
		// one is left unchanged.
		Node functionAccessNode = XMLUtil.getFirstNodeByAttributeStringValue(document, "FlPlnCmpntAttrDefColNm", "FnctActnMsk");
		if (functionAccessNode != null)
		{
			createFunctionAccessFields(actionMask, functionAccessNode, request, document);
		}
	}

	// reads the current mask from the FnctActnMsk field and builds the check box list for it
	protected void setFunctionAccessMask(Document document, HttpServletRequest request) throws JspTagException, TransformerException
	{
		Node functionAccessNode = XMLUtil.getFirstNodeByAttributeStringValue(document, "FlPlnCmpntAttrDefColNm", "FnctActnMsk");
		if (functionAccessNode != null)
		{
			((Element) functionAccessNode).setAttribute("FlPlnCmpntAttrDefDatTyp", String.valueOf(1));
			// The current mask is the field's first child node value; no child, or a value that
			// isn't an integer, leaves the mask at 0, so every item comes out unselected.
			NodeList values = functionAccessNode.getChildNodes();
			int actionMask = 0;
			Node value = values.item(0);
			if (value != null)
			{
				String maskString = value.getNodeValue();
				try
				{
					actionMask = Integer.parseInt(maskString);
				}
				catch (NumberFormatException nfe)
				{
					// mask stays 0
				}
			}
			createFunctionAccessFields(actionMask, functionAccessNode, request, document);
		}
	}

	// adds one list item per function access right, selected when its bit is set in actionMask
	public void createFunctionAccessFields(int actionMask, Node functionAccessNode, HttpServletRequest request, Document document) throws TransformerException
	{
		// One Item per FUNCTION_ACCESS entry is appended to a new List under the field, with bit
		// values 1, 2, 4 and so on, doubling per entry. For example, actionMask 5 selects the
		// first and third items. Each item's PckLstEntVal holds its bit, so the values submitted
		// back can be added up by buildActionMask.
		int mask = 1;
		Element list = document.createElement("List");
		functionAccessNode.appendChild(list);
		Element item = null;
		for (int i = 0; i < SecurityConstants.FUNCTION_ACCESS.length; i++)
		{
			item = document.createElement("Item");
			if ((actionMask & mask) != 0)
			{
				item.setAttribute("Selected", "1");
			}
			else
			{
				item.setAttribute("Selected", "");
			}
			String permissionKey = SecurityConstants.FUNCTION_ACCESS[i];
			item.setAttribute("PckLstEntKey", permissionKey);
			item.setAttribute("PckLstEntVal", String.valueOf(mask));
			list.appendChild(item);
			mask <<= 1;
		}
		((Element) functionAccessNode).setAttribute("CBSpecial", "true");
	}

	protected String createFieldXML(GenericForm userFormBean, HttpServletRequest request)
	{
		// These three keys are removed from the caller's form itself, so they are gone after this
		// call returns.
		userFormBean.removeValue("clearGenericForm");
		userFormBean.removeValue("Default_Options");
		userFormBean.removeValue("Profile_Options");
		boolean tryForAttrID = request != null;
		StringBuffer outXML = new StringBuffer();
		outXML.append("<Fields>");
		HashMap attributes = userFormBean.getNameMap();
		Set attributeNames = attributes.keySet();
		Object[] keys = attributeNames.toArray();
		String attName = null;
		String attValue = null;
		String attID = null;
		// Field order follows the HashMap key set, not the order in which values were added.
		for (int i = 0; i < keys.length; i++)
		{
			attName = (String) keys[i];
			attID = null;
			attValue = null;
			// Function-access checkbox entries, and values that are null or the text "null" in any
			// letter case, are left out of the XML.
			if (!isFunctionAccessField(attName))
			{
				attValue = (String) attributes.get(attName);
				if (attValue != null && !attValue.equalsIgnoreCase("null"))
				{
					// The column number is looked up from the "<name>_ID" parameter only when a
					// request was given; createField omits it when it is empty.
					if (tryForAttrID)
					{
						attID = getFieldAttributeID(request, attName);
					}
					outXML.append(createField(attName, attValue, attID));
				}
			}
		}
		outXML.append("</Fields>");
		return outXML.toString();
	}

	protected String createFieldXML(GenericForm userFormBean)
	{
		// Same output without column-number attributes, because no request is available to read
		// them from.
		return createFieldXML(userFormBean, null);
	}

	protected boolean isFunctionAccessField(String attName)
	{
		// Matches per-right keys such as "FnctActnMsk_4", which buildActionMask(GenericForm) adds
		// up; the bare "FnctActnMsk" key does not match.
		return attName.startsWith("FnctActnMsk_");
	}

	protected Object createField(String attName, String attValue, String attID)
	{
		StringBuffer field = new StringBuffer();
		field.append("<Field FlPlnCmpntAttrDefColNm=\"");
		// Name, ID and value are escaped, e.g. ("A", "x<y", "3") gives <Field
		// FlPlnCmpntAttrDefColNm="A" FlPlnCmpntAttrDefColNo="3">x&lt;y</Field>.
		field.append(ResponseUtils.filter(attName));
		field.append("\" ");
		// The column-number attribute is written only for a non-null, non-empty ID.
		if (attID != null && !attID.equals(""))
		{
			field.append("FlPlnCmpntAttrDefColNo=\"");
			field.append(ResponseUtils.filter(attID));
			field.append("\"");
		}
		field.append(">");
		field.append(ResponseUtils.filter(attValue));
		field.append("</Field>");
		return field.toString();
	}

	protected Object createField(String attName, String attValue)
	{
		return createField(attName, attValue, null);
	}

	protected void alterProfilePicker(Document document) throws TransformerException
	{
		// Selects the Field whose column name is Profile_Options, sets its ControlType attribute
		// to 2 and rewrites its items into pick-list form; a document without it is unchanged.
		Node profileOption = XPathAPI.selectSingleNode(document, "//Fields/Field[@FlPlnCmpntAttrDefColNm=\"Profile_Options\"]");
		if (profileOption != null)
		{
			((Element) profileOption).setAttribute("ControlType", String.valueOf(2));
			alterProfilePickerItems(profileOption, document);
		}
	}

	// copies the profile ID and name of each item into the pick list value and display attributes
	protected void alterProfilePickerItems(Node profileOption, Document document) throws TransformerException
	{
		// Each item's profile definition ID becomes its pick-list value, and its profile name
		// becomes the display text.
		NodeList items = XPathAPI.selectNodeList(profileOption, "List/Item");
		Element item = null;
		String currentValue = null;
		String currentText = null;
		for (int i = 0; i < items.getLength(); i++)
		{
			item = (Element) items.item(i);
			currentValue = XMLUtil.getAttribute(item, "FlPlnCmpntPrflDefID");
			item.setAttribute("PckLstEntVal", currentValue);
			currentText = XMLUtil.getAttribute(item, "FlPlnCmpntPrflDefNm");
			item.setAttribute("PckLstEntDsp", currentText);
		}
	}

	protected void alterDefaultPicker(Document document) throws TransformerException
	{
		// Same treatment as alterProfilePicker, applied to the Default_Options field.
		Node defaultOption = XPathAPI.selectSingleNode(document, "//Fields/Field[@FlPlnCmpntAttrDefColNm=\"Default_Options\"]");
		if (defaultOption != null)
		{
			((Element) defaultOption).setAttribute("ControlType", String.valueOf(2));
			alterDefaultPickerItems(defaultOption, document);
		}
	}

	// copies the default ID and name of each item into the pick list value and display attributes
	protected void alterDefaultPickerItems(Node profileOption, Document document) throws TransformerException
	{
		NodeList items = XPathAPI.selectNodeList(profileOption, "List/Item");
		Element item = null;
		String currentValue = null;
		String currentText = null;
		LOGGER.debug("There are " + items.getLength() + " defaults.  Rendering elements.");
		LOGGER.debug("The option currently has " + profileOption.getChildNodes().getLength() + " children.");
		for (int i = 0; i < items.getLength(); i++)
		{
			item = (Element) items.item(i);
			// Uses the default's ID and name attributes where alterProfilePickerItems uses the
			// profile ones.
			currentValue = XMLUtil.getAttribute(item, "FlPlnCmpntDfltID");
			item.setAttribute("PckLstEntVal", currentValue);
			currentText = XMLUtil.getAttribute(item, "FlPlnCmpntDfltNm");
			item.setAttribute("PckLstEntDsp", currentText);
		}
	}

	/**
	 * The pickers are rewritten in the XML before controls are generated, so the pick-list
	 * attributes reach the controls. The controls then pass through these steps in order: move
	 * Profile and Default to the front, configure the profile button and the default caption,
	 * insert the properties header, and finally the options header. The options header is skipped
	 * when a header already sits at index 0.
	 */
	protected void buildForm(FormBase genericForm, HttpServletRequest request, String tmpXML, long componentID) throws SAXException, TransformerException, ParserConfigurationException, IOException, Exception
	{
		getCallDataBean(request);
		LOGGER.debug("New User Fields XML : " + tmpXML);
		Document document = XMLUtil.getDocument(tmpXML);
		alterProfilePicker(document);
		alterDefaultPicker(document);
		// A null form is replaced by a new FormBase, which still ends up in the "genericForm"
		// request attribute.
		if (genericForm == null)
		{
			genericForm = new FormBase();
		}
		ArrayList controls = documentFieldsToControls(document);
		resetProfileDefaultLocations(controls);
		setProfilePickerButtonOptions(controls);
		setDefaultsCaption(controls);
		addPropertiesGroupHeader(controls);
		addOptionsGroupHeader(controls);
		genericForm.setControls(controls);
		request.setAttribute("genericForm", genericForm);
	}
 
 // removes controls whose attributes should be hidden for the given component definition
 protected void removeSpecialControls(ArrayList controls, long definitionID)
 {
 	ControlBase c;
 	// iterate backwards so removing does not shift the controls still to check
 	for (int i = controls.size()-1; i >= 0; i--)
 	{
 		c = (ControlBase) controls.get(i);
 		// Only controls with an attribute definition ID of zero or below are candidates, and the
 		// absolute value is checked; e.g. -7 asks hideAttribute(definitionID, 7).
 		if (c.getCtrlAttributeDefinitionID() <= 0)
 		{
 			long newID = Math.abs(c.getCtrlAttributeDefinitionID());
 			if (ComponentAttributeUtility.hideAttribute(definitionID, newID))
 			{
 				controls.remove(i);
 			}
 		}
 	}
 }

/**
 * Adds a hidden text box holding the given ID, unless a control with that ID already exists.
 **/
protected void ensureID(ArrayList controls, String controlID, long id)
{
	ControlBase tmpControl = null;
	// The lookup ignores case, so "recid" and "RecID" count as the same control and no box is
	// added.
	for (int i=0; i<controls.size(); i++)
	{
		tmpControl = (ControlBase) controls.get(i);
		if (tmpControl.getCtrlID()!=null &&
			tmpControl.getCtrlID().equalsIgnoreCase(controlID))
			return;
	}
	
	// The new box is hidden, has attribute definition ID 0, holds the ID as text, and is appended
	// at the end of the list.
	TextBoxCtrl idBox = new TextBoxCtrl();
	idBox.setCtrlID(controlID);
	idBox.setCtrlAttributeDefinitionID(0);
	idBox.setHidden(true);
	idBox.setTextData(String.valueOf(id));
	controls.add(idBox);
}

	/** 
	* ADDS HEADER FOR OPTIONS
	*/
	protected void addOptionsGroupHeader(ArrayList controls)
	{
		ControlBase c1 = null;
		ControlBase c2 = null;
		
		LOGGER.debug("Getting first 2 controls");
		
		if(controls.size() > 0)
			 c1 = (ControlBase) controls.get(0);
		if(controls.size() > 1)
			 c2 = (ControlBase) controls.get( 1);
		
		LOGGER.debug("checking the first 2 controls for the profile and default controls");
		
	  // The header is added only when the first control is Profile_Options. With Default_Options
	  // second, it is skipped only if both are hidden; otherwise it is skipped if the profile
	  // control is hidden. Any other first control, including a GroupHeaderCtrl already at index
	  // 0, means no header.
	  if( c1 != null && !(c1 instanceof GroupHeaderCtrl) && c1.getCtrlID().equalsIgnoreCase("Profile_Options")
	  		&&  c2 != null &&  !(c2 instanceof GroupHeaderCtrl) &&  c2.getCtrlID().equalsIgnoreCase("Default_Options"))
	  {
	  	if(c1.isHidden() && c2.isHidden())
	  		return;	  		
	  }
		else if(c1 != null && !(c1 instanceof GroupHeaderCtrl) && c1.getCtrlID().equalsIgnoreCase("Profile_Options"))
		{
			if(c1.isHidden())
	  	  return;	  		
		}
		else
			return;
			
		LOGGER.debug("adding the group header");
		
		GroupHeaderCtrl optionsHeader = new GroupHeaderCtrl();
		
		optionsHeader.setLabelKey("component.options.header");
		// Inserted at index 0, ahead of the Profile and Default controls.
		controls.add(0, optionsHeader);
	}
	
	/** 
	* ADDS PROPERTIES HEADER
	*/
	protected void addPropertiesGroupHeader(ArrayList controls)
	{
		// Placed after the visible option controls, or at index 0 when none of them is visible.
		int location = getPropertiesHeaderInsertSpot(controls);
		
		GroupHeaderCtrl gh = new GroupHeaderCtrl();
		gh.setLabelKey("component.properties.header");
		controls.add(location, gh);
	}
	
	/** 
	* THIS METHOD GIVE THE LOCATION WHERE PROPERTIES GROUP NEEDS TO BE INSERTED
	*/
	protected int getPropertiesHeaderInsertSpot(ArrayList controls)
	{
		int pos = 0;
		boolean visible = false;
		
		// Examples: [Profile visible, Default visible] gives 2; [Profile visible, Default hidden]
		// gives 1; [Profile hidden, Default visible] gives 2; both hidden gives 0, so the
		// properties header goes first.
		ControlBase c = (ControlBase)controls.get(0);
		
		if(c.getCtrlID().equalsIgnoreCase("Profile_Options"))
		{
           pos++;
           if(!c.isHidden())
             visible = true;
       }
		else if(c.getCtrlID().equalsIgnoreCase("Default_Options"))
		{
			pos++;
			if(!c.isHidden())
				visible = true;
		}
		
		if(controls.size() > 1)
		{
			c = (ControlBase)controls.get(1);
			if(c.getCtrlID().equalsIgnoreCase("Default_Options"))
			
				if(!c.isHidden())
				{
					pos++;
					if(!c.isHidden())
						visible = true;
				}
		}
    if(visible==false)
    	return 0;
    		
    return pos;
	}
	
	protected void setProfilePickerButtonOptions(ArrayList controls)
	{
		ControlBase c;
		ControlBase probableProfile = null;
		ControlBase probableDefault = null;
		ListBoxCtrl listBox=null;
		ArrayList options=null;
		// Collects the first two Profile_Options or Default_Options controls in list order. When
		// both exist, the second one found is configured, which after resetProfileDefaultLocations
		// is Default_Options.
		for (int i=0; i<controls.size(); i++)
		{
			c = (ControlBase) controls.get(i);
			if (c.getCtrlID() !=null &&
				(c.getCtrlID().equalsIgnoreCase("Profile_Options") ||
				 c.getCtrlID().equalsIgnoreCase("Default_Options")) )
				if (probableProfile != null)
				{
					probableDefault = c;
					break;	// we have both a profile and a default.
				}
				else
				{
					probableProfile = c;
				}
		}

		if (probableDefault == null)
		{
			if (probableProfile == null)
			{
				c = null;
			}
			else
			{
				c = probableProfile;
			}
		}
		else
		{
			c = probableDefault;
		}

		if (c != null)
		{
			if (c instanceof ListBoxCtrl)
			{
				listBox = (ListBoxCtrl)c;
				options=(ArrayList)listBox.getData();
				// A single option is preselected and the list hidden, so neither picker nor button
				// is shown.
				if(options.size() ==1)
				{
					listBox.setSelectedValue(((OptionItemBase) options.get(0)).getValue());
					listBox.setHidden(true);
				}
				// A visible list box gets an apply button that runs the page script
				// changeProfile(), along with the profile caption.
				if( !c.isHidden() )
				{
					c.setHasButton(true);
					c.setButtonAction("changeProfile()");
					c.setButtonKey("component.profile.button.apply.text");
					c.setLabelKey("component.profile.picklist.caption");
				}
			}
			else
			{
				// not a list box, hide it
				c.setHidden(true);
			}
		}
	}
	
	/*
	 * sets the Default Caption.
  */
	protected void setDefaultsCaption(ArrayList controls)
	{
		ControlBase c;
		ListBoxCtrl listBox=null;
		ArrayList options=null;
		for (int i=0; i<controls.size(); i++)
	  {
			c = (ControlBase) controls.get(i);
			// Only the first Default_Options list box is handled; the loop breaks after it.
			if (c.getCtrlID() ==null || !c.getCtrlID().equalsIgnoreCase("Default_Options") || !(c instanceof ListBoxCtrl))
				continue;
			
			listBox = (ListBoxCtrl)c;
			options=(ArrayList)listBox.getData();
			// When both controls exist, buildForm runs this after setProfilePickerButtonOptions,
			// so the profile caption set there on Default_Options is replaced by the default
			// caption here while the button stays. As there, a one-option list is preselected and
			// hidden.
			if(options.size() ==1)
			{
				listBox.setSelectedValue(((OptionItemBase) options.get(0)).getValue());
				listBox.setHidden(true);
			}
			if (!c.isHidden())
			{
				c.setLabelKey("component.default.picklist.caption");
			}
			break;
	  }
	}

	/**
	 * execute calls this five-argument form; by default it ignores the helper and delegates to the
	 * abstract four-argument greExecute, so subclasses may override either one.
	 */
	public void greExecute ( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response, CommonActionHelper caHelper) throws Exception
	{
		greExecute(mapping, form, request, response);
	}
	
    protected ActionForward findSuccess ( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response, CommonActionHelper caHelper)
    {
    		// A null success forward name makes execute return null.
    		String s = caHelper.getSuccessForward();
    		if (s==null) return null;
        return mapping.findForward ( s );
    }

    protected ActionForward findFailure ( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response, CommonActionHelper caHelper)
    {
        // caHelper is null only when newCommonActionHelperInstance failed, and then the fixed
        // "failure" forward is used.
        if (caHelper==null) return mapping.findForward ( "failure" );
        else return mapping.findForward ( caHelper.getFailureForward() );
    }

    
	/**
	 * Factory hook that lets subclasses supply their own helper; execute calls it once per request
	 * and disposes the result.
	 */
	protected CommonActionHelper newCommonActionHelperInstance(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		return new CommonActionHelper();
	}

	
	
	protected PresentationException makePresentationException(Exception e)
	{
		// Wraps the cause with the concrete subclass's name in the message;
		// validateCreationDueDates uses it for parse failures.
		return new PresentationException("Exception in " + this.getClass(), e, PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
	}

	protected int buildActionMask(HttpServletRequest request)
	{  
		int actionMask = 0;

    // Each submitted "value(FnctActnMsk)" value is parsed and added, and non-numeric values count
    // as 0, e.g. "1", "4", "x" give 5. Values are summed rather than ORed, so a repeated "4", "4"
    // gives 8.
    if(request.getParameter("value(FnctActnMsk)")!=null)
    {
			String[] maskValues = request.getParameterValues("value(FnctActnMsk)");

			String stringValue = null;
			int permission = 0;
			
			for (int i = 0; i < maskValues.length; i++)
			{
				permission = 0;
				stringValue = maskValues[i];
	
				try
				{
					permission = Integer.parseInt(stringValue);
				}
				catch(NumberFormatException nfe)
				{
					// Permission will remain 0.
				}
				
				actionMask += permission;
			}
    }	

		return actionMask;
	}

	
	protected int buildActionMask(GenericForm genericForm)
	{
		// Keys like "FnctActnMsk_8" contribute the number after the first underscore, e.g.
		// FnctActnMsk_1 and FnctActnMsk_8 give 9; a suffix that is not an integer throws
		// NumberFormatException.
		Iterator it = genericForm.getNameMap().keySet().iterator();
		int actionMask = 0;

		while(it.hasNext())
		{
			String s = (String)it.next();
			if(s.startsWith("FnctActnMsk_"))
			{
				String mask = s.substring(s.indexOf("_")+1);
				actionMask += Integer.parseInt(mask);
			}
		}
		
		// After the mask is built, the bare "FnctActnMsk" key is removed from the map getNameMap
		// returns, while the suffixed keys stay.
		genericForm.getNameMap().remove("FnctActnMsk");

		return actionMask;
	}

}
