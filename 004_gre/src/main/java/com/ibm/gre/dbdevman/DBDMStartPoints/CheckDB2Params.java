/*
 * Command-line entry point that checks DB2 install parameters. main hands the arguments to
 * mainCheckDB2Params. That method sets install paths from the first argument, strips it off, sets
 * up log paths and loads logging. checkDB2Params then picks a DB2SmallAdminUtils check by
 * operation name. The resulting boolean becomes the process exit status.
 */
package com.ibm.gre.dbdevman.DBDMStartPoints;

import com.ibm.gre.dbdevman.DBAdminOperations.DB2SmallAdminUtils;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;

public class CheckDB2Params 
{

private static final boolean DUMP_ARGS = false;

static IDBConfiguration dbConf;

// *************** DB2 CheckDB2Params operations ********************

public static boolean checkDB2Params (String[] args)
{
	// Stays false unless the chosen check succeeds, so a rejected operation or a wrong argument
	// count also yields false.
	boolean exitStts = false;
	
	try {
	
	  // Names match case-insensitively, and each operation requires an exact array length that
	  // includes the name itself: 2 for the node and alias checks, 4 for the attach and connect
	  // checks.
	  if (args[0].equalsIgnoreCase("checkNodeName")) {
	  	if (args.length != 2) {
	      throw new AppException("invalid args count for checkNodeName");
	  	}
	    exitStts = DB2SmallAdminUtils.checkNodeName (args[1]);
	  	
	  } else if (args[0].equalsIgnoreCase("checkDBAlias")) {
	  	if (args.length != 2) {
	      throw new AppException("invalid args count for checkDBAlias");
	  	}
	    exitStts = DB2SmallAdminUtils.checkDBAlias (args[1]);
	  	
	  } else if (args[0].equalsIgnoreCase("checkAttachAsSA")) {
	  	if (args.length != 4) {
	      throw new AppException("invalid args count for checkAttachAsSA");
	  	}
	    exitStts = DB2SmallAdminUtils.checkAttachAsSA (args[1], args[2], args[3]);
	  	
	  } else if (args[0].equalsIgnoreCase("checkAttachAsRM")) {
	  	if (args.length != 4) {
	      throw new AppException("invalid args count for checkAttachAsRM");
	  	}
	    exitStts = DB2SmallAdminUtils.checkAttachAsRM (args[1], args[2], args[3]);
	  	
	  } else if (args[0].equalsIgnoreCase("checkConnectAsRM")) {
	    if (args.length != 4) {
	      throw new AppException("invalid args count for checkConnectAsRM");
	    }
	    exitStts = DB2SmallAdminUtils.checkConnectAsRM (args[1], args[2], args[3]);
	    
	  } else {
	    throw new AppException("invalid checkDB2Params operation");
	  }
	  
	}
	catch (AppException ae) {	            
		// Wraps and handles the error here instead of rethrowing, so callers see only the false
		// result.
		new AppException (ae, "checb DB2 install params failed").handleExc ();
	}
	
	return exitStts;
}

public static boolean mainCheckDB2Params (String[] args)
{
	boolean exitStts = false;
	String installPath = args[0];
  new DB2DBInstall().setPathesForInstall (installPath);
	
	// Drops the install path; for example, {path, "checkDBAlias", "X"} becomes {"checkDBAlias",
	// "X"}.
	String[] args1 = new String [args.length - 1];
	for (int i = 1; i < args.length; i++) {
	  args1[i - 1] = args[i];
  }

  // Checks run only when log path setup reports success; otherwise the result stays false.
  if (new DB2DBInstall().setLogPathesConfig (installPath)) {

	  AppLogManager.loadLoggingConfig ();

  	exitStts = checkDB2Params (args1);
  }
  
  return exitStts;
}
	
// args[0] is the installPath, args[1] the checkDB2Params operation
public static void main (String[] args)
{
	if (mainCheckDB2Params (args)) {
		System.exit (0);
	} else {
		// Any failure, including bad arguments or failed log setup, ends with status 4.
		System.exit (4);
	}
}

}
