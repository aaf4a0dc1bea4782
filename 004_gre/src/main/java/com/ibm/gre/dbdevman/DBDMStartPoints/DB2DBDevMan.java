/*
 * Runs the interactive DB2 menu tree. A top-level menu offers six actions, and four of them open a
 * submenu. In a submenu, each choice builds a fresh controller from a standard DB configuration
 * and hands control to its performMenuOps(). Each option array supplies menu text, and an entry's
 * 1-based position is the number its switch case handles. Nested labeled loops keep control here,
 * so the same submenu reappears after a controller returns, and a number outside the listed cases
 * climbs back one level.
 */
package com.ibm.gre.dbdevman.DBDMStartPoints;

import com.ibm.gre.dbdevman.DBAdminOperations.DB2BackupRestore;
import com.ibm.gre.dbdevman.DBAdminOperations.DB2CreateDropDatabase;
import com.ibm.gre.dbdevman.DBAdminOperations.DB2DBPerfTuning;
import com.ibm.gre.dbdevman.DBAdminOperations.DB2ExpImpTables;
import com.ibm.gre.dbdevman.DBAdminOperations.DB2GetPutRoutines;
import com.ibm.gre.dbdevman.DBAdminOperations.DB2ListClientConfig;
import com.ibm.gre.dbdevman.DBAdminOperations.DB2ListServerConfig;
import com.ibm.gre.dbdevman.DBObjectManagers.DB2FunctionManager;
import com.ibm.gre.dbdevman.DBObjectManagers.DB2ProcedureManager;
import com.ibm.gre.dbdevman.DBObjectManagers.DB2TableManager;
import com.ibm.gre.dbdevman.DBObjectManagers.DB2TriggerManager;
import com.ibm.gre.dbdevman.DBObjectManagers.DB2ViewManager;
import com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaInitialization;
import com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaInstallation;
import com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaMaintenance;
import com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaManager;
import com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaUpgrade;
import com.ibm.gre.dbdevman.DBSchemaOperations.MDBSchemaUtilities;
import com.ibm.gre.dbdevman.OtherDBOperations.DB2DeliveryOps;
import com.ibm.gre.dbdevman.OtherDBOperations.DB2FPAdminTest;
import com.ibm.gre.dbdevman.OtherDBOperations.DB2JDBCvsSPsTest;
import com.ibm.gre.dbdevman.OtherDBOperations.DB2NewTreesTest;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

/**
 * define the operations and operation groups that can be handled by this LUW database platform
 */
public class DB2DBDevMan extends ADBDBDevMan implements IDBDBDevMan {

    /**
     * Shared by every instance; runDBDevManMenu logs its entry with it and takes lineSep from it
     * to build titles and the exit message.
     */
    private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DB2DBDevMan");
    /**
     * Submenu text for top-level option 1; entry i (1-based) is handled by case i in the do1 loop,
     * so the third entry "Manage DB Functions..." builds a DB2FunctionManager. A new entry needs a
     * matching case, otherwise choosing it falls into default and leaves the submenu.
     */
    private static String[] optDB2List1X =
        { "Manage DB Tables...", "Manage DB Views...", "Manage DB Functions...", "Manage DB Procedures...",
                "Manage DB Triggers..." };
    /**
     * Submenu text for top-level option 2, mapped by position to the do2 cases, from
     * DB2SchemaManager at 1 to DB2SchemaMaintenance at 5.
     */
    private static String[] optDB2List2X = { "Manage All Schema Objects...", "Install New IRM DB Schema...",
            "Upgrade IRM Schema 2.1.1 to 3.1...", "Perform Schema Initialization...", "Perform Schema Maintenance..." };
    /**
     * Submenu text for top-level option 3; its seven entries line up with cases 1 to 7 of the do3
     * loop, so entry 4 "Backup/Restore Database..." builds a DB2BackupRestore.
     */
    private static String[] optDB2List3X =
        { "List Client Config...", "List Server Config...", "Create/Drop Database...", "Backup/Restore Database...",
                "Export/Import Tables...", "Get/Put Routines...", "Tune Database Performance..." };
    private static String[] optDB2List4X =
        { "Generate Install/Runtime Kits...", "Test File Plan Admin Operations...", "Test JDBC vs. SQL PL Queries...",
                "Test New Trees vs. Old Trees..." };
    /**
     * Top-level menu text: entries 1 to 4 open the do1 to do4 submenus, entry 5 changes the
     * default DB2 configuration and entry 6 runs the CVS synchronization.
     */
    private static String[] optDB2ListX =
        { "Manage Specific DB Objects...", "Perform Schema Operations...", "Perform DBA Operations...",
                "Perform Other Operations...", "Change DB Config", "Synchronize All with CVS.?." };

    /**
     * default constructor
     */
    public DB2DBDevMan() {
        // Hands the platform tag "DB2" to the base class constructor.
        super("DB2");
    }

    /**
     * perform the function of this LUW DB platform specific menu - loop until 'Exit' is selected
     */
    public void runDBDevManMenu() {
        _lg.logCall("runDBDevManMenu");
        MiscIOUtilities.printTitle1("**********************************" + _lg.lineSep
                + "** DB Development Manager (DB2) **" + _lg.lineSep + "**********************************");
        // Called once on entry with its result discarded; every submenu choice below calls
        // makeStdDBConf() again, so each controller receives the configuration returned at the
        // moment it is built.
        this.makeStdDBConf();
        // Each non-default case assigns one of these before performMenuOps() is reached, and a new
        // controller is built on every pass rather than reused.
        IDBMenuController codeMgr;
        IDBMenuController menuCtl;
        // The label is needed because a plain break inside the switch only leaves the switch;
        // break done ends this loop for any number other than 1 to 6.
        done: while (true) {
            MiscIOUtilities.printTitle2("** DB2 Development Manager **");
            int menuOptX = MiscIOUtilities.getMenuOpt(optDB2ListX, "Exit");
            switch (menuOptX) {
                case 1:
                    // Loops so the submenu reappears after each manager finishes; break do1 goes
                    // back to the top-level loop, which redraws its own menu.
                    do1: while (true) {
                        MiscIOUtilities.printTitle2("**  Manage Specific DB Objects (DB2) **");
                        int menuOpt1X = MiscIOUtilities.getMenuOpt(optDB2List1X, "Back");
                        switch (menuOpt1X) {
                            case 1:
                                codeMgr = new DB2TableManager(this.makeStdDBConf());
                                break;
                            case 2:
                                codeMgr = new DB2ViewManager(this.makeStdDBConf());
                                break;
                            case 3:
                                codeMgr = new DB2FunctionManager(this.makeStdDBConf());
                                break;
                            case 4:
                                codeMgr = new DB2ProcedureManager(this.makeStdDBConf());
                                break;
                            case 5:
                                codeMgr = new DB2TriggerManager(this.makeStdDBConf());
                                break;
                            default:
                                break do1;
                        }
                        // Reached only after a case assigned codeMgr; control comes back here when
                        // the manager's own menu ends, and the loop then shows this submenu again.
                        codeMgr.performMenuOps();
                    }
                    break;
                case 2:
                    do2: while (true) {
                        MiscIOUtilities.printTitle2("** Perform Schema Operations (DB2) **");
                        int menuOpt2X = MiscIOUtilities.getMenuOpt(optDB2List2X, "Back");
                        switch (menuOpt2X) {
                            case 1:
                                menuCtl = new DB2SchemaManager(this.makeStdDBConf());
                                break;
                            case 2:
                                menuCtl = new DB2SchemaInstallation(this.makeStdDBConf());
                                break;
                            case 3:
                                menuCtl = new DB2SchemaUpgrade(this.makeStdDBConf());
                                break;
                            case 4:
                                menuCtl = new DB2SchemaInitialization(this.makeStdDBConf());
                                break;
                            case 5:
                                menuCtl = new DB2SchemaMaintenance(this.makeStdDBConf());
                                break;
                            default:
                                break do2;
                        }
                        // Same pattern as the object managers: the schema controller runs its own
                        // menu, then the do2 loop redisplays the schema submenu.
                        menuCtl.performMenuOps();
                    }
                    break;
                case 3:
                    do3: while (true) {
                        MiscIOUtilities.printTitle2("** Perform DBA Operations (DB2) **");
                        int menuOpt3X = MiscIOUtilities.getMenuOpt(optDB2List3X, "Back");
                        switch (menuOpt3X) {
                            case 1:
                                menuCtl = new DB2ListClientConfig(this.makeStdDBConf());
                                break;
                            case 2:
                                menuCtl = new DB2ListServerConfig(this.makeStdDBConf());
                                break;
                            case 3:
                                menuCtl = new DB2CreateDropDatabase(this.makeStdDBConf());
                                break;
                            case 4:
                                menuCtl = new DB2BackupRestore(this.makeStdDBConf());
                                break;
                            case 5:
                                menuCtl = new DB2ExpImpTables(this.makeStdDBConf());
                                break;
                            case 6:
                                menuCtl = new DB2GetPutRoutines(this.makeStdDBConf());
                                break;
                            case 7:
                                menuCtl = new DB2DBPerfTuning(this.makeStdDBConf());
                                break;
                            default:
                                // Any number other than 1 to 7 ends do3 and returns to the
                                // top-level menu.
                                break do3;
                        }
                        menuCtl.performMenuOps();
                    }
                    break;
                case 4:
                    do4: while (true) {
                        MiscIOUtilities.printTitle2("** Perform Other Operations (DB2) **");
                        int menuOpt4X = MiscIOUtilities.getMenuOpt(optDB2List4X, "Back");
                        switch (menuOpt4X) {
                            case 1:
                                menuCtl = new DB2DeliveryOps(this.makeStdDBConf());
                                break;
                            case 2:
                                menuCtl = new DB2FPAdminTest(this.makeStdDBConf());
                                break;
                            case 3:
                                menuCtl = new DB2JDBCvsSPsTest(this.makeStdDBConf());
                                break;
                            case 4:
                                menuCtl = new DB2NewTreesTest(this.makeStdDBConf());
                                break;
                            default:
                                break do4;
                        }
                        menuCtl.performMenuOps();
                    }
                    break;
                case 5:
                    MiscIOUtilities.printTitle2("* Change Database Configuration (DB2) *");
                    // Unlike the submenu actions, this builds MDBSchemaUtilities with no
                    // configuration argument and passes only the platform name "DB2" to
                    // changeDftDBConfig.
                    MDBSchemaUtilities dbUtils = new MDBSchemaUtilities();
                    dbUtils.changeDftDBConfig("DB2");
                    break;
                case 6:
                    MiscIOUtilities.printTitle2("* Synchronize All with CVS *");
                    // Static call, so no instance or configuration is built; control returns
                    // straight to the top-level loop afterwards.
                    MDBSchemaUtilities.syncAllWithCVS();
                    break;
                default:
                    break done;
            }
        }
        // Printed once the outer loop ends, after which the method returns to its caller.
        AppOutput.println(_lg.lineSep + "(exit)");
    }

}
