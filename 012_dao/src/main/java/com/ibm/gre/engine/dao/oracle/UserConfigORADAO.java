package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.UserConfigDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.OracleSQLUtil;
import com.ibm.gre.engine.dao.util.SQLStatements;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetORA;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.StringTokenizer;

/**
 * Class handling user configurations
 *
 */
public class UserConfigORADAO extends CommonDAO implements UserConfigDAO {
	
	/**
	 * Set db
	 * @param dbConfig
	 * @throws RecordManagerException
	 */
	public UserConfigORADAO(final DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

	/**
	 * Delete user config value.
	 * 
	 * @param userID
	 * @param key
	 * @throws RecordManagerException
	 */
	public void deleteValue(final long userID, final String key)
	throws RecordManagerException {
		log.debug(new StringBuffer("deleteValue for key : ").append(key).append(" and user :").append(userID).toString());
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = this.getConnection();
						
			ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUE_DELETE);
			ps.setLong(1, userID);			
			ps.setString(2, key);
                        
            //throw exception if no rows affected
            if(ps.executeUpdate() == 0) {
            	// Zero deleted rows is reported as 1019001, the same code getValue uses for a
            	// missing key.
            	throw new RecordManagerException(DAOLayerErrors.USER_CONFIG_NOT_FOUND, 
            			"User config not found.", 
            			this.getClass().getName(), 0);
            }						

		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(ps, con);
		} 
	}	

	/**
	 * Delete user config by key and value.
	 * 
	 * @param key
	 * @param value
	 * @throws RecordManagerException
	 */
	public void deleteByKeyValue(final String key,
	                             final String value)
	throws RecordManagerException {
		log.debug(new StringBuffer("Delete for key : ").append(key).append(" and value :").append(value).toString());
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = this.getConnection();
						
			ps = con.prepareStatement(SQLStatements.USERCONFIG_KEY_VALUE_DELETE);			
			ps.setString(1, key);
            ps.setString(2, value);
            // The row count is ignored, so a key and value that match nothing is not an error.
            ps.executeUpdate();
            
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(ps, con);
		} 
	}	
	
	/**
	 * Delete varies keys/values for tokenized users
	 * 
	 * @param users
	 * @param key
	 * @param values
	 * @throws RecordManagerException
	 */
	public void deleteByUsersKeyValues(final String users,
									   final String key,
									   final String values)
	throws RecordManagerException {
		log.debug(new StringBuffer("Delete for key : ").append(key).append(" and value :").append(values).toString());
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = this.getConnection();
			
			// tokenize users list
			StringTokenizer uToken = new StringTokenizer(users, ",");		
			StringTokenizer vToken = new StringTokenizer(values, ",");
			
			// One statement serves every pair; only the bound values change, and all pairs run
			// together as one batch.
			ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUES_DELETE_BY_PATTERN);
	        
			// pair users with values, both tokenized by ","
	        while (uToken.hasMoreElements() && vToken.hasMoreElements()) {
	        	
	        	// Users and values pair up by position: users "1,2,3" with values "a,b" delete
	        	// value a for user 1 and b for user 2, and user 3 is skipped. A token that is not
	        	// a number throws NumberFormatException, which the SQLException handler does not
	        	// catch.
	        	long userID = Long.parseLong((String)uToken.nextElement());
	        	String value = (String)vToken.nextElement();
	        	
	         	ps.setString(1, key);
			    ps.setString(2, value);
			    ps.setLong(3, userID);
			    ps.addBatch();   
	        }	                
	        if(ps != null) {
	            ps.executeBatch();
	        }

		} catch (SQLException e) {
			// ignore no data found error code
			if(e.getErrorCode() == 100) {			
		   	
			// catch all other sql exceptions
			} else {
				// Only error code 100 is swallowed; every other SQL error is wrapped and thrown.
				throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
			}
		} finally {
			DAOUtil.closeResources(ps, con);
		} 
	}	
	
	/**
	 * Get user config by user
	 * 
	 * @param userID
	 * @param pattern
	 * @return RecordManagerRowSet
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getListByUser(final long userID, String pattern)
	throws RecordManagerException {
		log.debug(new StringBuffer("getListByUser: ").append(userID).append(" pattern ").append(pattern).toString());
		Connection con = null;
		PreparedStatement ps = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;		
		try {
			con = this.getConnection();						
			ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUES_LIST_GET_BY_USER);
            ps.setLong(1, userID);
            
            // set pattern to all
			if(ValidationUtil.isEmpty(pattern)){
				// A null or empty pattern is bound as "%", so the second parameter is never empty.
				pattern = "%";
			}
            ps.setString(2, pattern);

            // execute statement
            ps.executeQuery();
            rs = ps.getResultSet();
            crs = new RecordManagerRowSetORA(rs);			
				   	
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		} 
		return crs;
	}	

	/**
	 * Set a value for a given key
	 * 
	 * @param userID
	 * @param key
	 * @param value
	 * @return long config id
	 * @throws RecordManagerException
	 */	
	public long setValue(final long userID, final String key, final String value) 
	throws RecordManagerException {		
		log.debug(new StringBuffer("setValue ").append(value).append(" for key : ").append(key).append(" and user :").append(userID).toString());
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		RecordManagerRowSet crs = null;
		try {
			con = this.getConnection();
					
			// check if row already exists
			ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUE_GET_BY_USID_AND_KEY);
			ps.setLong(1, userID);
			ps.setString(2, key);
			ps.executeQuery();
			rs = ps.getResultSet();
			crs = new RecordManagerRowSetORA(rs);	
            
            // if record exists update it 
            if(crs.next()) {
                
            	// An existing row for this user and key is updated in place by its USRCNFGID, and
            	// the method then reaches the final return with 0; only the insert path returns a
            	// new id.
            	int usrcnfgID = crs.getInt("USRCNFGID");
                PreparedStatement ps1 = con.prepareStatement(SQLStatements.USERCONFIG_VALUE_UPDATE);
                try {
                ps1.setString(1, value);
                ps1.setLong(2, usrcnfgID);
                ps1.executeUpdate();  
                } finally {
                	ps1.close();
                }
                
             // if not exists, insert
            } else {
            	PreparedStatement ps1 = con.prepareStatement(SQLStatements.USERCONFIG_VALUE_INSERT);
            	try {
            	ps1.setLong(1, userID);
            	ps1.setString(2, key);
            	ps1.setString(3, value);
            	ps1.executeUpdate(); 
            	// The new id is read on the same connection right after the insert, before that
            	// connection is closed in finally.
            	return OracleSQLUtil.getCurrentIdentity(con, ComponentDefinitionTypes.USER);
            	} finally {
            		ps1.close();
            	}
            }
            		   
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		} 
		return 0;
	}

	/**
	 * Delete pattern of keys and values for varies users
	 * 
	 * @param users
	 * @param keyPattern
	 * @param valuePattern
	 * @throws RecordManagerException
	 */
	public void deleteByPattern(final String users,
								final String keyPattern,
								final String valuePattern)
	throws RecordManagerException {
		log.debug(new StringBuffer("deleteing userConfig values for users: ").append(users).toString());
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = this.getConnection();
			
			// tokenize users list
			StringTokenizer sToken = new StringTokenizer(users, ",");		
			
			ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUES_DELETE_BY_PATTERN);
	        
			// add a delete for each user, tokenized by ","
	        while (sToken.hasMoreElements()) {
	        	
	        	// Every user gets the same key and value patterns; a non-numeric token throws
	        	// NumberFormatException, outside the SQLException handler.
	        	long userID = Long.parseLong((String)sToken.nextElement());
	        	
	         	ps.setString(1, keyPattern);
			    ps.setString(2, valuePattern);
			    ps.setLong(3, userID);
			    ps.addBatch();   
	        }	                
	        if(ps != null) {
	            ps.executeBatch();
	        }

		} catch (SQLException e) {
			// ignore no data found error code
			if(e.getErrorCode() == 100) {			
		   	
			// catch all other sql exceptions
			} else {
				// As in deleteByUsersKeyValues, only error code 100 is ignored and any other SQL
				// error is wrapped.
				throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
			}
		} finally {
			DAOUtil.closeResources(ps, con);
		} 
	}
	
	/**
	 * Get user config value
	 * throw exception if not 
	 * exists
	 * 
	 * @param userID
	 * @param key
	 * @return String
	 * @throws RecordManagerException
	 */
	public String getValue(final long userID, final String key)
			throws RecordManagerException {
		log.debug(new StringBuffer("getValue for key : ").append(key).append(" and user :").append(userID).toString());
		Connection con = null;
		PreparedStatement ps = null;
		String ret = null;
		ResultSet rs = null;
		try {
			con = this.getConnection();
						
			ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUE_GET_BY_USID_AND_KEY);			
            ps.setLong(1, userID);
			ps.setString(2, key);
			rs = ps.executeQuery();
			
			if(rs.next()) {
				ret = rs.getString("USRCNFGVAL");
			} else {
				// A missing key is an error here, with the key added as a message parameter;
				// getValueNoExcept returns null instead.
				RecordManagerException rse = new RecordManagerException(DAOLayerErrors.USER_CONFIG_NOT_FOUND, 
				"USERCONFIG VALUE NOT FOUND", this.getClass().getName(), 0);
				rse.addMessageParameter(key);
				throw rse;
			}
            		   
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		} 
		return ret;
	}
        
        
	/**
	 * Get user config value
	 * for given key
	 * user id
	 * 
	 * @param userID
	 * @param key
	 * @return String
	 * @throws RecordManagerException
	 */
	public String getValueNoExcept(final long userID, final String key) 
		throws RecordManagerException {
		log.debug(new StringBuffer("getValue for key : ").append(key).append(" and user :").append(userID).toString());
		Connection con = null;
		PreparedStatement ps = null;
		String ret = null;
		ResultSet rs = null;
		try {
			con = this.getConnection();
					
			// check if the row does exsits.
			ps = con.prepareStatement(SQLStatements.USERCONFIG_VALUE_GET_BY_USID_AND_KEY);			
            ps.setLong(1, userID);
			ps.setString(2, key);
			rs = ps.executeQuery();
			
			if(rs.next()) {
				ret = rs.getString("USRCNFGVAL");
			} 	            		   
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
		} finally {
			DAOUtil.closeResources(rs, ps, con);
		} 
		// Null when no row matches this user and key; SQL errors still throw.
		return ret;
	}


}
