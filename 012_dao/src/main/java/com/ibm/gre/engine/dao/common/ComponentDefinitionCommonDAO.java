/*
 * Reads and maintains component definitions: getByIdImpl, deleteImpl and insertImpl run a
 * caller-supplied stored procedure, while getAll and update use fixed SQL through
 * PreparedStatement. Every method opens its own connection, closes it in finally through DAOUtil,
 * and converts SQLException into RecordManagerException with the class name and dbConfig.
 */
package com.ibm.gre.engine.dao.common;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.ComponentDefinitionDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Abstract, so getById, insert and delete are left to subclasses.
 */
public abstract class ComponentDefinitionCommonDAO extends CommonDAO implements
ComponentDefinitionDAO{

    public ComponentDefinitionCommonDAO(DBConfig dbConfig) throws RecordManagerException {
        super(dbConfig);
    }

	/**
	 * Fetches one definition by id and turns an empty result into a not-found error instead of
	 * returning an empty rowset.
	 */
	public RecordManagerRowSet getByIdImpl(String storedProcedure, long filePlanCompDefId)
	throws RecordManagerException {

log.debug(new StringBuffer("Fetching component by id: ").append(filePlanCompDefId)
		.toString());
Connection con = null;
CallableStatement cs = null;
RecordManagerRowSet crs = null;
ResultSet rs = null;
try {
	con = getConnection();
	cs = con.prepareCall(storedProcedure);
	cs.setLong(1, filePlanCompDefId);
	cs.execute();
	rs = cs.getResultSet();

	crs = new RecordManagerRowSet(rs);
	
	// This RecordManagerException is not a SQLException, so it passes the catch below unchanged;
	// the finally block still closes rs, cs and con first.
	if(ValidationUtil.isEmpty(crs)){
		throw new RecordManagerException(DAOLayerErrors.COMPONENT_DEFINITION_NOT_FOUND, "Record not found.", getClass().getName(), 0);
	}

} catch (SQLException e) {
    throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
} finally {
	DAOUtil.closeResources(rs, cs, con);
}
return crs;
}



/**
 * Lists every definition with its primary view name, sorted by type and then by name ignoring
 * case.
 */
public RecordManagerRowSet getAll() throws RecordManagerException {
	log.debug(new StringBuffer("Fetching all components").toString());
	Connection con = null;
	PreparedStatement ps = null;
	RecordManagerRowSet crs = null;
	ResultSet rs = null;
	try {
		con = getConnection();
		// The LEFT JOIN keeps definitions whose PrmViewID matches no view, with FlPlnViewNm null;
		// the quoted aliases fix the result column labels to these exact mixed-case names.
		ps = con
				.prepareStatement("SELECT cd.FlPlnCmpntDefID\t\"FlPlnCmpntDefID\", " +
						"cd.FlPlnCmpntDefNm\t\"FlPlnCmpntDefNm\",  " +
						"cd.FlPlnCmpntDefTyp\t\"FlPlnCmpntDefTyp\", " +
						"cd.CoreTblNm \"CoreTblNm\",  " +
						"cd.CustTblNm\t \"CustTblNm\", " +
						"cd.PKColNm\t\"PKColNm\", " +
						"cd.ExtVwNm  \"ExtVwNm\", "  +
						"cd.PrmViewID \"PrmViewID\", " +
						"FlPlnViewNm \"FlPlnViewNm\" "  +
						"FROM TS_FlPlnCmpntDef cd " +
						"LEFT JOIN  TS_FlPlnView v " +
						"ON  cd.PrmViewID = v.FlPlnViewID "+
						"ORDER BY FlPlnCmpntDefTyp, "
								+ "UPPER(FlPlnCmpntDefNm)");
		ps.executeQuery();
		rs = ps.getResultSet();
		crs = new RecordManagerRowSet(rs);
	} catch (SQLException e) {
	    throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
	} finally {
		DAOUtil.closeResources(rs, ps, con);
	}
	return crs;
}

/**
 * Deletes by id through the given procedure and reports nothing back; whether a missing id is an
 * error is left to the procedure.
 */
public void deleteImpl(String storedProcedure, long filePlanCmpntDefId)
		throws RecordManagerException {
	Connection con = null;
	CallableStatement cs = null;
	try {
		con = getConnection();
		cs = con.prepareCall(storedProcedure);
		cs.setLong(1, filePlanCmpntDefId);
		cs.execute();
	} catch (SQLException e) {
	    throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
	} finally {
		DAOUtil.closeResources(cs, con);
	}

}

/**
 * The procedure's first parameter is the output, so it is registered before the inputs are bound
 * to positions 2 to 6.
 */
public long insertImpl(String storedProcedure, String filePlanCmpntDefName,
		String coreTableName, int filePlanCmpntDefType, long prmViewID)
		throws RecordManagerException {
log.debug("Inserting new file plan definition.");
Connection con = null;
CallableStatement cs = null;
long result = 0;
try {
	con = getConnection();
	cs = con.prepareCall(storedProcedure);

	cs.registerOutParameter(1, java.sql.Types.BIGINT);

	cs.setString(2, filePlanCmpntDefName);
	cs.setString(3, coreTableName);
	cs.setInt(4, filePlanCmpntDefType);
	cs.setLong(5, prmViewID);
	// Position 6 is always bound here rather than taken from the caller.
	cs.setString(6, "");
	cs.execute();
	// Read only after execute, the new definition id is returned; JDBC yields 0 if the output is
	// SQL NULL.
	result = cs.getLong(1);

} catch (SQLException e) {
    throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
} finally {
	DAOUtil.closeResources(cs, con);
}
return result;
}


/**
 * Renames a definition in place; the update count is ignored, so an id with no matching row ends
 * without error.
 */
public void update(long filePlanCmpntDefId,String filePlanCmpntDefName) throws RecordManagerException {
	Connection con = null;
	PreparedStatement pstmt = null;
	try {
		con = getConnection();
		pstmt = con.prepareStatement("UPDATE TS_FlPlnCmpntDef " +
				"SET FlPlnCmpntDefNm = ? " +
				"WHERE FlPlnCmpntDefID= ?");
		pstmt.setString(1,filePlanCmpntDefName);
		pstmt.setLong(2,filePlanCmpntDefId);
		pstmt.executeUpdate();
	} catch (SQLException e) {
	    throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
	} finally {
		DAOUtil.closeResources(pstmt, con);
	}

}

public abstract RecordManagerRowSet getById(long filePlanCompDefId) throws RecordManagerException;

public abstract long insert(String filePlanCmpntDefName,
		String coreTableName, int filePlanCmpntDefType, long prmViewID)
		throws RecordManagerException;

public abstract void delete(long filePlanCmpntDefId) throws RecordManagerException;
}
