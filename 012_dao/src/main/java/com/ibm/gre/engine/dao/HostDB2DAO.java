/*
 * Replaces one host's password bytes through the TS_RecHs_UpdatePwd procedure, then releases the
 * statement and connection.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

public class HostDB2DAO extends CommonDAO implements HostDAO
{

    public HostDB2DAO(final DBConfig dbConfig) throws RecordManagerException
    {
        super(dbConfig);
    }

    /**
     * No row count or result is read, so an unknown hostID goes unreported. Only a SQLException
     * signals failure.
     */
    public void resetPassword(final long hostID, final byte[] newPwd) throws RecordManagerException
    {
    	log.debug("Reseting password for host: " + hostID);
        Connection con = null;
        CallableStatement cs = null;

        try
        {
            con = this.getConnection();

            cs = con.prepareCall("{call TS_RecHs_UpdatePwd(?,?)}");
            cs.setLong(1, hostID);
            cs.setBytes(2, newPwd);

            cs.execute();

        }
        catch (SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);

        }
        finally
        {
            DAOUtil.closeResources(cs, con);
        }

    }
}
