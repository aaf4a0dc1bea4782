package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Audit entries plus one audit configuration, an event action mask, per component definition. The
 * shorter insertEntry overloads pass a null comment and, with no object, an object ID of 0.
 * purgeEntryList hands its condition text to the implementation unchanged. getVersion reports the
 * database schema version string.
 */
public interface AuditManagerDAO {
	/**
	 * Inserts an audit entry into the database.
	 *
	 * @throws RecordManagerException
	 */
	public long insertEntry( long defId, long eventActionMask,
			long objId, long userId, String eventComment  )
	   throws RecordManagerException;


	/**
	 * Wrapper for insertEntry for when there's no comment
	 * @see insertEntry
	 */
	public long insertEntry( long defId, long eventActionMask,
			long objId, long userId )
	   throws RecordManagerException;


	/**
	 * Wrapper for insertEntry for when there's no comment and no object ID
	 * @see insertEntry
	 */
	public long insertEntry( long defId, long eventActionMask, long userId )
	   throws RecordManagerException;



   /**
	* Deletes the specified entries from the database.
	*
	* @param whereClause the condition selecting the entries to delete
	* @throws RecordManagerException
	*/
   public void purgeEntryList( String whereClause ) throws RecordManagerException;

   /**
    * Returns the audit configuration for a component definition ID.
	*
    * @param componentDefinitionId the component definition ID of the audit config to retrieve
	* @return RecordManagerRowSet
	* @throws RecordManagerException
    */
   public RecordManagerRowSet getConfigByCompDefId( long componentDefinitionId )
   		throws RecordManagerException;


   /**
    * Returns the list of audit configurations.
	*
	* @return RecordManagerRowSet
	* @throws RecordManagerException
	*/
   public RecordManagerRowSet getConfigList() throws RecordManagerException;


   /**
    * creates an AuditConfig record with the definition ID and
    * the event action mask fields specified
    */
   public void insertConfig( long defId, long eventActionMask )
   		throws RecordManagerException;


   /**
    * Updates an existing AuditConfig record to have the
	* event action mask specified.
    */
   public void updateConfig( long defId, long eventActionMask )
   		throws RecordManagerException;

   /**
   	 * removes the specified AuditConfig record from the database.
   	 *
   	 * @param defId the definition ID of the audit config to delete
   	 * @throws RecordManagerException
   	 */
  public void deleteConfig( long defId )
	   throws RecordManagerException;
	   
	/**
	 * Returns the database schema version string.
	 * 
	 * @return
	 * @throws RecordManagerException
	 */
	public String getVersion() throws RecordManagerException;
}
