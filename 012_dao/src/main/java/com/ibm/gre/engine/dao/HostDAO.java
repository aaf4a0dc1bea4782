package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Write operations on directory hosts, keyed by the host id.
 */
public interface HostDAO {
    /**
     * Resets directory host password by calling a stored procedure.
     * 
     * @param sDirHostId
     * @param encryptPWD
     * @throws RecordManagerException
     */
    void resetPassword(long sDirHostId, byte[] encryptPWD) throws RecordManagerException;
}
