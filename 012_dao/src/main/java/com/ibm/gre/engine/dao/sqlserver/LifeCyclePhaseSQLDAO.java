package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.LifeCyclePhaseDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetSQL;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Category;

/**
 * Each method gets its own connection and releases the result set, statement and connection in
 * finally, whether the call succeeds or fails.
 */
public class LifeCyclePhaseSQLDAO extends CommonDAO implements
		LifeCyclePhaseDAO {

	public LifeCyclePhaseSQLDAO(DBConfig dbConfig)
			throws RecordManagerException {
		super(dbConfig);
	}

	/**
	 * <p>
	 * The method gets the information about the life cycle phase based on the
	 * name of the object passed in.
	 * </p>
	 * 
	 * @param phaseName
	 *            Name of the object based on which its information will be
	 *            retrieved.
	 * @return RecordManagerRowSet The phase with the given name.
	 * @throws RecordManagerException
	 *             when the database call fails or no phase has the given name.
	 */
	public RecordManagerRowSet getByName(String phaseName)
			throws RecordManagerException {
		((Category) log).debug("Getting phase by name: " + phaseName);
		// These start as null outside the try so the finally block can hand all three to
		// closeResources even when a failure comes before they are assigned.
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		String where = null;
		try {
			con = getConnection();
			// The column name is quoted so that its exact case is used.
			where = new StringBuffer(" \"LfCclPhsNm\"='")
					.append(DAOUtil.formatQuotes(phaseName))
					.append("'").toString();
			// The whole where clause goes to the generic fetch procedure as one string, so the
			// name passes through formatQuotes before it is placed between the single quotes.
			cs = con.prepareCall("{call TS_GenCmpnt_FetchExtByQry(?,?)}");
			cs.setLong(1, ComponentDefinitionTypes.LIFE_CYCLE_PHASE);
			cs.setString(2, where);
			cs.executeQuery();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSetSQL(rs);
			// No matching phase is an error here, reported as LIFE_CYCLE_PHASE_NOT_FOUND; the
			// finally block still closes the resources as the exception leaves.
			if (ValidationUtil.isEmpty(crs)) {
				throw new RecordManagerException(DAOLayerErrors.LIFE_CYCLE_PHASE_NOT_FOUND,
						"LIFE_CYCLE_PHASE_NOT_FOUND", getClass()
								.getName(), 0);
			}
		} catch (SQLException e) {
			// Every SQLException is wrapped together with dbConfig, so callers only ever see
			// RecordManagerException.
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		// crs is built inside the try, before finally closes rs; it is the only thing returned.
		return crs;
	}

	/**
	 * <p>
	 * The method gets all the phases that are related to the given life cycle
	 * code ID passed in.
	 * </p>
	 * 
	 * @param lifeCycleCodeID
	 *            The ID of the life cycle code.
	 * @return RecordManagerRowSet All the phases that are related to the life
	 *         cycle.
	 * @throws RecordManagerException
	 *             when the database call fails.
	 */
	public RecordManagerRowSet getPhaseList(long lifeCycleCodeID)
			throws RecordManagerException {
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con
					.prepareCall("{CALL TS_LfCclCdToPhs_FetchLstByCdID(?)}");
			cs.setLong(1, lifeCycleCodeID);
			cs.executeQuery();
			rs = cs.getResultSet();
			// Unlike getByName, a code with no phases is not an error: an empty row set is
			// returned.
			crs = new RecordManagerRowSetSQL(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}

	/**
	 * <p>
	 * The method gets all the code-to-phase records that are related to the
	 * given phase ID passed in.
	 * </p>
	 * 
	 * @param lifeCyclePhaseID
	 *            The ID of the life cycle phase.
	 * @return RecordManagerRowSet All the code-to-phase records that are
	 *         related to the life cycle phase id.
	 * @throws RecordManagerException
	 *             when the database call fails.
	 */
	public RecordManagerRowSet getCodeToPhsByPhsID(long lifeCyclePhaseID)
			throws RecordManagerException {
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con
					.prepareCall("{CALL TS_LfCclCdToPhs_FetchCdToPhsByPhsID(?)}");
			cs.setLong(1, lifeCyclePhaseID);
			cs.executeQuery();
			rs = cs.getResultSet();
			// An empty row set is returned when no code-to-phase record matches; no exception is
			// thrown.
			crs = new RecordManagerRowSetSQL(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}

}
