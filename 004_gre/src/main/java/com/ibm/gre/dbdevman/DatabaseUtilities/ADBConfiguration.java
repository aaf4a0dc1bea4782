package com.ibm.gre.dbdevman.DatabaseUtilities;

import com.ibm.gre.dbdevman.DBDMStartPoints.DBDMStartInfo;
import com.ibm.gre.dbdevman.SmallUtilities.CollectionUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.FormatUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

/**
 * <p>Title: template class DBConfig</p>
 * <p>Entry points and structure</p>
 */
public abstract class ADBConfiguration extends HashMap implements IDBConfiguration {
  private static AppLogger _lg = // class logger
  AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DatabaseUtilities.ADBConfiguration");		
  //
  // instance variables
  //
  protected String dbmsType; // e.g. DB2
  protected boolean isStdDBConf; // standard/custom DB config
  /**
   * <p>Description: adbconfiguration</p>
   */
  protected ADBConfiguration(String dbmsType) {
    // Initial capacity of 40 entries for the configuration map.
    super(40);
    _lg.logCall("ADBConfiguration",dbmsType);
    this.dbmsType = dbmsType;
    // Also stored as a map entry, because ADBConnection.makeDBConn picks the connection class from
    // get("DBMSType"), not from the field.
    this.put("DBMSType",dbmsType);
  }
  //
  // fixupDBConfParams
  //
  /**
   * <p>Description: fixupDBConfParams</p>
   */
  protected abstract void fixupDBConfParams() throws AppException;
  //
  //******** Get and set methods **********************************
  //
  // fmtDBConfProp
  //
  /**
   * <pre>
   *  Description:
   *    access, format to string dp of MDBConfig property
   * </pre>
   */
  protected String fmtDBConfProp(String propName)
  throws AppException {
    _lg.logCallx("fmtDBConfProp",propName);
    String res; //return value
    // Reads the raw map, so a missing key prints as "= null" instead of going through the "not
    // set" handling in get.
    String value = (String) super.get(propName);
    if (value != null) {
      res = "- "+propName+"= "+this.get(propName);
    } else { // null valued property
      res = "- "+propName+"= null"; 
    }
    return res;
  }
  //
  // get
  //
  /**
   * <p>Description: get</p>
   */
  public String get(String key) {
    _lg.logCallx("get",key);
    String value = null; //return value
    try {
      // This overload takes a String, so calls with a static type of Object still go to
      // HashMap.get and skip this check. A missing or null value is reported through handleExc and
      // null is returned.
      value = (String) super.get(key);
      if (value == null) {
        throw new AppException("ADBConfiguration: "+key+" not set");
      }
    } catch (AppException ae) {
      ae.handleExc();
    }
    return value;
  }
  //
  // getDBMSType
  //
  /**
   * <p>Description: getdbmstype</p>
   */
  public String getDBMSType() {
    return dbmsType;
  }
  //
  // getDBProgProp
  //
  /**
   * reads the numeric program property [dbmsType].[dbProgProp]
   */
  public int getDBProgProp(String dbProgProp) {
    _lg.logCallx("getDBProgProp");
    // The property must exist and be an integer, or parseInt throws NumberFormatException. For
    // example, dbmsType "DB2" and dbProgProp "x" read "DB2.x".
    return Integer.parseInt(ProgramProperties.getProperty(dbmsType+"."+dbProgProp));
  }
  
  //
  //  getDBCodeDirName
  //
  public String getDBCodeDirName() {
    // Example: dbmsType "DB2" with IRMVersion "7" gives "IRMDB2Code7".
    return "IRM"+dbmsType+"Code"+get("IRMVersion");
  }
  
  //
  // getDBCodeDirPath
  //
  public String getDBCodeDirPath() {
    return DBDMStartInfo.getIRMDBCodeRootPath()+"//"+getDBCodeDirName();
  }
  
  //
  // getIsStdDBConf
  //
  public boolean getIsStdDBConf() {
    _lg.logCallx("getIsStdDBConf");
    return isStdDBConf;
  }
  //
  // getwn
  //
  /**
   * <p>Description: getwn</p>
   */
  public String getwn(String key)
  throws AppException {
    _lg.logCallx("getwn",key);
    String value = null; //return value
    // An absent key returns null quietly. A present key with a null value still goes through get
    // and its "not set" handling.
    if (this.containsKey(key)) {
      value = this.get(key);
    }
    return value;
  }
  //
  // printDBConfInfo
  //
  /**
   * <p>Description: printdbconfinfo</p>
   */
  public abstract void printDBConfInfo()
    throws AppException;
 
  //
  // printDebugDBConf
  //
  /**
   * <pre>
   *  Description:
   *    print DB config in debug mode
   * </pre>
   */
  public void printDebugDBConf()
  throws AppException {
    _lg.logCall("printDebugDBConf");
    AppOutput.printlnDebug(_lg.lineSep+"*DBConfiguration parameters:");
    // sort keys by name
    String[] keys = CollectionUtilities.orderMapKeys(this);
    // create line for each key
    StringBuffer lines = new StringBuffer(500);
    String line;
    for (int i=0;i<keys.length;i++) {
       line = this.fmtDBConfProp(keys[i]);
       lines.append(_lg.lineSep).append(line);
    }
    AppOutput.printlnDebug(lines.toString());
  }
  
  //
  // getDBConfProps
  //
	/**
	 * accesses persistent DB config data
	 */
	public static Properties getDBConfProps(String dbmsType) throws AppException {
		_lg.logCall("getDBConfigProps",dbmsType);
		Properties dbConfProps = null;
 	    try {
    	//
		  // search for prop caches
    	//
		  dbConfProps = (Properties)dbConfPropsCache.get(dbmsType);
		  // There is one cached Properties per dbmsType. The files are read only on the first
		  // call, so later edits to them are not seen.
		  if (dbConfProps == null) { // not yet cached
    	  //
 	      // program property containing file path of dbconfig defaults
    	  //
    	  String dbConfDefKey = dbmsType+".DBConfDef.file";
			  String dbConfDefFilePath = ProgramProperties.getProperty(dbConfDefKey);
			  if (dbConfDefFilePath == null) {
			    throw new AppException("loadStdMDBConfig: DBConfDef.file key missing");
			  }
    	  //
    	  // initilize object to store defaults for dbmsType 
    	  //
				dbConfProps = new Properties();
    	  //
				// load defaults properties
    	  //
				FileInputStream dbcp = new FileInputStream(dbConfDefFilePath);
				// The defaults file is loaded first so that the configured file can override it.
				try {
				  dbConfProps.load(dbcp);
				} finally {
				  dbcp.close();
				}
    	  //
				// program property containing file path of actual dbconfigprops
    	  //
    	  String dbConfigsFileKey = dbmsType+".DBConfigs.file";
			  String dbConfigsFilePath = ProgramProperties.getProperty(dbConfigsFileKey);
			  if (dbConfigsFilePath == null) {
			    throw new AppException("loadStdMDBConfig: DBConfigs.file key missing");
			  }
    	  //
    	  // initialize object to hold configured db settings
    	  //
				Properties dbConfigsProps = new Properties();
    	  //
				// load configured DB settings
    	  //
				dbcp = new FileInputStream(dbConfigsFilePath);
				try {
				  dbConfigsProps.load(dbcp);
				} finally {
				  dbcp.close();
				}
    	  //
				// store configured settings in the default props
    	  //
				Iterator iter = dbConfigsProps.keySet().iterator();
				while (iter.hasNext()) {
				  Object key = iter.next();
				  // Configured values replace defaults that have the same key.
				  dbConfProps.put(key,dbConfigsProps.get(key));
				}
				// The cache is filled only after both files loaded. After any failure nothing is
				// cached, and the next call reads the files again.
				dbConfPropsCache.put(dbmsType,dbConfProps);
		  }
 	    } catch (Exception e) {
 	      // Any failure, including I/O errors, is rethrown as AppException.
 	      throw new AppException(e,"loadStdMDBConfig error");
 	    }
 	    return dbConfProps;
	}

	/**
	 * main, for DB config test purposes
	 */
	public static void main(String[] args) {
		_lg.logCall("main", args);
		ADBConfiguration dbConf = null;
		try {
			_lg.logCall("main");
			switch (args.length) {
				case 0 :
					// With no arguments, the default DB2 configuration is built.
					dbConf = makeStdDBConf("DB2");
					break;
				case 1 :
					dbConf = makeStdDBConf(args[0]);
					break;
				case 2 :
					dbConf = makeStdDBConf(args[0], args[1]);
					break;
				default :
					(new AppException("usage= java DBConfig [DBType [DBName]")).handleExc();
					System.exit(-1);
					break;
			}
			if (dbConf != null) {
				dbConf.printDBConfInfo();
			}
		} catch (AppException ae) {
			(new AppException(ae, "*")).handleExc();
		}
	}

  //
  // isDefinedStdDBConf
  //
	/**
	 * checks whether database config dbcName is defined
	 */
	public static boolean isDefinedStdDBConf(String dbmsType, String dbcName) {
		_lg.logCall("isDefinedStdDBConf", new Object[] {dbmsType, dbcName});
		boolean result = false;
		String dbmConfig; // DBM config name	
		try {
			Properties dbConfProps = getDBConfProps(dbmsType);
			// A config name counts as defined only if it has a DBMConfig key, e.g.
			// "DB2.dbConfig.X.DBMConfig" for name X.
			dbmConfig =
				(String) dbConfProps.get(dbmsType
					+ ".dbConfig."
					+ dbcName
					+ ".DBMConfig");
			if (dbmConfig != null) {
				result = true;
			} else {
				result = false;
			}
		} catch (AppException ae) {
			// Rethrown unchecked, so callers need no throws clause.
			throw new RuntimeException(ae.getMessage());
		}
		return result;
	}

	/**
	 * returns custom DB config built from cstDBConf
	 */
	public static ADBConfiguration makeCstDBConf(
		String dbmsType,
		HashMap cstDBConf) {
		_lg.logCall("makeCstDBConf", new Object[] { dbmsType, "<cstDBConf>" });
		ADBConfiguration dbConf = null;
		// create MDB config
		try {
			if (dbmsType.equalsIgnoreCase("DB2")) {
				dbConf = new DB2Configuration();
				// This sets the program-wide CmdOutputSource as a side effect.
				ProgramProperties.setProperty("CmdOutputSource", "DB2");
			} else if (dbmsType.equalsIgnoreCase("ORA")) {
				dbConf = new ORAConfiguration();
				ProgramProperties.setProperty("CmdOutputSource", "ORA");
			} else if (dbmsType.equalsIgnoreCase("SQL")) {
				dbConf = new SQLConfiguration();
				ProgramProperties.setProperty("CmdOutputSource", "SQL");
			}
			// A false value makes fixupDBConfParams take its custom-config branch.
			dbConf.isStdDBConf = false;
			// make DB config properties available
			String key;
			Object value;
			Iterator cstDBConfItr = cstDBConf.keySet().iterator();
			while (cstDBConfItr.hasNext()) {
				key = (String) cstDBConfItr.next();
				value = cstDBConf.get(key);
				// Caller entries are copied as is and can overwrite the DBMSType entry set by the
				// constructor.
				dbConf.put(key, value);
			}
			// Fixup runs after all entries are copied, because it derives values from them.
			dbConf.fixupDBConfParams();
			dbConf.printDebugDBConf();
		} catch (Exception e) {
			(new AppException(e, "DB configuration error")).handleExc();
			return null;
		}
		return dbConf;
	}
  
	//
	// makeStdDBConf
	//

	/**
	 * returns default db config of dbmsType, named by property [dbmsType].dftDBConfig
	 */
	public static ADBConfiguration makeStdDBConf(String dbmsType) {
		_lg.logCall("makeStdDBConf", dbmsType);
		String dbcDBConfig; // default db config
		ADBConfiguration dbConf = null;
		try {
			Properties dbConfProps = getDBConfProps(dbmsType);
			dbcDBConfig =
				dbConfProps.getProperty(dbmsType + ".dftDBConfig");
			if (dbcDBConfig == null) {
				throw new Exception("loadStdDBConf: default database config not found");
			}
			dbConf = makeStdDBConf(dbmsType, dbcDBConfig);
		} catch (Exception e) {
			(new AppException(e, "DB configuration error")).handleExc();
			return null;
		}
		return dbConf;
	}

	//
	// makeStdDBConf
	//
	public static ADBConfiguration makeStdDBConf(
		String dbmsType,
		String dbcDBConfig) {
		_lg.logCall("makeStdDBConf", new Object[] { dbmsType, dbcDBConfig });
		ADBConfiguration dbConf = null;

		try {
			dbConf = MDBConfCache.getFromCache(dbmsType, dbcDBConfig);
			if (dbConf == null) {
				// check type
				if (dbmsType.equalsIgnoreCase("DB2")) {
					// db2-specific initializations
					dbConf = new DB2Configuration();
					ProgramProperties.setProperty("CmdOutputSource", "DB2");
				} else if (dbmsType.equalsIgnoreCase("ORA")) {
					dbConf = new ORAConfiguration();
					ProgramProperties.setProperty("CmdOutputSource", "ORA");
				} else if (dbmsType.equalsIgnoreCase("SQL")) {
					dbConf = new SQLConfiguration();
					ProgramProperties.setProperty("CmdOutputSource", "SQL");
				} else {
					throw new AppException("invalid database type");
				}
				dbConf.isStdDBConf = true; // map db config to object
				// Must be set before readStdDBConfParams, because fixup derives DBName from
				// DBConfig.
				dbConf.put("DBConfig", dbcDBConfig);
				//
				// read db config values
				//
				AppOutput.println(
					_lg.lineSep
						+ "Database configuration "
						+ dbcDBConfig
						+ ":");
				dbConf.readStdDBConfParams(dbcDBConfig);
				//
				// put in cache
				//
				MDBConfCache.putInCache(dbcDBConfig, dbConf);
				//
				// print config info
				//
				dbConf.printDBConfInfo();
			}
		} catch (Exception e) {
			(new AppException(e, "DB configuration error")).handleExc();
			// Errors are reported through handleExc and null is returned. Callers must check for
			// null.
			return null;
		}
		return dbConf;
	}

  //
  // map assoc dbmsType to propDB 
  // (one properties object per dbmsType)
  //
  static HashMap dbConfPropsCache;
  static {
    dbConfPropsCache = new HashMap();
  }

  //
  // readStdDBConfParams
  //
	/**
	 * @param dbcName  standard DB Config name
	 */
	public void readStdDBConfParams(String dbcName)
		throws AppException {
		_lg.logCall("readStdDBConfParams", dbcName);
		//
		// read db config values
		//
		try {
			// values for DBConfig <- [dbmsType].dbConfig
			Properties dbConfigProps = getDBConfProps(dbmsType);
			// First pass: the dbConfig section. It must provide DBMConfig, which names the section
			// read in the second pass.
			this.readStdParamsSubset(
				dbConfigProps,
				dbmsType + ".dbConfig",
				"." + dbcName);
			// DBMConfig name
			String dbmConfig = this.get("DBMConfig");
			if (dbmConfig == null) {
				// get has already reported the missing key; this stops the second pass from using
				// a null name.
				throw new AppException("loadStdMDBConfig: DBMConfig key missing");
			}
			// values for DBMConfig
			this.readStdParamsSubset(
				dbConfigProps,
				dbmsType + ".dbmConfig",
				"." + dbmConfig);
			// ensure consistent setup
			this.fixupDBConfParams();
			// print config info if tracing set
			printDebugDBConf();
		} catch (Exception e) {
			throw new AppException(e, "readStdDBConfig error");
		}
	}

	//
	// readStdParamsSubset
	//

	/**
	 * @param dbConfProps DB config properties
	 * @param keySuffix key prefix of the section, e.g. [dbmsType].dbConfig
	 * @param keySuffix2 config name part of the value keys, e.g. .[dbcName]
	 */
	protected void readStdParamsSubset(Properties dbConfProps, String keySuffix, String keySuffix2) {
		_lg.logCall("readStdParamsSubset", new Object[] { "<dbConfigProps>", keySuffix, keySuffix2});
		int no_len = 2;
		int i = 1;
		while (true) { // property with number id
			// Keys are <keySuffix>.propNN and <keySuffix>.dftvalNN, where NN is i formatted to
			// width no_len with '0' fill and i starts at 1. The scan stops at the first missing
			// propNN, so any numbered entries after a gap are ignored.
			String propNameKey = keySuffix+".prop"+FormatUtilities.format(i, no_len, '0');
			String propName = (String) dbConfProps.get(propNameKey);
			if (propName == null){
			  break; // no further numbered property
			}
			String dftValueKey = keySuffix+".dftval"+FormatUtilities.format(i, no_len, '0');
			String dftValue = (String) dbConfProps.get(dftValueKey);
			// A configured value at <keySuffix><keySuffix2>.<propName> wins over the dftval. If
			// neither exists, null is stored and a later get reports the key as not set.
			String propValue = dbConfProps.getProperty(keySuffix+keySuffix2+"."+propName);
			if (propValue != null) {
				// The second pass overwrites values of the same name from the first pass.
				this.put(propName, propValue);
			} else {
				this.put(propName, dftValue);
			}
			i++;
		}
	}

  //
  // reloadDBConf
  //
	/**
	 * <pre>
   *  Description: reload/refresh DBConf properties
   * </pre>
	 */
	public void reloadDBConf() throws AppException {
	  // This only logs; nothing is reloaded.
	  _lg.logCall("reloadDBConf");
	}
  
  //
  // updateDBConfParams
  //
	/**
	 * <pre>
   *  Description: update derived DBConf params
   * </pre>
	 */
	protected void updateDBConfParams()
	  throws AppException {
	}

	/**
	 * This is a separate map field, not the configuration entries held by this object itself.
	 */
	public HashMap getHashMap() {
		return hashMap;
	}

	public void setHashMap(HashMap map) {
		hashMap = map;
	}

	private HashMap hashMap;
}
