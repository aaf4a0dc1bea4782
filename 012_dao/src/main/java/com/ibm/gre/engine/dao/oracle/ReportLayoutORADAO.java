/*
 * Manages report layouts and their assignment to users or groups in Oracle. Two methods pair up
 * ids from two comma-separated strings and send one insert or delete per pair as a single JDBC
 * batch, using SQL text from SQLStatements. The fetch methods call procedures in OP_ReportLt and
 * OP_ReportLtToUsrGrp and wrap the returned cursor in a RecordManagerRowSetORA. Each call opens
 * and closes its own connection, and every SQLException is rethrown as a RecordManagerException.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.ReportLayoutDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.SQLStatements;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetORA;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.StringTokenizer;

/**
 * The Oracle specific implementation of the <tt> ReportLayoutDAO </tt> interface
 * using stored procedures
 */
public class ReportLayoutORADAO extends CommonDAO implements ReportLayoutDAO {
    public ReportLayoutORADAO(DBConfig dbConfig) throws RecordManagerException {
        super(dbConfig);

    }

    /**
     * Inserts the user/group assignments for report layouts
     */
    public void insertUserGroupList(String reportIdList, String userGroupIdList) throws RecordManagerException {
        log.debug("Inserting report layout(s) for user/group.");

        Connection con = null;
        PreparedStatement ps = null;

        try {
            con = getConnection();
            // Both strings are split on commas, and the tokens are paired by position: the nth
            // report id goes with the nth user/group id.
            StringTokenizer uToken = new StringTokenizer(userGroupIdList, ",");
            StringTokenizer rToken = new StringTokenizer(reportIdList, ",");
            ps = con.prepareStatement(SQLStatements.REPORT_LAYOUT_TO_USERGROUP_INSERT);
            // The loop stops as soon as either list runs out, so the extra ids on the longer list
            // are dropped without error. For example, reports "1,2,3" with groups "10,20" give
            // only the pairs (1,10) and (2,20). Two empty strings give an empty batch.
            while (uToken.hasMoreElements() && rToken.hasMoreElements()) {
                String reportId = (String) rToken.nextElement();
                String userId = (String) uToken.nextElement();
                // Long.parseLong throws NumberFormatException for a token that is not a plain
                // number, such as " 2" with a leading space. That is not a SQLException, so it
                // leaves the method unwrapped, though the finally block still closes ps and con.
                ps.setLong(1, Long.parseLong(reportId));
                ps.setLong(2, Long.parseLong(userId));
                ps.addBatch();

            }

            if (ps != null) {
                // All pairs go to the database in one executeBatch round trip rather than one
                // execute per row.
                ps.executeBatch();
            }

        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(ps, con);
        }
    }

    /**
     * Deletes the user/group assignments for report layouts
     */
    public void deleteUserGroupList(String reportIdList, String userGroupIdList) throws RecordManagerException {
        log.debug("Deleting report layout(s) for user/group.");

        Connection con = null;
        PreparedStatement ps = null;

        try {
            con = getConnection();
            StringTokenizer uToken = new StringTokenizer(userGroupIdList, ",");
            StringTokenizer rToken = new StringTokenizer(reportIdList, ",");
            // Pairing and batching are the same as in insertUserGroupList, with the report id
            // bound first and the user/group id second, but the delete statement is used.
            ps = con.prepareStatement(SQLStatements.REPORT_LAYOUT_TO_USERGROUP_DELETE);
            while (uToken.hasMoreElements() && rToken.hasMoreElements()) {
                String reportId = (String) rToken.nextElement();
                String userId = (String) uToken.nextElement();
                ps.setLong(1, Long.parseLong(reportId));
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
     * Get the report layouts associated with a given definition.
     */
    public RecordManagerRowSet getListByDefinitionId(long definitionId) throws RecordManagerException {
        log.debug("Getting report layout list for definition id: " + definitionId);

        Connection con = null;
        CallableStatement cs = null;
        ResultSet rs = null;
        RecordManagerRowSet rowSet = null;

        try {
            con = getConnection();
            // There are two placeholders: the definition id goes in, and the cursor comes out at
            // position 2.
            cs = con.prepareCall("{call OP_ReportLt.FetchLstByFlPlnCmpntDefID (?,?)}");
            cs.setLong(1, definitionId);
            // -10 is the Oracle cursor type
            cs.registerOutParameter(2, -10);
            cs.execute();
            rs = (ResultSet) cs.getObject(2);
            rowSet = new RecordManagerRowSetORA(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }

        return rowSet;
    }

    /**
     * Returns the report layouts for the given user/group id string. The string is passed to the
     * procedure as text and is not split or parsed here.
     */
    public RecordManagerRowSet getListByUserGroupId(String userGroupId) throws RecordManagerException {

        log.debug("Getting report layout list for user/group id: " + userGroupId);
        Connection con = null;
        CallableStatement cs = null;
        ResultSet rs = null;
        RecordManagerRowSet rowSet = null;

        try {
            con = getConnection();
            cs = con.prepareCall("{call OP_ReportLt.FetchLstByUsrGrpLst(?,?)}");
            cs.setString(1, userGroupId);
            cs.registerOutParameter(2, -10);
            cs.execute();
            rs = (ResultSet) cs.getObject(2);
            rowSet = new RecordManagerRowSetORA(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return rowSet;

    }

    /**
     * This is the reverse of getListByUserGroupId: it lists the users and groups assigned to one
     * report layout, through the OP_ReportLtToUsrGrp package.
     */
    public RecordManagerRowSet getUserGroupListById(long reportId) throws RecordManagerException {
        log.debug("Getting user/group list for report layout id: " + reportId);

        Connection con = null;
        CallableStatement cs = null;
        ResultSet rs = null;
        RecordManagerRowSet rowSet = null;

        try {
            con = getConnection();
            cs = con.prepareCall("{call OP_ReportLtToUsrGrp.FetchUsrLstByRptLtID (?,?)}");
            cs.setLong(1, reportId);
            cs.registerOutParameter(2, -10);
            cs.execute();
            rs = (ResultSet) cs.getObject(2);
            rowSet = new RecordManagerRowSetORA(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }

        return rowSet;
    }

    /**
     * Get the list of report layouts
     */
    public RecordManagerRowSet getList() throws RecordManagerException {
        log.debug("Getting reoprt layout list.");
        Connection con = null;
        CallableStatement cs = null;
        ResultSet rs = null;
        RecordManagerRowSet rowSet = null;

        try {
            con = getConnection();
            // The only placeholder is the OUT cursor, so the full layout list is returned with no
            // filter applied on this side.
            cs = con.prepareCall("{call OP_ReportLt.FetchLst (?)}");
            cs.registerOutParameter(1, -10);
            cs.execute();
            rs = (ResultSet) cs.getObject(1);
            rowSet = new RecordManagerRowSetORA(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }

        return rowSet;
    }

}
