/*
 * Oracle-backed implementation of PermissionDAO for access-control policies, their entries,
 * effective permissions, allowed-action masks and server-side permission cursors. Every method
 * takes a connection from CommonDAO.getConnection, runs one Oracle package procedure or plain SQL
 * statement (or a series of them), and releases the result set, statement and connection through
 * DAOUtil.closeResources in a finally block. Procedures that return rows hand back an
 * OracleTypes.CURSOR out parameter, which is read as a ResultSet and wrapped in a
 * RecordManagerRowSetORA. Any SQLException is rethrown as a RecordManagerException carrying the
 * class name and the inherited dbConfig. The only state across calls is the dbConfig from
 * CommonDAO; the cursor methods are tied together by ids held in the database (cursorId or guid),
 * not by fields here.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.PermissionDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetORA;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.StringTokenizer;

import oracle.jdbc.OracleTypes;

public class PermissionORADAO extends CommonDAO implements PermissionDAO {

	
	/**
	 * Most component ids getAllowedActionMasks puts in one procedure call; the batch is sent once
	 * its counter reaches this value or the last id has been added.
	 */
	private static final int parameterMAXLength = 6;	

	/**
	 * The dbConfig handed to CommonDAO is the one every RecordManagerException in this class is
	 * built with.
	 */
	public PermissionORADAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}
	
	/**
	 * Creates a policy through OP_AccCtrlPlcy.Insert1 and returns the BIGINT the procedure writes
	 * to its second parameter.
	 */
	public long insert(String accessContolPolicyName) throws RecordManagerException	{
		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{CALL OP_AccCtrlPlcy.Insert1  (?,?)}");
			cs.setString(1, accessContolPolicyName);
			cs.registerOutParameter(2, Types.BIGINT);
			cs.execute();
			return cs.getLong(2);
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}

	/**
	 * Runs OP_AccCtrlPlcy.Delete1 for the given id; returns nothing and reports failure only
	 * through the wrapped SQLException.
	 */
	public void delete(long accessContolPolicyID) throws RecordManagerException	{
		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("CALL OP_AccCtrlPlcy.Delete1  (?)");
			cs.setLong(1, accessContolPolicyID);
			cs.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}

	/**
	 * Copies a policy through OP_AccCtrlPlcy.Clone1 and returns the id the procedure writes to its
	 * second parameter.
	 */
	public long clone(long accessControlPolicyOldID) throws RecordManagerException	{
		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("CALL OP_AccCtrlPlcy.Clone1  (?,?)");
			cs.setLong(1, accessControlPolicyOldID);
			cs.registerOutParameter(2, Types.BIGINT);
			cs.execute();
			return cs.getLong(2);
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}

	/**
	 * Lists the entries of one policy, filtered by record host and file plan component definition,
	 * as a row set built from the procedure's REF CURSOR.
	 */
	public RecordManagerRowSet getListByID(long accessControlPolicyID, long recordHostID, long filePlanCompDefID) throws RecordManagerException	{
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		RecordManagerRowSet rmrs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("CALL OP_AccCtrlPlcyEnt.FetchLstByAccCtrlPlcyID (?,?,?,?)");
			cs.setLong(1, accessControlPolicyID);
			cs.setLong(2, recordHostID);
			cs.setLong(3, filePlanCompDefID);
			cs.registerOutParameter(4, OracleTypes.CURSOR);
			cs.execute();
			// The REF CURSOR out parameter arrives as a generic Object and is cast to ResultSet
			// before it is wrapped.
			rs = (ResultSet) cs.getObject(4);
			rmrs = new RecordManagerRowSetORA(rs);
			return rmrs;
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, this.dbConfig);
		} finally {
			// The row set has already been built when the finally block closes rs, cs and con.
			DAOUtil.closeResources(rs, cs, con);
		}
	}

	/**
	 * userGroupList goes to the procedure as a single string, not one call per group; the
	 * effective permissions for that list on one file plan component come back as a cursor.
	 */
	public RecordManagerRowSet getPermissionsByID(String userGroupList, long filePlanComponentID) 	throws RecordManagerException	{
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		RecordManagerRowSet rmrs = null;
		log.debug(	new StringBuffer("usergroupid list: ")
		.append( userGroupList ).toString() );
		try {
			
			con = getConnection();
			cs = con.prepareCall("CALL OP_Permissions.FetchEffctPermissionsByID (?,?,?)");
			cs.setString(1, userGroupList );
			cs.setLong(2, filePlanComponentID);
			cs.registerOutParameter(3, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(3);
			rmrs = new RecordManagerRowSetORA(rs);
			return rmrs;
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
	}
	
	/**
	 * Reads one page of components with changed permissions from the cursor identified by
	 * cursorId, starting at start and returning up to size rows as the procedure defines them.
	 */
	public RecordManagerRowSet getChangedPermissions(long cursorId, int start, int size) 	throws RecordManagerException	{
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		RecordManagerRowSet rmrs = null;
		try {
			
			con = getConnection();
			cs = con.prepareCall("CALL OP_PermCursor.FetchFPCWithChangePermissions(?,?,?,?)");
			cs.setLong(1, cursorId);
			cs.setInt(2, start);
			cs.setInt(3, size);
			cs.registerOutParameter(4, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(4);
			rmrs = new RecordManagerRowSetORA(rs);
			return rmrs;
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
	}	
	
	/**
	 * Same paging contract as getChangedPermissions, but reads new permissions from the same kind
	 * of cursor.
	 */
	public RecordManagerRowSet getNewPermissions(long cursorId, int start, int size) 	throws RecordManagerException	{
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		RecordManagerRowSet rmrs = null;
		try {
			
			con = getConnection();
			cs = con.prepareCall("{CALL OP_PermCursor.FetchNewPermissions(?,?,?,?)}");
			cs.setLong(1, cursorId);
			cs.setInt(2, start);
			cs.setInt(3, size);
			cs.registerOutParameter(4, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(4);
			rmrs = new RecordManagerRowSetORA(rs);
			return rmrs;
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
	}	
	
	/**
	 * Removes the TS_Cursors row for cursorId with a plain DELETE; an unknown id deletes nothing
	 * and raises no error.
	 */
	public void deleteCursor(long cursorId) throws RecordManagerException	{
		Connection con = null;
		PreparedStatement ps = null;
		try {
			
			con = getConnection();
			ps = con.prepareStatement("DELETE FROM TS_Cursors WHERE CrsID=?");
			ps.setLong(1, cursorId);
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(ps, con);
		}
	}	

	/**
	 * Returns the action masks for a comma-separated list of component ids by calling
	 * FetchActnMskLstByUsrs once per batch and merging every batch into one row set; an empty id
	 * list never enters the loop and returns null.
	 */
	public RecordManagerRowSet getAllowedActionMasks(String userGroupList, long recordHostID, String componentIDList) 	throws RecordManagerException	{
		log.debug("getting Allowed Action masks " );
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs= null ;
		RecordManagerRowSet rmrs = null;
		try {
			
			con = getConnection();
			new StringBuffer(componentIDList);
			
			cs = con.prepareCall("CALL OP_Permissions.FetchActnMskLstByUsrs (?,?,?,?)");
			
			// component ids are passed to the procedure in batches, results are merged into one row set
			StringTokenizer sToken = new StringTokenizer(componentIDList, ",");
			// Holds the ids of the batch being built; it is replaced, not cleared, after each
			// call.
			StringBuffer stringBufferPart = new StringBuffer(100);
			// Counts tokens added to the current batch; it is set to zero after a call and then
			// incremented at the end of the same pass.
			int count=0;
			while (sToken.hasMoreElements())	{
				// Once count has reached the limit no token is taken, so that pass only sends the
				// batch already built.
				if (count<parameterMAXLength){stringBufferPart.append(sToken.nextToken());}
				// A comma follows each added token while more tokens remain; otherwise the batch
				// is sent. For "1,2,3" the passes add "1," then "2," and then "3", after which
				// "1,2,3" is sent.
				if (count<parameterMAXLength&&(sToken.hasMoreElements()||stringBufferPart.length()<=0))  
					{stringBufferPart.append(","); }
				else	{
					
					log.debug(		new StringBuffer ("userGroupList ").append(userGroupList.toString() ).toString()		);
					log.debug(		new StringBuffer ("hostID ").append(recordHostID).toString()		);
					log.debug(		new StringBuffer ("stringBufferPart ").append(stringBufferPart.toString()).toString()		);
					cs.setString(1, userGroupList);
					cs.setLong(2, recordHostID);
					cs.setString(3,stringBufferPart.toString());
					// The statement is reused for every batch, so the previous batch's result set
					// is closed before the procedure runs again.
					if (rs != null) rs.close();
					cs.registerOutParameter(4, OracleTypes.CURSOR);
					cs.execute();
					rs = (ResultSet) cs.getObject(4);   
					
					stringBufferPart = new StringBuffer(100);
					count=0;
					
					// The first batch's cursor becomes the row set itself; each later batch is
					// appended row by row, copying the four columns FlPlnCmpntID, RecHsID, XtRecID
					// and FlPlnCmpntActnMsk.
					if (rmrs!=null)
						while (rs.next()) {  
							rmrs.addRow();  
							rmrs.updateLong("FlPlnCmpntID", rs.getLong("FlPlnCmpntID"));
							rmrs.updateLong("RecHsID", rs.getLong("RecHsID"));
							rmrs.updateString("XtRecID", rs.getString("XtRecID"));
							rmrs.updateLong("FlPlnCmpntActnMsk", rs.getLong("FlPlnCmpntActnMsk") );
						} 
					else rmrs = new RecordManagerRowSetORA(rs);   
					
				}
				count++;
				
			}   
			
			// Holds the rows of every batch, or null when the id list had no tokens.
			return rmrs;
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
	}
	
	/**
	 * Applies a semicolon-separated list of SQL fragments to TS_AccCtrlPlcyEnt, running each
	 * fragment as its own statement behind a prefix chosen by permissionChangeType: 2 is insert, 3
	 * is update, 4 is delete.
	 */
	public void changePermissionList(int permissionChangeType, String permissionList) 	throws RecordManagerException	{
		log.debug(new StringBuffer("changing permissions ").append(permissionList ).toString()  )  ;
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = getConnection();
			String executableSQLstmt=  null;
			// Each token between semicolons becomes one complete statement once the prefix is
			// added.
			StringTokenizer sToken = new StringTokenizer(permissionList, ";");
			String sqlPrefix=null;
			// Only types 2, 3 and 4 set a prefix.
			switch(permissionChangeType){
				case 2:
					sqlPrefix = "Insert INTO TS_AccCtrlPlcyEnt (AccCtrlPlcyID, FlPlnCmpntDefID, UsrGrpID, FlPlnCmpntActnMsk) VALUES ";
					break;
				case 3:
					sqlPrefix = "Update TS_AccCtrlPlcyEnt SET  ";
					break;
				case 4:
					sqlPrefix = "Delete FROM  TS_AccCtrlPlcyEnt WHERE ";
					break;
			}
			while (sToken.hasMoreElements())	{
				executableSQLstmt=null;
				// The fragment is appended to the prefix as is; for type 4 and the fragment
				// "AccCtrlPlcyID=7" the statement run is "Delete FROM  TS_AccCtrlPlcyEnt WHERE
				// AccCtrlPlcyID=7".
				executableSQLstmt = new StringBuffer(String.valueOf(sqlPrefix) ).append( sToken.nextElement()).toString();
				log.debug(new StringBuffer("#!# executing prepared statment ").append(executableSQLstmt ).toString()  )  ;
				// A new statement is prepared for every fragment, so the previous one is closed
				// first; the last is closed in the finally block.
				if (ps != null) ps.close();
				ps = con.prepareStatement(executableSQLstmt);
				log.debug(new StringBuffer(" prepared statment done ").append( executableSQLstmt ).toString()  );
				ps.execute();
			}
			
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(ps, con);
		}
		
	}	

	/**
	 * Assigns a policy to a file plan component through OP_Permissions.SetAccCtrlPlcy and returns
	 * the rows of its output cursor, or null when that cursor is null.
	 */
	public RecordManagerRowSet setAccessControlPolicy(String userGroupList, long filePlanComponentID, boolean inheritFromParentFlg, boolean resetDescendentsFlg, long newAccessControlPolicyID, long oldAccessControlPolicyID) 	throws RecordManagerException	{
		log.debug(		new StringBuffer("file plan comp id: ").append( filePlanComponentID )
				.append(", new ACL: ").append( newAccessControlPolicyID )
				.append(", old ACL: ").append( oldAccessControlPolicyID  ).toString()   );
		Connection con = null;
		CallableStatement cs = null;
		
		ResultSet rs = null;
		RecordManagerRowSet rmrs = null;
		try {
			
			con = getConnection();
			cs = con.prepareCall("CALL OP_Permissions.SetAccCtrlPlcy (?,?,?,?,?,?,?)");
			cs.setString(1, userGroupList);
			cs.setLong(2, filePlanComponentID);
			cs.setBoolean(3, inheritFromParentFlg );
			cs.setBoolean(4, resetDescendentsFlg);
			// When the component inherits from its parent, parameter 5 is sent as SQL NULL and
			// newAccessControlPolicyID is not used.
			if (inheritFromParentFlg) cs.setNull(5, Types.BIGINT);
			else cs.setLong(5, newAccessControlPolicyID);
			cs.setLong(6, oldAccessControlPolicyID);
			cs.registerOutParameter(7, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(7);
			if ( rs != null)  rmrs = new RecordManagerRowSetORA(rs);
			return rmrs;
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
	}
	
	
	/**
	 * Runs OP_FlPlnView.ResetAccCtrlPlcy with no inputs and returns its cursor as a row set, or
	 * null when the cursor is null.
	 */
	public RecordManagerRowSet reSetAccessControlPolicy() 	throws RecordManagerException	{
		
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		RecordManagerRowSet rmrs = null;
		try {
			
			con = getConnection();
			cs = con.prepareCall("CALL OP_FlPlnView.ResetAccCtrlPlcy (?)");
			cs.registerOutParameter(1, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(1);
			
			if ( rs != null)  rmrs = new RecordManagerRowSetORA(rs);
			// The size logged is 0 when no row set was built.
			log.debug(	
					new StringBuffer("size :").append( rmrs == null ? 0 : rmrs.size() ).toString()) ;
			return rmrs;
			
		} catch (SQLException e) {
			
			throw new RecordManagerException(getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		
	}
	
	/**
	 * Has OP_PermCursor.CreateRootPermCrs build a cursor for a policy changed on the root and
	 * returns its rows, or null when the cursor is null.
	 */
	public RecordManagerRowSet getCursorWhenPermissionsChangedOnTheRoot(long accessControlPolicyID) 	throws RecordManagerException	{
		
		log.debug(		new StringBuffer("CALL OP_PermCursor.CreateRootPermCrs for : ")
				.append( accessControlPolicyID ).toString())   ;
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rmrs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("CALL OP_PermCursor.CreateRootPermCrs(?,?)");
			cs.setLong(1, accessControlPolicyID);
			cs.registerOutParameter(2, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(2);
			if ( rs != null)  rmrs = new RecordManagerRowSetORA(rs);
			return rmrs;
			
		} catch (SQLException e) {
			
			throw new RecordManagerException(getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		
	}
	
	/**
	 * Reports whether TS_AccCtrlPlcyEnt holds at least one entry for this policy, component
	 * definition and user group.
	 */
	public boolean checkIfExists(		long accessControlPolicyID,  long filePlanCompDefID, 	long userGroupID )	throws RecordManagerException	{
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try	{
			con = getConnection();
			ps = con.prepareStatement("SELECT DISTINCT 1 FROM TS_AccCtrlPlcyEnt WHERE AccCtrlPlcyID = ? AND FlPlnCmpntDefID = ?  AND UsrGrpID = ?");
			ps.setLong(1, accessControlPolicyID );
			ps.setLong(2, filePlanCompDefID);
			ps.setLong(3, userGroupID );
			rs = ps.executeQuery();
			// DISTINCT 1 yields at most one row, so any row means the entry exists.
			if (rs.next())
				return true;
			else
				return false;
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		}
	}
	
	/**
	 * Opens a cursor in OP_HostNotif keyed by guid; fetchCursor and closeCursor pass the same
	 * guid, so the caller ties one database-side cursor to that key across the three calls.
	 */
	public void openCursor(String guid, long filePlanComponentID, long recordHostID) throws RecordManagerException	{
		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("CALL OP_HostNotif.CursorOpnRegPermDscndt (?,?,?)");
			cs.setString(1, guid);
			cs.setLong(2, filePlanComponentID);
			cs.setLong(3, recordHostID);
			cs.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}
	
	/**
	 * Fetches the next block of up to blockSize rows from the cursor named by guid, using the
	 * OP_OldHostNotif package.
	 */
	public RecordManagerRowSet fetchCursor(String guid, int blockSize) throws RecordManagerException	{
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		RecordManagerRowSet rmrs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("CALL OP_OldHostNotif.CursorFtchRegPermDscndt (?,?,?)");
			cs.setString(1, guid);
			cs.setInt(2, blockSize);
			cs.registerOutParameter(3, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(3);
			rmrs = new RecordManagerRowSetORA(rs);
			return rmrs;
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
	}
	
	/**
	 * Closes the cursor named by guid through OP_OldHostNotif; nothing is returned.
	 */
	public void closeCursor(String guid) throws RecordManagerException	{
		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("CALL OP_OldHostNotif.CursorClsRegPermDscndt (?)");
			cs.setString(1, guid);
			cs.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}
	
	
	/**
	 * Sets the policy of one life-cycle code phase row; the id -1 stores SQL NULL, which clears
	 * the assignment.
	 */
	public void setAccessControlPolicy(long accessControlPolicyID, long lifeCycleCodePhaseID)	throws RecordManagerException	{
		Connection con = null;
		PreparedStatement ps=null;
		try {
			con = getConnection();
			ps=con.prepareStatement("Update TS_LfCclCdToPhs SET AccCtrlPlcyID = ? WHERE LfCclCdToPhsID = ?");
			
			if(accessControlPolicyID == -1)
				ps.setNull(1, Types.BIGINT);
			else
				ps.setLong(1, accessControlPolicyID );
			
			ps.setLong(2, lifeCycleCodePhaseID);
			ps.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(ps, con);
		}	
	}
	
	/**
	 * Reads the policy id of one life-cycle code phase row; because getLong returns 0 for SQL
	 * NULL, a phase cleared with -1 reads back as 0.
	 */
	public long getPhaseAccessControlPolicyID(long lifeCycleCodePhaseID)	throws RecordManagerException	{
		Connection con = null;
		PreparedStatement ps=null;
		ResultSet rs=null;
		try {
			con = getConnection();
			ps=con.prepareStatement("Select AccCtrlPlcyID  FROM TS_LfCclCdToPhs WHERE LfCclCdToPhsID = ?");
			ps.setLong(1, lifeCycleCodePhaseID);
			rs=ps.executeQuery();
			rs.next();
			return rs.getLong("AccCtrlPlcyID");
			
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		}	
	}
	
	
}
