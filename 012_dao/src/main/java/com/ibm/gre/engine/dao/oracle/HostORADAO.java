/*
 * Resets a host's password by calling the OP_RecHs.UpdatePwd stored procedure with the host id and
 * the password bytes. It returns nothing and rethrows SQL failures as RecordManagerException.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.HostDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

public class HostORADAO extends CommonDAO implements HostDAO {
	public HostORADAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}
	/**
	 * @see com.ibm.gre.engine.dao.HostDAO#resetPassword(long, byte[])
	 */
	public void resetPassword(long hostID, byte[] password) throws RecordManagerException {
		log.debug("Reseting password for host: " + hostID);

		Connection con = null;
		CallableStatement cs = null;
		
		try {
			con = getConnection();
			cs = con.prepareCall("{call OP_RecHs.UpdatePwd (?,?)}");
			
			cs.setLong(1, hostID);
			// The bytes are bound as given, with no conversion. No result is read back, so this
			// method cannot detect an unknown host id.
			cs.setBytes(2, password);	    
			cs.execute();
						
		} catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
            // Closing the statement and connection in finally runs whether the call succeeds or
            // throws.
            DAOUtil.closeResources(cs, con);
		}
	}
}
