package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

/**
 * Platform independent (abstract) Base class for application specific Installation functions.
 * Only the application specific methods must be implemented.
 */
public abstract class ADBSchemaInstallation extends ADBMenuController implements IDBMenuController, IDBSchemaInstallation {

    // application log manager
    private AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.SchemaInitialization");

    /**
     * ****************************************************************************************
     * Constructor for the abstract class.
     * ****************************************************************************************
     */
    public ADBSchemaInstallation(IDBConfiguration dbConf) {
        super(dbConf);
        _lg.logCall("ADBSchemaInstallation$", dbConf);
        // Set the menu title and menu options
        MenuOpsTitle = "Perform Schema Installation";
        MenuOpsTitle = "Install New IRM DB Schema";
        // Option n in performOpByOptNo runs entry n-1 of this list. Options 4 and 5 combine the
        // phases in this order.
        optList =
            new String[] {
                "Phase#1: Create Database",
                "Phase#2: Build Schema",
                "Phase#3: Load File Plan",
                "Perform phases #1 and #2",
                "Perform phases #1 to #3" };
    };

    /**
     * ****************************************************************************************
     * Performs the specified menu operation. Its only a dispatcher.
     * ****************************************************************************************
     */
    public boolean performOpByOptNo(int menuOpt) {
        _lg.logCall(
            "performOpByOptNo",
            new Integer(menuOpt));
        // do the operation selected by the user
        switch (menuOpt) {
            // Option 0 does no work and returns true, so leaving the menu counts as success.
            case 0 : // Return
                return true;
            case 1 : // phase1CreateDatabase
                return phase1CreateDatabase();
            case 2 : // phase2BuildSchema
                return phase2BuildSchema();
            case 3 : // phase3LoadFilePlan
                return phase3LoadFilePlan();
            case 4 : // Perform phases #1 and #2
                // Phases run in order, and || stops at the first failure, so a later phase never
                // runs after a failed earlier one. Completed phases are not undone.
                if (!phase1CreateDatabase()
                    || !phase2BuildSchema())
                    return false;
                return true;
            case 5 : // Perform phases #1 to #3
                // Same rule across all three phases. A failed phase 3 still leaves the database
                // and schema from phases 1 and 2 in place.
                if (!phase1CreateDatabase()
                    || !phase2BuildSchema()
                    || !phase3LoadFilePlan())
                    return false;
                return true;
            default :
                AppOutput.println("menu option not supported");
                return false;
        }
    }

    /**
     * ****************************************************************************************
     * Creates the database instance for the installation in the data base server
     * ****************************************************************************************
     */
    public abstract boolean phase1CreateDatabase();

    /**
     * ****************************************************************************************
     * Builds the database schema for the current IRM version.
     * ****************************************************************************************
     */
    public abstract boolean phase2BuildSchema();

    /**
     * ****************************************************************************************
     * Loads the file plan into the database.
     * ****************************************************************************************
     */
    public abstract boolean phase3LoadFilePlan();
}
