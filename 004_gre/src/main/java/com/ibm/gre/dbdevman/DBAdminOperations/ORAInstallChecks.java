package com.ibm.gre.dbdevman.DBAdminOperations;

import com.ibm.gre.dbdevman.DBDMStartPoints.IDBDBInstall;
import com.ibm.gre.dbdevman.DBDMStartPoints.ORADBInstall;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.SystemUtilities.SysCmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

import java.io.BufferedReader;
import java.io.StringReader;

/**
 * InstallChecks - run by main to validate install input parameters, like db name,
 * db connection, etc. 
 *
 */
public class ORAInstallChecks 
{
    private static boolean emptySchema = false;
	private static boolean connectOK = false;
	// created lazily in mainCheckORAParams
	private static AppLogger _lg = null;
	private static final boolean DUMP_ARGS = false;


	static boolean tnsPing(String NetServiceName){
		boolean exitStts = false;
		_lg.logCall("tnsPing");
        try {

        	String cmd = new StringBuffer("tnsping ")
        		.append(NetServiceName).toString();

        	// run command and get result
	        StringBuffer out = new StringBuffer(400);
	        exitStts = SysCmdRunner.execCmdGetOutput( cmd , cmd, out);
	        SysCmdRunner.logOutputContents("Cmd output", out);

	        // parse output - search for "OK"
	        BufferedReader rdr = new BufferedReader(
	        		new StringReader(out.toString()));
	        String line;
	        while ((line = rdr.readLine())!= null) {
	        	if (line.startsWith("OK")) {
	        		exitStts = true;
	        		break;
	        	}
	        }

       } catch (Exception e) {
		        new AppException(e, "tnsping failed").handleExc();
	            }
	        
            // output results
            return exitStts;
    }	

	/**
	 * checkConnectAsRM - uses SQLPlus to connect as ORACLE RM
	 */
	static boolean checkConnectAsRM(String RMUserName, String RMUserPwd, String ServiceName){
		_lg.logCall("checkConnectAsRM");
		boolean exitStts = false;
		ScriptWriter cmdOut = null;
        try {

        	// create script to connect and count the user's tables
            cmdOut = new ScriptWriter("sql");
            
            cmdOut.println("SELECT count(*) "+
        				" FROM user_tables;" );
            cmdOut.println("exit");
            cmdOut.close();

            // set up the syscall
        	String cmd = new StringBuffer("sqlplus -L ")
        		.append(RMUserName).append("/").append(RMUserPwd).append("@").append(ServiceName)
        		.append(" @").append(cmdOut.getScriptFilePath())
        		.toString();
        	// run command and get result
	        StringBuffer out = new StringBuffer(1000);
	        exitStts = SysCmdRunner.execCmdGetOutput( cmd , cmd, out);
	        SysCmdRunner.logOutputContents("Cmd output", out);

	        // parse output - search for the COUNT(*) result
	        BufferedReader rdr = new BufferedReader(
	        		new StringReader(out.toString()));
	        String line = null;
	        // loop over output; the count value is two lines below the header
	        int lineNoFromHeader = 0;
	        while ((line = rdr.readLine())!= null) {
		        // look for the count header
		        if (line.indexOf("COUNT(*)")>0) {
		        	connectOK = true;
		        	lineNoFromHeader = 1;
		        }
		        if (line.startsWith("ERROR:")) {
		        	return false;
		        }
		        if (lineNoFromHeader == 3) {
		            if (line.trim().equals("0")) {
		            	emptySchema = true;
		            	return false;
		            }
		            emptySchema = false;
		            return true;
		        } else {
			        if (lineNoFromHeader > 0) lineNoFromHeader++;
		        }
	        }
       } catch (Exception e) {
		        new AppException(e, "connect as RM failed").handleExc();
	            }
           finally {
		      // delete the script
        	   if (cmdOut != null) cmdOut.delete();
           }
           // output results
		return exitStts;
		}

	/**
	 * checkRMSchemaExists - uses SQLPlus to connect as ORACLE RM
	 * and checks that the schema has tables
	 */
	static boolean checkRMSchemaExists(String RMUserName, String RMUserPwd, String ServiceName){
		_lg.logCall("checkRMSchemaExists");
		boolean exitStts = false;
		ScriptWriter cmdOut = null;
        try {

        	// create script to connect and count the user's tables
            cmdOut = new ScriptWriter("sql");
            
            cmdOut.println("SELECT count(*) "+
        				" FROM user_tables;" );
            cmdOut.println("exit");
            cmdOut.close();

            // set up the syscall
        	String cmd = new StringBuffer("sqlplus -L ")
        		.append(RMUserName).append("/").append(RMUserPwd).append("@").append(ServiceName)
        		.append(" @").append(cmdOut.getScriptFilePath())
        		.toString();
        	// run command and get result
	        StringBuffer out = new StringBuffer(1000);
	        exitStts = SysCmdRunner.execCmdGetOutput( cmd , cmd, out);
	        SysCmdRunner.logOutputContents("Cmd output", out);

	        // parse output - search for the COUNT(*) result
	        BufferedReader rdr = new BufferedReader(
	        		new StringReader(out.toString()));
	        String line = null;
	        // loop over output; the count value is two lines below the header
	        int lineNoFromHeader = 0;
	        while ((line = rdr.readLine())!= null) {
		        // look for the count header
		        if (line.indexOf("COUNT(*)")>0) {
		        	connectOK = true;
		        	lineNoFromHeader = 1;
		        }
		        if (line.startsWith("ERROR:")) {
		        	return false;
		        }
		        if (lineNoFromHeader == 3) {
		            if ((new Integer(line.trim()).intValue()) == 0)
		            	return false;
		            return true;
		        } else {
			        if (lineNoFromHeader > 0) lineNoFromHeader++;
		        }
	        }
       } catch (Exception e) {
		        new AppException(e, "connect as RM failed").handleExc();
	            }
           finally {
		      // delete the script
        	   if (cmdOut != null) cmdOut.delete();
           }
           // output results
		return exitStts;
		}
	
	/**
	 * checkConnectAsSA - uses SQLPlus to connect
	 */
	static boolean checkConnectAsSA(String SAUserName, String SAUserPwd, String ServiceName){
		_lg.logCall("checkConnectAsSA");
		boolean exitStts = false;
		ScriptWriter cmdOut = null;
        try {

        	// create script that only exits after connecting
            cmdOut = new ScriptWriter("sql");
            
            cmdOut.println("exit");
            
            cmdOut.close();

		    // connect as sysdba when the user is sys
			String asWhat = "\"";
			if ( SAUserName.equalsIgnoreCase("sys") ) 
				asWhat = " as sysdba \"";
			
			String cmd = 
						new StringBuffer("sqlplus -L ")
							.append("\"")
							.append(SAUserName)
							.append("/")
							.append(SAUserPwd)
							.append("@")
							.append(ServiceName)
							.append(asWhat)
							.append(" @")
							.append(cmdOut.getScriptFilePath())
							.toString();
     	
            // run command and get result
            StringBuffer out = new StringBuffer(1000);
           exitStts = SysCmdRunner.execCmdGetOutput( cmd , cmd, out);
            SysCmdRunner.logOutputContents("Cmd output", out);
            
            // parse output - search for "Connected to:"
	        BufferedReader rdr = new BufferedReader(
	        		new StringReader(out.toString()));
	        String line = null;
	        // loop over output
	        while  ((line = rdr.readLine())!= null) {
		        if (line.equalsIgnoreCase("Connected to:")) {
		    		return true;
		        } 
	        }
       } catch (Exception e) {
		        new AppException(e, "connect as SA failed").handleExc();
	            }
           finally {
		      // delete the script
        	   if (cmdOut != null) cmdOut.delete();
           }

           // output results
		return exitStts;
		}
	
	/**
	 * public boolean mainCheckORAParams()
	 * expects args = "installPath tnsPing netservicename"
	 * 				"installPath checkRMSchemaExists username password netServName"
	 * 				"installPath checkConnectAsSA username password netservicename"
	 * 				"installPath checkConnectAsRM username password netservicename"
	 * checks out status of the Oracle installation using the parameters 
	 */
	public static boolean mainCheckORAParams(String[] args) {
		boolean exitStts = false;
	
		String installPath = args[0];
		IDBDBInstall dbDBInstall = new ORADBInstall();
		dbDBInstall.setPathesForInstall(installPath);
		if (_lg == null) 
			_lg = AppLogManager.getAppLogger(ORAInstallChecks.class.getName());
		// filter out install path
		String[] checkArgs = new String[args.length-1]; 
		for (int i=1; i<args.length; i++) 
		  checkArgs[i-1] = args[i];
		// load extended options and logging
		if (dbDBInstall.setLogPathesConfig(installPath)) {
			AppLogManager.loadLoggingConfig();
			exitStts = checkORAParams(checkArgs);
		}
		return exitStts;
	}

	static boolean checkORAParams(String[] args) {
		
		boolean exitStts = false;

        try {

			// Operation
			if (args[0].equalsIgnoreCase("tnsPing")) {
				if (args.length != 2) 
					throw new AppException("invalid args count for SQLping");
			    exitStts = tnsPing(args[1]);
				}
			else if (args[0].equalsIgnoreCase("checkRMSchemaExists")) {
				if (args.length != 4)
					throw new AppException("invalid args count for checkDBexists");
			    exitStts = checkRMSchemaExists(args[1], args[2], args[3]);
				}
			else if (args[0].equalsIgnoreCase("checkConnectAsSA")) {
				if (args.length != 4)
					throw new AppException("invalid args count for checkConnectAsSA");
			    exitStts = checkConnectAsSA(args[1], args[2], args[3]);
				}
			else if (args[0].equalsIgnoreCase("checkConnectAsRM")) {
				if (args.length != 4)
					throw new AppException("invalid args count for checkConnectAsRM");
			    exitStts = checkConnectAsRM(args[1], args[2], args[3]);
				}
			 else {
				throw new AppException("invalid checkORAParams operation");
			}
         return exitStts;
       } catch (AppException ae) {
	        new AppException(ae, "checb ORA install params failed").handleExc();
        }
		return exitStts;
	}
		

	public static void main(String[] args) {
		
		// to test locally:
		String InstallLocation = "C:\\Documents and Settings\\someuser\\Desktop\\IRMDBInstall";
		
		boolean b = mainCheckORAParams(new String[] {InstallLocation, "tnsPing", "monet"} );	
		System.out.println(b);
	
		b = mainCheckORAParams(new String[] { InstallLocation,"checkConnectAsRM", "jdbtest", "<RM_PASSWORD>", "monet"} );
		System.out.println(b);

		b = tnsPing("monet");	
		System.out.println(b);
	
		b = checkConnectAsRM("jdbtest", "<RM_PASSWORD>", "monet");
		System.out.println(b);

        System.out.println("Schema exists?");
		b = checkRMSchemaExists("jdbtest", "<RM_PASSWORD>", "monet");
		System.out.println(b);
		 
	    b = checkConnectAsSA("system", "<SA_PASSWORD>", "monet");
		System.out.println(b);
	
	}
}
