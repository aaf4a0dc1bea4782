package com.ibm.gre.engine.errorcode;

import com.ibm.gre.engine.value.DBConfig;

/**
 * Returns the error-code translator for a database configuration, chosen by its dbType. Type 3
 * yields one ErrorCodeTranslatorDB2 shared by all callers; any other type yields null, so callers
 * must check the result.
 */
public class ErrorCodeTranslatorFactory {

	// ------------------------------------------------------
	// private attributes
	// ------------------------------------------------------

	private static ErrorCodeTranslator errorCodeTranslatorDB2;
	private static ErrorCodeTranslator errorCodeTranslatorORA;
	private static ErrorCodeTranslator errorCodeTranslatorSQL;

	// ------------------------------------------------------
	// public methods
	// ------------------------------------------------------

	public static ErrorCodeTranslator getErrorCodeTranslator(DBConfig dbConfig) {

		ErrorCodeTranslator errorCodeTranslator = null;

		// The DB2 instance is created on first request and reused afterwards.
		switch (dbConfig.dbType) {
			case 3: // DB2
				if (errorCodeTranslatorDB2 == null) {
					errorCodeTranslatorDB2 = new ErrorCodeTranslatorDB2();
				}
				errorCodeTranslator = errorCodeTranslatorDB2;
				break;
			default:
				break;
		}

		return errorCodeTranslator;

	}

}
