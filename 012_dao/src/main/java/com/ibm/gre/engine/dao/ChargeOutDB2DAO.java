/*
 * Reads charge-out records and charge-out history, and logs charge-out, charge-in and purge
 * events, each method opening a fresh connection for one stored-procedure call. The three list
 * queries share the generic procedure TS_GenCmpnt_FetchExtByQry. Each passes a component
 * definition type constant, CHARGE_OUT or CHARGE_OUT_HISTORY, and a WHERE fragment made by joining
 * a quoted column name with the numeric ID. Single values such as a charge-out ID, a new history
 * ID or a purged row count come back through BIGINT output parameters read after execute. SQL
 * errors are wrapped in RecordManagerException carrying dbConfig.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

/**
 *
 * DAO responsible for accessing charge out
 * and charge out history information
 *
 */
public class ChargeOutDB2DAO extends CommonDAO implements ChargeOutDAO {

	public ChargeOutDB2DAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

	public RecordManagerRowSet getListByComponentID(long componentId) throws RecordManagerException {
		
		log.debug(new StringBuffer("Get chargeout by componentId: ").append(componentId).toString());
		// For componentId 15 the fragment is ` "ChargeOutFlPlnCmpntID" = 15` with a leading space.
		// The double quotes make the column name a delimited, case-sensitive identifier in DB2.
		String whereClause = new StringBuffer(" ")
			.append("\"ChargeOutFlPlnCmpntID\"")
			.append(" = ")
			.append(componentId)
			.toString();
		// The definition type tells the generic procedure to search charge-out records.
		long componentDefId = ComponentDefinitionTypes.CHARGE_OUT;
		
		Connection con = null;
		CallableStatement cs = null;	
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
	
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_GenCmpnt_FetchExtByQry(?,?)}"); //$NON-NLS-1$
			cs.setLong(1, componentDefId);
			cs.setString(2, whereClause);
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
	 * Returns output parameter 2 as read; if the procedure leaves it SQL NULL, JDBC getLong yields
	 * 0.
	 */
	public long getChargeOutIdBByComponentId(long componentId)
			throws RecordManagerException {
		log.debug(new StringBuffer("Get chargeout by componentId: ").append(componentId).toString());
		
		Connection con = null;
		CallableStatement cs = null;	
		long id = 0;
	
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_ChargeOut_FetchByFPCID(?,?)}"); //$NON-NLS-1$
			cs.setLong(1, componentId);
			cs.registerOutParameter(2, Types.BIGINT);
			cs.execute();
			id = cs.getLong(2);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
		return id;
	}
	
	public RecordManagerRowSet getListByUserId(long userId) throws RecordManagerException {
		
		log.debug(new StringBuffer("Get chargeout by userId: ").append(userId).toString());
		// This is the same generic query as getListByComponentID, but filtered on the charge-out
		// user column: userId 8 gives ` "ChargeOutByUsrID" = 8`.
		String whereClause = new StringBuffer(" ")
			.append("\"ChargeOutByUsrID\"")
			.append(" = ")
			.append(userId)
			.toString();
		long componentDefId = ComponentDefinitionTypes.CHARGE_OUT;
	
		Connection con = null;
		CallableStatement cs = null;	
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
	
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_GenCmpnt_FetchExtByQry(?,?)}"); //$NON-NLS-1$
			cs.setLong(1, componentDefId);
			cs.setString(2, whereClause);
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

	public RecordManagerRowSet getHistoryByComponentId(long componentId) throws RecordManagerException {
				
		log.debug(new StringBuffer("Get chargeout history by componentId: ").append(componentId).toString());
		// History rows are searched under CHARGE_OUT_HISTORY and filtered on FlPlnCmpntID, not on
		// the charge-out component column.
		String whereClause = new StringBuffer(" ")
			.append("\"FlPlnCmpntID\"")
			.append(" = ")
			.append(componentId)
			.toString();
		long componentDefId = ComponentDefinitionTypes.CHARGE_OUT_HISTORY;

		Connection con = null;
		CallableStatement cs = null;	
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
	
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_GenCmpnt_FetchExtByQry(?,?)}"); //$NON-NLS-1$
			cs.setLong(1, componentDefId);
			cs.setString(2, whereClause);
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
	 * Records a charge-out event and returns the value of output parameter 5. The timestamp is
	 * passed to the procedure as given.
	 */
	public long logChargeOutHistory(long componentId, long userId, 
				Timestamp chargeOutDate, long chargeOutToUserId) throws RecordManagerException {
		
		log.debug(new StringBuffer("Inserting CO History: ").append(componentId).toString());
		java.sql.Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		long id = 0;
	
		try {
			con = getConnection();
			
			log.debug(new StringBuffer("CO TIME ").append(chargeOutDate).toString());
			
			cs = con.prepareCall("{call Ts_ChargeOutHist_LogChargeOut(?,?,?,?,?)}"); //$NON-NLS-1$
			cs.setLong(1, componentId);
			cs.setLong(2, userId);
			cs.setTimestamp(3, chargeOutDate);
			cs.setLong(4, chargeOutToUserId);
			cs.registerOutParameter(5, Types.BIGINT);
			cs.execute();
			id = cs.getLong(5);
			log.debug(new StringBuffer("CO HISTORY").append(id).toString());
		} catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	
		return id;
	}

	/**
	 * This is the charge-in counterpart of logChargeOutHistory; its procedure has no output
	 * parameter, so nothing is returned.
	 */
	public void logChargeInHistory(long componentId, long userId, 
			Timestamp chargeInDate, long chargeOutToUserId) throws RecordManagerException {
	
		log.debug(new StringBuffer("Inserting CI History: ").append(componentId).toString());
		java.sql.Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		long id = 0;

		try {
			con = getConnection();
			cs = con.prepareCall("{call Ts_ChargeOutHist_LogChargeIn(?,?,?,?)}"); //$NON-NLS-1$
			cs.setLong(1, componentId);
			cs.setLong(2, userId);
			cs.setTimestamp(3, chargeInDate);
			cs.setLong(4, chargeOutToUserId);

			cs.execute();
		} catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	
	}

	/**
	 * Passes the where clause to the purge procedure and returns the count it reports in output
	 * parameter 2, or 0 if that parameter is NULL.
	 */
	public long purgeChargeOutHistory(String whereClause) 
			throws RecordManagerException {

		log.debug(new StringBuffer("Purging CO History: ").append(whereClause).toString());
		java.sql.Connection con = null;
		CallableStatement cs = null;
	
		long rowsExec=0;
		
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_ChargeOutHist_Purge(?,?)}"); //$NON-NLS-1$
			cs.setString(1, whereClause);
			cs.registerOutParameter(2, Types.BIGINT);
			cs.execute();
			rowsExec = cs.getLong(2);
		} catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	
		return rowsExec;
	}

}
