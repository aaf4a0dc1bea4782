/*
 * Declares the remote client view of the user controller bean, covering users, groups and group
 * membership, roles, passwords, and locale and time zone settings. Each method is invoked over RMI
 * and declares java.rmi.RemoteException, and most also declare RecordManagerException. Entities
 * travel as String payloads keyed by long IDs. Several accessors take no user ID, so the user they
 * report on is not chosen by an argument.
 */
package com.ibm.gre.engine.ejb.facade;

/**
 * Remote interface of the user controller EJB.
 */
public interface UserControllerEJB extends javax.ejb.EJBObject, NotifiableController {

    long getUserActionMask()
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    long getUserId()
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    void deleteUser(long userId)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    long addUser(String user)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    /**
     * Adds users and groups in one call, each batch as a single String; addGroupList below takes
     * the same two strings in the opposite order.
     */
    void addUserList(String userList, String groupList)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getUserById(long userId, boolean getUserDetails)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getUserByExternalUserId(String externalUserId, long externalUserDomainId, boolean getUserDetails)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getUserByName(String name, String authName, boolean getUserDetails)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    /**
     * Pages through users with pageSize, startIndex and maxList; getGroupList takes the same three
     * paging arguments but is keyed by systemUserID rather than authID.
     */
    String getUserList(long authID, int pageSize, int startIndex, int maxList)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getUserListByGroupId(long groupId)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    void addUserGroupMemberList(String userGroupList)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    /**
     * Sets a password without the old one, whereas updateUserPassword below requires both the old
     * and the new password.
     */
    void resetUserPassword(long userId, String password)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    void updateUserPassword(long userId, String oldPassword, String newPassword)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    void updateUser(long userId, String user)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    void deleteUserGroupMemberList(String userGroupList)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getGroupById(long groupId, boolean getGroupDetails)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getGroupByExternalGroupId(String externalGroupId, long externalGroupDomainId, boolean getGroupDetails)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getGroupByName(String groupName, String authName, boolean getGroupDetails)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getGroupList(long systemUserID, int pageSize, int startIndex, int maxList)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getGroupListByUserId(long userId)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    long addGroup(String group)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    void deleteGroup(long groupId)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    void updateGroup(long groupId, String group)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    void addGroupList(String groupList, String userList)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getRolesList()
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getRoleByID(long roleID)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    void updateRole(long roleID, String role)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    /**
     * Also declares java.lang.Exception, so callers must catch or rethrow Exception itself, not
     * just the two specific types.
     */
    long addRole(String role)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException, java.lang.Exception;

    void deleteRole(long roleID)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    /**
     * Reads the locale as a String; getEffectiveUserLocale below is a separate call with a
     * narrower throws clause.
     */
    String getUserLocale()
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    void setUserLocale(String value)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    /**
     * Declares only RemoteException, so callers of the two effective getters need not handle
     * RecordManagerException.
     */
    String getEffectiveUserLocale()
        throws java.rmi.RemoteException;

    String getEffectiveUserTimeZone()
        throws java.rmi.RemoteException;

    void setUserTimeZone(String value)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

}
