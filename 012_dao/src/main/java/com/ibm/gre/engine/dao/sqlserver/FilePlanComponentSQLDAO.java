/*
 * Reads, updates and deletes file plan components over JDBC, mostly by calling stored procedures
 * through CallableStatement. Most read methods run their procedure, then query TS_FlPlnCmpnt on
 * the same connection for the component's definition ID via firstDefinitionID, load that
 * definition's attribute list through AttributeDefinitionSQLDAO, and wrap the procedure's result
 * set with that list in a RecordManagerRowSetSQL. Each data method opens its own connection with
 * getConnection, closes what it opened in a finally block, and turns any SQLException into a
 * RecordManagerException carrying the class name and dbConfig. updateComponent instead builds
 * DynamicQuery updates, first for the core table and then for the custom table.
 */
package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.FilePlanComponentDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DataSet;
import com.ibm.gre.engine.dao.util.DynamicQuery;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetSQL;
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
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * JDBC implementation of the FilePlanComponentDAO.
 */
public class FilePlanComponentSQLDAO extends CommonDAO implements FilePlanComponentDAO {

	/**
	 * Hands the configuration to CommonDAO; the getConnection method and dbConfig field used by
	 * the methods below are not declared in this class and come through that superclass.
	 */
	public FilePlanComponentSQLDAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

	/**
	 * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#delete(long, long)
	 */
	public void delete(long definitionId, long componentId) throws RecordManagerException {
		log.debug(new StringBuffer("Deleting file plan component: ").append(componentId)
				.append(" with definition ID: ").append(definitionId).toString());

		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			// The definition ID is bound first and the component ID second, in the order the
			// procedure's placeholders expect; execute is used because no result is read.
			cs = con.prepareCall("{call TS_FlPlnCmpnt_DeleteExt(?,?)}");
			cs.setLong(1, definitionId);
			cs.setLong(2, componentId);
			cs.execute();
		} catch (SQLException e) {
			// Only SQLException is caught here; the finally block still closes the statement and
			// the connection when this wrapper is thrown.
			throw new RecordManagerException(
					getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}

	/**
	 * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#deleteNodeAndLinks(String, long, long)
	 */
	public void deleteNodeAndLinks(String userAndGroupList, long definitionId, long componentId) throws RecordManagerException {
		log.debug(new StringBuffer("Deleting all nodes and links of file plan component  ").append(componentId)
				.append(", with definition ID ").append(definitionId).toString());

		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			// The caller's user-and-group list is passed through unchanged as the first procedure
			// parameter, ahead of the two IDs.
			cs = con.prepareCall("{call TS_FlPlnCmpnt_DeleteNodeAndLinksExt(?,?,?)}");
			cs.setString(1, userAndGroupList);
			cs.setLong(2, definitionId);
			cs.setLong(3, componentId);
			cs.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(
					getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}

	/**
	 * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#getByBarCode(String)
	 */
	public RecordManagerRowSet getByBarCode(String barCode) throws RecordManagerException {
		log.debug(new StringBuffer("Get file plan component by barcode: ").append(barCode).toString());

		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_FlPlnCmpnt_FetchByBarCode(?)}");
			cs.setString(1, barCode);
			// The rows are taken with getResultSet after executeQuery; they stay open while the
			// second query runs on the same connection.
			cs.executeQuery();
			rs = cs.getResultSet();

			// The barcode is bound as a parameter by firstDefinitionID rather than concatenated.
			// If no component has this barcode the definition ID stays 0, and if several do, only
			// the first row's definition is used.
			String sql = (new StringBuffer("SELECT FlPlnCmpntDefID")
				.append(" FROM TS_FlPlnCmpnt WHERE BarCode = ?")).toString();

			PreparedStatement ps = con.prepareStatement(sql);
			long definitionID = firstDefinitionID(ps, barCode);

			// A new AttributeDefinitionSQLDAO is built with the same configuration on every
			// lookup, so each read needs two DAO objects.
			RecordManagerRowSet attrList = new AttributeDefinitionSQLDAO(dbConfig).getAttributeListByCompDef(definitionID);
			// The row set must be built inside the try, because the finally block closes rs, cs
			// and con right after.
			crs = new RecordManagerRowSetSQL(rs, attrList);
		} catch (SQLException e) {
			throw new RecordManagerException(
					getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}

		return crs;
	}


	/**
	 * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#getById(long)
	 */
	public RecordManagerRowSet getById(long componentId) throws RecordManagerException {
		log.debug(new StringBuffer("Get file plan component by id: ").append(componentId).toString());

		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{CALL TS_FlPlnCmpnt_FetchByID(?)}");
			cs.setLong(1, componentId);
			cs.executeQuery();
			rs = cs.getResultSet();
			
			// The component ID is appended into the SQL text, so the statement has no placeholder
			// and firstDefinitionID is called without values; for componentId 42 the text ends in
			// "FlPlnCmpntID =42".
			String sql = (new StringBuffer("SELECT FlPlnCmpntDefID")
				.append(" FROM TS_FlPlnCmpnt WHERE FlPlnCmpntID =")
				.append(componentId)).toString();

			PreparedStatement ps = con.prepareStatement(sql);
			long definitionID = firstDefinitionID(ps);
			RecordManagerRowSet attrList = new AttributeDefinitionSQLDAO(dbConfig).getAttributeListByCompDef(definitionID);
			crs = new RecordManagerRowSetSQL(rs, attrList);
		} catch (SQLException e) {
			throw new RecordManagerException(
					getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}

	/**
	 * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#getFullPathById(long, long)
	 */
	public RecordManagerRowSet getFullPathById(long componentId, long viewId) throws RecordManagerException {
		// The view ID is only passed to the procedure; the definition lookup below depends on the
		// component ID alone.
		log.debug(new StringBuffer("Get file plan component full path by id: ").append(componentId).toString());

		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			cs = con.prepareCall("{CALL TS_FlPlnCmpnt_FetchFullPathByID(?,?)}");
			cs.setLong(1, componentId);
			cs.setLong(2, viewId);
			cs.executeQuery();
			rs = cs.getResultSet();
			
			String sql = (new StringBuffer("SELECT FlPlnCmpntDefID")
				.append(" FROM TS_FlPlnCmpnt WHERE FlPlnCmpntID =")
				.append(componentId)).toString();

			PreparedStatement ps = con.prepareStatement(sql);
			long definitionID = firstDefinitionID(ps);
			
			RecordManagerRowSet attrList = new AttributeDefinitionSQLDAO(dbConfig).getAttributeListByCompDef(definitionID);
			crs = new RecordManagerRowSetSQL(rs, attrList);
			
			// check if it's empty
			if ( ValidationUtil.isEmpty(crs))
			{
				// This exception is not an SQLException, so it skips the catch below and leaves
				// through finally with the resources closed; it fires when the procedure returned
				// no rows.
				throw new RecordManagerException(DAOLayerErrors.FPC_NOT_FOUND, "Record not found.", this.getClass().getName(), 0);
			}
			
		} catch (SQLException e) {
			throw new RecordManagerException(
					getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}	
	/**
	 * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#getExtendedById(String, long)
	 */
	public RecordManagerRowSet getExtendedById(String userAndgroupList, long componentId) throws RecordManagerException {
		log.debug(new StringBuffer("Get file plan component extended by id: ").append(componentId).toString());

		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Unlike getById, this procedure also receives the user-and-group list as its first
			// parameter.
			cs = con.prepareCall("{call TS_FlPlnCmpnt_FetchExtByID(?, ?)}");
			cs.setString(1, userAndgroupList);
			cs.setLong(2, componentId);
			cs.executeQuery();
			rs = cs.getResultSet();
			
			String sql = (new StringBuffer("SELECT FlPlnCmpntDefID")
				.append(" FROM TS_FlPlnCmpnt WHERE FlPlnCmpntID =")
				.append(componentId)).toString();

			PreparedStatement ps = con.prepareStatement(sql);
			long definitionID = firstDefinitionID(ps);
		
			RecordManagerRowSet attrList = new AttributeDefinitionSQLDAO(dbConfig).getAttributeListByCompDef(definitionID);
			crs = new RecordManagerRowSetSQL(rs, attrList);
		} catch (SQLException e) {
			throw new RecordManagerException(
					getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);

		}
		return crs;
	}

	/**
	 * The definition ID is given by the caller, so no lookup query runs here; the attribute list
	 * comes straight from that ID.
	 */
	public RecordManagerRowSet getExtendedListByDefinitionId(long definitionId) throws RecordManagerException {
		log.debug(new StringBuffer("Get file plan component extended list by definition id: ").append(definitionId).toString());

		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_FlPlnCmpnt_FetchExtLst(?)}");
			cs.setLong(1, definitionId);
			cs.executeQuery();
			rs = cs.getResultSet();

			RecordManagerRowSet attrList = new AttributeDefinitionSQLDAO(dbConfig).getAttributeListByCompDef(definitionId);
			crs = new RecordManagerRowSetSQL(rs, attrList);
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);

		}

		return crs;
	}

	/**
	 * fieldName and fieldType go to the procedure as its third and fourth parameters; the result
	 * set is taken from executeQuery's return value instead of getResultSet.
	 */
	public RecordManagerRowSet getField(String userAndGrooupList, long componentId, String fieldName, long fieldType)
			throws RecordManagerException {
		log.debug(new StringBuffer("Get file plan component field: ").append(fieldName).toString());

		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_FlPlnCmpnt_FetchExtFldByID(?,?,?,?)}");
			cs.setString(1, userAndGrooupList);
			cs.setLong(2, componentId);
			cs.setString(3, fieldName);
			cs.setLong(4,fieldType);
			
			rs = cs.executeQuery();
			String sql = (new StringBuffer("SELECT FlPlnCmpntDefID")
				.append(" FROM TS_FlPlnCmpnt WHERE FlPlnCmpntID =")
				.append(componentId)).toString();

			PreparedStatement ps = con.prepareStatement(sql);
			// The definition lookup uses the component ID, not the field name, so every field read
			// of one component shares the same attribute list.
			long definitionID = firstDefinitionID(ps);
		
			RecordManagerRowSet attrList = new AttributeDefinitionSQLDAO(dbConfig).getAttributeListByCompDef(definitionID);
			crs = new RecordManagerRowSetSQL(rs, attrList);
		} catch (SQLException e) {
			throw new RecordManagerException(
					getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);

		}
		return crs;
	}

	/**
	 * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#getPrimaryViewIdById(long)
	 */
	public long getPrimaryViewIdById(long componentId) throws RecordManagerException {
		log.debug(new StringBuffer("Get primary view id by file plan component id: ").append(componentId).toString());

		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		long id = 0;
		try {
			con = getConnection();
			// Joins the component to its definition row to reach the primary view ID, which is
			// stored on the definition, not on the component.
			ps = con
					.prepareStatement("SELECT cd.PrmViewID \"PrmViewID\" FROM TS_FlPlnCmpnt c, TS_FlPlnCmpntDef cd WHERE c.FlPlnCmpntDefID = cd.FlPlnCmpntDefID AND c.FlPlnCmpntID=?");
			ps.setLong(1, componentId);
			rs = ps.executeQuery();
			// Only the first row is read. A NULL PrmViewID comes back from getLong as 0, while a
			// missing component raises FPC_NOT_FOUND instead.
			if (rs.next()) {
				id = rs.getLong("PrmViewID");
			}else{
				throw new RecordManagerException(DAOLayerErrors.FPC_NOT_FOUND,
						"Record not found.", this.getClass().getName(), 0);
			}
		} catch (SQLException e) {
			throw new RecordManagerException(
					getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);

		}
		return id;
	}

	/**
	 * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#getHostListByComponentId(long)
	 */
	public RecordManagerRowSet getHostListByComponentId(long componentId) throws RecordManagerException {
		log.debug(new StringBuffer("Get host list for file plan component: ").append(componentId).toString());
		
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Fetches the notify hosts of the component; the attribute list is still resolved from
			// the component's own definition.
			cs = con.prepareCall("{call TS_FlPlnCmpnt_FetchNotifyHosts(?)}");
			cs.setLong(1, componentId);
			cs.executeQuery();
			rs = cs.getResultSet();
			
			String sql = (new StringBuffer("SELECT FlPlnCmpntDefID")
				.append(" FROM TS_FlPlnCmpnt WHERE FlPlnCmpntID =")
				.append(componentId)).toString();

			PreparedStatement ps = con.prepareStatement(sql);
			long definitionID = firstDefinitionID(ps);
		
			RecordManagerRowSet attrList = new AttributeDefinitionSQLDAO(dbConfig).getAttributeListByCompDef(definitionID);
			crs = new RecordManagerRowSetSQL(rs, attrList);
		} catch (SQLException e) {
			throw new RecordManagerException(
					getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);

		}
		return crs;
	}
	
	
	/**
	 * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#getListByHostIdXtRecordId(long, String)
	 */
	public RecordManagerRowSet getListByHostIdXtRecordId(long hostId, String xRecordId) throws RecordManagerException {
		log.debug(new StringBuffer("Get fileplan component list by host id and external record id: ")
				.append(hostId).append(", ").append(xRecordId).toString());
		
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_FlPlnCmpnt_FetchLstByHsIDXtRecID(?,?)}");
			cs.setLong(1, hostId);
			cs.setString(2, xRecordId);
			cs.executeQuery();
			rs = cs.getResultSet();
		
			// The host ID is appended as text while the external record ID is bound as the single
			// placeholder; for hostId 7 the text contains "RecHsID = 7 AND XtRecID = ?".
			String sql = (new StringBuffer("SELECT FlPlnCmpntDefID")
				.append(" FROM TS_FlPlnCmpnt WHERE RecHsID = ")
				.append(hostId)
				.append(" AND XtRecID = ?")).toString();

			PreparedStatement ps = con.prepareStatement(sql);
			// Only the first matching component's definition is used, even when the host and
			// external ID match several components.
			long definitionID = firstDefinitionID(ps, xRecordId);
		
			RecordManagerRowSet attrList = new AttributeDefinitionSQLDAO(dbConfig).getAttributeListByCompDef(definitionID);
			crs = new RecordManagerRowSetSQL(rs, attrList);
		} catch (SQLException e) {
			throw new RecordManagerException(
					getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);

		}
		return crs;

	}

	
	/**
	 * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#checkPermissions(String, long)
	 */
	public void checkPermissions(String usrGrpLst,long filePlanCmpntID) throws RecordManagerException {
		log.debug(new StringBuffer("check permissions for record id: ").append(filePlanCmpntID).toString());

		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		boolean result=false;
		try {
			con = getConnection();
			// No result or out parameter is read, so the outcome reaches the caller only as a
			// RecordManagerException wrapping an SQLException raised by the procedure.
			cs = con.prepareCall("{call TS_FlPlnCmpnt_CheckUpdate(?,?)}");
			cs.setString(1,usrGrpLst);
			cs.setLong(2,filePlanCmpntID);
			cs.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(
					getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);

		}
		
	}

	/**
	 * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#updateComponent(long, DataSet, String, String, String, String)
	 */
	public void updateComponent(
		long componentID,
		DataSet dataSet,
		String coreTableName,
		String customTableName,
		String pkName,
		String rowVersion 
		) throws RecordManagerException {
		log.debug(new StringBuffer("Updating file plan component with id: ").append(componentID).toString());

		Connection con = null;
		PreparedStatement ps = null;

		DynamicQuery dq = null;

		try {
			con = getConnection();
			// rowV stays 0 when rowVersion is null or does not parse, and the parse error is
			// dropped. For "17" the update also requires RowVrsn = 17; for null, "abc" or "0" it
			// matches on the primary key alone.
			long rowV = 0;
			if (rowVersion != null) {
				try{
					rowV = Long.parseLong(rowVersion);
				}catch (Exception e){}
			}
			
			// DynamicQuery targets the core table on this connection; the core fields go to
			// setParameters and the primary key named pkName becomes a where condition.
			dq = new DynamicQuery(con, coreTableName);
			List core = dataSet.getCoreFields();
			dq.setParameters(core);
			dq.addWhereParam(pkName, new Long(componentID), Types.BIGINT);
			if (rowV != 0){
				dq.addWhereParam("RowVrsn", new Long(rowVersion), Types.BIGINT);
			}
			// Zero updated rows covers both a missing component and a row version that no longer
			// matches, and both raise FPC_CAN_NOT_BE_UPDATED with the component ID as message
			// parameter.
			int updated = dq.executeUpdate();
			if (updated == 0) {
				RecordManagerException e = new RecordManagerException(
						DAOLayerErrors.FPC_CAN_NOT_BE_UPDATED,
						"FPC_CAN_NOT_BE_UPDATED",
						this.getClass().getName(),
						2);
				e.addMessageParameter(String.valueOf(componentID));
				throw e;
			}
			
			log.debug("after core");
			
			List custom = dataSet.getCustomFields();
			// The custom table is updated only when custom fields exist, and without a row version
			// condition; the core update has already run by then.
			if (custom.size() > 0){
				dq = new DynamicQuery(con, customTableName);
				dq.setParameters(custom);
				dq.addWhereParam(pkName, new Long(componentID), Types.BIGINT);
				updated = dq.executeUpdate();
				if (updated == 0) {
					RecordManagerException e = new RecordManagerException(
							DAOLayerErrors.FPC_CAN_NOT_BE_UPDATED,
							"FPC_CAN_NOT_BE_UPDATED",
							this.getClass().getName(),
							2);
					e.addMessageParameter(String.valueOf(componentID));
					throw e;
				}
			}
		} catch (SQLException e) {
			throw new RecordManagerException(
					getClass().getName(), e, dbConfig);
		} finally {
			// Only the connection is closed here; no statement is closed directly in this method.
			dq = null;
			DAOUtil.closeResources(con);
		}
	}


	/**
	 * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#isInPrimaryView(long)
	 */
	public boolean isInPrimaryView(long componentId) throws RecordManagerException {
		log.debug(new StringBuffer("Is this file plan component: ").append(componentId).append(" in a primary view.").toString());

		Connection con = null;
		CallableStatement cs = null;
		boolean isInView = false;

		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_FlPlnCmpnt_IsInPrmView(?,?)}");
			cs.setLong(1, componentId);
			// The result comes back through out parameter 2, read after execute.
			cs.registerOutParameter(2, Types.BIGINT);
			cs.execute();

			long returnCode = cs.getLong(2);
			// A return code of 0 gives false and 1 gives true; any other value leaves the initial
			// false.
			if (returnCode == 0) {
				isInView = false;
			} else if (returnCode == 1) {
				isInView = true;
			}
		} catch (SQLException e) {
			throw new RecordManagerException(
					getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);

		}

		return isInView;
	}

	/**
	 * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#getIdListByFullPath(String)
	 */
	public RecordManagerRowSet getIdListByFullPath(String fullPath) throws RecordManagerException {
		log.debug(new StringBuffer("Get file plan component id list by full path: ").append(fullPath).toString());

		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{CALL TS_FlPlnCmpnt_FetchIDLstByFullPath(?)}");
			cs.setString(1, fullPath);
			rs = cs.executeQuery();
			rs = cs.getResultSet();
			// No attribute list is attached here, since the rows come from a path lookup without a
			// single definition.
			crs = new RecordManagerRowSetSQL(rs);
			
			// check if it's empty
			if ( ValidationUtil.isEmpty(crs))
			{
				// An empty result raises FPC_NOT_FOUND_FOR_FULLPATH with the searched path as
				// message parameter; this passes the SQLException catch unchanged.
				RecordManagerException e = new RecordManagerException(DAOLayerErrors.FPC_NOT_FOUND_FOR_FULLPATH, "Record not found.", this.getClass().getName(), 0);
				e.addMessageParameter(fullPath);
				throw e;
			}
				
		} catch (SQLException e) {
			throw new RecordManagerException(
					getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);

		}

		return crs;
	}
	
	/**
	 * @see FilePlanComponentDAO#getInheritedFields(long)
	 */
	public Map getInheritedFields(long componentId) throws RecordManagerException {
		
		log.debug(new StringBuffer("Get file plan component inherited fields for PFC: ").append(componentId).toString());
		
		Connection con = null;
		CallableStatement cs = null;
		Map map = new HashMap(3);
		
		try {
			con = getConnection();
			// One input and three out parameters; the out types must be registered before execute
			// so they can be read afterwards.
			cs = con.prepareCall("{CALL TS_FlPlnCmpnt_FetchInheritedFields(?,?,?,?)}");
			cs.setLong(1, componentId);
			cs.registerOutParameter(2, Types.BIGINT);
			cs.registerOutParameter(3, Types.BIGINT);
			cs.registerOutParameter(4, Types.DATE);
			cs.execute();
			// DsplAthrtyID
			long dslpAthrty = cs.getLong(2);
			// Only positive IDs are stored, so a NULL out value, which getLong returns as 0,
			// leaves the key out. If the procedure gives 5, NULL and NULL, the map holds just
			// DsplAthrtyID = 5.
			if ( dslpAthrty > 0 ){
				map.put("DsplAthrtyID", new Long(dslpAthrty));
			}
			// LfCclCdID
			long lfCclCdID = cs.getLong(3);
			if ( lfCclCdID > 0 ){
				map.put("LfCclCdID", new Long(lfCclCdID));
			}
			// LfCclDt
			Calendar cal = new GregorianCalendar();
			// The calendar set to UTC is passed to getDate so the driver builds the date in UTC
			// rather than the JVM's default time zone.
			cal.setTimeZone(TimeZone.getTimeZone("UTC"));
			Date lfCclDt = cs.getDate(4, cal);
			// A NULL date leaves LfCclDt out, so callers must expect an empty map when nothing is
			// inherited.
			if ( lfCclDt != null ){
				map.put("LfCclDt", lfCclDt);
			}
		
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);

		}
		
		return map;
	}


	/**
	 * @see FilePlanComponentDAO#inheritVitalRecordInfoForDescendents(long)
	 */
	public void inheritVitalRecordInfoForDescendents(
		long fpcId) throws RecordManagerException {
		log.debug(new StringBuffer("Inheriting vital record info from fpc: ").append(fpcId).append(" for its descendents.").toString());
		
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		
		try {
			con = getConnection();
			// Runs one procedure for the given component and reads nothing back; any failure
			// arrives as a wrapped SQLException.
			cs = con.prepareCall("{CALL TS_FLPLNCMPNT_INHERITVTLRECINFO(?)}");
			cs.setLong(1, fpcId);
			cs.execute();
			
		} catch (SQLException e) {
			throw new RecordManagerException(
					getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);

		}
		
	}

	/**
	 * Sets the values as the statement's parameters, runs it and gives the FlPlnCmpntDefID of its
	 * first row, or 0 without a row. The statement is closed.
	 */
	private static long firstDefinitionID(PreparedStatement ps, String... values) throws SQLException {
		ResultSet rs = null;
		long definitionID = 0;
		try {
			// Values are bound as strings from index 1 in the given order; with no values the
			// statement must have no placeholders.
			for (int i = 0; i < values.length; i++) {
				ps.setString(i + 1, values[i]);
			}
			rs = ps.executeQuery();
			if (rs.next())
			{
				// Only the first row is read; a NULL definition ID also yields 0 through getLong.
				definitionID = rs.getLong("FlPlnCmpntDefID");
			}
		} finally {
			// The result set and statement are closed but the connection is left open, because the
			// caller still uses it for the attribute lookup and closes it in its own finally
			// block.
			DAOUtil.closeResources(rs, ps, (Connection) null);
		}
		return definitionID;
	}
	
}
