/*
 * Lists the file-plan component definitions for the system permissions page and marks those whose
 * IDs arrive in the definitionIDs request parameters as selected. greExecute fetches the
 * definition list XML and passes it through selectComponentDefinitionList. It then stores the
 * result, with the componentID and definitionID parameters, as request attributes. The access
 * rights it demands depend on whether a nonzero componentID is supplied.
 */
package com.ibm.gre.webclient.security.system.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SystemComponentPermissionsListAction extends CommonAction {

	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		Logger logger = Logger.getLogger(getClass());
		CallDataBean calldataBean = getCallDataBean(request);
		CallAdapter adapter = BusinessLayerFactory.getAdapter();
        String xml = adapter.filePlanComponentDefinitionList(calldataBean);
    	logger.debug("system permission list xml: " + xml);
 
    	String componentID = request.getParameter("componentID");
    	String definitionID = request.getParameter("definitionID");
    	
    	String[] definitionIDs = request.getParameterValues("definitionIDs");
    	
    	// Missing parameters become empty strings, so these request attributes are never null.
    	if (componentID == null) { componentID = ""; }
    	if (definitionID == null) { definitionID = ""; }
    	
    	// Mark the ones passed in as selected
    	xml = selectComponentDefinitionList(xml, definitionIDs);
    	logger.debug("system permission list xml after: " + xml);

    	request.setAttribute("xml", xml);
    	request.setAttribute("componentID", componentID);
    	request.setAttribute("definitionID", definitionID);
    	
	}
	
	/**
	 * Each //List/Item gets a Selected attribute: " checked" when its FlPlnCmpntDefID equals any
	 * requested ID, otherwise empty. With definitionIDs {"5","9"}, item 9 gets " checked" and item
	 * 7 gets "". A null array leaves every item empty.
	 */
	private String selectComponentDefinitionList(String xml, String[] definitionIDs)
	throws Exception {
        Document doc = XMLUtil.getDocument(xml);
        
        NodeList definitionNodes = XMLUtil.getNodeListByXPath(doc, "//List/Item");
        
        for (int x = 0; x < definitionNodes.getLength(); x++) {
        	Node curItem = definitionNodes.item(x);
            String currentDefinitionID = XMLUtil.getAttribute(curItem, "FlPlnCmpntDefID");
            String selected = "";
            if (definitionIDs != null) {
	            for (int count = 0; count < definitionIDs.length; count++) {
	            	if (currentDefinitionID.equals(definitionIDs[count])) {
	            		selected = " checked";
	            		break;
	            	}
	            }
            }
            
            ((Element)curItem).setAttribute("Selected", String.valueOf(selected));
        }
        
        return XMLUtil.getXML(doc);
	}
	
	protected String getHeader() {
		return "system_permissions";
	}

	protected long getFunctionAccessRights() {
		return 512L;
	}

	/**
	 * A missing or blank componentID counts as 0 and yields the no-argument rights of 512; any
	 * other number, such as "42", yields 16. A non-numeric value makes Long.parseLong throw
	 * NumberFormatException.
	 */
	protected long getFunctionAccessRights(ActionForm form, HttpServletRequest request)
	throws IllegalAccessException {
		String componentIDString = request.getParameter("componentID");
		long componentID = 0;
		if (componentIDString != null && componentIDString.trim().length() > 0) {
			componentID = Long.parseLong(componentIDString);
		}
		if (componentID == 0) {
			return getFunctionAccessRights();
		}
		else {
			return 16;	
		}
	}
}
