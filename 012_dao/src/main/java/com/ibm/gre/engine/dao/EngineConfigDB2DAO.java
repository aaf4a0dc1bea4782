package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.SQLStatements;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * DB2 implementation of EngineConfig data access object
 *
 */
public class EngineConfigDB2DAO extends CommonDAO implements EngineConfigDAO {
	
	/**
	 * EngineConfigDB2DAO constructor
	 * @param dbConfig the database configuration
	 */
	public EngineConfigDB2DAO(DBConfig dbConfig) throws RecordManagerException{
		// Only passes the configuration to CommonDAO.
		super(dbConfig);
	}	

	/**
	 * Delete a key, value pair from the database
	 * @param key the key name
	 * @param typeInt the type of the value. Used for matching
	 * 
	 * @throws RecordManagerException
	 */
	public void deleteValue(String key, int typeInt) throws RecordManagerException{
		
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		
		try {
			
			con = this.getConnection();
			// A row is matched by type and key together, with the type bound first.
			cs = con.prepareCall("CALL TS_CnfgRgstry_Delete (?,?)");
			cs.setInt(1, typeInt);
			cs.setString(2, key);
			
			cs.execute();											
		} 
		catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(),e,this.dbConfig); 
		}
		finally
		{
			DAOUtil.closeResources(rs, cs, con);
		}		
	}

	/**
	 * Get the next auto-generated bar code
	 * 
	 * @return generated next bar code
	 * @throws RecordManagerException
	 */
	public String getNextBarCode() throws RecordManagerException{
		Connection con = null;
		CallableStatement cs = null;
		String rs = null;

		try {

			con = this.getConnection();
			// The procedure produces the bar code in its single VARCHAR OUT parameter. getString
			// returns null if that value is SQL NULL.
			cs = con.prepareCall("CALL TS_CnfgRgstry_FetchNextBarCode(?)");
			//register the output parameters
			cs.registerOutParameter(1,java.sql.Types.VARCHAR);		
				
			//execute stored procedure
			cs.execute();			
			//following are out parameters at this point
				
			rs = cs.getString(1);					
						
		} 
		catch (SQLException e) {
			
			throw new RecordManagerException(this.getClass().getName(),e,this.dbConfig); 
		}
		finally
		{
			DAOUtil.closeResources(cs, con);
		}
		return rs;

	}
	
	/**
	 * Function to insert or update a value using name, value, int(type) as key for values
	 * @param key the key name
	 * @param typeInt the type of the value. Used for matching
	 * @param value the key value
	 * 
	 * @throws RecordManagerException
	 */
	public long insertUpdateValue(String key, int typeInt, String value) throws RecordManagerException{
		
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		
		long result;
		
		try {
			
			con = this.getConnection();
			// Parameter 4 is an INTEGER OUT value read with getInt and widened to long. It is 0 if
			// the procedure returns SQL NULL.
			cs = con.prepareCall("CALL TS_CnfgRgstry_InsertUpdate(?,?,?,?)");
			cs.registerOutParameter(4, java.sql.Types.INTEGER);
			cs.setInt(1, typeInt);
			cs.setString(2, key);
			cs.setString(3, value);
			
			cs.execute();
			
			result = cs.getInt(4);
		} 
		catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(),e,this.dbConfig); 
		}
		finally
		{
			DAOUtil.closeResources(rs, cs, con);
		}
		
		return result;
	}
	
	/**
	 * Function to set the full path delimiter, prefix string delimiter and level delimiter configuration values.
	 * 
	 * @param strLevelDelimiter  - the level delimiter
	 * @param strFullPathDelimiter - the full path delimiter, e.g. "#"
	 * @param strPrefixDelimiter the prefix string delimiter, e.g. "^" 
	 * @throws RecordManagerException
	 */
	public void setFullPathDelimiters(String strLevelDelimiter, String strFullPathDelimiter, String strPrefixDelimiter) throws RecordManagerException
	{
			Connection con = null;
			CallableStatement cs = null;
			ResultSet rs = null;
			
			try {
				
				con = this.getConnection();
				// Binding order is level, prefix, full path. That differs from this method's
				// argument order (level, full path, prefix), so keep the two mappings in step.
				cs = con.prepareCall("{call TS_CnfgRgstry_SetDelimiters(?,?,?)}");
				cs.setString(1, strLevelDelimiter);				
				cs.setString(2, strPrefixDelimiter);
				cs.setString(3, strFullPathDelimiter);
				cs.execute();											
			} 
			catch (SQLException e) {
				throw new RecordManagerException(this.getClass().getName(),e,this.dbConfig); 
			}
			finally
			{
				DAOUtil.closeResources(rs, cs, con);
			}		
	}

	/**
	 * Fetch all the engine configuration values
	 * 
	 * @return RowSet loaded with a list of all the configuration values
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getAll() throws RecordManagerException {
		
		Connection conn = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		PreparedStatement prepStmt = null;
		
		try {
			conn = this.getConnection();
			
			//the following SQL statement loads the full list of configuration values
			
				prepStmt = conn.prepareStatement(SQLStatements.ENGINE_CONFIG_GET_LIST);
				
			//now execute this statement and load the data into a ResultSet
				rs = prepStmt.executeQuery();
			
				crs = new RecordManagerRowSet(rs);
		} catch (SQLException sql) {
			throw new RecordManagerException(this.getClass().getName(),sql,this.dbConfig); 
		} finally {
			DAOUtil.closeResources(rs, prepStmt, conn);
		}
		
		return crs;
	}	
	
	/**
	 * Fetch the configuration value for a given key name
	 * 
	 * @param key the key name
	 * 
	 * @return the key value
	 * @throws RecordManagerException
	 */
	public String getValue(String key) throws RecordManagerException {
		
		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement prepStmt = null;
		String value = null;
		
		
		try {
			conn = this.getConnection();
			
			//the following SQL statement loads the value for the key
			
				prepStmt = conn.prepareStatement(SQLStatements.ENGINE_CONFIG_GET_VALUE);
				prepStmt.setString(1, key);
				
			//now execute this statement and load the data into a ResultSet
				rs = prepStmt.executeQuery();
			
			// if a value was found then get the value
			
				if (rs.next()){
					// The column name must match the select list of
					// SQLStatements.ENGINE_CONFIG_GET_VALUE.
					value = rs.getString("CNFGRGSTRYVAL");
				}
		
		} catch (SQLException sql) {
			throw new RecordManagerException(this.getClass().getName(),sql,this.dbConfig); 
		} finally {
			DAOUtil.closeResources(rs, prepStmt, conn);
		}
		
		return value;
	}

}
