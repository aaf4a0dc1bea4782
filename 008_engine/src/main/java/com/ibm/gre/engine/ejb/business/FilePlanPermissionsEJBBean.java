/*
 * Manages the access-control lists (ACLs) of file plan components as a session bean, and answers
 * permission queries as XML. The change, delete and set methods follow the same sequence. They
 * check function access, then read the component's ACL id and owner id. They clone the ACL as a
 * snapshot of its old state and apply the permission list through the inherited
 * applyPermissionList. Finally they call PermissionDAO.setAccessControlPolicy, or a root-specific
 * cursor call when the id is 0, and pass the returned rowset to notifyRemoteHost. Descendant
 * cursors are tracked in a static table shared by every instance of the class.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.FilePlanComponentDAO;
import com.ibm.gre.engine.dao.PermissionDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.PreparePermissionList;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.Guid;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.net.UnknownHostException;
import java.sql.SQLException;
import java.util.HashMap;

import javax.ejb.SessionBean;

import org.apache.log4j.Category;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Session bean managing the permissions of file plan components.
 */
public class FilePlanPermissionsEJBBean extends Permissions implements SessionBean  {
	
	public FilePlanPermissionsEJBBean() {
		super();
	}

	/**
	 * Resolves the component's ACL id through the core local bean and delegates to the superclass
	 * to build the list for that ACL, host and component definition.
	 */
	public String getPermissionList(StateMachine sm, long filePlanComponentID, long recordHostID, long filePlanCompDefID) throws RecordManagerException {
		log.debug("Get permissions list the file plan component: " + filePlanComponentID);
		DBConfig dbConfig      = (DBConfig)sm.getAttribute("DATASOURCE");
		User user                = (User)sm.getAttribute("USER");
  		String permList  = null;
  		long accessControlPolicyID = 0;
  		// Only the file plan implementation right is checked here; unlike the mutating methods, id
  		// 0 needs no security management right to be read.
  		if(!checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION))
	 		throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(),0);
  		
  		try {
  			// The component row is read with the caller's StateMachine, so an unknown id ends in
  			// FILE_PLAN_COMPONENT_NOT_FOUND rather than a zero ACL id being passed on.
  			RecordManagerRowSet rmrs = getFilePlanComponentCoreLocal().getById(sm, filePlanComponentID);
  			if(rmrs.next())
  				accessControlPolicyID = rmrs.getLong("AccCtrlPlcyID");
  			else
  				throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "file plan component not found.", this.getClass().getName(),0);

  		}catch (SQLException e) {
  			log.debug("Exception caught: ",e);
  			throw new RecordManagerException(this.getClass().getName(),e, dbConfig);
  		} 

		// accessControlPolicyID is non-zero here only because the row was found; the superclass
		// call receives the component's ACL, not the component id.
		return super.getPermissionList(dbConfig, accessControlPolicyID, recordHostID, filePlanCompDefID);
	}

  /* Method:- changePermissions
   * Input: resource identifier, permission list and permissionOption(Change or add Permissions)
   */
  public long changePermissions(StateMachine sm, long filePlanComponentID, String permissionList, int permissionOption) throws RecordManagerException {
    // Adds to or changes the component's permissions. The sentinel -1 values are overwritten once
    // the component row is found; otherwise the method throws before they are used.
    long accessControlPolicyOwnerID = -1;
    long accessControlPolicyID      = -1; 
    long clonedAccessControlPolicyID = -1;
    long newAccessControlPolicyID = -1; 
    long hostID = -1;
    RecordManagerRowSet rs = null;
	String externalRecID = null;
    log.debug("Changing permissions for the file plan component: "+filePlanComponentID+" with permission option = "+permissionOption);
    log.debug("permissions list : "+ permissionList);
    DBConfig dbConfig      = (DBConfig)sm.getAttribute("DATASOURCE");
    User user                = (User)sm.getAttribute("USER");

  	DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
  	FilePlanComponentDAO filePlanComponentDAO = daoFactory.getFilePlanComponentDAO();
  	  //changePermissions logic
    if(!(checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION)
    		&& (filePlanComponentID != 0 || checkFunctionAccess(user, FunctionAccessList.SECURITY_MANAGEMENT))))
    	throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(),0);

  	// The lookup runs before the try block, so only reading its rows can raise the SQLException
  	// handled below.
  	RecordManagerRowSet rmrs = filePlanComponentDAO.getById(filePlanComponentID);
  	PermissionDAO permissionDAO = daoFactory.getPermissionDAO();
    try {
      if(rmrs.next()){
        accessControlPolicyID = rmrs.getLong("AccCtrlPlcyID");
        accessControlPolicyOwnerID = rmrs.getLong("AccCtrlPlcyOwnerId");
        // This clone is a snapshot of the ACL before any change, passed as the last argument of
        // setAccessControlPolicy and logged as the cloned or old ACL.
        clonedAccessControlPolicyID = permissionDAO.clone(accessControlPolicyID);
	    log.debug("ACL ID : "+ accessControlPolicyID);
      } else
        throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "file plan component not found.", this.getClass().getName(),0);

    }catch (SQLException e) {
      log.debug("Exception caught: ",e);
      throw new RecordManagerException(this.getClass().getName(),e, dbConfig);
    } 

    // An owner id different from the component means the ACL is shared from an ancestor. Editing
    // it in place would change the ancestor too, so a second clone receives the edits instead.
    if(accessControlPolicyOwnerID != filePlanComponentID){ // Clone is needed, as Acl belongs to parent
	    log.debug("comp "+filePlanComponentID+" is not an acl owner ");
		newAccessControlPolicyID = permissionDAO.clone(accessControlPolicyID);
	    log.debug("new ACL ID : "+ newAccessControlPolicyID);
	    log.debug("owner ACL ID : "+ accessControlPolicyID);
	    log.debug("cloned ACL ID : "+ clonedAccessControlPolicyID);
	    // The permission list and option are applied to the fresh clone, leaving the shared ACL
	    // untouched.
	    applyPermissionList(dbConfig,newAccessControlPolicyID,permissionList,permissionOption);
	    // For a non-root component the new ACL is attached with the old snapshot. For the root,
	    // the notification cursor is built from the original ACL id instead.
	    if(filePlanComponentID != 0)
	    	rs = permissionDAO.setAccessControlPolicy(user.getUserGroupIdList(), filePlanComponentID, false, false, newAccessControlPolicyID, clonedAccessControlPolicyID);
	    else
	    	rs = permissionDAO.getCursorWhenPermissionsChangedOnTheRoot(accessControlPolicyID);
	} else { // Acl belongs to the component update it
		log.debug("comp "+filePlanComponentID+" is an acl owner ");
	    // The component owns its ACL, so it is edited in place and its id stays the same.
	    applyPermissionList(dbConfig,accessControlPolicyID,permissionList,permissionOption);
	    log.debug("old ACL ID : "+ clonedAccessControlPolicyID);
	    log.debug("new ACL ID : "+ accessControlPolicyID);
	    if(filePlanComponentID != 0)
	    	rs = permissionDAO.setAccessControlPolicy(user.getUserGroupIdList(), filePlanComponentID, false, false, accessControlPolicyID, clonedAccessControlPolicyID);
	    else
	    	rs = permissionDAO.getCursorWhenPermissionsChangedOnTheRoot(clonedAccessControlPolicyID);
	}

	// Remote hosts are notified only for database type 3 and only when the DAO returned a
	// non-empty rowset; otherwise the change stays local.
	if(!ValidationUtil.isEmpty(rs) && dbConfig.dbType == 3){
		String type = "UPDATE_FILE_PLAN_COMPONENT_PERMISSIONS";
		if(filePlanComponentID == 0)
			type = "UPDATE_ROOT_PERMISSIONS";
		notifyRemoteHost(sm, rs, type);
	}
	// Returns the ACL now governing the component. Example: component 42 inherits ACL 7 owned by
	// component 10; since 10 differs from 42, the clone, say 15, is edited and 15 is returned.
	if(accessControlPolicyOwnerID != filePlanComponentID){
		return newAccessControlPolicyID;
	}else{
		return accessControlPolicyID;
	}
  }

  /* Method:- deletePermissions
   * Input: resource identifier and permission list to delete
   */
  public long deletePermissions(StateMachine sm, long filePlanComponentID, String permissionList) throws RecordManagerException {
    // Removes entries from the component's permissions with the same owner and clone logic as
    // changePermissions, always passing option 4 to applyPermissionList.
    long accessControlPolicyOwnerID = -1;
    long accessControlPolicyID      = -1;
    long newAccessControlPolicyID      = -1;
    long clonedAccessControlPolicyID = -1;
    RecordManagerRowSet rs = null;
	String externalRecID = null;
    log.debug("Deleting permissions for the file plan component: "+filePlanComponentID);
    DBConfig dbConfig      = (DBConfig)sm.getAttribute("DATASOURCE");
    User user                = (User)sm.getAttribute("USER");

  	DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
	FilePlanComponentDAO filePlanComponentDAO = daoFactory.getFilePlanComponentDAO();
  	// Here the component is fetched before the access check; a denied caller still triggers the
  	// read, but its rows are not consumed.
  	RecordManagerRowSet rmrs = filePlanComponentDAO.getById(filePlanComponentID);
    if(!(checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION)
    		&& (filePlanComponentID != 0 || checkFunctionAccess(user, FunctionAccessList.SECURITY_MANAGEMENT))))
    	throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(),0);

  	PermissionDAO permissionDAO = daoFactory.getPermissionDAO();

    try {

      if(rmrs.next()){
        accessControlPolicyID = rmrs.getLong("AccCtrlPlcyID");
        accessControlPolicyOwnerID = rmrs.getLong("AccCtrlPlcyOwnerId");
        // Snapshot of the ACL before deletion, handed to setAccessControlPolicy as the old ACL so
        // the DAO can compare old and new.
        clonedAccessControlPolicyID = permissionDAO.clone(accessControlPolicyID);
      } else
        throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "file plan component not found.", this.getClass().getName(),0);

    }catch (SQLException e) {
      log.debug("Exception caught: ",e);
      throw new RecordManagerException(this.getClass().getName(),e, dbConfig);
    } 
    String userGroupList = user.getUserGroupIdList();
    // An ancestor-owned ACL is cloned and the deletion applied to the copy, so the ancestor keeps
    // its entries.
    if(accessControlPolicyOwnerID != filePlanComponentID){ // Clone is needed, as Acl belongs to parent
	    log.debug("comp "+filePlanComponentID+" is not an acl owner ");
		newAccessControlPolicyID = permissionDAO.clone(accessControlPolicyID);
	    log.debug("new ACL ID : "+ newAccessControlPolicyID);
	    log.debug("owner ACL ID : "+ accessControlPolicyID);
	    log.debug("cloned ACL ID : "+ clonedAccessControlPolicyID);
		applyPermissionList(dbConfig, newAccessControlPolicyID,permissionList,4);

	    if(filePlanComponentID != 0)
	    	rs = permissionDAO.setAccessControlPolicy(user.getUserGroupIdList(), filePlanComponentID, false, false, newAccessControlPolicyID, clonedAccessControlPolicyID);
	    else
	    	rs = permissionDAO.getCursorWhenPermissionsChangedOnTheRoot(accessControlPolicyID);
	} else { // Acl belongs to the component update it
	    log.debug("old ACL ID : "+ clonedAccessControlPolicyID);
	    log.debug("new ACL ID : "+ accessControlPolicyID);
	    // An owned ACL loses the listed entries directly; the group list fetched above is reused
	    // for the attach call.
	    applyPermissionList(dbConfig,accessControlPolicyID, permissionList,4);
	    
	    if(filePlanComponentID != 0)
	    	rs = permissionDAO.setAccessControlPolicy(userGroupList, filePlanComponentID, false, false, accessControlPolicyID, clonedAccessControlPolicyID);
	    else
	    	rs = permissionDAO.getCursorWhenPermissionsChangedOnTheRoot(clonedAccessControlPolicyID);
	}

	// Event type is UPDATE_ROOT_PERMISSIONS for id 0 and UPDATE_FILE_PLAN_COMPONENT_PERMISSIONS
	// for any other id.
	if(!ValidationUtil.isEmpty(rs) && dbConfig.dbType == 3){
		String type = "UPDATE_FILE_PLAN_COMPONENT_PERMISSIONS";
		if (filePlanComponentID == 0) {
			type = "UPDATE_ROOT_PERMISSIONS";
		}
		notifyRemoteHost(sm, rs, type);
	}
	// Same rule as changePermissions: the new clone's id when the ACL was inherited, otherwise the
	// component's own ACL id.
	if(accessControlPolicyOwnerID != filePlanComponentID){
		return newAccessControlPolicyID;
	}else{
		return accessControlPolicyID;
	}
	
  }

  /* Method:- setPermissions
   * Replaces the permissions of this component with the given list: an owned ACL is
   * emptied first, otherwise a new ACL is created.
   * Input: resource identifier, permission list 
   */
  public long setPermissions(StateMachine sm, long filePlanComponentID, String permissionList) throws RecordManagerException {

    // The access check comes first here, so a denied caller causes no DAO work.
    long accessControlPolicyID = -1;
    long accessControlPolicyOwnerID = -1;
    long clonedAccessControlPolicyID = -1;
    RecordManagerRowSet rs = null;
    log.debug("Setting permissions for the file plan component: "+filePlanComponentID);
    DBConfig dbConfig      = (DBConfig)sm.getAttribute("DATASOURCE");
    User user                = (User)sm.getAttribute("USER");
    if(!(checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION)
    		&& (filePlanComponentID != 0 || checkFunctionAccess(user, FunctionAccessList.SECURITY_MANAGEMENT))))
    	throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(),0);
	DAOFactory daoFactory       = DAOFactory.getDAOFactory(dbConfig);
	FilePlanComponentDAO filePlanComponentDAO = daoFactory.getFilePlanComponentDAO();
  	RecordManagerRowSet rmrs = filePlanComponentDAO.getById(filePlanComponentID);
	PermissionDAO permissionDAO = daoFactory.getPermissionDAO();
    try {
      if(rmrs.next()){
        accessControlPolicyID = rmrs.getLong("AccCtrlPlcyID");
        accessControlPolicyOwnerID = rmrs.getLong("AccCtrlPlcyOwnerId");
        // The clone preserves the ACL's contents before the wipe below, so the old state can still
        // be handed to setAccessControlPolicy.
        clonedAccessControlPolicyID = permissionDAO.clone(accessControlPolicyID);
        if(accessControlPolicyOwnerID == filePlanComponentID){// ACL belongs to the component, no need to create new.
			// Reads every entry of the owned ACL with the arguments -1L and 0L, so that each one
			// can be queued for removal.
			RecordManagerRowSet rmrsList = permissionDAO.getListByID(accessControlPolicyID,-1L,0L);
			StringBuffer listDelete = new StringBuffer(60);
			while(rmrsList.next()){
				// Each row contributes one delete fragment built from the ACL id, component
				// definition id and user group id; the fragments are concatenated in row order.
				String listPart = PreparePermissionList.preparePermissionDeleteList(
						accessControlPolicyID,
						rmrsList.getLong("FlPlnCmpntDefID"),
						rmrsList.getLong("UsrGrpID"));
				listDelete.append(listPart);
			}
			// An ACL with no entries yields an empty buffer, and the call is skipped rather than
			// sent an empty list.
			if(listDelete.length() > 0)
				permissionDAO.changePermissionList(4,listDelete.toString());
        } else
        	accessControlPolicyID = permissionDAO.insert("No Name");
      } else
        throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "file plan component not found.", this.getClass().getName(),0);

    }catch (SQLException e) {
      log.debug("Exception caught: ",e);
      throw new RecordManagerException(this.getClass().getName(),e, dbConfig);
    } 

	// The given list is applied with option 1 to the now empty or new ACL.
	applyPermissionList(dbConfig,accessControlPolicyID,permissionList,1);
    log.debug("new ACL ID : "+ accessControlPolicyID);
    log.debug("old ACL ID : "+ clonedAccessControlPolicyID);
    if(filePlanComponentID != 0)
    	rs = permissionDAO.setAccessControlPolicy(user.getUserGroupIdList(), filePlanComponentID, false, false, accessControlPolicyID, clonedAccessControlPolicyID);
    else
    	rs = permissionDAO.getCursorWhenPermissionsChangedOnTheRoot(clonedAccessControlPolicyID);

	if(!ValidationUtil.isEmpty(rs) && dbConfig.dbType == 3){
		String type = "UPDATE_FILE_PLAN_COMPONENT_PERMISSIONS";
		if(filePlanComponentID == 0)
			type = "UPDATE_ROOT_PERMISSIONS";
		notifyRemoteHost(sm, rs, type);
	}
	// Returns the owned ACL id or the newly inserted one, whichever now carries the given list.
	return accessControlPolicyID;
  }

  /* Method:- inheritFromParent
   * makes the component inherit its parent's permissions
   * Input: resource identifier
   */
  public void inheritFromParent(StateMachine sm, long filePlanComponentID, boolean resetDescendentsFlg) throws RecordManagerException {
    // Detaches the component's own ACL so it takes its parent's, optionally resetting descendants
    // as well.
    log.debug("Inherit permissions for the file plan component: "+filePlanComponentID);
    DBConfig dbConfig      = (DBConfig)sm.getAttribute("DATASOURCE");
    User user                = (User)sm.getAttribute("USER");
    if(!(checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION)
    		&& (filePlanComponentID != 0 || checkFunctionAccess(user, FunctionAccessList.SECURITY_MANAGEMENT))))
    	throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(),0);

		RecordManagerRowSet rs = null;
	  	long accessControlPolicyID = -1;

	  	DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
	  	PermissionDAO permissionDAO = daoFactory.getPermissionDAO();

	  	FilePlanComponentDAO filePlanComponentDAO = daoFactory.getFilePlanComponentDAO();
  		RecordManagerRowSet rmrs = filePlanComponentDAO.getById(filePlanComponentID);
  		
    	try {
			if(rmrs.next()){
				// Only the current ACL id is needed; it is passed as the old ACL, and 0L is passed
				// in place of a new one, since the inherit flag is true.
				accessControlPolicyID = rmrs.getLong("AccCtrlPlcyID");
			} else
				throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "file plan component not found.", this.getClass().getName(),0);
    	}catch (SQLException e) {
			log.debug("Exception caught: ",e);
			throw new RecordManagerException(this.getClass().getName(),e, dbConfig);
    	} 

    	String userGroupList = user.getUserGroupIdList();
    	// The first boolean requests inheritance and the second, taken from the caller, controls
    	// descendant reset.
    	rs = permissionDAO.setAccessControlPolicy(userGroupList, filePlanComponentID, true, resetDescendentsFlg, 0L, accessControlPolicyID);

  	
		// Root inheritance still reports UPDATE_ROOT_PERMISSIONS, not a reset event.
		if(!ValidationUtil.isEmpty(rs) && dbConfig.dbType == 3){
			String type = "UPDATE_FILE_PLAN_COMPONENT_PERMISSIONS";
			if(filePlanComponentID == 0)
				type = "UPDATE_ROOT_PERMISSIONS";
			notifyRemoteHost(sm, rs, type);
		}

  }
  
  
  /* Method:- resetDescendents
   * resets the permissions of the component's descendents
   * Input: resource identifier
   */
  public void resetDescendents(StateMachine sm, long filePlanComponentID) throws RecordManagerException {

    // Pushes the component's permissions down onto its descendants.
    log.debug("Resetting descendents for the parent file plan component: "+filePlanComponentID);
    DBConfig dbConfig      = (DBConfig)sm.getAttribute("DATASOURCE");
    User user                = (User)sm.getAttribute("USER");

    RecordManagerRowSet rs = null;
  	long accessControlPolicyID = -1;
  	if(!(checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION)
    		&& (filePlanComponentID != 0 || checkFunctionAccess(user, FunctionAccessList.SECURITY_MANAGEMENT))))
    	throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(),0);

	DAOFactory daoFactory       = DAOFactory.getDAOFactory(dbConfig);
	PermissionDAO permissionDAO = daoFactory.getPermissionDAO();
	
	// The root has its own DAO call that needs no ACL lookup; any other id is resolved first.
	if(filePlanComponentID == 0) {
		rs = permissionDAO.reSetAccessControlPolicy();
	} else {	
	    	FilePlanComponentDAO filePlanComponentDAO = daoFactory.getFilePlanComponentDAO();
	  	RecordManagerRowSet rmrs = filePlanComponentDAO.getById(filePlanComponentID);	
	    	try {
				if(rmrs.next()){
					accessControlPolicyID = rmrs.getLong("AccCtrlPlcyID");
				} else
					throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "file plan component not found.", this.getClass().getName(),0);

	    	}catch (SQLException e){
				log.debug("Exception caught: ",e);
				throw new RecordManagerException(this.getClass().getName(),e, dbConfig);
	    	} 
		// Reset flag true, with the component's ACL passed as both the new and the old ACL, since
		// the component's own permissions are unchanged.
		rs = permissionDAO.setAccessControlPolicy(user.getUserGroupIdList(), filePlanComponentID, false, true, accessControlPolicyID, accessControlPolicyID);
	}

	if(!ValidationUtil.isEmpty(rs) && dbConfig.dbType == 3){
		String type = "UPDATE_FILE_PLAN_COMPONENT_PERMISSIONS";
		if(filePlanComponentID == 0)
			type = "RESET_ROOT_PERMISSIONS";
		notifyRemoteHost(sm, rs, type);
	}

  }
	
  
  /* Method:- notifyRemoteHost
   * send permission change notification to each record host in the cursor
   */
	public void notifyRemoteHost(StateMachine sm, RecordManagerRowSet rs, String eventType) throws RecordManagerException {
		// For each row of the change cursor, tells that row's record host to fetch the permission
		// changes identified by its cursor id.
		log.debug("notifying host of permission change...");
		long hostID = -1;
		long cursorID = -1;
	    DBConfig dbConfig      = (DBConfig)sm.getAttribute("DATASOURCE");
	    User user                = (User)sm.getAttribute("USER");
		HashMap parameters = new HashMap();
		try{
			// A null rowset sends nothing.
			if(rs != null){
				// Rewinds so every row is visited whatever position the rowset was left at by
				// earlier reads.
				rs.beforeFirst();
				while(rs.next()){
					hostID = rs.getLong("RECHSID");
					cursorID = rs.getLong("CRSID");
					// One map is reused for all rows; both keys are overwritten on each iteration
					// before the host call, so each host sees its own cursor id.
					parameters.put("PERMISSIONS_CHANGED_EVENT_TYPE",eventType);
					parameters.put("CURSOR_ID",new Long(cursorID));
					try {
						getRecordHost(getHostById(dbConfig, hostID), sm).onPermissionsUpdate(parameters);
					} catch (Exception e) {
						RecordManagerException rme = new RecordManagerException(BusinessLayerError.RECORD_HOST_EXCEPTION,
								"host exception.",
								this.getClass().getName(),1,e);
						rme.addMessageParameter(e.getMessage());
						log.info("Record host exception during permission change notification for host:" + hostID,rme);
					}
				}

			}
			
		} catch (SQLException e) {
	      log.debug("Exception caught: ",e);
	      throw new RecordManagerException(this.getClass().getName(),e, dbConfig);
	    } catch (RecordManagerException e) {
	    	throw e;
	    }
	}

	/* Method:- getEffectiveUserPermissions
	 * Input: DBConfig, user and resource identifier
	 * return: permisison list xml
	 */
	public String getEffectiveUserPermissions(DBConfig dbConfig, User user, long filePlanComponentID) throws RecordManagerException {

	    // Looks up the caller's permissions on one component for all of the user's groups and
	    // returns the rows as an XML list.
	    log.debug("Get EffectiveUserPermissions for the file plan component: "+filePlanComponentID);

		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
	  	PermissionDAO permissionDAO = daoFactory.getPermissionDAO();
	  	String xml = null;
		  RecordManagerRowSet rmrsList = permissionDAO.getPermissionsByID(user.getUserGroupIdList(), filePlanComponentID);
	 	try{
		 	xml = XMLUtil.cachedRowSetToXMLList(rmrsList);
	 	}catch (SQLException e) {
	      log.debug("Exception caught: ",e);
	      throw new RecordManagerException(this.getClass().getName(),e, dbConfig);
	 	} 
	 	log.debug(xml);
		return xml;
	}

/* Method:- getAllowedHostActionList
	 * Input: DBConfig, user, host record list xml and record host identifier
	 * return: allowed action masks xml
	 */
	public String getAllowedHostActionList(DBConfig dbConfig, User user, String hostRecordList, long recordHostID) throws RecordManagerException {
		String xml = null;
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		PermissionDAO permissionDAO = daoFactory.getPermissionDAO();
		RecordManagerRowSet rmrs = null;
		// Collects the XtRecID attribute of every Item element into a comma-separated list of
		// quoted literals for the DAO.
		Document doc = XMLUtil.getDocument(hostRecordList);
		NodeList nodeList = doc.getElementsByTagName("Item");
		StringBuffer idList = new StringBuffer(2000);

		for (int i=0;i<nodeList.getLength();i++){
			Node nodeItem = nodeList.item(i);
			String id = XMLUtil.getStringValueFromXMLAttribute(nodeItem,"XtRecID");
			// quotes are doubled so the id stays one quoted literal
			if (id != null)
				id = id.replace("'", "''");
			// Every entry ends with a comma, including the last. Example: ids A and O'B give
			// 'A','O''B',. A missing attribute appends the text null in quotes, and no Item
			// elements give an empty string.
			idList.append("'").append(id).append("'").append(",");
		}

		// The host id restricts the masks to that record host's records.
		RecordManagerRowSet rmrsList = permissionDAO.getAllowedActionMasks(user.getUserGroupIdList(), recordHostID, idList.toString());
		try{
			xml = XMLUtil.cachedRowSetToXMLList(rmrsList);
		}catch (SQLException e) {
			log.debug("Exception caught: ",e);
			throw new RecordManagerException(this.getClass().getName(),e, dbConfig);
		} 
		return xml;
	}
	
	/* Method:- getAllowedLocalActionList
	 * Input: DBConfig, user and file plan component list xml
	 * return: allowed action masks xml
	 */
	public String getAllowedLocalActionList(DBConfig dbConfig, User user, String filePlanComponentList) throws RecordManagerException {
		String xml = null;
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		PermissionDAO permissionDAO = daoFactory.getPermissionDAO();
		RecordManagerRowSet rmrs = null;
		Document doc = XMLUtil.getDocument(filePlanComponentList);
		NodeList nodeList = doc.getElementsByTagName("Item");
		StringBuffer idList = new StringBuffer(2000);

		// Builds a comma-separated list of numeric component ids from the Item elements'
		// FlPlnCmpntID attributes.
		for (int i=0;i<nodeList.getLength();i++){
			Node nodeItem = nodeList.item(i);
			String id = XMLUtil.getStringValueFromXMLAttribute(nodeItem,"FlPlnCmpntID");
			// A missing attribute becomes an unquoted null entry, keeping the list's positions
			// aligned with the items.
			if (id == null) {
				idList.append("null").append(",");
			} else {
				try {
					// Parsing after trimming rejects anything non-numeric. Example: " 12 ",
					// missing and "7" give 12,null,7, with a trailing comma.
					idList.append(Long.parseLong(id.trim())).append(",");
				} catch (NumberFormatException e) {
					log.debug("Exception caught: ",e);
					// A non-numeric id stops the whole call with a RecordManagerException carrying
					// the parser's message.
					throw new RecordManagerException(BusinessLayerError.GUID_UNABLE_GENERATE, e.getMessage(), this.getClass().getName(), 1, e);
				}
			}
		}

		// Host id 0L is passed so the masks are looked up for local file plan components.
		RecordManagerRowSet rmrsList = permissionDAO.getAllowedActionMasks(user.getUserGroupIdList(), 0L, idList.toString());
		try{
			xml = XMLUtil.cachedRowSetToXMLList(rmrsList);
		}catch (SQLException e) {
			log.debug("Exception caught: ",e);
			throw new RecordManagerException(this.getClass().getName(),e, dbConfig);
		} 
		return xml;
	}
	
	/**
	 * The GUID that a start call opened the descendants' cursor under, by record host and component,
	 * so that the calls after it fetch the next blocks of that cursor.
	 */
	private static final java.util.Hashtable descendentCursors = new java.util.Hashtable();

	/* Method:- getRegistredPermissionDescendents
	 * Input: DBConfig, resource identifier, block size, start flag and record host identifier
	 * return: xml of the fetched cursor block
	 */
	public String getRegistredPermissionDescendents(DBConfig dbConfig, long filePlanComponentID, int blockSize, boolean startFlg, long recordHostID) throws RecordManagerException {

		// Returns one block of the descendant cursor per call; a call with the start flag set
		// opens the cursor, and later calls continue it.
		String xml = null;
		
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		PermissionDAO permissionDAO = daoFactory.getPermissionDAO();
		String guid = null;
		try {
			// The cursor is opened under a new GUID only when the start flag is set; later calls for
			// the same component and host fetch further blocks under the GUID it was opened with.
			guid = new Guid().generateGUID();
		} catch (UnknownHostException e) {
			log.debug("Exception caught: ",e);
			throw new RecordManagerException(BusinessLayerError.GUID_UNABLE_GENERATE, e.getMessage(), this.getClass().getName(), 1, e);
		} 
		// Key combines host and component. Example: host 3 and component 42 give "3:42", so the
		// same component under two hosts keeps separate cursors.
		String cursorKey = recordHostID + ":" + filePlanComponentID;
		if(startFlg) {
			// Opening a cursor for a key that already has one replaces the stored GUID.
			permissionDAO.openCursor(guid, filePlanComponentID, recordHostID);
			descendentCursors.put(cursorKey, guid);
		} else
			guid = (String) descendentCursors.getOrDefault(cursorKey, guid);
		RecordManagerRowSet rmrsList = permissionDAO.fetchCursor(guid, blockSize);
		try{
			// An empty block marks the end. The cursor is closed, and the map entry is removed
			// only if it still holds this GUID, so a newer cursor started for the same key is
			// kept.
			if(!rmrsList.next()) {
				permissionDAO.closeCursor(guid);
				descendentCursors.remove(cursorKey, guid);
			}
	    	// The XML is built even for the final empty block, so callers see an empty list rather
	    	// than an error.
	    	xml = XMLUtil.cachedRowSetToXMLList(rmrsList);
		}catch (SQLException e) {
			log.debug("Exception caught: ",e);
			throw new RecordManagerException(this.getClass().getName(),e, dbConfig);
		} 
		return xml;
	}
	
	/**
	 * Returns a block of rows from a permission-change cursor, starting at blockStart and at most
	 * blockSize long, as XML.
	 */
	public String getChangedPermissions(DBConfig dbConfig, long permissionsCursorId, int blockStart, int blockSize) throws RecordManagerException {
		log.debug("Getting changed permissions for cursor id:" + permissionsCursorId);
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		RecordManagerRowSet rowSet = daoFactory.getPermissionDAO().getChangedPermissions(permissionsCursorId, blockStart, blockSize);
		try {
			return XMLUtil.cachedRowSetToXMLList(rowSet);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName (), e, dbConfig);
		}
	}
  
	/**
	 * Removes the permission-change cursor by id with no access check or existence check.
	 */
	public void deletePermissionCursorById(DBConfig dbConfig, long permissionsCursorId) throws RecordManagerException {
		log.debug("Deleting permission cursor id:" + permissionsCursorId);
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		daoFactory.getPermissionDAO().deleteCursor(permissionsCursorId);
	}

	/**
	 * Same paging as getChangedPermissions, but reads the cursor's new permissions; a SQLException
	 * is wrapped with the datasource config.
	 */
	public String getNewPermissions(DBConfig dbConfig, long permissionsCursorId, int blockStart, int blockSize) throws RecordManagerException {
		log.debug("Getting new permissions for cursor id:" + permissionsCursorId);
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		RecordManagerRowSet rowSet = daoFactory.getPermissionDAO().getNewPermissions(permissionsCursorId, blockStart, blockSize);
		try {
			return XMLUtil.cachedRowSetToXMLList(rowSet);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName (), e, dbConfig);
		}
	}

}
