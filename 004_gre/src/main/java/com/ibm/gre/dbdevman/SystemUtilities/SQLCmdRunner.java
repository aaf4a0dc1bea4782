package com.ibm.gre.dbdevman.SystemUtilities;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

/**
 * Builds osql command lines for SQL Server and runs T-SQL scripts through them, wrapped in a fixed
 * settings header and a commit trailer.
 */
public class SQLCmdRunner extends MDBCmdRunner 
{
    private static AppLogger _lg = 
        AppLogManager.getAppLogger("com.ibm.gre.dbdevman.SystemUtilities.SQLCmdRunner");

    // ========================================================================
    //  Structure for OSQL command lines info.
    // ========================================================================

    public static class OsqlCmds {
        /**
         * cmd carries the decoded password and is the line executed. cmdep carries the encoded one
         * and is passed as the display text. Both end in a space so more options can be appended.
         */
        public String cmd;
        public String cmdep;
    }

    // ========================================================================
    //  Run T-SQL Script.
    //   Argument:  cmds                  Structure for osql command info
    //              scriptPath            Script file path 
    //   Returns:   execution status      Execution status
    // ========================================================================

    public static boolean doExecTSqlScript(OsqlCmds cmds, String scriptPath) 
            throws AppException
    {
        _lg.logCall("doExecTSqlScriptNoDB", new Object[]{"<dbConn>", scriptPath});

        boolean exitStts;
        ScriptReader cmdIn = null;
        ScriptWriter cmdOut = null;

        // The caller's script is logged and read but never deleted. Only the wrapper is removed in
        // the finally block.
        logScriptContents(scriptPath);

        try {
            cmdIn = new ScriptReader(scriptPath);
            cmdOut = new ScriptWriter("sql");

            cmdOut.println("SET ANSI_NULLS ON");
            cmdOut.println("SET ANSI_PADDING ON");
            cmdOut.println("SET ANSI_WARNINGS ON");
            cmdOut.println("SET ARITHABORT ON");
            cmdOut.println("SET CONCAT_NULL_YIELDS_NULL ON");
            cmdOut.println("SET QUOTED_IDENTIFIER ON");
            cmdOut.println("SET NUMERIC_ROUNDABORT OFF");
            // With AutoCommit off, IMPLICIT_TRANSACTIONS ON makes statements open transactions,
            // which the trailer then commits.
            cmdOut.println(ProgramProperties.getMiscOption("AutoCommit")
                                ? "SET IMPLICIT_TRANSACTIONS OFF" 
                                : "SET IMPLICIT_TRANSACTIONS ON");
            cmdOut.println("SET NOCOUNT ON");
            // GO ends the settings batch so it runs before the caller's batches.
            cmdOut.println("GO");
            String line;
            while ((line = cmdIn.readLine()) != null) {
                cmdOut.println(line);
            }
            // Commits only when a transaction is open. A bare COMMIT with none open raises an
            // error.
            cmdOut.println("IF @@TRANCOUNT > 0 COMMIT");
            cmdOut.println("GO");
            cmdIn.close();
            cmdOut.close();

            // The wrapper path is appended after the trailing space of cmds.cmd, for example: ...
            // -d "db1" -i "C:\Temp\dbdm123.sql".
            String cmd1 = "-i \"" + cmdOut.getScriptFilePath() + "\"";
            exitStts = SysCmdRunner.execCmdPrintOutput(cmds.cmd + cmd1, 
                    cmds.cmdep + cmd1);
        } finally { if (cmdOut != null) cmdOut.delete(); }
        return exitStts;
    }

    // ========================================================================
    //  Execute a single T-SQL statement, connected as.
    //   Argument:  dbConf         Database configuration
    //              query          Statement to execute
    //              asUser         Prefix of the user keys in dbConf
    //   Returns:   execution status       Execution status
    // ========================================================================

    public static boolean execTSqlQueryOnDB(IDBConfiguration dbConf, 
                String query, String asUser) 
            throws AppException
    {
        _lg.logCall("execTSqlQueryOnDB", new Object[]{"<dbConn>", query});

        boolean exitStts;
        ScriptWriter cmdOut = null;

        try {
            cmdOut = new ScriptWriter("sql");
            cmdOut.println(query);
            // The query and its COMMIT run through execTSqlScriptOnDB, which adds the settings
            // header and trailer around them.
            cmdOut.println("IF @@TRANCOUNT > 0 COMMIT");
            cmdOut.println("GO");
            cmdOut.close();

            exitStts = execTSqlScriptOnDB(dbConf, cmdOut.getScriptFilePath(), asUser);
        } finally { if (cmdOut != null) cmdOut.delete(); }
        return exitStts;
    }

    // ========================================================================
    //  Execute T-SQL Script on tempdb, not connected to the configured DB.
    //   Argument:  dbConf         Database configuration
    //              scriptPath     Script file path 
    //              asUser         Prefix of the user keys in dbConf
    //   Returns:   execution status       Execution status
    // ========================================================================

    public static boolean execTSqlScriptNoDB(IDBConfiguration dbConf, 
                String scriptPath, String asUser) 
            throws AppException
    {
        _lg.logCall("execTSqlScriptNoDB", new Object[]{"<dbConn>", scriptPath});

        AppOutput.printlnDebug(_lg.lineSep + "Execute sqlpls script: " + scriptPath);

        // Connects to tempdb, so the configured database need not exist.
        OsqlCmds cmds = getOsqlCmdsOnDB(dbConf, asUser, "tempdb");
        return doExecTSqlScript(cmds, scriptPath);
    }

    // ========================================================================
    //  Execute T-SQL Script with out 'SET'.
    //   Argument:  dbConf         Database configuration
    //              scriptPath     Script file path 
    //              asUser         Prefix of the user keys in dbConf
    //   Returns:   execution status       Execution status
    // ========================================================================

    public static boolean execTSqlScriptNoSets(IDBConfiguration dbConf, 
                String scriptPath, String asUser) 
            throws AppException
    {
        _lg.logCall("execTSqlScriptNoDB", new Object[]{"<dbConn>", scriptPath});

        AppOutput.printlnDebug(_lg.lineSep + "Execute sqlpls script: " + scriptPath);

        // Passes the caller's script straight to osql on tempdb. No header, no trailer and no
        // temporary file are involved.
        OsqlCmds cmds = getOsqlCmdsOnDB(dbConf, asUser, "tempdb");
        String cmd1 = "-i \"" + scriptPath + "\"";
        return SysCmdRunner.execCmdPrintOutput(cmds.cmd + cmd1, 
                cmds.cmdep + cmd1);
    }

    // ========================================================================
    //  Run T-SQL Script.
    //   Argument:  dbConf         Database configuration
    //              scriptPath     Script file path 
    //              asUser         Prefix of the user keys in dbConf
    //   Returns:   execution status      Execution status
    // ========================================================================

    public static boolean execTSqlScriptOnDB(IDBConfiguration dbConf, 
                String scriptPath, String asUser) 
            throws AppException
    {
        _lg.logCall("execTSqlScriptOnDB", new Object[]{"<dbConn>", scriptPath});

        AppOutput.printlnDebug(_lg.lineSep + "Execute T-SQL script: " + scriptPath);

        OsqlCmds cmds = getOsqlCmdsOnDB(dbConf, asUser);
        return doExecTSqlScript(cmds, scriptPath);
    }

    // ========================================================================
    //  Get command line structure for SQL commands.
    //   Argument:  dbConf         Database configuration
    //              asUser         Prefix of the user keys in dbConf
    //   Returns:   cmds           Command lines
    // ========================================================================

    public static OsqlCmds getOsqlCmdsOnDB(IDBConfiguration dbConf, String asUser) 
            throws AppException
    {
        _lg.logCallx("getOsqlCmdsOnDB", new Object[]{"<dbConf>", asUser});

        // Uses the configured "DBName" as the target database.
        return getOsqlCmdsOnDB(dbConf, asUser, dbConf.get("DBName"));
    }

    // ========================================================================
    //  Get command line structure for SQL commands, custom db name.
    //   Argument:  dbConf         Database configuration
    //              asUser         Prefix of the user keys in dbConf
    //              dbName         DB name
    //   Returns:   cmds           Command lines
    // ========================================================================

    public static OsqlCmds getOsqlCmdsOnDB(IDBConfiguration dbConf, 
                                    String asUser, String dbName) 
            throws AppException
    {
        _lg.logCallx("getOsqlCmdsOnDB", new Object[]{"<dbConf>", new Object[]{asUser, dbName}});

        OsqlCmds cmds = new OsqlCmds();
        boolean echoDBCmds = ProgramProperties.getMiscOption("EchoDBCmds");
        String osqlOpte = (echoDBCmds ? " -e " : "");
        String serverName = dbConf.get("ServerName");
        String userName = dbConf.get(asUser + "UserName");
        String userPwd = dbConf.get(asUser + "UserPwd");

        // -b makes osql end with an error exit code when a statement fails, -n drops line
        // numbering from the output, and -e echoes the input.
        cmds.cmd = "cmd /c osql" + osqlOpte
                + " -S \"" + serverName + "\" ";
        cmds.cmd += "-b -n ";
        // User name "-" selects Windows authentication (-E) and no password is used. userName must
        // not be null. With server "srv", user "u1" and database "db1" the line is: cmd /c osql -S
        // "srv" -b -n -U "u1" -P "<pwd>" -d "db1" .
        if (!userName.equals("-")) {
            // cmdep keeps the encoded password for display; cmd gets the decoded one
            cmds.cmd += "-U \"" + userName + "\" -P \""; 
            cmds.cmdep = cmds.cmd + userPwd + "\" ";
            cmds.cmd += CodingUtilities.decode(userPwd) + "\" ";
        }
        else {
            cmds.cmd += " -E ";
            cmds.cmdep = cmds.cmd;
        }
        // A null dbName leaves out -d, so the login's default database is used.
        if (dbName != null) {
            cmds.cmd += "-d \"" + dbName + "\" ";
            cmds.cmdep += "-d \"" + dbName + "\" ";
        }

        return cmds;
    }

}
