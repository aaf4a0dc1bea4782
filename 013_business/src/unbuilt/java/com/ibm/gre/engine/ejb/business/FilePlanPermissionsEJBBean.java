/*
 * Reads and changes the access-control lists (ACLs) of file plan components, tells record hosts
 * about each change, and serves permission queries as XML lists. Each changing method checks
 * function access, then reads the component's ACL id and ACL owner id through getById. A method
 * that edits entries first clones the current ACL as a copy of the old state, edits the
 * component's own ACL or a new one, and passes old and new ids to setAccessControlPolicy. The
 * root, id 0, takes a separate root cursor query instead. The returned rows of host and cursor ids
 * go to notifyRemoteHost, which calls onPermissionsUpdate on each host. A static map keeps
 * descendant cursors open across block fetches.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.FilePlanComponentDAO;
import com.ibm.gre.engine.dao.PermissionDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.PreparePermissionList;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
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
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.FunctionAccessList;

/**
 * log, checkFunctionAccess, applyPermissionList, getHostById, getRecordHost and the superclass
 * getPermissionList are inherited, so their behaviour comes from Permissions or above.
 */
public class FilePlanPermissionsEJBBean extends Permissions implements SessionBean {

   /**
    * @param stateMachine
    * @param filePlanComponentID
    * @param recordHostID
    * @param filePlanCompDefID
    * @return String
    * @throws RecordManagerException
    */
   public String getPermissionList(StateMachine stateMachine, long filePlanComponentID, long recordHostID, long filePlanCompDefID) throws RecordManagerException {
	  log.debug(new StringBuffer("Get permissions list the file plan component: ").append(filePlanComponentID).toString());

      // Every public change method takes its data source and current user from the DATASOURCE and
      // USER attributes of the state machine, so the caller must have set both.
      DBConfig dbConfig = (DBConfig) stateMachine.getAttribute("DATASOURCE");
      User user = (User) stateMachine.getAttribute("USER");


      long accessControlPolicyID = 0;
      String xml = null;

      // 16 = permission management function access
      if(!checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION))
        throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);

      try {

        // Reads the component through the core local bean rather than a DAO, and only the first
        // row is used.
        RecordManagerRowSet rmrs = getFilePlanComponentCoreLocal().getById(stateMachine, filePlanComponentID);

        if(rmrs.next()) {
          accessControlPolicyID = rmrs.getLong("AccCtrlPlcyID");
        }
        else {
          // No row means the id matches no component, which is reported as not found rather than
          // as an empty list.
          throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "file plan component not found." , getClass().getName(), 0);
        }
      }
      catch (SQLException e) {
         log.debug("Exception caught: ", e);
         // SQL failures are wrapped with the data source config, so callers see only
         // RecordManagerException.
         throw new RecordManagerException(getClass().getName(), e, dbConfig);
      }

      // The superclass receives the ACL id, not the component id, so components that share one
      // inherited ACL get the same list for the same host and definition ids.
      return super.getPermissionList(dbConfig, accessControlPolicyID, recordHostID, filePlanCompDefID);
   }

   /**
    * @param stateMachine
    * @param filePlanComponentID
    * @param permissionList
    * @param permissionOption
    * @throws RecordManagerException
    */
   public long changePermissions(StateMachine stateMachine, long filePlanComponentID, String permissionList, int permissionOption) throws RecordManagerException {
	  // The owner id says which component the ACL belongs to; when it differs from
	  // filePlanComponentID the component inherits its ACL from that owner.
	  long accessControlPolicyOwnerID = 0;
      long accessControlPolicyID = 0;
      long clonedAccessControlPolicyID = 0;
      long newAccessControlPolicyID = 0;
      long hostID = 0;
      String externalRecID = null;
      RecordManagerRowSet rs =  null;
	  log.debug(new StringBuffer("Changing permissions for the file plan component: ").append(filePlanComponentID).append(" with permission option = ").append(permissionOption).toString());
      log.debug(new StringBuffer("permissions list : ").append(permissionList).toString());
      DBConfig dbConfig = (DBConfig) stateMachine.getAttribute("DATASOURCE");
      User user = (User) stateMachine.getAttribute("USER");




      DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
      // The access check follows the DAO setup but precedes any read or write, so a denied call
      // changes nothing.
      FilePlanComponentDAO filePlanComponentDAO = factory.getFilePlanComponentDAO();
      // the root container (id 0) additionally requires function access 512
      if( !checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION)
             || (filePlanComponentID == 0 && !checkFunctionAccess(user, FunctionAccessList.SECURITY_MANAGEMENT))
        ){
        throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);
      }
      // getById sits outside the try, so only the SQLException thrown by next and getLong below is
      // converted here.
      RecordManagerRowSet rmrs = filePlanComponentDAO.getById(filePlanComponentID);
      PermissionDAO permissionDAO = factory.getPermissionDAO();
      try {

        if(rmrs.next()) {
        	accessControlPolicyID = rmrs.getLong("AccCtrlPlcyID");
        	accessControlPolicyOwnerID = rmrs.getLong("AccCtrlPlcyOwnerId");        	
        	// The clone is taken before any edit, so it keeps the permissions as they were; later
        	// calls pass it as the old ACL id.
        	clonedAccessControlPolicyID = permissionDAO.clone(accessControlPolicyID);
        	log.debug(new StringBuffer("ACL ID : ").append(accessControlPolicyID).toString());
        }
        else {
          throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "file plan component not found." , getClass().getName(), 0);
        }
		} catch (SQLException e) {
			log.debug("Exception caught: ", e);
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		
		// For a component that inherits, the shared ACL is left as it is and a second clone
		// becomes its own ACL. Example: component 42 inherits ACL 100 from owner 7; if the clones
		// are 101 (old state) and 102 (new), the list is applied to 102 and 42 is switched to 102
		// with 101 as the old id.
		if( accessControlPolicyOwnerID != filePlanComponentID ) {
        	log.debug(new StringBuffer("comp ").append(filePlanComponentID).append(" is not an acl owner ").toString());
        	newAccessControlPolicyID = permissionDAO.clone(accessControlPolicyID);
			log.debug(new StringBuffer("new ACL ID : ").append(newAccessControlPolicyID).toString());
			log.debug(new StringBuffer("owner ACL ID : ").append(accessControlPolicyID).toString());
			log.debug(new StringBuffer("cloned ACL ID : ").append(clonedAccessControlPolicyID).toString());
        	applyPermissionList(dbConfig, newAccessControlPolicyID, permissionList, permissionOption);
        	// The root gets no setAccessControlPolicy call; the cursor of affected hosts comes
        	// from the root query, which here receives the original ACL id.
        	if (filePlanComponentID !=0) {
                    rs = permissionDAO.setAccessControlPolicy(user.getUserGroupIdList(), filePlanComponentID, false /*inheritFromFlag*/, false /*reSetDescendentsFlag*/, newAccessControlPolicyID, clonedAccessControlPolicyID); //setAccessControlPolicy
        	} else {
        		rs = permissionDAO.getCursorWhenPermissionsChangedOnTheRoot(accessControlPolicyID);
        	}
        } else {
        	log.debug(new StringBuffer("comp ").append(filePlanComponentID).append(" is an acl owner ").toString());
        	applyPermissionList(dbConfig, accessControlPolicyID, permissionList, permissionOption);
        	log.debug(new StringBuffer("old ACL ID : ").append(clonedAccessControlPolicyID).toString());
        	log.debug(new StringBuffer("new ACL ID : ").append(accessControlPolicyID).toString());        	
       		// Here the component owns its ACL, so the list was applied to that ACL in place and
       		// the clone is the only copy of the old entries.
       		if (filePlanComponentID !=0) {
       			rs = permissionDAO.setAccessControlPolicy(user.getUserGroupIdList(), filePlanComponentID, false /*inheritFromFlag*/, false /*reSetDescendentsFlag*/, accessControlPolicyID, clonedAccessControlPolicyID); //setAccessControlPolicy
       		} else {
       			rs = permissionDAO.getCursorWhenPermissionsChangedOnTheRoot(clonedAccessControlPolicyID); //old acl id
       		}
      	}      

 		// Hosts are notified only when the query returned rows, and the event type tells a root
 		// change from a component change.
 		if (!ValidationUtil.isEmpty(rs)) {
             	if (filePlanComponentID !=0) {
                		notifyRemoteHost(stateMachine, rs, "UPDATE_FILE_PLAN_COMPONENT_PERMISSIONS");
                   } else {
                		notifyRemoteHost(stateMachine, rs, "UPDATE_ROOT_PERMISSIONS");
                   }
 		}
 		// Returns the id of the ACL that now holds the edited entries: the new clone for an
 		// inheriting component, otherwise its own ACL id.
 		if( accessControlPolicyOwnerID != filePlanComponentID ) {
 			return newAccessControlPolicyID;
 		} else return accessControlPolicyID;
   }

   /**
    * @param stateMachine
    * @param filePlanComponentID
    * @param permissionList
    * @throws RecordManagerException
    */
   public long deletePermissions(StateMachine stateMachine, long filePlanComponentID, String permissionList) throws RecordManagerException {
	   
	  long accessControlPolicyOwnerID = 0;	   
      long accessControlPolicyID = 0;
      long newAccessControlPolicyID = 0;
      long clonedAccessControlPolicyID = 0;

      RecordManagerRowSet rs =  null;
      String externalRecID = null;
      
	  log.debug(new StringBuffer("Deleting permissions for the file plan component: ").append(filePlanComponentID).toString());
      DBConfig dbConfig = (DBConfig) stateMachine.getAttribute("DATASOURCE");
      User user = (User) stateMachine.getAttribute("USER");


      
      DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
      FilePlanComponentDAO filePlanComponentDAO = factory.getFilePlanComponentDAO();
      // Unlike the other change methods, this one reads the component before the access check,
      // although nothing is written until after it.
      RecordManagerRowSet rmrs = filePlanComponentDAO.getById(filePlanComponentID);
      
      if( !checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION)
             || (filePlanComponentID == 0 && !checkFunctionAccess(user, FunctionAccessList.SECURITY_MANAGEMENT) ) //for root container deleting permissions can be granted by admin
        )
        throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);

      PermissionDAO permissionDAO = factory.getPermissionDAO();
      try {

        if(rmrs.next()) {
          accessControlPolicyID = rmrs.getLong("AccCtrlPlcyID");
          accessControlPolicyOwnerID = rmrs.getLong("AccCtrlPlcyOwnerId");   
          // As in changePermissions, the clone keeps the old entries for the change cursor;
          // deletions go only to the component's own ACL or to a second clone.
          clonedAccessControlPolicyID = permissionDAO.clone(accessControlPolicyID);
        }
        else {
          throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "file plan component not found." , getClass().getName(), 0);
        }
      }
   catch (SQLException e) {
         log.debug("Exception caught: ", e);
         throw new RecordManagerException(getClass().getName(), e, dbConfig);
      }
      String userGroupList = user.getUserGroupIdList();

		if( accessControlPolicyOwnerID != filePlanComponentID ) {
        	log.debug(new StringBuffer("comp ").append(filePlanComponentID).append(" is not an acl owner ").toString());
        	newAccessControlPolicyID = permissionDAO.clone(accessControlPolicyID);
			log.debug(new StringBuffer("new ACL ID : ").append(newAccessControlPolicyID).toString());
			log.debug(new StringBuffer("owner ACL ID : ").append(accessControlPolicyID).toString());
			log.debug(new StringBuffer("cloned ACL ID : ").append(clonedAccessControlPolicyID).toString());
        	// Option 4 makes applyPermissionList remove the listed entries instead of adding them.
        	applyPermissionList(dbConfig, newAccessControlPolicyID, permissionList, 4 /*delete*/);
        	if (filePlanComponentID !=0) {
                        rs = permissionDAO.setAccessControlPolicy(user.getUserGroupIdList(), filePlanComponentID, false /*inheritFromFlag*/, false /*reSetDescendentsFlag*/, newAccessControlPolicyID, clonedAccessControlPolicyID); //setAccessControlPolicy
        	} else {
        		rs = permissionDAO.getCursorWhenPermissionsChangedOnTheRoot(accessControlPolicyID);
        	}
        	
        } else {
        	log.debug(new StringBuffer("old ACL ID : ").append(clonedAccessControlPolicyID).toString());
        	log.debug(new StringBuffer("new ACL ID : ").append(accessControlPolicyID).toString());
        	applyPermissionList(dbConfig, accessControlPolicyID, permissionList, 4 /*delete*/);
        	if (filePlanComponentID !=0) {
        		rs = permissionDAO.setAccessControlPolicy(userGroupList, filePlanComponentID, false /*inheritFromFlag*/, false /*reSetDescendentsFlag*/, accessControlPolicyID, clonedAccessControlPolicyID); //setAccessControlPolicy
        	} else {
        		// For the root, the root query receives the clone of the old entries, since the
        		// root's own ACL was just edited in place.
        		rs = permissionDAO.getCursorWhenPermissionsChangedOnTheRoot(clonedAccessControlPolicyID);
        	}
        	
        } 

        if (!ValidationUtil.isEmpty(rs)) {
         	if (filePlanComponentID !=0) {
            		notifyRemoteHost(stateMachine, rs, "UPDATE_FILE_PLAN_COMPONENT_PERMISSIONS");
               } else {
            		notifyRemoteHost(stateMachine, rs, "UPDATE_ROOT_PERMISSIONS");
               }
		} 
                // The same rule as in changePermissions picks the ACL id that is returned.
                if( accessControlPolicyOwnerID != filePlanComponentID ) {
                	return newAccessControlPolicyID;
                } else return accessControlPolicyID;
        
   }

   /**
    * @param stateMachine
    * @param filePlanComponentID
    * @param permissionList
    * @throws RecordManagerException
    */
   public long setPermissions(StateMachine stateMachine, long filePlanComponentID, String permissionList) throws RecordManagerException {
	  // Setting replaces the whole list: existing entries are removed or a fresh ACL is created,
	  // and then the given list is inserted.
	  long accessControlPolicyID = 0;
      long accessControlPolicyOwnerID = 0;
	  long clonedAccessControlPolicyID = 0;
      RecordManagerRowSet rs =  null;
	  log.debug(new StringBuffer("Setting permissions for the file plan component: ").append(filePlanComponentID).toString());
      DBConfig dbConfig = (DBConfig) stateMachine.getAttribute("DATASOURCE");
      User user = (User) stateMachine.getAttribute("USER");


      if( !checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION)
             || (filePlanComponentID == 0 && !checkFunctionAccess(user, FunctionAccessList.SECURITY_MANAGEMENT))
        )
        throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);

      DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
      FilePlanComponentDAO filePlanComponentDAO = factory.getFilePlanComponentDAO();
      RecordManagerRowSet rmrs = filePlanComponentDAO.getById(filePlanComponentID);
      PermissionDAO permissionDAO = factory.getPermissionDAO();

      // Insert an ACL if the component doesnt have one
      try {

        if(rmrs.next()) {
          accessControlPolicyID = rmrs.getLong("AccCtrlPlcyID");
          accessControlPolicyOwnerID = rmrs.getLong("AccCtrlPlcyOwnerId");   
          clonedAccessControlPolicyID = permissionDAO.clone(accessControlPolicyID);
          // An owned ACL is emptied in place; every current entry becomes part of one delete list,
          // sent in a single changePermissionList call.
          if( accessControlPolicyOwnerID == filePlanComponentID ) {
				// The arguments -1 and 0 are passed to the DAO as they stand; every row returned
				// is added to the delete list.
				RecordManagerRowSet rmrsList = permissionDAO.getListByID(accessControlPolicyID, -1L, 0L);
				StringBuffer listDelete = new StringBuffer(60);
				while(rmrsList.next()){
            	    	   		String listPart = null;
            	    	   		// Each row's component definition id and user group id, with the
            	    	   		// ACL id, give one delete entry; the entries are simply joined one
            	    	   		// after another.
            	    	   		listPart = PreparePermissionList.preparePermissionDeleteList(
					                  accessControlPolicyID,
					                  rmrsList.getLong("FlPlnCmpntDefID"),
					                  rmrsList.getLong("UsrGrpID")
			                );
			                listDelete.append(listPart);
				}
				// An ACL with no entries yields an empty buffer, and then no delete call is made.
				if(listDelete.length() > 0)
	            	   	permissionDAO.changePermissionList(4 /*delete*/, listDelete.toString() );
          } else accessControlPolicyID = permissionDAO.insert("No Name");
        }
        else {
          throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "file plan component not found." , getClass().getName(), 0);
        }
      }
   catch (SQLException e) {
         log.debug("Exception caught: ", e);
         throw new RecordManagerException(getClass().getName(), e, dbConfig);
      }
      // Option 1 inserts the listed entries into the emptied or new ACL, which makes it equal to
      // the given list.
      applyPermissionList(dbConfig, accessControlPolicyID, permissionList, 1 /*insert*/);
	  log.debug(new StringBuffer("new ACL ID : ").append(accessControlPolicyID).toString());
	  log.debug(new StringBuffer("old ACL ID : ").append(clonedAccessControlPolicyID).toString());
      if (filePlanComponentID !=0) {
          rs = permissionDAO.setAccessControlPolicy(user.getUserGroupIdList(), filePlanComponentID, false /*inheritFromFlag*/, false /*reSetDescendentsFlag*/, accessControlPolicyID, clonedAccessControlPolicyID); //setAccessControlPolicy
      } else {
    	  // The root passes the clone to the root query so that the change can be compared with
    	  // the entries as they were before.
    	  rs = permissionDAO.getCursorWhenPermissionsChangedOnTheRoot(clonedAccessControlPolicyID);
      }

      if (!ValidationUtil.isEmpty(rs)) {
        	if (filePlanComponentID !=0) {
         		notifyRemoteHost(stateMachine, rs, "UPDATE_FILE_PLAN_COMPONENT_PERMISSIONS");
            } else {
         		notifyRemoteHost(stateMachine, rs, "UPDATE_ROOT_PERMISSIONS");
            }
      } 

      // Returns the ACL the component now uses: its own ACL id if it owned one, otherwise the id
      // of the newly inserted ACL.
      return accessControlPolicyID;
   }

   /**
    * @param stateMachine
    * @param filePlanComponentID
    * @param resetDescendentsFlg
    * @throws RecordManagerException
    */
   public void inheritFromParent(
   StateMachine stateMachine,
   long filePlanComponentID,
   boolean resetDescendentsFlg
   ) throws RecordManagerException {
	  log.debug(new StringBuffer("Inherit permissions for the file plan component: ").append(filePlanComponentID).toString());
      DBConfig dbConfig = (DBConfig) stateMachine.getAttribute("DATASOURCE");
      User user = (User) stateMachine.getAttribute("USER");

	  RecordManagerRowSet rs = null;

      long accessControlPolicyID = 0;

      if ( !checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION)
          || (filePlanComponentID == 0 && !checkFunctionAccess(user, FunctionAccessList.SECURITY_MANAGEMENT))
        )
        throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);

      DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
      PermissionDAO permissionDAO = factory.getPermissionDAO();
      FilePlanComponentDAO filePlanComponentDAO = factory.getFilePlanComponentDAO();
      RecordManagerRowSet rmrs = filePlanComponentDAO.getById(filePlanComponentID);
      try {
        if(rmrs.next()) {
          // Only the current ACL id is needed; it becomes the old id for the change cursor.
          accessControlPolicyID = rmrs.getLong("AccCtrlPlcyID");
        }
        else {
          throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "file plan component not found." , getClass().getName(), 0);
        }
      }
   catch (SQLException e) {
         log.debug("Exception caught: ", e);
         throw new RecordManagerException(getClass().getName(), e, dbConfig);
      }
      String userGroupList =user.getUserGroupIdList();

      // With inheritFromFlag true the new ACL id is 0, so the DAO is left to find the inherited
      // ACL; resetDescendentsFlg is passed through unchanged.
      rs = permissionDAO.setAccessControlPolicy(userGroupList, filePlanComponentID, true /*inheritFromFlag*/, resetDescendentsFlg, 0L, accessControlPolicyID);

      if (!ValidationUtil.isEmpty(rs)) {
        	if (filePlanComponentID !=0) {
         		notifyRemoteHost(stateMachine, rs, "UPDATE_FILE_PLAN_COMPONENT_PERMISSIONS");
            } else {
         		notifyRemoteHost(stateMachine, rs, "UPDATE_ROOT_PERMISSIONS");
            }
      }
   }

   /**
    * @param stateMachine
    * @param filePlanComponentID
    * @throws RecordManagerException
    */
   public void resetDescendents(
   StateMachine stateMachine,
   long filePlanComponentID
   ) throws RecordManagerException {
	  log.debug(new StringBuffer("Resetting descendents for the parent file plan component: ").append(filePlanComponentID).toString());
      DBConfig dbConfig  = (DBConfig) stateMachine.getAttribute("DATASOURCE");
      User user = (User) stateMachine.getAttribute("USER");

	  RecordManagerRowSet rs = null;

      long accessControlPolicyID = 0;

      if ( !checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION)
              || (filePlanComponentID == 0 && !checkFunctionAccess(user, FunctionAccessList.SECURITY_MANAGEMENT))
        )
        throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);

      DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
      PermissionDAO permissionDAO = factory.getPermissionDAO();
	  // The root has no component row to read, so its reset runs as a single DAO call with no
	  // arguments.
	  if (filePlanComponentID ==0) {
		rs = permissionDAO.reSetAccessControlPolicy();
	  }
	  else {
      	FilePlanComponentDAO filePlanComponentDAO = factory.getFilePlanComponentDAO();
      	// For any other component, its own ACL id is passed below as both the new and the old id.
      	RecordManagerRowSet rmrs = filePlanComponentDAO.getById(filePlanComponentID);

        try {
        	if(rmrs.next()) {
        	  accessControlPolicyID = rmrs.getLong("AccCtrlPlcyID");
        	} else {
        	  throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "file plan component not found." , getClass().getName(), 0);
        	}
      	}
   		catch (SQLException e) {
         	log.debug("Exception caught: ", e);
         	throw new RecordManagerException(getClass().getName(), e, dbConfig);
      	}
	
      	// the old and new acl Ids are the same when resetting descendants stays the same (this) acl
      	rs = permissionDAO.setAccessControlPolicy(user.getUserGroupIdList(), filePlanComponentID, false /*inheritFromFlag*/, true /*reSetDescendentsFlag*/, accessControlPolicyID, accessControlPolicyID);
	  }
      // Notification works the same way as in the other change methods, except that a root reset
      // sends the event type RESET_ROOT_PERMISSIONS.
      if (!ValidationUtil.isEmpty(rs)) {
        	if (filePlanComponentID !=0) {
         		notifyRemoteHost(stateMachine, rs, "UPDATE_FILE_PLAN_COMPONENT_PERMISSIONS");
            } 
            else {
            	//when filePlanComponentID is zero - resetting security on the root, check resetting for all file plan components
                notifyRemoteHost(stateMachine, rs, "RESET_ROOT_PERMISSIONS");
            }
      }
   }

  
  /**
   * Each row of rs must have RECHSID, the record host to notify, and CRSID, the cursor id sent
   * with that call.
   */
  public void notifyRemoteHost(StateMachine stateMachine, RecordManagerRowSet rs, String eventType) throws RecordManagerException {

      long hostID = 0;
      long cursorID = 0;
      
      DBConfig dbConfig  = (DBConfig) stateMachine.getAttribute("DATASOURCE");
      User user = (User) stateMachine.getAttribute("USER"); 
      // One map is reused for every row; both keys are overwritten each time, so each host gets
      // the event type with its own row's cursor id.
      HashMap parameters = new HashMap();
             
	try {
         // Rewinds first, so every row is sent even if the caller has already moved the cursor,
         // for example while checking that it is not empty.
         rs.beforeFirst();
         while (rs.next()){ 
             hostID = rs.getLong("RECHSID");
             cursorID = rs.getLong("CRSID");
             parameters.put("PERMISSIONS_CHANGED_EVENT_TYPE", eventType);
             parameters.put("CURSOR_ID", new Long(cursorID) );
		// Hosts are notified one at a time; an exception from one stops the loop, and the hosts in
		// later rows are not called.
		getRecordHost(getHostById(dbConfig, hostID), stateMachine)
                    .onPermissionsUpdate(parameters);		
         }
      }
      catch(SQLException e) {
         log.debug("Exception caught: ", e);
         throw new RecordManagerException(getClass().getName(), e, dbConfig);
      } catch (RecordManagerException e) {
      	// A RecordManagerException passes through as it is, so the generic catch below does not
      	// wrap it a second time.
      	throw e;
      }
      catch (Exception e) {
        log.debug("Record host exception:", e);
        // Any other host failure becomes RECORD_HOST_EXCEPTION, with the original message added as
        // a message parameter.
        RecordManagerException rme = new RecordManagerException(BusinessLayerError.RECORD_HOST_EXCEPTION, "host exception.", getClass().getName(), 1, e );
        rme.addMessageParameter(e.getMessage());
        throw rme;
      }
   }


   /**
    * getEffectiveUserPermissions.
 * @param dbConfig
 * @param user
 * @param filePlanComponentID
 * @return
 * @throws RecordManagerException
 */
public String getEffectiveUserPermissions(DBConfig dbConfig, User user, long filePlanComponentID) throws RecordManagerException {
	log.debug(new StringBuffer("Get EffectiveUserPermissions for the file plan component: ").append(filePlanComponentID).toString());

	DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
	PermissionDAO permissionDAO = factory.getPermissionDAO();
	String xml = null;

	// Permissions are looked up for the user's group id list, so the result combines what every
	// group of that user allows on the component.
	RecordManagerRowSet rmrsList = permissionDAO.getPermissionsByID(user.getUserGroupIdList(), filePlanComponentID);
	try {
		xml = XMLUtil.cachedRowSetToXMLList(rmrsList);
	} catch (SQLException e) {
		log.debug("Exception caught: ", e);
		throw new RecordManagerException(getClass().getName(), e, dbConfig);
	}
	// The full XML result is logged at debug level before it is returned.
	log.debug(xml);
	return xml;
}

   
   
   /**
    * Builds a quoted id list from the XtRecID attribute of each Item element in hostRecordList and
    * returns the allowed action masks for those records on the given host.
    */
   public String getAllowedHostActionList(DBConfig dbConfig, User user, String hostRecordList, long recordHostID)throws RecordManagerException {

       String xml = null;

       DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
       PermissionDAO permissionDAO = factory.getPermissionDAO();

       RecordManagerRowSet rmrs = null;

        String id = null;
        Document doc = XMLUtil.getDocument(hostRecordList);
        // getElementsByTagName finds Item elements at any depth of the document, not only children
        // of the root.
        NodeList nodeList = doc.getElementsByTagName("Item");
        StringBuffer idList = new StringBuffer(2000);
        for (int i = 0; i < nodeList.getLength(); i++){
            Node nodeItem = nodeList.item(i);
            id = XMLUtil.getStringValueFromXMLAttribute(nodeItem, "XtRecID");
            // ids are quoted as SQL literals, so embedded quotes are doubled
            if (id != null)
                id = id.replace("'", "''");
                    idList
                            .append("'")
                            .append(id)
                            .append("'")
                            .append(",");
        }
       // The list goes to the DAO together with the user's groups and the record host id.
       RecordManagerRowSet rmrsList = permissionDAO.getAllowedActionMasks(user.getUserGroupIdList(), recordHostID, idList.toString());

        try {
        xml = XMLUtil.cachedRowSetToXMLList(rmrsList);
      } catch (SQLException e) {
         log.debug("Exception caught: ", e);
         throw new RecordManagerException(getClass().getName(), e, dbConfig);
      }

	return xml;
	}


/**
 * Does the same for local components, using FlPlnCmpntID and a host id of 0.
 */
public String getAllowedLocalActionList(
DBConfig dbConfig,
User user,
String filePlanComponentList
) throws RecordManagerException {

       String xml = null;

       DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
       PermissionDAO permissionDAO = factory.getPermissionDAO();

       RecordManagerRowSet rmrs = null;

        String id = null;
        Document doc = XMLUtil.getDocument(filePlanComponentList);
        NodeList nodeList = doc.getElementsByTagName("Item");
        StringBuffer idList = new StringBuffer(2000);
        for (int i = 0; i < nodeList.getLength(); i++){
            Node nodeItem = nodeList.item(i);
	    // Reads the component id of each Item element as a string.
	    id = XMLUtil.getStringValueFromXMLAttribute(nodeItem, "FlPlnCmpntID");
            // ids are placed unquoted in the list, so each must be a number
            if (id != null)
                id = String.valueOf(Long.parseLong(id.trim()));
            idList
                            .append(id) 
                            .append(",");
        }
       // The host id 0 is used for local components, where getAllowedHostActionList passes the
       // caller's record host id.
       RecordManagerRowSet rmrsList = permissionDAO.getAllowedActionMasks(user.getUserGroupIdList(), 0L, idList.toString());

        try {
        xml = XMLUtil.cachedRowSetToXMLList(rmrsList);
      } catch (SQLException e) {
         log.debug("Exception caught: ", e);
         throw new RecordManagerException(getClass().getName(), e, dbConfig);
      }

	return xml;
	}

/**
 * The GUID that a start call opened the descendants' cursor under, by record host and component,
 * so that the calls after it fetch the next blocks of that cursor.
 */
private static final java.util.Hashtable descendentCursors = new java.util.Hashtable();

/**
 * Returns descendant permissions in blocks: a call with startFlg set opens the cursor, and later
 * calls with the same host and component fetch the next blockSize rows.
 */
public String getRegistredPermissionDescendents(DBConfig dbConfig, long filePlanComponentID, int blockSize, boolean startFlg, long recordHostID) throws RecordManagerException {
	
       String xml = null;
       
       DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
       PermissionDAO permissionDAO = factory.getPermissionDAO();
       String guid = null;
	   try {
	   	// A GUID is made on every call, but a continuing call uses it only when no open cursor is
	   	// stored for its key.
	   	guid = new Guid().generateGUID();
	   } catch (UnknownHostException e) {
         	log.debug("Exception caught: ", e);
         	// A GUID that cannot be made is reported as GUID_UNABLE_GENERATE and wraps the host
         	// lookup error.
         	throw new RecordManagerException(BusinessLayerError.GUID_UNABLE_GENERATE, e.getMessage(), getClass().getName(), 1, e);
	   }
       // The cursor is opened only when startFlg is set; later calls for the same component and
       // host fetch further blocks of blockSize rows under the GUID it was opened with.
       String cursorKey = recordHostID + ":" + filePlanComponentID;
       // The key joins host id and component id, so host 3 and component 42 give "3:42".
       if (startFlg) {
		permissionDAO.openCursor(guid, filePlanComponentID, recordHostID);
		// A new start for the same key replaces the GUID stored before it.
		descendentCursors.put(cursorKey, guid);
       } else {
		// Without a stored entry, the fresh GUID from this call is used.
		guid = (String) descendentCursors.getOrDefault(cursorKey, guid);
       }
       // Each fetch returns at most blockSize rows from where the last fetch under this GUID
       // ended.
       RecordManagerRowSet rmrsList = permissionDAO.fetchCursor(guid, blockSize);
       try {
		// A block with no first row means the cursor is used up; it is closed, and the map entry
		// is removed only if it still holds this GUID.
		if(!rmrsList.next()) {
        	permissionDAO.closeCursor(guid);
        	descendentCursors.remove(cursorKey, guid);
		}
        // The XML is built from the same row set, after next has been called on it.
        xml = XMLUtil.cachedRowSetToXMLList(rmrsList);
       } catch (SQLException e) {
         log.debug("Exception caught: ", e);
         throw new RecordManagerException(getClass().getName(), e, dbConfig);
       }

       return xml;
}

	/**
	 * Returns one block of the changed permissions under a cursor id, starting at blockStart and
	 * holding at most blockSize rows.
	 */
	public String getChangedPermissions(DBConfig dbConfig, long permissionsCursorId, int blockStart, int blockSize)
			throws RecordManagerException {

		log.debug(new StringBuffer("Getting changed permissions for cursor id:").append(permissionsCursorId).toString());
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		RecordManagerRowSet rowSet = factory.getPermissionDAO().getChangedPermissions(permissionsCursorId, blockStart,
				blockSize);

		try {
			return XMLUtil.cachedRowSetToXMLList(rowSet);
		} catch (SQLException e) {
			// Unlike most methods here, this one wraps the SQLException without logging it first.
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
	}

	/**
	 * Removes the rows of a cursor id through the DAO; nothing is checked or reported back if the
	 * id matches nothing.
	 */
	public void deletePermissionCursorById(DBConfig dbConfig, long permissionsCursorId) throws RecordManagerException {
		log.debug(new StringBuffer("Deleting permission cursor id:").append(permissionsCursorId).toString());
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		factory.getPermissionDAO().deleteCursor(permissionsCursorId);
	}

	/**
	 * Pages new permissions under a cursor id in the same way as getChangedPermissions.
	 */
	public String getNewPermissions(DBConfig dbConfig, long permissionsCursorId, int blockStart, int blockSize)
			throws RecordManagerException {
		log.debug(new StringBuffer("Getting new permissions for cursor id:").append(permissionsCursorId).toString());
		
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		
		// The DAO receives blockStart and blockSize as they are, so their meaning and range are
		// set by the DAO.
		RecordManagerRowSet rowSet = factory.getPermissionDAO().getNewPermissions(permissionsCursorId, blockStart,blockSize);
		try {
			return XMLUtil.cachedRowSetToXMLList(rowSet);
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
	}

	
}
