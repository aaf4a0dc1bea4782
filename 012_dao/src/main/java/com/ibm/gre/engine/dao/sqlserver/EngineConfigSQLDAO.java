package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.common.EngineConfigCommonDAO;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

/**
 * Engine Config Database Access Object Extended class that has
 * SQL Server database specific methods implemented
 * 
 */
public class EngineConfigSQLDAO extends EngineConfigCommonDAO  {

	/**
	 * Constructor
	 * @param dbConfig A DBConfig class for the database
	 * @throws RecordManagerException
	 */
	public EngineConfigSQLDAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);		
	}
	
	/**
	 * Delete an entry from the engine registry
	 * @param strKey The key of the entry
	 * @param keyType the type of key
	 * @throws RecordManagerException
	 */
	public void deleteValue(String strKey, int keyType)	throws RecordManagerException {
		String storeProcedure = "{CALL TS_CnfgRgstry_Delete (?,?)}";
		// The key and its type are both sent, in that order, to match the two placeholders.
		deleteValueImpl(storeProcedure, strKey, keyType);
	}
	
	/**
	 * Get the next unique bar code
	 * @return the next bar code
	 * @throws RecordManagerException
	 */
	public String getNextBarCode() throws RecordManagerException {
		String strSQL = "{CALL TS_CnfgRgstry_FetchNextBarCode(?)}";
		// No value is passed for the single placeholder; getNextBarCodeImpl binds it and returns
		// the bar code as a String.
		return getNextBarCodeImpl(strSQL);	
	}
	
	/**
	 * Insert an entry into the Engine Registry
	 * @param strKey The key of the entry
	 * @param keyType The type of the key
	 * @param strKeyValue The value for the entry
	 * @return the ID of the entry
	 * @throws RecordManagerException
	 */
	public long insertUpdateValue(String strKey, int keyType,
			String strKeyValue) throws RecordManagerException {
		String strSQL = "{CALL TS_CnfgRgstry_InsertUpdate(?,?,?,?)}";
		// Four placeholders for three values: insertUpdateValueImpl binds the fourth and returns
		// the entry ID.
		return insertUpdateValueImpl(strSQL, strKey, keyType, strKeyValue);
	}

	/**
	 * Sets the path delimiters in the Engine Registry
	 * @param strLevelDelimiter
	 * @param strFullPathDelimiter
	 * @param strPrefixDelimiter
	 * @throws RecordManagerException
	 */
	public void setFullPathDelimiters(String strLevelDelimiter, String strFullPathDelimiter, String strPrefixDelimiter) 
	throws RecordManagerException {
		String storedProcedure = "{call TS_CnfgRgstry_SetDelimiters(?,?,?)}";
		// All three delimiters are set in one call, in level, full path and prefix order, matching
		// the placeholders.
		setFullPathDelimitersImpl(storedProcedure, strLevelDelimiter, strFullPathDelimiter, strPrefixDelimiter);
	}
}
