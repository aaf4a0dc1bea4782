/*
 * Declares profile data access, where profiles tied to a component definition are read, inserted,
 * updated, deleted and linked to user groups. Reads return a RecordManagerRowSet, insert returns a
 * long, and every method may throw RecordManagerException.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

public interface ProfileDAO {
	
	public RecordManagerRowSet getById (long id) throws RecordManagerException;
	
	public RecordManagerRowSet getByComponentDefinitionId(long componentDefinitionId) throws RecordManagerException;
	
	/**
	 * idsList is a single String list passed alongside the profile name.
	 */
	public RecordManagerRowSet getByName(String profileName, String idsList) throws RecordManagerException;
	
	public RecordManagerRowSet getList () throws RecordManagerException;
	
	public RecordManagerRowSet getListForUserGroup(String userGroupId, long userId) 
		throws RecordManagerException;
	
	/**
	 * Group and profile ids are Strings here, while delete takes a long id.
	 */
	public void deleteProfileForUserGroup(String userGroup, String profileId) throws RecordManagerException;
	
	public void delete(long id) throws RecordManagerException;
	
	public long insert(long componentDefinitionId, String profileName, String systemDescription) 
		throws RecordManagerException;
	
	public void insertProfileForUserGroup(String userGroupId, String profileId) throws RecordManagerException;
	
	public void update(long profileId, String profileName, String systemDescription) 
		throws RecordManagerException;
	
	public RecordManagerRowSet getProfileForUserGroupList() throws RecordManagerException;
	
	/**
	 * Narrows getProfileForUserGroupList to the links for one profile id.
	 */
	public RecordManagerRowSet getProfileForUserGroupListByProfileId(long profileId) throws RecordManagerException;
}
