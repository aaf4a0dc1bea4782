package com.ibm.gre.dbdevman.DBAdminOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.DB2CmdRunner;
import com.ibm.gre.dbdevman.SystemUtilities.FileSysUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.SystemUtilities.SysCmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/** Database admin controller to "tune database performance", including:
 * -- updating all schema statistics
 * -- rebinding all package
 * -- flushing the package cache
 * -- checking reorganization needs of the database
 * -- stopping and restarting the database manager
 */
public class DB2DBPerfTuning extends ADBMenuController
implements IDBMenuController
{
    private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBAdminOperations.DB2DBPerfTuning");
    /** Controller constructor.
     * @param in_dbConf the DB configuration passed as an IDBConfiguration object
     */
    public DB2DBPerfTuning(IDBConfiguration in_dbConf)
    { super(in_dbConf);
      _lg.logCall("DB2DBPerfTuning%", in_dbConf);
      MenuOpsTitle = "Tune Database Performance";
      // Option number n selects optList[n-1], so reordering this list needs the same change to the
      // switch in performOpByOptNo.
      optList = new String[]
      { "Update All Table/Index Statistics"
        , "Rebind All Schema Packages"
        , "Flush DB Package Cache"
        , "Check if Any Reorganization Required"
        , "Reorganize Required Tables and Indexes"
        , "Stop/Restart the DB Manager"
      };
    }
    /** Get reorganization statistics and check if anything needs reorganizing.
     * The output is printed to the standard output.
     * @return a Boolean: true=success, false=failure
     */
    public boolean checkIfReorgNeeded()
    { _lg.logCall("checkIfReorgNeeded");
      // Starts at false, so an exception caught below makes the method report failure.
      boolean exitStts = false;
      try
      { MiscIOUtilities.printTitle2("* Check if Any Reorganization Required in " + getConfValue("DBConfig") + " *");
        // Check if reorganization needed
        AppOutput.println(_lg.lineSep + "*Checking if reorg needed...");
        ScriptWriter cmdOut = new ScriptWriter("db2");
        // CURRENT STATISTICS makes REORGCHK use the statistics already in the catalog without
        // collecting new ones, so the report is only as recent as the last updateSchemaStats run.
        // TABLE USER covers the tables owned by the connecting user.
        cmdOut.println("REORGCHK CURRENT STATISTICS ON TABLE USER;" + _lg.lineSep);
        cmdOut.close();
        // The result is the script run's status; the REORGCHK report itself goes to standard
        // output.
        exitStts = DB2CmdRunner.execDB2ScriptConnAsXX
                   (dbConf, cmdOut.getScriptFilePath(), "RM");
        cmdOut.delete();
      } catch (Exception e)
      { (new AppException(e, "check if reorg needed failed")).handleExc(); 
      }
      return exitStts;
    }
    /** Flush the database package cache.
     * @return a Boolean: true=success, false=failure
     */
    public boolean flushDBPackageCache()
    { _lg.logCall("flushDBPackageCache");
      boolean exitStts = false;
      IDBConnection dbConn = null;
      try
      { MiscIOUtilities.printTitle2("* Flush DB Package Cache " + getConfValue("DBConfig") + " *");
        // Opened with the "SA" role; the statistics and reorg scripts use "RM".
        dbConn = ADBConnection.makeDBConn(dbConf, "SA");
        dbConn.open();
        AppOutput.println(_lg.lineSep + "*Flush package cache...");
        // Invalidates the cached dynamic SQL sections, so later dynamic statements are prepared
        // again, for example against statistics refreshed by option 1.
        JDBCStatement.executeUpdateGetRC(dbConn, "FLUSH PACKAGE CACHE DYNAMIC");
        // Reached only if executeUpdateGetRC returned without throwing.
        exitStts = true;
      } catch (Exception e)
      { (new AppException(e, "flush package cache failed")).handleExc(); 
      } finally
      { if (dbConn != null) dbConn.close();
      }
      return exitStts;
    }
    /** Perform operation selected from menu, by option no.
     * Note: Option numbers are based on the menu defined for this operation.
     * @param menuOpt the menu option number
     * @return the success status as a Boolean value (true or false)
     */
	public boolean performOpByOptNo(int menuOpt)
    { _lg.logCall("performOpByOptNo", new Integer(menuOpt));
      // 0 returns true and does nothing; 1 to 6 follow optList order; any other number prints a
      // message and returns false.
      switch (menuOpt)
      { case 0: return true;
    	case 1: return updateSchemaStats();
        case 2: return rebindDBPackages();
        case 3: return flushDBPackageCache();
        case 4: return checkIfReorgNeeded();
        case 5: return reorgTablesAndIndexes();
        case 6: return stopRestartDBM();
        default: AppOutput.println("menu option not supported");
      }
      return false;
    }
    /** Rebind all database packages with db2rbind; the rebind log is printed as error output.
     * @return the success status as a Boolean value (true or false).
     */
    public boolean rebindDBPackages()
    { _lg.logCall("rebindDBPackages");
      ScriptWriter cmdOut = null;
      boolean exitStts = false;
      try
      { String dbcDBAlias = getConfValue("DBAlias");
        String dbcRMUserName = getConfValue("RMUserName");
        String dbcRMUserPwd = getConfValue("RMUserPwd");
        MiscIOUtilities.printTitle2("* Rebind All Packages From " + getConfValue("DBConfig") + " *");
        AppOutput.println(_lg.lineSep + "*Rebinding packages...");
        // db2rbind writes its report to this file through -l; the file is echoed and then deleted
        // below.
        File logFile = FileSysUtilities.createTempFile("log");
        cmdOut = new ScriptWriter("cmd");
        // The password is decoded before it is written, so the script file holds it in readable
        // form until cmdOut.delete() runs.
        cmdOut.println("db2rbind " + dbcDBAlias + " -l " + logFile.getPath()
                   + " all"
                   + " -u " + dbcRMUserName + " -p " + CodingUtilities.decode(dbcRMUserPwd)
                  );
        cmdOut.close();
        String cmd = "cmd /c " + cmdOut.getScriptFilePath();
        // The status comes only from the command; the log printed below does not change it.
        exitStts = SysCmdRunner.execCmdNoOutput(cmd, cmd);
        cmdOut.delete();
        // If db2rbind never created the log, nothing is printed and the status stays as returned.
        if (logFile.exists())
        { BufferedReader rdr = new BufferedReader(new FileReader(logFile));
          String line;
          while ((line = rdr.readLine()) != null)
          { AppOutput.printlnError(line);
          }
          rdr.close();
          logFile.delete();
        }
      } catch (Exception e)
      { (new AppException(e, "rebind all packages failed")).handleExc(); 
      } finally
      { try { if (cmdOut != null) cmdOut.delete(); } catch (Exception e) {} 
      }
      return exitStts;
    }
    /** Analyze which tables and indexes need reorganizing (REORGCHK).
     * The command output is printed to the standard output.
     * @return a Boolean: currently always false
     */
    public boolean reorgTablesAndIndexes()
    { _lg.logCall("reorgTablesAndIndexes");
      ScriptWriter cmdOut = null;
      boolean exitStts = false;
      try
      { MiscIOUtilities.printTitle2("* Reorganize Required Tables and Indexes in " + getConfValue("DBConfig") + " *");
        // Check if reorganization needed
        AppOutput.println(_lg.lineSep + "*Analize reorganization needs...");
        cmdOut = new ScriptWriter("db2");
        cmdOut.println("REORGCHK CURRENT STATISTICS ON TABLE USER;" + _lg.lineSep);
        cmdOut.close();
        // Collects the REORGCHK report; 10240 is only the starting capacity and the buffer grows
        // as needed.
        StringBuffer cmdOutput = new StringBuffer(10240);
        // The report is printed only when the script succeeds; on failure the exception path skips
        // the printing.
        if (!DB2CmdRunner.execDB2ScriptConnAsXX
            (dbConf, cmdOut.getScriptFilePath(), "RM", cmdOutput))
        { throw new AppException("command execution error"); }
        cmdOut.delete();
        AppOutput.println(cmdOutput.toString());
      } catch (Exception e)
      { (new AppException(e, "table and index reorganization failed")).handleExc(); 
      } finally
      { try { if (cmdOut != null) cmdOut.delete(); } catch (Exception e) {} 
      }
      return exitStts;
    }
    /** Stop and restart the DB manager of the target DB.
     * The command output is printed to the standard output.
     * @return a Boolean: true=success, false=failure
     */
    public boolean stopRestartDBM()
    { _lg.logCall("stopRestartDBM");
      boolean exitStts = false;
      try
      { MiscIOUtilities.printTitle2("* Stop/Restart the Database Manager of " + getConfValue("DBConfig") + " *");
        AppOutput.println(_lg.lineSep + "Note: No effect if executed on the client.");
        AppOutput.println(_lg.lineSep + "*Stop/restart DBM..."); 
        ScriptWriter cmdOut = new ScriptWriter("db2");
        cmdOut.println("echo - Stop DBM;" + _lg.lineSep);
        // FORCE ends connected applications first, so the stop does not fail on active
        // connections. STOP must come before START in the script.
        cmdOut.println("STOP DBM FORCE;" + _lg.lineSep);
        cmdOut.println("echo - Start DBM;" + _lg.lineSep);
        cmdOut.println("START DBM;" + _lg.lineSep);
        cmdOut.close();
        // Runs with the "SA" role, like the package cache flush.
        exitStts = DB2CmdRunner.execDB2ScriptConnAsXX
                   (dbConf, cmdOut.getScriptFilePath(), "SA");
        cmdOut.delete();
      } catch (Exception e)
      { (new AppException(e, "flush package cache failed")).handleExc(); 
      }
      return exitStts;
    }
    /** Update schema stats, then rebind all packages. 
     *  @return a Boolean: true = success, false = fail.
     */
    public boolean tuneSchemaPerf()
    { _lg.logCall("tuneSchemaPerf");
      // Statistics go first so the rebind prepares packages against fresh statistics. The method
      // stops at the first failure, and no rebind happens if RUNSTATS failed.
      if (!updateSchemaStats()) return false;
      if (!rebindDBPackages()) return false;
      return true;
    }
    /** Update all schema table and index statistics.
     * @return a Boolean: true=success, false=failure
     */
    public boolean updateSchemaStats()
    { _lg.logCall("updateSchemaStats");
      boolean exitStts = false;
      try
      { String dbcDBAlias = getConfValue("DBAlias");
        MiscIOUtilities.printTitle2("* Update All Table and Index Statistics from " + dbcDBAlias + " *"); 
        AppOutput.println(_lg.lineSep + "*Generate statistics update script.."
                          + _lg.lineSep
                          );
        // Builds one row per base table of the current schema. For table ORDERS in schema APP the
        // row is "echo - ORDERS;", CRLF, "RUNSTATS ON TABLE APP.ORDERS WITH DISTRIBUTION ON ALL
        // COLUMNS AND INDEXES ALL ALLOW WRITE ACCESS;", CRLF, "commit;". RTRIM keeps trailing
        // blanks out of the qualified name. ORDER BY 1 sorts on the generated text, which in
        // effect sorts by table name.
        String genRunstatsAllQry = 
        "SELECT 'echo - ' || TabName || ';' || CHR(13) || CHR(10) ||'RUNSTATS ON TABLE ' || " +
        "RTRIM(TabSchema) || '.' || tabName || " + _lg.lineSep +
        "' WITH DISTRIBUTION ON ALL COLUMNS AND INDEXES ALL' ||" + _lg.lineSep +
        "' ALLOW WRITE ACCESS;'" +
        " || CHR(13) || CHR(10) || 'commit;'" + _lg.lineSep +
        "  FROM SYSCAT.TABLES" + _lg.lineSep +
        " WHERE TabSchema = CURRENT SCHEMA" + _lg.lineSep +
        "   AND type = 'T'" + _lg.lineSep +
        " ORDER BY 1;";
        // The query's result rows are the script; the returned path is run as a DB2 script next.
        String expScriptPath = DB2CmdRunner.execDb2QueryConnAsXX(dbConf, genRunstatsAllQry, "RM");
        // Execute the generated RUNSTATS script
        AppOutput.println(_lg.lineSep + "*Update table and index statistics:" +  _lg.lineSep);
        exitStts = DB2CmdRunner.execDB2ScriptConnAsXX
                  (dbConf, expScriptPath, "RM");
        new File(expScriptPath).delete();
      } catch (Exception e)
      { (new AppException(e, "update all ststistics failed")).handleExc(); 
      }
      return exitStts;
    }
}
