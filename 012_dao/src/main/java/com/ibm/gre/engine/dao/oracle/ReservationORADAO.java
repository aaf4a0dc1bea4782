/*
 * Looks up reservations in Oracle through the generic OP_GenCmpnt.FetchExtByQry procedure, which
 * takes a component definition type and a WHERE-clause string and returns a cursor. Both methods
 * build that clause from a quoted column name and a numeric id. They pass
 * ComponentDefinitionTypes.RESERVATION as the type and wrap the resulting cursor in a
 * RecordManagerRowSetORA.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.ReservationDAO;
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

/**
 * Oracle Implementation of the ReservationDAO interface
 */

public class ReservationORADAO extends CommonDAO implements ReservationDAO {
    public ReservationORADAO(DBConfig dbConfig) throws RecordManagerException {
        super(dbConfig);
    }

    /**
     * Return a rowset of all the reservations by the specified component id.
     */
    public RecordManagerRowSet getListByComponentID(long componentId) throws RecordManagerException {
        log.debug("Get reservation by componentId: " + componentId);
        // The id is a long, so the clause reads ` "ReservFlPlnCmpntID" = 42` for id 42. The double
        // quotes make Oracle match the mixed-case column name exactly.
        String whereClause = new StringBuffer(" \"ReservFlPlnCmpntID\" = ").append(componentId).toString();
        log.debug("Where Clause " + whereClause);
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            cs = con.prepareCall("{call OP_GenCmpnt.FetchExtByQry (?,?,?)}");
            // The reservation type constant tells the generic procedure which component definition
            // the WHERE clause is applied to.
            cs.setLong(1, ComponentDefinitionTypes.RESERVATION);
            cs.setString(2, whereClause);
            // -10 is the Oracle cursor type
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
     * Return a rowset of all the reservations by the specified user id.
     */
    public RecordManagerRowSet getListByUserId(long userId) throws RecordManagerException {
        log.debug("Get reservation by userId: " + userId);
        // This works like the component lookup but filters on the reserving user column; for
        // example, userId 7 gives ` "ReservByUsrID" = 7`. Unlike that method, it does not log the
        // clause.
        String whereClause = new StringBuffer(" \"ReservByUsrID\" = ").append(userId).toString();
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            cs = con.prepareCall("{call OP_GenCmpnt.FetchExtByQry (?,?,?)}");
            cs.setLong(1, ComponentDefinitionTypes.RESERVATION);
            cs.setString(2, whereClause);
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

}
