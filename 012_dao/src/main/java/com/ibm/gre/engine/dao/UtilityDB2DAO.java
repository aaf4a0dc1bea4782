package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DB2SQLUtil;
import com.ibm.gre.engine.dao.util.DataSet;
import com.ibm.gre.engine.dao.util.DataSetForInsert;
import com.ibm.gre.engine.dao.util.DataSetForUpdate;
import com.ibm.gre.engine.dao.util.DynamicQuery;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * UtilityDB2DAO extends CommonDAO and implements UtilityDAO. The methods make up the DB2
 * specific data manipulations for the maintenance of core and custom objects.
 */
public class UtilityDB2DAO extends CommonDAO implements UtilityDAO {

  /**
   * Constructor: Constructs a UtilityDB2DAO object
   * @param dbConfig An object containing the data source name
   * @throws RecordManagerException
   */
  public UtilityDB2DAO(DBConfig dbConfig) throws RecordManagerException {
    super(dbConfig);
  }

  /**
   * This method returns the list of extended attributes for the given extended type.
   * @param objectDefId Extended Type id
   * @return A RecordManagerRowSet containing the extended attribute list information
   * @throws RecordManagerException
   */
  public RecordManagerRowSet getExtendedAttributeList(long objectDefId) throws RecordManagerException {
    Connection con = null;
    CallableStatement cs = null;
    RecordManagerRowSet crs = null;
    ResultSet rs = null;
    try {
      con = getConnection();
      cs = con.prepareCall("{call TS_GenCmpnt_FetchExtAttrLst(?)}");
      cs.setLong(1, objectDefId);
      cs.execute();
      rs = cs.getResultSet();
      // The rowset is built here, before the finally block closes rs, cs and con, because it is
      // the only thing handed back to the caller.
      crs = new RecordManagerRowSet(rs);
      // Rewinds the cursor so the caller's first next() returns the first row.
      crs.beforeFirst();
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, cs, con);
    }
    return crs;
  }

  /**
   * This method returns the extended list for the given extended type.
   * @param objectDefId Extended Type id
   * @return A RecordManagerRowSet containing the extended attribute information
   * @throws RecordManagerException
   */
  public RecordManagerRowSet getExtendedList(long objectDefId) throws RecordManagerException {
    Connection con = null;
    CallableStatement cs = null;
    RecordManagerRowSet crs = null;
    ResultSet rs = null;
    try {
      con = getConnection();
      cs = con.prepareCall("{call TS_GenCmpnt_FetchExtLst(?)}");
      cs.setLong(1, objectDefId);
      cs.execute();
      rs = cs.getResultSet();
      crs = new RecordManagerRowSet(rs);
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, cs, con);
    }
    return crs;
  }

  /**
   * This method returns the extended information attributes for the given generic component ID.
   * @param objectDefId Extended Type id
   * @param objectId Generic component id
   * @return A RecordManagerRowSet containing the extended attribute list information
   * @throws RecordManagerException if the record is not found or the query fails
   */
  public RecordManagerRowSet getExtendedAttributesById(long objectDefId, 
          long objectId) throws RecordManagerException {
    log.debug("Getting extended attributes by id: " + objectId);
    Connection con = null;
    CallableStatement cs = null;
    RecordManagerRowSet crs = null;
    ResultSet rs = null;
    try {
      con = getConnection();
      cs = con.prepareCall("{call TS_GenCmpnt_FetchExtByID(?,?)}");
      cs.setLong(1, objectDefId);
      cs.setLong(2, objectId);
      cs.execute();
      rs = cs.getResultSet();
      crs = new RecordManagerRowSet(rs);
      // An empty result is treated as a missing record rather than returned, unlike the two list
      // methods above.
      if (ValidationUtil.isEmpty(crs)) {
        // Pick the "not found" error code for the extended type
        int errorCode = 1000002;
        // A switch cannot take a long, so the type id is cast to int. Each listed extended type
        // has its own "not found" code; for example, objectDefId -5 gives 1017001. Any type not
        // listed keeps the default 1000002.
        switch ((int) objectDefId) {
          case -3:
            errorCode = 1001001;
            break;
          case -4:
            errorCode = 1002001;
            break;
          case -5:
            errorCode = 1017001;
            break;
          case -13:
            errorCode = 1016001;
            break;
          case -15:
            errorCode = 1015001;
            break;
          case -26:
            errorCode = 1009001;
            break;
          case -20:
            errorCode = 1012001;
            break;
          case -19:
            errorCode = 1013001;
            break;
          case -21:
            errorCode = 1014001;
            break;
          case -23:
            errorCode = 1018001;
            break;
        }
        // This is not an SQLException, so it passes the catch below unchanged, and the finally
        // block still closes the resources.
        throw new RecordManagerException(errorCode, "Record not found.", getClass().getName(), 0);
      }
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, cs, con);
    }
    return crs;
  }

  /**
   * This method updates the generic component table and/or the custom table
   * with the data that is accessed via the DataSetForUpdate.
   * @param genCompID Generic component id
   * @param genCompDefType Generic component definition id
   * @param dataSet The core and custom set clauses and the clob values
   * @throws RecordManagerException 
   */
  public void updateGenericComponent(long genCompID, long genCompDefType, 
          DataSetForUpdate dataSet) throws RecordManagerException {
    log.debug("updating generic component id: " + genCompID);
    Connection con = null;
    CallableStatement cs = null;
    ResultSet rs = null;
    try {
      con = getConnection();
      cs = con.prepareCall("call TS_GenCmpnt_UpdateExt (?,?,?,?)");
      cs.setLong(1, genCompDefType);
      cs.setLong(2, genCompID);
      cs.setString(3, dataSet.getCoreSet());
      cs.setString(4, dataSet.getCustomSet());
      cs.executeUpdate();
      // Clob values are not part of the set clauses; they are written afterwards on the same
      // connection, keyed by genCompID.
      updateCoreClobs(con, genCompID, genCompDefType, dataSet.getClobs());
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, cs, con);
    }
  }

  /**
   * This method inserts the DataSetForInsert data into the generic component table and/or the
   * custom table. The id generated by the stored procedure is returned.
   * @param genCompDefType Generic component definition id
   * @param dataSet The core and custom fields and values and the clob values
   * @return The id of the inserted component
   * @throws RecordManagerException
   */
  public long insertGenericComponent(long genCompDefType, 
          DataSetForInsert dataSet) throws RecordManagerException {
    log.debug("inserting generic component of type: " + genCompDefType);
    Connection con = null;
    CallableStatement cs = null;
    ResultSet rs = null;
    log.debug("coreFields = " + dataSet.getCoreFields());
    log.debug("customFields = " + dataSet.getCustomFields());
    log.debug("coreValues = " + dataSet.getCoreValues());
    log.debug("customValues = " + dataSet.getCustomValues());
    long id = 0;
    try {
      con = getConnection();
      cs = con.prepareCall("call TS_GenCmpnt_InsertExt (?,?,?,?,?,?)");
      cs.setLong(1, genCompDefType);
      cs.setString(2, dataSet.getCoreFields());
      cs.setString(3, dataSet.getCoreValues());
      cs.setString(4, dataSet.getCustomFields());
      cs.setString(5, dataSet.getCustomValues());
      cs.registerOutParameter(6, Types.BIGINT);
      cs.executeUpdate();
      // Parameter 6 is the BIGINT out parameter holding the id the procedure generated. It is only
      // readable after executeUpdate and is needed as the key for the clob update below.
      id = cs.getLong(6);
      updateCoreClobs(con, id, genCompDefType, dataSet.getClobs());
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, cs, con);
    }
    return id;
  }

  /**
   * Writes each clob value into its column of the definition's core table. The table and primary
   * key column names come from the definition row ("CoreTblNm", "PKColNm"). Map keys are column
   * names and values are the clob text. A null or empty map does nothing, not even the definition
   * lookup.
   */
  private void updateCoreClobs(Connection con, long componentId, long definitionId, 
          Map clobs) throws RecordManagerException, SQLException {
    // A null or empty map skips all clob work.
    if (clobs != null && clobs.size() > 0) {
      DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
      RecordManagerRowSet rs = factory.getComponentDefinitionDAO().getById(definitionId);
      String custTable = null;
      String pkField = null;
      // Only the first definition row is read. If there is none, custTable and pkField stay null.
      if (rs.next() == true) {
        custTable = rs.getString("CoreTblNm");
        pkField = rs.getString("PKColNm");
      }
      Iterator itr = clobs.keySet().iterator();
      String fieldName;
      while (itr.hasNext() == true) {
        fieldName = (String) itr.next();
        DB2SQLUtil.updateClob(con, custTable, pkField, fieldName, 
                componentId, (String) clobs.get(fieldName));
      }
    }
  }

  /**
   * This method inserts a list of DataSetForInsert data into the generic component table and/or the
   * custom table as one batch. The data sets contain all data members needed to insert the data.
   * @param definitionId Generic component definition id
   * @param dataSetList Collection of DataSetForInsert
   * @throws RecordManagerException
   */
  public void insertGenericComponentList(long definitionId, 
          Collection dataSetList) throws RecordManagerException {
    log.debug("Inserting generic component list of type: " + definitionId);
    Connection con = null;
    CallableStatement cs = null;
    try {
      con = getConnection();
      Iterator itr = dataSetList.iterator();
      cs = con.prepareCall("{call TS_GenCmpnt_InsertExt (?,?,?,?,?,?)}");
      DataSetForInsert dataSet = null;
      while (itr.hasNext() == true) {
        dataSet = (DataSetForInsert) itr.next();
        log.debug("coreFields = " + dataSet.getCoreFields());
        log.debug("customFields = " + dataSet.getCustomFields());
        log.debug("coreValues = " + dataSet.getCoreValues());
        log.debug("customValues = " + dataSet.getCustomValues());
        // Clears the previous data set's values so nothing carries over into the next batch entry.
        cs.clearParameters();
        cs.setLong(1, definitionId);
        cs.setString(2, dataSet.getCoreFields());
        cs.setString(3, dataSet.getCoreValues());
        cs.setString(4, dataSet.getCustomFields());
        cs.setString(5, dataSet.getCustomValues());
        cs.setInt(6, 0);
        // Each data set is only queued here. Nothing reaches the database until executeBatch runs,
        // so all rows are sent together.
        cs.addBatch();
      }
      if (cs != null) {
        cs.executeBatch();
      }
    } catch (SQLException e) {
      // The SQL state and vendor code are logged before the exception is wrapped, so they survive
      // in the log.
      e.printStackTrace();
      log.debug("state: " + e.getSQLState());
      log.debug("code: " + e.getErrorCode());
      log.debug("msg: " + e.getMessage());
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      // No result set is opened in this method, so only the statement and connection are closed.
      DAOUtil.closeResources(cs, con);
    }
  }

  /**
   * This method deletes the rows in the generic component table and/or the custom table with the
   * given component ID.
   * @param genCompDefType Generic component definition id
   * @param genCompID Generic component id
   * @throws RecordManagerException
   */
  public void deleteGenericComponent(long genCompDefType, long genCompID) throws RecordManagerException {
    log.debug("Deleting generic component with id: " + genCompID);
    Connection con = null;
    CallableStatement cs = null;
    try {
      con = getConnection();
      cs = con.prepareCall("{call TS_GenCmpnt_DeleteExt(?,?)}");
      cs.setLong(1, genCompDefType);
      cs.setLong(2, genCompID);
      cs.executeUpdate();
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(cs, con);
    }
  }

  /**
   * This method inserts a component into the core table and, if a custom table name is given,
   * into the custom table, linked by the generated identity.
   * @param definitionId Component definition id
   * @param dataSet The core and custom fields
   * @param coreTableName Name of the core table
   * @param customTableName Name of the custom table, may be empty
   * @param pkName Name of the primary key column in the custom table
   * @return The generated identity of the core row
   * @throws RecordManagerException
   */
  public long insertComponent(long definitionId, 
          DataSet dataSet, 
          String coreTableName, 
          String customTableName, 
          String pkName) throws RecordManagerException {
    log.debug("Inserting component definition id: " + definitionId);
    Connection con = null;
    PreparedStatement ps = null;
    long id = 0;
    DynamicQuery dq = null;
    try {
      con = getConnection();
      // Both inserts share one connection, which the identity lookup below depends on.
      dq = new DynamicQuery(con, coreTableName);
      List core = dataSet.getCoreFields();
      dq.setParameters(core);
      dq.executeInsert();
      // The identity is read on the same connection, right after the core insert and before any
      // other statement. This is what ties the id to the row just inserted, so keep the two steps
      // together.
      id = DB2SQLUtil.getCurrentIdentity(con);
      // The custom insert is skipped when no custom table name is given. The returned id is the
      // core identity either way.
      if (!ValidationUtil.isEmpty(customTableName)) {
        dq = new DynamicQuery(con, customTableName);
        List custom = dataSet.getCustomFields();
        dq.setParameters(custom);
        // Link the custom row to the core row by its identity
        dq.setLong(pkName, id);
        dq.executeInsert();
      }
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      dq = null;
      // Only the connection is closed here; the DynamicQuery reference is just dropped.
      DAOUtil.closeResources(con);
    }
    return id;
  }

  /**
   * This method updates a component in the core table and, if custom fields are given,
   * in the custom table.
   * @param componentID Component id
   * @param dataSet The core and custom fields
   * @param coreTableName Name of the core table
   * @param customTableName Name of the custom table
   * @param pkName Name of the primary key column
   * @throws RecordManagerException if no row was updated or the update fails
   */
  public void updateComponent(long componentID, DataSet dataSet, 
          String coreTableName, String customTableName, String pkName) throws RecordManagerException {
    log.debug("Updating component with id: " + componentID);
    Connection con = null;
    PreparedStatement ps = null;
    DynamicQuery dq = null;
    try {
      con = getConnection();
      dq = new DynamicQuery(con, coreTableName);
      List core = dataSet.getCoreFields();
      dq.setParameters(core);
      //Where clause on the primary key column, the value and its java.sql.Types type
      dq.addWhereParam(pkName, new Long(componentID), Types.BIGINT);
      // Zero updated rows means no core row has this id. Error 1003003 is raised and the custom
      // table is not touched.
      if (dq.executeUpdate() == 0) {
        throw new RecordManagerException(DAOLayerErrors.FPC_CAN_NOT_BE_UPDATED, "FPC_CAN_NOT_BE_UPDATED", this.getClass().getName(), 2);
      }
      log.debug("after core");
      List custom = dataSet.getCustomFields();
      // The custom table is only updated when custom fields are present, so customTableName is
      // only used in that case.
      if (custom.size() > 0) {
        dq = new DynamicQuery(con, customTableName);
        dq.setParameters(custom);
        dq.addWhereParam(pkName, new Long(componentID), Types.BIGINT);
        dq.executeUpdate();
        if (dq.executeUpdate() == 0) {
          throw new RecordManagerException(DAOLayerErrors.FPC_CAN_NOT_BE_UPDATED, "FPC_CAN_NOT_BE_UPDATED", this.getClass().getName(), 2);
        }
      }
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
    } finally {
      dq = null;
      DAOUtil.closeResources(con);
    }
  }
}
