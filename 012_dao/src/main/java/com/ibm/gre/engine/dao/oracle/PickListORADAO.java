/*
 * Oracle data access for picklists, their entries, and the entries chosen for each user. Lookups,
 * deletes and inserts call stored procedures, reading cursors or generated IDs back from out
 * parameters. Name updates and per-user links run SQL text from SQLStatements, and entry values
 * are written as CLOBs through OracleSQLUtil.updateClob. Each method takes a connection from
 * getConnection, turns SQLException into RecordManagerException with dbConfig, and closes what it
 * opened in a finally block.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.PickListDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.OracleSQLUtil;
import com.ibm.gre.engine.dao.util.SQLStatements;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetORA;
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
import java.util.StringTokenizer;

import oracle.jdbc.OracleTypes;

public class PickListORADAO extends CommonDAO implements PickListDAO {


  public PickListORADAO(DBConfig dbConfig) throws RecordManagerException {
    super(dbConfig);
  }
  
  /**
   * Fetches picklist information of the given pickListId
   */ 
  public RecordManagerRowSet getById(long pickListId) throws RecordManagerException 
  {
    log.debug("Get pick list by id: " + pickListId);
    Connection con = null;
    CallableStatement cs = null;
    RecordManagerRowSet crs = null;
    ResultSet rs = null;

    try {
      con = getConnection();
      cs = con.prepareCall("{call OP_PckLst.FetchByID (?,?)}");
      cs.setLong(1, pickListId);
      cs.registerOutParameter(2, OracleTypes.CURSOR);
      cs.execute();
      rs = (ResultSet) cs.getObject(2);
      crs = new RecordManagerRowSetORA(rs);
      // Only the single-record fetches, this one and getEntryById, raise a not-found error on an
      // empty row set; the list methods return it empty.
      if (ValidationUtil.isEmpty(crs)) {
        throw new RecordManagerException(DAOLayerErrors.PICKLIST_NOT_FOUND, "Record not found.", this.getClass().getName(), 0);
      }
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, cs, con);
    }

    return crs;
  }

  /**
   * Fetches picklist entry information of the given picklist entry id
   */ 
  public RecordManagerRowSet getEntryById(long entryId) throws RecordManagerException 
  {
    log.debug("Get picklist entry by id: " + entryId);
    Connection con = null;
    CallableStatement cs = null;
    RecordManagerRowSet crs = null;
    ResultSet rs = null;

    try {
      con = getConnection();
      cs = con.prepareCall("{call OP_PckLstEnt.FetchByID (?,?)}");
      cs.setLong(1, entryId);
      cs.registerOutParameter(2, OracleTypes.CURSOR);
      cs.execute();
      rs = (ResultSet) cs.getObject(2);
      crs = new RecordManagerRowSetORA(rs);
      if (ValidationUtil.isEmpty(crs)) {
        throw new RecordManagerException(DAOLayerErrors.PICKLIST_ENTRY_NOT_FOUND,"Record not found.", this.getClass().getName(), 0);
      }
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, cs, con);
    }
    
    return crs;
  }

  /**
   * Retrieve all the entries of the given picklist id
   */ 
  public RecordManagerRowSet getEntryListByPickListId(long pickListId) throws RecordManagerException {
    log.debug("Get picklist entry list by id: " + pickListId);
    Connection con = null;
    CallableStatement cs = null;
    RecordManagerRowSet crs = null;
    ResultSet rs = null;

    try {
      con = getConnection();
      cs = con.prepareCall("{call OP_PckLstEnt.FetchLstByPckLstID (?,?)}");
      cs.setLong(1, pickListId);
      cs.registerOutParameter(2, OracleTypes.CURSOR);
      cs.execute();
      rs = (ResultSet) cs.getObject(2);
      crs = new RecordManagerRowSetORA(rs);
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, cs, con);
    }

    return crs;
  }

  /**
   * Retrieve all picklists
   */ 
  public RecordManagerRowSet getList() throws RecordManagerException{
    log.debug("Get picklist list.");
    Connection con = null;
    CallableStatement cs = null;
    RecordManagerRowSet crs = null;
    ResultSet rs = null;
    String storedProcedureCall = "{call OP_PckLst.FetchLst (?)}";
    
    try {
      con = getConnection();
      cs = con.prepareCall(storedProcedureCall);
      cs.registerOutParameter(1, OracleTypes.CURSOR);
      cs.execute();
      rs = (ResultSet) cs.getObject(1);
      crs = new RecordManagerRowSetORA(rs);
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
     } finally {
      DAOUtil.closeResources(rs, cs, con);
    }

    return crs;
  }

  /**
   * Deletes picklist with the given picklist id
   */ 
  public void delete(long pickListId) throws RecordManagerException 
  {
    log.debug("Deleting picklist id: " + pickListId);
    Connection con = null;
    CallableStatement cs = null;

    try {
      con = getConnection();
      cs = con.prepareCall("{call OP_PckLst.Delete1 (?)}");
      cs.setLong(1, pickListId);
      cs.execute();
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      // No result set is opened here, so only the statement and connection are passed for closing.
      DAOUtil.closeResources(cs, con);
    }
  }

  /**
   * Deletes the entry of the given entry id
   */ 
  public void deleteEntry(long entryId) throws RecordManagerException 
  {
    log.debug("Deleting picklist entry id: " + entryId);
    Connection con = null;
    CallableStatement cs = null;
    
    try {
      con = getConnection();
      cs = con.prepareCall("{call OP_PckLstEnt.Delete1 (?)}");
      cs.setLong(1, entryId);
      cs.execute();
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(cs, con);
    }
  }

  /**
   * Creates a new picklist and returns its id
   */ 
  public long insert(String name, int dataType) throws RecordManagerException 
  {
    log.debug( "Inserting picklist: " + name );
    Connection con = null;
    CallableStatement cs = null;
    long id = 0;
  
    try {
      con = getConnection();     
      cs = con.prepareCall("{call OP_PckLst.Insert1 (?,?,?)}");
      cs.setString(1, name);
      cs.setInt(2, dataType);
      // The procedure returns the new picklist ID through out parameter 3, which is read back
      // after execute; a failed call throws, so the initial 0 is never returned.
      cs.registerOutParameter(3, Types.BIGINT);
      cs.execute();
      id = cs.getLong(3);
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig );
    } finally {
      DAOUtil.closeResources(cs, con );
    }
    
    return id; 
  }
  
  /**
   * Adds the entry to the picklist id
   */ 
  public long insertEntry(long pickListId, String entryValue) throws RecordManagerException
  {
    log.debug("Inserting picklist entry: " + entryValue);
    Connection con = null;
    CallableStatement cs = null;
    long id = 0;
    
    try {
      con = getConnection();
      // The procedure receives only the picklist ID and returns the new entry ID; the entry value
      // is not passed to it.
      cs = con.prepareCall("{call OP_PckLstEnt.Insert1 (?,?)}");
      cs.setLong(1, pickListId);
      cs.registerOutParameter(2, Types.BIGINT);
      cs.execute();
      // The generated ID must be read first, because the CLOB write that follows finds the new
      // TS_PckLstEnt row by PckLstEntID on this same connection.
      id = cs.getLong(2);
      
      // update clob
      OracleSQLUtil.updateClob(con, "TS_PckLstEnt", "PckLstEntID", "PckLstEntVal", id, entryValue);
    }
    catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(cs, con);
    }
    return id;
  }

  public void update(long pickListId, String name) throws RecordManagerException 
  {
    log.debug("Updating picklist id: " + pickListId);
    Connection con = null;
    PreparedStatement ps = null;
    
    try {
      con = getConnection();
      ps = con.prepareStatement(SQLStatements.PICK_LIST_UPDATE);
      ps.setString(1, name);
      ps.setLong(2, pickListId);
      
      // executeUpdate returns the number of rows changed, so a count of 0 means no picklist has
      // this ID; for example, update(999, "Colours") with no picklist 999 is reported as
      // PICKLIST_NOT_FOUND.
      if (ps.executeUpdate() == 0) {
        throw new RecordManagerException(DAOLayerErrors.PICKLIST_NOT_FOUND, "Record not found.", this.getClass().getName(), 0);
      }
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(ps, con);
    }
  }

  public void updateEntry(long entryId, String entryValue) throws RecordManagerException 
  {
    log.debug("Updating picklist entry: " + entryId );
    Connection con = null;
    PreparedStatement ps = null;
    
    try {
      con = getConnection();
      // Unlike update, the entry value is written straight into the PckLstEntVal CLOB of row
      // entryId, with no row-count check in this method.
      OracleSQLUtil.updateClob(con, "TS_PckLstEnt", "PckLstEntID", "PckLstEntVal", entryId, entryValue);
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
        DAOUtil.closeResources(null, ps, con );
    }
  }

  /**
   * Retrieve the entries of the given picklist for the given user
   */ 
  public RecordManagerRowSet getEntryListByPickListIdForUser(long pickListId, long userId) throws RecordManagerException{
    log.debug("Get picklist entry list for user.");
    Connection con = null;
    CallableStatement cs = null;
    RecordManagerRowSet crs = null;
    ResultSet rs = null;

    try {
      con = getConnection();
      // The user ID narrows the result to the entries of this picklist that are linked to that
      // user.
      cs = con.prepareCall("{call OP_PckLstEntToUsr.FetchLstByPckLstIDUsrID(?,?,?)}");
      cs.setLong(1, pickListId);
      cs.setLong(2, userId);
  
      cs.registerOutParameter(3, OracleTypes.CURSOR);
      cs.execute();
      rs = (ResultSet) cs.getObject(3);
      crs = new RecordManagerRowSetORA(rs);
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
     } finally {
      DAOUtil.closeResources(rs, cs, con);
    }

    return crs;
  }
  
  /**
   * Links each entry ID in a comma-separated list to the user, sending all rows in one batch after
   * the loop.
   */
  public void insertEntryListForUser(String list, long userId) throws RecordManagerException{
    log.debug("Inserting picklist entry list for user: " + userId);
    Connection con = null;
    PreparedStatement ps = null;

    try {
      con = getConnection();
      // Tokens are split on commas only and each must parse with Long.parseLong, so "12,15" adds
      // rows (12, userId) and (15, userId). An empty list adds nothing. A token with a space such
      // as " 15" throws NumberFormatException, which the SQLException handler does not catch.
      StringTokenizer sToken = new StringTokenizer(list, ",");
      ps = con.prepareStatement(SQLStatements.PICK_LIST_ENTRY_TO_USER_INSERT);

      while (sToken.hasMoreElements()) {
      	String entryId = (String)sToken.nextElement();
        ps.setLong(1, Long.parseLong(entryId));
        ps.setLong(2, userId);
        ps.addBatch();
      }

      if (ps != null){
        ps.executeBatch();
      }
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
     } finally {
      DAOUtil.closeResources(ps, con);
    }
  }
  
  /**
   * Mirrors insertEntryListForUser with the delete statement: the same comma-separated parsing,
   * one batched row per entry ID, and one executeBatch at the end.
   */
  public void deleteEntryListForUser(String list, long userId) throws RecordManagerException {
    log.debug("Deleting picklist entry list for user: " + userId);
    Connection con = null;
    PreparedStatement ps = null;

    try {
      con = getConnection();
      StringTokenizer sToken = new StringTokenizer(list, ",");
      ps = con.prepareStatement(SQLStatements.PICK_LIST_ENTRY_TO_USER_DELETE);
      while (sToken.hasMoreElements()) {
      	String entryId = (String)sToken.nextElement();
        ps.setLong(1, Long.parseLong(entryId));
        ps.setLong(2, userId);
        ps.addBatch();
      }

      if (ps != null){
        ps.executeBatch();
      }
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(ps, con);
    }
  }
}
