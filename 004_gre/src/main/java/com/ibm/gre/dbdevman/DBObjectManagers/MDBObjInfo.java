/*
 * Holds one database object's name and creation time, both fixed at construction and read through
 * getters that log each call.
 */
package com.ibm.gre.dbdevman.DBObjectManagers;

import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

/**
 * MDBObjInfo represents an object's information: name and last create date.
 */
class MDBObjInfo {
	private static AppLogger _lg = AppLogManager
		.getAppLogger("com.ibm.gre.dbdevman.DBCodeManagers.MDBObjectManager.MDBObjInfo");

	private long objCrtTime;
	private String objName;

	/**
	 * The time is stored as objCrtTime; DB2 views pass 0, and package bodies pass milliseconds
	 * from the catalog timestamp.
	 */
	MDBObjInfo(String objName, long funcCrtTime) {
		_lg.logCallx("MDBObjInfo", new Object [] {objName, new Long(funcCrtTime)});

		this.objName = objName;
		objCrtTime = funcCrtTime;
	}

	public long getObjCrtTime() {
		_lg.logCallx("getObjCrtTime");

		return objCrtTime;
	}

	public String getObjName() {
		_lg.logCallx("getObjName");

		return objName;
	}
}
