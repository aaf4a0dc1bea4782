/*
 * Stores and reads role records, each a name plus a long action mask, through stored procedures
 * and one UPDATE built at run time. Every method takes a fresh connection from the inherited
 * getConnection, turns any SQLException into a RecordManagerException carrying dbConfig, and
 * closes its statement and connection in finally through DAOUtil. Fetch methods copy the ResultSet
 * into a RecordManagerRowSetSQL before those resources close, and return that rowset.
 */
package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.RoleDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetSQL;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

public class RoleSQLDAO extends CommonDAO implements RoleDAO { 
	public RoleSQLDAO(DBConfig dbConfig) throws RecordManagerException { 
		super(dbConfig);
	} 
	public void delete(long roleID) throws RecordManagerException { 
		log.debug("deleting role: " + roleID);
		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_AccCtrlRol_Delete(?)}");
			cs.setLong(1, roleID);
			cs.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}
	public RecordManagerRowSet getById(long roleID) throws RecordManagerException { 
		log.debug("Get role by id: " + roleID);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_AccCtrlRol_FetchByID(?)}");
			cs.setLong(1, roleID);
			cs.executeQuery();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSetSQL(rs);
			if (ValidationUtil.isEmpty(crs)) {
				// Only getById treats an empty result as an error; getList returns an empty
				// rowset. This exception is not a SQLException, so it passes the catch unchanged
				// while finally still closes the resources.
				throw new RecordManagerException(1009001, "Record not found.", this.getClass().getName(), 0);
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}
	public RecordManagerRowSet getList() throws RecordManagerException { 
		log.debug("Get roles list.");
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_AccCtrlRol_FetchLst()}");
			cs.executeQuery();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSetSQL(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}
	public long insert(String roleName, long actionMask) throws RecordManagerException { 
		log.debug("Inserting role: " + roleName);
		Connection con = null;
		CallableStatement cs = null;
		long id = 0;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_AccCtrlRol_Insert(?,?,?)}");
			cs.setString(1, roleName);
			cs.setLong(2, actionMask);
			// The third parameter is an output that receives the new role id, and it can be read
			// only after execute has run.
			cs.registerOutParameter(3, Types.BIGINT);
			cs.execute();
			id = cs.getLong(3);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
		return id;
	}
	public void update(long roleID, String roleName, Long actionMask) throws RecordManagerException { 
		log.debug("Updating role: " + roleName);
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = getConnection();
			
			// Only the supplied fields go into the SET list: with both a name and a mask the text
			// becomes "UPDATE TS_ACCCTRLROL SET ACCCTRLROLNM=?, FLPLNCMPNTACTNMSK=? WHERE
			// ACCCTRLROLID=?", and with only a mask just that column appears. A name that
			// ValidationUtil deems empty is left out, so the stored name stays as it is.
			String sql = "UPDATE TS_ACCCTRLROL SET";
			
			ArrayList<String> params = new ArrayList<String>();
			
			if(!ValidationUtil.isEmpty(roleName))
				params.add("ACCCTRLROLNM=?");
			
			if(actionMask!=null)
				params.add("FLPLNCMPNTACTNMSK=?");
			
			// With nothing to change no statement runs, and finally still closes the connection
			// opened above.
			if(params.isEmpty())
				return;
			
			
			for(int x=0; x<params.size(); x++){
				sql += " " + params.get(x);
				
				// A comma follows every entry except the last.
				if(x<params.size()-1)
					sql += ",";
			}
			sql += " WHERE ACCCTRLROLID=?";
			
			ps = con.prepareStatement(sql);
			
			// Placeholders are bound in the same order and under the same conditions as the
			// clauses were appended, with the id last; changing one order without the other binds
			// values to the wrong columns.
			int x=1;
			
			if(!ValidationUtil.isEmpty(roleName))
				ps.setString(x++, roleName);
			
			if(actionMask!=null)
				ps.setLong(x++, actionMask);
			
			ps.setLong(x++, roleID);
			
			// Zero affected rows means no role has this id.
			if (ps.executeUpdate() == 0) {
				throw new RecordManagerException(1009001, "Record not found.", this.getClass().getName(), 0);
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(null, ps, con);
		}
	}

}
