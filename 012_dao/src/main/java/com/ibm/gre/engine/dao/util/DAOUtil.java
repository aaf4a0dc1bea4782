package com.ibm.gre.engine.dao.util;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * This calss provides utility methdos for all the DAO clases.
 * 
 */
public class DAOUtil {
	
	/**
	 * This method is responsibile for closing data base resources.
	 * @param rs ResultSet to close
	 * @param cs CallableStatement to close
	 * @param stmt Statement to close
	 * @param con Connection to close
	 */
	public static void closeResources(ResultSet rs, CallableStatement cs, Statement stmt, Connection con){
		// Each close sits in its own try, so a null argument or a failed close never stops the
		// rest. A null argument throws a NullPointerException that is swallowed here. The result
		// set and statements are closed before the connection.
		try{
			rs.close();
		}
		catch(Exception e){
			//do nothing
		}
		try{
			cs.close();
		}
		catch(Exception e){
			//do nothing
		}
		try{
			stmt.close();
		}
		catch(Exception e){
			//do nothing
		}
		try{
			con.close();
		}
		catch(Exception e){
			//do nothing
		}
	}

	/**
	 * This method is responsibile for closing data base resources.
	 * @param rs ResultSet to close
	 * @param ps PreparedStatement to close
	 * @param con Connection to close
	 */
	public static void closeResources(ResultSet rs, PreparedStatement ps, Connection con){
		try{
			rs.close();
		}
		catch(Exception e){
			//do nothing
		}
		try{
			ps.close();
		}
		catch(Exception e){
			//do nothing
		}
		try{
			con.close();
		}
		catch(Exception e){
			//do nothing
		}
	}
	
	/**
	 * This method is responsibile for closing data base resources.
	 * @param rs ResultSet to close
	 * @param cs CallableStatement to close
	 * @param con Connection to close
	 */
	public static void closeResources(ResultSet rs,CallableStatement cs,Connection con){
		// Null stands for "nothing to close"; every shorter overload funnels into the three- or
		// four-argument version this way.
		closeResources(rs,cs,null,con);
	}
	
	/**
	 * This method is responsibile for closing data base resources.
	 * @param cs CallableStatement to close
	 * @param con Connection to close
	 */
	public static void closeResources(CallableStatement cs,Connection con){
		closeResources(null,cs,null,con);
	}
	
	/**
	 * This method is responsibile for closing data base resources.
	 * @param ps PreparedStatement to close
	 * @param con Connection to close
	 */
	public static void closeResources(PreparedStatement ps,Connection con){
		closeResources(null,ps,con);
	}
	
	/**
	 * This method is responsibile for closing data base resources.
	 * @param stmt Statement to close
	 * @param con Connection to close
	 */
	public static void closeResources(Statement stmt,Connection con){
		closeResources(null,null,stmt,con);
	}
	
	/**
	 * This method is responsibile for closing data base resources.
	 * @param rs ResultSet to close
	 */
	public static void closeResources(ResultSet rs){
		closeResources(rs,null,null,null);
	}
	
	/**
	 * This method is responsibile for closing data base resources.
	 * @param con Connection to close
	 */
	public static void closeResources(Connection con){
		// A bare null matches all three two-argument overloads, and Java picks the most specific
		// one, the CallableStatement overload, so only the connection is closed.
		closeResources(null,con);
	}
	
	/**
	 * This method is responsibile for closing data base resources.
	 * @param rowSet row set to close
	 */
	public static void closeResources(RecordManagerRowSet rowSet){
		try{
			rowSet.close();
		}
		catch(Exception e){
			//do nothing
		}
	}
	
	/**
	 * This method performs a format operation on the string input which is
	 * intended to be stored to the database. It escapes special characters in 
	 * the input string by replacing them with the escaped equivalent.
	 *
	 * @param string The string to be formatted.
	 * @return The formatted string.
	 */
	public static String formatQuotes( String string ) 
	{
		// Starting at Integer.MAX_VALUE makes the first search begin at the last character.
		int index = Integer.MAX_VALUE;
		StringBuffer sb;
		
		// Null input gives an empty string rather than an exception.
		if( string == null )
			string = "";
		
		sb = new StringBuffer( string );
		// Each single quote is doubled, e.g. it's becomes it''s. The search runs on the unchanged
		// original from the end, so inserts into sb happen at falling positions and positions
		// still to be found stay valid. The post-decrement moves the next search to just before
		// the quote already handled.
		while( ( index = string.lastIndexOf( (char)39 , index ) ) != -1 ) {
			sb.insert( index-- , (char)39 );
		}
		
		while( ( index = string.lastIndexOf( (char)34 , index ) ) != -1 ) {
			sb.insert( index-- , (char)34 );
		}
		
		return sb.toString();
	}
}
