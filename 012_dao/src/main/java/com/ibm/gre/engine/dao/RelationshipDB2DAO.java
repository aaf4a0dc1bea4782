package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * DB2 implementation of RelationshipDAO. Each method gets a connection, runs one stored procedure,
 * and closes everything it opened in the finally block, whether or not the call succeeded. An
 * SQLException is rethrown as RecordManagerException carrying the class name and dbConfig.
 */
public class RelationshipDB2DAO extends CommonDAO implements RelationshipDAO {
	
	public RelationshipDB2DAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

	/**
	 * Gets a list of ancestors (related file plan components) for a file plan component.
	 * @param filePlanComponentId long the unique identifier for the file plan component.
	 * @param viewId long the unique identifier for the view.
	 * @return RecordManagerRowSet rowset the ancestor list.
	 * @throws RecordManagerException application-specific sql exception.
	 */
	public RecordManagerRowSet getAncestorListByComponentId(long filePlanComponentId, long viewId)
	throws RecordManagerException {
		log.debug(new StringBuffer("Get ancestor list by file plan component id: ").append(filePlanComponentId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			// Component id goes first and view id second. The ancestor, descendent list, tree and
			// count procedures all share this order.
			cs = con.prepareCall("{call TS_FlPlnRel_FetchAncstrLstByCmpntID(?,?)}");
			cs.setLong(1, filePlanComponentId);
			cs.setLong(2, viewId);
			cs.execute();
			rs = cs.getResultSet();
			// The rowset is built inside the try, before the finally block closes rs, cs and con.
			// Callers only ever receive the rowset, never the result set itself.
			crs = new RecordManagerRowSet(rs);
		}
		catch(SQLException e) {
			// Only SQLException is wrapped. Runtime exceptions pass through unchanged, and the
			// finally block still closes resources.
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;	
	}
	
	/**
	 * Gets a list of descendents (related file plan components) for a file plan component.
	 * @param filePlanComponentId long the unique identifier for the file plan component.
	 * @param viewId long the unique identifier of the view.
	 * @return RecordManagerRowSet rowset the descendent list.
	 * @throws RecordManagerException application-specific sql exception.
	 */
	public RecordManagerRowSet getDescendentListByComponentId(long filePlanComponentId, long viewId)
	throws RecordManagerException {
		log.debug(new StringBuffer("Get descendent list by file plan component id: ").append(filePlanComponentId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_FlPlnRel_FetchAllDscndtByCmpntID(?,?)}");
			cs.setLong(1, filePlanComponentId);
			cs.setLong(2, viewId);
			cs.execute();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);
		}
		catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;	
	}
	
	/**
	 * Gets a tree of descendents (related file plan components) for a file plan component.
	 * @param filePlanComponentId long the unique identifier for the file plan component.
	 * @param viewId long the unique identifier of the view.
	 * @return RecordManagerRowSet rowset the descendent tree.
	 * @throws RecordManagerException application-specific sql exception.
	 */
	public RecordManagerRowSet getDescendentTreeByComponentId(long filePlanComponentId, long viewId)
	throws RecordManagerException {
		log.debug(new StringBuffer("Get descendent tree by file plan component id: ").append(filePlanComponentId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_FlPlnRel_FetchDscndtTreeByCmpntID(?,?)}");
			cs.setLong(1, filePlanComponentId);
			cs.setLong(2, viewId);
			cs.execute();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);
		}
		catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;	
	}
	
	/**
	 * Inserts new relationship(s).
	 * @param userGroupIdList String comma separated user group id list that specifies the security profile.
	 * @param targetId long unique identifier of the target.
	 * @param viewId long unique identifier of the view.
	 * @param sourceId long unique identifier of the source.
	 * @return long unique identifier of the first relationship inserted.
	 * @throws RecordManagerException application-specific sql exception.
	 */
	public long insert(String userGroupIdList, long targetId, long viewId, long sourceId)
	throws RecordManagerException {
		log.debug(new StringBuffer("Inserting new relationship: ").append(userGroupIdList)
										.append(", ").append(sourceId)
										.append(", ").append(targetId)
										.append(", ").append(viewId).toString());
		Connection con = null;
		CallableStatement cs = null;
		long id = 0;


		try {
			con = getConnection();
			// The procedure takes source before target, the reverse of this method's argument
			// order. Parameter 1 is the user group list that sets the security profile.
			cs = con.prepareCall("{call TS_FlPlnRel_Insert(?,?,?,?,?)}");			
			cs.setString(1, userGroupIdList);
			cs.setLong(2, sourceId);
			cs.setLong(3, targetId);
			cs.setLong(4, viewId);		
			// The out parameter must be registered before execute, or getLong(5) cannot read it.
			// JDBC returns 0 when the value is SQL NULL, so a returned 0 may mean no id was set.
			cs.registerOutParameter(5, Types.BIGINT);
			cs.execute(); 
			id = cs.getLong(5);
		}
		catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			// No result set is opened here, so only the statement and connection are closed.
			DAOUtil.closeResources(cs, con);
		}
		return id;
	}
	

	/**
	 * Deletes relationship(s).
	 * @param userGroupIdList String comma separated user group id list that specifies the security profile.
	 * @param targetId long unique identifier of the target.
	 * @param viewId long unique identifier of the view.
	 * @param sourceId long unique identifier of the source.
	 * @throws RecordManagerException application-specific sql exception.
	 */
	public void delete(String userGroupIdList, long targetId, long viewId, long sourceId)
	throws RecordManagerException {
		log.debug("Deleting relationship...");
		Connection con = null;
		CallableStatement cs = null;
		
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_FlPlnRel_Delete(?,?,?,?)}");
			cs.setString(1, userGroupIdList);
			// Same order as insert: source in 2, target in 3, view in 4.
			cs.setLong(2, sourceId);
			cs.setLong(3, targetId);
			cs.setLong(4, viewId);
			cs.execute();
		}
		catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			DAOUtil.closeResources(cs, con);
		}
	}
	
	/**
	 * Gets all of the relationships for a given file plan component.
	 * @param sourceId long
	 * @param viewId long
	 * @return RecordManagerRowSet the relationship list based on input sourceId.
	 * @throws RecordManagerException application-specific sql exception.
	 */
	public RecordManagerRowSet getListBySourceComponentId(String userGroupIdList, long sourceId, long viewId, int currentBlock, int blockSize)
	throws RecordManagerException {
		log.debug(new StringBuffer("Get list by source component id: ").append(sourceId)
						.append(" for view ID: ").append(viewId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_FlPlnRel_FetchLstBySrcID(?,?,?,?,?)}");
			cs.setString(1, userGroupIdList);	
			cs.setLong(2, sourceId);
			cs.setLong(3, viewId);
			// currentBlock and blockSize are passed as given, without range checks.
			cs.setInt(4, currentBlock);
			cs.setInt(5, blockSize);
			cs.execute();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);
		}
		catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;	
	}
	
		
	/**
	 * Gets all of the relationships for a given file plan component.
	 * @param targetId long
	 * @param viewId long
	 * @return RecordManagerRowSet the relationship list based on input targetId.
	 * @throws RecordManagerException application-specific sql exception.
	 */
	public RecordManagerRowSet getListByTargetComponentId(String userGroupIdList, long targetId, long viewId)
	throws RecordManagerException {
		log.debug(new StringBuffer("Get list by target component id: ").append(targetId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_FlPlnRel_FetchLstByTgtID(?,?,?)}");
			cs.setString(1, userGroupIdList);
			cs.setLong(2, targetId);
			cs.setLong(3, viewId);
			cs.execute();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);
		}
		catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;	
	}
	
	public RecordManagerRowSet updateSource(String userGroupIdList, long targetId, long viewId, long oldSourceId, long newSourceId)
	throws RecordManagerException {
		log.debug("Updating source relationship...");
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_FlPlnRel_UpdateSrc(?,?,?,?,?)}");
			cs.setString(1, userGroupIdList);
			// This order differs from insert and delete. Target comes first, then the old and new
			// source, with view last.
			cs.setLong(2, targetId);
			cs.setLong(3, oldSourceId);
			cs.setLong(4, newSourceId);
			cs.setLong(5, viewId);
			cs.execute();
			rs = cs.getResultSet();
			// getResultSet returns null when the procedure yields no result set. In that case this
			// method returns null, so callers must check for it.
			if(rs != null) {
				crs = new RecordManagerRowSet(rs);
			}
		}
		catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;	
	}


	/**
	 * Gets a count of descendents (related file plan components) for a file plan component.
	 * @param filePlanComponentId long the unique identifier for the file plan component.
	 * @param viewId long the unique identifier for the view.
	 * @return long the descendent count.
	 * @throws RecordManagerException application-specific sql exception.
	 */
	public long getDescendentCountByComponentId(long filePlanComponentId, long viewId)
	throws RecordManagerException {
		log.debug(new StringBuffer("Get descendent count by file plan component id: ").append(filePlanComponentId).toString());
		Connection con = null;
		CallableStatement cs = null;
		long count = 0;
		
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_FlPlnRel_FetchDscndtCntByCmpntID(?,?,?)}");
			cs.setLong(1, filePlanComponentId);
			cs.setLong(2, viewId);
			// Registered before execute so the count can be read. An SQL NULL count comes back as
			// 0.
			cs.registerOutParameter(3, Types.BIGINT);
			cs.execute();
			count = cs.getLong(3);		
		}
		catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			DAOUtil.closeResources(cs, con);
		}
		return count;	
	}
}
