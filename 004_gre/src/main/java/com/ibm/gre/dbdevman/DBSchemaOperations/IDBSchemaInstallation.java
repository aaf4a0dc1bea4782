package com.ibm.gre.dbdevman.DBSchemaOperations;

/**
 * <pre>
 * IDBSchemaInstallation represents the interface of objects that can do specific 
 * installation operations of the IRM database, such as:
 * * phase 1: Create the Dev database
 * * phase 2: Instantiate the Dev Schema
 * * phase 3: Load the default file plan and other data into the Dev database
 * </pre>
 *
 */
public interface IDBSchemaInstallation {

	/**
	 * Performs the operation selected by its option number.
	 */
	public boolean performOpByOptNo(int optNo);

	/**
	 * Performs the operation: Phase 1: Create the Dev database
	 */
	public boolean phase1CreateDatabase();

	/**
	 * Performs the operations: Phase 2: Instantiate the Dev Schema
	 */
	public boolean phase2BuildSchema();

	/**
	 * Performs the  operations: Phase 3: Load the default file plan and other data into the Dev database 
	 */
	 
	public boolean phase3LoadFilePlan();

	 
}
