package com.ibm.gre.dbdevman.DBAdminOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.DB2CmdRunner;
import com.ibm.gre.dbdevman.SystemUtilities.FileSysUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.io.File;


/** DB admin operation controller 
 * for exporting/importing tables designed for loading of a database copy
 */
public final class DB2ExpImpTables extends ADBMenuController 
implements IDBMenuController

{
    private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBAdminOperations.DB2ExpImpTables");

    /** constructor (for this control instance)
     * @param in_dbConf the database configuration object
     */
    public DB2ExpImpTables(IDBConfiguration in_dbConf)
    { super(in_dbConf);
      _lg.logCall("DB2ExpImpTables%", in_dbConf);
      MenuOpsTitle = "Export/Import Tables";
      // Option n selects entry n-1 of this list; performOpByOptNo must match its order.
      optList = new String[]
      { "Export All Tables", 
        "Import All Tables",
        "List Exported Tables" };
    }

    /** Export all tables from the target database.
     * @return the exit status from this function
     */
    public boolean exportAllTables()
    { _lg.logCall("exportAllTables");
      boolean exitStts = false;
      try
      { MiscIOUtilities.printTitle2("* Export all tables from " + getConfValue("DBConfig") + " *");

        String dbcExpFolder = getConfValue("ExpFolder");
        // The configured folder is resolved through dbConf before use; later calls pass null with
        // the resolved path.
        dbcExpFolder = FileSysUtilities.getRemFolderPath(dbConf, dbcExpFolder);

        // The folder is created first so the purge and the EXPORT commands have a target.
        FileSysUtilities.makeFolder(null, dbcExpFolder);

        AppOutput.println(_lg.lineSep + "*Purge export folder" + _lg.lineSep);
        // Removes files from earlier runs, so the folder holds only this export's files.
        FileSysUtilities.purgeFolder(null, dbcExpFolder);
        
        AppOutput.println(_lg.lineSep + "*Generate table export script" + _lg.lineSep);
        // One EXPORT per base table of the current schema, in name order. For folder C:\exp and
        // table ORDERS the row reads "EXPORT TO C:\exp\ORDERS.ixf OF IXF SELECT * FROM ORDERS;".
        // The file name is the bare table name, and importAllTables builds the same name.
        String genExportAllQry = 
          "SELECT 'echo - ' || TabName || ';' || CHR(13) || CHR(10) ||'EXPORT TO "
          + dbcExpFolder + "\\' || TabName ||'.ixf OF IXF"
          + " SELECT * FROM ' || TabName || ';'" + _lg.lineSep +
        "  FROM SYSCAT.TABLES" + _lg.lineSep +
        " WHERE TabSchema = CURRENT SCHEMA" + _lg.lineSep +
        "   AND Type = 'T'" + _lg.lineSep +
        " ORDER BY TabName;";
        // The result rows form the script that runs next and is then deleted.
        String expScriptPath = DB2CmdRunner.execDb2QueryConnAsXX(dbConf, genExportAllQry, "RM");

        AppOutput.println(_lg.lineSep + "*Export all tables:" + _lg.lineSep);
        exitStts = DB2CmdRunner.execDB2ScriptConnAsXX
                  (dbConf, expScriptPath, "RM");
        new File(expScriptPath).delete();
      } catch (Exception e)
      { (new AppException(e, "export all tables failed")).handleExc(); 
      }
      return exitStts;
    }

    /** Frontend that prompts for the source DB configuration and imports all tables from its export folder.
     * The import is performed via the function importAllTables(String srcDBAlias,  String srcExpFolder) 
     * @return the exit status from this function.
     */
    protected boolean importAllTables() 
    { _lg.logCall("importAllTables");
      boolean exitStts = false;
      try
      { // Get source DB
        // The target's own DBConfig is passed as the prompt's default.
        String srcDBConfig = 
            AppOutput.readAfterPrompt("Source DB configuration", getConfValue("DBConfig"));
        IDBConfiguration srcDBConf = ADBConfiguration.makeStdDBConf("DB2", srcDBConfig);
        String srcExpFolder = srcDBConf.get("ExpFolder");
        // Resolved with the target's dbConf, the configuration the import script runs against,
        // rather than with srcDBConf.
        srcExpFolder = FileSysUtilities.getRemFolderPath(dbConf, srcExpFolder);
        String srcDBAlias = srcDBConf.get("DBAlias");
        exitStts = importAllTables(srcDBAlias, srcExpFolder);
      } catch (Exception e)
      { (new AppException(e, "export all tables failed")).handleExc(); 
      }
      return exitStts;
    }

    /** Import all tables for a given database.
     * @param srcDBAlias the source DB alias, shown in the title: string
     * @param srcExpFolder the source exports folder to be used for import of the export files: string
     * @return the exit status from this function. 
     */
    public boolean importAllTables(String srcDBAlias,  String srcExpFolder) 
    { _lg.logCall("importAllTables", new Object[]{srcDBAlias, srcExpFolder});
      boolean exitStts = false;
      try
      { //Destination DB
        String dbcDBConfig = getConfValue("DBConfig");
        MiscIOUtilities.printTitle2("* Import all tables into " + dbcDBConfig + " from "
                + srcDBAlias + " *");
        
        // Check source export folder
        if (!FileSysUtilities.folderExists(null, srcExpFolder ))
           throw new RuntimeException("export folder missing");
        
        // generate import script
        AppOutput.println(_lg.lineSep + "*Generate table import script" + _lg.lineSep);
        // For folder C:\exp and table ORDERS the row reads "IMPORT FROM C:\exp\ORDERS.ixf OF IXF
        // MODIFIED BY INDEXSCHEMA= INSERT_UPDATE INTO ORDERS;". INSERT_UPDATE adds new rows and
        // updates rows whose primary key already exists.
        String genImportAllQry = 
        "SELECT 'echo - ' || TabName || ';' || CHR(13) || CHR(10) ||'IMPORT FROM "
        + srcExpFolder + "\\' || TabName ||'.ixf OF IXF MODIFIED BY INDEXSCHEMA="
        + " INSERT_UPDATE INTO ' || TabName || ';'" + _lg.lineSep +
        "  FROM SYSCAT.TABLES" + _lg.lineSep +
        " WHERE TabSchema = CURRENT SCHEMA" + _lg.lineSep +
        "   AND Type = 'T';";
        String impScriptPath = DB2CmdRunner.execDb2QueryConnAsXX(dbConf, genImportAllQry, "RM");
        // import to target DB
        AppOutput.println(_lg.lineSep + "* Import tables:" + _lg.lineSep);
        exitStts = DB2CmdRunner.execDB2ScriptConnAsXX
                  (dbConf, impScriptPath, "RM");
        new File(impScriptPath).delete();
      } catch (Exception e)
      { (new AppException(e, "import all tables  failed")).handleExc(); 
      }
      return exitStts;
    }

    /** List names of export files already generated for a given database.
     * @return the exit status (success=true, failure=false) of this function.
     */
    public boolean listExportedTables() 
    { _lg.logCall("listExportedTables");
      boolean exitStts = false;
      try
      { MiscIOUtilities.printTitle2("* List exported tables of " + getConfValue("DBConfig") + " *");
        String dbcExpFolder = getConfValue("ExpFolder");
        dbcExpFolder = FileSysUtilities.getRemFolderPath(dbConf, dbcExpFolder);
        // The folder must already exist; nothing here creates it.
        if (!FileSysUtilities.folderExists(null, dbcExpFolder)) throw new RuntimeException("export folder missing");
        AppOutput.println(_lg.lineSep + "* Table export files : ");
        FileSysUtilities.listFolder(null, dbcExpFolder);
        exitStts = true;
      } catch (Exception e)
      { (new AppException(e, "exported tables list failed")).handleExc(); 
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
      // 0 returns true and does nothing; 1 to 3 follow optList order; any other number returns
      // false.
      switch (menuOpt)
      { case 0: return true;
        case 1: return exportAllTables();
        case 2: return importAllTables();
        case 3: return listExportedTables();
        default: AppOutput.println("menu option not supported");
      }
      return false;
    }

}
