package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

/**
 * This is the interface for the DAO calls dealing with engine configuration
 * It is responsible for getting / setting bar codes and configurations
 */
public interface EngineConfigDAO {
	/**
	 * Deletes a registry value configuration.
	 * @param key the prefix to remove from
	 * @param valType the value of the prefix to remove
	 * @throws RecordManagerException
	 */
	public void deleteValue(String key, int valType) throws RecordManagerException;
	/**
	 * Inserts a new registry configuration value
	 * @param key Name of the values (prefix)
	 * @param valType the value of the prefix
	 * @param val the new prefix value
	 * @throws RecordManagerException
	 * @return The result of the insert
	 */
	public long insertUpdateValue(String key, int valType, String val ) throws RecordManagerException;
	/**
	 * Gets the next bar code value found within the configuration registry table.
	 * @return The bar code value present in the DB
	 * @throws RecordManagerException
	 */
	public String getNextBarCode() throws RecordManagerException;
	/**
	 * Gets a list of all config registry values in the DB
	 * @return RecordManagerRowSet containing all configurations within the registry
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getAll() throws RecordManagerException;
	/**
	 * Sets all the delimiters for building the full path display
	 * @param strLevelDelimiter delimiter of component levels
	 * @param strFullPathDelimiter delimiter of non folder level of full path
	 * @param delimiterIndicator delimiter between prefix text of object and actual level of object
	 * @throws RecordManagerException
	 */
    public void setFullPathDelimiters (String strLevelDelimiter, String strFullPathDelimiter, String delimiterIndicator) throws RecordManagerException;
    /**
     * Gets the configuration registry value for the designated key
     * @param inputValue The key to fetch the value for
     * @return The value from the DB associated to the input parameter
     * @throws RecordManagerException
     */
	public String getValue(String inputValue) throws RecordManagerException;
}
