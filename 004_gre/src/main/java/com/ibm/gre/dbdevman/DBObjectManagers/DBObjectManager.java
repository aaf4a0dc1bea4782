/*
 * Contract of five operations that list, create, drop, recreate or sync a set of database objects,
 * each taking a title and reporting success as a boolean.
 */
package com.ibm.gre.dbdevman.DBObjectManagers;

public interface DBObjectManager 
{
	public boolean listAllObjects    (String title)
	;
	public boolean   createAllObjects(String title)
	;
	public boolean  dropAllObjects   (String title)
	;
	public boolean recreateAllObjects(String title)
	;
	public boolean  syncAllObjects   (String title)
	;
}
