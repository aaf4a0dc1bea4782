package com.ibm.gre.dbdevman.DBDMStartPoints;

import com.ibm.gre.dbdevman.UtilityClasses.AppException;

import java.io.File;

/**
 * store the shared information necessary to start DBDevMan operations or an install or upgrade operation
 */
public final class DBDMStartInfo {

    private static final boolean DEBUG_ME = false;

    /**
     * store a list of all of the run modes supported by the dbdm
     */
    public static class DBDMRunMode {
        /** indicate running from within development area */
        public final static int SELF_DEV = 1;
        /** indicate running from an 'assembled' / tested produnct set with standard properties files */
        public static int RUN_TIME = 0;
        public static int INSTALL = 0;
        static {
            // The run modes are 1 for development, 2 for runtime and 3 for install. RUN_TIME and
            // INSTALL are not final, so they are not compile-time constants and cannot serve as
            // case labels the way SELF_DEV can.
            RUN_TIME = 2;
            INSTALL = 3;
        }
    }

    /**
     * name of the system property that gives the location of the log4j config file
     */
    public static String LOGGING_CONFIG_FILE_PROP = "org.apache.log4j.config.file";

    // default properties directory path
    private static final String DFLT_PROPS_DIR_PATH = "DBDMSource" + File.separator + "CnfgInfo";

    /**
     * This stays 0 until setDBDMRunMode is called, and 0 matches none of the DBDMRunMode values.
     */
    private static int dbdmRunMode;

    /**
     * This stays null until setIRMDBCodeRootPath is called.
     */
    private static String irmDBCodeRootPath;

    private static String propertiesDirPath;

    /**
     * @return the current run mode, one of the {@link DBDMRunMode} values
     */
    public static int getDBDMRunMode() {
        return dbdmRunMode;
    }

    /**
     * @return the root path of the IRM DB code
     */
    public static String getIRMDBCodeRootPath() {
        return irmDBCodeRootPath;
    }

    /**
     * return the properties directory path, falling back to the default path if none was set
     *
     * @return the properties directory path
     */
    public static String getPropertiesDirPath() {
        // Null means no path was ever set. The default is stored at that point, so later calls
        // return the same string. It is a relative path, resolved against the working directory.
        if (propertiesDirPath == null) {
            propertiesDirPath = DFLT_PROPS_DIR_PATH;
        }
        return propertiesDirPath;
    }

    /**
     * @param dbdmRunMode the run mode, one of the {@link DBDMRunMode} values
     */
    public static void setDBDMRunMode(int dbdmRunMode) {
        DBDMStartInfo.dbdmRunMode = dbdmRunMode;
    }

    /**
     * set the root path of the IRM DB code and check that it exists
     *
     * @param irmDBCodeRootPath root path of the IRM DB code
     * @return true/false
     */
    public static boolean setIRMDBCodeRootPath(String irmDBCodeRootPath) {
        boolean exitStts = false;
        try {
            // The path is stored before the check, so it stays in place even when this method
            // returns false.
            DBDMStartInfo.irmDBCodeRootPath = irmDBCodeRootPath;
            // File.exists is also true for a plain file, so this does not prove that the path is a
            // directory.
            if (!(new File(DBDMStartInfo.irmDBCodeRootPath)).exists()) {
                throw (new AppException("DB code dir path not found"));
            }
            exitStts = true;
        } catch (AppException ae) {
            // The exception is handled here, so callers see only the false return.
            ae.handleExc();
        }
        return exitStts;
    }

    /**
     * set the properties directory path and check that it exists
     *
     * @param propertiesDirPath properties directory path
     * @return true/false
     */
    public static boolean setPropertiesDirPath(String propertiesDirPath) {
        boolean exitStts = false;
        try {
            // The path is stored before the check, so it stays in place even when this method
            // returns false.
            DBDMStartInfo.propertiesDirPath = propertiesDirPath;
            if (!(new File(DBDMStartInfo.propertiesDirPath)).exists()) {
                throw (new AppException("properties dir path not found"));
            }
            exitStts = true;
        } catch (AppException ae) {
            ae.handleExc();
        }
        return exitStts;
    }

    /**
     * set the default properties directory path by calling setPropertiesDirPath(String)
     *
     * @return true/false
     */
    public static boolean setPropertiesDirPath() {
        return DBDMStartInfo.setPropertiesDirPath(DFLT_PROPS_DIR_PATH);
    }

    /**
     * private constructor - this class only has static members and is not instantiated
     */
    private DBDMStartInfo() { }
}
