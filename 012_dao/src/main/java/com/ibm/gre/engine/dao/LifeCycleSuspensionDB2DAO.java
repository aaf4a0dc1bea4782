/*
 * Provides life cycle suspension lookups and links between suspensions and file plan components by
 * calling one DB2 stored procedure per method. Each method takes a connection from the inherited
 * getConnection, binds its arguments to a CallableStatement and executes it. The result set,
 * statement and connection are then released in finally, whether or not the call failed. Fetch
 * methods wrap the procedure's result set in a RecordManagerRowSet and return it, and only
 * getByName treats an empty result as an error. Any SQLException leaves as a
 * RecordManagerException built with the class name and the inherited dbConfig.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This class provides the DB2 implementation for data access operations for Life Cycle Suspension.
 */
public class LifeCycleSuspensionDB2DAO extends CommonDAO implements LifeCycleSuspensionDAO {

	/**
	 * Hands dbConfig to CommonDAO, which supplies getConnection and the dbConfig used when
	 * wrapping SQL errors.
	 */
	public LifeCycleSuspensionDB2DAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

	@Override
	public RecordManagerRowSet getByName(String lifeCycleSuspensionName) throws RecordManagerException {
		Connection con = null;
		CallableStatement cst = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cst = con.prepareCall("CALL TS_GenCmpnt_FetchExtByQry(?,?)");
			// The generic fetch procedure takes a component kind as its first argument, and this
			// call restricts it to suspensions.
			cst.setLong(1, ComponentDefinitionTypes.SUSPENSION);
			// The second argument is filter text, not a bound value: the name goes through
			// DAOUtil.formatQuotes and is then placed inside single quotes after the column name.
			cst.setString(2, new StringBuffer(" \"LfCclSpsnNm\"='").append(DAOUtil.formatQuotes(lifeCycleSuspensionName)).append("'").toString());
			cst.execute();
			rs = cst.getResultSet();
			crs = new RecordManagerRowSet(rs);
			// No matching row is reported as SUSPENSION_NOT_FOUND. Because it is not an
			// SQLException, it passes the catch below unchanged, and finally still closes the
			// resources.
			if (ValidationUtil.isEmpty(crs)) {
				throw new RecordManagerException(DAOLayerErrors.SUSPENSION_NOT_FOUND, "suspension not found.", this.getClass().getName(), 0);
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			// close connection, statement and result set
			DAOUtil.closeResources(rs, cst, con);
		}
		return crs;
	}

	@Override
	public void addComponent(long lifeCycleSuspensionID, long filePlanComponentID, String usrGrpLst) throws RecordManagerException {
		Connection con = null;
		CallableStatement cst = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Arguments bind in the reverse of the method's order: user group list first, then
			// component id, then suspension id.
			cst = con.prepareCall("CALL TS_LfCclSpsnToFlPlnCmpnt_Insert(?,?,?)");
			cst.setString(1, usrGrpLst);
			cst.setLong(2, filePlanComponentID);
			cst.setLong(3, lifeCycleSuspensionID);
			cst.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			// close connection, statement and result set
			DAOUtil.closeResources(rs, cst, con);
		}
	}

	@Override
	public void deleteComponent(long lifeCycleSuspensionID, long filePlanComponentID, String usrGrpLst) throws RecordManagerException {
		Connection con = null;
		CallableStatement cst = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Uses the same argument order as addComponent, so a pair linked there is addressed
			// the same way here.
			cst = con.prepareCall("CALL TS_LfCclSpsnToFlPlnCmpnt_Delete(?,?,?)");
			cst.setString(1, usrGrpLst);
			cst.setLong(2, filePlanComponentID);
			cst.setLong(3, lifeCycleSuspensionID);
			cst.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			// close connection, statement and result set
			DAOUtil.closeResources(rs, cst, con);
		}
	}

	@Override
	public RecordManagerRowSet getListByComponentID(long filePlanComponentID) throws RecordManagerException {
		Connection con = null;
		CallableStatement cst = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Unlike getByName, an empty result is returned as an empty row set, not raised as an
			// error.
			cst = con.prepareCall("CALL TS_LfCclSpsnToFlPlnCmpnt_FetchLstByCmpntID(?)");
			cst.setLong(1, filePlanComponentID);
			cst.execute();
			rs = cst.getResultSet();
			crs = new RecordManagerRowSet(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			// close connection, statement and result set
			DAOUtil.closeResources(rs, cst, con);
		}
		return crs;
	}

	@Override
	public RecordManagerRowSet getComponentListBySuspensionID(long lifeCycleSuspensionID) throws RecordManagerException {
		Connection con = null;
		CallableStatement cst = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Takes the suspension id as its only argument, and an empty result is returned rather
			// than raised.
			cst = con.prepareCall("CALL TS_LfCclSpsnToFlPlnCmpnt_FetchLstBySpsnID(?)");
			cst.setLong(1, lifeCycleSuspensionID);
			cst.execute();
			rs = cst.getResultSet();
			crs = new RecordManagerRowSet(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			// close connection, statement and result set
			DAOUtil.closeResources(rs, cst, con);
		}
		return crs;
	}

	@Override
	public RecordManagerRowSet getEffectiveListByComponentId(long filePlanComponentId) throws RecordManagerException {
		Connection con = null;
		CallableStatement cst = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Uses its own procedure rather than the one in getListByComponentID, and which rows
			// count as effective is decided inside that procedure.
			cst = con.prepareCall("CALL TS_LfCclSpsnToFlPlnCmpnt_FetchLstEffctByCmpntID(?)");
			cst.setLong(1, filePlanComponentId);
			cst.execute();
			rs = cst.getResultSet();
			crs = new RecordManagerRowSet(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			// close connection, statement and result set
			DAOUtil.closeResources(rs, cst, con);
		}
		return crs;
	}

}
