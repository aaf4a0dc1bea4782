/*
 * Oracle data access for file plan components. Each public method obtains a connection from the
 * inherited getConnection, runs one stored procedure (mostly in OP_FlPlnCmpnt, one in
 * OP_OldHostNotif), a plain SQL query or DynamicQuery updates, and releases what it opened in a
 * finally block through DAOUtil.closeResources. Reads register a cursor out parameter and wrap it
 * in a RecordManagerRowSetORA before the cursor is closed. Every SQLException is rethrown as a
 * RecordManagerException carrying the class name and the inherited dbConfig. Some lookups turn an
 * empty result into a not-found error, and updateComponent writes the core table, then the custom
 * table, then each CLOB field in that order.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.FilePlanComponentDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DataSet;
import com.ibm.gre.engine.dao.util.DynamicQuery;
import com.ibm.gre.engine.dao.util.OracleSQLUtil;
import com.ibm.gre.engine.dao.util.ParameterObject;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetORA;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import oracle.jdbc.OracleTypes;

/**
 * Holds no fields of its own; log and dbConfig come from CommonDAO, and each method gets and
 * releases its own connection per call.
 */
public class FilePlanComponentORADAO extends CommonDAO implements FilePlanComponentDAO
{
	public FilePlanComponentORADAO(DBConfig dbConfig) throws RecordManagerException
	{
		// The dbConfig kept by CommonDAO is the one later passed to every RecordManagerException
		// built from an SQLException here.
		super(dbConfig);
	}

	public void delete(long definitionId, long componentId) throws RecordManagerException
	{
		// Removes the component identified by both the definition id and the component id through
		// DeleteExt1; nothing is returned, so failure shows only as an exception.
		log.debug(new StringBuffer().append("Deleting file plan component: ").append(definitionId).append(", ").append(componentId).toString());
		Connection con = null;
		CallableStatement cs = null;
		try
		{
			con = getConnection();
			cs = con.prepareCall("{call OP_FlPlnCmpnt.DeleteExt1 (?,?)}");
			cs.setLong(1, definitionId);
			cs.setLong(2, componentId);
			cs.execute();
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		finally
		{
			// No result set is opened here, so only the statement and connection need closing.
			DAOUtil.closeResources(cs, con);
		}
	}
	
	/**
	 * Deletes a file plan component together with all its nodes and links.
	 * 
	 * @param userAndGroupList
	 * @param definitionId
	 * @param componentId
	 * @throws RecordManagerException
	 */
	public void deleteNodeAndLinks(String userAndGroupList, long definitionId, long componentId) throws RecordManagerException
	{
		log.debug(new StringBuffer().append("Deleting file plan component, all its nodes and links: ").append(definitionId).append(", ").append(componentId).toString());
		Connection con = null;
		CallableStatement cs = null;
		try
		{
			con = getConnection();
			// The user and group list goes first, ahead of the two ids, matching the procedure's
			// parameter order; the procedure itself removes the nodes and links.
			cs = con.prepareCall("{call OP_FlPlnCmpnt.DeleteNodeAndLinksExt (?,?,?)}");
			cs.setString(1, userAndGroupList);
			cs.setLong(2, definitionId);
			cs.setLong(3, componentId);
			cs.execute();
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(cs, con);
		}
	}

	public RecordManagerRowSet getByBarCode(String barCode) throws RecordManagerException
	{
		log.debug(new StringBuffer().append("Get file plan component by barcode: ").append(barCode).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try
		{
			con = getConnection();
			cs = con.prepareCall("{call OP_FlPlnCmpnt.FetchByBarCode (?,?)}");
			cs.setString(1, barCode);
			// The second parameter is an Oracle REF CURSOR, read back as a ResultSet after
			// execute.
			cs.registerOutParameter(2, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(2);
			// The row set is built while the cursor is still open; the cursor, statement and
			// connection are all closed in finally before crs is returned.
			crs = new RecordManagerRowSetORA(rs);
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}

	public RecordManagerRowSet getById(long componentId) throws RecordManagerException
	{
		log.debug(new StringBuffer().append("Get file plan component by id: ").append(componentId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try
		{
			con = getConnection();
			cs = con.prepareCall("{CALL OP_FlPlnCmpnt.FetchByID (?,?)}");
			cs.setLong(1, componentId);
			cs.registerOutParameter(2, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(2);
			crs = new RecordManagerRowSetORA(rs);
		}
		catch(SQLException e)
		{
			// This lookup also prints the stack trace to standard error before wrapping, which the
			// other methods here don't do.
			e.printStackTrace(); 
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}

	public RecordManagerRowSet getFullPathById(long componentId, long viewId) throws RecordManagerException
	{
		log.debug(new StringBuffer().append("Get file plan component full path by id: ").append(componentId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try
		{
			con = getConnection();
			cs = con.prepareCall("{CALL OP_FlPlnCmpnt.FetchFullPathByID (?,?,?)}");
			cs.setLong(1, componentId);
			cs.setLong(2, viewId);
			cs.registerOutParameter(3, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(3);
			crs = new RecordManagerRowSetORA(rs);
			// An empty cursor is turned into FPC_NOT_FOUND; the component id and view id together
			// must resolve to at least one path row.
			if (ValidationUtil.isEmpty(crs))
			{
				// Thrown inside try, but as a RecordManagerException rather than an SQLException,
				// so the catch below doesn't rewrap it and finally still closes all three
				// resources.
				throw new RecordManagerException(DAOLayerErrors.FPC_NOT_FOUND, "Record not found.", getClass().getName(), 0);
			}
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}
	
	
	/**
	 * Retrieves extended file plan component record
	 * @param userAndgroupList
	 * @param componentId
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getExtendedById(String userAndgroupList, long componentId) throws RecordManagerException
	{
		log.debug(new StringBuffer().append("Get file plan component extended by id: ").append(componentId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
	
		try
		{
			con = getConnection();
			// The user and group list is passed to the procedure together with the id.
			cs = con.prepareCall("{call OP_FlPlnCmpnt.FetchExtByID (?,?,?)}");
			cs.setString(1, userAndgroupList);
			cs.setLong(2, componentId);
			cs.registerOutParameter(3, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(3);
			crs = new RecordManagerRowSetORA(rs);
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(rs, cs, con);
		}

		return crs;
	}

	public RecordManagerRowSet getExtendedListByDefinitionId(long definitionId) throws RecordManagerException
	{
		log.debug(new StringBuffer().append("Get file plan component extended list by definition id: ").append(definitionId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try
		{
			con = getConnection();
			// There is no emptiness check here, so a definition with no components comes back as
			// an empty row set rather than an exception.
			cs = con.prepareCall("{call OP_FlPlnCmpnt.FetchExtLst (?,?)}");
			cs.setLong(1, definitionId);
			cs.registerOutParameter(2, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(2);
			crs = new RecordManagerRowSetORA(rs);
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}
	
	/**
	 * Retrieves a component field value for the given component, field name and field type,
	 * using the given user and group list.
	 * 
	 * @param userAndGrooupList
	 * @param componentId
	 * @param fieldName
	 * @param fieldType
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getField(String userAndGrooupList, long componentId, String fieldName, long fieldType) throws RecordManagerException
	{		
		log.debug(new StringBuffer().append("Get file plan component field: ").append(fieldName).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try
		{			
			con = getConnection();
			// Four inputs select the field (user and group list, component id, field name, field
			// type) and the fifth parameter returns the cursor.
			cs = con.prepareCall("{call OP_FlPlnCmpnt.FetchExtFldByID (?,?,?,?,?)}");
			cs.setString(1, userAndGrooupList);
			cs.setLong(2, componentId);
			cs.setString(3, fieldName);
			cs.setLong(4, fieldType);
			cs.registerOutParameter(5, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(5);
			crs = new RecordManagerRowSetORA(rs);
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}
	
	/**
	 * Retrieves the primary view id of the component's definition.
	 * If the component is not found throws the RecordManagerException with 1003001 code.
	 *  
	 * @param componentId
	 * @throws RecordManagerException
	 */
	public long getPrimaryViewIdById(long componentId) throws RecordManagerException 
	{
		log.debug(new StringBuffer().append("Get primary view id by file plan component id: ").append(componentId).toString());
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		long id = 0;
		try
		{
			con = getConnection();
			// The alias is quoted so Oracle keeps its mixed case; unquoted it would come back
			// upper-cased and getLong("PrmViewID") would not match the column label.
			ps = con.prepareStatement("SELECT cd.PrmViewID \"PrmViewID\" FROM TS_FlPlnCmpnt c, TS_FlPlnCmpntDef cd WHERE c.FlPlnCmpntDefID = cd.FlPlnCmpntDefID AND c.FlPlnCmpntID=?");
			ps.setLong(1, componentId);
			rs = ps.executeQuery();
			// Only the first row is read; no row means the component id did not join to a
			// definition, reported as FPC_NOT_FOUND.
			if (!rs.next())
			{
				throw new RecordManagerException(DAOLayerErrors.FPC_NOT_FOUND, "Record not found.", getClass().getName(), 0);
			}
			// JDBC getLong returns 0 for SQL NULL, so a definition without a primary view yields 0
			// rather than an exception.
			id = rs.getLong("PrmViewID");
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(rs, ps, con);
		}
		return id;
	}
	
	public RecordManagerRowSet getHostListByComponentId(long componentId) throws RecordManagerException
	{
		log.debug(new StringBuffer().append("Get host list for file plan component: ").append(componentId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try
		{
			con = getConnection();
			// This uses the OP_OldHostNotif package rather than OP_FlPlnCmpnt, keyed by component
			// id.
			cs = con.prepareCall("{call OP_OldHostNotif.FetchNotifyHosts (?,?)}");
			cs.setLong(1, componentId);
			cs.registerOutParameter(2, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(2);
			crs = new RecordManagerRowSetORA(rs);
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}


	public RecordManagerRowSet getListByHostIdXtRecordId(long hostId, String xRecordId) throws RecordManagerException
	{
		log.debug(new StringBuffer().append("Get fileplan component list by host id and external record id: ").append(hostId).append(", ").append(xRecordId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try
		{
			con = getConnection();
			// Lookup by host id plus an external record id string; the list is returned as is,
			// with no not-found check.
			cs = con.prepareCall("{call OP_FlPlnCmpnt.FetchLstByHsIDXtRecID (?,?,?)}");
			cs.setLong(1, hostId);
			cs.setString(2, xRecordId);
			cs.registerOutParameter(3, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(3);
			crs = new RecordManagerRowSetORA(rs);
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}

	
	public void checkPermissions(String usrGrpLst, long filePlanCmpntID) throws RecordManagerException
	{
		log.debug(new StringBuffer().append("check permissions for record id: ").append(filePlanCmpntID).toString());

		Connection con = null;
		
		CallableStatement cs = null;
		boolean result = false;
		try
		{
			con = getConnection();
			// Nothing is read back; the outcome is carried only by whether CheckUpdate raises an
			// error, which surfaces as a RecordManagerException.
			cs = con.prepareCall("{call OP_FlPlnCmpnt.CheckUpdate(?,?)}");
			cs.setString(1, usrGrpLst);
			cs.setLong(2, filePlanCmpntID);
			cs.execute();
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(cs, con);
		}
	}
	
	
	/**
	 * Updates file plan component.
	 * Object represented with ID will be updated with data passed with the dataset.
	 * 
	 * @param componentID
	 * @param dataSet
	 * @param coreTableName - table name for core information
	 * @param customTableName - table name for custom information
	 * @param pkName - PK name in both core and custom tables
	 * @param rowVersion
	 * @throws RecordManagerException
	 */
	public void updateComponent(long componentID, DataSet dataSet, String coreTableName, String customTableName, String pkName, String rowVersion) throws RecordManagerException
	{
		log.debug(new StringBuffer().append("Updating file plan component with id: ").append(componentID).toString());
		Connection con = null;
		PreparedStatement ps = null;
		DynamicQuery dq = null;
		try
		{
			con = getConnection();
			long rowV = 0;
			// A null or unparsable rowVersion leaves rowV at 0; for example "17" gives 17, while
			// "abc" or "0" both give 0.
			if (rowVersion != null)
			{
				try
				{
					rowV = Long.parseLong(rowVersion);
				}
				catch (Exception e)
				{
					// do nothing
				}
			}			
			// The core update sets the core fields from the data set and filters on the primary
			// key column named by pkName.
			dq = new DynamicQuery(con, coreTableName);
			List core = dataSet.getCoreFields();
			dq.setParameters(core);
			dq.addWhereParam(pkName, new Long(componentID), Types.BIGINT);
			// Optimistic check applied only when a version was given: with rowVersion "17" the
			// update also requires RowVrsn = 17, so a stale version matches zero rows; with 0 the
			// key alone decides.
			if (rowV != 0)
			{
				// rowVersion is parsed again here; it parsed already to reach this point, so this
				// gives the same value as rowV.
				dq.addWhereParam("RowVrsn", new Long(rowVersion), Types.BIGINT);
			}
			// Zero rows updated in the core table is reported as FPC_CAN_NOT_BE_UPDATED, with the
			// component id added as the message parameter.
			if (dq.executeUpdate() == 0)
			{
				RecordManagerException e = new RecordManagerException(DAOLayerErrors.FPC_CAN_NOT_BE_UPDATED, "FPC_CAN_NOT_BE_UPDATED", getClass().getName(),2);
				e.addMessageParameter(String.valueOf(componentID));
				throw e;
			}
			log.debug("after core");
			
			List custom = dataSet.getCustomFields();
			List customClobs = new ArrayList();
		
			// The key used for the CLOB updates below is taken from
			// OracleSQLUtil.getCurrentIdentity, not from componentID directly.
			long id = OracleSQLUtil.getCurrentIdentity(con, componentID);			
			
			// CLOB fields are moved out of the custom list and written separately below
			for( int index = 0; index < custom.size(); index++ )
			{
				ParameterObject po = (ParameterObject) custom.get(index);
				if (po.getType() == Types.CLOB)
				{
					customClobs.add(custom.remove(index));
					// Removing shifts later elements left, so the index steps back to re-examine
					// the same slot; for [A, C1, C2, B] with C1 and C2 as CLOBs, index 1 removes
					// C1, then index 1 again removes C2, leaving [A, B].
					index--;
				}
			}			
			
			// Skipped when the custom list was empty or held only CLOBs, so no custom-table row
			// check happens in that case.
			if (custom.size() > 0)
			{
				dq = new DynamicQuery(con, customTableName);
				dq.setParameters(custom);
				dq.addWhereParam(pkName, new Long(componentID), Types.BIGINT);
				dq.executeUpdate();
				
				// A zero row count from the custom table raises the same FPC_CAN_NOT_BE_UPDATED
				// error as the core update.
				if (dq.executeUpdate() == 0)
				{
					RecordManagerException e = new RecordManagerException(DAOLayerErrors.FPC_CAN_NOT_BE_UPDATED, "FPC_CAN_NOT_BE_UPDATED", getClass().getName(),2);
					e.addMessageParameter(String.valueOf(componentID));
					throw e;
				}
			}	
			
			// CLOB writes are guarded by a non-empty customTableName; the non-CLOB custom update
			// above has no such guard.
			if (!ValidationUtil.isEmpty(customTableName))
			{
				for( int index = 0; index < customClobs.size(); index++ )
				{
					ParameterObject po = (ParameterObject) customClobs.get(index);
					// After the split above, every entry in customClobs is already of CLOB type.
					if (po.getType() == Types.CLOB)
					{
						log.debug("inserting custom CLOB objects");
						String stringValueOfCLOB = "";
						// A null value is written as an empty string rather than skipped.
						if (po.getValue() != null) stringValueOfCLOB = po.getValue().toString();
						// Each CLOB column is written in its own call, keyed by pkName and the id
						// taken from getCurrentIdentity.
						OracleSQLUtil.updateClob(con, customTableName, pkName,  po.getParam(), id, stringValueOfCLOB );
						log.debug("custom CLOB object updated");
					}
				}			
			}
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		finally
		{
			dq = null;
			// Only the connection is handed to closeResources here.
			DAOUtil.closeResources(con);
		}
	}
	
	/**
	 * Determines whether a component is in a primary view.
	 * 
	 * @param componentId
	 * @throws RecordManagerException
	 */
	public boolean isInPrimaryView(long componentId) throws RecordManagerException
	{
		log.debug(new StringBuffer().append("Is this file plan component: ").append(componentId).append(" in a primary view.").toString());
		Connection con = null;
		CallableStatement cs = null;
		boolean inPrimaryView;
		try
		{
			con = getConnection();
			cs = con.prepareCall("{call OP_FlPlnCmpnt.IsInPrmView (?,?)}");
			cs.setLong(1, componentId);
			// The out value is registered as NUMERIC and read with getBoolean, so 0 (or SQL NULL)
			// reads as false and 1 as true.
			cs.registerOutParameter(2, Types.NUMERIC);
			cs.execute();
			inPrimaryView = cs.getBoolean(2);
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(cs, con);
		}
		return inPrimaryView;
	}
	
	/**
	 * Retrieves list of FPC IDs corresponding to given full path.
	 * 
	 * @param fullPath
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getIdListByFullPath(String fullPath) throws RecordManagerException
	{
		log.debug(new StringBuffer().append("Get file plan component id list by full path: ").append(fullPath).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try
		{
			con = getConnection();
			cs = con.prepareCall("{CALL OP_FlPlnCmpnt.FetchIDLstByFullPath (?,?)}");
			cs.setString(1, fullPath);
			cs.registerOutParameter(2, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(2);
			crs = new RecordManagerRowSetORA(rs);
			// No matching path raises FPC_NOT_FOUND_FOR_FULLPATH with the searched path as message
			// parameter; otherwise the row set may hold several ids.
			if (ValidationUtil.isEmpty(crs))
			{
				RecordManagerException e = new RecordManagerException(DAOLayerErrors.FPC_NOT_FOUND_FOR_FULLPATH, "Record not found.", getClass().getName(), 0);
				e.addMessageParameter(fullPath);
				throw e;
			}
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}
	
	/**
	 * Gets the fields of the given component that may be inherited by its children.
	 * 
	 * 1) DsplAthrtyID
	 * 2) LfCclCdID
	 * 3) LfCclDt
	 * 
	 * @param componentId
	 * @throws RecordManagerException
	 */
	public Map getInheritedFields(long componentId) throws RecordManagerException
	{
		log.debug(new StringBuffer().append("Get file plan component inherited fields for PFC: ").append(componentId).toString());
		Connection con = null;
		CallableStatement cs = null;
		// The map always comes back non-null and holds at most the three keys below, possibly
		// none.
		Map map = new HashMap(3);
		try
		{
			con = getConnection();
			cs = con.prepareCall("{CALL OP_FlPlnCmpnt.FetchInheritedFields(?,?,?,?)}");			
			cs.setLong(1, componentId);
			// Two numeric out values and one date come back as plain out parameters, not as a
			// cursor.
			cs.registerOutParameter(2, Types.BIGINT);
			cs.registerOutParameter(3, Types.BIGINT);
			cs.registerOutParameter(4, Types.DATE);
			cs.execute();
			
			long dslpAthrty = cs.getLong(2);
			// Ids of 0 or below are left out, and SQL NULL reads as 0 through getLong, so an unset
			// value is also omitted; out values (12, 0, null) give just {DsplAthrtyID=12}.
			if (dslpAthrty > 0 ) map.put("DsplAthrtyID", new Long(dslpAthrty));
			
			long lfCclCdID = cs.getLong(3);
			if (lfCclCdID > 0 ) map.put("LfCclCdID", new Long(lfCclCdID));
			
			Calendar cal = new GregorianCalendar();
			// Passing a UTC calendar to getDate makes the driver build the date in UTC instead of
			// the JVM's default zone.
			cal.setTimeZone(TimeZone.getTimeZone("UTC"));
			
			Date lfCclDt = cs.getDate(4, cal);
			// A null date is omitted, so callers must check whether the key is present.
			if (lfCclDt != null) map.put("LfCclDt", lfCclDt);
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(cs, con);
		}
		return map;
	}
	
	/**
	 * calls procedure to  perform child inheritance to all of the children of given component.
	 * 
	 * @param fpcId
	 * @throws RecordManagerException
	 */
	public void inheritVitalRecordInfoForDescendents(long fpcId) throws RecordManagerException
	{
		log.debug(new StringBuffer().append("Inheriting vital record info from fpc: ").append(fpcId).append(" for its descendents.").toString());
		Connection con = null;
		CallableStatement cs = null;
		try
		{
			con = getConnection();
			// One procedure call given the component id; nothing is returned, and applying the
			// values to the descendants is done by the procedure.
			cs = con.prepareCall("{CALL OP_FlPlnCmpnt.InheritVtlRecInfo(?)}");
			cs.setLong(1, fpcId);
			cs.execute();
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(cs, con);
		}
	}
}
