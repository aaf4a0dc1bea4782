/*
 * Two static JDBC helpers for DB2: one reads the identity value last generated on a connection,
 * the other writes a string into a CLOB column of the row whose numeric key matches. Each closes
 * the statement it opens and leaves the commit to the caller.
 */
package com.ibm.gre.engine.dao.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

public class DB2SQLUtil {

    public static long getCurrentIdentity(Connection con) throws SQLException{

        ResultSet rs = null;
        Statement stmt = null;
        try{
            stmt = con.createStatement();
            // The identity value is kept per connection, so this must run on the same connection
            // that did the insert.
            rs = stmt.executeQuery("SELECT IDENTITY_VAL_LOCAL() FROM SYSIBM.SYSDUMMY1");
            rs.next();
            return rs.getLong(1);
            
        }finally{
            DAOUtil.closeResources(rs);
            if (stmt != null) {
                stmt.close();
            }
        }
    }
    
    /**
     * 
     * @param con
     * @param table
     * @param pkField
     * @param clobField
     * @param pkValue
     * @param clob
     * @throws SQLException
     */
    public static void updateClob(Connection con, 
    							  String table, 
							      String pkField, 
							      String clobField, 
							      long pkValue, 
							      String clob) throws SQLException{
    	
        StringBuffer sb = new StringBuffer("UPDATE ");
        sb.append(table).append(" SET ");
        sb.append(clobField).append("=? ");
        // The names go into the SQL text and are not bound; table T, key ID and column C give
        // UPDATE T SET C=? WHERE ID=?.
        sb.append("WHERE ").append(pkField).append("=?");
        
        
    	PreparedStatement ps =  con.prepareStatement(sb.toString());
    	try{
    	    ps.setObject(1, clob, Types.CLOB);
    	    ps.setLong(2, pkValue);
    	    ps.executeUpdate();
    	}finally{
    	    ps.close();
    	}
    }
}
