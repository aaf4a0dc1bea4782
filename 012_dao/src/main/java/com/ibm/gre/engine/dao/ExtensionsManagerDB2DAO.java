/*
 * Stores and reads listener extension records in DB2, and update writes them into TS_MACRO keyed
 * by MACROID. Each method opens its own connection through the inherited getConnection, runs one
 * statement or stored procedure call, and passes its resources to DAOUtil.closeResources in a
 * finally block. Lookups copy their result set into a RecordManagerRowSet before that cleanup. add
 * returns the identity value generated by its insert, delete reports a missing row as
 * EXTENSION_NOT_FOUND, and update builds its SET list from whichever arguments are present. Any
 * SQLException is rethrown as a RecordManagerException carrying the class name and dbConfig.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DB2SQLUtil;
import com.ibm.gre.engine.dao.util.SQLStatements;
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
import java.util.ArrayList;

/**
 * Database 2 (DB2) implementation.
 *
 */
public class ExtensionsManagerDB2DAO extends CommonDAO implements ExtensionsManagerDAO {
	
	/**
	 * Class constructor passing in the database configuration.
	 * @param dbConfig - database configuration.
	 * @throws RecordManagerException
	 */
	public ExtensionsManagerDB2DAO(DBConfig dbConfig)throws RecordManagerException
	{
		super(dbConfig);
	}

    /**
     * Add a listener extensions 
     * @param className
     * @param compDefID
     * @param macroEnabled
     * @param executionOrder
     * @throws RecordManagerException
     */
    public long add(String className, long compDefID, int macroEnabled, int executionOrder)throws RecordManagerException
    {

	        // Starts at 0 but is returned only after the identity has been read, because any
	        // failure throws instead of reaching the return.
	        long listenerID = 0;
	        Connection con = null;
	        PreparedStatement ps = null;
	        
	        log.debug(new StringBuffer("Adding listener: " + className + " " + compDefID + " " + macroEnabled + " " + executionOrder));
	        
	        try 
	        {
	            con  = getConnection();			
	            ps = con.prepareStatement(SQLStatements.EXTENSIONS_INSERT);

	            // The bind order must match the placeholders of SQLStatements.EXTENSIONS_INSERT:
	            // class name, component definition id, enabled flag, then execution order.
	            ps.setString(1,className );
	            ps.setLong(2,compDefID );
	            ps.setInt(3, macroEnabled);
	            ps.setInt(4,executionOrder);
	            
	            ps.executeUpdate();
	            
	            // The generated id is taken from the same connection, after the insert and before
	            // the finally block releases that connection.
	            listenerID = DB2SQLUtil.getCurrentIdentity(con);
	        }
	        catch(SQLException e) 
	        {
	            throw new RecordManagerException(this.getClass().getName(),e,this.dbConfig); 
	        } 
	        finally 
	        {
	            DAOUtil.closeResources(ps, con);
	        }

	         return listenerID;
	        
    }
    
    /**
     * delete the indicated listener
     * @param listenerID
     * @throws RecordManagerException
     */
    public void delete(long listenerID)throws RecordManagerException
    {

        Connection con = null;
        PreparedStatement ps = null;
        
        log.debug(new StringBuffer("Delete listener: " + listenerID));
        
        try 
        {
            con  = getConnection();			
            ps = con.prepareStatement(SQLStatements.EXTENSIONS_DELETE);

            ps.setLong(1, listenerID);
            
            // A zero update count means no row had this id. The resulting RecordManagerException
            // is not an SQLException, so it skips the catch and reaches the caller, with resources
            // still released in finally.
            if (ps.executeUpdate() == 0){
                throw new RecordManagerException(DAOLayerErrors.EXTENSION_NOT_FOUND,"EXTENSION_NOT_FOUND",this.getClass().getName(),0);
            } 
        }
        catch(SQLException e) 
        {
            throw new RecordManagerException(this.getClass().getName(),e,this.dbConfig); 
        } 
        finally 
        {
            DAOUtil.closeResources(ps, con);
        }     
    }
    
    /**
     * fetch a listener extension by the listener id
     * @param listenerID
     * @return RowSet with the listener extension
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getByID(long listenerID)throws RecordManagerException
    {
    	log.debug(new StringBuffer("Get extension by extension id: ").append(listenerID).toString());    		

        Connection con = null;
        CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;						
        try 
        {

            con = getConnection();
 
            // Uses JDBC escape syntax for the call, and the procedure's rows are read through
            // getResultSet after execute. An unknown id is not turned into an error here, so the
            // caller can receive an empty row set.
            cs = con.prepareCall("{call TS_Macro_FetchByID(?)}");
            cs.setLong(1, listenerID);
            cs.execute();

			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);
        }
        catch(SQLException e) 
        {
            throw new RecordManagerException(this.getClass().getName(),e,this.dbConfig); 
        } 
        finally 
        {
            DAOUtil.closeResources(rs, cs, con);
        }
                
         return crs;
    }
    
    /**
     * fetch all the listener extensions
     * @return RowSet with all listener extensions
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getList()throws RecordManagerException
    {
    	log.debug("Get extensions list");    		

        Connection con = null;
        CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;						
        try 
        {

            con = getConnection();
 
            // Takes no parameters; the procedure's whole result set is copied into the returned
            // row set.
            cs = con.prepareCall("{call TS_Macro_FetchLst}");
            cs.execute();

			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);
        }
        catch(SQLException e) 
        {
            throw new RecordManagerException(this.getClass().getName(),e,this.dbConfig); 
        } 
        finally 
        {
            DAOUtil.closeResources(rs, cs, con);
        }
                
         return crs;
    }
    
    /**
     * fetch a list of listeners tied to a specific component definition 
     * @param compDefID
     * @return RowSet with the listeners of the component definition
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getListByCompDef(long compDefID)throws RecordManagerException
    {

    	log.debug(new StringBuffer("get listeners for comp def: " + compDefID));    		

        Connection con = null;
        PreparedStatement ps = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;						
        try 
        {
            con = getConnection();			
            ps = con.prepareStatement(SQLStatements.EXTENSIONS_GETBYCOMPDEF);

            ps.setLong(1, compDefID);
            // The result of executeQuery is discarded; getResultSet then returns that same current
            // result.
            ps.executeQuery();
            
			rs = ps.getResultSet();
			crs = new RecordManagerRowSet(rs);
				           
        }
        catch(SQLException e) 
        {
            throw new RecordManagerException(this.getClass().getName(),e,this.dbConfig); 
        } 
        finally 
        {
            DAOUtil.closeResources(rs, ps, con);
        }     
         
        return crs;
        
    }
    
    /**
     * update a listener definition
     * @param listenerID
     * @param className
     * @param compDefID
     * @param macroEnabled
     * @param executionOrder
     * @throws RecordManagerException
     */
    public void update(long listenerID, String className, Long compDefID, Integer macroEnabled, Integer executionOrder)throws RecordManagerException 
    {
    	log.debug(new StringBuffer("Updating extension: ").append(listenerID).append(" ").append(className).append(" ").append(compDefID).append(" ").append(macroEnabled).toString());

        Connection con = null;
        PreparedStatement ps = null;
        
        try 
        {
            con = getConnection();
            
            
            String sql = "UPDATE TS_MACRO SET";
            
			// Collects one assignment per supplied argument; a null wrapper, or an empty
			// className, leaves that column at its stored value.
			ArrayList params = new ArrayList();
            int x = 0;
            
			if(!ValidationUtil.isEmpty(className)){
				params.add("MACRONM=?");
            }
            if(compDefID != null){
                params.add("FLPLNCMPNTDEFID=?");
            }
            if(macroEnabled != null){
                params.add("MACROENABLED=?");
            }
            if(executionOrder != null){
                params.add("EXECORDERNO=?");
            }

            // Joins the assignments with commas, with none after the last. Example: className
            // "com.x.L", compDefID null, macroEnabled 1 and executionOrder null give "UPDATE
            // TS_MACRO SET MACRONM=?, MACROENABLED=? WHERE MACROID = ?".
            for(x=0; x<params.size();x++){
                sql = sql + " " + params.get(x);
            
                if(x < (params.size() -1)){
                    sql = sql + ",";
                }
            }
            sql = sql + " WHERE MACROID = ?";
            
            ps = con.prepareStatement(sql);
            
            log.debug("SQL " + sql);
             
            // Placeholders are numbered from 1 and bound using the same tests, in the same order,
            // that built the SET list, so each value lands on its column. In the example,
            // className is bound to 1, macroEnabled to 2 and listenerID to 3. Both blocks must
            // change together when a column is added.
            x = 1;
            
			if(!ValidationUtil.isEmpty(className)){
                ps.setString(x++, className);
            }
            if(compDefID != null){
				ps.setLong(x++,compDefID.longValue());
            }
            if(macroEnabled != null){
                ps.setInt(x++,macroEnabled.intValue());
            }
            if(executionOrder != null){
                ps.setInt(x++,executionOrder.intValue());
            }
            // The id always takes the last index, matching the WHERE clause appended after the SET
            // list.
            ps.setLong(x++, listenerID);
            
			// TODO check the update count to make sure that an update took place
			ps.executeUpdate();
                                                            
        }
        catch(SQLException e) 
        {
			throw new RecordManagerException(this.getClass().getName(),e,this.dbConfig);             
        } 
        finally 
        {
            // No result set is opened for an update, so null fills its slot.
            DAOUtil.closeResources(null, ps, con);
        }
    }
    
    /**
     * fetch the listener extension by name
     * @param className
     * @return RowSet with the extension
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getByName(String className)throws RecordManagerException
    {
    	log.debug(new StringBuffer("Get extension by component name: ").append(className).toString());    		

        Connection con = null;
        CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;						
        try 
        {

            con = getConnection();
 
            // The class name is the call's single IN parameter; rows come back through the call's
            // result set, as in getByID.
            cs = con.prepareCall("{call TS_Macro_FetchByNm(?)}");
            cs.setString(1, className);
            cs.execute();

			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);
        }
        catch(SQLException e) 
        {
            throw new RecordManagerException(this.getClass().getName(),e,this.dbConfig); 
        } 
        finally 
        {
            DAOUtil.closeResources(rs, cs, con);
        }
                
         return crs;
    }
    
    
}
