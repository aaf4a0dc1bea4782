/*
 * Manages one kind of database object whose source lives as files in a directory: it lists,
 * creates, drops, recreates and synchronizes those objects against a database. Subclasses fill a
 * per-class property map with the directory, file extension, queries and display names. They also
 * supply dependency ordering, row decoding and the actual create and drop steps. The public
 * operations read the file dictionary, the database dictionary or both, order the names through
 * the subclass, and hand the resulting lists back to it. Helper calls made inside an operation
 * reuse the caller's connection through an open counter, and both dictionaries key names in upper
 * case so that file and object names can be matched.
 */
package com.ibm.gre.dbdevman.DBObjectManagers;

import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.CollectionUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.StringUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

abstract class ADBObjectManager implements IDBObjectManager {
	private static AppLogger _lg = AppLogManager
			.getAppLogger("com.ibm.gre.dbdevman.DBCodeManagers.ADBObjectManager");

	/**
	 * Used as the initial capacity of the dictionaries; nothing here caps how many objects are
	 * handled.
	 */
	protected static final int MAX_OBJECTS = 1024;
	/**
	 * Shared by all instances and keyed by the simple class name, so every manager of the same
	 * subclass reuses the property map filled by the first instance constructed.
	 */
	protected static HashMap objTypePropsCache = new HashMap(32);
	protected IDBConfiguration dbConf;
	private IDBConnection dbConn;
	/**
	 * Maps each upper-cased file base name to its MDBFileInfo; rebuilt from scratch on every
	 * readFileDict call.
	 */
	protected HashMap fileDict;
	boolean hasNoSyncOp = false;      // when set, the menu offers no sync option
	/**
	 * Maps each upper-cased database object name to its MDBObjInfo; rebuilt on every readDBObjDict
	 * call and filled lazily by existsDBObject.
	 */
	protected HashMap objDict;
	/**
	 * The same map instance as this class's entry in objTypePropsCache, so putProp writes are
	 * visible to later instances.
	 */
	protected HashMap objTypeProps;
	/**
	 * openDBConn increments this only when it actually opens a connection, so the value stays at 0
	 * or 1, and closeDBConn closes only on the step back to 0.
	 */
	private int openDBConnCnt = 0;
	/**
	 * Cache for loadProcBuildOrder; stays null until a load succeeds or setProcsBuildList is
	 * called.
	 */
	protected String [] procsBuildList = null;

    protected ADBObjectManager(IDBConfiguration dbConf) {
        _lg.logCall("ADBObjectManager");
        this.dbConf = dbConf;
    } // ADBObjectManager%

    /**
     * A call made while the count is already 0 does nothing, for example in a finally block after
     * openDBConn threw.
     */
    protected void closeDBConn() {
    	_lg.logCall("closeDBConn");
        if (openDBConnCnt > 0 && --openDBConnCnt == 0) {
        	if (dbConn != null) dbConn.close();
        }
    } // closeDBConn

    /**
     * Creates every object that has a source file, in the subclass's dependency order. Returns the
     * subclass's result, or false if any step throws, and closes the connection in every case.
     */
    public boolean createAllObjects(String title) {
    	boolean exitStts = false;
    	_lg.logCall("createAllObjects", title);
		try {
	    	MiscIOUtilities.printTitle2(title, "* Create all " + getProp("TypesName") +
				" in " + dbConf.get("DBConfig") + " *");
			openDBConn();
			readFileDict();
			LinkedList nameList = orderDictNamesByDepends(fileDict);
			exitStts = createObjectsByList(nameList);
		} catch (Exception e) {
			new AppException(e, "create all objects failed").handleExc();
		} finally {
			closeDBConn();
		}
		return exitStts;
    } // createAllObjects

	protected abstract boolean createObjectsByList(LinkedList nameList)
		throws AppException;

	/**
	 * Works from the objects currently in the database, not from the files, so objects that have
	 * no source file are dropped as well.
	 */
	public boolean dropAllObjects(String title) {
		boolean exitStts = false;
		LinkedList nameList;
		_lg.logCall("dropAllObjects", title);
        try {
        	MiscIOUtilities.printTitle2(title, "* Drop all " + getProp("TypesName") +
				" from " + dbConf.get("DBConfig") + " *");
            openDBConn();

            readDBObjDict();
            nameList = orderDictNamesByDepends(objDict);
            exitStts = dropObjectsByList(nameList);
		} catch (AppException dbe) {
			new AppException(dbe, "delete all failed").handleExc();
		} finally {
			closeDBConn();
		}
		return exitStts;
    } // dropAllObjects

	protected abstract boolean dropObjectsByList(LinkedList nameList)
		throws AppException;

	/**
	 * Reads the database dictionary only on first use; later calls answer from that snapshot until
	 * readDBObjDict runs again. The name is upper-cased before lookup, so matching ignores case.
	 */
	public boolean existsDBObject(String objName) throws AppException {
		_lg.logCall("existsDBObject", objName);
		if (objDict == null) {
			readDBObjDict();
		}
	    if (objDict.get(objName.toUpperCase()) != null) {
	    	return true;
	    } else {
	    	return false;
	    }
	} // existsDBObject

	public IDBConfiguration getDBConf() {
		_lg.logCallx("getDBConf");
		return dbConf;
    } // getDBConf

	protected IDBConnection getDBConn() {
		_lg.logCallx("getDBConn");
		return dbConn;
	} // getDBConn

	protected HashMap getFileDict() {
		_lg.logCallx("getFileDict");
		return fileDict;
	} // getFileDict

	protected int getMaxObjects() {
		_lg.logCallx("getMaxObjects");
		return MAX_OBJECTS;
	} // getMaxObjects

	protected HashMap getObjDict() throws AppException {
		_lg.logCallx("getObjDict");
		return objDict;
	} // getObjDict

	/**
	 * Rereads the directory, then keeps, in orderMapKeys order, the keys whose stored extension
	 * equals fileExt in lower case. Stored extensions are the last four characters including the
	 * dot, so a caller must pass a value such as .fn2, not fn2.
	 */
	public LinkedList getOrdFileListByExt(String fileExt)
		throws AppException {
		_lg.logCall("getOrdFileListByExt", fileExt);
		String fileExtL = fileExt.toLowerCase();
		readFileDict();
		
		String [] ordFileNames
			= CollectionUtilities.orderMapKeys(fileDict);
		LinkedList ordFileList = new LinkedList();
		for (int i=0; i<ordFileNames.length; ++i) {
			String fileName = ordFileNames[i];
			if (((MDBFileInfo) fileDict.get(fileName))
				.getFileExt().equals(fileExtL)) {
				ordFileList.add(ordFileNames[i]);
			}
		}
		return ordFileList;
	} // getOrdFileListByExt
	
	protected String [] getProcsBuildList() {
		_lg.logCallx("getProcsBuildList");
		return procsBuildList;
		
	} // getProcsBuildList
	
	/**
	 * A missing key is passed to AppException.handleExc; if that returns, null comes back to the
	 * caller.
	 */
	public String getProp(String key) {
		String value
			= (String) objTypeProps.get(key);
		if (value == null) {
			new AppException("invalid ObjTypeProp key: " + key)
				.handleExc();
		}
		return value;
	} // getProp
	
	/**
	 * On first use for a class, registers an empty map and returns false, which tells the subclass
	 * constructor to fill it with putProp. Because the filled map is the cache entry itself, later
	 * instances get true and skip filling. The key is the text after the last dot of
	 * getClass().toString(), for example DB2FunctionManager.
	 */
	protected boolean isSetObjTypeProps() {
		_lg.logCall("initObjTypeProps");
		boolean exitStts = false;
		String objTypeName = getClass().toString();
		objTypeName = objTypeName.substring(objTypeName.lastIndexOf(".") + 1);
		objTypeProps = (HashMap) objTypePropsCache.get(objTypeName);
		if (objTypeProps == null) {
			objTypeProps = new HashMap(32);
			objTypePropsCache.put(objTypeName, objTypeProps);
			exitStts = false;
		} else {
			exitStts = true;
		}
		return exitStts;
	} // isSetObjTypeProps

   /**
    * Prints the result of the SelectAllNamesQry property straight from the database and does not
    * touch either dictionary.
    */
   public boolean listAllObjects(String title) {
    	boolean exitStts = false;
    	_lg.logCall("listAllObjects", title);

        try {
        	MiscIOUtilities.printTitle2(title, "* List all " + getProp("TypesName") +
				" from " + dbConf.get("DBConfig") + " *");
            openDBConn();
        	JDBCResultSet rs = JDBCStatement.executeQueryGetRS(
        		getDBConn(), getProp("SelectAllNamesQry"));

            rs.printRS(true, "- ", getProp("TypesName"));
			exitStts = true;
		} catch (AppException dbe) {
			new AppException(dbe, "list failed").handleExc();
		} finally {
			closeDBConn();
		}
		return exitStts;
    } // listAllObjects
    
   /**
    * Called once per result row by readDBObjDict. It must store the object name in objNameRef[0]
    * and its info in objInfoRef[0]; the two arrays act as output parameters.
    */
   protected abstract void loadDBObjInfo(JDBCResultSet nameInfoRs,
   	String [] objNameRef, MDBObjInfo [] objInfoRef) throws AppException;
   
   /**
    * Returns the cached list if one exists; otherwise reads ProcsBuildOrder.txt in the DBDMSupport
    * folder of the code directory. Blank lines and lines starting with ; are skipped, and names
    * are upper-cased. Only the first occurrence of a name gets an order number. Example: lines a,
    * ;note, b, A give A=0 and B=1, so the result is [A, B]. On error it returns null and caches
    * nothing, so a later call tries again.
    */
   protected String [] loadProcBuildOrder() {
   		_lg.logCall("loadProcBuildOrder");
   		if (procsBuildList != null) {
   			return procsBuildList;
   		} else {
   		    HashMap procsBuildDict
   		    	= new HashMap(MAX_OBJECTS);
   		    String procName;
   		    String line;
   		    BufferedReader buildOrderRdr;
   		    int orderNo = 0;
   		    
   		    try {
   		        buildOrderRdr = new BufferedReader(
   		                                new FileReader(dbConf.getDBCodeDirPath() + 
   		                                	File.separator + "DBDMSupport" + File.separator + "ProcsBuildOrder.txt"));
   		        while ((line = buildOrderRdr.readLine()) != null) {
   		        	if (line.trim().length() != 0) {
   		        		if (!line.startsWith(";")) {
   		        		procName = line.toUpperCase();
   		        		if (!procsBuildDict.containsKey(procName)) {
   		        		procsBuildDict.put(procName, new Integer(orderNo));
   		        		++orderNo;
   		        		}
   		        		}
   		        	}
   		        }
   		        
   		        buildOrderRdr.close();
   		        
   		        // Order numbers run from 0 to size-1 without gaps, so each name fills its own slot
   		        // whatever the map's iteration order.
   		        String [] procsBuildList1
   		        	= new String [procsBuildDict.size()];
   		        
   		        Iterator buildDictIter
   		        	= procsBuildDict.keySet().iterator();
   		        orderNo = 0;
   		        while (buildDictIter.hasNext()) {
   		        	procName = (String) buildDictIter.next();
   		        	orderNo = ((Integer) procsBuildDict.get(procName)).intValue();
   		        	procsBuildList1[orderNo] = procName;
   		        	++orderNo;
   		        }
   		        
   		        procsBuildList = procsBuildList1;
   		        return procsBuildList1;
   		        
   		    } catch (Exception e) {
   		    	new AppException(e, "Procs build order load error").handleExc();
   		    	return null;
   		    }
   		}
   } // loadProcBuildOrder
   
   	/**
   	 * The base class reports no handling by returning false.
   	 */
   	boolean manageExtProcs(String title, String operation) {
		return false;
	}

	/**
	 * @return true if this call opened the connection
	 */
	protected boolean openDBConn() throws AppException {
		_lg.logCall("openDBConn");
		if (openDBConnCnt == 0 || dbConn == null) {
			dbConn = ADBConnection.makeDBConn(dbConf, "RM");
			dbConn.open();
			++openDBConnCnt;
			return true;
		}
		return false;
	}

	/**
	 * Returns the keys of dict in creation order; the base class passes the same ordering to both
	 * the create and the drop steps.
	 */
	protected abstract LinkedList orderDictNamesByDepends(HashMap dict);
    
    /**
     * Loops until the menu returns a choice outside 1 to 5, then returns true. Each operation
     * prints its own title and opens and closes its own connection.
     */
    public boolean performMenuOps() {
    	int menuOpt;
    	String objsName;
    	String[] optList;

    	_lg.logCall("performMenuOps");
    	objsName = StringUtilities.toUpperLower(getProp("TypesName"));
    	boolean exitStts = false;
    	if (hasNoSyncOp) {
    		optList = new String[4];
    	} else {
    		// The sync entry must sit in the fifth slot because case 5 maps to syncAllObjects.
    		optList = new String[5];
    		optList[4] = "Sync Changed " + objsName;
    	}
    	optList[0] = "List All " + objsName;
    	optList[1] = "Create All " + objsName;
    	optList[2] = "Drop All " + objsName;
    	optList[3] = "Recreate All " + objsName;
    	
		while (true) {
			MiscIOUtilities.printTitle2("** Manage DB " + objsName + " - " + 
				dbConf.get("DBConfig") + " **");
			menuOpt = MiscIOUtilities.getMenuOpt(optList, "Back");
			
	    	switch (menuOpt) {
	    		case 1: exitStts = listAllObjects("");
	    			break;
	    		case 2: exitStts = createAllObjects("");
	    			break;
	    		case 3: exitStts = dropAllObjects("");
	    			break;
	    		case 4: exitStts = recreateAllObjects("");
	    			break;
	    		case 5: exitStts = syncAllObjects("");
	    			break;
	    		default: return true;
	    	}
		}
    } // performMenuOps
    
	protected void putProp(String key, String value) {
		objTypeProps.put(key, value);
	} // putProp
	
	/**
	 * Replaces objDict with a fresh map before loading, so a failure part-way leaves only the rows
	 * read so far. Query errors are handled here rather than rethrown. The connection is closed
	 * only if this call opened it.
	 */
	public void readDBObjDict() throws AppException {
		_lg.logCall("readDBObjDict");
		objDict = new HashMap(MAX_OBJECTS);
        
        boolean openedHere = openDBConn();
        try {
			JDBCStatement listObjsSt = new JDBCStatement(getDBConn(), getProp("SelectAllInfosQry"));
	        int objCnt = 0;
			JDBCResultSet objListRs = listObjsSt.execQueryGetRS();
			
			// One-element arrays reused as output parameters for loadDBObjInfo on every row.
			String [] objNameRef = new String [1];
			MDBObjInfo [] objInfoRef = new MDBObjInfo [1];
	        while (objListRs.next()) {
                loadDBObjInfo(objListRs, objNameRef, objInfoRef);
                // Upper-casing matches the key form of fileDict, which syncAllObjects relies on
                // when comparing the two dictionaries.
                objDict.put(objNameRef[0].toUpperCase(), objInfoRef[0]);
	            ++objCnt;
	        }
	        objListRs.close();
        } catch (AppException ae) {
        	new AppException(ae, "read db object failed").handleExc();
		} finally {
			if (openedHere) closeDBConn();
		} 
	} // readDBObjDict
	
	protected void readFileDict() throws AppException {
		_lg.logCall("readFileDict");
		readFileDict(getProp("FileExt"));
	} // readFileDict

	/**
	 * fileExtList is pipe-delimited, such as |.fn2|. A file qualifies when its lower-cased last
	 * four characters, wrapped in pipes, occur in the list, so only a dot plus three characters
	 * can match. For example, Abc.FN2 gives |.fn2| and is stored under key ABC with base name Abc
	 * and extension .fn2. A DirPath that is not a directory throws.
	 */
	protected void readFileDict(final String fileExtList) throws AppException {
		_lg.logCall("readFileDict", fileExtList);
		File dir; File files [];
		fileDict = new HashMap(MAX_OBJECTS);
		dir = new File(getProp("DirPath"));
		if (dir != null && dir.isDirectory()) {
			final String fileExtList0 = fileExtList;
			files = dir.listFiles(new FilenameFilter() {
			    public boolean accept(File dir, String name) {
			    	// Names shorter than four characters cannot carry such an extension, and the
			    	// substring below would fail on them.
			    	if (name.length() < 4) return false;
			    	String fileExt = "|" + name.substring(name.length()-4)
			    		.toLowerCase() + "|";
			    	if (fileExtList0.indexOf(fileExt) >= 0)
			    		return true;
			    	else return false;
			    }
			});
			for (int i=0; i<files.length; ++i) {
				String fileName = files[i].getName();
				String fileExt = fileName.substring(fileName.length()-4)
					.toLowerCase();
				fileName = fileName.substring(0, fileName.length()-4);
				MDBFileInfo fileInfo = new MDBFileInfo(fileName, fileExt, files[i].lastModified());
				fileDict.put(fileName.toUpperCase(), fileInfo);
			}

		} else {
			throw new AppException("bad directory: " + getProp("DirPath"));
		}
	} // readFileDict
	
   /**
    * Because of && short-circuiting, create runs only when drop returned true. Each step opens and
    * closes its own connection.
    */
   public boolean recreateAllObjects(String title) {
    	boolean exitStts = false;
    	_lg.logCall("recreateAllObjects", title);

        try {
        	MiscIOUtilities.printTitle2(title, "* Recreate all " + getProp("TypesName") +
				" from " + dbConf.get("DBConfig") + " *");
        	exitStts = dropAllObjects("*Drop all " + getProp("TypesName") + ":") &&
        		createAllObjects("*Create all " + getProp("TypesName") + ":");
		} catch (Exception e) {
			new AppException(e, "recreate all objects failed").handleExc();
		}
		return exitStts;
    } // recreateAllObjects
	
	protected void setProcsBuildList(String [] procsBuildList) {
		_lg.logCallx("setProcsBuildList");
		this.procsBuildList = procsBuildList;
	} // setProcsBuildList
    
   /**
    * Drops objects that have no file and creates files that have no object. Objects whose file
    * changed after the object's creation time are dropped and created again. Example: file FOO
    * modified at 2000 ms with object FOO created at 1500 ms puts FOO on both lists, while equal
    * times leave it alone. Drops run before creates, and a false result from either step ends the
    * run with false.
    */
   public boolean syncAllObjects(String title) {
    	LinkedList fileList;
    	LinkedList objList;
    	LinkedList toDropList;
    	LinkedList toCreateList;
    	String fileName, objName;
    	long fileLastModTime, objCrtTime;
    	boolean exitStts = false;
    	_lg.logCall("syncAllObjects", title);

        try {
        	MiscIOUtilities.printTitle2(title, "* Synchronize " + getProp("TypesName") +
				" from " + dbConf.get("DBConfig") + " *");
            openDBConn();
            readFileDict();
            fileList = orderDictNamesByDepends(fileDict);
            
            // The connection is already open here, so readDBObjDict leaves it open for the drop
            // and create steps.
            readDBObjDict();
            objList = orderDictNamesByDepends(objDict);
            
            toDropList = new LinkedList();
            toCreateList = new LinkedList();
            
            // Obsolete objects are queued first, in database dependency order; changed objects are
            // appended later, in file order.
            while (!objList.isEmpty()) {
            	objName = (String) objList.removeFirst();
            	if (!fileDict.containsKey(objName)) {
            		toDropList.addLast(objName);
            	}
            }
            
            while (!fileList.isEmpty()) {
            	fileName = (String) fileList.removeFirst();
            	fileLastModTime
            		= ((MDBFileInfo) fileDict.get(fileName)).getFileLastModTime();
            	if (objDict.containsKey(fileName)) {
            		objCrtTime = ((MDBObjInfo) objDict.get(fileName)).getObjCrtTime();
            		if (fileLastModTime > objCrtTime) {
	            		toDropList.addLast(fileName);
	            		toCreateList.addLast(fileName);
            		}	
            	} else {
            		toCreateList.addLast(fileName);
            	}
            }
            
            if (toDropList.size() != 0) {
            	AppOutput.println(_lg.lineSep + "*Drop " + getProp("TypesName") + ":");
            	if (!dropObjectsByList(toDropList)) return exitStts;
            }
            
            if (toCreateList.size() != 0) {
            	AppOutput.println(_lg.lineSep + "*Create " + getProp("TypesName") + ":");
            	if (!createObjectsByList(toCreateList)) return exitStts;
            }
            exitStts = true;
        } catch (Exception e) {
        	new AppException(e, "create all function failed").handleExc();
        } finally {
            closeDBConn();
        }
        return exitStts;
    } // syncAllObjects
}
// ADBObjectManager class
