/*
 * Stores and reads saved queries in Oracle. Most methods call a stored procedure in the OP_Query,
 * OP_QueryToUsrGrp or OP_Report packages, and any cursor that comes back is wrapped in a
 * RecordManagerRowSetORA. Updates go through DynamicQuery instead, and the object list uses fixed
 * SELECT text. Every method rethrows SQLException as a RecordManagerException that carries the
 * class name and the inherited dbConfig. Each method also hands its JDBC objects to
 * DAOUtil.closeResources in a finally block, so nothing stays open after a call.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.common.QueryCommonDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DynamicQuery;
import com.ibm.gre.engine.dao.util.OracleSQLUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetORA;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ConversionUtil;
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

import oracle.jdbc.OracleTypes;

/**
 * Oracle implementation of query data access functionality.
 */
public class QueryORADAO extends QueryCommonDAO {

	/**
	 * Public constructor
	 * @param dbConfig configuration data object
	 * @exception RecordManagerException
     */
	public QueryORADAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

	/**
	 * Creates a query row in two steps on one connection. OP_Query.Insert1 takes the scalar fields
	 * and returns the new ID in parameter 7, and the queryImage text is then written separately
	 * into TS_Query.QueryImage. For example, if the procedure hands back 42, the CLOB goes to the
	 * row with QueryID 42 and 42 is returned.
	 */
	public long insert(long fpcdId, long ugId, String queryName, boolean isPublic, int type, int caseQueryLayout,
			String queryImage) throws RecordManagerException {
		log.debug("Inserting new query...");
		Connection con = null;
		CallableStatement cs = null;
		long id = 0;
		try {
			con = getConnection();
			cs = con.prepareCall("{call OP_Query.Insert1 (?,?,?,?,?,?,?)}");
			cs.setLong(1, fpcdId);
			cs.setLong(2, ugId);
			cs.setString(3, queryName);
			cs.setBoolean(4, isPublic);
			cs.setInt(5, type);
			cs.setInt(6, caseQueryLayout);
			cs.registerOutParameter(7, Types.BIGINT);
			cs.execute();
			id = cs.getLong(7);
			// This must come after execute and getLong, because the target row and its key exist
			// only once the procedure has run; queryImage is never passed to the procedure itself.
			OracleSQLUtil.updateClob(con, "TS_Query", "QueryID", "QueryImage", id, queryImage);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
		return id;
	}

	public void insertQueryToUserGroup(long queryId, long ugId) throws RecordManagerException {
		log.debug("Inserting query to user group...");
		Connection con = null;
		CallableStatement cs = null;
		long id = 0;
		try {
			con = getConnection();
			cs = con.prepareCall("{call OP_QueryToUsrGrp.Insert1 (?,?)}");
			cs.setLong(1, queryId);
			cs.setLong(2, ugId);
			cs.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}

	/**
	 * OP_Query.FetchByID returns its rows as a cursor in output parameter 2. No check is made here
	 * that the ID matched anything, so an unknown ID gives whatever the cursor holds rather than
	 * an error.
	 */
	public RecordManagerRowSet getById(long id) throws RecordManagerException {
		log.debug("Getting query by Id: " + id);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rmrs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call OP_Query.FetchByID (?,?)}");
			cs.setLong(1, id);
			cs.registerOutParameter(2, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(2);
			// The row set is built inside the try, before the finally block closes the cursor,
			// statement and connection.
			rmrs = new RecordManagerRowSetORA(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return rmrs;
	}

	/**
	 * Unlike update, this does not check that a row was actually removed.
	 */
	public void delete(long id) throws RecordManagerException {
		log.debug("Deleting query by Id: " + id);
		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call OP_Query.Delete1 (?)}");
			cs.setLong(1, id);
			cs.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}

	public void deleteQueryToUserGroup(long queryId, long ugId) throws RecordManagerException {
		log.debug("Deleting query to user group: " + queryId);
		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call OP_QueryToUsrGrp.Delete1 (?,?)}");
			cs.setLong(1, queryId);
			cs.setLong(2, ugId);
			cs.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}

	/**
	 * ugList is sent as one string and isPublic and type as integers, so how these values are
	 * interpreted is up to OP_Query.FetchLstByFilter.
	 */
	public RecordManagerRowSet getListByFilter(long fpcdId, String ugList, int isPublic, int type)
			throws RecordManagerException {
		log.debug("Getting query list");
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		RecordManagerRowSet rowSet = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call OP_Query.FetchLstByFilter (?,?,?,?,?)}");
			cs.setLong(1, fpcdId);
			cs.setString(2, ugList);
			cs.setInt(3, isPublic);
			cs.setInt(4, type);
			cs.registerOutParameter(5, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(5);
			rowSet = new RecordManagerRowSetORA(rs);
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return rowSet;
	}

	/**
	 * Does a partial update of TS_QUERY. Each string argument that ValidationUtil.isEmpty rejects
	 * leaves its column untouched, so an empty value can never clear a column. For example,
	 * update(7, "", "", "Open items", "", "", "", "") sets only QueryNm on the row with QUERYID 7.
	 */
	public void update(long id, String fpcdId, String ugId, String queryName, String isPublic, String type,
			String caseQueryLayout, String queryImage) throws RecordManagerException {
		log.debug("Getting query list");
		Connection con = null;
		try {

			con = getConnection();
			DynamicQuery dq = new DynamicQuery(con, "TS_QUERY");
			if (!ValidationUtil.isEmpty(fpcdId)) {
				// A non-numeric value makes parseLong or parseInt throw NumberFormatException,
				// which is not caught here and leaves the method unwrapped.
				dq.setLong("FlPlnCmpntDefID", Long.parseLong(fpcdId));
			}
			if (!ValidationUtil.isEmpty(ugId)) {
				dq.setLong("UsrGrpOwnerID", Long.parseLong(ugId));
			}
			if (!ValidationUtil.isEmpty(queryName)) {
				dq.setString("QueryNm", queryName);
			}
			if (!ValidationUtil.isEmpty(isPublic)) {
				dq.setBoolean("PublicQryFlg", ConversionUtil.stringToBoolean(isPublic));
			}
			if (!ValidationUtil.isEmpty(type)) {
				dq.setInt("QueryType", Integer.parseInt(type));
			}
			if (!ValidationUtil.isEmpty(caseQueryLayout)) {
				dq.setInt("OutputType", Integer.parseInt(caseQueryLayout));
			}
			if (!ValidationUtil.isEmpty(queryImage)) {
				dq.setORAClob("QueryImage", queryImage);
			}
			dq.addWhereParam("QUERYID", new Long(id), Types.BIGINT);
			// throw exception if no record is updated
			if (dq.executeUpdate() == 0) {
				// Zero affected rows means no query has this ID, and that is reported as
				// QUERY_NOT_FOUND. This exception is not a SQLException, so the catch below passes
				// it on unchanged.
				throw new RecordManagerException(DAOLayerErrors.QUERY_NOT_FOUND, "Record not found.", this.getClass().getName(), 0);
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(con);
		}
	}

	
	/**
	 * The user groups are passed to OP_Query.FetchLstByUsrGrpLst as one string.
	 */
	public RecordManagerRowSet getListByUserGroupId(String ugList) throws RecordManagerException {
		log.debug("Getting query list by user: " + ugList);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rowSet = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call OP_Query.FetchLstByUsrGrpLst(?,?)}");
			cs.setString(1, ugList);
			cs.registerOutParameter(2, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(2);
			rowSet = new RecordManagerRowSetORA(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return rowSet;
	}

	/**
	 * Reads the link table in the other direction, listing the user groups attached to queryId.
	 */
	public RecordManagerRowSet getUserGroupListById(long queryId) throws RecordManagerException {
		log.debug("Getting user group list by query: " + queryId);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rowSet = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call OP_QueryToUsrGrp.FetchUsrLstByQueryID (?,?)}");
			cs.setLong(1, queryId);
			cs.registerOutParameter(2, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(2);
			rowSet = new RecordManagerRowSetORA(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return rowSet;
	}

	public RecordManagerRowSet getColumnList(long fpcdId) throws RecordManagerException {
		log.debug("Getting column list for definition id: " + fpcdId);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rowSet = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call OP_Report.FetchColumnLst (?,?)}");
			cs.setLong(1, fpcdId);
			cs.registerOutParameter(2, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(2);
			rowSet = new RecordManagerRowSetORA(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return rowSet;
	}

	/**
	 * Column list, condition text, sort and scope reach OP_Report.FetchLstByQuery as raw strings,
	 * isCount as a boolean, and the page window as blockStart and blockSize.
	 */
	public RecordManagerRowSet getListByQuery(String ugList, long fpcdId, String columns, boolean isCount,
			String condition, String sort, String queryScope, int blockStart, int blockSize) throws RecordManagerException {
		log.debug("Getting list by query...");
		log.debug("where clause - " + condition);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rowSet = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call OP_Report.FetchLstByQuery (?,?,?,?,?,?,?,?,?,?)}");
			cs.setString(1, ugList);
			cs.setLong(2, fpcdId);
			cs.setString(3, columns);
			cs.setString(4, condition);
			cs.setString(5, sort);
			cs.setString(6, queryScope);
			// The binding order differs from the signature: the procedure takes blockSize at
			// position 7 and blockStart at 8, so swapping these two lines would change paging
			// without any error.
			cs.setInt(7, blockSize);
			cs.setInt(8, blockStart);
			cs.setBoolean(9, isCount);
			cs.registerOutParameter(10, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(10);
			// The columns string is also given to the row set here, which no other fetch in this
			// class does.
			rowSet = new RecordManagerRowSetORA(rs, columns);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return rowSet;
	}

	/**
	 * Returns definition IDs and names ordered by name. userType 1 keeps IDs above zero, 2 keeps
	 * IDs below zero and 3 keeps both, and all three exclude the same six fixed IDs.
	 */
	public RecordManagerRowSet getReportObjectsList(int userType) throws RecordManagerException {
		log.debug("get file plan component list");
		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// The column aliases are double-quoted so that Oracle returns them with their mixed
			// case instead of in upper case.
			switch (userType) {
			case 1:
				// get regular definitions
				ps = con.prepareStatement("SELECT FlPlnCmpntDefID \"FlPlnCmpntDefID\", FlPlnCmpntDefNm \"FlPlnCmpntDefNm\" FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID > 0 AND ( FlPlnCmpntDefID NOT IN (-26, -24, -23, -16, -8, -6)) ORDER BY FlPlnCmpntDefNm");
				break;
			case 2:
				// get all meta definitions
				ps = con.prepareStatement("SELECT FlPlnCmpntDefID \"FlPlnCmpntDefID\", FlPlnCmpntDefNm \"FlPlnCmpntDefNm\" FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID < 0 AND ( FlPlnCmpntDefID NOT IN (-26, -24, -23, -16, -8, -6)) ORDER BY FlPlnCmpntDefNm");
				break;
			case 3:
				// get regular definitions and meta definitions
				ps = con.prepareStatement("SELECT FlPlnCmpntDefID \"FlPlnCmpntDefID\", FlPlnCmpntDefNm \"FlPlnCmpntDefNm\" FROM TS_FlPlnCmpntDef WHERE ( FlPlnCmpntDefID NOT IN (-26, -24, -23, -16, -8, -6)) ORDER BY FlPlnCmpntDefNm");
				break;
			default:
				// Any other userType throws before a statement exists; the finally block still
				// runs and releases the connection.
				throw new RecordManagerException(BusinessLayerError.QUERY_INVALID_OBJECT_TYPE, "QUERY_INVALID_OBJECT_TYPE", this.getClass().getName(), 0);
			}
			rs = ps.executeQuery();
			crs = new RecordManagerRowSetORA(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		}

		return crs;
	}

}
