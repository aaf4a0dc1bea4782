/*
 * Base class for managers of one type of database object; subclasses supply the five public
 * operations, the type properties and the database-side dictionary. The subclass's
 * getMDBObjTypeProps gives the directory and extension list that readFileDict scans into fileDict,
 * keyed by upper-cased base name. getOrdFileListByExt rereads that directory and returns the keys
 * whose extension matches. One DB2 connection is shared through a counter: openDBConn and
 * closeDBConn go in pairs, the first open creates the connection and the matching last close
 * closes it, and getDBConn hands it out only while the count is above zero.
 */
package com.ibm.gre.dbdevman.DBObjectManagers;

import com.ibm.gre.dbdevman.DatabaseUtilities.DB2Connection;
import com.ibm.gre.dbdevman.DatabaseUtilities.MDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.MDBConnection;
import com.ibm.gre.dbdevman.SmallUtilities.CollectionUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

import java.io.File;
import java.io.FilenameFilter;
import java.util.HashMap;
import java.util.LinkedList;

public abstract class MDBObjectManager 
implements   DBObjectManager
{	
	// logging

	private static AppLogger lg
	= AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBCodeManagers.MDBObjectManager");

	// constants
	
	protected static final int max_objects = 1024;
	
	// fields

	protected MDBConfiguration dbConf;
	/**
	 * Created in openDBConn with the "RM" argument and kept across nested open calls until the
	 * counter falls back to zero.
	 */
	private   MDBConnection    dbConn; // opened on first open, closed on last close
 
	/**
	 * Per-type settings returned by getMDBObjTypeProps; readFileDict reads dirPath and fileExtList
	 * from it.
	 */
	protected static class MDBObjTypeProps {
		
		// logging

    private static AppLogger lg
          = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBCodeManagers.MDBObjectManager.MDBObjClassProps");
		                      
		String typeName; // package only fields
		String typesName;
		String dirPath;
		/**
		 * Compared with each file name's last four characters, lower-cased and wrapped in "|", so
		 * an entry must appear in that form, e.g. "|.sql|".
		 */
		String fileExtList;

		public MDBObjTypeProps() { lg.logCallx("MDBObjTypeProps"); }
	}
	
	/**
	 * One scanned file: base name without its four-character extension, the lower-cased extension
	 * and File.lastModified.
	 */
	protected static class FileInfo {
		
		// logging

		private static AppLogger lg
          = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBCodeManagers.MDBObjectManager.FileInfo");

		private String fileName; //component fields
		private String fileExt;
		private long   fileLastModTime; // if 0: file does not exist                                      
		
		public FileInfo(String  fileName, String  fileExt, long fileLastModTime) {
			lg.logCallx("FileInfo", new Object[]{fileName, fileExt, new Long(fileLastModTime)});
			this.fileName = fileName;
			this.fileExt  = fileExt;
			this.fileLastModTime  = fileLastModTime;
		}
		
		public String getFileName() { lg.logCallx("getFileName"); return fileName; }
		public String getFileExt()  { lg.logCallx("getFileExt"); return fileExt; }
		public long   getFileLastModTime() { lg.logCallx("getFileLastModTime"); return fileLastModTime; }
	}
	
	/**
	 * One object as seen in the database, with a name, extension and creation time for comparison
	 * against file times.
	 */
	protected static class MDBObjInfo {
		
		// logging

		private static AppLogger lg
          = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBCodeManagers.MDBObjectManager.MDBObjInfo");

		private String objName; //component fields
		private String objExt;
		private long   objCrtTime;

		MDBObjInfo(String name, String ext, long funcCrtTime) {
			lg.logCallx("MDBObjInfo", new Object[]{name, ext, new Long(funcCrtTime)});
			this.objName    = name;
			this.objExt     = ext;
			this.objCrtTime = funcCrtTime;
		}
		public String getObjName()    { lg.logCallx("getObjName");    return objName;    }
		public long   getObjCrtTime() { lg.logCallx("getObjCrtTime"); return objCrtTime; }
	}
	
	// constructor
	
	private int openDBConnCnt = 0;
	
	/**
	 * Only stores the configuration; neither dictionary nor the connection is filled here.
	 */
	protected MDBObjectManager(MDBConfiguration dbConf)
	{
		lg.logCall("MDBObjectManager");
		this.dbConf=dbConf;
	}

	// factory methods
	
	protected abstract MDBObjTypeProps getMDBObjTypeProps();
	
	// public interface functions
	
	public abstract boolean listAllObjects    (String title);
	/**
	 * Subclasses implement these; each typically reads fileDict and the database dictionary before
	 * acting.
	 */
	public abstract boolean   createAllObjects(String title);
	public abstract boolean  dropAllObjects   (String title);
	public abstract boolean recreateAllObjects(String title);
	public abstract boolean  syncAllObjects   (String title);
	
	// file and object dictionaries
	
	protected HashMap fileDict;
	protected HashMap objDict;

	// database connection operations
	
	protected void openDBConn() throws AppException {
		lg.logCall("openDBConn");
		// Post-increment tests the old count, so only the call that moves the count from 0 to 1
		// creates a connection; later calls only count.
		if (openDBConnCnt++ == 0) {
			dbConn = new DB2Connection(dbConf, "RM");
		}
	}

	protected void closeDBConn() { lg.logCall("closeDBConn");
		// Pre-decrement closes only when the last matching close brings the count back to 0, so
		// every openDBConn needs exactly one closeDBConn.
		if (--openDBConnCnt == 0) {
			dbConn.close();
		}
	}

	protected MDBConnection getDBConn() throws AppException {
		lg.logCallx("getDBConn");
		// A count of zero means no open is in effect, so callers must wrap use between openDBConn
		// and closeDBConn.
		if (openDBConnCnt > 0) {
			return dbConn;
		} else { 
			throw new AppException("getDBConn on closed connection"); 
		}
	}
	
	// --------------------------------------------------------------------
	//  file directory related ops
	
	/** 
	 * Reads content of the directory with db object files,
	 * using the extension list of the object type.
	 **/
	protected void readFileDict()
	throws AppException {
		lg.logCall("readFileDict");
		// Uses the subclass's own extension list; the overload below can be called directly with a
		// different list.
		readFileDict( getMDBObjTypeProps().fileExtList);
	}	

	/**
	 * Fills fileDict from the object directory.
	 * file info contains:
		 * file name
		 * file extension
		 * file lastModified time
	 **/	
	protected void readFileDict(String fileExtList) 
	throws AppException 
	{
		// Copied into a final local so the anonymous filter class below can read it.
		final String fileExtList0 = fileExtList;
		
		lg.logCall("readFileDict", fileExtList);
		// Each call replaces the map, dropping entries of earlier scans; max_objects is only the
		// initial capacity, not a limit.
		fileDict = new HashMap(max_objects);
		
		File dir = new File(getMDBObjTypeProps().dirPath);
		if (dir != null && dir.isDirectory())
	    {
			File [] files = dir.listFiles(new FilenameFilter(){
				
				public boolean accept(File dir,String name) 
				{
					// Names shorter than four characters have no room for an extension and are
					// rejected, which also keeps the substring calls in the loop below in range.
					if (name.length() < 4) { return false; }
					// E.g. "Proc1.SQL" gives "|.sql|", which passes only if that exact token is in
					// the list.
					String fileExt = 
						new StringBuffer("|")
						    .append(name.substring(name.length()-4).toLowerCase())
						    .append("|").toString();
					if    ( fileExtList0.indexOf(fileExt) >= 0 )
					{
						return true; // has valid extension in list
					}
					else { return false; }
				}
			});
			
			for (int i=0; i < files.length; i++) {
				String fileName   = files[i].getName();
				// The filter already matched these four characters, so every file here has an
				// extension from the list.
				String fileExt    = fileName.substring(fileName.length()-4).toLowerCase();
				fileName     = fileName.substring(0, fileName.length()-4);
				FileInfo fileInfo = new FileInfo(fileName, fileExt, files[i].lastModified());
				
				// Keys are upper-cased while the stored name keeps its case; two files whose base
				// names differ only in case share one key and the later one listed replaces the
				// earlier. E.g. "Proc1.SQL" is stored under key "PROC1" with name "Proc1" and
				// extension ".sql".
				fileDict.put(fileName.toUpperCase(), fileInfo);
			}
	    }
		else
		{
			// A missing path or one naming a plain file stops the scan with an AppException
			// instead of leaving an empty map.
			throw new AppException(new StringBuffer("bad directory: ")
					.append(getMDBObjTypeProps().dirPath).toString());
		}
	}
	
	// ------------------------------------------------------------------
	//  database object operations
	
	public abstract void readDBObjDict() throws AppException; 

	/** 
	 * Get file dictionary content as ordered list 
	 **/
	public LinkedList getOrdFileListByExt(String fileExt) 
	throws AppException
	{
		lg.logCall("getOrdFileListByExt", fileExt);
		
		// Extensions in fileDict are lower case, so the argument is lowered to match, e.g. ".SQL"
		// becomes ".sql".
		String fileExtL = fileExt.toLowerCase();
		// Rescans the directory on every call, so the result reflects files present now and
		// fileDict is replaced as a side effect.
		readFileDict();
		
		// Key order comes from CollectionUtilities.orderMapKeys, and the returned list keeps that
		// order.
		String[] ordFileNames = CollectionUtilities.orderMapKeys(fileDict);
		
		// check for requested extension
		
		LinkedList ordFileList = new LinkedList();
		for (int i=0; i < ordFileNames.length; i++) {
			String fileName = ordFileNames[i];
			// Each name came from fileDict's own keys, so the lookup finds an entry; only files
			// whose extension equals the requested one are kept.
			if (((FileInfo) fileDict.get(fileName)).getFileExt().equals(fileExtL)) { 
				ordFileList.add(ordFileNames[i]);
			}
		}
		// Holds upper-cased base names, not FileInfo objects; empty if no file has the extension.
		return ordFileList;
	}
}
