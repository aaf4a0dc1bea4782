/*
 * Wraps a JDBC CallableStatement for calling stored procedures, reusing the parameter setters and
 * execution helpers of JDBCPrepStatement. Out parameters are registered by index before execution
 * and read back with getLong or getString afterwards. Some procedures return their rows through a
 * cursor out parameter; that parameter is registered with regOutCursor, and execQueryGetRS then
 * runs the call as an update and pulls the result set from the parameter instead of from the
 * statement. The main method exercises fetch, insert and delete procedures against the standard
 * Oracle configuration.
 */
package com.ibm.gre.dbdevman.DatabaseUtilities;

import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;

public class JDBCCallStatement extends JDBCPrepStatement
{
  	private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DatabaseUtilities.SQLCallStatement");
  	/**
  	 * The 1-based index of the out parameter registered as a cursor; 0 means none, so the rows
  	 * come from the statement itself.
  	 */
  	int cursorParamIndex = 0;

  	/**
  	 * Returns the call's rows wrapped in a JDBCResultSet; any failure, from SQL or otherwise,
  	 * becomes an AppException.
  	 */
  	public JDBCResultSet execQueryGetRS() throws AppException
	{
		JDBCResultSet rset = null;
		_lg.logCall("execQueryGetRS");
    
		try 
		{
			JDBCStatement.logQueryContents(_lg.lineSep + "Execute:" + _lg.lineSep + query);
			if (cursorParamIndex == 0)
	   			rset = doExecQueryGetRS();
	   		else
	   		{
	   			// With a cursor out parameter, the call is run through executeUpdate and the rows
	   			// are read from that parameter afterwards, so regOutCursor must be called before
	   			// this method.
	   			doExecUpdateGetRC();
	   			
	   			ResultSet rs = (ResultSet)((CallableStatement)stmt).getObject(cursorParamIndex);
	   			rset = new JDBCResultSet(dbConn, rs);
	   		}
		}
    catch(Exception sqe)
    {
    	throw new AppException(sqe, "select and print rs failed");
    }
    
    return rset;
	}
     
  	/**
  	 * Runs the call and prints its rows through printRS, with the same error wrapping.
  	 */
  	public void execQueryPrintRS() throws AppException
	{
		_lg.logCall("execQueryPrintRS");
    
		try 
		{
			execQueryGetRS().printRS();
		}
    catch(Exception sqe)
    {
    	throw new AppException(sqe, "select and print rs failed");
    }
	}
  
	/**
	 * Because dbmsType is fixed to "ORA", only the Oracle branches run. The else branches register
	 * no cursor, so their rows would be read from the statement.
	 */
	public static void main(String args[])
	{
		_lg.logCall("main", (Object[]) args);
		
		IDBConnection dbConn = null;
		JDBCCallStatement callStmt = null;
		try
		{
			String dbmsType = "ORA";
			IDBConfiguration dbConf = ADBConfiguration.makeStdDBConf(dbmsType);								// instantiate the database configuration
			dbConn = ADBConnection.makeDBConn(dbConf, "RM");			// instantiate and connect to a database connection
			dbConn.open();		
			
			/**--------------------------------------------------------------------
				 Now call the main testing procedure:
				 FetchLst(P_ResultSet OUT CURSOR)
			  --------------------------------------------------------------------*/
			if (dbmsType.equals("ORA"))
			{
				callStmt = new JDBCCallStatement(dbConn, "{CALL OP_FlPlnCmpntDef.FetchLst(?)}");
				callStmt.regOutCursor(1);																					// register the first (and only) parameter as a cursor
			}
			else
				callStmt = new JDBCCallStatement(dbConn, "{CALL TS_FlPlnCmpntDef_FetchLst()}");
				
			AppOutput.println("-" + callStmt.query);
			callStmt.execQueryPrintRS();																									// print result
			callStmt.close();

			/**--------------------------------------------------------------------
				 Call the second testing procedure: Insert1
			  --------------------------------------------------------------------*/
			if (dbmsType.equals("ORA"))
			{
				callStmt = new JDBCCallStatement(dbConn, "{CALL OP_PckLst.Insert1(?, ?, ?)}");
			  	// The identity value is only printed and is not used by the later calls.
			  	long id = JDBCStatement.executeQueryGetLong(dbConn, "SELECT UT_SQLUtils.GetIdentityVal FROM DUAL");
			  	AppOutput.println("IdentityVal: " + id);
			}
			else
				callStmt = new JDBCCallStatement(dbConn, "{CALL TS_PckLst_Insert(?, ?, ?)}");
			
			// add first call to stored procedure
			AppOutput.println("-"+callStmt.query);
			callStmt.setString(1, " FIRST PICK LIST - " + new Date(System.currentTimeMillis()).toString());		// set parameters of insert1
			callStmt.setLong(2, 1);
			callStmt.regOutBigint(3);
			
			try
			{
				// A failed insert is reported and the run continues, so the getLong below still
				// reads parameter 3 after a failure.
				callStmt.execUpdateGetRC();
			}
			catch (AppException exc)
			{
				exc.handleExc();
			}
			 
			// The new row's id comes back through out parameter 3; getLong returns 0 if it is SQL
			// NULL.
			long id1 = callStmt.getLong(3);
			AppOutput.println("id1=" + id1);
						
			// add second call to stored procedure
			AppOutput.println("-"+callStmt.query);

			// Only parameter 1 is replaced. The value of parameter 2 and the registration of
			// parameter 3 stay in force from the first insert, because JDBC keeps parameter
			// settings until they are cleared.
			callStmt.setString(1, "SECOND PICK LIST - " + new Date(System.currentTimeMillis()).toString());	// set parameters of insert1
			
			try
			{
				callStmt.execUpdateGetRC();
			}
			catch (AppException exc)
			{
				exc.handleExc();
			}
			
			long id2 = callStmt.getLong(3);
			AppOutput.println("id2=" + id2);
			
			callStmt.close();
			
			/**--------------------------------------------------------------------
				 Call the testing procedure again (for confirmation)
				 FetchLst(P_ResultSet OUT CURSOR)
			  --------------------------------------------------------------------*/
			if (dbmsType.equals("ORA"))
			{
				callStmt = new JDBCCallStatement(dbConn, "{CALL OP_PckLst.FetchLst(?)}");
				callStmt.regOutCursor(1);
			}
			else
				callStmt = new JDBCCallStatement(dbConn, "{CALL TS_PckLst_FetchLst()}");
				
			AppOutput.println("-" + callStmt.query);					
			callStmt.execQueryPrintRS();				
			callStmt.close();
			
			
			/**--------------------------------------------------------------------
				 Remove the new entries
				 Delete1(	IN P_PickLstId	BIGINT)
			  --------------------------------------------------------------------*/

			if (dbmsType.equals("ORA"))
				callStmt = new JDBCCallStatement(dbConn, "{CALL OP_PckLst.Delete1(?)}");
			else
				callStmt = new JDBCCallStatement(dbConn, "{CALL TS_PckLst_Delete(?)}");
			
			AppOutput.println("-"+callStmt.query);
			// The two ids captured above select the rows to delete, with one execution per id on
			// the same prepared call.
			callStmt.setLong(1, id1);

			try
			{
				callStmt.execUpdateGetRC();
			}
			catch (AppException exc)
			{
				exc.handleExc();
			}

			AppOutput.println("-"+callStmt.query);
			callStmt.setLong(1, id2);
			
			try
			{
				callStmt.execUpdateGetRC();
			}
			catch (AppException exc)
			{
				exc.handleExc();
			}
			
			callStmt.close();

			/**--------------------------------------------------------------------
				 Call the testing procedure again (for confirmation)
				 FetchLst(P_ResultSet OUT CURSOR)
			  --------------------------------------------------------------------*/
			if (dbmsType.equals("ORA"))
			{
				callStmt = new JDBCCallStatement(dbConn, "{CALL OP_PckLst.FetchLst(?)}");
				callStmt.regOutCursor(1);
			}
			else
				callStmt = new JDBCCallStatement(dbConn, "{CALL TS_PckLst_FetchLst()}");
				
			AppOutput.println("-" + callStmt.query);					
			callStmt.execQueryPrintRS();				
			callStmt.close();
	
			/**--------------------------------------------------------------------
				 End of testing
			  --------------------------------------------------------------------*/
			dbConn.close();
			
		} catch(AppException exc)
		{
			// On any AppException, the statement and connection are closed if they were created,
			// and close errors are ignored so cleanup never throws from main.
			exc.handleExc();
			try
			{
				if (callStmt != null)
					callStmt.close();
			}
			catch (Exception closeExc) {}
			try
			{
				if (dbConn != null)
					dbConn.close();
			}
			catch (Exception closeExc) {}
		}
	}
	
	/**
	 * Prepares the call from query1 as set by setQueries, not from sqlQuery directly. The implicit
	 * super call goes to the no-argument JDBCPrepStatement constructor, so no plain statement is
	 * prepared first.
	 */
	public JDBCCallStatement(IDBConnection dbConn, String sqlQuery) throws AppException
	{
	 	_lg.logCall("SQLCallStatement", new Object[] {dbConn, sqlQuery});
		this.dbConn = dbConn;
		
		setQueries(sqlQuery);
		try
		{
	    stmt = dbConn.getConn().prepareCall(query1);
		}
		catch (SQLException sqe)
		{
			throw (new AppException(sqe, "SQLCallStatement constructor failed"));
		}
	}
	
	/**
	 * Reads an out parameter after execution; the parameter must have been registered first, and a
	 * SQL NULL reads as 0.
	 */
	public long getLong(int paramIndex) throws AppException
	{
	  	_lg.logCall("getLong", new Integer(paramIndex));
	  	try
	  	{
	  		return (((CallableStatement)stmt).getLong(paramIndex));
	  	}
	  	catch (SQLException exc)
	  	{
	  		throw (new AppException(exc, "CallableStatement.getLong failed"));
	  	}
	}
 
	/**
	 * Reads an out parameter as a String; a SQL NULL reads as null.
	 */
	public String getString(int paramIndex) throws AppException
	{
	  	_lg.logCall("getString", new Integer(paramIndex));
	  	try
	  	{
	  		return (((CallableStatement)stmt).getString(paramIndex));
	  	}
	  	catch (SQLException exc)
	  	{
	  		throw (new AppException(exc, "CallableStatement.getString failed"));
	  	}
	}

	public void regOutBigint(int paramIndex) throws AppException
	{
	  	_lg.logCall("regOutBigint", new Integer(paramIndex));
 	  	try
	  	{
	  		((CallableStatement)stmt).registerOutParameter(paramIndex, Types.BIGINT);
	  	}
	  	catch (SQLException exc)
	  	{
	  		throw (new AppException(exc, "registerOutParameter(BIGINT) failed"));
	  	}
	}

  	/**
  	 * Also records the index, so execQueryGetRS knows to fetch the rows from this parameter;
  	 * registering a second cursor replaces the recorded index.
  	 */
  	public void regOutCursor(int paramIndex) throws AppException
	{
	  	_lg.logCall("regOutCursor", new Integer(paramIndex));
	  	try
	  	{
	  		cursorParamIndex = paramIndex;
	  		((CallableStatement)stmt).registerOutParameter(paramIndex, -10);	// Oracle CURSOR type code
	  	}
	  	catch (SQLException exc)
	  	{
	  		throw (new AppException(exc, "registerOutParameter(CURSOR) failed"));
	  	}
	}

	/**
	 * Registers the parameter as CHAR, so its value is read back with getString.
	 */
	public void regOutString(int paramIndex) throws AppException
	{
	  	_lg.logCall("regOutString", new Integer(paramIndex));
	  	try
	  	{
	  		((CallableStatement)stmt).registerOutParameter(paramIndex, Types.CHAR);
	  	}
	  	catch (SQLException exc)
	  	{
	  		throw (new AppException(exc, "registerOutParameter(CHAR) failed"));
	  	}
	}
}
