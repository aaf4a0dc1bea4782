package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractListAction;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.fileplanadmin.FilePlanAdminConstants;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.SystemRegistry;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * FilePlanAdminListAction lists the views for the file plan administration.
 */

public class FilePlanAdminListAction extends AbstractListAction 
    implements FilePlanAdminConstants{
    
    /**
     * Method setMenu.
     * This method is setting the pointer to main menu.
     * @param request
     */
    protected void setMenu(HttpServletRequest request) {
		// getSession() creates a session if none exists, so the menu choice is always stored.
		HttpSession session = request.getSession();
		session.setAttribute("menuSelect", "FPA");
	}

	/* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonListActions#getListXML(javax.servlet.http.HttpServletRequest, com.ibm.gre.webclient.common.GenericListForm)
     */
    protected String getListXML(HttpServletRequest request,
        CommonListForm form) throws Exception {

        CallDataBean callDataBean = CommonAction.getCallDataBean(request); 
        
        // GET VIEW LIST
        String listXML = BusinessLayerFactory.getAdapter().viewList(callDataBean, true);

        // list_option is read as bit flags. A missing or non-numeric value falls back to 0, which
        // turns every flag off.
        String optS = request.getParameter("list_option"); 
        int option = 0;
        try {
            option = Integer.parseInt(optS); 
        } 
        catch(NumberFormatException ex){
        	// If a bad value is passed then use a zero option
        	// It is actually ok, when the application first starts that the option
        	// is not there, because we then simply use the default.
        }
        LOGGER.debug("option: " + option); 

	    // Only bit 0x10 turns on view exclusion; without it the full view list is returned
	    // unchanged.
	    if(!((option & 0x10) > 0)) {
	        return listXML;
	    }

	    //  REMOVE EXCLUDED VIEWS FROM LIST XML 
	    String excludedViews = SystemRegistry.getValue(callDataBean,
	        "sysNavigateExcludeViewIDList", 0,  // returns list of excluded views ID in comma delimeted list
	        "");

	    LOGGER.debug("excluded views: " + excludedViews);    
	    // An empty registry value means no views are excluded, so the XML is not parsed.
	    if(excludedViews.length() == 0) {
	        return listXML;
	    }
	    
	    LOGGER.debug("**** "+listXML);
	    
        Document document = XMLUtil.getDocument(listXML);

        // Example: "3,8" removes the Item elements whose FlPlnViewID is 3 or 8. Tokens are used as
        // they are, so "3, 8" compares against " 8".
        StringTokenizer tokens = new StringTokenizer(excludedViews, ",");
        while(tokens.hasMoreTokens())
        {
        	 String viewID = tokens.nextToken();
        	 XMLUtil.removeNode(document, "Item", "FlPlnViewID", viewID);
        }
        return XMLUtil.getXML(document);
        
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.Common#performOtherActions(javax.servlet.http.HttpServletRequest)
     */
    protected void performOtherActions(HttpServletRequest request) throws PresentationException {
        
        String optS = request.getParameter("list_option"); 
            
        ListOption listOption = new ListOption();
        // Unlike getListXML, a non-numeric option here throws NumberFormatException instead of
        // falling back to 0.
        if(optS != null && optS.length() > 0) {
            listOption.setOption(Integer.parseInt(optS)); 
        }
        
        // create selection filter for component definitions if needed
        if((listOption.getOption() & 4) == 4) {
            createSelectionFilter(request, listOption);
        }

		request.setAttribute("list_option", listOption);

		
    }
    
    private void createSelectionFilter(HttpServletRequest request, ListOption listOption) throws PresentationException {
        // When bit 4 is set, FilterFlPlnCmpntDefID is required. It is parsed with
        // Integer.parseInt, so a missing value or one outside int range throws
        // NumberFormatException.
        CallDataBean callDataBean = CommonAction.getCallDataBean(request); 

        // GET THE ALLOWED LIST FOR CMPNT DEFINITION
        long definitionID = Integer.parseInt(request.getParameter("FilterFlPlnCmpntDefID")); 
        long corrViewID = 0;
        
        listOption.setFilterDefinitionID(definitionID);

        String allowedList = null;
        String attribute = null;
        // option bit 8 filters on allowed sources, otherwise on allowed targets
        if((listOption.getOption() & 8) 
                == 8) {
            attribute = "FlPlnCmpntDefSrcID";
            allowedList = BusinessLayerFactory.getAdapter().filePlanComponentDefinitionAllowedSourceList(callDataBean, definitionID, corrViewID);
        }
        else {
            attribute = "FlPlnCmpntDefTgtID";
            allowedList = BusinessLayerFactory.getAdapter().filePlanComponentDefinitionAllowedTargetList(callDataBean, definitionID, corrViewID);
        }
        List list = createSelectionFilterList(allowedList, attribute);
        
        listOption.setFilterList(list);
    }

    private List createSelectionFilterList (String allowedList, String attribute) throws PresentationException {

        List list = new ArrayList();

		try {
		    // create XML document for allowed list
		    Document document = XMLUtil.getDocument(allowedList);
	
		    // Adds one Long per Item in document order, and duplicates are kept.
		    NodeList nodes = XMLUtil.getNodeListByXPath(document, "//List/Item");
		    for(int i = 0; i < nodes.getLength(); i++){
		        Node node = nodes.item(i);
		        long defID = XMLUtil.getAttributeAsLong(node, attribute);
		        list.add(new Long(defID));
		    }
		} catch (Exception e) {
			// Any parse or lookup failure is wrapped with an empty message and error key -99895.
			throw new PresentationException("", e, PresentationException.CREATE_SELECTION_FILTER_LIST_ERROR_CODE);
		}
        return list;
    }
    
    protected String getHeader() {
        return "fileplanadministration.title"; 
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights() {
        return -1L;
    }
}
