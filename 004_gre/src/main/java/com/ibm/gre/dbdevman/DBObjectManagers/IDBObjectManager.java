/*
 * Declares the whole-set operations an object manager offers on top of menu control; each takes a
 * display title and reports success.
 */
package com.ibm.gre.dbdevman.DBObjectManagers;

import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;

interface IDBObjectManager extends IDBMenuController {
	boolean createAllObjects(String title);
	boolean dropAllObjects(String title);
	boolean listAllObjects(String title);
	boolean recreateAllObjects(String title);
	boolean syncAllObjects(String title);
}
