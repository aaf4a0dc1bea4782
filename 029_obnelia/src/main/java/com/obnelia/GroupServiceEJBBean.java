/*
 * Keeps groups and user-to-group links in XML files under a directory read when the bean is
 * created. Groups.xml holds Item elements with GrpNm and XtGrpID, UsersToGroups.xml pairs XtUsrID
 * with XtGrpID, and Users.xml supplies user names. Each read loads its file again. addGroup and
 * deleteGroup reload, change and rewrite Groups.xml under one static lock. Deleting a group also
 * removes its memberships by calling the user service bean found at localhost:2809, whose home
 * class is cached in a static field.
 */
package com.obnelia;

import com.obnelia.util.FilterParser;
import com.obnelia.util.HostHelper;
import com.obnelia.util.XMLLoader;
import com.obnelia.value.Group;
import com.obnelia.value.User;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ServiceLocator;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;

import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implementation of Service Bean providing access on XML database for User-Group Relation Management 
 */
public class GroupServiceEJBBean implements SessionBean {
	private static Logger log;
	static {
		log = Logger.getLogger("REMOTEHOST");
	}
	private static final String USER_XML_FILE = "Users.xml";
	private static final String GROUPS_XML_FILE = "Groups.xml";
	// Serializes read-modify-write of Groups.xml across bean instances
	private static final Object GROUPS_LOCK = new Object();
	private static final String USERS_TO_GROUPS_XML_FILE = "UsersToGroups.xml";

	/**
	 * Directory prefix for all three files, set in ejbCreate; file names are appended with no
	 * separator, so the value must end with one.
	 */
	private String location ;
	/**
	 * Constructor
	 */
	public GroupServiceEJBBean() {
		super();
	}
	
	private SessionContext mySessionCtx;
	// cached home interface class, resolved on first use
	static Class<UserServiceEJBHome> userServiceHomeClass;

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}
	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}


	public void ejbCreate() throws CreateException {
		  location = HostHelper.getXMLSourcesLocation();
	}
	public void ejbActivate() {}
	public void ejbPassivate() {}
	public void ejbRemove() {}
	/**
	 * Get all groups
	 */
	public String getGroups(String filter) throws Exception {
		String result = null;
		int currentNode = 0;
		int qualifiedNode = 0;
		
		log.debug("get group's list with filter = " + filter);
		// FilterParser supplies a name prefix, the number of matches to skip and the largest
		// number of items to return.
		FilterParser fParser = new FilterParser(filter);
		Document doc;
		try {
			doc = XMLLoader.getXML(location + GROUPS_XML_FILE);
			NodeList nodeList = XMLUtil
					.getNodeList(doc, "Item");
			Node xpathNode = null ;  
			xpathNode = XMLUtil.getNodeByXPath(doc, "./List");
			Node item = null;
			String groupName = null;
			Document resultDocument = XMLUtil.createDocument();
			Element resultList = resultDocument.createElement("List");
			XMLUtil.insertRoot(resultDocument, resultList);
			
			for (int i = 0; i < nodeList.getLength(); i++) {
			
				item = nodeList.item(i);
				String nameFilterIRM = fParser.getFilterIRM();
				// Both sides are upper-cased, so the prefix match ignores case; an empty prefix
				// lets every item match.
				groupName = XMLUtil.getAttribute(item,"GrpNm").getNodeValue().toUpperCase();
				if (ValidationUtil.isEmpty(nameFilterIRM)
						|| groupName.toUpperCase().startsWith(nameFilterIRM.toUpperCase(), 0)) {
					// currentNode counts matches and qualifiedNode counts returned items. Example:
					// start 2, size 3 and five matches skips matches 1 and 2, copies 3, 4 and 5,
					// then breaks.
					currentNode++;

					//cross out firsts nodes indicated by "Start=" parameter
					if (currentNode > fParser.getBlockStart() ){
						//do not get more than maximum block of data
						Element resultItem = (Element) XMLUtil.importNode(resultDocument, item, true);
					    // importNode deep-copies the Item and its attributes into the result
					    // document, because a node cannot be appended to a different document
					    // directly.
					    resultList.appendChild(resultItem);
					    qualifiedNode++;
					    if (qualifiedNode>=fParser.getBlockSize()){
					    	break;
					    }				   
					}
				}
			}

			// Serializes the List element holding the copied Items; with no matches the List is
			// empty.
			result = XMLUtil.getXML(resultDocument);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		log.debug(result);
		return result;
	}
	
	/**
	 * Adds a group
	 */
	public void addGroup(String groupName, String xtGroupId) throws Exception {
		log.debug("add user " + groupName + " "
			+ xtGroupId);
		/*
		 * Parameter validation
		 */
		if (!ValidationUtil.isEmpty(groupName)
				&& !ValidationUtil.isEmpty(xtGroupId)) {
			Document doc = null;
			try{
				// The duplicate check and the write both happen inside the lock, so two concurrent
				// adds through this class with the same XtGrpID cannot both pass the check.
				synchronized (GROUPS_LOCK) {
				doc =  XMLLoader.getXML(location + GROUPS_XML_FILE);

				Node item = XMLUtil.getNode(doc, "Item",
						"XtGrpID", xtGroupId);
				// Uniqueness is checked only on XtGrpID, so two groups may have the same GrpNm.
				if (item != null) {
					throw new RecordManagerException(
							BusinessLayerError.UNKNOWN,
							"Group with this XtUsrID already exist", this
									.getClass().getName(), 0);
				}
				/*
				 * if group id is unique, it is ok to create a group
				 */
				item = doc.createElement("Item");
				((Element) item).setAttribute("GrpNm", groupName);
				((Element) item).setAttribute("XtGrpID",
						xtGroupId);

				// The new Item is added under the document's first child, which is taken to be the
				// List root.
				doc.getFirstChild().appendChild(item);

				XMLLoader
				.writeXmlFile(doc, location + GROUPS_XML_FILE);
				}
			}
			catch(Exception e){
				e.printStackTrace();
				throw e;
			}
		}
		else {
			// Reached when either argument is empty.
			throw new RecordManagerException(
					BusinessLayerError.UNKNOWN,
					"Can not cteate a user with XtUsrID = " + xtGroupId
							+ " and userName = " + groupName, this.getClass()
							.getName(), 0);
		}

	}
	
	/**
	 * Delete a group
	 */
	public void deleteGroup(String groupName , String xtGroupId) throws Exception {
		log.debug("delete user " + groupName + " " + xtGroupId);
		Document doc = null;
		try{
			// The lock is held across the file rewrite and the remote membership deletions below.
			synchronized (GROUPS_LOCK) {
			doc = XMLLoader.getXML(location + GROUPS_XML_FILE);

			Node item = XMLUtil.getNode(doc, "Item",
					"XtGrpID", xtGroupId);

			if (item != null) {
				// Groups.xml is saved before any membership is removed, so an exception in the
				// steps below leaves the group deleted and its remaining links in place.
				XMLUtil.removeNode(doc, "Item", "XtGrpID",xtGroupId);
				XMLLoader
				.writeXmlFile(doc, location + GROUPS_XML_FILE);
				
				/*
				 * delete users from removed group
				 */
				ArrayList users = getUsersForGroup(xtGroupId);
				ServiceLocator locator = ServiceLocator.getInstance("localhost", "2809");
				Object userHomeRef = locator.lookup("ejb/com/obnelia/UserService");
				Class<UserServiceEJBHome> userHomeClass = userServiceHomeClass;
				if (userHomeClass==null) {
					try {
						userHomeClass= (Class<UserServiceEJBHome>)Class.forName("com.obnelia.UserServiceEJBHome");
					} catch (java.lang.ClassNotFoundException e) {
						throw new java.lang.NoClassDefFoundError(e.getMessage());
					}
					userServiceHomeClass = userHomeClass;
				}
	 			UserServiceEJBHome home= (UserServiceEJBHome)PortableRemoteObject.narrow(userHomeRef,userHomeClass);
	 			UserServiceEJB remote = home.create();
	 			User user = null;
	 			for (int i=0; i<users.size(); i++){
	 				user=(User)users.get(i);
	 				// Each call removes one user's link to this group through the user service.
	 				remote.deleteUserFromGroup(user.getXtrUserID(), xtGroupId);
	 			}
			}
			else{
				/*
				 * group with this id does not exist
				 */
				throw new RecordManagerException(
						BusinessLayerError.UNKNOWN,
						"Group with this XtUsrID not found", this.getClass()
								.getName(), 0);
			}
			}
		}
		catch(Exception e){
			e.printStackTrace();
			throw e;
		}
	}
	/**
	 * Get all users for specified group id
	 */
	public ArrayList getUsersForGroup(String xtGroupId) throws Exception{
		log.debug("get users for group"+xtGroupId);
		Document doc = null;
		Document userDoc = null;
		Node node = null;
		// An empty or missing id skips the search, and this empty list is returned.
		ArrayList userList = new ArrayList();

		/*
		 * Parameter validation
		 */
		if (!ValidationUtil.isEmpty(xtGroupId)) {
			Node attribute=null;
			try{
				// Both files are loaded once. Each link whose XtGrpID equals the id gives a User
				// with that XtUsrID, plus the name from Users.xml when a matching Item exists,
				// otherwise no name.
				doc = XMLLoader.getXML(location + USERS_TO_GROUPS_XML_FILE);
				userDoc  = XMLLoader.getXML(location+ USER_XML_FILE);
				NodeList nodeList = XMLUtil
						.getNodeList(doc, "Item");
	
				for (int i = 0; i < nodeList.getLength(); i++) {
				
					node = nodeList.item(i);
					attribute = XMLUtil.getAttribute(node ,"XtGrpID");
					// Exact, case-sensitive comparison of group ids.
					if (xtGroupId.equals(attribute.getNodeValue())){
						String xtUsId = XMLUtil.getAttribute(node ,"XtUsrID").getNodeValue();
						Node item = XMLUtil.getNode(userDoc, "Item", "XtUsrID",xtUsId);
						User user = new User();
						user.setXtrUserID(xtUsId);
						if (item != null){
							user.setUserName(XMLUtil.getAttribute(item, "UsrNm").getNodeValue());
						}
						userList.add(user);
					}
				}
			}
			catch (Exception e){
				 e.printStackTrace();
				 throw e;
			}
		}
		log.debug("size =" + userList.size());
		return userList;

	}
	public Group getGroupByExtId(String xtGroupId) throws Exception {
		// A Group is always returned: when no Item has this XtGrpID its fields stay unset, so
		// callers must check the fields rather than test for null.
		Group group = new Group();
		Document doc = null;
		try{
			doc = XMLLoader.getXML(location + GROUPS_XML_FILE);
			Node item = XMLUtil.getNode(doc, "Item",
					"XtGrpID",xtGroupId);
			if (item != null) {
				group.setXtrGroupID(xtGroupId);
				group.setGroupName(XMLUtil.getAttribute(item, "GrpNm").getNodeValue());
			}
			return group;
		}
		catch(Exception e){
			e.printStackTrace();
			throw e;
		}

	}
	public Document getUserGroupMembership() throws Exception{
		// Returns the whole parsed UsersToGroups.xml document, with no filtering.
		return XMLLoader.getXML(location + USERS_TO_GROUPS_XML_FILE);
	}

}
