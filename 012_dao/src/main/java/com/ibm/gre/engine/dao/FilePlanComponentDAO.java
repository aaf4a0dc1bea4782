package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DataSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

import java.util.Map;

/**
 * Data Access Object (DAO) are used to facilitate the data access to an
 * entity's registered data store. For example a DAO could be used to 
 * define data access to a relation database.
 *
 */
public interface FilePlanComponentDAO {
	
	/**
	 * Gets all the nodes for a given bar code.
	 * @param recordBarCode the record bar code
	 * @return RecordManagerRowSet loaded with the resultset
     */
	
	public RecordManagerRowSet getByBarCode(String recordBarCode)throws RecordManagerException; 

	/**
	 * Gets all the nodes for a given Id.
	 * @param id  file plan component (node) ID
	 * @return RecordManagerRowSet loaded with the resultset
     */
	
	public RecordManagerRowSet getById(long id)throws RecordManagerException; 

	/**
	 * fieldsToReturn is a single String, so the caller supplies the column selection as one text
	 * value.
	 */
	public RecordManagerRowSet getExtendedById(String fieldsToReturn, long id) throws RecordManagerException;

	/**
	 * Returns a raw Map, so key and value types are not fixed by this signature.
	 */
	public Map getInheritedFields(long filePlanCompDefId) throws RecordManagerException;
		
	public RecordManagerRowSet getField(String field, long id, String fullPath, long viewID) throws RecordManagerException;
		
	/**
	 * Takes the acting user ID plus both the component ID and its definition ID.
	 */
	public void deleteNodeAndLinks(String userID, long filePlanCompID, long filePlanCompDefID) throws RecordManagerException;

	public long getPrimaryViewIdById(long filePlanCompDefId)throws RecordManagerException;

	/**
	 * Answers for a component ID, whereas getPrimaryViewIdById takes a definition ID.
	 */
	public boolean isInPrimaryView(long filePlanCompID) throws RecordManagerException;
	
	public RecordManagerRowSet getFullPathById(long id, long primaryViewID) throws RecordManagerException;
	
	public RecordManagerRowSet getIdListByFullPath(String fullPath) throws RecordManagerException;	
	
	/**
	 * Update a file plan component (node) and also update the tables related to that component, core table, custom table and the primary view.
	 * @param id file plan component ID
	 * @param filePlanComponent  file plan component object
	 * @param coreTableName core table name
	 * @param custTableName  custom table name
	 * @param primViewName primary view name
	 * @param pkColName primary key column name
	 * @throws RecordManagerException
	 */

	public void updateComponent(long id, 
			 					DataSet filePlanComponent, 
			 					String coreTableName, 
			 					String custTableName,
			 					String primViewName,
								String pkColName) throws RecordManagerException;
	
	/**
	 * op names the operation as a String. loophole is a long whose meaning the signature does not
	 * define.
	 */
	public void checkPermissions(String op, long loophole) throws RecordManagerException;	
	
	public void inheritVitalRecordInfoForDescendents(long filePlanCmpntId) throws RecordManagerException;	

}
