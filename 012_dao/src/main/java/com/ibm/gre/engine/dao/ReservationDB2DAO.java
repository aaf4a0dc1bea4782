package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Data Access Object for <code>reservation</code>.
 * 
 */
public class ReservationDB2DAO extends CommonDAO implements ReservationDAO {

  /**
   * Constructor.
   * 
   * @param dbConfig
   *          The database configuration settings
   * 
   * @throws RecordManagerException
   *           The wrapped exception
   */
  public ReservationDB2DAO(DBConfig dbConfig) throws RecordManagerException {
    super(dbConfig);
  }

  /**
   * Return the rowset containing the list of reservation for a given component.
   * 
   * @param componentId
   *          The component identifier
   * 
   * @return The rowset containing the list of reservation
   * 
   * @throws RecordManagerException
   *           The wrapper exception
   */
  public RecordManagerRowSet getListByComponentID(long componentId) throws RecordManagerException {

    log.debug("Get reservation by componentId: " + componentId);

    // The clause is built as text and passed to the procedure with its column name in double
    // quotes, which keeps the identifier's mixed case. componentId is a long, so 42 gives `
    // "ReservFlPlnCmpntID" = 42`.
    String whereClause = " \"ReservFlPlnCmpntID\" = " + componentId;

    log.debug("Where Clause " + whereClause);

    Connection con = null;
    CallableStatement cs = null;
    RecordManagerRowSet crs = null;
    ResultSet rs = null;
    try {
      con = getConnection();
      cs = con.prepareCall("{call TS_GenCmpnt_FetchExtByQry(?,?)}");
      cs.setLong(1, ComponentDefinitionTypes.RESERVATION);
      cs.setString(2, whereClause);
      cs.execute();
      rs = cs.getResultSet();
      // The returned rowset is the only result that outlives this method; rs, cs and con are all
      // closed in the finally block before the return.
      crs = new RecordManagerRowSet(rs);
    } catch (SQLException se) {
      throw new RecordManagerException(getClass().getName(), se, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, cs, con);
    }
    return crs;
  }

  /**
   * Return the rowset containing the list of reservation for a given user.
   * 
   * @param userId
   *          The user identifier
   * 
   * @return The rowset containing the list of reservation
   * 
   * @throws RecordManagerException
   *           The wrapper exception
   */
  public RecordManagerRowSet getListByUserId(long userId) throws RecordManagerException {

    log.debug("Get reservation by userId: " + userId);

    // Same form as getListByComponentID, on the user column: userId 7 gives ` "ReservByUsrID" =
    // 7`.
    String whereClause = " \"ReservByUsrID\" = " + userId;

    Connection con = null;
    CallableStatement cs = null;
    RecordManagerRowSet crs = null;
    ResultSet rs = null;
    try {
      con = getConnection();
      cs = con.prepareCall("{call TS_GenCmpnt_FetchExtByQry(?,?)}");
      cs.setLong(1, ComponentDefinitionTypes.RESERVATION);
      cs.setString(2, whereClause);
      cs.execute();
      rs = cs.getResultSet();
      crs = new RecordManagerRowSet(rs);
    } catch (SQLException se) {
      throw new RecordManagerException(getClass().getName(), se, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, cs, con);
    }
    return crs;
  }

}
