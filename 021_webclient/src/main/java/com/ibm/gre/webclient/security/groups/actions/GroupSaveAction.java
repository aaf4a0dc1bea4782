package com.ibm.gre.webclient.security.groups.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.AbstractUserGroupAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class GroupSaveAction extends AbstractUserGroupAction {

	/**
	 * Saves a group: adds a new group (or imports a list of
	 * external groups) or updates an existing one
	 */
	public void greExecute(final ActionMapping mapping,
			final ActionForm form,
			final HttpServletRequest request,
			final HttpServletResponse response)
			throws Exception {
		FormBase userFormBean = (FormBase)form;
		boolean newGrp = false;

		boolean isImport = false;
		String isImportString = request.getParameter("IsImport");
		// Only the exact lowercase "true" turns on import; a missing value or "TRUE" means a plain
		// add or update.
		if(isImportString != null && isImportString.equals("true")){
			isImport = true;
		}
		
		// Null, empty, "0" and non-numeric values all mean a new group; "17" updates group 17.
		String uid = (String)userFormBean.getValue("GrpID");
		// null or empty string indicates we're in Add
		if(uid != null && !uid.equals("")){
			// Parse out whether adding or updating
			try{
				int uidn = Integer.parseInt(uid);
				if(uidn == 0)	// New Grp
					newGrp = true;
			}
			catch(NumberFormatException nfeu){
				newGrp = true;
			}
		}
		else{
			newGrp = true;
		}	

		CallDataBean bean = CommonAction.getCallDataBean(request);

		// build current checkbox settings
		LOGGER.debug("Building function access mask");
		// The mask is stored as a decimal string under FnctActnMsk so it is saved with the other
		// fields.
		int functionActionMask = buildActionMask(request);
		((GenericForm)userFormBean).getNameMap().put("FnctActnMsk",String.valueOf(functionActionMask));
		
		// these fields are never saved as plain field values,
		// cull them here so save logic proceeds carefree
		((GenericForm)userFormBean).getNameMap().remove("Profile_Options");
		((GenericForm)userFormBean).getNameMap().remove("Default_Options");
		((GenericForm)userFormBean).getNameMap().remove("XtGrpID");

		// build list of user group properties into
		// an xml document & serialize that xml document 
		// into something we can shovel off to the server
        String password = "";
		// A new group sends no GrpID, so a "0" or unparsable value never reaches the save.
		if (newGrp)
			((GenericForm)userFormBean).getNameMap().remove("GrpID");
		String fieldXML;

		// Move records from XT
		LOGGER.debug("Creating fields xml");
		// Stays "<List/>" unless this is an import.
		String groupList = "<List/>";
		if(isImport){
			groupList = this.createGroupList(userFormBean,bean);
		}
		fieldXML = "<Fields/>";

		LOGGER.debug(
			"About to create fieldsXML from bean");
		ProfileBuilder pb = new ProfileBuilder(request,userFormBean,ComponentDefinitionTypes.GROUP);
		pb.readProfileAndDefaultsParameters();
		pb.getProfileID();
		long defaultID = pb.getDefaultID();
		LOGGER.debug("Fields XML for save: "+fieldXML);
		
		try {
			if (newGrp) {
				fieldXML = pb.parseForEngine(ProfileBuilder.ACTION_MODE_NEWUSERGROUPSAVE,0L);
				LOGGER.debug("Adding new group");
				if(!isImport){
					BusinessLayerFactory.getAdapter().addNewSystemComponent(bean,
							fieldXML,ComponentDefinitionTypes.GROUP,defaultID);
				} else {
					LOGGER.debug("Adding list of groups");
					BusinessLayerFactory.getAdapter().groupAddList(bean,groupList,fieldXML);
				}
				LOGGER.debug("Success!");
			} else {
				// This cannot throw, because newGrp is false only when uid parsed as a non-zero
				// int.
				int uidNumber = Integer.parseInt(uid);
				fieldXML = pb.parseForEngine(ProfileBuilder.ACTION_MODE_UPDATE_SAVE, uidNumber);
				LOGGER.debug("Updating group #"+uidNumber);
				BusinessLayerFactory.getAdapter().groupUpdate(bean,
					uidNumber,fieldXML);
				LOGGER.debug("Success!");
			}
		} catch (PresentationException e) {
			LOGGER.error(e);

			String errorCode = ErrorCodeKeyUtil.getGroupErrorCodeKey(e);
			String messageString;
			if(errorCode == "error.group.profile_incomplete"){
				messageString = this.getResources(request).getMessage(this.getLocale(request),errorCode,e.getMessage());
			} else {
				messageString = this.getResources(request).getMessage(this.getLocale(request),errorCode);
			}
			// The original exception is kept as the cause of the localized one.
			throw new PresentationException(messageString,e,PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
		}
	}
	
	private String getXtUserNameByID(String userID,Document xListDoc,CallDataBean bean){
		String returnName = "???";
		try{
			// The ID goes through xpathLiteral so a quote in it cannot end the predicate early.
			String query = "//List/Item[@XtGrpID="+xpathLiteral(userID)+"]";
			
			Node userNode = XMLUtil.getNodeByXPath(xListDoc,query);
			// An ID not in the external list, or a failed lookup, keeps the "???" name.
			if(userNode == null)
				returnName = "???";
			else
				returnName = XMLUtil.getAttribute(userNode,"GrpNm");
		}
		catch(Exception e){
			LOGGER.error("Couldn't find external group name: ");
			LOGGER.error(e);
		}
		LOGGER.debug("Group Name for : "+userID+" = "+returnName);
		return returnName;
	}

	/**
	 * Renders a value as an XPath string literal
	 */
	private static String xpathLiteral(String value){
		// For example, abc gives "abc", a"b gives 'a"b', and a"b'c gives concat("a",'"',"b'c").
		if(value.indexOf('"') < 0)
			return "\"" + value + "\"";
		if(value.indexOf('\'') < 0)
			return "'" + value + "'";
		StringBuffer literal = new StringBuffer("concat(\"");
		// Each double quote closes the current literal, emits '"' on its own, and opens a new one.
		for(int i = 0; i < value.length(); i++){
			char c = value.charAt(i);
			if(c == '"')
				literal.append("\",'\"',\"");
			else
				literal.append(c);
		}
		literal.append("\")");
		return literal.toString();
	}

	/**
	 * When the failure post occurs, we must get the genericForm from
	 * the request and see the value of GrpID, if null or empty then this
	 * is Add Mode, apply corrective logic for those cases
	 * 
	 */
	protected void doFailurePost(HttpServletRequest request){
		FormBase genericForm =
			(FormBase) request.getAttribute("genericForm");
		
		boolean newUser = false;
		
		if(genericForm != null){
			String grpID = request.getParameter(getMappedFieldName("GrpID"));
			
			// A missing or empty mapped GrpID means add mode, so Default_Options is restored;
			// otherwise GrpID is restored.
			if(grpID == null || grpID.equals("")){
				newUser = true;
			}
			
			// we have to recover the values that were in the form herein
			// set into the value map so else's logic will recover these
			if(newUser){
				String defaults = request.getParameter(getMappedFieldName("Default_Options"));
				((GenericForm)genericForm).setValue("Default_Options",defaults);
			}
			else{
				((GenericForm)genericForm).setValue("GrpID", grpID);
			}
		
			// Profile_Options is restored in both add and edit modes.
			String profile = request.getParameter(getMappedFieldName("Profile_Options"));
			((GenericForm)genericForm).setValue("Profile_Options",profile);
					
			// put the value maps back on the request
			request.setAttribute("genericForm",genericForm);
		}
	}
	
	protected String createGroupList(GenericForm userFormBean,CallDataBean bean) throws Exception{
		String tmpList = "<List/>";
		String userList = (String)userFormBean.getValue("selectedUsers");
		LOGGER.debug("Selected users = "+userList);
		userFormBean.removeValue("selectedUsers");
		userFormBean.removeValue("GrpID");
		// get the hostID from the form
		String hostIDString = (String)userFormBean.getValue("RecHsID");
		// RecHsID must be numeric; this parse sits outside the try, so a NumberFormatException
		// reaches the caller.
		long hostID = Long.parseLong(hostIDString);
		LOGGER.debug("Host ID = "+hostID);
		
		
		// StringTokenizer skips empty tokens, so "5,,7" yields only 5 and 7.
		StringTokenizer users = new StringTokenizer(userList,",");
		String userID = null;
		String userName = null;
		
		try{
			String xList = BusinessLayerFactory.getAdapter().groupList(bean,hostID,0,0,2);
			Document xListDoc = XMLUtil.getDocument(xList);
			
			Document userListDoc = XMLUtil.createDocument();
			Element listNode = userListDoc.createElement("List");
			userListDoc.appendChild(listNode);
			Element itemNode = null;
			while(users.hasMoreTokens()){
				userID = users.nextToken();
				userName = this.getXtUserNameByID(userID,xListDoc,bean);
				itemNode = userListDoc.createElement("Item");
				// setAttribute leaves the escaping of the ID and name to the DOM serializer.
				itemNode.setAttribute("XtGrpID",userID);
				itemNode.setAttribute("GrpNm",userName);
				listNode.appendChild(itemNode);
			}
			
			tmpList = XMLUtil.getXML(userListDoc);
		}
		catch(Exception e){
			LOGGER.error("Error getting groups to import");
			LOGGER.error(e);
			throw e;
		}
		return tmpList;
		
	}
}
