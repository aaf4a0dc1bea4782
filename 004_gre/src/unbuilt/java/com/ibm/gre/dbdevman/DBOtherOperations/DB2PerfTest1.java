/*
 * Runs an interactive DB2 benchmark that compares loading, querying and reporting on a department
 * table and an employee table, using JDBC statements versus SQL PL stored procedures.
 * performMenuOp sends a menu choice to one test, and all SQL here runs on the one connection
 * opened in the constructor. Each test prints its elapsed time in milliseconds. Tables, indexes
 * and procedures come from .db2 and .pr2 script files under db2PerfTestsPath, so
 * recreateTestTables and refreshTestSProcs must run before the load tests, and the query and
 * report tests need rows from a load or from reloadTestTables. Most failures are wrapped in
 * AppException, reported through handleExc and turned into a false result.
 */
package com.ibm.gre.dbdevman.DBOtherOperations;

import com.ibm.gre.dbdevman.DBAdminOperations.DB2DBPerfTuning;
import com.ibm.gre.dbdevman.DBDMStartPoints.DBDMStartInfo;
import com.ibm.gre.dbdevman.DBDMStartPoints.MDBMenuController;
import com.ibm.gre.dbdevman.DatabaseUtilities.DB2Connection;
import com.ibm.gre.dbdevman.DatabaseUtilities.MDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.MDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.SQLCallStatement;
import com.ibm.gre.dbdevman.DatabaseUtilities.SQLPrepStatement;
import com.ibm.gre.dbdevman.DatabaseUtilities.SQLResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.SQLStatement;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.SystemProperties;
import com.ibm.gre.dbdevman.SystemUtilities.DB2CmdRunner;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

/** DB2 PerfTest#1 - JDBC vs. SQL PL loads, queries and reports.
 */
public class DB2PerfTest1 extends MDBMenuController {
	/**
	 * Unit multiplier for the sizes below, so 20 * K is 20480 and 100 * K is 102400.
	 */
	static final int K = 1024;

	/**
	 * Number of departments the per-row loads insert, with ids 0 through 20479; employees get
	 * department ids drawn from 1 through 20479.
	 */
	static final int MAX_DEPTS = 20 * K;
	/**
	 * Number of employees the per-row loads insert, with ids 0 through 102399; lookups pick random
	 * ids from 1 through 102399.
	 */
	static final int MAX_EMPS = 100 * K;		// 100K
	/**
	 * Serves three roles: the number of random lookups per query run, the id width each delete
	 * pass in deleteAllTableRows removes, and the maxEmpDeptId argument of the one-procedure
	 * employee load.
	 */
	static final int QUERIED_ROWS = 20 * K;		// 20K
	/**
	 * Loads commit after every 20480th row; since this is a multiple of BATCH_SIZE, each commit in
	 * a batch mode comes right after a batch has been run in the same iteration.
	 */
	static final int DMLS_PER_COMMIT = 20 * K;
	/**
	 * Query runs commit after every 100 lookups; 20480 lookups leave 80 past the last multiple of
	 * 100, so the trailing commit after the loop runs.
	 */
	static final int QRYS_PER_COMMIT = 100;	
	/**
	 * Width of the id range each report call covers; at 20480 the report loops make exactly one
	 * call per pass, for ids 1 through 20480.
	 */
	static final int TLROWS_PER_CRS = 20 * K;
	/**
	 * Rows queued before a batch is run and cleared in the batched load modes; 20480 and 102400
	 * both divide by 1024, so no partial batch remains with these sizes.
	 */
	static final int BATCH_SIZE = K;
	static final int SLEEP_BTW_OPS = 0;			// in msec
	static final boolean TEST_DYN_SQL = false;
	static final boolean DEBUG_COMMITS = false;
	static final boolean COMMIT_DISABLED = false;
	static final boolean USE_TEMP_TABLES = false;
	boolean tempTablesCreated = false;
	private static AppLogger lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBOtherOperations.DB2PerfTest1");

	/**
	 * Integer selectors passed as dbOpsMethod to choose between the JDBC branch and the
	 * stored-procedure branch of the load and query routines.
	 */
	private static class DBQueryMethod {
		static final int useJdbc = 1;
		static final int useSqlPl = 2;
	}

	/**
	 * The one connection used by every statement, commit, rollback and script run in this class;
	 * menu option 0 closes it.
	 */
	private MDBConnection dbConn;

	/**
	 * Table names used by the per-row loads and deleteAllTableRows; the query, report and
	 * one-procedure load SQL write the table names out directly, so changing these fields does not
	 * reach those statements.
	 */
	String deptTable = "PT1_DEPT";
	String empTable = "PT1_EMP";
	
	/**
	 * Windows-style directory of the .db2 and .pr2 scripts that execDB2ScriptDb2,
	 * execDB2ScriptPr211 and createTestSprocs run, built from the code directory that
	 * DBDMStartInfo reports.
	 */
	private final String db2PerfTestsPath = DBDMStartInfo.getIRMDBCodeDirPath() + "\\dbdevmanx\\MiscDB2Scripts\\DB2PerfTest1";

	/** Constructs the DB2PerfTest1 program.
	 * @param dbConf configuration of target DB
	 */
	public DB2PerfTest1(MDBConfiguration dbConf) {
		super(dbConf);
		lg.logCall("DB2PerfTest1%", dbConf);

		try {
			// Opens the connection that every operation shares, then fills the inherited menu
			// title and option labels.
			this.dbConn = new DB2Connection(dbConf, "RM");
			this.MenuOpsTitle = "PerfTest1: JDBC vs. SQL PL Queries";
			this.optList = new String[] {
				/*  0 */  "Recreate Test Tables",
				/*  1 */  "Refresh Test Stored Procs",
				/*  2 */  "Load Tables using JDBC Prep Statements",
				/*  3 */  "Load Tables using SQL PL Stored Procs",
				/*  4 */  "Reload Tables for Query/Report Tests",
				/*  5 */  "Query Tables using JDBC Prep Statements",
				/*  6 */  "Query Tables using SQL PL Stored Procs",
				/*  7 */  "Generate DB Reports using Various Methods"
			};
				
		} catch (AppException ae) {
			// A failed connection is reported here instead of being rethrown, so construction
			// still completes.
			new AppException(ae, "DB2PerfTest1 constructor failed").handleExc();
		}
	}

	/**
	 * Maps a menu number to one test and returns its success flag: 0 closes the shared connection
	 * and returns true, 1 through 8 each call one operation, and any other number prints a notice
	 * and returns false.
	 */
	protected boolean performMenuOp(int menuOpt) {
		lg.logCall("performMenuOp", new Integer(menuOpt));

		switch (menuOpt) {
			case  0: 
				dbConn.close();
				return true;

			case  1: 	return recreateTestTables();
			case  2: 	return refreshTestSProcs();
			case  3:		return loadTestTablesJdbc();
			case  4:		return loadTestTablesSqlPl();
			case  5:		return reloadTestTables();
			case  6: 	return queryTestTablesJdbc();
			case  7: 	return queryTestTablesSqlPl();
			case  8: 	return queryGenerateTLReports();
			default:
				AppOutput.println("menu option not supported");
				return false;
		}
	}

	/**		run db2 scripts to drop and (re)create the test tables and indexes
	 */
	private boolean recreateTestTables() {
		// Rebuilds schema objects from script files according to the index option typed at the
		// prompt, then prints how long the script work took.
		lg.logCall("recreateTestTables");
		boolean exitStts = false;

		try {
			MiscIOUtilities.printTitle2("* DB2 PerfTest#1 - Recreate Test Tables *");
			// '+ix' only creates the indexes and '-ix' only drops them. Any other answer rebuilds
			// everything: it drops the PT1_ procedures and the tables, creates the tables, and
			// adds the indexes only when the answer is 'all', so 'tb' gives tables without
			// indexes.
			String indexOpt = AppOutput.readAfterPrompt("Indexes option (all, tb, +ix, -ix)", "all").toLowerCase();
			long startTime = System.currentTimeMillis();
				
			if (indexOpt.equals("+ix")) {
				execDB2ScriptDb2("CreateTTIndexes");
			} else if (indexOpt.equals("-ix")) {
				execDB2ScriptDb2("DropTTIndexes");
			} else {
				// drop previous schema objects
				dropTestSprocs();
				// Tables are dropped only if PT1_DEPT exists as a base table in the current
				// schema, so a first run on an empty schema skips DropTestTables; only this one
				// table is checked.
				if (SQLStatement.execSimpleSelectCnt(this.dbConn,
					"SELECT COUNT(*) FROM syscat.tables" + 
					" WHERE tabschema = CURRENT SCHEMA" +
					"   AND tabname = 'PT1_DEPT'" +
					"   AND type = 'T'") > 0) {

					execDB2ScriptDb2("DropTestTables");
				}

				// create Test tables and indexes
				startTime = System.currentTimeMillis();
				// startTime was reset just above, so for a full rebuild the printed duration
				// covers only table and index creation, not the drops.
				execDB2ScriptDb2("CreateTestTables");
				if (indexOpt.equals("all")) {
					execDB2ScriptDb2("CreateTTIndexes");	
				}
			}

			long endTime = System.currentTimeMillis();
			AppOutput.println(SystemProperties.lineSep + "Duration: " + (endTime - startTime) + " msec");
			exitStts = true;
		} catch (AppException ae) {
			new AppException(ae, "recreate test schema failed").handleExc();
		}

		return exitStts;
	}

	/**
	 * Refreshes schema statistics, then drops and recreates the test procedures; it returns true
	 * only when both steps report success, and creation is skipped if the drop step returns false.
	 */
	private boolean refreshTestSProcs() {
		lg.logCall("refreshTestSProcs");
		boolean exitStts = false;

		try {
			MiscIOUtilities.printTitle2("* DB2 PerfTest#1 - Refresh Test Stored Procs *");

			// update the statistics for the test schema
			new DB2DBPerfTuning(this.dbConf).updateSchemaStats();

			exitStts = 
				// drop previous sprocs
				dropTestSprocs() && 
					
				// create the test sprocs
				createTestSprocs();
		} catch (AppException ae) {
			new AppException(ae, "refresh test sprocs failed").handleExc();
		}
		return exitStts;
	}

	/**
	 * Writes a temporary Windows cmd script that connects using its first three arguments %1, %2
	 * and %3, runs each procedure source file through the DB2 command line and commits. It then
	 * hands the script to DB2CmdRunner with the shared connection and returns the runner's result.
	 */
	boolean createTestSprocs() throws AppException {
		AppOutput.println(lg.lineSep + "*Create test sprocs:");

		long startTime = System.currentTimeMillis();

		// Each procedure name is also its .pr2 file name under db2PerfTestsPath, and the files run
		// in this order.
		String[] testSprocs = { 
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
					"PT1_EmpDept_ComputeTLRep_crs"
		};

		ScriptWriter cmdOut = new ScriptWriter("cmd");
		cmdOut.println("@echo off");
		cmdOut.println();
		cmdOut.println("db2 connect to %1 user %2 using %3");
		cmdOut.println();

		for (int i = 0; i < testSprocs.length; i++) {
			String sprocName = testSprocs[i];
			String fileName = sprocName + ".pr2";
			cmdOut.println("echo - " + sprocName);
			// With the EchoDBCmds option on, the script also echoes which file each procedure is
			// created from.
			if (ProgramProperties.getMiscOption("EchoDBCmds")) cmdOut.println("echo " + fileName.toLowerCase() + ": create " + sprocName + "...");
			cmdOut.println("");
			// -td@ makes @ the statement terminator expected in the .pr2 files, -s stops a file at
			// its first failing command, and the quotes keep a path with spaces intact.
			cmdOut.println(
				"db2 -td@ -s -f\"" + this.db2PerfTestsPath + '\\' + fileName + "\"");
			cmdOut.println();
		}

		// One commit after all files, with its output sent to NUL:.
		cmdOut.println("db2 commit >NUL:");
		cmdOut.close();

		boolean exitStts = DB2CmdRunner.execDB2CmdScriptOnDBConn(this.dbConn, cmdOut.getScriptFilePath());
		// The script file is removed once the run returns.
		cmdOut.delete();

		long endTime = System.currentTimeMillis();
		AppOutput.println(SystemProperties.lineSep + "Duration: " + (endTime - startTime) + " msec");
		return exitStts;
	}

	/**
	 * Finds every SQL-bodied procedure in the current schema that matches 'PT1_%', drops each one
	 * and commits. A drop that fails is reported by execDropSProc and the loop goes on, and the
	 * method returns true whenever the catalog query itself succeeds.
	 */
	boolean dropTestSprocs() throws AppException {
		AppOutput.println(lg.lineSep + "*Drop test sprocs:");

		// This drops the PT1_ SQL procedures in the current schema.
		SQLStatement st = new SQLStatement(dbConn,
				"SELECT routinename" +
				"   FROM syscat.routines" +
				" WHERE routineschema = CURRENT SCHEMA" +
				"   AND routinetype = 'P'" +		// sproc
				"   AND routinename LIKE 'PT1_%'" +
				"   AND origin = 'Q'");					// Q = SQL-bodied
		SQLResultSet rs = st.execQuery();
		while (rs.next()) {
			execDropSProc(rs.getString(1));
		}
		rs.close();
		st.close();
		doCommit();
		return true;
	}


	/** loads DB2 PerfTest1 tables using JDBC prepared SQL of several types
	 *
	 */
	private boolean loadTestTablesJdbc() {
		// Runs the three JDBC load methods in order and stops at the first failure. The index i
		// equals loadOpts.length after the loop only when no run broke out, and only then is the
		// schema tuned, with the tuning result becoming the return value.
		lg.logCall("loadTestTablesJdbc");
		boolean exitStts = false;
		int i = 0;

		MiscIOUtilities.printTitle2("* DB2 PerfTest#1 - Load Test Tables using JDBC Prepared SQL *");
		// 'jdbc_prepn' prepares a new statement for every row, 'jdbc_prep' reuses one prepared
		// statement, and 'jdbc_prepb' reuses it with batches of BATCH_SIZE rows.
		String[] loadOpts = {
			"jdbc_prepn",
			"jdbc_prep",
			"jdbc_prepb"
		};

		for (i = 0; i < loadOpts.length; i++) {
			String loadOpt = loadOpts[i];
			AppOutput.println(lg.lineSep + "Load method: " + loadOpt);
			if (!doLoadTestTablesJdbcSqlPl(DBQueryMethod.useJdbc, loadOpt)) break;
		}

		if (i == loadOpts.length) {
			exitStts = new DB2DBPerfTuning(this.dbConf).tuneSchemaPerf();
		}

		return exitStts;
	}

	/** loads DB2 PerfTest1 tables using SQL PL procedures of several types
	 *
	 */
	private boolean loadTestTablesSqlPl() {
		// Same pattern for the four procedure-based load methods; once all four succeed it also
		// runs the one-procedure load and the schema tuning, and it returns true after those calls
		// have been made.
		lg.logCall("loadTestTablesSqlPl");
		boolean exitStts = false; 
		int i = 0;

		MiscIOUtilities.printTitle2("* DB2 PerfTest#1 - Load Test Tables using SQL PL SProcs *");
		// 'sqlpl_prep' and 'sqlpl_stat' reuse one CALL to the _prep or _stat insert procedure,
		// 'sqlpl_statn' builds a new CALL for every row, and 'sqlpl_statb' batches calls to the
		// _stat procedure.
		String[] spSqlTypes = {
			"sqlpl_prep",
			"sqlpl_statn",
			"sqlpl_stat",
			"sqlpl_statb"
		};

		for (i = 0; i < spSqlTypes.length; i++) {
			String spSqlType = spSqlTypes[i];
			AppOutput.println(lg.lineSep + "Load method: " + spSqlType);
			if (!doLoadTestTablesJdbcSqlPl(DBQueryMethod.useSqlPl, spSqlType)) break;
		}

		if (i == spSqlTypes.length) {
			doLoadTestTablesInOneSP();		// special option of loading in one sp
			new DB2DBPerfTuning(this.dbConf).tuneSchemaPerf();
			exitStts = true;
		}

		return exitStts;
	}

	/** loads DB2 PerfTest1 tables using either JDBC or SQL PL Procs with one insert/reference method corresponding to the loadOpt provided
	 * @param dbOpsMethod	DBQueryMethod.useJdbc or DBQueryMethod.useSqlPl
	 * @param loadOpt "jdbc_prep" for JDBC prepared statement or "sqlpl_stat" for SQL PL static SQL procedure
	 *
	 */
	private boolean doLoadTestTablesJdbcSqlPl(int dbOpsMethod, String loadOpt) {
		// Empties both tables, loads MAX_DEPTS departments and then MAX_EMPS employees, keeping
		// the statement objects below across iterations for the reuse and batch modes.
		lg.logCall("doLoadTestTablesJdbcSqlPl", new Object[] { new Integer(dbOpsMethod), loadOpt });
		boolean exitStts = false; 

		SQLPrepStatement ps = null;
		SQLStatement st = null;
		SQLCallStatement cs = null;

		// Rows queued in the current batch that has not yet run, one counter per batch mode; a
		// nonzero count after a loop means a partial batch is still waiting.
		int dynbCnt = 0;
		int prepbCnt = 0;
		int statbCnt = 0;

		try {

			// Nothing is loaded, and false is returned, if the delete step fails.
			if (deleteAllTableRows()) {

				//////////////////////////////////////////////////////////
				//	Dept Table
				//////////////////////////////////////////////////////////
				long startTime = System.currentTimeMillis();
				AppOutput.println(lg.lineSep + "*Load the " + this.deptTable + " Table...");

				int i = 0;
				for (; i < MAX_DEPTS; i++) {
					// Departments get ids 0 through MAX_DEPTS - 1, each named 'Dept-' plus its id,
					// so id 7 is 'Dept-7'.
					long deptId = i;
					String deptName = "Dept-" + i;

					if (dbOpsMethod == DBQueryMethod.useJdbc) {
						if (loadOpt.equals("jdbc_prepn"))  {
							ps = new SQLPrepStatement(
								dbConn, "INSERT INTO " + deptTable + "(DeptId, DeptName) " +
								"VALUES(?, ?)");
							ps.setLong(1, deptId);
							ps.setString(2, deptName);
							ps.execUpdate();
							// Closing and nulling after each row makes the next row prepare again
							// and keeps the cleanup after the loop from closing this statement a
							// second time.
							ps.close(); ps = null;
						} else if (loadOpt.equals("jdbc_prep"))  {
							// Prepared only on the first row and reused for every later row of
							// this table.
							if (ps == null) {
								ps = new SQLPrepStatement(
									dbConn, "INSERT INTO " + deptTable + "(DeptId, DeptName) " +
									"VALUES(?, ?)");
							}
							ps.setLong(1, deptId);
							ps.setString(2, deptName);
							ps.execUpdate();
						} else if (loadOpt.equals("jdbc_dynb")) {
							if (st == null) {
								st = new SQLStatement(dbConn);
							}
							// Values are joined into the SQL text, so each batched statement is a
							// distinct dynamic INSERT.
							st.addBatch("INSERT INTO " + deptTable + "(DeptId, DeptName) " +
								          "VALUES(" + deptId + ", '" + deptName + "')");
							dynbCnt++;
							// Every BATCH_SIZE rows the queued inserts run together and the batch
							// is cleared, for example after rows 0 through 1023.
							if (dynbCnt % BATCH_SIZE == 0) {
								st.execBatch();
								st.clearBatch();
								dynbCnt = 0;
							}
						} else if (loadOpt.equals("jdbc_prepb")) {
							if (ps == null) {
								ps = new SQLPrepStatement(
									dbConn, "INSERT INTO " + deptTable + "(DeptId, DeptName) " +
									"VALUES(?, ?)");
							}
							ps.setLong(1, deptId);
							ps.setString(2, deptName);
							ps.addBatch();
							prepbCnt++;
							if (prepbCnt % BATCH_SIZE == 0) {
								ps.execBatch();
								ps.clearBatch();
								prepbCnt = 0;
							}
						}
					} else if (dbOpsMethod == DBQueryMethod.useSqlPl) {
						if (loadOpt.equals("sqlpl_prep")
							 || loadOpt.equals("sqlpl_dyn")
							 || loadOpt.equals("sqlpl_stat")) {
							if (cs == null) {
								cs = new SQLCallStatement(dbConn,
									"CALL PT1_DEPT_Insert1_" + loadOpt.substring("sqlpl".length() + 1) +
									"(?, ?)");
							}
							cs.setLong(1, deptId);
							cs.setString(2, deptName);
							cs.execUpdate();
						} else if (loadOpt.equals("sqlpl_statn"))  {
							cs = new SQLCallStatement(dbConn, "CALL PT1_DEPT_Insert1_stat(?, ?)");
							cs.setLong(1, deptId);
							cs.setString(2, deptName);
							cs.execUpdate();
							cs.close(); cs = null;
						} else if (loadOpt.equals("sqlpl_statb")) {
							if (cs == null) {
								cs = new SQLCallStatement(dbConn, "CALL PT1_DEPT_Insert1_stat(?, ?)");
							}
							cs.setLong(1, deptId);
							cs.setString(2, deptName);
							cs.addBatch();
							statbCnt++;
							if (statbCnt % BATCH_SIZE == 0) {
								cs.execBatch();
								cs.clearBatch();
								statbCnt = 0;
							}
						} else {
							// An unknown procedure option aborts the load through the catch block
							// below.
							throw new AppException("invalid option");
						}
					}

					// Commits after each DMLS_PER_COMMIT rows; for departments this happens once,
					// when i + 1 is 20480, the last row.
					if ((i + 1) % DMLS_PER_COMMIT == 0) {
						doCommit();
					}
					sleepBtwOps();
				}

				////////////////////////////////////////////////////////
				// do last partial batch operations
				if (dynbCnt != 0) st.execBatch();
				if (prepbCnt != 0) ps.execBatch();
				if (statbCnt != 0) cs.execBatch();
				if (st != null) st.close();
				if (ps != null) ps.close();
				if (cs != null) cs.close();

				// commit last updates
				if (i % DMLS_PER_COMMIT != 0) doCommit();

				//////////////////////////////////////////////////////////
				//	Employee Table
				//////////////////////////////////////////////////////////

				AppOutput.println(lg.lineSep + "*Load the " + this.empTable + " Table...");

				// reset things for Emp table DMLs
				ps = null;
				// The statements are reset so that the employee loop prepares its own INSERT
				// instead of reusing the department one.
				st = null;
				cs = null;
				dynbCnt = 0;
				prepbCnt = 0;
				statbCnt = 0;

				for (i = 0; i < MAX_EMPS; i++) {
					long empId = i;
					String empName = "Emp-" + i;
					// Random department id from 1 through MAX_DEPTS - 1: Math.random() is below 1,
					// so the product stays under 20479, and the cast plus 1 gives 1 to 20479.
					long deptId = 1 + (long)(Math.random() * (MAX_DEPTS - 1));

					if (dbOpsMethod == DBQueryMethod.useJdbc) {
						if (loadOpt.equals("jdbc_prepn"))  {
							ps = new SQLPrepStatement(
								dbConn, "INSERT INTO " + empTable + "(EmpId, EmpName, DeptId) " +
								"VALUES(?, ?, ?)");
							ps.setLong(1, empId);
							ps.setString(2, empName);
							ps.setLong(3, deptId);
							ps.execUpdate();
							ps.close(); ps = null;
						} else if (loadOpt.equals("jdbc_prep"))  {
							if (ps == null) {
								ps = new SQLPrepStatement(
									dbConn, "INSERT INTO " + empTable + "(EmpId, EmpName, DeptId) " +
									"VALUES(?, ?, ?)");
							}
							ps.setLong(1, empId);
							ps.setString(2, empName);
							ps.setLong(3, deptId);
							ps.execUpdate();
						} else if (loadOpt.equals("jdbc_dynb")) {
							if (st == null) {
								st = new SQLStatement(dbConn);
							}
							st.addBatch("INSERT INTO " + empTable + "(EmpId, EmpName, DeptId) " +
								          "VALUES(" + empId + ", '" + empName + "', " + deptId + ")");
							dynbCnt++;
							if (dynbCnt % BATCH_SIZE == 0) {
								st.execBatch();
								st.clearBatch();
								dynbCnt = 0;
							}
						} else if (loadOpt.equals("jdbc_prepb")) {
							if (ps == null) {
								ps = new SQLPrepStatement(
									dbConn, "INSERT INTO " + empTable + "(EmpId, EmpName, DeptId) " +
									"VALUES(?, ?, ?)");
							}
							ps.setLong(1, empId);
							ps.setString(2, empName);
							ps.setLong(3, deptId);
							ps.addBatch();
							prepbCnt++;
							if (prepbCnt % BATCH_SIZE == 0) {
								ps.execBatch();
								ps.clearBatch();
								prepbCnt = 0;
							}
						}
					} else { /* DBQueryMethod.useSqlPl */
						if (loadOpt.equals("sqlpl_prep")
							 || loadOpt.equals("sqlpl_dyn")
							 || loadOpt.equals("sqlpl_stat")) {
							if (cs == null) {
								cs = new SQLCallStatement(dbConn,
									"CALL PT1_EMP_Insert1_" + loadOpt.substring("sqlpl".length() + 1) +
									"(?, ?, ?)");
							}
							cs.setLong(1, empId);
							cs.setString(2, empName);
							cs.setLong(3, deptId);
							cs.execUpdate();
						} else if (loadOpt.equals("sqlpl_statn"))  {
							cs = new SQLCallStatement(dbConn, "CALL PT1_EMP_Insert1_stat(?, ?, ?)");
							cs.setLong(1, empId);
							cs.setString(2, empName);
							cs.setLong(3, deptId);
							cs.execUpdate();
							cs.close(); cs = null;
						} else if (loadOpt.equals("sqlpl_statb")) {
							if (cs == null) {
								cs = new SQLCallStatement(dbConn, "CALL PT1_EMP_Insert1_stat(?, ?, ?)");
							}
							cs.setLong(1, empId);
							cs.setString(2, empName);
							cs.setLong(3, deptId);
							cs.addBatch();
							statbCnt++;
							if (statbCnt % BATCH_SIZE == 0) {
								cs.execBatch();
								cs.clearBatch();
								statbCnt = 0;
							}
						} else {
							throw new AppException("invalid option");
						}
					}

					// With 102400 employees, commits come after rows 20480, 40960, 61440, 81920
					// and 102400, so the trailing commit below is skipped.
					if ((i + 1) % DMLS_PER_COMMIT == 0) {
						doCommit();
					}
					sleepBtwOps();
				}

				// commit last updates
				if (i % DMLS_PER_COMMIT != 0) doCommit();

				// Runs any partial batch left when the row count is not a multiple of BATCH_SIZE.
				if (dynbCnt != 0) st.execBatch();
				if (prepbCnt != 0) ps.execBatch();
				if (statbCnt != 0) cs.execBatch();

				if (st != null) st.close();
				if (ps != null) ps.close();
				if (cs != null) cs.close();

				//////////////////////////////////////////////////////////
				long endTime = System.currentTimeMillis();
				AppOutput.println(SystemProperties.lineSep + "Duration: " + (endTime - startTime) + " msec");
				exitStts = true;
			}
		} catch (AppException ae) {
			// On failure the error is reported and any open statements are closed, with errors
			// from those closes ignored.
			new AppException(ae, "load test tables failed").handleExc();
			try {
				if (st != null) st.close();
				if (ps != null) ps.close();
				if (cs != null) cs.close();
			} catch (Exception e) {
				// the original failure has already been reported
			}
		}

		return exitStts;
	}

	/**
	 * Loads each table with one stored procedure call, passing the id range and the rows per
	 * commit so the row loop runs inside the database, then commits. Like the per-row loads, it
	 * first empties the tables and returns false if that fails.
	 */
	private boolean doLoadTestTablesInOneSP() {
		lg.logCall("doLoadTestTablesInOneSP");
		AppOutput.println(lg.lineSep + "Load method: sqlpl_onesp");
		boolean exitStts = false; 

		long dmlsPerCommit = DMLS_PER_COMMIT;

		try {
			if (deleteAllTableRows()) {

				//////////////////////////////////////////////////////////
				//	Dept Table
				//////////////////////////////////////////////////////////
				long startTime = System.currentTimeMillis();
				AppOutput.println(lg.lineSep + "*Load the PT1_DEPT Table...");
				SQLCallStatement cs = new SQLCallStatement(dbConn, "CALL PT1_DEPT_InsertN_stat(?, ?, ?)");
				// Department ids here start at 1, not at the 0 used by the per-row loads.
				cs.setLong(1, 1);						// begDeptId
				cs.setLong(2, MAX_DEPTS);		// endDeptId
				cs.setLong(3, dmlsPerCommit);	// rowsPerCommit
				cs.execUpdate();
				cs.close();
				doCommit();

				//////////////////////////////////////////////////////////
				//	Employee Table
				//////////////////////////////////////////////////////////
				AppOutput.println(lg.lineSep + "*Load the PT1_EMP Table...");
				cs = new SQLCallStatement(dbConn, "CALL PT1_Emp_InsertN_stat(?, ?, ?, ?)");
				cs.setLong(1, 1);						// begEmpId
				cs.setLong(2, MAX_EMPS);		// endEmpId
				cs.setLong(3, QUERIED_ROWS);		// maxEmpDeptId
				cs.setLong(4, dmlsPerCommit);	// rowsPerCommit
				cs.execUpdate();
				cs.close();
				doCommit();

				//////////////////////////////////////////////////////////
				long endTime = System.currentTimeMillis();
				AppOutput.println(SystemProperties.lineSep + "Duration: " + (endTime - startTime) + " msec");
				exitStts = true;
			}
		} catch (AppException ae) {
			new AppException(ae, "load test tables failed").handleExc();
		}

		return exitStts;
	}

	/**
	 * Empties the employee table and then the department table. Each repeated delete removes ids
	 * from the current minimum up to the minimum plus QUERIED_ROWS and then commits, stopping when
	 * a delete affects no rows. On failure it reports the error, rolls back and returns false.
	 */
	private boolean deleteAllTableRows() {
		lg.logCall("deleteAllTableRows");
		boolean exitStts = false; 

		try {

			// Commits pending work first, so a rollback on failure discards only these deletes.
			doCommit();
			String cmd = "DELETE FROM " + empTable +
				" WHERE EmpID <= ((SELECT MIN(EmpID) " +
												"                    FROM " + empTable + ") " +	
												" + " + QUERIED_ROWS + ")";
			// Employees 0 through 102399 go in chunks of 20481 ids (0-20480, then 20481-40961, and
			// so on): five passes delete rows and a sixth finds none. On an empty table MIN is
			// NULL, the comparison is unknown, and the first delete returns 0.
			while (SQLStatement.execSimpleUpdate(dbConn, cmd) != 0) {
				doCommit();
			}

			cmd = "DELETE FROM " + deptTable +
				" WHERE DeptID <= ((SELECT MIN(DeptID) " +
												"                     FROM " + deptTable + ") " +	
												" + " + QUERIED_ROWS + ")";
			while (SQLStatement.execSimpleUpdate(dbConn, cmd) != 0) {
				doCommit();
			}
			exitStts = true;
		} catch (AppException ae) {
			new AppException(ae, "delete all table rows failed").handleExc();
			dbConn.rollback();
		}

		return exitStts;
	}

	/**
	 * Empties and refills both tables with the one-procedure load and retunes the schema, stopping
	 * at the first step that returns false; the one-procedure load deletes rows again itself.
	 */
	private boolean reloadTestTables() {
		lg.logCall("reloadTestTables");
		boolean exitStts = false;

		MiscIOUtilities.printTitle2("* DB2 PerfTest#1 - Reload Test Tables for Query/Report Tests *");
			if (this.deleteAllTableRows() &&
				this.doLoadTestTablesInOneSP() &&
				new DB2DBPerfTuning(this.dbConf).tuneSchemaPerf()) {
				exitStts = true;
			}
		return exitStts;
	}

	/**
	 * Runs the JDBC lookup test twice, once with a new prepared statement per lookup and once with
	 * one reused statement, stopping at the first failure; returns true only if both complete.
	 */
	private boolean queryTestTablesJdbc() {
		lg.logCall("queryTestTablesJdbc");
		boolean exitStts = false;

		MiscIOUtilities.printTitle2("* DB2 PerfTest#1 - Query Test Tables using JDBC Prepared SQL *");
		String[] jdbcTypes = {
			"jdbc_prepn",		// JDBC (Java Prepared Stmts), using new prepared statement
			"jdbc_prep"		// JDBC (Java Prepared Stmts), using a previous prepared statement
		};

		int i = 0;
		for (i = 0; i < jdbcTypes.length; i++) {
			String jdbcType = jdbcTypes[i];
			AppOutput.println(lg.lineSep + "Query method: " + jdbcType);
			if (!doQueryTestTables(DBQueryMethod.useJdbc, jdbcType)) break;
		}
		if (i == jdbcTypes.length) exitStts = true;

		return exitStts;
	}

	/**
	 * Same as the JDBC version, for the three procedure-based lookup methods listed below.
	 */
	private boolean queryTestTablesSqlPl() {
		lg.logCall("queryTestTablesSqlPl");
		boolean exitStts = false; 

		MiscIOUtilities.printTitle2("* DB2 PerfTest#1 - Query Test Tables using SQL PL SProcs *");
		String[] spSqlTypes = {
			"sqlpl_prep",		// SQL Procedure with prepared SQL, reusing the call statement
			"sqlpl_statn",		// SQL Procedure with Static SQL, new call statement per fetch
			"sqlpl_stat"		// SQL Procedure with Static SQL, reusing the call statement
		};

		int i = 0;
		for (i = 0; i < spSqlTypes.length; i++) {
			String spSqlType = spSqlTypes[i];
			AppOutput.println(lg.lineSep + "Query method: " + spSqlType);
			if (!doQueryTestTables(DBQueryMethod.useSqlPl, spSqlType)) break;
		}
		if (i == spSqlTypes.length) exitStts = true;

		return exitStts;
	}

	/** runs the DB2 PerfTest#1 EmpInfoFetch for the dbOpsMethod provided, fetching random employees by id
	 * @param queryOpt	"jdbc_prep" for JDBC prepared statement or "sqlpl_stat" for SQL PL static SQL procedure
	 * @param dbOpsMethod	DBQueryMethod.useJdbc or DBQueryMethod.useSqlPl
	 */
	private boolean doQueryTestTables(int dbOpsMethod, String queryOpt) {
		// Performs QUERIED_ROWS lookups of a random employee joined to its department and times
		// the whole run; a lookup that returns no row prints the id and aborts the run through
		// AppException.
		lg.logCall("queryTestTables", new Integer(dbOpsMethod));
		boolean exitStts = false; 

		SQLPrepStatement ps = null;
		SQLStatement st = null;
		SQLCallStatement cs = null;

		try {
			long startTime = System.currentTimeMillis();

			AppOutput.println(lg.lineSep + "*Query the PT1_EMP and PT1_DEPT Tables...");

			int i = 0;
			for (; i < QUERIED_ROWS; i++) {
				// Random id from 1 through MAX_EMPS - 1, that is 1 to 102399, all of which the
				// per-row loads insert.
				long empId = 1 + (long)(Math.random() * (MAX_EMPS - 1));

				if (dbOpsMethod == DBQueryMethod.useJdbc) {
					if (queryOpt.equals("jdbc_prepn"))  {
					 SQLResultSet rs = null;
						ps = new SQLPrepStatement(dbConn, 
							"SELECT EmpID, EmpName, DeptName" +
							"  FROM PT1_EMP e" + 
							"   JOIN PT1_DEPT d" +
							"     ON e.DeptId = d.DeptId" +
							" WHERE e.EmpId = ?");
					  ps.setLong(1, empId);
						rs = ps.execQuery();
						if (rs.next()) {
							String empName = rs.getString(2);
							String deptName = rs.getString(3);
						} else {
							AppOutput.println(Long.toString(empId));
							throw new AppException("empty resultset");
						}

						rs.close();
						ps.close();
					} else if (queryOpt.equals("jdbc_prep"))  {
					 SQLResultSet rs = null;
						if (ps == null) {
							ps = new SQLPrepStatement(dbConn, 
								"SELECT EmpID, EmpName, DeptName" +
								"  FROM PT1_EMP e" + 
								"   JOIN PT1_DEPT d" +
								"     ON e.DeptId = d.DeptId" +
								" WHERE e.EmpId = ?");
						}
					  ps.setLong(1, empId);
						rs = ps.execQuery();
						if (rs.next()) {
							String empName = rs.getString(2);
							String deptName = rs.getString(3);
						} else {
							AppOutput.println(Long.toString(empId));
							throw new AppException("empty resultset");
						}

						rs.close();
					} else if (queryOpt.equals("jdbc_dyn")) {
					 SQLResultSet rs = null;
						// The id is joined into the SQL text, so each lookup is a different
						// dynamic statement.
						st = new SQLStatement(dbConn, 
							"SELECT EmpID, EmpName, DeptName" +
							"  FROM PT1_EMP e" + 
							"   JOIN PT1_DEPT d" +
							"     ON e.DeptId = d.DeptId" +
							" WHERE e.EmpId = " + empId);
						rs = st.execQuery();
						if (rs.next()) {
							String empName = rs.getString(2);
							String deptName =rs.getString(3);
						} else {
							AppOutput.println(Long.toString(empId));
							throw new AppException("empty resultset");
						}

						rs.close();
						st.close();
					} else {
						throw new AppException("invalid option");
					}
				} else { /* DBQueryMethod.useSqlPl */
					if (queryOpt.equals("sqlpl_prep")) { 
					 SQLResultSet rs = null;
						if (cs == null) {
							cs = new SQLCallStatement(dbConn, "CALL PT1_EmpDept_FetchById_prep(?)");
						}
						cs.setLong(1, empId);
						rs = cs.execQuery();
						if (rs.next()) {
							String empName = rs.getString(2);
							String deptName = rs.getString(3);
						} else {
							AppOutput.println(Long.toString(empId));
							throw new AppException("empty resultset");
						}

						rs.close();
					} else if  (queryOpt.equals("sqlpl_statn")) {
					 SQLResultSet rs = null;
						cs = new SQLCallStatement(dbConn, "CALL PT1_EmpDept_FetchById_stat(?)");
						cs.setLong(1, empId);
						rs = cs.execQuery();
						if (rs.next()) {
							String empName = rs.getString(2);
							String deptName = rs.getString(3);
						} else {
							AppOutput.println(Long.toString(empId));
							throw new AppException("empty resultset");
						}

						rs.close();
						cs.close();
					} else if (queryOpt.equals("sqlpl_stat")
						 || queryOpt.equals("sqlpl_dyn")) {
					 SQLResultSet rs = null;
						if (cs == null) {
							cs = new SQLCallStatement(dbConn,
								"CALL PT1_EmpDept_FetchById_" + queryOpt.substring("sqlpl".length() + 1) +
								"(?)");
						}
						cs.setLong(1, empId);
						rs = cs.execQuery();
						if (rs.next()) {
							String empName = rs.getString(2);
							String deptName = rs.getString(3);
						} else {
							AppOutput.println(Long.toString(empId));
							throw new AppException("empty resultset");
						}

						rs.close();
					} else {
						throw new AppException("invalid option");
					}
				}

				// Commits every QRYS_PER_COMMIT lookups; with 20480 lookups the trailing commit
				// below covers the last 80.
				if ((i + 1) % QRYS_PER_COMMIT == 0) doCommit();
				sleepBtwOps();
			}

			// commit last updates
			if (i % QRYS_PER_COMMIT != 0) doCommit();

			if (st != null) st.close();
			if (ps != null) ps.close();
			if (cs != null) cs.close();

			//////////////////////////////////////////////////////////
			long endTime = System.currentTimeMillis();
			AppOutput.println(SystemProperties.lineSep + "Duration: " + (endTime - startTime) + " msec");
			exitStts = true;
		} catch (AppException ae) {
			new AppException(ae, "query test tables failed").handleExc();
		}

		return exitStts;
	}

	/**
	 * Runs the three report methods in turn. Each call stands left of &&, so a failing report does
	 * not stop the later ones, and the result is true only if all three succeed.
	 */
	private boolean queryGenerateTLReports() {
		lg.logCall("queryGenerateRTReports");

		boolean exitStts = false;

		AppOutput.println(lg.lineSep + "* Generate DB Report using Various Methods *");

		exitStts = generateTLReportJdbc();
		exitStts = generateTLReportSqlPlCrs() && exitStts;
		exitStts = generateTLReportSqlPlSum() && exitStts;

		return exitStts;
	}

	/** generates DB2 PerfTest#1 employee summary using JDBC Prepared Statements resultsets		
	 *
	 */
	private boolean generateTLReportJdbc() {
		// Makes ten passes, each preparing a range query and summing the lengths of every employee
		// and department name it returns. With TLROWS_PER_CRS at 20480, each pass runs one query
		// for ids 1 through 20480, where xEmpId + TLROWS_PER_CRS - 1 is the inclusive upper bound.
		lg.logCall("generateTLReportJdbc");
		boolean exitStts = false; 

		try {
			long startTime = System.currentTimeMillis();
			AppOutput.println(lg.lineSep + "Report method: jdbc_prep_crs");

			long totalLength = 0;

			for (int x = 0; x < 10; x++) {
				SQLPrepStatement ps = new SQLPrepStatement(dbConn, 
					"SELECT EmpID, EmpName, DeptName" +
					"  FROM PT1_EMP e" + 
					"  JOIN PT1_DEPT d" +
					"    ON e.DeptId = d.DeptId" +
					" WHERE e.EmpId >= ?" +
					"   AND e.EmpId <= ?");

				for (long xEmpId = 1; xEmpId <= 20 * K; xEmpId += TLROWS_PER_CRS) {
					ps.setLong(1, xEmpId);
					ps.setLong(2, xEmpId + TLROWS_PER_CRS - 1);
					SQLResultSet rs = ps.execQuery();
					while (rs.next()) {
						String empName = rs.getString(2);
						String deptName =rs.getString(3);
						// Printed afterwards as Total Length, the same figure the procedure-based
						// reports print from their output parameter.
						totalLength += empName.length() + deptName.length();
					}
					rs.close();
				}
				ps.close();
			}

			AppOutput.println("Total Length: " + totalLength);

			long endTime = System.currentTimeMillis();
			AppOutput.println(SystemProperties.lineSep + "Duration: " + (endTime - startTime) + " msec");
			exitStts = true;
		} catch (AppException ae) {
			new AppException(ae, "TL JDBC report failed").handleExc();
		}

		return exitStts;
	}

	/** generates DB2 PerfTest#1 employee summary using SQL PL Stored Procedures with summary output parms
	 *
	 */
	private boolean generateTLReportSqlPlSum() {
		// Makes ten passes of one call per id range, each returning a BIGINT output parameter that
		// is added to the total; the output parameter is registered before every run, since JDBC
		// needs that before the value can be read.
		lg.logCall("generateTLReportSqlPlSum");
		boolean exitStts = false; 

		try {
			long startTime = System.currentTimeMillis();
			AppOutput.println(lg.lineSep + "Report method: sqlpl_stat_oneq");

			long totalLength = 0;

			for (int i = 0; i < 10; i++) {
				SQLCallStatement cs = new SQLCallStatement(dbConn, "CALL PT1_EmpDept_ComputeTLRep_sum(?, ?, ?)");

				for (long xEmpId = 1; xEmpId <= 20 * K; xEmpId += TLROWS_PER_CRS) {
					cs.setLong(1, xEmpId);
					cs.setLong(2, xEmpId + TLROWS_PER_CRS - 1);
					cs.regOutBigint(3);
					cs.execUpdate();
					totalLength += cs.getLong(3);
				}
				cs.close();
			}
			AppOutput.println("Total Length: " + totalLength);

			long endTime = System.currentTimeMillis();
			AppOutput.println(SystemProperties.lineSep + "Duration: " + (endTime - startTime) + " msec");
			exitStts = true;
		} catch (AppException ae) {
			new AppException(ae, "TL SQLPL sum report failed").handleExc();
		}

		return exitStts;
	}

	/** generates DB2 PerfTest#1 employee summary using SQL PL Stored Procedure resultsets
	 *
	 */
	private boolean generateTLReportSqlPlCrs() {
		// Same loop as generateTLReportSqlPlSum, calling the _crs procedure instead of the _sum
		// one.
		lg.logCall("generateTLReportSqlPlCrs");
		boolean exitStts = false; 

		try {
			long startTime = System.currentTimeMillis();
			AppOutput.println(lg.lineSep + "Report method: sqlpl_stat_crs");

			long totalLength = 0;

			for (int i = 0; i < 10; i++) {
				SQLCallStatement cs = new SQLCallStatement(dbConn, "CALL PT1_EmpDept_ComputeTLRep_crs(?, ?, ?)");

				for (long xEmpId = 1; xEmpId <= 20 * K; xEmpId += TLROWS_PER_CRS) {
					cs.setLong(1, xEmpId);
					cs.setLong(2, xEmpId + TLROWS_PER_CRS - 1);
					cs.regOutBigint(3);
					cs.execUpdate();
					totalLength += cs.getLong(3);
				}
				cs.close();
			}
			AppOutput.println("Total Length: " + totalLength);

			long endTime = System.currentTimeMillis();
			AppOutput.println(SystemProperties.lineSep + "Duration: " + (endTime - startTime) + " msec");
			exitStts = true;
		} catch (AppException ae) {
			new AppException(ae, "TL SQLPL sum report failed").handleExc();
		}

		return exitStts;
	}

	/**
	 * Runs a .db2 script from db2PerfTestsPath statement by statement on the shared connection,
	 * with ';' as the terminator, and returns the runner's result.
	 */
	boolean execDB2ScriptDb2(String db2ScriptName) throws AppException {
		AppOutput.println(lg.lineSep + "- " + db2ScriptName);

		String db2ScriptPath = db2PerfTestsPath + "\\" + db2ScriptName + ".db2";
		return DB2CmdRunner.execDB2CmdsOnDBConn(
			this.dbConn, db2ScriptPath, ';');
	}

	/**
	 * Same for .pr2 procedure sources, whose statements end with '@' because procedure bodies
	 * contain ';'.
	 */
	boolean execDB2ScriptPr211(String db2ScriptName) throws AppException {
		AppOutput.println(lg.lineSep + "- " + db2ScriptName);

		String db2ScriptPath = db2PerfTestsPath + "\\" + db2ScriptName + ".pr2";
		return DB2CmdRunner.execDB2CmdsOnDBConn(
			this.dbConn, db2ScriptPath, '@');
	}

	/**
	 * Drops one procedure by name, reporting a failure and returning false instead of throwing, so
	 * dropTestSprocs can go on to the next name.
	 */
	private boolean execDropSProc(String sproc) {
		boolean exitStts = false;
		AppOutput.println(lg.lineSep + "- " + sproc);

		try {
			SQLStatement.execSimpleUpdate(dbConn, "DROP PROCEDURE " + sproc);
			exitStts = true;
		} catch (AppException ae) {
			new AppException(ae, "drop procedure failed").handleExc();
		}

		return exitStts;
	}

	private static void sleepBtwOps() {
	}

	private static int commitCnt = 0;

	/**
	 * Commits on the shared connection; the load, delete, drop and query routines commit through
	 * here.
	 */
	private void doCommit() {
		dbConn.commit();
	}

	/**
	 * Applies DB2's NOT LOGGED INITIALLY WITH EMPTY TABLE to both tables, which removes their rows
	 * and turns off logging for them in the current unit of work; on failure it reports the error
	 * and returns false.
	 */
	private boolean setTablesNotLogged() {
		boolean exitStts = false;

		try {
			AppOutput.println(lg.lineSep + "*Set tables not logged");
			AppOutput.println(lg.lineSep + "- PT1_Dept");
			SQLStatement.execSimpleUpdate(dbConn,
				"ALTER TABLE PT1_Dept " +
				" ACTIVATE NOT LOGGED INITIALLY WITH EMPTY TABLE");
			AppOutput.println(lg.lineSep + "- PT1_Emp");
			SQLStatement.execSimpleUpdate(dbConn,
				"ALTER TABLE PT1_Emp " +
				" ACTIVATE NOT LOGGED INITIALLY WITH EMPTY TABLE");

			exitStts = true;
		} catch (AppException ae) {
			new AppException(ae, "set tables not logged failed").handleExc();
		}

		return exitStts;
	}
}
