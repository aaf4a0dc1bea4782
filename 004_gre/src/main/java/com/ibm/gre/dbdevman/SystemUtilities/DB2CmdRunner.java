package com.ibm.gre.dbdevman.SystemUtilities;

import java.io.File;

import com.ibm.gre.dbdevman.DatabaseUtilities.DB2Connection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

/**
 * Runs DB2 CLP commands and CLP scripts on DB2 databases.<br>
 * Scripts are run through xRunDb2Script.cmd or directly as db2cmd
 * command files (db2cmd /c /i /w), optionally attaching to a node or
 * connecting to a database.
 */
public class DB2CmdRunner extends MDBCmdRunner {

	private static AppLogger                _lg =
		AppLogManager.getAppLogger("com.ibm.gre.dbdevman.SystemUtilities.DB2CmdRunner");


	/**
	 * Run DB2 cmd or clp script.
	 * All paths are ABSOLUTE (do not default to workgroup dir).
	 * @param  cora      "A" attach, "C" connect; if empty no connection is done.
	 * @param  cmdOutput receives the command output; if null output is printed.
	 */
	private static boolean execDB2CmdsAorCAs(
       IDBConfiguration dbConf, String filePath, String outPath,
	   String cora, String asUser, StringBuffer cmdOutput) throws AppException {
	    _lg.logCall("execDB2CmdsAorCAs",
		           new Object[]{dbConf, filePath, outPath, cora, asUser});
        String cmdep;
        boolean exitStts;

		// The AutoCommit program option selects -c (on) or +c (off) for the CLP.
		String clpOptc = ProgramProperties.getMiscOption("AutoCommit") ? "-c" : "+c";
	    String clpOptTd = "-td1"; // DDL statement terminator is always ";"
		String cmd1 = "\""+dbConf.getDBCodeDirPath()+File.separator + "DBDMSupport" + File.separator + "xRunDb2Script.cmd"+"\""+" "+
		              "\""+filePath+"\""+" "+
					  clpOptc + " " + getDB2cmdOptV() + " " + clpOptTd;
		// "." fills the output argument position so the attach/connect arguments that follow stay
		// in place.
		if (outPath.length() == 0) {
			cmd1 += " .";
		}
		else {
			cmd1 += " "+outPath;
		}
		// With an empty cora, asUser is not examined at all.
		if (cora.length() != 0) {
			if (cora.equalsIgnoreCase("A")) {
				String dbcNodeName = dbConf.get("NodeName");
	            cmd1 += " attach " + dbcNodeName;
		    } else if (cora.equalsIgnoreCase("C")) {
		    	String dbcDBAlias = dbConf.get("DBAlias");
		        cmd1 += " connect " + dbcDBAlias;
			} else {
				// Only "A" and "C" are accepted, ignoring case.
				throw new AppException("wrong cora arg");
			}
		    if (asUser.equalsIgnoreCase("RM")) {
		    	String dbcRMUserName = dbConf.get("RMUserName");
		    	String dbcRMUserPwd = dbConf.get("RMUserPwd");
		        cmd1 += " " + dbcRMUserName + " ";
		        // cmdep is built before the decoded password is added, so it holds the password as
		        // stored in the configuration; it is passed to SysCmdRunner together with the
		        // command.
		        cmdep = cmd1 + dbcRMUserPwd ;
		        cmd1 += CodingUtilities.decode(dbcRMUserPwd);
	        } else if (asUser.equalsIgnoreCase("SA")) {
		    	String dbcSAUserName = dbConf.get("SAUserName");
		    	String dbcSAUserPwd = dbConf.get("SAUserPwd");
	            cmd1 += " " + dbcSAUserName + " ";
	            cmdep = cmd1 + dbcSAUserPwd ;
	            cmd1 += CodingUtilities.decode(dbcSAUserPwd);
			} else {
				throw new AppException("wrong asUser arg");
			}
		} else {
			// do not attach/connect - just run db2cmd script
			cmdep = cmd1;
		}

		AppOutput.printlnDebug(_lg.lineSep+"Execute db2 cmd script: "+filePath);
		logScriptContents(filePath);

		// write command into a script file run by db2cmd
		ScriptWriter cmdOut = new ScriptWriter("cmd");
        cmdOut.println(cmd1);
		cmdOut.close();
		// /w makes db2cmd wait for the script to end, so the command file can be deleted
		// afterwards.
		String cmd = "db2cmd /c /i /w "+cmdOut.getScriptFilePath();
		try {
		if (cmdOutput == null) {
			exitStts =
			   SysCmdRunner.execCmdPrintOutput(cmd, cmdep);
	    } else {
			exitStts =
			   SysCmdRunner.execCmdGetOutput(cmd, cmdep, cmdOutput);
		    // With a caller buffer, output is collected and logged instead of printed.
		    SysCmdRunner.logOutputContents("Cmd output", cmdOutput);
		}
		} finally {
		// Reached whether or not the run returns normally.
		cmdOut.delete();                        // clean up
		}
		return exitStts;
    }

	/**
	 * Convenience method for cora="A" and asUser="SA".
	 * Output is printed to STDOUT.
	 */
	public static boolean execDB2ScriptAttachAsSA(
       IDBConfiguration dbConf, String filePath) throws AppException {
		_lg.logCallx("execDB2ScriptAttAs",
		            new Object[]{dbConf, filePath});
        return execDB2CmdsAorCAs(dbConf, filePath, "", "A", "SA", null);
	}

	/**
	 * Convenience method for cora="", asUser="".
	 * Output is printed to STDOUT.
 	 */
	public static boolean execDB2ScriptNoConn(
		   IDBConfiguration dbConf, String filePath) throws AppException {
		_lg.logCallx("execDB2CmdsNoAorC",
		            new Object[]{dbConf, filePath});
        return execDB2CmdsAorCAs(dbConf, filePath, "", "", "", null);
	}


	/**
	 * Convenience method for cora="C".
	 * Output is printed to STDOUT.
 	 */
	public static boolean execDB2ScriptConnAsXX(
       IDBConfiguration dbConf, String filePath, String asUser) throws AppException {
		_lg.logCallx("execDB2CmdsConnAs",
		            new Object[]{dbConf, filePath, asUser});
        return execDB2CmdsAorCAs(dbConf, filePath, "", "C", asUser, null);
	}



	/**
	 * Same as above except output is returned in cmdOutput.
 	 */
	public static boolean execDB2ScriptConnAsXX(
       IDBConfiguration dbConf, String filePath, String asUser,
	   StringBuffer cmdOutput)
	                    throws AppException {
		_lg.logCallx("execDB2CmdsConnAs",
		            new Object[]{dbConf, filePath, asUser});
        return execDB2CmdsAorCAs(
		          dbConf, filePath, "", "C", asUser, cmdOutput);
	}


	/**
	 * Execute db2cmd script on a DB connection cloned from
	 * <code>dbConn</code> connection. The script gets the DB alias,
	 * user name and password as arguments.
	 */
	public static boolean execDB2CmdScriptCloneConn(
			                             IDBConnection dbConn, String filePath)
		                                 throws AppException {
		_lg.logCall("execDB2cmdScriptOnDBConn", new Object[]{dbConn,filePath});
		// dbConn must be a DB2Connection; any other implementation fails this cast.
		DB2Connection db2Conn = (DB2Connection)dbConn;

		AppOutput.printlnDebug(
		       _lg.lineSep+"Execute db2cmd script: "+filePath);
		logScriptContents(filePath);

		// write script call into a command file run by db2cmd
		String cmd1 = "\""+filePath+"\""+" "+
		              dbConn.getDBConf().get("DBAlias")+" "+
					  db2Conn.getUserName()+" ";
		// As in execDB2CmdsAorCAs, cmdep keeps the stored password and only cmd1 gets the decoded
		// one.
		String cmdep = cmd1+db2Conn.getUserPwd();
		cmd1 += CodingUtilities.decode(db2Conn.getUserPwd());

		ScriptWriter cmdOut = new ScriptWriter("cmd");
        cmdOut.println(cmd1);
		cmdOut.close();
		String cmd = "db2cmd /c /i /w "+cmdOut.getScriptFilePath();
		boolean exitStts;
		try {
		exitStts =
		   SysCmdRunner.execCmdPrintOutput(cmd, cmdep);
		} finally {
		cmdOut.delete();                        // clean up
		}
		return exitStts;
	}





	/**
	 * Execute DB2 clp script through xRunDb2Script.cmd on a DB connection
	 * cloned from <code>dbConn</code> connection.
	 * This method is more general than <code>execDB2CmdScriptCloneConn()</code>.
	 */
	public static boolean execDB2ScriptCloneConn(
			                             IDBConnection dbConn, String filePath,
	                                      char stmtTerm)
		                                  throws AppException {
			_lg.logCall("execDB2CmdsOnDBConn",
			             new Object[]{dbConn, filePath, new Character(stmtTerm)});
			DB2Connection db2Conn = (DB2Connection)dbConn;

			String cmdPath =
			  dbConn.getDBConf().getDBCodeDirPath()+File.separator + "DBDMSupport" + File.separator + "xRunDb2Script.cmd";
			AppOutput.printlnDebug(
			       _lg.lineSep+"Execute db2 script: "+cmdPath+
				    " "+filePath);
			logScriptContents(filePath);

			String clpOptC = ProgramProperties.getMiscOption("AutoCommit") ? "-c" : "+c";
			String clpOptV;
			// A stmtTerm of '1' keeps the EchoDBCmds verbose choice; any other value forces +v and
			// may echo only the script file name.
			if (stmtTerm == '1') {
				clpOptV = getDB2cmdOptV();
			} else {
				clpOptV = "+v";
				if (ProgramProperties.getMiscOption("EchoDBCmds")) {
			       AppOutput.println(filePath.substring(filePath.lastIndexOf(File.separatorChar)+1)+":...");
				}
			}
			// ';' maps to -td1, every other terminator to -td2.
			String clpOptTd = "-td"+(stmtTerm==';' ? 1 : 2);

            // write script call into a command file run by db2cmd
			String cmd1 = "\""+cmdPath+"\""+" \""+filePath+"\" "+clpOptC+" "+clpOptV+" "+clpOptTd+" . "+
			              " connect "+dbConn.getDBConf().get("DBAlias")+" "+
						  db2Conn.getUserName()+" ";
			String cmdep = cmd1+db2Conn.getUserPwd();
			cmd1 += CodingUtilities.decode(db2Conn.getUserPwd());

			ScriptWriter cmdOut = new ScriptWriter("cmd");
			cmdOut.println(cmd1);
			cmdOut.close();
			String cmd = "db2cmd /c /i /w "+cmdOut.getScriptFilePath();
			boolean exitStts;
			try {
			exitStts =
			  SysCmdRunner.execCmdPrintOutput(cmd, cmdep);
			} finally {
			cmdOut.delete();                        // clean up
			}

			if (!exitStts)  AppOutput.println("[error detected]");
			return exitStts;
	}



	/**
	 * Write db2 query into a script, run it connected as user asUser
	 * and return the pathname of the output file.
	 */
	public static String execDb2QueryConnAsXX(
              IDBConfiguration dbConf, String query, String asUser)
	                    throws AppException {
		_lg.logCall("execGenDB2CmdsConnAs",
		           new Object[]{dbConf, query, asUser});
        ScriptWriter cmdOut = new ScriptWriter("db2");
		// The output file is returned to the caller, who owns it from then on.
		String genFilePath = FileSysUtilities.createTempFile("db2").getPath();
		cmdOut.println(query);
		cmdOut.close();

        // Only a successful run removes the query script.
        if (!execDB2CmdsAorCAs(dbConf, cmdOut.getScriptFilePath(), genFilePath,
		                   "C", asUser, null)) {
			throw new AppException("script generation failed");
        }
		cmdOut.delete();
		return genFilePath;
	}

    /**
	 * Return CLP verbose option depending on EchoDBCmds option.
	 */
	private static String getDB2cmdOptV() {
		_lg.logCallx("getDB2cmdOptV");
		if (ProgramProperties.getMiscOption("EchoDBCmds"))
			return "-v";
		else
			return "+v";
	}

	private DB2CmdRunner()  {
	}


}
