package com.obnelia;

import com.obnelia.value.User;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

public interface UserServiceEJB extends EJBObject {
      /**
      *  retrieve the user's list, which match the filter pattern
     *  with the beginning firstUserIndex and count
     *
     *
     * @param filter filter string
     * @return matched docuemnt
     * @throws Exception
     */
     public String getUsers(String filter) throws Exception, RemoteException;
      /**
      *  add user to XML source, created with external id and user name
     *
     *
     * @param userName user name
     * @param xtUserId external user id
     * @param password user password
     * @throws Exception
     */
     public void addUser(String userName, String xtUserId, String password) throws Exception, RemoteException;
      /**
      *  delete user from XML source, specified by external id
     *
     *
     * @param userName user name
     * @param xtUserId external user id
     * @throws Exception
     */
     public void deleteUser(String userName, String xtUserId) throws Exception, RemoteException;
       /**
   *  get groups for user, which match the extrSystemId
     *
     *
     * @param extID XtUserId attribute
     * @return matched docuemnt
     * @throws Exception
     */
     public ArrayList  getGroupsForUser(String extID) throws Exception, RemoteException;

     /**
      *  delete from group
     *
     *
     * @param userOriginID UsrID attribute
       * @param groupOriginID
     * @throws Exception
     */
     public void deleteUserFromGroup(String userOriginID, String groupOriginID) throws Exception, RemoteException;

     /**
   *  add to group
     *
     *
     * @param userOriginID UsrID attribute
       * @param groupOriginID
     * @throws Exception
     */
     public void addUserToGroup(String userOriginID, String groupOriginID) throws Exception, RemoteException;
     /**
      *  get unassigned groups for user, which match the userOriginID
     *
     *
     * @param userOriginID XtUserId attribute
     * @return matched docuemnt
     * @throws Exception, RemoteException
     */
     public ArrayList  getUnassignedGroupsForUser(String userOriginID) throws Exception, RemoteException;



      /**
      *  returns user's value object, specified by external id
     *
     *
     * @param extID ext ID
     * @return user value object
     * @throws Exception, RemoteException
     */
     public User getUserByExtId(String extID) throws Exception, RemoteException;

      /**
      *  returns user's value object, specified by user name and password
     *
     *
     * @param username user name
     * @param password user password
     * @return user value object
     * @throws Exception, RemoteException
     */
     public User getUserByUsNamePassword(String username, String password) throws Exception, RemoteException;
}
