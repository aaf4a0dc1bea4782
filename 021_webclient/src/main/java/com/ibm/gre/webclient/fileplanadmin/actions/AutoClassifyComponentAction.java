package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tags.NodeListEnumerator;
import com.ibm.gre.webclient.tools.SystemRegistry;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Builds engine XML from the form, runs auto classification, and forwards to "noClassifications",
 * "updateAndClose" or "classifyList" depending on the result.
 */
public class AutoClassifyComponentAction extends CommonAction
{
	public void greExecute(ActionMapping mapping, ActionForm form,
		HttpServletRequest request, HttpServletResponse response)
		throws Exception
	{
	  	// override if required
	}
	
	/**
	 * <code>greExecute()</code> auto classifies the component and forwards
	 * to the page matching the result.
	 */
	public void greExecute(ActionMapping mapping, ActionForm form,
		HttpServletRequest request, HttpServletResponse response, CommonActionHelper helper)
		throws Exception
	{
		helper.setFailureForward("error");
		
		FormBase genericForm = (FormBase) form;
		long definitionID = ((GenericForm) genericForm).getLongValue("CmpntDefID");
        long componentID = ((GenericForm) genericForm).getLongValue("componentID", 0);
        
        // Get the call data and the jndi name of the auto classify ejb
        CallDataBean callDataBean = CommonAction.getCallDataBean(request);
        String jndiName = SystemRegistry.getValue(callDataBean,"AutoClassifyJNDIName", 0, "");
        
        // A missing or blank registry value falls back to the built-in JNDI name.
        if (jndiName == null || jndiName.trim().length() == 0) {
            // Use the default name by now.
            jndiName = "recordmanager/ejb/business/AutoClassifyEngineEJB";
        }
       
        // Generate the xml using profile builder
        ProfileBuilder pb = new ProfileBuilder(request,genericForm, definitionID);
		// Defaults must be read before parseForEngine so that they appear in the generated XML.
		pb.readProfileAndDefaultsParameters();
		String fpcXml = pb.parseForEngine(ProfileBuilder.ACTION_MODE_NEW_SAVE, componentID);
		
		CommonAction.LOGGER.debug(fpcXml);
		Document document = XMLUtil.getDocument(fpcXml);

	    // Set the definitionID to the Fields node
	    Node node = XMLUtil.getNodeByXPath(document,"//Fields");
		Attr attribute = document.createAttribute("FlPlnCmpntDefID");
    	attribute.setValue(String.valueOf(definitionID));
    	((Element)node).setAttributeNode(attribute);
    	
    	// Prepare the Max return to be 1 if the top pick is to be returned
    	boolean pickTopItem = false;
    	// Only exactly "1" enables top pick. An unchecked checkbox sends no parameter at all.
    	String temp = request.getParameter("pickTopItem");
    	if (temp != null && temp.equals("1")) {
    	    pickTopItem = true;    	    
    	}
		attribute = document.createAttribute("MaxReturn");
    	if (pickTopItem) 
    	    attribute.setValue("1");    	    	
	    else 	    
	        attribute.setValue("0");    	    	
    	((Element)node).setAttributeNode(attribute);

		// Serialized again so that the attributes added above are sent to the engine.
		fpcXml = XMLUtil.getXML(document);		
	    // Call the ejb with the fpc details for auto classification
	    String results = BusinessLayerFactory.getAdapter().filePlanComponentAutoClassify(callDataBean,jndiName, fpcXml);
		CommonAction.LOGGER.debug(results);
	    
	    document = XMLUtil.getDocument(results);
	    
	    // Get the number of nodes in the "List" node
	    NodeList matches = XMLUtil.getNodeListByXPath(document,"//List/Item");
	    if (matches.getLength() == 0) {
	        // popup the no existing response
	        CommonAction.LOGGER.debug("no classifications");
	        helper.setSuccessForward("noClassifications");
	        return;
	    } else {
	        if (pickTopItem) {
	            CommonAction.LOGGER.debug("top pick");

    	        // update the scope and submit the page
    	        Node compDefNode = matches.item(0);
    	        // Only the first item's PrimaryFullPath is used, so the engine's result order
    	        // decides which classification is picked.
    	        String fullpath = XMLUtil.getAttribute(compDefNode,"PrimaryFullPath");
    	        ((GenericForm) genericForm).setValue("fullpath",fullpath);
    	        
    		    // Change the forward to close and submit the form
    			helper.setSuccessForward("updateAndClose");	        
    			return;
	        } else {
	            CommonAction.LOGGER.debug("classify list");
	            // The list page reads the matches from the "xml" request attribute.
	            NodeListEnumerator enumerator = new NodeListEnumerator(matches);
    	        // forward to a new popup page with the list of possible values (classifications)
	            request.setAttribute("xml",enumerator);	            
    			helper.setSuccessForward("classifyList");	        
    			return;
	        }
	    }
	}// end greExecute
	
    /**
     * <code>getFunctionAccessRights</code> returns the add access right.
     * 
     * @return The access right value required for this action.
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights()
    {
        return 16L;
    }
    
}// end AutoClassifyComponentAction
