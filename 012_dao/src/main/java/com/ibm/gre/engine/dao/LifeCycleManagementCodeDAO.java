package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Access to life cycle management codes. In the DB2 implementation, getByName throws when no code
 * has the name.
 */
public interface LifeCycleManagementCodeDAO {

    /**
     * Update the review life cycle flag for the specified life cycle management code id.
     *
     * @param lifeCycleManagementCodeID
     * @param rvwLfCclPhsFlg
     * @throws RecordManagerException
     */
    void updateRvwFlgByLifeCycleCodeID(long lifeCycleManagementCodeID, int rvwLfCclPhsFlg) throws RecordManagerException;

    /**
     * Gets the life cycle management code by its name.
     *
     * @param lifeCycleManagementCodeName
     * @return RecordManagerRowSet
     * @throws RecordManagerException
     */
    RecordManagerRowSet getByName(String lifeCycleManagementCodeName) throws RecordManagerException;
}
