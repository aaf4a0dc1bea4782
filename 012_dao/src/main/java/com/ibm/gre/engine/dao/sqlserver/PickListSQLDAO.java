/*
 * Supplies SQL Server stored procedure calls for pick lists and their entries. Each method builds
 * a JDBC escape string and hands it, with its arguments unchanged, to the matching *Impl method
 * inherited from PickListCommonDAO, which binds and executes it.
 */
package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.common.PickListCommonDAO;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

public class PickListSQLDAO extends PickListCommonDAO {

    /**
     * Only passes the configuration up; this class declares no fields of its own.
     */
    public PickListSQLDAO(DBConfig pDBConfig) throws RecordManagerException {
        super(pDBConfig);
    }

    public RecordManagerRowSet getById(long pickListId)
            throws RecordManagerException {

        String storedProcedureCall = "{call TS_PckLst_FetchByID(?)}";
        return getByIdImpl(storedProcedureCall, pickListId);
    }

    public RecordManagerRowSet getEntryById(long entryId)
            throws RecordManagerException {

        String storedProcedureCall = "{call TS_PckLstEnt_FetchByID(?)}";
        return getEntryByIdImpl(storedProcedureCall, entryId);
    }

    public RecordManagerRowSet getEntryListByPickListId(long pickListId)
            throws RecordManagerException {

        String storedProcedureCall = "{call TS_PckLstEnt_FetchLstByPckLstID(?)}";
        return getEntryListByPickListIdImpl(storedProcedureCall, pickListId);
    }

    /**
     * The only call here with no placeholders, so getListImpl has nothing to bind.
     */
    public RecordManagerRowSet getList()
            throws RecordManagerException {

        String storedProcedureCall = "{call TS_PckLst_FetchLst()}";
        return getListImpl(storedProcedureCall);
    }

    public void delete(long pickListId)
            throws RecordManagerException {

        String storedProcedureCall = "{call TS_PckLst_Delete(?)}";
        deleteImpl(storedProcedureCall, pickListId);
    }

    public void deleteEntry(long entryId)
            throws RecordManagerException {

        String storedProcedureCall = "{call TS_PckLstEnt_Delete(?)}";
        deleteEntryImpl(storedProcedureCall, entryId);
    }

    /**
     * The call string has three placeholders while only name and dataType are passed on, so the
     * third is handled inside insertImpl.
     */
    public long insert(String name, int dataType)
            throws RecordManagerException {

        String storedProcedureCall = "{call TS_PckLst_Insert(?,?,?)}";
        return insertImpl(storedProcedureCall, name, dataType);
    }

    public long insertEntry(long pickListId, String entryValue)
            throws RecordManagerException {

        String storedProcedureCall = "{call TS_PckLstEnt_Insert(?,?)}";
        return insertEntryImpl(storedProcedureCall, pickListId, entryValue);
    }

    /**
     * pickListId and userId are passed in the order the two placeholders of the procedure take
     * them.
     */
    public RecordManagerRowSet getEntryListByPickListIdForUser(long pickListId, long userId)
            throws RecordManagerException {

        String storedProcedureCall = "{call TS_PckLstEntToUsr_FetchLstByPckLstIDUsrID(?, ?)}";
        return getEntryListByPickListIdForUserImpl(storedProcedureCall, pickListId, userId);
    }
}
