/*
 * Stores query records and their sharing with user groups, and runs report lookups against DB2.
 * Inserts, deletes and most reads call stored procedures, update assembles its SET list with
 * DynamicQuery from whichever string arguments are non-empty, and getReportObjectsList picks one
 * of three fixed SELECT statements. Each method takes its own connection from CommonDAO, releases
 * what it opened in finally, and wraps SQLException in a RecordManagerException with dbConfig.
 * Result sets are handed back wrapped in RecordManagerRowSet.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DB2SQLUtil;
import com.ibm.gre.engine.dao.util.DynamicQuery;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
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

public class QueryDB2DAO extends CommonDAO implements QueryDAO {
		
 	public QueryDB2DAO(DBConfig config) throws RecordManagerException{
 		super(config);
	}	
	
	/**
	 * Creates a query record: the procedure takes definition, owner, name, public flag, query type
	 * and output type, and hands the generated key back in OUT parameter 7.
	 */
	public long insert(long definitionId, long ownerId, String name, boolean isPublic, int queryType, int outputType, String image) throws RecordManagerException {
		log.debug("Inserting new query...");
		Connection con = null;
		CallableStatement cs = null;	
		long id = 0;
		try {
			con = getConnection();
			cs = con.prepareCall("{call Ts_Query_Insert(?,?,?,?,?,?,?)}");
			cs.setLong(1, definitionId);
			cs.setLong(2, ownerId);
			cs.setString(3, name);
			cs.setBoolean(4, isPublic);
			cs.setInt(5, queryType);
			cs.setInt(6, outputType);
			cs.registerOutParameter(7, Types.BIGINT);
			cs.execute();
			// The key is read before the image is stored, because DB2SQLUtil.updateClob finds the
			// TS_Query row by QueryID with it.
			id = cs.getLong(7);
			//Insert Image
			DB2SQLUtil.updateClob(con, "TS_Query", "QueryID", "QueryImage", id, image);			
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
		return id;
	}
	
	/**
	 * Links one query to one user group through a procedure; nothing is returned.
	 */
	public void insertQueryToUserGroup(long queryId, long userGroupId) throws RecordManagerException {
		log.debug("Inserting query to user group...");
		Connection con = null;
		CallableStatement cs = null;	
		long id = 0;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_QueryToUsrGrp_Insert(?,?)}");
			cs.setLong(1, queryId);
			cs.setLong(2, userGroupId);
			cs.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}
	
	/**
	 * Fetches one query by id; no emptiness check is made here, so an unknown id raises no
	 * QUERY_NOT_FOUND.
	 */
	public RecordManagerRowSet getById(long queryId) throws RecordManagerException {
		log.debug("Getting query by Id: "+queryId);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rowSet = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_Query_FetchByID(?)}");	
			cs.setLong(1, queryId);	
			cs.execute();
			// The result set is taken from cs and wrapped before finally closes the statement.
			rowSet = new RecordManagerRowSet(cs.getResultSet());
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
		return rowSet;
	}
	
	public void delete(long queryId) throws RecordManagerException {
		log.debug("Deleting query by Id: "+queryId);
		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_Query_Delete(?)}");
			cs.setLong(1, queryId);
			cs.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			DAOUtil.closeResources(cs, con);
		}
	}
	
	/**
	 * Removes the single link identified by the query id and user group id pair.
	 */
	public void deleteQueryToUserGroup(long queryId, long userGroupId) throws RecordManagerException {
		log.debug("Deleting query to user group: "+queryId);
		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_QueryToUsrGrp_Delete(?,?)}");
			cs.setLong(1, queryId);
			cs.setLong(2, userGroupId);
			cs.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			DAOUtil.closeResources(cs, con);
		}
	}

	/**
	 * Lists queries for a component definition and a user group id string; isPublic and getType
	 * are passed unchanged to the procedure as plain ints.
	 */
	public RecordManagerRowSet getListByFilter(long definitionId, String userGroupIdList, int isPublic, int getType) throws RecordManagerException {
		log.debug("Getting query list");
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rowSet = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_Query_FetchLstByFilter(?,?,?,?)}");
			cs.setLong(1, definitionId);
			cs.setString(2, userGroupIdList);
			cs.setInt(3, isPublic);
			cs.setInt(4, getType);
			cs.execute();
			rowSet = new RecordManagerRowSet(cs.getResultSet());
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
		return rowSet;	
	}
	
	/**
	 * Every field except queryId arrives as a string and is written only when non-empty, so a
	 * caller can change just the name by passing empty strings for the rest.
	 */
	public void update(long queryId, String definitionId, String ownerId,  String name,  String isPublic, String queryType, String outputType, String image) throws RecordManagerException {
		log.debug("Getting query list");
		Connection con = null;

		try {
			con = getConnection();
			DynamicQuery dq = new DynamicQuery(con, "TS_QUERY");
			// Numeric strings are parsed only when present; a non-numeric value throws
			// NumberFormatException, which the SQLException catch below does not wrap.
			if (!ValidationUtil.isEmpty(definitionId)) {
				dq.setLong("FlPlnCmpntDefID", Long.parseLong(definitionId));
			}
			if (!ValidationUtil.isEmpty(ownerId)) {
				dq.setLong("UsrGrpOwnerID", Long.parseLong(ownerId));
			}
			if (!ValidationUtil.isEmpty(name)) {
				dq.setString("QueryNm", name);
			}
			if (!ValidationUtil.isEmpty(isPublic)) {
				// The public flag string is turned into a boolean by ConversionUtil before being
				// set.
				dq.setBoolean("PublicQryFlg", ConversionUtil.stringToBoolean(isPublic));
			}
			if (!ValidationUtil.isEmpty(queryType)) {
				dq.setInt("QueryType", Integer.parseInt(queryType));
			}
			if (!ValidationUtil.isEmpty(outputType)) {
				dq.setInt("OutputType", Integer.parseInt(outputType));
			}
			if(!ValidationUtil.isEmpty(image)){
				dq.setClob("QueryImage", image);
			}
			// The WHERE clause pins the update to queryId, bound as BIGINT.
			dq.addWhereParam("QUERYID", new Long(queryId), Types.BIGINT);
			// No updated row means the query does not exist, reported as QUERY_NOT_FOUND; this
			// exception also passes the SQLException catch unwrapped.
			if (dq.executeUpdate() == 0) {
				throw new RecordManagerException(DAOLayerErrors.QUERY_NOT_FOUND, "Record not found.", this.getClass().getName(), 0);
			}
		}  catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			// Only the connection is passed to closeResources; this method holds no statement of
			// its own.
			DAOUtil.closeResources(con);
		}
	}
	
	/**
	 * The user group ids are passed as a single string argument without being split here.
	 */
	public RecordManagerRowSet getListByUserGroupId(String userGroupIdList) throws RecordManagerException {
		log.debug("Getting query list by user: "+userGroupIdList);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rowSet = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_QUERY_FETCHLSTBYUSRGRPLST(?)}");
			cs.setString(1, userGroupIdList);
			cs.execute();
			rowSet = new RecordManagerRowSet(cs.getResultSet());
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
		return rowSet;
	}
	
	/**
	 * Returns the user groups a query is linked to.
	 */
	public RecordManagerRowSet getUserGroupListById(long queryId) throws RecordManagerException {
		log.debug("Getting user group list by query: "+queryId);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rowSet = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_QueryToUsrGrp_FetchUsrLstByQueryID(?)}");
			cs.setLong(1, queryId);
			cs.execute(); 
			rowSet = new RecordManagerRowSet(cs.getResultSet());
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
		return rowSet;		
	}
	
	/**
	 * Fetches the report column list for one component definition id.
	 */
	public RecordManagerRowSet getColumnList(long definitionId) throws RecordManagerException {
		log.debug("Getting column list for definition id: "+definitionId);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rowSet = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_Report_FetchColumnLst(?)}");
			cs.setLong(1, definitionId);
			cs.execute();
			rowSet = new RecordManagerRowSet(cs.getResultSet());
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
		return rowSet;
	}
	
	/**
	 * Runs a report query whose SELECT, WHERE and ORDER BY text come from the caller as strings,
	 * along with a scope string and paging values; isCount is passed to the procedure as a flag.
	 */
	public RecordManagerRowSet getListByQuery(String userGroupIdList, long definitionId, String selectClause, boolean isCount, String whereClause, 
			String orderByClause, String queryScope, int blockStart, int blockSize) throws RecordManagerException {
		log.debug("Getting list by query...");
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rowSet = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_Report_FetchLstByQuery(?,?,?,?,?,?,?,?,?)}");
			cs.setString(1, userGroupIdList);
			cs.setLong(2, definitionId);
			cs.setString(3, selectClause);
			cs.setString(4, whereClause);
			cs.setString(5, orderByClause);
			cs.setString(6, queryScope);
			// Binding order differs from the method signature: blockSize goes to position 7 and
			// blockStart to 8, with isCount last at 9, so swapping these two lines would silently
			// exchange the two values.
			cs.setInt(7, blockSize);
			cs.setInt(8, blockStart);
			cs.setBoolean(9, isCount);
			cs.execute();
			// The select clause is also handed to RecordManagerRowSet along with the result set.
			rowSet = new RecordManagerRowSet(cs.getResultSet(), selectClause);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
		return rowSet;
	}
	
	/**
	 * Lists component definitions from TS_FlPlnCmpntDef by the sign of their id: objectsType 1
	 * selects ids above 0, 2 selects ids below 0, 3 selects all, and each drops the same six
	 * listed ids and sorts by name.
	 */
	public RecordManagerRowSet getReportObjectsList(int objectsType) throws RecordManagerException {
		log.debug("get file plan component list");
		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {	
			con = getConnection();
			switch (objectsType) {
					case 1:
						// Column aliases are quoted so the result columns keep this mixed-case
						// spelling instead of DB2's default upper-case names.
						ps = con.prepareStatement("SELECT FlPlnCmpntDefID \"FlPlnCmpntDefID\", FlPlnCmpntDefNm \"FlPlnCmpntDefNm\" FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID > 0 " +
                                "AND ( FlPlnCmpntDefID NOT IN (-26, -24, -23, -16, -8, -6)) ORDER BY FlPlnCmpntDefNm");
						break;
					case 2:
						ps = con.prepareStatement("SELECT FlPlnCmpntDefID \"FlPlnCmpntDefID\", FlPlnCmpntDefNm \"FlPlnCmpntDefNm\" FROM TS_FlPlnCmpntDef WHERE FlPlnCmpntDefID < 0 " +
                                "AND ( FlPlnCmpntDefID NOT IN (-26, -24, -23, -16, -8, -6)) ORDER BY FlPlnCmpntDefNm");
						break;
					case 3:
						ps = con.prepareStatement("SELECT FlPlnCmpntDefID \"FlPlnCmpntDefID\", FlPlnCmpntDefNm \"FlPlnCmpntDefNm\" FROM TS_FlPlnCmpntDef WHERE ( FlPlnCmpntDefID NOT IN (-26, -24, -23, -16, -8, -6)) ORDER BY FlPlnCmpntDefNm");
						break;
					default:
						// Any other objectsType, for example 0 or 4, throws
						// QUERY_INVALID_OBJECT_TYPE before a statement is prepared; finally then
						// runs with rs and ps still null.
						throw new RecordManagerException(BusinessLayerError.QUERY_INVALID_OBJECT_TYPE, "QUERY_INVALID_OBJECT_TYPE", this.getClass().getName(), 0);
			}
			// ps is set here because every other switch path has thrown.
			rs = ps.executeQuery();
			crs = new RecordManagerRowSet(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		}
		return crs;
	}
}
