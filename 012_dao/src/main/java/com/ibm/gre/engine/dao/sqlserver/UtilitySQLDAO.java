/*
 * Reads, inserts, updates and deletes generic component records by running stored procedures and
 * dynamic SQL. Each public method gets its own connection from getConnection, runs a callable
 * statement or DynamicQuery, and closes what it opened in a finally block through
 * DAOUtil.closeResources. Any SQLException is wrapped in a RecordManagerException built with the
 * inherited dbConfig. Read methods return a RecordManagerRowSetSQL built from the result set
 * before the statement is closed. insertGenericComponent passes the new id to updateCoreClobs,
 * which looks up the core table and key column through the component definition DAO and then
 * writes each CLOB on the same connection.
 */
package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.common.UtilityCommonDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DataSet;
import com.ibm.gre.engine.dao.util.DataSetForInsert;
import com.ibm.gre.engine.dao.util.DataSetForUpdate;
import com.ibm.gre.engine.dao.util.DynamicQuery;
import com.ibm.gre.engine.dao.util.SQLServerSQLUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetSQL;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields of its own; log and dbConfig, used throughout, come from UtilityCommonDAO.
 */
public class UtilitySQLDAO extends UtilityCommonDAO {

    public UtilitySQLDAO(DBConfig dbConfig) throws RecordManagerException {
        super(dbConfig);
    }

    /**
     * This method is called by the client to get the list of extended attributes
     *
     * @param defId Object Definition Id
     * @return com.ibm.gre.engine.rowset.RecordManagerRowSet
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getExtendedAttributeList(long defId) throws RecordManagerException {
        log.debug(new StringBuffer("Get extended attrib list for object def ID - ").append(defId).toString());
        // JDBC escape syntax with a single input placeholder, bound below to the object definition
        // id.
        String procName = "{call TS_GenCmpnt_FetchExtAttrLst(?)}";
        log.debug(new StringBuffer("using stored procedure ").append(procName).toString());
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSetSQL crs = null;
        ResultSet rs = null;
        try {
            con = this.getConnection();
            cs = con.prepareCall(procName);
            cs.setLong(1, defId);  // object definition id
            cs.executeQuery();
            rs = cs.getResultSet();
            // The row set is built here, before the finally block closes rs, cs and con, so the
            // caller only ever receives crs and not the live result set.
            crs = new RecordManagerRowSetSQL(rs);
        	// Moves the cursor before the first row so the caller's first next() lands on the
        	// first record.
        	crs.beforeFirst();
        } catch (SQLException se) {
            throw new RecordManagerException(getClass().getName(), se, dbConfig);
        } finally {
            // Runs on both the success and the exception path, so the connection is released even
            // when the call fails.
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;
    }

    /**
     * This method will get a list of objects from the database
     *
     * @param defId ObjDef Id
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getExtendedList(long defId) throws RecordManagerException
    {
        log.debug(new StringBuffer("getting extended list for Obj Def ID: ").append(defId).toString());
        // Follows the same steps as getExtendedAttributeList but calls TS_GenCmpnt_FetchExtLst and
        // does not reposition the row set's cursor.
        String sProcName = "{call TS_GenCmpnt_FetchExtLst(?)}";
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSetSQL crs = null;

        ResultSet rs = null;
        try
        {
            con = this.getConnection();
            cs = con.prepareCall(sProcName);
            cs.setLong(1, defId);
            cs.executeQuery();
            rs = cs.getResultSet();
            crs = new RecordManagerRowSetSQL(rs);
        } catch (SQLException se)
        {
            throw new RecordManagerException(getClass().getName(), se, dbConfig);
        } finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;
    }

    /**
     * This method will get the extended attributes of an object by its id
     *
     * @param defId ObjDef Id
     * @param id    Id
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getExtendedAttributesById(long defId, long id) throws RecordManagerException {

        String sProcName = "{call TS_GenCmpnt_FetchExtByID(?,?)}";

        log.debug(new StringBuffer("Getting extended attributes by id: ").append(id).toString());

        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSetSQL crs = null;
        ResultSet rs = null;
        try {
            con = this.getConnection();
            cs = con.prepareCall(sProcName);
            cs.setLong(1, defId);
            cs.setLong(2, id);

            // The result set comes straight from executeQuery's return value, not from a separate
            // getResultSet call.
            rs = cs.executeQuery();

            crs = new RecordManagerRowSetSQL(rs);
            // An empty row set means no record exists for this definition and id, so the method
            // throws instead of returning it.
            if (ValidationUtil.isEmpty(crs)) {
                int module = 0;
                // error code depends on the object definition
                int subModule = 1002001;
                // The definition id, cast to int, picks the submodule error code. For example,
                // defId -19 gives 1013001, while an id not listed, such as -7, keeps the default
                // 1002001, the same code as -4.
                switch ((int)defId)
                {
                	case -5:
                		subModule = 1017001;
                		break;
                	case -3:
                		subModule = 1001001;
                		break;
                	case -4:
                		subModule = 1002001;
                		break;
                	case -13:
                		subModule = 1016001;
                		break;
                	case -15:
                		subModule = 1015001;
                		break;
                	case -19:
                		subModule = 1013001;
                		break;
                	case -20:
                		subModule = 1012001;
                		break;
                	case -21:
                		subModule = 1014001;
                		break;
                	case -23:
                		subModule = 1018001;
                		break;
                	case -26:
                		subModule = 1009001;
                		break;
                	default:
                		break;
                }
                // This exception is not an SQLException, so the catch below does not rewrap it,
                // and finally still closes rs, cs and con.
                throw new RecordManagerException(subModule, "Record not found.", getClass().getName(), module);
            }
        }
        catch (SQLException se)
        {
            throw new RecordManagerException(getClass().getName(), se, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }

        return crs;
    }

    /**
     * This method updates the component using the passed in dataset
     *
     * @throws RecordManagerException
     */
    public void updateGenericComponent(long genericComponentID, long componentDefId,
    		DataSetForUpdate dataSet)
            throws RecordManagerException
    {
        // Four placeholders. Binding and running the call are left to the inherited
        // updateGenericComponentImpl, which receives this procedure text with the ids and data
        // set.
        String procName = "{call TS_GenCmpnt_UpdateExt (?,?,?,?)}";
        this.updateGenericComponentImpl(procName, genericComponentID, componentDefId, dataSet);
    }

    /**
     * This method takes in the dataset and executes the insert.
     *
     * @throws RecordManagerException
     */
    public long insertComponent(long componentDefId, DataSet dataSet, String coreTableName, String custTable, String pkName)
            throws RecordManagerException
    {
        log.debug(new StringBuffer("Inserting component definition id: ").append(componentDefId).toString());
        Connection con = null;
        PreparedStatement ps = null;
        long id = 0;

        DynamicQuery dq = null;
        try
        {
            con = this.getConnection();
            // The core row goes first. DynamicQuery builds an insert on coreTableName from the
            // core field list, and executeInsertWithID returns the generated key.
            dq = new DynamicQuery(con, coreTableName);
            List params = dataSet.getCoreFields();
            dq.setParameters(params);
            id = dq.executeInsertWithID();
            log.debug("Core parameters Inserted");
            log.debug(new StringBuffer("ID returned from ID function ").append(id).toString());

            // The custom row is written only when a custom table name is given. It must follow the
            // core insert because it needs the id generated there.
            if (!ValidationUtil.isEmpty(custTable))
            {
                dq = new DynamicQuery(con, custTable);
                params = dataSet.getCustomFields();
                dq.setParameters(params);
                // Writes the generated core id into the pkName column of the custom row, which
                // links it to the core row.
                dq.setLong(pkName, id);
                dq.executeInsert();
            }
        } catch (SQLException se)
        {
            se.printStackTrace();
            throw new RecordManagerException(getClass().getName(), se, dbConfig);
        } finally
        {
            dq = null;
            // Both inserts share con, which is closed here whether they succeed or fail.
            DAOUtil.closeResources(con);
        }
        return id;
    }

    /**
     * This method is called by the client save procedure for internal party,
     * external party etc.
     *
     * @param componentDefId The component definition id
     * @param dataSet The dataset that contains all the fields and values to be inserted
     * @return The id of the component inserted into the database
     * @throws RecordManagerException
     */
    public long insertGenericComponent(long componentDefId, DataSetForInsert dataSet) throws RecordManagerException {

        log.debug(new StringBuffer("Inserting component of type - ").append(componentDefId).toString());

        // Six placeholders: the definition id, the core field and value strings, the custom field
        // and value strings, and a BIGINT output that receives the new id.
        String procName = "{ call TS_GenCmpnt_InsertExt (?,?,?,?,?,?) }";
        log.debug(new StringBuffer("using stored procedure - ").append(procName).toString());

        Connection con = null;
        CallableStatement cs = null;
        ResultSet rs = null;
        log.debug(new StringBuffer("coreFields = ").append(dataSet.getCoreFields()).toString());
        log.debug(new StringBuffer("customFields = ").append(dataSet.getCustomFields()).toString());
        log.debug(new StringBuffer("coreValues = ").append(dataSet.getCoreValues()).toString());
        log.debug(new StringBuffer("customValues = ").append(dataSet.getCustomValues()).toString());

        long id = 0;
        try {
                con = this.getConnection();
                cs = con.prepareCall(procName);
                cs.setLong(1, componentDefId);
                // DataSetForInsert supplies its fields and values as strings, and they are bound
                // as is for the procedure to use.
                cs.setString(2, dataSet.getCoreFields());
                cs.setString(3, dataSet.getCoreValues());
                cs.setString(4, dataSet.getCustomFields());
                cs.setString(5, dataSet.getCustomValues());
                // The output must be registered before execute so that getLong(6) can read the
                // generated id afterwards.
                cs.registerOutParameter(6, java.sql.Types.BIGINT);
                cs.execute();

                // The CLOB update that follows needs this id and the same connection, because it
                // updates the row just created, keyed by this value.
                id = cs.getLong(6);

                // update the core table with the clobs contained in the component
                this.updateCoreClobs(con, id, componentDefId, dataSet.getClobs());

        	} catch (SQLException se) {
            	throw new RecordManagerException(getClass().getName(), se, dbConfig);
            } finally {
            	DAOUtil.closeResources(rs, cs, con);
			}

        return id;

    }

    /**
     * Insert a list of generic components as one batch
     *
     * @param definitionId The definition id of the components being inserted
     * @param dataSetList The list of components to insert, each one being a DataSetForInsert instance
     * @throws RecordManagerException
     */
    public void insertGenericComponentList(long definitionId, Collection dataSetList) throws RecordManagerException {

		// Uses the same procedure as insertGenericComponent, but runs it once per data set inside
		// one JDBC batch.
		String procName = "{call TS_GenCmpnt_InsertExt (?,?,?,?,?,?)}";
		log.debug(new StringBuffer("Inserting generic component list of type: ").append(definitionId).toString());
        Connection con = null;
        CallableStatement cs = null;

        try {
        	con = this.getConnection();
        	Iterator itr = dataSetList.iterator();
        	// One CallableStatement is prepared once and reused for every item in the collection.
        	cs = con.prepareCall(procName);
            while (itr.hasNext()) {
                DataSetForInsert dataSet = (DataSetForInsert) itr.next();
                log.debug(new StringBuffer("coreFields = ").append(dataSet.getCoreFields()).toString());
                log.debug(new StringBuffer("customFields = ").append(dataSet.getCustomFields()).toString());
                log.debug(new StringBuffer("coreValues = ").append(dataSet.getCoreValues()).toString());
                log.debug(new StringBuffer("customValues = ").append(dataSet.getCustomValues()).toString());

            	// Clears the previous item's bindings before the next item is bound and queued.
            	cs.clearParameters();
            	cs.setLong(1, definitionId);
                cs.setString(2, dataSet.getCoreFields());
                cs.setString(3, dataSet.getCoreValues());
                cs.setString(4, dataSet.getCustomFields());
                cs.setString(5, dataSet.getCustomValues());
                // Parameter 6 is bound as an input value of 0 rather than registered as an output.
                // Unlike the single insert, no generated ids are read back and no CLOBs are
                // written for these items.
                cs.setInt(6, 0);
                cs.addBatch();
            }

            if (cs != null) {
            	// Every queued call is sent in a single executeBatch. An empty collection queues
            	// nothing.
            	cs.executeBatch();
            }

        } catch (SQLException e) {
            e.printStackTrace();
            // Logs the SQL state, the vendor error code and the message before the exception is
            // wrapped and rethrown.
            log.debug(new StringBuffer("state: ").append(e.getSQLState()).toString());
            log.debug(new StringBuffer("code: ").append(e.getErrorCode()).toString());
            log.debug(new StringBuffer("msg: ").append(e.getMessage()).toString());
            throw new RecordManagerException(getClass().getName(), e, dbConfig);
        } finally {
        	DAOUtil.closeResources(cs, con);
		}
    }

    /**
     * This method deletes a generic component/extended attribute
     *
     * @param componentDefId The component definition id
     * @param id The id of component to delete
     * @throws RecordManagerException
     */
    public void deleteGenericComponent(long componentDefId, long id)
    	throws RecordManagerException
    {
        // Two placeholders, the definition id and then the component id. The count returned by
        // executeUpdate is not checked.
        String procName = "{call TS_GenCmpnt_DeleteExt(?,?)}";
        log.debug(new StringBuffer("Deleting generic component with id: ").append(id).toString());
        log.debug(new StringBuffer("delete using stored procedure ").append(procName).toString());

        Connection con = null;
        CallableStatement cs = null;
        try {
            con = this.getConnection();
            cs = con.prepareCall(procName);
            cs.setLong(1, componentDefId);
            cs.setLong(2, id);
            cs.executeUpdate();
        } catch (SQLException se) {
            throw new RecordManagerException(getClass().getName(), se, dbConfig);
        } finally {
        	DAOUtil.closeResources(cs, con);
        }
    }

    // update the CLOBs that are in the core table. This method is called after the core table record
    // has been created and contains the primary key in the <code>componentId</code> argument
    private void updateCoreClobs(Connection con, long componentId, long componentDefId, Map clobMap)
    	throws RecordManagerException, SQLException {
        // A null or empty map returns at once, so the component definition lookup happens only
        // when there are CLOBs to write.
        if (clobMap != null && clobMap.size() > 0) {

        	DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
        	// Loads the component definition row, which supplies the core table name and the
        	// primary key column name used to address the new row.
        	RecordManagerRowSet rs = daoFactory.getComponentDefinitionDAO().getById(componentDefId);

        	String coreTableName = null;
        	String pkName = null;

        	// Only the first definition row is read. If the row set is empty, both names are still
        	// null when passed to updateClob.
        	if (rs.next()) {
        		coreTableName = rs.getString("CoreTblNm");
        		pkName = rs.getString("PKColNm");
        	}

            Iterator itr = clobMap.keySet().iterator();
            while (itr.hasNext()) {
                String fieldName = (String)itr.next();
                // Each map key is a column name and its value is the CLOB text, cast to String.
                // This makes one updateClob call per entry against the row whose key equals
                // componentId.
                SQLServerSQLUtil.updateClob(con, coreTableName, pkName, fieldName, componentId, (String)clobMap.get(fieldName));
            }
        }
    }

    /**
     * The method updates a component in the core table and, if custom fields are given, in the custom table.
     *
     * @throws RecordManagerException
     */
    public void updateComponent(long id, DataSet dataSet, String coreTableName, String customTableName, String pkName)
            throws RecordManagerException
    {
        log.debug(new StringBuffer("Updating component with id: ").append(id).toString());
        Connection con = null;
        PreparedStatement ps = null;
        List params = null;
        DynamicQuery dq = null;
        try
        {
            con = this.getConnection();
            // The core table is updated first, with a where clause of pkName equal to id bound as
            // BIGINT.
            dq = new DynamicQuery(con, coreTableName);
            params = dataSet.getCoreFields();
            dq.setParameters(params);
            dq.addWhereParam(pkName, new Long(id), Types.BIGINT);
            int count = dq.executeUpdate();
            // Zero updated rows means no core row has this id. The method throws
            // FPC_CAN_NOT_BE_UPDATED with module 2 before touching the custom table.
            if(count == 0) {
                throw new RecordManagerException(DAOLayerErrors.FPC_CAN_NOT_BE_UPDATED, "FPC_CAN_NOT_BE_UPDATED", getClass().getName(), 2);
            }
            log.debug("after core");
            params = dataSet.getCustomFields();

            // The custom table is updated only when there are custom fields. getCustomFields must
            // return a non-null list, since size() is called on it.
            if(params.size() > 0){
                dq = new DynamicQuery(con, customTableName);
                dq.setParameters(params);
                dq.addWhereParam(pkName, new Long(id), Types.BIGINT);
                dq.executeUpdate();
                count = dq.executeUpdate();
                // A zero count on the custom table raises the same FPC_CAN_NOT_BE_UPDATED error as
                // the core update.
                if(count == 0) {
                    throw new RecordManagerException(DAOLayerErrors.FPC_CAN_NOT_BE_UPDATED, "FPC_CAN_NOT_BE_UPDATED", getClass().getName(), 2);
                }
            }
        } catch (SQLException se) {
            throw new RecordManagerException(getClass().getName(), se, dbConfig);
        } finally {
            dq = null;
            // Releases the connection shared by both updates, on success or on any thrown
            // exception.
            DAOUtil.closeResources(con);
        }
    }
}
