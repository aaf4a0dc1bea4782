/*
 * Handles the put-away form submission. It reads a charge-out ID, an optional comma-separated
 * component ID list and a put-away date from the form, and converts the date to engine form. It
 * then puts away either the single charge-out or each listed component through the business layer
 * adapter. A non-empty list takes precedence over the charge-out ID. Adapter
 * PresentationExceptions are rethrown as new PresentationExceptions whose message is resolved in
 * the user's locale, with the original kept as cause.
 */
package com.ibm.gre.webclient.fileplanadmin.putaway.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.fileplanadmin.chargeout.actions.ChargeOutConstants;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Puts away a charged out file plan component, or a list of components.
 */
public class PutAwayAction extends CommonAction implements
		ChargeOutConstants {
	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
		
		CallDataBean callDataBean = getCallDataBean(request);
		FormBase genericForm = (FormBase) form;
		
		// ShowPutAwayAction's hidden control carries one of these two keys, depending on whether
		// cmpntIDList was given to it.
		String chargeOutIDString = (String) genericForm.getValue("chargeOutID");
		String componentIDList = (String) genericForm.getValue("cmpntIDList");
		
		// A null or empty list selects the single charge-out path. A list made only of commas
		// still counts as multi, but it yields no tokens, so nothing is put away and no error is
		// raised.
		boolean isMultiComponent = ((componentIDList != null) &&
									(!componentIDList.equals("")));
		
		long chargeOutID = 0l;
		try {
			// An absent or non-numeric ID leaves 0, and that 0 is still sent to the adapter on the
			// single path.
			chargeOutID = Long.parseLong(chargeOutIDString);
		}
		catch (NumberFormatException e) {
			//leaves chargeOutID at 0
		}
		
		String putAwayDate = (String) genericForm.getValue("putAwayDate");
		
		// Rewrites the date from the user's display form into the engine's form, using the user's
		// data bean, before either path uses it.
		putAwayDate = GenericConverter.convertDateDisplayToEngine(putAwayDate, getUserDataBean(request));
		
		
		if (isMultiComponent) {
			putAwayMultipleComponents(request, componentIDList, putAwayDate); 
		}
		else {
			try {
				BusinessLayerFactory
						.getAdapter()
						.chargeOutPutAwayFilePlanComponent(callDataBean,
								                           chargeOutID,
								                           putAwayDate,
								                           0);
			}			
			catch (PresentationException e) {
				//get error message in the user locale
	            String key = ErrorCodeKeyUtil.getPutAwayErrorCodeKey(e, true);
				// The true flag selects the single-charge-out key, and the message takes no
				// component name, unlike the list path.
				String errorMessage = getResources(request).getMessage(getLocale(request), key);
				throw new PresentationException(errorMessage, e, 
	            									PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);				
			}
		}
	}

	/**
	 * Put Away multiple components at once.
	 *
	 * @param request
	 * @param componentIDList
	 * @param putAwayDate
	 */
	private void putAwayMultipleComponents(HttpServletRequest request, String componentIDList, String putAwayDate)
			throws Exception {
			
		long componentID = 0l;
		long chargeOutID = 0l;

		CallDataBean callDataBean = getCallDataBean(request);
		String putAwayList = "";

		//---------------------------------
		// Parse out the individual component IDs and put away each one
		//---------------------------------
		StringTokenizer componentIDs = new StringTokenizer(componentIDList, ",");
		String componentIDString = null;
		// Each component gets its own adapter call. The first failure ends the loop, so components
		// before it stay put away and later ones are never attempted.
		while (componentIDs.hasMoreTokens()) {
			componentIDString = componentIDs.nextToken();
			try {

				//--------------------------------------
				// Put away single component and continue
				//--------------------------------------
				LOGGER.debug("Putting away component # " + componentIDString);
				
				// Only one token is passed, so the List holds one Item. For "12,34" the loop makes
				// two calls, each with one Item whose FlPlnCmpntID is 12 or 34.
				putAwayList = buildPutAwayList(componentIDString);
				BusinessLayerFactory.getAdapter().chargeOutPutAwayFilePlanComponentList(callDataBean, putAwayList, putAwayDate, 0);
				
				LOGGER.debug("Successful!");
			}
			catch (PresentationException e) {
				//get error message in the user locale                              	 	
	            String componentName = getComponentName(request, componentIDString);
	            String key = ErrorCodeKeyUtil.getPutAwayErrorCodeKey(e, false);
				// The component name fills the message placeholder so the user sees which
				// component failed.
				String errorMessage = getResources(request).getMessage(getLocale(request), key, componentName);									
				throw new PresentationException(errorMessage, e, PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);				
			}
		}
	} 
	
	/**
	 * Build a List xml document for use in the putAwayComponentList call.
	 *
	 * @param componentIDList
	 * @return the List xml
	 */
	private String buildPutAwayList(String componentIDList) throws Exception {
		// Tokenizing here lets one string hold several IDs. StringTokenizer drops empty tokens, so
		// "12,,34" gives two Items and an empty string gives an empty List.
		Document putAwayDoc = XMLUtil.createDocument();
		Element listNode = putAwayDoc.createElement("List");
		Element itemNode = null;
		
		putAwayDoc.appendChild(listNode);
		
		StringTokenizer componentIDs = new StringTokenizer(componentIDList, ",");
		String componentID = null;
		while (componentIDs.hasMoreTokens()) {
			componentID = componentIDs.nextToken();
			itemNode = putAwayDoc.createElement("Item");
			itemNode.setAttribute("FlPlnCmpntID", componentID);
			listNode.appendChild(itemNode);
		}
		
		return XMLUtil.getXML(putAwayDoc);
	}
	
	/**
	 * Get the functionAccessRights for this Action.
	 */
	protected long getFunctionAccessRights() {
		// Same value ShowPutAwayAction returns for the form that leads to this action.
		return 65536L;
	}
}
