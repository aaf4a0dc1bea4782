/*
 * Reads and writes profile records and their links to user groups through JDBC, mostly by calling
 * stored procedures. Each method takes a connection from the inherited getConnection, runs one
 * call, turns any result set into a RecordManagerRowSetSQL and closes its resources in a finally
 * block, so no connection outlives a call. Most SQLExceptions are wrapped in
 * RecordManagerException together with dbConfig. Profile-to-user-group links are written in
 * batches from two parallel comma-separated id lists. Inserting a profile takes two steps: a
 * stored procedure creates the row and returns its id, then the profile text is written into a
 * CLOB column of that row.
 */
package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.ProfileDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DB2SQLUtil;
import com.ibm.gre.engine.dao.util.DynamicQuery;
import com.ibm.gre.engine.dao.util.SQLStatements;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetSQL;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.StringTokenizer;

/**
 * Declares no fields of its own; log, dbConfig and getConnection come from CommonDAO.
 */
public class ProfileSQLDAO extends CommonDAO implements ProfileDAO {
  public ProfileSQLDAO(DBConfig config) throws RecordManagerException {
    super(config);
  }

  /**
   * Delete an profile using profile id.
   * 
   * @param profileId
   * @throws RecordManagerException
   */
  public void delete(long profileId) throws RecordManagerException {
    log.debug("Deleting profile: " + profileId);

    Connection con = null;
    CallableStatement cs = null;

    try {
      con = getConnection();
      // Only the id is sent to the procedure, and no row count is checked, so this method raises
      // no not-found error of its own.
      cs = con.prepareCall("{call TS_FlPlnCmpntPrflDef_Delete(?)}");
      cs.setLong(1, profileId);
      cs.execute();
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(cs, con);
    }
  }

  /**
   * profiles and users are parallel lists paired by position: profiles "5,7" with users "10,11"
   * deletes the links (5,10) and (7,11). Pairing stops at the end of the shorter list, so extra
   * tokens in the longer one are ignored. A null list makes StringTokenizer throw
   * NullPointerException. A non-numeric token makes Long.parseLong throw NumberFormatException,
   * which is not wrapped.
   */
  public void deleteProfileForUserGroup(String profiles, String users) throws RecordManagerException {
    log.debug("Deleting profiles for user.");

    Connection con = null;
    PreparedStatement ps = null;
    try {
      con = getConnection();
      StringTokenizer uToken = new StringTokenizer(users, ",");
      StringTokenizer pToken = new StringTokenizer(profiles, ",");
      // One prepared statement serves every pair, and all deletes are sent together by
      // executeBatch.
      ps = con.prepareStatement(SQLStatements.PROFILE_TO_USERGROUP_DELETE);
      while (uToken.hasMoreElements() && pToken.hasMoreElements()) {
        String profileId = (String) pToken.nextElement();
        String userId = (String) uToken.nextElement();
        // Clears the previous pair's values so each batch entry holds only its own two ids.
        ps.clearParameters();
        ps.setLong(1, Long.parseLong(profileId));
        ps.setLong(2, Long.parseLong(userId));
        ps.addBatch();
      }
      if (ps != null) {
        ps.executeBatch();
      }

    } catch (SQLException e) {
      // Error code 100 means no matching record was found; that is not treated as a failure.
      if (e.getErrorCode() != 100) {
        throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
      }
    } finally {
      DAOUtil.closeResources(ps, con);
    }
  }

  /**
   * Returns every profile under one component definition. If there are none, the row set is empty
   * and no not-found error is raised, unlike getById.
   */
  public RecordManagerRowSet getByComponentDefinitionId(long definitionId) throws RecordManagerException {
    log.debug("Get profile by component definition: " + definitionId);

    Connection con = null;
    CallableStatement cs = null;
    RecordManagerRowSetSQL crs = null;
    ResultSet rs = null;

    try {
      con = getConnection();
      cs = con.prepareCall("{call TS_FlPlnCmpntPrflDef_FetchLstByFlPlnCmpntDefID(?)}");
      cs.setLong(1, definitionId);
      cs.executeQuery();
      rs = cs.getResultSet();
      // The row set is built here, before the finally block closes rs, cs and con, and it is what
      // the caller receives.
      crs = new RecordManagerRowSetSQL(rs);
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, cs, con);
    }
    return crs;
  }

  /**
   * Get an profile by profile id.
   * 
   * @param profileId
   * @return
   * @throws RecordManagerException
   */
  public RecordManagerRowSet getById(long profileId) throws RecordManagerException {
    log.debug("Get profile by id: " + profileId);

    Connection con = null;
    CallableStatement cs = null;
    RecordManagerRowSetSQL crs = null;
    ResultSet rs = null;

    try {
      con = getConnection();
      cs = con.prepareCall("{call TS_FlPlnCmpntPrflDef_FetchByID(?)}");
      cs.setLong(1, profileId);
      cs.executeQuery();
      rs = cs.getResultSet();
      crs = new RecordManagerRowSetSQL(rs);

      // An empty result is raised as PROFILE_NOT_FOUND with code 0. This exception is not an
      // SQLException, so the catch below passes it on unchanged, and the finally block still
      // closes the resources.
      if (ValidationUtil.isEmpty(crs)) {
        throw new RecordManagerException(DAOLayerErrors.PROFILE_NOT_FOUND, "Record not found.", this.getClass()
            .getName(), 0);
      }
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, cs, con);
    }
    return crs;
  }

  /**
   * Get an profile based on profiledefinition name and profile name.
   * 
   * @param definitionName
   * @param profileName
   * @return
   * @throws RecordManagerException
   */
  public RecordManagerRowSet getByName(String definitionName, String profileName) throws RecordManagerException {
    log.debug("Get profile by name: " + profileName);

    Connection con = null;
    CallableStatement cs = null;
    RecordManagerRowSetSQL crs = null;
    ResultSet rs = null;

    try {
      con = getConnection();
      // A profile is found only by its definition name and its profile name together. Both are
      // bound as plain strings.
      cs = con.prepareCall("{call TS_FlPlnCmpntPrflDef_FetchByFCPDefNmPrflNm(?,?)}");
      cs.setString(1, definitionName);
      cs.setString(2, profileName);

      cs.executeQuery();
      rs = cs.getResultSet();
      crs = new RecordManagerRowSetSQL(rs);

      if (ValidationUtil.isEmpty(crs)) {
        // Raised the same way as in getById, so callers can handle both lookups alike.
        throw new RecordManagerException(DAOLayerErrors.PROFILE_NOT_FOUND, "Record not found.", this.getClass()
            .getName(), 0);
      }
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, cs, con);
    }
    return crs;
  }

  /**
   * List all profiles.
   * 
   * @return
   * @throws RecordManagerException
   */
  public RecordManagerRowSet getList() throws RecordManagerException {
    log.debug("Get profile list.");

    Connection con = null;
    CallableStatement cs = null;
    RecordManagerRowSetSQL crs = null;
    ResultSet rs = null;

    try {
      con = getConnection();
      cs = con.prepareCall("{call TS_FlPlnCmpntPrflDef_FetchLst()}");
      cs.executeQuery();
      rs = cs.getResultSet();
      crs = new RecordManagerRowSetSQL(rs);
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, cs, con);
    }
    return crs;
  }

  /**
   * userGroupList is passed to the procedure as one string; any splitting of it happens in the
   * database. definitionId narrows the result to one component definition.
   */
  public RecordManagerRowSet getListForUserGroup(String userGroupList, long definitionId)
      throws RecordManagerException {
    log.debug("Get profile list for user: " + userGroupList);

    Connection con = null;
    CallableStatement cs = null;
    RecordManagerRowSetSQL crs = null;
    ResultSet rs = null;

    try {
      con = getConnection();
      cs = con.prepareCall("{call TS_FLPLNCMPNTPRFLDEF_FETCHLSTBYUSRGRPLST(?,?)}");
      cs.setString(1, userGroupList);
      cs.setLong(2, definitionId);
      cs.executeQuery();
      rs = cs.getResultSet();
      crs = new RecordManagerRowSetSQL(rs);
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, cs, con);
    }
    return crs;
  }

  public RecordManagerRowSet getProfileForUserGroupList() throws RecordManagerException {
    log.debug("Get profiles for users list.");

    Connection con = null;
    CallableStatement cs = null;
    RecordManagerRowSetSQL crs = null;
    ResultSet rs = null;

    try {
      con = getConnection();
      // Returns every profile-to-user-group link row, with no filter.
      cs = con.prepareCall("{call TS_FlPlnCmpntPrflDefToUsrGrp_FetchLst()}");
      cs.executeQuery();
      rs = cs.getResultSet();
      crs = new RecordManagerRowSetSQL(rs);
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, cs, con);
    }
    return crs;
  }

  /**
   * Returns the link rows for one profile. An unknown id gives an empty row set, not an error.
   */
  public RecordManagerRowSet getProfileForUserGroupListByProfileId(long profileId) throws RecordManagerException {
    log.debug("Get profiles for users list by profile id: " + profileId);

    Connection con = null;
    CallableStatement cs = null;
    RecordManagerRowSetSQL crs = null;
    ResultSet rs = null;

    try {
      con = getConnection();
      cs = con.prepareCall("{call TS_FlPlnCmpntPrflDefToUsrGrp_FetchUsrLstByPrflID(?)}");
      cs.setLong(1, profileId);
      cs.executeQuery();
      rs = cs.getResultSet();
      crs = new RecordManagerRowSetSQL(rs);
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, cs, con);
    }
    return crs;
  }

  /**
   * Insert a new profile. The profile content is stored as a CLOB.
   * 
   * @param definitionId
   * @param profileName
   * @param profile
   * @throws RecordManagerException
   */
  public long insert(long definitionId, String profileName, String profile) throws RecordManagerException {
    // The profile text is not sent to the insert procedure. It is written afterwards by
    // updateClob, on the same connection. This method does no commit or rollback of its own.
    log.debug("Inserting profile: " + profileName);

    Connection con = null;
    CallableStatement cs = null;
    long id = 0;

    try {
      con = getConnection();
      cs = con.prepareCall("{call TS_FlPlnCmpntPrflDef_Insert(?,?,?)}");
      cs.setLong(1, definitionId);
      cs.setString(2, profileName);
      // Parameter 3 is an output parameter. The procedure fills it with the new row's id, read as
      // BIGINT.
      cs.registerOutParameter(3, java.sql.Types.BIGINT);
      cs.execute();
      // The id must be read before updateClob, because it picks the row (keyed on
      // FLPLNCMPNTPRFLDEFID) whose PRFLDEFIMAGE receives the text.
      id = cs.getLong(3);

      // If this step throws SQLException, the exception is wrapped like any other, and the id is
      // not returned to the caller.
      DB2SQLUtil.updateClob(con, "TS_FLPLNCMPNTPRFLDEF", "FLPLNCMPNTPRFLDEFID", "PRFLDEFIMAGE", id, profile);
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(cs, con);
    }
    return id;
  }

  // Pairs each profile id with the user group id at the same position in the lists.
  public void insertProfileForUserGroup(String profiles, String users) throws RecordManagerException {
    log.debug("Inserting profile for user.");

    Connection con = null;
    PreparedStatement ps = null;

    try {
      con = getConnection();
      StringTokenizer uToken = new StringTokenizer(users, ",");
      StringTokenizer pToken = new StringTokenizer(profiles, ",");
      ps = con.prepareStatement(SQLStatements.PROFILE_TO_USERGROUP_INSERT);
      // Pairs ids in the same way as deleteProfileForUserGroup: the loop ends at the shorter list.
      // Here, though, every SQLException is wrapped, including error code 100.
      while (uToken.hasMoreElements() && pToken.hasMoreElements()) {
        String profileId = (String) pToken.nextElement();
        String userId = (String) uToken.nextElement();
        ps.clearParameters();
        ps.setLong(1, Long.parseLong(profileId));
        ps.setLong(2, Long.parseLong(userId));
        ps.addBatch();
      }
      if (ps != null) {
        ps.executeBatch();
      }

    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(ps, con);
    }
  }

  /**
   * Update profile.
   * 
   * @param profileId
   * @param profileName
   * @param profile
   * @throws RecordManagerException
   */
  public void update(long profileId, String profileName, String profile) throws RecordManagerException {
    // Updates only the fields that are given. An empty profile leaves PRFLDEFIMAGE unchanged, and
    // an empty profileName leaves FLPLNCMPNTPRFLDEFNM unchanged. For example, profileName "" with
    // profile "x" rewrites only the image.
    log.debug("Updating profile: " + profileId);

    Connection con = null;
    PreparedStatement ps = null;

    try {
      con = getConnection();
      // DynamicQuery builds the UPDATE for TS_FLPLNCMPNTPRFLDEF from the columns set below and the
      // where parameter.
      DynamicQuery dq = new DynamicQuery(con, "TS_FLPLNCMPNTPRFLDEF");
      if (!ValidationUtil.isEmpty(profile)) {
        dq.setClob("PRFLDEFIMAGE", profile);
      }
      if (!ValidationUtil.isEmpty(profileName)) {
        dq.setString("FLPLNCMPNTPRFLDEFNM", profileName);
      }
      // The row is matched by its id, bound as BIGINT.
      dq.addWhereParam("FLPLNCMPNTPRFLDEFID", new Long(profileId), java.sql.Types.BIGINT);
      // A row count of 0 means no row has this id. It is raised as PROFILE_NOT_FOUND, the same way
      // the lookups report a missing profile.
      if (dq.executeUpdate() == 0) {
        throw new RecordManagerException(DAOLayerErrors.PROFILE_NOT_FOUND, "Record not found.", this.getClass()
            .getName(), 0);
      }

    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(null, ps, con);
    }

  }
}
