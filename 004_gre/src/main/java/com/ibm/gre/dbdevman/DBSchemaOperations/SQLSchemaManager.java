/*
 * Runs schema-wide create, drop, list and recreate operations by passing each one to separate
 * managers for tables, views, functions, procedures and triggers. Every manager is built fresh
 * from the shared dbConf and is called with an empty title, so only this class prints the heading.
 * Creation runs tables, views, functions, procedures, triggers; dropping runs the same sequence in
 * reverse. Each operation stops at the first manager that returns false and does not undo the
 * earlier steps. Loading initial contents is passed whole to SQLSchemaInitialization.
 */
package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DBObjectManagers.SQLFunctionManager;
import com.ibm.gre.dbdevman.DBObjectManagers.SQLProcedureManager;
import com.ibm.gre.dbdevman.DBObjectManagers.SQLTableManager;
import com.ibm.gre.dbdevman.DBObjectManagers.SQLTriggerManager;
import com.ibm.gre.dbdevman.DBObjectManagers.SQLViewManager;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

public class SQLSchemaManager extends ADBSchemaManager implements IDBSchemaManager, IDBSchemaInstaller, IDBMenuController {

    // output log file (for debuging purposes)

    private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.SQLSchemaManager");

    // construction data
    
    public SQLSchemaManager(IDBConfiguration dbConf) {
        super(dbConf);
        _lg.logCall("SQLSchemaManager%", dbConf);
    }
    
    // schema-wide operations
    
    public boolean createAllObjects(String title) {
        _lg.logCall("createAllObjects", title);
        MiscIOUtilities.printTitle2(title, "* Create all schema objects *");

        // If views fail after the tables were created, the tables stay in place and false is
        // returned; a rerun must cope with objects that already exist.
        if (!(new SQLTableManager(dbConf)).createAllObjects("")) 
            return false;
        if (!(new SQLViewManager(dbConf)).createAllObjects("")) 
            return false;
        if (!(new SQLFunctionManager(dbConf)).createAllObjects("")) 
            return false;
        if (!(new SQLProcedureManager(dbConf)).createAllObjects("")) 
            return false;
        if (!(new SQLTriggerManager(dbConf)).createAllObjects("")) 
            return false;

        return true;
    }

    public boolean dropAllObjects(String title) {
        _lg.logCall("dropAllObjects", title);
        MiscIOUtilities.printTitle2(title, "* Drop all schema objects *");

        // Triggers and procedures are dropped before the functions, views and tables they may
        // reference; this is the creation order reversed.
        if (!(new SQLTriggerManager(dbConf)).dropAllObjects("")) 
            return false;
        if (!(new SQLProcedureManager(dbConf)).dropAllObjects("")) 
            return false;
        if (!(new SQLFunctionManager(dbConf)).dropAllObjects("")) 
            return false;
        if (!(new SQLViewManager(dbConf)).dropAllObjects("")) 
            return false;
        if (!(new SQLTableManager(dbConf)).dropAllObjects("")) 
            return false;

        return true;
    }

    public boolean loadAllInitContents(String title) {
        _lg.logCall("initSchemaContents", title);
        MiscIOUtilities.printTitle2(title, "* Initialize schema contents *");
        // Unlike the other operations, this one has a single delegate, and its boolean is returned
        // directly.
        return (new SQLSchemaInitialization(dbConf)).loadAllInitContents();
    }

    public boolean listAllObjects(String title) {
        _lg.logCall("listAllObjects", title);
        MiscIOUtilities.printTitle2(title, "* List all schema objects *");

        // Listing follows the creation order, so the output groups objects by type in that
        // sequence.
        if (!(new SQLTableManager(dbConf)).listAllObjects("")) 
            return false;
        if (!(new SQLViewManager(dbConf)).listAllObjects("")) 
            return false;
        if (!(new SQLFunctionManager(dbConf)).listAllObjects("")) 
            return false;
        if (!(new SQLProcedureManager(dbConf)).listAllObjects("")) 
            return false;
        if (!(new SQLTriggerManager(dbConf)).listAllObjects("")) 
            return false;

        return true;
    }
    
    /**
     * Only functions, procedures and triggers are dropped and rebuilt; tables, views and their
     * data are left untouched. Functions are recreated first, before the procedures and triggers
     * that come after them.
     */
    public boolean recreateCodeObjects(String title) {
        _lg.logCall("recreateCodeObjects", title);
        MiscIOUtilities.printTitle2(title, "* Recreate all code objects *");

        // The drop sequence here runs procedures, triggers, functions, which differs from
        // dropAllObjects, where triggers go first.
        if (!(new SQLProcedureManager(dbConf)).dropAllObjects("")) 
            return false;
        if (!(new SQLTriggerManager(dbConf)).dropAllObjects("")) 
            return false;
        if (!(new SQLFunctionManager(dbConf)).dropAllObjects("")) 
            return false;
        if (!(new SQLFunctionManager(dbConf)).createAllObjects("")) 
            return false;
        if (!(new SQLProcedureManager(dbConf)).createAllObjects("")) 
            return false;
        if (!(new SQLTriggerManager(dbConf)).createAllObjects(""))
            return false;

        return true;
    }
}
