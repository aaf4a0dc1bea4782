/*
 * Remote business view of a user controller bean. It reads the caller's id, action mask, locale
 * and time zone, and it adds, finds, updates and deletes users, groups and memberships. Users and
 * groups pass as Strings and are found by long id, by external id with a directory id, or by name.
 * Every method declares RemoteException as EJBObject requires, and all but the two getEffective
 * methods also declare RecordManagerException. UserControllerEJBLocal offers the same calls
 * without RemoteException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This is the remote interface for UserControllerEJB.
 */
public interface UserControllerEJB extends EJBObject, NotifiableController 
{
/**
*  Methods for Obtaining information about the logged in user.
*/
public long getUserActionMask() throws RecordManagerException,RemoteException;

/**
 * Like getUserActionMask, this takes no user argument, so the id comes from what the bean instance
 * holds rather than from the call.
 */
public long getUserId() throws RecordManagerException, RemoteException;

public void deleteUser(long lUserId) throws RecordManagerException, RemoteException;

public long addUser(String sUser) throws RecordManagerException, RemoteException;

public String getUserById(long lUserId,boolean bFullDetails) throws RecordManagerException,RemoteException;

public String getUserByExternalUserId(String sExternalUserId,long iUserDirId,boolean bFullDetails) throws RecordManagerException,RemoteException;

/**
 * Lookup by name also takes sPassword, unlike the id-based and external-id lookups above it.
 */
public String getUserByName(String sUserName,String sPassword,boolean bFullDetails) throws RecordManagerException,RemoteException;

public String getUserList(boolean bFullDetails,String sFilter,int iListType,int iWildcard ) throws RecordManagerException,RemoteException;

public String getUserListByGroupId(long lGroupId,String sFilter,int iListType,int iWildcard) throws RecordManagerException,RemoteException;

public void addUserGroupMemberList(String sMembers) throws RecordManagerException,RemoteException;

public void resetUserPassword(long lUserId,String sNewPass) throws RecordManagerException,RemoteException;

/**
 * Unlike resetUserPassword, this variant takes the old password as well as the new one.
 */
public void updateUserPassword(long lUserId,String sOldPass, String sNewPass) throws RecordManagerException,RemoteException;

public void updateUser(long lUserId,String sUser) throws RecordManagerException,RemoteException;

public void deleteUserGroupMemberList(String sGroupMembers) throws RecordManagerException,RemoteException;

public String getGroupById(long lGroupId,boolean bFullDetails) throws RecordManagerException,RemoteException;

public String getGroupByExternalGroupId(String sExternalGroupId,long iUserDirId,boolean bFullDetails) throws RecordManagerException,RemoteException;

public String getGroupByName(String sGroupName,String sUserDir,boolean bFullDetails) throws RecordManagerException,RemoteException;

/**
 * Takes iListSize and iSearchType where getUserList takes iWildcard, so the two list calls do not
 * share a parameter shape.
 */
public String getGroupList(boolean bFullDetails, String sFilter,int iListType,int iListSize, int iSearchType) throws RecordManagerException,RemoteException;

public String getGroupListByUserId(long lUser_id) throws RecordManagerException,RemoteException;

public long addGroup(String sGroup) throws RecordManagerException,RemoteException;

public void deleteGroup(long lGroup_id) throws RecordManagerException,RemoteException;

public void updateGroup(long lGroupId,String sGroup) throws RecordManagerException,RemoteException;

public void addGroupList(String sGroupName, String sUserDir) throws RecordManagerException,RemoteException;

public void addUserList(String sUserName, String sUserDir) throws RecordManagerException,RemoteException;

public String getUserLocale() throws RecordManagerException,RemoteException;

public void setUserLocale(String sLocale) throws RecordManagerException,RemoteException;

/**
 * Declares only RemoteException, so callers handle no RecordManagerException here, unlike with
 * getUserLocale and setUserLocale.
 */
public String getEffectiveUserLocale() throws RemoteException;

public String getEffectiveUserTimeZone() throws RemoteException;

public void setUserTimeZone(String sContent) throws RecordManagerException,RemoteException;
}
