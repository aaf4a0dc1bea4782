package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

/**
 * This is the DAO interface responsible for all methods associated with the DB for extensions
 *
 */
public interface ExtensionsManagerDAO {
	/**
	 * Adds a new extension to the DB
	 * @param extensionName Name of the new extension
	 * @param prmExtensionID ID of the extension
	 * @param prmExtensionTypeID ID of the type to be added to the DB
	 * @param prmExtensionOrdr Order number (where on the list)
	 * @return The output from the insert (result of the call to the DB)
	 * @throws RecordManagerException
	 */
    public long add(String extensionName, long prmExtensionID, int prmExtensionTypeID, int prmExtensionOrdr) throws RecordManagerException;

    /**
     * Deletes an extension from the DB
     * @param prmExtensionID ID of the object to be removed from the DB
     * @throws RecordManagerException
     */
    public void delete(long prmExtensionID) throws RecordManagerException;
    
    /**
     * Updates an extension record in the DB
     * @param prmExtensionID The ID of the extension to be updated
     * @param extensionName The name of the extension
     * @param extensionTyp The extension type of the extension
     * @param strViewUsgID The view ID of the extension
     * @param prmOrdr The order that it appears in
     * @throws RecordManagerException
     */
    public void update(long prmExtensionID, String extensionName, Long extensionTyp, Integer strViewUsgID, Integer prmOrdr) throws RecordManagerException;
    
    /**
     * Gets an extension by the ID from the DB
     * @param prmExtensionID ID of the extension to be fetched
     * @return RecordManagerRowSet containing the data from the extension
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getByID(long prmExtensionID) throws RecordManagerException;
    
    /**
     * Fetches an extension from the DB by name
     * @param prmExtensionName Name of the extension
     * @return RecordManagerRowSet containing the data from the extension
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getByName(String prmExtensionName) throws RecordManagerException;
    
    /**
     * Fetches a list of extensions by the component definition ID
     * @param compDefID ID of the component definition
     * @return RecordManagerRowSet containing the list of required extensions
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getListByCompDef(long compDefID) throws RecordManagerException;
    
    /**
     * Gets all extensions in the DB
     * @return RecordManagerRowSet containing the extensions in the DB
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getList() throws RecordManagerException;
}
