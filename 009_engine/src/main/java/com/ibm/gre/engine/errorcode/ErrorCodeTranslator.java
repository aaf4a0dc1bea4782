/*
 * Declares the translate contract for the database-specific translators, plus constraint error
 * type codes that the DB2 and Oracle translators match against ErrType attributes.
 */
package com.ibm.gre.engine.errorcode;

import com.ibm.gre.engine.util.RecordManagerException;

/**
 * All errorcode translators must implement this interface
 *
 */
public interface ErrorCodeTranslator {

	public final static String ET_PKDuplicate = "pkde";
	public final static String ET_UXDuplicate = "uxde";
	public final static String ET_InvalidFK = "fkce";
	public final static String ET_OutstandingFK = "fkpe";
	public final static String ET_CheckViolated = "chke";
	public final static String ET_NotNullViolated = "nnle";

	/**
	 * Implementations write the resulting error key into rme rather than returning it.
	 */
	public void translate( int oldErrorKey, String detailErrorMessage, RecordManagerException rme) throws Exception;
}
