/*
 * Lists saved queries for the page. It reads the component definition, publicFlag and queryType
 * from the request. It fetches a filter list, then the query list built with a filter for the
 * current user, and puts both on the request with the parsed flags. A queryType of 2 switches the
 * title key, the session menu key and the required rights to the life-cycle values. A non-zero
 * queryManagement overrides the rights. greExecute, setMenu and isLifeCycleOperation each parse
 * queryType on their own, all with a default of 1.
 */
package com.ibm.gre.webclient.query.saved.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.query.AbstractQueryListAction;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Query List Action
 *
 */
public class QueryListAction extends AbstractQueryListAction {
	
	public void greExecute(ActionMapping mapping, ActionForm form, 
							HttpServletRequest request, HttpServletResponse response)
			throws Exception 
	{
		// Get the Call Data Bean
		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		
		// Kept as a string and passed unchanged to both filter helpers.
		String componentDefinitionID = getComponentDefinitionID(request);
		
		// Stays 0 when the parameter is missing or empty; a non-numeric value is printed and also
		// leaves 0.
		int publicFlag = 0;		
		try {
			String publicFlagParameter = request.getParameter("publicFlag");			
			if ((publicFlagParameter != null) && (publicFlagParameter.length() != 0)) {
				publicFlag = Integer.parseInt(publicFlagParameter);
			}			
		} catch (NumberFormatException nfe) { nfe.printStackTrace(); }
		
		int queryType = 1;
		try {
			String queryTypeParameter = request.getParameter("queryType");			
			if ((queryTypeParameter != null) && (queryTypeParameter.length() != 0)) {
				queryType = Integer.parseInt(queryTypeParameter);
			}			
		} catch (NumberFormatException nfe) { nfe.printStackTrace(); }
				
		// The filter list is fetched for the same definition and query type and is exposed to the
		// page on its own as filter_xml.
		String filter_xml = getFilterList(callDataBean, componentDefinitionID, queryType);
		request.setAttribute("filter_xml", filter_xml);
		
		// Create the Filter that we are going to supply to the QueryList Call
		String createFilterXML = createFilterList(componentDefinitionID, CommonAction.getUserID(request), publicFlag, queryType);
		
		// Make a call to the Query List
		String xml = BusinessLayerFactory.getAdapter().queryList(callDataBean, createFilterXML);
		// The raw adapter reply goes through formatQueryList before the page sees it.
		xml = formatQueryList(xml);		
		// Set the xml as an attribute in request object to be imported into jsp page.
		request.setAttribute("xml", xml);
		// The parsed values are stored, so a bad parameter appears as its default of 0 or 1, not
		// as the raw text.
		request.setAttribute("publicFlag", String.valueOf(publicFlag));
		request.setAttribute("queryType", String.valueOf(queryType));
		
		// Only the value 2 selects the life-cycle title; every other value, including the default
		// of 1, uses query_saved.
		if (queryType == 2) {
			setTitleKey(request, "lifecycleoperation.savedqueries");
		}
		else {
			setTitleKey(request, "query_saved");
		}

	}
	
	/**
	 * A fixed header key; the title set in greExecute can differ, because it follows queryType.
	 */
	protected String getHeader() {
		return "query_saved";		
	}
	
	protected void setMenu(HttpServletRequest request) {
		
		// queryType is parsed again from the request with the same default of 1, because this
		// method receives no value from greExecute.
		int queryType = 1;
		try {
			String queryTypeParameter = request.getParameter("queryType");			
			if ((queryTypeParameter != null) && (queryTypeParameter.length() != 0)) {
				queryType = Integer.parseInt(queryTypeParameter);
			}			
		} catch (NumberFormatException nfe) { nfe.printStackTrace(); }

		if (queryType == 2) {
			request.getSession().setAttribute("menuSelect", "RMO-LCO");
		}
		else {		
			request.getSession().setAttribute("menuSelect", "QRY-SVD");
		}
	}
	
	protected long getFunctionAccessRights(ActionForm form, HttpServletRequest request) {
		// queryManagement is tested first, so it wins over a queryType of 2. With neither set, 2
		// is required.
		if (isQueryManagement(request)) {
			return 524288L;	
		}
		if (isLifeCycleOperation(request)) {
			return 64L;	
		}
		return 2L;
	}
	
	private boolean isLifeCycleOperation(HttpServletRequest request) {
		
		int queryType = 1;
		try {
			String queryTypeParameter = request.getParameter("queryType");			
			if ((queryTypeParameter != null) && (queryTypeParameter.length() != 0)) {
				queryType = Integer.parseInt(queryTypeParameter);
			}			
		} catch (NumberFormatException nfe) { nfe.printStackTrace(); }
		
		// Only 2 counts; a missing, empty or non-numeric parameter keeps the default of 1 and
		// gives false.
		if (queryType == 2) {
			return true;
		}
		return false;
	}
	
	private boolean isQueryManagement(HttpServletRequest request) {

		int queryManagement = 0;
		try {
			String queryManagementParameter = request.getParameter("queryManagement");			
			if ((queryManagementParameter != null) && (queryManagementParameter.length() != 0)) {
				queryManagement = Integer.parseInt(queryManagementParameter);
			}			
		} catch (NumberFormatException nfe) { nfe.printStackTrace(); }
		
		// Any non-zero value, negative ones included, gives true; a missing, empty or non-numeric
		// parameter stays 0.
		if (queryManagement != 0) {
			return true;
		}
		return false;
	}

	// Rights depend on the request; use the overload taking the request.
	protected long getFunctionAccessRights() throws IllegalAccessException {
		throw new IllegalAccessException();
	}
}
