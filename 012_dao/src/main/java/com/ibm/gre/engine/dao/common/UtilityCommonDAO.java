/*
 * Shared JDBC helpers for a utility DAO: each *Impl method takes a stored-procedure call string,
 * binds positional parameters and either wraps the result in a RecordManagerRowSet or returns a
 * generated id. Every method opens its own connection through getConnection, turns any
 * SQLException into a RecordManagerException carrying dbConfig, and closes its JDBC resources in
 * finally through DAOUtil.closeResources. Generic-component inserts and updates write CLOB fields
 * in a second step on the same connection, after looking up the core table and key column from the
 * component definition. insertComponent and updateComponent build SQL with DynamicQuery, writing
 * the core table first and then an optional custom table keyed on the same id. The public abstract
 * methods at the end are left for subclasses to implement.
 */
package com.ibm.gre.engine.dao.common;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.UtilityDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DataSet;
import com.ibm.gre.engine.dao.util.DataSetForInsert;
import com.ibm.gre.engine.dao.util.DataSetForUpdate;
import com.ibm.gre.engine.dao.util.DynamicQuery;
import com.ibm.gre.engine.dao.util.SQLServerSQLUtil;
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
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

//this class is an abstract base class for the UtilityDAO
//common implemented methods only
public abstract class UtilityCommonDAO extends CommonDAO implements UtilityDAO
{
	/**
	 * Passes the configuration to CommonDAO; the inherited dbConfig is what every error path below
	 * hands to RecordManagerException.
	 */
	public UtilityCommonDAO(DBConfig cfg) throws RecordManagerException 
	{
		super(cfg);		
	}
	
	/**
	 * Binds defId as the call's only parameter, runs it, and wraps its first result set in a
	 * rowset positioned before the first row. The wrapper is built inside the try, before finally
	 * closes rs, cs and con.
	 */
	public RecordManagerRowSet getExtendedAttributeListImpl(String query , long defId) throws RecordManagerException
	{
        log.debug("Get extended attrib list for object def ID - "+defId ); 
        log.debug ("using stored procedure "+query); 
        Connection con = null;
        CallableStatement cs= null;
       	RecordManagerRowSet crs =null;
       	ResultSet rs = null;
   		
		try
		{
          	con = this.getConnection();
           	cs = con.prepareCall(query);
            cs.setLong(1, defId);
			cs.execute();
			rs = cs.getResultSet();
			
		 	//wrap the result set in a rowset
		 	crs = new RecordManagerRowSet(rs);
			// Resets the cursor so the caller's first next() lands on the first row.
			crs.beforeFirst();
		}
		catch (SQLException e)
		{		
			// Any SQL failure reaches the caller as a RecordManagerException with the class name
			// and dbConfig; the finally block still releases rs, cs and con.
			throw new RecordManagerException( getClass().getName(),e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(rs,cs, con);
		}
		
		return crs;

	}

	/**
	 * Same call pattern as getExtendedAttributeListImpl, but without debug logging and without
	 * beforeFirst, so the rowset keeps whatever cursor position its constructor leaves.
	 */
	public RecordManagerRowSet getExtendedListImpl(String query , long defId) throws RecordManagerException
	{
        Connection con = null;
        CallableStatement cs= null;
       	RecordManagerRowSet crs =null;
       	ResultSet rs = null;
   		
		try
		{
          	con = this.getConnection();
           	cs = con.prepareCall(query);
            cs.setLong(1, defId);
			cs.execute();
			rs = cs.getResultSet();
		 	//wrap the result set in a rowset
		 	crs = new RecordManagerRowSet(rs);
		}
		catch (SQLException e)
		{	
			throw new RecordManagerException( getClass().getName(),e, dbConfig);
		}
		finally
		{			
			DAOUtil.closeResources(rs,cs, con);
		}		
		return crs;
	}

	/**
	 * Binds defId then id, runs the call as a query and treats an empty rowset as "record not
	 * found", choosing the error code from defId. A non-empty rowset is returned as built.
	 */
	public RecordManagerRowSet getExtendedAttributesByIdImpl(String query,long defId, long id) throws RecordManagerException
	{
        log.debug("Getting extended attributes by id: "+id  ); 
        Connection con = null;
        CallableStatement cs= null;
       	RecordManagerRowSet crs =null;
       	ResultSet rs = null;
 			
		try
		{
          	con = this.getConnection();
           	cs = con.prepareCall(query);
            cs.setLong(1, defId);
            cs.setLong(2, id);
		// executeQuery, unlike the execute calls above, requires the call to produce a result set.
		rs =cs.executeQuery();
		 	//wrap the result set in a rowset
		 	crs = new RecordManagerRowSet(rs);	 	
		 					

			//trigger exception from here if rowset is empty
		 	if (ValidationUtil.isEmpty(crs))
		 	{
		 		// error code depends on the object definition type
		 		int errorCode = 1000002;
		 		// defId is cast to int before matching; any value not listed keeps the default
		 		// 1000002. Example: defId -4 gives 1002001, while defId 7 gives 1000002.
		 		switch ((int)defId)
		 		{
		 			case -15:
		 				errorCode = 1015001;
		 			break;
		 			case -21:
		 				errorCode = 1014001;
		 			break;	
		 			case -4:
		 				errorCode = 1002001;
		 			break;	
		 			case -3:
		 				errorCode = 1001001;
		 			break;	
		 			case -5:
		 				errorCode = 1017001;
		 			break;	
		 			case -19:
		 				errorCode =  1013001;
		 			break;	
		 			case -26:
		 				errorCode =  1009001;		 			
		 			break;
		 			case -20:
		 				errorCode =  1012001;		 			
		 			break;
		 			case -13:
		 				errorCode =  1016001;		 			
		 			break;			 			 			
		 			case -23:
		 				errorCode =  1018001;		 			
		 			break;		 				 			 			
		 		}
		 		
		 	
		 		// The thrown exception carries the chosen code and severity 0; finally still
		 		// closes rs, cs and con before it leaves the method.
		 		throw new RecordManagerException(errorCode ,"Record not found.", getClass().getName(), 0);
		 	}			
		}
		catch (SQLException e)
		{			
			throw new RecordManagerException( getClass().getName(),e, dbConfig);
		}
		finally
		{		
			DAOUtil.closeResources(rs,cs, con);
		}		
		return crs;
	}

	/**
	 * Binds the definition type, then the id, then the core and custom set strings from the
	 * DataSetForUpdate. CLOB fields are written afterwards on the same connection, inside the same
	 * try, so a CLOB failure also surfaces as RecordManagerException.
	 */
	public void updateGenericComponentImpl(String query, long id, long genCompDefType, DataSetForUpdate dataSet) throws RecordManagerException
	{       
		log.debug("updating generic component id: " + id);
		log.debug("using stored procedure - "+ query); 
        
        Connection con = null;        
        CallableStatement cs= null;
       	ResultSet rs = null;
		try
		{
          	con = this.getConnection();
           	cs = con.prepareCall(query);
           cs.setLong(1,genCompDefType);
            cs.setLong(2,id);
            cs.setString(3,dataSet.getCoreSet());
            cs.setString(4,dataSet.getCustomSet());
            
            cs.executeUpdate();
            updateCoreClobs(con,id,genCompDefType,dataSet.getClobs()); 
		}
		catch (SQLException e)
		{	
			throw new RecordManagerException( getClass().getName(),e, dbConfig);
		}
		finally
		{	
			DAOUtil.closeResources(rs,cs, con);
		}
	}	


	/**
	 * Binds the definition type and the four field/value strings, then reads the new id from
	 * output parameter 6. The returned id is also the key used to write the data set's CLOB
	 * fields.
	 */
	public long insertGenericComponentImpl(String query, long genCompDefType, DataSetForInsert dataSet) throws RecordManagerException
	{
			log.debug("inserting generic component of type: " + genCompDefType);
			log.debug("using stored procedure - " + query); 
	
	        Connection con = null;        
	        CallableStatement cs= null;
	       	ResultSet rs = null;
			long id = 0;
			try
			{			
				log.debug("coreFields = " + dataSet.getCoreFields());
			    log.debug("customFields = " + dataSet.getCustomFields());
			    log.debug("coreValues = " + dataSet.getCoreValues());
			    log.debug("customValues = " + dataSet.getCustomValues());
			    con = this.getConnection();
				cs = con.prepareCall(query);
          		cs.setLong(1,genCompDefType);
          		cs.setString(2,dataSet.getCoreFields());
          		cs.setString(3,dataSet.getCoreValues());
          		cs.setString(4,dataSet.getCustomFields()); 
          		cs.setString(5,dataSet.getCustomValues()); 
		        
                // Parameter 6 must be registered as BIGINT before execute for getLong(6) to return
                // the generated id.
                cs.registerOutParameter(6, Types.BIGINT);
		        cs.execute(); 
		        
                 // The id is read before updateCoreClobs because the CLOB updates locate their row
                 // by it.
                 id = cs.getLong(6);
                 updateCoreClobs(con,id,genCompDefType,dataSet.getClobs());
			}
			catch (SQLException e)
			{
				throw new RecordManagerException(getClass().getName(),e, dbConfig);
			}
			finally
			{		
				DAOUtil.closeResources(rs,cs, con);
			}
			return id;
		   }
   
	/**
	 * Does nothing for a null or empty map. Otherwise it reads CoreTblNm and PKColNm from the
	 * first row of the component definition for definitionId, then for each map entry updates the
	 * column named by the key with the entry's value in the row whose key column equals id.
	 */
	private void updateCoreClobs(Connection con, long id, long definitionId, Map clobs) throws RecordManagerException,SQLException
	  {
		if(clobs != null && clobs.size()>0)
		{
			DAOFactory df = DAOFactory.getDAOFactory(dbConfig);
			RecordManagerRowSet tables = df.getComponentDefinitionDAO().getById(definitionId);
			String custTable=null;
			String pkField=null;
			if(tables.next())
			{
				custTable = tables.getString("CoreTblNm");
				pkField = tables.getString("PKColNm");
			}
			Iterator itr = clobs.keySet().iterator();
			while(itr.hasNext())
			{
				// Keys and values are cast to String, so a map holding other types fails here with
				// ClassCastException.
				String fieldName = (String)itr.next();
				SQLServerSQLUtil.updateClob(con, custTable, pkField,fieldName,id, (String)clobs.get(fieldName));
			}
		}
	  }
	   
	    
		/**
		 * Prepares the call once and adds one batched call per element, then runs them all with a
		 * single executeBatch. Every element must be a DataSetForInsert.
		 */
		public void insertGenericComponentListImpl(String query, long definitionId, Collection dataSetList) throws RecordManagerException {
				log.debug("Inserting generic component list of type: " + definitionId);
				Connection con = null;
				CallableStatement cs = null;
				try {
					con = this.getConnection();
			
		    Iterator itr = dataSetList.iterator();
			 cs = con.prepareCall(query);
			while(itr.hasNext())
			{
				DataSetForInsert dataSet = (DataSetForInsert)itr.next();
				log.debug("coreFields = " + dataSet.getCoreFields());
			    log.debug("customFields = " + dataSet.getCustomFields());
			    log.debug("coreValues = " + dataSet.getCoreValues());
			    log.debug("customValues = " + dataSet.getCustomValues());
			    // Clearing first keeps one element's bindings from carrying over into the next
			    // batched call.
			    cs.clearParameters();
          		cs.setLong(1,definitionId);
          		cs.setString(2,dataSet.getCoreFields());
          		cs.setString(3,dataSet.getCoreValues());
          		cs.setString(4,dataSet.getCustomFields()); 
          		cs.setString(5,dataSet.getCustomValues()); 
		        
		        // Position 6 is bound as an input of 0 rather than registered as output, so no
		        // generated ids come back from the batch.
		        cs.setInt(6, 0);
		        cs.addBatch();
			}
			if(cs != null)
			{
				cs.executeBatch();
			}
				}
				catch (SQLException e) {
			// The SQL state, vendor code and message are logged before the exception is wrapped.
			e.printStackTrace();
			log.debug("state: "+e.getSQLState());
			log.debug("code: "+e.getErrorCode());
			log.debug("msg: "+e.getMessage());
			
			throw new RecordManagerException(getClass().getName(),e, dbConfig);
		}
		finally
		{		
			DAOUtil.closeResources(cs, con);
		}
	   }

	/**
	 * Binds the definition type, then the component id; the update count is not checked, so a call
	 * that matches no row returns normally.
	 */
	public void deleteGenericComponentImpl(String query, long genCompDefType,long genCompID) throws RecordManagerException
	{
		   log.debug("Deleting generic component with id: " + genCompID);
		   log.debug("delete using stored procedure " + query); 
	        
	        Connection con = null;        
	        CallableStatement cs= null;
			try
			{
	          	con = this.getConnection();
	           	cs = con.prepareCall(query);
	           	cs.setLong(1,genCompDefType);
	            cs.setLong(2,genCompID);
	          cs.executeUpdate();
			}
			catch (SQLException e)
			{					
				throw new RecordManagerException( getClass().getName(),e, dbConfig);
			}
			finally
			{
				DAOUtil.closeResources(cs, con);
			}
	}

	/**
	 * Inserts the core row from the data set's core fields, reads its identity value with
	 * getCurrentIdentity on the same connection, then, if a custom table is named, inserts the
	 * custom row with pkName set to that id. The identity value is returned.
	 */
	public long insertComponent(long definitionId,
						DataSet dataSet,
						String coreTableName,
						String customTableName,
						String pkName) throws RecordManagerException
	
	{
		log.debug("Inserting component definition id: " + definitionId);

		Connection con = null;				// connection to the DB
		PreparedStatement ps = null;			// prepared statement
		long id = 0;					// id of inserted element
		DynamicQuery dq = null;

		try
		{
			con = this.getConnection();
			
			//construct the SQL statement
			dq = new DynamicQuery(con, coreTableName);

			List core = dataSet.getCoreFields();
			dq.setParameters(core);

			//execute the SQL statement
			dq.executeInsert();

			
					//get the id of the inserted element
					log.debug("Component Type -3");
					// The identity is read right after the core insert on the same connection,
					// before any other statement runs on it.
					id = SQLServerSQLUtil.getCurrentIdentity(con, definitionId);
					log.debug("ID returned from ID function " + id);

	
			

			// A customTableName that ValidationUtil judges empty skips the custom insert, and only
			// the core row exists for the returned id.
			if (!ValidationUtil.isEmpty(customTableName))
			{
				
				dq = new DynamicQuery(con, customTableName);
				List custom = dataSet.getCustomFields();	
				dq.setParameters(custom);
				// Set after setParameters, so the custom row's key column holds the core row's
				// identity and links the two rows.
				dq.setLong(pkName, id);
				//execute the SQL statement
				dq.executeInsert();
				
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			throw new RecordManagerException(getClass().getName(),e, dbConfig);
		}
		finally
		{
			//release resources
          
			dq = null;
			DAOUtil.closeResources(con);
		}

		return id;
	}

	/**
	 * Updates the core row whose pkName column equals componentID, then the custom row if there
	 * are custom fields. If the core update touches zero rows, it throws FPC_CAN_NOT_BE_UPDATED
	 * with severity 2 before the custom table is touched.
	 */
	public void updateComponent(long componentID,
						DataSet dataSet,
						String coreTableName,
						String customTableName,
						String pkName) throws RecordManagerException
	{
		log.debug("Updating component with id: " + componentID);


		Connection con = null;				// connection to the DB
		
		PreparedStatement ps = null;			// prepared statement
		DynamicQuery dq = null;
		try
		{
			
			con = this.getConnection();
			
			dq = new DynamicQuery(con, coreTableName);
			List core = dataSet.getCoreFields();			
			dq.setParameters(core);
			// Converts componentID to a Long with the same value, for example 42 to "42" to 42L,
			// and binds it as BIGINT.
			dq.addWhereParam(pkName, Long.valueOf(String.valueOf(componentID)),java.sql.Types.BIGINT);
			//execute the SQL statement
			if (dq.executeUpdate()==0)
			{
				 throw new RecordManagerException(DAOLayerErrors.FPC_CAN_NOT_BE_UPDATED,"FPC_CAN_NOT_BE_UPDATED", getClass().getName(), 2);
			}
			log.debug("after core");
			List custom = dataSet.getCustomFields();	
			// The custom step depends on the number of custom fields, not on customTableName as in
			// insertComponent.
			if (custom.size()>0)
			{
				dq = new DynamicQuery(con, customTableName);
				dq.setParameters(custom);
	
				dq.addWhereParam(pkName, Long.valueOf(String.valueOf(componentID)),java.sql.Types.BIGINT);
				dq.executeUpdate();
				//execute the SQL statement
				if (dq.executeUpdate()==0)
				{
					 throw new RecordManagerException(DAOLayerErrors.FPC_CAN_NOT_BE_UPDATED,"FPC_CAN_NOT_BE_UPDATED", getClass().getName(), 2);
				}	
			}
		}
		catch (SQLException e)
		{			
			throw new RecordManagerException(getClass().getName(),e, dbConfig);
		}
		finally
		{
			dq = null;
			DAOUtil.closeResources(con);
		}
	}

	/**
	 * Each public entry point below takes the same arguments as its *Impl counterpart without the
	 * call string; subclasses implement them.
	 */
	public abstract RecordManagerRowSet getExtendedAttributeList(long defId)  throws RecordManagerException; 
	
	public abstract RecordManagerRowSet getExtendedList(long defId) throws RecordManagerException; 
	 
	public abstract RecordManagerRowSet getExtendedAttributesById(long defId, long id)  throws RecordManagerException;
	
	public abstract void updateGenericComponent(long id, long genCompDefType, DataSetForUpdate dataSet)  throws RecordManagerException;
	
	public abstract long insertGenericComponent(long genCompDefType, DataSetForInsert dataSet)  throws RecordManagerException;
	
	public abstract void deleteGenericComponent( long genCompDefType,long genCompID)  throws RecordManagerException;
	
	public abstract void insertGenericComponentList(long definitionId, Collection dataSetList) throws RecordManagerException;
}
