package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Suspensions are looked up by name or by component. Components are added to or removed from a
 * suspension by its id, with the object type passed as a String. getEffectiveListByComponentId
 * narrows the component lookup to suspensions still in effect.
 */
public interface LifeCycleSuspensionDAO {
    /**
     * Get the life cycle suspension by its name.
     * 
     * @param strLfCclSsnNm
     * @return
     * @throws RecordManagerException
     */
    RecordManagerRowSet getByName(String strLfCclSsnNm) throws RecordManagerException;

    /**
     * Adds life cycle suspension component to specifed suspension id.
     * 
     * @param sLfCclSsnIntcnId
     * @param sCmpntId
     * @param iObjType
     * @throws RecordManagerException
     */
    void addComponent(long sLfCclSsnIntcnId, long sCmpntId, String iObjType) throws RecordManagerException;

    /**
     * Deletes life cycle suspension component to specific suspension id.
     * 
     * @param sLfCclSsnIntcnId
     * @param sCmpntId
     * @param iObjType
     * @throws RecordManagerException
     */
    void deleteComponent(long sLfCclSsnIntcnId, long sCmpntId, String iObjType) throws RecordManagerException;

    /**
     * Gets the life cycle suspension list by component id.
     * 
     * @param sCmpntId
     * @return
     * @throws RecordManagerException
     */
    RecordManagerRowSet getListByComponentID(long sCmpntId) throws RecordManagerException;

    /**
     * Gets life cycle suspension component list by suspense interception id.
     * 
     * @param sLfCclSsnIntcnId
     * @return
     * @throws RecordManagerException
     */
    RecordManagerRowSet getComponentListBySuspensionID(long sLfCclSsnIntcnId) throws RecordManagerException;

    /**
     * Gets life cycle suspension list by component id where suspension is still in effect.
     * 
     * @param cmpntID
     * @return
     * @throws RecordManagerException
     */
    RecordManagerRowSet getEffectiveListByComponentId(long cmpntID) throws RecordManagerException;
}
