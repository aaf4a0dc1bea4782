package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;

/**
 * SessionFacade Bean that provides access to all user related capabilities.
 *
 * @implements javax.ejb.SessionBean
 */
public class UserControllerEJBBean extends SessionFacade implements
		SessionBean
{
	/**
	 * Default constructor for the UserControllerEJBBean class.
	 *
	 */
	public UserControllerEJBBean()
	{
	}

	/**
	 * Returns an accessor object for the EJB component.
	 * 
	 * @return UserControllerEJB
	 */
	public UserControllerEJB getRemoteObject()
	{
		// The EJB object from the session context is cast to this bean's remote interface. Callers
		// can pass it on as a reference to this session.
		return (UserControllerEJB) super.mySessionCtx.getEJBObject();
	}

	// SessionBean contains implementation code to support this API
	public String getGroupById(long groupId, boolean checkAccess)
			throws RecordManagerException
	{
		// This call logs at info level, while the other methods here log at debug.
		log.info("getGroupById(" + groupId + ", " + checkAccess + ")");

		try
		{
			// Every business method calls notifyControllers() before touching the group, user or
			// role component. Keep that order when adding methods.
			notifyControllers();
			// The group is read on behalf of getUser(). checkAccess is passed on unchanged.
			return getGroupLocal().getById(getDBConfig(), getUser(), groupId,
					checkAccess);
		}
		catch (RecordManagerException ex)
		{
            // The exception carries the caller's locale, so its message can be rendered for that
            // caller. This is done before logging and rethrowing, as in every other catch block
            // here.
            ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			throw ex;
		}
	}

	// SessionBean contains implementation code to support this API
	public String getGroupByExternalGroupId(String externId, long hostId,
			boolean checkAccess) throws RecordManagerException
	{
		log.debug("getGroupByExternalGroupId(" + externId + ", " + hostId
				+ ", " + checkAccess + ")");

		try
		{
			notifyControllers();
			return getGroupLocal().getByExternalGroupId(getDBConfig(),
					getUser(), externId, hostId, checkAccess);
		}
		catch (RecordManagerException ex)
		{
            ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			throw ex;
		}
	}

	// SessionBean contains implementation code to support this API
	public String getGroupByName(String hostName, String groupName,
			boolean checkAccess) throws RecordManagerException
	{
		log.debug("getGroupByName(" + hostName + ", " + groupName + ", "
				+ checkAccess + ")");

		try
		{
			notifyControllers();
			return getGroupLocal().getByName(getDBConfig(), getUser(),
					hostName, groupName, checkAccess);
		}
		catch (RecordManagerException ex)
		{
            ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			throw ex;
		}
	}

	// SessionBean contains implementation code to support this API
	public String getGroupList(long hostId, int blockStart, int blockSize,
			int source) throws RecordManagerException
	{
		log.debug("getGroupList(" + hostId + ", " + blockStart + ", "
				+ blockSize + ", " + source + ")");
		try
		{
			notifyControllers();
			// The list call takes stateMachine instead of getDBConfig() and getUser(). blockStart
			// and blockSize select the page of results, and both are passed through as given.
			return getGroupLocal().getList(stateMachine, hostId, blockStart,
					blockSize, source);
		}
		catch (RecordManagerException ex)
		{
            ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			throw ex;
		}
	}

	// SessionBean contains implementation code to support this API
    public String getGroupListByUserId(long userId)
            throws RecordManagerException
    {
        log.debug("getGroupListByUserId(" + userId + ")");

        try
        {
            notifyControllers();
            // Returns the groups that the given user belongs to, read with the session user's
            // context.
            return getGroupLocal().getListByUserId(getDBConfig(), getUser(), userId);
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            throw ex;
        }
    }
    
	// SessionBean contains implementation code to support this API
    public long addGroup(String groupXml) throws RecordManagerException
    {
        // The value 0 is never returned on failure, because any RecordManagerException is
        // rethrown. Callers receive only the id assigned by add.
        long returnID = 0L;
        log.debug("addGroup(" + groupXml + ")");

        try
        {
            notifyControllers();
            // The group XML is passed through as given. Parsing and validation happen in the group
            // component.
            returnID = getGroupLocal().add(getDBConfig(), getUser(), groupXml);
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            // Write operations mark the container transaction rollback-only before rethrowing, so
            // nothing this call changed is committed once the exception reaches the client. The
            // read-only methods skip this step and simply rethrow.
            mySessionCtx.setRollbackOnly();
            throw ex;
        }
        
        return returnID;
    }	
    
	// SessionBean contains implementation code to support this API
    public void deleteGroup(long groupId) throws RecordManagerException
    {
        log.debug("deleteGroup(" + groupId + ")");

        try
        {
            notifyControllers();
            // Deletion goes through stateMachine rather than the DB configuration and user pair
            // used by add and update.
            getGroupLocal().delete(stateMachine, groupId);
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            mySessionCtx.setRollbackOnly();
            throw ex;
        }
    }	
    
	// SessionBean contains implementation code to support this API
    public void updateGroup(long id, String groupXml)
            throws RecordManagerException
    {
        log.debug("updateGroup(" + id + ", " + groupXml + ")");

        try
        {
            notifyControllers();
            getGroupLocal().update(getDBConfig(), getUser(), id, groupXml);
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            mySessionCtx.setRollbackOnly();
            throw ex;
        }
    }
    
	// SessionBean contains implementation code to support this API
    public void addGroupList(String groupListXml, String groupFieldNamesXml) throws RecordManagerException
    {
        log.debug("addGroupList(" + groupListXml + ", " + groupFieldNamesXml + ")");

        try
        {
            notifyControllers();
            // The whole list is added in one transaction. A failure part-way through marks it
            // rollback-only, so none of the list is kept.
            getGroupLocal().addGroupList(getDBConfig(), getUser(), 
            		groupListXml, groupFieldNamesXml);
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            mySessionCtx.setRollbackOnly();
            throw ex;
        }
    }    
	    
	// SessionBean contains implementation code to support this API
	/**
	 * Returns the locale of the effective user.
	 */
    public String getEffectiveUserLocale()
    {
        // This method never throws. It does not call notifyControllers(), and any failure to
        // resolve the user's locale falls back to the server default.
        Locale userLocale = null;
        
        log.debug("getEffectiveUserLocale()");
        try
        {
            // Get the locale following the current user context.  If no user context
            // available then use the server default.
            userLocale = getUserLocal().getEffectiveLocale(getDBConfig(), getUser());
        }
        catch (Exception ex)
        {
            // Ignore error and use server default.
        }
        if (userLocale == null)
        {
            userLocale = Locale.getDefault();
        }
        
        // Locale.toString() gives the language and country joined by an underscore, for example
        // "en_US", or just "fr" when there is no country.
        return userLocale.toString();
    }

	// SessionBean contains implementation code to support this API
   /**
    * Returns the time zone of the effective user.
    */
   public String getEffectiveUserTimeZone()
   {
       log.debug("getEffectiveUserTimeZone()");
       // Returns the zone identifier string, such as "Europe/Paris", not an offset.
       return getTimeZone().getID();
   }

	// SessionBean contains implementation code to support this API
	/**
	 * Returns the locale of the current user.
	 */
    public String getUserLocale() throws RecordManagerException
    {
        String userLocale = null;
        
        log.debug("getUserLocale()");
        try
        {
            notifyControllers();
            // The code comes from the cached user object rather than from a fresh read.
            // setUserLocale updates this cache after persisting.
            userLocale = getUser().getLocaleCode();
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            throw ex;
        }
        
        return userLocale;
    }

	// SessionBean contains implementation code to support this API
	/**
	 * Set the locale of the current user.
	 */
    public void setUserLocale(String locale) throws RecordManagerException
    {
        log.debug("setUserLocale(" + locale + ")");
        try
        {
            notifyControllers();
            // The locale is persisted first and only then copied onto the cached user object. If
            // the store throws, the in-memory user keeps its old locale and the transaction is
            // marked rollback-only.
            getUserLocal().setLocale(getDBConfig(), getUser(), locale);
            getUser().setLocaleCode(locale);
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            mySessionCtx.setRollbackOnly();
            throw ex;
        }
    }

	// SessionBean contains implementation code to support this API
    /**
     * Set the Time Zone of the current user.
     */
    public void setUserTimeZone(String timeZoneId) throws RecordManagerException
    {
        log.debug("setUserTimeZone(" + timeZoneId + ")");
        try
        {
            notifyControllers();
            // The time zone is stored before the cached user is updated, so a failed store leaves
            // the session's user unchanged.
            getUserLocal().setTimeZone(getDBConfig(), getUser(), timeZoneId);
            getUser().setTimeZone(timeZoneId);
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            mySessionCtx.setRollbackOnly();
            throw ex;
        }
    }

	// SessionBean contains implementation code to support this API
	public long addUser(String user) throws RecordManagerException
	{
		long returnValue = 0L;
		log.debug("addUser(" + user + ")");
		try
		{
			notifyControllers();
			// A new user is added through stateMachine. The returned id is handed back only when
			// add succeeds.
			returnValue = getUserLocal().add(stateMachine, user);
		}
		catch (RecordManagerException ex)
		{
            ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			mySessionCtx.setRollbackOnly();
			throw ex;
		}
		return returnValue;
	}

	// SessionBean contains implementation code to support this API
	public void updateUser(long userId, String userXml)
			throws RecordManagerException
	{
		log.debug("updateUser(" + userId + ", " + userXml + ")");
		try
		{
			notifyControllers();
			// The update is made on behalf of the session user. Rollback-only is set on failure,
			// so a partial update is not committed.
			getUserLocal().update(getDBConfig(), getUser(), userId, userXml);
		}
		catch (RecordManagerException ex)
		{
            ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			mySessionCtx.setRollbackOnly();
			throw ex;
		}
	}


	// SessionBean contains implementation code to support this API
    public void deleteUserGroupMemberList(String userGroupMemberListXml)
            throws RecordManagerException
    {
        log.debug("deleteUserGroupMemberList(" + userGroupMemberListXml + ")");
        try
        {
            notifyControllers();
            // Removes all memberships in the XML within one transaction. A failure rolls back
            // every removal.
            getUserLocal().deleteGroupMemberList(stateMachine, userGroupMemberListXml);
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            mySessionCtx.setRollbackOnly();
            throw ex;
        }
    }	    

	// SessionBean contains implementation code to support this API
    public void addUserList(String userListXml, String userFieldNamesXml) throws RecordManagerException
    {
        log.debug("addUserList(" + userListXml + ", " + userFieldNamesXml + ")");

        try
        {
            notifyControllers();
            // Bulk user load. As with addGroupList, a failure rolls back the entire list, not just
            // the failing entry.
            getUserLocal().addUserList(stateMachine, userListXml, userFieldNamesXml);
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            mySessionCtx.setRollbackOnly();
            throw ex;
        }
    }    

	// SessionBean contains implementation code to support this API
	public long getUserActionMask() throws RecordManagerException
	{
		long mask = 0;

		log.debug("getUserActionMask()");
		try
		{
			notifyControllers();
			// The mask is computed for the session's user, not for an arbitrary user id. It is
			// returned as a long, and 0 is never returned on failure because the exception is
			// rethrown.
			mask = getUserLocal().getActionMask(getUser());
		}
		catch (RecordManagerException ex)
		{
            ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			throw ex;
		}
		return mask;
	}

	// SessionBean contains implementation code to support this API
    public String getUserById(long id, boolean checkAccess)
            throws RecordManagerException
    {
        log.debug("getUserById(" + id + ", " + checkAccess + ")");

        try
        {
            notifyControllers();
            // checkAccess is passed through, so the user component decides whether the caller's
            // rights are enforced for this read.
            return getUserLocal().getById(getDBConfig(), getUser(), id, checkAccess);
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            throw ex;
        }
    }    
    
    // SessionBean contains implementation code to support this API
    public String getUserByExternalUserId(String externId, long hostId,
            boolean checkAccess) throws RecordManagerException
    {
        log.debug("getUserByExternalUserId(" + externId + ", " + hostId
                + ", " + checkAccess + ")");

        try
        {
            notifyControllers();
            return getUserLocal().getByExternalUserId(getDBConfig(), getUser(),
                    externId, hostId, checkAccess);
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            throw ex;
        }
    }    

	// SessionBean contains implementation code to support this API
    public String getUserByName(String hostName, String userName, boolean checkAccess)
            throws RecordManagerException
    {
        log.debug("getUserByName(" + hostName + ", " + userName + ", " + checkAccess + ")");

        try
        {
            notifyControllers();
            return getUserLocal().getByName(getDBConfig(), getUser(), hostName, userName, checkAccess);
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            throw ex;
        }
    }
    
	// SessionBean contains implementation code to support this API
	public long getUserId() throws RecordManagerException
    {
        long userId = 0;
        
        log.debug("getUserId()");
        try
        {
            notifyControllers();
            // Resolves the id of the session's own user. It is returned only when the lookup
            // succeeds.
            userId = getUserLocal().getUserId(getUser());
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            throw ex;
        }
        
        return userId;
    }
    
	// SessionBean contains implementation code to support this API
    public String getUserList(long hostId, int blockStart, int blockSize,
            int source) throws RecordManagerException
    {
        log.debug("getUserList(" + hostId + ", " + blockStart + ", "
                + blockSize + ", " + source + ")");
        try
        {
            notifyControllers();
            return getUserLocal().getList(stateMachine, hostId, blockStart,
                    blockSize, source);
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            throw ex;
        }
    }    

	// SessionBean contains implementation code to support this API
    public String getUserListByGroupId(long groupId)
            throws RecordManagerException
    {
        log.debug("getUserListByGroupId(" + groupId + ")");

        try
        {
            notifyControllers();
            // Returns the members of the given group, read with the session user's context.
            return getUserLocal().getListByGroupId(getDBConfig(), getUser(), groupId);
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            throw ex;
        }
    }    
    
	// SessionBean contains implementation code to support this API
    public void addUserGroupMemberList(String userGroupListXml)
            throws RecordManagerException
    {
        log.debug("addUserGroupMemberList(" + userGroupListXml + ")");

        try
        {
            notifyControllers();
            // Adds all memberships in the XML together. A failure rolls back every addition made
            // by this call.
            getUserLocal().addGroupMemberList(stateMachine, userGroupListXml);
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            mySessionCtx.setRollbackOnly();
            throw ex;
        }
    }    

	// SessionBean contains implementation code to support this API
    public void deleteUser(long id)
            throws RecordManagerException
    {
        log.debug("deleteUser(" + id + ")");

        try
        {
            notifyControllers();
            // User deletion uses stateMachine, like group deletion.
            getUserLocal().delete(stateMachine, id);
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            mySessionCtx.setRollbackOnly();
            throw ex;
        }
    }    
    
	// SessionBean contains implementation code to support this API
    /**
     * Reset password of the user.
     */
    public void resetUserPassword(long userId, String password) throws RecordManagerException
    {
        // The password is replaced by "???" so it never reaches the log.
        log.debug("resetUserPassword(" + userId + ", ???)");
        try
        {
            notifyControllers();
            getUserLocal().resetPassword(getDBConfig(), getUser(), userId, password);
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            mySessionCtx.setRollbackOnly();
            throw ex;
        }
    }
    
	// SessionBean contains implementation code to support this API
    /**
     * Update password of the user.
     */
    public void updateUserPassword(long userId, String oldPassword, String newPassword) throws RecordManagerException
    {
        // Both passwords are masked in the log and are passed unchanged to updatePassword.
        log.debug("updateUserPassword(" + userId + ", ???, ???)");
        try
        {
            notifyControllers();
            getUserLocal().updatePassword(getDBConfig(), getUser(), userId, oldPassword, newPassword);
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            mySessionCtx.setRollbackOnly();
            throw ex;
        }
    }
    
	// SessionBean contains implementation code to support this API
    public long addRole(String roleXml)
            throws RecordManagerException, Exception
    {
        log.debug("addRole(" + roleXml + ")");

        try
        {
            notifyControllers();
            // Only RecordManagerException gets the locale and the rollback-only mark. Any other
            // Exception from insert propagates unchanged.
            return getRoleLocal().insert(getDBConfig(), getUser(), roleXml);  
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            mySessionCtx.setRollbackOnly();
            throw ex;
        }
    }
    
	// SessionBean contains implementation code to support this API
    public void deleteRole(long id)
            throws RecordManagerException
    {
        log.debug("deleteRole(" + id + ")");

        try
        {
            notifyControllers();
            // Role deletion runs under the session user and rolls back on failure.
            getRoleLocal().delete(getDBConfig(), getUser(), id);  
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            mySessionCtx.setRollbackOnly();
            throw ex;
        }
    }
    
	// SessionBean contains implementation code to support this API
    public String getRoleByID(long id)
            throws RecordManagerException
    {
        log.debug("getRoleByID(" + id + ")");

        try
        {
            notifyControllers();
            // Role reads take only the DB configuration, not the session user.
            return getRoleLocal().getById(getDBConfig(), id);  
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            throw ex;
        }
    }    

	// SessionBean contains implementation code to support this API
    public String getRolesList()
            throws RecordManagerException
    {
        log.debug("getRolesList()");

        try
        {
            notifyControllers();
            // Role reads take only the DB configuration, not the session user.
            return getRoleLocal().getList(getDBConfig());  
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            throw ex;
        }
    }  
    
	// SessionBean contains implementation code to support this API
    public void updateRole(long id, String roleXml)
            throws RecordManagerException
    {
        log.debug("updateRole(" + id + ", " + roleXml + ")");

        try
        {
            notifyControllers();
            // The role update runs under the session user and rolls back on failure.
            getRoleLocal().update(getDBConfig(), getUser(), id, roleXml);  
        }
        catch (RecordManagerException ex)
        {
            ex.setLocale(getLocale());
            log.error("Exception caught: ", ex);
            mySessionCtx.setRollbackOnly();
            throw ex;
        }
    }
    
	// SessionBean contains implementation code to support this API
	public void ejbCreate(javax.ejb.Handle handle, com.ibm.gre.engine.value.StateMachine sm_) throws CreateException
	{
		// getClass() passes the concrete bean class, so the facade base set-up is done for this
		// bean type. The handle and state machine are passed through unchanged.
		super.ejbCreate(handle, sm_, getClass());
	}
}
