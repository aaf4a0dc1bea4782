package com.ibm.gre.webclient.security.users.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractListAction;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.SecurityConstants;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * User List action
 * 
 *  <p> UserListAction extends AbstractListAction and defines abstract methods 
 *      for creating and processing user presentation layer xml.
 * 
 * @see Action
 */
public class UserListAction
	extends AbstractListAction
	implements SecurityConstants {

	/**
	 * Override this method to place any additional request objects here.
	 * @param request Request object
	 */
	 
	protected void performOtherActions(HttpServletRequest request) throws PresentationException {
	    
		//add hosts list info [host group list]
		CallDataBean call = getCallDataBean(request);
		
		// The host list is fetched on every request so the page always has the current host group
		// list, whatever host is selected.
		String hostXML = BusinessLayerFactory.getAdapter().hostList(call);
		Logger logger = Logger.getLogger(this.getClass());
		logger.debug("\n*************************Host XML: " + hostXML);
		
		// The raw parameter is passed on as a string. getListXML parses the same parameter on its
		// own, so a non-numeric value reaches the page unchanged while the list query uses host 0.
		String selectedHostID = request.getParameter("hostID");
		logger.debug("Selected host id = " + selectedHostID);
		
		if (selectedHostID != null) {
			request.setAttribute("hostID", selectedHostID);
		}
		else {
			// default to zero (root/local host)
			request.setAttribute("hostID", "0");
		}
		// This is the same "gre_hosts" attribute that setHosts writes.
		request.setAttribute("gre_hosts", hostXML);
	}
	

	/**
	 * Get List XML. Must override in all subclasses.
	 * @param request Request from Struts
	 * @param listForm Form for retrieving parameter values from user selections
	 * @return List XML
	 */
	protected String getListXML(HttpServletRequest request, CommonListForm listForm) throws PresentationException {
		// The page size comes from the request and the start block from the form, so paging
		// follows the user's selection.
		int block_size = CommonAction.getPageBlockSize(request);
		int startBlock = listForm.getBlock();
		
		long hostID = getHostID(request);

		CallDataBean call = getCallDataBean(request);

		String xml = "";
		try {
			xml = BusinessLayerFactory.getAdapter().userList(call, hostID, startBlock, block_size, 1);
		} catch (Exception e) {
			// Any failure gives an empty "<List/>", so the page shows an empty list instead of an
			// error.
			e.printStackTrace();
			//TODO: add real error handling here when we can return PresentationExceptions here.
			return "<List/>";
		}
		return xml;
	}


	/**
	 * A missing or non-numeric hostID falls back to 0, the same default performOtherActions uses.
	 * For example, "12" gives 12 and "abc" gives 0.
	 */
	private long getHostID(HttpServletRequest request) {
		String hostIDStr = request.getParameter("hostID");
		
		if (hostIDStr == null) {
			return 0;
		}
		else {
			try {
				return Long.parseLong(hostIDStr);
			}
			catch (NumberFormatException nfe) {
				return 0;
			}
		}
	}



	/**
	 * Get XML to view the full security profile for a user. Not sure that we need this...
	 * @param request Request object
	 * @param isSOAP unused
	 * @return User Profile XML
	 */
	private String getXMLToView(HttpServletRequest request, boolean isSOAP) {
		//Doesn't look like we need it.  List drill-down handles it.
		return null;
	}


	/**
	 * Set the list of hosts for the user. 
	 * Shouldn't really need this method since host list info is now part of the 
	 * user list info.
	 * @param request Request object.
	 */
	private void setHosts(HttpServletRequest request) throws Exception {
		CallDataBean call = getCallDataBean(request);
		
		String hostXML = BusinessLayerFactory.getAdapter().hostList(call);
		Logger logger = Logger.getLogger(this.getClass());
		logger.debug("Host XML: " + hostXML);
		request.setAttribute("gre_hosts", hostXML);
	}


	/**
	 * Set menu to be selected
	 * @param request Request object
	 */
	protected void setMenu(HttpServletRequest request) {
		// Stored in the session, so the selected menu persists across later requests.
		request.getSession().setAttribute("menuSelect",
			"SEC-USR");
	}

	/**
	 * Get header for page
	 * @return Identifier for header
	 */
	protected String getHeader() {
		return "user_list";
	}

	/**
	 * Do any additional POST operations required before validate fails.
	 */
	protected void doFailurePost(HttpServletRequest request) {
		// An empty list is supplied before doPost so the page still has list XML when validation
		// fails.
		request.setAttribute("xml", "<List/>");
		doPost(request);
	}	
	
	protected long getFunctionAccessRights() {
		return 1024L;
	}
}
