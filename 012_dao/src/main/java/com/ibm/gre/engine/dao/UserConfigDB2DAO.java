package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DB2SQLUtil;
import com.ibm.gre.engine.dao.util.SQLStatements;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.StringTokenizer;

/**
 * Data Access Object for <code>userConfig</code>.
 * 
 */
public class UserConfigDB2DAO extends CommonDAO implements UserConfigDAO {

  /**
   * Constructor.
   * 
   * @param dbConfig
   *          The database configuration settings
   * 
   * @throws RecordManagerException
   *           The wrapped exception
   */
  public UserConfigDB2DAO(DBConfig dbConfig) throws RecordManagerException {
    super(dbConfig);
  }

  /**
   * Delete the user config value assign to a given user and corresponding to a given key.
   * 
   * @param userID
   *          The user identifier
   * @param key
   *          The config key
   * 
   * @throws RecordManagerException
   *           The exception is thrown if the user or config is not found or if any error occurs
   */
  public void deleteValue(long userID, String key) throws RecordManagerException {

    log.debug("deleteValue for key : " + key + " and user :" + userID);
    Connection con = null;
    PreparedStatement ps = null;
    try {
      con = getConnection();
      ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUE_DELETE);
      ps.setLong(1, userID);
      ps.setString(2, key);
      // Zero rows deleted means the user has no value for this key, which is reported as 1019001.
      if (ps.executeUpdate() == 0)
        throw new RecordManagerException(DAOLayerErrors.USER_CONFIG_NOT_FOUND, "User config not found.", getClass().getName(),
            0);
    } catch (SQLException se) {
      throw new RecordManagerException(getClass().getName(), se, dbConfig);
    } finally {
      DAOUtil.closeResources(ps, con);
    }
  }
  
  /**
   * Delete the user config values corresponding to a given key and value.
   * 
   * @param key
   *          The config key
   * @param value
   *          The corresponding value
   * 
   * @throws RecordManagerException
   *           The exception is thrown if any error occurs
   */
  public void deleteByKeyValue(String key, String value) throws RecordManagerException{
    log.debug("Delete for key : " + key + " and value :" + value);
    Connection con = null;
    PreparedStatement ps = null;
    try {
      con = getConnection();
      ps = con.prepareStatement(SQLStatements.USERCONFIG_KEY_VALUE_DELETE);
      ps.setString(1, key);
      ps.setString(2, value);
      // Unlike deleteValue, the row count is ignored, so deleting when nothing matches is not an
      // error.
      ps.executeUpdate();
    } catch (SQLException se) {
      throw new RecordManagerException(getClass().getName(), se, dbConfig);
    } finally {
      DAOUtil.closeResources(ps, con);
    }
  }
  
  /**
   * Delete the user config value assign to a given users and corresponding to a given key.
   * 
   * @param users : list of users
   * @param key : The config key
   * @param values : The corresponding value list
   * 
   * @throws RecordManagerException
   *           The exception is thrown if any error occurs
   */
  public void deleteByUsersKeyValues(String users, String key, String values)
  throws RecordManagerException {
    log.debug("Delete for key : " + key + " and value :" + values);
    Connection con = null;
    PreparedStatement ps = null;
    try {
      con = getConnection();
      // users and values are comma lists paired by position, and the loop stops at the shorter
      // list. Users "5,7,9" with values "a,b" batch only (5,a) and (7,b). StringTokenizer skips
      // empty tokens, so "5,,7" yields 5 and 7, which can shift the pairing. A non-numeric user
      // token throws NumberFormatException, which is not caught here.
      StringTokenizer uToken = new StringTokenizer(users, ",");
      StringTokenizer vToken = new StringTokenizer(values, ",");
      ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUES_DELETE_BY_PATTERN);
      while (uToken.hasMoreElements() && vToken.hasMoreElements()) {
        long userID = Long.parseLong((String) uToken.nextElement());
        String value =(String) vToken.nextElement();
        // Each batch entry binds all three parameters again, and key is the same for every entry.
        ps.clearParameters();
        ps.setString(1, key);
        ps.setString(2, value);
        ps.setLong(3, userID);
        ps.addBatch();
      }
      if (ps != null)
        ps.executeBatch();
    } catch (SQLException se) {
      // In DB2, SQLCODE 100 signals that no row was found, and that case is treated as success.
      // Any other SQLException is wrapped and rethrown.
      if (se.getErrorCode() == 100) {
        // Error code 100 is ignored
      } else {
        throw new RecordManagerException(getClass().getName(), se, dbConfig);
      }
    } finally {
      DAOUtil.closeResources(ps, con);
    }
    
  }
  
  /**
   * Return the rowset containing the list of user config for a given user and corresponding to a
   * pattern.
   * 
   * @param userID
   *          The user identifier
   * @param pattern
   *          The config key pattern
   * 
   * @return The rowset containing the list of userConfig
   * 
   * @throws RecordManagerException
   *           The wrapper exception
   */
  public RecordManagerRowSet getListByUser(long userID, String pattern)
      throws RecordManagerException {
    log.debug("getListByUser: " + userID + " pattern " + pattern);
    Connection con = null;
    PreparedStatement ps = null;
    RecordManagerRowSet crs = null;
    ResultSet rs = null;
    try {
      con = getConnection();
      ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUES_LIST_GET_BY_USER);
      ps.setLong(1, userID);
      // A null or empty pattern becomes "%", the SQL LIKE wildcard that matches any string.
      if (ValidationUtil.isEmpty(pattern))
        pattern = "%";
      ps.setString(2, pattern);
      // The return value of executeQuery is discarded; getResultSet returns that same current
      // result.
      ps.executeQuery();
      rs = ps.getResultSet();
      crs = new RecordManagerRowSet(rs);

    } catch (SQLException se) {
      throw new RecordManagerException(getClass().getName(), se, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, ps, con);
    }
    return crs;
  }

  /**
   * Return the user config value corresponding to a given user and a given key field.
   * 
   * @param userID
   *          The user identifier
   * @param key
   *          The config key
   * 
   * @return The config value
   * 
   * @throws RecordManagerException
   *           The exception is thrown if the value is not found or if any error occurs
   */
  public String getValue(long userID, String key) throws RecordManagerException {
    log.debug("getValue for key : " + key + " and user :" + userID);
    Connection con = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try {
      con = getConnection();
      ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUE_GET_BY_USID_AND_KEY);
      ps.setLong(1, userID);
      ps.setString(2, key);
      rs = ps.executeQuery();
      // Only the first matching row is read. When no row matches, error 1019001 is thrown with the
      // key added as a message parameter.
      if (rs.next())
        return rs.getString("USRCNFGVAL");
      else {
        RecordManagerException rme = new RecordManagerException(DAOLayerErrors.USER_CONFIG_NOT_FOUND, "USERCONFIG VALUE NOT FOUND",
                getClass().getName(), 0);
        rme.addMessageParameter(key);
        throw rme;
      }
    } catch (SQLException e) {
      throw new RecordManagerException(getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, ps, con);
    }
  }

  /**
   * Return the user config value corresponding to a given user and a given key field. If no value
   * is found the return value is null
   * 
   * @param userID
   *          The user identifier
   * @param key
   *          The config key
   * 
   * @return The config value if found and null otherwise
   * 
   * @throws RecordManagerException
   *           The wrapper exception
   */
  public String getValueNoExcept(long userID, String key) throws RecordManagerException {
    log.debug("getValue for key : " + key + " and user :" + userID);
    Connection con = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try {
      con = getConnection();
      ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUE_GET_BY_USID_AND_KEY);
      ps.setLong(1, userID);
      ps.setString(2, key);
      rs = ps.executeQuery();
      // This is the same query as getValue, but a missing row gives null instead of an exception.
      if (rs.next())
        return rs.getString("USRCNFGVAL");
      else
        return null;
    } catch (SQLException e) {
      throw new RecordManagerException(getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, ps, con);
    }
  }

  /**
   * Update or create the user config value corresponding to a given user and a given key field.
   * 
   * @param userID
   *          The user identifier
   * @param key
   *          The config key
   * @param value
   *          The value to set
   * 
   * @return The new record identifier when created, 0 when updated
   * 
   * @throws RecordManagerException
   *           The wrapper exception
   */
  public long setValue(long userID, String key, String value) throws RecordManagerException {
    log.debug("setValue " + value + " for key : " + key + " and user :" + userID);
    Connection con = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    RecordManagerRowSet crs = null;
    try {
      con = getConnection();
      // The lookup runs first and picks the branch. An existing row is updated by its USRCNFGID
      // and the method returns 0; otherwise a row is inserted and its new identity is returned.
      ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUE_GET_BY_USID_AND_KEY);
      ps.setLong(1, userID);
      ps.setString(2, key);
      ps.executeQuery();
      rs = ps.getResultSet();
      crs = new RecordManagerRowSet(rs);
      ps.close();
      if (crs.next()) {
        int usrcnfgID = crs.getInt("USRCNFGID");
        ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUE_UPDATE);
        ps.setString(1, value);
        ps.setLong(2, usrcnfgID);
        ps.executeUpdate();
        // The finally block still runs after this return and closes rs, ps and con.
        return 0;
      } else {
        ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUE_INSERT);
        ps.setLong(1, userID);
        ps.setString(2, key);
        ps.setString(3, value);
        ps.executeUpdate();
        // The identity is read on the same connection directly after the insert. It must stay
        // right after executeUpdate, with no other insert on con in between.
        return DB2SQLUtil.getCurrentIdentity(con);
      }
    } catch (SQLException e) {
      throw new RecordManagerException(getClass().getName(), e, dbConfig);
    } finally {
      DAOUtil.closeResources(rs, ps, con);
    }
  }

  /**
   * Delete the user config values assign to a given users and corresponding to a given pattern keys
   * and values.
   * 
   * @param users
   *          The users list to update
   * @param keyPattern
   *          The config key pattern
   * @param valuePattern
   *          The corresponding pattern values
   * 
   * @throws RecordManagerException
   *           The exception is thrown if any error occurs
   */
  public void deleteByPattern(String users, String keyPattern, String valuePattern)
      throws RecordManagerException {

    log.debug("deleteing userConfig values for users: " + users);
    Connection con = null;
    PreparedStatement ps = null;
    try {
      con = getConnection();
      // Every token of users is parsed as a user id, and each one gets a batch entry with the same
      // keyPattern and valuePattern. The whole batch runs in a single executeBatch.
      StringTokenizer sToken = new StringTokenizer(users, ",");
      ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUES_DELETE_BY_PATTERN);
      while (sToken.hasMoreElements()) {
        long userID = Long.parseLong((String) sToken.nextElement());
        ps.clearParameters();
        ps.setString(1, keyPattern);
        ps.setString(2, valuePattern);
        ps.setLong(3, userID);
        ps.addBatch();
      }
      if (ps != null)
        ps.executeBatch();
    } catch (SQLException se) {
      // As in deleteByUsersKeyValues, DB2 SQLCODE 100 (no row found) is treated as success. All
      // other errors are wrapped and rethrown.
      if (se.getErrorCode() == 100) {
        // Error code 100 is ignored
      } else {
        throw new RecordManagerException(getClass().getName(), se, dbConfig);
      }
    } finally {
      DAOUtil.closeResources(ps, con);
    }
  }

}
