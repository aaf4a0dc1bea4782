package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DBAdminOperations.ORACreateDropSchema;
import com.ibm.gre.dbdevman.DBDMStartPoints.ORADBInstall;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

/**
 * ------------------------------------------------------------------------------------
 * This class manages the installation of a complete database schema for a relational database
 * management system(RDBMS).
 */
public class ORASchemaInstallation extends ADBSchemaInstallation implements IDBMenuController,
        IDBSchemaInstallation {
    private static AppLogger _lg = AppLogManager
            .getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.ORASchemaInstallation");

    // local context variables

    static String dbInstallOper;
   
    // set by phase 1, so that phase 2 does not purge the freshly created schema
    private boolean skipPurgeSchema = false; 

    /* ------------ Instance methods ------------ */

    /**
     * Creates a new installation object for a relational database management system. In addition
     * to the standard IDBSchemaManager methods, the installation object provides three user
     * options for the installation of a file plan database: create database, build schema and
     * load default file plan.
     * 
     * @param dbConf
     *            the configuration properties for the relational database management system
     */
    public ORASchemaInstallation(IDBConfiguration dbConf) {
        super(dbConf);
        _lg.logCall("ORASchemaInstallation", dbConf);

        // initialize the option list for this installation
        optList = new String[] { "Phase#1: Create Schema and User", "Phase#2: Build Schema",
                "Phase#3: Load File Plan", "Perform phases #1 and #2", "Perform phases #1 to #3" };
    }

    /**
     * Runs phase 1 of the database installation script to create the database schema and owner.
     * <p>
     * First drop the existing schema and owner, then create the database.
     * 
     * @return 'true' if the database plan was created successfully, otherwise 'false'
     */

    public boolean phase1CreateDatabase() {
        _lg.logCall("phase1CreateDB");

        boolean exitStts = false;

        // for full installation from an empty schema ...
        try {
            // errors while dropping the schema and owner are reported and ignored
            try{
            	// Any failure while dropping is wrapped and handled, so phase 1 goes on even when
            	// no schema or owner exists yet.
            	MiscIOUtilities.printTitle2("Prep Create Schema");
	        	new ORACreateDropSchema(dbConf).dropSchemaandOwner();
	        	dbConf.reloadDBConf();
            }catch(Exception e){
            	  AppException exc = new AppException(e, "ignore this");
                  exc.handleExc();
            }
            
            // now we execute phase 1 (implementation of ADBSchemaInstallation)
            MiscIOUtilities.printTitle2("Install Phase#1: Create Schema and Owner");

            // installDB reads these arguments by position. Passwords are passed through
            // CodingUtilities.decode before use.
            String[] args = {
                    "CreateDB",
                    dbConf.get("NetSrvcName"),
                    // saUsrName
                    dbConf.get("SAUserName"),
                    CodingUtilities.decode(dbConf.get("SAUserPwd")),
                    dbConf.get("RMUserName"),
                    CodingUtilities.decode(dbConf.get("RMUserPwd")),
                    dbConf.get("IRMVersion")
                    };

            exitStts = new ORADBInstall().installDB(args);
            // skipPurgeSchema is set whenever installDB returns without an exception, whatever its
            // result.
            dbConf.reloadDBConf();
            
            // the schema was dropped and recreated, so skip purging it in phase 2
            skipPurgeSchema = true;
        }

        catch (AppException exc) {
            exc.handleExc();
        }

        // A failure prints nothing here; exceptions are reported by handleExc.
        if (exitStts)
            AppOutput.println(_lg.lineSep + "(Install phase#1 completed)");

        return exitStts;
    }

    /**
     * Runs phase 2 of the database installation script to build the database schema.
     * 
     * @return 'true' if the schema could be built successfully, otherwise 'false'
     */

    public boolean phase2BuildSchema() {
        _lg.logCall("phase2BuildSchema");

        boolean exitStts = false;

        // for full installation from an empty schema ...
        try {
        	 // Unless phase 1 ran on this object, phase 2 first drops all schema objects.
        	 if (!skipPurgeSchema){   	
        		 skipPurgeSchema = false;
                  MiscIOUtilities.printTitle2("*Prep Schema Build**");
                  new ORASchemaManager(dbConf).dropAllObjects("*");
             }
        	 skipPurgeSchema = false;

            // now we execute phase 2 (implementation of ADBSchemaInstallation)

            MiscIOUtilities.printTitle2("*Install Phase#2: Build Schema");

            // The configuration is reloaded before the names and passwords are read for the
            // arguments.
            dbConf.reloadDBConf();
            // Unlike phase 1, this uses only the RM user's credentials plus the schema locale.
            String[] args = { "BuildSchema", dbConf.get("NetSrvcName"), dbConf.get("RMUserName"),
                    CodingUtilities.decode(dbConf.get("RMUserPwd")), dbConf.get("SchemaLocale"),
                    dbConf.get("IRMVersion")};
            exitStts = new ORADBInstall().installDB(args);

        }

        catch (AppException exc) {
            exc.handleExc();
        }

        if (exitStts)
            AppOutput.println(_lg.lineSep + "(Install phase#2 completed)");

        return exitStts;
    }

  
    /**
     * Runs phase 3 of the database installation script to load the default file plan.
     * 
     * @return 'true' if the default file plan was loaded successfully, otherwise 'false'
     */

    public boolean phase3LoadFilePlan() {
        _lg.logCall("phase3LoadFilePlan");

        boolean exitStts = false;

        try {
            // now execute phase 3 (implementation of ADBSchemaInstallation)

            MiscIOUtilities.printTitle2("Install Phase#3: Load File Plan");
            // "Default" takes the position that names the file plan to load.
            String[] args = { "LoadFilePlan", dbConf.get("NetSrvcName"), dbConf.get("RMUserName"),
                    CodingUtilities.decode(dbConf.get("RMUserPwd")), "Default",
                    dbConf.get("IRMVersion")};
            exitStts = new ORADBInstall().installDB(args);
        }

        catch (AppException exc) {
            exc.handleExc();
        }

        if (exitStts)
            AppOutput.println(_lg.lineSep + "(Install phase#3 completed)");

        return exitStts;
    }
}
