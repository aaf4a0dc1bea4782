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

/**
 * DB2 implementation of RelationshipDefinitionDAO. Each method calls one stored procedure with the
 * bare CALL form and wraps any SQLException in RecordManagerException.
 */
public class RelationshipDefinitionDB2DAO extends CommonDAO implements RelationshipDefinitionDAO {

	public RelationshipDefinitionDB2DAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}
	
	/**
	 * Gets the RelationshipDefinition list for specified view and source component definition.
	 *@param filePlanCmpntDefSrcId long file plan source component definition id.
	 *@param viewId long file plan view id.
	 *@return RecordManagerRowSet list. 
	 *@throws RecordManagerException application-specific exception.
	 *@see com.ibm.gre.engine.dao.RelationshipDefinitionDAO#getListByViewIdSrcId(long, long)
	 */
	public RecordManagerRowSet getListByViewIdSrcId(long filePlanCmpntDefSrcId, long viewId)
	throws RecordManagerException {
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			// Source definition id goes in first and view id second, the same order as the
			// method's arguments.
			cs = con.prepareCall("CALL TS_FlPlnRelDef_FetchLstByViewIDSrcID(?,?)");
			cs.setLong(1, filePlanCmpntDefSrcId);
			cs.setLong(2, viewId);
			cs.execute();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);
		}
		catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}
	
	/**
	 * Gets the RelationshipDefinition list for a given target component definition and file plan view id.
	 *@param filePlanCmpntDefTgtId long the file plan target component definition id.
	 *@param viewId long the file plan view id.
	 *@return RecordManagerRowSet the relationship definition list.
	 *@throws RecordManagerException application-specific exception.
	 *@see com.ibm.gre.engine.dao.RelationshipDefinitionDAO#getListByViewIdTgtId(long, long)
	 */
	public RecordManagerRowSet getListByViewIdTgtId(long filePlanCmpntDefTgtId, long viewId)
	throws RecordManagerException {
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			cs = con.prepareCall("CALL TS_FlPlnRelDef_FetchLstByViewIDTgtID(?,?)");
			cs.setLong(1, filePlanCmpntDefTgtId);
			cs.setLong(2, viewId);
			cs.execute();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);
		}
		catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}
	
	/**
	 * Gets the RelationshipDefinition list for  given file plan view id.
	 *@param viewId long the file plan view id.
	 *@return RecordManagerRowSet the relationship definition list.
	 *@throws RecordManagerException application-specific exception.
	 *@see com.ibm.gre.engine.dao.RelationshipDefinitionDAO#getListByViewId(long)
	 */
	public RecordManagerRowSet getListByViewId(long viewId)
	throws RecordManagerException {
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			cs = con.prepareCall("CALL TS_FlPlnRelDef_FetchLstByViewID(?)");
			cs.setLong(1, viewId);
			cs.execute();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);
		}
		catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}
	

	/**
	 * Get list of RelationshipDefinition for given fileplan view id.
	 * @param filePlanViewID long file plan view id.
	 * @return RecordManagerRowset containing list of data.
	 * @Exception RecordManagerException is application specific sql exception.
	 * @see com.ibm.gre.engine.dao.RelationshipDefinitionDAO#getRelationshipDefinitionListByFPViewID(long)
	 */
	public RecordManagerRowSet getRelationshipDefinitionListByFPViewID(long filePlanViewID)
		throws RecordManagerException{
		
		Connection con = null;
		CallableStatement cst = null;
		RecordManagerRowSet rmrList = null;
		ResultSet rs = null;
	
		try{
			con = getConnection();
			// This uses the same procedure and argument as getListByViewId, so both methods return
			// the same rows. Change them together.
			cst = con.prepareCall("CALL TS_FlPlnRelDef_FetchLstByViewID(?)");
			cst.setLong(1,filePlanViewID);
			cst.execute();
			rs = cst.getResultSet();
			rmrList = new RecordManagerRowSet(rs);
		}catch(SQLException exception){
			throw new RecordManagerException(this.getClass().getName(), exception, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cst, con);
		}
	
		return rmrList;
	}
	
	/**
	 * Get list of relationshipDefinition with given name.
	 * @param relationshipDefinitionName String relationshipdefinition name.
	 * @return RecordManagerRowset containing list of data.
	 * @Exception RecordManagerException is application specific sql exception.
	 * @see com.ibm.gre.engine.dao.RelationshipDefinitionDAO#getByName(java.lang.String)
	 */
	public RecordManagerRowSet getByName(String relationshipDefinitionName)
	throws RecordManagerException {
		Connection con = null;
		CallableStatement cst = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		
		// Builds the filter clause handed to the generic fetch procedure. For the name Retention
		// the clause is  "FlPlnRelDefNm"='Retention' with a leading space. The column name sits in
		// double quotes and the value in single quotes, after DAOUtil.formatQuotes.
		StringBuffer buf = new StringBuffer();
		buf.append(" \"FlPlnRelDefNm\"");
		buf.append("=");
		buf.append("'");
		buf.append(DAOUtil.formatQuotes(relationshipDefinitionName));
		buf.append("'");
		
		try {
			con = getConnection();
			cst = con.prepareCall("CALL TS_GenCmpnt_FetchExtByQry(?,?)");
			// The first argument is fixed. Only the clause in the second argument depends on the
			// name.
			cst.setLong(1,ComponentDefinitionTypes.RELATIONSHIP_DEFINITION);
			// String.valueOf on the buffer gives its toString, which is the complete clause.
			cst.setString(2,String.valueOf(buf));
			cst.execute();
			rs = cst.getResultSet();
			crs = new RecordManagerRowSet(rs);
		}
		catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			// The clause is built before the try, so a failure while building it leaves no
			// connection open.
			DAOUtil.closeResources(rs, cst, con);
		}
		return crs;
		
	}
}
