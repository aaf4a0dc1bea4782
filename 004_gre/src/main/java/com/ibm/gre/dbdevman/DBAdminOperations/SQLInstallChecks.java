/*
 * Checks a SQL Server target for an installer by running the osql and isql command-line tools and
 * scanning their captured text output. It can check whether a server shows up in the network
 * listing, whether a login is accepted, and whether a named database exists. mainCheckSQLParams is
 * the entry point: it takes the install path as its first argument, points paths and logging at
 * the installation, and only then passes the remaining arguments to checkSQLParams. checkSQLParams
 * picks the check by name and verifies the argument count. The shared logger _lg is created in
 * mainCheckSQLParams, so the login and database checks, which log through it, need that call to
 * have run first.
 */
package com.ibm.gre.dbdevman.DBAdminOperations;

import com.ibm.gre.dbdevman.DBDMStartPoints.IDBDBInstall;
import com.ibm.gre.dbdevman.DBDMStartPoints.SQLDBInstall;
import com.ibm.gre.dbdevman.SystemUtilities.SysCmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

import java.io.BufferedReader;
import java.io.StringReader;

public class SQLInstallChecks {
    
    /**
     * Stays null until mainCheckSQLParams assigns it, and only the first such call creates it.
     */
    private static AppLogger _lg = null;
    
    private static final boolean DUMP_ARGS = false;
    
    //  all checks are done on command line using osql/isql
    //  parameter checks are logged and return false if failed
    //  (invalid user, invalid password, non-existent database)

    static boolean SQLping(String ServerName) {
        //  check if the server is up
        boolean exitStts = true;
        try {
            String cmd = null;
            // osql -L lists the servers it can see, so this check reads that listing rather than
            // connecting to the server.
            cmd = "osql -L";
            StringBuffer out = new StringBuffer(400);
            // The command's exit status is kept but is returned only if an exception cuts the scan
            // short; on the normal path the output lines decide the result.
            exitStts = SysCmdRunner.execCmdGetOutput(cmd, cmd, out);
            
            SysCmdRunner.logOutputContents("Cmd output", out);
            
            //  look in the output for the server name
            BufferedReader rdr = new BufferedReader(new StringReader(out.toString()));
            String line = null;
            // Returns true at the first line whose upper-cased text holds the upper-cased server
            // name at a position past its first character, and false when the lines run out. For
            // example, "sqlhost1.example" matches the line "    SQLHOST1.EXAMPLE" at position 4.
            while (true) {
                if ((line = rdr.readLine()) == null)
                    return false;
                else if (line.toUpperCase().indexOf(ServerName.toUpperCase()) > 0) {
                    return true;
                }
            } //  while loop over session output lines
        } catch (Exception e) {
            // handleExc reports the failure, and the method then returns the command's exit
            // status, or true if the command call itself threw.
            new AppException(e, "SQLping failed").handleExc();
        }
        return exitStts;
    }
    
    /**
     * Passes the role label that appears in the failure message if the check throws.
     */
    static boolean checkConnectAsRM(String UserName, String UserPwd, String ServerName) {
        _lg.logCall("checkConnectAsRM");
        return checkConnectAsXX(UserName, UserPwd, ServerName, "RM");
    }
    
    static boolean checkConnectAsSA(String UserName, String UserPwd, String ServerName) {
        _lg.logCall("checkConnectAsSA");
        return checkConnectAsXX(UserName, UserPwd, ServerName, "SA");
    }
    
    static boolean checkConnectAsXX(String UserName, String UserPwd, String ServerName, String userRole) {
        //  check if user can log in
        _lg.logCall("checkConnectAsXX");
        boolean exitStts = true;
        try {
            String cmd = null;
            // Runs a trivial count on sysobjects under the given login; the query result is
            // ignored, and only whether the login is refused matters.
            cmd = new StringBuffer("isql -U ").append(UserName).append(" -S ").append(ServerName).append(" -P ").append(
                    UserPwd).append(" -Q \"select count(*) from sysobjects\" ").toString();
            StringBuffer out = new StringBuffer(400);
            exitStts = SysCmdRunner.execCmdGetOutput(cmd, cmd, out);
            
            SysCmdRunner.logOutputContents("Cmd output", out);
            
            //  look in the output for the error message
            BufferedReader rdr = new BufferedReader(new StringReader(out.toString()));
            String line = null;
            // Any line containing the login failure text gives false at once; at the end of output
            // the loop breaks and the command's exit status is returned.
            while (true) {
                if ((line = rdr.readLine()) == null)
                    break;
                else if (line.indexOf("Login failed for user") >= 0) {
                    return false;
                }
            } //  while loop over session output lines
        } catch (Exception e) {
            // Only the first two characters of the role go into the message, so "SA" gives
            // "connect as SA failed".
            new AppException(e, new StringBuffer("connect as ").append(userRole.substring(0, 2)).append(" failed")
                    .toString()).handleExc();
        }
        return exitStts;
    }
    
    static boolean checkDBexists(String UserName, String UserPwd, String ServerName, String DBName) {
        //  check if the DB exists
        _lg.logCall("checkDBexists");
        boolean exitStts = false;
        try {
            // sp_helpdb lists the server's databases, and its output is scanned for the requested
            // name.
            String cmd = new StringBuffer("isql -U ").append(UserName).append(" -S ").append(ServerName).append(" -P ")
                    .append(UserPwd).append(" -Q \"sp_helpdb\"").toString();
            StringBuffer out = new StringBuffer(400);
            exitStts = SysCmdRunner.execCmdGetOutput(cmd, cmd, out);
            
            SysCmdRunner.logOutputContents("Cmd output", out);
            
            //  look in the output for the DB name
            BufferedReader rdr = new BufferedReader(new StringReader(out.toString()));
            String line = null;
            // True only for an exact, case-insensitive match of the whole trimmed line, so "
            // irmport2 " matches "IRMPORT2" but a line with other columns after the name does not;
            // reaching the end of output gives false.
            while (true) {
                if ((line = rdr.readLine()) == null)
                    return false;
                else if (line.trim().equalsIgnoreCase(DBName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            new AppException(e, "checkDBexists failed").handleExc();
        }
        // Reached only after an exception, and returns the command's exit status if the command
        // got far enough to set it.
        return exitStts;
    }
    
    public static boolean mainCheckSQLParams(String[] args) {
        boolean exitStts = false;
        
        // The first element must be the install path; everything after it is the check request.
        String installPath = args[0];
        //  a temporary copy of the plugin interface to read in properties
        //  as a SQLDBInstall subclass
        IDBDBInstall dbDBInstall = new SQLDBInstall();
        // Repoints the code root and properties directory at the installation's InstallFiles
        // folder, which the log configuration step below reads from.
        dbDBInstall.setPathesForInstall(installPath);
        
        if (_lg == null)
            _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBAdminOperations.SQLInstallChecks");
        
        // Drops the install path so the operation name lands at index 0, so {path, "SQLping",
        // "host"} becomes {"SQLping", "host"}.
        String[] args1 = new String[args.length - 1];
        for (int i = 1; i < args.length; i++)
            args1[i - 1] = args[i];
        //  set the location for the logger config 
        //  for install DBDevMan reconfigures location of logger output
        if (dbDBInstall.setLogPathesConfig(installPath)) {
            //  reload the logging configuration for the installation, then
            //  call the checkSQLParams form the commands
            AppLogManager.loadLoggingConfig();
            // Runs only when the install log configuration was written or was already in place;
            // otherwise false is returned without any check.
            exitStts = checkSQLParams(args1);
        }
        return exitStts;
    }
    
    static boolean checkSQLParams(String[] args) {
        boolean exitStts = false;
        
        try {
            // Counts include the operation name: SQLping takes a server; checkDBexists takes a
            // user, password, server and database; the two connect checks take a user, password
            // and server.
            if (args[0].equalsIgnoreCase("SQLping")) {
                if (args.length != 2)
                    throw new AppException("invalid args count for SQLping");
                
                exitStts = SQLping(args[1]);
            } else if (args[0].equalsIgnoreCase("checkDBexists")) {
                if (args.length != 5)
                    throw new AppException("invalid args count for checkDBexists");
                
                exitStts = checkDBexists(args[1], args[2], args[3], args[4]);
            } else if (args[0].equalsIgnoreCase("checkConnectAsSA")) {
                if (args.length != 4)
                    throw new AppException("invalid args count for checkConnectAsSA");
                
                exitStts = checkConnectAsSA(args[1], args[2], args[3]);
            } else if (args[0].equalsIgnoreCase("checkConnectAsRM")) {
                if (args.length != 4)
                    throw new AppException("invalid args count for checkConnectAsRM");
                
                exitStts = checkConnectAsRM(args[1], args[2], args[3]);
            } else
                throw new AppException("invalid checkSQLParams operation");
        } catch (AppException ae) {
            // A wrong count or an unknown operation is reported here, and the method returns
            // false.
            new AppException(ae, "checb SQL install params failed").handleExc();
        }
        return exitStts;
    }
    
    public static void main(String[] args) {
        //  set up for testing
        String InstallLocation = "C:\\Documents and Settings\\jdoe\\Desktop\\IRMDBInstall";
        
        // Calling through mainCheckSQLParams first also creates the logger that the direct calls
        // further down rely on.
        boolean b = SQLInstallChecks.mainCheckSQLParams(new String[] { InstallLocation, "SQLping", "sqlhost1.example" });
        System.out.println(b);
        b = SQLInstallChecks.mainCheckSQLParams(new String[] { InstallLocation, "checkConnectAsRM", "dbuser", "<password>",
                "sqlhost1.example" });
        System.out.println(b);
        b = SQLInstallChecks.SQLping("sqlhost2.example");
        System.out.println(b);
        b = SQLInstallChecks.checkConnectAsSA("sa", "<password>", "sqlhost3.example");
        System.out.println(b);
        b = SQLInstallChecks.checkConnectAsRM("recman", "<password>", "sqlhost3.example");
        System.out.println(b);
        b = SQLInstallChecks.checkDBexists("sa", "<password>", "sqlhost3.example", "IRMPORT2");
        System.out.println(b);
    }
    
}
