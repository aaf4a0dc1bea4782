/*
 * Data access for file plan views. Each method takes a connection from CommonDAO, runs one call or
 * query, and closes its resources in a finally block. Lookup by name and deletion go through
 * generic component procedures with the component type fixed to FILE_PLAN_VIEW. The two list
 * methods use a static SQL statement and a view-specific procedure. SQLExceptions are rethrown as
 * RecordManagerException, and getByName also treats an empty result as FILE_PLAN_VIEW_NOT_FOUND.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.SQLStatements;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This class is responsible to interact with the database for the FilePlanViewDAO
 *
 */
public class FilePlanViewDB2DAO extends CommonDAO implements FilePlanViewDAO {
	/**
	 * Create a new FilePlanViewDB2DAO
	 * @param dbConfig
	 * @throws RecordManagerException
	 */
	public FilePlanViewDB2DAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}
	
	/* (non-Javadoc)
	* @see com.ibm.gre.engine.dao.FilePlanViewDAO#getByName(java.lang.String)
	*/
	public RecordManagerRowSet getByName(String filePlanViewName) throws RecordManagerException {
		Connection con = null;
		CallableStatement cst = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cst = con.prepareCall("CALL TS_GenCmpnt_FetchExtByQry(?,?)");
			cst.setLong(1, ComponentDefinitionTypes.FILE_PLAN_VIEW);
			// The second argument is condition text, not a bound value. The name is run through
			// DAOUtil.formatQuotes and placed in single quotes after the quoted column name,
			// giving  "FlPlnViewNm"='<formatted name>'.
			cst.setString(2, " \"FlPlnViewNm\"='" + DAOUtil.formatQuotes(filePlanViewName) + "'");
			cst.execute();
			rs = cst.getResultSet();
			crs = new RecordManagerRowSet(rs);
			// An empty result is reported as FILE_PLAN_VIEW_NOT_FOUND. That exception is not a
			// SQLException, so it skips the catch while finally still closes rs, cst and con.
			if (ValidationUtil.isEmpty(crs))
				throw new RecordManagerException(DAOLayerErrors.FILE_PLAN_VIEW_NOT_FOUND,
						"view not found", this.getClass().getName(), 0);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cst, con);
		}
		return crs;

	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.FilePlanViewDAO#delete(long)
	 */
	public void delete(long filePlanViewId) throws RecordManagerException {
		Connection con = null;
		CallableStatement cst = null;
		try {
			con = getConnection();
			// Deletion is by id within the FILE_PLAN_VIEW component type. No row count is checked,
			// so an unknown id returns normally unless the procedure raises an error.
			cst = con.prepareCall("CALL TS_GenCmpnt_DeleteExt(?,?)");
			cst.setLong(1, ComponentDefinitionTypes.FILE_PLAN_VIEW);
			cst.setLong(2, filePlanViewId);
			cst.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cst, con);
		}
		
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.FilePlanViewDAO#getList()
	 */
	public RecordManagerRowSet getList() throws RecordManagerException {
		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// This runs a fixed statement with no parameters, unlike the overload below, which
			// calls a procedure.
			ps = con.prepareStatement(SQLStatements.FILE_PLAN_VIEW_GET_LIST);
			rs = ps.executeQuery();
			crs = new RecordManagerRowSet(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		}
		return crs;
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.FilePlanViewDAO#getList(int)
	 */
	public RecordManagerRowSet getList(int onlyRootNavigation) throws RecordManagerException {
		Connection con = null;
		CallableStatement cst = null;
		ResultSet rs = null;
		RecordManagerRowSet rmrs = null;
		try {
			con = getConnection();
			cst = con.prepareCall("CALL TS_FlPlnView_FetchLst(?)");
			// The flag goes to the procedure as given, and the procedure decides how it affects
			// the result; an empty result is returned, not raised.
			cst.setInt(1, onlyRootNavigation);
			cst.execute();
			rs = cst.getResultSet();
			rmrs = new RecordManagerRowSet(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cst, con);
		}
		return rmrs;
	}
}
