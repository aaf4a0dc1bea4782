/*
 * Resets a host's stored password through one stored procedure call. It uses the shared CommonDAO
 * connection, wraps SQLException with dbConfig and closes resources in finally.
 */
package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.HostDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Category;

/**
 * SQL Server implementation of the HostDAO Layer.
 */
public class HostSQLDAO extends CommonDAO implements HostDAO {

	/**
	 * Sole constructor
	 * 
	 * @param dbConfig
	 *            the data access layer configuration information.
	 * @throws RecordManagerException
	 */
	public HostSQLDAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

	/**
	 * @see HostDAO#resetPassword
	 */
	public void resetPassword(long hostID, byte[] password) throws RecordManagerException {

		((Category) log).debug(new StringBuffer("Reseting password for host: ").append(hostID).toString());

		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_RecHs_UpdatePwd(?,?)}");
			cs.setLong(1, hostID);
			// The bytes are sent as given; nothing is hashed or checked here. No row count is
			// read, so an unknown host id raises no error.
			cs.setBytes(2, password);
			cs.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}
}
