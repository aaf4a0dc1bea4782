package com.ibm.gre.dbdevman.SystemUtilities;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

/**
 * Runs scripts through SQL*Plus. The user name and password are read from dbConf keys that start
 * with the asUser prefix.
 */
public class ORACmdRunner extends MDBCmdRunner 
{
    private static AppLogger _lg = 
        AppLogManager.getAppLogger("com.ibm.gre.dbdevman.SystemUtilities.ORACmdRunner");

    /****************************************************************
     *  execPlSqlQueryConnAsXX
     *  Execute a single PL/SQL statement inside a BEGIN/END block
     *  ==========================================================
     *
     *   Argument:  IDBConfiguration dbConf   Database configuration
     *              String  query         Query to execute
     *              String  asUser        Prefix of the user keys in dbConf
     *   Returns:   boolean               true if success, otherwise false
     ***************************************************************/

    public static boolean execPlSqlQueryConnAsXX(IDBConfiguration dbConf, String query, String asUser) 
            throws AppException 
    {
        _lg.logCall("execSQLQueryConnAsXX", new Object[]{dbConf, query, asUser});

		boolean exitStts = false;
		ScriptWriter cmdOut = null;

		try {
			// Wraps the statement in an anonymous block, and "/" makes SQL*Plus run it. The
			// temporary script is deleted in the finally block even when execution throws.
			cmdOut = new ScriptWriter("sql");
			cmdOut.println("BEGIN");
			cmdOut.println(query + ";");
			cmdOut.println("END;");
			cmdOut.println("/");
			// The writer is closed before its path is passed on, so the file holds the full text
			// when SQL*Plus reads it.
			cmdOut.close();

			exitStts = execSqlPlsScript(dbConf,
					cmdOut.getScriptFilePath(), asUser);
		} finally { if (cmdOut != null) cmdOut.delete(); }

		return exitStts;
    }

    /****************************************************************
     *  execSqlPlsScript
     *  Execute a sqlpls script
     *  =======================
     *
     *   Argument:  IDBConfiguration dbConf   Database configuration
     *              String  scriptPath    Path of script to execute
     *              String  asUser        Prefix of the user keys in dbConf
     *   Returns:   boolean               true if success, otherwise false
     ***************************************************************/

    public static boolean execSqlPlsScript(IDBConfiguration dbConf, 
                String scriptPath, String asUser) 
            throws AppException 
    {
        // Logs a placeholder in place of dbConf.
        _lg.logCall("execSqlPlsScript", new Object[]{"<dbConn>", scriptPath});

        boolean exitStts = false;

        AppOutput.printlnDebug(_lg.lineSep + "Execute sqlpls script: " + scriptPath);

        logScriptContents(scriptPath);
        boolean echoDBCmds = ProgramProperties.getMiscOption("EchoDBCmds");
        // Builds a wrapper script: a settings header, then the caller's lines unchanged, then
        // COMMIT and EXIT SUCCESS.
        ScriptReader cmdIn = null;
        ScriptWriter cmdOut = null;
        try {
        cmdIn = new ScriptReader(scriptPath);
        cmdOut = new ScriptWriter("sql");
        cmdOut.println(echoDBCmds ? "SET ECHO ON" : "SET ECHO OFF");
        cmdOut.println(ProgramProperties.getMiscOption("AutoCommit")
                                ? "SET AUTOCOMMIT ON" : "SET AUTOCOMMIT OFF");
        cmdOut.println("SET HEADING OFF");
        cmdOut.println("SET PAGESIZE 0");
        cmdOut.println("SET VERIFY OFF");
        cmdOut.println("SET FEEDBACK OFF");
        cmdOut.println("SET TERMOUT ON");
        cmdOut.println("SET SERVEROUTPUT ON SIZE 100000");
        // On any SQL or OS error, SQL*Plus exits with a failure code. The trailing COMMIT and EXIT
        // SUCCESS are then never reached.
        cmdOut.println("WHENEVER SQLERROR EXIT FAILURE");
        cmdOut.println("WHENEVER OSERROR EXIT FAILURE");
        String line;
        while ((line = cmdIn.readLine()) != null) {
            cmdOut.println(line);
        }
        cmdOut.println("COMMIT;");
        cmdOut.println("EXIT SUCCESS");
        cmdIn.close();
        cmdOut.close();

        String tmpFilePath = cmdOut.getScriptFilePath();

        // -S runs silently when echo is off. -L tries the login once instead of prompting again.
        String sqlplsOptS = echoDBCmds ? "" : " -S";
        String userName = dbConf.get(asUser + "UserName");
        String userPwd = dbConf.get(asUser + "UserPwd");
        String cmd1 = "sqlplus -L" + sqlplsOptS + " \"" + userName + "/"; 
        // AS SYSDBA is added only when asUser is "SA". asUser must not be null. With user "u1" and
        // service "orcl" the command is: sqlplus -L -S "u1/<pwd>@orcl AS SYSDBA" @"<tmp>.sql".
        String cmd2 = "@" + dbConf.get("NetSrvcName") 
                + (asUser.equals("SA") ? " AS SYSDBA" : "");
        cmd2 +=  "\" @\"" + tmpFilePath + "\"" ;
        // cmdep keeps the encoded password for display; cmd gets the decoded one
        String cmdep = cmd1 + userPwd + cmd2;
        String cmd = cmd1 + CodingUtilities.decode(userPwd) + cmd2;

        exitStts = SysCmdRunner.execCmdPrintOutput(cmd, cmdep);
        } finally {
            if (cmdIn != null) cmdIn.close();
            if (cmdOut != null) { cmdOut.close(); cmdOut.delete(); }
        }
        return exitStts;
    }


    /****************************************************************
     *  execSqlQueryConnAsXX
     *  ====================
     *
     *   Argument:  IDBConfiguration dbConf   Database configuration
     *              String  query         Query to execute
     *              String  asUser        Prefix of the user keys in dbConf
     *   Returns:   boolean               true if success, otherwise false
     ***************************************************************/

    public static boolean execSqlQueryConnAsXX(IDBConfiguration dbConf, 
                String query, String asUser) 
            throws AppException 
    {
        _lg.logCall("execSQLQueryConnAsXX", new Object[]{dbConf, query, asUser});

		boolean exitStts = false;
		ScriptWriter cmdOut = null;

		try {
			// The statement is written as given, and the following "/" makes SQL*Plus execute the
			// buffer.
			cmdOut = new ScriptWriter("sql");
			cmdOut.println(query);
			cmdOut.println("/");
			cmdOut.close();

			exitStts = execSqlPlsScript(dbConf,
					cmdOut.getScriptFilePath(), asUser);
		} finally { if (cmdOut != null) cmdOut.delete(); }
		return exitStts;
    }

}
