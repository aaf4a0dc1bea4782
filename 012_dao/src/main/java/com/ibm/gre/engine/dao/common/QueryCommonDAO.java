package com.ibm.gre.engine.dao.common;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.QueryDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DynamicQuery;
import com.ibm.gre.engine.dao.util.SQLServerSQLUtil;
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

import org.apache.log4j.Category;

/**
 * Data access object for stored queries and their user group assignments.
 */
public abstract class QueryCommonDAO extends CommonDAO implements QueryDAO {

	/**
	 * Constructor: initiates an instance of this class
	 *  
	 * @param dbConfig an instance of <code>DBConfig</code>
	 * @throws RecordManagerException
	 */
	public QueryCommonDAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

	/*-----------------------
	 * Generic Insert Methods
	 *-----------------------*/
	
	/** 
	 * Inserts a new query into a schema
	 * @param definitionId the ID of the component definition object (i.e. table schema) on which this query is based
	 * @param ownerId the ID of a user group associated with this query (this is the "owner" group). Other groups
	 * can be granted access by using the <code>TS_QueryToUsrGrp</code> table.
	 * @param name a title for this query
	 * @param isPublic a flag to indicate the query is public or private (to the owner only)
	 * @param queryType an integer constant representing the type of query during creation
	 * @param outputType an integer constant representing the output type of the result
	 * @param image an xml image of the original report
	 * @return the ID of the newly created query
	 * @throws RecordManagerException
	 */
	public long insert(
	    long definitionId, 
	    long ownerId, 
	    String name,
	    boolean isPublic,
	    int queryType,
	    int outputType,
	    String image
	    ) throws RecordManagerException {
		
		((Category) log).debug("Inserting new query...");
		Connection con = null;
		CallableStatement cs = null;
        
		long id = 0L;
		
		try {
			con = getConnection();
			cs = con.prepareCall("{call Ts_Query_Insert(?,?,?,?,?,?,?)}");
			
			// input variables
			cs.setLong(1, definitionId);
			cs.setLong(2, ownerId);
			cs.setString(3, name);
			cs.setBoolean(4, isPublic);
			cs.setInt(5, queryType);
            cs.setInt(6, outputType);
            
			// output variables
			cs.registerOutParameter(7, Types.BIGINT);
			
			cs.execute();
            
			id = cs.getLong(7);
			SQLServerSQLUtil.updateClob(con, "TS_Query", "QueryID", "QueryImage", id, image);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
		return id;
	}
	
	/**
	 * Inserts a relationship record into the <code>TS_QueryToUsrGrp</code> table
	 * @param queryId the ID of the query
	 * @param userGroupId the ID of the user group to which this query is associated
	 * @throws RecordManagerException
	 */
	public void insertQueryToUserGroup(
	                  long queryId, 
	                  long userGroupId
	    ) throws RecordManagerException {
		
		((Category) log).debug("Inserting query to user group...");
		Connection con = null;
		CallableStatement cs = null;
		
		long id = 0L;
		
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_QueryToUsrGrp_Insert(?,?)}");
			
			// input variables
			cs.setLong(1, queryId);
			cs.setLong(2, userGroupId);
            
			cs.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}
	
	/*-----------------------
	 * Generic Getter Methods
	 *-----------------------*/
	
	/**
	 * Gets a query by its unique ID
	 * @param queryId the ID of the query to retrieve
	 * @return a RecordManagerRowSet containing the query record
	 * @throws RecordManagerException
	 */	
	public RecordManagerRowSet getById(
	                  long queryId
	     ) throws RecordManagerException {
		
		((Category) log).debug(new StringBuffer("Getting query by Id: ").append(queryId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rowSet = null;
        
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_Query_FetchByID(?)}");
            
			// input variables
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
	 * Deletes a query by its unique ID
	 * @param queryId the Id of the query to delete
	 * @throws RecordManagerException
	 */
	public void delete(
	    long queryId
	    ) throws RecordManagerException {
		
		((Category) log).debug(new StringBuffer("Deleting query by Id: ").append(queryId).toString());
		Connection con = null;
		CallableStatement cs = null;
        
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_Query_Delete(?)}");
			cs.setLong(1, queryId);
			cs.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}
	
	/**
	 * Deletes a query to user group cross-reference
	 * @param queryId the Id of the query
	 * @param userGroupId the Id of the user group
	 * @throws RecordManagerException
	 */
	public void deleteQueryToUserGroup(
	    long queryId, 
	    long userGroupId
	    ) throws RecordManagerException {
		
		((Category) log).debug(new StringBuffer("Deleting query to user group: ").append(queryId).toString());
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
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}

	/**
	 * Fetches a query list that the users are allowed to access
	 * @param definitionId the definition Id
	 * @param userGroupId the user group Id
	 * @param isPublic the public flag
	 * @param type the query type
	 * @return RecordManagerRowSet the query list
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getListByFilter(
	    long definitionId, 
	    String userGroupId,
	    int isPublic,
	    int type
	    ) throws RecordManagerException {
		
		((Category) log).debug("Getting query list");
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rowSet = null;
		
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_Query_FetchLstByFilter(?,?,?,?)}");
			
			cs.setLong(1, definitionId);
			cs.setString(2, userGroupId);
			cs.setInt(3, isPublic);
			cs.setInt(4, type);
			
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
	 * Updates the query information; empty values are left unchanged
	 * @param queryId the query Id
	 * @param definitionId the definition Id
	 * @param ownerId the user group Id to which this query belongs
	 * @param name the query name
	 * @param isPublic the public flag
	 * @param queryType the query type
	 * @param outputType the output type
	 * @param image the xml image of the original report
	 * @throws RecordManagerException
	 */
	public void update(
	    long queryId,
	    String definitionId, 
	    String ownerId, 
	    String name,
	    String isPublic,
	    String queryType,
	    String outputType,
	    String image
		) throws RecordManagerException {
		
		((Category) log).debug("Getting query list");
		Connection con = null;
		
		try {
			con = getConnection();
			DynamicQuery dq = new DynamicQuery(con, "TS_QUERY");
			if (!ValidationUtil.isEmpty(definitionId))
				dq.setLong("FlPlnCmpntDefID", Long.parseLong(definitionId));
			if (!ValidationUtil.isEmpty(ownerId))
				dq.setLong("UsrGrpOwnerID", Long.parseLong(ownerId));
			if (!ValidationUtil.isEmpty(name))
				dq.setString("QueryNm", name);
			if (!ValidationUtil.isEmpty(isPublic))
				dq.setBoolean("PublicQryFlg", ConversionUtil.stringToBoolean(isPublic));
			if (!ValidationUtil.isEmpty(queryType))
				dq.setInt("QueryType", Integer.parseInt(queryType));
			if (!ValidationUtil.isEmpty(outputType))
				dq.setInt("OutputType", Integer.parseInt(outputType));
			if (!ValidationUtil.isEmpty(image))
				dq.setClob("QueryImage", image);
			
			dq.addWhereParam("QUERYID", new Long(queryId), Types.BIGINT);
			if (dq.executeUpdate() == 0) {
				throw new RecordManagerException(DAOLayerErrors.QUERY_NOT_FOUND,
				"Record not found.", this.getClass().getName(), 0);				
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(con);
		}
	}	
	
	/**
	 * Fetches a query list by user group ID
	 * @param userGroupId the user group Id
	 * @return RecordManagerRowSet the query list
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getListByUserGroupId(
	    String userGroupId
	    ) throws RecordManagerException {
		
		((Category) log).debug(new StringBuffer("Getting query list by user: ").append(userGroupId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rowSet = null;
        
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_QUERY_FETCHLSTBYUSRGRPLST(?)}");
            
			// input variables
			cs.setString(1, userGroupId);
            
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
	 * Fetches the user group list by query ID
	 * @param queryId the query ID
	 * @return RecordManagerRowSet the user group List
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getUserGroupListById(
	    long queryId
	    ) throws RecordManagerException {
		
		((Category) log).debug(new StringBuffer("Getting user group list by query: ").append(queryId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rowSet = null;
        
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_QueryToUsrGrp_FetchUsrLstByQueryID(?)}");
            
			// input variables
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
	 * Fetches the columns defined in the component definition
	 * @param definitionId the definition ID
	 * @return RecordManagerRowSet the column list
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getColumnList(
	    long definitionId
	    ) throws RecordManagerException {
		
		((Category) log).debug(new StringBuffer("Getting column list for definition id: ").append(definitionId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rowSet = null;
        
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_Report_FetchColumnLst(?)}");
            
			// input variables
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
	 * Fetches a list by query
	 * @param userGroupIdList the user group Id list
	 * @param definitionId the definition Id
	 * @param selectClause the select clause
	 * @param isCount whether only a count is requested
	 * @param whereClause the where clause
	 * @param orderByClause the order by clause
	 * @param queryScope the query scope
	 * @param blockStart the block start
	 * @param blockSize the block size
	 * @return RecordManagerRowSet the result list
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getListByQuery(
	    String userGroupIdList, 
	    long definitionId, 
	    String selectClause,
	    boolean isCount,
	    String whereClause,
	    String orderByClause,
	    String queryScope,
	    int blockStart,
	    int blockSize	    
		) throws RecordManagerException {
		
		((Category) log).debug("Getting list by query...");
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
            cs.setInt(7, blockSize);
            cs.setInt(8, blockStart);
            cs.setBoolean(9, isCount);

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
	 * Fetches the component definitions available for reporting
	 * @param type 1 for positive definition IDs, 2 for negative ones, 3 for all
	 * @return RecordManagerRowSet the definition list
	 * @throws RecordManagerException if the type is unknown or the query fails
	 */
	public RecordManagerRowSet getReportObjectsList(int type) throws RecordManagerException 
	{
	    ((Category) log).debug("get file plan component list");
		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			switch (type)
			{
				case 1:
					ps = con.prepareStatement("SELECT " + 
											  "FlPlnCmpntDefID \"FlPlnCmpntDefID\", " +
											  "FlPlnCmpntDefNm \"FlPlnCmpntDefNm\" " +
											  "FROM TS_FlPlnCmpntDef " +
										      "WHERE FlPlnCmpntDefID > 0 AND ( FlPlnCmpntDefID NOT IN (-26, -24, -23, -16, -8, -6)) " +
										      "ORDER BY FlPlnCmpntDefNm");
					break;
				case 2:
					ps = con.prepareStatement("SELECT " +
											  "FlPlnCmpntDefID \"FlPlnCmpntDefID\", " +
											  "FlPlnCmpntDefNm \"FlPlnCmpntDefNm\" " +
											  "FROM TS_FlPlnCmpntDef " +
											  "WHERE FlPlnCmpntDefID < 0 AND ( FlPlnCmpntDefID NOT IN (-26, -24, -23, -16, -8, -6)) " +
											  "ORDER BY FlPlnCmpntDefNm");
					break;
				case 3:
                    ps = con.prepareStatement("SELECT " +
											  "FlPlnCmpntDefID \"FlPlnCmpntDefID\", " +
											  "FlPlnCmpntDefNm \"FlPlnCmpntDefNm\" " +
                                              "FROM TS_FlPlnCmpntDef " +
                                              "WHERE ( FlPlnCmpntDefID NOT IN (-26, -24, -23, -16, -8, -6)) " +
											  "ORDER BY FlPlnCmpntDefNm");
					break;
				default:
					throw new RecordManagerException (BusinessLayerError.QUERY_INVALID_OBJECT_TYPE,
		                    "QUERY_INVALID_OBJECT_TYPE",
		                    this.getClass().getName(), 0);
			}
			rs = ps.executeQuery();
			crs = new RecordManagerRowSet (rs);
		} catch (SQLException sqle) {
			throw new RecordManagerException(this.getClass().getName(), sqle, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		}
		return crs;		
	}	
	
}
