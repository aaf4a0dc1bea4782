/*
 * Supplies the DB2 form of the configuration map: it sets DBMSType to "DB2", derives or completes
 * entries in fixupDBConfParams, prints a fixed set of entries, and reports an alias change. In a
 * standard config, each value that starts with "@" is a placeholder replaced by a value built from
 * other entries. The order of steps matters: HostName is set before NodeName, and DBName is set
 * before DBAlias and the folder paths. In a custom config, DBAlias defaults to DBName, DBConfig
 * takes the alias, and any passwords given are encoded.
 */
package com.ibm.gre.dbdevman.DatabaseUtilities;

import java.io.File;

import com.ibm.gre.dbdevman.DBAdminOperations.DB2SmallAdminUtils;
import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.FileSysUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.util.HashMap;
import java.util.Locale;

public final class DB2Configuration extends ADBConfiguration implements IDBConfiguration {
  private static AppLogger _lg = // class logger
    AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DatabaseUtilities.DB2Configuration");
  /**
   * <p>Description: db2configuration</p>
   */
  protected DB2Configuration() {
    // calls ADBConfiguration constructor with
    // argument "DB2" 
    super("DB2");
    _lg.logCall("DB2Configuration%");
  }

  //
  // fixupDBConfParams
  //
  /**
   * <p>Description: fixupDBConfParams</p>
   */
  protected void fixupDBConfParams() throws AppException {
    _lg.logCall("fixupDBConfParams");
    // expression prefix
    final String EXPR_PRF = "@";
    // standard userpwd expression
    final String PWD_STR = "...";
    //
    // local hostname
    //
    String localHost = FileSysUtilities.findoutLocalHostName();
    put("LocalHost",localHost);
    // isStdDBConf is set by the factory before this runs: makeStdDBConf sets it true and
    // makeCstDBConf sets it false.
    if (isStdDBConf) {
	    // hostname determined by value of DBMConfig
	    if (get("HostName").startsWith(EXPR_PRF)) {
	      // The host name comes from the DBMConfig name. For example, HostName "@" with DBMConfig
	      // "srv1" becomes "srv1".
	      String hostName = get("DBMConfig");
	      put("HostName",hostName);
	    }
	    // nodename
	    if (get("NodeName").startsWith(EXPR_PRF)) {
	      // This uses HostName, so it must come after the HostName step above.
	      String nodeName = DB2SmallAdminUtils.
	        findoutNodeName(get("HostName"),get("PortNo"));
	      put("NodeName",nodeName);
	    }
	    // DBName 
	    if (get("DBName").startsWith(EXPR_PRF)) {
	      String dbName = get("DBConfig");
	      put("DBName",dbName);
	    }
	    //
	    // DBAlias
	    //
	    if (get("DBAlias").startsWith(EXPR_PRF)) {
	      // The alias is derived from NodeName and DBName, and both are already resolved at this
	      // point.
	      String dbAlias = DB2SmallAdminUtils.
	        findoutDBAlias(get("NodeName"),get("DBName"));
	      // alias name available/generated
	      put("DBAlias",dbAlias);
	    }
	    //
	    // SAUserPwd, RMUserPwd
	    //
	    String saUserPwd = get("SAUserPwd");
	    // The standard password text "..." is matched ignoring case and swapped for a marker
	    // string, and the stored entry always holds the encoded form.
	    if (saUserPwd.equalsIgnoreCase(PWD_STR)) {
	    	saUserPwd = "<SA_USER_PASSWORD>";
	    }
	    put("SAUserPwd",CodingUtilities.encode(saUserPwd));
	    String rmUserPwd = get("RMUserPwd");
	    if (rmUserPwd.equalsIgnoreCase(PWD_STR)) {
	    	rmUserPwd = "<RM_USER_PASSWORD>";
	    }
	    put("RMUserPwd",CodingUtilities.encode(rmUserPwd));
	    //
	    // DataFolder
	    //
	    if (get("DataFolder").startsWith(EXPR_PRF)) {
	    	// The folder is built from the platform separator. For example, DataDisk "D:" with
	    	// DBName "SAMPLE" on Windows gives "D:\DB2Data\SAMPLE".
	    	String dataFolder =
	    			     this.get("DataDisk")+File.separator + "DB2Data" + File.separator+this.get("DBName");
	         put("DataFolder",dataFolder);
	    }
	    //
	    // BckFolder
	    //
	    if (get("BckFolder").startsWith(EXPR_PRF)) {
	    	String bckFolder =
	    			     this.get("BckDisk")+File.separator + "DB2Backup" + File.separator+this.get("DBName");
	         put("BckFolder",bckFolder);
	    }
	    //
	    // ArcFolder
	    //
	    if (get("ArcFolder").startsWith(EXPR_PRF)) {
	    	// The archive and export folders, like the backup folder, sit under BckDisk rather
	    	// than DataDisk.
	    	String arcFolder =
	    			     this.get("BckDisk")+File.separator + "DB2Archive" + File.separator+this.get("DBName");
	         put("ArcFolder",arcFolder);
	    }
	    //
	    // ExpFolder
	    //
	    if (get("ExpFolder").startsWith(EXPR_PRF)) {
	    	String expFolder =
	    			     this.get("BckDisk")+File.separator + "DB2Export" + File.separator+this.get("DBName");
	         put("ExpFolder",expFolder);
	    }
	    //
	    // SchemaLocale & BinCodeFmt
	    //
	    if (get("SchemaLocale").startsWith(EXPR_PRF)) {
	      // This uses the JVM default locale string, for example "en_US".
	      String schemaLocale = Locale.getDefault().toString();
	      put("SchemaLocale",schemaLocale);
	    }
	    if (get("BinCodeFmt").startsWith(EXPR_PRF)) {
	      put("BinCodeFmt","DB2v81W2k");
	    }
    } else { // custom MDBConfig
      //
      // DBAlias
      //
	    if (!this.containsKey("DBAlias")) {
	      // containsKey is used, so DBName fills DBAlias only when the key is absent.
	      String dbAlias = get("DBName");
	      put("DBAlias",dbAlias);
	    }
	    // DBConfig takes the alias, so code that reads "DBConfig", such as the disconnect message,
	    // names the alias.
	    put("DBConfig",get("DBAlias")); // config name=by DBAlias
	    //
	    // optional SAUserPwd, RMUserPwd
	    //
	    String saUserPwd = getwn("SAUserPwd");
	    if (saUserPwd != null) {
	      put("SAUserPwd",CodingUtilities.encode(saUserPwd));
	    }
	    String rmUserPwd = getwn("RMUserPwd");
	    if (rmUserPwd != null) {
	      put("RMUserPwd",CodingUtilities.encode(rmUserPwd));
	    }
	    // binary code format
	    put("BinCodeFmt","DB2v81W2k");
	  }
  }

  //
  // printDBConfInfo
  //
  /**
   * <p>Description: printdbconfinfo</p>
   */
  public void printDBConfInfo()
    throws AppException {
    // print some of DB config params
	_lg.logCall("printDBConfInfo");
    // fmtDBConfProp writes "= null" for an unset entry, so each of the eight lines is always
    // printed.
    StringBuffer lines = new StringBuffer(500);
    // build info lines
    lines.append(_lg.lineSep).append(this.fmtDBConfProp("DBName"));
    lines.append(_lg.lineSep).append(this.fmtDBConfProp("DBAlias"));
    lines.append(_lg.lineSep).append(this.fmtDBConfProp("HostName"));
    lines.append(_lg.lineSep).append(this.fmtDBConfProp("NodeName"));
    lines.append(_lg.lineSep).append(this.fmtDBConfProp("DftDBDisk"));
    lines.append(_lg.lineSep).append(this.fmtDBConfProp("DataDisk"));
    lines.append(_lg.lineSep).append(this.fmtDBConfProp("BckDisk"));
    lines.append(_lg.lineSep).append(this.fmtDBConfProp("LocalHost"));
    AppOutput.println(lines.toString());    
  }
  
  //
  // printDBConfInfoUpd
  //
  /**
   * <p>Description: printdbconfinfoupd</p>
   */
  public void printDBConfInfoUpd(HashMap oldDBConf)
    throws AppException {
	//
	// print db parameters that have changed
    //
	_lg.logCall("printDBConfInfoUpd", oldDBConf);
	// oldDBConf must hold a String under DBAlias, because its value is cast and compared directly.
	if (!((String) oldDBConf.get("DBAlias")).equals(this.get("DBAlias"))) {
		// DB Alias changed
		AppOutput.println(
			_lg.lineSep + "Database configuration update:");
		AppOutput.println(this.fmtDBConfProp("DBAlias"));
	}
  }
  
  //
  // updateDBConfParams
  //
  /**
   * <p>Description: updateDBConfParams</p>
   */
  protected void updateDBConfParams()
    throws AppException {
    // Unlike fixupDBConfParams, this recomputes DBAlias every time, whether or not the stored
    // value starts with "@".
    _lg.logCall("updateDBConfParams");
    //
    // update DBAlias
    //
    String dbAlias = DB2SmallAdminUtils.findoutDBAlias(get("NodeName"),get("DBName"));
    // alias name available/generated
    put("DBAlias",dbAlias);
  }
}
