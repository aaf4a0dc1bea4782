package com.ibm.gre.engine.errorcode;

import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Maps a database error code and its message to an application error key, recording the result and
 * whether it was handled on the given exception.
 */
public interface ErrorCodeTranslator {

	/**
	 * Error type tags compared against the ErrType attribute of entries in the error code XML.
	 */
	public static final String ET_PKDuplicate = "pkde"; // Primary Key Duplicate
	public static final String ET_UXDuplicate = "uxde"; // Unique Index Duplicate
	public static final String ET_InvalidFK = "fkce"; // Invalid Foreign Key
	public static final String ET_OutstandingFK = "fkpe"; // Outstanding Foreign Key
	public static final String ET_CheckViolated = "chke"; // Check Constraint Violated
	public static final String ET_NotNullViolated = "nnle"; // Not Null Constraint Violated

	// ------------------------------------------------------
	// public methods
	// ------------------------------------------------------

	public void translate(int errorCode, String errorMessage, RecordManagerException rme);

}
