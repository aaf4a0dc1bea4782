/*
 * Offers a menu of SQL Server tuning tasks for the configured database: marking objects for
 * recompile, reporting on and performing index defragmentation, and printing a database-manager
 * restart notice. Each working task writes a T-SQL script to a temporary ScriptWriter file and
 * runs it with the osql command-line tool, logging in with RMUserName and the decoded RMUserPwd
 * against ServerName. The tool's output is captured in a buffer, logged, and echoed line by line.
 * Recompile marking runs osql twice: the first run generates sp_recompile statements and the
 * second executes them. Temporary scripts are deleted in finally blocks whose own failures are
 * ignored.
 */
package com.ibm.gre.dbdevman.DBAdminOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.SystemUtilities.SysCmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.io.BufferedReader;
import java.io.StringReader;

public class SQLDBPerfTuning extends ADBMenuController implements IDBMenuController
{
	public SQLDBPerfTuning(IDBConfiguration dbConf)
	{
		super(dbConf);
		_lg.logCall("SQLDBPerfTuning%", dbConf);

		MenuOpsTitle = "Tune Database Performance";
		
		// The numbers passed to performOpByOptNo are 1-based positions in this array.
		optList = new String[]
		{
			"Mark Schema Objects for Recompile",
			"Check if Defrag Needed",
			"Defrag Indexes",
			"?Stop/Restart the DB Manager"
		};
	}
	
	/**
     * Checks if there are tables with indexes which need to be defragged
     *
     * @return boolean
     */
	public boolean checkIfReorgNeeded()
	{
		_lg.logCall("checkIfReorgNeeded");

		//checkReorgNeeded
		ScriptWriter cmdOut = null;
		boolean exitStts = false;
		try
		{
			MiscIOUtilities.printTitle2("* Check if Index Defrag Required in "+getConfValue("DBConfig")+" *");

			//call SP to check reorg is needed
			AppOutput.println(_lg.lineSep+"*Checking if Index Reorg needed...");

			cmdOut = new ScriptWriter("SQL");

			// The script switches to the database named by the DBConfig value, then calls the
			// stored procedure TS_Utility_ShowIndexDefrag; each batch is closed by "go".
			cmdOut.println("use " + getConfValue("DBConfig") + _lg.lineSep);
			cmdOut.println("go" + _lg.lineSep);	
			cmdOut.println("exec TS_Utility_ShowIndexDefrag" + _lg.lineSep);			
			cmdOut.println("go" + _lg.lineSep);
			
			cmdOut.close();

			String cmd = null;

			// -i feeds the script file to osql and -n suppresses its line numbers and prompt
			// symbols, so the echoed output holds only the server's messages and results.
			cmd = new StringBuffer().append("osql -U ").append(getConfValue("RMUserName")).append(" -S ").append(getConfValue("ServerName")).append(" -P ").append(CodingUtilities.decode(getConfValue("RMUserPwd"))).append(" -n ").append(" -i ").append(cmdOut.getScriptFilePath()).toString(); 

			StringBuffer out = new StringBuffer(400);
			// The result of this call becomes the method's result, and the tool's output is
			// collected in out for logging and display.
			exitStts = SysCmdRunner.execCmdGetOutput(cmd, cmd, out);
			SysCmdRunner.logOutputContents("Cmd output", out);
			// Reading the captured text through a BufferedReader splits it into lines so each can
			// be printed after the log's line separator.
			BufferedReader  rdr = new BufferedReader(new StringReader(out.toString()));

			String line = null;
			while((line = rdr.readLine()) != null)
			{
				AppOutput.println(_lg.lineSep + line);
			}
			
			// Returning from inside the try still runs the finally block, so the script file is
			// removed on success as well.
			return exitStts;
		}
		catch(Exception e) { new AppException(e, "check if index defrag needed failed").handleExc(); }
		finally
		{
			try
			{
				// Errors while deleting are swallowed so cleanup cannot replace the result or the
				// already reported exception.
				if(cmdOut!=null) cmdOut.delete();
			} 
			catch(Exception e) { }
		}

		return exitStts;
	}

	public boolean performOpByOptNo(int menuOpt)
	{
		_lg.logCall("performOpByOptNo", new Integer(menuOpt));

		// Option 0 reports success without doing anything; values other than 0-4 print a notice
		// and return false.
		switch(menuOpt)
		{
		case 0:
			return true; 
		case 1:
			return markForRecompile();
		case 2:
			return checkIfReorgNeeded();
		case 3:
			return defragIndexes();
		case 4:
			return stopRestartDBM();
		default: 
			{
				AppOutput.println("menu option not supported");
				return false;
			}
		}
	}

	/**
     * Defrags indexes
     *
     * @return boolean
     */
	public boolean defragIndexes()
	{
		_lg.logCall("defragIndexes");

		ScriptWriter cmdOut = null;
		boolean exitStts = false;

		try 
		{
			MiscIOUtilities.printTitle2("* Defrag indexes for "+getConfValue("DBConfig")+" *");

			AppOutput.println(_lg.lineSep+"*Defrag indexes for ...");
			cmdOut = new ScriptWriter("SQL");

			cmdOut.println("use " + getConfValue("DBConfig") + _lg.lineSep);
			cmdOut.println("go" + _lg.lineSep);	
			// Same flow as checkIfReorgNeeded, but this script calls TS_Utility_IndexDefrag
			// instead of the reporting procedure.
			cmdOut.println("exec TS_Utility_IndexDefrag" + _lg.lineSep);			
			cmdOut.println("go" + _lg.lineSep);
			
			cmdOut.close();

			String cmd = null;

			cmd = new StringBuffer().append("osql -U ").append(getConfValue("RMUserName")).append(" -S ").append(getConfValue("ServerName")).append(" -P ").append(CodingUtilities.decode(getConfValue("RMUserPwd"))).append(" -n ").append(" -i ").append(cmdOut.getScriptFilePath()).toString(); 

			StringBuffer out = new StringBuffer(400);
			exitStts = SysCmdRunner.execCmdGetOutput(cmd, cmd, out);
			SysCmdRunner.logOutputContents("Cmd output", out);
			BufferedReader  rdr = new BufferedReader(new StringReader(out.toString()));

			String line = null;
			while((line = rdr.readLine()) != null)
			{
				AppOutput.println(_lg.lineSep + line);
			}
				
			return exitStts;
		}
		catch(Exception e) { new AppException(e, "Defrag indexes failed").handleExc(); }
		finally
		{
			try
			{
				// As in checkIfReorgNeeded, a failure to delete the script is ignored.
				if(cmdOut!=null) cmdOut.delete();
			} 
			catch(Exception e) { }

		}
		return exitStts;

	}
	
	/**
	* Prints the stop/restart notice for the database manager; no restart is performed.
     *
     * @return boolean
     */
	public boolean stopRestartDBM()
	{
		_lg.logCall("stopRestartDBM");

		boolean exitStts = false;
		try
		{
			MiscIOUtilities.printTitle2("* Stop/Restart the Database Manager of "+getConfValue("DBConfig") +" *");
			// Only notices are printed; exitStts is never set, so the menu receives false for this
			// option.
			AppOutput.println(_lg.lineSep + "Note: No effect if executed on the client.");
			AppOutput.println(_lg.lineSep + "*Stop/restart DBM...");
		}
		catch(Exception e) { new AppException(e, "flush package cache failed").handleExc(); }
		
		return exitStts;
	}

	/**
     * Marks for re-compile schema objects
     *
     * @return boolean
     */
	public boolean markForRecompile()
	{
		_lg.logCall("updateSchemaStats");
	
		ScriptWriter cmdOut = null;
		ScriptWriter cmdOut1 = null;
		boolean exitStts = false;
		try
		{
			String dbcDBAlias = getConfValue("DBConfig");
			MiscIOUtilities.printTitle2("* Mark for recompile Tables, Views and Triggers from "+dbcDBAlias +" *");
		
			
			AppOutput.println(_lg.lineSep+"*Generate recompile script.."+_lg.lineSep);
			

			//generate sp_recompile statements for all TS_ tables, views and triggers
			String genRunstatsAllQry = "set nocount on  select char(10) + char(13) + 'sp_recompile ' + name+ char(10) + char(13) + 'go'" +
			"from sysobjects where (type = 'V' or type = 'U' or type = 'TR') and UPPER(name) like 'TS_%'";
			
			cmdOut = new ScriptWriter("SQL");
			// cmdOut1 receives the generated statements and becomes the input file for the second
			// osql run.
			cmdOut1 = new ScriptWriter("SQL");

			// set nocount on suppresses row-count messages, so the first run returns only the
			// generated text: for a table TS_A it yields a line "sp_recompile TS_A" followed by a
			// line "go".
			cmdOut.println(genRunstatsAllQry+_lg.lineSep);
			cmdOut.println("go"+_lg.lineSep);

			cmdOut.close();
			String cmd = null;
		
			cmd = new StringBuffer().append("osql -U ").append(getConfValue("RMUserName")).append(" -S ").append(getConfValue("ServerName")).append(" -P ").append(CodingUtilities.decode(getConfValue("RMUserPwd"))).append(" -n ").append(" -i ").append(cmdOut.getScriptFilePath()).toString(); 

			StringBuffer out = new StringBuffer(400);
			exitStts = SysCmdRunner.execCmdGetOutput(cmd, cmd, out);
			
			SysCmdRunner.logOutputContents("Cmd output", out);

			BufferedReader  rdr = new BufferedReader(new StringReader(out.toString()));

			String line = null;
			while((line = rdr.readLine()) != null)
			{
				// Each line of the first run's output is copied into the second script, turning
				// the query result into executable batches.
				cmdOut1.println(_lg.lineSep + line);
			}
			cmdOut1.close();

			// Neither script has a use statement and no -d option is given, so both runs execute
			// in the login's default database.
			cmd = new StringBuffer().append("osql -U ").append(getConfValue("RMUserName")).append(" -S ").append(getConfValue("ServerName")).append(" -P ").append(CodingUtilities.decode(getConfValue("RMUserPwd"))).append(" -n ").append(" -i ").append(cmdOut1.getScriptFilePath()).toString(); 
			exitStts = SysCmdRunner.execCmdGetOutput(cmd, cmd, out);
			rdr = new BufferedReader(new StringReader(out.toString()));

			
			while((line = rdr.readLine()) != null)
			{
			AppOutput.println(_lg.lineSep + line);
			}
				
			return exitStts;
		}
		catch(Exception e) { new AppException(e, "update all ststistics failed").handleExc(); }
		finally
		{
			try
			{
				// Both writers are closed before deletion because an exception could leave either
				// still open.
				if(cmdOut!=null) { cmdOut.close(); cmdOut.delete(); }
			} 
			catch(Exception e) { }
			try
			{
				if(cmdOut1!=null) { cmdOut1.close(); cmdOut1.delete(); }
			} 
			catch(Exception e) { }
		}

		return exitStts;
	}

	//////////////////////////////////////////////////////////////////////////

	private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBAdminOperations.DB2DBPerfTuning");

}
