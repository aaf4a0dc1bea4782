/*
 * Role records in Oracle are stored, read and removed here. Delete, fetch-by-id and list call
 * procedures in the OP_AccCtrlRol package, insert calls one that hands back the new id, and update
 * builds a plain UPDATE on TS_ACCCTRLROL. Each method opens its own connection through
 * getConnection and wraps any SQLException in a RecordManagerException that carries dbConfig.
 * Statements and the connection are closed in finally through DAOUtil.closeResources. Cursor
 * results are wrapped in RecordManagerRowSetORA before that cleanup runs.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.RoleDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetORA;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

/**
 * Oracle based RoleDAO implementation
 */
public class RoleORADAO extends CommonDAO implements RoleDAO {
	
	/**
	 * Set db config
	 * 
	 * @param dbConfig
	 * @throws RecordManagerException
	 */
	public RoleORADAO(DBConfig dbConfig) throws RecordManagerException {
		// The config goes to CommonDAO, and the methods below use getConnection, log and dbConfig
		// from that base class.
		super(dbConfig);		
	}	
	
	/**
	 * Delete role
	 * 
	 * @param roleID
	 * @throws RecordManagerException
	 */
	public void delete(long roleID) throws RecordManagerException {
		log.debug(new StringBuffer("deleting role: ").append(roleID).toString());
		
		Connection con = null;
		CallableStatement cs = null;
		
		try {
			con = getConnection();
			// Only the id is passed, and the affected row count is never checked, so deleting an
			// id that does not exist raises no error here.
			cs = con.prepareCall("{call OP_AccCtrlRol.Delete1 (?)}");			
			cs.setLong(1, roleID);
			cs.execute();				
			
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}	
	}

	/**
	 * Get role by id
	 * 
	 * @param roleID
	 * @return RecordManagerRowSet
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getById(long roleID) throws RecordManagerException {
		log.debug(new StringBuffer("Get role by id: ").append(roleID).toString());
		
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();			
			cs = con.prepareCall("{call OP_AccCtrlRol.FetchByID (?,?)}");		
			cs.setLong(1, roleID);		
			// The cursor out parameter must be registered before execute so that getObject(2) can
			// return the procedure's ResultSet.
			cs.registerOutParameter(2, OracleTypes.CURSOR);
			cs.execute();	
			
			rs = (ResultSet)cs.getObject(2);
			crs = new RecordManagerRowSetORA(rs);			
			
			// throw exception if no record existing
			if(ValidationUtil.isEmpty(crs)) {
				// This exception is not a SQLException, so the catch below skips it, but finally
				// still closes the result set, statement and connection.
				throw new RecordManagerException(1009001, 
						"Record not found.",
						this.getClass().getName(), 0);			
			}
			
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}	
		return crs;
	}
	
	/**
	 * Fetch roles list
	 * 
	 * @return RecordManagerRowSet
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getList() throws RecordManagerException {
		
		log.debug("Get roles list.");
		
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();	
			// This procedure takes no filter, and an empty cursor is returned as an empty row set
			// rather than raising the not-found error that getById uses.
			cs = con.prepareCall("{call OP_AccCtrlRol.FetchLst (?)}");
			cs.registerOutParameter(1, OracleTypes.CURSOR);
			cs.execute();	
			
			rs = (ResultSet)cs.getObject(1);	
			crs = new RecordManagerRowSetORA(rs);

		} catch (SQLException e) {					
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}	

	/**
	 * Insert role
	 * 
	 * @param roleName
	 * @param actionMask
	 * @return long
	 * @throws RecordManagerException 
	 */
	public long insert(String roleName, long actionMask) throws RecordManagerException {	
		log.debug(new StringBuffer("Inserting role: ").append(roleName).toString());
		
		Connection con = null;
		CallableStatement cs = null;
		long id = 0;
		
		try {
			con = getConnection();			
			cs = con.prepareCall("{call OP_AccCtrlRol.Insert1 (?,?,?)}");		
			cs.setString(1, roleName);
			cs.setLong(2,actionMask);
			// Out parameter 3 receives the id the procedure creates, and it is read after execute
			// returns.
			cs.registerOutParameter(3, OracleTypes.BIGINT);
			cs.execute();	
			
			id = cs.getLong(3);		

		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
		return id;
	}

	/**
	 * Update role
	 * 
	 * @param roleID
	 * @param roleName
	 * @param actionMask
	 * @throws RecordManagerException 
	 */
	public void update(long roleID, String roleName, Long actionMask) throws RecordManagerException {				
		
		log.debug(new StringBuffer("Updating role: ").append(roleName).toString());
		Connection con = null;
		PreparedStatement ps = null;
		
		try {
			con = getConnection();	
			
			// With name "Admin" and a null mask, the loop builds "UPDATE TS_ACCCTRLROL SET
			// ACCCTRLROLNM=? WHERE ACCCTRLROLID=?". When both values are given, the columns are
			// joined by a comma.
			String sql = "UPDATE TS_ACCCTRLROL SET";
			ArrayList params = new ArrayList();
			
			if(!ValidationUtil.isEmpty(roleName)) {
				params.add("ACCCTRLROLNM=?");
			}
			if(actionMask != null) {
				params.add("FLPLNCMPNTACTNMSK=?");
			}			
			// If neither value is supplied, the method returns before any statement is prepared,
			// and finally still closes the connection.
			if(params.isEmpty()) {
				return;
			}

			for(int x=0; x<params.size(); x++) {
				sql = new StringBuffer(sql).append(" ").append(params.get(x)).toString();	
				
				if(x < params.size() - 1) {
					sql = new StringBuffer(sql).append(",").toString();
				}				
			}
			sql = new StringBuffer(sql).append(" WHERE ACCCTRLROLID=?").toString();
			
			ps = con.prepareStatement(sql);
			// Values are bound in the same order the columns were added, with the role id always
			// last to match the WHERE placeholder.
			int x = 1;
			if(!ValidationUtil.isEmpty(roleName)) {
				ps.setString(x++, roleName);
			}
			if(actionMask != null) {			
				ps.setLong(x++,actionMask);	
			}
			ps.setLong(x++, roleID);
			
			// Zero updated rows means no role has this id, so it is reported as error 1009001.
			if(ps.executeUpdate() == 0) {
				throw new RecordManagerException(1009001, 
						"Record not found.",
						this.getClass().getName(), 0);					
			}

		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			// Null fills the result set slot because an update has no result set to close.
			DAOUtil.closeResources(null, ps, con);
		}			
	}	

}
