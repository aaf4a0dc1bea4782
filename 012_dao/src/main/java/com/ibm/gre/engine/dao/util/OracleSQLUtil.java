package com.ibm.gre.engine.dao.util;

import java.io.IOException;
import java.io.Writer;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.sql.CLOB;

/**
 * 
 * This class provides utility methods that are database specific and therefore
 * would not port across database implementations.
 */
public class OracleSQLUtil 
{
    /**
     * This method returns the last identity generated for the given file plan
     * component definition, as reported by the UT_SQLUtils.GetLastIDForGenObj
     * stored procedure.
     *
     * @param con the connection object to the database; used for sql statement
     * @param filePlanCompDefId the id of the file plan component definition
     * @return the current identity.
     * @throws SQLException if an error occurs while executing the sql statment.
     */
    public static long getCurrentIdentity( Connection con,long filePlanCompDefId ) throws SQLException 
    {
        ResultSet rs = null;
        long currentIdentity = 0;
        CallableStatement cs = null;
        
        try
        {
        	String funcName = "{call UT_SQLUtils.GetLastIDForGenObj(?,?)}";
            // The procedure takes the definition id as input and returns the id as a BIGINT out
            // parameter. That parameter must be registered before execute and read only after it.
            cs = con.prepareCall(funcName);
            cs.setLong(1, filePlanCompDefId);
            cs.registerOutParameter(2, java.sql.Types.BIGINT);
            
            cs.execute();
            currentIdentity=cs.getLong(2);
            System.out.println("Current ID - " +currentIdentity);
            return currentIdentity;
        }
        finally 
        {
            DAOUtil.closeResources( rs );
            if (cs != null)
            {
                cs.close();
            }
        }
        
    }
    
    /**
     * inserts a clob by resetting the column to EMPTY_CLOB() and writing the
     * data through the row selected for update
     *@param con, con, the connection object to the database.
     *@param table, Table name to perform insert
     *@param pkField, the PK field for which clob has been created
     *@param clobField, the clob column name
     *@param pkValue, the value of the PK, for which clob has been created
     *@param clob, the clob data
     */    
    public static void insertClob(Connection con, String table, String pkField, String clobField, long pkValue, String clob)
        throws SQLException, IOException
    {
        ResultSet rs = null;
        Statement stmt = null;

        // First step of a two-step write: the column is reset to EMPTY_CLOB() so the row holds a
        // locator that can be written to. pkValue is a long, so it lands in the SQL as a plain
        // number.
        String sql = "UPDATE "+table+" SET "+clobField+"= EMPTY_CLOB()"+" WHERE "+pkField+"="+pkValue;
        stmt = con.createStatement();
        try
        {
		// Zero updated rows means no row has the key, and nothing is written then.
		if(stmt.executeUpdate(sql) != 0)
		{
			// FOR UPDATE locks the row so the returned locator can be written through.
			sql = "SELECT * FROM "+table+" WHERE "+pkField+"="+pkValue+" FOR UPDATE";
			stmt.close();
			stmt = con.createStatement();
			rs = stmt.executeQuery(sql);
			
			if(rs.next())
			{
				// The cast needs the Oracle driver's CLOB. The writer replaces the empty content
				// with the given text, and flush pushes buffered characters out before close.
				CLOB clobObj = (CLOB)rs.getClob(clobField);
				Writer writer = clobObj.getCharacterOutputStream();
				try
				{
				writer.write(clob);
				writer.flush();
				System.out.println("closing stmnt and writer");
				}
				finally
				{
				writer.close();
				}
			}
			rs.close();
		}
        }
        finally
        {
		if(rs != null)
		{
			rs.close();
		}
		stmt.close();
        }
        
    }
    
    /**
     * updates a clob via prepared statement
     *@param con, con, the connection object to the database.
     *@param table, Table name to perform update
     *@param pkField, the PK field for which clob has been created
     *@param clobField, the clob column name
     *@param pkValue, the value of the PK, for which clob has been created
     *@param clob, the clob data
     */    
    public static void updateClob(Connection con, String table, String pkField, String clobField, long pkValue, String clob)
        throws SQLException
    {
        // Unlike insertClob, this binds the text directly as LONGVARCHAR in one statement. The row
        // count is not checked, so an unmatched key changes nothing and raises no error.
        String sql = "UPDATE "+table+" SET "+clobField+"=? WHERE "+pkField+"=?";
        PreparedStatement ps = con.prepareStatement(sql);
        try
        {
        ps.setObject(1,clob,java.sql.Types.LONGVARCHAR);
        ps.setLong(2, pkValue);
        ps.executeUpdate();
        }
        finally
        {
        ps.close();
        }
    }
    
}
