package com.ibm.gre.dbdevman.UtilityClasses;

import java.io.File;

import com.ibm.gre.dbdevman.DBDMStartPoints.DBDMStartInfo;
import com.ibm.gre.dbdevman.SmallUtilities.CollectionUtilities;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * Static key/value settings loaded from Program.properties when the class is first used.
 */
public class ProgramProperties {

    /** Program properties */
    private static Properties progProps = new Properties();
    
    private final static String progPropsFilePath = DBDMStartInfo.getPropertiesDirPath() + File.separator + "Program.properties";

    private ProgramProperties() {
    }

    static {
        // Set program properties from properties file
        try {
            // A load failure ends the JVM with status -1 during class initialization. Any first
            // use can do this, such as getMiscOption via AppLogger.logCallx.
            loadProperties();
        } catch (Exception e) {
            System.out.println(
                "ProgramProperties: app properties initialization failed");
            System.out.println("DirPath:" + ProgramProperties.progPropsFilePath);
            System.exit(-1);
        }
    }

    /**
     * A missing key prints an error and returns false. Only "yes", in any case, counts as true, so
     * "YES" is true and "true" is false.
     */
    public static boolean getMiscOption(String miscOptionKey) {
        // if misc option exists return boolean value
        String miscOptionValue =
            getProperty("MiscOption." + miscOptionKey);
        if (miscOptionValue == null) {
            AppOutput.printlnError("invalid MiscOption: " + miscOptionKey);
            return false;
        } else {
            return (miscOptionValue.equalsIgnoreCase("yes"));
        }
    }

    public static void setMiscOption(String miscOptionKey, boolean miscOptionValue) {
        // store boolean value as yes/no
        String strOptionValue =
            (miscOptionValue == true ? "yes" : "no");
        setProperty("MiscOption." + miscOptionKey, strOptionValue);
    }

    static Properties getProperties() {
        // Returns the shared table itself, so changes are seen by every caller.
        return ProgramProperties.progProps;
    }

    /**
     * <p>
     * Gets the program property associated with the specified key. If the key is not found, null is returned.
     * <ul>
     * <li><b>System Responsibility:</b> return the program property saved for the key. return null if key not found.
     * <li><b>Caller Responsibility:</b> use appropriate key and test for return value being null.
     * </ul> 
     * @param key
     */
    public static String getProperty(String key) {
        return progProps.getProperty(key);
    }

    public static void listProperties() throws AppException {
        try {
            if (ProgramProperties.progProps == null) {
                throw new AppException("program properties missing");
            }
            CollectionUtilities.printOrderedMap(
                ProgramProperties.progProps,
                "Program properties");
        } catch (AppException e) {
            // The error goes to handleExc rather than propagating from here.
            new AppException(e, "Error:").handleExc();
        }
    }

    private static void loadProperties() throws AppException {
        try {
            FileInputStream in = new FileInputStream(ProgramProperties.progPropsFilePath);
            progProps.load(in);
            in.close();
        } catch (Exception e) {
            throw new AppException(e, "app properties load failed");
        }
    }

    public static String removeProperty(String key) {
        try {
            // Hashtable.remove throws NullPointerException for a null key, and that is turned into
            // a null result here.
            return (String) ProgramProperties.progProps.remove(key);
        } catch (NullPointerException npe) {
            return null;
        }
    }

    /**
     * Returns the previous value or null. The change stays in memory until storeProperties is
     * called.
     */
    public static String setProperty(String key, String value) {
        // key must not be null and neither should value
        return (String) ProgramProperties.progProps.setProperty(key, value);
    }

    public static void storeProperties() throws AppException {
        try {
            FileOutputStream out = new FileOutputStream(ProgramProperties.progPropsFilePath);
            try {
                // Rewrites the whole file from the table, so the file's original comments and key
                // order are lost.
                progProps.store(out, "");
            } finally {
                out.close();
            }
        } catch (Exception e) {
        throw new AppException(e, "app properties store failed");
        }
    }

}
