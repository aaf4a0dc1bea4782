/*
 * Stores and reads extension rows. add and update write the TS_MACRO table with prepared SQL, and
 * add then reads back the new identity. delete does the same and fails when nothing matched.
 * getByID, getList and getByName call stored procedures, while getListByCompDef runs a prepared
 * query. Each method opens its own connection through getConnection and wraps any SQLException in
 * a RecordManagerException carrying the class name and dbConfig. Each builds its row set before
 * its finally block closes the result set, statement and connection, so calls share no state
 * beyond what the superclass holds.
 */
package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.ExtensionsManagerDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.SQLServerSQLUtil;
import com.ibm.gre.engine.dao.util.SQLStatements;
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
import java.util.ArrayList;

/**
 * Extensions Manager SQL Database Access Object Extended class that has
 * SQL Server database specific methods implemented
 * 
 */
public class ExtensionsManagerSQLDAO extends CommonDAO implements ExtensionsManagerDAO {
    
    /**
     * Constructor
     * @param dbConfig The DBConfig representing the database
     * @throws RecordManagerException
     */
    public ExtensionsManagerSQLDAO(DBConfig dbConfig) throws RecordManagerException {
        super(dbConfig);      
    }     
    /* (non-Javadoc)
     * @see com.ibm.gre.engine.dao.ExtensionsManagerDAO#add(java.lang.String, long, int, int)
     */
    public long add(String className, long fplnCompDefID, int enabled, int execOrder) throws RecordManagerException {
        log.debug("Adding listener: " + className + " " + fplnCompDefID + " " + enabled + " " + execOrder);
        
        // Stays 0 only if the insert never finishes, and in that case an exception is thrown, so a
        // successful call returns the identity read below.
        long extensionID = 0;
        
        Connection con = null;
        PreparedStatement ps = null;
        
        try {
            con = getConnection();
            ps = con.prepareStatement(SQLStatements.EXTENSIONS_INSERT);
            ps.setString(1, className);
            ps.setLong(2, fplnCompDefID);
            ps.setInt(3, enabled);
            ps.setInt(4, execOrder);
            ps.executeUpdate();                     
            // The identity is read on the same connection that ran the insert, before the finally
            // block closes it. If this read fails, the inserted row stays but its ID is not
            // returned.
            extensionID = SQLServerSQLUtil.getCurrentIdentity(con, fplnCompDefID);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
        } finally {
            // Closes the statement and connection whether the insert succeeded or threw.
            DAOUtil.closeResources(ps, con);
        }
        
        return extensionID;
    }
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.ExtensionsManagerDAO#delete(long)
	 */
	public void delete(long extensionID) throws RecordManagerException {
		 log.debug("Delete listener: " + extensionID);
	        
	        Connection con = null;
	        PreparedStatement ps = null;
	        
	        try {
	            con = getConnection();
	            ps = con.prepareStatement(SQLStatements.EXTENSIONS_DELETE);
	            ps.setLong(1, extensionID);
	            
	            // A count of zero means no extension had this ID. The RecordManagerException
	            // raised here is not an SQLException, so it passes the catch below unchanged with
	            // code EXTENSION_NOT_FOUND, while finally still closes the resources.
	            if (ps.executeUpdate() == 0) {
	            	throw new RecordManagerException(DAOLayerErrors.EXTENSION_NOT_FOUND,
	            			"EXTENSION_NOT_FOUND", this.getClass().getName(), 0);
	            }
	        } catch (SQLException e) {
	            throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
	        } finally {
	            DAOUtil.closeResources(ps, con);
	        } 
	}
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.ExtensionsManagerDAO#getByID(long)
	 */
	public RecordManagerRowSet getByID(long extensionID) throws RecordManagerException {
		 log.debug("Get extension by extension id: " + extensionID);
	        
	        Connection con = null;
	        CallableStatement cs = null;
	        RecordManagerRowSetSQL crs = null;
	        ResultSet rs = null;    
	                
	        try {
	            con = getConnection();
	            cs = con.prepareCall("{call TS_Macro_FetchByID(?)}");
	            cs.setLong(1, extensionID);
	            // The boolean/result of executeQuery is not used; the rows are taken from
	            // getResultSet on the next line instead.
	            cs.executeQuery();                              
	            rs = cs.getResultSet();            
	            // The row set is built here, inside the try, because the finally block closes rs
	            // right after.
	            crs = new RecordManagerRowSetSQL(rs);
	            
	        } catch (SQLException e) {
	            throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
	        } finally {
	            DAOUtil.closeResources(rs, cs, con);
	        }	        
	        
	        return crs;
	}
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.ExtensionsManagerDAO#getList()
	 */
	public RecordManagerRowSet getList() throws RecordManagerException {
		log.debug("Get extensions list");
		
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();            
			// The procedure takes no parameters, so nothing is bound before executing.
			cs = con.prepareCall("{call TS_Macro_FetchLst}");
			cs.executeQuery();
			rs = cs.getResultSet();            
			crs = new RecordManagerRowSetSQL(rs);
			
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		
		return crs;
	}
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.ExtensionsManagerDAO#getListByCompDef(long)
	 */
	public RecordManagerRowSet getListByCompDef(long filePlanCompDefinition) throws RecordManagerException {
		log.debug("get listeners for comp def: " + filePlanCompDefinition);
		
		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			ps = con.prepareStatement(SQLStatements.EXTENSIONS_GETBYCOMPDEF);
			ps.setLong(1, filePlanCompDefinition);
			ps.executeQuery();
			rs = ps.getResultSet();            
			crs = new RecordManagerRowSetSQL(rs);
			
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		}
		
		return crs;
	}
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.ExtensionsManagerDAO#update(long, java.lang.String, java.lang.Long, java.lang.Integer, java.lang.Integer)
	 */
	public void update(long extensionID, String className, Long fplnCompDefID, Integer enabled, Integer execOrder) throws RecordManagerException {
		log.debug("Updating extension: " + extensionID + " " + className + " " + fplnCompDefID + " " + enabled);
		
		Connection con = null;
		PreparedStatement ps = null;		       
		
		try {
			con = getConnection();  
			
			// The SET list is built only from the arguments supplied. For example, className "a.B"
			// and enabled 1, with the others null, give "UPDATE TS_MACRO SET MACRONM=?,
			// MACROENABLED=? WHERE MACROID = ?".
			String sql = "UPDATE TS_MACRO SET";
			ArrayList params = new ArrayList();
			
			// An empty or null className counts as not supplied, so the stored name cannot be set
			// to an empty value through this method.
			if (!ValidationUtil.isEmpty(className)) {
				params.add("MACRONM=?");				
			}
			
			if (fplnCompDefID != null) {				
				params.add("FLPLNCMPNTDEFID=?");
			}
			
			if (enabled != null) {				
				params.add("MACROENABLED=?");
			}
			
			if (execOrder != null) {
				params.add("EXECORDERNO=?");
			}
						
			// A comma follows every column except the last, so two entries give "A=?, B=?".
			for (int x=0;x<params.size();x++) {
				sql += " " + params.get(x);
				
				if (x < params.size()-1) {
					sql += ",";
				}
			}
			
			sql += " WHERE MACROID = ?";			
			ps = con.prepareStatement(sql);	
			
			log.debug("SQL " + sql);
			
			// Bind parameters in a second pass that tests the same conditions in the same order as
			// the first. This keeps each value on its placeholder. In the example above, className
			// binds to 1, enabled to 2 and extensionID to 3. Changing the order in only one pass
			// would bind values to the wrong columns.
			int x = 1;
			if (!ValidationUtil.isEmpty(className)) {
				ps.setString(x++, className);				
			}
			
			if (fplnCompDefID != null) {				
				ps.setLong(x++, fplnCompDefID.longValue());
			}
			
			if (enabled != null) {				
				ps.setInt(x++, enabled.intValue());
			}
			
			if (execOrder != null) {
				ps.setInt(x++, execOrder.intValue());
			}
						
			// The WHERE placeholder always comes last, so extensionID takes the next index after
			// the optional columns.
			ps.setLong(x++, extensionID);			
			
			// The update count is not checked, so, unlike delete, an unknown extensionID raises no
			// error.
			ps.executeUpdate();
			
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
		} finally {
			// There is no result set to close here, so null takes its place.
			DAOUtil.closeResources(null, ps, con );
		}		
	}
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.ExtensionsManagerDAO#getByName(java.lang.String)
	 */
	public RecordManagerRowSet getByName(String extensionName) throws RecordManagerException {
	    log.debug("Get extension by component name: " + extensionName);
        
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSetSQL crs = null;
        ResultSet rs = null;    
                
        try {
            con = getConnection();
            // The name is bound as a string parameter of the procedure rather than placed in the
            // SQL text.
            cs = con.prepareCall("{call TS_Macro_FetchByNm(?)}");
            cs.setString(1, extensionName);
            cs.executeQuery();                              
            rs = cs.getResultSet();            
            crs = new RecordManagerRowSetSQL(rs);
            
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
         
        return crs;
	}
}
