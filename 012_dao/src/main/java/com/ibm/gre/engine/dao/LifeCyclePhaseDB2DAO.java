/*
 * Life cycle phase data access with three methods. One looks up a phase by name through the
 * generic TS_GenCmpnt_FetchExtByQry procedure. The other two fetch code-to-phase link rows, either
 * by code id or by phase id. Each method borrows a connection from CommonDAO, calls one procedure
 * and wraps its result set in a RecordManagerRowSet. It closes the result set, statement and
 * connection in finally and turns any SQLException into a RecordManagerException. Only getByName
 * treats an empty result as an error.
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
import java.sql.ResultSet;
import java.sql.SQLException;

public class LifeCyclePhaseDB2DAO extends CommonDAO implements LifeCyclePhaseDAO {
    public LifeCyclePhaseDB2DAO(DBConfig dbConfig) throws RecordManagerException {
        super(dbConfig);
    }

    public RecordManagerRowSet getByName(String phaseName) throws RecordManagerException {
        log.debug(new StringBuffer("Getting phase by name: ").append(phaseName).toString());
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        String where = null;
        try {
            con = getConnection();
            where = new StringBuffer(" \"LfCclPhsNm\"='").append(DAOUtil.formatQuotes(phaseName)).append("'").toString();
            // For phaseName Review, the WHERE text is "LfCclPhsNm"='Review'. No match throws
            // LIFE_CYCLE_PHASE_NOT_FOUND, with the constant's name as the message.
            cs = con.prepareCall("{call TS_GenCmpnt_FetchExtByQry(?,?)}");
            cs.setLong(1, ComponentDefinitionTypes.LIFE_CYCLE_PHASE);
            cs.setString(2, where);
            cs.execute();
            rs = cs.getResultSet();
            crs = new RecordManagerRowSet(rs);
            if (ValidationUtil.isEmpty(crs))
                throw new RecordManagerException(DAOLayerErrors.LIFE_CYCLE_PHASE_NOT_FOUND, "LIFE_CYCLE_PHASE_NOT_FOUND", getClass().getName(), 0);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;
    }

    /**
     * Returns the rows that TS_LfCclCdToPhs_FetchLstByCdID gives for one code id. An unknown id
     * yields an empty row set, not an exception.
     */
    public RecordManagerRowSet getPhaseList(long lifeCycleCodeID) throws RecordManagerException {
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            cs = con.prepareCall("CALL TS_LfCclCdToPhs_FetchLstByCdID(?)");
            cs.setLong(1, lifeCycleCodeID);
            cs.execute();
            rs = cs.getResultSet();
            crs = new RecordManagerRowSet(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;
    }

    /**
     * Same pattern as getPhaseList, keyed by a phase id and calling
     * TS_LfCclCdToPhs_FetchCdToPhsByPhsID. Empty results are returned, not thrown.
     */
    public RecordManagerRowSet getCodeToPhsByPhsID(long lifeCyclePhaseID) throws RecordManagerException {
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            cs = con.prepareCall("CALL TS_LfCclCdToPhs_FetchCdToPhsByPhsID(?)");
            cs.setLong(1, lifeCyclePhaseID);
            cs.execute();
            rs = cs.getResultSet();
            crs = new RecordManagerRowSet(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;
    }

}
