package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.util.Locale;
import java.util.TimeZone;

import javax.ejb.EJBLocalObject;

/**
 * This is a local session bean for manipulating system or user group or user information.
 */
public interface UserEJBLocal extends EJBLocalObject {
    	
	/**
	 * Get the action bit mask. Bitwise operators may be used
	 * to decode the mask. For example for the mask field
	 * 
	 * if (( Actions & EngineConstants.FP_ADD_WRITE_COMMENT) > 0) {
	 * 
	 * @return bit mask of action permissions for current user
	 */
	long getActionMask( User myUser ) throws RecordManagerException;

	
	// RECORD GET XML APIs

	/**
	 * Get the xml representation of one user
	 * @param userId - the requested record's user id
	 * @return XML record - xml representation of one user
	 * @throws RecordManagerException  - exception received
	 */
	String getById(DBConfig myconfig, User myUser, long userId, boolean getPassword)
	throws RecordManagerException;

	/**
	 * Get the xml representation of one user by external user id, the external user id is a unique id valid in the external system
	 * @param externalUserId The user id from the external system
	 * @param externalSystemId The id of external system
	 * @return xml representation of one user
	 * @throws RecordManagerException reaised when record not found
	 */
	String getByExternalUserId(DBConfig myconfig, User myUser, String externalUserId, long externalSystemId, boolean doPass)
	throws RecordManagerException;

	/**
	 * Get the xml representation of one user by user name, if include domain
	 * @param name - the requested record's user name
	 * @param domain - the domain for the user name (from external system)
	 * @return XML record - xml representation of one user
	 * @throws RecordManagerException  - exception received
	 */
	String getByName(DBConfig myconfig, User myUser, String name, String domain, boolean getPassword)
	throws RecordManagerException;
	
	/**
	 * Gets the id of "this" user. 
	 */
	long getUserId( User myUser ) throws RecordManagerException;

	//LIST APIS
	/**
	 * Get the list of users. If the group is 'All group', it just gets all the system users. 
	 * Otherwise, it will return the list of users which is part of a group.
	 * @param groupId - group Id for the list of users
	 * @param pageSize - page size
	 * @param pageNum - page number
	 * @return xml representation of list of users
	 * @throws RecordManagerException reaised when record not found
	 */
	String getList( StateMachine myMachine, long groupId, int pageSize, int pageNum, int sortOrder ) throws RecordManagerException;
	
	/**
	 * Gets the list of users associated to a given group. 
	 * This does not include system users.
	 */
	String getListByGroupId( DBConfig myconfig, User myUser, long groupId ) throws RecordManagerException;
	
	/**
	 * GET STRUCTURE APIS
	 */
	String getStructure(DBConfig myconfig, User myUser) throws RecordManagerException;
	
	
	// RECORD ADD XML API - 
	
	/**
	 * Inserts a new user. 
	 */
	long add( StateMachine myMachine, String xml ) throws RecordManagerException;

	// add multiple group members
	public void addGroupMemberList(StateMachine myMachine, String xml) throws RecordManagerException;

	//**
	//* DELETE APIS 
	//*/
	void delete( StateMachine myMachine, long userId ) throws RecordManagerException;
	/**
	 * Takes the config and user directly, unlike add and delete, which take a StateMachine.
	 */
	void update(DBConfig myconfig, User myUser, long userId, String xml) throws RecordManagerException;
	// delete group member
	void deleteGroupMemberList(StateMachine myMachine, String xml) throws RecordManagerException;

	//**
	//* RESET PASSWORD APIS
	//*/
    void resetPassword(DBConfig myconfig, User myUser, long userId, String passWord) throws RecordManagerException;
    /**
     * Takes the old password next to the new one, unlike resetPassword, which takes only the new
     * value.
     */
    void updatePassword(DBConfig myconfig, User myUser, long userId, String oldPassword, String newPassword) throws RecordManagerException;
    
    /**
     * Both names and groups arrive as single strings rather than XML, unlike the group member
     * methods.
     */
    public void addUserList(StateMachine myMachine, String nameList, String groupsList) throws RecordManagerException;
    /**
     * Keyed by user id, while addGroupMemberList and deleteGroupMemberList take XML.
     */
    String getGroupMemberList(DBConfig myconfig, User myUser, long userId) throws RecordManagerException;
    
    /**
     * Sets the locale for this user. 
     */
    void setLocale( DBConfig myconfig, User myUser, String locale ) throws RecordManagerException;
    
    /**
     * Retrieve the locale for this user.
     */
    Locale getEffectiveLocale( DBConfig myconfig, User myUser );
    
    /**
     * Retrieve the time zone for this user.
     */
    TimeZone getEffectiveTimeZone( DBConfig myconfig, User myUser );
    
    /**
     * Sets the time zone for this user. 
     */
    void setTimeZone( DBConfig myconfig, User myUser, String clientTimezone ) throws RecordManagerException;

}
