/*
 * Declares group lookups, listings, deletions and membership changes; queries return a
 * RecordManagerRowSet and failures surface as RecordManagerException.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

public interface GroupDAO {

    /**
     * Takes the host id first, the reverse of the order in getByExternalGroupId and
     * getGroupsByExternalUserId.
     */
    public RecordManagerRowSet getByGroupName(long hostId, String GroupName) throws RecordManagerException;

    public RecordManagerRowSet getByExternalGroupId(String externalGroupId, long hostId) throws RecordManagerException;

    public RecordManagerRowSet getList() throws RecordManagerException;

    public RecordManagerRowSet getListByUserId(long userId) throws RecordManagerException;

    public void delete(long groupId) throws RecordManagerException;

    /**
     * Members arrive as one String, whose format is fixed by the implementation, and a row set
     * comes back.
     */
    public RecordManagerRowSet deleteGroupMember(String groupMembers) throws RecordManagerException;

    public RecordManagerRowSet insertGroupMember(String groupMembers) throws RecordManagerException;

    public RecordManagerRowSet getListByHostId(long hostId) throws RecordManagerException;

    public RecordManagerRowSet getGroupsByUserId(long userId) throws RecordManagerException;

    public RecordManagerRowSet getGroupsByExternalUserId(String externalUserId, long hostId) throws RecordManagerException;

    /**
     * Unlike delete(long), returns a RecordManagerRowSet for the same group id argument.
     */
    public RecordManagerRowSet deleteUsingSP(long groupId) throws RecordManagerException;
}
