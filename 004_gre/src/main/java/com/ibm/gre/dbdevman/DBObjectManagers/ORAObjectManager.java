package com.ibm.gre.dbdevman.DBObjectManagers;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.CollectionUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.StringUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.ORACmdRunner;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public abstract class ORAObjectManager extends ADBObjectManager implements IDBObjectManager {
	private static AppLogger _lg = AppLogManager
		.getAppLogger("com.ibm.gre.dbdevman.DBObjectManagers.ORAObjectManager");

	ORAObjectManager(IDBConfiguration dbConf) {
		super(dbConf);

		_lg.logCall("ORAObjectManager%", dbConf);
	}

	/**
	 * Creates objects defined in the supplied list from the current context, by running generated
	 * SQL*Plus scripts.
	 *
	 * @param nameList
	 *            list of keys in fileDict representing the order in which objects will be
	 *            created
	 * @return exit status success (true) or failure (false)
	 * @throws AppException
	 */
	public boolean createObjectsByList(LinkedList nameList) throws AppException {
		_lg.logCall("createObjectsByList", nameList);

		boolean exitStts = false;
		ScriptWriter cmdOut = null;

		try
		{
			openDBConn();

			int opsPerCommit = getDBConn().getDBProgProp("OpsPerCommit");
			int objsPerCmdFile = getDBConn().getDBProgProp("ObjsPerCmdFile");
			int rows = 0;

			Iterator nameListItr = nameList.iterator();

			// Starts true so that an empty list reports "(no ...)" and succeeds.
			exitStts = true;

			while (nameListItr.hasNext()) {
				int objsCnt = 0;

				cmdOut = new ScriptWriter("sql");
				// Each pass writes one SQL*Plus script of at most objsPerCmdFile objects. Example:
				// 120 names with 50 per file give scripts of 50, 50 and 20.
				while (nameListItr.hasNext() && objsCnt++ < objsPerCmdFile) {
					String objName = (String)nameListItr.next();
					// Every name in nameList must be a key of fileDict.
					String fileExt = ((MDBFileInfo)fileDict.get(objName)).getFileExt();
					String fileName = objName + fileExt;

					cmdOut.println("prompt - " + objName);

					if (ProgramProperties.getMiscOption("EchoDBCmds")) {
						cmdOut.println("prompt  " + fileName.toLowerCase() + ": create "
									  + getProp("TypeName") + " " + objName + "...");
					}
					cmdOut.println("");
					cmdOut.println("@\"" + getProp("DirPath") + '\\' + fileName + "\"");
					if (ProgramProperties.getMiscOption("ShowErrors")) {
						cmdOut.println("SHOW ERRORS");
						cmdOut.println();
					}

					rows++;
					// rows counts across all scripts, so commit points follow the overall count.
					// Example: opsPerCommit 10 and 25 objects commit after 10, 20 and at the end.
					if (rows%opsPerCommit == 0) {
						cmdOut.println("commit;");
					}
				}

				if (rows%opsPerCommit != 0) {
					cmdOut.println();
					cmdOut.println("commit;");
				}
				// EXIT SUCCESS makes SQL*Plus end when the script is done.
				cmdOut.println("EXIT SUCCESS");
				cmdOut.close();

				if (objsCnt != 0) {
					exitStts = ORACmdRunner.execSqlPlsScript(dbConf, cmdOut.getScriptFilePath(),
															 "RM");
				}

				cmdOut.delete();
				cmdOut = null;

				// Stops at the first failing script; later names are not created.
				if (exitStts == false) {
					break;
				}
			}

			if (exitStts) {
				if (rows == 0) {
					AppOutput.println("(no " + getProp("TypesName") + ")");
					return exitStts;
				}

				AppOutput.println("(" + rows + " " + getProp("TypesName") + ")");
			}
		} catch (Exception e) {
			exitStts = false;
			if (cmdOut != null) {
				try {
					cmdOut.close();
					cmdOut.delete();
				} catch (Exception ce) {
					// Best-effort cleanup of the unfinished script.
				}
			}
			new AppException(e, "create "
							+ getProp("TypesName") + " failed").handleExc();
		} finally {
			closeDBConn();
		}

		return exitStts;
	}

	/**
	 * Drops objects defined in the supplied list from the current context.
	 *
	 * @param nameList
	 *            list of object names, dropped from last to first
	 * @return exit status success (true) or failure (false)
	 * @throws AppException
	 */
	protected boolean dropObjectsByList(LinkedList nameList) throws AppException {
		_lg.logCall("dropObjectsByList", "<nameList>");

		boolean exitStts = false;

		try {
			openDBConn();

			int opsPerCommit = getDBConn().getDBProgProp("OpsPerCommit");

			int i = 0;

			AppOutput.println("");
			while (nameList.isEmpty() == false) {
				// removeLast drops objects in reverse list order and empties the caller's list.
				String objName = (String)nameList.removeLast();
				AppOutput.println("- " + objName);

				String cmd = StringUtilities.replaceFirst(getProp("DropQry"),
														  "{0}",
														  objName);
				if (ProgramProperties.getMiscOption("EchoDBCmds")) {
					AppOutput.println(cmd);
				}
				JDBCStatement dropObjSt = new JDBCStatement(getDBConn(),
															cmd);
				try {
					dropObjSt.execUpdateGetRC();
				} finally {
					dropObjSt.close();
				}

				if ((++i)%opsPerCommit == 0) {
					//  Commit every opsPerCommit deletes.
					getDBConn().commit();
				}
			}

			// Commits the remainder. Example: opsPerCommit 10 and 23 drops commit at 10, at 20,
			// then once for the last 3.
			if (i%opsPerCommit != 0) {
				getDBConn().commit();
			}

			String listObjsName = getProp("TypesName");

			if (i == 0) {
				AppOutput.println("(no " + listObjsName + ")");
				exitStts = true;
				return exitStts;
			}

			AppOutput.println("(" + i + " " + listObjsName + ")");
			exitStts = true;
		} catch (AppException dbe) {
			// Unlike createObjectsByList, failures here are rethrown with the connection attached.
			throw new AppException(dbe, "delete all failed", getDBConn());
		} finally {
			closeDBConn();
		}

		return exitStts;
	}

	/**
	 * Orders keys of a dictionary by their name prefix: TP_, UT_, OP_, then SP_. Keys with any
	 * other prefix are left out.
	 *
	 * @param  dict HashMap containing a dictionary to order
	 * @return LinkedList of the keys grouped by prefix
	 */
	protected LinkedList orderPackageNamesByDepends(HashMap dict) {
		_lg.logCall("orderPackageNamesByDepends", "<dict>");

		// The prefix order sets the group order. Keys with none of these prefixes are left out.
		// Example: {SP_A, TP_B, XX_C} gives [TP_B, SP_A].
		String [] prefixes = { "TP_", "UT_", "OP_", "SP_" };
		LinkedList keysList = new LinkedList();
		// Within each prefix group, keys keep the order this helper returns.
		String [] keys = CollectionUtilities.orderMapKeys(dict);

		for (int i = 0; i < prefixes.length; i++) {
			for (int j = 0; j < keys.length; j++) {
				if (keys[j].startsWith(prefixes[i]) == true) {
					keysList.add(keys[j]);
				}
			}
		}
		return keysList;
	}
}
