package com.ibm.gre.engine.dao.common;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.PermissionDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.StringTokenizer;

/**
 * DAO for database related activities related to Permission Record Host data.
 * This class member variables cannot be
 * referenced as building block for a function,
 * all locking mechanism should be implemented at DAO object's instantiation
 * level.
 */
public abstract class PermissionCommonDAO extends CommonDAO implements PermissionDAO {

	// maximum number of file plan component IDs passed to one stored procedure call
	private static final int parameterMAXLength = 6;

	/**
	 * Constructor sets member variables
	 * @param dbConfig 
	 * @throws RecordManagerException 
	 */
	public PermissionCommonDAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

	/**
	 * inserts a new access control policy, call generic sp
	 * @param storedProcedure
	 * @param accessContolPolicyName
	 * @return the new permission id
	 * @throws RecordManagerException
	 */
	//	inserts new permission
	public long insertImpl(String storedProcedure, String accessContolPolicyName) throws RecordManagerException {
		log.debug(new StringBuffer("inserting permission for access control policy: ").append(accessContolPolicyName)
				.toString());
		log.debug(new StringBuffer("using stored procedure: ").append(storedProcedure).toString());
		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			// calling stored procedure
			cs = con.prepareCall(storedProcedure);
			cs.setString(1, accessContolPolicyName);
			cs.registerOutParameter(2, java.sql.Types.BIGINT);
			cs.execute();
			return cs.getLong(2);
		}
		catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, this.dbConfig);
		}
		finally {
			DAOUtil.closeResources(cs, con);
		}
	}

	/**
	 * deletes an access control policy
	 * @param storedProcedure
	 * @param accessContolPolicyID
	 * @throws RecordManagerException
	 */
	//	delete permissions
	public void deleteImpl(String storedProcedure, long accessContolPolicyID) throws RecordManagerException {
		log.debug(new StringBuffer("deleting access control policy ID: ").append(accessContolPolicyID).toString());
		log.debug(new StringBuffer("using stored procedure: ").append(storedProcedure).toString());
		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			// calling stored procedure
			cs = con.prepareCall(storedProcedure);
			cs.setLong(1, accessContolPolicyID);
			//execute the query
			cs.execute();
		}
		catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, this.dbConfig);
		}
		finally {
			DAOUtil.closeResources(cs, con);
		}
	}

	/**
	 * clones an access control policy
	 * @param storedProcedure
	 * @param accessControlPolicyOldID
	 * @return the new access control policy id
	 * @throws RecordManagerException
	 */
	//	clones a access control policy
	public long cloneImpl(String storedProcedure, long accessControlPolicyOldID) throws RecordManagerException {
		log.debug(new StringBuffer("using stored procedure: ").append(storedProcedure).toString());
		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			// calling stored procedure
			cs = con.prepareCall(storedProcedure);
			cs.setLong(1, accessControlPolicyOldID);
			cs.registerOutParameter(2, java.sql.Types.BIGINT);
			cs.execute();
			return cs.getLong(2);
		}
		catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, this.dbConfig);
		}
		finally {
			DAOUtil.closeResources(cs, con);
		}
	}

	/**
	 * 
	 * gets list of access control entries
	 * @param storedProcedure
	 * @param accessControlPolicyID
	 * @param recordHostID
	 * @param filePlanCompDefID
	 * @return 
	 * @throws RecordManagerException
	 */
	//	gets list of access permissions for a ACP
	public RecordManagerRowSet getListByIDImpl(String storedProcedure, long accessControlPolicyID, long recordHostID,
			long filePlanCompDefID) throws RecordManagerException {
		log.debug(new StringBuffer("using stored procedure: ").append(storedProcedure).toString());
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		RecordManagerRowSet rmrs = null;
		try {
			con = getConnection();
			// calling stored procedure
			cs = con.prepareCall(storedProcedure);
			cs.setLong(1, accessControlPolicyID);
			cs.setLong(2, recordHostID);
			cs.setLong(3, filePlanCompDefID);
			cs.execute();
			rs = cs.getResultSet();
			rmrs = new RecordManagerRowSet(rs);
			return rmrs;
		}
		catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, this.dbConfig);
		}
		finally {
			DAOUtil.closeResources(rs, cs, con);
		}
	}

	/**
	 * gets the permissions for a file plan component
	 * 
	 * @param storedProcedure
	 * @param userGroupList
	 * @param filePlanComponentID
	 * @return 
	 * @throws RecordManagerException
	 */
	//	gets list of permissions
	public RecordManagerRowSet getPermissionsByIDImpl(String storedProcedure, String userGroupList,
			long filePlanComponentID) throws RecordManagerException {
		log.debug(new StringBuffer("using stored procedure: ").append(storedProcedure).toString());
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		RecordManagerRowSet rmrs = null;
		log.debug(new StringBuffer("List of user IDs: ").append(userGroupList).toString());
		try {
			con = getConnection();
			// calling stored procedure
			cs = con.prepareCall(storedProcedure);
			cs.setString(1, userGroupList);
			cs.setLong(2, filePlanComponentID);
			cs.executeQuery();
			rs = cs.getResultSet();
			rmrs = new RecordManagerRowSet(rs);
			return rmrs;
		}
		catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, this.dbConfig);
		}
		finally {
			DAOUtil.closeResources(rs, cs, con);
		}
	}

	/**
	 *  return a list of changed permissions
	 *  
	 * @param storedProcedure
	 * @param cursorId
	 * @param start
	 * @param size
	 * @return 
	 * @throws RecordManagerException
	 */
	//	gets list of changed permissions
	public RecordManagerRowSet getChangedPermissionsImpl(String storedProcedure, long cursorId, int start, int size)
			throws RecordManagerException {
		log.debug(new StringBuffer("using stored procedure: ").append(storedProcedure).toString());
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		RecordManagerRowSet rmrs = null;
		try {
			con = getConnection();
			// calling stored procedure
			cs = con.prepareCall(storedProcedure);

			cs.setLong(1, cursorId);
			cs.setInt(2, start);
			cs.setInt(3, size);
			cs.execute();
			rs = cs.getResultSet();
			rmrs = new RecordManagerRowSet(rs);
			return rmrs;
		}
		catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, this.dbConfig);
		}
		finally {
			DAOUtil.closeResources(rs, cs, con);
		}
	}

	/**
	 * returns a list of new permissions,similar method to changed permission
	 * @param storedProcedure
	 * @param cursorId
	 * @param start
	 * @param size
	 * @return 
	 * @throws RecordManagerException
	 */
	//	gets list of new permissions
	public RecordManagerRowSet getNewPermissionsImpl(String storedProcedure, long cursorId, int start, int size)
			throws RecordManagerException {
		log.debug(new StringBuffer("using stored procedure: ").append(storedProcedure).toString());
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		RecordManagerRowSet rmrs = null;
		try {
			con = getConnection();
			// calling stored procedure
			cs = con.prepareCall(storedProcedure);
			cs.setLong(1, cursorId);
			cs.setInt(2, start);
			cs.setInt(3, size);
			cs.execute();
			rs = cs.getResultSet();
			rmrs = new RecordManagerRowSet(rs);
			return rmrs;
		}
		catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, this.dbConfig);
		}
		finally {
			DAOUtil.closeResources(rs, cs, con);
		}
	}

	/**
	 * generic function to delete cursor
	 * @param cursorId
	 * @throws RecordManagerException
	 */
	//	deletes the cursor
	public void deleteCursor(long cursorId) throws RecordManagerException {
		log.debug("deleting cursor");
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = getConnection();
			ps = con.prepareStatement("DELETE FROM TS_Cursors WHERE CrsID=?");
			ps.setLong(1, cursorId);
			ps.executeUpdate();
		}
		catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, this.dbConfig);
		}
		finally {
			DAOUtil.closeResources(ps, con);
		}
	}

	/**
	 * gets allowed mask, checks permissions for different file plan component IDs
	 * @param storedProc
	 * @param userGroupList
	 * @param recordHostID
	 * @param componentIDList
	 * @return 
	 * @throws RecordManagerException
	 */
	//gets allowed action masks for a specific list of file plan components
	public RecordManagerRowSet getAllowedActionMasksImpl(String storedProc, String userGroupList, long recordHostID,
			String componentIDList) throws RecordManagerException {
		log.debug(new StringBuffer("getting allowed action masks for user group ").append(userGroupList).toString());
		log.debug(new StringBuffer("using stored procedure: ").append(storedProc).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rmrs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			new StringBuffer(componentIDList);
			// calling stored procedure
			cs = con.prepareCall(storedProc);

			// string tokenizer to break up the list of file plan components into batches,
			// the stored procedure is called once per batch
			StringTokenizer tokenizer = new StringTokenizer(componentIDList, ",");
			StringBuffer stringBufferPart = new StringBuffer(100);
			int index = 0;

			int maxLength = parameterMAXLength;

			while (tokenizer.hasMoreElements()) {
				if (index < maxLength) {
					stringBufferPart.append(tokenizer.nextToken());
				}

				if (index < maxLength && (tokenizer.hasMoreElements() || stringBufferPart.length() <= 0)) {
					stringBufferPart.append(",");
				}
				else {
					log.debug(new StringBuffer("userGroupList ").append(userGroupList.toString()).toString());
					log.debug(new StringBuffer("hostID ").append(recordHostID).toString());
					log.debug(new StringBuffer("stringBufferPart ").append(stringBufferPart.toString()).toString());

					cs.setString(1, userGroupList);
					cs.setLong(2, recordHostID);
					cs.setString(3, stringBufferPart.toString());

					cs.execute();
					rs = cs.getResultSet();
					stringBufferPart = new StringBuffer(100);
					index = 0;
					if (null != rmrs) {
						//if there is some data adds it to rmrs
						while (rs.next()) {
							rmrs.addRow();
							rmrs.updateString("FlPlnCmpntID", rs.getString("FlPlnCmpntID"));
							rmrs.updateLong("RecHsID", rs.getLong("RecHsID"));
							rmrs.updateString("XtRecID", rs.getString("XtRecID"));
							rmrs.updateLong("FlPlnCmpntActnMsk", rs.getLong("FlPlnCmpntActnMsk"));
						}
					}
					else {
						rmrs = new RecordManagerRowSet(rs);
					}
				}
				index++;
			}
			return rmrs;
		}
		catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, this.dbConfig);
		}
		finally {
			DAOUtil.closeResources(rs, cs, con);
		}
	}

	/*
	 * mass ACP operation
	 */
	//mass permissioning operations on TS_AccCtrlPlcyEnt
	public void changePermissionList(int permissionChangeType, String permissionList) throws RecordManagerException {
		Connection con = null;
		Statement stmt = null;
		ResultSet rs = null;
		RecordManagerRowSet rmrs = null;
		try {
			con = getConnection();
			// a list of item separated by ;
			StringTokenizer sToken = new StringTokenizer(permissionList, ";");
			String sql = null;
			String sqlStart = null;
			switch (permissionChangeType) {
			case 2:
				sqlStart = "Insert INTO TS_AccCtrlPlcyEnt (AccCtrlPlcyID, FlPlnCmpntDefID, UsrGrpID, FlPlnCmpntActnMsk) VALUES ";
				break;
			case 3:
				sqlStart = "Update TS_AccCtrlPlcyEnt SET  ";
				break;
			case 4:
				sqlStart = "Delete FROM  TS_AccCtrlPlcyEnt WHERE ";
				break;
			}

			stmt = con.createStatement();
			while (sToken.hasMoreElements()) {
				sql = null;
				sql = new StringBuffer(String.valueOf(sqlStart)).append(sToken.nextElement()).append(";").toString();
				// adds sql statement to a batch
				stmt.addBatch(sql);
			}
			stmt.executeBatch();
			return;
		}
		catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, this.dbConfig);
		}
		finally {
			DAOUtil.closeResources(null, null, stmt, con);
			DAOUtil.closeResources(rs);
		}
	}

	/**
	 * sets the access control policy id
	 * @param storedProc
	 * @param userGroupList
	 * @param filePlanComponentID
	 * @param inheritFromParentFlg
	 * @param resetDescendentsFlg
	 * @param newAccessControlPolicyID
	 * @param oldAccessControlPolicyID
	 * @return 
	 * @throws RecordManagerException
	 */
	//	set ACP to access a file plan comp def
	public RecordManagerRowSet setAccessControlPolicyImpl(String storedProc, String userGroupList, long filePlanComponentID,
			boolean inheritFromParentFlg, boolean resetDescendentsFlg, long newAccessControlPolicyID,
			long oldAccessControlPolicyID) throws RecordManagerException {
		log.debug(new StringBuffer("file plan comp id: ").append(filePlanComponentID).append(", new ACL: ").append(
				newAccessControlPolicyID).append(", old ACL: ").append(oldAccessControlPolicyID).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rmrs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall(storedProc);
			cs.setString(1, userGroupList);
			cs.setLong(2, filePlanComponentID);
			cs.setBoolean(3, inheritFromParentFlg);
			cs.setBoolean(4, resetDescendentsFlg);
			if (inheritFromParentFlg) {
				cs.setNull(5, Types.BIGINT);
			}
			else {
				cs.setLong(5, newAccessControlPolicyID);
			}
			cs.setLong(6, oldAccessControlPolicyID);
			cs.execute();

			rs = cs.getResultSet();
			if (rs != null) {
				rmrs = new RecordManagerRowSet(rs);
			}
		}
		catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, this.dbConfig);
		}
		finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return rmrs;
	}

	/**
	 * resets the access control policy
	 * @param storedProcedure
	 * @return
	 * @throws RecordManagerException 
	 */
	//	reset acp
	public RecordManagerRowSet reSetAccessControlPolicyImpl(String storedProcedure) throws RecordManagerException {
		log.debug("resetting Acess control policy");
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rmrs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall(storedProcedure);
			cs.execute();
			rs = cs.getResultSet();
			if (rs != null) {
				rmrs = new RecordManagerRowSet(rs);
			}
			log.debug(new StringBuffer("size :").append(rmrs == null ? 0 : rmrs.size()).toString());
		}
		catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, this.dbConfig);
		}
		finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return rmrs;

	}

	/**
	 * finds out when the object perms change for the root
	 * @param storedProc
	 * @param accessControlPolicyID
	 * @return 
	 * @throws RecordManagerException
	 */
	//	gets the cursor for permissions changed on the root
	public RecordManagerRowSet getCursorWhenPermissionsChangedOnTheRootImpl(String storedProc, long accessControlPolicyID)
			throws RecordManagerException {
		log.debug(new StringBuffer("CALL TS_PermCursor_CreateRootPermCrs for : ").append(accessControlPolicyID)
				.toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rmrs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall(storedProc);
			cs.setLong(1, accessControlPolicyID);
			cs.execute();
			rs = cs.getResultSet();
			if (rs != null) {
				rmrs = new RecordManagerRowSet(rs);
			}
		}
		catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, this.dbConfig);
		}
		finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return rmrs;
	}

	/**
	 * checks if an entry existe in TS_AccCtrlPlcyEnt
	 * 
	 * @param accessControlPolicyID
	 * @param filePlanCompDefID
	 * @param userGroupID
	 * @return 
	 * @throws RecordManagerException
	 */
	//	checks if a row exists in TS_AccCtrlPlcyEnt
	public boolean checkIfExists(long accessControlPolicyID, long filePlanCompDefID, long userGroupID)
			throws RecordManagerException {
		log.debug(new StringBuffer("checking of permissions exist for group: ").append(userGroupID).append(
				" file comp: ").append(filePlanCompDefID).append(" with access control policy: ").append(
				accessControlPolicyID).toString());
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			//check whether tuples exist with the above parameters
			con = getConnection();
			ps = con
					.prepareStatement(
							"SELECT DISTINCT 1 FROM TS_AccCtrlPlcyEnt WHERE AccCtrlPlcyID = ? AND FlPlnCmpntDefID = ?  AND UsrGrpID = ?");
			ps.setLong(1, accessControlPolicyID);
			ps.setLong(2, filePlanCompDefID);
			ps.setLong(3, userGroupID);

			rs = ps.executeQuery();
			//means a record already exists with same values
			if (rs.next()) {
				return true;
			}
			else {
				return false;
			}
		}
		catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, this.dbConfig);
		}
		finally {
			DAOUtil.closeResources(ps, con);
		}
	}

	/*
	 * Cursor based operations
	 */

	//creates a cursor in database
	public void openCursorImpl(String storedProc, String guid, long filePlanComponentID, long recordHostID)
			throws RecordManagerException {
		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			// calling stored procedure
			cs = con.prepareCall(storedProc);
			cs.setString(1, guid);
			cs.setLong(2, filePlanComponentID);
			cs.setLong(3, recordHostID);
			cs.execute();
		}
		catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, this.dbConfig);
		}
		finally {
			DAOUtil.closeResources(cs, con);
		}
	}

	//	fetches the cursor from database
	public RecordManagerRowSet fetchCursorImpl(String storedProc, String guid, int blockSize) throws RecordManagerException {
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		RecordManagerRowSet rmrs = null;
		try {
			con = getConnection();
			// calling stored procedure
			cs = con.prepareCall(storedProc);
			cs.setString(1, guid);
			cs.setInt(2, blockSize);
			cs.execute();
			rs = cs.getResultSet();
			rmrs = new RecordManagerRowSet(rs);
			return rmrs;
		}
		catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, this.dbConfig);
		}
		finally {
			DAOUtil.closeResources(cs, con);
		}
	}

	//	closes the database cursor
	public void closeCursorImpl(String storedProc, String guid) throws RecordManagerException {
		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			// calling stored procedure
			cs = con.prepareCall(storedProc);
			cs.setString(1, guid);
			cs.execute();
		}
		catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, this.dbConfig);
		}
		finally {
			DAOUtil.closeResources(cs, con);
		}
	}

	/**
	 * 
	 * Sets an Acess Control Policy ID
	 * @param accessControlPolicyID
	 * @param lifeCycleCodePhaseID
	 * @throws RecordManagerException 
	 */
	//	  This method updates a TS_LfCclCdToPhs entry with an access control policy
	public void setAccessControlPolicy(long accessControlPolicyID, long lifeCycleCodePhaseID)
			throws RecordManagerException {
		log.debug(new StringBuffer("setting access control policy: ").append(accessControlPolicyID).append(
				" for life cycle: ").append(lifeCycleCodePhaseID).toString());
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = getConnection();
			ps = con.prepareStatement("Update TS_LfCclCdToPhs SET AccCtrlPlcyID = ? WHERE LfCclCdToPhsID = ?");
			// -1 means no access control policy
			if (accessControlPolicyID == -1L) {
				ps.setNull(1, Types.BIGINT);
			}
			else {
				ps.setLong(1, accessControlPolicyID);
			}
			ps.setLong(2, lifeCycleCodePhaseID);
			ps.execute();
		}
		catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, this.dbConfig);
		}
		finally {
			DAOUtil.closeResources(ps, con);
		}
	}

	/**
	 *  obtains the phase access control policy
	 * @param lifeCycleCodePhaseID
	 * @return 
	 * @throws RecordManagerException
	 */
	//  selects an access control policy from a phase
	public long getPhaseAccessControlPolicyID(long lifeCycleCodePhaseID) throws RecordManagerException {
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			ps = con.prepareStatement("Select AccCtrlPlcyID  FROM TS_LfCclCdToPhs WHERE LfCclCdToPhsID = ?");
			ps.setLong(1, lifeCycleCodePhaseID);
			rs = ps.executeQuery();
			rs.next();
			return rs.getLong("AccCtrlPlcyID");
		}
		catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, this.dbConfig);
		}
		finally {
			DAOUtil.closeResources(ps, con);
		}
	}

}
