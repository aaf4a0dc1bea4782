/*
 * Runs the SQL Server side of access control policy handling. Simple creates, deletes, clones and
 * lookups hand a JDBC escape call string to the inherited *Impl method. The remaining methods open
 * a connection from getConnection, run a stored procedure or statement, wrap the result set in a
 * RecordManagerRowSetSQL and close everything in finally. Every SQLException becomes a
 * RecordManagerException carrying the class name and dbConfig. Permission cursors come in two
 * kinds: numeric cursor IDs are read by getChangedPermissions and getNewPermissions and removed by
 * deleteCursor, while guid-keyed cursors are addressed by openCursor, fetchCursor and closeCursor
 * with the same guid string.
 */
package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.common.PermissionCommonDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetSQL;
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
 * Class used to perform database operations on the 
 * access control policy tables for a SQL Server database.
 */

public class PermissionSQLDAO extends PermissionCommonDAO {

	/*
	 *maximum number of component IDs passed per procedure call
	 */
	private static final int parameterMAXLength	= 6;

	/**
	 * Constructor for PermissionSQLDAO
	 * @param pDBConfig DBConfig object
	 */
	public PermissionSQLDAO(DBConfig pDBConfig) throws RecordManagerException {
		super(pDBConfig);
	}

	/**
	 * The methods from here down to getChangedPermissions only choose the SQL Server procedure
	 * text. Parameter binding, execution and result handling are done by the matching *Impl method
	 * of PermissionCommonDAO.
	 */
	public long insert(String accessContolPolicyName) throws RecordManagerException {
		String storedProc = "{ CALL TS_AccCtrlPlcy_Insert (?,?)}";
		return insertImpl(storedProc,accessContolPolicyName);
	}

	public void delete(long accessContolPolicyID) throws RecordManagerException {
		String storedProc = "{CALL TS_AccCtrlPlcy_Delete (?)}";
		deleteImpl(storedProc, accessContolPolicyID);
	}

	public long clone( long accessControlPolicyOldID) throws RecordManagerException {
		String storedProc = "{ CALL TS_AccCtrlPlcy_Clone (?,?)}";
		return cloneImpl(storedProc, accessControlPolicyOldID);
	}

	public RecordManagerRowSet getListByID(long accessControlPolicyID, long recordHostID, long filePlanCompDefID) throws RecordManagerException {
		String storeProc = "{CALL TS_AccCtrlPlcyEnt_FetchLstByAccCtrlPlcyID(?,?,?)}";
		return getListByIDImpl(storeProc, accessControlPolicyID, recordHostID, filePlanCompDefID);
	}

	public RecordManagerRowSet getPermissionsByID(String userGroupList, long filePlanComponentID)
		throws RecordManagerException {
		String storeProc = "{CALL TS_FlPlnCmpnt_FetchEffctPermissionsByID(?,?)}";
		return getPermissionsByIDImpl(storeProc,userGroupList, filePlanComponentID);
	}

	public RecordManagerRowSet getChangedPermissions(long cursorId, int start, int size)
		throws RecordManagerException {
		String storedProc = "{CALL TS_PermCursor_FetchFPCWithChangePermissions(?,?,?)}";
		return getChangedPermissionsImpl(storedProc, cursorId, start, size);
	}


	/**
	 * Same inputs as getChangedPermissions, but the procedure is run directly here. cursorId,
	 * start and size fill the three placeholders in that order. The result set is wrapped before
	 * the finally block closes it together with the statement and connection.
	 */
	public RecordManagerRowSet getNewPermissions(long cursorId, int start, int size)
		throws RecordManagerException {
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		RecordManagerRowSetSQL rmrs = null;

		try {
			con = getConnection();
			cs = con.prepareCall("{CALL TS_PermCursor_FetchNewPermissions(?,?,?)}");
			cs.setLong(1,cursorId);
			cs.setInt(2,start);
			cs.setInt(3,size);
			cs.executeQuery();

			rs = cs.getResultSet();
			rmrs = new RecordManagerRowSetSQL(rs);
		} catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}

		return rmrs;
	}

	/**
	 * Removes the TS_Cursors row for cursorId with a parameterized DELETE rather than a stored
	 * procedure. An ID with no row updates zero rows and raises no error.
	 */
	public void deleteCursor(long cursorId) throws RecordManagerException {
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = getConnection();
			ps = con.prepareStatement("DELETE FROM TS_Cursors WHERE CrsID=?");
			ps.setLong(1,cursorId);
			ps.executeUpdate();
		} catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(ps,con);
		}
	}

	/**
	 * Fetches action masks for a comma separated list of component IDs by calling the procedure
	 * once per chunk of IDs. Every call gets the same userGroupList and recordHostID, and the
	 * results are merged into one rowset. An empty componentIDList makes no call and returns null.
	 */
	public RecordManagerRowSet getAllowedActionMasks(String userGroupList, long recordHostID, String componentIDList)
		throws RecordManagerException {
		Connection con = null;
		CallableStatement cs = null;
		StringBuffer stringBufferProcedure = new StringBuffer(100);
		RecordManagerRowSetSQL rmrs = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			stringBufferProcedure = new StringBuffer(componentIDList);

			cs = con.prepareCall("{CALL TS_FlPlnCmpnt_FetchActnMskLstByUsrs(?,?,?)}");
			// i counts IDs in the current chunk. After each call it is reset to 0 and then
			// incremented in the same pass, so the next chunk starts with i at 1.
			int i = 0;

			//Need to split the componentIDList into smaller chunks otherwise
			//the procedure call fails.
			StringTokenizer tokenizer = new StringTokenizer(componentIDList, ",");
			StringBuffer stringBufferPart = new StringBuffer(100);
			// With parameterMAXLength 6 and 13 IDs, the first call gets "1,2,3,4,5,6," on the pass
			// where i reaches 6, and that pass consumes no token. Later chunks start at i 1 and
			// hold five IDs, giving "7,8,9,10,11," and then "12,13". A chunk that ends on the last
			// token is sent without a trailing comma.
			while(tokenizer.hasMoreElements()) {
				if (i<parameterMAXLength)
					stringBufferPart.append(tokenizer.nextToken());
				if (i<parameterMAXLength &&
					(tokenizer.hasMoreElements() || stringBufferPart.length()<=0))
					stringBufferPart.append(",");
				else {
					log.debug("userGroupList " + userGroupList.toString());
					log.debug("hostID " + recordHostID);
					log.debug("stringBufferPart "  + stringBufferPart.toString());
					cs.setString(1,userGroupList);
					cs.setLong(2, recordHostID);
					cs.setString(3,stringBufferPart.toString());

					cs.executeQuery();

					rs = cs.getResultSet();
					stringBufferPart = new StringBuffer(100);
					i=0;

					// The first chunk's result set becomes the rowset. Rows from later chunks are
					// appended to it, copying only FlPlnCmpntID, RecHsID, XtRecID and
					// FlPlnCmpntActnMsk.
					if (rmrs != null) {
						while (rs.next()) {
							rmrs.addRow();
							rmrs.updateString("FlPlnCmpntID", rs.getString("FlPlnCmpntID"));
							rmrs.updateLong("RecHsID", rs.getLong("RecHsID"));
							rmrs.updateString("XtRecID",rs.getString("XtRecID"));
							rmrs.updateLong("FlPlnCmpntActnMsk",rs.getLong("FlPlnCmpntActnMsk"));
						}
					}
					else {
						rmrs = new RecordManagerRowSetSQL(rs);
					}
				}
				i++;
			}

		}  catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return rmrs;

	}


	/**
	 * Builds one SQL text per semicolon separated item of permissionList by prefixing it with an
	 * INSERT, UPDATE or DELETE head chosen by permissionChangeType 2, 3 or 4. All texts go out as
	 * one batch on a single Statement. For type 4 and item "X=1" the batched text is "Delete FROM
	 * TS_AccCtrlPlcyEnt WHERE X=1;", so each item must carry the rest of the statement. An empty
	 * list executes an empty batch.
	 */
	public void changePermissionList(int permissionChangeType, String permissionList) throws RecordManagerException {
		Connection con = null;
		Statement stmt = null;
		ResultSet rs = null;
		RecordManagerRowSetSQL rmrs = null;
		try {
			log.debug("permissionList: " + permissionList);
			con = getConnection();
			StringTokenizer sToken = new StringTokenizer(permissionList,";");
			String sqlStart = null;
			switch(permissionChangeType) {
				case 2:
					sqlStart = "Insert INTO TS_AccCtrlPlcyEnt (AccCtrlPlcyID, FlPlnCmpntDefID, UsrGrpID, FlPlnCmpntActnMsk) VALUES ";
					break;
				case 3:
					sqlStart = "Update TS_AccCtrlPlcyEnt SET  ";
					break;
				case 4:
					sqlStart = "Delete FROM  TS_AccCtrlPlcyEnt WHERE ";
					break;
				default:
					break;
			}
			stmt =  con.createStatement();
			while (sToken.hasMoreElements()) {
				String sql = null;
				sql = sqlStart +  sToken.nextElement() + ";";
				stmt.addBatch(sql);
			}
			stmt.executeBatch();
		} catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(null,null,stmt,con);
			DAOUtil.closeResources(rs);
		}


	}

	/**
	 * The six arguments go in this order: group list, component ID, the two flags, the new policy
	 * ID and the old policy ID. The returned rowset is null when the procedure yields no result
	 * set.
	 */
	public RecordManagerRowSet setAccessControlPolicy(String userGroupList, long filePlanComponentID,
					boolean inheritFromParentFlg, boolean resetDescendentsFlg, long newAccessControlPolicyID,
					long oldAccessControlPolicyID)
		throws RecordManagerException {
		log.debug( "fpc id: " + filePlanComponentID + ", new ACL: " + newAccessControlPolicyID + ", old ACL: " + oldAccessControlPolicyID );
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL rmrs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{CALL TS_FlPlnCmpnt_SetAccCtrlPlcy(?,?,?,?,?,?)}");
			cs.setString(1,userGroupList);
			cs.setLong(2, filePlanComponentID);
			cs.setBoolean(3,inheritFromParentFlg);
			cs.setBoolean(4,resetDescendentsFlg);
			if (inheritFromParentFlg == true)
				cs.setNull(5, Types.BIGINT);//newAccessControlPolicyID is not used so just pass a null.
			else
				cs.setLong(5, newAccessControlPolicyID);
			cs.setLong(6, oldAccessControlPolicyID);
			cs.executeQuery();
			rs = cs.getResultSet();
			if (rs != null) {
				rmrs = new RecordManagerRowSetSQL(rs);
			}
		}  catch(SQLException e) {
			e.printStackTrace();
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return rmrs;
	}

	/**
	 * Runs the parameterless reset procedure and returns its rows, or null if it yields no result
	 * set. The row count is only logged.
	 */
	public RecordManagerRowSet reSetAccessControlPolicy()
		throws RecordManagerException {

		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL rmrs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{CALL TS_FlPlnView_ResetAccCtrlPlcy()}");

			cs.executeQuery();
			rs = cs.getResultSet();
			if (rs != null) {
				rmrs = new RecordManagerRowSetSQL(rs);
				log.debug("size :" + rmrs.size());
			}

		}  catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return rmrs;


	}

	/**
	 * Passes only the policy ID to the root cursor procedure and returns its rows, or null when it
	 * yields no result set.
	 */
	public RecordManagerRowSet getCursorWhenPermissionsChangedOnTheRoot( long accessControlPolicyID )
		throws RecordManagerException {

		log.debug("CALL TS_PermCursor_CreateRootPermCrs for : " + accessControlPolicyID );
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL rmrs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{CALL TS_PermCursor_CreateRootPermCrs(?)}");
			cs.setLong(1, accessControlPolicyID);
			cs.executeQuery();
			rs = cs.getResultSet();
			if (rs != null) {
				rmrs = new RecordManagerRowSetSQL(rs);
			}

		}  catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return rmrs;


	}

    /**
     * Uses execute and reads no result. The guid given here is the same key that fetchCursor and
     * closeCursor later pass to their procedures.
     */
    public void openCursor(String guid, long filePlanComponentID, long recordHostID)
        throws RecordManagerException
    {
        Connection con = null;
        CallableStatement cs = null;

        try
        {
            con = getConnection();
            cs = con.prepareCall("{CALL TS_FlPlnCmpnt_CursorOpnRegPermDscndt(?,?,?)}");
            cs.setString(1, guid);
            cs.setLong(2, filePlanComponentID);
            cs.setLong(3, recordHostID);
            cs.execute();
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(cs, con);
        }
    }

    /**
     * blockSize goes straight to the fetch procedure as its second argument. Unlike
     * setAccessControlPolicy and the reset and root cursor methods, the result set is wrapped
     * without a null check.
     */
    public RecordManagerRowSet fetchCursor(String guid, int blockSize) throws RecordManagerException
    {
        Connection con = null;
        CallableStatement cs = null;
        ResultSet rs = null;
        RecordManagerRowSetSQL rmrs = null;

        try
        {
            con = getConnection();
            cs = con.prepareCall("{CALL TS_FlPlnCmpnt_CursorFtchRegPermDscndt(?,?)}");
            cs.setString(1,guid);
            cs.setInt(2, blockSize);

            cs.executeQuery();
            rs = cs.getResultSet();
            rmrs = new RecordManagerRowSetSQL(rs);
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }

        return rmrs;
    }

    /**
     * Takes only the guid and reads no result. The statement and connection are closed in finally
     * whether or not the call fails.
     */
    public void closeCursor(String guid) throws RecordManagerException
    {
        Connection con = null;
        CallableStatement cs = null;

        try
        {
            con = getConnection();
            cs = con.prepareCall("{CALL TS_FlPlnCmpnt_CursorClsRegPermDscndt(?)}");
            cs.setString(1, guid);
            cs.execute();
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(cs, con);
        }
    }
}
