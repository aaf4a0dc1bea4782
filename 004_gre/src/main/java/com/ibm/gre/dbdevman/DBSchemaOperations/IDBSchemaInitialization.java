package com.ibm.gre.dbdevman.DBSchemaOperations;

/**
 * <pre>
 * IDBSchemaInitialization represents the interface of objects that can perform operations 
 * for initializing a development database, such as:
 * * load default file plan
 * * load default error table
 * * load init data for all tables
 * * load local captions
 * * load object definitions and records
 *
 * </pre> 
 *
 */
public interface IDBSchemaInitialization {

/**
 * Loads the default file plan. 
 */
public boolean loadDefaultFilePlan();

/**
 * Loads the error table. 
 */
public boolean loadErrorTable();

/**
 * Perform the initialization of the contents of the tables. */
public boolean loadAllInitContents();

/**
 * Loads the local captions. */
public boolean loadLocalCaptions();

/**
 * Loads the object definitions and records. 
 */
public boolean loadObjDefsandRecs();

}
