/*
 * Runs the SQL behind group records and user-to-group memberships over JDBC. Each method gets a
 * connection from getConnection, runs one prepared or callable statement, and wraps any result set
 * in a RecordManagerRowSet. A finally block then closes the result set, statement and connection
 * through DAOUtil.closeResources. Any SQLException is rethrown as a RecordManagerException that
 * carries the class name and dbConfig. The methods ending in Impl take the call text as an
 * argument, and subclasses supply the four abstract operations. Some lookups throw when nothing
 * matches, while getList, getGroupsByUserId and getGroupsByExternalUserId return the row set even
 * when it is empty.
 */
package com.ibm.gre.engine.dao.common;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.GroupDAO;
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

/**
 * Abstract base that holds the shared JDBC code for groups, so a concrete subclass only supplies a
 * DBConfig and the four abstract methods at the end of the class.
 */
public abstract class GroupCommonDAO extends CommonDAO implements GroupDAO {

    /**
     * Hands the configuration to CommonDAO. The dbConfig field used when wrapping SQL errors comes
     * from there, and the super call may itself throw RecordManagerException.
     */
    public GroupCommonDAO(DBConfig config) throws RecordManagerException {
        super(config);
    }

    /**
     * <p>
     * delete the group of the specified Id
     * 
     * @param groupId
     *            The group Id
     * @throws RecordManagerException
     */
    public void delete(long groupId) throws RecordManagerException {
        log.debug("Deleting group: " + groupId);
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        try {
            connection = getConnection();
            preparedStatement = connection
                    .prepareStatement("DELETE FROM TS_GRPDIR WHERE grpid=?");
            preparedStatement.setLong(1, groupId);
            // executeUpdate returns the number of deleted rows. Zero means no row had this grpid,
            // so the missing group is reported instead of being ignored.
            int rowCount = preparedStatement.executeUpdate();
            if (rowCount == 0) {
                // This RecordManagerException is not a SQLException, so the catch below lets it
                // pass unchanged, and the finally block still closes the statement and connection.
                throw new RecordManagerException(DAOLayerErrors.GROUP_NOT_FOUND,
                        "Record not found.", this.getClass().getName(), 0);
            }
        } catch (SQLException sqle) {
            // Keeps the SQLException as the cause together with dbConfig, so callers only ever see
            // RecordManagerException from this method.
            throw new RecordManagerException(this.getClass().getName(), sqle,
                    this.dbConfig);
        } finally {
            DAOUtil.closeResources(preparedStatement, connection);
        }
    }

    /**
     * <p>
     * delete the group of the specified Id using Stored Procedure
     * 
     * @param storedProcedure
     *            The stored procedure value
     * @param groupId
     *            The groupId value
     */
    public RecordManagerRowSet deleteUsingSPImpl(String storedProcedure,
            long groupId) throws RecordManagerException {
        log.debug("Deleting group: " + groupId);
        Connection connection = null;
        CallableStatement callableStatement = null;
        ResultSet resultSet = null;
        RecordManagerRowSet recordManagerRowSet = null;
        try {
            connection = getConnection();
            // storedProcedure is the full call text given by the caller. It must declare the group
            // id as its first parameter, because that is the only one bound here.
            callableStatement = connection.prepareCall(storedProcedure);
            callableStatement.setLong(1, groupId);
            callableStatement.execute();
            // By the JDBC contract getResultSet returns null when the first result is an update
            // count or there is none, so the row set below is built from whatever the procedure
            // returned first.
            resultSet = callableStatement.getResultSet();
            // The row set is built here, before the finally block closes the result set, statement
            // and connection in that order.
            recordManagerRowSet = new RecordManagerRowSet(resultSet);
        } catch (SQLException sqle) {
            throw new RecordManagerException(this.getClass().getName(), sqle,
                    this.dbConfig);
        } finally {
            DAOUtil
                    .closeResources(resultSet, callableStatement, connection);
        }
        return recordManagerRowSet;
    }

    /**
     * <p>
     * get the group list by host id
     * 
     * @param hostId
     *            The host Id
     * @return The group list
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getListByHostId(long hostId)
            throws RecordManagerException {
        log.debug("Fetching group list by host id: " + hostId);
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        RecordManagerRowSet recordManagerRowSet = null;
        ResultSet resultSet = null;
        try {
            connection = getConnection();

            // Joins each group with its host to add the host name, and keeps only groups of the
            // given host. Rows are sorted by host name and then by group name, both uppercased, so
            // the order ignores case.
            preparedStatement = connection
                    .prepareStatement("SELECT  u.GrpID \"GrpID\", u.GrpNm \"GrpNm\", u.GrpFllNm \"GrpFllNm\", u.RecHsID \"RecHsID\", h.RecHsNm \"RecHsNm\", u.FnctActnMsk \"FnctActnMsk\", u.XtGrpID \"XtGrpID\" FROM TS_GrpDir u, TS_RecHs h WHERE u.RecHsID=h.RecHsID and u.RecHsID=? ORDER BY UPPER(h.RecHsNm), UPPER(u.GrpNm)");

            preparedStatement.setLong(1, hostId);
            resultSet = preparedStatement.executeQuery();
            recordManagerRowSet = new RecordManagerRowSet(resultSet);
            // An empty result is reported as GROUP_NO_GROUPS_FOR_HOST, not GROUP_NOT_FOUND, so
            // callers can tell "host has no groups" apart from a failed single lookup.
            if (ValidationUtil.isEmpty(recordManagerRowSet))
                throw new RecordManagerException(DAOLayerErrors.GROUP_NO_GROUPS_FOR_HOST,
                        "Record not found.", this.getClass().getName(), 0);
        } catch (SQLException sqle) {
            throw new RecordManagerException(this.getClass().getName(), sqle,
                    this.dbConfig);
        } finally {
            DAOUtil.closeResources(resultSet, preparedStatement, connection);
        }
        return recordManagerRowSet;
    }

    /**
     * <p>
     * get the group list by external group Id
     * 
     * @param externalId
     *            The external group Id
     * @param hostId
     *            The host Id
     * @return The group list
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getByExternalGroupId(String externalId,
            long hostId) throws RecordManagerException {
        log.debug("Fetching group by external id: " + externalId + " host: "
                + hostId);
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        RecordManagerRowSet recordManagerRowSet = null;
        ResultSet resultSet = null;
        try {
            connection = getConnection();

            preparedStatement = connection
                    .prepareStatement("SELECT GrpID \"GrpID\", GrpNm \"GrpNm\", GrpFllNm \"GrpFllNm\", RecHsID \"RecHsID\", FnctActnMsk \"FnctActnMsk\", XtGrpID \"XtGrpID\" FROM TS_GrpDir WHERE UPPER(XtGrpID)=? AND RecHsID=?");

            // Both the XtGrpID column and the argument are uppercased, so the match ignores case:
            // "abc" finds a stored "ABC". A null externalId throws NullPointerException here,
            // after the connection is open; the catch does not handle it, but finally still closes
            // the connection.
            preparedStatement.setString(1, externalId.toUpperCase());
            preparedStatement.setLong(2, hostId);
            resultSet = preparedStatement.executeQuery();
            recordManagerRowSet = new RecordManagerRowSet(resultSet);
            // The query is limited to one external id within one host, and no match is reported as
            // GROUP_NOT_FOUND rather than returned as an empty row set.
            if (ValidationUtil.isEmpty(recordManagerRowSet)) {
                throw new RecordManagerException(DAOLayerErrors.GROUP_NOT_FOUND,
                        "Record not found.", this.getClass().getName(), 0);
            }
        } catch (SQLException sqle) {
            throw new RecordManagerException(this.getClass().getName(), sqle,
                    this.dbConfig);
        } finally {
            DAOUtil.closeResources(resultSet, preparedStatement, connection);
        }
        return recordManagerRowSet;
    }

    /**
     * <p>
     * get the group by group name and host id
     * 
     * @param storedProcedure
     *            The stored procedure value
     * @param hostId
     *            The host Id
     * @param groupName
     *            The group name
     * @return The group
     */
    public RecordManagerRowSet getByGroupNameImpl(String storedProcedure,
            long hostId, String groupName) throws RecordManagerException {
        log.debug("Getting group by name: " + groupName);
        Connection connection = null;
        CallableStatement callableStatement = null;
        RecordManagerRowSet recordManagerRowSet = null;
        ResultSet resultSet = null;
        String colName = null;

        try {
            connection = getConnection();
            // Builds the condition text that the procedure receives, not a bound parameter. The
            // group name goes between single quotes after passing through DAOUtil.formatQuotes,
            // and the host id is appended as a number. For hostId 5 the text ends in AND
            // "RecHsID"=5.
            colName = " \"GrpNm\"='" + DAOUtil.formatQuotes(groupName) + "'";
            colName = colName + " AND \"RecHsID\"=" + hostId;
            callableStatement = connection.prepareCall(storedProcedure);
            // The first parameter picks the component type (the GROUP constant) and the second
            // carries the condition text built above. The call text must take them in that order.
            callableStatement.setLong(1, ComponentDefinitionTypes.GROUP);
            callableStatement.setString(2, colName);
            callableStatement.execute();
            resultSet = callableStatement.getResultSet();
            recordManagerRowSet = new RecordManagerRowSet(resultSet);
            // An empty row set means no group with this name on this host, reported as
            // GROUP_NOT_FOUND.
            if (ValidationUtil.isEmpty(recordManagerRowSet)) {
                throw new RecordManagerException(DAOLayerErrors.GROUP_NOT_FOUND,
                        "Record not found.", this.getClass().getName(), 0);
            }
        } catch (SQLException sqle) {
            throw new RecordManagerException(this.getClass().getName(), sqle,
                    this.dbConfig);
        } finally {
            DAOUtil
                    .closeResources(resultSet, callableStatement, connection);
        }
        return recordManagerRowSet;
    }

    /**
     * <p>
     * get the group list
     * 
     * @return The group list
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getList() throws RecordManagerException {
        RecordManagerRowSet recordManagerRowSet = null;
        log.debug("Fetching group list");
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            connection = getConnection();

            // Same columns, join and ordering as getListByHostId, but without the host filter, so
            // every group of every host is returned.
            preparedStatement = connection
                    .prepareStatement("SELECT u.GrpID \"GrpID\", u.GrpNm \"GrpNm\", u.GrpFllNm \"GrpFllNm\", u.RecHsID \"RecHsID\", h.RecHsNm \"RecHsNm\", u.FnctActnMsk \"FnctActnMsk\", u.XtGrpID \"XtGrpID\" FROM TS_GrpDir u, TS_RecHs h WHERE u.RecHsID=h.RecHsID ORDER BY UPPER(h.RecHsNm), UPPER(u.GrpNm)");

            resultSet = preparedStatement.executeQuery();
            // Unlike the host and user lookups there is no emptiness check, so an empty table
            // yields an empty row set instead of an exception.
            recordManagerRowSet = new RecordManagerRowSet(resultSet);
        } catch (SQLException sqle) {
            throw new RecordManagerException(this.getClass().getName(), sqle,
                    this.dbConfig);
        } finally {
            DAOUtil.closeResources(resultSet, preparedStatement, connection);
        }
        return recordManagerRowSet;
    }

    /**
     * <p>
     * get the group list by User Id
     * 
     * @param userId
     *            The user Id
     * @return The group list
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getListByUserId(long userId)
            throws RecordManagerException {
        log.debug("Fetching group list by user id: " + userId);
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        RecordManagerRowSet recordManagerRowSet = null;
        ResultSet resultSet = null;
        try {
            connection = getConnection();

            // Returns membership rows (membership id, user id, group id) from TS_UsrGrpMbr, not
            // group names. Callers wanting group details use getGroupsByUserId instead.
            preparedStatement = connection
                    .prepareStatement("SELECT UsrGrpMbrID \"UsrGrpMbrID\", UsrID \"UsrID\", GrpID \"GrpID\" FROM TS_UsrGrpMbr WHERE UsrID=?");

            preparedStatement.setLong(1, userId);
            resultSet = preparedStatement.executeQuery();
            recordManagerRowSet = new RecordManagerRowSet(resultSet);
            // The query cannot tell an unknown user from a user without memberships, so one error
            // code and message cover both cases.
            if (ValidationUtil.isEmpty(recordManagerRowSet)) {
                RecordManagerException x = new RecordManagerException(
                        DAOLayerErrors.GROUP_NO_GROUPS_FOR_USER,
                        "No groups found for specified user or user does not exist.",
                        this.getClass().getName(), 0);
                // The user id is attached as a message parameter so the error text can name the
                // user.
                x.addMessageParameter(String.valueOf(userId));
                throw x;
            }
        } catch (SQLException sqle) {
            throw new RecordManagerException(this.getClass().getName(), sqle,
                    this.dbConfig);
        } finally {
            DAOUtil.closeResources(resultSet, preparedStatement, connection);
        }
        return recordManagerRowSet;
    }

    /**
     * <p>
     * get the group list by User Id
     * 
     * @param userId
     *            The user Id
     * @return The group list
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getGroupsByUserId(long userId)
            throws RecordManagerException {
        log.debug("Getting groups by user id: " + userId);
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        RecordManagerRowSet recordManagerRowSet = null;
        ResultSet resultSet = null;
        try {
            connection = getConnection();

            // Joins the group directory with the membership table to return id, name and
            // FnctActnMsk of each group the user belongs to. A user with no groups gives an empty
            // row set, not an exception.
            preparedStatement = connection
                    .prepareStatement("SELECT g.GrpID \"GrpID\", g.GrpNm \"GrpNm\", g.FnctActnMsk \"FnctActnMsk\" FROM Ts_Grpdir g, Ts_usrgrpmbr m where g.grpid=m.grpid and m.usrid=?");

            preparedStatement.setLong(1, userId);
            resultSet = preparedStatement.executeQuery();
            recordManagerRowSet = new RecordManagerRowSet(resultSet);
        } catch (SQLException sqle) {
            throw new RecordManagerException(this.getClass().getName(), sqle,
                    this.dbConfig);
        } finally {
            DAOUtil.closeResources(resultSet, preparedStatement, connection);
        }
        return recordManagerRowSet;
    }

    /**
     * <p>
     * get the group list by External User Id and host Id
     * 
     * @param extUserId
     *            The external user Id
     * @param hostId
     *            The host Id
     * @return The group list
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getGroupsByExternalUserId(String extUserId,
            long hostId) throws RecordManagerException {
        log.debug("Getting groups by external user id: " + extUserId);
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        RecordManagerRowSet recordManagerRowSet = null;
        ResultSet resultSet = null;
        try {
            connection = getConnection();

            // Reaches groups through memberships and the user directory, finding the user by host
            // and external user id. Unlike getByExternalGroupId, the external id here is compared
            // exactly, without uppercasing.
            preparedStatement = connection
                    .prepareStatement("SELECT g.GrpID \"GrpID\", g.GrpNm \"GrpNm\", g.FnctActnMsk \"FnctActnMsk\", g.Xtgrpid \"Xtgrpid\" FROM Ts_Grpdir g, Ts_usrgrpmbr m, Ts_usrdir u where g.grpid=m.grpid and u.usrid=m.usrid and u.rechsid=? and u.xtusrid=?");

            // Bind order follows the placeholders: the host id fills u.rechsid first and the
            // external user id fills u.xtusrid second.
            preparedStatement.setLong(1, hostId);
            preparedStatement.setString(2, extUserId);
            resultSet = preparedStatement.executeQuery();
            recordManagerRowSet = new RecordManagerRowSet(resultSet);
        } catch (SQLException sqle) {
            throw new RecordManagerException(this.getClass().getName(), sqle,
                    this.dbConfig);
        } finally {
            DAOUtil.closeResources(resultSet, preparedStatement, connection);
        }
        return recordManagerRowSet;
    }

    /**
     * This method adds user group members through the given stored
     * procedure.
     * 
     * @param storedProcedure
     *            the name of the Stored Procedure
     * @param userGroupList
     *            the userGroup list
     * @return The record manager RecordSet
     * @throws RecordManagerException
     */
    public RecordManagerRowSet insertGroupMemberImpl(String storedProcedure,
            String userGroupList) throws RecordManagerException {
        log.debug("Inserting user/group members: " + userGroupList);
        Connection connection = null;
        CallableStatement callableStatement = null;
        RecordManagerRowSet recordSet = null;
        ResultSet resultSet = null;
        try {
            connection = getConnection();
            // The whole userGroupList is passed unchanged as the single string parameter, so the
            // stored procedure must read every user/group pair from that one value.
            callableStatement = connection.prepareCall(storedProcedure);
            callableStatement.setString(1, userGroupList);
            callableStatement.execute();
            resultSet = callableStatement.getResultSet();
            // The procedure's first result, if it is a result set, becomes the returned row set.
            // There is no emptiness check, so what counts as success is left to the caller.
            recordSet = new RecordManagerRowSet(resultSet);
        } catch (SQLException sqle) {
            throw new RecordManagerException(this.getClass().getName(), sqle,
                    this.dbConfig);
        } finally {
            // close the result set,callablestatement and the connection in that
            // order.
            DAOUtil
                    .closeResources(resultSet, callableStatement, connection);
        }
        return recordSet;
    }

    /**
     * This method removes user group members through the given stored
     * procedure.
     * 
     * @param storedProcedure
     *            the name of the Stored Procedure
     * @param userGroupList
     *            the userGroup list
     * @return The record manager rowset
     * @throws RecordManagerException
     */
    public RecordManagerRowSet deleteGroupMemberImpl(String storedProcedure,
            String userGroupList) throws RecordManagerException {
        log.debug("Deleteing user/group members: " + userGroupList);
        Connection connection = null;
        CallableStatement callableStatement = null;
        RecordManagerRowSet recordSet = null;
        ResultSet resultSet = null;
        try {
            connection = this.getConnection();
            // Same steps as insertGroupMemberImpl. Only the call text passed in decides whether
            // members are added or removed.
            callableStatement = connection.prepareCall(storedProcedure);
            callableStatement.setString(1, userGroupList);
            callableStatement.execute();
            resultSet = callableStatement.getResultSet();
            // As with the insert, the row set is built before the finally block closes the result
            // set, statement and connection.
            recordSet = new RecordManagerRowSet(resultSet);
        } catch (SQLException sqle) {
            throw new RecordManagerException(this.getClass().getName(), sqle,
                    this.dbConfig);
        } finally {
            // close the result set,callablestatement and the connection in that
            // order.
            DAOUtil
                    .closeResources(resultSet, callableStatement, connection);
        }
        return recordSet;
    }

    /**
     * Subclasses implement these four operations. The Impl methods above take the same arguments
     * plus the call text, with one extra parameter first.
     */
    public abstract RecordManagerRowSet insertGroupMember(String userGroupList)
            throws RecordManagerException;

    public abstract RecordManagerRowSet deleteGroupMember(String userGroupList)
            throws RecordManagerException;

    /**
     * The argument order is host id then group name, the same order getByGroupNameImpl expects
     * after its call text.
     */
    public abstract RecordManagerRowSet getByGroupName(long hostID,
            String groupName) throws RecordManagerException;

    public abstract RecordManagerRowSet deleteUsingSP(long userID)
            throws RecordManagerException;

}
