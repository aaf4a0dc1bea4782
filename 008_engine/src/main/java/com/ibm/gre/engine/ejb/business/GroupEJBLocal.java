/*
 * Declares the local client calls on the group session bean: lookups and the structure returned as
 * XML strings, add, update and delete of groups, and row-set queries by user or host. Most calls
 * take a DBConfig and a User, but getList and delete take a StateMachine instead.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for Enterprise Bean: Group
 */
public interface GroupEJBLocal extends EJBLocalObject {
	/**
	 * resolveParent is a boolean here and in the other single-group lookups, but an int in
	 * getList.
	 */
	public java.lang.String getById(DBConfig config, User user, long id, boolean resolveParent) throws RecordManagerException;
	/**
	 * The host is given as a long id here but as a String in getByName.
	 */
	public java.lang.String getByExternalGroupId(DBConfig config, User user, java.lang.String id, long host_id, boolean resolveParent) throws RecordManagerException;
	public java.lang.String getByName(DBConfig config, User user, java.lang.String id, java.lang.String host_id, boolean resolveParent) throws RecordManagerException;
	public java.lang.String getList(StateMachine sm, long nodeId, int start, int max, int resolveParent) throws RecordManagerException;
	public java.lang.String getListByUserId(DBConfig config, User user, long id) throws RecordManagerException;
	public java.lang.String getStructure(DBConfig config, User user) throws RecordManagerException;
	/**
	 * Returns a long, the same type of id that getById and update take.
	 */
	public long add(DBConfig config, User user, java.lang.String group) throws RecordManagerException;
	public void delete(StateMachine sm, long id) throws RecordManagerException;
	public void update(DBConfig config, User user, long id, java.lang.String group) throws RecordManagerException;

	public void addGroupList(DBConfig config, User user, java.lang.String id, java.lang.String host_id) throws RecordManagerException;
	
	/**
	 * This and the next two calls return a RecordManagerRowSet rather than an XML string.
	 */
	public RecordManagerRowSet getListByExternalUserId(DBConfig config, User user, java.lang.String host_id, long groupid) throws RecordManagerException;
	public RecordManagerRowSet getGroupsByUserId(DBConfig config, long user_id) throws RecordManagerException;
	public RecordManagerRowSet getGroupsByHostId(DBConfig config, long host_id) throws RecordManagerException;


}
