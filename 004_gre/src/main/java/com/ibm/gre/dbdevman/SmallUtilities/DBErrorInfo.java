/*
 * Holds one database error as type, spec, status and message. The fields can be set directly or
 * parsed from a description string. getDBErrorDesc writes the same comma-and-blank-separated
 * layout that setDBErrorInfo(String) reads, so a description can be parsed back into a new
 * instance.
 */
package com.ibm.gre.dbdevman.SmallUtilities;

import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

/**
 * keeps information about one DBError
 *
 */
public class DBErrorInfo 
{
	
	// logging

    private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.SmallUtilities.DBErrorInfo");

	
	
	// constants
		
	public static final int MAX_DB_ERRORS = 1000;
	
	/**
	 * keyword constants - DBError status 
	 */
	public static class DBErrorStts
	{
		/**
		 * These values are what dbErrorStts is meant to hold, but no setter checks them.
		 */
		public static final int OBSOLETE = 0;
		public static final int DELETED = 1;
		public static final int ACTIVE = 2;
		public static final int ADDED = 3;
		public static final int CHANGED = 4;
	}
	
	

	// actual implementation fields

	String dbErrorType;
	String dbErrorSpec;
	int dbErrorStts;
	String dbErrorMsg;


	// constructor
	
	public DBErrorInfo()
	{
		// Leaves every String field null and the status 0.
		_lg.logCallx("DBErrorInfo");
	}

	public DBErrorInfo(String dbErrorDesc)
		throws AppException
	{
		_lg.logCallx("DBErrorInfo", dbErrorDesc);
		setDBErrorInfo(dbErrorDesc);
	}
			
				
	public DBErrorInfo(String dbErrorType, String dbErrorSpec, 
		               int dbErrorSts, String dbErrorMsg)
	{
		_lg.logCallx("DBErrorInfo", new Object[] {dbErrorType, dbErrorSpec, 
		                      new Integer(dbErrorSts), dbErrorMsg});
		setDBErrorInfo(dbErrorType, dbErrorSpec, dbErrorSts, dbErrorMsg);
	}

	


	// other methods
	
	public String getDBErrorDesc()
	{
		_lg.logCallx("getDBErrorDesc");

        // The output has the form "type, spec, stts, msg", which is the format
        // setDBErrorInfo(String) expects.
        return dbErrorType + ", " + dbErrorSpec + ", " + Integer.toString(dbErrorStts) + ", " + dbErrorMsg;
	}
	
	public String getDBErrorMsg()
	{
		_lg.logCallx("getDBErrorMsg");
		return dbErrorMsg;
	}
	
	public String getDBErrorSpec()
	{
		_lg.logCallx("getDBErrorSpec");
		return dbErrorSpec;
	}
	
	public int getDBErrorStts()
	{
		_lg.logCallx("getDBErrorStts");
		return dbErrorStts;
	}
	
	public String getDBErrorType()
	{
		_lg.logCallx("getDBErrorType");
		return dbErrorType;
	}

	public void setDBErrorInfo(String dbErrorDesc)
		throws AppException
	{
		_lg.logCallx("setDBErrorInfo", dbErrorDesc);
		try
		{
			// Each separator is taken to be a comma followed by one character, so every search
			// starts two past the previous comma. For "SQL, 42, 2, bad thing": typeEnd=3 gives
			// type "SQL", specEnd=7 gives spec "42", sttsEnd=10 gives status 2, and the message is
			// the text from index 12, "bad thing".
			int typeEnd = dbErrorDesc.indexOf(',');
			dbErrorType = dbErrorDesc.substring(0, typeEnd);
			int specEnd = dbErrorDesc.indexOf(',', typeEnd + 2);
			dbErrorSpec = dbErrorDesc.substring(typeEnd + 2, specEnd);
			int sttsEnd = dbErrorDesc.indexOf(',', specEnd + 2);
			dbErrorStts = Integer.parseInt(dbErrorDesc.substring(specEnd + 2, sttsEnd));
			// The message is the whole remainder, so it may contain commas, while type and spec
			// may not.
			dbErrorMsg = dbErrorDesc.substring(sttsEnd +2);
		}
		catch (Exception e)
		{
			// A missing comma, a null description or a non-numeric status all land here. Fields
			// set before the failure keep their new values.
			AppOutput.printlnError("invalid error description for setDBErrorInfo:" + _lg.lineSep + 
								   dbErrorDesc);
			throw new AppException(e, "setDBErrorInfo failed");
		}
	}



	public void setDBErrorInfo(String dbErrorType, String dbErrorSpec, 
		               int dbErrorSts, String dbErrorMsg)
	{
		_lg.logCallx("setDBErrorInfo", new Object[] {dbErrorType, dbErrorSpec, 
		                      new Integer(dbErrorSts), dbErrorMsg});
		this.dbErrorType = dbErrorType;
		this.dbErrorSpec = dbErrorSpec;
		this.dbErrorStts = dbErrorSts;
		this.dbErrorMsg = dbErrorMsg;

	}


	
}
