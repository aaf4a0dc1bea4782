package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.common.AutoClassifyRuleCommonDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetORA;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;

/**
 * Provide SQL layer for interacting with the Auto Classify Rule DB tables and views.
 * 
 */
public class AutoClassifyRuleORADAO extends AutoClassifyRuleCommonDAO {

	public AutoClassifyRuleORADAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

	/**
	 * Fetch list of AutoClassify Rule entries using the File Plan Component
	 * Definition ID
	 * 
	 * @param filePlanCompDefinitionID
	 * @return RecordManagerRowSet
	 */
	public RecordManagerRowSet getList(long filePlanCompDefinitionID) throws RecordManagerException {
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		// Plain CALL form without JDBC escape braces. Parameter 1 is the component definition id
		// and parameter 2 the output cursor.
		String storedProcStmnt = "CALL OP_AutoClsRule.FetchLstByFlPlnCmpntDefID (?,?)";

		try {
			con = getConnection();
			cs = con.prepareCall(storedProcStmnt);
			cs.setLong(1, filePlanCompDefinitionID);
			cs.registerOutParameter(2, OracleTypes.CURSOR);
			cs.execute();
			// The cursor is wrapped in a row set before finally closes it together with the
			// statement and connection.
			rs = (ResultSet) cs.getObject(2);
			crs = new RecordManagerRowSetORA(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}
}
