/*
 * Reads and changes group records and user-to-group memberships in an Oracle database, through
 * plain SQL on TS_GrpDir, TS_RecHs, TS_UsrGrpMbr and TS_UsrDir, and through stored procedures in
 * OP_GrpDir, OP_GenCmpnt and OP_UsrGrpMbr. Every method follows the same path: it takes a
 * connection from CommonDAO, prepares and binds a statement, executes it and wraps the rows in a
 * RecordManagerRowSetORA. It closes its resources in finally through DAOUtil.closeResources. A
 * SQLException is rethrown as a RecordManagerException carrying the class name and dbConfig. Each
 * call opens its own connection, and no state is shared between calls beyond the inherited
 * configuration and logger.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.GroupDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetORA;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;

public class GroupORADAO extends CommonDAO implements GroupDAO {
	/**
	 * The DBConfig goes to CommonDAO, which the methods rely on for getConnection and for wrapping
	 * SQL errors.
	 */
	public GroupORADAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}
	/**
	 * @see com.ibm.gre.engine.dao.GroupDAO#getListByHostId(long)
	 */
	public RecordManagerRowSet getListByHostId(long hostId) throws RecordManagerException {
		log.debug("Fetching group list by host id: " + hostId);

		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
    
		try {
			con = getConnection();
			
			// The quoted aliases keep mixed-case column labels such as "GrpID", since Oracle
			// uppercases unquoted identifiers. Rows are sorted case-insensitively, first by host
			// name and then by group name.
			ps = con.prepareStatement("SELECT"
						+ "  u.GrpID " + "\"GrpID\"" + ","
						+ " u.GrpNm " + "\"GrpNm\"" + ","
						+ " u.GrpFllNm " + "\"GrpFllNm\"" + ","
						+ " u.RecHsID " + "\"RecHsID\"" + ","
						+ " h.RecHsNm " + "\"RecHsNm\"" + ","
						+ " u.FnctActnMsk " + "\"FnctActnMsk\"" + ","
						+ " u.XtGrpID " + "\"XtGrpID\"" 
						+ " FROM TS_GrpDir u, TS_RecHs h WHERE u.RecHsID=h.RecHsID and u.RecHsID=?"
						+ " ORDER BY UPPER(h.RecHsNm), UPPER(u.GrpNm)");
						
			ps.setLong(1, hostId);
            
			rs = ps.executeQuery();
			
			// The row set is built while the cursor is still open, because finally closes rs, ps
			// and con before the method returns.
			crs = new RecordManagerRowSetORA(rs);
			
            // An empty result is treated as an error (GROUP_NO_GROUPS_FOR_HOST). This exception is
            // not a SQLException, so it skips the catch and reaches the caller after finally has
            // closed the resources.
            if (ValidationUtil.isEmpty(crs))				
				throw new RecordManagerException(
					DAOLayerErrors.GROUP_NO_GROUPS_FOR_HOST,
					"Record not found.",	
					this.getClass().getName(),
					0);
					
		} catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
            DAOUtil.closeResources(rs, ps, con);
		}
        
		return crs;
	}
	
	/**
	 * @see com.ibm.gre.engine.dao.GroupDAO#delete(long)
	 */
	public void delete(long groupId) throws RecordManagerException {
		log.debug("Deleting group: " + groupId);

		Connection con = null;
		PreparedStatement ps = null;
    
		try {
			con = getConnection();
			
			ps = con.prepareStatement("DELETE FROM TS_GRPDIR WHERE grpid=?");
			    		
	    	ps.setLong(1, groupId);
	    	
		    // executeUpdate returns the number of deleted rows. Deleting an id with no matching
		    // row gives 0, which is reported as GROUP_NOT_FOUND.
		    int recordsUpdated = ps.executeUpdate();
				    	
		    if (recordsUpdated == 0)		    	
		    	throw new RecordManagerException(DAOLayerErrors.GROUP_NOT_FOUND,
		    		"Record not found.",	
		    		this.getClass().getName(),
		    		0);
         		    	
		} catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
            // No result set is opened by an update, so only the statement and connection need
            // closing.
            DAOUtil.closeResources(ps, con);
		}
	}  
	
	/**
	 * @see com.ibm.gre.engine.dao.GroupDAO#deleteUsingSP(long)
	 */
	public RecordManagerRowSet deleteUsingSP(long groupId) throws RecordManagerException {
		log.debug("Deleting group using storedProc: " + groupId);

        Connection con = null;
        CallableStatement cs = null;
        ResultSet rs = null;
        RecordManagerRowSet crs = null;
		
        try {
            con = this.getConnection();
			
			// The procedure takes the group id as input and returns a cursor through the second
			// parameter.
			cs = con.prepareCall("{call OP_GrpDir.Delete1(?,?)}");
			
			cs.setLong(1, groupId);
		
			cs.registerOutParameter(2, OracleTypes.CURSOR); 
		
			cs.execute();
			
			// The out cursor can be read only after execute, and it is cast to ResultSet. This
			// method does no not-found check and returns whatever rows the procedure yields.
			rs = (ResultSet) cs.getObject(2);
			
			crs = new RecordManagerRowSetORA(rs);
			
			log.debug("Group deleted using storedProc");
             
	    } catch (SQLException e) {
	        throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
	    } finally {
            DAOUtil.closeResources(rs, cs, con);
	    }
	    
        return crs;
    }
    
    /**
	 * @see com.ibm.gre.engine.dao.GroupDAO#getByExternalGroupId(java.lang.String, long)
	 */
	public RecordManagerRowSet getByExternalGroupId(String groupId, long hostId) throws RecordManagerException {
        log.debug("Fetching group by external id: " + groupId + " host: " + hostId);

		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSet rowSet = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			
			ps = con.prepareStatement("SELECT"
					+ " GrpID " + "\"GrpID\"" + ","
					+ " GrpNm " + "\"GrpNm\"" + ","
					+ " GrpFllNm " + "\"GrpFllNm\"" + ","
					+ " RecHsID " + "\"RecHsID\"" + ","
					+ " FnctActnMsk " + "\"FnctActnMsk\"" + ","
					+ " XtGrpID " + "\"XtGrpID\"" 
					+ " FROM TS_GrpDir WHERE UPPER(XtGrpID)=?"
					+ " AND RecHsID=?");    		
    		
    		// Both sides are uppercased, so the match ignores case: "abc" finds a row stored as
    		// "ABC". A null groupId fails here with a NullPointerException, before the query runs.
    		ps.setString(1, groupId.toUpperCase());
    		ps.setLong(2, hostId);
			
			rs = ps.executeQuery();
			rowSet = new RecordManagerRowSetORA(rs);

 			if (ValidationUtil.isEmpty(rowSet))				
				throw new RecordManagerException(
					DAOLayerErrors.GROUP_NOT_FOUND,
					"Record not found.",	
					this.getClass().getName(),
					0);
					
		} catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
            DAOUtil.closeResources(rs, ps, con);
		}
        
		return rowSet;
	}
	/**
	 * @see com.ibm.gre.engine.dao.GroupDAO#getByGroupName(long, java.lang.String)
	 */
	public RecordManagerRowSet getByGroupName(long hostId, String groupName) throws RecordManagerException {
		log.debug("Getting group by name: " + groupName);

		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		String where = null;
		
		try {
			con = getConnection();
    		
    		where = " " + "\"GrpNm\"" + "=" + "'" + DAOUtil.formatQuotes(groupName) + "'";
    		
    		where += " AND " + "\"RecHsID\"" + "=" + hostId;
    		
			// The where text is built from the quoted column labels, the name passed through
			// DAOUtil.formatQuotes, and the host id written as a bare number. With hostId 7, the
			// text ends with AND "RecHsID"=7.
			cs = con.prepareCall("{call OP_GenCmpnt.FetchExtByQry (?,?,?)}");
			
			// The GROUP component type tells the generic fetch procedure which component's data
			// the where text applies to.
			cs.setLong(1, ComponentDefinitionTypes.GROUP);
			cs.setString(2, where);
			cs.registerOutParameter(3, OracleTypes.CURSOR); 
			cs.execute();
			rs = (java.sql.ResultSet) cs.getObject(3);
			crs = new RecordManagerRowSetORA(rs);
            
            if (ValidationUtil.isEmpty(crs))            	
            	throw new RecordManagerException(
					DAOLayerErrors.GROUP_NOT_FOUND,
					"Record not found.",	
					this.getClass().getName(),
					0);
             
		} catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
            DAOUtil.closeResources(rs, cs, con);
		}
        
		return crs;
	}
	/**
	 * @see com.ibm.gre.engine.dao.GroupDAO#getList()
	 */
	public RecordManagerRowSet getList() throws RecordManagerException {
		log.debug("Fetching group list");

		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSet rowSet = null;
		ResultSet rs = null;
    
		try {
			con = getConnection();
			
			// The select matches the one in getListByHostId without the host filter. An empty
			// table returns an empty row set instead of throwing.
			ps = con.prepareStatement("SELECT"
						+ " u.GrpID " + "\"GrpID\"" + ","
						+ " u.GrpNm " + "\"GrpNm\"" + ","
						+ " u.GrpFllNm " + "\"GrpFllNm\"" + ","
						+ " u.RecHsID " + "\"RecHsID\"" + ","
						+ " h.RecHsNm " + "\"RecHsNm\"" + ","
						+ " u.FnctActnMsk " + "\"FnctActnMsk\"" + ","
						+ " u.XtGrpID " + "\"XtGrpID\"" 
						+ " FROM TS_GrpDir u, TS_RecHs h WHERE u.RecHsID=h.RecHsID"
						+ " ORDER BY UPPER(h.RecHsNm), UPPER(u.GrpNm)");
			
			rs = ps.executeQuery();
			
			rowSet = new RecordManagerRowSetORA(rs);
		} catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
            DAOUtil.closeResources(rs, ps, con);
		}
        
		return rowSet;
	}

	/**
	 * @see com.ibm.gre.engine.dao.GroupDAO#getListByUserId(long)
	 */
	public RecordManagerRowSet getListByUserId(long userId) throws RecordManagerException {
		log.debug("Fetching group list by user id: " + userId);

		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSet rowSet = null;
		ResultSet rs = null;
    
		try {
			con = getConnection();
			
			// Only the membership table is read, so each row holds membership, user and group ids
			// but no group names.
			ps = con.prepareStatement("SELECT"
						+ " UsrGrpMbrID " + "\"UsrGrpMbrID\"" + ","
						+ " UsrID " + "\"UsrID\"" + ","
						+ " GrpID " + "\"GrpID\"" 
						+ " FROM TS_UsrGrpMbr"
						+ " WHERE UsrID=?");    		
    		
    		ps.setLong(1, userId);
    		
			rs = ps.executeQuery();
			
			rowSet = new RecordManagerRowSetORA(rs);
			
			// No rows can mean either that the user has no memberships or that the user does not
			// exist. The query cannot tell these apart.
			if (ValidationUtil.isEmpty(rowSet)) {				
				
				RecordManagerException e = new RecordManagerException(
					DAOLayerErrors.GROUP_NO_GROUPS_FOR_USER,
					"No groups found for specified user or user does not exist.",	
					this.getClass().getName(),
					0);
					
				// The user id is attached as a message parameter so the error text can name the
				// user.
				e.addMessageParameter(String.valueOf(userId));	
				
				throw e;
			}
		} catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);					
		} finally {
            DAOUtil.closeResources(rs, ps, con);
		}
        
		return rowSet;
	}
	/**
	 * @see com.ibm.gre.engine.dao.GroupDAO#getGroupsByUserId(long)
	 */
	public RecordManagerRowSet getGroupsByUserId(long userId) throws RecordManagerException {
        log.debug("Getting groups by user id: " + userId);
        
		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSet rowSet = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			// Joins group rows to membership rows for the user. Unlike getListByUserId, no rows
			// gives an empty row set rather than an exception.
			ps = con.prepareStatement("SELECT"
			+ " g.GrpID " + "\"GrpID\"" + ","
			+ " g.GrpNm " + "\"GrpNm\"" + ","
			+ " g.FnctActnMsk " + "\"FnctActnMsk\"" +	
			" FROM Ts_Grpdir g, Ts_usrgrpmbr m where g.grpid=m.grpid and m.usrid=?");
			
			ps.setLong(1, userId);
			rs = ps.executeQuery();
			
			rowSet = new RecordManagerRowSetORA(rs);
		} catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
            DAOUtil.closeResources(rs, ps, con);
		}
        
		return rowSet;
	}

	/**
	 * @see com.ibm.gre.engine.dao.GroupDAO#getGroupsByExternalUserId(String, long)
	 */
	public RecordManagerRowSet getGroupsByExternalUserId(String extUserId, long hostId) throws RecordManagerException {
        log.debug("Getting groups by external user id: " + extUserId);
        
		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSet rowSet = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			// The user is found by external id within one host through TS_UsrDir. Their
			// memberships then lead to group rows, returned unordered.
			ps = con.prepareStatement("SELECT"
			+ " g.GrpID " + "\"GrpID\"" + ","
			+ " g.GrpNm " + "\"GrpNm\"" + ","
			+ " g.FnctActnMsk " + "\"FnctActnMsk\"" + ","
			+ " g.Xtgrpid " + "\"Xtgrpid\"" +				
			" FROM Ts_Grpdir g, Ts_usrgrpmbr m, Ts_usrdir u where g.grpid=m.grpid and u.usrid=m.usrid and u.rechsid=? and u.xtusrid=?");
			
			// Bind order follows the SQL: the host id is bound first and the external user id
			// second. The external id match is exact, with no uppercasing as in
			// getByExternalGroupId.
			ps.setLong(1, hostId);
			ps.setString(2, extUserId);
			rs = ps.executeQuery();
			
			rowSet = new RecordManagerRowSetORA(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		}
        
		return rowSet;
	} 

	/**
	 * @see com.ibm.gre.engine.dao.GroupDAO#insertGroupMember(String)
	 */
	public RecordManagerRowSet insertGroupMember(String userGroupList) throws RecordManagerException {
        log.debug("Inserting user/group members: " + userGroupList);
		
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rowSet = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			
			// The member list string is passed to the procedure unchanged, and this method does no
			// parsing or validation. Whatever rows the procedure returns through its cursor are
			// handed back, including none.
			cs = con.prepareCall("{call OP_UsrGrpMbr.InsertLst(?,?)}");
			
			cs.setString(1, userGroupList);		
			cs.registerOutParameter(2, OracleTypes.CURSOR); 
			cs.execute();
			
			rs = (ResultSet) cs.getObject(2);
			
			rowSet = new RecordManagerRowSetORA(rs);				
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);		
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
        
		return rowSet;
	}
	
	/**
	 * @see com.ibm.gre.engine.dao.GroupDAO#deleteGroupMember(String)
	 */
	public RecordManagerRowSet deleteGroupMember(String userGroupList) throws RecordManagerException {
        log.debug("Deleteing user/group members: " + userGroupList);
		
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet rowSet = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			
			// This mirrors insertGroupMember, using the DeleteLst procedure, and likewise has no
			// empty-result check.
			cs = con.prepareCall("{call OP_UsrGrpMbr.DeleteLst(?,?)}");
			
			cs.setString(1, userGroupList);		
			cs.registerOutParameter(2, OracleTypes.CURSOR); 
			cs.execute();
			
			rs = (ResultSet) cs.getObject(2);
			
			rowSet = new RecordManagerRowSetORA(rs);				
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);		
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
        
		return rowSet;
	}	
}
