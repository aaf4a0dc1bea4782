package com.ibm.gre.dbdevman.DatabaseUtilities;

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

// DBMS-specific database configuration.
public abstract class MDBConfiguration extends HashMap
  implements DBConfiguration
{
  private static AppLogger lg =
    AppLogManager.getAppLogger(
            "com.ibm.gre.dbdevman.DatabaseUtilities.MDBConfiguration");

  String dbmsType;
  protected boolean isStdDBConf;       // true if std DB configuration

  protected MDBConfiguration(String dbmsType)
  {
    // Initial capacity of 40 leaves room for the configuration parameters without rehashing.
    super(40);
    lg.logCall("MDBConfiguration", dbmsType);

    this.dbmsType = dbmsType;
    // The DBMS type is stored as a map entry too, so it is listed with the other parameters.
    put("DBMSType", dbmsType);
  }

  // Make standard DB configuration with default database config.
  public static MDBConfiguration makeStdDBConf(String dbmsType)
  {
    lg.logCall("makeStdDBConf", dbmsType);
    String dbcDBConfig = null;
    MDBConfiguration dbConf = null;
      
    try {
      // No config for specific DB was passed - retrieve program default
      // database config of dbmsType. The default is from *.dftDBConfig.
      dbcDBConfig = ProgramProperties.getProperty(dbmsType + ".dftDBConfig");
      // A missing default is turned into an exception, which is handled below, so the caller gets
      // null.
      if (dbcDBConfig == null)
        throw new Exception("loadStdDBConf: default database config not found");
 
      // Goes through the two-argument form, so a cached configuration of that name is reused.
      dbConf = makeStdDBConf(dbmsType, dbcDBConfig);
 
    }
    catch (Exception e) {
      new AppException(e, "DB configuration error").handleExc();
    }

    return dbConf;
  }

  // Make standard DB configuration.
  public static MDBConfiguration makeStdDBConf(String dbmsType,
    String dbcDBConfig)
  {
    lg.logCall("makeStdDBConf", new Object[] {dbmsType, dbcDBConfig});
    MDBConfiguration dbConf = null;

    try {
      // This program only supports DB2 database.
      if (!dbmsType.equalsIgnoreCase("DB2"))
        throw new AppException("MDBConfiguration: invalid DB type");
 
      // Check if DB configuration is in cache - if not, it will be
      // made and cached.
      dbConf = MDBConfigCache.getMDBConfigFromCache(dbmsType, dbcDBConfig);
      // Only on a cache miss is a configuration built, read, cached and printed; a cache hit is
      // returned without printing.
      if (dbConf == null) {
 
        if (dbmsType.equalsIgnoreCase("DB2"))
          dbConf = new DB2Configuration();
        else
          throw new AppException("invalid database type");
 
        // Set dbConf's database configuration.
        dbConf.isStdDBConf = true;
        // The configuration name is kept as the "DBConfig" entry of the map.
        dbConf.put("DBConfig", dbcDBConfig);
 
        AppOutput.println(
          lg.lineSep + "Database configuration " + dbcDBConfig + ":");
 
        // Read standard database parameter list, defaults, or exception
        // if not defined database config.
        dbConf.readStdDBConfParams(dbcDBConfig);
 
        // Save it in cache.
        MDBConfigCache.putMDBConfigInCache(dbcDBConfig, dbConf);
 
        // Printing runs after caching, so if it fails the configuration stays cached while this
        // call returns null.
        dbConf.printDBConfInfo();
      }
    }
    catch (Exception e) {
      new AppException(e, "DB configuration error").handleExc();
      return null;
    }
    return dbConf;
  }

  // Make custom configuration off default database.
  public static MDBConfiguration makeCstDBConf(String dbmsType,
    HashMap cstDBConf)
  {
    lg.logCall("makeCstDBConf", new Object[] {dbmsType, "<cstDBConf>"});
    MDBConfiguration dbConf = null;

    try {
      // Only "DB2" creates an object; any other type leaves dbConf null, the next line throws, and
      // null is returned after handling.
      if (dbmsType.equalsIgnoreCase("DB2"))
        dbConf = new DB2Configuration();

      dbConf.isStdDBConf = false;

      // Set custom DB configuration parameters.
      Iterator cstDBConfItr = cstDBConf.keySet().iterator();
      // Every custom entry is copied as is; a non-String key raises a ClassCastException that ends
      // in a null result.
      while (cstDBConfItr.hasNext()) {
        String key = (String)cstDBConfItr.next();
        dbConf.put(key, cstDBConf.get(key));
      }

      // Fixup runs only after all custom entries are in place, so it sees the complete set.
      dbConf.fixupDBConfParams();
      dbConf.printDebugDBConf();
    }
    catch (Exception e) {
      new AppException(e, "DB configuration error").handleExc();
      return null;
    }

    return dbConf;
  }

  // Load the predefined DBConfigs from the file located by the program
  // property "dbmsType.DBConfigs.file".
  protected static Properties getDBConfProps(String dbmsType)
    throws AppException 
  {
    lg.logCall("getDBConfProps", dbmsType);

    try {
      // For example, "DB2" gives the property key "DB2.DBConfigs.file".
      String dbConfigFileKey = dbmsType + ".DBConfigs.file";
      String dbConfigFilePath = ProgramProperties.getProperty(dbConfigFileKey);
      if (dbConfigFilePath == null)
        throw new AppException("loadStdMDBConfig: DBConfigs.file key missing");

      Properties dbConfigsProps = new Properties();
      FileInputStream dbcp = new FileInputStream(dbConfigFilePath);
      // The stream is closed even when loading fails.
      try {
        dbConfigsProps.load(dbcp);
      }
      finally {
        dbcp.close();
      }

      return dbConfigsProps;
    }
    catch (Exception e) {
      // Every failure, including the missing-key case, is wrapped again with this message.
      throw new AppException(e, "loadStdMDBConfig error");
    }
  }

  // Create standard database config requested by dbConfig.
  public abstract void readStdDBConfParams(String dbcDBConfig)
    throws AppException;

  // Read standard database parms listed in the program properties.
  protected void readStdParamsSubset(Properties dbConfigsProps, String keySuffix,
    String keySuffix2)
  {
    lg.logCall("readStdParamsSubset",
      new Object[] {"<dbConfigsProps>", keySuffix, keySuffix2});
    String propValue;

    // Iterate over parameter list until no further parm is defined.
    int no_len = 2;
    // Parameters are numbered from 1 with two-digit, zero-padded suffixes, for example
    // "DB2.prop01". The list ends at the first missing number, so a gap hides all later entries.
    for (int i = 1; ; i++) {

      // *.prop<nn>: name of database configuration parameter.
      String propNameKey =
        keySuffix + ".prop" + FormatUtilities.format(i, no_len, '0');
      String propName = ProgramProperties.getProperty(propNameKey);
      if (propName == null)
        break;

      // *.dftval<nn>: default value of database configuration parameter.
      String dftValueKey =
        keySuffix + ".dftval" + FormatUtilities.format(i, no_len, '0');
      // No default may be defined; then null is stored, and get() treats that key as not set.
      String dftValue = ProgramProperties.getProperty(dftValueKey);

      // Set real value of database parameter if it is defined.
      String propValue2 =
        dbConfigsProps.getProperty(
          keySuffix + keySuffix2 + "." + propName);
      // A value from the DBConfigs file wins over the program default.
      if (propValue2 != null)
        propValue = propValue2;
      else
        propValue = dftValue;

      // Store the parameter, otherwise default.
      put(propName, propValue);
    }
  }

  public void printDebugDBConf() throws AppException {
    lg.logCall("printDebugDBConf");
    AppOutput.printlnDebug(
      lg.lineSep + "*DB2DBConfig parameters:");
    // Keys are put in order so the debug listing is stable.
    String[] keys = CollectionUtilities.orderMapKeys(this);
    StringBuffer lines = new StringBuffer(500);
    for (int i = 0; i < keys.length; i++) {
      String line = fmtDBConfProp(keys[i]);
      lines.append(lg.lineSep).append(line);
    }
    AppOutput.printlnDebug(lines.toString());
  }

  protected String fmtDBConfProp(String propName) throws AppException {
    lg.logCallx("fmtDBConfProp", propName);
    String res;
    // The raw map is checked first, so an unset key prints "null" instead of making get() throw.
    String value = (String)super.get(propName);
    if (value != null)
      res = "- " + propName + "= " 
        + get(propName);
    else
      res = "- " + propName + "= null";
    return res;
  }

  // Print DBConfig's content for trace or display. Prints parm values.
  public abstract void printDBConfInfo() throws AppException;

  // Completes and fixes up DBConfig info found in standard config or built
  // up from supplied params.
  protected abstract void fixupDBConfParams() throws AppException;

  // Reload DBConfig's content; by default only logs the call.
  public void reloadDBConf() throws AppException {
    lg.logCall("reloadDBConf");
  }

  protected void updateDBConfParams() throws AppException {
    // By default, do-nothing.
  }

  // Print updated configuration info parameters.
  public abstract void printDBConfInfoUpd(HashMap updatedParams)
    throws AppException;

  /**
   * This overloads HashMap.get(Object); only calls with a String-typed argument come here and get
   * the checks.
   */
  public String get(String key) throws AppException {
    lg.logCallx("get", key);
    String value;
    if (!key.equals("DBAliasName")) {
      value = (String)super.get(key);
    }
    else {
      // DBAliasName handling: if DBName is set and differs from DBAlias,
      // expands to dbAlias(dbName). Otherwise, it is dbAlias.
      String dbcDBAlias = (String)super.get("DBAlias");
      String dbcDBName = (String)super.get("DBName");
      // For example, DBAlias "SAMPLE" with DBName "SAMPDB" gives "SAMPLE(SAMPDB)"; names equal
      // ignoring case give just the alias.
      if ((dbcDBAlias != null) && (dbcDBName != null) && (!dbcDBAlias.equalsIgnoreCase(dbcDBName)))
        value =
          dbcDBAlias + "(" + dbcDBName + ")";
      else
        value = dbcDBAlias;
    }
 
    // A key stored with a null value counts as not set.
    if (value == null)
      throw new AppException(
        "MDBConfiguration: " + key + " not set");
    return value;
  }

  // Like get, but returns null instead of throwing if the key is not set.
  public String getwn(String key) throws AppException {
    lg.logCallx("get", key);
    String value = null;
    // Only AppException is swallowed; other runtime exceptions still propagate.
    try {
      value = get(key);
    }
    catch (AppException ae) {
      // Do nothing.
    } 
    return value;
  }

  // Check that this is the named std database configuration.
  public abstract boolean isDefinedStdDBConf(String dbcDBConfig);

  // Return true if this is a std database configuration.
  public boolean getIsStdDBConf() {
    lg.logCallx("getIsStdDBConf");
    return isStdDBConf;
  }

  // Return the integer program property "dbmsType.dbProgProp".
  public int getDBProgProp(String dbProgProp) {
    lg.logCallx("getDBProgProp");
    // Integer.parseInt throws NumberFormatException if the property is missing or not an integer.
    return Integer.parseInt(ProgramProperties.getProperty(
      dbmsType + "." + dbProgProp));
  }

  public static void main(String[] args)
  {
    lg.logCall("main", args);

    try {
      lg.logCall("main");

      MDBConfiguration dbConf = null;
 
      // Make dbConf from specified databaseCfg or default DBConfig.
      switch (args.length) {
        // No arguments: default DB2 configuration. One: default of the given type. Two: the named
        // configuration of that type.
        case 0:
          dbConf = makeStdDBConf("DB2");
          break;
 
        case 1:
          dbConf = makeStdDBConf(args[0]);
          break;
 
        case 2:
          dbConf = makeStdDBConf(args[0], args[1]);
          break;
 
        default:
          new AppException(
            "usage= java DBConfig [DBType [DBName]").handleExc();
          // Exits with -1 after reporting the usage message.
          System.exit(-1);
      }
 
      // Print the configuration, if one was made.
      if (dbConf != null)
        dbConf.printDBConfInfo();
    }
    catch (AppException ae) {
      new AppException ( ae, "*" ).handleExc();
    }
  }
}
