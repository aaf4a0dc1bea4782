/*
 * Reads and changes file plan components in a DB2 database, mostly through stored procedure calls
 * on JDBC CallableStatements, with plain SQL for the primary view lookup and DynamicQuery-built
 * updates for component fields. Most methods follow the same shape: take a connection from the
 * inherited getConnection, bind arguments in the procedure's parameter order, execute, wrap any
 * result set in a RecordManagerRowSet, and release resources in a finally block through
 * DAOUtil.closeResources. Each SQLException is rewrapped as a RecordManagerException carrying this
 * class name and the inherited dbConfig. Some lookups (full path, primary view id, id list by full
 * path) treat an empty result as an error and throw an FPC_NOT_FOUND code instead of returning
 * nothing.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DataSet;
import com.ibm.gre.engine.dao.util.DynamicQuery;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * DAO Implementation for File Plan Component of DB2 database.
 *
 */
public class FilePlanComponentDB2DAO extends CommonDAO implements FilePlanComponentDAO
{
    /**
     * Constructor with DBConfig parameter.
     * @param dbConfig a DBConfig object.
     * @throws RecordManagerException RecordManagerException
     */
    public FilePlanComponentDB2DAO(DBConfig dbConfig) throws RecordManagerException
    {
        // The base class receives the configuration; the dbConfig referenced in every catch block
        // below and the getConnection and log members come from there.
        super(dbConfig);
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#delete(long, long)
     */
    public void delete(long definitionId, long componentId) throws RecordManagerException
    {
        // Log the delete operation.
        log.debug(new StringBuffer("Deleting file plan component: ")
            .append(definitionId)
            .append(", ")
            .append(componentId)
            .toString());
        
        // Both handles start as null so the finally block can close whatever was actually opened,
        // even if getConnection or prepareCall fails part way.
        Connection con = null;
        CallableStatement cs = null;
        
        try
        {
            con = getConnection();

            // Both ids are passed to the procedure, so a component is deleted in the context of
            // its definition rather than by component id alone.
            cs = con.prepareCall("{call TS_FlPlnCmpnt_DeleteExt(?,?)}");
            
            cs.setLong(1,definitionId);
            cs.setLong(2,componentId);
            
            // No result or update count is read; a failure is reported only through the
            // SQLException path below.
            cs.execute();
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }
        finally
        {
            // Runs on success and failure alike, so the statement and connection are released even
            // when the exception is rethrown.
            DAOUtil.closeResources(cs,con);
        }
    }

    
    
    /* (non-Javadoc)
     * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#deleteNodeAndLinks(java.lang.String, long, long)
     */
    public void deleteNodeAndLinks(String userAndGroupList, 
        long definitionId, long componentId) throws RecordManagerException
    {
        // Log the delete operation.
        log.debug(new StringBuffer("Deleting file plan component, " +
        		"all its nodes and links: ")
            .append(definitionId)
            .append(", ")
            .append(componentId)
            .toString());
        
        Connection con = null;
        CallableStatement cs = null;
        
        try
        {
            con = getConnection();

            // Unlike delete, this variant also passes the caller's user and group list as the
            // first parameter, ahead of the two ids.
            cs = con.prepareCall("{call TS_FlPlnCmpnt_DeleteNodeAndLinksExt(?,?,?)}");
            
            cs.setString(1, userAndGroupList);
            cs.setLong(2,definitionId);
            cs.setLong(3,componentId);
            
            cs.execute();
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(cs,con);
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#getByBarCode(java.lang.String)
     */
    public RecordManagerRowSet getByBarCode(String barCode) throws RecordManagerException
    {
        // Log the getByBarCode operation.
        log.debug(new StringBuffer("Get file plan component by barcode: ").append(barCode).toString());
        
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        
        try
        {
            con = getConnection();
    
            // The bar code is bound as a string exactly as given; an unmatched bar code is not
            // treated as an error here and the row set is returned as built.
            cs = con.prepareCall("{call TS_FlPlnCmpnt_FetchByBarCode(?)}");
            cs.setString(1, barCode);
            cs.execute();
            rs = cs.getResultSet();
            // The row set is built while the result set is still open; the finally block closes
            // the result set, statement and connection afterwards, before crs is returned.
            crs = new RecordManagerRowSet(rs);
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }
        finally
        {
            // The three-argument form closes the result set as well, which the void methods above
            // do not open.
            DAOUtil.closeResources(rs, cs, con);
        }
        
        return crs;
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#getById(long)
     */
    public RecordManagerRowSet getById(long componentId) throws RecordManagerException
    {
        // Log the getById operation.
        log.debug(new StringBuffer("Get file plan component by id: ").append(componentId).toString());        
        
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        
        try
        {
            con = getConnection();
    
            // Same pattern as getByBarCode, keyed by the numeric component id.
            cs = con.prepareCall("{CALL TS_FlPlnCmpnt_FetchByID(?)}");
            cs.setLong(1, componentId);
            cs.execute();
            rs = cs.getResultSet();
            crs = new RecordManagerRowSet(rs);
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }
        
        return crs;
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#getFullPathById(long, long)
     */
    public RecordManagerRowSet getFullPathById(long componentId, long viewId) throws RecordManagerException
    {
        
        // Log the getFullPathById operation.
        log.debug(new StringBuffer("Get file plan component full path by id: ").append(componentId).toString());
        
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        
        try
        {
            con = getConnection();
    
            // The view id is the second parameter, so the path returned is relative to the view
            // the caller asks for.
            cs = con.prepareCall("{CALL TS_FlPlnCmpnt_FetchFullPathByID(?,?)}");
            cs.setLong(1, componentId);
            cs.setLong(2, viewId);
            cs.execute();
            rs = cs.getResultSet();
            crs = new RecordManagerRowSet(rs);
            
            // An empty path is an error here: the caller never receives an empty row set from this
            // method, only FPC_NOT_FOUND. The exception is raised inside the try, so the finally
            // block still closes the resources.
            if(ValidationUtil.isEmpty(crs))
            {
                throw new RecordManagerException( 
                    DAOLayerErrors.FPC_NOT_FOUND, 
                    "Record not found.", this.getClass().getName(), 0 );
            }
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }
        
        return crs;
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#getExtendedById(java.lang.String, long)
     */
    public RecordManagerRowSet getExtendedById(String userAndgroupList, long componentId) throws RecordManagerException
    {
        // Log the getExtendedById operation.
        log.debug(new StringBuffer("Get file plan component extended by id: ").append(componentId).toString());
        
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        
        try
        {
            con = getConnection();

            // The user and group list is bound first, then the component id, matching the
            // procedure's parameter order.
            cs = con.prepareCall("{call TS_FlPlnCmpnt_FetchExtByID(?, ?)}");
            cs.setString(1, userAndgroupList);
            cs.setLong(2, componentId);
            cs.execute();
            rs = cs.getResultSet();
            crs = new RecordManagerRowSet(rs);
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#getExtendedListByDefinitionId(long)
     */
    public RecordManagerRowSet getExtendedListByDefinitionId(long definitionId) throws RecordManagerException
    {
        // Log the getExtendedListByDefinitionId operation.
        log.debug(new StringBuffer("Get file plan component extended list by definition id: ").append(definitionId).toString());
        
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        
        try
        {
            con = getConnection();
            
            // Returns the extended rows for every component under one definition id; no user and
            // group list is passed, unlike getExtendedById.
            cs = con.prepareCall("{call TS_FlPlnCmpnt_FetchExtLst(?)}");
            
            cs.setLong(1, definitionId);
            cs.execute();
            rs = cs.getResultSet();
            crs = new RecordManagerRowSet(rs);
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }
        
        return crs;
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#getField(java.lang.String, long, java.lang.String, long)
     */
    public RecordManagerRowSet getField(String userAndGrooupList, long componentId, 
        String fieldName, long fieldType) throws RecordManagerException
    {
        // Log the getField operation.
        log.debug(new StringBuffer("Get file plan component field: ").append(fieldName).toString());
        
        Connection con = null;
        CallableStatement cs = null;
        
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        
        try
        {
            con = getConnection();

            // Four parameters in fixed order: user and group list, component id, field name, field
            // type.
            cs = con.prepareCall("{call TS_FlPlnCmpnt_FetchExtFldByID(?,?,?,?)}");
            
            cs.setString(1, userAndGrooupList);
            cs.setLong(2,componentId);
            // The field name is passed as text and the type as a numeric code; both are handed to
            // the procedure unchecked.
            cs.setString(3,fieldName);
            cs.setLong(4,fieldType);
            
            cs.execute();
            rs = cs.getResultSet();
            crs = new RecordManagerRowSet(rs);
            
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }

        return crs;
    }

    /**
     * Get the primary view to which the file plan component belongs.
     * @param componentId the file plan component id.
     * @return long primary view id.
     * @throws RecordManagerException RecordManagerException
     */
    public long getPrimaryViewIdById(long componentId) throws RecordManagerException
    {
        // Log the getPrimaryViewIdById operation.
        log.debug(new StringBuffer("Get primary view id by file plan component id: ").append(componentId).toString());

        Connection con = null;
        PreparedStatement ps = null;
        
		ResultSet rs = null;
		// Stays 0 only until a row is found; when no row exists the method throws, so 0 is never
		// returned as a "not found" value.
		long id = 0;

		try 
		{
            con = getConnection();
        
            // Joins each component to its definition on FlPlnCmpntDefID and reads the definition's
            // PrmViewID, so the primary view comes from the definition rather than from the
            // component row. The quoted alias keeps the column label readable by name below.
            ps = con.prepareStatement("SELECT cd.PrmViewID \"PrmViewID\" FROM TS_FlPlnCmpnt c, " +
    				"TS_FlPlnCmpntDef cd " +
    				"WHERE c.FlPlnCmpntDefID = cd.FlPlnCmpntDefID " +
    				"AND c.FlPlnCmpntID=?");
            
            ps.setLong(1,componentId);
            
            rs = ps.executeQuery();        
            // Only the first row is read; any further rows from the join are ignored.
            if (rs.next())
            {
                id = rs.getLong("PrmViewID");
            }
            else
            {
            	// A missing component raises FPC_NOT_FOUND, and the finally block still closes the
            	// result set, statement and connection.
            	throw new RecordManagerException( 
                        DAOLayerErrors.FPC_NOT_FOUND, 
                        "Record not found.", this.getClass().getName(), 0 );
            }
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, ps, con);
        }
		
		return id;
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#getHostListByComponentId(long)
     */
    public RecordManagerRowSet getHostListByComponentId(long componentId) throws RecordManagerException
    {
        // Log the getHostListByComponentId operation.
        log.debug(new StringBuffer("Get host list for file plan component: ").append(componentId).toString());      
        
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        
        try
        {
            con = getConnection();
    
            // Single-parameter procedure call keyed by component id; the rows come back as a row
            // set in the same way as the other fetches.
            cs = con.prepareCall("{call TS_FlPlnCmpnt_FetchNotifyHosts(?)}");
            
            cs.setLong(1,componentId);
            cs.execute();
            rs = cs.getResultSet();
            crs = new RecordManagerRowSet(rs);
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }
        
        return crs;
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#getListByHostIdXtRecordId(long, java.lang.String)
     */
    public RecordManagerRowSet getListByHostIdXtRecordId(long hostId, String xRecordId) throws RecordManagerException
    {
        // Log the getListByHostIdXtRecordId operation.
        log.debug(new StringBuffer("Get fileplan component list by host id and external record id: ")
            .append(hostId).append(", ")
            .append(xRecordId)
            .toString());        
        
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        
        try
        {
            con = getConnection();
            // Host id is bound as a long and the external record id as a string, in that order.
            cs = con.prepareCall("{call TS_FlPlnCmpnt_FetchLstByHsIDXtRecID(?,?)}");
            
            cs.setLong(1,hostId);
            cs.setString(2,xRecordId);
            cs.execute();
            rs = cs.getResultSet();
            crs = new RecordManagerRowSet(rs);
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }
        
        return crs;
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#checkPermissions(java.lang.String, long)
     */
    public void checkPermissions(String usrGrpLst, long filePlanCmpntID) throws RecordManagerException
    {
        // Log the checkPermissions operation.
        log.debug(new StringBuffer("check permissions for record id: ").append(filePlanCmpntID).toString());      
    	
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        boolean result = false;
        
        try
        {
            con = getConnection();
    
            // No out parameter or result set is read, so the permission outcome depends only on
            // whether the call ends in an SQLException, which the catch turns into a
            // RecordManagerException.
            cs = con.prepareCall("{call TS_FlPlnCmpnt_CheckUpdate(?,?)}");
            
            cs.setString(1,usrGrpLst);
            cs.setLong(2,filePlanCmpntID);
            cs.execute();
            
            // If we get here then the call completed successfully and the user has permission
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(cs, con);
        }
    }

    /**
     * Update the file plan component.  The component id, data set, core table name, custom table name, primary
     * key, actual value of the primary key and row version are passed in.  The core table, custom table name
     * and primary key are exposed by the FilePlanComponentDefinition.  The components row version is used for
     * optimistic locking.
     * @param componentID long id to the component.
     * @param dataSet a DataSet containing core and custom fields.
     * @param coreTableName core table name exposed by the File Plan Component Definition.
     * @param customTableName custom table name exposed by the File Plan Component Definition.
     * @param pkName primary key name used by core and custom tables.
     * @param rowVersion string value of the file plan component row version.
     * @throws RecordManagerException RecordManagerException
     */
	public void updateComponent(long componentID, DataSet dataSet, String coreTableName, 
			String customTableName, String pkName, String rowVersion) throws RecordManagerException
	{
		// Log the updateComponent operation.
	    log.debug(new StringBuffer("Updating file plan component with id: ").append(componentID).toString());
	            
	    Connection con = null;
	    PreparedStatement ps = null;
		DynamicQuery dq = null;
	    
	    try
	    {
			con = getConnection();
			long rowV = 0;
			// If rowVersion is null, not a number, or parses to 0, rowV stays 0 and the version
			// condition below is left out, so the update then matches on the primary key alone.
			if (rowVersion != null)
			{
				try
				{
					rowV = Long.parseLong(rowVersion);
				}
				catch(Exception e)
				{
				}
			}
			
			// The core table name comes from the caller; the query is built against this open
			// connection, which the custom table update below reuses.
			dq = new DynamicQuery(con, coreTableName);

			List core = dataSet.getCoreFields();
			// The core field list supplies the values to write.
			dq.setParameters(core);
			// The primary key column name is supplied by the caller; the id is bound as BIGINT.
			dq.addWhereParam(pkName, new Long(componentID), Types.BIGINT);
			if (rowV != 0)
			{
				// This is the optimistic locking check. For example, with rowVersion "7" the
				// update matches only if RowVrsn is still 7; if another writer has already moved
				// it to 8, no row matches and the count below is 0. The original string is passed
				// with type BIGINT, not the parsed rowV.
				dq.addWhereParam("RowVrsn", rowVersion, Types.BIGINT);
			}
			
			// Zero rows means either no component with this key or a row version mismatch. Both
			// produce FPC_CAN_NOT_BE_UPDATED with the component id as message parameter, and the
			// custom table is then not touched.
			if (dq.executeUpdate() == 0)
			{
				RecordManagerException e = new RecordManagerException(DAOLayerErrors.FPC_CAN_NOT_BE_UPDATED, 
										"FPC_CAN_NOT_BE_UPDATED",this.getClass().getName(), 2);
				e.addMessageParameter(String.valueOf(componentID));
				throw e;
			}
			
			log.debug("after core");
			// The core update has already run on this connection by this point, so an error in the
			// custom table step comes after the core row update has executed.
			List custom = dataSet.getCustomFields();
			// The custom table is updated only when the data set has custom fields; an empty list
			// skips this step entirely.
			if (custom.size() > 0)
			{
				// A fresh DynamicQuery against the custom table, keyed by the same primary key
				// name and id. No row version condition is added here.
				dq = new DynamicQuery(con, customTableName);
				dq.setParameters(custom);
				dq.addWhereParam(pkName, new Long(componentID), Types.BIGINT);
				dq.executeUpdate();
				// Zero affected rows in the custom table for this key also raises
				// FPC_CAN_NOT_BE_UPDATED with the component id.
				if (dq.executeUpdate() == 0)
				{
					RecordManagerException e = new RecordManagerException(DAOLayerErrors.FPC_CAN_NOT_BE_UPDATED, 
							"FPC_CAN_NOT_BE_UPDATED",this.getClass().getName(), 2);
					e.addMessageParameter(String.valueOf(componentID));
					throw e;
				}
			}
		}
		catch(SQLException e)
		{
		   throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
		}
		finally
		{
			dq = null;
			// Only the connection is passed for closing here; the queries were built on it through
			// DynamicQuery rather than through a statement held in this method.
			DAOUtil.closeResources(con);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.FilePlanComponentDAO#isInPrimaryView(long)
	 */
	public boolean isInPrimaryView(long componentId) throws RecordManagerException {
		
		log.debug(new StringBuffer("Is this file plan component: ")
				.append(componentId).append(" in a primary view.").toString());

		Connection con = null;
		CallableStatement cs = null;

		try {
			con = getConnection();

			cs = con.prepareCall("{call TS_FlPlnCmpnt_IsInPrmView(?,?)}");

			cs.setLong(1, componentId);
			// The answer comes back in an out parameter registered as SMALLINT rather than as a
			// result set.
			cs.registerOutParameter(2, Types.SMALLINT);
			cs.execute();
			// getBoolean reads the SMALLINT flag, with 0 as false and 1 as true. The return
			// happens inside the try, and the finally block still closes the statement and
			// connection before the value reaches the caller.
			return cs.getBoolean(2);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}
    
    /**
     * Find the file plan component ids to which the full path maps.
     * @param fullPath the full path of the file plan component.
     * @return RecordManagerRowSet list of ids.
     * @throws RecordManagerException RecordManagerException if no id is found.
     */
    public RecordManagerRowSet getIdListByFullPath(String fullPath) throws RecordManagerException
    {
        // Log the getIdListByFullPath operation.
        log.debug(new StringBuffer("Get file plan component id list by full path: ").append(fullPath).toString());

        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        
        try
        {
            con = getConnection();
    
            // The full path is passed as one string; several components may map to it, hence a
            // list of ids.
            cs = con.prepareCall("{CALL TS_FlPlnCmpnt_FetchIDLstByFullPath(?)}");
            cs.setString(1, fullPath);
            cs.execute();
            rs = cs.getResultSet();
            crs = new RecordManagerRowSet(rs);
            
            // No matching ids is an error rather than an empty list, so callers can rely on at
            // least one row when no exception is thrown.
            if(ValidationUtil.isEmpty(crs))
            {
                RecordManagerException e = new RecordManagerException( 
                    DAOLayerErrors.FPC_NOT_FOUND_FOR_FULLPATH, 
                    "Record not found.", this.getClass().getName(), 0 );
                // The path is attached as a message parameter so the error can name the path that
                // failed.
                e.addMessageParameter(fullPath);
                throw e;
            }
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }
        
        return crs;
    }

	/**
	 * Collects three values from procedure out parameters into a map keyed "DsplAthrtyID",
	 * "LfCclCdID" and "LfCclDt". A key is present only when the procedure supplies a usable value:
	 * ids must be above 0 and the date must be non-null. An empty map means nothing was inherited.
	 */
	public Map getInheritedFields(long componentId) throws RecordManagerException {

		log.debug(new StringBuffer("Get file plan component inherited fields for PFC: ").append(componentId).toString());        
        
        Connection con = null;
        CallableStatement cs = null;
        // The initial capacity of 3 matches the at most three keys this method can put.
        Map map = new HashMap(3);
        
        try
        {
            con = getConnection();
    
            cs = con.prepareCall("{CALL TS_FlPlnCmpnt_FetchInheritedFields(?,?,?,?)}");
            cs.setLong(1, componentId);
            // Out parameters 2 to 4 must be registered before execute; their types decide the
            // getters used below.
            cs.registerOutParameter(2, Types.BIGINT);  //dslpAthrty
            cs.registerOutParameter(3, Types.BIGINT);  //lfCclCdID
            cs.registerOutParameter(4, Types.DATE);  //lfCclDt
            cs.execute();
            
            // JDBC getLong returns 0 for SQL NULL, so the "greater than 0" test below drops both
            // NULL and zero ids. For example, a NULL disposal authority leaves "DsplAthrtyID" out
            // of the map.
            long dslpAthrty = cs.getLong(2);
            if (dslpAthrty > 0)
            {
            	map.put("DsplAthrtyID", new Long(dslpAthrty));
            }
            
            long lfCclCdID = cs.getLong(3);
            if (lfCclCdID > 0)
            {
            	map.put("LfCclCdID", new Long(lfCclCdID));
            }
            
            // The date is read through a UTC calendar, so the stored value is interpreted as UTC
            // rather than in the JVM's default time zone.
            java.util.Calendar cal = new java.util.GregorianCalendar();
            cal.setTimeZone(TimeZone.getTimeZone("UTC"));
            // getDate returns null for SQL NULL, and in that case "LfCclDt" is left out of the
            // map.
            Date lfCclDt = cs.getDate(4,cal);
            if (lfCclDt != null)
            {
            	map.put("LfCclDt", lfCclDt);
            }
            
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(cs, con);
        }
        
        // The map is returned after the finally block has closed the statement and connection; it
        // holds only Long and Date values, not live JDBC objects.
        return map;
	}

	/**
	 * Passes a single component id to a procedure that applies vital record information from that
	 * component to its descendants. Nothing is returned, and failures come back as
	 * RecordManagerException.
	 */
	public void inheritVitalRecordInfoForDescendents(long fpcId)
			throws RecordManagerException {

		log.debug(new StringBuffer("Inheriting vital record info from fpc: ").append(fpcId).append(" for its descendents.").toString());        

        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        
		try{
			con = getConnection();
			cs = con.prepareCall("{CALL TS_FLPLNCMPNT_INHERITVTLRECINFO(?)}");
			cs.setLong(1, fpcId);
			// No result is read; the procedure does its work on the database side, and only an
			// SQLException marks failure.
			cs.execute();
		}
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(cs, con);
        }
	}

}
