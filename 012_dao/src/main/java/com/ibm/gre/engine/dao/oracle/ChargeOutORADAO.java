package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.ChargeOutDAO;
import com.ibm.gre.engine.dao.CommonDAO;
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
import java.sql.Timestamp;
import java.sql.Types;

import oracle.jdbc.OracleTypes;

/**
 * Oracle implementation of the charge-out DAO. List queries go through the generic
 * OP_GenCmpnt.FetchExtByQry procedure with a fixed definition id and a filter on one column.
 * Single lookups and history writes use the OP_ChargeOut and OP_ChargeOutHist procedures.
 */
public class ChargeOutORADAO extends CommonDAO implements ChargeOutDAO {

    public ChargeOutORADAO(DBConfig dbConfig ) throws RecordManagerException{
    	super(dbConfig);

    }
	/**
	 * Method to get the list of Charge Outs by the File Plan Component ID of
	 * the item that is checked out
	 * 
	 * @param componentId
	 * @return RecordManagerRowSet : RecordManagerRowSet object containing the list of checked out items
	 */
	public RecordManagerRowSet getListByComponentID(long componentId)
			throws RecordManagerException {
        log.debug(new StringBuffer(
				"Get chargeout by componentId: ").append(componentId).toString());

		// The id is appended as a number after the quoted column name. For example, componentId 42
		// gives "ChargeOutFlPlnCmpntID" = 42 with a leading space.
		String whereClause = new StringBuffer(" \"ChargeOutFlPlnCmpntID\" = ").append(componentId).toString();
		// Same fixed definition id as getListByUserId; only the filter column differs.
		long componentDefId = ComponentDefinitionTypes.CHARGE_OUT;
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;

		try {
			con = getConnection();

			// Parameters are the definition id, the filter text and the output cursor, in that
			// order.
			cs = con.prepareCall("{call OP_GenCmpnt.FetchExtByQry (?,?,?)}");
			cs.setLong(1, componentDefId);
			cs.setString(2, whereClause);
			cs.registerOutParameter(3, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(3);
			crs = new RecordManagerRowSetORA(rs);

		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(),
					e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}

	/**
	 * Fetch the charge out id for the given file plan component.
	 * 
	 * @param componentId Component Id
	 * @return Charge out identifier
	 */
	public long getChargeOutIdBByComponentId(long componentId)
			throws RecordManagerException {
        log.debug(new StringBuffer(
				"Get chargeout by componentId: ").append(componentId).toString());
		Connection con = null;
		CallableStatement cs = null;
		long id = 0;

		try {
			con = getConnection();

			cs = con.prepareCall("{call OP_ChargeOut.FetchByFPCID (?,?)}");
			cs.setLong(1, componentId);
			cs.registerOutParameter(2, Types.BIGINT);
			cs.execute();
			// JDBC getLong returns 0 for an SQL NULL, so a NULL result reaches the caller as 0,
			// the same as the initial value.
			id = cs.getLong(2);

		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(),
					e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}

		return id;
	}

	/**
	 * Method to get the list of Charge Outs by the user ID of the user
	 * who has checked out the item
	 * 
	 * @param userId: user Id
	 * @return crs: RecordManagerRowSet object containing the rowset of retrieved rows
	 */
	public RecordManagerRowSet getListByUserId(long userId)
			throws RecordManagerException {
        log.debug(new StringBuffer(
				"Get chargeout by userId: ").append(userId).toString());

		// For example, userId 7 yields "ChargeOutByUsrID" = 7.
		String whereClause = new StringBuffer(" \"ChargeOutByUsrID\" = ").append(userId).toString();
		long componentDefId = ComponentDefinitionTypes.CHARGE_OUT;
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;

		try {
			con = getConnection();

			cs = con.prepareCall("{call OP_GenCmpnt.FetchExtByQry (?,?,?)}");
			cs.setLong(1, componentDefId);
			cs.setString(2, whereClause);
			cs.registerOutParameter(3, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(3);
			crs = new RecordManagerRowSetORA(rs);

		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(),
					e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}

    /**
     * Get Charge Out History by the component Id
     *
     * @param componentId
     * @exception RecordManagerException
     * @return RecordManagerRowSet
     */
    public RecordManagerRowSet getHistoryByComponentId(long componentId)
        throws RecordManagerException {
        log.debug(new StringBuffer(
			"Get chargeout history by componentId: ").append(componentId).toString());

        String whereClause = new StringBuffer(" \"FlPlnCmpntID\" = ").append(componentId).toString();
        // History uses a different fixed definition id from the two charge-out list queries, and
        // filters on FlPlnCmpntID.
        long componentDefId = ComponentDefinitionTypes.CHARGE_OUT_HISTORY;
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        try
        {
            con = getConnection();

            cs =
                con.prepareCall("{call OP_GenCmpnt.FetchExtByQry (?,?,?)}");
            cs.setLong(1, componentDefId);
            cs.setString(2, whereClause);
            cs.registerOutParameter(3, OracleTypes.CURSOR);
            cs.execute();
            rs = (ResultSet) cs.getObject(3);
            crs = new RecordManagerRowSetORA(rs);

        }
        catch (SQLException e)
        {
            throw new RecordManagerException(getClass().getName(),
                    e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }

        return crs;
    }

	/**
	 * Inserts a record for a freshly checked out component
	 *
	 * @param componentId: File Plan Component ID
	 * @param userId: User ID of the user who is checking out the component
	 * @param chargeOutDate: time of the charge out
	 * @param chargeOutToUserId: User ID of the user who is being checked out to
	 * @return id: auto generated Id of the new Charge Out entry
	 */
	public long logChargeOutHistory(long componentId, long userId,
			Timestamp chargeOutDate, long chargeOutToUserId)
			throws RecordManagerException {
        log.debug("Inserting CO History: " + componentId); //$NON-NLS-1$
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
	    long id = 0;

		try {
			con = getConnection();
			log.debug(new StringBuffer("CO TIME ").append(chargeOutDate).toString());

			// LogChargeOut takes four inputs and returns the generated history id in parameter 5,
			// which is read after execute.
			cs = con.prepareCall("{call OP_ChargeOutHist.LogChargeOut (?,?,?,?,?)}");
			cs.setLong(1, componentId);
			cs.setLong(2, userId);
			cs.setTimestamp(3, chargeOutDate);
			cs.setLong(4, chargeOutToUserId);
			cs.registerOutParameter(5, Types.BIGINT);
			cs.execute();
			id = cs.getLong(5);
            
            log.debug(new StringBuffer(
                    "Charge Out HISTORY inserted ").append(id).toString());
          
		} catch (SQLException e) {
            throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}

		return id;
	}

	/**
	 * Inserts a record for a freshly checked in component
	 *
	 * @param componentId: File Plan Component ID
	 * @param userId: User ID of the user who is checking in the component
	 * @param chargeInDate: time of the charge in
	 * @param chargeOutToUserId: User ID of the user who is being checked in from
	 */
	public void logChargeInHistory(long componentId, long userId, Timestamp chargeInDate, long chargeOutToUserId) throws RecordManagerException {
        log.debug(new StringBuffer(
				"Inserting Charge In History: ").append(componentId).toString());
		Connection con = null;
		CallableStatement cs = null;
	    long id = 0;

		try {
			con = getConnection();
			
			// Unlike LogChargeOut this call has no out parameter, so nothing is returned to the
			// caller.
			cs = con.prepareCall("{call OP_ChargeOutHist.LogChargeIn (?,?,?,?)}");
			cs.setLong(1, componentId);
			cs.setLong(2, userId);
			cs.setTimestamp(3, chargeInDate);
			cs.setLong(4, chargeOutToUserId);
			cs.execute();
            
			log.debug(new StringBuffer("Charge In History inserted: ").append(componentId).toString());
          
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}

	/**
	 * purge Charge Out History entries, will use the Charge Out History purge
	 * stored procedure
	 * @param whereClause : filter selecting the history entries to delete
	 * @return number of purged entries
	 */
	public long purgeChargeOutHistory(String whereClause)
			throws RecordManagerException {
		log.debug(new StringBuffer(
				"Purging Charge Out History: ").append(whereClause).toString());

		Connection con = null;
		CallableStatement cs = null;
		long rowsExec = 0;

		try {
			con = getConnection();
			// The filter is passed to the purge procedure as text. The number of rows it removed
			// comes back in parameter 2.
			cs = con.prepareCall("{call OP_ChargeOutHist.Purge (?,?)}");
			cs.setString(1, whereClause);
			cs.registerOutParameter(2, Types.BIGINT);
			cs.execute();
			rowsExec = cs.getLong(2);
			
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
		return rowsExec;
	}
}
