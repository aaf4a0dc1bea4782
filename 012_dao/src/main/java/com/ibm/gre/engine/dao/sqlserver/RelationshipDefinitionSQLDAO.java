/*
 * Reads relationship definitions through stored procedures and returns each result as a
 * RecordManagerRowSetSQL. All five methods share one shape: get a connection from getConnection,
 * bind the ids or the name, execute, take cs.getResultSet(), wrap it, convert an SQLException into
 * a RecordManagerException carrying dbConfig, and pass rs, statement and connection to
 * DAOUtil.closeResources in finally. Nothing is written, and no state is kept between calls, so
 * the methods are independent of each other.
 */
package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.RelationshipDefinitionDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetSQL;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class RelationshipDefinitionSQLDAO extends CommonDAO implements RelationshipDefinitionDAO {

    /**
     * The configuration goes to CommonDAO, which supplies getConnection and the dbConfig used in
     * every exception below.
     */
    public RelationshipDefinitionSQLDAO(DBConfig dbConfig) throws RecordManagerException {
        super(dbConfig);
    }

    /**
     * Retrieve a list of RelationshipDefinition.
     */
    public RecordManagerRowSet getListByViewIdSrcId(long filePlanCmpntDefSrcId, long viewId)
            throws RecordManagerException {
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSetSQL crs = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Binds the source definition id at 1 and the view id at 2; getListByViewIdTgtId uses
            // the same order with the target id in place of the source id.
            cs = con.prepareCall("{CALL TS_FlPlnRelDef_FetchLstByViewIDSrcID(?,?)}");
            cs.setLong(1, filePlanCmpntDefSrcId);
            cs.setLong(2, viewId);
            cs.executeQuery();
            rs = cs.getResultSet();
            // The row set is built inside try, so it exists before finally hands rs, cs and con to
            // closeResources.
            crs = new RecordManagerRowSetSQL(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;
    }

    /**
     * Retrieve a list of RelationshipDefinition by target definition and view.
     */
    public RecordManagerRowSet getListByViewIdTgtId(long filePlanCmpntDefTgtId, long viewId)
            throws RecordManagerException {
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSetSQL crs = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Mirrors getListByViewIdSrcId except for the procedure name and the meaning of the
            // first id.
            cs = con.prepareCall("{CALL TS_FlPlnRelDef_FetchLstByViewIDTgtID(?,?)}");
            cs.setLong(1, filePlanCmpntDefTgtId);
            cs.setLong(2, viewId);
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
     * Retrieve a list of RelationshipDefinition by view.
     */
    public RecordManagerRowSet getListByViewId(long viewId) throws RecordManagerException {
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSetSQL crs = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Filters by view only, with no source or target definition restriction.
            cs = con.prepareCall("{CALL TS_FlPlnRelDef_FetchLstByViewID(?)}");
            cs.setLong(1, viewId);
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
     * Retrieve a list of RelationshipDefinition.
     */
    public RecordManagerRowSet getRelationshipDefinitionListByFPViewID(long filePlanViewID)
            throws RecordManagerException {
        Connection con = null;
        CallableStatement cst = null;
        RecordManagerRowSetSQL rmrList = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Calls the same procedure with the same single argument as getListByViewId, so the
            // two methods return the same rows for the same id.
            cst = con.prepareCall("{CALL TS_FlPlnRelDef_FetchLstByViewID(?)}");
            cst.setLong(1, filePlanViewID);
            cst.executeQuery();
            rs = cst.getResultSet();
            rmrList = new RecordManagerRowSetSQL(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cst, con);
        }
        return rmrList;
    }

    /**
     * Retrieve a record set containing a RelationshipDefinition by name.
     */
    public RecordManagerRowSet getByName(String relationshipDefinitionName) throws RecordManagerException {
        Connection con = null;
        CallableStatement cst = null;
        RecordManagerRowSetSQL crs = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // A generic component fetch: argument 1 selects the component type and argument 2 is
            // condition text, not a bound value.
            cst = con.prepareCall("{CALL TS_GenCmpnt_FetchExtByQry(?,?)}");
            // component type id of relationship definitions
            cst.setLong(1, ComponentDefinitionTypes.RELATIONSHIP_DEFINITION);
            // Builds the condition around the name: a value V, after DAOUtil.formatQuotes has
            // processed it, becomes the text  "FlPlnRelDefNm"='V' with a leading space, the column
            // name in double quotes and the value in single quotes.
            cst.setString(2, new StringBuffer(" \"FlPlnRelDefNm\"='").append(
                    DAOUtil.formatQuotes(relationshipDefinitionName)).append("'").toString());
            cst.executeQuery();
            rs = cst.getResultSet();
            crs = new RecordManagerRowSetSQL(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cst, con);
        }
        // A name that matches nothing still yields a row set; no not-found exception is raised
        // here, unlike QuerySQLDAO.update.
        return crs;
    }
}
