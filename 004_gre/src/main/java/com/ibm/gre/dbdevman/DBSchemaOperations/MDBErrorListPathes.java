package com.ibm.gre.dbdevman.DBSchemaOperations;

import java.io.File;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.StringUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

/**
 * <pre>
 * MDBErrorListPathes computes the paths to the DB error list .properties files.
 * </pre>
 */
public class MDBErrorListPathes {

/** Error messages logger */
private static AppLogger _lg =
	AppLogManager.getAppLogger(
		"com.ibm.gre.dbdevman.DBSchemaOperations.MDBErrorListPathes");

/** Path to the DBErrorList.properties file */
private String dbErrorListPath;

/** Path to the DBErrorListMst.properties file */
private String masterDBErrorListPath;

/** Path to the PublicDBErrorList.properties file */
private String publicDBErrorListPath;

/**
 * All three paths sit under <DBCodeDir>/DBDMSupport, joined with the platform's separator.
 */
public MDBErrorListPathes(IDBConfiguration dbConf) {
	_lg.logCall("MDBErrorListPathes%", dbConf);
	dbErrorListPath = dbConf.getDBCodeDirPath() + File.separator + "DBDMSupport" + File.separator + "DBErrorList.properties";
	// Inserts "Mst" before the extension, so ...\DBErrorList.properties becomes
	// ...\DBErrorListMst.properties. The master path therefore always sits beside the working
	// list.
	masterDBErrorListPath =
		StringUtilities.replaceFirst(
			dbErrorListPath,
			".properties",
			"Mst.properties");
	publicDBErrorListPath =
		dbConf.getDBCodeDirPath()
			+ File.separator + "DBDMSupport" + File.separator + "PublicDBErrorList.properties";
}

public String getDBErrorListPath() {
	_lg.logCallx("getDBErrorListPath");
	return dbErrorListPath;
}


public String getPublicDBErrorListPath() {
	_lg.logCallx("getDBErrorListPath");
	return publicDBErrorListPath;
}

public String getMasterDBErrorListPath() {
	_lg.logCallx("getDBErrorListPath");
	return masterDBErrorListPath;
}




} // class MDBErrorListPathes
