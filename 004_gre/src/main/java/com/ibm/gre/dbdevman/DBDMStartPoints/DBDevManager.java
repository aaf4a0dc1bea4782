/*
 * Entry point that first sets the run mode and the properties directory in DBDMStartInfo from the
 * command line, and stops with exit status 4 if that fails. It then loops on a platform menu that
 * runs the DB2, Oracle or SQL Server menu until a choice outside 1 to 3 ends it. runMDBDevManMenu
 * must run before setDBCodeDirPath, because it assigns the static logger that setDBCodeDirPath
 * uses.
 */
package com.ibm.gre.dbdevman.DBDMStartPoints;

import java.io.File;

import com.ibm.gre.dbdevman.SmallUtilities.LogFilesUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

/**
 * class DBDevManager
 * <p>
 * entry point of the DB Development Manager: select a database platform and run its menu
 */
public class DBDevManager {

    private static AppLogger _lg;
    private static String[] optDBPlatf = { "DB2 Database", "Oracle Database", "SQL Server Database" };

    /**
     * main method
     *
     * @param args no arguments to run from the development area, or "DBDevManRT" to run with the runtime properties
     */
    public static void main(String[] args) {
        // Stays false for an unrecognised argument list, and is also false when
        // setPropertiesDirPath finds no such directory; a run with "DBDevManRT" from a folder
        // lacking RTDBDevMan/CnfgInfo therefore exits with status 4.
        boolean initSucceded = false;
        if (args.length == 0) {
            DBDMStartInfo.setDBDMRunMode(DBDMStartInfo.DBDMRunMode.SELF_DEV);
            initSucceded = DBDMStartInfo.setPropertiesDirPath();
        } else if (args.length == 1 && args[0].equalsIgnoreCase("DBDevManRT")) {
            DBDMStartInfo.setDBDMRunMode(DBDMStartInfo.DBDMRunMode.RUN_TIME);
            initSucceded = DBDMStartInfo.setPropertiesDirPath("RTDBDevMan" + File.separator + "CnfgInfo");
        } else {
            System.out.println("dbdm: invalid command line option");
        }
        if (!initSucceded) {
            System.exit(4);
        }
        runMDBDevManMenu();
    }

    /**
     * perform DBDevMan functions - loop until 'Exit' is selected
     */
    public static void runMDBDevManMenu() {
        // Runs before the logger is obtained, and the logger is assigned here rather than in a
        // static initializer.
        LogFilesUtilities.deleteLoggingFiles();
        _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBDBDevManager");
        _lg.logCall("selectDBPlatform");
        MiscIOUtilities.printTitle1("*****************************" + _lg.lineSep + "** DB Development Manager **"
            + _lg.lineSep + "*****************************");
        MiscIOUtilities.printTitle2("** DB Development Manager **");
        IDBDBDevMan dbSpecificMenu;
        done:
        while (true) {
            // Each choice sets the code root path and then blocks in the platform menu until that
            // menu exits; this loop then shows the platform list again.
            int menuOptDB = MiscIOUtilities.getMenuOpt(optDBPlatf, "Exit");
            switch (menuOptDB) {
                case 1:
                    setDBCodeDirPath("DB2");
                    dbSpecificMenu = new DB2DBDevMan();
                    dbSpecificMenu.runDBDevManMenu();
                    break;
                case 2:
                    setDBCodeDirPath("ORA");
                    dbSpecificMenu = new ORADBDevMan();
                    dbSpecificMenu.runDBDevManMenu();
                    break;
                case 3:
                    setDBCodeDirPath("SQL");
                    dbSpecificMenu = new SQLDBDevMan();
                    dbSpecificMenu.runDBDevManMenu();
                    break;
                default:
                    break done;
            }
        }
        AppOutput.println(_lg.lineSep + "(exit)");
    }

    /**
     * dbmsType is only logged; every platform gets the same "DBCode" root, which
     * setIRMDBCodeRootPath checks for existence.
     */
    private static void setDBCodeDirPath(String dbmsType) {
        _lg.logCall("setDBCodeDirPath", dbmsType);
        DBDMStartInfo.setIRMDBCodeRootPath("DBCode");
        return;
    }

}
