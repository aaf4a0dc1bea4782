package com.ibm.gre.dbdevman.DBOtherOperations;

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
import com.ibm.gre.dbdevman.SystemUtilities.SysCmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

/**
*	The class <code>DB2PerfTest2</code> is a menu controller for DB2 performance
*	tests comparing JDBC prepared statements with Java stored procedures.
 */

public class DB2PerfTest2 extends MDBMenuController
{
	// Class Object Fields
	
	// Operations parameters
	static final int MAX_EMPS = 20000;
	/**
	 * Department ids run from 0 to MAX_DEPTS - 1 in the per-row load, and employee department ids
	 * are drawn from 1 to MAX_DEPTS - 1.
	 */
	static final int MAX_DEPTS = 2000;
	static final int DMLS_PER_COMMIT = 1000;
	static final int SELS_PER_COMMIT = 1000;
	static final int QUERY_OPS = 10000;

	static class DBQueryMethod
	{
		/**
		 * Any value other than useJdbc takes the stored-proc branch in loadTestTables and
		 * queryTestTables.
		 */
		static final int useJdbc	= 1;
		static final int useJdsp	= 2;
	}

	// Static Fields

	private static AppLogger lg = AppLogManager.getAppLogger(
		"com.ibm.gre.dbdevman.DBOtherOperations.DB2PerfTest2");

	// Object Fields

	// Connection to the DB - opened in the constructor
	private MDBConnection dbConn;

	// This is the path to the directory where the test SQL scripts are stored
	private final String db2PerfTestsPath;

	//============================================================================
	// Constructor
	//============================================================================
	
	/**
	*	Constructs the menu and opens the DB connection.
	*<p>
	*	@param dbConf The configuration of the DB to connect to
	*/
	public DB2PerfTest2(MDBConfiguration dbConf)
	{
		super(dbConf);
		db2PerfTestsPath = DBDMStartInfo.getIRMDBCodeDirPath() + "\\dbdevmanx\\MiscDB2Scripts\\DB2PerfTest2";
		lg.logCall("DB2PerfTest1%", dbConf);

		try {
 			// If this throws, the handler runs and dbConn stays null. The title and option list
 			// are not set either.
 			this.dbConn = new DB2Connection(dbConf, "RM");

			this.MenuOpsTitle = "PerfTest1: JDBC vs. SQL PL Queries";
			this.optList = new String [] {
				"Recreate Test Tables and Stored Procs",
				"Refresh Test Stored Procs",
				"Load Tables with JDBC Prep Statements",
				"Load Tables with Atomic Java Stored Procs",
				"Load Tables with Macro Java Stored Proc",
				"Query Tables with JDBC Prep Statements",
				"Query Tables with Atomic Java Stored Procs",
				"Query Tables with Macro Java Stored Procs"};
			} catch (AppException ae) {
				new AppException(ae, "DB2PerfTest1 constructor failed").handleExc();
		}
	}
	//============================================================================
	// Public methods
	//============================================================================

	// @seev: MDBMenuController#performMenuOp(int)
	protected boolean performMenuOp(int menuOpt) {
		lg.logCall("performMenuOp", new Integer(menuOpt));
		// Cases 1 to 8 follow the order of optList, so both must change together. Option 0 closes
		// the connection and ends the menu.
		switch (menuOpt)
		{
			case 0:
				dbConn.close();
				return true;
			case 1:
				return recreateTestSchema();
			case 2:
				return refreshTestSProcs();
			case 3:
				return loadTestTablesJdbc();
			case 4:
				return loadTestTablesJdsp1();
			case 5:
				return loadTestTablesJdspN();
			case 6:
				return queryTestTablesJdbc();
			case 7:
				return queryTestTablesJdsp1();
			case 8:
				return queryTestTablesJdspN();
			default:
				AppOutput.println("menu option not supported");
				return false;
		}
	}
	//============================================================================
	// Private methods
	//============================================================================

	// Recreate Test Schema
	private boolean recreateTestSchema() {
		lg.logCall("createTestTables");
		boolean exitStts = false;
		try {
			MiscIOUtilities.printTitle2("* DB2 PerfTest#1 - Recreate Test Tables and Sprocs *");
			// The drop scripts run only when PT2_DEPT exists in the current schema, and the procs
			// are dropped before the tables. The result depends only on the create steps.
			if (SQLStatement.execSimpleSelectCnt(
				dbConn,
				"SELECT COUNT(*) FROM syscat.tables " +
				"WHERE tabschema = CURRENT SCHEMA " +
				"  AND tabname = 'PT2_DEPT' " +
				"  AND type = 'T'") > 0)
			{
				execDB2Script1("DropTestSprocs.db2");
				execDB2Script1("DropTestTables.db2");
			}
			if (execDB2Script1("CreateTestTables.db2"))
				exitStts = createTestSprocs();
		} catch (AppException ae) {
			new AppException(ae, "recreate test schema failed").handleExc();
		}

		return exitStts;
	}

	// Refresh Test Stored Procedures
	private boolean refreshTestSProcs() {
		lg.logCall("refreshTestSProcs");
		boolean exitStts = false;
		try {
			MiscIOUtilities.printTitle2("* DB2 PerfTest#1 - Refresh Test Stored Procs *");
			try {
				execDB2Script1("DropTestSprocs.db2");
				}
			finally {
				// The finally block makes sure the procs are recreated even when dropping them
				// throws, for example when they do not exist. If both steps throw, the exception
				// from the create replaces the one from the drop.
				exitStts = createTestSprocs();
				}
			} catch (AppException ae) {
				new AppException(ae, "refresh test sprocs failed").handleExc();
			}
		return exitStts;
	}

	// Create Test Stored Procedures

	boolean createTestSprocs()
	throws AppException
	{
		AppOutput.println(lg.lineSep + "*Create test sprocs:");
		String dbcHostName = this.getConf("HostName");
		String dbcDftDBDisk = this.getConf("DftDBDisk");

		// First compile the jdsp's on the localhost
		if (! execDB2Script2("CreateTestSprocs.pr2"))
			return false;

		// Now move them up to the db2server's FUNCTION directory
		String db2ServerDirPath =
			"\\\\" + dbcHostName + "\\" + dbcDftDBDisk + "$\\Program Files\\IBM\\SQLLIB\\FUNCTION";
		String script = "MoveJavaSprocsToDB.cmd";
		String cmd =
			"\"" + 
				db2PerfTestsPath + "\\" + script +
				"\" \"" + db2PerfTestsPath +
				"\" \"" + db2ServerDirPath +
			'\"';
		return SysCmdRunner.execCmdPrintOutput(cmd, script);
	}

	// Load Tables - using JDBC
	private boolean loadTestTablesJdbc() {
		lg.logCall("loadTestTablesJdbc");
		MiscIOUtilities.printTitle2("* DB2 PerfTest#1 - Load Test Tables using JDBC Prepared SQL *");
		return loadTestTables(DBQueryMethod.useJdbc);
	}

	// Load Tables using Java Stored Procs
	private boolean loadTestTablesJdsp1() {
		lg.logCall("loadTestTablesJdsp1");
		MiscIOUtilities.printTitle2("* DB2 PerfTest#1 - Load Test Tables using Atomic Java DB SProcs *");
		return loadTestTables(DBQueryMethod.useJdsp);
	}

	// Load Tables with Specified Method
	private boolean loadTestTables(int dbOpsMethod) {
		lg.logCall("loadTestTables", new Integer(dbOpsMethod));
		boolean exitStts = false;
		try {
			// Perform the deletes before starting timer clock...
			SQLStatement.execSimpleUpdate(dbConn, "DELETE FROM TP_EMP");
			// TP_EMP is emptied before TP_DEPT. Both deletes are committed before startTime is
			// taken, so the duration covers only the inserts.
			SQLStatement.execSimpleUpdate(dbConn, "DELETE FROM TP_DEPT");
			dbConn.commit();

			// Execute the operations...
			long startTime = System.currentTimeMillis();
		
			// --------------------
			// Load TP_DEPT Table
			// --------------------

			AppOutput.println(lg.lineSep + "*Load the TP_DEPT Table...");
			int i;
			for (i = 0 ;  i < MAX_DEPTS ;  ++i)
			{
				long deptId = i;
				String deptName = "Department_" + i;
				if (dbOpsMethod == DBQueryMethod.useJdbc)			
				{
					// A statement is prepared and closed for every row, and that cost is part of
					// the timed JDBC figure.
					SQLPrepStatement ps = new SQLPrepStatement(dbConn,
						"INSERT INTO TP_DEPT(DeptId, DeptName) VALUES(?, ?)");
					ps.setLong(1, deptId);
					ps.setString(2, deptName);
					ps.execUpdate();
					ps.close();
					}
				else
				{ // db-op-method must be JDSP
					// Failures inside the procedure come back through the output parameters rather
					// than as an exception, so errCode must be checked after every call.
					SQLCallStatement cs = new SQLCallStatement(dbConn, "CALL PT2_Dept_Insert1(?, ?, ?, ?)");
					cs.setLong(1, deptId);
					cs.setString(2, deptName);
					cs.regOutBigint(3);	// Output parameter - sqlcode
					cs.regOutString(4);	// Output parameter - error message
					cs.execUpdate();

					// Check for any error...
					long errCode = cs.getLong(3);
					String errLabel = cs.getString(4);
					if (errCode != 0)
					{
						cs.close();
						throw new AppException("ERROR in PT2_Dept_Insert1 - " + errLabel + ", SQLCODE=" + errCode);
					}

					cs.close();
				}
				// A commit falls after every 1000th row, when i is 999, 1999 and so on. For 2000
				// departments that gives two commits, and afterwards i is 2000, so the
				// final-commit test below is false.
				if ((i + 1) % DMLS_PER_COMMIT == 0)
					dbConn.commit();
			}
			// Final commit if not done already
			if (i % DMLS_PER_COMMIT != 0)
				dbConn.commit();	

			// --------------------
			// Load TP_EMP Table
			// --------------------
			AppOutput.println(lg.lineSep + "*Load the TP_EMP Table...");
			for (i = 1 ;  i < MAX_EMPS ;  ++i)
			{
				long empId = i;
				String empName = "Employee_" + i;
				// The result is 1 + floor(random * 1999), so it lies in 1..1999. That is always
				// one of the department ids 0..1999 loaded above, so the join in queryTestTables
				// finds a department.
				long deptId = 1 + (long)(Math.random() * (MAX_DEPTS - 1));
				if (dbOpsMethod == DBQueryMethod.useJdbc)			
				{
					SQLPrepStatement ps = new SQLPrepStatement(dbConn, 
						"INSERT INTO TP_EMP(EmpId, EmpName, DeptId) VALUES(?, ?, ?)");
					ps.setLong(1, empId);
					ps.setString(2, empName);
					ps.setLong(3, deptId);
					ps.execUpdate();
					ps.close();
					}
				else
				{ // db-op-method must be JDSP
					// Call PT2_Emp_Insert1
					SQLCallStatement cs = new SQLCallStatement(dbConn, "CALL PT2_Emp_Insert1(?, ?, ?, ?, ?)");
					cs.setLong(1, empId);
					cs.setString(2, empName);
					cs.setLong(3, deptId);
					cs.regOutBigint(4);	// Output parameter - sqlcode
					cs.regOutString(5);	// Output parameter - error message
					cs.execUpdate();

					// Check for any error...
					long errCode = cs.getLong(4);
					String errLabel = cs.getString(5);
					if (errCode != 0)
					{
						cs.close();
						throw new AppException("ERROR in PT2_Emp_Insert1 - " + errLabel + ", SQLCODE=" + errCode);
					}

					cs.close();
				}
				// The employee loop runs i from 1 to 19999, so the last in-loop commit happens at
				// i = 19999. After the loop i is 20000, which is a multiple of 1000, so no extra
				// commit follows.
				if ((i + 1) % DMLS_PER_COMMIT == 0)
					dbConn.commit();
			}
			// Final commit if not done already
			if (i % DMLS_PER_COMMIT != 0)
				dbConn.commit();	

			long endTime = System.currentTimeMillis();
    			long duration = endTime - startTime;
			AppOutput.println(SystemProperties.lineSep +  "*Duration: " + duration + " msec");
			exitStts = true;
			}
		catch (AppException ae)
		{
			new AppException(ae, "load test tables failed").handleExc();
		}
		return exitStts;
	}

	// Load Tables using Java Stored Procs
	private boolean loadTestTablesJdspN() {
		boolean exitStts = false;
		lg.logCall("loadTestTablesJdspN");
		MiscIOUtilities.printTitle2("* DB2 PerfTest#1 - Load Test Tables using Macro Java DB SProcs *");
		// The block size is read and parsed before the try, so only AppException from the loading
		// below reaches the handler.
		long blockSize = Long.parseLong(
			AppOutput.readAfterPrompt("Block size", Long.toString(MAX_EMPS)).toLowerCase());
		AppOutput.printlnDebug("Block size: " + blockSize);
		if (blockSize < 1)
		{
			AppOutput.println("Block size must be positive");
			return false;
		}
		try {
			// --------------------
			// Load TP_DEPT Table
			// --------------------

			AppOutput.println(lg.lineSep + "*Load the PT2_Dept Table...");
			long startDeptId = 1;
			long endDeptId = MAX_DEPTS;
			SQLCallStatement cs = new SQLCallStatement(dbConn, "CALL PT2_Dept_InsertN(?, ?, ?, ?)");
			cs.setLong(1, startDeptId);
			cs.setLong(2, endDeptId);
			cs.regOutBigint(3);	// Output parameter - sqlcode
			cs.regOutString(4);	// Output parameter - error message
			cs.execUpdate();

			// Check for any error...
			long errCode = cs.getLong(3);
			String errLabel = cs.getString(4);
			if (errCode != 0)
			{
				cs.close();
				throw new AppException("ERROR in PT2_Dept_InsertN - " + errLabel + ", SQLCODE=" + errCode);
			}

			cs.close();

			// --------------------
			// Load TP_EMP Table
			// --------------------

			AppOutput.println(lg.lineSep + "*Load the PT2_EMP Table...");
			long startEmpId = 1;
			// One call statement is reused for every block, so the output parameters are
			// registered again on each pass before execUpdate.
			cs = new SQLCallStatement(dbConn, "CALL PT2_Emp_InsertN(?, ?, ?, ?, ?)");
			while (startEmpId <= MAX_EMPS)
			{
				// Call Employee insertion procedure	
				long endEmpId = Math.min(startEmpId + blockSize - 1, MAX_EMPS);
				cs.setLong(1, startEmpId);
				cs.setLong(2, endEmpId);
				cs.setLong(3, MAX_DEPTS);
				cs.regOutBigint(4);	
				cs.regOutString(5);		
				cs.execUpdate();

				// Check for any error...
				errCode = cs.getLong(4);
				errLabel = cs.getString(5);
				if (errCode != 0)
				{
					cs.close();
					throw new AppException("ERROR in PT2_Emp_InsertN - " + errLabel + ", SQLCODE=" + errCode);
				}

				startEmpId = endEmpId + 1;
				dbConn.commit();
			}

			cs.close();
			dbConn.commit();	// Final commit
			exitStts = true;
			}
		catch (AppException ae)
		{
			new AppException(ae, "load test tables failed").handleExc();
		}
		return exitStts;
	}

	// Query Tables - using JDBC
	private boolean queryTestTablesJdbc() {
		lg.logCall("queryTestTablesJdbc");
		MiscIOUtilities.printTitle2("* DB2 PerfTest#1 - Query Test Tables using JDBC Prepared SQL *");
		return queryTestTables(DBQueryMethod.useJdbc);
	}

	// Query Tables using Java Stored Procs
	private boolean queryTestTablesJdsp1() {
		lg.logCall("queryTestTablesJdsp1");
		MiscIOUtilities.printTitle2("* DB2 PerfTest#1 - Query Test Tables using Atomic Java DB SProcs *");
		return queryTestTables(DBQueryMethod.useJdsp);
	}

	// Query Tables with Specified Method
	private boolean queryTestTables(int dbOpsMethod) {
		lg.logCall("queryTestTables", new Integer(dbOpsMethod));
		boolean exitStts = false;
		try {
			// Start timing of performance hereafter
			long startTime = System.currentTimeMillis();

			// --------------------------------------------------------
			// Query Employees and their associated Departments
			// --------------------------------------------------------

			AppOutput.println(lg.lineSep +  "*Query the TP_EMP and TP_DEPT Tables...");
			int i;
			for (i = 0 ;  i < QUERY_OPS ;  ++i)
			{
				// The result is 1 + floor(random * 19999), so it lies in 1..19999. That matches
				// the employee ids loaded by the per-row paths, which start at 1 and stop before
				// MAX_EMPS.
				long empId = 1 + (long)(Math.random() * (MAX_EMPS - 1));
				if (dbOpsMethod == DBQueryMethod.useJdbc)			
				{
					SQLPrepStatement ps = new SQLPrepStatement(dbConn, 
						"SELECT EmpID, EmpName, DeptName " + 
						" FROM TP_EMP e JOIN TP_DEPT d ON e.DeptId = d.DeptId" +
						" WHERE e.EmpId = ?");
					ps.setLong(1, empId);
					SQLResultSet rs = ps.execQuery();
					// Exactly one row is expected per id. Zero rows prints the id and throws, and
					// a second row also throws. Column 1 is selected but never read.
					if (! rs.next())
					{
						AppOutput.println(Long.toString(empId));
						rs.close();
						ps.close();
						throw new AppException("empty resultset");
					}
					String empName = rs.getString(2);
					String deptName = rs.getString(3);
					if (rs.next()) 
					{
						rs.close();
						ps.close();
						throw new AppException("invalid resultset");
					}
					rs.close();
					ps.close();
					}
				else
				{ // db-op-method must be JDSP
					// Call PT2_EmpDept_FetchById
					SQLCallStatement cs = new SQLCallStatement(dbConn, "CALL PT2_EmpDept_FetchById(?, ?, ?)");
					cs.setLong(1, empId);
					cs.regOutBigint(2);	// Output parameter - sqlcode
					cs.regOutString(3);	// Output parameter - error message
					// Retrieve the resultset
					SQLResultSet rs = cs.execQuery();

					// Check for any error...
					long errCode = cs.getLong(2);
					String errLabel = cs.getString(3);
					// The output parameters are checked before the result set is read, so a
					// procedure error is reported instead of an empty or invalid result set.
					if (errCode != 0)
					{
						rs.close();
						cs.close();
						throw new AppException("ERROR in PT2_EmpDept_FetchById - " + errLabel + ", SQLCODE=" + errCode);
					}

					if (! rs.next())
					{
						AppOutput.println(Long.toString(empId));
						rs.close();
						cs.close();
						throw new AppException("empty resultset");
					}
					String empName = rs.getString(2);
					String deptName = rs.getString(3);
					if (rs.next()) 
					{
						rs.close();
						cs.close();
						throw new AppException("invalid resultset");
					}
					rs.close();
					cs.close();
				}
				// 10000 queries give ten commits here, and afterwards i is 10000, so the trailing
				// commit is skipped.
				if ((i + 1) % SELS_PER_COMMIT == 0)
					dbConn.commit();
			}
			// Final commit if not done already
			if (i % SELS_PER_COMMIT != 0)
				dbConn.commit();	
			// Finish timing of, and print response times here
			long endTime = System.currentTimeMillis();
    			long duration = (endTime - startTime);
			AppOutput.println(SystemProperties.lineSep +  "*Duration: " + duration + " msec");
			exitStts = true;
		}  // Query Test Tables
		catch (AppException ae)
		{
			new AppException(ae, "query test tables failed").handleExc();
		}
		return exitStts;
	}

	// Query Tables using Java Stored Procs
	private boolean queryTestTablesJdspN() {
		lg.logCall("queryTestTablesJdspN");
		MiscIOUtilities.printTitle2("* DB2 PerfTest#1 - Query Test Tables using" +
			"Macro Java DB SProcs *");
		// This takes the same stored-proc path as option 7; only the printed title differs.
		return queryTestTables(DBQueryMethod.useJdsp);
	}

	// Execute test db2 script (';'-terminated) using a MDBConnection
	//
	// Note that this is a db2 script, not a dbdm script.
	// Error-handling has to be done using the method's return value.
	boolean execDB2Script1(String db2ScriptName)
	throws AppException
	{
		AppOutput.println(lg.lineSep + "- " + db2ScriptName);
		String db2ScriptPath = db2PerfTestsPath + "\\" + db2ScriptName;
		if (ProgramProperties.getMiscOption("EchoDBCmds"))
			AppOutput.println(lg.lineSep + "exec " + db2ScriptName + ":");
		// Statements here end with ';'. A false return is the only sign that a statement failed.
		return DB2CmdRunner.execDB2CmdsOnDBConn(dbConn, db2ScriptPath, ';');
	}

	// Execute PreProc db2 script ('@'-terminated) using a MDBConnection
	//
	// Note that this is a db2 script, not a dbdm script.
	// Error-handling has to be done using the method's return value.
	boolean execDB2Script2(String db2ScriptName)
	throws AppException
	{
		AppOutput.println(lg.lineSep + "- " + db2ScriptName);
		String db2ScriptPath = db2PerfTestsPath + "\\" + db2ScriptName;
		if (ProgramProperties.getMiscOption("EchoDBCmds"))
			AppOutput.println(lg.lineSep + "exec " + db2ScriptName + ":");
		// Statements here end with '@', so that procedure bodies can contain ';'.
		return DB2CmdRunner.execDB2CmdsOnDBConn(dbConn, db2ScriptPath, '@');
	}

}
