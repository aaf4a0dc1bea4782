/*
 * Builds and measures a synthetic file-plan tree in the database behind a text menu. Option 1
 * inserts the views, one component definition through a stored procedure and one relation
 * definition per view, then grows a tree with MAX_SIBLINGS children per node down to MAX_LEVEL.
 * Option 2 adds further views that rearrange the same components, option 3 runs both, and option 4
 * prints row counts. The load methods share the prepared statements, the batch counter ps2s and
 * the progress counters as instance state, so each entry point resets them before it recurses and
 * flushes the last partial batch afterwards. Failures are wrapped in AppException and handled in
 * place, and they surface as a false return value.
 */
package com.ibm.gre.dbdevman.OtherDBOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCCallStatement;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCPrepStatement;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.StringUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.SystemProperties;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.util.HashMap;

public abstract class ADBFPAdminTest extends ADBMenuController {

    /**
     * Sizing and pacing constants: with 4 siblings and 3 levels the main tree holds 4 + 16 + 64 =
     * 84 components below the root, and a relation batch is sent when ps2s reaches BATCH_SIZE.
     */
    private static class Literals {
        static final int BATCH_SIZE = 1000;
        static final boolean DEBUG_ME = false;
        static final int DMLS_PER_COMMIT = 10000;
        static final int MAX_VIEWS = 2;
        static final int MAX_LEVEL = 3;
        static final int MAX_SIBLINGS = 4;
        static final int PROGRESS_MSGS = 10;
        static final int QUERY_LEVEL = 3;
        static final int SELS_PER_COMMIT = 1000;}
    
    /**
     * Fixed IDs written into inserted rows and never read back from the database, so they must
     * equal the IDs that the first view, the component definition and the first relation
     * definition receive.
     */
    protected static class TreeIDs {
        static final int CMPNT_DEF_ID = 1;
        static final int HIER_VIEW_TYPE = 1;
        static final int MAIN_REL_DEF_ID = 1;
        static final int MAIN_VIEW_ID = 1;}    
    
    // Static members
    protected static AppLogger _lg = 
    	AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBOtherOperations.ADBFPAdminTest");

    // Members
    private JDBCCallStatement cs1;
	/**
	 * Stays null when the constructor fails to connect; performOpByOptNo checks for that before
	 * running any option.
	 */
	protected IDBConnection dbConn;
	/**
	 * Reset by each entry point, incremented per child created or linked, and passed to
	 * printStats.
	 */
	private int fpcs;  //file plan components
	/**
	 * A progress line is printed when fpcs is a multiple of this value, which is derived from the
	 * expected total, rounded down to a multiple of DMLS_PER_COMMIT, and never left below
	 * DMLS_PER_COMMIT.
	 */
	private int fpcsPerMsg;
	/**
	 * Filled by loadExtraView from the genLoadViewSrc query, read by every level of loadViewNodes,
	 * and closed by loadExtraView.
	 */
	private JDBCResultSet iterRs;  //query cursor
	/**
	 * loadCompsandNodes11 pre-increments it, so the first name after loadTestTables resets it is
	 * Node-1.
	 */
	private long nameCount = 0;  //ever increasing number used to compute component names
	/**
	 * ps1 is reused for several inserts in turn, and ps11 fills TS_FlPlnCmpnt_Cst1. ps2 is created
	 * lazily by whichever loader first finds it null, so its SQL depends on that loader.
	 */
	private JDBCPrepStatement ps1; private JDBCPrepStatement ps11; private JDBCPrepStatement ps2;
	/**
	 * Set back to 0 each time the batch is executed, so a nonzero value after a load means rows
	 * are still queued.
	 */
	private int ps2s;  //statements added to ps2 batch
	/**
	 * Rows written since the load began; commits are keyed to its multiples of DMLS_PER_COMMIT.
	 */
	private int rows;
	/**
	 * Starts empty. genLoadViewSrc reads the ModFunc_call template and loadTestTables reads the
	 * FlPlnCmpntDef_Insert procedure name from it, so both entries must be present before options
	 * 1 to 3 run.
	 */
	protected HashMap dbSpecifics;
	

	/** constructor needs at least a database configuration. */
	public ADBFPAdminTest(IDBConfiguration dbConf) {
		super(dbConf);
		_lg.logCall("ADBFPAdminTest%", dbConf);
		try {
			// If this throws, dbConn stays null and the menu reports that there is no database
			// connection.
			dbConn = ADBConnection.makeDBConn(dbConf, "RM");
			dbSpecifics = new HashMap();
			MenuOpsTitle = "Test File Plan Admin Operations";
			// Options 1 to 4 in performOpByOptNo follow these entries in order.
			optList = new String[] {
				"Reload Tables with Test Tree",
				"Load More Views in the Test Tree",
				"Reload All in the Test Tree",
				"Count Records from the Test Tree"};
		} catch (AppException ae) {
			new AppException(ae, "DB2GenericTest constructor failed").handleExc();
		}
	}


	protected boolean countFPTablesRows() {
		// Returns true only if every count query succeeded.
		_lg.logCallx("displayTreeRowCounts");
		boolean exitStts = false;

		AppOutput.println(_lg.lineSep + "*Display Tree Row Counts*" + _lg.lineSep);

		try {
			AppOutput.println("Total FPC Defs: " + JDBCStatement.executeQueryGetLong(dbConn,
 "SELECT COUNT(*)" +
 "   FROM TS_FlPlnCmpntDef" +
 " WHERE FlPlnCmpntDefID > 0" +
 ""));

			long viewsCnt = JDBCStatement.executeQueryGetLong(dbConn,
  			"SELECT COUNT(*)" +
			"   FROM TS_FlPlnView "
  			);
			AppOutput.println("Total Views: " + viewsCnt);
			AppOutput.println("Total Rel Defs: " + JDBCStatement.executeQueryGetLong(dbConn,
  			"SELECT COUNT(*)" +
			"   FROM TS_FlPlnRelDef "));
			AppOutput.println("Total FPCs: " + JDBCStatement.executeQueryGetLong(dbConn,
  			"SELECT COUNT(*)" +
			"   FROM TS_FlPlnCmpnt "));
			// Queries view IDs 1 through the view count, so the per-view counts match the stored
			// views only when their IDs run contiguously from 1.
			for (int i = 1; i <= viewsCnt; i += 1) {
				AppOutput.println("Total nodes in view " + i + ": " +
						JDBCStatement.executeQueryGetLong(dbConn, 
						"SELECT COUNT(*)" +
						"   FROM TS_FlPlnRelView " + 
						" WHERE FlPlnViewID = " + i));}
			exitStts = true;
		} catch (AppException ae) {
			new AppException(ae, "display tree row counts failed").handleExc();
		} 
		return exitStts;
	}
	
	/** get query to load nodes in a view */
	protected String genLoadViewSrc(int iterMod) throws AppException {
		// replaceParams fills the template with the column name and iterMod. For each i from 0 to
		// iterMod-1 the loop adds one SELECT keeping the nonzero components whose computed value
		// equals i, joining the branches with UNION ALL. The rows are sorted by that value and
		// then by ID; with iterMod 2 there are two branches, one for 0 and one for 1.
		_lg.logCall("genLoadViewSrc");
		String modTmplt = (String)dbSpecifics.get("ModFunc_call");
		String modCall = StringUtilities.replaceParams(modTmplt, new Object[] {"FlPlnCmpntID", Integer.toString(iterMod)});
		String cmd = "";
		for (int i = 0; i < iterMod; i += 1) {
			if (i > 0) {
				cmd += _lg.lineSep + "UNION ALL " + _lg.lineSep;}
			cmd += "SELECT FlPlnCmpntID, " + _lg.lineSep + 
 			"       " + modCall + _lg.lineSep +
  			"  FROM TS_FlPlnCmpnt " + _lg.lineSep +
  			"  WHERE FlPlnCmpntID <> 0 " + _lg.lineSep +
  			"    AND " + modCall + " = " + i;}
		cmd += _lg.lineSep + " ORDER BY 2, 1 ASC ";
		return cmd;}
	
	// next node id to hand out while building the tree
	static int ident = 1;

	/** fill-in components and nodes for the main tree */
	protected boolean loadCompsandNodes(long parentNodeID, int parentLevel) {
		// Builds the main tree in bulk. The relations come first through loadCompsandNodes1, and
		// the components are then derived from the relation targets and copied into
		// TS_FlPlnCmpnt_Cst1.
		_lg.logCallx("loadCompsandNodes");
		boolean exitStts = false;

		try {			
			fpcs = 0;
			// Drops and recreates the global temp table ##IDS holding 1..MAX_SIBLINGS, so a rerun
			// starts with exactly those rows; each queued relation insert selects from it to
			// produce one row per sibling.
			String cmd = "IF OBJECT_ID('tempdb..##IDS') IS NOT NULL DROP TABLE ##IDS CREATE TABLE ##IDS(id INT) ";
			for (int i=1;i<=Literals.MAX_SIBLINGS;++i) {
				cmd += "INSERT INTO ##IDS VALUES(" + i + ") ";
			}
			ps1 = new JDBCPrepStatement(dbConn, cmd);
			ps1.execUpdateGetRC();

			loadCompsandNodes1(parentNodeID, parentLevel);	

			// The queued relation rows must reach TS_FlPlnRel first, because the component insert
			// below reads its IDs from there.
			if (ps2s != 0) {
				ps2.execBatchGetRCs();
				ps2s = 0;
			}
			// IDENTITY_INSERT lets each component keep the target ID its relation already
			// references. Node 0 is only ever a source, so it gets no row here.
			JDBCStatement st = new JDBCStatement(dbConn,
				"SET IDENTITY_INSERT TS_FlPlnCmpnt ON " +
				"INSERT INTO TS_FlPlnCmpnt ( " +
				"\tFlPlnCmpntID, " +
				"\tFlPlnCmpntNm, " +
				"\tFlPlnCmpntDefID) " + 
				" SELECT FlPlnCmpntTgtID," + 
				"         \'Node-\' + CAST(FlPlnCmpntTgtID AS VARCHAR)," +
				"         1" +
				" FROM TS_FlPlnRel " +
				"SET IDENTITY_INSERT TS_FlPlnCmpnt OFF ");
			st.execQueriesVoidRes();

			ps11 = new JDBCPrepStatement(dbConn,
				"INSERT INTO TS_FlPlnCmpnt_Cst1" + 
				"(FlPlnCmpntID) " +
				" SELECT FlPlnCmpntID" +
				"   FROM TS_FlPlnCmpnt" +
				"  WHERE FlPlnCmpntID <> 0");
			ps11.execUpdateGetRC();

			// Relies on fpcsPerMsg having been set by the caller before the load starts.
			if (fpcs % fpcsPerMsg == 0) {  //need comma-ized formatting
				AppOutput.println(fpcs + " loaded...");}             
			dbConn.commit();
			exitStts = true;
		} catch (AppException ae) {
			new AppException(ae, "load children failed").handleExc();
		} 
		return exitStts;
	}
	
	/** fill-in nodes for a tree and one of its relation definitions */
	protected boolean loadCompsandNodes1(long parentNodeID, int parentLevel) throws AppException {
		// Reserves a block of IDs and queues one insert linking parentNodeID to each ##IDS row
		// offset by the block start, then recurses into each child until MAX_LEVEL. Example: the
		// first call, for parent 0, takes ident 1, so its children get IDs 2 to 5 and ident
		// becomes 5; the call for child 2 then creates IDs 6 to 9.
		_lg.logCallx("loadCompsandNodes1");
		boolean exitStts = false;
		int childLevel = parentLevel + 1;
		long childNodeID0;
		try {
			childNodeID0 = ident;
			ident += 4;
			// Built once and reused for every parent; loaders set ps2 to null beforehand so that
			// the right SQL is built.
			if (ps2 == null) {
				ps2 = new JDBCPrepStatement(dbConn,
					"INSERT INTO TS_FlPlnRel(" +
					"     FlPlnRelDefID," +
					"     FlPlnCmpntSrcID," +
					"     FlPlnCmpntTgtID) " +
					" SELECT ?," +
					"        ?," +
					"        id + ?" + 
					"   FROM ##IDS");}
			ps2.setLong(1, TreeIDs.MAIN_REL_DEF_ID);
			ps2.setLong(2, parentNodeID);
			// Offsets the ##IDS values, so the targets are childNodeID0+1 through
			// childNodeID0+MAX_SIBLINGS, matching the childNodeID0 + i used in the recursion.
			ps2.setLong(3, childNodeID0);
			ps2.addBatch();
			for (int i = 1; i <= Literals.MAX_SIBLINGS; ++i) {
				// Counts one per sibling even though the four siblings share a single batch entry,
				// so BATCH_SIZE is reached after 250 parents.
				fpcs += 1;
				ps2s += 1;
				if (ps2s == Literals.BATCH_SIZE) {
					ps2.execBatchGetRCs();
					ps2s = 0;}
				if (rows % Literals.DMLS_PER_COMMIT == 0) {
					dbConn.commit();
				}
				// With the root at level 0, children at level 3 are created but not expanded.
				if (childLevel < Literals.MAX_LEVEL) {
					exitStts = loadCompsandNodes1(childNodeID0 + i, childLevel);
					if (!exitStts) {
						break;
					}
				}
			}
		} catch (AppException ae) {
			throw ae;
		}
		exitStts = true;
		return exitStts;
	}

	/** fill-in nodes for a tree and one of its relation definitions */
	protected boolean loadCompsandNodes10(long parentNodeID, int parentLevel) throws AppException {
		// Row-by-row variant: each child takes the next ident value and gets its own three-value
		// insert, then is expanded through loadCompsandNodes1 rather than through this method.
		_lg.logCallx("loadCompsandNodes1");
		boolean exitStts = false;
		int childLevel = parentLevel + 1;
		long childNodeID;
		try {
			for (int i = 0; i < Literals.MAX_SIBLINGS; ++i) {
				childNodeID = ident++;
				if (ps2 == null) {
					ps2 = new JDBCPrepStatement(dbConn,
						"INSERT INTO TS_FlPlnRel(" +
						"     FlPlnRelDefID," +
						"     FlPlnCmpntSrcID," +
						"     FlPlnCmpntTgtID) " +
						" VALUES(?, ?, ?)");}
				ps2.setLong(1, TreeIDs.MAIN_REL_DEF_ID);
				ps2.setLong(2, parentNodeID);
				ps2.setLong(3, childNodeID);
				ps2.addBatch();
				fpcs += 1;
				ps2s += 1;
				if (ps2s == Literals.BATCH_SIZE) {
					ps2.execBatchGetRCs();
					ps2s = 0;}
				if (rows % Literals.DMLS_PER_COMMIT == 0) {
					dbConn.commit();
				}
				if (childLevel < Literals.MAX_LEVEL) {
					exitStts = loadCompsandNodes1(childNodeID, childLevel);
					if (!exitStts) {
						break;
					}
				}
			}
		} catch (AppException ae) {
			throw ae;
		}
		exitStts = true;
		return exitStts;
	}

	/** fill-in nodes for a tree and one of its relation definitions */
	protected boolean loadCompsandNodes11(long parentNodeID, int parentLevel) {
		// Variant that inserts every component directly, uses its generated key as the child ID,
		// copies that ID into TS_FlPlnCmpnt_Cst1, queues the relation, and recurses through
		// loadCompsandNodes.
		_lg.logCallx("loadCompsandNodes");
		boolean exitStts = false;

		int childLevel = parentLevel + 1;

		try {
			long childNodeID;
			for (int i = 0; i < Literals.MAX_SIBLINGS; i += 1) {
				if (ps1 == null) {
					ps1 = new JDBCPrepStatement(dbConn,
						"INSERT INTO TS_FlPlnCmpnt(FlPlnCmpntNm, FlPlnCmpntDefID)" +
						" VALUES(?, ?)" );}
				ps1.setString(1, "Node-" + ++nameCount);
				ps1.setLong(2, TreeIDs.CMPNT_DEF_ID);
				ps1.execUpdateGetRC();
				// Because the child ID comes from the database identity, the relation row below
				// references the key just created.
				childNodeID = ps1.getGeneratedKey(1L);
				if (ps11 == null) {
					ps11 = new JDBCPrepStatement(dbConn,
						"INSERT INTO TS_FlPlnCmpnt_Cst1(FlPlnCmpntID)" +
						" VALUES(?)" );}
				ps11.setLong(1, childNodeID);
				ps11.execUpdateGetRC();
				fpcs += 1;  
				if (fpcs % fpcsPerMsg == 0) {  //need comma-ized formatting
					AppOutput.println(fpcs + " loaded...");}
				rows += 1;
				if (rows % Literals.DMLS_PER_COMMIT == 0) {
					dbConn.commit();
				}

				if (ps2 == null) {
					ps2 = new JDBCPrepStatement(dbConn,
						"INSERT INTO TS_FlPlnRel(" +
						"     FlPlnRelDefID," +
						"     FlPlnCmpntSrcID," +
						"     FlPlnCmpntTgtID) " +
						" VALUES(?, ?, ?)");}
				ps2.setLong(1, TreeIDs.MAIN_REL_DEF_ID);
				ps2.setLong(2, parentNodeID);
				ps2.setLong(3, childNodeID);
				ps2.addBatch();
				ps2s += 1;
				if (ps2s == Literals.BATCH_SIZE) {
					ps2.execBatchGetRCs();
					ps2s = 0;
				}
				if (rows % Literals.DMLS_PER_COMMIT == 0) {
					dbConn.commit();
				}

				if (childLevel < Literals.MAX_LEVEL) {
					exitStts = loadCompsandNodes(childNodeID, childLevel);
					if (!exitStts) break;
				}
			}
			exitStts = true;
		} catch (AppException ae) {
			new AppException(ae, "load children failed").handleExc();
		} 
		return exitStts;
	}

	/** add additional tree view */
	protected boolean loadExtraView(long viewID, long relDefID, int iterMod) throws AppException {
		// Adds one view by walking the components in genLoadViewSrc order and handing them out
		// depth-first as children through loadViewNodes, then flushes, closes and commits.
		_lg.logCallx("loadExtraView");
 
		boolean exitStts = false;

		try {
			AppOutput.println(_lg.lineSep + "*Load Extra View with ID=" + viewID + 
				" *" + _lg.lineSep);

			long startTime = System.currentTimeMillis();

			int fpcsTotal = (int)JDBCStatement.executeQueryGetLong(dbConn,
				"SELECT COUNT(*)" +
				"   FROM TS_FlPlnCmpnt " + 
				" WHERE FlPlnCmpntID <> 0");
			AppOutput.println("Nodes to load: " + fpcsTotal);
			// Example: 84 components give 84 / 10 = 8, and 8 - 8 % 10000 = 0, so the floor of
			// 10000 applies.
			fpcsPerMsg = fpcsTotal / Literals.PROGRESS_MSGS;
			fpcsPerMsg -= fpcsPerMsg % Literals.DMLS_PER_COMMIT;
			if (fpcsPerMsg == 0) {
				fpcsPerMsg = Literals.DMLS_PER_COMMIT;}
			fpcs = 0;                           
			iterRs = 
				new JDBCStatement(dbConn, genLoadViewSrc(iterMod))
				.execQueryGetRS();
			ps2s = 0;
			rows = 0;
			// Discards the statement left by an earlier load so that loadViewNodes builds its
			// VALUES insert for this view.
			ps2 = null;
			exitStts = loadViewNodes(relDefID, 0, 0, iterRs);
			iterRs.close();
			if (!exitStts) {
				throw new AppException("load view nodes failed");}
			if (ps2s != 0) {
				ps2.execBatchGetRCs();
				ps2s = 0;
			}
			ps2.close();
			ps2 = null;
			// Commits the rows written since loadViewNodes last committed; when rows is an exact
			// multiple, that commit has already happened.
			if (rows % Literals.DMLS_PER_COMMIT != 0) {
				dbConn.commit();
			}
			long endTime = System.currentTimeMillis();
			printStats(startTime, endTime, fpcs);
			exitStts = true;
		} catch (AppException ae) {
			new AppException(ae, "add extra view failed").handleExc();
		} finally {
                       try {
                               if (ps1 != null) ps1.close();
                               if (ps2 != null) ps2.close();
                       } catch (Exception ige) {}
		}
		return exitStts;
	}

	/** reload test tables */
	protected boolean loadFPTestTables() {
		_lg.logCall("reloadTestTables");
		boolean exitStts = false;

           if (loadTestTables()) exitStts = true;

		return exitStts;
	}

	/** add additional tree views */
	protected boolean loadMoreViews() {
		// Adds views 2 to MAX_VIEWS, each using its own number as view ID, relation definition ID
		// and iterMod, and stops at the first view that fails.
		_lg.logCallx("loadMoreViews");
 
		boolean exitStts = false;

		try {

			AppOutput.println(_lg.lineSep + "*Load " + (Literals.MAX_VIEWS - 1) + " More Views *");
 
			for (int i = 2; i <= Literals.MAX_VIEWS; i += 1) {
				long viewID = i;
				long relDefID = i;
				int iterMod = i;
				if (!loadExtraView(viewID, relDefID, iterMod)) {
					return exitStts;}
			}
			exitStts = true;
		} catch (AppException ae) {
			new AppException(ae, "add more views failed").handleExc();
		} 
		return exitStts;
	}

	protected boolean loadTestTables() {
		// Full reload: resets the shared counters and statements, inserts the views, the component
		// definition and the relation definitions, then builds the main tree from root 0.
		_lg.logCall("loadTestTables");
		boolean exitStts = false;

		ps1 = null;
		ps2 = null;
		nameCount = 0;
		rows = 0;
		fpcs = 0;
		// Geometric sum: 4^4 / 3 = 85.33, cast to 85, which counts the root along with the 84
		// nodes below it.
		int fpcsTotal = (int)(Math.pow(Literals.MAX_SIBLINGS, Literals.MAX_LEVEL + 1) / 
				(Literals.MAX_SIBLINGS - 1));

		fpcsPerMsg = fpcsTotal / Literals.PROGRESS_MSGS;
		fpcsPerMsg -= fpcsPerMsg % Literals.DMLS_PER_COMMIT;
		if (fpcsPerMsg == 0) {
			fpcsPerMsg = Literals.DMLS_PER_COMMIT;}

		long startTime = System.currentTimeMillis();

		AppOutput.println(_lg.lineSep + "*Load the Tree Tables..." + _lg.lineSep);
		AppOutput.println("Components to load: " + fpcsTotal);
 
		try {

			ps1 = new JDBCPrepStatement(dbConn,
				"INSERT INTO TS_FlPlnView(" +
				" FlPlnViewNm," +
				" FlPlnViewTyp)" +
				" VALUES(?, ?)");
			for (int i = 1; i <= Literals.MAX_VIEWS; i += 1) {
				ps1.setString(1, "View_" + i);
				ps1.setLong(2, TreeIDs.HIER_VIEW_TYPE);
				ps1.execUpdateGetRC();}
			ps1.close();
			ps1 = null;

			cs1 = new JDBCCallStatement(dbConn,
				"{ CALL " + dbSpecifics.get("FlPlnCmpntDef_Insert") +
				"(?, ?, ?, ?, ?, ?)}");
			cs1.setNull(1, java.sql.Types.BIGINT);
			cs1.setString(2, "Files");
			cs1.setString(3, "TS_FlPlnCmpnt");
			cs1.setLong(4, TreeIDs.CMPNT_DEF_ID);
			cs1.setLong(5, 1);
			cs1.setNull(6, java.sql.Types.VARCHAR);
			cs1.execUpdateGetRC();
			cs1.close();
			cs1 = null;

			ps1 = new JDBCPrepStatement(dbConn,
				"INSERT INTO TS_FlPlnRelDef(" +
				" FlPlnRelDefNm, FlPlnViewID, FlPlnCmpntDefSrcID, " +
				"FlPlnCmpntDefTgtID )" +
				" VALUES(?, ?, ?, ?)" );
			for (int i = 1; i <= Literals.MAX_VIEWS; i += 1) {
				ps1.setString(1, "Relation_" + i);
				ps1.setLong(2, i);
				// Every relation definition links source definition 0 to CMPNT_DEF_ID, one
				// definition for each view ID from 1 to MAX_VIEWS.
				ps1.setLong(3, 0);
				ps1.setLong(4, TreeIDs.CMPNT_DEF_ID);
				ps1.execUpdateGetRC();
			}
			ps1.close();
			ps1 = null;

			ps2s = 0;
			// The root is node 0 at level 0, so the first children are at level 1.
			exitStts = loadCompsandNodes(0, 0);
			if (ps2s != 0) {
				ps2.execBatchGetRCs();
				ps2s = 0;
			}
		} catch (AppException ae) {
			new AppException(ae, "load test tables failed").handleExc();
		} finally {
                       try {
                               if (ps1 != null) ps1.close();
                               if (ps2 != null) ps2.close();
                               if (ps11 != null) { ps11.close(); ps11 = null; }
                       } catch (Exception ige) {}
		}
		// Outside the try block, so it runs whether or not the load succeeded.
		if (rows % Literals.DMLS_PER_COMMIT != 0) {
			dbConn.commit();
		}
		long endTime = System.currentTimeMillis();
		printStats(startTime, endTime, fpcs);
		return exitStts;
	}
	

	/** fill-in nodes for a view and one of its relation definitions */
	protected boolean loadViewNodes(long relDefID, long parentNodeID, int parentLevel,
			                    JDBCResultSet childrenRs) {
		// Every recursive call reads the same cursor, so the rows are consumed in pre-order: each
		// parent takes the next MAX_SIBLINGS rows as children, and each child's subtree is drawn
		// before its next sibling. If the rows run out, "children rowset overflow" is raised and
		// handled here.
		_lg.logCallx("loadViewNodes");
		boolean exitStts = false;

		int childLevel = parentLevel + 1;

		try {
			long childNodeID;
			for (int i = 0; i < Literals.MAX_SIBLINGS; i += 1) {
				if (!childrenRs.next()) {
					throw new AppException("children rowset overflow");}
				childNodeID = childrenRs.getLong(1);
				if (ps2 == null) {
					ps2 = new JDBCPrepStatement(dbConn,
						"INSERT INTO TS_FlPlnRel(" +
						"     FlPlnRelDefID," +
						"     FlPlnCmpntSrcID," +
						"     FlPlnCmpntTgtID) " +
						" VALUES(?, ?, ?)");}
				ps2.setLong(1, relDefID);
				ps2.setLong(2, parentNodeID);
				ps2.setLong(3, childNodeID);
				ps2.addBatch();
				ps2s += 1;
				if (ps2s == Literals.BATCH_SIZE) {
					ps2.execBatchGetRCs();
					ps2s = 0;}
				fpcs += 1;
				if (fpcs % fpcsPerMsg == 0) {  //need comma-ized formatting
					AppOutput.println(fpcs + " loaded...");}             
				rows += 1;
				if (rows % Literals.DMLS_PER_COMMIT == 0) {
					dbConn.commit();
				}

				// Children at MAX_LEVEL get no subtree, so a view consumes 84 rows, exactly the
				// number of components in the main tree.
				if (childLevel < Literals.MAX_LEVEL) {
					exitStts = loadViewNodes(relDefID, childNodeID, childLevel, childrenRs);
					if (!exitStts) break;
				}
			}
			exitStts = true;
		} catch (AppException ae) {
			new AppException(ae, "load children failed").handleExc();
		} 
		return exitStts;
	}
	/** performOpByOptNo method has very generic functionality */
	public boolean performOpByOptNo(int menuOpt) {
		// Option 0 closes the connection; every other number opens it first, including unsupported
		// ones. Option 3 uses &&, so the extra views load only when the reload returned true.
		_lg.logCall("performOperByOptNo", new Integer(menuOpt));
		boolean exitStts = false;

		try {
			if (dbConn == null) {
				AppOutput.println("no database connection");
				return exitStts;}
			if (menuOpt != 0) {
				dbConn.open();} 
			switch (menuOpt) {
				case 0:
					dbConn.close();
					break;
				case 1:
					exitStts = loadFPTestTables();
					break;
				case 2:
					exitStts = loadMoreViews();
					break;
				case 3:
					exitStts = loadFPTestTables() && loadMoreViews();
					break;
				case 4:
					exitStts = countFPTablesRows();
					break;
				default:
					AppOutput.println("menu option not supported");
					break;
			}   
		} catch (AppException ae) {
			ae.handleExc();
		} 
		return exitStts;
	}

	protected void printStats(long startTime, long endTime, int fpcs) 
	{
		// Speed is components per second computed from elapsed milliseconds and shown as 0 when no
		// time passed; for example, 84 components in 42 ms give 84000 / 42 = 2000.
		_lg.logCallx("printStats");
		AppOutput.println(SystemProperties.lineSep + 
			"Total FPCs: " + fpcs);
		AppOutput.println(SystemProperties.lineSep  + 
			"Speed: " +
			((endTime - startTime) == 0 ? 0 : 
			((fpcs * 1000) / (endTime - startTime))) + 
			" fpcs/sec " + SystemProperties.lineSep + 
			"Duration: " +
			(endTime - startTime) + " msec");
	}
}
