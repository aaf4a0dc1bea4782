/*
 * Checks a DB2 setup by writing short command scripts with ScriptWriter, running each through
 * "db2cmd /c /i /w" with SysCmdRunner, and judging the result from the run status or from the
 * captured CLP output. The check methods for attach, connect, node and alias are thin wrappers
 * over execDB2ScriptDirect. That method builds the session line, an optional CLP command,
 * error-level exits and a terminate. checkSchemaVersion compares a version from a properties file
 * with the one a stored procedure reports. findoutDBAlias and findoutNodeName parse directory
 * listings to map a database name, or a host and port, onto a catalog entry, with fallbacks. Every
 * script written here is deleted in a finally block once its run is over.
 */
package com.ibm.gre.dbdevman.DBAdminOperations;

import com.ibm.gre.dbdevman.SystemUtilities.MDBCmdRunner;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.SystemUtilities.SysCmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.StringReader;
import java.util.Properties;

public class DB2SmallAdminUtils {

  private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBAdminOperations.SmallDBAdminUtils");

/**
 * Attaches to the node as the given user with an empty CLP command. The result is true only when
 * the attach and the script both end with error level 0; no error text is tolerated, because
 * validError is null.
 */
public static boolean checkAttachAsRM(String nodeName, String rmUserName, String rmUserPwd) {
    _lg.logCallx("checkAttachAsRM", new Object[]{nodeName, rmUserName, rmUserPwd});

    return execDB2ScriptDirect("attach", nodeName, rmUserName, rmUserPwd, "", null);
}

/**
 * Returns true only when the first "Parameter Value :" line of the procedure output matches the
 * IRMDBVersion property. oldSchema selects the TeR procedure instead of the IRM one. A missing
 * file, an absent property or a failed command all end in the generic AppException raised by the
 * catch at the end of the method.
 */
public static boolean checkSchemaVersion(String nodeName, String userName, String userPwd, String SARsFilePath,
                                           String SARsFileName, boolean oldSchema) throws AppException {
    _lg.logCallx("checkSchemaVersion", new Object[]{nodeName, userName, userPwd});

    boolean exitStts = false;

    try {
      String dbVersionsFilePath = "";
      // The directory and file name are joined as they are, so SARsFilePath must already end with
      // a separator.
      File verFile = new File(dbVersionsFilePath = SARsFilePath + SARsFileName);

      if (!verFile.exists())
        throw new AppException("SAR files not in the install kit for DB2 in filepath" + dbVersionsFilePath);

      Properties vers = new Properties();
      FileInputStream verIn = new FileInputStream(dbVersionsFilePath);
      try {
        vers.load(verIn);
      } finally {
        verIn.close();
      }

      // If the key is absent, version is null and the comparison below throws, which surfaces as
      // "DB versions read failed".
      String version = vers.getProperty("IRMDBVersion");

      String cmd = null;
      if (oldSchema) {
          cmd = "db2 CALL TS_Utility_GetTeRVersion(?)";
      }
      else {
          cmd = "db2 CALL TS_Utility_GetIRMVersion(?)";
      }
      ScriptWriter cmdOut = new ScriptWriter("cmd");
      // The connect and the CALL go into one script so that the procedure runs inside the
      // connected session.
      cmdOut.println("db2 connect to " + nodeName + " user "
                     + userName + " using " + userPwd);
      cmdOut.println(cmd);
      cmdOut.close();

      // The script runs inside a DB2 command environment, and the call waits for it so that
      // cmdOutput is complete before it is parsed.
      cmd = "db2cmd /c /i /w " + cmdOut.getScriptFilePath();
      StringBuffer cmdOutput = new StringBuffer(400);
      try {
        if (!SysCmdRunner.execCmdGetOutput(cmd, cmd, cmdOutput)) {
          throw new AppException("checkSchemaVersion: executed command failed");
        }
      } finally {
        cmdOut.delete();
      }

      // only the first "Parameter Value" line is compared
      BufferedReader rdr = new BufferedReader(new StringReader(cmdOutput.toString()));
      String line;
      while ((line = rdr.readLine()) != null) {
        if (line.trim().startsWith("Parameter Value :")) {
          // The CLP indents the line; the value follows the label, without the spaces around it.
          // Case is ignored.
          if (version.compareToIgnoreCase(line.trim().substring("Parameter Value :".length()).trim()) == 0) 
            return true;
          // Only the first parameter line is examined. A mismatch there ends the loop and leaves
          // the result false.
          break;
        }
      }
    }
    catch (Exception e) {
      throw new AppException("DB versions read failed");
    }

    // Reached when the version differs or the output held no parameter line.
    return exitStts;
}

/**
 * GET MONITOR SWITCHES runs only after the attach succeeds, so both the credentials and the
 * instance-level command must work for the result to be true.
 */
public static boolean checkAttachAsSA(String nodeName, String saUserName, String saUserPwd) {
    _lg.logCallx("checkAttachAsSA", new Object[]{nodeName, saUserName, saUserPwd});

    return execDB2ScriptDirect("attach", nodeName, saUserName, saUserPwd, "DB2 GET MONITOR SWITCHES", null);
}

/**
 * Connects to the alias and then lists its tablespaces. The result is true only when both commands
 * succeed.
 */
public static boolean checkConnectAsRM(String dbAlias, String rmUserName, String rmUserPwd) {
    _lg.logCallx("checkConnectAsRM", new Object[]{dbAlias, rmUserName, rmUserPwd});

    return execDB2ScriptDirect("connect", dbAlias, rmUserName, rmUserPwd, "DB2 LIST TABLESPACES", null);
}

/**
 * No session is opened. The output counts as success when GET DB CONFIG succeeds or when its
 * failure output contains SQL30082N.
 */
public static boolean checkDBAlias (String dbAlias) {
    _lg.logCallx("checkNodeName", new Object[]{dbAlias});

    return execDB2ScriptDirect("", "", "", "",
               "DB2 GET DB CONFIG FOR " + dbAlias,
               "SQL30082N");
}

/**
 * Like checkDBAlias, but it tries an ATTACH to the node. Output containing SQL30082N still counts
 * as success.
 */
public static boolean checkNodeName(String nodeName) {
    _lg.logCallx("checkNodeName", new Object[]{nodeName});

    return execDB2ScriptDirect("", "", "", "",
               "DB2 ATTACH TO " + nodeName,
               "SQL30082N");
}

/**
 * connOper must be non-null. "attach" or "connect" opens a session, and "" opens none. For
 * example, checkAttachAsSA produces: attach line, error check, GET MONITOR SWITCHES, error check,
 * blank line, terminate, blank line, EXIT 0. When the command fails and validError appears in its
 * output, the result is true. Any exception is swallowed.
 */
public static boolean execDB2ScriptDirect(String connOper, String connTo,
                                          String userName, String userPwd,
                                          String clpCmd, String validError) {
  _lg.logCallx("execDB2ScriptDirect", new Object[]{connOper, connTo, userName, userPwd});

  boolean exitStts = false;
  ScriptWriter cmdOut = null;

  try {

  cmdOut = new ScriptWriter("cmd");

  if (connOper.equals("attach")) {
    cmdOut.println("db2 attach to " + connTo
                   + " user " + userName + " using " + userPwd);
  }
  else if(connOper.equals("connect")) {
    cmdOut.println("db2 connect to " + connTo 
                   + " user " + userName + " using " + userPwd);
  }
  // Exits with 1 as soon as a step fails, so later commands never run and the run reports failure.
  cmdOut.println("IF %ERRORLEVEL% NEQ 0 EXIT 1");
  // A null clpCmd adds no command. An empty string, as passed by checkAttachAsRM, writes a blank
  // line plus another error check.
  if (clpCmd != null) {
    cmdOut.println(clpCmd);
    cmdOut.println("IF %ERRORLEVEL% NEQ 0 EXIT 1");
  }
  // Terminate is written only for scripts that opened a session. Failures leave earlier through
  // EXIT 1.
  if (!connOper.equals("")) {
    cmdOut.println();
    cmdOut.println("db2 terminate");
  }
  cmdOut.println();
  cmdOut.println("EXIT 0");
  cmdOut.close();
  // Only the session-less scripts are logged. These carry no user or password line.
  if (connOper.equals("")) {
    MDBCmdRunner.logScriptContents(cmdOut.getScriptFilePath());
  }

  String cmd = "db2cmd /c /i /w " + cmdOut.getScriptFilePath();
  StringBuffer out = new StringBuffer(400);
  exitStts = SysCmdRunner.execCmdGetOutput(cmd, cmd, out);
  SysCmdRunner.logOutputContents("Cmd output", out);
  // For example, checkNodeName("DB13") fails its attach. It becomes true only if the captured
  // output contains "SQL30082N"; otherwise it stays false.
  if (!exitStts) {
    if (validError != null &&
        out.toString().indexOf(validError) >= 0) {
      exitStts = true;
    }
  }

  } catch (Exception e) {
  } finally {
    // Deleted even when building or running the script threw.
    if (cmdOut != null) {
      cmdOut.delete();
    }
  }

  return exitStts;
}

/**
 * Scans LIST DATABASE DIRECTORY entry by entry. It returns the alias of the first entry whose name
 * matches dbName case-insensitively, and falls back to dbName itself.
 */
public static String findoutDBAlias(String nodeName, String dbName) {

  _lg.logCall("findoutDBAlias", new Object[]{nodeName, dbName});

  String dbAlias = null;

  ScriptWriter cmdOut = null;

  try {

    cmdOut = new ScriptWriter("cmd");

    cmdOut.println("db2 LIST DATABASE DIRECTORY");

    cmdOut.close();

    String cmd = "db2cmd /c /i /w " + cmdOut.getScriptFilePath();
    StringBuffer cmdOutput = new StringBuffer(400);
    if (!SysCmdRunner.execCmdGetOutput(cmd, cmd, cmdOutput)) {
      throw new AppException("lookupDBVersionS: executed command failed");
    }

    BufferedReader rdr = new BufferedReader(new StringReader(cmdOutput.toString()));
    String line;
    String nodeName1 = null, dbName1 = null, dbAlias1 = null;
    while ((line = rdr.readLine()) != null) {
      // Entry headers start at column 0, while the field lines are indented. So this resets the
      // fields collected for the previous entry without catching "Database alias" or "Database
      // name".
      if (line.startsWith("Database")) {
        nodeName1 = null; dbName1 = null; dbAlias1 = null;
        continue;
      }
      else if (line.indexOf("Database alias") >= 0) 
        dbAlias1 = line.substring(line.indexOf('=')+2);
      else if (line.indexOf("Database name") >= 0)
        dbName1 = line.substring(line.indexOf('=')+2);
      else if (line.indexOf("Node name") >= 0) {
        // The match is tested when the Node name line arrives, so the Database name line must come
        // earlier in the same entry.
        nodeName1 = line.substring(line.indexOf('=')+2);
        if (dbName1.equalsIgnoreCase(dbName) && 
            (nodeName1 == null || nodeName1.equalsIgnoreCase(nodeName))) {
          dbAlias = dbAlias1;
          break;
        }
      }
      
    }
    // An entry without a Node name line never matches, and that case also ends here with dbName.
    if (dbAlias == null) 
      dbAlias = dbName;
  }
  catch (Exception e) {
    // After handleExc the method returns whatever dbAlias held. That is null if the failure came
    // before the fallback.
    AppException appExc = new AppException(e, "getDBAlias: io failure");
    appExc.handleExc();
  }
  finally {
    if (cmdOut != null) {
      cmdOut.delete();
    }
  }

  return dbAlias;
}

/**
 * Scans LIST NODE DIRECTORY for the entry whose Hostname and Service name equal hostName and
 * portNo, ignoring case. It returns that node name, or "DB2" when none matches.
 */
public static String findoutNodeName(String hostName, String portNo) throws AppException {
  _lg.logCall("findoutNodeName", new Object[]{hostName, portNo});

  String nodeName = null;

  ScriptWriter cmdOut = null;

  try {

    cmdOut = new ScriptWriter("cmd");

    cmdOut.println("DB2 LIST NODE DIRECTORY");

    cmdOut.close();

    String cmd = "db2cmd /c /i /w " + cmdOut.getScriptFilePath();
    StringBuffer cmdOutput = new StringBuffer(400);
    if (!SysCmdRunner.execCmdGetOutput(cmd, cmd, cmdOutput)) {
      throw new AppException("findoutNodeName: executed command failed");
    }

    BufferedReader rdr = new BufferedReader(new StringReader(cmdOutput.toString()));
    String line;
    String nodeName1 = null, hostName1 = null, portNo1 = null;
    while ((line = rdr.readLine()) != null) {
      // A line starting with "Node" at column 0 opens a new entry and clears the collected fields.
      // The indented "Node name" lines are handled by the branch below.
      if (line.startsWith("Node")) {
        nodeName1 = null; hostName1 = null; portNo1 = null;
        continue;
      }
      else if (line.indexOf("Node name") >= 0)
        nodeName1 = line.substring(line.indexOf('=')+2);
      else if (line.indexOf("Hostname") >= 0)
        hostName1 = line.substring(line.indexOf('=')+2);
      else if (line.indexOf("Service name") >= 0) {
        // The service name is compared as text, so portNo must be written exactly as the directory
        // shows it.
        portNo1 = line.substring(line.indexOf('=')+2);
        if (hostName1.equalsIgnoreCase(hostName) &&
            portNo1.equalsIgnoreCase(portNo)) {
          nodeName = nodeName1;
          break;
        }
      }
    }
    rdr.close();
    // "DB2" is the fallback when no catalog entry matches.
    if (nodeName == null)
      nodeName = "DB2";
  }
  catch (Exception e) {
    // Errors are handled here rather than thrown. If the failure came before the fallback, the
    // method returns null.
    AppException appExc = new AppException(e, "getNodeName: io failure");
    appExc.handleExc();
  }
  finally {
    if (cmdOut != null) {
      cmdOut.delete();
    }
  }

  return nodeName;
}

	/*
	 * Manual checks against a local DB2 instance; each call prints
	 * its expected result before the actual one.
	 */
public static void main(String argv[]) {

		// These names must exist in the local catalog for the cases marked "=> true" below to
		// hold.
		String nodeName1 = "MONDB2";
    String dbAlias1 = "JDBTest";

		AppOutput.println("------------------");
		AppOutput.println("");
		AppOutput.println("exec: checkNodeName(DB2) => true/false");
		boolean exitStts = checkNodeName("DB2");
    AppOutput.println("exttStts= " + new Boolean(exitStts).toString());
		AppOutput.println("");
		AppOutput.println("exec: checkNodeName("+nodeName1+") => true");
		exitStts = checkNodeName(nodeName1);
    AppOutput.println("exttStts= " + new Boolean(exitStts).toString());
		AppOutput.println("");
		AppOutput.println("exec: checkNodeName(DB13) => false");
		exitStts = checkNodeName("DB13");
    AppOutput.println("exttStts= " + new Boolean(exitStts).toString());
		AppOutput.println("");

		AppOutput.println("------------------");
		AppOutput.println("");
		AppOutput.println("exec: checkDBAlias("+dbAlias1+") => true");
		exitStts = checkDBAlias(dbAlias1);
    AppOutput.println("exttStts= " + new Boolean(exitStts).toString());
		AppOutput.println("");
		AppOutput.println("exec: checkDBAlias(DBA13) => false");
		exitStts = checkDBAlias("DBA13");
    AppOutput.println("exttStts= " + new Boolean(exitStts).toString());
		AppOutput.println("");

		AppOutput.println("------------------");
		AppOutput.println("");
		AppOutput.println("exec: checkAttachAsSA(DB2,db2admin,...) => true/false");
		exitStts = checkAttachAsSA("DB2","db2admin","<SA_PASSWORD>");
    AppOutput.println("exttStts= " + new Boolean(exitStts).toString());
		AppOutput.println("");
		AppOutput.println("exec: checkAttachAsSA("+nodeName1+",db2admin,...) => true");
		exitStts = checkAttachAsSA(nodeName1,"db2admin","<SA_PASSWORD>");
    AppOutput.println("exttStts= " + new Boolean(exitStts).toString());
		AppOutput.println("");
		AppOutput.println("exec: checkAttachAsSA("+nodeName1+",db2admin,XXX) => false");
		exitStts = checkAttachAsSA(nodeName1,"db2admin","XXX");
    AppOutput.println("exttStts= " + new Boolean(exitStts).toString());
		AppOutput.println("");
		AppOutput.println("exec: checkAttachAsSA("+nodeName1+",YYY,...) => false");
		exitStts = checkAttachAsSA(nodeName1,"YYY","<SA_PASSWORD>");
    AppOutput.println("exttStts= " + new Boolean(exitStts).toString());
		AppOutput.println("");

		AppOutput.println("------------------");
		AppOutput.println("");
		AppOutput.println("exec: checkAttachAsRM(DB2,recman,...) => true/false");
		exitStts = checkAttachAsRM("DB2","recman","<RM_PASSWORD>");
    AppOutput.println("exttStts= " + new Boolean(exitStts).toString());
		AppOutput.println("");
		AppOutput.println("exec: checkAttachAsRM("+nodeName1+",recman,...) => true");
		exitStts = checkAttachAsRM(nodeName1,"recman","<RM_PASSWORD>");
    AppOutput.println("exttStts= " + new Boolean(exitStts).toString());
		AppOutput.println("");
		AppOutput.println("exec: checkAttachAsRM("+nodeName1+",recman,XXX) => false");
		exitStts = checkAttachAsRM(nodeName1,"recman","XXX");
    AppOutput.println("exttStts= " + new Boolean(exitStts).toString());
		AppOutput.println("");
		AppOutput.println("exec: checkAttachAsRM("+nodeName1+",YYY,...) => false");
		exitStts = checkAttachAsRM(nodeName1,"YYY","<RM_PASSWORD>");
    AppOutput.println("exttStts= " + new Boolean(exitStts).toString());
		AppOutput.println("");

		AppOutput.println("------------------");
		AppOutput.println("");
		AppOutput.println("exec: checkConnectAsRM("+dbAlias1+",recman,...) => true");
		exitStts = checkConnectAsRM(dbAlias1,"recman","<RM_PASSWORD>");
    AppOutput.println("exttStts= " + new Boolean(exitStts).toString());
		AppOutput.println("");
		AppOutput.println("exec: checkConnectAsRM("+dbAlias1+",recman,XXX) => false");
		exitStts = checkConnectAsRM(dbAlias1,"recman","XXX");
    AppOutput.println("exttStts= " + new Boolean(exitStts).toString());
		AppOutput.println("");
		AppOutput.println("exec: checkConnectAsRM("+dbAlias1+",YYY,...) => false");
		exitStts = checkConnectAsRM(dbAlias1,"YYY","<RM_PASSWORD>");
    AppOutput.println("exttStts= " + new Boolean(exitStts).toString());
		AppOutput.println("");

		AppOutput.println("------------------");
  }
}
