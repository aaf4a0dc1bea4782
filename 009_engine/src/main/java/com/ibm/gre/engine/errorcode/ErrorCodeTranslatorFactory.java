/*
 * Picks the error code translator for a database type: dbType 1 yields the SQL Server translator,
 * 2 the Oracle one and 3 the DB2 one, each built on first request and then reused from a static
 * field.
 */
package com.ibm.gre.engine.errorcode;

import com.ibm.gre.engine.value.DBConfig;

public class ErrorCodeTranslatorFactory {

	private static ErrorCodeTranslator errorCodeTranslatorSQL;
	private static ErrorCodeTranslator errorCodeTranslatorORA;
	private static ErrorCodeTranslator errorCodeTranslatorDB2;
	
	public static ErrorCodeTranslator getErrorCodeTranslator (DBConfig dbConfig) 
	{
		ErrorCodeTranslator errorCodeTranslator = null;
		// Any other dbType matches no case, so null is returned and callers must handle that.
		switch (dbConfig.dbType){
			case 1 : // SQL Server
				if (errorCodeTranslatorSQL == null) {
					errorCodeTranslatorSQL = new ErrorCodeTranslatorSQL ();
				}
				errorCodeTranslator = errorCodeTranslatorSQL;
				break;
			
			case 2 : // Oracle
				if (errorCodeTranslatorORA == null) {
					errorCodeTranslatorORA = new ErrorCodeTranslatorORA ();
				}
				errorCodeTranslator = errorCodeTranslatorORA;
				break;
			case 3 : // DB2
				if (errorCodeTranslatorDB2 == null) {
					errorCodeTranslatorDB2 = new ErrorCodeTranslatorDB2 ();
				}
				errorCodeTranslator = errorCodeTranslatorDB2;
				break;
		}
		return errorCodeTranslator;	
	}
}
