package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DataSet;
import com.ibm.gre.engine.dao.util.DataSetForInsert;
import com.ibm.gre.engine.dao.util.DataSetForUpdate;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Maintenance of core, custom and generic components and their extended attributes, as the
 * business beans call it. Implemented per database by UtilityDB2DAO, UtilityORADAO and
 * UtilitySQLDAO; DAOFactory.getUtilityDAO hands out the one for the configured database.
 */
public interface UtilityDAO {

    RecordManagerRowSet getExtendedAttributeList(long objectDefId) throws RecordManagerException;

    RecordManagerRowSet getExtendedList(long objectDefId) throws RecordManagerException;

    RecordManagerRowSet getExtendedAttributesById(long objectDefId, long objectId) throws RecordManagerException;

    void updateGenericComponent(long genCompID, long genCompDefType, DataSetForUpdate dataSet) throws RecordManagerException;

    long insertGenericComponent(long genCompDefType, DataSetForInsert dataSet) throws RecordManagerException;

    void deleteGenericComponent(long genCompDefType, long genCompID) throws RecordManagerException;

    long insertComponent(long definitionId, DataSet dataSet, String coreTableName, String customTableName,
            String pkName) throws RecordManagerException;

    void updateComponent(long componentID, DataSet dataSet, String coreTableName, String customTableName,
            String pkName) throws RecordManagerException;
}
