package com.ibm.gre.engine.dao.common;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.UserConfigDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.SQLServerSQLUtil;
import com.ibm.gre.engine.dao.util.SQLStatements;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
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
 * Class <code>UserConfigCommonDAO</code> is used to implement
 * default functions of the UserConfig object
 *
 * @see CommonDAO
 */
public abstract class UserConfigCommonDAO extends CommonDAO implements UserConfigDAO {

    public UserConfigCommonDAO(DBConfig dbConfig) throws RecordManagerException {
        super(dbConfig);
    }

    /**
     * Delete the value
     *
     * @param userID The user
     * @param key    The key
     * @throws RecordManagerException If an error occurs
     * @see UserConfigDAO#deleteValue(long, String)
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
            // A delete that touches no row is reported as error 1019001 rather than passing
            // silently.
            if (ps.executeUpdate() == 0)
                throw new RecordManagerException(DAOLayerErrors.USER_CONFIG_NOT_FOUND, "User config not found.", this.getClass().getName(), 0);

        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e,dbConfig);
        } finally {
            // Each method gets its own connection and releases it in finally, so resources are
            // closed on every exit, including early returns and throws.
            DAOUtil.closeResources(ps, con);
        }
    }

    /**
     * Delete the value based on the key/value pattern
     *
     * @param key   The key
     * @param value The value
     * @throws RecordManagerException If an error occurs
     * @see UserConfigDAO#deleteByKeyValue(String, String)
     */
    public void deleteByKeyValue(String key, String value) throws RecordManagerException {
        log.debug("Delete for key : " + key + " and value :" + value);
        Connection con = null;
        PreparedStatement ps = null;

        try {
            con = getConnection();
            // Unlike deleteValue, the affected-row count is not checked, so a key/value pair with
            // no match completes without error.
            ps = con.prepareStatement(SQLStatements.USERCONFIG_KEY_VALUE_DELETE);
            ps.setString(1, key);
            ps.setString(2, value);

            ps.executeUpdate();
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e,dbConfig);

        } finally {
            DAOUtil.closeResources(ps, con);
        }
    }


    /**
     * Deletes the entries with given users,key and value
     *
     * @param users  Comma separated user Ids to be deleted
     * @param key    The key pattern to be deleted
     * @param values The value pattern to be deleted
     * @throws RecordManagerException if error thrown during db operation
     */
    public void deleteByUsersKeyValues(String users, String key, String values) throws RecordManagerException {
        log.debug("Delete for key : " + key + " and value :" + values);
        Connection con = null;
        PreparedStatement ps = null;
        StringTokenizer uToken;
        StringTokenizer vToken;
        try {
            con = getConnection();
            uToken = new StringTokenizer(users, ",");
            vToken = new StringTokenizer(values, ",");

            ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUES_DELETE_BY_PATTERN);
            String value;
            long userID;
            // Users and values are paired by position, so the first user gets the first value, and
            // so on. The loop stops at the shorter list, and any extra users or values are
            // ignored. For example, users "5,7,9" and values "a,b" delete only (5,"a") and
            // (7,"b").
            while (uToken.hasMoreElements() && vToken.hasMoreElements()) {
                // A non-numeric user token throws NumberFormatException. The catch below does not
                // handle it, so it propagates before the batch is executed.
                userID = Long.parseLong((String) uToken.nextElement());
                value = (String) vToken.nextElement();
                ps.clearParameters();
                // This parameter order (key, value, user) must match
                // USERCONFIG_VALUES_DELETE_BY_PATTERN, which deleteByPattern binds the same way.
                ps.setString(1, key);
                ps.setString(2, value);
                ps.setLong(3, userID);
                ps.addBatch();
            }
            if (ps != null)
                ps.executeBatch();
        } catch (SQLException e) {

            // An SQLException with vendor error code 100 is swallowed and the method returns
            // normally. Every other code is rethrown.
            if(e.getErrorCode() != 100)
                throw new RecordManagerException(this.getClass().getName(), e,dbConfig);
        } finally {
            DAOUtil.closeResources(ps, con);
        }
    }


    /**
     * Fetches the values based on key pattern
     *
     * @param userID  The user Id
     * @param pattern The key pattern
     * @return RecordManagerRowSet The configs
     * @throws RecordManagerException If an error occurs
     * @see UserConfigDAO#getListByUser(long, String)
     */
    public RecordManagerRowSet getListByUser(long userID, String pattern) throws RecordManagerException {
        log.debug("getListByUser: " + userID + " pattern " + pattern);
        Connection con = null;
        PreparedStatement ps = null;

        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUES_LIST_GET_BY_USER);
            ps.setLong(1, userID);
            // An empty pattern becomes "%", the SQL LIKE wildcard matching any key, so every entry
            // for the user is listed.
            if (ValidationUtil.isEmpty(pattern))
                pattern = "%";
            ps.setString(2, pattern);
            ps.executeQuery();
            rs = ps.getResultSet();
            // The rowset is built inside the try block because the finally block closes rs, ps and
            // con before crs is returned.
            crs = new RecordManagerRowSet(rs);

        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e,dbConfig);
        } finally {
            DAOUtil.closeResources(rs, ps, con);
        }
        return crs;
    }

    /**
     * Fetches the value based on key
     *
     * @param userID The user
     * @param key    The key
     * @return The value from the database
     * @throws RecordManagerException If an error occurs
     * @see UserConfigDAO#getValue(long , String)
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

            if (rs.next())
                return rs.getString("USRCNFGVAL");

            // A missing row raises 1019001, with the key added as a message parameter. Callers
            // that want null instead use getValueNoExcept.
            RecordManagerException rm = new RecordManagerException(DAOLayerErrors.USER_CONFIG_NOT_FOUND, "USERCONFIG VALUE NOT FOUND", this.getClass().getName(), 0);
            rm.addMessageParameter(key);
            throw rm;
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e,dbConfig);
        } finally {
            DAOUtil.closeResources(rs, ps, con);
        }
    }


    /**
     * Fetches the value based on key without throwing exception
     *
     * @param userID The user
     * @param key    The key
     * @return The value from the database, or null if none is stored
     * @throws RecordManagerException If an error occurs
     * @see UserConfigDAO#getValueNoExcept(long , String)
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

            // A stored SQL NULL value also yields null here, which is indistinguishable from a
            // missing key.
            if (rs.next())
                return rs.getString("USRCNFGVAL");
            // Only the not-found case is softened. SQL failures still raise
            // RecordManagerException.
            return null;
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e,dbConfig);
        } finally {
            DAOUtil.closeResources(rs, ps, con);
        }
    }


    /**
     * Sets the user config value
     *
     * @param userID The user
     * @param key    The key
     * @param value  The valur
     * @return long The ID of the inserted value, or 0 if an existing value was updated
     * @throws RecordManagerException If an error occurs
     * @see UserConfigDAO#setValue(long, String, String)
     */
    public long setValue(long userID, String key, String value) throws RecordManagerException {
        log.debug("setValue " + value + " for key : " + key + " and user :" + userID);
        Connection con = null;
        PreparedStatement ps = null;

        ResultSet rs = null;
        RecordManagerRowSet crs = null;

        try {
            con = getConnection();
            ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUE_GET_BY_USID_AND_KEY);

            ps.setLong(1, userID);
            ps.setString(2, key);

            ps.executeQuery();

            rs = ps.getResultSet();
            crs = new RecordManagerRowSet(rs);
            ps.close();

            // This read-then-write picks the path. An existing row is updated in place and the
            // method returns 0. Otherwise a row is inserted and the new identity is returned.
            if (crs.next()) {
                // The row ID is read as an int and bound as a long in the update.
                int USRCNFGID = crs.getInt("USRCNFGID");

                ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUE_UPDATE);
                ps.setString(1, value);
                ps.setLong(2, USRCNFGID);
                ps.executeUpdate();
                return 0;
            } else {
                ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUE_INSERT);
                ps.setLong(1, userID);
                ps.setString(2, key);
                ps.setString(3, value);
                ps.executeUpdate();
                // The identity is read on the same connection that ran the insert.
                return SQLServerSQLUtil.getCurrentIdentity(con, ComponentDefinitionTypes.USER);
            }

        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e,dbConfig);
        } finally {
            DAOUtil.closeResources(rs, ps, con);
        }
    }

    /**
     * Deletes the entries with given users,keyPattern and valuePattern
     *
     * @param users        Comma separated user Ids to be deleted
     * @param keyPattern   The key to be deleted
     * @param valuePattern The value to be deleted
     * @throws RecordManagerException if error thrown during db operation
     */
    public void deleteByPattern(String users, String keyPattern, String valuePattern) throws RecordManagerException {
        log.debug("deleting userConfig values for users: " + users);
        Connection con = null;
        PreparedStatement ps = null;

        StringTokenizer sToken;
        try {
            con = getConnection();
            sToken = new StringTokenizer(users, ",");
            ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUES_DELETE_BY_PATTERN);

            long userID;

            // The same key and value patterns are applied to each listed user. An empty users
            // string adds nothing to the batch.
            while (sToken.hasMoreElements()) {
                userID = Long.parseLong((String) sToken.nextElement());
                ps.clearParameters();
                ps.setString(1, keyPattern);
                ps.setString(2, valuePattern);
                ps.setLong(3, userID);
                ps.addBatch();
            }
            if (ps != null)
                ps.executeBatch();
        } catch (SQLException e) {

            // Error code 100 is swallowed here too, matching deleteByUsersKeyValues.
            if(e.getErrorCode() != 100)
                throw new RecordManagerException(this.getClass().getName(), e,dbConfig);
        } finally {
            DAOUtil.closeResources(ps, con);
        }
    }
}
