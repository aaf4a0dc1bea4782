/*
 * Declares creating and dropping all table foreign keys, each reporting success.
 */
package com.ibm.gre.dbdevman.DBObjectManagers;

interface IDBTableManager {
	boolean createAllTableFKs();
	boolean dropAllTableFKs();
}
