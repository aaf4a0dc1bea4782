package com.ibm.gre.dbdevman.DBObjectManagers;

import java.io.File;

import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.CollectionUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * MDBProcManagerOps implements operations shared by DB procedure management components.
 */
class MDBProcManagerOps {
	private static AppLogger _lg = AppLogManager
		.getAppLogger("com.ibm.gre.dbdevman.DBObjectManagers.XDBProcManagerOps");

	/**
	 * Creates all procedures for the current context that have corresponding source code files,
	 * after creating the external procedures.
	 *
	 * @param procMgr
	 *            calling procedure manager instance
	 * @param title
	 *            title for this activity, printed out at it's beginning
	 *
	 * @return exit status success (true) or failure (false)
	 */
	static boolean createAllProcedures(ADBObjectManager procMgr, String title) {
		_lg.logCall("createAllProcedures", title);

		boolean exitStts = false;

		try {
			MiscIOUtilities.printTitle2(title,
										"* Create all " + procMgr.getProp("TypesName") + " in "
										+ procMgr.getDBConf().get("DBConfig") + " *");

			// External procedures are created before the rest. Their result is ignored; the exit
			// status comes only from createObjectsByList.
			procMgr.manageExtProcs("", "create");

			AppOutput.println(_lg.lineSep + "Procedures:");
			procMgr.openDBConn();
			procMgr.readFileDict();

			// The creation order comes from the source file dictionary, not from the database.
			LinkedList nameList = procMgr.orderDictNamesByDepends(procMgr.getFileDict());

			exitStts = procMgr.createObjectsByList(nameList);
		} catch (Exception e) {
			new AppException(e, "create all objects failed").handleExc();
		} finally {
			procMgr.closeDBConn();
		}

		return exitStts;
	}

	/**
	 * Creates the external procedures.
	 *
	 * @param procMgr
	 *            calling procedure manager instance
	 * @param title
	 *            title for this activity, printed out at it's beginning
	 *
	 * @return exit status success (true) or failure (false)
	 */
	static boolean createExtProcs(ADBObjectManager procMgr, String title) {
		_lg.logCall("createExtProcs", title);

		// Only a null title gets the default heading; an empty title is passed on as it is.
		return (procMgr.manageExtProcs(((title != null) ?(title)
							  			:("* Create all external procedures from "
									   	  + procMgr.getDBConf().get("DBConfig") + " *")), "create"));
	}

	/**
	 * Drops all matching procedures in the database, then the external procedures.
	 *
	 * @param procMgr
	 *            calling procedure manager instance
	 * @param title
	 *            title for this activity, printed out at it's beginning
	 *
	 * @return exit status success (true) or failure (false)
	 */
	static boolean dropAllProcedures(ADBObjectManager procMgr, String title) {
		_lg.logCall("dropAllProcedures");

		boolean exitStts = false;

		try {
			MiscIOUtilities.printTitle2(title,
										"* Drop all " + procMgr.getProp("TypesName") + " from "
										+ procMgr.getDBConf().get("DBConfig") + " *");
			AppOutput.println(_lg.lineSep + "*Procedures:");
			procMgr.openDBConn();
			procMgr.readDBObjDict();

			LinkedList objNames = CollectionUtilities.orderMapKeysAD(procMgr.getObjDict(), false);

			// External procedures are dropped only after every listed procedure was dropped.
			// dropObjectsByList removes names from the end, so drops run in reverse key order and
			// leave the list empty.
			if (procMgr.dropObjectsByList(objNames)) {
				exitStts = procMgr.manageExtProcs("", "drop");
			}
	  } catch (AppException dbe) {
		new AppException(dbe, "delete all failed").handleExc();
	  } finally {
		procMgr.closeDBConn();
	  }

		return exitStts;
	}

	/**
	 * Lists all objects for the current context.
	 *
	 * @param procMgr
	 *            calling procedure manager instance
	 * @param title
	 *            title for this activity, printed out at it's beginning
	 *
	 * @return exit status success (true) or failure (false)
	 */
	static boolean listAllProcedures(ADBObjectManager procMgr, String title) {
		_lg.logCall("listAllProcedures", title);

		boolean exitStts = false;

		try {
			MiscIOUtilities.printTitle2(title,
										"* List all " + procMgr.getProp("TypesName") + " from "
										+ procMgr.getDBConf().get("DBConfig") + " *");
			procMgr.openDBConn();

			JDBCResultSet rs = JDBCStatement.executeQueryGetRS(procMgr.getDBConn(),
				procMgr.getProp("SelectAllNamesQry"));

			rs.printRS(true, "- ", procMgr.getProp("TypesName"));

			// The exit status reflects only the external procedure listing, since printing the
			// query result returns no status.
			exitStts = procMgr.manageExtProcs("", "list");
	  } catch (AppException dbe) {
		new AppException(dbe, "list failed").handleExc();
	  } finally {
		procMgr.closeDBConn();
	  }

		return exitStts;
	}

	/**
	 * Loads the procedures build order file DBDMSupport\ProcsBuildOrder.txt from the DB code
	 * directory. Blank lines and lines starting with ';' are skipped.
	 *
	 * @param procMgr
	 *            calling procedure manager instance
	 *
	 * @return array of procedures names (for all procedures to be built) in build order
	 */
	static String[] loadProcBuildOrder(ADBObjectManager procMgr) {
		_lg.logCall("loadProcBuildOrder");

		// The list is cached after the first successful load. A failed load returns null and
		// caches nothing, so the next call reads the file again.
		if (procMgr.getProcsBuildList() != null) {
			return procMgr.getProcsBuildList();
		}

		HashMap procsBuildDict = new HashMap(procMgr.getMaxObjects());
		int orderNo = 0;
		BufferedReader buildOrderRdr;

		try {
			buildOrderRdr = new BufferedReader(
				new FileReader(procMgr.getDBConf().getDBCodeDirPath()
							   + File.separator + "DBDMSupport" + File.separator + "ProcsBuildOrder.txt"));

			String line;

			while((line = buildOrderRdr.readLine()) != null) {

				if (line.trim().length() == 0) continue;
				// Only a ';' in the first column marks a comment. Lines are not trimmed, so
				// surrounding spaces stay part of the uppercased name.
				if (line.startsWith(";")) continue;

				String procName = line.toUpperCase();

				// A repeated name keeps its first number, so the numbers stay 0..size-1.
				if (!procsBuildDict.containsKey(procName))
					procsBuildDict.put(procName, new Integer(orderNo++));
			}
			buildOrderRdr.close();

			// Each name is placed at its stored index, so HashMap iteration order does not matter.
			// Example: lines "a", ";x", "b" give A→0, B→1 and then {A, B}.
			String[] procsBuildList = new String[procsBuildDict.size()];
			Iterator buildDictIter = procsBuildDict.keySet().iterator();

			orderNo = 0;

			while( buildDictIter.hasNext() ) {
				String procName = (String) buildDictIter.next();

				orderNo = ((Integer) procsBuildDict.get(procName)).intValue();
				procsBuildList[orderNo] = procName;

				orderNo += 1;
			}

			procMgr.setProcsBuildList(procsBuildList);

			return procsBuildList;
		} catch (Exception e) {
			new AppException(e, "Procs build order load error").handleExc();

			return null;
		}
	}

	/**
	 * Static members only; not instantiable.
	 */
	private MDBProcManagerOps() {
		_lg.logCall("XDBProcManagerOps");
	}
}
