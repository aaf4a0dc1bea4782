/*
 * Oracle variant of the database configuration: it sets the DBMS type to "ORA" through its
 * superclass and adjusts the loaded properties for that type. fixupDBConfParams takes one of two
 * paths. For a standard configuration it resolves values that start with "@" from other properties
 * or from the default locale, and turns a "..." password into a marker. For other configurations
 * it copies RMUserName into DBConfig. On both paths, any password it reads is stored back encoded.
 * printDBConfInfo shows only the non-password settings, and updateDBConfParams does nothing after
 * connecting apart from logging.
 */
package com.ibm.gre.dbdevman.DatabaseUtilities;

import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.util.Locale;

/************************************************************************/
/*  Class:        ORAConfiguration                                    */
/*  Description:  This class manages the database configuration, using   */
/*                the database configuration/connection file.           */
/************************************************************************/
public final
class ORAConfiguration extends ADBConfiguration implements IDBConfiguration {

	/*  Class Variables  */

	private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DatabaseUtilities.ORAConfiguration");

	/*******************************************************************/
	/*                        Constructor                              */
	/*******************************************************************/

	/*************************************************************************
	 *  Constructor:  ORAConfiguration                                    *
	 *  Description:  Constructs an ORAConfiguration object.               *
	 *                This is a protected constructor, so it can only be     *
	 *                called from MDBConfCache or some other class in        *
	 *                this package.
	 *************************************************************************/
	protected
	ORAConfiguration() {
		// Oracle initialization is handled by the superclass
		super("ORA");
		_lg.logCall("SQLConfiguration%");
	}

	/**************************************************************************/
	/*                              Methods                                   */
	/**************************************************************************/

	/**********************************************************************
	  *  Method:       fixupDBConfParams                                  *
	 *  Description:  Changes parameters for this implementation.             *
	 *******************************************************************/
	protected
	void fixupDBConfParams() throws AppException {
		_lg.logCall("fixupDBConfParams");
		// A value that starts with "@" is a placeholder to fill in; a password given as "..." in
		// any letter case is treated as not supplied.
		final String EXPR_PRF = "@";
		final String PWD_STR = "...";

		if (isStdDBConf) {
			// Both NetSrvcName and HostName take the DBMConfig value when they are placeholders,
			// while RMUserName below takes DBConfig instead.
			if (get("NetSrvcName").startsWith(EXPR_PRF)) {
	         String netSrvcName = get("DBMConfig");
	         put("NetSrvcName", netSrvcName);
			}
			if (get("HostName").startsWith(EXPR_PRF)) {
	         String dbName = get("DBMConfig");
	         put("HostName", dbName);
			}
			String saUserPwd = get("SAUserPwd");
			// A "..." password becomes a fixed marker string, and that string, not the user's
			// text, is what gets encoded.
			if (saUserPwd.equalsIgnoreCase(PWD_STR))
			  saUserPwd = "<SA_USER_PASSWORD>";
			// From here on the stored SAUserPwd value is the output of CodingUtilities.encode, not
			// the plain text.
			put("SAUserPwd", CodingUtilities.encode(saUserPwd));
			if (get("RMUserName").startsWith(EXPR_PRF)) {
			  String rmUserName = get("DBConfig");
			  put("RMUserName", rmUserName);
			}
			String rmUserPwd = get("RMUserPwd");
			if (rmUserPwd.equalsIgnoreCase(PWD_STR))
			  rmUserPwd = "<RM_USER_PASSWORD>";
			put("RMUserPwd", CodingUtilities.encode(rmUserPwd));
		   if (get("SchemaLocale").startsWith(EXPR_PRF)) {
				// Uses the JVM default locale string, for example "en_US".
				String schemaLocale = Locale.getDefault().toString(); 
			   put("SchemaLocale", schemaLocale);
		   }			
		}
      else {
		   // For a non-standard configuration, DBConfig always mirrors the RM user name.
		   put("DBConfig", get("RMUserName"));
			if (containsKey("SAUserPwd")) {
	         // A null from getwn skips the encoding step, so an absent password stays absent
	         // instead of being encoded.
	         String saUserPwd = getwn("SAUserPwd");
	         if (saUserPwd != null)
	            put("SAUserPwd", CodingUtilities.encode(saUserPwd));
			}
         String rmUserPwd = getwn("RMUserPwd");
         if (rmUserPwd != null)
            put("RMUserPwd", CodingUtilities.encode(rmUserPwd));
      }
	}

	/************************************************************************
	 * Method:       printDBConfInfo                                        *
	 * Description:  Prints database configuration information.               *
	 ************************************************************************/
	public
	void printDBConfInfo() throws AppException {
		_lg.logCall("printDBConfInfo");
		// Passwords are left out; only the service, host, port and RM user name lines are printed,
		// each on its own line.
		StringBuffer lines = new StringBuffer(500);
		/* non-passwords only */
		lines.append(_lg.lineSep).append(fmtDBConfProp("NetSrvcName"));
		lines.append(_lg.lineSep).append(fmtDBConfProp("HostName"));
		lines.append(_lg.lineSep).append(fmtDBConfProp("PortName"));

		lines.append(_lg.lineSep).append(fmtDBConfProp("RMUserName"));

		AppOutput.println(lines.toString());
	}

	/*************************************************************************
	 *  Method:       updateDBConfParams                                *
	    *  Description:  Updates params after connection.                         *
	    *************************************************************************/
	protected
	void updateDBConfParams() throws AppException {
		// No settings change after connection for this DBMS type; only the call is logged.
		_lg.logCall("updateDBConfParams");
	}
}

/**************************************************************************/
/* End of ORAConfiguration module.                                     */
/**************************************************************************/
