package com.ibm.gre.dbdevman.OtherDBOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCCallStatement;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCPrepStatement;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.SystemProperties;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

/**
 * This class implements a comparative performance test between two methods for storing and processing trees in 
 * relational databases: the old tree (source/target relations queried recursively) and the new tree (a path ID 
 * string stored with each node).  The test data is a facilities planning component tree, loaded in several views.
 */


public class DB2NewTreesTest extends DB2GenericTest
{
	private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBOtherOperations.DB2PerfTest2");

	// tree level ranges 0-6, i.e. the tree tables have 7 levels
	// (level 0 is the tree root), 
	private final static int MAX_LEVEL = 6;

	// number of children per node
	private final static int MAX_SIBLINGS = 6;

	// query the tree to the specified level
	private final static int QUERY_LEVEL = 3;

	// commit after this many DML statements are executed
	private final static int DMLS_PER_COMMIT = 10000;
	// commit after this many SELECT statements are executed
	private final static int SELS_PER_COMMIT = 1000;
	// execute batched inserts in groups of this size
	private final static int BATCH_SIZE = 1000;

	private final static boolean DEBUG_ME = false;

	// generate up to this number of progress messages during tree load
	private final static int PROGRESS_MSGS = 10;   

	// max nrof views in the tree tables
	private final static int MAX_VIEWS = 4;
	
	/**
	 * Fixed IDs for the main load. Its components, relation rows and view 1 use these values, and
	 * all views get the hierarchy view type.
	 */
	private final static class TreeIDs
	{
		final static int CMPNT_DEF_ID = 1;
		final static int MAIN_REL_DEF_ID = 1;
		final static int MAIN_VIEW_ID = 1;
		final static int HIER_VIEW_TYPE = 1;
	}

	/**
	 * Callers pass these values as the literals 1, 2 and 3, so renumbering them means changing
	 * those calls too.
	 */
	private final static class QueryType
	{
		final static int OLD_TREE = 1;
		final static int NEW_TREE = 2;
		final static int NEW_TREE1 = 3;
	}

	static long nameCount = 0;

	private int fpcs;
	private int fpcsPerMsg;
	private int rows;
	private int ps2s;

	private JDBCPrepStatement ps1;
	private JDBCPrepStatement ps2;
	private JDBCPrepStatement psArray[] = new JDBCPrepStatement[MAX_SIBLINGS];
	JDBCResultSet iterRs;
	JDBCStatement iterSt;
	private JDBCCallStatement cs1;

	/////////////////////////////////////////////////// constructor method

	public DB2NewTreesTest(IDBConfiguration dbConf)
	{
		// invoke the parent constructor
		super(dbConf, "DB2NewTreesTest");

		_lg.logCall("DB2PerfTest2%", dbConf);
		 
		MenuOpsTitle = "PerfTest2: New Trees vs. Old Trees";
		optList = new String[] {"Recreate Test Tables and DB Code Objects","Refresh Test DB Code Objects",
				"Reload Tables with Test Tree","Load More Views on the Test Tree","Query Descendents in Tree Tables",
				"Query Ascendents in Tree Tables","Display Tree Tables Row Counts"};
	}

	/////////////////////////////////////////////////// worker methods

	/**
	 * JDBC code
	 * @param srcNodeID
	 * @param qryViewID
	 * @param scnViewID
	 * @param srcNodePID
	 * @param srcLevel
	 * @param qryType 
	 * @return count
	 * @throws AppException
	 */
	private int countDescNodesJdbc1(long srcNodeID, long qryViewID, long scnViewID, String srcNodePID, int srcLevel,int qryType) throws AppException
	{
		// Counts the descendants of each node from srcLevel down to QUERY_LEVEL, recursing over
		// the children found in scnViewID. With 6 children per node a full run issues 1 + 6 + 36 +
		// 216 = 259 count queries, tallied in fpcs. It returns the source node's count; on failure
		// the exception goes to handleExc and the count read so far is returned.
		_lg.logCallx("countDescNodesJdbc1");

		JDBCResultSet rs;
		String cmd;

		final int childCount = MAX_SIBLINGS;
		int i;
		int srcDescCount = 0;

		// There is one slot per child. A node must have at most MAX_SIBLINGS children in the
		// scanned view, since more rows would overflow these arrays.
		long[] tgtNodeIDs = new long[childCount];
		String[] tgtNodePIDs = new String[childCount];
		
		String getDscCountCmd;
		// These locals hide the fields of the same name. Each recursion level therefore prepares
		// and closes its own statements, and the count statement always matches qryType.
		JDBCPrepStatement ps1 = null, ps2 = null;

		try {
		
			// prepare the count query of selected version
			switch (qryType) {
			case QueryType.OLD_TREE: 
				getDscCountCmd = "" +
						"WITH DESC (FlPlnCmpntID, " + 
						"\t\t   PathLngth) AS (SELECT INT(FlPlnCmpntID), " + 
						"\t\t   0 " + 
						"\t  FROM TS_FlPlnCmpnt " + 
						"\t WHERE FlPlnCmpntID = ?" + 
						"    UNION ALL" +
						"    SELECT c.FlPlnCmpntTgtID, " + 
						"\t\t  PathLngth+1 " + 
						"\t FROM DESC p, " + 
						"\t\t  (SELECT * " + 
						"\t\t\t FROM TS_FlPlnRel " + 
						"\t\t\tWHERE (FlPlnViewID = ?)) c " + 
						"\tWHERE p.FlPlnCmpntID = c.FlPlnCmpntSrcID ) " + 
						"SELECT COUNT(*) " + 
						"FROM DESC";
	
				if (ps2 == null)
					ps2 = new JDBCPrepStatement(dbConn, getDscCountCmd);
									
				// load parameter values
				ps2.setLong(1, srcNodeID);
				ps2.setLong(2, qryViewID);

				break;
			case QueryType.NEW_TREE: 
				getDscCountCmd = "" +
						"SELECT COUNT(*) ";
				getDscCountCmd += "" +
						"  FROM TS_FlPlnRel " +
						" WHERE TgtCmpntPID BETWEEN ? AND ?";
	
				if (ps2 == null)
					ps2 = new JDBCPrepStatement(dbConn, getDscCountCmd);
									
				// load parameter values
				ps2.setString(1, srcNodePID);
				// The range relies on PIDs holding only ID digits and slashes, which collate below
				// 'A'. Every PID that starts with srcNodePID, srcNodePID itself included, then
				// falls between it and srcNodePID + "A". For "V1/7/", "V1/7/12/" qualifies but
				// "V1/70/" does not, because the trailing slash closes the prefix. The view is
				// chosen by the PID's leading "V<id>/" part, since the query has no FlPlnViewID
				// filter.
				ps2.setString(2, srcNodePID + "A");

				break;
			case QueryType.NEW_TREE1: 
				getDscCountCmd = "" +
						"SELECT COUNT(*) ";
				getDscCountCmd += "" +
						"  FROM TS_FlPlnRel " +
						" WHERE TgtCmpntPID LIKE ?";
	
				if (ps2 == null)
					ps2 = new JDBCPrepStatement(dbConn, getDscCountCmd);
									
				// load parameter values
				ps2.setString(1, srcNodePID+"%");

				break;
			default: throw new AppException("invalid query type");
			}
				
			//////////////////////////////////////////////////////// get descendent count 
			// execute the prepared statement and get the result set
			JDBCResultSet rs2 = ps2.execQueryGetRS();
	
			// advance to the first record into the result set
			if (rs2.next())
				srcDescCount = (int) rs2.getLong(1);
			else
				throw new AppException("get count failed");
				
			// The post-increment commits on the first query and then on every SELS_PER_COMMIT-th
			// query, so the long read-only run is committed periodically.
			if (fpcs++ % SELS_PER_COMMIT == 0)
				dbConn.commit();

			// stop the descendent query process based on source level
			if (srcLevel >= QUERY_LEVEL)
				return srcDescCount;

			//////////////////////////////////////////////////////// get descendent count 

			//////////////////////////////////////////////////////// get source target components
			// assemble the query statement
			cmd = 	"SELECT FlPlnCmpntTgtID, " + "       TgtCmpntPID "
					+ "  FROM TS_FlPlnRel " + " WHERE FlPlnCmpntSrcID = ? "
					+ "   AND FlPlnViewID = ?";

			// loads all descendent nodes data for given node, reusing the prepared statement
			if (ps1 == null)
				ps1 = new JDBCPrepStatement(dbConn, cmd);

			// load parameter values
			ps1.setLong(1, srcNodeID);
			ps1.setLong(2, scnViewID);

			//////////////////////////////////////////////////////// get source target components

			//////////////////////////////////////////////////////// get source target nodes info
			// execute the prepared statement and get the result set
			rs = ps1.execQueryGetRS();

			// advance to the each record into the rowset
			for (i = 0; rs.next(); i++) {
				
				// return source target node info
				tgtNodeIDs[i] = rs.getLong(1);
				tgtNodePIDs[i] = rs.getString(2);
			}
			
			// free resources consumed by the result set
			rs.close();
		
			//////////////////////////////////////////////////////// get source target nodes info
	
			//////////////////////////////////////////////////////// drill down on descendents
			// for each source target node
			int tgtDescCount;
			int count;
			int maxi = i;
			// -1 marks that no child has been counted yet. Every child of a node in the uniform
			// test tree must have the same descendant count.
			tgtDescCount = -1;
			for (i = 0; i < maxi; i++) {

				// get the source node data
				long tgtNodeID = tgtNodeIDs[i];
				String tgtNodePID = tgtNodePIDs[i];
				
				// get the descendents of the source node
				count = countDescNodesJdbc1(tgtNodeID, qryViewID, scnViewID, tgtNodePID, srcLevel + 1,qryType);
				
				// cross-check the descendent count
				if (tgtDescCount == -1)
					tgtDescCount = count; 
				else if (count != tgtDescCount)
					throw new AppException("descendent count mismatch");
			}
			//////////////////////////////////////////////////////// drill down on descendents
			
		} catch(AppException ae)
		{
			new AppException(ae, "load children failed").handleExc();
		}
		finally
		{
			// release pertinent resources
			try
			{
				if (ps1 != null)
					ps1.close();
				ps1 = null;
				if (ps2 != null)
					ps2.close();
				ps2 = null;
			} catch (Exception e) {}
		}
		
		// return the total descendents count for the source node
		return srcDescCount;
	}

	/**
	 * @return true if the descendents were counted in all views
	 */
	private boolean countDescNodesMain()
	{
		_lg.logCallx("countDescNodesMain");

		boolean exitStts = false;
		
		AppOutput.println(_lg.lineSep + "**Count Descendents in Various Views**");

		// Views run in the order 1, 2, then 0, and && stops at the first view that fails.
		if (countDescNodesView(1) 
				&& countDescNodesView(2) 
				&& countDescNodesView(0) 
		) 
		{
			exitStts = true;
		}
		return exitStts;
	}

	/**
	 * Stored procedure code
	 * @return the descendent count of the source node
	 */
	private int countDescNodesSqlpl(long srcNodeID, long qryViewID, long scnViewID, int srcLevel,int qryType)
	throws AppException
	{
		// Same walk as countDescNodesJdbc1, but the count comes from a stored procedure. Only
		// OLD_TREE and NEW_TREE are accepted, and errors are rethrown wrapped.
		_lg.logCallx("countDescNodesSqlpl");

		JDBCResultSet rs1, rs;
		String cmd;

		final int childCount = MAX_SIBLINGS;
		int i;
		int srcDescCount;

		long[] tgtNodeIDs = new long[childCount];
		
		String getDscCountCmd;

		// invoke stored procedure of selected version
		switch (qryType) {
		case QueryType.OLD_TREE: 
			getDscCountCmd = "{CALL TS_FPCTree_GetDscCountOld(?, ?)}";
			break;
		case QueryType.NEW_TREE: 
			getDscCountCmd = "{CALL TS_FPCTree_GetDscCountNew(?, ?)}";
			break;
		default: throw new AppException("invalid query type");
		}
			
		try {
		
			// cs1 and ps1 are fields, and every call's finally closes and clears them. Each call,
			// including each recursive one, therefore prepares them again.
			if (cs1 == null)
				cs1 = new JDBCCallStatement(dbConn, getDscCountCmd);
								
			// load parameter values
			cs1.setLong(1, srcNodeID);
			cs1.setLong(2, qryViewID);

			//////////////////////////////////////////////////////// get descendent count 
			// execute the prepared statement and get the result set
			rs1 = cs1.execQueryGetRS();
	
			// advance to the first record into the result set
			if (rs1.next())
				srcDescCount = (int) rs1.getLong(1);
			else
				throw new AppException("get count failed");
				
			if (fpcs++ % SELS_PER_COMMIT == 0)
				dbConn.commit();

			// stop the descendent query process based on source level
			if (srcLevel >= QUERY_LEVEL)
				return srcDescCount;

			//////////////////////////////////////////////////////// get descendent count 

			//////////////////////////////////////////////////////// get source target components
			// assemble the query statement
			cmd = 	"SELECT FlPlnCmpntTgtID "
					+ "  FROM TS_FlPlnRel " + " WHERE FlPlnCmpntSrcID = ? "
					+ "   AND FlPlnViewID = ?";

			// loads all descendent nodes data for given node, reusing the prepared statement
			if (ps1 == null)
				ps1 = new JDBCPrepStatement(dbConn, cmd);

			// load parameter values
			ps1.setLong(1, srcNodeID);
			ps1.setLong(2, scnViewID);

			//////////////////////////////////////////////////////// get source target components

			//////////////////////////////////////////////////////// get source target nodes info
			// execute the prepared statement and get the result set
			rs = ps1.execQueryGetRS();

			// advance to the each record into the rowset
			for (i = 0; rs.next(); i++) {
				
				// return source target node info
				tgtNodeIDs[i] = rs.getLong(1);
			}
			
			// free resources consumed by the result set
			rs.close();
		
			//////////////////////////////////////////////////////// get source target nodes info
	
			//////////////////////////////////////////////////////// drill down on descendents
			// for each source target node
			int tgtDescCount;
			int count;
			int maxi = i;
			tgtDescCount = -1;
			for (i = 0; i < maxi; i++) {

				// get the source node data
				long tgtNodeID = tgtNodeIDs[i];
				
				// get the descendents of the source node
				count = countDescNodesSqlpl(tgtNodeID, qryViewID, scnViewID, srcLevel + 1,qryType);
				
				// The cross-check is made only for a nonzero view ID; view 0 is walked through
				// view 1's nodes.
				if (qryViewID != 0)
					// cross-check the descendent count
					if (tgtDescCount == -1)
						tgtDescCount = count; 
					else if (count != tgtDescCount)
						throw new AppException("descendent count mismatch");
			}
			//////////////////////////////////////////////////////// drill down on descendents
			
		} catch(AppException ae)
		{
			throw new AppException(ae, "load children failed");
		}
		finally
		{
			// release pertinent resources
			try
			{
				if (ps1 != null)
					ps1.close();
				ps1 = null;
				if (cs1 != null)
					cs1.close();
				cs1 = null;
			} catch (Exception e) {}
		}
		
		// return the total descendents count for the source node
		return srcDescCount;
	}

	/**
	 * @param viewID
	 * @return whether the statememnt execution was successful
	 */
	private boolean countDescNodesView(long viewID)
	{
		_lg.logCallx("countDescNodesView");
		long startTime, endTime;
		boolean exitStts = false;
		
		// view 0 is scanned through the nodes of view 1
		long qryViewID = viewID;
		long scnViewID = (viewID == 0) ? 1 : viewID;
		
		AppOutput.println(_lg.lineSep + "**Count Descendents in View ID=" + qryViewID + " **");

		try {

			if (qryViewID != 0) {
				
				AppOutput.println(_lg.lineSep + "*Count Descendents  the Tree Tables (SQLPL-OldTree)...");
				startTime = System.currentTimeMillis();
				
				// count descendents the tables using SQLPL 
				fpcs = 0;
				// Counters and statement fields are reset before each timed run. This way fpcs
				// starts at zero and no statement prepared for another query type is reused.
				ps1 = null;
				cs1 = null;
				countDescNodesSqlpl(0, qryViewID, scnViewID, 0,1);
				endTime = System.currentTimeMillis();
				printStats(startTime, endTime, fpcs);			
			}
			AppOutput.println(_lg.lineSep + "*Count Descendents (SQLPL-NewTree)...");
			startTime = System.currentTimeMillis();
			
			// count descendents the tables using SQLPL 
			fpcs = 0;
			ps1 = null;
			cs1 = null;
			countDescNodesSqlpl(0, qryViewID, scnViewID, 0,2);
			endTime = System.currentTimeMillis();
			printStats(startTime, endTime, fpcs);			

			if (qryViewID != 0) {
				AppOutput.println(_lg.lineSep + "*Count Descendents (JDBC-OldTree)...");
				startTime = System.currentTimeMillis();
				
				fpcs = 0;
				ps1 = null;
				cs1 = null;
				countDescNodesJdbc1(0, viewID, viewID, "/"+viewID+"/", 0,1);
				endTime = System.currentTimeMillis();
				printStats(startTime, endTime, fpcs);			
			}
			AppOutput.println(_lg.lineSep + "*Count Descendents (JDBC-NewTree)...");
			startTime = System.currentTimeMillis();
			
			fpcs = 0;
			ps1 = null;
			cs1 = null;
			countDescNodesJdbc1(0, qryViewID, scnViewID, "V"+viewID+"/", 0,2);
			endTime = System.currentTimeMillis();
			printStats(startTime, endTime, fpcs);			

			if (qryViewID != 0) {
				AppOutput.println(_lg.lineSep + "*Count Descendents (JDBC-OldTree1)...");
				startTime = System.currentTimeMillis();
				
				fpcs = 0;
				ps1 = null;
				cs1 = null;
				countDescNodesJdbc1(0, viewID, viewID, "/"+viewID+"/", 0,3);
				endTime = System.currentTimeMillis();
				printStats(startTime, endTime, fpcs);			
			}

			exitStts = true;

		} catch(AppException ae)
		{
			new AppException(ae, "query descendents failed").handleExc();
		}
		finally
		{
			dbConn.commit();
		}

		return exitStts;
	}

	private boolean deleteTable(String tableName, String pkName)
	{
		_lg.logCallx("deleteTable");
		boolean exitStts = false;
        JDBCStatement st = null;
        int rows = 0;
        
        try
        {
			AppOutput.println(_lg.lineSep + "- " + tableName);
            st = new JDBCStatement(dbConn,
	            	"DELETE FROM " + tableName + 
	            	" WHERE " + pkName + " IN " +
					" \t(SELECT " + pkName + 
					"        FROM " + tableName +
					"       FETCH FIRST " + DMLS_PER_COMMIT + " ROWS ONLY)");

			// delete rows in chunks, watching the delete rowcount
            do{
            	// Each pass deletes at most DMLS_PER_COMMIT rows and commits, and a short pass
            	// means the table is empty. 55986 rows take five full passes and one of 5986. An
            	// exact multiple costs one extra pass that deletes nothing.
            	rows = st.execUpdateGetRC();
				dbConn.commit();
            }
            while (rows == DMLS_PER_COMMIT);
            
            exitStts = true;
        }
        catch(AppException ae)
        {
            new AppException(ae, "purge test tables failed").handleExc();
        }
        finally
        {
            try
            {
                if (st != null)
                    st.close();
            } catch (Exception e) {}
        }

        return exitStts;
	}

	/**
	 * @return true if the row counts were displayed
	 */
	boolean displayTreeRowCounts()
	{
		_lg.logCallx("displayTreeRowCounts");

		boolean exitStts = false;
		AppOutput.println(_lg.lineSep+"*Display Tree Row Counts*"+_lg.lineSep);
		
		try
		{
			AppOutput.println("Total Views: "+ 
					JDBCStatement.executeQueryGetLong(dbConn, "SELECT COUNT(*) " +
					"  FROM TS_FlPlnView "));
			AppOutput.println("Total Rel Defs: "+ 
					JDBCStatement.executeQueryGetLong(dbConn, "SELECT COUNT(*) " +
					"  FROM TS_FlPlnRelDef "));
			AppOutput.println("Total FPCs: "+ 
					JDBCStatement.executeQueryGetLong(dbConn, "SELECT COUNT(*) " +
					"  FROM TS_FlPlnCmpnt "));
			for (int i = 2; i <= MAX_VIEWS; i++)
				AppOutput.println("Total nodes in view "+i+": "+ 
						JDBCStatement.executeQueryGetLong(dbConn, "SELECT COUNT(*) " +
						"  FROM TS_FlPlnRel " + " WHERE FlPlnViewID = "+i));

			exitStts = true;
		
		} catch(AppException ae)
		{
			new AppException(ae, "display tree row counts failed").handleExc();
		}

		return exitStts;
	}
	
	private String genLoadViewSrc(int iterMod)
	{
		// Builds a query that returns every non-root component ID, split into iterMod UNION ALL
		// branches. Branch i holds the components whose inner row number leaves remainder i modulo
		// iterMod. With iterMod 3, branch 0 takes rows 3, 6, 9... and branch 1 takes rows 1, 4,
		// 7.... iterMod must be at least 1; with 0 the inner text stays empty and nothing is left
		// inside the parentheses.
		_lg.logCall("genLoadViewSrc");
		String cmd;
 
		cmd = "";
		for (int i = 0; i < iterMod; i++) {
			if (i > 0)
				cmd += _lg.lineSep+"UNION ALL "+_lg.lineSep;
			
			// Adding 10000000*i keeps the row numbers of different branches apart, as long as each
			// branch has fewer than ten million rows.
			cmd += "SELECT FlPlnCmpntID, " + _lg.lineSep +
			"       ROW_NUMBER() OVER() + 10000000*"+i+" rownum " + _lg.lineSep +
			"  FROM (SELECT FlPlnCmpntID, " + _lg.lineSep +
			"               ROW_NUMBER() OVER() rownum " + _lg.lineSep +
			"          FROM TS_FlPlnCmpnt " + _lg.lineSep +
			"         WHERE FlPlnCmpntID <> 0 " + _lg.lineSep +
			"         ORDER BY FlPlnCmpntID ASC) a" + _lg.lineSep +
			" WHERE MOD(a.rownum, "+iterMod+") = "+i;
		}
		
		cmd = "SELECT FlPlnCmpntID " + _lg.lineSep +
			  "  FROM (" + _lg.lineSep + cmd + _lg.lineSep + ") a ";
		
		return cmd;
	}

	// level parameter: used to drill down the source hierarchy
	// started at 0

	// JDBC
	private String getFullPathesJdbc0(long srcNodeID, long scnViewID, int srcLevel, int qryType)
	throws AppException
	{
		_lg.logCallx("getFullPathesJdbc0");

		String cmd;
		
		final int childCount = MAX_SIBLINGS;

		int i;
		String getFullPathCmd;

		long[] tgtNodeIDs = new long[childCount];

		try {

			// prepare the query of selected version
			switch (qryType) {
			case QueryType.OLD_TREE: 
					getFullPathCmd = 
						"WITH REC(No, FullPath, FlPlnCmpntID, FlPlnViewID) AS ( " +
						"\tSELECT DECIMAL(0, 19), " +
						"\t\t   '/' || c.FlPlnCmpntNm, " +
						"\t\t   c.FlPlnCmpntID, " +
						"\t\t   r.FlPlnViewID " +
						"\t  FROM TS_FlPlnRel r, " +
						"\t\t   TS_FlPlnCmpnt c " +
						"\t WHERE r.FlPlnCmpntTgtID = c.FlPlnCmpntID " +
						"\t   AND c.FlPlnCmpntID = ? " +
						"\tUNION ALL " +
						"\tSELECT rec.No + 1, " +
						"\t\t   '/' || c.FlPlnCmpntNm || rec.FullPath, " +
						"\t\t   r.FlPlnCmpntSrcID, " + 
						"\t\t   rec.FlPlnViewID " +
						"\t  FROM REC rec, " +
						"\t\t   TS_FlPlnRel r, " +
						"\t\t   TS_FlPlnCmpnt c " +
						"\t WHERE rec.FlPlnCmpntID = r.FlPlnCmpntTgtID " +
						"\t   AND rec.FlPlnViewID = r.FlPlnViewID " +
						"\t   AND r.FlPlnCmpntSrcID = c.FlPlnCmpntID " +
						"\t   AND r.FlPlnCmpntSrcID <> 0 " +
						") " +
						"SELECT 'V' || RTRIM(CHAR(BIGINT(FlPlnViewID))) || FullPath, " +
						"\t   FlPlnViewID " +
						"  FROM REC WHERE No = (SELECT MAX(No) " +
						"\t\t\t  FROM REC) ";
					if (ps2 == null)
						ps2 = new JDBCPrepStatement(dbConn, getFullPathCmd);

					// load parameter values
					ps2.setLong(1, srcNodeID);
				break;
				case QueryType.NEW_TREE: 
					getFullPathCmd = "" +
					"SELECT COUNT(*) ";
					getFullPathCmd += "" +
					"  FROM TS_FlPlnRel " +
					" WHERE TgtCmpntPID BETWEEN ? AND ?";
		
					if (ps2 == null)
						ps2 = new JDBCPrepStatement(dbConn, getFullPathCmd);
					break;
			default: throw new AppException("invalid query type");
			}

			//Execute the Query
			JDBCResultSet rs2 = ps2.execQueryGetRS();

			// advance to the first record into the result set
			if (!rs2.next())
				throw new AppException("get full pathes failed");
			rs2.getString(1);
				
			fpcs++;

			// stop the full pathes process based on source level
			if (srcLevel >= QUERY_LEVEL)
				return getFullPathCmd;

			// assemble the query statement
			cmd = 	"SELECT FlPlnCmpntTgtID   FROM TS_FlPlnRel  WHERE FlPlnCmpntSrcID = ?    AND FlPlnViewID = ?";

			// loads all descendent nodes data for given node, reusing the prepared statement
			if (ps1 == null)
				ps1 = new JDBCPrepStatement(dbConn, cmd);

			// load parameter values
			ps1.setLong(1, srcNodeID);
			ps1.setLong(2, scnViewID);

			//////////////////////////////////////////////////////// get source target nodes info
			// execute the prepared statement and get the result set
			JDBCResultSet rs = ps1.execQueryGetRS();

			// advance to the each record into the rowset
			for (i = 0; rs.next(); i++) {
				
				// return source target node info
				tgtNodeIDs[i] = rs.getLong(1);
			}
			
			// free resources consumed by the result set
			rs.close();
		
			//////////////////////////////////////////////////////// get source target nodes info
	
			//////////////////////////////////////////////////////// drill down on ascendents
			// for each source target node
			int maxi = i;
			for (i = 0; i < maxi; i++) {

				// get the source node data
				long tgtNodeID = tgtNodeIDs[i];
				
				// get the found path of the source node
				getFullPathesJdbc0(tgtNodeID, scnViewID, srcLevel + 1,qryType);
			}
			//////////////////////////////////////////////////////// drill down on descendents
			
		} catch(AppException ae)
		{
			throw new AppException(ae, "get full pathes failed");
		}
		finally
		{
			// release pertinent resources
			try
			{
				if (ps1 != null)
					ps1.close();
				ps1 = null;
				if (cs1 != null)
					cs1.close();
				cs1 = null;
			} catch (Exception e) {}
		}
		
		// return the query command used
		return getFullPathCmd;
	}

	// JDBC
	private String getFullPathesJdbc1(long srcNodeID, long qryViewID, long scnViewID, String srcNodePID, int srcLevel, int qryType)
	throws AppException
	{
		// Walks the nodes from level 0 to QUERY_LEVEL through scnViewID and builds each node's
		// full path. OLD_TREE uses a recursive query per node; NEW_TREE looks up the names of the
		// IDs in the node's PID. The root call passes srcNodeID 0.
		_lg.logCallx("getFullPathesJdbc1");

		String getFullPathCmd = null;
		StringBuffer fullPath = null;
		
		Object[] idNameArray = new Object[MAX_SIBLINGS];

		int i;

		long[] tgtNodeIDs = new long[MAX_SIBLINGS];
		String[] tgtNodePIDs = new String[MAX_SIBLINGS];

		try {

			// get the full path using the selected version
			switch (qryType) {
			case QueryType.OLD_TREE: 
					// The recursive query climbs from the node toward the root through the view's
					// relations, prepending each parent's name. The row with the largest
					// RvrsPathLngth holds the full path, e.g. "V1/Node-1/Node-2/Node-3" for a
					// level-2 node.
					String viewIDStr = new StringBuffer("").append(qryViewID).toString();
					// assemble the query statement
					getFullPathCmd = 
						"WITH REC (RvrsPathLngth, FlPlnCmpntID, FP ) AS " +
							"\t( " +
							"\t\tSELECT DECIMAL(1, 19), " +
							"\t\t\t   FlPlnCmpntID, " +
							"\t\t\t   CAST(c.FlPlnCmpntNm AS VARCHAR(8000)) " +
							"\t\t  FROM TS_FlPlnCmpnt c " +
							"\t\t WHERE c.FlPlnCmpntID = ? " +
							"\t\tUNION ALL " +
							"\t\tSELECT rec.RvrsPathLngth + 1, " +
							"\t\t\t   r.FlPlnCmpntSrcID, " +
							"\t\t\t   c.FlPlnCmpntNm || '/' || REC.FP " +
							"\t\t  FROM REC rec, " +
							"\t\t\t   TS_FlPlnRel r, " +
							"\t\t\t   TS_FlPlnCmpnt c " +
							"\t\t WHERE rec.FlPlnCmpntID = r.FlPlnCmpntTgtID " +
							"\t\t   AND r.FlPlnCmpntSrcID = c.FlPlnCmpntID " +
							"\t\t   AND r.FlPlnViewID = ? " +
							"\t  ) " +
							" SELECT 'V"+viewIDStr+"' || '/' || FP " +
							"  FROM rec " +
							"   WHERE RvrsPathLngth = (SELECT MAX(RvrsPathLngth) " +
							"\t\t\t\t\t\t\tFROM REC) ";
					// The view ID is part of the statement text, so ps2 fits only one view. The
					// caller clears ps2 before each run.
					if (ps2 == null)
						ps2 = new JDBCPrepStatement(dbConn, getFullPathCmd);
									
					// load parameter values
					ps2.setLong(1, srcNodeID);
					ps2.setLong(2, qryViewID);

					//Execute the Query
					JDBCResultSet rs2 = ps2.execQueryGetRS();
					// advance to the first record into the result set
					if (rs2.next())
						fullPath = new StringBuffer(rs2.getString(1));
					else
						throw new AppException("get full pathes failed");
				break;
			case QueryType.NEW_TREE: 
				final String flPlnViewNm = new StringBuffer("V").append(qryViewID).toString();
					
				// The new-tree root has no PID of its own to parse, so fullPath stays null for it.
				if (srcNodeID == 0)
					break;
				
				String cmd2;
				
				// list of source node IDs 
				StringBuffer inClause = new StringBuffer(srcNodePID.length()+6) ;
				
				// A PID is "V<view>/" followed by one "<id>/" per level, e.g. "V2/7/19/". Parsing
				// starts after the first slash and takes each ID up to the next slash, giving 7
				// and 19 and the IN list "(?, ?)". The loop ends when the start index reaches the
				// PID length, so the PID must end with a slash.
				int ids=0;
				// parse the source node PID to extract the query nodes
				for (int
						ix2,
						ix1 = srcNodePID.indexOf("/")+1; 
						ix1 != srcNodePID.length(); 
						ix1 = ix2+1)
				{
					ix2 = srcNodePID.indexOf("/", ix1);
					idNameArray[ids++] = new Long(srcNodePID.substring(ix1, ix2));
					
					// build the IN clause list of parameters
					inClause.append((inClause.length() == 0) ?
							"(?" :
							", ?");
				}
				inClause.append(")");

				cmd2 =
					"SELECT FlPlnCmpntID, " +
					"        FlPlnCmpntNm " +
					"   FROM TS_FlPlnCmpnt c " +
					"  WHERE FlPlnCmpntID IN "+ inClause;

				// one prepared statement per IN list size
				int psi = ids-1;
				// Statements are cached by IN-list length, so a PID may hold at most as many IDs
				// as psArray and idNameArray have slots (MAX_SIBLINGS). The loaded tree has at
				// most MAX_LEVEL = 6 levels below the root.
				if (psArray[psi] == null) {
					psArray[psi] = new JDBCPrepStatement(dbConn, cmd2);
				}
					
				// load query parameters
				for (i = 0; i < ids; i++) 
					psArray[psi].setLong(i+1, (Long) idNameArray[i]);
				// execute the query
				JDBCResultSet rs = psArray[psi].execQueryGetRS();
			
				long id;
				String name;
				while (rs.next()) {
					// get the node ID
					id = rs.getLong(1);
					// get the node name
					name = rs.getString(2);

					// store the name in the same array slot as the id matches
					for (i = 0; i < ids; i++) {
						// Rows come back in any order, so each name is stored in the slot of its
						// matching ID, which keeps the PID's root-to-node order. The instanceof
						// check skips slots that already hold a name. Every ID must have a
						// component row, because a slot still holding a Long fails the String cast
						// below.
						if (idNameArray[i] instanceof Long && ((Long) idNameArray[i]).longValue() == id) 
							idNameArray[i] = name;
					}
				}
				rs.close();

				// The path is the view name followed by each name with a trailing slash, e.g.
				// "V2/Node-5/Node-9/".
				fullPath = new StringBuffer(new StringBuffer(flPlnViewNm).append('/').toString());
				for (i = 0; i < ids; i++)
					fullPath.append((String) idNameArray[i]).append('/');
				break;
				
			default: throw new AppException("invalid query type");
			}

			fpcs++;

			// stop the full pathes process based on source level
			if (srcLevel >= QUERY_LEVEL)
				return fullPath.toString();

			// assemble the query statement
			String cmd = "" +
			"SELECT   FlPlnCmpntTgtID, " +
			"       TgtCmpntPID " +
			" FROM TS_FlPlnRel " +
			" WHERE FlPlnCmpntSrcID = ? " +
			"   AND FlPlnViewID = ?";

			// loads all descendent nodes data for given node, reusing the prepared statement
			if (ps1 == null)
				ps1 = new JDBCPrepStatement(dbConn, cmd);

			// load parameter values
			ps1.setLong(1, srcNodeID);
			ps1.setLong(2, scnViewID);

			//////////////////////////////////////////////////////// get source target nodes info
			// execute the prepared statement and get the result set
			JDBCResultSet rs = ps1.execQueryGetRS();

			// advance to the each record into the rowset
			for (i = 0; rs.next(); i++) {
				
				// return source target node info
				tgtNodeIDs[i] = rs.getLong(1);
				tgtNodePIDs[i] = rs.getString(2);
			}
			
			// free resources consumed by the result set
			rs.close();
		
			//////////////////////////////////////////////////////// get source target nodes info
	
			//////////////////////////////////////////////////////// drill down on ascendents
			// for each source target node
			int maxi = i;
			for (i = 0; i < maxi; i++) {

				// get the source node data
				long tgtNodeID = tgtNodeIDs[i];
				String tgtNodePID = tgtNodePIDs[i];
				
				// get the found path of the source node
				getFullPathesJdbc1(tgtNodeID, qryViewID, scnViewID, tgtNodePID, srcLevel + 1,qryType);
			}
			//////////////////////////////////////////////////////// drill down on ascendents
			
		} catch(AppException ae)
		{
			throw new AppException(ae, "get full pathes failed");
		}
		
		// return the full path of the source node (none for the root of the new tree)
		return (fullPath == null) ? null : fullPath.toString();
	}

	private boolean getFullPathesMain()
	{
		_lg.logCallx("getFullPathesMain");

		boolean exitStts = false;

		AppOutput.println(_lg.lineSep + "**Get Full Pathes in Various Views**");
	
		exitStts = getFullPathesView(1);
		exitStts = getFullPathesView(2) && exitStts;
			
		return exitStts;
	}

	/**
	 * Stored procedure code
	 * @return the query command used
	 */
	private String getFullPathesSqlpl(long srcNodeID, long qryViewID, long scnViewID, int srcLevel, int qryType)
	throws AppException
	{
		_lg.logCallx("getFullPathesSqlpl");

		JDBCResultSet rs1, rs;
		String cmd, getFullPathCmd;

		final int childCount = MAX_SIBLINGS;
		int i;

		long[] tgtNodeIDs = new long[childCount];

		// invoke stored procedure of selected version
		switch (qryType) {
		case QueryType.OLD_TREE: 
			getFullPathCmd = "{CALL TS_FPCTree_GetPathesOld(?, ?)}";
			break;
		default: throw new AppException("invalid query type");
		}
			
		try {
		
			if (cs1 == null)
				cs1 = new JDBCCallStatement(dbConn, getFullPathCmd);
								
			// load parameter values
			cs1.setLong(1, srcNodeID);
			cs1.setLong(2, qryViewID);

			//Execute the Query
			rs1 = cs1.execQueryGetRS();

			// advance to the first record into the result set
			if (!rs1.next())
				throw new AppException("get pathes failed");
			rs1.getString(1);
				
			if (fpcs++ % SELS_PER_COMMIT == 0)
				dbConn.commit();

			// stop the full pathes process based on source level
			if (srcLevel >= QUERY_LEVEL)
				return getFullPathCmd;

			// assemble the query statement
			cmd = 	"SELECT FlPlnCmpntTgtID   FROM TS_FlPlnRel  WHERE FlPlnCmpntSrcID = ?    AND FlPlnViewID = ?";

			// loads all descendent nodes data for given node, reusing the prepared statement
			if (ps1 == null)
				ps1 = new JDBCPrepStatement(dbConn, cmd);

			// load parameter values
			ps1.setLong(1, srcNodeID);
			ps1.setLong(2, scnViewID);

			//////////////////////////////////////////////////////// get source target nodes info
			// execute the prepared statement and get the result set
			rs = ps1.execQueryGetRS();

			// advance to the each record into the rowset
			for (i = 0; rs.next(); i++) {
				
				// return source target node info
				tgtNodeIDs[i] = rs.getLong(1);
			}
			
			// free resources consumed by the result set
			rs.close();
		
			//////////////////////////////////////////////////////// get source target nodes info
	
			//////////////////////////////////////////////////////// drill down on ascendents
			// for each source target node
			int maxi = i;
			for (i = 0; i < maxi; i++) {

				// get the source node data
				long tgtNodeID = tgtNodeIDs[i];
				
				// get the found path of the source node
				getFullPathesSqlpl(tgtNodeID, qryViewID, scnViewID, srcLevel + 1,qryType);
			}
			//////////////////////////////////////////////////////// drill down on descendents
			
		} catch(AppException ae)
		{
			throw new AppException(ae, "get full pathes failed");
		}
		finally
		{
			// release pertinent resources
			try
			{
				if (ps1 != null)
					ps1.close();
				ps1 = null;
				if (cs1 != null)
					cs1.close();
				cs1 = null;
			} catch (Exception e) {}
		}
		
		// return the query command used
		return getFullPathCmd;
	}

	/**
	 * @param viewID
	 * @return whether the statememnt execution was successful
	 */
	private boolean getFullPathesView(long viewID)
	{
		_lg.logCallx("getFullPathesView");
		long startTime, endTime;
		boolean exitStts = false;
		
		// view 0 is scanned through the nodes of view 1
		long qryViewID = viewID;
		long scnViewID = (viewID == 0) ? 1 : viewID;
		
		AppOutput.println(_lg.lineSep + "**Get Full Pathes in View ID=" + qryViewID + " **");

		try {

			AppOutput.println(_lg.lineSep + "*Get Full Pathes (SQLPL-OldTree)...");
			startTime = System.currentTimeMillis();
			
			// get ascendents of the nodes of the view
			fpcs = 0;
			ps1 = null;
			cs1 = null;
			getFullPathesSqlpl(0, qryViewID, scnViewID, 0,1);
			endTime = System.currentTimeMillis();
			printStats(startTime, endTime, fpcs);			

			AppOutput.println(_lg.lineSep + "*Get Full Pathes (JDBC-OldTree)...");
			startTime = System.currentTimeMillis();
			
			// get ascendents of the nodes of the view
			fpcs = 0;
			ps1 = null;
			ps2 = null;
			if (viewID == 0)
				getFullPathesJdbc0(0, scnViewID, 0,1);
			else
				getFullPathesJdbc1(0, qryViewID, scnViewID, "V"+qryViewID, 0,1);
			endTime = System.currentTimeMillis();
			printStats(startTime, endTime, fpcs);			

			AppOutput.println(_lg.lineSep + "*Get Full Pathes (JDBC-NewTree)...");
			startTime = System.currentTimeMillis();
			
			// get ascendents of the nodes of the view
			fpcs = 0;
			closePrepStatement(ps1);
			ps1 = null;
			closePrepStatement(ps2);
			ps2 = null;
			// NEW_TREE statements are cached by IN-list size across the whole recursion; clearing
			// them makes this run prepare them anew.
			for (int i=0; i<psArray.length; i++) {
				closePrepStatement(psArray[i]);
				psArray[i] = null;
			}
			if (viewID == 0)
				getFullPathesJdbc0(0, scnViewID, 0,2);
			else
				getFullPathesJdbc1(0, qryViewID, scnViewID, "V"+qryViewID, 0,2);
			endTime = System.currentTimeMillis();
			printStats(startTime, endTime, fpcs);			
			
			exitStts = true;

		} catch(AppException ae)
		{
			new AppException(ae, "query ascendents").handleExc();
		}
		finally
		{
			dbConn.commit();
		}

		return exitStts;
	}

	private void closePrepStatement(JDBCPrepStatement ps)
	{
		try
		{
			if (ps != null)
				ps.close();
		} catch (Exception e) {}
	}

	private boolean loadCompsandNodes(long parentNodeID, String parentNodePID, int parentLevel)
	{
		// Inserts MAX_SIBLINGS new components under the parent, each with its relation row in the
		// main view, recursing until MAX_LEVEL.
		_lg.logCallx("loadCompsandNodes");
		boolean exitStts = false;

		long childNodeID;
        String childNodePID;
		int i, childLevel;

		// goes down one level on the tree
		childLevel = parentLevel + 1;
			
		try {

			for (i = 0; i < MAX_SIBLINGS; i++) {

				//////////////////////////////////////////////////////// insert component
                // load parameter values
                if (ps1 == null)
					ps1 = new JDBCPrepStatement(dbConn, "INSERT INTO TS_FlPlnCmpnt(FlPlnCmpntNm, FlPlnCmpntDefID) VALUES(?, ?)");

                // make the component name unique
                ps1.setString(1, "Node-"+ ++nameCount);
                ps1.setLong(2, TreeIDs.CMPNT_DEF_ID);

                ps1.execUpdateGetRC();
                // The component's ID comes from the generated key, so it must be read before the
                // PID and the relation row are built.
                childNodeID = ps1.getGeneratedKey();
				fpcs++;
                if (fpcs % fpcsPerMsg == 0)
					AppOutput.println(fpcs + " loaded...");
                // rows counts component inserts only. A commit here does not cover relation rows
                // still waiting in the batch; those go in at the next batch execution.
                if (++rows % DMLS_PER_COMMIT == 0)
                	dbConn.commit();
				//////////////////////////////////////////////////////// insert component

				//////////////////////////////////////////////////////// insert node
               // assemble the child node PID
                childNodePID = parentNodePID + childNodeID + "/";
                // load parameter values
                if (ps2 == null)
					ps2 = new JDBCPrepStatement(dbConn, "" +
						"INSERT INTO TS_FlPlnRel( " +
						"    FlPlnRelDefID, " +
						"    FlPlnCmpntSrcID, " +
						"    FlPlnCmpntTgtID, " +
						"    FlPlnViewID, " +
						"    TgtCmpntPID, " +
						"    TgtLevel) VALUES(?, ?, ?, ?, ?, ?)");
                ps2.setLong(1, TreeIDs.MAIN_REL_DEF_ID);
                ps2.setLong(2, parentNodeID);
                ps2.setLong(3, childNodeID);
                ps2.setLong(4, TreeIDs.MAIN_VIEW_ID);
                // The PID appends the child ID and a slash to the parent's PID. Under the root
                // "V1/", child 7 gets "V1/7/" and its child 8 gets "V1/7/8/". The root's children
                // get TgtLevel 1.
                ps2.setString(5, childNodePID);
                ps2.setLong(6, childLevel);

				ps2.addBatch();
                if (++ps2s == BATCH_SIZE) {
                	ps2.execBatchGetRCs();
                	ps2s = 0;
                }
				if (rows % DMLS_PER_COMMIT == 0)
					dbConn.commit();
				//////////////////////////////////////////////////////// insert node

                // recurse down the tree
                if (childLevel < MAX_LEVEL) {
                	// The load is depth-first: a node's whole subtree is inserted before its next
                	// sibling, so the Node-N names follow that order. A failure in a subtree stops
                	// the remaining siblings.
                	exitStts = loadCompsandNodes(childNodeID, childNodePID, childLevel);
					if (!exitStts)
						return exitStts;
                }
			}
		    exitStts = true;

		} catch(AppException ae)
		{
			new AppException(ae, "load children failed").handleExc();
		}
		return exitStts;
	}

	// assumes component IDs already exist
	private boolean loadExtraView(long viewID, long relDefID, int iterMod)
	throws AppException
	{
		// Adds one view over the existing components. The tree needs one non-root component per
		// node, 55986 for the full shape.
		_lg.logCallx("loadExtraView");

		boolean exitStts = false;
			
		try {
			AppOutput.println(_lg.lineSep + "*Load Extra View with ID=" + viewID + " *"+_lg.lineSep);
			long startTime = System.currentTimeMillis();

			// count num of components to load for progress msg 
			int fpcsTotal = (int) JDBCStatement.executeQueryGetLong(dbConn,
					"SELECT COUNT(*) " +
					"  FROM TS_FlPlnCmpnt " +
					" WHERE FlPlnCmpntID <> 0");
			AppOutput.println("Nodes to load: "+fpcsTotal);
			fpcsPerMsg = fpcsTotal / PROGRESS_MSGS;
			// Rounding down to a multiple of DMLS_PER_COMMIT makes progress messages fall on
			// commit points. Below one chunk the value becomes 0 and is reset to DMLS_PER_COMMIT,
			// which also keeps the progress modulo from dividing by zero. With 55986 components,
			// 55986 / 10 = 5598 rounds to 0, so a message comes every 10000.
			fpcsPerMsg -= fpcsPerMsg % DMLS_PER_COMMIT;
			if (fpcsPerMsg == 0)
				fpcsPerMsg = DMLS_PER_COMMIT;

			// The extra view takes the main tree's shape, with component IDs assigned to nodes in
			// the order the split query returns them.
			fpcs = 0;

			// sequentially read the components of the tree tables using JDBC
			iterSt = new JDBCStatement(dbConn, genLoadViewSrc(iterMod));
			iterRs = iterSt.execQueryGetRS();

			ps2s = 0;
			rows = 0;
			
        	ps2 = null;

			// do load
			exitStts = loadViewNodes(viewID, relDefID, 0, "V"+viewID+"/", 0, iterRs);
			if (!exitStts)
				return exitStts;

			iterRs.close();
			iterRs = null;
			
			// Without this flush the last partial batch would never run. 55986 relation rows make
			// 55 full batches of 1000 plus 986 sent here.
			if (ps2s != 0) {
				ps2.execBatchGetRCs();
				ps2s = 0;
			}
            ps2.close();
            ps2 = null;

			// Commits the tail unless the last row landed on a commit point.
			if (rows % DMLS_PER_COMMIT != 0)
				dbConn.commit();

			long endTime = System.currentTimeMillis();
			printStats(startTime, endTime, fpcs);			
			    
			exitStts = true;

		}catch(AppException ae) 
		{
			new AppException(ae, "add extra view failed").handleExc();
		} 
		finally
		{
			try
			{
				if (iterRs != null)
					iterRs.close();
				iterRs = null;
				if (iterSt != null)
					iterSt.close();
				iterSt = null;
			} catch (Exception e) {}
			try
			{
				if (ps1 != null)
					ps1.close();
				if (ps2 != null)
					ps2.close();
			} catch (Exception e) {}
		}

		return exitStts;
	}

	private boolean loadMoreViews()
	{
		_lg.logCallx("loadMoreViews");

		boolean exitStts = false;

		try{
			AppOutput.println(_lg.lineSep + "*Load " + (MAX_VIEWS-1) + " More Views *");

			// load up the tree tables with more rels and views
			for (int i = 2; i <= MAX_VIEWS; i++) {
				long viewID = i;
				long relDefID = i;
				// View i uses relation definition i and splits the component order i ways, so each
				// extra view places the components differently.
				int iterMod = i;
				if (!loadExtraView(viewID, relDefID, iterMod))
					return exitStts;
			}

			exitStts = true;
		
		} catch(AppException ae)
		{
			new AppException(ae, "add more views failed").handleExc();
		}

		return exitStts;
	}

	private boolean loadTestTables()
	{
		_lg.logCall("loadTestTables");

		boolean exitStts = false;
			
		ps1 = null;
		ps2 = null;
		nameCount = 0;
        rows = 0;
		fpcs = 0;

		// This is the geometric-series count of a tree with MAX_SIBLINGS children per node and
		// levels 0..MAX_LEVEL, root included. 6^7 / 5 = 55987.2, which the cast turns into 55987 =
		// 1 + 6 + ... + 6^6.
		int fpcsTotal = (int) ((Math.pow((double) MAX_SIBLINGS, (double) MAX_LEVEL + 1)) / (MAX_SIBLINGS - 1)); 
		fpcsPerMsg = fpcsTotal / PROGRESS_MSGS;
		// Same rounding as for extra views: 55987 / 10 = 5598, rounded to 0, then reset to 10000.
		fpcsPerMsg -= fpcsPerMsg % DMLS_PER_COMMIT;
		if (fpcsPerMsg == 0)
			fpcsPerMsg = DMLS_PER_COMMIT;

		long startTime = System.currentTimeMillis();

		AppOutput.println(_lg.lineSep + "*Load the Tree Tables..."+_lg.lineSep);
		AppOutput.println("Components to load: "+fpcsTotal);

		try {

			// load tree root component
			ps1 = new JDBCPrepStatement(dbConn,
				    "INSERT INTO TS_FlPlnCmpnt(" +
				    " FlPlnCmpntID," +
				    " FlPlnCmpntNm," +
				    " FlPlnCmpntDefID) VALUES(?, ?, ?)");
			// ROOT
			ps1.setLong(1, 0);
			// The root takes the explicit ID 0 and gets no TS_FlPlnRel row. Its children's
			// relation rows carry source ID 0, and the path queries and extra-view loads leave ID
			// 0 out. The pre-increment names the root Node-1.
			ps1.setString(2, "Node-"+ ++nameCount);
			ps1.setLong(3, TreeIDs.CMPNT_DEF_ID);
			ps1.execUpdateGetRC();
			ps1.close();
			ps1 = null;

			// load all views with nodes
			ps1 = new JDBCPrepStatement(dbConn, "INSERT INTO TS_FlPlnView(" +
				    " FlPlnViewID," +
				    " FlPlnViewTyp) VALUES(?, ?)");
			for (int i = 1; i <= MAX_VIEWS; i++) {
				ps1.setLong(1, i);
				ps1.setLong(2, TreeIDs.HIER_VIEW_TYPE);
				ps1.execUpdateGetRC();
			}
			ps1.close();
			ps1 = null;
           		
			// load relationship definitions
			ps1 = new JDBCPrepStatement(dbConn, 
					"INSERT INTO TS_FlPlnRelDef(" +
					" FlPlnRelDefID," +
					" FlPlnViewID" +
					") VALUES(?, ?)");
			// Relationship definition i belongs to view i; loadMoreViews uses the same number for
			// both.
			for (int i = 1; i <= MAX_VIEWS; i++) {
				ps1.setLong(1, i);
				ps1.setLong(2, i);
				ps1.execUpdateGetRC();
			}
			ps1.close();
			ps1 = null;

			// load components and nodes
			ps2s = 0;

			// do load, start at level 0 on the main view 
			exitStts = loadCompsandNodes(0, "V"+TreeIDs.MAIN_VIEW_ID+"/", 0);

			// Same flush for the main load's final partial batch.
			if (ps2s != 0) {
				ps2.execBatchGetRCs();
				ps2s = 0;
			}

		} catch(AppException ae)
		{
			new AppException(ae, "load test tables failed").handleExc();
		}
		finally
		{
			// release pertinent resources
			try
			{
				if (ps1 != null)
					ps1.close();
				if (ps2 != null)
					ps2.close();
			} catch (Exception e) {}
		}
	    
		if (rows % DMLS_PER_COMMIT != 0)
			dbConn.commit();

		long endTime = System.currentTimeMillis();
		printStats(startTime, endTime, fpcs);			

		return exitStts;
	}

	private boolean loadViewNodes(long viewID, long relDefID, long parentNodeID, String parentNodePID, int parentLevel, JDBCResultSet childrenRs)
	{
		// Inserts MAX_SIBLINGS children under parentNodeID down to MAX_LEVEL, taking each child's
		// ID from childrenRs. Returns false when a subtree failed, after handleExc.
		_lg.logCallx("loadViewNodes");
		boolean exitStts = false;

		long childNodeID;
        String childNodePID;
		int i, childLevel;

		// goes down one level on the tree
		childLevel = parentLevel + 1;
			
		try {

			// load view nodes, fetching children
			for (i = 0; i < MAX_SIBLINGS; i++) {

				// All recursion levels read from this one shared rowset, taking one row per new
				// node in depth-first order. A full view needs 6 + 36 + 216 + 1296 + 7776 + 46656
				// = 55986 rows. That is the number of non-root components the main load inserts,
				// so each component is used once. A shorter rowset throws here, and extra rows are
				// left unread.
				if (!childrenRs.next())
					throw new AppException("children rowset overflow");
				childNodeID = childrenRs.getLong(1);
				
				//////////////////////////////////////////////////////// insert node
               // assemble the child node PID
                childNodePID = parentNodePID + childNodeID + "/";
                // load parameter values
                if (ps2 == null)
					ps2 = new JDBCPrepStatement(dbConn, "" +
						"INSERT INTO TS_FlPlnRel( " +
						"    FlPlnRelDefID, " +
						"    FlPlnCmpntSrcID, " +
						"    FlPlnCmpntTgtID, " +
						"    FlPlnViewID, " +
						"    TgtCmpntPID, " +
						"    TgtLevel) VALUES(?, ?, ?, ?, ?, ?)");
                ps2.setLong(1, relDefID);
                ps2.setLong(2, parentNodeID);
                ps2.setLong(3, childNodeID);
                ps2.setLong(4, viewID);
                ps2.setString(5, childNodePID);
                ps2.setLong(6, childLevel);

				ps2.addBatch();
                if (++ps2s == BATCH_SIZE) {
                	ps2.execBatchGetRCs();
                	ps2s = 0;
                }

                fpcs++;
                if (fpcs % fpcsPerMsg == 0)
					AppOutput.println(fpcs + " loaded...");
				if (++rows % DMLS_PER_COMMIT == 0)
					dbConn.commit();
				//////////////////////////////////////////////////////// insert node

                // recurse down the tree
                if (childLevel < MAX_LEVEL) {
                	exitStts = loadViewNodes(viewID, relDefID, childNodeID, childNodePID, childLevel, childrenRs);
					if (!exitStts)
						return exitStts;
                }
			}
		    exitStts = true;

		} catch(AppException ae)
		{
			new AppException(ae, "load children failed").handleExc();
		}
		return exitStts;
	}

	/////////////////////////////////////////////////// overriding methods

	public boolean performOpByOptNo(int menuOpt)
	{

		_lg.logCall("performOperByOptNo", new Integer(menuOpt));

		// Option numbers are optList positions counted from 1. Option 0 closes the connection and
		// returns true.
		switch(menuOpt)
		{
		case 0:	// EXIT
			dbConn.close();
			return true;
		case 1:	// RECREATE
			return recreateTestSchema();
		case 2:	// REFRESH
			return refreshTestCodeObjs();
		case 3:	// RELOAD
			return reloadTestTables();
		case 4:	// LOAD MORE VIEWS
			return loadMoreViews();
		case 5:	// COUNT DESCS
			return countDescNodesMain();
		case 6:	// FULL PATHES
			return getFullPathesMain();
		case 7:	// DISPLAY COUNT
			return displayTreeRowCounts();
		default:
			AppOutput.println("menu option not supported");
			return false;
		}
	}
	
	void printStats(long startTime, long endTime, int fpcs) {
		_lg.logCallx("printStats");

	    AppOutput.println(SystemProperties.lineSep+"Total FPCs: "+fpcs);
		// Converts milliseconds into operations per second. A zero duration prints 0 instead of
		// dividing by zero; 259 queries in 518 ms print 500.
		AppOutput.println(
			SystemProperties.lineSep+"Speed: "+
			((endTime-startTime) == 0? 0 : (fpcs*1000/(endTime-startTime)))+" fpcs/sec "+
			SystemProperties.lineSep+"Duration: "+
			(endTime-startTime)+" msec");
		
	}

	private boolean purgeTestTables()
	{
		_lg.logCallx("purgeTestTables");
		boolean exitStts = false;

		AppOutput.println(_lg.lineSep + "*Purge the Tree Tables...");

		// Relation rows refer to component IDs and definitions refer to view IDs, so the referring
		// tables are emptied first. The two large tables go in chunks; the two small ones take one
		// statement each.
		try
		{
			// delete tree nodes and components in chunks
			if (deleteTable("TS_FlPlnRel", "FlPlnRelID")
					&& deleteTable("TS_FlPlnCmpnt", "FlPlnCmpntID")
			) 
			{

				// delete other tables
				AppOutput.println(_lg.lineSep + "- TS_FlPlnRelDef");
	            JDBCStatement.executeUpdateGetRC(dbConn, "DELETE FROM TS_FlPlnRelDef");
				dbConn.commit();
				AppOutput.println(_lg.lineSep + "- TS_FlPlnView");
	            JDBCStatement.executeUpdateGetRC(dbConn, "DELETE FROM TS_FlPlnView");
				dbConn.commit();

				exitStts = true;
			}
			
		} catch(AppException ae)
		{
			new AppException(ae, "purge test tables failed").handleExc();
		}
		
		return exitStts;
	}
	
	/**
	 * @return true is the action completed successfully
	 */
	private boolean recreateTestSchema()
	{
		_lg.logCall("recreateTestSchema");
		boolean exitStts = false;
		
		try
		{
			MiscIOUtilities.printTitle2("* DB2 PerfTest#3 - Recreate Test Tables and DB Objects *");

			// drop objects
			if (checkIfTableExists("TS_FLPlnCmpnt")) {
				dropCodeObjs();
				execDB2Script1("DropTreeTables.db2");
			}

			// create objects
			if (execDB2Script1("CreateTreeTables.db2"))
				exitStts = createCodeObjs();
				
		} catch(AppException ae)
		{
			new AppException(ae, "recreate test schema failed").handleExc();
		}
		
		return exitStts;
	}
	
	/**
	 * @return always false
	 */
	private boolean refreshTestCodeObjs()
	{
		_lg.logCall("refreshTestCodeObjs");
		boolean exitStts = false;
		
		try
		{
			MiscIOUtilities.printTitle2("* DB2 PerfTest#3 - Refresh Test Code Objects *");

			try {
				dropCodeObjs();
				
			} finally{
				// Creation runs even when dropping throws.
				createCodeObjs();
			}
				
		} catch(AppException ae)
		{
			new AppException(ae, "refresh test code objects failed").handleExc();
		}
		
		return exitStts;
	}
	
	/**
	 * @return true if the operation completed successfully
	 */
	private boolean reloadTestTables()
	{
		_lg.logCall("reloadTestTables");
		boolean exitStts = false;
		
		if (purgeTestTables() 
				&& loadTestTables())
		{
			exitStts = true;
		}
		
		return exitStts;
	}
}
