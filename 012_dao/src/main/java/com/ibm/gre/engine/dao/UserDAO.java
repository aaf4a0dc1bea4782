/*
 * Declares the data-access contract for users and their groups. Lookups return a
 * RecordManagerRowSet, and every operation signals failure by throwing RecordManagerException.
 * Passwords are passed as byte arrays rather than strings.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

import java.util.List;
import java.util.Map;

/**
 * Serves as an interface for the utility application for DB2 implementation for User operations.
 */ 
public interface UserDAO {
	/**
	 * Unlike the other user methods here, this takes the user id as a String.
	 */
	public RecordManagerRowSet authenticate(String userId,byte[] userPassword)
            throws RecordManagerException;
    public RecordManagerRowSet getByUserName(long userId, String userName)
            throws RecordManagerException;
    public RecordManagerRowSet getByExternalUserId(String externalUserId, long hostId)
            throws RecordManagerException;
    public RecordManagerRowSet getList()
            throws RecordManagerException;
    public RecordManagerRowSet getListByGroupId(long groupId)
            throws RecordManagerException;
    public void delete(long userId)
            throws RecordManagerException;
    public void resetPassword(long userId,byte[] password)
            throws RecordManagerException;
    /**
     * Takes both the old and new password and returns a boolean, while resetPassword needs no old
     * password and returns nothing.
     */
    public boolean updatePassword(long userId,byte[] oldUserPassword, byte[] userPassword)
            throws RecordManagerException;
    public RecordManagerRowSet getListByHostId(long hostId)
            throws RecordManagerException;
    /**
     * The raw List and Map types leave element and entry types unchecked by the compiler.
     */
    public Map createPermissionCursor(List lhsTerminals)
        throws RecordManagerException;
    /**
     * Identifies the user and group by name and description text instead of numeric ids.
     */
    public void insertGroupMember(String userName,String groupDescription)
        throws RecordManagerException;
   
}
