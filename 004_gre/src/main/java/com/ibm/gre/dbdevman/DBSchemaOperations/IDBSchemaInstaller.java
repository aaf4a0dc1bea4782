package com.ibm.gre.dbdevman.DBSchemaOperations;

/**
 * <pre>
 * IDBSchemaInstaller represents the interface of objects that can do installation operations
 * of the IRM database.
 * </pre>
 *
 */

public interface IDBSchemaInstaller {


/**
 * Installs all DB objects and initial data in the schemaName schema.
 * */
public boolean installAllObjsandInit(String schemaName);

}
