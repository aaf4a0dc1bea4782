package com.ibm.gre.dbdevman.DBAdminOperations;

import com.ibm.gre.dbdevman.DBDMStartPoints.MDBMenuController;
import com.ibm.gre.dbdevman.DatabaseUtilities.MDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.DB2CmdRunner;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

/**
 * Create, drop and maintain the MDB database.
 */
public final class DB2CreateDropDB extends MDBMenuController
{

  /**
   * Reference to the database logger used by this class.
   */
  private static AppLogger lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBAdminOperations.DB2CreateDropDB");

  /**
   * Initializes the DB2CreateDropDB menu controller with an MDB configuration.
   *
   * @param dbConf      The MDB configuration object to use.
   */
  public DB2CreateDropDB(MDBConfiguration dbConf)
  {
    super(dbConf);
    lg.logCall("DB2CreateDropDB%", dbConf);

    //set menu specific variables
    MenuOpsTitle = "Create/Drop Database"; //menu title
    // The order must match cases 1 to 3 in performMenuOp.
    optList = new String[] //list of menu operations
    {
      "Create Database", "Drop Database", "List Tablespaces"
    };
  }

  //----- Common operations -----------------------------------------------------------------------

  /**
   * Perform the operation specified by parameter option.
   * Allow control_options:
   *    0 - exit the menu
   *
   * @param option     The identifier of the requested menu operation.
   * @return           True if the database operation was performed, false otherwise.
   */
  protected boolean performMenuOp(int option)
  {
    lg.logCall("performMenuOp", new Integer(option));
    boolean stts = false;
    switch (option)
    {
      // Option 0 returns true so the menu can be left. Unknown options print a message and return
      // false.
      case 0: stts = true; break;
      case 1: stts = createRMDB();break;
      case 2: stts = dropRMDB(); break;
      case 3: stts = listTablespaces(); break;
      default: AppOutput.println("menu option not supported");
    }//end switch
    return stts;
  }//end performMenuOp

  //----- Database Management operations ----------------------------------------------------------

  /**
   * Create research database server instance and database.
   *
   * @return True if the database was created, false otherwise.
   */
  public boolean createRMDB()
  {
    lg.logCall("createRMDB");
    // Without an argument, the database gets the 32K page user tablespace USERSPACE8.
    return createRMDB(false);
  }//end createRMDB

  /**
   * Create research management db instance and database.
   *
   * @param oldTablespaces    Specifies if the old 16K page tablespaces are used.
   * @return T if the database is created, F otherwise.
   */
  public boolean createRMDB(boolean oldTablespaces)
  {
    lg.logCall("createRMDB", new Boolean(oldTablespaces));
    // Set to true only after all three scripts have run successfully.
    boolean exitStts = false; //default to error - will be set to noerror below
    ScriptWriter cmdOut = null;
    try //createDB
    {
      String dbcDBName = getConf("DBName");
      String dbcDBAlias = getConf("DBAlias");

      MiscIOUtilities.printTitle2("* Create database "+getConf("DBAliasName")+" *");
      String dbcDBTerritory = getConf("DBTerritory");
      String dbcDBCollation = getConf("DBCollation");
      String dbcDefaultDisk = getConf("DftDBDisk");
      String dbcDataFolder = getConf("DataFolder");
      String dbcRMUserName = getConf("RMUserName");

      //instantiate a cmd output script
      cmdOut = new ScriptWriter("db2");

      //create the database
      cmdOut.println("echo - Create the new database on the server and its alias on the client;"+lg.lineSep);
      // Placeholders follow the array order: {0} name, {1} default disk, {2} alias, {3} territory,
      // {4} collation, {5} data folder. The doubled backslash writes one backslash, so each
      // container is a subfolder of DataFolder.
      cmdOut.println("CREATE DATABASE {0} ON {1} ALIAS {2}"+lg.lineSep
                            +" USING CODESET UTF-8 TERRITORY {3} COLLATE USING {4}"+lg.lineSep
                            +" USER TABLESPACE MANAGED BY SYSTEM"+lg.lineSep
                            +" USING ('{5}\\USERSPACE1') EXTENTSIZE 16 PREFETCHSIZE 16"+lg.lineSep
                            +" CATALOG TABLESPACE MANAGED BY SYSTEM"+lg.lineSep
                            +" USING ('{5}\\SYSCATSPACE') EXTENTSIZE 8 PREFETCHSIZE 8"+lg.lineSep
                            +" TEMPORARY TABLESPACE MANAGED BY SYSTEM"+lg.lineSep
                            +" USING ('{5}\\TEMPSPACE1') EXTENTSIZE 32 PREFETCHSIZE 32;"+lg.lineSep,
                        new String[]{dbcDBName,dbcDefaultDisk,dbcDBAlias,dbcDBTerritory,dbcDBCollation,dbcDataFolder});

      //set instance parameters
      cmdOut.println("echo - Set RM specific instance configuration parameters;"+lg.lineSep);
      // The leading ! runs DB2SET as an operating system command from within the CLP script.
      cmdOut.println("!DB2SET DB2_SQLROUTINE_PREPOPTS=\"ISOLATION CS\";"+lg.lineSep);
      cmdOut.println("UPDATE DBM CFG USING UDF_MEM_SZ 1024;"+lg.lineSep);

      // The first script runs attached to the instance because the database does not exist yet.
      // The later scripts connect through the alias, which the reload below makes known to dbConf,
      // so this order must stay.
      cmdOut.close(); //close the output script for further DB instance cmds

      //execute necessary commands from the terminal with sysadm authority
      if (!DB2CmdRunner.execDB2CmdsAttAs(dbConf,cmdOut.getScriptFilePath(),"SA")) {
        // The early return still passes through finally, which deletes the current script.
        // exitStts stays false.
        return exitStts;
      }
      cmdOut.delete(); //delete command script

      //reload config with the database alias
      dbConf.reloadDBConf();

      //re-init the output script for db configuration commands
      cmdOut = new ScriptWriter("db2");
      cmdOut.println("echo - Set RM specific database configuration parameters;"+lg.lineSep);
      cmdOut.println("UPDATE DB CFG FOR {0} USING APPLHEAPSZ 2000;"+lg.lineSep,dbcDBAlias);
      // The lock wait limit is 30 seconds.
      cmdOut.println("UPDATE DB CFG FOR {0} USING LOCKTIMEOUT 30;"+lg.lineSep,dbcDBAlias);
      cmdOut.println("UPDATE DB CFG FOR {0} USING LOCKLIST 200;"+lg.lineSep,dbcDBAlias);

      cmdOut.println("echo - Change DB instance bufferpool configuration;"+lg.lineSep);
      cmdOut.println("ALTER BUFFERPOOL IBMDEFAULTBP IMMEDIATE SIZE 5000;");
      // Each tablespace must use a bufferpool with the same page size. BUFFERPOOL4 (16384) serves
      // the *4 tablespaces and BUFFERPOOL8 (32768) serves the *8 ones. Both pools must exist
      // before the third script creates those tablespaces. Sizes count pages: 50 x 16384 is 800
      // KB, and 500 x 32768 is about 15.6 MB.
      cmdOut.println("CREATE BUFFERPOOL \"BUFFERPOOL4\""+lg.lineSep
                            +" SIZE 50 PAGESIZE 16384 NOT EXTENDED STORAGE;"+lg.lineSep);
      cmdOut.println("CREATE BUFFERPOOL \"BUFFERPOOL8\""+lg.lineSep
                            +" SIZE 500 PAGESIZE 32768 NOT EXTENDED STORAGE;"+lg.lineSep);

      cmdOut.println("echo - Increase number and size of log files;"+lg.lineSep);
      // LOGFILSIZ counts 4 KB pages, so each log file is 1000 pages, about 4 MB. With 5 primary
      // and 3 secondary files, the log can grow to 8 files, about 32 MB.
      cmdOut.println("UPDATE DB CFG FOR {0} USING LOGFILSIZ 1000;"+lg.lineSep,dbcDBAlias);
      cmdOut.println("UPDATE DB CFG FOR {0} USING LOGPRIMARY 5;"+lg.lineSep,dbcDBAlias);
      cmdOut.println("UPDATE DB CFG FOR {0} USING LOGSECOND 3;"+lg.lineSep,dbcDBAlias);
      cmdOut.println("COMMIT;"+lg.lineSep);

      //restart the instance to apply the parameters
      cmdOut.println("STOP DBM FORCE;"+lg.lineSep);
      // Restarting the instance makes the instance and database parameters set above take effect.
      // FORCE disconnects any applications still using the instance.
      cmdOut.println("START DBM;"+lg.lineSep);

      cmdOut.close(); //close the output script for further db configuration

      //execute db configuration commands
      if (!DB2CmdRunner.execCLPCmdsConnAs(dbConf,cmdOut.getScriptFilePath(),"SA")) {
        return exitStts;
      }
      cmdOut.delete(); //delete command script

      //re-init the output script for tablespace creation commands
      cmdOut = new ScriptWriter("db2");

      cmdOut.println("echo - Create the special tablespaces;");
      cmdOut.println();
      //create the temporary and temporary system tablespaces
      cmdOut.println("CREATE TEMPORARY TABLESPACE TEMPSPACE4"+lg.lineSep
                           +" IN NODEGROUP IBMTEMPGROUP PAGESIZE 16384 MANAGED BY SYSTEM"+lg.lineSep
                           +" USING ('{0}\\TEMPSPACE4')"+lg.lineSep
                           +" EXTENTSIZE 16 PREFETCHSIZE 8 BUFFERPOOL BUFFERPOOL4;",dbcDataFolder);
      cmdOut.println("CREATE TEMPORARY TABLESPACE TEMPSPACE8"+lg.lineSep
                           +" IN NODEGROUP IBMTEMPGROUP PAGESIZE 32768 MANAGED BY SYSTEM"+lg.lineSep
                           +" USING ('{0}\\TEMPSPACE8')"+lg.lineSep
                           +" EXTENTSIZE 8 PREFETCHSIZE 8 BUFFERPOOL BUFFERPOOL8;",dbcDataFolder);
      // The user tablespace created here and the one granted below must come from the same branch.
      // Otherwise the RM user is granted USE on a tablespace that was never created.
      if (oldTablespaces) { //16K page tablespaces
        cmdOut.println("CREATE REGULAR TABLESPACE USERSPACE4"+lg.lineSep
                             +" IN NODEGROUP IBMDEFAULTGROUP PAGESIZE 16384 MANAGED BY SYSTEM"+lg.lineSep
                             +" USING ('{0}\\USERSPACE4')"+lg.lineSep
                             +" EXTENTSIZE 16 PREFETCHSIZE 8 BUFFERPOOL BUFFERPOOL4;",dbcDataFolder);
      }//end if
      else { //32K page tablespaces
        cmdOut.println("CREATE REGULAR TABLESPACE USERSPACE8"+lg.lineSep
                             +" IN NODEGROUP IBMDEFAULTGROUP PAGESIZE 32768 MANAGED BY SYSTEM"+lg.lineSep
                             +" USING ('{0}\\USERSPACE8')"+lg.lineSep
                             +" EXTENTSIZE 8 PREFETCHSIZE 4 BUFFERPOOL BUFFERPOOL8;",dbcDataFolder);
      }//end else

      //create user temporary tablespaces
      cmdOut.println("CREATE USER TEMPORARY TABLESPACE USERTEMP1"+lg.lineSep
                           +" IN NODEGROUP IBMDEFAULTGROUP PAGESIZE 4096 MANAGED BY SYSTEM"+lg.lineSep
                           +" USING ('{0}\\USERTEMP1')"+lg.lineSep
                           +" EXTENTSIZE 32 PREFETCHSIZE 16 BUFFERPOOL IBMDEFAULTBP;",dbcDataFolder);
      cmdOut.println("CREATE USER TEMPORARY TABLESPACE USERTEMP4"+lg.lineSep
                           +" IN NODEGROUP IBMDEFAULTGROUP PAGESIZE 16384 MANAGED BY SYSTEM"+lg.lineSep
                           +" USING ('{0}\\USERTEMP4')"+lg.lineSep
                           +" EXTENTSIZE 16 PREFETCHSIZE 8 BUFFERPOOL BUFFERPOOL4;",dbcDataFolder);

      cmdOut.println();
      cmdOut.println("echo - Grant the required authorities and privileges to the RM user;");
      cmdOut.println();
      cmdOut.println("GRANT DBADM ON DATABASE TO USER {0};",dbcRMUserName);
      if (oldTablespaces) { //16K page tablespaces
        cmdOut.println("GRANT USE OF TABLESPACE USERSPACE4 TO USER {0};",dbcRMUserName);
      }//end if
      else { //32K page tablespaces
        cmdOut.println("GRANT USE OF TABLESPACE USERSPACE8 TO USER {0};",dbcRMUserName);
      }//end else
      cmdOut.println("GRANT USE OF TABLESPACE USERTEMP1 TO USER {0};",dbcRMUserName);
      cmdOut.println("GRANT USE OF TABLESPACE USERTEMP4 TO USER {0};",dbcRMUserName);
      cmdOut.close(); //close the output cmd script file

      //execute commands from the terminal with sysadm authority
      if (DB2CmdRunner.execCLPCmdsConnAs(dbConf,cmdOut.getScriptFilePath(),"SA")) {
        cmdOut.delete(); //delete command script
        //reload RM db configuration
        dbConf.reloadDBConf();
        exitStts = true;
      }//end if
    }//end createDB
    catch(Exception ex)
    {
      (new AppException(ex,"create database failed")).handleExc();
    }//end catch
    finally
    {
      // Deletes whichever script is current when the method exits, after an error or an early
      // return. After a full success, this script has already been deleted above.
      if (cmdOut != null) {
        cmdOut.delete();
      }
    }
    return exitStts;
  }//end createRMDB

  /**
   * Drop MDB server instance and database.
   *
   * @return True if the database has been dropped, false otherwise.
   */
  public boolean dropRMDB()
  {
    lg.logCall("dropRMDB");
    boolean exitStts = false;
    ScriptWriter cmdOut = null;
    try
    {
      //get RM db configuration parameters
      String dbcDBAlias = getConf("DBAlias");

      MiscIOUtilities.printTitle2("* Drop database "+getConf("DBAliasName")+" *");

      //instantiate command output script
      cmdOut = new ScriptWriter("db2");

      cmdOut.println("echo - Drop the database on the server and delete its alias on the client;");
      cmdOut.println();
      // The drop uses the alias given in CREATE DATABASE ... ALIAS, so the server database and its
      // client alias are removed together.
      cmdOut.println("DROP DATABASE {0};",dbcDBAlias);
      cmdOut.close();

      //execute UDB cmds from the terminal with sysadm authority
      if (!DB2CmdRunner.execDB2CmdsAttAs(dbConf,cmdOut.getScriptFilePath(),"SA")) {
        return exitStts;
      }

      //reload config with database alias deleted by the drop db op
      dbConf.reloadDBConf();

      exitStts = true;
    }//end try
    catch(Exception ex)
    {
      (new AppException(ex,"drop database failed")).handleExc();
    }//end catch
    finally
    {
      if (cmdOut != null) {
        cmdOut.delete();
      }
    }
    return exitStts;
  }//end dropRMDB

  //----- DB maintenance --------------------------------------------------------------------------

  /**
   * List tablespaces from db.
   *
   * @return T if the table spaces are listed, F otherwise.
   */
  public boolean listTablespaces()
  {
    lg.logCall("listTablespaces");
    boolean exitStts = false;
    ScriptWriter cmdOut = null;
    try
    {
      MiscIOUtilities.printTitle2("* List tablespaces from "+getConf("DBAliasName")+" *");

      cmdOut = new ScriptWriter("db2");
      cmdOut.println("echo - List tablespaces;"+lg.lineSep);
      cmdOut.println("LIST TABLESPACES;"+lg.lineSep);
      cmdOut.close();
      //connect and list the tablespaces
      exitStts = DB2CmdRunner.execCLPCmdsConnAs(dbConf, cmdOut.getScriptFilePath(),"SA");
    }
    catch(Exception ex)
    {
      (new AppException(ex,"list tablespaces failed")).handleExc();
    }
    finally
    {
      if (cmdOut != null) {
        cmdOut.delete();
      }
    }
    return exitStts;
  }//end listTablespaces

}//end DB2CreateDropDB menu controller
