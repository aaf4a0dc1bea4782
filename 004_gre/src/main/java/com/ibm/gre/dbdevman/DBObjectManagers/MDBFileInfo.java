/*
 * Holds what is known about one source file: its name, extension and last-modified time. All three
 * are fixed at construction, and each getter logs the call and returns the stored value.
 */
package com.ibm.gre.dbdevman.DBObjectManagers;

import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

/**
 * MDBFileInfo represents an object's data source code file information.
 */
class MDBFileInfo {
	private static AppLogger _lg = AppLogManager
		.getAppLogger("com.ibm.gre.dbdevman.DBCodeManagers.MDBObjectManager.FileInfo");

	private String fileExt;
	/**
	 * Kept exactly as passed; the unit is whatever the caller supplies.
	 */
	private long fileLastModTime;
	private String fileName;

	public MDBFileInfo(String fileName, String fileExt, long fileLastModTime) {
		_lg.logCallx("FileInfo", new Object [] {fileName, fileExt, new Long(fileLastModTime)});

		this.fileName = fileName;
		this.fileExt = fileExt;
		this.fileLastModTime = fileLastModTime;
	}

	public String getFileExt() {
		_lg.logCallx("getFileExt");

		return fileExt;
	}

	public long getFileLastModTime() {
		_lg.logCallx("getFileLastModTime");

		return fileLastModTime;
	}

	public String getFileName() {
		_lg.logCallx("getFileName");

		return fileName;
	}
}
