package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.common.AutoClassifyRuleCommonDAO;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

/**
 * Auto Classification Rule SQL Database Access Object Extended class that has
 * SQL Server database specific methods implemented
 * 
 */
public class AutoClassifyRuleSQLDAO extends AutoClassifyRuleCommonDAO {

	/**
	 * Constructor
	 * @param dbConfig The DBConfig representing the database
	 * @throws RecordManagerException
	 */
	public AutoClassifyRuleSQLDAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}
    
    /* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.common.AutoClassifyRuleCommonDAO#getList(long)
	 */
    public RecordManagerRowSet getList(long filePlanCompDefinitionID) throws RecordManagerException {
    	 // Rules are fetched for one file plan component definition; that ID is the only value
    	 // passed in, and getListImpl binds it.
    	 return getListImpl("{CALL TS_AutoClsRule_FetchLstByFlPlnCmpntDefID(?)}", filePlanCompDefinitionID);
    }

}
