/*
 * Reads relationship definition metadata from Oracle. Each method takes a connection from the
 * inherited getConnection and calls a procedure in OP_FlPlnRelDef or OP_GenCmpnt using the plain
 * CALL form. It then reads the cursor returned as the last output parameter and wraps it in a
 * RecordManagerRowSetORA. A SQLException becomes a RecordManagerException with the class name and
 * dbConfig. Once the row set is built, the cursor, statement and connection go to
 * DAOUtil.closeResources in a finally block.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.RelationshipDefinitionDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetORA;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;

/**
 *
 * This class is DAO class for Oracle implementation of Relationship Definition Metadata.
 */
public class RelationshipDefinitionORADAO extends CommonDAO implements RelationshipDefinitionDAO {


    public RelationshipDefinitionORADAO(DBConfig dbConfig) throws RecordManagerException {
        super(dbConfig);
    }

    /**
     * Lists the relationship definitions of one view, filtered by source ID; the procedure takes
     * the source ID first and the view ID second.
     */
    public RecordManagerRowSet getListByViewIdSrcId(long sourceId, long viewID) throws RecordManagerException {
        log.debug("Get Relationship List by Src ID - " + sourceId + " viewID " + viewID);
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            cs = con.prepareCall("CALL OP_FlPlnRelDef.FetchLstByViewIDSrcID (?,?,?)");
            cs.setLong(1, sourceId);
            cs.setLong(2, viewID);
            cs.registerOutParameter(3, OracleTypes.CURSOR);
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
     * Works the same way as the source lookup but filters on the target side through
     * FetchLstByViewIDTgtID.
     */
    public RecordManagerRowSet getListByViewIdTgtId(long targetId, long viewID) throws RecordManagerException {
        log.debug("Get list by target ID " + targetId + " for view " + viewID);
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            cs = con.prepareCall("CALL OP_FlPlnRelDef.FetchLstByViewIDTgtID (?,?,?)");
            cs.setLong(1, targetId);
            cs.setLong(2, viewID);
            cs.registerOutParameter(3, OracleTypes.CURSOR);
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
     * Returns all relationship definitions of a view through FetchLstByViewID, with no source or
     * target filter.
     */
    public RecordManagerRowSet getListByViewId(long viewId) throws RecordManagerException {
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            cs = con.prepareCall("CALL OP_FlPlnRelDef.FetchLstByViewID (?,?)");
            cs.setLong(1, viewId);
            cs.registerOutParameter(2, OracleTypes.CURSOR);
            cs.execute();
            rs = (ResultSet) cs.getObject(2);
            crs = new RecordManagerRowSetORA(rs);
        } catch (SQLException e) {
        	throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;
    }

     /**
      * Calls the same FetchLstByViewID procedure with the same single argument as getListByViewId,
      * so for a given ID both methods return the same rows.
      */
     public RecordManagerRowSet getRelationshipDefinitionListByFPViewID(long filePlanViewID) throws RecordManagerException {

        Connection con = null;
        CallableStatement cst = null;
        RecordManagerRowSet rmrList = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            cst = con.prepareCall("CALL OP_FlPlnRelDef.FetchLstByViewID (?,?)");
            cst.setLong(1, filePlanViewID);
            cst.registerOutParameter(2, OracleTypes.CURSOR);
            cst.execute();
            rs = (ResultSet) cst.getObject(2);
            rmrList = new RecordManagerRowSetORA(rs);
        } catch (SQLException e) {
        	throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cst, con);
        }

        return rmrList;
    }

    
    /**
     * Looks up a definition by name through the generic OP_GenCmpnt.FetchExtByQry. That procedure
     * takes a component type and a condition string instead of typed key parameters.
     */
    public RecordManagerRowSet getByName(String relationshipDefinitionName) throws RecordManagerException
    {

        Connection con = null;
        CallableStatement cst = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            cst=con.prepareCall("CALL OP_GenCmpnt.FetchExtByQry (?,?,?)");
            // component type of relationship definitions
            cst.setLong(1, ComponentDefinitionTypes.RELATIONSHIP_DEFINITION);
            // The name is built into the condition text. It goes through DAOUtil.formatQuotes and
            // then between single quotes, giving a condition of the form "FlPlnRelDefNm"='<name>'
            // against a double-quoted, case-preserved column name.
            cst.setString(2, " \"FlPlnRelDefNm\"='" + DAOUtil.formatQuotes(relationshipDefinitionName) + "'");
            cst.registerOutParameter(3, OracleTypes.CURSOR);
            cst.execute();
            rs = (ResultSet) cst.getObject(3);
            crs = new RecordManagerRowSetORA(rs);
        } catch (SQLException e) {
        	throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cst, con);
        }

        return crs;
    }

    
}
