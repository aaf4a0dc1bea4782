package com.ibm.gre.dbdevman.DBAdminOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.DB2CmdRunner;
import com.ibm.gre.dbdevman.SystemUtilities.FileSysUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.SystemUtilities.SysCmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * ORADBPerfTuning - UI (menu) supported DB performance tuning operations.
 *
 */
public class ORADBPerfTuning extends ADBMenuController 
                             implements IDBMenuController {
	
	private static AppLogger _lg = AppLogManager.getAppLogger(ORADBPerfTuning.class.getName());

	public ORADBPerfTuning(IDBConfiguration dbConf) {
		super(dbConf);
		_lg.logCall("ORADBPerfTuning%", dbConf);
		MenuOpsTitle = "Tune Database Performance";
		optList = new String[] {
                "Update All Table/Index Statistics",
                "Rebind All Schema Packages",
                "Flush DB Package Cache",
                "Check if Any Reorganization Required",
                "Reorganize Required Tables and Indexes",
                "Stop/Restart the DB Manager"};
	}	

	/**
	 * checkIfReorgNeeded - MENU OPERATION - Invokes the REORGCHK utility
	 * and outputs the results.  2 types of objects are examined and identified
	 * for reorganization: tables and indexes.  
	 */
	public boolean checkIfReorgNeeded() {
		_lg.logCall("checkIfReorgNeeded");
		boolean exitStts = false;
        try {
	        // Start of our part
	        MiscIOUtilities.printTitle2(
	        	new StringBuffer("* Check if Any Reorganization Required in ")
	        	.append(getConfValue("DBConfig"))
	        	.append(" *").toString());
			AppOutput.println(new StringBuffer(_lg.lineSep)
				.append("*Checking if reorg needed...").toString() );

			// Prepare db script to run the reorg check
			ScriptWriter cmdOut = new ScriptWriter("db2");
	        cmdOut.println(new StringBuffer("REORGCHK CURRENT STATISTICS ON TABLE USER;")
	        	.append(_lg.lineSep).toString());
	        // close script file before execution
	        cmdOut.close();
	        // Run the DB script
	        exitStts = DB2CmdRunner.execDB2ScriptConnAsXX(dbConf, 
	                          cmdOut.getScriptFilePath(), 
	                          "RM" ); //rm privilege needed
	        // delete the DB2 script
	        cmdOut.delete();
            }
           catch (Exception e) {
		        new AppException(e, "check if reorg needed failed").handleExc();
	            }
	        
            // output results
            return exitStts;
    }

	/**
	 * flushDBPackageCache - MENU OP - sends "FLUSH PACKAGE CACHE DYNAMIC" to the DBMS 
	 * to flush cached dynamic SQL. 
	 */
	public boolean flushDBPackageCache() {
		_lg.logCall("flushDBPackageCache");
		boolean exitStts = false;
		IDBConnection dbConn = null;
        try {
	        // Start of our part
	        MiscIOUtilities.printTitle2(
	        	new StringBuffer("* Flush DB Package Cache ")
	        	.append(getConfValue("DBConfig"))
	        	.append(" *").toString());

	        // connnect to DB
	        dbConn = ADBConnection.makeDBConn(dbConf, 
	        		"SA"); // connect as sa to run flush
	        dbConn.open();
			AppOutput.println(new StringBuffer(_lg.lineSep)
				.append("*Flush package cache...").toString() );
			JDBCStatement.executeUpdateGetRC(dbConn, 
					"FLUSH PACKAGE CACHE DYNAMIC"); 
			exitStts = true;
       } catch (Exception e) {
			 	 new AppException(e, "flush package cache failed").handleExc();
		 } finally {
		 	// make sure connection is closed
		 	if (dbConn != null)
		 		dbConn.close();
		 }
        
            // output results
            return exitStts;
    }

	public boolean performOpByOptNo(int menuOpt) {
		_lg.logCall("performOpByOptNo", new Integer(menuOpt));
		switch(menuOpt) {
		case 0: return true; 
		
		case 1: return updateSchemaStats();
		case 2: return rebindDBPackages();
		case 3: return flushDBPackageCache();
		case 4: return checkIfReorgNeeded();
		case 5: return reorgTablesAndIndexes();
		case 6: return stopRestartDBM();
		default: AppOutput.println("menu option not supported");
			 return false;
		}
	}
	
	/**
	 *  rebindDBPackages - MENU OP - rebinds all packages against a given DB,
	 *  using the operating system shell to execute the DB2RBIND system call:
	 *        db2rbind DBName -l path-to-logfile all -u rm -p rmpass         
	 *  The log file contents are printed as errors.
	 */
	public boolean rebindDBPackages() {
		_lg.logCall("rebindDBPackages");
		boolean exitStts = false;
        try {
	        // Get configuration & parameters
	        String dbcDBAlias = getConfValue("DBAlias");
	        String dbcRMUserName = getConfValue("RMUserName");
	        String dbcRMUserPwd = getConfValue("RMUserPwd");
	        // Start of our part
	        MiscIOUtilities.printTitle2(
	        	new StringBuffer("* Rebind All Packages From ")
	        	.append(getConfValue("DBConfig"))
	        	.append(" *").toString());
			AppOutput.println(new StringBuffer(_lg.lineSep)
				.append("*Rebinding packages...").toString() );
			File logFile = FileSysUtilities.createTempFile("log");

			// Prepare command script to run db2rbind
			ScriptWriter cmdOut = new ScriptWriter("cmd");
	        cmdOut.println(new StringBuffer("db2rbind ")
	        	.append(dbcDBAlias).append(" ")
	        	.append("-l ").append(logFile.getPath()).append(" ")
	        	.append("all ")
	        	.append("-u ").append(dbcRMUserName).append(" ")
	        	.append("-p ").append(CodingUtilities.decode(dbcRMUserPwd))
	        	.toString() );
	        // close script file before execution
	        cmdOut.close();
	        // Run the Windows script
	        String cmd = new StringBuffer("cmd /c ").append(cmdOut.getScriptFilePath()).toString();
	        exitStts = SysCmdRunner.execCmdNoOutput(cmd, cmd );
	        cmdOut.delete();
	        // dump errors 
			if (logFile.exists()) {
				BufferedReader rdr = new BufferedReader(
					new FileReader(logFile));
				String line;
				while ((line = rdr.readLine())!= null) 
					AppOutput.printlnError(line);
				// delete the log file
				rdr.close();
				logFile.delete();
				}

             }
           catch (Exception e) {
	      new AppException(e, "rebind all packages failed").handleExc();
	            }
	        
            // output results
            return exitStts;
    }

	/**
	 * reorgTablesAndIndexes - MENU OP - runs the DB2 REORGCHK utility 
	 * and displays its report of the required DB table and index 
	 * reorganization. 
	 */
	public boolean reorgTablesAndIndexes() {
		_lg.logCall("reorgTablesAndIndexes");
		ScriptWriter cmdOut = null;
		boolean exitStts = false;
        try {
	        // Start of our part
	        MiscIOUtilities.printTitle2(
	        	new StringBuffer("* Reorganize Required Tables and Indexes in ")
	        	.append(getConfValue("DBConfig"))
	        	.append(" *").toString());
			AppOutput.println(new StringBuffer(_lg.lineSep)
				.append("*Analize reorganization needs...").toString() );
			
			// Prepare db script to run the reorg check
			cmdOut = new ScriptWriter("db2");
	        cmdOut.println(new StringBuffer("REORGCHK CURRENT STATISTICS ON TABLE USER;")
	        	.append(_lg.lineSep).toString());
	        // close script file before execution
	        cmdOut.close();
	        // Run the DB script and display output.
	        StringBuffer cmdOutput = new StringBuffer(10240);
	        if (DB2CmdRunner.execDB2ScriptConnAsXX(dbConf, 
			                             cmdOut.getScriptFilePath(),
			                             "RM",
	                		             cmdOutput )) {
	        	// remove this script
	        	cmdOut.delete();
	        	// display output
	        	AppOutput.println(cmdOutput.toString());
	        	exitStts = true;
	        } else {
	        	throw new AppException("command execution error");
	        }
        } catch (Exception e) {
	        new AppException(e, "table and index reorganization failed").handleExc();
        } finally {
	        try {
	            if (cmdOut != null)
			        cmdOut.delete();
            } catch (Exception e) {}
        }
            
        // return success indicator
        return exitStts;
    }

	/**
	 * stopRestartDBM - dbConf oper - STOP AND RESTART DB MANAGER 
	 */
	public boolean stopRestartDBM() {
		_lg.logCall("stopRestartDBM");
		boolean exitStts = false;
        try {
	        // Start of our part
	        MiscIOUtilities.printTitle2(
	        	new StringBuffer("* Stop/Restart the Database Manager of ")
	        	.append(getConfValue("DBConfig"))
	        	.append(" *").toString());
			AppOutput.println(new StringBuffer(_lg.lineSep)
				.append("Note: No effect if executed on the client.").toString() );
			AppOutput.println(new StringBuffer(_lg.lineSep)
				.append("*Stop/restart DBM...").toString() );

			// Prepare db script to stop and start the DBM
			ScriptWriter cmdOut = new ScriptWriter("db2");
	        cmdOut.println(new StringBuffer("echo - Stop DBM;")
	        	.append(_lg.lineSep).toString());
	        cmdOut.println(new StringBuffer("STOP DBM FORCE;")
	        	.append(_lg.lineSep).toString());
	        cmdOut.println(new StringBuffer("echo - Start DBM;")
	        	.append(_lg.lineSep).toString());
	        cmdOut.println(new StringBuffer("START DBM;")
	        	.append(_lg.lineSep).toString());
	        // close script file before execution
	        cmdOut.close();
	        // Run the DB script and display output.
	        exitStts = DB2CmdRunner.execDB2ScriptConnAsXX(dbConf, 
	                          cmdOut.getScriptFilePath(), 
	                          "SA"); // run as SA to stop dbm
	        cmdOut.delete();
             }
           catch (Exception e) {
		        new AppException(e, "stop/restart DBM failed").handleExc();
	            }
	        
            // output results
            return exitStts;
    }

	/**
	 * tuneSchemaPerformance - bulk operation run updateSchemaStats, then rebindDBPackages 
	 */
	public boolean tuneSchemaPerf() {
		_lg.logCall("tuneSchemaPerf");
		if (updateSchemaStats()) {
			if (rebindDBPackages()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * updateSchemaStats - MENU OPERATION - Updates the statistics for all tables and indices 
	 * owned by the given user in the given DB.  
	 */
	public boolean updateSchemaStats() {
		_lg.logCall("updateSchemaStats");
		boolean exitStts = false;
        try {
	        // Get configuration & parameters
	        String dbcDBAlias = getConfValue("DBAlias");
	    
	        // Start of our part
	        MiscIOUtilities.printTitle2(
	        	new StringBuffer("* Update All Table and Index Statistics from ")
	        	.append(dbcDBAlias).append(" *").toString());
			AppOutput.println(new StringBuffer(_lg.lineSep)
				.append("*Generate statistics update script..").append(_lg.lineSep).toString() );
        	String genRunstatsAllQry = new StringBuffer("SELECT 'echo - ' || TabName || ';' || CHR(13) || CHR(10) ")
        	    .append("||'RUNSTATS ON TABLE ' || RTRIM(TabSchema) || '.' || tabName || ")
        	    .append(_lg.lineSep) // force new line
        	    .append("' WITH DISTRIBUTION ON ALL COLUMNS AND INDEXES ALL' ||")
        	    .append(_lg.lineSep) // force new line
        	    .append("' ALLOW WRITE ACCESS;'")
        	    .append(" || CHR(13) || CHR(10) || 'commit;'")
        	    .append(_lg.lineSep) // force new line
        	    .append("  FROM SYSCAT.TABLES")
        	    .append(_lg.lineSep) // force new line
        	    .append(" WHERE TabSchema = CURRENT SCHEMA")
        	    .append(_lg.lineSep) // force new line
        	    .append("   AND type = 'T'")
        	    .append(_lg.lineSep) // force new line
        	    .append(" ORDER BY 1;").toString();
        	// Run the query and get the results dumped to a script file
	        String expScriptPath = DB2CmdRunner.execDb2QueryConnAsXX(dbConf, 
	                          genRunstatsAllQry, "RM");
	        // run the generated script
			AppOutput.println(new StringBuffer(_lg.lineSep)
				.append("*Update table and index statistics:").append(_lg.lineSep).toString());
	        exitStts = DB2CmdRunner.execDB2ScriptConnAsXX(dbConf, 
	        		                expScriptPath,
	        		                "RM"); 
	                          
			new File(expScriptPath).delete();
             }
           catch (Exception e) {
	        	new AppException(e, "update all ststistics failed").handleExc();
            }
	        
           // output results
           return exitStts;
		}
	
}
