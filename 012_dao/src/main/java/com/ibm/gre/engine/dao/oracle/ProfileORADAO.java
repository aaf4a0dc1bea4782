/*
 * Reads and writes profile records and their links to user groups in an Oracle database. Reads
 * call stored procedures that return a ref cursor through an out parameter; each cursor is wrapped
 * in a RecordManagerRowSetORA before the cursor, statement and connection are closed in finally.
 * Writes use stored procedures, batched statements from SQLStatements, or a DynamicQuery for
 * partial updates. Each data method gets its own connection from the base class's getConnection
 * and turns any SQLException into a RecordManagerException that carries dbConfig. Insert needs two
 * steps: the row is created first, then its profile XML is written into a CLOB keyed by the new
 * id.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.ProfileDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DynamicQuery;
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

/**
 * Declares no fields of its own; every method gets and releases its connection within one call, so
 * no open database resources are held between calls.
 */
public class ProfileORADAO extends CommonDAO implements ProfileDAO {

    /**
     * Constructor for ProfileORADAO.
     * 
     * @param dbConfig
     * @throws RecordManagerException
     */
    public ProfileORADAO(DBConfig dbConfig) throws RecordManagerException {
        // The base class keeps this config, and every catch block below passes it into
        // RecordManagerException so errors carry the database setup.
        super(dbConfig);
    }

    /**
     * This method deletes a profile row.
     * 
     * @param profileId
     *        identity of the profile object.
     * @throws RecordManagerException
     */
    public void delete(long profileId) throws RecordManagerException {
        log.debug("Deleting profile: " + profileId);
        Connection con = null;
        CallableStatement cs = null;
        try {
            con = getConnection();
            // The method does not check whether a row with this id existed, unlike update, which
            // reports a zero-row result as not found.
            cs = con.prepareCall("{call OP_FlPlnCmpntPrflDef.Delete1(?)}");
            cs.setLong(1, profileId);
            cs.execute();

        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
        } finally {
            // Closes the statement and then the connection, on success or failure; no result set
            // is opened here.
            DAOUtil.closeResources(cs, con);
        }
    }

    /**
     * This method deletes profile for user group rows.
     * 
     * @param profiles
     *        comma separated ids of the profiles.
     * @param users
     *        comma separated ids of the user groups.
     * @throws RecordManagerException
     */
    public void deleteProfileForUserGroup(String profiles, String users) throws RecordManagerException {
        log.debug("Deleting profiles for user.");

        Connection con = null;
        PreparedStatement ps = null;

        try {

            con = getConnection();

            // The tokenizers split on commas and skip empty tokens, so "1,,2" yields the two
            // tokens 1 and 2.
            StringTokenizer uToken = new StringTokenizer(users, ",");
            StringTokenizer pToken = new StringTokenizer(profiles, ",");

            ps = con.prepareStatement(SQLStatements.PROFILE_TO_USERGROUP_DELETE);

            // Profiles and user groups are paired by position and the loop stops at the shorter
            // list. For example, profiles "1,2,3" and users "7,8" delete the pairs (1,7) and
            // (2,8), and profile 3 is ignored.
            while (uToken.hasMoreElements() && pToken.hasMoreElements()) {
                String profileId = (String) pToken.nextElement();
                String userId = (String) uToken.nextElement();

                // Long.parseLong throws the unchecked NumberFormatException on tokens such as " 8"
                // or "a". That exception is not an SQLException, so it escapes without being
                // wrapped; finally still closes the resources.
                ps.setLong(1, Long.parseLong(profileId));
                ps.setLong(2, Long.parseLong(userId));

                ps.addBatch();
            }

            // ps is already non-null once prepareStatement has returned. If either list has no
            // tokens, the batch is executed with no entries.
            if (ps != null) {
                ps.executeBatch();
            }
        } catch (SQLException e) {

            // error code 100 is ignored
            if (e.getErrorCode() != 100) {
                throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
            }

        } finally {
            DAOUtil.closeResources(ps, con);
        }
    }

    /**
     * Get the profile by component definition identity.
     * 
     * @param definitionId
     *        profile definition identity.
     * @return profiles for component definitions.
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getByComponentDefinitionId(long definitionId) throws RecordManagerException {
        log.debug("Get profile by component definition: " + definitionId);
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // Out parameter 2 is registered as an Oracle cursor; the procedure's rows come back
            // through it rather than as a normal query result.
            cs = con.prepareCall("{call OP_FlPlnCmpntPrflDef.FetchLstByFlPlnCmpntDefID(?,?)}");
            cs.setLong(1, definitionId);
            cs.registerOutParameter(2, OracleTypes.CURSOR);
            cs.execute();
            rs = (ResultSet) cs.getObject(2);
            // The row set is built before finally closes rs, cs and con, so the caller receives it
            // only after all three are closed.
            crs = new RecordManagerRowSetORA(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        // An empty result is returned as an empty row set. getById and getByName raise
        // PROFILE_NOT_FOUND instead.
        return crs;
    }

    /**
     * Get the profile by id.
     * 
     * @param profileId
     *        profile identity.
     * @return profiles for profile Id
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getById(long profileId) throws RecordManagerException {
        log.debug("Get profile by id: " + profileId);
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            cs = con.prepareCall("{call OP_FlPlnCmpntPrflDef.FetchByID (?,?)}");
            cs.setLong(1, profileId);
            cs.registerOutParameter(2, OracleTypes.CURSOR);
            cs.execute();
            rs = (ResultSet) cs.getObject(2);
            crs = new RecordManagerRowSetORA(rs);

            // The not-found exception is thrown inside try but is not an SQLException, so the
            // catch below passes it through unchanged while finally still releases the resources.
            if (ValidationUtil.isEmpty(crs)) {
                throw new RecordManagerException(DAOLayerErrors.PROFILE_NOT_FOUND,
                        "Record not found.", this.getClass().getName(), 0);
            }
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;
    }

    /**
     * Get the profile by definition name and profile name.
     * 
     * @param definitionName
     *        definition name.
     * @param profileName
     *        profile name.
     * @return profiles for profile names
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getByName(String definitionName, String profileName) throws RecordManagerException {
        log.debug("Get profile by name: " + profileName);
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // Both names are sent to the procedure; the definition name and the profile name
            // together select the profile.
            cs = con.prepareCall("{call OP_FlPlnCmpntPrflDef.FetchByFCPDefNmPrflNm (?,?,?)}");
            cs.setString(1, definitionName);
            cs.setString(2, profileName);
            cs.registerOutParameter(3, OracleTypes.CURSOR);
            cs.execute();
            rs = (ResultSet) cs.getObject(3);
            crs = new RecordManagerRowSetORA(rs);

            // Same empty-result rule as getById: no match becomes PROFILE_NOT_FOUND rather than an
            // empty row set.
            if (ValidationUtil.isEmpty(crs)) {
                throw new RecordManagerException(DAOLayerErrors.PROFILE_NOT_FOUND,
                        "Record not found.", this.getClass().getName(), 0);
            }
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;
    }

    /**
     * Get all the profile information.
     * 
     * @return list of profiles.
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getList() throws RecordManagerException {
        log.debug("Get profile list.");
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // The procedure takes no inputs, so the cursor is out parameter 1.
            cs = con.prepareCall("{call OP_FlPlnCmpntPrflDef.FetchLst (?)}");
            cs.registerOutParameter(1, OracleTypes.CURSOR);
            cs.execute();
            rs = (ResultSet) cs.getObject(1);
            crs = new RecordManagerRowSetORA(rs);

        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;
    }

    /**
     * Get the profile by for user group and definition.
     * 
     * @param userGroupList
     *        List of user groups.
     * @param definitionId
     *        profile definition id
     * @return profiles for user groups list and definition id
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getListForUserGroup(String userGroupList, long definitionId) throws RecordManagerException {
        log.debug("Get profile list for user: " + userGroupList);
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            cs = con.prepareCall("{call OP_FlPlnCmpntPrflDef.FetchLstByUsrGrpLst(?,?,?)}");
            // The whole userGroupList string is passed as a single argument; this method does not
            // split it, unlike the insert and delete methods for user groups.
            cs.setString(1, userGroupList);
            cs.setLong(2, definitionId);
            cs.registerOutParameter(3, OracleTypes.CURSOR);
            cs.execute();
            rs = (ResultSet) cs.getObject(3);
            crs = new RecordManagerRowSetORA(rs);

        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;
    }

    /**
     * Get all the profile to user group assignments.
     * 
     * @return profiles for user groups.
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getProfileForUserGroupList() throws RecordManagerException {
        log.debug("Get profiles for users list.");
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // Assignments are read through the OP_FlPlnCmpntPrflDefToUsrGrp package rather than
            // the profile package used by the other reads.
            cs = con.prepareCall("{call OP_FlPlnCmpntPrflDefToUsrGrp.FetchLst (?)}");
            cs.registerOutParameter(1, OracleTypes.CURSOR);
            cs.execute();
            rs = (ResultSet) cs.getObject(1);
            crs = new RecordManagerRowSetORA(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;
    }

    /**
     * Get the user groups assigned to a profile.
     * 
     * @param profileId
     *        profile identity
     * @return profiles for user groups by profileId.
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getProfileForUserGroupListByProfileId(long profileId) throws RecordManagerException {
        log.debug("Get profiles for users list by profile id: " + profileId);
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // Returns the assignment rows for one profile; an unknown id gives an empty row set,
            // not an exception.
            cs = con.prepareCall("{call OP_FlPlnCmpntPrflDefToUsrGrp.FetchUsrLstByPrflID (?,?)}");
            cs.setLong(1, profileId);
            cs.registerOutParameter(2, OracleTypes.CURSOR);
            cs.execute();
            rs = (ResultSet) cs.getObject(2);
            crs = new RecordManagerRowSetORA(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;
    }

    /**
     * This method inserts a row in profile table.
     * 
     * @param definitionId
     *        id of the profile definition object.
     * @param profileName
     *        profile name.
     * @param profile
     *        profile xml.
     * @return profileId.
     * @throws RecordManagerException
     */
    public long insert(long definitionId, String profileName, String profile) throws RecordManagerException {
        log.debug("Inserting profile: " + profileName);
        Connection con = null;
        CallableStatement cs = null;
        long id = 0;

        try {
            con = getConnection();
            // Insert1 receives only the definition id and name; the new primary key comes back
            // through out parameter 3 as a BIGINT.
            cs = con.prepareCall("{call OP_FlPlnCmpntPrflDef.Insert1 (?,?,?)}");
            cs.setLong(1, definitionId);
            cs.setString(2, profileName);
            cs.registerOutParameter(3, Types.BIGINT);
            cs.execute();
            id = cs.getLong(3);
            // The XML is written after the call because it goes into the PRFLDEFIMAGE CLOB of the
            // row whose FLPLNCMPNTPRFLDEFID equals the id just returned, so that row must already
            // exist.
            OracleSQLUtil.updateClob(con, "TS_FLPLNCMPNTPRFLDEF", "FLPLNCMPNTPRFLDEFID", "PRFLDEFIMAGE", id,
                    profile);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
        } finally {
            DAOUtil.closeResources(cs, con);
        }

        // Returns the id read from the procedure's out parameter; any failure throws instead of
        // returning.
        return id;
    }

    /**
     * This method inserts a profile for usergroup.
     * 
     * @param profiles
     *        id of the profiles.
     * @param users
     *        id of the users.
     * @throws RecordManagerException
     */
    public void insertProfileForUserGroup(String profiles, String users) throws RecordManagerException {
        log.debug("Inserting profile for user.");
        Connection con = null;
        PreparedStatement ps = null;

        try {
            con = getConnection();
            // Uses the same positional pairing as deleteProfileForUserGroup. For example, "4,5"
            // with "9,10" inserts (4,9) and (5,10), and extra tokens in the longer list are
            // dropped.
            StringTokenizer uToken = new StringTokenizer(users, ",");
            StringTokenizer pToken = new StringTokenizer(profiles, ",");

            ps = con.prepareStatement(SQLStatements.PROFILE_TO_USERGROUP_INSERT);

            while (uToken.hasMoreElements() && pToken.hasMoreElements()) {
                String profileId = (String) pToken.nextElement();
                String userId = (String) uToken.nextElement();

                ps.setLong(1, Long.parseLong(profileId));
                ps.setLong(2, Long.parseLong(userId));

                ps.addBatch();
            }

            if (ps != null) {
                ps.executeBatch();
            }
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
        } finally {
            DAOUtil.closeResources(ps, con);
        }
    }

    /**
     * This method updates a profile row.
     * 
     * @param profileId
     *        identity of the profile object.
     * @param profileName
     *        profile name.
     * @param profile
     *        profile xml.
     * @throws RecordManagerException
     */
    public void update(long profileId, String profileName, String profile) throws RecordManagerException {
        log.debug("Updating profile: " + profileId);
        Connection con = null;
        PreparedStatement ps = null;

        try {

            con = getConnection();
            // DynamicQuery builds an UPDATE on the profile table, with only the columns that are
            // set below. This lets callers change the name, the XML, or both.
            DynamicQuery dq = new DynamicQuery(con, "TS_FLPLNCMPNTPRFLDEF");

            // add profile;
            if (!ValidationUtil.isEmpty(profile)) {
                dq.setORAClob("PRFLDEFIMAGE", profile);
            }

            // add profile name;
            if (!ValidationUtil.isEmpty(profileName)) {
                dq.setString("FLPLNCMPNTPRFLDEFNM", profileName);
            }

            // Restricts the update to the single row whose primary key equals profileId, bound as
            // a BIGINT.
            dq.addWhereParam("FLPLNCMPNTPRFLDEFID", new Long(profileId), Types.BIGINT);

            // Zero updated rows means no profile has this id, which is reported as
            // PROFILE_NOT_FOUND rather than passing silently.
            if (dq.executeUpdate() == 0) {
                throw new RecordManagerException(DAOLayerErrors.PROFILE_NOT_FOUND,
                        "Record not found.", this.getClass().getName(), 0);
            }
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
        } finally {
            // Releases the connection in every case, whether the update succeeded, matched no row
            // or failed.
            DAOUtil.closeResources(null, ps, con);
        }
    }
}
