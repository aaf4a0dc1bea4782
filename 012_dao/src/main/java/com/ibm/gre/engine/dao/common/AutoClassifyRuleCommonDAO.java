package com.ibm.gre.engine.dao.common;

import com.ibm.gre.engine.dao.AutoClassifyRuleDAO;
import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The Class AutoClassifyRuleCommonDAO. Common implementation of the auto classify rule DAO
 */
public abstract class AutoClassifyRuleCommonDAO extends CommonDAO implements AutoClassifyRuleDAO {
	/**
	 * Instantiates a new autoClassifyRule common dao
	 * 
	 * @param dbConfig
	 *            database configuration
	 * @throws RecordManagerException
	 */
	public AutoClassifyRuleCommonDAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

	// AutoClassifyRule Operations

    /* (non-Javadoc)
		 * @see com.ibm.gre.engine.dao.AutoClassifyRuleDAO.getList(long)
		 */
	public RecordManagerRowSet getListImpl(String storedProcedure,long filePlanCompDefinitionID) throws RecordManagerException {

		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			cs = con.prepareCall(storedProcedure);
			// This is the only input parameter. The procedure filters rules by this file plan
			// component definition id.
			cs.setLong(1, filePlanCompDefinitionID);
			cs.execute();
			rs = cs.getResultSet();
			// The row set is built before the finally block closes rs, cs and con. An empty result
			// gives an empty row set, not a "Record not found" error as the attribute ID lookup
			// does.
			crs = new RecordManagerRowSet(rs);
			
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
		}
		 finally
         {
              DAOUtil.closeResources(rs,cs, con);
         }
		return crs;
	}// end of method

}// end of class
