/*
 * Works with lifecycle management codes on SQL Server. One method sets the review flag of file
 * plan components through a procedure keyed by lifecycle code id. The other finds a code by name
 * through the generic component procedure, using the LIFE_CYCLE_CODE type. Both wrap SQLException
 * with dbConfig and close resources in finally.
 */
package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.LifeCycleManagementCodeDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetSQL;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Category;

/**
 * SQL server implementation of LifeCycleManagementCodeDAO.
 */
public class LifeCycleManagementCodeSQLDAO extends CommonDAO implements LifeCycleManagementCodeDAO {

	/**
	 * Sole constructor
	 * 
	 * @param dbConfig
	 *            the data access layer configuration information.
	 * @throws RecordManagerException
	 */
	public LifeCycleManagementCodeSQLDAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

	/**
	 * Update the review flag of file plan components by life cycle code ID.
	 */
	public void updateRvwFlgByLifeCycleCodeID(long lifeCycleManagementCodeID, int rvwLfCclPhsFlg)
			throws RecordManagerException {
		((Category) log).debug("updateing review flag by life cycle code ID");
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Both values are bound as parameters: the code id selects the components, and the int
			// flag is passed on unchanged.
			cs = con.prepareCall("{CALL TS_FlPlnCmpnt_UpdateRvwFlgByLfCclCdID(?,?)}");
			cs.setLong(1, lifeCycleManagementCodeID);
			cs.setInt(2, rvwLfCclPhsFlg);
			((Category) log).debug("executing update");
			// The count from executeUpdate is ignored, so matching no components is not an error.
			cs.executeUpdate();
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
	}

	/**
	 * Get a lifecycle management code by name.
	 */
	public RecordManagerRowSet getByName(String lifeCycleManagementCodeName) throws RecordManagerException {
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{CALL TS_GenCmpnt_FetchExtByQry(?, ?)}");
			// component type of life cycle management codes
			cs.setLong(1, ComponentDefinitionTypes.LIFE_CYCLE_CODE);
			// The name passes through DAOUtil.formatQuotes and is embedded in single quotes in the
			// filter text, giving "LfCclCdNm"='<name>'.
			cs.setString(2, new StringBuffer(" \"LfCclCdNm\"=").append("'").append(
					DAOUtil.formatQuotes(lifeCycleManagementCodeName)).append("'").toString());
			cs.executeQuery();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSetSQL(rs);
			// An empty match raises the general RECORD_NOT_FOUND code rather than a type-specific
			// one, and the SQLException catch lets it through unchanged.
			if (ValidationUtil.isEmpty(crs)) {
				throw new RecordManagerException(DAOLayerErrors.RECORD_NOT_FOUND,
						"Record not found.", this.getClass().getName(), 0);
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}
}
