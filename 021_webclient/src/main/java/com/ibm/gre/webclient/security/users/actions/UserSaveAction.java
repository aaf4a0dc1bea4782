package com.ibm.gre.webclient.security.users.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.UserMetadataUtil;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.AbstractUserGroupAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * Save user
 * <p>
 * UserSaveAction saves 'add user' information as well as changed edit user
 * information.
 * <p>
 * UserSaveAction is based on AbstractUserGroupAction and overrides
 * greExecute() appropriately for user operation.
 * <p>
 * 
 * @see AbstractUserGroupAction
 */
public class UserSaveAction extends AbstractUserGroupAction {
	/**
	 * This overrides greExecute() method of the
	 * AbstractUserGroupAction.
	 * 
	 */
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		Logger logger = Logger.getLogger(this.getClass());
		logger.debug("Saving user information");
		FormBase userFormBean = (FormBase) form;

		//TODO: possible leftover debugging code that we can just get rid of.
		writeParameters(request);

		boolean newUser = false;
		
		// support for import of external users.
		boolean isImport = false;
		// Import is enabled only by the exact string "true".
		String isImportString = request.getParameter("IsImport");
		if ((isImportString != null) && (isImportString.equals("true"))) {
			isImport = true;
		}
		
		// Decide on a user add versus an update user by the uid.  If
		// uid exists (and is a number other than 0) then this is an update.
		logger.debug("Checking to see if it is a new user");
		//need to handle case of uid integer value
		String uid = (String) userFormBean.getValue("UsrID");
		// A user counts as new when UsrID is missing, empty, 0 or non-numeric. This is why the
		// update branch below can parse uid without failing.
		if (uid == null || uid.equals("")) {
			newUser = true;
		}
		else {
			//need to parse to see if uid is 0, if it is, this is new
			try {
				int uidn = Integer.parseInt(uid);
				if (uidn == 0) {
					newUser = true;
				}
			}
			catch (NumberFormatException nfeu) {
				newUser = true;
			}
		}
		
		//TODO: check that this works correctly for new addition of imported users.
		if (newUser && !isImport) {
			// a new non-import user is added with 'RecHsID' set to 0
			userFormBean.setValue("RecHsID", "0");
		}
		
		logger.debug("New user is: " + newUser);
		CallDataBean call = getCallDataBean(request);

		int actionMask;

		logger.debug("Getting function access mask");
		actionMask = buildActionMask(request);

		// The mask is stored as a decimal string in the form before the form is handed to
		// ProfileBuilder.
		userFormBean.getNameMap().put("FnctActnMsk", String.valueOf(actionMask));

		logger.debug("Removing profile and defaults fields");
		// These option fields are removed from the form's name map before the form is passed to
		// ProfileBuilder.
		userFormBean.getNameMap().remove("Profile_Options");
		userFormBean.getNameMap().remove("Default_Options");
		
		logger.debug("Getting password, and removing password fields");
		String password = "password";
		// Only new, non-imported users drop UsrID and the confirmation field. Updates and imports
		// keep their form values.
		if (newUser && !isImport) {
			userFormBean.getNameMap().remove("UsrID");
			password = (String) userFormBean.getValue("LoginPwd");
			userFormBean.getNameMap().remove("gre_confirm");
		}
		
		// if this is an import, build the list of users to add.
		String userList = "<List/>";
		// createUserList also removes selectedUsers and UsrID from the form. It reads RecHsID,
		// which is not reset to 0 for imports.
		if (isImport) {
			userList = createUserList(userFormBean, call);
		}
		
		// Create parent fields XML
		logger.debug("About to create fieldsXML from bean");
		ProfileBuilder pb = new ProfileBuilder(request, userFormBean, 
				ComponentDefinitionTypes.USER);			
		pb.readProfileAndDefaultsParameters();
		pb.getProfileID();//not sure if we need this...
		long defaultID = pb.getDefaultID();
				
		//TODO: do we need to do more parsing of fieldNode XML so that we can
		//      remove password field since this is no longer valid?
		String fieldXML = "<Fields/>";
		
		String fetchStructResult =
			BusinessLayerFactory.getAdapter().filePlanComponentFetchStructure(
				call,
				ComponentDefinitionTypes.USER);
		
		UserMetadataUtil usrMetaDataUtil = new UserMetadataUtil();
		usrMetaDataUtil.extractFieldTypes(fetchStructResult);
		
		logger.debug("Created Fields XML: " + fieldXML);
		try {
			if (newUser) {
				// A new user has no id yet, so 0 is passed. Updates pass the parsed uid.
				fieldXML = pb.parseForEngine(ProfileBuilder.ACTION_MODE_NEWUSERGROUPSAVE, 0);
				
				if (!isImport) {
					logger.debug("Adding user");
					BusinessLayerFactory.getAdapter().addNewSystemComponent(
							call, fieldXML, ComponentDefinitionTypes.USER, defaultID);
					logger.debug("Done adding user");
				}
				else {
					// Every imported user is added with the same field XML.
					BusinessLayerFactory.getAdapter().userAddList(
							call, userList, fieldXML);
				}
			}
			else {
				// We already checked for validity with uid earlier, so it is safe here.
				int uidNumber = Integer.parseInt(uid);
				fieldXML = pb.parseForEngine(ProfileBuilder.ACTION_MODE_UPDATE_SAVE, uidNumber);
				logger.debug("Updating user");
				BusinessLayerFactory.getAdapter().userUpdate(call, uidNumber, fieldXML);
				logger.debug("Done updating user");
			}

		} catch (PresentationException e) {
			// Any PresentationException is rethrown with a localized message and code -99700, and
			// the original is kept as the cause.
			LOGGER.error(e);

			//get the error message and extra parameters
			String errorCodeKey = ErrorCodeKeyUtil.getUserErrorCodeKey(e);

			//resource the message
			String errorMessage;
			// Only for this key is the exception's message supplied as an argument to the resource
			// message.
			if (errorCodeKey == "error.user.profile_incomplete") {
				//special handling for this error. 
				errorMessage = this.getResources(request).getMessage(
					this.getLocale(request),
					errorCodeKey,
					e.getMessage());
			}
			else {
				errorMessage = this.getResources(request).getMessage(
					this.getLocale(request),
					errorCodeKey);
			}
			
			throw new PresentationException(errorMessage,
				e,
				PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
		}

		
		
	}	
	
	/**
	 * Gets list of selected users that will get imported/added and creates a List
	 * with the correct Items/UsrNm and Items/XtUsrID attributes for the fetched
	 * external users.
	 * @param userFormBean
	 * @param callDataBean
	 * @return xml list string of users with < List>< Item><UsrNm='name'/><Item><XtUsrID='id'/></ List> 
	 */
	
	private String createUserList(GenericForm userFormBean,
			CallDataBean callDataBean) throws Exception {
		//need to create
		String tmpList = "<List/>";
		String selectedUsers = (String) userFormBean.getValue("selectedUsers");
		
		LOGGER.debug("Selected users = " + selectedUsers);
		
		//remove the selectedUsers field and UsrID(since import) from field xml
		userFormBean.removeValue("selectedUsers");
		userFormBean.removeValue("UsrID");
		
		String hostIDString = (String) userFormBean.getValue("RecHsID");
		// RecHsID must be numeric. This parse sits outside the try, so a NumberFormatException
		// leaves createUserList.
		long hostID = Long.parseLong(hostIDString);
		
		LOGGER.debug("Host ID = " + hostID);
		
		// Ids are comma separated, and StringTokenizer skips empty tokens, so "7,,9" yields 7 and
		// 9.
		StringTokenizer tokenizer = new StringTokenizer(selectedUsers, ",");
		
		String currentUserID = null;
		String currentUserName = null;
		
		try {
			// The external user list is fetched once, and each selected id is then looked up in
			// that document.
			String xListXML = BusinessLayerFactory.getAdapter().userList(
					callDataBean,
					hostID,
					0,
					0,
					2);
			
			Document xListDoc = XMLUtil.getDocument(xListXML);
			Document usersImportDoc = XMLUtil.createDocument();
			Element listNode = usersImportDoc.createElement("List");
			usersImportDoc.appendChild(listNode);
			Element currentUserNode = null;
			
			while (tokenizer.hasMoreTokens()) {
				// get userName and userID for this token
				currentUserID = tokenizer.nextToken();
				currentUserName = getXtUserNameByID(
						currentUserID,
						xListDoc,
						callDataBean);
				currentUserNode = usersImportDoc.createElement("Item");
				currentUserNode.setAttribute("XtUsrID", currentUserID);
				currentUserNode.setAttribute("UsrNm", currentUserName);
				listNode.appendChild(currentUserNode);
			}
			tmpList = XMLUtil.getXML(usersImportDoc);
			
		}
		catch (Exception e) {
			// After a failure the error is passed on, so the import does not proceed.
			LOGGER.error("Error getting users to import");
			LOGGER.error(e);
			throw e;
		}
		
		return tmpList;
	}


	/**
	 * An id not found, or a lookup failure, gives the name "???". The item is still added to the
	 * import list.
	 */
	private String getXtUserNameByID(
			String currentUserID,
			Document xListDoc,
			CallDataBean callDataBean) {
		String returnName = "???";
		
		try {
			// The id is quoted by toXPathLiteral so quote characters in it cannot alter the XPath
			// expression.
			String query = "//List/Item[@XtUsrID=" + toXPathLiteral(currentUserID) + "]";
			
				Node userNode = XMLUtil.getNodeByXPath(xListDoc, query);
				if (userNode == null) {
					returnName = "???";
				}
				else {
					returnName = XMLUtil.getAttribute(userNode, "UsrNm");
				}
		}
		catch (Exception e) {
			LOGGER.error("Couldn't find external user name: ");
			LOGGER.error(e);
		}
		
		LOGGER.debug("User Name for : " + currentUserID + " = " + returnName);
		
		return returnName;
	}

	/**
	 * Builds an XPath 1.0 string literal that matches the given value exactly.
	 * @param value text to match
	 * @return XPath string expression
	 */
	private static String toXPathLiteral(String value) {
		// XPath 1.0 string literals have no escape, so the quote character absent from the value
		// is chosen. If both appear, concat joins pieces split at each double quote. For example,
		// a"b'c becomes concat("a",'"',"b'c").
		if (value.indexOf('"') < 0) {
			return "\"" + value + "\"";
		}
		if (value.indexOf('\'') < 0) {
			return "'" + value + "'";
		}
		StringBuffer sb = new StringBuffer("concat(");
		int start = 0;
		int idx;
		while ((idx = value.indexOf('"', start)) >= 0) {
			sb.append('"').append(value.substring(start, idx)).append("\",'\"',");
			start = idx + 1;
		}
		sb.append('"').append(value.substring(start)).append("\")");
		return sb.toString();
	}

	
	/**
	 * Do any additional POST operations required before validate fails.
	 */
	protected void doFailurePost(HttpServletRequest request) {
		// After a failed validation, the password, defaults and profile fields are copied from the
		// raw request back onto the form so the redisplayed page keeps the user's entries.
		FormBase genericForm = (FormBase) request.getAttribute("genericForm");
		boolean newUser = false;
		if (genericForm != null) {
			String userID = request.getParameter(getMappedFieldName("UsrID"));
			// Here only a missing or empty UsrID marks a new user, whereas greExecute also treats
			// 0 and non-numeric ids as new.
			if (userID == null || userID.equals("")) {
				newUser = true;
			}
			
			if (newUser) {
				// Get password and confirm password from the request
				String password = request.getParameter(getMappedFieldName("LoginPwd"));
				String confirmPassword = request.getParameter(getMappedFieldName("gre_confirm"));
				String defaults = request.getParameter(getMappedFieldName("Default_Options"));
				
				((GenericForm) genericForm).setValue("LoginPwd", password);
				((GenericForm) genericForm).setValue("gre_confirm", confirmPassword);
				((GenericForm) genericForm).setValue("Default_Options", defaults);
			}
			else {
				((GenericForm) genericForm).setValue("UsrID", userID);	
			}
			
			// Get profile options from the request
			String profile = request.getParameter(getMappedFieldName("Profile_Options"));
			((GenericForm) genericForm).setValue("Profile_Options", profile);
			
			request.setAttribute("genericForm",	genericForm);
		}
    }
}
