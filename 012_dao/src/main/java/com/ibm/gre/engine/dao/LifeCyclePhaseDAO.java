package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Read-only lookups of life cycle phases: by phase name, by code id, and the code-to-phase link by
 * phase id.
 */
public interface LifeCyclePhaseDAO {
    /**
     * Gets the life cycle phase by its name.
     * 
     * @param phaseName
     * @return
     * @throws RecordManagerException
     */
    RecordManagerRowSet getByName(String phaseName) throws RecordManagerException;

    /**
     * Gets life cycle phase list by life cycle code id.
     * 
     * @param sLfCclCdId
     * @return
     * @throws RecordManagerException
     */
    RecordManagerRowSet getPhaseList(long sLfCclCdId) throws RecordManagerException;

    /**
     * Gets life cycle code to phase by life cycle phase id.
     * 
     * @param sLfCclPhsId
     * @return
     * @throws RecordManagerException
     */
    RecordManagerRowSet getCodeToPhsByPhsID(long sLfCclPhsId) throws RecordManagerException;
}
