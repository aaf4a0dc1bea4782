/*
 * Provides the shared JDBC plumbing for charge-out records: the *Impl helpers take a
 * stored-procedure call string, bind ids, timestamps or a generated where fragment, and return a
 * rowset, a generated id or a count. Each helper gets its own connection from getConnection,
 * closes what it opened through DAOUtil.closeResources in a finally block, and wraps any
 * SQLException in a RecordManagerException carrying the class name and the inherited dbConfig.
 * Subclasses supply the public abstract operations declared at the end.
 */
package com.ibm.gre.engine.dao.common;

import com.ibm.gre.engine.dao.ChargeOutDAO;
import com.ibm.gre.engine.dao.CommonDAO;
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

/**
 * Abstract, so only subclasses that implement the abstract ChargeOutDAO methods can be created.
 */
public abstract class ChargeOutCommonDAO extends CommonDAO implements
		ChargeOutDAO {

    public ChargeOutCommonDAO(DBConfig dbConfig) throws RecordManagerException {
        super(dbConfig);
    }

	/**
	 * Lists charge-out rows for one component by calling a generic procedure with a definition id
	 * and a where fragment; getListByUserIdImpl and getHistoryByComponentIdImpl follow the same
	 * two-parameter shape.
	 */
	public RecordManagerRowSet getListByComponentIDImpl(
			String storedProcedure,
			long componentId) throws RecordManagerException {
		log.debug(new StringBuffer(
				"Get chargeout by componentId: ").append(
				componentId).toString());
		// The component id is concatenated into the fragment, so componentId 42 yields
		// "ChargeOutFlPlnCmpntID" = 42 with the column name kept in double quotes.
		String whereClause = new StringBuffer(" \"ChargeOutFlPlnCmpntID\" = ").append(
				componentId).toString();
		// Position 1 gets the CHARGE_OUT definition id, which tells the procedure which component
		// definition the fragment applies to.
		long componentDefId = ComponentDefinitionTypes.CHARGE_OUT;
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall(storedProcedure);
			cs.setLong(1, componentDefId);
			cs.setString(2, whereClause);
			cs.execute();
			rs = cs.getResultSet();
			// The rowset is built inside the try, before the finally block closes rs, cs and con.
			crs = new RecordManagerRowSet(rs);
		} catch (SQLException e) {
		    throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}

		return crs;
	}
	
	
	/**
	 * Looks up a single id through an output parameter instead of a result set, so only cs and con
	 * need closing.
	 */
	public long getChargeOutIdBByComponentIdImpl(
			String storedProcedure,
			long componentId) throws RecordManagerException {
		log.debug(new StringBuffer(
				"Get chargeout by componentId: ").append(
				componentId).toString());
		Connection con = null;
		CallableStatement cs = null;
		long id = 0;
		try {
			con = getConnection();
			cs = con.prepareCall(storedProcedure);
			cs.setLong(1, componentId);
			cs.registerOutParameter(2, java.sql.Types.BIGINT);
			cs.execute();
			// Per JDBC, getLong returns 0 when the procedure leaves the output SQL NULL, so
			// callers get 0 both for that case and for a stored value of 0.
			id = cs.getLong(2);			
		} catch (SQLException e) {
		    throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}

		return id;
	}

	public RecordManagerRowSet getListByUserIdImpl(
			String storedProcedure,
			long userId) throws RecordManagerException {
		log.debug(new StringBuffer(
				"Get chargeout by userId: ").append(
				userId).toString());
		// The same fragment pattern filters on the quoting user's column, for example userId 7
		// gives  "ChargeOutByUsrID" = 7.
		String whereClause = new StringBuffer(" \"ChargeOutByUsrID\" = ").append(
				userId).toString();
		long componentDefId = ComponentDefinitionTypes.CHARGE_OUT;
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall(storedProcedure);
			cs.setLong(1, componentDefId);
			cs.setString(2, whereClause);
			cs.execute();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);
		} catch (SQLException e) {
		    throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}

		return crs;
	}

	public RecordManagerRowSet getHistoryByComponentIdImpl(
			String storedProcedure,
			long componentId) throws RecordManagerException {
		log.debug(new StringBuffer(
				"Get chargeout history by componentId: ").append(
				componentId).toString());
		// History rows use a different column name and the CHARGE_OUT_HISTORY definition id, so
		// the two fragments are not interchangeable.
		String whereClause = new StringBuffer(" \"FlPlnCmpntID\" = ")
				.append(componentId).toString();
		long componentDefId = ComponentDefinitionTypes.CHARGE_OUT_HISTORY;
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall(storedProcedure);
			cs.setLong(1, componentDefId);
			cs.setString(2, whereClause);
			cs.execute();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);
		} catch (SQLException e) {
		    throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}

	/**
	 * Records a charge-out event; inputs go to positions 1 to 4 in the order component, user,
	 * date, target user, and position 5 must be registered as BIGINT before execute so the new
	 * history id can be read back.
	 */
	public long logChargeOutHistoryImpl(String storedProcedure, long componentId,
			long userId, Timestamp chargeOutDate, long chargeOutToUserId)
			throws RecordManagerException {
		log
				.debug(new StringBuffer("Inserting Charge Out History: ").append(
						componentId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		long id = 0;
		try {
			con = getConnection();
			log.debug(new StringBuffer("CO TIME ").append(
					chargeOutDate).toString());
			cs = con.prepareCall(storedProcedure);
			
			cs.setLong(1, componentId);
			cs.setLong(2,userId);
			// The timestamp is bound as given, and it is logged just above so the stored time can
			// be checked in debug output.
			cs.setTimestamp(3,chargeOutDate);
			cs.setLong(4,chargeOutToUserId);
			cs.registerOutParameter(5, java.sql.Types.BIGINT);
			cs.execute();
			id = cs.getLong(5);
			log.debug(new StringBuffer("CO HISTORY").append(
					id).toString());
		} catch (SQLException e) {
		    throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources( cs, con);
		}
		return id;
	}

	/**
	 * Records a charge-in with the same four inputs and order as logChargeOutHistoryImpl, but
	 * registers no output parameter and returns nothing.
	 */
	public void logChargeInHistoryImpl(String storedProcedure, long componentId,
			long userId, Timestamp chargeInDate, long chargeOutToUserId)
			throws RecordManagerException {
		log
				.debug(new StringBuffer("Inserting CI History: ").append(
						componentId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		long id = 0;
		try {
			con = getConnection();
			cs = con.prepareCall(storedProcedure);
			
			cs.setLong(1, componentId);
			cs.setLong(2,userId);
			cs.setTimestamp(3,chargeInDate);
			cs.setLong(4,chargeOutToUserId);
			cs.execute();
			
		} catch (SQLException e) {
		    throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources( cs, con);
		}
	}

	/**
	 *
	 * @param whereClause the WHERE condition clause
	 */
	public long purgeChargeOutHistoryImpl(String storedProcedure, String whereClause)
			throws RecordManagerException {
		// The caller's where clause is logged and passed to the procedure as a single string
		// parameter, with no change made here.
		log.debug(new StringBuffer("Purging CO History: ").append(
				whereClause).toString());
		Connection con = null;
		CallableStatement cs = null;
		long rowsExec = 0;
		try {
			con = getConnection();
			cs = con.prepareCall(storedProcedure);
			cs.setString(1, whereClause);
			cs.registerOutParameter(2, java.sql.Types.BIGINT);
			cs.execute();
			// The result is whatever BIGINT the procedure writes to position 2, returned to the
			// caller unchanged.
			rowsExec = cs.getLong(2);
		} catch (SQLException e) {
		    throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources( cs, con);
		}
		return rowsExec;
	}


	/**
	 * Public operations each concrete subclass must implement, typically by calling the matching
	 * *Impl helper with its own procedure call string.
	 */
	public abstract RecordManagerRowSet getListByComponentID(
			long componentId) throws RecordManagerException ;
	
	public abstract long getChargeOutIdBByComponentId(long componentId) throws RecordManagerException ;

	public abstract RecordManagerRowSet getListByUserId(
			long userId) throws RecordManagerException ;

	public abstract RecordManagerRowSet getHistoryByComponentId(
			long componentId) throws RecordManagerException ;

	public abstract long logChargeOutHistory(long componentId, long userId,
			Timestamp chargeOutDate, long chargeOutToUserId) throws RecordManagerException;

	public abstract void logChargeInHistory(long componentId, long userId,
			Timestamp chargeInDate, long chargeOutToUserId) throws RecordManagerException;

	public abstract long purgeChargeOutHistory(
			String whereClause) throws RecordManagerException ;
}
