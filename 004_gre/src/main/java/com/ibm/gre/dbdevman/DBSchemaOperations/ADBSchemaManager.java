package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

/**
 * This is the root class for the database schema manager classes.
 * 
 * The following menu operations are supported:
 * 
 * - list all schema objects
 * - create all schema objects
 * - drop all schema objects
 * - recreate all schema objects
 * - load all initial contents
 * - recreate all objects and init contents
 * - recreate only code objects
 */
public abstract
class ADBSchemaManager extends ADBMenuController
    implements IDBSchemaManager,IDBSchemaInstaller,IDBMenuController {
    // + constants
    // + - logging control *******************************************************************
    private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.MDBSchemaManager");
    //+ methods
    //+ - inits, cleanup ********************************************************************
    /**
     * Constructor - receives reference to the DB configuration for this program run.
     *
     * @param dbConf reference to the DB configuration currently in use.
     */
    public ADBSchemaManager(IDBConfiguration dbConf) {
        super(dbConf);
        _lg.logCall("ADBSchemaManager%",dbConf);
        MenuOpsTitle = "Manage All Schema Objects";
        // Menu option n runs optList[n-1] in performOpByOptNo, so reordering this list requires
        // the same change in the switch.
        optList = new String[] {"List All Schema Objects",
                                "Create All Schema Objects",
                                "Drop All Schema Objects",
                                "Recreate All Schema Objects",
                                "Load All Initial Contents",
                                "Recreate All Objects and Init Contents",
                                "Recreate Only Code Objects"};
    }

    //+ - service objects specific supported operations *********************************************
    public boolean performOpByOptNo(int menuOpt) {
        _lg.logCall("performOpByOptNo",new Integer(menuOpt));
        switch (menuOpt) {
            case 0:
                // Option 0 performs nothing and reports success.
                return true;
            case 1:
                // The sub-operations get an empty title.
                return listAllObjects("");
            case 2:
                return createAllObjects("");
            case 3:
                return dropAllObjects("");
            case 4:
                return recreateAllObjects("");
            case 5:
                return loadAllInitContents("");
            case 6:
                return recreateAllObjsandInit("");
            case 7:
                return recreateCodeObjects("");
            // Any number outside 0-7 is reported and returns false.
            default:
                AppOutput.println("menu option not supported");
                return false;
        }
    }
    //+ - high level actions ****************************************************************************
    /**
     * List all the DB objects in the entire DB.
     */
    public abstract boolean listAllObjects(String title);
    /**
     * Create all the DB objects.
     */
    public abstract boolean createAllObjects(String title);
    /**
     * Drop all the DB objects.
     */
    public abstract boolean dropAllObjects(String title);
    /**
     * Load the initial contents data.
     */
    public abstract boolean loadAllInitContents(String title);
    /**
     * Recreate all the schema objects: drop all objects, then create all objects.
     */
    public boolean recreateAllObjects(String title) {
        _lg.logCall("recreateAllObjects",title);
        MiscIOUtilities.printTitle2(title,"* Recreate all schema objects *");
        // Short-circuit: if dropping fails, creation is not attempted.
        if (dropAllObjects("*") && createAllObjects("*")) {
            return true;
        }
        return false;
    }
    /**
     * Recreate all the DB objects and load the initial contents.
     */
    public boolean recreateAllObjsandInit(String title) {
        _lg.logCall("recreateAllObjsandInit",title);
        MiscIOUtilities.printTitle2(title,"* Recreate all objects and initialize *");
        // Initial contents load only after both drop and create succeed.
        if (dropAllObjects("*") && createAllObjects("*") && loadAllInitContents("*")) {
            return true;
        }
        return false;
    }
    /**
     * Create all the DB objects and load the initial contents.
     */
    public boolean installAllObjsandInit(String title) {
        _lg.logCall("installAllObjsandInit");
        MiscIOUtilities.printTitle2(title,"* Install all schema objects and init *");
        // There is no drop step, so objects already in the DB are not removed first.
        if (createAllObjects("") && loadAllInitContents("")) {
            return true;
        }
        return false;
    }
    /**
     * Recreate only the code objects.
     */
    public abstract boolean recreateCodeObjects(String title);
}
