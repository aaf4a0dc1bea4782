package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DBObjectManagers.IDBProcedureManager;

/**
 * <pre>
 * IDBSchemaMaintenance represents the interface of objects that perform operations allowing to 
 * maintain subsets of schema elements, such as:
 * * Compute the build order of procedures
 * * Recreate the error code list
 * * Save the error code list to the master error list
 * </pre>
 *
 */
 
interface IDBSchemaMaintenance {

/**
 * Compute the build order relations between all procedures.
 *  
 * @param mdev - the procedure manager
 */
boolean computeProcsBuildOrder(IDBProcedureManager mdev);

/**
 * Recreate error list
 */
public boolean recreateDBErrorList();

/**
 * Save the current error list to the master error list
 */
public boolean saveMasterDBErrorList();

}
