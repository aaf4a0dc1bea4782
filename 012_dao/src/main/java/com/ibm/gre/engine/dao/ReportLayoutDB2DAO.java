package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.SQLStatements;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.StringTokenizer;

/**
 * DB2 implementation of ReportLayoutDAO, covering report layouts and their links to user groups.
 * Link inserts and deletes use one batched prepared statement, while reads call stored procedures.
 */
public class ReportLayoutDB2DAO extends CommonDAO implements ReportLayoutDAO {
	
	public ReportLayoutDB2DAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}
	
	/**
	 * Inserts report layout and user group link(s).
	 * @param reportIdList String comma separated report layout identifiers.
	 * @param userGroupIdList String comma separated user group identifiers.
	 * @throws RecordManagerException application-specific sql exception.
	 * @see com.ibm.gre.engine.dao.ReportLayoutDAO#insertUserGroupList(java.lang.String, java.lang.String)
	 */
	public void insertUserGroupList(String reportIdList, String userGroupIdList)
	throws RecordManagerException {
		log.debug("Inserting report layout(s) for user/group.");
		Connection con = null;
		PreparedStatement ps = null;
		
		try {
			con = getConnection();
			// The two lists are paired by position, and the loop stops when either runs out. For
			// reportIdList "1,2,3" and userGroupIdList "7,8" the pairs are (1,7) and (2,8), and
			// report 3 is ignored. Neither list may be null, since StringTokenizer rejects a null
			// string.
			StringTokenizer uToken = new StringTokenizer(userGroupIdList, ",");
			StringTokenizer rToken = new StringTokenizer(reportIdList, ",");
			ps = con.prepareStatement(SQLStatements.REPORT_LAYOUT_TO_USERGROUP_INSERT);
			String reportId, userId;
			
			while(uToken.hasMoreElements() && rToken.hasMoreElements()) {
				reportId = (String) rToken.nextElement();
				userId = (String) uToken.nextElement();
				// Parameters are reset before each pair, so every batch entry holds only the
				// values set for it.
				ps.clearParameters();
				// Tokens are split on commas only, so each must be bare digits. A space or any
				// other character makes Long.parseLong throw NumberFormatException, which is not
				// wrapped, though finally still closes resources.
				ps.setLong(1, Long.parseLong(reportId));
				ps.setLong(2, Long.parseLong(userId));
				ps.addBatch();
			}

			if(ps != null) {
				// All pairs reach the database in one batch. A failing entry surfaces as an
				// SQLException and is wrapped.
				ps.executeBatch();
			}
		} 
		catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			// No result set is used, so only the statement and connection are closed.
			DAOUtil.closeResources(ps, con);
		}
	}
	
	/**
	 * Deletes report layout and user group link(s).
	 * @param reportIdList String comma separated report layout identifiers.
	 * @param userGroupIdList String comma separated user group identifiers.
	 * @throws RecordManagerException application-specific sql exception.
	 * @see com.ibm.gre.engine.dao.ReportLayoutDAO#deleteUserGroupList(java.lang.String, java.lang.String)
	 */
	public void deleteUserGroupList(String reportIdList, String userGroupIdList)
	throws RecordManagerException {
		log.debug("Deleting report layout(s) for user/group.");
		Connection con = null;
		PreparedStatement ps = null;
		
		try {
			con = getConnection();
			StringTokenizer uToken = new StringTokenizer(userGroupIdList, ",");
			StringTokenizer rToken = new StringTokenizer(reportIdList, ",");
			ps = con.prepareStatement(SQLStatements.REPORT_LAYOUT_TO_USERGROUP_DELETE);
			String reportId, userId;
			
			// Pairing works as in insertUserGroupList: by position, stopping at the shorter list,
			// with the same parsing rules.
			while(uToken.hasMoreElements() && rToken.hasMoreElements()) {
				reportId = (String) rToken.nextElement();
				userId = (String) uToken.nextElement();
				ps.clearParameters();
				ps.setLong(1, Long.parseLong(reportId));
				ps.setLong(2, Long.parseLong(userId));
				ps.addBatch();
			}

			if(ps != null) {
				ps.executeBatch();
			}
		} 
		catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			DAOUtil.closeResources(ps, con);
		}
	}


	/**
	 * Gets list of report layouts for a file plan component definition.
	 * @param definitionId long the file plan component definition identifier.
	 * @return RecordManagerRowSet list of report layouts.
	 * @throws RecordManagerException application-specific sql exception.
	 * @see com.ibm.gre.engine.dao.ReportLayoutDAO#getListByDefinitionId(long)
	 */
	public RecordManagerRowSet getListByDefinitionId(long definitionId)
	throws RecordManagerException {
		log.debug(new StringBuffer("Getting report layout list for definition id: ").append(definitionId).toString());
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		RecordManagerRowSet rowSet = null;
		
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_ReportLt_FetchLstByFlPlnCmpntDefID(?)}");
			cs.setLong(1, definitionId);
			cs.execute();
			rs = cs.getResultSet(); 
			rowSet = new RecordManagerRowSet(rs);
		}
		catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return rowSet;			
	}

	
	/**
	 * Gets a list of report layouts linked to a user group.
	 * @param userGroupId String user group identifier.
	 * @return RecordManagerRowSet list of report layouts.
	 * @throws RecordManagerException application-specific sql exception.
	 * @see com.ibm.gre.engine.dao.ReportLayoutDAO#getListByUserGroupId(java.lang.String)
	 */
	public RecordManagerRowSet getListByUserGroupId(String userGroupId)
	throws RecordManagerException {
		log.debug(new StringBuffer("Getting report layout list for user/group id: ").append(userGroupId).toString());
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		RecordManagerRowSet rowSet = null;
		
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_REPORTLT_FETCHLSTBYUSRGRPLST(?)}");
			// The user group id is passed as the string given. Unlike the ids in the link methods,
			// it is not parsed to a number.
			cs.setString(1, userGroupId);
			cs.execute();
			rs = cs.getResultSet(); 
			rowSet = new RecordManagerRowSet(rs);
		}
		catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return rowSet;			
	}

	
	/**
	 * Gets list of user groups linked to the specified report layout.
	 * @param reportId long the report layout identifier.
	 * @return RecordManagerRowSet list of user groups.
	 * @throws RecordManagerException application-specific sql exception.
	 * @see com.ibm.gre.engine.dao.ReportLayoutDAO#getUserGroupListById(long)
	 */
	public RecordManagerRowSet getUserGroupListById(long reportId)
	throws RecordManagerException {
		log.debug(new StringBuffer("Getting user/group list for report layout id: ").append(reportId).toString());
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		RecordManagerRowSet rowSet = null;
		
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_ReportLtToUsrGrp_FetchUsrLstByRptLtID(?)}");
			cs.setLong(1, reportId);
			cs.execute();
			rs = cs.getResultSet(); 
			rowSet = new RecordManagerRowSet(rs);
		}
		catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return rowSet;			
	}
	
	
	/**
	 * Gets a list of all report layouts, with linked user group information.
	 * @return RecordManagerRowSet list of report layouts.
	 * @throws RecordManagerException application-specific sql exception.
	 * @see com.ibm.gre.engine.dao.ReportLayoutDAO#getList()
	 */
	public RecordManagerRowSet getList()
	throws RecordManagerException {
		log.debug("Getting reoprt layout list.");
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		RecordManagerRowSet rowSet = null;
		
		try {
			con = getConnection();
			// This procedure takes no arguments, so the call has empty parentheses.
			cs = con.prepareCall("{call TS_ReportLt_FetchLst()}");
			cs.execute();
			rs = cs.getResultSet(); 
			rowSet = new RecordManagerRowSet(rs);
		}
		catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return rowSet;			
	}
}
