package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.LifeCycleSuspensionDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetSQL;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import com.ibm.gre.engine.util.DAOLayerErrors;

/**
 * Each method gets its own connection and releases the result set, statement and connection in
 * finally, on success or failure.
 */
public class LifeCycleSuspensionSQLDAO extends CommonDAO implements
		LifeCycleSuspensionDAO {

	public LifeCycleSuspensionSQLDAO(DBConfig dbConfig)
			throws RecordManagerException {
		super(dbConfig);
	}

	/**
	 * <p>
	 * This method retrieves list of suspensions based on suspension name.
	 * </p>
	 * 
	 * @return RecordManagerRowSet list of suspensions.
	 * @throws RecordManagerException
	 *             when the database call fails or no suspension has the given
	 *             name.
	 */
	public RecordManagerRowSet getByName(String lifeCycleSuspensionName)
			throws RecordManagerException {
		// These start as null outside the try so the finally block can pass them to closeResources
		// even when a failure comes before they are assigned.
		Connection con = null;
		CallableStatement cst = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cst = con
					.prepareCall("{CALL TS_GenCmpnt_FetchExtByQry(?,?)}");
			// This is the same generic procedure the phase lookup uses, here with -14 as the first
			// argument and a clause on LfCclSpsnNm.
			cst
					.setLong(1, ComponentDefinitionTypes.SUSPENSION);
			// The clause is sent as one string, so the name passes through formatQuotes before it
			// is placed between the single quotes.
			cst
					.setString(
							2,
							new StringBuffer(" \"LfCclSpsnNm\"='")
									.append(DAOUtil.formatQuotes(lifeCycleSuspensionName))
									.append("'").toString());
			cst.executeQuery();
			rs = cst.getResultSet();
			crs = new RecordManagerRowSetSQL(rs);
			// No matching suspension throws error 1021001; the finally block still closes the
			// resources before it leaves.
			if (ValidationUtil.isEmpty(crs))
				throw new RecordManagerException(
						DAOLayerErrors.SUSPENSION_NOT_FOUND, "suspension not found.", getClass()
								.getName(), 0);
		} catch (SQLException e) {
			// Every SQLException is wrapped together with dbConfig, so callers only see
			// RecordManagerException.
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cst, con);
		}
		return crs;
	}

	/**
	 * <p>
	 * This method adds a file plan component to the suspension.
	 * </p>
	 * 
	 * @throws RecordManagerException
	 *             when the database call fails.
	 */
	public void addComponent(long lifeCycleSuspensionID,
			long filePlanComponentID, String usrGrpLst)
			throws RecordManagerException {
		Connection con = null;
		CallableStatement cst = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cst = con
					.prepareCall("{CALL TS_LfCclSpsnToFlPlnCmpnt_Insert(?,?,?)}");
			// The procedure takes the user group list first and the suspension ID last, the
			// reverse of this method's parameter order. Both IDs are long, so swapping them would
			// not be caught by the types.
			cst.setString(1, usrGrpLst);
			cst.setLong(2, filePlanComponentID);
			cst.setLong(3, lifeCycleSuspensionID);
			// execute is used because no result set is read; rs stays null when it reaches
			// closeResources.
			cst.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cst, con);
		}

	}

	/**
	 * <p>
	 * This method delete a file plan component from the suspension.
	 * </p>
	 * 
	 * @throws RecordManagerException
	 *             when the database call fails.
	 */
	public void deleteComponent(long lifeCycleSuspensionID,
			long filePlanComponentID, String usrGrpLst)
			throws RecordManagerException {
		Connection con = null;
		CallableStatement cst = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cst = con
					.prepareCall("{CALL TS_LfCclSpsnToFlPlnCmpnt_Delete(?,?,?)}");
			// Same positional order as the insert: user group list, then component, then
			// suspension.
			cst.setString(1, usrGrpLst);
			cst.setLong(2, filePlanComponentID);
			cst.setLong(3, lifeCycleSuspensionID);
			cst.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cst, con);
		}
	}

	/**
	 * <p>
	 * This method retrieves the suspensions of the given file plan component.
	 * </p>
	 * 
	 * @return RecordManagerRowSet list of suspensions.
	 * @throws RecordManagerException
	 *             when the database call fails.
	 */
	public RecordManagerRowSet getListByComponentID(long filePlanComponentID)
			throws RecordManagerException {
		Connection con = null;
		CallableStatement cst = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cst = con
					.prepareCall("{CALL TS_LfCclSpsnToFlPlnCmpnt_FetchLstByCmpntID(?)}");
			cst.setLong(1, filePlanComponentID);
			cst.executeQuery();
			rs = cst.getResultSet();
			// A component without suspensions yields an empty row set, not an exception.
			crs = new RecordManagerRowSetSQL(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cst, con);
		}
		return crs;
	}

	/**
	 * <p>
	 * This method retrieves the file plan components for this life cycle
	 * suspension ID.
	 * </p>
	 * 
	 * @return RecordManagerRowSet list of file plan components.
	 * @throws RecordManagerException
	 *             when the database call fails.
	 */
	public RecordManagerRowSet getComponentListBySuspensionID(
			long lifeCycleSuspensionID) throws RecordManagerException {
		Connection con = null;
		CallableStatement cst = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cst = con
					.prepareCall("{CALL TS_LfCclSpsnToFlPlnCmpnt_FetchLstBySpsnID(?)}");
			cst.setLong(1, lifeCycleSuspensionID);
			cst.executeQuery();
			rs = cst.getResultSet();
			// A suspension without components yields an empty row set, not an exception.
			crs = new RecordManagerRowSetSQL(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cst, con);
		}
		return crs;
	}

	/**
	 * <p>
	 * This method retrieves the suspensions that are effective for the given
	 * file plan component.
	 * </p>
	 * 
	 * @param filePlanComponentId
	 *            the ID of the file plan component.
	 * @return RecordManagerRowSet the effective suspensions of the component.
	 * @throws RecordManagerException
	 *             when the database call fails.
	 */
	public RecordManagerRowSet getEffectiveListByComponentId(
			long filePlanComponentId) throws RecordManagerException {
		Connection con = null;
		CallableStatement cst = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cst = con
					.prepareCall("{CALL TS_LfCclSpsnToFlPlnCmpnt_FetchLstEffctByCmpntID(?)}");
			cst.setLong(1, filePlanComponentId);
			cst.executeQuery();
			rs = cst.getResultSet();
			crs = new RecordManagerRowSetSQL(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cst, con);
		}
		return crs;
	}
}
