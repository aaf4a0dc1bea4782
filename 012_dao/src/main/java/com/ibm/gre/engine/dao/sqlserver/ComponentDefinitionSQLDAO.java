package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.common.ComponentDefinitionCommonDAO;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

/**
 * Component Definition SQL Database Access Object Extended class that has
 * SQL Server database specific methods implemented
 * 
 */
public class ComponentDefinitionSQLDAO extends ComponentDefinitionCommonDAO  {

	/**
	 * Constructor
	 * @param dbConfig The DBConfig representing the database
	 * @throws RecordManagerException
	 */
	public ComponentDefinitionSQLDAO(DBConfig dbConfig)
			throws RecordManagerException {
		super(dbConfig);
	}
	
	/**
	 * Lists component definition by ID
	 * @param filePlanCompDefId ID of the component definition
	 * @return A RecordManagerRowSet containing the Component Definition information
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getById(long filePlanCompDefId)	throws RecordManagerException {
        String strSQL = "{CALL TS_FlPlnCmpntDef_FetchByID(?)}";
        // The result comes back as a row set, not a single value, so callers must check it for
        // rows.
        return getByIdImpl(strSQL, filePlanCompDefId);
    }
	
	/**
	 * Deletes component definitions by ID
	 * @param filePlanCmpntDefId ID of the component definition
	 * @throws RecordManagerException
	 */
	public void delete(long filePlanCmpntDefId) throws RecordManagerException {
        String strSQL = "{CALL TS_FlPlnCmpntDef_Delete(?)}";
        deleteImpl(strSQL,filePlanCmpntDefId);
    }
	
	/**
	 * Create a component definition
	 * @param filePlanCmpntDefName Component Definition name
	 * @param coreTableName Core Table name
	 * @param filePlanCmpntDefType Type ID
	 * @param prmViewID PRM View ID
	 * @return ID of the Component Definition created
	 * @throws RecordManagerException
	 */
	public long insert(String filePlanCmpntDefName, String coreTableName, int filePlanCmpntDefType, long prmViewID)	throws RecordManagerException {
        String strSQL = "{CALL TS_FlPlnCmpntDef_Insert (?,?,?,?,?,?)}";
        // Six placeholders for four values: insertImpl binds the other two and returns the new
        // definition's ID. Changing the argument list means changing both this string and that
        // method.
        return insertImpl(strSQL, filePlanCmpntDefName, coreTableName, filePlanCmpntDefType, prmViewID);
    }
}
