package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Data Access Object for <code>role</code>.
 * 
 */
public class RoleDB2DAO extends CommonDAO implements RoleDAO {

  /**
   * Constructor.
   * 
   * @param dbConfig
   *          The database configuration settings
   * 
   * @throws RecordManagerException
   *           The wrapped exception
   */
  public RoleDB2DAO(DBConfig dbConfig) throws RecordManagerException {
    super(dbConfig);
  }

  /**
   * Delete the role corresponding to the given role identifier.
   * 
   * @param roleID
   *          The role identifier
   * @exception RecordManagerException
   *              The exception is thrown if any error occurs
   */
  public void delete(long roleID) throws RecordManagerException {
    log.debug("deleting role: " + roleID);
    Connection con = null;
    CallableStatement cs = null;
    try {
      con = getConnection();
      // No row count is checked here, so deleting an id that does not exist raises no "Record not
      // found" from this method.
      cs = con.prepareCall("{call TS_AccCtrlRol_Delete(?)}");
      cs.setLong(1, roleID);
      cs.execute();
    } catch (SQLException se) {
      throw new RecordManagerException(getClass().getName(), se, dbConfig);
    } finally {
      DAOUtil.closeResources(cs, con);
    }
  }

  /**
   * Return the role corresponding to the given role identifier.
   * 
   * @param roleID
   *          The role identifier
   * @return The rowset containing the role
   * @exception RecordManagerException
   *              The exception is thrown if the role is not found or if any error occurs
   */
  public RecordManagerRowSet getById(long roleID) throws RecordManagerException {
    log.debug("Get role by id: " + roleID);
    Connection con = null;
    CallableStatement cs = null;
    RecordManagerRowSet crs = null;
    ResultSet rs = null;
    try {
      con = getConnection();
      cs = con.prepareCall("{call TS_AccCtrlRol_FetchByID(?)}");
      cs.setLong(1, roleID);
      cs.execute();
      rs = cs.getResultSet();
      crs = new RecordManagerRowSet(rs);
      // An empty rowset is turned into error 1009001, so getById never returns an empty result.
      // This throw is not a SQLException, so it passes the catch unchanged, and the finally block
      // still closes the resources.
      if (ValidationUtil.isEmpty(crs))
        throw new RecordManagerException(1009001, "Record not found.", getClass().getName(), 0);
    } catch (SQLException se) {
      throw new RecordManagerException(getClass().getName(), se, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, cs, con);
    }
    return crs;
  }

  /**
   * Return the list of all roles.
   * 
   * @return The rowset containing the list of roles
   * @exception RecordManagerException
   *              The exception is thrown if any error occurs
   */
  public RecordManagerRowSet getList() throws RecordManagerException {
    log.debug("Get roles list.");
    Connection con = null;
    CallableStatement cs = null;
    RecordManagerRowSet crs = null;
    ResultSet rs = null;
    try {
      con = getConnection();
      cs = con.prepareCall("{call TS_AccCtrlRol_FetchLst()}");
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

  /**
   * Create a record in role table.
   * 
   * @param roleName
   *          The role name
   * @param actionMask
   *          The action mask
   * @return The role identifier
   * @exception RecordManagerException
   *              The exception is thrown if any error occurs
   */
  public long insert(String roleName, long actionMask) throws RecordManagerException {
    log.debug("Inserting role: " + roleName);
    Connection con = null;
    CallableStatement cs = null;
    long id = 0;
    try {
      con = getConnection();
      cs = con.prepareCall("{call TS_AccCtrlRol_Insert(?,?,?)}");
      cs.setString(1, roleName);
      cs.setLong(2, actionMask);
      // The new role id comes back through the third parameter. It must be registered as BIGINT
      // before execute so that getLong(3) can read it afterwards.
      cs.registerOutParameter(3, java.sql.Types.BIGINT);
      cs.execute();
      id = cs.getLong(3);
    } catch (SQLException se) {
      throw new RecordManagerException(getClass().getName(), se, dbConfig);
    } finally {
      DAOUtil.closeResources(cs, con);
    }
    return id;
  }

  /**
   * Update a record in role table.
   * 
   * @param roleID
   *          The role identifier
   * @param roleName
   *          The updated role name
   * @param actionMask
   *          The update action mask
   * @exception RecordManagerException
   *              The exception is thrown if the role is not found or if any error occurs
   */
  public void update(long roleID, String roleName, Long actionMask) throws RecordManagerException {
    log.debug("Updating role: " + roleName);
    Connection con = null;
    PreparedStatement ps = null;
    try {
      con = getConnection();
      // Only the fields that are given are updated: roleName when it is non-empty, actionMask when
      // it is non-null. With both given the statement is "UPDATE TS_ACCCTRLROL SET ACCCTRLROLNM=?,
      // FLPLNCMPNTACTNMSK=? WHERE ACCCTRLROLID=?".
      String sql = "UPDATE TS_ACCCTRLROL SET";
      ArrayList params = new ArrayList();
      if (!ValidationUtil.isEmpty(roleName)) {
        params.add("ACCCTRLROLNM=?");
      }
      if (actionMask != null) {
        params.add("FLPLNCMPNTACTNMSK=?");
      }
      if (params.isEmpty()) {
        return;
      }
      // Commas go only between entries, never after the last one.
      for (int x = 0; x < params.size(); x++) {
        sql += " " + params.get(x);
        if (x < params.size() - 1)
          sql += ",";
      }
      sql += " WHERE ACCCTRLROLID=?";

      ps = con.prepareStatement(sql);
      // Bind order must match the SET list above, under the same conditions and in the same order,
      // with roleID always last. If one condition changes without the other, values bind to the
      // wrong columns.
      int x = 1;
      if (!ValidationUtil.isEmpty(roleName)) {
        ps.setString(x++, roleName);
      }
      if (actionMask != null) {
        ps.setLong(x++, actionMask.longValue());
      }
      ps.setLong(x++, roleID);

      // Zero rows updated means no role has this id. That case is reported as 1009001, the same
      // code getById uses.
      if (ps.executeUpdate() == 0)
        throw new RecordManagerException(1009001, "Record not found.", getClass().getName(), 0);
    } catch (SQLException se) {
      throw new RecordManagerException(getClass().getName(), se, dbConfig);
    } finally {
      // No result set was opened here, so null is passed in its place.
      DAOUtil.closeResources(null, ps, con);
    }
  }

}
