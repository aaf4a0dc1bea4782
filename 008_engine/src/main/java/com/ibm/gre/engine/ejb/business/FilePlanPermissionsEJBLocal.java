/*
 * Local EJB view through which code in the same container changes and reads permissions on file
 * plan items. The three calls that change permissions take a StateMachine and an item id, pass the
 * permission set as a String, and return a long. inheritFromParent and resetDescendents return
 * nothing, and the first takes a flag to run asynchronously. Every call taking a DBConfig returns
 * a String, except deletePermissionCursorById; three of them are bounded by a depth or by a
 * minimum and maximum depth. notifyRemoteHost hands a RecordManagerRowSet to a remote host id.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

public interface FilePlanPermissionsEJBLocal extends javax.ejb.EJBLocalObject
{
  /**
   * Of the three long-returning writers, only changePermissions takes a depth.
   */
  public long changePermissions(StateMachine stateMachine, long aId,
                                String userPermissions, int depth)
         throws RecordManagerException;

  public long deletePermissions(StateMachine stateMachine, long aId,
                                String userPermissions)
         throws RecordManagerException;

  public long setPermissions(StateMachine stateMachine, long aId,
                             String userPermissions)
         throws RecordManagerException;

  /**
   * Unlike the other reads, it takes a StateMachine, plus a user id and an access rule version.
   */
  public String getPermissionList(StateMachine stateMachine, long aId,
                                  long userId, long accessRuleVersion)
         throws RecordManagerException;

  public void inheritFromParent(StateMachine stateMachine, long aId,
                                boolean aRunAsynchronously)
         throws RecordManagerException;

  public void resetDescendents(StateMachine stateMachine, long aId)
         throws RecordManagerException;

  public String getEffectiveUserPermissions(DBConfig dbConfig, User Operator,
                                            long aId)
         throws RecordManagerException;

  public String getAllowedHostActionList(DBConfig aDbConfig, 
                                         User aLoggedOnUser, 
                                         String aUserId, long aHostId)
          throws RecordManagerException;

  public String getAllowedLocalActionList(DBConfig aDbConfig,
                                          User aLoggedOnUser, String aUserId)
          throws RecordManagerException;

  /**
   * The caller is passed as a plain long id here, not as a User object as in the action list
   * reads.
   */
  public String getRegistredPermissionDescendents(DBConfig aDbConfig,
                                                  long aId, int aDepth,
                                                  boolean aIncludeUsers,
                                                  long aLoggedOnUserId)
          throws RecordManagerException;

  /**
   * getChangedPermissions and getNewPermissions take the same id and the same minimum and maximum
   * depth bounds.
   */
  public String getChangedPermissions(DBConfig aDbConfig, long aId,
                                      int aMinDepth, int aMaxDepth)
          throws RecordManagerException;
  
    public String getNewPermissions(DBConfig aDbConfig, long aId,
                                      int aMinDepth, int aMaxDepth)
          throws RecordManagerException;

  public void notifyRemoteHost(StateMachine aStateMachine,
                               RecordManagerRowSet rowSet,
                               String aRemoteHostId)
          throws RecordManagerException;

  public void deletePermissionCursorById(DBConfig aDBConfig, long aId)
          throws RecordManagerException;
    
}
