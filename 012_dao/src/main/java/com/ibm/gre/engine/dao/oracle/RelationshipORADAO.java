/*
 * Reads and changes the relationships between file plan components in an Oracle database through
 * procedures of the OP_FlPlnRel package. Every method follows the same pattern: take a connection
 * from the inherited getConnection, prepare a JDBC escape call, bind the arguments by position,
 * execute, then read the result. The result is either a cursor OUT parameter wrapped as a
 * RecordManagerRowSetORA or a numeric OUT value. Any SQLException is rethrown as a
 * RecordManagerException carrying the class name and dbConfig, and DAOUtil.closeResources runs in
 * finally on both the success and the failure path. No state is kept between calls apart from what
 * the constructor hands to CommonDAO.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.RelationshipDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetORA;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Oracle specific implementation of the <tt> RelationshipDAO </tt> interface
 * using stored procedures
 */
public class RelationshipORADAO extends CommonDAO implements RelationshipDAO {

    /**
     * The configuration goes to CommonDAO; the log, dbConfig and getConnection used by every
     * method here are inherited rather than declared in this class.
     */
    public RelationshipORADAO(DBConfig dbConfig) throws RecordManagerException {
        super(dbConfig);
    }

    /**
     * Returns a RowSet that is composed of a list of records that are above the
     * given ancestor in the hierarchy for the specified view.
     */
    public RecordManagerRowSet getAncestorListByComponentId(long filePlanComponentId, long viewId)
            throws RecordManagerException {
        log.debug("Get ancestor list by file plan component id: " + filePlanComponentId);

        // The locals start as null so the finally block can hand closeResources whatever was
        // opened before a failure, including nothing at all if getConnection itself throws.
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // The two inputs are bound by position, component id first and view id second, and the
            // third placeholder is the OUT cursor.
            cs = con.prepareCall(
                    "{call OP_FlPlnRel.FetchAncstrLstByCmpntID (?,?,?)}");
            cs.setLong(1, filePlanComponentId);
            cs.setLong(2, viewId);
            // -10 is the Oracle cursor type
            cs.registerOutParameter(3, -10);
            cs.execute();
            // The cursor comes back as a plain Object and is cast to ResultSet. It is wrapped
            // here, before the finally block closes rs, cs and con, so the wrapping has to stay
            // inside the try.
            rs = (ResultSet) cs.getObject(3);
            crs = new RecordManagerRowSetORA(rs);
        } catch (SQLException e) {
            // Only SQLException is wrapped; a runtime exception leaves the method unchanged, and
            // the finally block still closes the resources.
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;
    }

    /**
     * Returns a RowSet that is composed of a list of records that are below the
     * given ancestor in the hierarchy for the specified view.
     */
    public RecordManagerRowSet getDescendentListByComponentId(long filePlanComponentId, long viewId)
            throws RecordManagerException {
        log.debug("Get descendent list by file plan component id: " + filePlanComponentId);

        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // The shape is the same as the ancestor lookup. Only the procedure name differs, so
            // this method returns the descendants of the component instead of its ancestors.
            cs = con.prepareCall(
                    "{call OP_FlPlnRel.FetchAllDscndtByCmpntID (?,?,?)}");
            cs.setLong(1, filePlanComponentId);
            cs.setLong(2, viewId);
            cs.registerOutParameter(3, -10);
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
     * Returns a RowSet that is composed of a list of records that are below the
     * given ancestor in the hierarchy, returned in a tree structure for the
     * specified view.
     */
    public RecordManagerRowSet getDescendentTreeByComponentId(long filePlanComponentId, long viewId)
            throws RecordManagerException {
        log.debug("Get descendent tree by file plan component id: " + filePlanComponentId);

        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // Any tree ordering or depth information comes from the procedure, because this method
            // passes the cursor through to the row set unchanged.
            cs = con.prepareCall(
                    "{call OP_FlPlnRel.FetchDscndtTreeByCmpntID (?,?,?)}");
            cs.setLong(1, filePlanComponentId);
            cs.setLong(2, viewId);
            cs.registerOutParameter(3, -10);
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
     * Returns a list of component ids that belong to the seed component
     */
    public RecordManagerRowSet getListBySourceComponentId(String userGroupIdList, long sourceId, long viewId,
            int blockStart, int blockSize) throws RecordManagerException {
        log.debug("Get list by source component id: " + sourceId + " view ID: " + viewId);

        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // There are four placeholders: the user/group id list as one string, the source id,
            // the view id, and the OUT cursor at position 4.
            cs = con.prepareCall("{call OP_FlPlnRel.FetchLstBySrcID (?,?,?,?)}");
            cs.setString(1, userGroupIdList);
            cs.setLong(2, sourceId);
            cs.setLong(3, viewId);
            cs.registerOutParameter(4, -10);
            cs.execute();
            // This index must match the one registered above; here it is 4, not 3 as in the
            // component lookups.
            rs = (ResultSet) cs.getObject(4);
            crs = new RecordManagerRowSetORA(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;
    }

    /**
     * Returns a list of component ids that the target component belongs to.
     */
    public RecordManagerRowSet getListByTargetComponentId(String userGroupIdList, long targetId, long viewId)
            throws RecordManagerException {
        log.debug("Get list by target component id: " + targetId);

        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // This mirrors getListBySourceComponentId, but the second argument is the target id,
            // so the procedure looks the relationship up from the other end.
            cs = con.prepareCall("{call OP_FlPlnRel.FetchLstByTgtID (?,?,?,?)}");
            cs.setString(1, userGroupIdList);
            cs.setLong(2, targetId);
            cs.setLong(3, viewId);
            cs.registerOutParameter(4, -10);
            cs.execute();
            rs = (ResultSet) cs.getObject(4);
            crs = new RecordManagerRowSetORA(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;
    }

    /**
     * Creates the relationship between a source and target component. The view
     * Id represents the view the source belongs to.
     */
    public long insert(String userGroupIdList, long targetId, long viewId, long sourceId) throws RecordManagerException {
        log.debug("Inserting new relationship: " + userGroupIdList + ", " + sourceId + ", " + targetId + ", " + viewId);

        Connection con = null;
        CallableStatement cs = null;
        long id = 0;

        try {
            con = getConnection();
            // The fifth placeholder returns the id of the new relationship as a BIGINT.
            cs = con.prepareCall("{call OP_FlPlnRel.Insert1 (?,?,?,?,?)}");
            cs.setString(1, userGroupIdList);
            // The binding order is source, target, view, which differs from the Java parameter
            // order of target, view, source. For example, insert(groups, 7, 3, 5) sends source 5,
            // target 7 and view 3.
            cs.setLong(2, sourceId);
            cs.setLong(3, targetId);
            cs.setLong(4, viewId);
            cs.registerOutParameter(5, Types.BIGINT);
            cs.execute();
            // If the procedure leaves the OUT value as SQL NULL, getLong returns 0, which is the
            // same value id holds when nothing was read.
            id = cs.getLong(5);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            // No ResultSet is opened here, so only the statement and the connection are closed.
            DAOUtil.closeResources(cs, con);
        }
        return id;
    }

    /**
     * Deletes a relationship between the source and target
     */
    public void delete(String userGroupIdList, long targetId, long viewId, long sourceId) throws RecordManagerException {
        log.debug("Deleting relationship...");

        Connection con = null;
        CallableStatement cs = null;

        try {
            con = getConnection();
            // There is no OUT parameter, so success is signalled only by execute returning without
            // a SQLException.
            cs = con.prepareCall("{call OP_FlPlnRel.Delete1 (?,?,?,?)}");
            cs.setString(1, userGroupIdList);
            // The same source, target, view order as insert is used, so the arguments must be
            // swapped in the same way.
            cs.setLong(2, sourceId);
            cs.setLong(3, targetId);
            cs.setLong(4, viewId);
            cs.execute();
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(cs, con);
        }
    }

    /**
     * Updates the source for a relationship
     */
    public RecordManagerRowSet updateSource(String userGroupIdList, long targetId, long viewId, long oldSourceId, long newSourceId)
            throws RecordManagerException {
        log.debug("Updating source relationship...");

        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // There are six placeholders: the groups, target, old source, new source and view,
            // then the OUT cursor at 6. The view is bound last among the inputs, unlike the Java
            // signature.
            cs = con.prepareCall("{call OP_FlPlnRel.UpdateSrc (?,?,?,?,?,?)}");
            cs.setString(1, userGroupIdList);
            cs.setLong(2, targetId);
            cs.setLong(3, oldSourceId);
            cs.setLong(4, newSourceId);
            cs.setLong(5, viewId);
            cs.registerOutParameter(6, -10);
            cs.execute();
            rs = (ResultSet) cs.getObject(6);
            // Unlike the fetch methods, a null cursor is tolerated here. The method then returns
            // null instead of a row set, so callers must check the result for null.
            if (rs != null) {
                crs = new RecordManagerRowSetORA(rs);
            }

        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;
    }

    /**
     * Returns the count of records that are below the given ancestor in the
     * hierarchy for the specified view.
     */
    public long getDescendentCountByComponentId(long filePlanComponentId, long viewId) throws RecordManagerException {
        log.debug("Get descendent count by file plan component id: " + filePlanComponentId);

        Connection con = null;
        CallableStatement cs = null;
        long count = 0;

        try {
            con = getConnection();
            // The count comes back as a scalar BIGINT OUT parameter rather than as a cursor.
            cs = con.prepareCall("{call OP_FlPlnRel.FetchDscndtCntByCmpntID(?,?,?)}");
            cs.setLong(1, filePlanComponentId);
            cs.setLong(2, viewId);
            cs.registerOutParameter(3, Types.BIGINT);
            cs.execute();
            // getLong returns 0 for SQL NULL, so a result of 0 does not tell "no descendants"
            // apart from a NULL count.
            count = cs.getLong(3);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(cs, con);
        }

        return count;
    }

}
