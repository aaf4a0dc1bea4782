/*
 * Data access for file plan component defaults and their links to user groups. Each public method
 * takes a connection from the inherited getConnection, runs one stored procedure call, prepared
 * statement batch or dynamic update, and closes its resources in a finally block. Reads wrap the
 * procedure's result set in a RecordManagerRowSet, and getById and getByName also treat an empty
 * result as DEFAULT_NOT_FOUND. SQLExceptions are rethrown as RecordManagerException with the class
 * name and dbConfig, except one error code that deleteForUserGroup swallows. Between calls no
 * state is kept beyond the inherited dbConfig and log.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DB2SQLUtil;
import com.ibm.gre.engine.dao.util.DynamicQuery;
import com.ibm.gre.engine.dao.util.SQLStatements;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.StringTokenizer;

/**
 * This class is responsible to interact with the database for the FilePlanDefaultDAO
 *
 */
public class FilePlanDefaultDB2DAO extends CommonDAO implements FilePlanDefaultDAO {

	/**
	 * Create a new FilePlanDefaultDB2DAO
	 * @param dbConfig	
	 * @throws RecordManagerException
	 */
	public FilePlanDefaultDB2DAO(DBConfig dbConfig) throws RecordManagerException {
		// The configuration is handed to CommonDAO, whose getConnection and dbConfig every method
		// here relies on.
		super(dbConfig);
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.FilePlanDefaultDAO#delete(long)
	 */
	public void delete(long defaultId) throws RecordManagerException {
		log.debug("Deleting default: " + defaultId);
		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();

			// No row count is checked, so deleting an id that does not exist returns normally
			// unless the procedure itself raises an error.
			cs = con.prepareCall("{call TS_FlPlnCmpntDflt_Delete(?)}");
			cs.setLong(1, defaultId);
			cs.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			// This runs on success and failure alike, so the statement and connection are released
			// even when the wrapped exception is thrown.
			DAOUtil.closeResources(cs, con);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.FilePlanDefaultDAO#deleteForUserGroup(java.lang.String, java.lang.String)
	 */
	public void deleteForUserGroup(String defaults, String users) throws RecordManagerException {
		log.debug("Deleting default for user.");
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = getConnection();
			
			// The two comma-separated lists are paired by position, so the n-th default id goes
			// with the n-th user group id. StringTokenizer skips empty tokens, so "5,,6" yields
			// two ids, which can shift the pairing. A null list throws NullPointerException after
			// the connection is opened, and finally still closes it.
			StringTokenizer uToken = new StringTokenizer(users,",");
			StringTokenizer dToken = new StringTokenizer(defaults,",");
			ps = con.prepareStatement(SQLStatements.DEFAULT_TO_USERGROUP_DELETE);
			
			// The loop stops at the shorter list: for defaults "5,6,7" and users "10,11" the batch
			// holds (5,10) and (6,11), and default 7 is ignored.
			while((uToken.hasMoreElements()) && (dToken.hasMoreElements()))
			{
				String defaultId = (String) dToken.nextElement();
				String userId = (String) uToken.nextElement();
				ps.clearParameters();
				// A token that is not a decimal long throws NumberFormatException, which is not
				// caught here, so no part of the batch is executed.
				ps.setLong(1, Long.parseLong(defaultId));	
				ps.setLong(2, Long.parseLong(userId));	
				ps.addBatch();
			}
			if (ps != null) {
				// All collected pairs go to the database in one batch; with an empty list the
				// batch is empty.
				ps.executeBatch();
			}
		} catch (SQLException e) {
			// A SQLException with error code 100 is swallowed and the method returns normally; any
			// other code is wrapped and rethrown.
			if(e.getErrorCode() != 100)
			{
				throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
			}
		} finally {
			DAOUtil.closeResources(ps, con);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.FilePlanDefaultDAO#getById(long)
	 */
	public RecordManagerRowSet getById(long defaultId) throws RecordManagerException {
		log.debug("Get default by id: " + defaultId);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();

			cs = con.prepareCall("{call TS_FlPlnCmpntDflt_FetchByFlPlnCmpntDfltID(?)}");
			cs.setLong(1, defaultId);
			cs.execute();
			rs = cs.getResultSet();
			// The row set is built while rs is still open, before the finally block closes rs, cs
			// and con.
			crs = new RecordManagerRowSet(rs);
			// An empty result is reported as DEFAULT_NOT_FOUND instead of being returned. That
			// exception is not a SQLException, so it passes the catch below while finally still
			// closes everything.
			if(ValidationUtil.isEmpty(crs)){
				throw new RecordManagerException(DAOLayerErrors.DEFAULT_NOT_FOUND, "Record not found.",
						this.getClass().getName(), 0);
								
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.FilePlanDefaultDAO#getList()
	 */
	public RecordManagerRowSet getList() throws RecordManagerException {
		log.debug("Get default list.");
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();

			cs = con.prepareCall("{call TS_FlPlnCmpntDflt_FetchLst()}");
			cs.execute();
			rs = cs.getResultSet();
			// Unlike getById, an empty list is returned as an empty row set rather than as an
			// error.
			crs = new RecordManagerRowSet(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.FilePlanDefaultDAO#getListByDefinitionId(long)
	 */
	public RecordManagerRowSet getListByDefinitionId(long definitionId) throws RecordManagerException {
		log.debug("Get default list by definition id: " + definitionId);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();

			cs = con.prepareCall("{call TS_FlPlnCmpntDflt_FetchLstByCmpntDefID(?)}");
			cs.setLong(1, definitionId);
			cs.execute();
			rs = cs.getResultSet();
			// An unknown definition id gives an empty row set here, not an exception.
			crs = new RecordManagerRowSet(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.FilePlanDefaultDAO#getListForUserGroup(java.lang.String, long)
	 */
	public RecordManagerRowSet getListForUserGroup(String userGroupList, long definitionId) throws RecordManagerException {
		log.debug("Get default list for user: " + userGroupList);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();

			cs = con.prepareCall("{call TS_FLPLNCMPNTDFLTTOUSRGRP_FETCHDFLTLSTBYUSRGRPLST(?,?)}");
			// The user group list string goes to the procedure unchanged, so its format is
			// whatever the procedure expects.
			cs.setString(1, userGroupList);
			cs.setLong(2, definitionId);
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

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.FilePlanDefaultDAO#getByName(java.lang.String, java.lang.String)
	 */
	public RecordManagerRowSet getByName(String definitionName, String defaultName) throws RecordManagerException {
		log.debug("Get default by name: " + defaultName);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();

			cs = con.prepareCall("{call TS_FlPlnCmpntDflt_FetchByFPCDefNmDfltNm(?,?)}");
			cs.setString(1, definitionName);
			cs.setString(2, defaultName);
			cs.execute();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);
			// Both names go to the procedure as given; an empty result raises DEFAULT_NOT_FOUND,
			// the same as in getById.
			if(ValidationUtil.isEmpty(crs)){
				throw new RecordManagerException(DAOLayerErrors.DEFAULT_NOT_FOUND, "Record not found.",
						this.getClass().getName(), 0);
								
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.FilePlanDefaultDAO#getUserGroupListByDefaultId(long)
	 */
	public RecordManagerRowSet getUserGroupListByDefaultId(long defaultId) throws RecordManagerException {
		log.debug("Get user list by default: " + defaultId);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();

			cs = con.prepareCall("{call TS_FlPlnCmpntDfltToUsrGrp_FetchUsrLstByDfltID(?)}");
			cs.setLong(1, defaultId);
			cs.execute();
			rs = cs.getResultSet();
			// An empty result is returned as is, so callers must check the row set themselves.
			crs = new RecordManagerRowSet(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.FilePlanDefaultDAO#insert(long, java.lang.String, java.lang.String)
	 */
	public long insert(long definitionId, String defaultName, String defaultImage)
			throws RecordManagerException {
		log.debug("Inserting default: " + defaultName);
		Connection con = null;
		CallableStatement cs = null;
		long id = 0;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_FlPlnCmpntDflt_Insert(?,?,?)}");
			cs.setLong(1, definitionId);
			cs.setString(2, defaultName);
			// Parameter 3 is an output that receives the new row's id, which is read back once
			// execute returns.
			cs.registerOutParameter(3, Types.BIGINT);
			cs.execute();
			id = cs.getLong(3);
			
			// The image is not passed to the procedure. It is written afterwards, on the same
			// connection, into the DEFAULTIMAGE column of the row whose FLPLNCMPNTDFLTID equals
			// the new id. A failure here surfaces as RecordManagerException after the procedure
			// call has already run.
			DB2SQLUtil.updateClob(con, "TS_FLPLNCMPNTDFLT", "FLPLNCMPNTDFLTID", "DEFAULTIMAGE", id, defaultImage);
			
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
		// The initial 0 is never returned on failure, because every failure path throws; callers
		// get the id from the output parameter.
		return id;
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.FilePlanDefaultDAO#insertForUserGroup(java.lang.String, java.lang.String)
	 */
	public void insertForUserGroup(String defaults, String users) throws RecordManagerException {
		log.debug("Inserting default for user.");
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = getConnection();
			
			// Ids are paired by position exactly as in deleteForUserGroup: the loop stops at the
			// shorter list and handles empty tokens, null lists and non-numeric ids the same way.
			StringTokenizer uToken = new StringTokenizer(users,",");
			StringTokenizer dToken = new StringTokenizer(defaults,",");
			ps = con.prepareStatement(SQLStatements.DEFAULT_TO_USERGROUP_INSERT);
			
			while((uToken.hasMoreElements()) && (dToken.hasMoreElements()))
			{
				String defaultId = (String) dToken.nextElement();
				String userId = (String) uToken.nextElement();
				ps.clearParameters();
				ps.setLong(1, Long.parseLong(defaultId));	
				ps.setLong(2, Long.parseLong(userId));	
				ps.addBatch();
			}
			if (ps != null) {
				ps.executeBatch();
			}
		} catch (SQLException e) {
			// Unlike deleteForUserGroup, every SQLException here is rethrown, including code 100.
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(ps, con);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.FilePlanDefaultDAO#update(long, java.lang.String, java.lang.String)
	 */
	public void update(long defaultId, String defaultName, String defaultImage)
			throws RecordManagerException {
		log.debug("Updating default: " + defaultId);
		Connection con = null;
		try {
			con = getConnection();

			// Builds an UPDATE on TS_FlPlnCmpntDflt that touches only the columns set below.
			DynamicQuery dq = new DynamicQuery(con, "TS_FlPlnCmpntDflt");

			// An empty name or image leaves that column unchanged, so neither can be set to empty
			// through this method. Passing both empty sets no column.
			if (!ValidationUtil.isEmpty(defaultName))
				dq.setString("FlPlnCmpntDfltNm", defaultName);
			
			if (!ValidationUtil.isEmpty(defaultImage))
				dq.setClob("DefaultImage", defaultImage);

			dq.addWhereParam("FlPlnCmpntDfltID", new Long(defaultId), Types.BIGINT);

			// A zero row count means no row had this id, which is reported as DEFAULT_NOT_FOUND.
			if (dq.executeUpdate() == 0)
				throw new RecordManagerException(DAOLayerErrors.DEFAULT_NOT_FOUND,
						"Record not found.", this.getClass().getName(), 0);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			// No statement is held here, so only the connection is passed for closing.
			DAOUtil.closeResources(null, con);
		}
	}
}
