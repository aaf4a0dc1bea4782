/*
 * Life cycle code data access with two procedure calls. One updates a review flag by code id; the
 * other fetches a code by exact name through the generic TS_GenCmpnt_FetchExtByQry. Both borrow a
 * CommonDAO connection, wrap any SQLException with dbConfig and close resources in finally.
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

public class LifeCycleManagementCodeDB2DAO extends CommonDAO implements LifeCycleManagementCodeDAO {
    public LifeCycleManagementCodeDB2DAO(DBConfig dbConfig) throws RecordManagerException {
        super(dbConfig);
    }
    /**
     * Only a SQLException signals failure. The call's result is never read, so the number of rows
     * touched is not checked.
     */
    public void updateRvwFlgByLifeCycleCodeID(long lifeCycleManagementCodeID, int rvwLfCclPhsFlg) throws RecordManagerException {
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The plain CALL form reaches the driver as native SQL, unlike the {call} JDBC escape
            // used in the other DAOs.
            cs = con.prepareCall("CALL TS_FlPlnCmpnt_UpdateRvwFlgByLfCclCdID(?,?)");
            cs.setLong(1, lifeCycleManagementCodeID);
            cs.setInt(2, rvwLfCclPhsFlg);
            cs.executeQuery();
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
    }

    public RecordManagerRowSet getByName(String lifeCycleManagementCodeName) throws RecordManagerException {
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            cs = con.prepareCall("CALL TS_GenCmpnt_FetchExtByQry(?, ?)");
            cs.setLong(1, ComponentDefinitionTypes.LIFE_CYCLE_CODE);
            // For the name Standard the text is "LfCclCdNm"='Standard', after
            // DAOUtil.formatQuotes. LIFE_CYCLE_CODE selects the component type for the procedure.
            String str = new StringBuffer(" \"LfCclCdNm\"='").append(DAOUtil.formatQuotes(lifeCycleManagementCodeName)).append("'").toString();
            cs.setString(2, str);
            cs.execute();
            rs = cs.getResultSet();
            crs = new RecordManagerRowSet(rs);
            // No match throws the generic RECORD_NOT_FOUND code.
            if (ValidationUtil.isEmpty(crs))
                throw new RecordManagerException(DAOLayerErrors.RECORD_NOT_FOUND, "Record not found.", getClass().getName(), 0);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;
    }
}
