/*
 * Updates the review flag for a life cycle management code and looks up a code by name, both
 * through Oracle stored procedures. The update binds the code id and flag to
 * OP_FlPlnCmpnt.UpdateRvwFlgByLfCclCdID. The lookup builds a where-text and sends it with the life
 * cycle code component type to OP_GenCmpnt.FetchExtByQry, then reads the returned cursor into a
 * row set.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.LifeCycleManagementCodeDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetORA;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import com.ibm.gre.engine.util.DAOLayerErrors;

/**
 * This class is the Oracle implementation for the LifeCycleManagementCodeDAO interface.
 */
public class LifeCycleManagementCodeORADAO extends CommonDAO implements LifeCycleManagementCodeDAO{

	public LifeCycleManagementCodeORADAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

	/**
	 * @see com.ibm.gre.engine.dao.LifeCycleManagementCodeDAO#updateRvwFlgByLifeCycleCodeID(long, int)
	 */
	public void updateRvwFlgByLifeCycleCodeID (long lifeCycleManagementCodeID,
		int rvwLfCclPhsFlg) throws RecordManagerException {
			
		Connection con = null;
		CallableStatement cs = null;				

		try {
			con = getConnection();
						
			// This uses the bare CALL form without JDBC escape braces. The id binds to parameter 1
			// and the flag to parameter 2.
			cs = con.prepareCall("CALL OP_FlPlnCmpnt.UpdateRvwFlgByLfCclCdID (?,?)");
			cs.setLong(1, lifeCycleManagementCodeID);
			cs.setInt(2, rvwLfCclPhsFlg);
			
			cs.executeQuery();
		} catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
            DAOUtil.closeResources(cs, con);
		}
	}	
	
	/**
	 * @see com.ibm.gre.engine.dao.LifeCycleManagementCodeDAO#getByName(String)
	 */
	public RecordManagerRowSet getByName(String lifeCycleManagementCodeName) throws RecordManagerException {
		log.debug("Get Life Cycle Mgment Code by Name - " + lifeCycleManagementCodeName); 

		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			
			cs = con.prepareCall("CALL OP_GenCmpnt.FetchExtByQry (?, ?, ?)");
			cs.setLong(1, ComponentDefinitionTypes.LIFE_CYCLE_CODE);
			// The where-text compares the quoted "LfCclCdNm" label with the name after
			// DAOUtil.formatQuotes, wrapped in single quotes.
			cs.setString(2, " " + "\"LfCclCdNm\"" + "=" + "'" + DAOUtil.formatQuotes(lifeCycleManagementCodeName) + "'");
			cs.registerOutParameter(3, OracleTypes.CURSOR);
			
			cs.execute();
			
			rs = (ResultSet) cs.getObject(3);
			crs = new RecordManagerRowSetORA(rs);
			
			// No matching code is reported as the generic RECORD_NOT_FOUND, not as a code-specific
			// error.
			if (ValidationUtil.isEmpty(crs))				
				throw new RecordManagerException(
					DAOLayerErrors.RECORD_NOT_FOUND,
					"Record not found.",	
					this.getClass().getName(),
					0);
		} catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
            DAOUtil.closeResources(rs, cs, con);
		}
	
		// This log line is reached only on success, because both the empty case and SQL errors
		// throw first.
		log.debug(" Life Cycle Mgment Code by Name obtained - " + lifeCycleManagementCodeName); 
		return crs;
	}
}
