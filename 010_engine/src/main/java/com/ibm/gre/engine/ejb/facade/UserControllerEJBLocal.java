/*
 * Declares the same-JVM view of the user controller, with the same operations and argument types
 * as UserControllerEJB but without RemoteException or the NotifiableController supertype. Local
 * calls share argument references instead of copying them, and getRemoteObject returns the remote
 * interface for code that needs that type.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;

/**
 * Local interface of the user controller EJB.
 */
public interface UserControllerEJBLocal extends EJBLocalObject {
    long getUserActionMask()
            throws RecordManagerException;

    /**
     * Takes no arguments, so the returned ID is not chosen by the caller, in contrast to
     * getUserById, which looks a user up by an explicit ID.
     */
    long getUserId()
            throws RecordManagerException;

    void deleteUser(long userId)
            throws RecordManagerException;

    long addUser(String user)
            throws RecordManagerException;

    void addUserList(String userList, String groupList)
            throws RecordManagerException;

    String getUserById(long userId, boolean getUserDetails)
            throws RecordManagerException;

    /**
     * The first argument is named username here and externalUserId in the remote view; arguments
     * bind by position, so the name does not change calls.
     */
    String getUserByExternalUserId(String username, long externalUserDomainId, boolean getUserDetails)
            throws RecordManagerException;

    String getUserByName(String name, String authName, boolean getUserDetails)
            throws RecordManagerException;

    String getUserList(long authID, int pageSize, int startIndex, int maxList)
            throws RecordManagerException;

    String getUserListByGroupId(long groupId)
            throws RecordManagerException;

    void addUserGroupMemberList(String userGroupList)
            throws RecordManagerException;

    void resetUserPassword(long userId, String password)
            throws RecordManagerException;

    void updateUserPassword(long userId, String oldPassword, String newPassword)
            throws RecordManagerException;

    void updateUser(long userId, String user)
            throws RecordManagerException;

    void deleteUserGroupMemberList(String userGroupList)
            throws RecordManagerException;

    String getGroupById(long groupId, boolean getGroupDetails)
            throws RecordManagerException;

    String getGroupByExternalGroupId(String externalGroupId, long externalGroupDomainId, boolean getGroupDetails)
            throws RecordManagerException;

    String getGroupByName(String groupName, String authName, boolean getGroupDetails)
            throws RecordManagerException;

    /**
     * Paged like getUserList, but its first argument is systemUserID where getUserList takes
     * authID.
     */
    String getGroupList(long systemUserID, int pageSize, int startIndex, int maxList)
            throws RecordManagerException;

    String getGroupListByUserId(long userId)
            throws RecordManagerException;

    long addGroup(String group)
            throws RecordManagerException;

    void deleteGroup(long groupId)
            throws RecordManagerException;

    void updateGroup(long groupId, String group)
            throws RecordManagerException;

    void addGroupList(String groupList, String userList)
            throws RecordManagerException;

    String getRolesList()
            throws RecordManagerException;

    String getRoleByID(long roleID)
            throws RecordManagerException;

    void updateRole(long roleID, String role)
            throws RecordManagerException;

    /**
     * Besides RecordManagerException, declares Exception itself, so local callers must catch or
     * rethrow Exception; no other method in this interface does.
     */
    long addRole(String role)
            throws RecordManagerException, Exception;

    void deleteRole(long roleID)
            throws RecordManagerException;

    String getUserLocale()
            throws RecordManagerException;

    void setUserLocale(String value)
            throws RecordManagerException;

    /**
     * Has no throws clause, unlike getUserLocale above, and the same holds for
     * getEffectiveUserTimeZone below.
     */
    String getEffectiveUserLocale();

    String getEffectiveUserTimeZone();

    void setUserTimeZone(String value)
            throws RecordManagerException;

    // convert to Remote Object reference
    UserControllerEJB getRemoteObject();
}
