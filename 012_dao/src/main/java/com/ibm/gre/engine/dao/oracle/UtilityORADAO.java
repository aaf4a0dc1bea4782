/*
 * Reads and writes generic components in an Oracle database, mostly by calling stored procedures
 * in the OP_GenCmpnt package, while insertComponent and updateComponent build SQL on named tables
 * through DynamicQuery. Each data method opens its own connection with the inherited getConnection
 * and turns any SQLException into a RecordManagerException that carries dbConfig. Each one also
 * closes what it opened in a finally block, so no connection outlives a call. Reads return a
 * RecordManagerRowSet built from the ref cursor the procedure hands back. The insert paths and
 * updateGenericComponent write ordinary columns first and CLOB values afterwards on the same
 * connection, because the CLOB writer locates the row by its id.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.UtilityDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DataSet;
import com.ibm.gre.engine.dao.util.DataSetForInsert;
import com.ibm.gre.engine.dao.util.DataSetForUpdate;
import com.ibm.gre.engine.dao.util.DynamicQuery;
import com.ibm.gre.engine.dao.util.OracleSQLUtil;
import com.ibm.gre.engine.dao.util.ParameterObject;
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
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Description: Oracle DAO layer for the utilities.
 * Contains data functionality for generic components.
 *
 *
 */
public class UtilityORADAO extends CommonDAO  implements UtilityDAO{

		/**
		 * The configuration goes to CommonDAO and is read back as the inherited dbConfig field
		 * when exceptions and the DAO factory are built.
		 */
		public UtilityORADAO(DBConfig dbConfig) throws RecordManagerException {
			super(dbConfig);
		}
		
	/**
		*  getExtendedAttributeList
		*  Selects the attribute list for a generic component
		*
		* @param objectDefId (long) id of the definition
		* @return            (RecordManagerRowSet) List of attributes
		* @throws            RecordManagerException
		*/
		public RecordManagerRowSet getExtendedAttributeList(long objectDefId) throws RecordManagerException {
			Connection con = null;
			CallableStatement cs = null;
			RecordManagerRowSet crs = null;
			ResultSet rs = null;
			try {
					con = getConnection();
					// The procedure hands back its rows as a ref cursor in out parameter 2,
					// registered with Oracle's CURSOR type and read back with getObject.
					cs = con.prepareCall("{call OP_GenCmpnt.FetchExtAttrLst (?,?)}");
					cs.setLong(1,objectDefId);
					cs.registerOutParameter(2,oracle.jdbc.OracleTypes.CURSOR);
					cs.execute();
					rs = (ResultSet)cs.getObject(2);
					crs = new RecordManagerRowSet(rs);
					// Moves the row set before its first row so a caller's first next() lands on
					// row one.
					crs.beforeFirst();
			} catch (SQLException e) {
				throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
			} finally {
				DAOUtil.closeResources(rs, cs, con);
			}
			return crs;
		}
		/**
		*  getExtendedList
		*  Selects the components for a generic component
		*
		* @param objectDefId (long) id of the definition
		* @return            (RecordManagerRowSet) List of components
		* @throws            RecordManagerException
		*/
		public RecordManagerRowSet getExtendedList(long objectDefId) throws RecordManagerException {
			Connection con = null;
			CallableStatement cs = null;
			RecordManagerRowSet crs = null;
			ResultSet rs = null;
			try {
					con = getConnection();
					cs = con.prepareCall("{call OP_GenCmpnt.FetchExtLst (?,?)}");
					cs.setLong(1,objectDefId);
					cs.registerOutParameter(2,oracle.jdbc.OracleTypes.CURSOR);
					cs.execute();
					rs = (ResultSet)cs.getObject(2);
					// The row set is built before the finally block closes the cursor, statement
					// and connection.
					crs = new RecordManagerRowSet(rs);
			} catch (SQLException e) {
				throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
			} finally {
				DAOUtil.closeResources(rs, cs, con);
			}
			return crs;
		}
	/**
		*  getExtendedAttributesById
		*  Get all data for a component
		*
		* @param objectDefId (long) Object Definition ID
		* @param objectId    (long) Object ID
		* @return            (RecordManagerRowSet) Data for component
		* @throws            RecordManagerException
		*/
	public RecordManagerRowSet getExtendedAttributesById(long objectDefId, long objectId) throws RecordManagerException {
			log.debug("Getting extended attributes by id: "+objectId);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
					con = getConnection();
					// Parameter order is definition id, then object id, then the out cursor in
					// position 3.
					cs = con.prepareCall("{call OP_GenCmpnt.FetchExtByID (?,?,?)}");
					cs.setLong(1,objectDefId);
					cs.setLong(2,objectId);
					cs.registerOutParameter(3,oracle.jdbc.OracleTypes.CURSOR);
					cs.execute();
					rs = (ResultSet)cs.getObject(3);
					crs = new RecordManagerRowSet(rs);
					// An empty result is reported as a not-found error rather than returned, so
					// callers never see an empty row set from this method.
					if (ValidationUtil.isEmpty(crs)) {
						int errorCode;
						// A switch cannot take a long, so the definition id is narrowed to int.
						// Known negative ids each get their own code, for example -4 gives
						// 1002001, and any other id falls to 1000002.
						switch ((int)objectDefId) {
							case -3  : errorCode=1001001;
									   break;
							case -4  : errorCode=1002001;
									   break;
							case -5  : errorCode=1017001;
									   break;
							case -13 : errorCode=1016001;
									   break;
							case -15 : errorCode=1015001;
									   break;
							case -19 : errorCode=1013001;
									   break;
							case -20 : errorCode=1012001;
									   break;
							case -21 : errorCode=1014001;
									   break;
							case -23 : errorCode=1018001;
									   break;
							case -26 : errorCode=1009001;
									   break;
							default  : errorCode=1000002;
									   break;
						}
						throw new RecordManagerException(errorCode,"Record not found.",
										this.getClass().getName(), 0);
					}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
					DAOUtil.closeResources(rs, cs, con);
				}
			return crs;
		}

		/**
	   *  updateGenericComponent
	   *  Updates a generic component
	   *
	   * @param genCompID      (long)       ID of component
	   * @param genCompDefType (long)       Type of component
	   * @param dataSet        (DataSetForUpdate) Data for update
	   * @throws               RecordManagerException
	   */
		public void updateGenericComponent(long genCompID,long genCompDefType,DataSetForUpdate dataSet)
			  throws RecordManagerException {
			log.debug("updating generic component id: "+genCompID);
			Connection con = null;
			CallableStatement cs = null;
			ResultSet rs = null;
			try {
				con = getConnection();
				// The procedure takes the definition type first and the component id second, the
				// reverse of this method's argument order.
				cs = con.prepareCall("{call OP_GenCmpnt.UpdateExt1  (?,?,?,?)}");
				cs.setLong(1,genCompDefType);
				cs.setLong(2,genCompID);
				// The core and custom parts arrive as prepared strings from DataSetForUpdate and
				// are passed through unchanged.
				cs.setString(3,dataSet.getCoreSet());
				cs.setString(4,dataSet.getCustomSet());
				cs.executeUpdate();
				// CLOB columns are written only after the procedure has updated the row, using the
				// same connection.
				updateCoreClobs(con,genCompID,genCompDefType,dataSet.getClobs()); 
			} catch (SQLException e) {
				throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
			} finally {
				DAOUtil.closeResources(rs, cs, con);
			}
		}
		/**
	   *  insertGenericComponent
	   *  Inserts a generic component
	   *
	   * @param genCompDefType (long)            Type of component
	   * @param dataSet        (DataSetForInsert) Data used for insert
	   * @return               (long)            Id of new component
	   * @throws               RecordManagerException
	   */
		public long insertGenericComponent(long genCompDefType,DataSetForInsert dataSet)
			  throws RecordManagerException {
			log.debug("inserting generic component of type: "+genCompDefType);
			Connection con = null;
			CallableStatement cs = null;
			ResultSet rs = null;
			log.debug("coreFields = "+dataSet.getCoreFields());
			log.debug("customFields = "+dataSet.getCustomFields());
			log.debug("coreValues = "+dataSet.getCoreValues());
			log.debug("customValues = "+dataSet.getCustomValues());
			long id = 0;
			try {
				con = getConnection();
				cs = con.prepareCall("{call OP_GenCmpnt.InsertExt1  (?,?,?,?,?,?)}");
				cs.setLong(1,genCompDefType);
				cs.setString(2,dataSet.getCoreFields());
				cs.setString(3,dataSet.getCoreValues());
				cs.setString(4,dataSet.getCustomFields());
				cs.setString(5,dataSet.getCustomValues());
				// Out parameter 6 returns the id the procedure assigned to the new row.
				cs.registerOutParameter(6,java.sql.Types.BIGINT);
				cs.executeUpdate();
				id = cs.getLong(6);
				// The CLOB writes need the new id, so they can only run after the insert has
				// returned it. The finally block still closes resources after this return.
				updateCoreClobs(con,id,genCompDefType,dataSet.getClobs()); 
				return id;
			} catch (SQLException e) {
				throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
			} finally {
				DAOUtil.closeResources(rs, cs, con);
			}
	   }
	   /**
	    * Writes each entry of clobs, keyed by column name with a String value, into the
	    * definition's core table for the given component. It looks the table and primary key
	    * column up through the component definition DAO. It does nothing when the map is null or
	    * empty.
	    */
	   private void updateCoreClobs(Connection con, long componentId, long definitionId, Map clobs) 
						throws RecordManagerException, SQLException {
			if (clobs != null && clobs.size() > 0) {
				DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
				RecordManagerRowSet defRowSet = factory.getComponentDefinitionDAO().getById(definitionId);
				String custTable = null;
				String pkField = null;
				// Only the first row of the definition lookup is read, for the core table name and
				// the primary key column name.
				if (defRowSet.next()) {
					custTable = defRowSet.getString("CoreTblNm");
					pkField = defRowSet.getString("PKColNm");
				}
				Iterator itr=clobs.keySet().iterator();
				while (itr.hasNext()) {
					String fieldName = (String)itr.next();
					// Each CLOB is written with its own call, so the number of calls equals the
					// number of map entries.
					OracleSQLUtil.updateClob(con,custTable,pkField,fieldName,componentId,(String)clobs.get(fieldName));
				}
			}   
		}
		/**
	   *  insertGenericComponentList
	   *  Inserts a generic component list
	   *
	   * @param definitionId (long)       Type of component
	   * @param dataSetList  (Collection) Collection of DataSetForInsert
	   * @throws             RecordManagerException
	   */
		public void insertGenericComponentList(long definitionId,Collection dataSetList)
			  throws RecordManagerException {
			log.debug("Inserting generic component list of type: "+definitionId);
			Connection con = null;
			CallableStatement cs = null;
			try {
				con = getConnection();
				DataSetForInsert dataSet;
				Iterator itr = dataSetList.iterator();
				// One call statement is prepared and reused for every row. Each row's values are
				// queued with addBatch and sent together by executeBatch.
				cs = con.prepareCall("{call OP_GenCmpnt.InsertExt1  (?,?,?,?,?,?)}");
				while (itr.hasNext()) {
					dataSet = (DataSetForInsert)itr.next();
					log.debug("coreFields = "+dataSet.getCoreFields());
					log.debug("customFields = "+dataSet.getCustomFields());
					log.debug("coreValues = "+dataSet.getCoreValues());
					log.debug("customValues = "+dataSet.getCustomValues());
					cs.setLong(1,definitionId);
					cs.setString(2,dataSet.getCoreFields());
					cs.setString(3,dataSet.getCoreValues());
					cs.setString(4,dataSet.getCustomFields());
					cs.setString(5,dataSet.getCustomValues());
					// Position 6 gets the value 0 instead of an out registration, so no ids are
					// read back for rows inserted this way.
					cs.setInt(6,0);
					cs.addBatch();
				}
				if (cs != null) {
					cs.executeBatch();
				}
			} catch (SQLException e) {
				e.printStackTrace();
				log.debug("state: "+e.getSQLState());
				log.debug("code: "+e.getErrorCode());
				log.debug("msg: "+e.getMessage());
				throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
			} finally {
				DAOUtil.closeResources(cs, con);
	      }
		}

		/**
	   *  deleteGenericComponent
	   *  Deletes a generic component
	   *
	   * @param genCompDefType (long)       Type of component
	   * @param genCompID      (long)       ID of component
	   * @throws               RecordManagerException
	   */
		public void deleteGenericComponent(long genCompDefType,long genCompID) throws RecordManagerException{
			log.debug("Deleting generic component with id: "+genCompID);
			Connection con = null;
			CallableStatement cs = null;
			try {
				con = getConnection();
				// Parameter order is definition type, then component id.
				cs = con.prepareCall("{call OP_GenCmpnt.DeleteExt1 (?,?)}");
				cs.setLong(1,genCompDefType);
				cs.setLong(2,genCompID);
				cs.executeUpdate();
			} catch (SQLException e) {
				throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
			} finally {
					DAOUtil.closeResources(cs, con);
	      }
		}
		/**
	   *  insertComponent
	   *  Inserts a generic component
	   *
	   * @param definitionId    (long) Type of component
	   * @param dataSet         (DataSet) Data used for insert
	   * @param coreTableName   (String) Name of the core table
	   * @param customTableName (String) Name of the custom table
	   * @param pkName          (String) Name of the PK field in the tables
	   * @return                (long)  Id of new component
	   * @throws                RecordManagerException
	   */
		public long insertComponent(long definitionId,DataSet dataSet,
					String coreTableName, String customTableName, String pkName)
			  throws RecordManagerException {
			log.debug("Inserting component definition id: "+definitionId);
			List coreClobs;
			List customClobs;
			Connection con = null;
			long id =0;
			DynamicQuery dq = null;
			try {
				con = getConnection();
				// insert core table
				dq = new DynamicQuery(con, coreTableName);
				
				coreClobs = new ArrayList();
				customClobs = new ArrayList();
				
				List core = dataSet.getCoreFields();				
				// CLOB entries are removed from the core list so the insert carries only ordinary
				// columns. After a removal the index steps back so the next entry is not skipped:
				// for [A, C1, C2, B], removing C1 at index 1 shifts C2 to index 1, and the
				// decrement makes the loop check it next.
				for (int index = 0; index < core.size(); index++) {
					ParameterObject po = (ParameterObject)core.get(index);
					if (po.getType() == Types.CLOB) {
						coreClobs.add(core.remove(index));
						index--;
					}
				}

				dq.setParameters(core);				
				dq.executeInsert();							
				// The new id is read on the same connection right after the core insert, keyed by
				// the definition id.
				id = OracleSQLUtil.getCurrentIdentity(con, definitionId);					
				log.debug("core table - "+coreTableName);
				log.debug("core component inserted - "+id);
				// insert custom table if the component has custom fields
				if (!ValidationUtil.isEmpty(customTableName)) {
					log.debug("component has custom fields"+customTableName+" "+pkName);
					dq = new DynamicQuery(con, customTableName);
					List custom = dataSet.getCustomFields();
					// The same remove-and-step-back scan as for the core list moves the custom
					// CLOB entries aside.
					for (int index = 0; index < custom.size(); index++) {
					   ParameterObject po = (ParameterObject)custom.get(index);
					   if (po.getType() == Types.CLOB) {					  	
						   customClobs.add(custom.remove(index));
						   index--;
					   }
					}
					dq.setParameters(custom);
					dq.setLong(pkName, id);
					dq.executeInsert();													
				}
				
				// CLOB values are written after both rows exist, and entries that are null or have
				// a null value are passed over.
				for (int index = 0; index < coreClobs.size(); index++) {
					ParameterObject po = (ParameterObject)coreClobs.get(index);
					if (po != null && po.getType() == Types.CLOB && po.getValue() != null) {
						OracleSQLUtil.updateClob(con, coreTableName, pkName, 
						   po.getParam(), id, po.getValue().toString());			
					}							
				}
				
				// The custom CLOBs go only to the custom table, and only when that table name is
				// present.
				if (!ValidationUtil.isEmpty(customTableName)) {
					for (int index = 0; index < customClobs.size(); index++) {
					 ParameterObject po = (ParameterObject)customClobs.get(index);
					 if (po != null && po.getType() == Types.CLOB && po.getValue() != null) {
					   OracleSQLUtil.updateClob(con, customTableName, pkName, 
						   po.getParam(), id, po.getValue().toString());			
					 }
					}	
				}
				
			} catch (SQLException e) {
			  e.printStackTrace();
				throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
			} finally {
				dq = null;
				// Only the connection is closed here.
				DAOUtil.closeResources(con);
			}
			log.debug("custom component inserted "+id);			
			return id;			
		}
		
		
		/**
	   *  updateComponent
	   *  Updates a component
	   *
	   * @param componentID     (long) ID of component
	   * @param dataSet         (DataSet) Data used for update
	   * @param coreTableName   (String) Name of the core table
	   * @param customTableName (String) Name of the custom table
	   * @param pkName          (String) Name of the PK field in the tables
	   * @throws                RecordManagerException
	   */

		public void updateComponent(long componentID, DataSet dataSet, 
									String coreTableName, String customTableName,
									String pkName)
			  throws RecordManagerException {
			log.debug("Updating component with id: "+componentID);
			
			Connection con = null;
			PreparedStatement ps = null;			
			DynamicQuery dq = null;
			
			try {				
				con = getConnection();
				dq = new DynamicQuery(con, coreTableName);
				List core = dataSet.getCoreFields();
				dq.setParameters(core);
				// The update is limited to the row whose pkName column equals componentID, bound
				// as BIGINT.
				dq.addWhereParam(pkName, new Long(componentID), Types.BIGINT);
				int status = dq.executeUpdate();
				// A count of zero means no core row matched the id. This is reported with the
				// FPC_CAN_NOT_BE_UPDATED code rather than ignored.
				if (status == 0) {
					throw new RecordManagerException(DAOLayerErrors.FPC_CAN_NOT_BE_UPDATED,"FPC_CAN_NOT_BE_UPDATED",
							this.getClass().getName(),
							2);
				}
				log.debug("after core");
				
				List custom = dataSet.getCustomFields();
				// The custom table is updated only when there are custom fields, using the same
				// key column and id as the core table.
				if (custom.size() > 0) {
					dq = new DynamicQuery(con, customTableName);
					dq.setParameters(custom);
					dq.addWhereParam(pkName, new Long(componentID), Types.BIGINT);
					dq.executeUpdate();
					status = dq.executeUpdate();
					if (status == 0) {
						throw new RecordManagerException(DAOLayerErrors.FPC_CAN_NOT_BE_UPDATED,"FPC_CAN_NOT_BE_UPDATED",
								this.getClass().getName(),
								2);
					}					
				}

			} catch (SQLException e) {
				throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
			} finally {
				dq = null;
				// Only the connection is closed here, and the ps variable is never assigned.
				DAOUtil.closeResources(con);
			}
		}

}
