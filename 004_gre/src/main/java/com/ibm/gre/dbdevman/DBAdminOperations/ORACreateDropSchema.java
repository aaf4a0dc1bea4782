/*
 * A menu controller for an Oracle configuration that creates, drops or lists the schema owner
 * account. Each operation writes a SQL*Plus script with ScriptWriter("sql") and runs it through
 * ORACmdRunner under the "SA" login. performOpByOptNo maps menu numbers 1 to 3 onto the three
 * operations. The static rmRoles and rmSysPrivileges arrays feed both the GRANT statements at
 * creation and the exact-match filter in the listing, so a change to either array changes both.
 * Failures go to AppException.handleExc, the result then stays false, and the script is deleted in
 * a finally block.
 */
package com.ibm.gre.dbdevman.DBAdminOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.ORACmdRunner;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

public final class ORACreateDropSchema extends ADBMenuController implements IDBMenuController {
  private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBAdminOperations.ORACreateDropUserwSch");

  /**
   * Granted to a new owner, and required exactly, with no extras, when listing owners.
   */
  private static String[] rmRoles = { "CONNECT", "RESOURCE" };
  private static String[] rmSysPrivileges = { "CREATE TABLE", "CREATE VIEW", "QUERY REWRITE" };

/**
 * The optList entries, in order, correspond to options 1 to 3 in performOpByOptNo.
 */
public ORACreateDropSchema(IDBConfiguration dbConf) {
  super(dbConf);
  _lg.logCall("ORACreateDropUserwSch%", dbConf);

  MenuOpsTitle = "Create/Drop Schema and Owner";
  optList = new String[] {"Create Schema and Owner",
                            "Drop Schema and Owner",
                            "List Schemas and Owners" };
}

public boolean createSchemaandOwner() {
    _lg.logCall("createSchemaandOwner");

    boolean exitStts = false;

    ScriptWriter cmdOut = null;
    try {
	    MiscIOUtilities.printTitle2("* Create schema and owner in "
	                            + getConfValue("DBConfig") + " *");

      // parms
	    String dbcRMUserName = getConfValue("RMUserName");
	    // The configured value is passed through CodingUtilities.decode before it is written into
	    // the DEFINE line.
	    String dbcRMUserPwd = getConfValue("RMUserPwd");

	    AppOutput.println(_lg.lineSep + "Create database schema and its owner...");

	    cmdOut = new ScriptWriter("sql");

	    // -- define things
	    cmdOut.println("DEFINE RMUserName = {0}", dbcRMUserName);
	    // DEFINE sets SQL*Plus substitution variables, so the later statements refer to
	    // &RMUserName and &RMUserPwd.
	    cmdOut.println("DEFINE RMUserPwd = {0}",
                     CodingUtilities.decode(dbcRMUserPwd));

	    // owner
	    cmdOut.println("CREATE USER &RMUserName IDENTIFIED BY &RMUserPwd"
	    			   + _lg.lineSep + " "
	    			   + "DEFAULT TABLESPACE USERS "
	    			   + "TEMPORARY TABLESPACE TEMP"
	    			   + _lg.lineSep + " "
	                   + "PROFILE DEFAULT;");
		// The quota lets the owner create objects in its default tablespace USERS.
		cmdOut.println("ALTER USER &RMUserName QUOTA UNLIMITED ON USERS;");
	    for (int i = 0; i < rmRoles.length; ++i) {
	        cmdOut.println("GRANT " + rmRoles[i] + " TO &RMUserName;");
	    }
	    for (int i = 0; i < rmSysPrivileges.length; ++i) {
	        cmdOut.println("GRANT " + rmSysPrivileges[i] + " TO &RMUserName;");
	    }

	    cmdOut.close();

   	    // The script runs under the SA login, since CREATE USER and GRANT need administrative
   	    // rights.
   	    exitStts = ORACmdRunner.execSqlPlsScript(
    	          dbConf, cmdOut.getScriptFilePath(), "SA");
    } catch (Exception e) {
      AppException appExc = new AppException(e, "create schema&owner failed");
      appExc.handleExc();
    }
    finally {
      if (cmdOut != null) {
        cmdOut.delete();
      }
    }

    return exitStts; 	
}

public boolean dropSchemaandOwner() {
    _lg.logCall("dropSchemaandOwner");

    ScriptWriter cmdOut = null;
    boolean exitStts = false;

    try {
  	    MiscIOUtilities.printTitle2("* Drop schema and owner "
  	                            + getConfValue("DBConfig") + " *");

      // parms
  	    String dbcRMUserName = getConfValue("RMUserName");

  	    AppOutput.println(_lg.lineSep + "Drop database schema and its owner...");

  	    cmdOut = new ScriptWriter("sql");

  	    // -- define things
  	    cmdOut.println("DEFINE RMUserName = {0}", dbcRMUserName);

  	    // CASCADE also drops every object the user owns, so the schema goes with its owner.
  	    cmdOut.println("DROP USER &RMUserName CASCADE;");

  	    cmdOut.close();

 	    exitStts = ORACmdRunner.execSqlPlsScript(
   	        dbConf, cmdOut.getScriptFilePath(), "SA");
  	} catch (Exception e) {
  	      AppException appExc = new AppException(e, "drop schema&owner failed");
  	      appExc.handleExc();
  	}
  	finally { 
  	    if (cmdOut != null) {
  	      cmdOut.delete();
  	    }
  	}

  	return exitStts;
}

public boolean listSchemasandOwners() {
  _lg.logCall("listSchemasandOwners");

  boolean exitStts = false;

  ScriptWriter cmdOut = null;
  try {
	    MiscIOUtilities.printTitle2("* List schemas and owners "
	                            + " from " + getConfValue("DBConfig") + " *");

	    AppOutput.println(_lg.lineSep + "Database schemas and their owners:");

	    cmdOut = new ScriptWriter("sql");

	    // Each matching user prints as "- NAME(NAME) ". The WHERE 1=1 lets every later filter
	    // begin with AND.
	    cmdOut.println(
                "SELECT '- ' || u.username || '(' || u.username "
	          + "|| ') ' "
	          + " FROM dba_users u "
	          + _lg.lineSep + " "
              + "WHERE 1=1 ");

	    // users holding exactly the schema owner roles and privileges
	    StringBuffer cmd = new StringBuffer(500);
	    // i is kept outside the loops so that i != 0 shows whether the array had any entries. With
	    // an empty array, no count filter is added.
	    int i = 0;
	    for (i = 0; i < rmRoles.length; ++i) {
	    	cmd.append("AND EXISTS (SELECT * "
                     + "  FROM dba_role_privs "
                     + " WHERE grantee = u.username "
                     + "AND granted_role = '"
			         + rmRoles[i]
			         + "') "
			         + _lg.lineSep
			         );
	    }
	    if (i != 0) {
	    	// The count equality excludes users who hold extra roles. With the current two roles,
	    	// a user must hold CONNECT and RESOURCE and exactly 2 roles in total.
	    	cmd.append("AND (SELECT COUNT(*) "
                     + "  FROM dba_role_privs "
                     + " WHERE grantee = u.username) = "
                     + rmRoles.length
                     + " "
			         + _lg.lineSep);
	    }
	    for (i = 0; i < rmSysPrivileges.length; ++i) {
	    	cmd.append("AND EXISTS (SELECT * "
                     + "  FROM dba_sys_privs "
                     + " WHERE grantee = u.username "
                     + "AND privilege = '"
			         + rmSysPrivileges[i]
			         + "') "
			         + _lg.lineSep
	    			 );
	    }
	    // Likewise for system privileges: all three listed ones and exactly 3 in total.
	    if (i != 0) {
	    	cmd.append("AND (SELECT COUNT(*) "
                     + "  FROM dba_sys_privs "
                     + " WHERE grantee = u.username) = "
			         + rmSysPrivileges.length
			         + " "
			         + _lg.lineSep);
	    }
	    // Sorts by the single output column.
	    cmd.append("ORDER BY 1;");

	    cmdOut.println(cmd.toString());

	    cmdOut.close();

	    exitStts = ORACmdRunner.execSqlPlsScript(
   		          dbConf, cmdOut.getScriptFilePath(), "SA");

	} catch (Exception e) {
	      AppException appExc = new AppException(e, "list schemas&owners failed");
	      appExc.handleExc();
	}
	finally { 
	    if (cmdOut != null) {
	      cmdOut.delete();
	    }
	}

	return exitStts;
}

/**
 * Option 0 does nothing and returns true. Numbers outside 0 to 3 print a message and return false.
 */
public boolean performOpByOptNo(int menuOpt) {
  _lg.logCall("performOpByOptNo", new Integer(menuOpt));

  switch (menuOpt) {
    case 0:
      return true;
    case 1:
      return createSchemaandOwner();
    case 2:
      return dropSchemaandOwner();
    case 3:
      return listSchemasandOwners();
    default: AppOutput.println("menu option not supported");
      return false;
  }

}

} // end of ORACreateDropSchema
