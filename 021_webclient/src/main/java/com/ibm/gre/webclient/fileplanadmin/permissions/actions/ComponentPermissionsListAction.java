package com.ibm.gre.webclient.fileplanadmin.permissions.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Retrieves the list of a component's permissions.
 */
public class ComponentPermissionsListAction extends CommonAction {

    /**
     * Builds the list of component definitions reachable from the selected
     * definition and places it, together with the selected component's
     * information, in the request.
     */
    public void greExecute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception {
        
        Logger logger = Logger.getLogger(getClass());
        
        CallDataBean callDataBean = getCallDataBean(request);

		// get the list of all components
		String xml =
				BusinessLayerFactory.getAdapter().filePlanComponentDefinitionList(callDataBean);
				
		// save the components that are in the XML node list
		Document componentsDoc = XMLUtil.getDocument(xml);
		// The leading // matches Item elements under any List at any depth, not only top-level
		// ones.
		NodeList components =
			XPathAPI.selectNodeList(componentsDoc, "//List/Item");
		// map of component Arraylist that contains: 
		// 		0 - componentNode
		//		1 - primaryViewID
		//		2 - visible boolean flag
		HashMap componentsMap = populateComponents(components);
		// The map is keyed by the FlPlnCmpntDefID text. Each value is [node, PrmViewID string,
		// Boolean visible].
		logger.debug("system permission list xml: " + xml); 

		String componentIDString = request.getParameter("componentID");
		// A missing or non-numeric parameter throws NumberFormatException. Nothing here catches
		// it, so it escapes greExecute.
		long componentID = Long.parseLong(componentIDString);

		String definitionIDString = request.getParameter("definitionID");
		long definitionID = Long.parseLong(definitionIDString);
		
		// get the component's primary view
		long primaryViewID = BusinessLayerFactory.getAdapter().
				filePlanComponentGetPrimaryView(callDataBean, componentID);
		    	
		// Call the recursive method to visit all components referenced
		findDescendents(
				componentsMap, 
				definitionID, 
				primaryViewID,
				primaryViewID,
				callDataBean);
		
		// get the access control policy owner
		int acOwnerFlag = getAccessControlPolicyOwnerFlag(componentID, callDataBean);
		
		// get the full component path for the selected ID - to display on the next page
		String componentPath = getComponentPath(callDataBean, componentID, primaryViewID);
		
		// take the hash map and build the filtered list
		String compXML = makeComponentDefXML(componentsMap, componentsDoc, callDataBean);
		logger.debug("Component List XML = " + compXML);
		
		// place selected component info and filtered list in request
		request.setAttribute("xml", compXML);
		// IDs are written back in normalised form, for example the parameter "007" becomes "7".
		request.setAttribute("componentID", String.valueOf(componentID));
		request.setAttribute("definitionID", String.valueOf(definitionID));
		// 2 means the component owns its access control policy. 1 means it does not, or that the
		// lookup failed.
		request.setAttribute("IRM_AC_POLICY_OWNER", String.valueOf(acOwnerFlag));
		request.setAttribute("IRM_COMPONENT_PATH", componentPath);

    }

	/**
	 * Returns 2 if the component owns its access control policy, otherwise 1.
	 */
	private int getAccessControlPolicyOwnerFlag(long componentID, CallDataBean callDataBean) {
		try {
			String accessControlOwnerString = 
				BusinessLayerFactory.getAdapter().filePlanComponentGetField(
					callDataBean, componentID, "AccCtrlPlcyOwnerID", false);
			// Any failure, such as a null or non-numeric field value, falls through to the catch
			// and yields 1.
			long accessControlOwnerID = Long.parseLong(accessControlOwnerString);
			
			if(accessControlOwnerID == componentID) {
				return 2;
			} else {
				return 1;
			}
		} catch(Exception e) {
			return 1;
		}
	}
	
	public String getComponentPath(CallDataBean callDataBean, long newComponentID, long viewID)
			throws PresentationException {
		String path =
			BusinessLayerFactory.getAdapter().filePlanComponentFullPathForID(
					callDataBean, newComponentID, viewID);
		return path;
	}

	/**
	 * Removes the invisible components from the document, adds view names
	 * to the visible ones and returns the resulting XML.
	 */
	private String makeComponentDefXML(
			HashMap componentsMap, 
			Document componentsDoc, 
			CallDataBean callDataBean) {
		
		Node compNode = null;
		Node parentNode = null;
		
		// HashMap order is unspecified. Removing an invisible Item also drops any Item nested
		// inside it, whether visible or not.
		Set keys = componentsMap.keySet();
		Iterator keyIterator = keys.iterator();
		Object key = null;
		ArrayList entry = null;
		Boolean visible = null;
		
		String viewsXML = null;
		Document viewsDoc = null;
		
		// get the list of all views
		try {
			// If this fails, viewsDoc stays null. Each addViewInfo call then fails, logs, and
			// leaves PrmViewNm unset, while the list is still returned.
			viewsXML = BusinessLayerFactory.getAdapter().viewList(callDataBean, false);
			LOGGER.debug("ViewsXML = " + viewsXML);
			viewsDoc = XMLUtil.getDocument(viewsXML);
		} catch(Exception e) {
			LOGGER.error("Error getting view information");
			LOGGER.error(e);
		}

		
		// iterate over all components, remove the invisible ones
		// from their parents and add view info to the visible ones
		while(keyIterator.hasNext()) {
			key = keyIterator.next();
			entry = (ArrayList) componentsMap.get(key);
			visible = (Boolean) entry.get(2);
			if (! visible.booleanValue()) {
				compNode = (Node) entry.get(0);
				parentNode = compNode.getParentNode();
				parentNode.removeChild(compNode);
			} else {
				compNode = (Node) entry.get(0);
				addViewInfo(compNode, viewsDoc);
			}
		}
		return XMLUtil.getXML(componentsDoc);
	}

	private void addViewInfo(Node compNode, Document viewsDoc) {
		try { 
			String viewID = XMLUtil.getAttribute(compNode, "PrmViewID");
			// For PrmViewID "3" this gives //List/Item[@FlPlnViewID="3"].
			String query = "//List/Item[@FlPlnViewID=\"" + viewID + "\"]";
			// If no view matches, the lookup or the cast fails. The catch logs it and the
			// component keeps no PrmViewNm.
			Node view = XPathAPI.selectSingleNode(viewsDoc, query );
			String viewName = XMLUtil.getAttribute(view, "FlPlnViewNm");
			((Element) compNode).setAttribute("PrmViewNm", viewName);
		} catch(Exception e) {
			LOGGER.error("Error finding view name");
			LOGGER.error(e);
		}
		
	}

	/**
	 * This method recursively visits components pointed to from the initial
	 * selected component and components pointed to from those components.
	 * 
	 * If a component is visited for the first time, we mark it visible.
	 * If a component was already visited, do not mark it visible and do not
	 * go down its branches again.
	 * 
	 * @param componentsMap - map of components w/ visible flags
	 * @param definitionID - current definition we are visiting
	 * @param componentPrimaryViewID - view of the starting point component
	 * @param definitionPrimaryViewID - view of the current component
	 * @throws PresentationException
	 */
	private void findDescendents(
			HashMap componentsMap,
			long definitionID, 
			long componentPrimaryViewID,
			long definitionPrimaryViewID,
			CallDataBean callDataBean) 
			throws PresentationException {
		
		// The definition is marked before its targets are followed. A definition reached by
		// several paths, or through a cycle, is expanded only once, so the recursion ends.
		// greExecute passes the component's primary view as both view IDs, so the starting
		// definition is always expanded.
		boolean doDescendents = markComponentVisible(definitionID, componentsMap);
		
		// if we are visiting a new component and
		// the component is in the same view as the original 
		// find the descendents
		if (doDescendents) {
			// A target in another view is marked visible but its own targets are not followed.
			if(componentPrimaryViewID == definitionPrimaryViewID) {
		
				try {
					// get children of this definition
					String targetsXML = BusinessLayerFactory.getAdapter().
				        	filePlanComponentDefinitionAllowedTargetList(callDataBean, definitionID, -1L);
					LOGGER.debug("Target xml for definition id: " + definitionID + "\n"
					        		+ targetsXML); 

					// for each child, recursively visit its descendents
				    Document targetDoc = XMLUtil.getDocument(targetsXML);
			        NodeList targetList =
			                 XPathAPI.selectNodeList(targetDoc, "//List/Item");
			        
			        processTargets(componentsMap, componentPrimaryViewID, targetList, callDataBean);
			        
				} catch(PresentationException pe) {
					// PresentationExceptions pass through unchanged, and anything else is wrapped.
					// This includes a NumberFormatException from processTargets.
					throw pe;
				} catch(Exception e) {
					throw makePresentationException(e);
				}
				
			} 
		}
	}

	/**
	 * Iterates over all the targets that another component is using,
	 * calls findDescendents for each of these target components.
	 * 
	 * @param componentsMap A map of components, updated as we mark components visible
	 * @param componentPrimaryViewID The orignal starting component's view
	 * @param targetList The list of targets that the current component is using in an XML node
	 * @throws PresentationException If there is an error with the business logic.
	 */
	private void processTargets(HashMap componentsMap, long componentPrimaryViewID, NodeList targetList, CallDataBean callDataBean) 
			throws PresentationException {
		
		Node target = null;
		String targetPrimaryViewIDString = null;
		String targetDefinitionIDString = null;
		for(int index = 0; index < targetList.getLength(); index++) {
			target = targetList.item(index);
			targetPrimaryViewIDString = XMLUtil.getAttribute(target, "PrmViewID");
			targetDefinitionIDString = XMLUtil.getAttribute(target, "FlPlnCmpntDefTgtID");
			
			// A missing or non-numeric PrmViewID or FlPlnCmpntDefTgtID aborts the whole traversal.
			long targetPrimaryViewID = Long.parseLong(targetPrimaryViewIDString);
			long targetDefinitionID = Long.parseLong(targetDefinitionIDString);

			// recursive call to find the descendent
			findDescendents(componentsMap, targetDefinitionID, componentPrimaryViewID, targetPrimaryViewID, callDataBean);		
		}
	}
	
	/** 
	 * Marks a component as visible - if it was not previously 
	 * visible from another branch.
	 * 
	 * @param definitionID The component to mark as visible
	 * @return True if this component was not previously visible.
	 */
	private boolean markComponentVisible(long definitionID, HashMap componentsMap) {
		
		// get from map the component by definitionID
		ArrayList entry = (ArrayList) componentsMap.get(String.valueOf(definitionID));
		
		// The lookup uses String.valueOf, so the key must equal the XML attribute text exactly. An
		// attribute of "007" is never found for ID 7. Unknown definitions return false and are
		// never expanded.
		if(entry != null) {

			// mark this component as visible
			LOGGER.debug("Marking defID " + definitionID + " visible");
			
			Boolean visible = (Boolean) entry.get(2);
			if(visible.booleanValue()) {
				return false;
			} else {
				entry.set(2, Boolean.TRUE);
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * This method sets up a map of component node lists organized by 
	 * componentID. The ArrayList that is in the map contains:
	 * 	1. the xml Node for the component
	 * 	2. the component's primary view as a String,
	 * 	3. the component visible flag as a Boolean
	 *  
	 * The visible flag is always initially set to false.
	 * 
	 * @param components
	 * @return The populated map
	 */
    private HashMap populateComponents(NodeList components) {
    	
    	HashMap componentsMap = new HashMap();
    	
    	// variables for holding values from the XML
    	Node comp = null;
    	ArrayList entry = null;
    	String primaryView = null;
    	String componentID = null;
    	Boolean visible = null;
		
		for(int index = 0; index < components.getLength(); index++) {
			comp = components.item(index);
			
			// create the entry
			entry = new ArrayList();
			// With a duplicate FlPlnCmpntDefID, the later Item replaces the earlier entry. The
			// earlier node is then never marked, never removed and never given a view name.
			componentID = XMLUtil.getAttribute(comp, "FlPlnCmpntDefID");
			primaryView = XMLUtil.getAttribute(comp, "PrmViewID");
			visible = Boolean.FALSE;
			
			// set 0, 1, and 2 indexes of the entry
			entry.add(comp);
			entry.add(primaryView);
			entry.add(visible);
			
			// put the entry into the map
			componentsMap.put(componentID, entry);
		}
    	
    	return componentsMap;
    }
	
        
    /**
     * @see com.ibm.gre.webclient.common.CommonAction#getHeader()
     */
    protected String getHeader() {
        return "fileplancomponent.title.permissions";
    }

    /**
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights() {
        return 512L;
    }
    
	protected long getFunctionAccessRights(ActionForm form, HttpServletRequest request) throws IllegalAccessException {
        String componentIDString = request.getParameter("componentID");
        long componentID = 0;
        if (componentIDString != null && componentIDString.trim().length() > 0) {
            // Only blank or missing values default to 0. Non-numeric text throws
            // NumberFormatException.
            componentID = Long.parseLong(componentIDString);
        }        
        	
        // Without a component (ID 0), the action-wide rights apply. Any other ID uses the
        // component-level value.
        if (componentID == 0)
            return getFunctionAccessRights();
        else
            return 16L;
    }

    protected boolean getPermissionAccess(HttpServletRequest request) {
        String componentIDString = request.getParameter("componentID");
        // There is no null check here. A missing componentID throws NumberFormatException rather
        // than returning false.
        long componentID = Long.parseLong(componentIDString);
        return hasPermissionAccess(getCallDataBean(request), componentID, 2);

    }

}
