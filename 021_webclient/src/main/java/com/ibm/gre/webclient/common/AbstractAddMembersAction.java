package com.ibm.gre.webclient.common;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.SecurityConstants;
import com.ibm.gre.webclient.util.XMLSeparator;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * An abstract implementation of an action to add members to a list of IRM items. This action
 * handles most needed operations. Subclasses need to override methods that are specific to either
 * adding members to users or groups.
 */
public abstract class AbstractAddMembersAction extends CommonAction implements SecurityConstants {
	

    /**
     *  Get the list item attribute name based on if the action is a "add member users" action.
     *  Returns "UsrID" if true or "GrpID" if false.
     */
    protected String getListAttribute() {
    	// The attribute read from items of the complete list. User actions compare on UsrID, group
    	// actions on GrpID.
    	if (isUserMemberAction()) return "UsrID";
    	return "GrpID";
    }
    
    /**
    * Get the members attribute name based on if the action is a "add member users" action.
    * or group operational mode.  Will return "UsrGrpID" if hasUserGroupCombinedMemberList().  
    * Returns "UsrID" if isUserMemberAction() or "GrpID" if group operational mode.
    */
    protected String getMembersAttribute() {
    	// The combined list takes precedence over user or group mode. It defaults to true, so a
    	// subclass must override hasUserGroupCombinedMemberList to get UsrID or GrpID.
    	if (hasUserGroupCombinedMemberList()) return "UsrGrpID";
    	if(isUserMemberAction()) return "UsrID";
    	return "GrpID";
    }


    public abstract boolean isUserMemberAction();
    
    public boolean hasUserGroupCombinedMemberList() { return true; }        

    public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    	Logger logger = Logger.getLogger(this.getClass());
    	// componentID is looked up in order: request parameter, request attribute, then the
    	// GenericForm value. If all are null, parseInt throws NumberFormatException and the action
    	// fails.
    	String idString = request.getParameter("componentID");
    	if (idString == null) {
    		idString = (String) request.getAttribute("componentID");
    	}
    	if(idString == null&&form instanceof GenericForm){
    		idString = (String) ((GenericForm) form).getValue("componentID");    		
    	}
        int componentID = Integer.parseInt(idString);
        // Stored back as a normalized string so forwarded pages see it wherever it came from, e.g.
        // "007" becomes "7".
        request.setAttribute("componentID", String.valueOf(componentID));
        
        String hostIDString = request.getParameter("hostID");
        // hostID is optional. A missing or unparseable value leaves it at 0.
        int hostID = 0;
        if (hostIDString == null) {
        	hostIDString = (String) request.getAttribute("hostID");
        }                
        if (hostIDString != null) {
	        try { 
	        	hostID = Integer.parseInt(hostIDString);
	        } catch (NumberFormatException nfe) {
	        	// Couldn't parse it, so ignore, default is zero
	        }
        }
        // Always set, even when defaulted to 0, so the page never finds it absent.
        request.setAttribute("hostID", String.valueOf(hostID));

        // Get call data bean
        CallDataBean callDataBean = getCallDataBean(request);
		String hosts = BusinessLayerFactory.getAdapter().hostList(callDataBean);
		request.setAttribute("gre_hosts", hosts);

        // Get the "Complete List" and Members lists from API
        String list = getList(callDataBean, hostID);
    	String members = getMembers(callDataBean, componentID, hostID);
    	logger.debug("Complete list: " + list);
		logger.debug("Members list: " + members);
        
        // Use XMLSeparator to determine what's needed to be shown in the two boxes
		Document membersDoc = XMLUtil.getDocument(members);
		Document listDoc = XMLUtil.getDocument(list);
		
		// Both documents must use List/Item elements. The two attribute names logged below are the
		// ones matched between them.
		NodeList listChildren = XMLUtil.getNodeListByXPath(listDoc, "//List/Item");
		NodeList memberChildren = XMLUtil.getNodeListByXPath(membersDoc, "//List/Item");
		logger.debug("Getting selected members, comparing " + getListAttribute() + " with " + getMembersAttribute());
		Document selectedMembers = null;
		// Ordered separation is used only when a subclass overrides isSortedMemberList to return
		// true.
		if(isSortedMemberList()){
			selectedMembers = XMLSeparator.separateOrderedMembers(listDoc, listChildren, memberChildren,getListAttribute(),getMembersAttribute());
		}else{
			selectedMembers =XMLSeparator.separateMembers(listDoc, listChildren, memberChildren,getListAttribute(),getMembersAttribute());
		}
		
		// Put relevant mappings on request
        request.setAttribute("non_selected_members", XMLUtil.getXML(listDoc));
        request.setAttribute("selected_members", XMLUtil.getXML(selectedMembers));
        
        // Get abstract properties from abstract methods
        AddMembersProperties amProp = getMembersProperties(request, callDataBean, componentID, hostID);
        request.setAttribute("addMembersProperties", amProp);
    }

    /**
     *  Called in greExecute after the members and complete lists have been retrieved from the appropriate API's.  The abstract attributes
     *  from the AddMembersProperties are all gotton here, and set as attributes of this action.  <p/>
     *  Subclasses should override this method to return the appropriate, and relevant AddMembersProperties object.
     */ 
    public abstract AddMembersProperties getMembersProperties(HttpServletRequest request, CallDataBean callDataBean, long componentID, long hostID) throws Exception;    
    
	/**
	 * Get the header string.  Should return a string like "Administer User Members" or "Administer Group Members". 
	 */
	public abstract String getHeader();

	/**
	 * Get the complete list.
	 */
	public abstract String getList(CallDataBean callDataBean, long hostID) throws Exception;

	/**
	 * Get the complete list of members that make up the group or user
	 */
	public abstract String getMembers(CallDataBean callDataBean, long componentID, long hostID) throws Exception;
	
	/**
	 * Whether this member list should be sorted by componentments and attributes, 
	 * but only have the attributes from the member list.
	 */
	public boolean isSortedMemberList() {
		return false;
	}

}
