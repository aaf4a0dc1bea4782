/*
 * Runs an interactive console menu for Oracle database development work: a top-level loop offers
 * six areas plus Exit, and each of the first four opens a nested loop over its own option array.
 * Each chosen action builds a handler from a fresh makeStdDBConf() result and calls its
 * performMenuOps(); when that returns, the same submenu is shown again. The fifth and sixth
 * top-level options each run a single call and return to the top level. Option strings live in
 * static arrays, and the switch cases are written so that case n handles the n-th string, so an
 * array and its switch must be changed together.
 */
package com.ibm.gre.dbdevman.DBDMStartPoints;

import com.ibm.gre.dbdevman.DBAdminOperations.ORACreateDropSchema;
import com.ibm.gre.dbdevman.DBObjectManagers.ORAPackageManager;
import com.ibm.gre.dbdevman.DBObjectManagers.ORATableManager;
import com.ibm.gre.dbdevman.DBObjectManagers.ORATriggerManager;
import com.ibm.gre.dbdevman.DBObjectManagers.ORAViewManager;
import com.ibm.gre.dbdevman.DBSchemaOperations.MDBSchemaUtilities;
import com.ibm.gre.dbdevman.DBSchemaOperations.ORASchemaInitialization;
import com.ibm.gre.dbdevman.DBSchemaOperations.ORASchemaInstallation;
import com.ibm.gre.dbdevman.DBSchemaOperations.ORASchemaMaintenance;
import com.ibm.gre.dbdevman.DBSchemaOperations.ORASchemaManager;
import com.ibm.gre.dbdevman.DBSchemaOperations.ORASchemaUpgrade;
import com.ibm.gre.dbdevman.OtherDBOperations.ORADeliveryOps;
import com.ibm.gre.dbdevman.OtherDBOperations.ORAFPAdminTest;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

/**
 * Main menu processing for the Oracle database development framework.
 * This class runs the menu for Oracle specific operations
 * by displaying the menu and issuing the selected operation.
 * 
 * The menu covers managing table objects, views, packages and triggers,
 * schema operations, dba functions, and other ops.
 * 
 */

public class ORADBDevMan extends ADBDBDevMan implements IDBDBDevMan {
    /**
     * Static logger shared by every instance; besides the entry log call, its lineSep text is used
     * to build the banner and the closing exit line.
     */
    private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.ORADBDevMan");
   /** Submenu options; optORAListX is the top level menu */
    private static String [] optORAList1X = { "Manage DB Tables...",
            "Manage DB Views...","Manage DB Packages...","Manage DB Triggers..."};
    /**
     * Schema submenu; its five entries line up with cases 1 to 5 of the second top-level case,
     * e.g. the third string, "Upgrade IRM Schema 2.1.1 to 3.1...", is handled by case 3, which
     * builds an ORASchemaUpgrade.
     */
    private static String [] optORAList2X = { "Manage All Schema Objects...",
            "Install New IRM DB Schema...", "Upgrade IRM Schema 2.1.1 to 3.1...",
            "Perform Schema Initialization...", "Perform Schema Maintenance..."};
    /**
     * DBA submenu of seven entries; every entry starting with '?' lands in the do-nothing case of
     * its switch, and only the third entry (case 3) opens a handler.
     */
    private static String [] optORAList3X = { 
            "?List Client Config...","?List Server Config...", 
            "Create/Drop Schema and Owner...", "?Backup/Restore Database...",
            "?Export/Import Tables...", "?Get/Put Routines...","?Tune Database Performance..."};
    /**
     * Other-operations submenu; the first entry is handled by ORADeliveryOps and the second by
     * ORAFPAdminTest.
     */
    private static String [] optORAList4X = { 
            "Generate Install/Runtime Kits...","Test File Plan Admin Operations..."};
    /**
     * Top-level menu; the first four entries open nested submenus, while "Change DB Config" (case
     * 5) and the sync entry (case 6) run one call each and come straight back here.
     */
    private static String [] optORAListX = { "Manage Specific DB Objects...",
        "Perform Schema Operations...", "Perform DBA Operations...","Perform Other Operations...",
        "Change DB Config", "Synchronize All with CVS.?."};
    
   // Standard constructor for the specific database type
    public ORADBDevMan() {
        // Passes the type code "ORA" to the parent class; the same code is given to
        // changeDftDBConfig in top-level case 5.
        super("ORA");
    }
    
    /**
     * Blocks until the top-level choice is 0 or a value no case handles; each nested loop likewise
     * returns to the top level on 0 or an unhandled value.
     */
    public void runDBDevManMenu () {
        _lg.logCall("runORADevManMenu");
        MiscIOUtilities.printTitle1("**********************************" + _lg.lineSep + 
                "** DB Development Manager (ORA) **" + _lg.lineSep +
                "**********************************");
        // Called once before the loop with its result discarded; every action below calls
        // makeStdDBConf() again when it builds its handler.
        makeStdDBConf();
        boolean exitOps = false;

        while (! exitOps) {
            int menuSel1 = 0;
            MiscIOUtilities.printTitle2("** ORA Development Manager **");
            menuSel1 = MiscIOUtilities.getMenuOpt(optORAListX,"Exit");
            // Case 0 and the default branch both end the loop, so "Exit" and any unexpected value
            // quit the menu the same way.
            switch (menuSel1) {
                case 0: {
                    exitOps = true;
                    break;
                }
                case 1: {
                    boolean backOps = false;
                    while (! backOps) {
                        MiscIOUtilities.printTitle2("**  Manage Specific DB Objects (ORA) **");
                        int menuSel2 = MiscIOUtilities.getMenuOpt(optORAList1X,"Back");
                        switch (menuSel2) {
                            case 0: {backOps = true; break;}
                            case 1: {
                                // Built and run in one expression, without the null check the
                                // other submenus use; once performMenuOps() returns, the loop
                                // redisplays this submenu.
                                new ORATableManager(makeStdDBConf()).performMenuOps();
                                break;
                            }
                            case 2: {
                                new ORAViewManager(makeStdDBConf()).performMenuOps();
                                break;
                            }
                            case 3: {
                                new ORAPackageManager(makeStdDBConf()).performMenuOps();
                                break;
                            }
                            case 4: {
                                new ORATriggerManager(makeStdDBConf()).performMenuOps();
                                break;
                            }
                            // An unmatched selection is treated like Back and returns to the
                            // top-level menu.
                            default: {backOps = true;}
                        }
                    } // run manage objects loop
                    break;
                }
                case 2: {
                    // install/upgrade/maintain schema
                    boolean backOps = false;
                    while (! backOps) {
                        // Reset on every pass so that a choice which builds no handler (Back or an
                        // unmatched value) runs nothing before the loop ends.
                        IDBMenuController menuCtl = null;
                        MiscIOUtilities.printTitle2("** Perform Schema Operations (ORA) **");
                        int menuSel2 = MiscIOUtilities.getMenuOpt(optORAList2X,"Back");
                        switch (menuSel2) {
                            case 0: {backOps = true; break;}
                            case 1: {
                                menuCtl = new ORASchemaManager(makeStdDBConf());
                                break;
                            }
                            case 2: {
                                menuCtl = new ORASchemaInstallation(makeStdDBConf());
                                break;
                            }
                            case 3: {
                                menuCtl = new ORASchemaUpgrade(makeStdDBConf());
                                break;
                            }
                            case 4: {
                                menuCtl = new ORASchemaInitialization(makeStdDBConf());
                                break;
                            }
                            case 5: {
                                menuCtl = new ORASchemaMaintenance(makeStdDBConf());
                                break;
                            }
                            default: {backOps = true;}
                        }
                        // Runs the chosen handler after the switch, so each case only has to build
                        // it; when it returns the schema submenu is shown again.
                        if (menuCtl != null) menuCtl.performMenuOps();
                    } // run schema operations loop
                    break;
                }
                case 3: {
                        // call routines for specific DB
                         boolean backOps = false;
                    while (! backOps) {
                        IDBMenuController menuCtl = null;
                        MiscIOUtilities.printTitle2("** Perform DBA Operations (ORA) **");
                        int menuSel2 = MiscIOUtilities.getMenuOpt(optORAList3X,"Back");
                        switch (menuSel2) {
                            case 0: {backOps = true; break;}
                            // options without an implementation stay in this menu
                            case 1: case 2: case 4: case 5: case 6: case 7: {
                                // This set includes case 7, so "?Tune Database Performance..."
                                // performs nothing here and the DBA submenu is simply redisplayed.
                                break;
                            }
                            case 3: {
                                // The only DBA entry with a handler; it gets its own
                                // makeStdDBConf() result like every other handler.
                                menuCtl = new ORACreateDropSchema(makeStdDBConf());
                                break;
                            }
                            default: {backOps = true;}
                        }
                        if (menuCtl != null) menuCtl.performMenuOps();
                    } // dba ops menu loop
                    break;
                }
                case 4: {
                         boolean backOps = false;
                    while (! backOps) {
                        IDBMenuController menuCtl = null;
                        MiscIOUtilities.printTitle2("** Perform Other Operations (ORA) **");
                        int menuSel2 = MiscIOUtilities.getMenuOpt(optORAList4X,"Back");
                        switch (menuSel2) {
                            case 0: {backOps = true; break;}
                            case 1: {
                                menuCtl = new ORADeliveryOps(makeStdDBConf());
                                break;
                            }
                            case 2: {
                                menuCtl = new ORAFPAdminTest(makeStdDBConf());
                                break;
                            }
                            default: {backOps = true;}
                        }
                        if (menuCtl != null) menuCtl.performMenuOps();
                    } // other ops menu loop
                    break;
                }
                case 5: {
                        MiscIOUtilities.printTitle2("* Change Database Configuration (ORA) *");
                        MDBSchemaUtilities mdbSU = new MDBSchemaUtilities();
                        // Runs once with the "ORA" code and then falls back to the top-level menu,
                        // with no submenu loop around it.
                        mdbSU.changeDftDBConfig("ORA");
                        break;
                }
                case 6: {
                        MiscIOUtilities.printTitle2("* Synchronize All with CVS *");
                        // Static call that takes no configuration object, unlike the handlers
                        // built above.
                        MDBSchemaUtilities.syncAllWithCVS();
                        break;
                }
                // Any value outside 0 to 6 ends the top-level loop exactly as Exit does.
                default: {exitOps = true;}
            } // switch (menuSel1)
        } // menu level X loop
        // Printed once, after the top-level loop ends, with a line separator ahead of the exit
        // marker.
        AppOutput.println(_lg.lineSep + "(exit)");
    } // run dev manager menu
}
