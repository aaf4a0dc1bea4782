/*
 * Provides SQL Server access to file plan component defaults and to their links with user groups.
 * Each method takes a connection from CommonDAO, runs a stored procedure or an SQLStatements
 * constant, wraps any SQLException in a RecordManagerException carrying dbConfig, and closes
 * everything in finally. Reads return a RecordManagerRowSetSQL built from the result set, and the
 * single-item lookups raise DEFAULT_NOT_FOUND when it is empty. insert works in two steps: a
 * procedure creates the row and returns its id, then a separate CLOB update stores the image. The
 * two user-group methods pair comma-separated id lists by position and send the pairs as one
 * batch.
 */
package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.FilePlanDefaultDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DynamicQuery;
import com.ibm.gre.engine.dao.util.SQLServerSQLUtil;
import com.ibm.gre.engine.dao.util.SQLStatements;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetSQL;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.StringTokenizer;

import org.apache.log4j.Category;

/**
 * SQL Server implementation of file plan defaults.
 */
public class FilePlanDefaultSQLDAO extends CommonDAO implements FilePlanDefaultDAO {

	/**
	 * Sole Constructor.
	 * 
	 * @param dbConfig
	 *            the data access layer configuration information.
	 * @throws RecordManagerException
	 */
	public FilePlanDefaultSQLDAO(DBConfig dbConfig) throws RecordManagerException {
		// CommonDAO receives dbConfig here and supplies the connections and log used by every
		// method; dbConfig is also passed into each wrapped RecordManagerException.
		super(dbConfig);
	}

	/**
	 * Delete a file plan default from the data access layer.
	 */
	public void delete(long defaultId) throws RecordManagerException {
		((Category) log).debug(new StringBuffer("Deleting default: ").append(defaultId).toString());
		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			// Only the id is sent, and no row count is checked, so an id that matches nothing
			// raises no error here.
			cs = con.prepareCall("{call TS_FlPlnCmpntDflt_Delete(?)}");
			cs.setLong(1, defaultId);
			cs.execute();
		} catch (SQLException e) {
			// Every SQLException is wrapped with this class name and dbConfig, so callers only
			// ever see RecordManagerException from this step.
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			// Runs on success and on failure alike; cs is still null if getConnection or
			// prepareCall failed.
			DAOUtil.closeResources(cs, con);
		}
	}

	/**
	 * Delete default(s)-user group(s) from the data access object.
	 * @param defaults
	 * @param users
	 * @throws RecordManagerException
	 */
	public void deleteForUserGroup(String defaults,String users) throws RecordManagerException {
		((Category) log).debug("Deleting default for user.");
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = getConnection();
			// The two lists are paired by position, so the nth default id goes with the nth user
			// group id. StringTokenizer skips empty tokens, so "5,,6" yields just 5 and 6.
			StringTokenizer uToken = new StringTokenizer(users, ",");
			StringTokenizer dToken = new StringTokenizer(defaults, ",");
			
			// One prepared statement is reused for every pair and sent as a single batch.
			ps = con.prepareStatement(SQLStatements.DEFAULT_TO_USERGROUP_DELETE);
			
			// Stops when either list runs out: for defaults "5,6" and users "10,20,30" the batch
			// holds (5,10) and (6,20), and 30 is ignored. An empty list adds no pairs.
			while(uToken.hasMoreElements() && dToken.hasMoreElements()){
				String defaultId = (String)dToken.nextElement();
				String userId = (String)uToken.nextElement();
				ps.clearParameters();
				// Long.parseLong throws NumberFormatException on a non-numeric token; that is not
				// an SQLException, so it escapes unwrapped, though finally still closes ps and
				// con.
				ps.setLong(1,Long.parseLong(defaultId));
				ps.setLong(2,Long.parseLong(userId));
				
				ps.addBatch();
			}
			
			if(ps!=null){
				// The queued deletes are only sent to the database here.
				ps.executeBatch();
			}
		} catch (SQLException e) {
			//If the SQLException was no delete record found,continue,
			//Otherwise throw an exception.
			if(e.getErrorCode()!=100){
				throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
			}
		} finally {
			DAOUtil.closeResources(ps, con);
		}
	}

	/**
	 * Get a file plan default by default identifier.
	 */
	public RecordManagerRowSet getById(long defaultId) throws RecordManagerException {
		((Category) log).debug(new StringBuffer("Get default by id: ").append(defaultId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_FlPlnCmpntDflt_FetchByFlPlnCmpntDfltID(?)}");
			cs.setLong(1, defaultId);
			cs.executeQuery();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSetSQL(rs);
			// An empty result becomes DEFAULT_NOT_FOUND. That exception is not an SQLException, so
			// the catch below passes it on unchanged, while finally still closes rs, cs and con.
			if (ValidationUtil.isEmpty(crs)) {
				throw new RecordManagerException(DAOLayerErrors.DEFAULT_NOT_FOUND, "Record not found.",
						this.getClass().getName(), 0);
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		// crs is built while rs is still open, and finally has already closed rs, cs and con by
		// the time it is returned.
		return crs;
	}

	/**
	 * Get a list of file plan defaults.
	 */
	public RecordManagerRowSet getList() throws RecordManagerException {
		((Category) log).debug("Get default list.");
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// No filter and no empty check, so an empty table yields an empty row set rather than
			// an exception.
			cs = con.prepareCall("{call TS_FlPlnCmpntDflt_FetchLst()}");
			cs.executeQuery();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSetSQL(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}

	/**
	 * Get file plan defaults by file plan component definition identifier.
	 */
	public RecordManagerRowSet getListByDefinitionId(long definitionId) throws RecordManagerException {
		((Category) log).debug(new StringBuffer("Get default list by definition id: ").append(definitionId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// An unknown definition id gives an empty row set, not DEFAULT_NOT_FOUND.
			cs = con.prepareCall("{call TS_FlPlnCmpntDflt_FetchLstByCmpntDefID(?)}");
			cs.setLong(1, definitionId);
			cs.executeQuery();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSetSQL(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}

	/**
	 * Find defaults by user group list and definition identifier.
	 * @param userGroupList
	 * @param definitionId
	 * @return RecordManagerRowSet
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getListForUserGroup(String userGroupList,long definitionId) throws RecordManagerException {
		((Category) log).debug(new StringBuffer("Get default list for user: ").append(userGroupList).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// userGroupList is passed to the procedure as one unparsed string together with the
			// definition id; no match returns an empty row set.
			cs = con.prepareCall("{call TS_FLPLNCMPNTDFLTTOUSRGRP_FETCHDFLTLSTBYUSRGRPLST(?,?)}");
			cs.setString(1, userGroupList);
			cs.setLong(2, definitionId);
			cs.executeQuery();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSetSQL(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}

	/**
	 * Get a file plan default by name.
	 * 
	 * @param definitionName
	 *            the definition name.
	 * @param defaultName
	 *            the default name.
	 * @return the result set with the file plan component default.
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getByName(String definitionName, String defaultName) throws RecordManagerException {
		((Category) log).debug(new StringBuffer("Get default by name: ").append(defaultName).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			// Both names are bound as parameters, and the pair must match or DEFAULT_NOT_FOUND is
			// raised below.
			cs = con.prepareCall("{call TS_FlPlnCmpntDflt_FetchByFPCDefNmDfltNm(?,?)}");
			cs.setString(1, definitionName);
			cs.setString(2, defaultName);
			cs.executeQuery();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSetSQL(rs);
			if (ValidationUtil.isEmpty(crs)) {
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
	
	/**
	 * Get user group list by default id.
	 * @param defaultId
	 * @return
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getUserGroupListByDefaultId(long defaultId) throws RecordManagerException {
		((Category) log).debug(new StringBuffer("Get user list by default: ").append(defaultId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// An empty result is returned as is, without an exception.
			cs = con.prepareCall("{call TS_FlPlnCmpntDfltToUsrGrp_FetchUsrLstByDfltID(?)}");
			cs.setLong(1, defaultId);
			cs.executeQuery();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSetSQL(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}
	
	/**
	 * Insert file plan default.
	 * 
	 * @param definitionId
	 *            the definition identifier.
	 * @param defaultName
	 *            the default name.
	 * @param defaultImage
	 *            the default image.
	 * @return the identifier for the file plan component default.
	 * @throws RecordManagerException
	 */
	public long insert(long definitionId, String defaultName, String defaultImage) throws RecordManagerException {
		((Category) log).debug(new StringBuffer("Inserting default: ").append(defaultName).toString());
		Connection con = null;
		CallableStatement cs = null;
		long id = 0;
		try {
			con = getConnection();
			// Only the definition id and the name go to the procedure; the third parameter is an
			// output that carries back the new row's id.
			cs = con.prepareCall("{call TS_FlPlnCmpntDflt_Insert(?,?,?)}");
			cs.setLong(1, definitionId);
			cs.setString(2, defaultName);
			cs.registerOutParameter(3, java.sql.Types.BIGINT);
			cs.execute();
			// The id must be read before the image is written, because updateClob finds the row by
			// FLPLNCMPNTDFLTID using it. For example, if the procedure returns 42, DEFAULTIMAGE of
			// row 42 in TS_FLPLNCMPNTDFLT receives defaultImage.
			id = cs.getLong(3);
			SQLServerSQLUtil
					.updateClob(con, "TS_FLPLNCMPNTDFLT", "FLPLNCMPNTDFLTID", "DEFAULTIMAGE", id, defaultImage);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
		return id;
	}
	
	/**
	 * Insert default(s)-user group(s)
	 * 
	 * @param defaults
	 *            the default id(s).
	 * @param users
	 *            the user id(s).
	 * @throws RecordManagerException
	 */
	public void insertForUserGroup(String defaults,String users) throws RecordManagerException {
		((Category) log).debug("Inserting default for user.");
		Connection con = null;
		PreparedStatement ps = null;
		
		try {
			con = getConnection();
			StringTokenizer uToken = new StringTokenizer(users, ",");
			StringTokenizer dToken = new StringTokenizer(defaults, ",");
			
			// Uses the same positional pairing as deleteForUserGroup, but every SQLException is
			// wrapped and thrown, error code 100 included.
			ps = con.prepareStatement(SQLStatements.DEFAULT_TO_USERGROUP_INSERT);
			
			// Pairs stop at the shorter list: with defaults "1,2,3" and users "7", only (1,7) is
			// queued.
			while(uToken.hasMoreElements() && dToken.hasMoreElements()){
				String defaultId = (String)dToken.nextElement();
				String userId = (String)uToken.nextElement();
				ps.clearParameters();
				ps.setLong(1,Long.parseLong(defaultId));
				ps.setLong(2,Long.parseLong(userId));
				ps.addBatch();
			}
			
			if(ps!=null){
				// The batch is sent once, after all pairs are queued, so a parse failure inside
				// the loop means nothing is sent.
				ps.executeBatch();
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(ps, con);
		}
	}

	/**
	 * Update file plan default.
	 * 
	 * @param defaultId
	 *            the default identifier.
	 * @param defaultName
	 *            the default name.
	 * @param defaultImage
	 *            the default image.
	 * @throws RecordManagerException
	 */
	public void update(long defaultId, String defaultName, String defaultImage) throws RecordManagerException {

		((Category) log).debug(new StringBuffer("Updating default: ").append(defaultId).toString());

		Connection con = null;
		try {
			con = getConnection();
			// Builds the update column by column, and an empty name or image is simply left out of
			// it.
			DynamicQuery dq = new DynamicQuery(con, "TS_FlPlnCmpntDflt");
			if (!ValidationUtil.isEmpty(defaultName)) {
				dq.setString("FlPlnCmpntDfltNm", defaultName);
			}
			if (!ValidationUtil.isEmpty(defaultImage)) {
				dq.setClob("DefaultImage", defaultImage);
			}
			// The row is selected by FlPlnCmpntDfltID, bound as a BIGINT.
			dq.addWhereParam("FlPlnCmpntDfltID", new Long(defaultId), java.sql.Types.BIGINT);
			// A count of 0 means no row has that id, which is reported as DEFAULT_NOT_FOUND.
			if (dq.executeUpdate() == 0) {
				throw new RecordManagerException(DAOLayerErrors.DEFAULT_NOT_FOUND, "Record not found.",
						this.getClass().getName(), 0);
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			// No statement is held in this method, so only the connection is handed over for
			// closing.
			DAOUtil.closeResources(null, con);
		}

	}
}
