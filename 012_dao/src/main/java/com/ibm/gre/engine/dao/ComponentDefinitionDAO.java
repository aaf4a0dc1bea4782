package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

/**
 * This interface is the DAO interface for dealing with component definitions (file plan, physical, intangible, general, etc). 
 * It contains all the necessary methods for getting all, getting by ID, inserting, updating and deleting component definitions in the DB.
 */
public interface ComponentDefinitionDAO {
	
	
	/**
	 * Gets all of the component definitions in the DB (includes file plan, hold, classification, intangible component definitions, etc)
	 * @return RecordManagerRowSet containing all component definitions
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getAll() throws RecordManagerException;
	/**
	 * Returns a specific component definition by the id
	 * @param filePlanCompDefId identifies the component
	 * @return RecordManagerRowSet containing the File Plan Component Definition if it is found
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getById(long filePlanCompDefId) throws RecordManagerException;
	/**
	 * Inserts the component (includes file plan, hold, classification, intangible component definitions, etc) to the DB
	 * @param filePlanCmpntDefName The name of the component definition
	 * @param coreTableName The name of the core table to be linked to the definition
	 * @param filePlanCmpntDefType The type code identifier of the component defintion
	 * @param prmViewID The view Id of the view to be linked to the definition 
	 * @return A long containing the id of the object inserted
	 * @throws RecordManagerException
	 */
	public long insert (String filePlanCmpntDefName, String coreTableName, int filePlanCmpntDefType, long prmViewID ) throws RecordManagerException;
	/**
	 * Deletes the component (includes file plan, hold, classification, intangible component definitions, etc) from the DB
	 * @param filePlanComponentDefId identifies the component definition to be deleted by ID.
	 * @throws RecordManagerException
	 */
	public void delete(long filePlanComponentDefId) throws RecordManagerException;
	/**
	 * Updates a componentDefinition (includes file plan, hold, classification, intangible component definitions, etc) name within the DB 
	 * @param filePlanCompDefId identifies the specific component definition to update
	 * @param filePlanCmpntDefNm THe new name of the object
	 * @throws RecordManagerException
	 */
	public void update(long filePlanCompDefId, String filePlanCmpntDefNm) throws RecordManagerException;
	

}
