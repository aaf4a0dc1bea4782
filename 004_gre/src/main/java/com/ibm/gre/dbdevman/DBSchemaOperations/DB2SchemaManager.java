package com.ibm.gre.dbdevman.DBSchemaOperations;

import java.io.File;

import com.ibm.gre.dbdevman.DBAdminOperations.DB2GetPutRoutines;
import com.ibm.gre.dbdevman.DBObjectManagers.DB2FunctionManager;
import com.ibm.gre.dbdevman.DBObjectManagers.DB2ProcedureManager;
import com.ibm.gre.dbdevman.DBObjectManagers.DB2TableManager;
import com.ibm.gre.dbdevman.DBObjectManagers.DB2TriggerManager;
import com.ibm.gre.dbdevman.DBObjectManagers.DB2ViewManager;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

/**
 *	<h4>DB2SchemaManager (DB2 specific)</h4>
 *
 * <p><hr><br><b>Description</b>:
 * This class acts as database-specific user interface for the Schema Objects operation menu.
 * It creates the DB2-specific schema object managers to perform the requested operation.
 * <p>
 * Shared SchemaManager functions are located in ADBSchemaManager.
 *
 */

public class DB2SchemaManager extends ADBSchemaManager implements
        IDBSchemaManager, IDBSchemaInstaller, IDBMenuController {

    private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaManager");

    /** Constructor */
    public DB2SchemaManager(IDBConfiguration dbConf) {
        super(dbConf);
        _lg.logCall("DB2SchemaManager%", dbConf);
    }

    /**
     * Create all Tables, Views, Functions, Procedures and Triggers.
     * @param title for display purpose (top level menu: <title2>, lower menu level: <title3>)
     */
    public boolean createAllObjects(String title) {
        // Creation order is tables, views, functions, procedures, then triggers. Each kind can
        // refer to those created before it.
        _lg.logCall("createAllObjects", title);

        MiscIOUtilities.printTitle2(title, "* Create all schema objects *");
        // && stops at the first manager that fails. Objects already created are left in place and
        // the method returns false.
        if (new DB2TableManager(dbConf).createAllObjects("")
                && new DB2ViewManager(dbConf).createAllObjects("")
                && new DB2FunctionManager(dbConf).createAllObjects("")
                && new DB2ProcedureManager(dbConf).createAllObjects("")
                && new DB2TriggerManager(dbConf).createAllObjects("")) {
            return true;
        }
        return false;
    }

    /**
     * Drop all created Triggers, Procedures, Functions, Views and Tables.
     * @param title for display purpose (top level menu: <title2>, lower menu level: <title3>)
     */
    public boolean dropAllObjects(String title) {
        _lg.logCall("dropAllObjects", title);

        MiscIOUtilities.printTitle2(title, "* Drop all schema objects *");
        // The drop order is the reverse of creation, so dependent objects go before the objects
        // they refer to. The first failure stops the remaining drops.
        if (new DB2TriggerManager(dbConf).dropAllObjects("")
                && new DB2ProcedureManager(dbConf).dropAllObjects("")
                && new DB2FunctionManager(dbConf).dropAllObjects("")
                && new DB2ViewManager(dbConf).dropAllObjects("")
                && new DB2TableManager(dbConf).dropAllObjects("")) {
            return true;
        }
        return false;
    }

    /**
     * Initialize the schema contents of all database tables.
     * @param title for display purpose (top level menu: <title2>, lower menu level: <title3>)
     */
    public boolean loadAllInitContents(String title) {
        _lg.logCall("initSchemaContents", title);

        MiscIOUtilities.printTitle2(title, "* Initialize schema contents *");
        // The DB error list is rebuilt before the contents are loaded. If the rebuild fails, no
        // contents are loaded.
        if (new DB2SchemaMaintenance(dbConf).recreateDBErrorList()
                && new DB2SchemaInitialization(dbConf).loadAllInitContents())
            return true;
        return false;
    }

    /**
     * Install all database objects and contents: create the schema objects,
     * put all routines and load the initial contents.
     * @param title for display purpose (top level menu: <title2>, lower menu level: <title3>)
     */
    public boolean installAllObjsandInit(String title) {
        _lg.logCall("installAllObjects");
        MiscIOUtilities.printTitle2(title, "* Install all schema objects *");
        // For example, code directory "/db" and BinCodeFmt "X" give "/db/SARs_X" (the platform's
        // separator).
        String sarFolderPath = dbConf.getDBCodeDirPath() + File.separator + "SARs_"
                + dbConf.get("BinCodeFmt");

        // Here procedures are only created through createExtProcs. The routines are then put from
        // the SAR folder after the triggers exist. Initial contents load last, and only if every
        // earlier step succeeded.
        return (new DB2TableManager(dbConf).createAllObjects("")
                && new DB2ViewManager(dbConf).createAllObjects("")
                && new DB2FunctionManager(dbConf).createAllObjects("")
                && new DB2ProcedureManager(dbConf).createExtProcs("")
                && new DB2TriggerManager(dbConf).createAllObjects("")
                && new DB2GetPutRoutines(dbConf).putAllRoutines(sarFolderPath) && new DB2SchemaInitialization(
                dbConf).loadAllInitContents());
    }

    /**
     * List all schema objects (tables, views, functions, procs and triggers).
     * @param title for display purpose (top level menu: <title2>, lower menu level: <title3>)
     */
    public boolean listAllObjects(String title) {
        _lg.logCall("listAllObjects", title);

        MiscIOUtilities.printTitle2(title, "* List all schema objects *");
        if (new DB2TableManager(dbConf).listAllObjects("")
                && new DB2ViewManager(dbConf).listAllObjects("")
                && new DB2FunctionManager(dbConf).listAllObjects("")
                && new DB2ProcedureManager(dbConf).listAllObjects("")
                && new DB2TriggerManager(dbConf).listAllObjects("")) {
            return true;
        }
        return false;
    }

    /**
     * Re-create all code objects
     * @param title for display purpose (top level menu: <title2>, lower menu level: <title3>)
     */
    public boolean recreateCodeObjects(String title) {
        _lg.logCall("recreateCodeObjects", title);

        MiscIOUtilities.printTitle2(title, "* Recreate all code objects *");
        // Only triggers, procedures and functions are dropped and recreated, so tables, views and
        // their data stay untouched. Functions come back first, and procedures are recreated before
        // triggers.
        if (new DB2TriggerManager(dbConf).dropAllObjects("")
                && new DB2ProcedureManager(dbConf).dropAllObjects("")
                && new DB2FunctionManager(dbConf).dropAllObjects("")
                && new DB2FunctionManager(dbConf).createAllObjects("")
                && new DB2ProcedureManager(dbConf).createAllObjects("")
                && new DB2TriggerManager(dbConf).createAllObjects("")) {
            return true;
        }
        return false;
    }

} // class
