/*
 * Reads and changes user records in TS_UsrDir, group memberships in TS_UsrGrpMbr, and per-user
 * permission cursor rows on DB2. Each data method opens its own connection with getConnection,
 * runs one query, update, stored procedure call or batch, and closes its JDBC objects in a finally
 * block. Query results are wrapped in a RecordManagerRowSet that is built before that block runs,
 * so the rowset is returned after the ResultSet is closed. SQLExceptions are rethrown as
 * RecordManagerException with the class name and dbConfig. Single-user lookups and the host list
 * throw a not-found error instead of returning an empty rowset.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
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

import org.apache.log4j.Category;
import com.ibm.gre.engine.util.DAOLayerErrors;

   public class UserDB2DAO extends CommonDAO implements UserDAO {

	/**
	 * Hands the database configuration to CommonDAO; the dbConfig passed to every wrapped
	 * exception below is the one given here.
	 */
	public UserDB2DAO(DBConfig dbConfig) throws RecordManagerException {
	super(dbConfig);
}

	/**
	 * Gets login information for the given user. The user is matched by name
	 * (case-insensitive) and password among the users of host 0.
	 */
	 public RecordManagerRowSet authenticate(String userName, byte[] password)
	        throws RecordManagerException {

	    	log.debug("Authenticating user: " + userName);

	        Connection con = null;
	        PreparedStatement ps = null;
	        ResultSet rs = null;

		RecordManagerRowSet crs = null;

	        try {
	            con = getConnection();

	        
	           ps =
				con
						.prepareStatement("SELECT UsrID, UsrNM, UsrFLLNM, LoginPwd, "
										+ "RecHsID, FnctActnMsk, XtUsrID "
										+ " from TS_USRDIR where UPPER(USRNM)=? and LOGINPWD=? and RecHsID=0"); 

			 // The name is uppercased to match UPPER(USRNM), so "smith" and "SMITH" find the same
			 // row, while the password bytes must match LoginPwd exactly. Only rows with RecHsID 0
			 // are searched. A null userName throws NullPointerException here, which the
			 // SQLException handler does not catch.
			 ps.setString(1, userName.toUpperCase());
		        ps.setBytes(2, password);

	            rs = ps.executeQuery();
	            crs = new RecordManagerRowSet(rs);
	        } catch (SQLException e) {
	            throw (new RecordManagerException(getClass().getName(), e,
	                dbConfig));
	        } finally {
	          	DAOUtil.closeResources(rs, ps, con);
	        }

	        // The emptiness check runs after the finally block has closed the ResultSet, so it
	        // relies on the rowset built from it. A failed match throws USER_NOT_FOUND with the
	        // user name as its message parameter, so a wrong password and an unknown name give the
	        // same error.
	        if (ValidationUtil.isEmpty(crs)) {
	            RecordManagerException e =
	                new RecordManagerException(
	                    DAOLayerErrors.USER_NOT_FOUND,
	                    "Record not found.",
	                    getClass().getName(),
	                    0);
	            e.addMessageParameter(userName);
	            throw (e);
	        }

	        return (crs);
	    }

	
	 public void delete(long userId) throws RecordManagerException {

	    	log.debug("Deleting user: " + userId);

	        Connection con = null;
	        CallableStatement cs = null;
	        try {
	        	con = getConnection();
	        	// The delete is done by the TS_UsrDir_Delete stored procedure. Unlike
	        	// resetPassword, no row count is checked, so deleting an unknown id still returns
	        	// normally and logs the deletion.
	        	cs = con.prepareCall ("{call TS_UsrDir_Delete(?)}");
	        	cs.setLong(1, userId);
	        	cs.execute();		
	        	
	        } catch (SQLException e) {
	            throw (new RecordManagerException(getClass().getName(), e,
	                dbConfig));
	        } finally {
	          	DAOUtil.closeResources(cs, con);
	        }

	        log.debug("User: " + userId + " deleted");
	    }

	
	 public RecordManagerRowSet getByExternalUserId(
	            String userId,
	            long hostId)
	        throws RecordManagerException {

	    	log.debug("Fetching user by external id: " + userId + " host: " + hostId);

	        Connection con = null;
	        PreparedStatement ps = null;
	        RecordManagerRowSet crs = null;
	        ResultSet rs = null;

	        try {
	            con = getConnection();
	            // The quoted aliases make the column labels come back in exactly the mixed case
	            // shown. DB2 folds unquoted names to uppercase, so authenticate's unquoted columns
	            // are labelled differently.
	            ps =
	                con.prepareStatement(
	                    "SELECT UsrID \"UsrID\", "
	                        + "UsrNM \"UsrNM\", "
	                        + "UsrFLLNM \"UsrFLLNM\", "
	                        + "LoginPwd \"LoginPwd\", "
	                        + "RecHsID \"RecHsID\", "
	                        + "FnctActnMsk \"FnctActnMsk\", "
	                        + "XtUsrID \"XtUsrID\" "
	                        + "FROM TS_UsrDir "
	                        + "WHERE UPPER(XtUsrID)=? "
	                        + "AND RecHsID=?");

			
	              // The external id is matched without regard to case but only within the given
	              // host. A null userId throws NullPointerException before the query runs.
	              ps.setString(1, userId.toUpperCase());
	              ps.setLong(2, hostId);

	            rs = ps.executeQuery();
	            crs = new RecordManagerRowSet(rs);
	            // The not-found exception is thrown inside the try. Because it is not an
	            // SQLException it passes the catch unchanged, and the finally block still closes
	            // the resources.
	            if (ValidationUtil.isEmpty(crs)) {
	                throw (new RecordManagerException(
	                    DAOLayerErrors.USER_NOT_FOUND,
	                    "Record not found.",
	                    getClass().getName(),
	                    0));
	            }
	        } catch (SQLException e) {
	            throw (new RecordManagerException(getClass().getName(), e,
	                dbConfig));
	        } finally {
	          	DAOUtil.closeResources(rs, ps, con);
	        }

	        return (crs);
	    }

	
	/**
	 * 
	 * 
	 * @param userName
	 *            The name of the user.
	  * @param hostId
	 *            The host object id of the user.

	 * @return A RecordManagerRowSet contaning user information.
	 * @throws RecordManagerException
	 */
	 public RecordManagerRowSet getByUserName(long hostId,

	            String userName)
	        throws RecordManagerException {

	    	log.debug("Fetching user by name: " + userName);

	        Connection con = null;
	        CallableStatement cs = null;
	        RecordManagerRowSet crs = null;
	        ResultSet rs = null;
	        String where = null;

	        try {
	            con = getConnection();
	            where = " \"UsrNm\"='" + DAOUtil.formatQuotes(userName) + "'";
	            where += " AND \"RecHsID\"="+ hostId;
	            // The generic fetch procedure takes the USER component type and a filter string
	            // built from the arguments. For userName "smith" and hostId 5 the filter is
	            // "UsrNm"='smith' AND "RecHsID"=5. The name goes through DAOUtil.formatQuotes
	            // before it is embedded. The match on UsrNm has no UPPER, unlike authenticate. The
	            // parameter order is host first, then name.
	            cs = con.prepareCall("{call TS_GenCmpnt_FetchExtByQry(?,?)}");
	            cs.setLong(1, ComponentDefinitionTypes.USER);
	            cs.setString(2, where);
	            
	
	            cs.execute();

	            // The rows come from the procedure's result set, read with getResultSet after
	            // execute, rather than from executeQuery.
	            rs = cs.getResultSet();
	            crs = new RecordManagerRowSet(rs);
	            if (ValidationUtil.isEmpty(crs)) {
	                throw (new RecordManagerException(
	                    DAOLayerErrors.USER_NOT_FOUND,
	                    "Record not found.",
	                    getClass().getName(),
	                    0));
	            }
	        } catch (SQLException e) {
	            throw (new RecordManagerException(getClass().getName(), e,
	                dbConfig));
	        } finally {
	          	DAOUtil.closeResources(rs, cs, con);
	        }

	        return (crs);
	    }

	
	/**
	 * 
	 * @return A RecordManagerRowSet containing list of users.
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getList() throws RecordManagerException {

		log.debug("Fetching user list");

		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			// The inner join with TS_RecHs leaves out users whose RecHsID has no host row and adds
			// the host name. LoginPwd is not selected. Rows are sorted by host name and then user
			// name, both without regard to case.
			ps =
				con.prepareStatement(
					"SELECT u.UsrID \"UsrID\", "
						+ "u.UsrNm \"UsrNm\", "
						+ "u.UsrFllNm \"UsrFllNm\", "
						+ "u.RecHsID \"RecHsID\", "
						+ "h.RecHsNm \"RecHsNm\", "
						+ "u.FnctActnMsk \"FnctActnMsk\", "
						+ "u.XtUsrID \"XtUsrID\" "
						+ "FROM TS_UsrDir u, "
						+ "TS_RecHs h "
						+ "WHERE u.RecHsID=h.RecHsID "
						+ "ORDER BY UPPER(h.RecHsNm), "
						+ "UPPER(u.UsrNm)");

			rs = ps.executeQuery();
			crs = new RecordManagerRowSet(rs);

		} catch (SQLException e) {
			throw (new RecordManagerException(getClass().getName(), e, dbConfig));
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		}

		// An empty directory returns normally with a size of 0. There is no not-found error here,
		// unlike getListByHostId.
		log.debug("Fetched "
				+ crs.size()
				+ " user(s)");

		return (crs);
	}

	
	/**
	 * 
	 * @param hostId
	 *            The host object id of the users.
	 * @return A RecordManagerRowSet containing list of users.
	 * @throws RecordManagerException
	 */
	 public RecordManagerRowSet getListByHostId(long hostId) throws RecordManagerException {
	        

	    	log.debug("Fetching user list by host id: "
	            + hostId);

	        Connection con = null;
	        PreparedStatement ps = null;
	        RecordManagerRowSet crs = null;
	        ResultSet rs = null;

	        try {
	            con = getConnection();
	            ps =
	                con.prepareStatement(
	                    "SELECT u.UsrID \"UsrID\", "
	                        + "u.UsrNm \"UsrNm\", "
	                        + "u.UsrFllNm \"UsrFllNm\", "
	                        + "u.RecHsID \"RecHsID\", "
	                        + "h.RecHsNm \"RecHsNm\", "
	                        + "u.FnctActnMsk \"FnctActnMsk\", "
	                        + "u.XtUsrID \"XtUsrID\" "
	                        + "FROM TS_UsrDir u, "
	                        + "TS_RecHs h "
	                        + "WHERE u.RecHsID=h.RecHsID "
	                        + "and u.RecHsID=? "
	                        + "ORDER BY UPPER(h.RecHsNm), "
	                        + "UPPER(u.UsrNm)");
	    		ps.setLong(1, hostId);           

	            rs = ps.executeQuery();
	            crs = new RecordManagerRowSet(rs);

	            // An empty result throws USER_NO_USERS_FOR_HOST with the host id as a string
	            // parameter. This happens both when the host has no users and when the host id has
	            // no TS_RecHs row, because of the join.
	            if (ValidationUtil.isEmpty(crs)) {
	                RecordManagerException e =
	                    new RecordManagerException(
	                        DAOLayerErrors.USER_NO_USERS_FOR_HOST,
	                        "Record not found.",
	                        getClass().getName(),
	                        0);
	                e.addMessageParameter(hostId+"");
	                throw (e);
	            }
	        } catch (SQLException e) {
	            throw (new RecordManagerException(getClass().getName(), e,
	                dbConfig));
	        } finally {
	          	DAOUtil.closeResources(rs, ps, con);
	        }

	        return (crs);
	    }



	
	/**
	 * Resets user password.
	 * 
	 * @param userId
	 *            The user id.
	 * @param password
	 *            The new password.
	 * @throws RecordManagerException
	 */
	 public void resetPassword(long userId, byte[] password)
	        throws RecordManagerException {

	    	log.debug("Reseting password for user: " + userId);

	        Connection con = null;
	        PreparedStatement ps = null;

	        try {
	            con = getConnection();
	            ps =
	                con.prepareStatement(
	                    "UPDATE TS_UsrDir "
	                        + "SET LoginPwd=? "
	                        + "WHERE UsrID=?");
	            
	    	    ps.setBytes(1, password);
	            ps.setLong(2, userId);
	        

	            // executeUpdate returns the number of changed rows. 0 means no user has that id
	            // and is reported as USER_NOT_FOUND. The old password is not checked, which is how
	            // a reset differs from updatePassword.
	            if (ps.executeUpdate() == 0) {
	                throw (new RecordManagerException(
	                    DAOLayerErrors.USER_NOT_FOUND,
	                    "Record not found.",
	                    getClass().getName(),
	                    0));
	            }
	        } catch (SQLException e) {
	            throw (new RecordManagerException(getClass().getName(), e,
	                dbConfig));
	        } finally {
	          	DAOUtil.closeResources(ps, con);
	        }
	    }

	
	 public boolean updatePassword(
	            long userId,
	            byte[] currentPassword,
	            byte[] newPassword)
	        throws RecordManagerException {

	    	log.debug("Updating password for user: " + userId);

	        Connection con = null;
	        PreparedStatement ps = null;

	        try {
	            con = getConnection();
	            ps =
	                con.prepareStatement(
	                    "UPDATE TS_UsrDir "
	                        + "SET LoginPwd=? "
	                        + "WHERE UsrID=? "
	                        + "AND LoginPwd=?");
	             ps.setBytes(1, newPassword);
	            ps.setLong(2, userId);
	            ps.setBytes(3, currentPassword);

	   		 // The update only happens when both UsrID and the current LoginPwd bytes match. A
	   		 // count of exactly 1 returns true. Any other count returns false without an
	   		 // exception, including 0 for an unknown user or a wrong current password.
	   		 if (ps.executeUpdate() == 1) {
	   			return true;
	   		} else {
	   			return false;
	   		}
	        } catch (SQLException e) {
	            throw (new RecordManagerException(getClass().getName(), e,
	                dbConfig));
	        } finally {
	          	DAOUtil.closeResources(ps, con);
	        }
	    }

	
	 public RecordManagerRowSet getListByGroupId(long groupId) throws RecordManagerException {
	        

	    	log.debug("Fetching user list by group id: "
	            + groupId);

	        Connection con = null;
	        PreparedStatement ps = null;
	        RecordManagerRowSet rowSet = null;
	        ResultSet rs = null;

	        try {
	            con = getConnection();
	            ps =
	                con.prepareStatement(
	                    "SELECT " + "UsrGrpMbrID \"UsrGrpMbrID\", "
	                        + "UsrID \"UsrID\", "
	                        + "GrpID \"GrpID\" "
	                        + "FROM TS_UsrGrpMbr "
	                        + "WHERE GrpID=?"
	                        );
	    		ps.setLong(1, groupId);           

	            rs = ps.executeQuery();
	            // The rowset holds membership rows (member id, user id, group id), not user
	            // details. A group with no members gives an empty rowset, not an error.
	            rowSet = new RecordManagerRowSet(rs);

	           
	        } catch (SQLException e) {
	            throw (new RecordManagerException(getClass().getName(), e,
	                dbConfig));
	        } finally {
	          	DAOUtil.closeResources(rs, ps, con);
	        }

	        return (rowSet);
	    }

	 
	 public void insertGroupMember(String users, String groups)
	        throws RecordManagerException {

	    	log.debug("Inserting group members: " + users);

	        Connection con = null;
	        PreparedStatement ps = null;

	        String groupId;
	        String userId;

		
	        try {
	            con = getConnection();
	            // Both arguments are comma-separated id lists paired by position. For users "1,2"
	            // and groups "10,20" the rows (1,10) and (2,20) are inserted. The loop stops at
	            // the end of the shorter list, so any extra ids are ignored.
	            StringTokenizer uToken = new StringTokenizer(users, ",");
	            StringTokenizer gToken = new StringTokenizer(groups, ",");
	            ps =
	                con.prepareStatement(
	                    "INSERT INTO TS_UsrGrpMbr("
	                        + "UsrID,"
	                        + "GrpID) "
	                        + "VALUES(?,?)");
	            while (uToken.hasMoreElements()&&gToken.hasMoreElements()) {
	                groupId = (String)gToken.nextElement();
	                userId = (String)uToken.nextElement();
	                ps.clearParameters();

	                // Each token must be a plain decimal long. "1, 2" yields " 2", and
	                // Long.parseLong throws NumberFormatException for it. That exception is not
	                // wrapped as a RecordManagerException.
	                ps.setLong(1,  Long.parseLong(userId));
	                ps.setLong(2, Long.parseLong(groupId));
	               ps.addBatch();
	            }
	            if (ps != null) {
	                 // All pairs are sent as one batch after the loop, so no rows are written
	                 // until every token has parsed.
	                 ps.executeBatch();
	            }
	        } catch (SQLException e) {
	            throw (new RecordManagerException(
	                getClass().getName(),
	                e,
	                dbConfig));
	        } finally {
	          	DAOUtil.closeResources(ps, con);
	        }
	        log.debug("Users "
	            + users
	            + " and groups "
	            + groups
	            + " inserted");

	    }

	 /**
	  * Builds one permission cursor for each User in the list and returns a map from each User to
	  * its cursor id as a Long. An empty list returns an empty map after only opening a
	  * connection.
	  */
	 public Map createPermissionCursor(List notificationList)
		 	throws RecordManagerException {
		HashMap cursors = new HashMap();
		long cursorID = 0;
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Statement statment = null;

		try{
			con = getConnection();
			User user = null;
			for(int i = 0 ; i<notificationList.size() ; i++){
				// Every element must be a User, or the cast throws ClassCastException.
				user = (User)notificationList.get(i);
				// Only the first entry of user.getGroups() is used. It must be a List whose first
				// element is a Long, and an empty group list throws IndexOutOfBoundsException.
				long hostID = user.getHostId();
				//assuming that the hostID is correct and there are no users with groups from different hosts
				long groupID = ((Long) ((List) user.getGroups()).get(0)).longValue();


				// The next value of the TS_CrsIDs sequence is read from DB2's one-row dummy table.
				// If no row came back, cursorID would keep the value from the previous user, or 0
				// for the first.
				ps =con.prepareStatement("SELECT NEXTVAL FOR TS_CrsIDs FROM SYSIBM.SYSDUMMY1");
				ps.executeQuery();
				rs=ps.getResultSet();
				if(rs.next())
					cursorID = rs.getLong(1);
				rs.close();
				ps.close();
				
				// The new id is recorded in TS_Cursors before any TS_PermCursor rows that carry it
				// are inserted.
				ps= con.prepareStatement("INSERT INTO TS_Cursors(CrsID) VALUES(?)");
				ps.setLong(1,cursorID);
				ps.execute();
				ps.close();

				log.debug("created permissions cursor : "+cursorID);
				cursors.put(user,new Long(cursorID));

				// cursor type 1: access control policy entries of the user's group on this host
				String insertSql ="INSERT INTO TS_PermCursor "+
							 " (CrsID, CrsTyp, RowNo, AccCtrlPlcyID, FlPlnCmpntDefID,"+
							 "EffFlPlnCmpntActnMsk) "+
							 " ( SELECT " + cursorID + 
							 ",1, ROW_NUMBER() OVER (Order BY AccCtrlPlcyID), AccCtrlPlcyID,"+
							 "FlPlnCmpntDefID, FlPlnCmpntActnMsk ";
						insertSql +=" FROM TS_AccCtrlPlcyEnt ";

						// The group and host ids are written into the SQL as number literals. For
						// cursor 42, group 7 and host 3, the type-1 rows get CrsID 42, CrsTyp 1
						// and RowNo 1 to n in policy id order, holding the group's policy entries
						// whose policy is used by a component on host 3.
						insertSql +=" WHERE UsrGrpID = "+groupID;

						insertSql+= " AND "+
						"AccCtrlPlcyID IN (SELECT AccCtrlPlcyID FROM TS_FlPlnCmpnt " +
						"WHERE RecHsID = "+hostID+")) ";
				log.debug(insertSql);
				statment = con.createStatement();
				statment.addBatch(insertSql);

				// cursor type 2: file plan components covered by the policies collected above
				insertSql ="INSERT INTO TS_PermCursor "+
				 " (CrsID, CrsTyp, RowNo, AccCtrlPlcyID, FlPlnCmpntDefID,"+
				 "FlPlnCmpntID, XtRecID) "+
				 " ( SELECT " + cursorID + 
				 ",2, ROW_NUMBER() OVER (Order BY AccCtrlPlcyID), AccCtrlPlcyID,"+
				 "FlPlnCmpntDefID, FlPlnCmpntID, XtRecID "; 

				insertSql +=" FROM TS_FlPlnCmpnt ";
				insertSql +=" WHERE RecHsID = "+hostID;

				// The subquery reads the type-1 rows of this cursor. The type-1 insert must
				// therefore be added to the batch first, because the batch runs its statements in
				// the order they were added.
				insertSql+= " AND "+
					"AccCtrlPlcyID IN (SELECT AccCtrlPlcyID FROM TS_PermCursor "+
							"WHERE CrsID = "+cursorID+")) ";				
				
				log.debug(insertSql);

				statment.addBatch(insertSql);
				// Both inserts for this user run together, and the statement is closed so that a
				// new one is created for the next user.
				statment.executeBatch();
				statment.close();

			}

			return(cursors);
		} catch (SQLException e) {
			throw (new RecordManagerException(
				getClass().getName(),
				e,
				dbConfig));
		} finally {
			// The plain Statement is closed separately, since the second call covers only the last
			// ResultSet, the last PreparedStatement and the connection.
			DAOUtil.closeResources(statment, null);
		  	DAOUtil.closeResources(rs, ps, con);
		}
		
	}

}
