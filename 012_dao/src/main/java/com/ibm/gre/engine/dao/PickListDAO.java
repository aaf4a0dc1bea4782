/*
 * Declares pick list data access, where pick lists and their entries are each read, inserted,
 * updated and deleted by long id, and both inserts return a long. Per-user entry lists take their
 * parameters as a single String together with a user id.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

public interface PickListDAO {

	public RecordManagerRowSet getById(long pickListId)
			throws RecordManagerException;

	public RecordManagerRowSet getEntryById(long pickListEntryId)
			throws RecordManagerException;

	public RecordManagerRowSet getEntryListByPickListId(long pickListId)
			throws RecordManagerException;

	public RecordManagerRowSet getList() throws RecordManagerException;

	public void delete(long pickListId) throws RecordManagerException;

	public long insert(String name, int dataType) throws RecordManagerException;

	public long insertEntry(long pickListId, String pickListEntryValue)
			throws RecordManagerException;

	public void update(long pickListId, String name)
			throws RecordManagerException;

	public void updateEntry(long pickListEntryId, String pickListEntryValue)
			throws RecordManagerException;

	public void deleteEntry(long pickListEntryId) throws RecordManagerException;
	
	/**
	 * Per-user variant of getEntryListByPickListId, narrowed by userId.
	 */
	public RecordManagerRowSet getEntryListByPickListIdForUser(long pickListId, long userId) throws RecordManagerException;
	
	/**
	 * parametersList packs all entries into one String, and deleteEntryListForUser takes the same
	 * form.
	 */
	public void insertEntryListForUser(String parametersList, long userId) throws RecordManagerException;
	
	public void deleteEntryListForUser(String parametersList, long userId) throws RecordManagerException;

}
