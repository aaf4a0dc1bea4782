package com.ibm.gre.webclient.security.groups.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractSaveMembersAction;
import com.ibm.gre.webclient.common.CommonMembersForm;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * This class does action work for AbstractSaveMembersAction
 * performing work specific to group membership saving
 *
 */
public class GroupMembersSaveAction extends AbstractSaveMembersAction {

	/**
	 * Adds the list of members to the component in question
	 * through a call to the business layer
	 * @param callDataBean the currently logged on callDataBean
	 * @param componentID the component ID to persist to
	 * @param xml the xml list that needs to be saved
	 */
	protected void addMembers(CallDataBean callDataBean,long componentID,String xml)throws Exception{
		
		// The componentID argument is not passed on; the target group travels in each Item's GrpID
		// attribute of the xml.
		BusinessLayerFactory.getAdapter().groupAddMemberList(callDataBean,
				xml);
	}
	
	/**
	 * Deletes the list of members from the component in question
	 * through a call to the business layer
	 * @param callDataBean the currently logged on callDataBean
	 * @param componentID the component ID to persist to
	 * @param xml the xml list of members to remove
	 */
	protected void deleteMembers(CallDataBean callDataBean,long componentID,String xml)throws Exception{
		
		// As with adding, the group to remove from is taken from the xml items, not from
		// componentID.
		BusinessLayerFactory.getAdapter().groupDeleteMemberList(callDataBean,
				xml);
	}

	/**
	 * Creates an xml fragment representative
	 * of one <Item> node in an <Items> list of members
	 * (i.e.):
	 *  <Item UsrID="[memberID]" GrpID="[componentID]"/>
	 * @param memberID the ID of the WebClient Member
	 * @param componentID the ID of the component we are scoping from
	 * @return the xml fragment representing an <Item>
	 */
	protected String makeItemXML(String memberID, long componentID){
		// this call needs to return something like the following:
		// <Item UsrID="-102" GrpID="-101"/>
		StringBuffer xmlBuffer = new StringBuffer();
		xmlBuffer.append("<Item UsrID=\"");
		// Escaped so a quote, ampersand or angle bracket in the ID cannot end the attribute or
		// break the fragment.
		xmlBuffer.append(escapeAttribute(memberID));
		xmlBuffer.append("\" GrpID=\"");
		// A long needs no escaping. For example, memberID "-102" and componentID -101 give <Item
		// UsrID="-102" GrpID="-101"/>.
		xmlBuffer.append(componentID);
		xmlBuffer.append("\"/>");
		return xmlBuffer.toString();
	}

	/**
	 * Encodes a value for use inside an XML attribute
	 */
	private static String escapeAttribute(String value){
		// A null ID passes through, and the caller's StringBuffer.append then writes the text
		// "null" into the attribute.
		if(value == null)
			return null;
		StringBuffer out = new StringBuffer();
		for(int i = 0; i < value.length(); i++){
			char c = value.charAt(i);
			// Each character is examined once, so an existing "&amp;" becomes "&amp;amp;" rather
			// than being left alone.
			switch(c){
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&apos;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}
	
	/**
	 * The call from the Struts Controller.  Editing the members
	 * of the Public Group is refused with an exception; all other
	 * groups are handed on to the parent's logic
	 */
	public void greExecute(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) throws Exception{
		Logger logger = Logger.getLogger(this.getClass());
		
		CommonMembersForm pickerForm = (CommonMembersForm)form;
		
		logger.debug("Getting component id");
		
		// get the component id from the form
		int compID = pickerForm.getComponentID();
		
		logger.debug("Component id is: "+compID);
		
		// members of the Public group cannot be edited from the client
		// -3 is the ID of the Public Group
		if(compID == -3){
			String exceptionMessage = "CANNOT EDIT PUBLIC GROUP MEMBERS";
			Exception notPublic = new Exception(exceptionMessage);
			notPublic.printStackTrace();
			throw notPublic;
		}
		
		logger.debug("Sending to parent execution!");
		
		super.greExecute(mapping,form, request, response);
	}
	
	/**
	 * Returns the function access mask required for this action
	 */
	protected long getFunctionAccessRights(){
		return 1024L;
	}
}
