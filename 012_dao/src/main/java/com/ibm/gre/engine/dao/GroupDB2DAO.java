/*
 * Group data access on DB2. Each method borrows a connection through the inherited getConnection,
 * runs one SQL statement or stored procedure, and wraps any ResultSet in a RecordManagerRowSet. In
 * finally, DAOUtil.closeResources closes the result set, statement and connection. Every
 * SQLException is rethrown as a RecordManagerException carrying the class name and the inherited
 * dbConfig. Single-group lookups, getListByHostId and getListByUserId throw a DAOLayerErrors code
 * on an empty row set. getList, getGroupsByUserId and getGroupsByExternalUserId return the row set
 * even when it is empty.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class GroupDB2DAO extends CommonDAO implements GroupDAO {

    /**
     * dbConfig goes to CommonDAO, which supplies getConnection, the log and the dbConfig used when
     * wrapping SQL errors.
     */
    public GroupDB2DAO(DBConfig dbConfig) throws RecordManagerException {
        super(dbConfig);
    }

    /**
     * Each group row of one host comes back with its host name. The host is fixed, so the ORDER BY
     * in effect sorts by UPPER(GrpNm). A host with no groups and an unknown host both throw
     * GROUP_NO_GROUPS_FOR_HOST.
     */
    public RecordManagerRowSet getListByHostId(long hostId) throws RecordManagerException {
        log.debug("Fetching group list by host id: " + hostId);
        Connection con = null;
        PreparedStatement ps = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        // DB2 folds unquoted names to upper case. The quoted aliases keep the labels exactly as
        // written, so the row set shows GrpID, not GRPID.
        final String SQL = "SELECT "
                        +" u.GrpID \"GrpID\", "
                        +"u.GrpNm \"GrpNm\", "
                        +"u.GrpFllNm \"GrpFllNm\", "
                        +"u.RecHsID \"RecHsID\", "
                        +"h.RecHsNm \"RecHsNm\", "
                        +"u.FnctActnMsk \"FnctActnMsk\", "
                        +"u.XtGrpID \"XtGrpID\" "
                        +"FROM "
                        +"TS_GrpDir u, "
                        +"TS_RecHs h "
                        +"WHERE u.RecHsID=h.RecHsID and u.RecHsID=? "
                        +"ORDER BY UPPER(h.RecHsNm), UPPER(u.GrpNm)";

        try {
            con = getConnection();
            ps = con.prepareStatement(SQL);
            ps.setLong(1, hostId);
            rs = ps.executeQuery();
            // The row set is built inside try, before finally closes rs.
            crs = new RecordManagerRowSet(rs);
            if (ValidationUtil.isEmpty(crs)) {
                // This is not a SQLException, so it passes the catch unchanged, and finally still
                // releases the connection. The same holds for each not-found throw below.
                throw new RecordManagerException(DAOLayerErrors.GROUP_NO_GROUPS_FOR_HOST, "Record not found.", this.getClass().getName(), 0);
            }
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, ps, con);
        }
        return crs;
    }

    public void delete(long groupId) throws RecordManagerException {
        log.debug("Deleting group: " + groupId);
        Connection con = null;
        PreparedStatement ps = null;

        final String SQL = "DELETE FROM TS_GRPDIR WHERE grpid=?";

        try {
            con = getConnection();
            ps = con.prepareStatement(SQL);
            ps.setLong(1, groupId);

            // executeUpdate returns the number of rows removed. Zero means no group had that id,
            // and that is reported instead of succeeding silently.
            if (ps.executeUpdate() == 0) {
                throw new RecordManagerException(DAOLayerErrors.GROUP_NOT_FOUND, "Record not found.", this.getClass().getName(), 0);
            }
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(ps, con);
        }

    }

    /**
     * Deletes through the TS_GrpDir_Delete procedure and returns whatever result set it produces.
     * Unlike delete, this method makes no not-found check.
     */
    public RecordManagerRowSet deleteUsingSP(long groupId) throws RecordManagerException {
        log.debug("Deleting group: " + groupId);
        Connection con = null;
        CallableStatement cs = null;
        ResultSet rs = null;
        RecordManagerRowSet crs = null;

        try {
            con = getConnection();
            cs = con.prepareCall("{call TS_GrpDir_Delete(?)}");

            cs.setLong(1, groupId);

            cs.execute();
            rs = cs.getResultSet();
            crs = new RecordManagerRowSet(rs);

        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }

        return (crs);
    }

    /**
     * Matching is case-insensitive because both sides are upper-cased: groupId "ab12" matches a
     * stored XtGrpID of "AB12". No row throws GROUP_NOT_FOUND.
     */
    public RecordManagerRowSet getByExternalGroupId(String groupId, long hostId) throws RecordManagerException {
        log.debug("Fetching group by external id: " + groupId+" host: "+hostId);
        Connection con = null;
        PreparedStatement ps = null;
        RecordManagerRowSet rowSet = null;
        ResultSet rs = null;

        final String SQL = "SELECT "
                          +"GrpID \"GrpID\", "
                          +"GrpNm \"GrpNm\", "
                          +"GrpFllNm \"GrpFllNm\", "
                          +"RecHsID \"RecHsID\", "
                          +"FnctActnMsk \"FnctActnMsk\", "
                          +"XtGrpID \"XtGrpID\" "
                          +"FROM TS_GrpDir WHERE UPPER(XtGrpID)=? AND RecHsID=?";

        try {
            con = getConnection();
            ps = con.prepareStatement(SQL);
            // A null groupId fails here with a NullPointerException. The catch does not wrap it,
            // but finally still closes the connection.
            ps.setString(1, groupId.toUpperCase());
            ps.setLong(2, hostId);

            rs = ps.executeQuery();
            rowSet = new RecordManagerRowSet(rs);

            if (ValidationUtil.isEmpty(rowSet)) {
                throw new RecordManagerException(DAOLayerErrors.GROUP_NOT_FOUND, "Record not found.", this.getClass().getName(), 0);
            }
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, ps, con);
        }
        return (rowSet);
    }

    /**
     * Looks up a group by name within one host through the generic TS_GenCmpnt_FetchExtByQry
     * procedure, which takes a component type and a WHERE text. Unlike getByExternalGroupId, no
     * upper-casing is applied. No row throws GROUP_NOT_FOUND.
     */
    public RecordManagerRowSet getByGroupName(long hostId, String groupName) throws RecordManagerException {
        log.debug("Getting group by name: " + groupName);
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        String where = null;

        try {
            con = getConnection();

            //Build WHERE clause and add ComponentID and HostId
            where = " \"GrpNm\"='" + DAOUtil.formatQuotes(groupName) + "'";
            where += " AND \"RecHsID\"=" + hostId;

            cs = con.prepareCall("{call TS_GenCmpnt_FetchExtByQry(?,?)}");
            // The first argument picks the component type. The life-cycle DAOs call the same
            // procedure with other types.
            cs.setLong(1, ComponentDefinitionTypes.GROUP);
            // For groupName Sales and hostId 7, the text sent is "GrpNm"='Sales' AND "RecHsID"=7.
            // The name first passes through DAOUtil.formatQuotes, and the host id is appended as a
            // number.
            cs.setString(2, where);

            cs.execute();
            rs = cs.getResultSet();
            crs = new RecordManagerRowSet(rs);

            if (ValidationUtil.isEmpty(crs)) {
                throw new RecordManagerException(DAOLayerErrors.GROUP_NOT_FOUND, "Record not found.", this.getClass().getName(), 0);
            }

        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }

        return (crs);
    }

    /**
     * Groups whose RecHsID has no TS_RecHs row drop out of the inner join. An empty table yields
     * an empty row set.
     */
    public RecordManagerRowSet getList() throws RecordManagerException {
        log.debug("Fetching group list");
        Connection con = null;
        PreparedStatement ps = null;
        RecordManagerRowSet rowSet = null;
        ResultSet rs = null;

        final String SQL = "SELECT "
                        +"u.GrpID \"GrpID\", "
                        +"u.GrpNm \"GrpNm\", "
                        +"u.GrpFllNm \"GrpFllNm\", "
                        +"u.RecHsID \"RecHsID\", "
                        +"h.RecHsNm \"RecHsNm\", "
                        +"u.FnctActnMsk \"FnctActnMsk\", "
                        +"u.XtGrpID \"XtGrpID\" "
                        +"FROM TS_GrpDir u, "
                        +"TS_RecHs h "
                        +"WHERE u.RecHsID=h.RecHsID "
                        +"ORDER BY UPPER(h.RecHsNm), UPPER(u.GrpNm)";

        try {
            con = getConnection();
            ps = con.prepareStatement(SQL);
            rs = ps.executeQuery();
            rowSet = new RecordManagerRowSet(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, ps, con);
        }

        return (rowSet);
    }

    /**
     * Only membership ids are returned, with no group names. An unknown user and a user in no
     * group both give zero rows, and both throw GROUP_NO_GROUPS_FOR_USER.
     */
    public RecordManagerRowSet getListByUserId(long userId) throws RecordManagerException {
        log.debug("Fetching group list by user id: " + userId);
        Connection con = null;
        PreparedStatement ps = null;
        RecordManagerRowSet rowSet = null;
        ResultSet rs = null;

        final String SQL = "SELECT "
                        +"UsrGrpMbrID \"UsrGrpMbrID\", "
                        +"UsrID \"UsrID\", "
                        +"GrpID \"GrpID\" "
                        +"FROM TS_UsrGrpMbr WHERE UsrID=?";

        try {
            con = getConnection();
            ps = con.prepareStatement(SQL);
            ps.setLong(1, userId);
            rs = ps.executeQuery();
            rowSet = new RecordManagerRowSet(rs);

            if (ValidationUtil.isEmpty(rowSet)) {
                RecordManagerException rme = new RecordManagerException(DAOLayerErrors.GROUP_NO_GROUPS_FOR_USER, "No groups found for specified user or user does not exist.", this.getClass().getName(), 0);
                // The user id, for example "42", is attached to the exception as a message
                // parameter.
                rme.addMessageParameter(String.valueOf(userId));
                throw rme;
            }

        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, ps, con);
        }

        return (rowSet);
    }

    /**
     * Joins memberships to TS_GrpDir to get GrpNm and FnctActnMsk. Zero rows return an empty row
     * set, and with no ORDER BY the row order is left to the database.
     */
    public RecordManagerRowSet getGroupsByUserId(long userId) throws RecordManagerException {
        log.debug("Getting groups by user id: " + userId);
        Connection con = null;
        PreparedStatement ps = null;
        RecordManagerRowSet rowSet = null;
        ResultSet rs = null;
        final String SQL = "SELECT "
                        +"g.GrpID \"GrpID\", "
                        +"g.GrpNm \"GrpNm\", "
                        +"g.FnctActnMsk \"FnctActnMsk\" "
                        +"FROM Ts_Grpdir g, Ts_usrgrpmbr m "
                        +"where g.grpid=m.grpid and m.usrid=?";


        try {
            con = getConnection();
            ps = con.prepareStatement(SQL);
            ps.setLong(1, userId);
            rs = ps.executeQuery();
            rowSet = new RecordManagerRowSet(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, ps, con);
        }

        return (rowSet);
    }
    /**
     * The host filter sits on the user row, so the same external id under another host is not
     * included. xtusrid must match exactly, and an empty result is returned, not thrown.
     */
    public RecordManagerRowSet getGroupsByExternalUserId(String extUserId, long hostId) throws RecordManagerException {
        log.debug("Getting groups by external user id: " + extUserId);
        Connection con = null;
        PreparedStatement ps = null;
        RecordManagerRowSet rowSet = null;
        ResultSet rs = null;
        final String SQL="SELECT "
                        +"g.GrpID \"GrpID\", "
                        +"g.GrpNm \"GrpNm\", "
                        +"g.FnctActnMsk \"FnctActnMsk\", "
                        +"g.Xtgrpid \"Xtgrpid\" "
                        +"FROM Ts_Grpdir g, Ts_usrgrpmbr m, Ts_usrdir u "
                        +"where g.grpid=m.grpid "
                        +"and u.usrid=m.usrid "
                        +"and u.rechsid=? "
                        +"and u.xtusrid=?";


        try {
            con = getConnection();
            ps = con.prepareStatement(SQL);
            ps.setLong(1, hostId);
            ps.setString(2, extUserId);
            rs = ps.executeQuery();
            rowSet = new RecordManagerRowSet(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, ps, con);
        }

        return (rowSet);
    }

    /**
     * The whole list goes to TS_UsrGrpMbr_InsertLst as one string, and nothing here splits or
     * checks it. Any result set the procedure leaves is fetched after executeUpdate.
     */
    public RecordManagerRowSet insertGroupMember(String userGroupList) throws RecordManagerException {
        log.debug("Inserting user/group members: " + userGroupList);
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet rowSet = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            cs = con.prepareCall("{call TS_UsrGrpMbr_InsertLst(?)}");
            cs.setString(1, userGroupList);
            cs.executeUpdate();
            rs = cs.getResultSet();
            rowSet = new RecordManagerRowSet(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return (rowSet);
    }

    /**
     * Same pattern as insertGroupMember, but calls TS_UsrGrpMbr_DeleteLst.
     */
    public RecordManagerRowSet deleteGroupMember(String userGroupList) throws RecordManagerException {
        log.debug("Deleteing user/group members: " + userGroupList);
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet rowSet = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            cs = con.prepareCall("{call TS_UsrGrpMbr_DeleteLst(?)}");
            cs.setString(1, userGroupList);
            cs.executeUpdate();
            rs = cs.getResultSet();
            rowSet = new RecordManagerRowSet(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return (rowSet);
    }

}
