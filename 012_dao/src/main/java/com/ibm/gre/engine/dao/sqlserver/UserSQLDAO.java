package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.UserDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetSQL;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * SQL implementation for the User Data Access Object. This class has methods
 * used to perform transactional work related to the User and should be called
 * underneath the User Manager.
 * 
 */

public class UserSQLDAO extends CommonDAO implements UserDAO {
	/**
	 * UserSQLDAO constructor.
	 * 
	 * @param dbConfig
	 *            the database configuration
	 * @throws RecordManagerException if there is an error attempting to connect to a database 
	 */
	public UserSQLDAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}
	
	/**
	 * Authenticate the user.
	 * 
	 * @param userName
	 *            the userName
	 * @param loginPwd
	 *            the password
	 * @return the recordset containing the user
	 * @throws RecordManagerException if there is an error during the authentication
	 */
	public RecordManagerRowSet authenticate(String userName, byte[] loginPwd)
			throws RecordManagerException {
		log.debug("Authenticating user: " + userName);
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		RecordManagerRowSetSQL crs = null;

		try {
			con = getConnection();
			ps = con.prepareStatement("SELECT UsrID, UsrNM, UsrFLLNM, LoginPwd, RecHsID, FnctActnMsk, XtUsrID "
					+ " from TS_USRDIR where UPPER(USRNM)=? and LOGINPWD=? and RecHsID=0");
			ps.setString(1, userName.toUpperCase());
			ps.setBytes(2, loginPwd);
			rs = ps.executeQuery();
			crs = new RecordManagerRowSetSQL(rs); // retrieve the recordset while connection is open
			
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		}
		// result set should only have 0 or 1 rows
		if (ValidationUtil.isEmpty(crs)) {
			RecordManagerException e = null;
			e = new RecordManagerException(DAOLayerErrors.USER_NOT_FOUND, "Record not found.", this
					.getClass().getName(), 0);
			e.addMessageParameter(userName);
			throw e;
		}
		return crs;
	}
	
	/**
	 * Delete the User.
	 * 
	 * @param userID
	 *            the Id of the User
	 * @throws RecordManagerException
	 *             if a Record Manager exception occurs
	 */
	public void delete(long userID) throws RecordManagerException {
		log.debug("Deleting user: " + userID);
		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_UsrDir_Delete(?)}");
			cs.setLong(1, userID);
			cs.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e,
					dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
		log.debug("User: " + userID + " deleted");
	}
	
	/**
	 * Select the Users with the given external user Id.
	 * 
	 * @param extId
	 *            user external id
	 * @param hostId
	 *            record host id
	 * @return Recordset containing the User
	 * @throws RecordManagerException
	 *             if a Record Manager exception occurs
	 */
	public RecordManagerRowSet getByExternalUserId(String extId, long hostId) throws RecordManagerException {
		log.debug("Fetching user by external id: " + extId + " host: " + hostId);
		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			ps = con.prepareStatement("SELECT UsrID \"UsrID\", UsrNM \"UsrNM\", UsrFLLNM \"UsrFLLNM\", LoginPwd \"LoginPwd\", RecHsID \"RecHsID\", FnctActnMsk \"FnctActnMsk\", XtUsrID \"XtUsrID\" FROM TS_UsrDir WHERE UPPER(XtUsrID)=? AND RecHsID=?");
			ps.setString(1, extId.toUpperCase());
			ps.setLong(2, hostId);
			rs = ps.executeQuery();
			crs = new RecordManagerRowSetSQL(rs); // retrieve the recordset
													// while connection is open
			if (ValidationUtil.isEmpty(crs)) {
				throw new RecordManagerException(
						DAOLayerErrors.USER_NOT_FOUND,
						"Record not found.", this.getClass().getName(), 0);
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e,
					dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		}
		return crs;
	}
	
	/**
	 * Select the Users with the given name.
	 * 
	 * @param userName
	 *            Name of the User
	 * @return Recordset containing the Users
	 * @throws RecordManagerException if error occurs searching by user name
	 */
	public RecordManagerRowSet getByUserName(long recHstId, String userName) throws RecordManagerException {
		log.debug("Fetching user by name: " + userName);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;

		String where = null;
		try {
			con = getConnection();
			where = " \"UsrNm\"='" + DAOUtil.formatQuotes(userName) + "'";
			where += " AND \"RecHsID\"=" + recHstId;

			cs = con.prepareCall("{call TS_GenCmpnt_FetchExtByQry(?,?)}");
			cs.setLong(1, ComponentDefinitionTypes.USER);
			cs.setString(2, where);

			cs.executeQuery();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSetSQL(rs);			

			if (ValidationUtil.isEmpty(crs)) 
				throw new RecordManagerException(DAOLayerErrors.USER_NOT_FOUND, "Record not found.", this.getClass().getName(), 0);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}
	
	/**
	 * Select all Users.
	 * 
	 * @return Recordset containing the Users
	 * @throws RecordManagerException if error retrieving the list of users
	 */
	public RecordManagerRowSet getList() throws RecordManagerException {
		log.debug("Fetching user list");
		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			ps = con
					.prepareStatement("SELECT u.UsrID \"UsrID\", u.UsrNm \"UsrNm\", u.UsrFllNm \"UsrFllNm\", u.RecHsID \"RecHsID\", h.RecHsNm \"RecHsNm\", u.FnctActnMsk \"FnctActnMsk\", u.XtUsrID \"XtUsrID\" FROM TS_UsrDir u, TS_RecHs h WHERE u.RecHsID=h.RecHsID ORDER BY UPPER(h.RecHsNm), UPPER(u.UsrNm)");
			rs = ps.executeQuery();
			crs = new RecordManagerRowSetSQL(rs); // retrieve the recordset
													// while connection is open
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e,
					dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		}
		log.debug("Fetched " + crs.size() + " user(s)");

		return crs;
	}

	/**
	 * Select all Users with a given host id.
	 * 
	 * @param hostId
	 * @return Recordset containing the Users
	 * @throws RecordManagerException if error retrieving the list of users with the given host id
	 */
	public RecordManagerRowSet getListByHostId(long hostId) throws RecordManagerException {
		log.debug("Fetching user list by host id: " + hostId);
		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			ps = con
					.prepareStatement("SELECT u.UsrID \"UsrID\", u.UsrNm \"UsrNm\", u.UsrFllNm \"UsrFllNm\", u.RecHsID \"RecHsID\", h.RecHsNm \"RecHsNm\", u.FnctActnMsk \"FnctActnMsk\", u.XtUsrID \"XtUsrID\" FROM TS_UsrDir u, TS_RecHs h WHERE u.RecHsID=h.RecHsID and u.RecHsID=? ORDER BY UPPER(h.RecHsNm), UPPER(u.UsrNm)");
			ps.setLong(1, hostId);
			rs = ps.executeQuery();

			crs = new RecordManagerRowSetSQL(rs); // retrieve the recordset
													// while connection is open
			if (ValidationUtil.isEmpty(crs)) {
				RecordManagerException e = null;
				e = new RecordManagerException(
						DAOLayerErrors.USER_NO_USERS_FOR_HOST,
						"Record not found.", this.getClass().getName(), 0);
				e.addMessageParameter("" + hostId);
				throw e;
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e,
					dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		}

		return crs;
	}
	
	/**
	 * Reset the password for the User.
	 * 
	 * @param userID
	 *            the Id of the User
	 * @param password
	 *            the new password
	 * @throws RecordManagerException
	 *             if a Record Manager exception occurs
	 */
	public void resetPassword(long userID, byte[] password) throws RecordManagerException {
		log.debug("Reseting password for user: " + userID);
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = getConnection();
			ps = con.prepareStatement("UPDATE TS_UsrDir SET LoginPwd=? WHERE UsrID=?");
			ps.setBytes(1, password);
			ps.setLong(2, userID);
			if (ps.executeUpdate() == 0) {
				throw new RecordManagerException(DAOLayerErrors.USER_NOT_FOUND, 
						"Record not found.", this.getClass().getName(), 0);
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(ps, con);
		}
	}

	/**
	 * Update the password for the User.
	 * 
	 * @param userID
	 *            the Id of the User
	 * @param currentPassword
	 *            the current password
	 * @param newPassword
	 *            the new password
	 * @return true if the update was successful, false if it was not.
	 * @throws RecordManagerException
	 *             if a Record Manager exception occurs
	 */
	public boolean updatePassword(long userID, byte[] currentPassword, byte[] newPassword)
			throws RecordManagerException {
		log.debug("Updating password for user: " + userID);
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = getConnection();
			ps = con.prepareStatement("UPDATE TS_UsrDir SET LoginPwd=? WHERE UsrID=? AND LoginPwd=?");
			ps.setBytes(1, newPassword);
			ps.setLong(2, userID);
			ps.setBytes(3, currentPassword);
			if (ps.executeUpdate() != 1) {
				return false;
			}
			
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(ps, con);
		}
		return true;
	}
	
	/**
	 * Select the users that are affiliated with the given group.
	 * 
	 * @param grpID id of the group in which to find users 
	 * @return Recordset containing the users
	 * @throws RecordManagerException
	 *             if a Record Manager exception occurs
	 */
	public RecordManagerRowSet getListByGroupId(long grpID) throws RecordManagerException {
		log.debug("Fetching user list by group id: " + grpID);
		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			ps = con
					.prepareStatement("SELECT UsrGrpMbrID \"UsrGrpMbrID\", UsrID \"UsrID\", GrpID \"GrpID\""
							+ " FROM TS_UsrGrpMbr WHERE GrpID=?");
			ps.setLong(1, grpID);
			rs = ps.executeQuery();
			crs = new RecordManagerRowSetSQL(rs); // retrieve the recordset
													// while connection is open
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e,
					dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		}
		return crs;
	}
	
	/**
	 * Assign the list of users to the given groups.
	 * 
	 * @param UsrId
	 *            user ids to insert (comma separated string)
	 * @param groupId
	 *            group ids to insert (comma separated string)
	 * @throws RecordManagerException
	 *             if a Record Manager exception occurs 
	 */
	public void insertGroupMember(String UsrId, String groupId) throws RecordManagerException {
		log.debug("Inserting group members: " + UsrId);

		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = getConnection();
			StringTokenizer uToken = new StringTokenizer(UsrId, ",");
			StringTokenizer gToken = new StringTokenizer(groupId, ",");
			ps = con.prepareStatement("INSERT INTO TS_UsrGrpMbr(UsrID,GrpID) VALUES(?,?)");
			while (uToken.hasMoreElements() && gToken.hasMoreElements()) {
				String group = (String) gToken.nextElement();
				String user = (String) uToken.nextElement();
				ps.clearParameters();
				ps.setLong(1, Long.parseLong(user));
				ps.setLong(2, Long.parseLong(group));
				ps.addBatch();
			}
			if (ps != null) {
				ps.executeBatch();
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(ps, con);
		}
		log.debug("Users " + UsrId + " and groups " + groupId + " inserted");
	}
	
	public Map createPermissionCursor(List notificationList) throws RecordManagerException{
    	HashMap cursors = new HashMap();
    	long cursorID = 0l;
    	Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Statement statment =null;
    	try{
    		con = getConnection();  
    		
    		User user=null;
    		
    		for(int i=0;i<notificationList.size();i++){
    			user = (User)notificationList.get(i);
    			
    			long hostID = user.getHostId();
    			long groupID = ((Long)((List)user.getGroups()).get(0)).longValue();
    		
    			//get cursor id
    			ps = con.prepareStatement("SELECT NEXTVAL FOR TS_CrsIDs FROM SYSIBM.SYSDUMMY1");
    			ps.executeQuery();
    			rs = ps.getResultSet();
    			
    			if(rs.next()){
    				cursorID = rs.getLong(1);
    			}
    			
    			rs.close();
    			ps.close();
    			ps = con.prepareStatement("INSERT INTO TS_Cursors(CrsID) VALUES(?)");
    			ps.setLong(1, cursorID);
    			ps.execute();
    			
    			log.debug("created permissions cursor : " + cursorID);
    			cursors.put(user,new Long(cursorID));
    			
    			String insertSql = "INSERT INTO TS_PermCursor  " +
				   "(CrsID, CrsTyp, RowNo, AccCtrlPlcyID, FlPlnCmpntDefID," +
				   "EffFlPlnCmpntActnMsk)  " +
				   "( SELECT " + cursorID +
				   ",1, ROW_NUMBER() OVER (Order BY AccCtrlPlcyID), AccCtrlPlcyID," +
				   "FlPlnCmpntDefID, FlPlnCmpntActnMsk " +
			       " FROM TS_AccCtrlPlcyEnt " +
			       " WHERE UsrGrpID = " + groupID + 
			       " AND AccCtrlPlcyID IN (SELECT AccCtrlPlcyID FROM TS_FlPlnCmpnt WHERE RecHsID = " + hostID + ")) ";

    			log.debug(insertSql);
    			
    			ps.close();
    			if (statment != null) {
    				statment.close();
    			}
    			statment = con.createStatement();
    			statment.addBatch(insertSql);
    			
    			insertSql = "INSERT INTO TS_PermCursor  " +
    			 			"(CrsID, CrsTyp, RowNo, AccCtrlPlcyID, FlPlnCmpntDefID," +
    			 			"FlPlnCmpntID, XtRecID)  " +
    			 			"( SELECT " + cursorID +
    			 			",2, ROW_NUMBER() OVER (Order BY AccCtrlPlcyID), AccCtrlPlcyID," +
    			 			"FlPlnCmpntDefID, FlPlnCmpntID, XtRecID " +
    			 			" FROM TS_FlPlnCmpnt " +
    			 			" WHERE RecHsID = " + hostID + 
    			 			" AND AccCtrlPlcyID IN (SELECT AccCtrlPlcyID FROM TS_PermCursor WHERE CrsID = " + cursorID + ")) ";

    			log.debug(insertSql);
    			statment.addBatch(insertSql);
    			
    			statment.executeBatch();
    			
    		}
		
            return cursors;
            
    	}catch(SQLException e){
        	e.printStackTrace();
    		throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }finally{
            DAOUtil.closeResources(statment, null);
            DAOUtil.closeResources(rs, ps, con);
        }	
    }
}
