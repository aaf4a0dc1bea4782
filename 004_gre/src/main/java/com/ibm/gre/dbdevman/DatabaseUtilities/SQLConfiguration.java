/*
 * Describes a SQL Server database through configuration keys and completes their values once they
 * are loaded. In a standard configuration, fixupDBConfParams replaces "@" placeholders with
 * derived values and stores both passwords encoded. In a custom configuration it names the
 * configuration after its database and encodes only the passwords present. printDBConfInfo prints
 * server, port, database and RM user, leaving passwords out.
 */
package com.ibm.gre.dbdevman.DatabaseUtilities;

import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.util.Locale;

/**
 * SQL Server database configuration: server, port, database name and the SA and RM accounts.
 */
public final class SQLConfiguration extends ADBConfiguration implements IDBConfiguration {

	private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DatabaseUtilities.SQLConfiguration");

	protected SQLConfiguration() {
		// "SQL" tags this configuration with its database type for the base class.
		super("SQL");
		_lg.logCall("SQLConfiguration%");
	}

	// Passwords are kept encoded. In a standard config a value starting with "@" is worked out
	// here; a custom config is named by its database.
	protected void fixupDBConfParams() throws AppException {
		_lg.logCall("fixupDBConfParams");
		final String EXPR_PRF = "@";
		final String PWD_STR = "...";

		if (isStdDBConf) {
			if (get("ServerName").startsWith(EXPR_PRF))
				put("ServerName", get("DBMConfig"));
			if (get("DBName").startsWith(EXPR_PRF))
				put("DBName", get("DBConfig"));
			String saUserPwd = get("SAUserPwd");
			// A "..." password, in any letter case, is swapped for fixed placeholder text before
			// encoding.
			if (saUserPwd.equalsIgnoreCase(PWD_STR))
				saUserPwd = "<SA_USER_PASSWORD>";
			// Here the password is encoded whether or not it was a placeholder, so readers such as
			// SQLConnection decode it.
			put("SAUserPwd", CodingUtilities.encode(saUserPwd));
			String rmUserPwd = get("RMUserPwd");
			if (rmUserPwd.equalsIgnoreCase(PWD_STR))
				rmUserPwd = "<RM_USER_PASSWORD>";
			put("RMUserPwd", CodingUtilities.encode(rmUserPwd));
			if (get("SchemaLocale").startsWith(EXPR_PRF))
				put("SchemaLocale", Locale.getDefault().toString());
		}
		else {
			// A custom configuration takes its DBConfig name from DBName, overwriting any value
			// present.
			put("DBConfig", get("DBName"));
			String saUserPwd = getwn("SAUserPwd");
			// A password that getwn returns as null stays unset instead of being encoded.
			if (saUserPwd != null)
				put("SAUserPwd", CodingUtilities.encode(saUserPwd));
			String rmUserPwd = getwn("RMUserPwd");
			if (rmUserPwd != null)
				put("RMUserPwd", CodingUtilities.encode(rmUserPwd));
		}
	}

	public void printDBConfInfo() throws AppException {
		_lg.logCall("printDBConfInfo");
		StringBuffer lines = new StringBuffer(500);
		lines.append(_lg.lineSep).append(fmtDBConfProp("ServerName"));
		lines.append(_lg.lineSep).append(fmtDBConfProp("PortNo"));
		lines.append(_lg.lineSep).append(fmtDBConfProp("DBName"));
		lines.append(_lg.lineSep).append(fmtDBConfProp("RMUserName"));
		AppOutput.println(lines.toString());
	}
}
