package com.ibm.gre.dbdevman.DBAdminOperations;

import com.ibm.gre.dbdevman.DBDMStartPoints.DB2DBInstall;
import com.ibm.gre.dbdevman.DBDMStartPoints.IDBDBInstall;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;

/**
 * class used to perform specific DB operation during install
 */
public class DB2InstallChecks {

	static IDBConfiguration dbConf;
	private static final boolean DUMP_ARGS = false;
	
  /**
   * checks DB2 install params
   * @param args
   * @return true in case of success otherwise false 
   */
	public boolean checkDB2Params(String[] args) {
		
		boolean exitStts = false;
		try {
			//check node name
			if (args[0].equalsIgnoreCase("checkNodeName")) {
				if (args.length != 2)
				//iNodeName
					throw new AppException("invalid args count for checkNodeName");
				exitStts = DB2SmallAdminUtils.checkNodeName(args[1]);
			}else
				//check database alias
				if (args[0].equalsIgnoreCase("checkDBAlias")) {
					if (args.length != 2) 
					//iDBAlias
						throw new AppException("invalid args count for checkDBAlias");
					exitStts = DB2SmallAdminUtils.checkDBAlias(args[1]);
				}else
					//check attach as SA
					if (args[0].equalsIgnoreCase("checkAttachAsSA")) {
						if (args.length != 4)
						//iNodeName, iSAUser, iSAPswd
							throw new AppException("invalid args count for checkAttachAsSA");
						exitStts = DB2SmallAdminUtils.checkAttachAsSA(args[1],
							args[2], args[3]);
					}else 
						//check attach as RM
						if(args[0].equalsIgnoreCase("checkAttachAsRM")) {
							if (args.length != 4) 
							//iNodeName, iRMUser, iRMPswd
								throw new AppException("invalid args count for checkAttachAsRM");
							exitStts = DB2SmallAdminUtils.checkAttachAsRM(args[1],
								args[2], args[3]);
						} else if (args[0].equalsIgnoreCase("checkConnectAsRM")) {
							//connect to database as RM and check RM privs
							if (args.length != 4) 
							//iDBAlias, iRMUser, iRMPswd
								throw new AppException("invalid args count for checkConnectAsRM");
							exitStts = DB2SmallAdminUtils.checkConnectAsRM(args[1],
								args[2], args[3]);
						} else {
							throw new AppException(
							"invalid checkDB2Params operation");
		          
						}
		
		} catch (AppException ae) {
			new AppException(ae, "checb DB2 install params failed").handleExc();
		}
		
		return exitStts;
	}
	
  /**
   * main method
   * @param args
   */
	public static void main(String[] args) {
		DB2InstallChecks instUtils = new DB2InstallChecks();
		if (instUtils.mainCheckDB2Params(args)) System.exit(0);
		else System.exit(4); 
	}
	
  /**
   * main checks DB2 params
   */
	public boolean mainCheckDB2Params(String[] args) {
		boolean exitStts = false;
		String installPath = args[0];

	 //get installation directory
		IDBDBInstall dbDBInstall =
			new DB2DBInstall();
		dbDBInstall.setPathesForInstall(installPath);
		
		String[] params = new String[args.length-1];
		for (int i = 1; i < args.length; i++)
			params[i-1] = args[i];

		//set paths and read configuration
		if (dbDBInstall.setLogPathesConfig(installPath)) {
			AppLogManager.loadLoggingConfig();
			exitStts = checkDB2Params(params);
		}
		
		return exitStts;
	}
	
}
