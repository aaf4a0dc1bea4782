package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.UserDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetORA;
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

public class UserORADAO extends CommonDAO implements UserDAO {
	public UserORADAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

	/**
	 * Authenticates user. User authentication is based on user name and its
	 * password.
	 * 
	 * @param userName
	 *            user to authenticate
	 * @param password
	 *            user password for authentication
	 * @return user if successful validation
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet authenticate(final String userName, final byte[] password) throws RecordManagerException {
		log.debug("Authenticating user: " + userName);
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		RecordManagerRowSet crs = null;
		try {
			con = getConnection();
			ps = con
					.prepareStatement("SELECT UsrID, UsrNM, UsrFLLNM, LoginPwd, RecHsID, FnctActnMsk, XtUsrID  from TS_USRDIR where UPPER(USRNM)=? and LOGINPWD=? and RecHsID=0");
			ps.setString(1, userName.toUpperCase());
			ps.setBytes(2, password);
			rs = ps.executeQuery();
			crs = new RecordManagerRowSetORA(rs);
			log.debug("Authentication for user: " + userName + " successful");
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		}
		if (ValidationUtil.isEmpty(crs)) {
			RecordManagerException e = new RecordManagerException(DAOLayerErrors.USER_NOT_FOUND,
					"Record not found.", this.getClass().getName(), 0);
			e.addMessageParameter(userName);
			throw e;
		}
		return crs;
	}

	/**
	 * Deletes user
	 * 
	 * @param userId
	 *            user to be deleted
	 * @throws RecordManagerException
	 */
	public void delete(final long userId) throws RecordManagerException {
		log.debug("Deleting user: " + userId);
		final long userType = ComponentDefinitionTypes.USER;
		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call OP_GenCmpnt.DeleteExt1(?,?)}");
			cs.setLong(1, userType);
			cs.setLong(2, userId);
			cs.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
		log.debug("User: " + userId + " deleted");
	}

	private static final String getByExternalIdSQL = "SELECT UsrID \"UsrID\", UsrNM \"UsrNM\", UsrFLLNM \"UsrFLLNM\", LoginPwd \"LoginPwd\", RecHsID \"RecHsID\", FnctActnMsk \"FnctActnMsk\", XtUsrID \"XtUsrID\" FROM TS_UsrDir WHERE UPPER(XtUsrID)=? AND RecHsID=?";

	public RecordManagerRowSet getByExternalUserId(final String userId, final long hostId)
			throws RecordManagerException {
		log.debug("Fetching user by external id: " + userId + " host: " + hostId);
		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			ps = con.prepareStatement(getByExternalIdSQL);
			ps.setString(1, userId.toUpperCase());
			ps.setLong(2, hostId);
			rs = ps.executeQuery();
			crs = new RecordManagerRowSet(rs);
			if (ValidationUtil.isEmpty(crs))
				throw new RecordManagerException(DAOLayerErrors.USER_NOT_FOUND,
						"Record not found.", this.getClass().getName(), 0);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		}
		return crs;
	}

	/**
	 * Fetches user by its name.
	 * 
	 * @param hostId
	 *            user host
	 * @param userName
	 *            user name
	 * @return requested user
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getByUserName(final long hostId, final String userName) throws RecordManagerException {
		log.debug("Fetching user by name: " + userName);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		String where = null;

		try {
			con = getConnection();
			where = " \"UsrNm\"=" + "'" + DAOUtil.formatQuotes(userName) + "'";
			where = where + " AND \"RecHsID\"=" + hostId;
			cs = con.prepareCall("{call OP_GenCmpnt.FetchExtByQry (?,?,?)}");
			cs.setLong(1, ComponentDefinitionTypes.USER);
			cs.setString(2, where);
			cs.registerOutParameter(3, -10);
			cs.execute();
			rs = (ResultSet) cs.getObject(3);
			crs = new RecordManagerRowSet(rs);
			if (ValidationUtil.isEmpty(crs)) {
				throw new RecordManagerException(DAOLayerErrors.USER_NOT_FOUND,
						"Record not found.", this.getClass().getName(), 0);
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}

	/**
	 * Gets cursor with all users
	 * 
	 * @return all users
	 * @throws RecordManagerException
	 */
	private static final String userListSQL = "SELECT u.UsrID \"UsrID\", u.UsrNm \"UsrNm\", u.UsrFllNm \"UsrFllNm\", u.RecHsID \"RecHsID\", h.RecHsNm \"RecHsNm\", u.FnctActnMsk \"FnctActnMsk\", u.XtUsrID \"XtUsrID\" FROM TS_UsrDir u, TS_RecHs h WHERE u.RecHsID=h.RecHsID ORDER BY UPPER(h.RecHsNm), UPPER(u.UsrNm)";

	public RecordManagerRowSet getList() throws RecordManagerException {
		log.debug("Fetching user list");
		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			ps = con.prepareStatement(userListSQL);
			rs = ps.executeQuery();
			crs = new RecordManagerRowSet(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		}
		log.debug("Fetched " + crs.size() + " user(s)");
		return crs;
	}

	private static final String userListByHostIdSQL = "SELECT u.UsrID \"UsrID\", u.UsrNm \"UsrNm\", u.UsrFllNm \"UsrFllNm\", u.RecHsID \"RecHsID\", h.RecHsNm \"RecHsNm\", u.FnctActnMsk \"FnctActnMsk\", u.XtUsrID \"XtUsrID\" FROM TS_UsrDir u, TS_RecHs h WHERE u.RecHsID=h.RecHsID and u.RecHsID=? ORDER BY UPPER(h.RecHsNm), UPPER(u.UsrNm)";

	public RecordManagerRowSet getListByHostId(final long hostId) throws RecordManagerException {
		log.debug("Fetching user list by host id: " + hostId);
		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			ps = con.prepareStatement(userListByHostIdSQL);
			ps.setLong(1, hostId);
			rs = ps.executeQuery();
			crs = new RecordManagerRowSet(rs);
			if (ValidationUtil.isEmpty(crs)) {
				RecordManagerException e = new RecordManagerException(
						DAOLayerErrors.USER_NO_USERS_FOR_HOST, "Record not found.", this.getClass()
								.getName(), 0);
				e.addMessageParameter(hostId + "");
				throw e;
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		}
		return crs;
	}

	/**
	 * Resets user password
	 * 
	 * @param userId
	 *            user whose password is to be reset
	 * @param password
	 *            new password
	 * @throws RecordManagerException
	 */
	public void resetPassword(final long userId, final byte[] password) throws RecordManagerException {
		log.debug("Reseting password for user: " + userId);
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = getConnection();
			ps = con.prepareStatement("UPDATE TS_UsrDir SET LoginPwd=? WHERE UsrID=?");
			ps.setBytes(1, password);
			ps.setLong(2, userId);
			if (ps.executeUpdate() == 0) {
				throw new RecordManagerException(DAOLayerErrors.USER_NOT_FOUND, "Record not found.",
						this.getClass().getName(), 0);
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(ps, con);
		}
	}

	/**
	 * Performs actual password update. The password is only updated if the
	 * current password matches.
	 * 
	 * @param userId
	 *            user whose password is to be updated
	 * @param currentPassword
	 *            current user password
	 * @param newPassword
	 *            new user password
	 * @return true indicates user password was successfully updated, false
	 *         otherwise
	 * @throws RecordManagerException
	 */
	public boolean updatePassword(final long userId, final byte[] currentPassword, final byte[] newPassword)
			throws RecordManagerException {

		log.debug("Updating password for user: " + userId);
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = getConnection();
			ps = con.prepareStatement("UPDATE TS_UsrDir SET LoginPwd=? WHERE UsrID=? AND LoginPwd=?");
			ps.setBytes(1, newPassword);
			ps.setLong(2, userId);
			ps.setBytes(3, currentPassword);
			if (ps.executeUpdate() == 1) {
				return true;
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(ps, con);
		}
		return false;
	}

	private final static String getListByGroupIdSQL = "SELECT UsrGrpMbrID \"UsrGrpMbrID\", UsrID \"UsrID\", GrpID \"GrpID\" FROM TS_UsrGrpMbr WHERE GrpID=?";

	/**
	 * Queries group members based on given group id
	 * 
	 * @param groupId
	 * @return query results
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getListByGroupId(final long groupId) throws RecordManagerException {
		log.debug("Fetching user list by group id: " + groupId);
		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSet rowSet = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			ps = con.prepareStatement(getListByGroupIdSQL);
			ps.setLong(1, groupId);
			rs = ps.executeQuery();
			rowSet = new RecordManagerRowSet(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		}
		return rowSet;
	}

	/**
	 * 
	 * Insert groups and respective users
	 * 
	 * @param users
	 *            Comma separated list of users
	 * @param groups
	 *            Comma separated list of groups
	 * @throws RecordManagerException
	 */
	public void insertGroupMember(final String users, final String groups) throws RecordManagerException {
		log.debug("Inserting group members: " + users);
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = getConnection();
			StringTokenizer uToken = new StringTokenizer(users, ",");
			StringTokenizer gToken = new StringTokenizer(groups, ",");
			ps = con.prepareStatement("INSERT INTO TS_UsrGrpMbr(UsrID,GrpID) VALUES(?,?)");
			while (uToken.hasMoreElements() && gToken.hasMoreElements()) {
				String groupId = (String) gToken.nextElement();
				String userId = (String) uToken.nextElement();
				ps.setLong(1, Long.parseLong(userId));
				ps.setLong(2, Long.parseLong(groupId));
				ps.addBatch();
			}
			if (ps != null)
				ps.executeBatch();
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(ps, con);
		}
		log.debug("Users " + users + " and groups " + groups + " inserted");
	}

	/**
	 * Inserts a new Permission cursor record for each user.
	 * 
	 * @param notificationList
	 *            The users
	 * @return map of each user to its cursor id
	 * @throws RecordManagerException
	 */
	public Map createPermissionCursor(final List notificationList) throws RecordManagerException {

		// Map of each user mapped to the user's permission cursor
		Map cursors = new HashMap();
		long cursorID = 0;

		// SQL to get next cursor ID via sequence TS_CrsIDs
		String nextValSQL = "SELECT NEXTVAL FOR TS_CrsIDs FROM SYSIBM.SYSDUMMY1";

		String sql = null;
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Statement statment = null;

		try {

			con = getConnection();
			// Get each user to create a cursor for. . .
			User user = null;

			for (int i = 0; i < notificationList.size(); i++) {

				// Get next user off the notification list.
				user = (User) notificationList.get(i);
				long hostID = user.getHostId();
				long groupID =  ((Long)((List) user.getGroups()).get(0)).longValue();

				// Get next unique cursor ID for this user in this group.
				ps = con.prepareStatement(nextValSQL);
				ps.executeQuery();
				rs = ps.getResultSet();

				if (rs.next())
					cursorID = rs.getLong(1);
				rs.close();
				ps.close();

				// Create the cursor record for this user. . .
				sql = "INSERT INTO TS_Cursors(CrsID) VALUES(?)";

				ps = con.prepareStatement(sql);
				ps.setLong(1, cursorID);
				ps.execute();
				ps.close();

				log.debug("created permissions cursor : " + cursorID);

				// Store the user's permission cursor in this map
				cursors.put(user, new Long(cursorID));

				// Query for all records the user has Access to and bulk insert into
				// the permission
				// cursor for the user.

				/**
				 * A. populate the cursor with permission records B. populate the cursor with
				 * file plan records
				 * 
				 */

				// A. Populate cursor with permission records

				String insertSql = "INSERT INTO TS_PermCursor "
						+ " (CrsID, CrsTyp, RowNo, AccCtrlPlcyID, FlPlnCmpntDefID,EffFlPlnCmpntActnMsk) "
						+ " ( SELECT " + cursorID + ",1, ROW_NUMBER() OVER (Order BY AccCtrlPlcyID), "
						+ "AccCtrlPlcyID,FlPlnCmpntDefID, FlPlnCmpntActnMsk " + " FROM TS_AccCtrlPlcyEnt "
						+ " WHERE UsrGrpID = " + groupID + " AND AccCtrlPlcyID " + "IN (SELECT AccCtrlPlcyID "
						+ "FROM TS_FlPlnCmpnt WHERE RecHsID = " + hostID + ")) ";

				log.debug(insertSql);
				statment = con.createStatement();
				statment.addBatch(insertSql);

				// B. Populate cursor with file plan records
				insertSql = "INSERT INTO TS_PermCursor "
						+ " (CrsID, CrsTyp, RowNo, AccCtrlPlcyID, FlPlnCmpntDefID,FlPlnCmpntID, XtRecID) "
						+ " ( SELECT " + cursorID + ",2, ROW_NUMBER() OVER (Order BY AccCtrlPlcyID), "
						+ "AccCtrlPlcyID,FlPlnCmpntDefID, FlPlnCmpntID, XtRecID " + " FROM TS_FlPlnCmpnt "
						+ " WHERE RecHsID = " + hostID + " AND AccCtrlPlcyID " + "IN (SELECT AccCtrlPlcyID "
						+ "FROM TS_PermCursor WHERE CrsID = " + cursorID + ")) ";

				log.debug(insertSql);
				statment.addBatch(insertSql);

				// submit cursor inserts.
				statment.executeBatch();
				statment.close();

			}

			return cursors;

		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(statment, null);
			DAOUtil.closeResources(rs, ps, con);
		}
	}
}
