package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.common.AuditManagerCommonDAO;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

/**
 * Audit Manager Database Access Object for MS SQL
 */
public class AuditManagerSQLDAO extends AuditManagerCommonDAO {

	/**
	 * Constructor
	 * @param dbConfig The DBConfig for the database
	 * @throws RecordManagerException
	 */
	public AuditManagerSQLDAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}
    
    /**
     * Add an audit entry
     * @param componentDefinitionId
     * @param eventActionMask
     * @param componentId
     * @param userId
     * @param eventComment
     * @return Console Event ID
     * @throws RecordManagerException
     */
    public long insertEntry(long componentDefinitionId, long eventActionMask, long componentId, long userId, String eventComment)
            throws RecordManagerException {
        // Lower-case call is accepted the same as CALL in the JDBC escape syntax.
        String strSQL = "{call TS_AudEntLst_Insert(?,?,?,?,?)}";
        return insertEntryImpl(strSQL, componentDefinitionId, eventActionMask, componentId, userId, eventComment);         
    }
    
    /**
     * Add an audit entry
     * @param componentDefinitionId
     * @param eventActionMask
     * @param userId
     * @return Console Event ID
     * @throws RecordManagerException
     */
    public long insertEntry(long componentDefinitionId, long eventActionMask, long userId)
    throws RecordManagerException {
    	// Leaving out the component ID sends 0 and a null comment through the five-argument
    	// overload, so all three overloads reach the same procedure.
    	return insertEntry(componentDefinitionId, eventActionMask, 0, userId, null);
    }
    
    /**
     * Add an audit entry
     * @param componentDefinitionId
     * @param eventActionMask
     * @param componentId
     * @param userId
     * @return Console Event ID
     * @throws RecordManagerException
     */
    public long insertEntry(long componentDefinitionId, long eventActionMask, long componentId, long userId)
    throws RecordManagerException {
    	// Same as the three-argument overload, but the caller's component ID is kept; the comment
    	// is still sent as null.
    	return insertEntry(componentDefinitionId, eventActionMask, componentId, userId, null);
    }
    
    /**
     * Delete entries from the Audit Log
     * @param strWhereClause
     * @throws RecordManagerException
     */
    public void purgeEntryList(String strWhereClause) throws RecordManagerException {
    	String strSQL = "{call TS_AudEntLst_Purge(?)}";
    	// The where clause is handed to purgeEntryListImpl unchanged and goes to the procedure as
    	// a parameter, not as SQL text built here. A null or empty clause is passed on as is.
    	purgeEntryListImpl(strSQL, strWhereClause);
    }
    
    /**
     * List configurations by Component Definition ID
     * @param fileplanComponentDefinitionId
     * @return RecordManagerRowSet containing the information
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getConfigByCompDefId(long fileplanComponentDefinitionId) throws RecordManagerException {    	
    	String strSQL = "{call TS_AudCnfg_FetchByCmpntDefID(?)}";
    	return getConfigByCompDefIdImpl(strSQL, fileplanComponentDefinitionId);
    }
    
    /**
     * List all configurations
     * @return RecordManagerRowSet containing the information
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getConfigList() throws RecordManagerException {
    	String strSQL = "{call TS_AudCnfg_FetchLst()}";
    	return getConfigListImpl(strSQL);
    }
    
    /**
     * Insert Audit Manager configuration
     * @param componentDefinitionId
     * @param eventActionMask
     * @throws RecordManagerException
     */
    public void insertConfig(long componentDefinitionId, long eventActionMask) throws RecordManagerException {
    	String strSQL = "{call TS_AudCnfg_Insert(?,?)}";
    	insertConfigImpl(strSQL, componentDefinitionId, eventActionMask);    	
    }
    
    /**
     * Update Audit Manager configuration
     * @param componentDefinitionId
     * @param eventActionMask
     * @throws RecordManagerException
     */
    public void updateConfig(long componentDefinitionId, long eventActionMask) throws RecordManagerException {
    	String strSQL = "{call TS_AudCnfg_Update(?,?)}";
    	updateConfigImpl(strSQL, componentDefinitionId, eventActionMask);
    }
    
    /**
     * Delete an Audit Manager Configuration
     * @param componentDefinitionId
     * @throws RecordManagerException
     */
    public void deleteConfig(long componentDefinitionId) throws RecordManagerException {
    	String strSQL = "{call TS_AudCnfg_Delete(?)}";
    	deleteConfigImpl(strSQL, componentDefinitionId); 
    }
    
    /**
     * Get the version of Records Manager currently running
     * @return String containing the version
     * @throws RecordManagerException
     */
    public String getVersion() throws RecordManagerException {
    	String strSQL = "{call TS_Utility_GetIRMVersion(?)}";
    	// The call has one placeholder, yet no value is passed in from here, so getVersionImpl
    	// must bind it. Keep the placeholder count in step with that method.
    	return getVersionImpl(strSQL);
    }
}
