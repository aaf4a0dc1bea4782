/*
 * Drives a three-phase DB2 install from a menu: create the database, build the schema, load a file
 * plan, or run the phases in a chain that stops at the first failure. Each phase copies settings
 * from the shared dbConf into a string array whose first element names the step, then hands it to
 * DB2DBInstall.installDB. Phase 1 drops any existing database first and then sets a flag that
 * makes the next phase 2 skip its purge of schema objects. Phase 2 clears that flag again. The
 * configuration is reloaded after the drop, after the create and before the build, so later reads
 * see updated values.
 */
package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DBAdminOperations.DB2CreateDropDB;
import com.ibm.gre.dbdevman.DBDMStartPoints.DB2DBInstall;
import com.ibm.gre.dbdevman.DBDMStartPoints.MDBMenuController;
import com.ibm.gre.dbdevman.DatabaseUtilities.MDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

//**===========================================================================**
//* DB2SchemaInstall class to manage the DB objects installation                **
//**===========================================================================**

public class DB2SchemaInstall extends MDBMenuController {

	private static AppLogger lg = AppLogManager.getAppLogger(
			"com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaInstall");
			
	/**
	 * Set near the end of phase 1, but only if no AppException was thrown before that point. Phase
	 * 2 reads it and then resets it. Because it is an instance field, running option 1 and then
	 * option 2 separately on the same instance also skips the purge.
	 */
	private boolean skipPurgeSchema = false; 
				
	static String dbInstallOper;


//**------------------------------------------------------------------------**
//|* DB2SchemaInstall: construct the instance with dbConf "as is". 
//**------------------------------------------------------------------------**

public DB2SchemaInstall(MDBConfiguration dbConf) {

        super(dbConf);
        lg.logCall("DB2SchemaInstall",dbConf);
        MenuOpsTitle = "Install New IRM DB Schema";
		// The five labels match, by their text, cases 1 to 5 of performMenuOp.
		optList = new String[] { 
			"Phase#1: Create Database",
			"Phase#2: Build Schema",
			"Phase#3: Load File Plan",
			"Perform phases #1 and #2",
			"Perform phases #1 to #3"
		};
}
    
//**------------------------------------------------------------------------**
//|* performMenuOp -- DB installation main processing method 
//**------------------------------------------------------------------------**

protected boolean performMenuOp(int menuOpt) {
        
        lg.logCall("performMenuOp",new Integer(menuOpt));
		boolean exitStts = true;
 
        // Perform installation steps
 
		switch(menuOpt) {
            // Option 0 returns success without running any phase.
            case  0: return true;
            case  1: return phase1CreateDB();
            case  2: return phase2BuildSchema();
			case  3: return phase3LoadFilePlan();
			case  4: {
				exitStts = phase1CreateDB();
				// A failed phase short-circuits the chain, so later phases never run and false is
				// returned.
				if (exitStts) exitStts = phase2BuildSchema();
				return exitStts;
			}
			case  5: {
				exitStts = phase1CreateDB();
				if (exitStts) exitStts = phase2BuildSchema();
				if (exitStts) exitStts = phase3LoadFilePlan();
				return exitStts;
			}
        	// Any option outside 0 to 5 is reported and counts as a failure.
        	default: AppOutput.println("menu option not supported");
        	     	 return false;
        }
}

//**----------------------------------------------------------------------------**
//|* phase1CreateDB: drop any existing database, then run the "CreateDB"
//|*       installation step
//**----------------------------------------------------------------------------**

private boolean phase1CreateDB() {
        
        lg.logCall("phase1CreateDB");
		boolean exitStts = false;

		try {
		
			// Try to drop the existing database 
			// (failures are reported and ignored)
			
			try {
				MiscIOUtilities.printTitle2("Prep Create Database");
				
				// If the drop throws, the reload below is skipped too, the error is handled, and
				// creation still goes ahead.
				new DB2CreateDropDB(dbConf).dropRMDB();
				dbConf.reloadDBConf();
     	   	} catch(Exception e) {
				new AppException(e,"ignore this").handleExc();
			}
			
			// Create a new database
			
			MiscIOUtilities.printTitle2("Install Phase#1: Create Database");
                
			// Positional arguments for the "CreateDB" step. Both passwords are read from the
			// configuration and passed through CodingUtilities.decode before use.
			String[] args = new String[11];
                
			args[0]  = "CreateDB";
			args[1]  = dbConf.get("NodeName");
			args[2]  = dbConf.get("SAUserName");
			args[3]  = CodingUtilities.decode(dbConf.get("SAUserPwd"));
			args[4]  = dbConf.get("DBName");
			args[5]  = dbConf.get("DftDBDisk");
			args[6]  = dbConf.get("DataFolder");
			args[7]  = dbConf.get("RMUserName");
			args[8]  = CodingUtilities.decode(dbConf.get("RMUserPwd"));
			args[9]  = dbConf.get("DBTerritory");
			args[10] = dbConf.get("DBCollation");
                
			// If the reload below throws, exitStts keeps this result but skipPurgeSchema stays
			// false. Phase 2 will then purge even after a successful create.
			exitStts = DB2DBInstall.installDB(args);
			
			// Reload conf file to pick up the newly updated parms
		
			dbConf.reloadDBConf();
			
			// Skip standard purge schema option 
			
			skipPurgeSchema = true;

		} catch (AppException exc) {
                exc.handleExc();        
		} 
		
		if (exitStts) AppOutput.println(lg.lineSep + "(Install phase#1 completed)");
		
		return exitStts;
}

//**----------------------------------------------------------------------------**
//|* phase2BuildSchema: purge the schema (unless called right after phase 1),
//|*    then run the "BuildSchema" installation step
//**----------------------------------------------------------------------------**

private boolean phase2BuildSchema() {
        
		lg.logCall("phase2BuildSchema");
		boolean exitStts = false;
	
		try {
			
			// Ensure a standard purge schema gets called as well, unless called
			// right after phase 1
					
			if (!skipPurgeSchema) {
								
				MiscIOUtilities.printTitle2("*Prep Schema Build**");
				
				// Invoke schema manager to drop all schema objects 
				
				new DB2SchemaManager(dbConf).dropAllObjects("*");
			
			}
			// Reset here so that a later standalone phase 2 purges again. It is not reached if
			// dropAllObjects throws, but in that branch the flag was already false.
			skipPurgeSchema = false;
	                
			// Build schema
			
			MiscIOUtilities.printTitle2("*Install Phase#2: Build Schema");
        
			// Reloaded before reading DBAlias and the other settings, so any values changed since
			// the last read, for example by phase 1 in the same chain, are used.
			dbConf.reloadDBConf();
			
			String[] args = new String[5];
			
			args[0] = "BuildSchema";
			args[1] = dbConf.get("DBAlias");
			args[2] = dbConf.get("RMUserName");
			args[3] = CodingUtilities.decode(dbConf.get("RMUserPwd"));
			args[4] = dbConf.get("SchemaLocale");
                
			exitStts = DB2DBInstall.installDB(args);
                
		} catch (AppException exc) {
			exc.handleExc();        
		} 
	
		if (exitStts) AppOutput.println(lg.lineSep + "(Install phase#2 completed)");

		return exitStts;		
}


//**----------------------------------------------------------------------------**
//|* phase3LoadFilePlan: run the "LoadFilePlan" installation step to
//|*     load the default file plan
//**----------------------------------------------------------------------------**

private boolean phase3LoadFilePlan() {
        
		lg.logCall("phase3LoadFilePlan");
		boolean exitStts = false;
	
		try {
			
			// Load default file plan
			
			MiscIOUtilities.printTitle2("Install Phase#3: Load File Plan");
        
			String[] args = new String[5];
			
			args[0] = "LoadFilePlan";
			args[1] = dbConf.get("DBAlias");
			args[2] = dbConf.get("RMUserName");
			args[3] = CodingUtilities.decode(dbConf.get("RMUserPwd"));
			// The file plan name is fixed as "Default", while phase 2 takes its locale from the
			// configuration.
			args[4] = "Default";
                
			exitStts = DB2DBInstall.installDB(args);
                
		} catch (AppException exc) {
			exc.handleExc();        
		} 
	
		// The completion message appears only on success. Failures are reported through handleExc
		// or, presumably, by installDB itself.
		if (exitStts) AppOutput.println(lg.lineSep + "(Install phase#3 completed)");

		return exitStts;		
}

}
