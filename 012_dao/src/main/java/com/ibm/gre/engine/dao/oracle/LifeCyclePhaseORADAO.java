/*
 * Reads life cycle phases from Oracle through stored procedures. getByName sends a where-text and
 * the phase component type to the generic OP_GenCmpnt.FetchExtByQry, and throws when nothing
 * matches. The other two methods call OP_LfCclCdToPhs procedures that map between codes and
 * phases: one fetches by code id, the other by phase id. Each call opens its own connection, reads
 * the cursor from the last out parameter into a RecordManagerRowSetORA, and closes everything in
 * finally.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.LifeCyclePhaseDAO;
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
 * This class is the Oracle implementation for the LifeCyclePhaseDAO interface.
 */
public class LifeCyclePhaseORADAO extends CommonDAO implements LifeCyclePhaseDAO{
	public LifeCyclePhaseORADAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}
	/**
	 * @see com.ibm.gre.engine.dao.LifeCyclePhaseDAO#getByName(String)
	 */
	public RecordManagerRowSet getByName(String phaseName) throws RecordManagerException {
		log.debug("Getting phase by name: " + phaseName); 

		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		
		String where = null;
		
		try {
			con = getConnection();
    		
    		where = " " + "\"LfCclPhsNm\"" + "=" + "'" + DAOUtil.formatQuotes(phaseName) + "'";
    	
			// The where-text, built just above, matches the quoted "LfCclPhsNm" label against the
			// phase name escaped by DAOUtil.formatQuotes.
			cs = con.prepareCall("{call OP_GenCmpnt.FetchExtByQry (?,?,?)}");
			
			cs.setLong(1, ComponentDefinitionTypes.LIFE_CYCLE_PHASE);
			cs.setString(2, where);
			
			cs.registerOutParameter(3, OracleTypes.CURSOR); 
		
			cs.execute();
			
			// The cursor comes from out parameter 3, which can be read only after execute.
			rs = (java.sql.ResultSet) cs.getObject(3);
			crs = new RecordManagerRowSetORA(rs);
        
            // An empty result throws LIFE_CYCLE_PHASE_NOT_FOUND. This exception is not a
            // SQLException, so it passes the catch untouched after finally closes the resources.
            if (ValidationUtil.isEmpty(crs))				
				throw new RecordManagerException(
					DAOLayerErrors.LIFE_CYCLE_PHASE_NOT_FOUND,
					"LIFE_CYCLE_PHASE_NOT_FOUND",	
					this.getClass().getName(),
					0);
 
		} catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
            DAOUtil.closeResources(rs, cs, con);
		}
        
		return crs;
	}

	/**
	 * @see com.ibm.gre.engine.dao.LifeCyclePhaseDAO#getPhaseList(long)
	 */
	public RecordManagerRowSet getPhaseList(long lifeCycleCodeID) throws RecordManagerException {
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
             
            // This fetches the phases linked to one life cycle code. An unknown code id gives an
            // empty row set, not an exception.
            cs = con.prepareCall("CALL OP_LfCclCdToPhs.FetchLstByCdID (?,?)");
                      
			cs.setLong(1, lifeCycleCodeID);			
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
	 * @see com.ibm.gre.engine.dao.LifeCyclePhaseDAO#getCodeToPhsByPhsID(long)
	 */
	public RecordManagerRowSet getCodeToPhsByPhsID(long lifeCyclePhaseID) throws RecordManagerException {
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
            
            // This is the reverse lookup: the code-to-phase rows for one phase id. As with
            // getPhaseList, no rows means an empty row set.
            cs = con.prepareCall("CALL OP_LfCclCdToPhs.FetchCdToPhsByPhsID (?,?)");
            
			cs.setLong(1, lifeCyclePhaseID);			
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
}
