/*
 * Fetches the auto-classification rules of one file plan component definition by passing its ID to
 * a stored procedure and returning the result as a RecordManagerRowSet. The result set, statement
 * and connection are released in finally, and SQL errors are wrapped in RecordManagerException
 * with dbConfig.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 *
 * DAO responsible for accessing the auto-classification rules
 * of a File Plan Component Definition
 *
 */
public class AutoClassifyRuleDB2DAO extends CommonDAO implements AutoClassifyRuleDAO {

	public AutoClassifyRuleDB2DAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

	/**
	 * When the definition has no rules, the result is an empty row set rather than an exception.
	 */
	public RecordManagerRowSet getList(long filePlanCompDefinitionID) throws RecordManagerException {
	
		Connection con = null;
		CallableStatement cs = null;	
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
	
		try {
			con = getConnection();
			cs = con.prepareCall("CALL TS_AutoClsRule_FetchLstByFlPlnCmpntDefID(?)"); //$NON-NLS-1$
			cs.setLong(1, filePlanCompDefinitionID);
			cs.execute();
			
			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}

}
