/*
 * Small JDBC helpers: one calls a stored procedure to read a current identity value for a
 * definition id, the other writes a long text value into one column of the row with a given key.
 * Each closes its statement in a finally block.
 */
package com.ibm.gre.engine.dao.util;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class SQLServerSQLUtil {
	
	public static long getCurrentIdentity(Connection con, long filePlanCompDefId) throws SQLException{
		
		String funcName = "{call TS_Utility_GetIdentCurrent(?,?)}";		
		
		CallableStatement cs = null;
		
		long id = 0;
		
		try { 
			cs = con.prepareCall(funcName);
			cs.setLong(1, filePlanCompDefId);
			// The second parameter is an OUT BIGINT that the procedure fills; per JDBC, getLong
			// returns 0 when it comes back SQL NULL.
			cs.registerOutParameter(2, Types.BIGINT); 
			cs.execute(); 
			id = cs.getLong(2);
			System.out.println("[SQLServerSQLUtil.getCurrentIdentity] Identity value - "+id);
		} finally { 
			if (cs != null) {
				cs.close(); 
			}
		}
		
		return id;
	}
	
	
	public static void updateClob(Connection con, String table, String pkField, String clobField, long pkValue, String clob) throws SQLException{
		
		// Table and column names are concatenated into the SQL; only the clob text and key value
		// are bound as parameters.
		String sql = new StringBuffer("UPDATE ").append(table).append(" SET ").append(clobField).append("=? WHERE ").append(pkField).append("=?").toString();
		
		PreparedStatement ps = con.prepareStatement(sql);
		
		try {
		// The text is bound as LONGVARCHAR.
		ps.setObject(1,clob,Types.LONGVARCHAR);
		
		ps.setLong(2, pkValue);
		
		ps.executeUpdate();
		
		} finally {
		ps.close();
		}
		
	}
	
}
