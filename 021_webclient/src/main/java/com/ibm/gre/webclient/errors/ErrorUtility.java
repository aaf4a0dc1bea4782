/*
 * Shifts error numbers into fixed ranges by adding base constants; database error 5 becomes
 * 0x80041000 + 904 + 5.
 */
package com.ibm.gre.webclient.errors;

public class ErrorUtility
{
	static final public int DB_ERROR_OFFSET = 904;
	static final public int DB_ERROR_BASE   = 0x80041000;
	static final public int BLL_ERROR_BASE  = 0x80043000;
	static public int convertDBError(int dbErrorNumber)
	{
		return  DB_ERROR_BASE + DB_ERROR_OFFSET + dbErrorNumber;
	}
	
	static public int convertBLLError(int bllErrorNumber)
	{
		return BLL_ERROR_BASE + bllErrorNumber;
	}
	
}
