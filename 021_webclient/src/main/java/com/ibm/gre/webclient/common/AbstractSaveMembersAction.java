package com.ibm.gre.webclient.common;

import com.ibm.gre.webclient.security.CallDataBean;

import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * An abstract implementation of an action to save members of a list of iRM items. This action
 * handles most needed operations. Subclasses need to override methods that are specific to either
 * adding members to users or groups.
 */
public abstract class AbstractSaveMembersAction extends CommonAction {

    public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		Logger logger = Logger.getLogger(this.getClass());

        CommonMembersForm membersForm = (CommonMembersForm) form;

		// Logs every request parameter with its value at debug level.
		Enumeration en = request.getParameterNames();
		String param = null;
		while(en.hasMoreElements()){
			param = (String)en.nextElement();
			logger.debug("Parameter "+param+" = "+request.getParameter(param));
		}
		
		logger.debug("Getting call data bean");
		CallDataBean callDataBean = getCallDataBean(request);
		logger.debug("Deleting members");
		// Deletes run before adds. Each compares its ids against originalMembers, not against the
		// result of the other step.
		deleteMembers(membersForm, callDataBean);
		logger.debug("Adding new members");
		addMembers(membersForm, callDataBean);

        // Set the host ID and Component ID on the request, so that properties will be displayed correctly
        request.setAttribute("hostID", String.valueOf(membersForm.getHostID()));
        request.setAttribute("componentID", String.valueOf(membersForm.getComponentID()));
	}

	private void addMembers(CommonMembersForm membersForm, CallDataBean callDataBean) throws Exception {
		
        Logger logger = Logger.getLogger(this.getClass());

		// Get string of add id's as a comma separated list.
		if ((membersForm.getNewMembers() == null) || (membersForm.getNewMembers().equals(""))) {
			return;
		}
		logger.debug("New members exist! --> " + membersForm.getNewMembers());
		String addID = null;
		StringTokenizer toAdd = new StringTokenizer(membersForm.getNewMembers(), ",");
		StringBuffer xml = new StringBuffer();
		xml.append("<List>");
		logger.debug("Cycling through options, and making list items");
		while (toAdd.hasMoreTokens()) {
			addID = toAdd.nextToken();
			logger.debug("Making item out of: " + addID);
			// Ids that are already original members are skipped. Duplicates are not removed: "3,3"
			// yields two items when 3 is new.
			if (!isMember(addID, membersForm.getOriginalMembers(), ",")) {
				xml.append(makeItemXML(addID, membersForm.getComponentID()));
			}
		}
		xml.append("</List>");
		logger.debug("Complete add list: " + xml);
		// An empty list means every id was already a member, so the API is not called.
		if (!xml.toString().equals("<List></List>"))
			addMembers(callDataBean, membersForm.getComponentID(), xml.toString());
	}

    /**
	 * Adds the user or group to the list of members based on operational mode (group vs. user) 
     */
    protected abstract void addMembers(CallDataBean callDataBean, long componentID, String xml) throws Exception;
    
	private void deleteMembers(CommonMembersForm membersForm, CallDataBean callDataBean) throws Exception {
		
        Logger logger = Logger.getLogger(this.getClass());

		logger.debug("Getting list of members to delete.");
		if ((membersForm.getDeleteMembers() == null) || (membersForm.getDeleteMembers().equals(""))){
			return;
		}
		String deleteID = null;
		logger.debug("Delete ID list: " + membersForm.getDeleteMembers());
		StringTokenizer toDelete = new StringTokenizer(membersForm.getDeleteMembers(), ",");
		StringBuffer xml = new StringBuffer();
		xml.append("<List>");
		while (toDelete.hasMoreTokens()) {
			deleteID = toDelete.nextToken();
			// Only ids that are original members are deleted. Any other id is silently ignored.
			if (isMember(deleteID, membersForm.getOriginalMembers(), ",")) {
				xml.append(makeItemXML(deleteID, membersForm.getComponentID()));
			}
		}
		xml.append("</List>");
		logger.debug("Delete list xml: " + xml);
		if (!xml.toString().equals("<List></List>"))
			deleteMembers(callDataBean, membersForm.getComponentID(), xml.toString());
		logger.debug("sent to api");
		
	}    

    /** 
	 * Deletes the user or group to the list of members based on operational mode (group vs. user)
     */
    protected abstract void deleteMembers(CallDataBean callDataBean, long componentID, String xml) throws Exception;
    

    /**
     * Builds the list item xml for the given group/user ID and component.
     **/
    protected abstract String makeItemXML(String id, long componentID);


	/**
	 * Checks whether the value is one of the separated tokens of the list string.
	 */
	private boolean isMember(String value, String listString, String separator) {
		// Tokens are compared exactly, without trimming, so in "3, 4" the token " 4" does not
		// match "4". Empty tokens are skipped. A null listString throws NullPointerException.
		StringTokenizer list = new StringTokenizer(listString, separator);
		while (list.hasMoreTokens()) {
			if (list.nextToken().equals(value)) {
				return true;
			}
		}
		return false;
	}

	protected void doPost(HttpServletRequest request){
	}    

}
