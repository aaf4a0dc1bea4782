/*
 * Runs a menu-driven DB2 benchmark that times the same database work done through JDBC statements
 * and through SQL PL stored procedures. performOpByOptNo sends each menu choice to an operation.
 * The operations recreate the PT1 tables and indexes from script files, drop and recreate the PT1
 * procedures, load the tables row by row or in batches, run random single-employee lookups, or sum
 * name lengths over an employee id range. All operations share one connection, opened in the
 * constructor and closed by option 0. Each load first deletes all rows in committed chunks, then
 * commits every DMLS_PER_COMMIT rows, and each timed step prints its duration in milliseconds.
 */
package com.ibm.gre.dbdevman.OtherDBOperations;

import com.ibm.gre.dbdevman.DBAdminOperations.DB2DBPerfTuning;
import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCCallStatement;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCPrepStatement;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.SystemProperties;
import com.ibm.gre.dbdevman.SystemUtilities.DB2CmdRunner;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

/**
 * Compares JDBC statements against SQL PL stored procedures on a DB2 test schema.
 * Database test scenario:
 *	0. Recreate the test tables + indexes, recreate test SProcs.
 * 	1. Load the tables using JDBC statements or SQL PL stored procedures.
 *	2. Query the tables using JDBC statements or SQL PL stored procedures.
 *	3. Generate a DB report using 3 methods:
 *		a) JDBC - SQL select + client-side sum
 *		b) SQL PL Stored Procedure with cursor-computed sum
 *		c) SQL PL Stored Procedure with output-parameter sum
 */
public class DB2JDBCvsSPsTest extends ADBMenuController implements IDBMenuController {

	/*** Constants ***/

	private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBOtherOperations.DB2PerfTest1");
	static final boolean USE_TEMP_TABLES = false;

	static final boolean DEBUG_COMMITS = false;

	/**
	 * MAX_EMPS and MAX_DEPTS set how many rows the per-row loaders insert (ids 0 up to count minus
	 * 1) and the ranges from which random ids are drawn.
	 */
	static final int MAX_EMPS = 100000;
	static final int MAX_DEPTS = 20000;

	/**
	 * DMLS_PER_COMMIT is both the commit interval for row loads and the chunk width used by
	 * deleteAllTableRows; QRYS_PER_COMMIT is the commit interval for the lookup loop.
	 */
	static final int DMLS_PER_COMMIT = 20000;
	static final int QRYS_PER_COMMIT = 100;

	/**
	 * TLROWS_PER_CRS is the width of each EmpId range passed to the reports; with QUERIED_ROWS
	 * also 20000, each report pass covers ids 1 to 20000 in a single range. BATCH_SIZE is the
	 * flush interval for batched inserts.
	 */
	static final int TLROWS_PER_CRS = 20000;
	static final int BATCH_SIZE = 1000;

	/**
	 * Number of random lookups made by doQueryTestTables, and the upper id bound of the report
	 * ranges.
	 */
	static final int QUERIED_ROWS = 20000;

	/**
	 * When true, doCommit makes no commit at all and only prints a debug message.
	 */
	static final boolean COMMIT_DISABLED = false;

	static final boolean TEST_DYN_SQL = false;
	/**
	 * Pause in milliseconds after each row or lookup; 0 makes sleepBtwOps return at once.
	 */
	static final int SLEEP_BTW_OPS = 0;
	/**
	 * Counted only while DEBUG_COMMITS is on; being static, it is shared by every instance.
	 */
	private static int commitCnt = 0;

	private static void sleepBtwOps() {
		// An interrupt only ends the pause early; the operation then carries on.
		if (SLEEP_BTW_OPS != 0) {
			try {
				Thread.currentThread().sleep(SLEEP_BTW_OPS);
			} catch (InterruptedException ex) {
			}
		}
	}

	/**
	 * Which method to use to query the DB?
	 */
	private static class DBQueryMethod {
		/**
		 * Integer codes passed as dbOpsMethod to doLoadTestTablesJdbcSqlPl and doQueryTestTables
		 * to choose between the JDBC and SQL PL branches.
		 */
		static final int useJdbc	= 1;
		static final int useSqlPl = 2;
	}

	/*** Instance Data ***/

	private final String db2PerfTestsPath = dbConf.getDBCodeDirPath() + "\\" +
		"dbdevmanx\\MiscDB2Scripts\\DB2PerfTest1";

	/**
	 * The one connection used by every operation, and the one passed to DB2CmdRunner for script
	 * runs; menu option 0 closes it.
	 */
	private IDBConnection dbConn;

	/**
	 * Used by the load and delete SQL only. The lookup, report and catalog SQL name PT1_EMP and
	 * PT1_DEPT directly, so changing these fields alone does not redirect those statements.
	 */
	String deptTable = "PT1_DEPT";
	String empTable = "PT1_EMP";

	boolean tempTablesCreated = false;

	/*** Constructors ***/

	public DB2JDBCvsSPsTest(IDBConfiguration dbConf) {
		super(dbConf);

		_lg.logCall("DB2PerfTest1%", dbConf);

		try {
			// The connection is opened once here for all menu operations; a failure is wrapped and
			// passed to handleExc instead of being thrown from the constructor.
			this.dbConn = ADBConnection.makeDBConn(dbConf, "RM");
			dbConn.open();

			this.MenuOpsTitle = "PerfTest1: JDBC vs. SQL PL Queries";

			// Entry order matches cases 1 to 8 of performOpByOptNo.
			optList =	new String[]{
				"Recreate Test Tables",
				"Refresh Test Stored Procs",
				"Load Tables using JDBC Prep Statements",
				"Load Tables using SQL PL Stored Procs",
				"Reload Tables for Query/Report Tests",
				"Query Tables using JDBC Prep Statements",
				"Query Tables using SQL PL Stored Procs",
				"Generate DB Reports using Various Methods",
			};

		} catch (AppException ae) {
			new AppException(ae,
				"DB2PerfTest1 constructor failed").handleExc();
		}
	}

	/*** Methods ***/

	boolean createTestSprocs() throws AppException {
		// Builds a Windows cmd script that runs one .pr2 file per procedure name from
		// db2PerfTestsPath, runs it through DB2CmdRunner and returns that call's status. The
		// script file is deleted once the runner returns.
		_lg.logCall("createTestSprocs");

		AppOutput.println(_lg.lineSep + "*Create test sprocs:");

		long startTime  = System.currentTimeMillis();

		String[]	testSprocs = {
			"PT1_DeclTempTables",
			"PT1_Dept_InsertN_stat",
			"PT1_Dept_Insert1_stat",
			"PT1_Dept_Insert1_dyn",
			"PT1_Dept_Insert1_prep",
			"PT1_Emp_InsertN_stat",
			"PT1_Emp_Insert1_stat",
			"PT1_Emp_Insert1_dyn",
			"PT1_Emp_Insert1_prep",
			"PT1_EmpDept_FetchById_stat",
			"PT1_EmpDept_FetchById_dyn",
			"PT1_EmpDept_FetchById_prep",
			"PT1_EmpDept_ComputeTLRep_sum",
			"PT1_EmpDept_ComputeTLRep_crs",
		};


		ScriptWriter cmdOut = new ScriptWriter("cmd");
		cmdOut.println("@echo off");
		cmdOut.println();
		// %1, %2 and %3 are filled from the arguments the script is started with, so no database
		// name or credentials are written into the file.
		cmdOut.println("db2 connect to %1 user %2 using %3");
		cmdOut.println();

		for (int i = 0; i < testSprocs.length; i++) {

			String sprocName = testSprocs[i];
			String fileName = sprocName + ".pr2";

				// Each procedure name is echoed so the script output shows which file is running;
				// EchoDBCmds adds a second echo with the lower-cased file name.
				cmdOut.println( "echo - " + sprocName);

			if (ProgramProperties.getMiscOption("EchoDBCmds")) {
				cmdOut.println("echo " + fileName.toLowerCase() + ": create " + sprocName + "...");
			}

			cmdOut.println("");
			// -td@ makes @ the statement terminator, the same '@' that execDB2ScriptPr211 uses for
			// .pr2 files.
			cmdOut.println("db2 -td@ -s -f\""
				+ db2PerfTestsPath + '\\' + fileName + "\"");
			cmdOut.println();
		}

		// A single commit at the end covers every procedure creation, and its console output is
		// discarded.
		cmdOut.println("db2 commit >NUL:");
		cmdOut.close();

		boolean exitStts = DB2CmdRunner.execDB2CmdScriptCloneConn(dbConn, cmdOut.getScriptFilePath());
		cmdOut.delete();

		long endTime  = System.currentTimeMillis();
		AppOutput.println(SystemProperties.lineSep + "Duration: " + (endTime - startTime) + " msec");

		return exitStts;
	}

	/**
	 * Delete all rows from the test tables
	 * @return true if all rows were deleted
	 */
	private boolean deleteAllTableRows() {
		// Empties the employee table, then the department table, in chunks, so that no unit of
		// work holds more than about DMLS_PER_COMMIT rows. On failure it rolls back the current
		// chunk and returns false; chunks already committed stay deleted.
		_lg.logCall("deleteAllTableRows");

		boolean exitStts = false;

		try {

			// Ends any open unit of work before the first chunk.
			doCommit();

			// Each pass deletes ids from the current minimum up to that minimum plus
			// DMLS_PER_COMMIT. With ids 0..99999, the first pass removes 0..20000 (20001 rows) and
			// the next starts at 20001; a pass that deletes 0 rows means the table is empty.
			String cmd =
				"DELETE FROM " + empTable +
				" WHERE EmpID <= ((SELECT MIN(EmpID) " +
				"                    FROM " + empTable + ") " +
				" + " + DMLS_PER_COMMIT + ")";

			while (true) {
				long rc = JDBCStatement.executeUpdateGetRC(dbConn, cmd);

				if (rc == 0)
					break;
				else {
					doCommit();
				}
			}

			// Departments are cleared after employees, in the same chunked way.
			cmd =
				"DELETE FROM " + deptTable +
				" WHERE DeptID <= ((SELECT MIN(DeptID) " +
				"                     FROM " + deptTable + ") " +
				" + " + DMLS_PER_COMMIT + ")";

			while (true) {
				long rc = JDBCStatement.executeUpdateGetRC(dbConn, cmd);

				if (rc == 0)
					break;
				else {
					doCommit();
				}
			}

			exitStts = true;

		} catch (AppException ae) {
			new AppException(ae,
				"delete all table rows failed").handleExc();

			dbConn.rollback();
		}

		return exitStts;
	}

	private void doCommit() {
		// Every commit in this class goes through this method, so COMMIT_DISABLED switches them
		// all off in one place; with DEBUG_COMMITS on, every 100th commit is printed.
		if (COMMIT_DISABLED) {
			if (DEBUG_COMMITS)
				System.out.println("commit disabled");
		} else {
			dbConn.commit();

			if (DEBUG_COMMITS) {
				commitCnt++;
				if	(commitCnt % 100 == 0)
					System.out.println("commit: " + commitCnt);
			}
		}
	}

	private boolean doLoadTestTablesInOneSP() {
		// Loads each table with one procedure call instead of one call per row. The timing covers
		// only the two calls and their commits, not the delete. If deleteAllTableRows fails,
		// nothing is loaded and false is returned.
		_lg.logCall("doLoadTestTablesInOneSP");

		AppOutput.println(_lg.lineSep + "Load method: sqlpl_onesp");

		boolean exitStts = false;
		JDBCCallStatement cs;

		long dmlsPerCommit = DMLS_PER_COMMIT;
		long startDeptId = 1;
		long deptsToLoad = MAX_DEPTS;
		long startEmpId = 1;
		long empsToLoad = MAX_EMPS;

		try {
			if (deleteAllTableRows()) {

				long startTime  = System.currentTimeMillis();

				AppOutput.println(_lg.lineSep + "*Load the PT1_DEPT Table...");

				cs = new JDBCCallStatement(dbConn, "{CALL PT1_DEPT_InsertN_stat(?, ?, ?)}");
				cs.setLong(1, startDeptId);
				cs.setLong(2, deptsToLoad);
				cs.setLong(3, dmlsPerCommit);
				cs.execUpdateGetRC();
				cs.close();

				doCommit();

				AppOutput.println(_lg.lineSep + "*Load the PT1_EMP Table...");

				// The employee call gets the same start id, count and commit interval, plus
				// deptsToLoad as its third argument.
				cs = new JDBCCallStatement(dbConn, "{CALL PT1_Emp_InsertN_stat(?, ?, ?, ?)}");
				cs.setLong(1, startEmpId);
				cs.setLong(2, empsToLoad);
				cs.setLong(3, deptsToLoad);
				cs.setLong(4, dmlsPerCommit);
				cs.execUpdateGetRC();
				cs.close();

				// A commit follows each call, so each table's load ends its own unit of work.
				doCommit();

				long endTime  = System.currentTimeMillis();
				AppOutput.println(SystemProperties.lineSep + "Duration: " + (endTime - startTime) + " msec");

				exitStts = true;
			}

	} catch (AppException ae) {
			new AppException(ae,
				"load test tables failed").handleExc();
		}

		return exitStts;
	}

	private boolean doLoadTestTablesJdbcSqlPl(
		int     dbOpsMethod,
		String  loadOpt) {

		// Clears both tables, then inserts MAX_DEPTS departments with ids 0..19999 and MAX_EMPS
		// employees with ids 0..99999, using the statement style named by loadOpt. Timing starts
		// after the delete and covers both tables. The jdbc options apply when dbOpsMethod is
		// useJdbc and the sqlpl options when it is useSqlPl; an unknown sqlpl option throws, which
		// ends the load and returns false.
		_lg.logCall("doLoadTestTablesJdbcSqlPl", new Object[] {
			new Integer(dbOpsMethod), loadOpt});

		boolean exitStts = false;
		// ps, st and cs are declared outside the row loop, so the reusing modes create them on the
		// first row and keep them until after the loop.
		JDBCPrepStatement ps = null;
		JDBCStatement st = null;
		JDBCCallStatement cs = null;

		try {
			if (deleteAllTableRows()) {

				long startTime  = System.currentTimeMillis();
				AppOutput.println(_lg.lineSep + "*Load the " + deptTable + " Table...");

				int dynbCnt = 0;
				int prepbCnt = 0;
				int statbCnt = 0;
				int i;

				for (i = 0 ; i < MAX_DEPTS; i++) {

					long deptId = i;
					String deptName = "Dept-" + i;

					if (dbOpsMethod == DBQueryMethod.useJdbc) {

						if (loadOpt.equals("jdbc_prepn")) {

							// jdbc_prepn prepares, runs and closes a new statement for every row;
							// nulling ps stops the close after the loop from running on it again.
							ps = new JDBCPrepStatement(dbConn,
								"INSERT INTO " + deptTable +
								 "(DeptId, DeptName) " +
								"VALUES(?, ?)");

							ps.setLong(1, deptId);
							ps.setString(2, deptName);
							ps.execUpdateGetRC();
							ps.close();
							ps = null;

						} else if (loadOpt.equals("jdbc_prep")) {

							// jdbc_prep prepares once and reruns the same statement with new
							// parameters for each row.
							if (ps == null) {

								ps = new JDBCPrepStatement(dbConn,
									"INSERT INTO " + deptTable +
									 "(DeptId, DeptName) " +
									"VALUES(?, ?)");
							}

							ps.setLong(1, deptId);
							ps.setString(2, deptName);
							ps.execUpdateGetRC();

						} else if (loadOpt.equals("jdbc_dynb")) {

							if (st == null) {

								// jdbc_dynb batches INSERT text with the values concatenated in,
								// so each row is a different SQL string.
								st = new JDBCStatement(dbConn);
							}

							st.addBatch(
								"INSERT INTO " + deptTable +
								 "(DeptId, DeptName) " +
								"VALUES(" + deptId+ ", '" + deptName + "')");

							dynbCnt++;

							// The batch is sent every BATCH_SIZE rows; for example, rows 0..999 go
							// out as one batch at i = 999, and the counter is reset for the next
							// batch.
							if (dynbCnt % BATCH_SIZE == 0) {

								st.execBatchGetRCs();
								st.clearBatch();
								dynbCnt = 0;
							}

						} else if (loadOpt.equals("jdbc_prepb")) {

							if (ps == null) {

								ps = new JDBCPrepStatement(dbConn,
									"INSERT INTO " + deptTable +
									 "(DeptId, DeptName) " +
									"VALUES(?, ?)");
							}

							ps.setLong(1, deptId);
							ps.setString(2, deptName);
							// jdbc_prepb adds each parameter set to the prepared statement's batch
							// instead of executing it at once.
							ps.addBatch();
							prepbCnt++;

							if (prepbCnt % BATCH_SIZE == 0) {

								ps.execBatchGetRCs();
								ps.clearBatch();
								prepbCnt = 0;
							}
						}

					} else if (dbOpsMethod == DBQueryMethod.useSqlPl) {

						if (loadOpt.equals("sqlpl_prep")
							|| loadOpt.equals("sqlpl_dyn")
							|| loadOpt.equals("sqlpl_stat")) {

							// The text after "sqlpl_" picks the procedure; for example, sqlpl_prep
							// calls PT1_DEPT_Insert1_prep. The call is prepared on the first row
							// and reused for every later row.
							if (cs == null)
								cs = new JDBCCallStatement(dbConn,
									"{CALL PT1_DEPT_Insert1_" + loadOpt.substring("sqlpl".length() + 1) + "(?, ?)}");

							cs.setLong(1, deptId);
							cs.setString(2, deptName);
							cs.execUpdateGetRC();

						} else if (loadOpt.equals("sqlpl_statn")) {

							// In sqlpl_statn mode a new call statement is built and closed for
							// every row. It is nulled afterwards so the close after the loop skips it.
							cs = new JDBCCallStatement(dbConn,
								"{CALL PT1_DEPT_Insert1_stat(?, ?)}");

							cs.setLong(1, deptId);
							cs.setString(2, deptName);
							cs.execUpdateGetRC();
							cs.close();
							cs = null;

						} else if (loadOpt.equals("sqlpl_statb")) {

							// sqlpl_statb batches calls to the _stat procedure and sends them
							// every BATCH_SIZE rows, as the JDBC batch modes do.
							if (cs == null)
								cs = new JDBCCallStatement(dbConn,
									"{CALL PT1_DEPT_Insert1_stat(?, ?)}");

							cs.setLong(1, deptId);
							cs.setString(2, deptName);
							cs.addBatch();
							statbCnt++;

							if (statbCnt % BATCH_SIZE == 0) {
								cs.execBatchGetRCs();
								cs.clearBatch();
								statbCnt = 0;
							}

						} else {
							throw new AppException("invalid option");
						}
					}

					// Commits after every DMLS_PER_COMMIT rows, so with 20000 departments the only
					// commit in the loop is at i = 19999. Since 20000 is a multiple of BATCH_SIZE,
					// the batch flushed in that same iteration is included in that commit.
					if ((i + 1) % DMLS_PER_COMMIT == 0)
						doCommit();

					sleepBtwOps();

				} // for i

				// Sends any partial batch left when the row count is not a multiple of BATCH_SIZE;
				// with 20000 rows every counter is already 0 here.
				if (dynbCnt != 0)
					st.execBatchGetRCs();

				if (prepbCnt != 0)
					ps.execBatchGetRCs();

				if (statbCnt != 0)
					cs.execBatchGetRCs();

				// The department statements are closed here but stay non-null, so the references
				// are cleared before the employee loop.
				if (st != null)
					st.close();

				if (ps != null)
					ps.close();

				if (cs != null)
					cs.close();

				// After the loop, i equals MAX_DEPTS. A final commit is needed only for rows added
				// since the last commit in the loop; 20000 % 20000 is 0, so none is made.
				if (i % DMLS_PER_COMMIT != 0)
					doCommit();

				AppOutput.println(_lg.lineSep + "*Load the " + empTable + " Table...");

				//-------- Employee Table ---------//

				ps = null;
				// Clearing these references and counters, together with ps above, makes the
				// employee loop build its own statements instead of reusing the closed department
				// ones.
				st = null;
				cs = null;
				dynbCnt = 0;
				prepbCnt = 0;
				statbCnt = 0;

				for (i = 0 ; i < MAX_EMPS; i++) {

					long empId = i;
					String empName = "Emp-" + i;
					// Random department id in 1..19999: Math.random() * 19999 is below 19999, the
					// cast truncates it to 0..19998, and 1 is added. Each such id is inserted by
					// the department loop above; id 0 is never picked.
					long deptId = 1 + (long)(Math.random() * (MAX_DEPTS - 1));

					if (dbOpsMethod == DBQueryMethod.useJdbc) {

						if (loadOpt.equals("jdbc_prepn")) {

							ps = new JDBCPrepStatement(dbConn,
								"INSERT INTO " + empTable +
								 "(EmpId, EmpName, DeptId) " +
								"VALUES(?, ?, ?)");

							ps.setLong(1, empId);
							ps.setString(2, empName);
							ps.setLong(3, deptId);
							ps.execUpdateGetRC();
							ps.close();
							ps = null;

						} else if (loadOpt.equals("jdbc_prep")) {

							if (ps == null) {

								ps = new JDBCPrepStatement(dbConn,
									"INSERT INTO " + empTable +
									 "(EmpId, EmpName, DeptId) " +
									"VALUES(?, ?, ?)");
							}

							ps.setLong(1, empId);
							ps.setString(2, empName);
							ps.setLong(3, deptId);
							ps.execUpdateGetRC();

						} else if (loadOpt.equals("jdbc_dynb")) {

							if (st == null) {

								st = new JDBCStatement(dbConn);
							}

							st.addBatch(
								"INSERT INTO " + empTable +
								 "(EmpId, EmpName, DeptId) " +
								"VALUES(" + empId + ", '" + empName + "', " + deptId + ")");

							dynbCnt++;

							if (dynbCnt % BATCH_SIZE == 0) {

								st.execBatchGetRCs();
								st.clearBatch();
								dynbCnt = 0;
							}

						} else if (loadOpt.equals("jdbc_prepb")) {

							if (ps == null) {

								ps = new JDBCPrepStatement(dbConn,
									"INSERT INTO " + empTable +
									 "(EmpId, EmpName, DeptId) " +
									"VALUES(?, ?, ?)");
							}

							ps.setLong(1, empId);
							ps.setString(2, empName);
							ps.setLong(3, deptId);
							ps.addBatch();
							prepbCnt++;

							if (prepbCnt % BATCH_SIZE == 0) {

								ps.execBatchGetRCs();
								ps.clearBatch();
								prepbCnt = 0;
							}
						}

					} else {
						// In the employee loop, any dbOpsMethod other than useJdbc reaches these
						// SQL PL options.
						if (loadOpt.equals("sqlpl_prep")
							|| loadOpt.equals("sqlpl_dyn")
							|| loadOpt.equals("sqlpl_stat")) {

							// The employee procedures follow the same naming rule; for example,
							// sqlpl_stat calls PT1_EMP_Insert1_stat with three parameters.
							if (cs == null)
								cs = new JDBCCallStatement(dbConn,
									"{CALL PT1_EMP_Insert1_" + loadOpt.substring("sqlpl".length() + 1) + "(?, ?, ?)}");

							cs.setLong(1, empId);
							cs.setString(2, empName);
							cs.setLong(3, deptId);
							cs.execUpdateGetRC();

						} else if (loadOpt.equals("sqlpl_statn")) {

							cs = new JDBCCallStatement(dbConn,
								"{CALL PT1_EMP_Insert1_stat(?, ?, ?)}");

							cs.setLong(1, empId);
							cs.setString(2, empName);
							cs.setLong(3, deptId);
							cs.execUpdateGetRC();
							cs.close();
							cs = null;

						} else if (loadOpt.equals("sqlpl_statb")) {

							if (cs == null)
								cs = new JDBCCallStatement(dbConn,
									"{CALL PT1_EMP_Insert1_stat(?, ?, ?)}");

							cs.setLong(1, empId);
							cs.setString(2, empName);
							cs.setLong(3, deptId);
							cs.addBatch();
							statbCnt++;

							if (statbCnt % BATCH_SIZE == 0) {
								cs.execBatchGetRCs();
								cs.clearBatch();
								statbCnt = 0;
							}

						} else {
							throw new AppException("invalid option");
						}
					}

					if ((i + 1) % DMLS_PER_COMMIT == 0)
						doCommit();

					sleepBtwOps();
				}

				// With MAX_EMPS at 100000, the last commit in the loop is at i = 99999 and 100000
				// % 20000 is 0, so no extra commit is made here.
				if (i % DMLS_PER_COMMIT != 0)
					doCommit();

				// Leftover employee batches, if any, are sent here; with 100000 rows and batches
				// of 1000, none remain.
				if (dynbCnt != 0)
					st.execBatchGetRCs();

				if (prepbCnt != 0)
					ps.execBatchGetRCs();

				if (statbCnt != 0)
					cs.execBatchGetRCs();

				if (st != null)
					st.close();

				if (ps != null)
					ps.close();

				if (cs != null)
					cs.close();

				long endTime  = System.currentTimeMillis();
				AppOutput.println(SystemProperties.lineSep + "Duration: " + (endTime - startTime) + " msec");

				exitStts = true;
			}

		} catch (AppException ae) {
			new AppException(ae,
				"load test tables failed").handleExc();
		}

		return exitStts;
	}

	private boolean doQueryTestTables(int dbOpsMethod, String queryOpt) {
		// Runs QUERIED_ROWS lookups of a random employee joined to its department, using the style
		// named by queryOpt, then prints the total time. A lookup that finds no row prints the id
		// and throws, which ends the run and returns false. No rows are added, so the tables must
		// already hold employees with ids 1..99999.
		_lg.logCall("queryTestTables", new Integer(dbOpsMethod));

		boolean exitStts = false;
		JDBCPrepStatement ps = null;
		JDBCStatement st = null;
		JDBCCallStatement cs = null;
		JDBCResultSet rs;

		try {
			long startTime  =
				System.currentTimeMillis();
			AppOutput.println(_lg.lineSep + "*Query the PT1_EMP and PT1_DEPT Tables...");

			int i;

			for (i = 0; i < QUERIED_ROWS; i++) {

				// Ids fall in 1..99999, by the same truncation used for department ids in the
				// load.
				long empId = 1 + (long)(Math.random() * (MAX_EMPS - 1));

				if (dbOpsMethod == DBQueryMethod.useJdbc) {

					if (queryOpt.equals("jdbc_prepn")) {

						// jdbc_prepn prepares and closes a new statement for each lookup.
						ps = new JDBCPrepStatement(dbConn,
							"SELECT EmpID, EmpName, DeptName " +
							" FROM PT1_EMP e " +
							"  JOIN PT1_DEPT d " +
							"    ON e.DeptId = d.DeptId " +
							"WHERE e.EmpId = ?");

						ps.setLong(1, empId);

						rs = ps.execQueryGetRS();

						// Columns 2 and 3 are read and the values dropped; the result set is
						// closed before the next lookup.
						if (rs.next()) {
							rs.getString(2);
							rs.getString(3);
						} else {
							AppOutput.println(Long.toString(empId));
							throw new AppException("empty resultset");
						}

						rs.close();
						ps.close();

					} else if (queryOpt.equals("jdbc_prep")) {

						// jdbc_prep prepares once and reruns the statement with a new id.
						if (ps == null) {

							ps = new JDBCPrepStatement(dbConn,
								"SELECT EmpID, EmpName, DeptName " +
								" FROM PT1_EMP e " +
								"  JOIN PT1_DEPT d " +
								"    ON e.DeptId = d.DeptId " +
								"WHERE e.EmpId = ?");
						}

						ps.setLong(1, empId);

						rs = ps.execQueryGetRS();

						if (rs.next()) {
							rs.getString(2);
							rs.getString(3);
						} else {
							AppOutput.println(Long.toString(empId));
							throw new AppException("empty resultset");
						}

						rs.close();

					} else if (queryOpt.equals("jdbc_dyn")) {

						// jdbc_dyn builds a new statement with the id concatenated into the SQL
						// text on every lookup.
						st = new JDBCStatement(dbConn,
							"SELECT EmpID, EmpName, DeptName " +
							" FROM PT1_EMP e " +
							"  JOIN PT1_DEPT d " +
							"    ON e.DeptId = d.DeptId " +
							"WHERE e.EmpId = " + empId);

						rs = st.execQueryGetRS();

						if (rs.next()) {
							rs.getString(2);
							rs.getString(3);
						} else {
							AppOutput.println(Long.toString(empId));
							throw new AppException("empty resultset");
						}

						rs.close();
						st.close();

					} else {
						throw new AppException("invalid option");
					}

				} else {

					if (queryOpt.equals("sqlpl_prep")) {

						// sqlpl_prep reuses one call to the _prep fetch procedure, whose row comes
						// back as a result set.
						if (cs == null)
							cs = new JDBCCallStatement(dbConn,
								"{CALL PT1_EmpDept_FetchById_prep(?)}");

						cs.setLong(1, empId);
						rs = cs.execQueryGetRS();

						if (rs.next()) {
							rs.getString(2);
							rs.getString(3);
						} else {
							AppOutput.println(Long.toString(empId));
							throw new AppException("empty resultset");
						}

						rs.close();

					} else if (queryOpt.equals("sqlpl_statn")) {

						// sqlpl_statn creates and closes a new call for each lookup.
						cs = new JDBCCallStatement(dbConn,
							"{CALL PT1_EmpDept_FetchById_stat(?)}");

						cs.setLong(1, empId);
						rs = cs.execQueryGetRS();

						if (rs.next()) {
							rs.getString(2);
							rs.getString(3);
						} else {
							AppOutput.println(Long.toString(empId));
							throw new AppException("empty resultset");
						}

						rs.close();
						cs.close();

					} else if (queryOpt.equals("sqlpl_stat")
						|| queryOpt.equals("sqlpl_dyn")) {

						// The text after "sqlpl_" picks PT1_EmpDept_FetchById_stat or _dyn, and
						// that call is reused.
						if (cs == null)
							cs = new JDBCCallStatement(dbConn,
								"{CALL PT1_EmpDept_FetchById_" + queryOpt.substring("sqlpl".length() + 1) + "(?)}");

						cs.setLong(1, empId);
						rs = cs.execQueryGetRS();

						if (rs.next()) {
							rs.getString(2);
							rs.getString(3);
						} else {
							AppOutput.println(Long.toString(empId));
							throw new AppException("empty resultset");
						}

						rs.close();

					} else {
						throw new AppException("invalid option");
					}
				}

				// Commits every QRYS_PER_COMMIT lookups; 20000 is a multiple of 100, so the check
				// after the loop adds no commit.
				if ((i + 1) % QRYS_PER_COMMIT == 0)
					doCommit();

				sleepBtwOps();
			}

			if (i % QRYS_PER_COMMIT != 0)
				doCommit();

			// Statements kept across lookups are closed once, after the loop.
			if (st != null)
				st.close();

			if (ps != null)
				ps.close();

			if (cs != null)
				cs.close();

			long endTime  = System.currentTimeMillis();
			AppOutput.println(SystemProperties.lineSep + "Duration: " + (endTime - startTime) + " msec");

			exitStts = true;

		} catch (AppException ae) {
			new AppException(ae,
				"query test tables failed").handleExc();

		}
		return exitStts;
	}

	boolean dropTestSprocs() throws AppException {
		// Reads procedure names from the DB2 catalog instead of a fixed list, so every matching
		// procedure is dropped whether or not createTestSprocs names it. A failed drop is reported
		// by execDropSProc and the loop goes on; the method returns true unless the catalog query
		// itself throws.
		_lg.logCall("dropTestSprocs");

		AppOutput.println(_lg.lineSep + "*Drop test sprocs:");

			// This drops the PT1_ SQL procedures in the current schema.
			JDBCStatement st = new JDBCStatement(dbConn,
				"SELECT routinename " +
				"  FROM syscat.routines " +
				"WHERE routineschema = CURRENT SCHEMA " +
				"  AND routinetype = 'P' " +
				"  AND routinename LIKE 'PT1_%' " +
				"  AND origin = 'Q'");

			JDBCResultSet rs = st.execQueryGetRS();

			while (rs.next()) {

				String spName = rs.getString(1);

				execDropSProc(spName);
			}

			rs.close();
			st.close();

			// One commit covers all the drops.
			doCommit();

		return true;

	}

	boolean execDB2ScriptDb2(String db2ScriptName) throws AppException {
		// Runs a .db2 script from db2PerfTestsPath with ';' as the statement terminator and
		// returns the runner's status.
		_lg.logCall("execDB2ScriptDb2");

		AppOutput.println(_lg.lineSep + "- " + db2ScriptName);

		String db2ScriptPath =
			db2PerfTestsPath + "\\" + db2ScriptName + ".db2";

		return DB2CmdRunner.execDB2ScriptCloneConn(dbConn, db2ScriptPath, ';');
	}

	boolean execDB2ScriptPr211(String db2ScriptName) throws AppException {
		// .pr2 files use '@' as the terminator, because SQL PL procedure bodies contain ';'
		// between their statements.
		_lg.logCall("execDB2ScriptPr211");

		AppOutput.println(_lg.lineSep + "- " + db2ScriptName);

		String db2ScriptPath =
			db2PerfTestsPath + "\\" + db2ScriptName + ".pr2";

		return DB2CmdRunner.execDB2ScriptCloneConn(dbConn, db2ScriptPath, '@');
	}

	private boolean execDropSProc(String sproc) {
		// Drops one procedure by name and reports a failure instead of throwing it, so
		// dropTestSprocs can go on to the next name; no commit is made here.
		_lg.logCall("execDropSProc");

		boolean exitStts = false;

		AppOutput.println(_lg.lineSep + "- " + sproc);

		try {
			JDBCStatement.executeUpdateGetRC(dbConn, "DROP PROCEDURE " + sproc);
			exitStts = true;

		} catch (AppException ae) {
			new AppException(ae,
				"drop procedure failed").handleExc();

		}
		return exitStts;
	}

	private boolean generateTLReportJdbc() {
		// Client-side report: fetches each employee name and department name in the id range and
		// sums their lengths in Java. The range loop runs once per pass, over ids 1..20000, and
		// the whole pass repeats 10 times with the sum carried over. The printed total is
		// therefore ten times one pass's sum.
		_lg.logCall("generateTLReportJdbc");

		boolean exitStts = false;

		try {
			long startTime  = System.currentTimeMillis();

			AppOutput.println(_lg.lineSep + "Report method: jdbc_prep_crs");

			long totalLength = 0;

			for (int r = 0; r < 10; r++) {

				// A new statement is prepared for each of the 10 passes and closed at the end of
				// that pass.
				JDBCPrepStatement ps = new JDBCPrepStatement(dbConn,
					"SELECT EmpID, EmpName, DeptName " +
					" FROM PT1_EMP e " +
					" JOIN PT1_DEPT d " +
					"   ON e.DeptId = d.DeptId " +
					"WHERE e.EmpId >= ? " +
					"  AND e.EmpId <= ?");

				for (long empId = 1; empId <= QUERIED_ROWS; empId += TLROWS_PER_CRS) {
					ps.setLong(1, empId);
					// The upper bound is the start plus TLROWS_PER_CRS minus 1, for example 1 +
					// 20000 - 1 = 20000, so consecutive ranges do not overlap.
					ps.setLong(2, empId + TLROWS_PER_CRS - 1);
					JDBCResultSet rs = ps.execQueryGetRS();

					while (rs.next()) {
						String empName = rs.getString(2);
						String deptName = rs.getString(3);
						totalLength +=
							empName.length() + deptName.length();
					}

					rs.close();
				}

				ps.close();
			}

			AppOutput.println("Total Length: " + totalLength);

			long endTime  = System.currentTimeMillis();
			AppOutput.println(SystemProperties.lineSep + "Duration: " + (endTime - startTime) + " msec");

			exitStts = true;

		} catch (AppException ae) {
			new AppException(ae,
				"TL JDBC report failed").handleExc();

		}
		return exitStts;
	}

	private boolean generateTLReportSqlPlCrs() {
		// Uses the same ranges and 10 passes as the JDBC report, but the _crs procedure computes
		// each range's length sum on the server and returns it in parameter 3.
		_lg.logCall("generateTLReportSqlPlCrs");

		boolean exitStts = false;

		try {
			long startTime  = System.currentTimeMillis();

			AppOutput.println(_lg.lineSep + "Report method: sqlpl_stat_crs");

			long totalLength = 0;

			for (int r = 0; r < 10; r++) {

				JDBCCallStatement cs = new JDBCCallStatement(dbConn,
					"{CALL PT1_EmpDept_ComputeTLRep_crs(?, ?, ?)}");

				for (long empId = 1; empId <= QUERIED_ROWS; empId += TLROWS_PER_CRS) {
					cs.setLong(1, empId);
					cs.setLong(2, empId + TLROWS_PER_CRS - 1);
					// Parameter 3 is registered as a BIGINT output before each execute and read
					// with getLong after it.
					cs.regOutBigint(3);
					cs.execUpdateGetRC();
					totalLength += cs.getLong(3);
				}

				cs.close();
			}

			AppOutput.println("Total Length: " + totalLength);

			long endTime  = System.currentTimeMillis();
			AppOutput.println(SystemProperties.lineSep + "Duration: " + (endTime - startTime) + " msec");

			exitStts = true;

		} catch (AppException ae) {
			new AppException(ae,
				"TL SQLPL sum report failed").handleExc();

		}
		return exitStts;
	}

	private boolean generateTLReportSqlPlSum() {
		// Matches generateTLReportSqlPlCrs step for step except for the procedure called,
		// PT1_EmpDept_ComputeTLRep_sum, so the two timings differ only in that procedure.
		_lg.logCall("generateTLReportSqlPlSum");

		boolean exitStts = false;

		try {
			long startTime  = System.currentTimeMillis();

			AppOutput.println(_lg.lineSep + "Report method: sqlpl_stat_oneq");

			long totalLength = 0;

			for (int r = 0; r < 10; r++) {

				JDBCCallStatement cs = new JDBCCallStatement(dbConn,
					"{CALL PT1_EmpDept_ComputeTLRep_sum(?, ?, ?)}");

				for (long empId = 1; empId <= QUERIED_ROWS; empId += TLROWS_PER_CRS) {
					cs.setLong(1, empId);
					cs.setLong(2, empId + TLROWS_PER_CRS - 1);
					cs.regOutBigint(3);
					cs.execUpdateGetRC();
					totalLength += cs.getLong(3);
				}

				cs.close();
			}

			AppOutput.println("Total Length: " + totalLength);

			long endTime  = System.currentTimeMillis();
			AppOutput.println(SystemProperties.lineSep + "Duration: " + (endTime - startTime) + " msec");

			exitStts = true;

		} catch (AppException ae) {
			new AppException(ae,
				"TL SQLPL sum report failed").handleExc();

		}
		return exitStts;
	}

	private boolean loadTestTablesJdbc() {
		// Runs the JDBC load once per option and stops at the first failure. Each run deletes and
		// reloads the tables, so they end up holding the last run's rows. Tuning runs only when
		// every option succeeds, and its result is the return value.
		_lg.logCall("loadTestTablesJdbc");

		boolean exitStts = false;
		int i = 0;

		MiscIOUtilities.printTitle2(
			"* DB2 PerfTest#1 - Load Test Tables using JDBC Prepared SQL *");

		String[] loadOpts = new String[] {
			"jdbc_prepn",
			"jdbc_prep",
			"jdbc_prepb",
		};

		for (i = 0; i < loadOpts.length; i++) {

			String loadOpt = loadOpts[i];

			AppOutput.println(_lg.lineSep + "Load method: " + loadOpt);

			if (doLoadTestTablesJdbcSqlPl(DBQueryMethod.useJdbc, loadOpt))
				continue;
			else
				break;
		}

		// i reaches loadOpts.length only when no break occurred.
		if (i == loadOpts.length) {
			DB2DBPerfTuning dbPerfTuning = new DB2DBPerfTuning(dbConf);
			exitStts = dbPerfTuning.tuneSchemaPerf();
		}

		return exitStts;
	}

	private boolean loadTestTablesSqlPl() {
		// Same pattern for the SQL PL options, followed by the one-call load. Tuning runs even if
		// that load fails, but the method returns true only when both succeed.
		_lg.logCall("loadTestTablesSqlPl");

		boolean exitStts = false;
		int i = 0;

		MiscIOUtilities.printTitle2(
			"* DB2 PerfTest#1 - Load Test Tables using SQL PL SProcs *");

		String[] spSqlTypes = new String[] {

			"sqlpl_prep",
			"sqlpl_statn",
			"sqlpl_stat",
			"sqlpl_statb",
		};

		for (i = 0; i < spSqlTypes.length; i++) {
			String spSqlType = spSqlTypes[i];

			AppOutput.println(_lg.lineSep + "Load method: " + spSqlType);

			if (doLoadTestTablesJdbcSqlPl(DBQueryMethod.useSqlPl, spSqlType))
				continue;
			else
				break;
		}

		if (i == spSqlTypes.length) {
			boolean loadStts = doLoadTestTablesInOneSP();

			DB2DBPerfTuning dbPerfTuning = new DB2DBPerfTuning(dbConf);
			exitStts = dbPerfTuning.tuneSchemaPerf() && loadStts;
		}

		return exitStts;
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController#performOpByOptNo(int)
	 */
	public boolean performOpByOptNo(int menuOpt) {

		// Option 0 closes the connection that every other option uses. Options 1 to 8 follow the
		// order of optList, and each returns its operation's success flag.
		_lg.logCall("performOperByOptNo", new Integer(menuOpt));

		switch (menuOpt) {

			case 0: dbConn.close();				//Close menu
									return true;
									
			case 1:	return recreateTestTables();

			case 2: return refreshTestSProcs();

			case 3: return loadTestTablesJdbc();

			case 4: return loadTestTablesSqlPl();

			case 5: return reloadTestTables();

			case 6: return queryTestTablesJdbc();
			
			case 7: return queryTestTablesSqlPl();
			
			case 8: return queryGenerateTLReports();

			default: AppOutput.println("menu option not supported");
									return false;
		}
	}

	private boolean queryGenerateTLReports() {
		_lg.logCall("queryGenerateRTReports");

		boolean exitStts = false;

		AppOutput.println(
			_lg.lineSep + "* Generate DB Report using Various Methods *");

		// The three reports run in sequence, and this method returns true only if each one does.
		exitStts = generateTLReportJdbc();
		// Each report call sits before the &&, so all three reports run even after one has failed.
		exitStts = generateTLReportSqlPlCrs() && exitStts;
		exitStts = generateTLReportSqlPlSum() && exitStts;

		return exitStts;
	}

	private boolean queryTestTablesJdbc() {
		// Runs the lookup test once per listed JDBC option and stops at the first failure; true
		// only when every run succeeds. jdbc_dyn, which doQueryTestTables also accepts, is not in
		// the list.
		_lg.logCall("queryTestTablesJdbc");

		boolean exitStts = false;

		MiscIOUtilities.printTitle2(
			"* DB2 PerfTest#1 - Query Test Tables using JDBC Prepared SQL *");

		String[] jdbcTypes = new String[] {
			"jdbc_prepn",
			"jdbc_prep",
		};

		int i = 0;
		for (i = 0; i < jdbcTypes.length; i++) {
			String jdbcType = jdbcTypes[i];

			AppOutput.println(_lg.lineSep + "Query method: " + jdbcType);

			if (doQueryTestTables(DBQueryMethod.useJdbc, jdbcType))
				continue;
			else
				break;
		}

		if (i == jdbcTypes.length)
			exitStts = true;
		return exitStts;
	}

	private boolean queryTestTablesSqlPl() {
		// Same pattern for the SQL PL options; sqlpl_dyn, which doQueryTestTables also accepts, is
		// not run.
		_lg.logCall("queryTestTablesSqlPl");

		boolean exitStts = false;

		MiscIOUtilities.printTitle2(
			"* DB2 PerfTest#1 - Query Test Tables using SQL PL SProcs *");

		String[] spSqlTypes = new String[] {
			"sqlpl_prep",
			"sqlpl_statn",
			"sqlpl_stat",
		};

		int i = 0;
		for (i = 0; i < spSqlTypes.length; i++) {
			String spSqlType = spSqlTypes[i];

			AppOutput.println(_lg.lineSep + "Query method: " + spSqlType);

			if (doQueryTestTables(DBQueryMethod.useSqlPl, spSqlType))
				continue;
			else
				break;
		}

		if (i == spSqlTypes.length)
			exitStts = true;
		return exitStts;
	}

	private boolean recreateTestTables() {
		// Prompts for an index option, defaulting to all. +ix only creates indexes and -ix only
		// drops them. Any other answer drops the test procedures, drops the tables if PT1_DEPT
		// exists, and creates the tables; only all also creates the indexes, so tb leaves the
		// tables without them.
		_lg.logCall("recreateTestTables");

		boolean exitStts = false;

		try {
			MiscIOUtilities.printTitle2(
				"* DB2 PerfTest#1 - Recreate Test Tables *");

			String indexOpt = AppOutput.readAfterPrompt(
				"Indexes option (all, tb, +ix, -ix)", "all").toLowerCase();

			long startTime  = System.currentTimeMillis();

			if (indexOpt.equals("+ix")) {

				execDB2ScriptDb2("CreateTTIndexes");

			} else if (indexOpt.equals("-ix")) {

				execDB2ScriptDb2("DropTTIndexes");

			} else {
				dropTestSprocs();

				// The catalog check skips DropTestTables when there is nothing to drop; only
				// PT1_DEPT is checked.
				boolean tableExists =
					(JDBCStatement.executeQueryGetLong(dbConn,
						"SELECT COUNT(*) FROM syscat.tables WHERE tabschema = CURRENT SCHEMA " +
						"  AND tabname = 'PT1_DEPT' " +
						"  AND type = 'T'") > 0);

				if (tableExists)
					execDB2ScriptDb2("DropTestTables");

				// The timer restarts here, so the reported duration covers creation only, not the
				// drops.
				startTime  = System.currentTimeMillis();

				execDB2ScriptDb2("CreateTestTables");

				if (indexOpt.equals("all"))
					execDB2ScriptDb2("CreateTTIndexes");
			}

			long endTime  = System.currentTimeMillis();
			AppOutput.println(SystemProperties.lineSep + "Duration: " + (endTime - startTime) + " msec");

			exitStts = true;

		} catch (AppException ae) {
			new AppException(ae,
				"recreate test schema failed").handleExc();
		}
		return exitStts;
	}

	private boolean refreshTestSProcs() {
		// Updates schema statistics first, then drops and recreates the procedures; the && skips
		// creation when the drop step returns false.
		_lg.logCall("refreshTestSProcs");

		boolean exitStts = false;

		try {
			MiscIOUtilities.printTitle2(
				"* DB2 PerfTest#1 - Refresh Test Stored Procs *");

			DB2DBPerfTuning dbPerfTuning = new DB2DBPerfTuning(dbConf);

			dbPerfTuning.updateSchemaStats();

			exitStts = dropTestSprocs() && createTestSprocs();

		} catch (AppException ae) {
			new AppException(ae,
				"refresh test sprocs failed").handleExc();
		}
		return exitStts;
	}

	private boolean reloadTestTables() {
		// Resets the tables to the one-call load used by the lookup and report options, then
		// tunes, with each step running only if the one before it succeeded.
		// doLoadTestTablesInOneSP deletes all rows again itself.
		_lg.logCall("reloadTestTables");

		boolean exitStts = false;

		MiscIOUtilities.printTitle2(
			"* DB2 PerfTest#1 - Reload Test Tables for Query/Report Tests *");

		if (deleteAllTableRows()) {
			if (doLoadTestTablesInOneSP()) {
				DB2DBPerfTuning dbPerfTuning = new DB2DBPerfTuning(dbConf);

				if (dbPerfTuning.tuneSchemaPerf()) {
					exitStts = true;
				}
			}
		}

		return exitStts;
	}

	private boolean setTablesNotLogged() {
		// In DB2, ACTIVATE NOT LOGGED INITIALLY WITH EMPTY TABLE removes all rows of the table,
		// and changes to it in the rest of that unit of work are not logged. A failure on PT1_Dept
		// skips PT1_Emp.
		_lg.logCall("setTablesNotLogged");

		boolean exitStts = false;

		try {
			AppOutput.println(_lg.lineSep + "*Set tables not logged");

			AppOutput.println(_lg.lineSep + "- PT1_Dept");

			JDBCStatement.executeUpdateGetRC(dbConn,
				"ALTER TABLE PT1_Dept " +
				" ACTIVATE NOT LOGGED INITIALLY WITH EMPTY TABLE");

			AppOutput.println(_lg.lineSep + "- PT1_Emp");

			JDBCStatement.executeUpdateGetRC(dbConn,
				"ALTER TABLE PT1_Emp " +
				" ACTIVATE NOT LOGGED INITIALLY WITH EMPTY TABLE");

			exitStts = true;

		} catch (AppException ae) {
			new AppException(ae,
				"set tables not logged failed").handleExc();

		}
		return exitStts;
	}
	
	
}
