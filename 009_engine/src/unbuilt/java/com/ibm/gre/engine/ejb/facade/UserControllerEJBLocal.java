/*
 * Local business view of the user controller for callers in the same JVM. It mirrors
 * UserControllerEJB call for call with matching parameter types but no RemoteException.
 * getRemoteObject is its one addition and returns the remote interface.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;

public interface UserControllerEJBLocal extends EJBLocalObject
{
/**
*  Methods for Obtaining information about the logged in user.
*/
public long getUserActionMask() throws RecordManagerException;

/**
 * No argument names a user, so the id is resolved from the bean's own state, as with
 * getUserActionMask.
 */
public long getUserId() throws RecordManagerException;

public void deleteUser(long lUserId) throws RecordManagerException;

public long addUser(String sUser) throws RecordManagerException;

public String getUserById(long lUserId,boolean bFullDetails) throws RecordManagerException;

public String getUserByExternalUserId(String sExternalUserId,long iUserDirId,boolean bFullDetails) throws RecordManagerException;

public String getUserByName(String sUserName,String sPassword,boolean bFullDetails) throws RecordManagerException;

public String getUserList(boolean bFullDetails,String sFilter,int iListType,int iWildcard ) throws RecordManagerException;

public String getUserListByGroupId(long lGroupId,String sFilter,int iListType,int iWildcard) throws RecordManagerException;

/**
 * Members arrive as one String, and deleteUserGroupMemberList below takes the same shape.
 */
public void addUserGroupMemberList(String sGroupMembers) throws RecordManagerException;

public void resetUserPassword(long lUserId,String sNewPass) throws RecordManagerException;

public void updateUserPassword(long lUserId,String sOldPass, String sNewPass) throws RecordManagerException;

public void updateUser(long lUserId,String sUser) throws RecordManagerException;

public void deleteUserGroupMemberList(String sGroupMembers) throws RecordManagerException;

public String getGroupById(long lGroupId,boolean bFullDetails) throws RecordManagerException;

public String getGroupByExternalGroupId(String sExternalGroupId,long iUserDirId,boolean bFullDetails) throws RecordManagerException;

public String getGroupByName(String sGroupName,String sUserDir,boolean bFullDetails) throws RecordManagerException;

public String getGroupList(boolean bFullDetails, String sFilter,int iListType,int iListSize, int iSearchType) throws RecordManagerException;

public String getGroupListByUserId(long lUser_id) throws RecordManagerException;

public long addGroup(String sGroup) throws RecordManagerException;

/**
 * Group deletion is by long id, while addGroup takes the whole group as a String.
 */
public void deleteGroup(long lGroupId) throws RecordManagerException;

public void updateGroup(long lGroupId,String sGroup) throws RecordManagerException;

public void addGroupList(String sGroupName, String sUserDir) throws RecordManagerException;

public void addUserList(String sUserName, String sUserDir) throws RecordManagerException;

public String getUserLocale() throws RecordManagerException;

/**
 * Takes the locale as a String and, unlike the getEffective methods, can throw
 * RecordManagerException.
 */
public void setUserLocale(String content) throws RecordManagerException;

/**
 * Declares no checked exception, so callers need no try block. The remote version throws only
 * RemoteException.
 */
public String getEffectiveUserLocale();

/**
 * Same exception-free contract as getEffectiveUserLocale.
 */
public String getEffectiveUserTimeZone();

public void setUserTimeZone(String content) throws RecordManagerException;

/**
 * Returns the remote interface, whose copies of these methods each add RemoteException.
 */
public UserControllerEJB getRemoteObject();

}
