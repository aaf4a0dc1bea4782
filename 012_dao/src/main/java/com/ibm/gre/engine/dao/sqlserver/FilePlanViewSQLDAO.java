/*
 * Reads and deletes file plan views on SQL Server. Lookup by name and delete both go through
 * generic component procedures, with the FILE_PLAN_VIEW type selecting the component kind. The two
 * list reads use a fixed SQLStatements query and TS_FlPlnView_FetchLst. Each method follows the
 * same pattern: take a connection, wrap any SQLException with dbConfig, and close resources in
 * finally.
 */
package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.FilePlanViewDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.SQLStatements;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetSQL;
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
 * SQL server implementation of the File Plan View DAO.
 */
public class FilePlanViewSQLDAO extends CommonDAO implements FilePlanViewDAO {

	/**
	 * Sole Constructor.
	 * 
	 * @param dbConfig
	 *            the data access layer configuration information.
	 * @throws RecordManagerException
	 */
	public FilePlanViewSQLDAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

	/**
	 * Get a view by name.
	 */
	public RecordManagerRowSet getByName(String filePlanViewName) throws RecordManagerException {
		Connection con = null;
		CallableStatement cst = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = this.getConnection();
			// The generic component procedure takes the component type first and a filter
			// condition as text second.
			cst = con.prepareCall("{CALL TS_GenCmpnt_FetchExtByQry(?,?)}");
			// component type of file plan views
			cst.setLong(1, ComponentDefinitionTypes.FILE_PLAN_VIEW);
			// The name is not bound as a parameter. It passes through DAOUtil.formatQuotes and is
			// placed inside single quotes in the text, giving "FlPlnViewNm"='<name>'.
			cst.setString(2, new StringBuffer(" \"FlPlnViewNm\"=").append("'").append(
					DAOUtil.formatQuotes(filePlanViewName)).append("'").toString());
			cst.executeQuery();
			rs = cst.getResultSet();
			crs = new RecordManagerRowSetSQL(rs);
			// No match raises FILE_PLAN_VIEW_NOT_FOUND, which the SQLException catch lets through
			// unchanged.
			if (ValidationUtil.isEmpty(crs)) {
				throw new RecordManagerException(DAOLayerErrors.FILE_PLAN_VIEW_NOT_FOUND,
						"view not found", this.getClass().getName(), 0);
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cst, con);
		}
		return crs;
	}

	/**
	 * Delete a view.
	 */
	public void delete(long filePlanViewId) throws RecordManagerException {
		Connection con = null;
		CallableStatement cst = null;
		try {
			con = this.getConnection();
			// Deletion also goes through the generic component procedure, with the same
			// FILE_PLAN_VIEW type and the view id.
			cst = con.prepareCall("{CALL TS_GenCmpnt_DeleteExt(?,?)}");
			cst.setLong(1, ComponentDefinitionTypes.FILE_PLAN_VIEW);
			cst.setLong(2, filePlanViewId);
			cst.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cst, con);
		}
	}

	/**
	 * Get a view list.
	 */
	public RecordManagerRowSet getList() throws RecordManagerException {
		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			ps = con.prepareStatement(SQLStatements.FILE_PLAN_VIEW_GET_LIST);
			// A fixed query with no parameters; here the result set comes straight from
			// executeQuery, unlike the callable reads.
			rs = ps.executeQuery();
			crs = new RecordManagerRowSetSQL(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		}
		return crs;
	}

	/**
	 * Get a view list by primary or secondary navigation.
	 */
	public RecordManagerRowSet getList(int onlyRootNavigation) throws RecordManagerException {
		Connection con = null;
		CallableStatement cst = null;
		ResultSet rs = null;
		RecordManagerRowSetSQL rmrs = null;
		try {
			con = getConnection();
			cst = con.prepareCall("{ CALL TS_FlPlnView_FetchLst(?)}");
			// The int flag reaches the procedure unchanged, and the procedure does the filtering.
			cst.setInt(1, onlyRootNavigation);
			cst.executeQuery();
			rs = cst.getResultSet();
			rmrs = new RecordManagerRowSetSQL(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cst, con);
		}
		return rmrs;
	}
}
