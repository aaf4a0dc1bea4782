/*
 * Extends the object manager contract with what procedure managers need: external procedures,
 * creation from an ordered name list, existence checks, source files by extension, the catalog
 * dictionary and the build order.
 */
package com.ibm.gre.dbdevman.DBObjectManagers;

import com.ibm.gre.dbdevman.UtilityClasses.AppException;

import java.util.LinkedList;

/**
 * IDBProcedureManager declares the operations of DB procedure managers.
 */
public interface IDBProcedureManager extends IDBObjectManager {

	boolean createExtProcs(String title);
	boolean createObjectsByList(LinkedList nameList) throws AppException;
	boolean existsDBObject(String objName) throws AppException;
	LinkedList getOrdFileListByExt(String fileExt) throws AppException;
	public String getProp(String propName);
	String[] loadProcBuildOrder();
	boolean manageExtProcs(String title, String action);
	void readDBObjDict() throws AppException;
}
