/*
 * Links a base file plan component to a remote component, named by its full path, as either a
 * target or a source. The five-argument greExecute reads the form, resolves the remote component's
 * ID and the base component's primary view, then asks getPossibleLinkedComponentDefinitions for
 * the allowed-list entries that match the remote component's definition. The number of matches
 * decides the outcome. None forwards to "noComponents", and one adds the link at once and forwards
 * to "success". More than one stores the matches and lookup values in the request and forwards to
 * "componentSelect", with the forward set through the CommonActionHelper.
 */
package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tags.NodeListEnumerator;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FilePlanAdminAddLink extends CommonAction{
		
	public FilePlanAdminAddLink() {}
    /**
     * Method greExecute.
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @param caHelper
     * @throws Exception
     */
    public void greExecute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response, CommonActionHelper caHelper)
		throws Exception {
        CallDataBean callDataBean = getCallDataBean(request); 
	    FormBase f_form = (FormBase) form;
	    Logger LOGGER = Logger.getLogger(this.getClass());
	    long baseComponentID = 0;
	    long componentID = 0;
	    long viewID = 0;
	    int direction = 1;
	    String baseComponentIDString = null;
	    String fullPath = null;
	    String directionString = null;
        
	    //get form fields	    
	    baseComponentIDString = (String) f_form.getValue("componentID");
	    // If componentID is missing or not numeric, baseComponentID stays 0 and the lookups below
	    // run with 0.
	    try {
	    	baseComponentID = Long.parseLong(baseComponentIDString);
	    }
	    catch(NumberFormatException ex) {}
	    directionString = (String) f_form.getValue("linkDir");
	    // An unparseable linkDir leaves direction at 1, so the request is handled as adding a
	    // target.
	    try{
	    	direction = Integer.parseInt(directionString);
	    }
	    catch(NumberFormatException ex){}
	    
	    fullPath = (String)f_form.getValue("remoteFlPlnCmpnt");
	    LOGGER.info("Getting the full path = " + fullPath);
	    
        componentID = BusinessLayerFactory.getAdapter().filePlanComponentIDForFullPath(callDataBean, fullPath);
        long basePrimaryViewID = BusinessLayerFactory.getAdapter().filePlanComponentGetPrimaryView(callDataBean, baseComponentID);
        
        NodeList possibleComponentDefinitions = getPossibleLinkedComponentDefinitions(callDataBean, baseComponentID, direction, componentID, basePrimaryViewID);

        
        Node compDef = null;
        // The default branch comes first but only matches counts of two or more, and each branch
        // ends in break, so none falls through.
        switch(possibleComponentDefinitions.getLength())
        {
        	default:
        		LOGGER.info("More than one link possible, need to select");
        		NodeListEnumerator complist = new NodeListEnumerator(possibleComponentDefinitions);
                request.setAttribute("gre_list_bean", complist);
        		// set values needed to fetvch a list again
        		request.setAttribute("baseFlPlnCmpntID", String.valueOf(baseComponentID));
	        	request.setAttribute("FlPlnCmpntID", String.valueOf(componentID));
	        	request.setAttribute("direction", String.valueOf(direction));
		
				
	        	// retrieve info needed for display
	        	String baseFullPath = BusinessLayerFactory.getAdapter().filePlanComponentFullPathForID(callDataBean, baseComponentID, basePrimaryViewID);
				// The base component's full path is resolved in its primary view so the selection
				// page can show which component is being linked.
				request.setAttribute("FlPlnCmpntFullPath", baseFullPath);
	        	caHelper.setSuccessForward("componentSelect");
	        	break;
        	case 0:
        		LOGGER.info("No available links with this remote component");
        		caHelper.setSuccessForward("noComponents");
        		break;
        	case 1:
        		compDef = possibleComponentDefinitions.item(0);
        		String viewIDString = XMLUtil.getAttribute(compDef, "FlPlnViewID");
        		// The view comes from the single matching allowed-list entry, and Long.parseLong
        		// throws if that attribute is not numeric, ending the request before any link is
        		// added.
        		viewID = Long.parseLong(viewIDString);
        		
        		// build XML
        		StringBuffer xml = new StringBuffer();
        		xml.append("<List>");
        		// For componentID 42 and viewID 7 the result is <List><Item FlPlnCmpntID="42"
        		// FlPlnViewID="7"/></List>.
        		xml.append("<Item FlPlnCmpntID=\"").append(componentID).append("\"");
        		xml.append(" FlPlnViewID=\"").append(viewID).append("\"/>");
        		xml.append("</List>");
        		LOGGER.debug("New xml: \n" + xml);
        		switch(direction){
        			case 1:		LOGGER.info("Adding target");
        						BusinessLayerFactory.getAdapter().filePlanComponentAddTarget(callDataBean, baseComponentID, xml.toString());
						   		break;
        			case 2:		LOGGER.info("Adding source");
        						BusinessLayerFactory.getAdapter().filePlanComponentAddSource(callDataBean, baseComponentID, xml.toString()); 
        						break;
        			// Any direction other than 1 or 2 adds nothing, but the forward below is still
        			// "success".
        			default:    break;					
        		}// end switch
        		caHelper.setSuccessForward("success");        		
        }
        	
        	
	}

	/**
	 * Fetches the base component's allowed target list for direction 1, or its allowed source list
	 * for any other direction, and keeps only the entries that fit the remote component's
	 * definition.
	 */
	private NodeList getPossibleLinkedComponentDefinitions(CallDataBean callDataBean, long baseComponentID, int direction, long componentID, long basePrimaryViewID) throws PresentationException {
		
		String remoteDefinitionIDString = BusinessLayerFactory.getAdapter().filePlanComponentGetField(callDataBean, componentID, "FlPlnCmpntDefID", false);
		long remoteDefinitionID = 0;
		try{
			// A non-numeric definition field leaves remoteDefinitionID at 0, and the query then
			// matches entries whose definition ID is 0.
			remoteDefinitionID = Long.parseLong(remoteDefinitionIDString);
		}
		catch(NumberFormatException ex){}
		
		String potentialXML = null;
		String searchField = null;
		switch(direction)
		{
			case 1:
			    potentialXML = BusinessLayerFactory.getAdapter().filePlanComponentAllowedTargetList(callDataBean, baseComponentID, 0);
				searchField = "FlPlnCmpntDefTgtID";
				break;
			default:
			    potentialXML = BusinessLayerFactory.getAdapter().filePlanComponentAllowedSourceList(callDataBean, baseComponentID, 0);
		        searchField = "FlPlnCmpntDefSrcID";
		        break;
		}
		
        
        StringBuffer xpathBuffer;
        NodeList potentials = null;
		try {
			Document xmlDoc = XMLUtil.getDocument(potentialXML);	

			xpathBuffer = new StringBuffer();
			xpathBuffer.append("//List/Item");
			// The query keeps Items whose definition ID equals the remote definition, unless both
			// PrmViewID and FlPlnViewID equal the base primary view. With basePrimaryViewID 5, an
			// Item with PrmViewID 5 and FlPlnViewID 5 is dropped, while one with FlPlnViewID 7 is
			// kept.
			xpathBuffer.append("[(@").append(searchField).append("=\"");
			xpathBuffer.append(remoteDefinitionID);
			xpathBuffer.append("\") and (");
			xpathBuffer.append("@PrmViewID!=\"").append(basePrimaryViewID).append("\" ");
			xpathBuffer.append("or @FlPlnViewID!=\"").append(basePrimaryViewID).append("\")]");
	        
			LOGGER.debug("Query = " + xpathBuffer.toString());
	        
			String xpathQuery = xpathBuffer.toString();	        
			potentials = XPathAPI.selectNodeList(xmlDoc, xpathQuery);
	        LOGGER.debug("Node count = " + potentials.getLength());        
			
		} catch (Exception e) {
			// XML parsing and XPath failures are wrapped, so the caller only sees a
			// PresentationException.
			throw new PresentationException("Exception in EJBCallAdapter", e, -99999);
		}
		
		return potentials;
	}	
	
	/**
	 * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// This overload returns without doing anything; the linking is done by the overload that
		// also takes a CommonActionHelper.
		return;
	}
	
    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights() {
        return 16L;
    }    
}
