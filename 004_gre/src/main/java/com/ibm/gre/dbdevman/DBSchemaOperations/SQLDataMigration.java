package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DBObjectManagers.SQLTableManager;
import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCCallStatement;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.StringUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.SQLCmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Class to migrate tables from schema version 2.1.1 to 3.1
 */
public class SQLDataMigration {
	/* Migration phases */
    private static class MigrType {
        /**
         * These values must match the digits after ':' in migrCtlTable. migrateTables211to31 runs
         * the phases in numeric order, 1 to 5.
         */
        static final int TABLE_TO_INSERT = 1;
        static final int TABLE_TO_CONVERT = 2;
        static final int CUSTOM_OBJ_TABLE = 3;
        static final int CUSTOM_FPC_TABLE = 4;
        static final int TABLE_TO_SKIP = 5;

        MigrType() {}
    }
    
    private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.SQLDataMigration");
    
    /**
     * The migration control table maps clone tables
     * to migration phase (determined above)
     */
    
    private static HashMap migrCtlDict = null;
    
    /**
     * Each entry is "clone table name:phase". Tables marked 5 are not copied, and TT_FlPlnCmpntDef
     * and TT_FlPlnCmpntAttrDef are read directly from their clones by migrateGenObjMetadata.
     */
    private static String[] migrCtlTable = {
        "TT_AccCtrlPlcy:2",
        "TT_AccCtrlPlcyEnt:2",
        "TT_AudEntLst:2",
        "TT_ChargeOut:2",
        "TT_ChargeOutHist:2",
        "TT_CnfgRgstry:2",
        "TT_FlPlnCmpnt:2",
        "TT_FlPlnCmpntDef:5",
        "TT_FlPlnCmpntAttrDef:5",
        "TT_Macro:2",
        "TT_PckLst:2",
        "TT_PckLstEntToUsrGrp:2",
        "TT_Query:2",
        "TT_RecHs:2",
        "TT_Reserv:2",
        "TT_UsrCnfg:2",
        "TT_UsrGrp:2",
        "TT_UsrGrp_cst:2",
        "TT_UsrGrpMbr:2",
        "TT_UsrSsn:5",
        "TT_XAppCursor:5",
        "TT_XErrTable:5",
        "TT_XSprocLog:5",
        "TT_XFuncLog:5"
    };
    private static String[] tableIDGenTriggers = {
    	"TS_GD_TriggerII",
    	"TS_UD_TriggerII",
    	};

    static {
    	// Keys are upper-cased because lookups upper-case the name read from sysobjects. Values
    	// stay strings and are compared with Integer.toString of the phase. For
    	// "TT_FlPlnCmpntDef:5" the entry is TT_FLPLNCMPNTDEF -> "5". An entry without ':' makes
    	// substring throw during class initialisation, and a repeated name keeps the later phase.
    	migrCtlDict = new HashMap(migrCtlTable.length);
    	for (int i = 0; i < migrCtlTable.length; i++) {
    		String mc = migrCtlTable[i];
    		migrCtlDict.put(
    			mc.substring(0, mc.indexOf(':')).toUpperCase(),
    			mc.substring(mc.indexOf(':') + 1));
    	}
    }

    private IDBConfiguration dbConf;
    private IDBConnection dbConn;
    private SQLMigrationHelper migrHlp;
    
    /** 
     * SQL Data Migration Constructor
     */
    
    public SQLDataMigration(IDBConfiguration dbConf) throws AppException {
        this.dbConf = dbConf;
    }

    /** 
     * Add new general object custom tables 
     */
    
    private boolean addNewGenObjCustomTables() throws AppException {
        _lg.logCall("addNewGenObjCustomTables");
        boolean exitStts = false; 
        
        // New custom tables
        String[] newGenObjs = new String[] {
            "TS_FlPlnCmpntPrflDef",
            "TS_ReportLt",
            "TS_Query",
            "TS_AccCtrlRol",
        };
        
        try {
	        MiscIOUtilities.printTitle2("*Add new 3.1 custom object tables:");

	        for (int i = 0; i < newGenObjs.length; i++) {
	            String tableName = newGenObjs[i];
	            String customName = newGenObjs[i] + "_cst";
	            // The ID column is the name after its three-character prefix plus "ID", so
	            // TS_Query gives QueryID.
	            String idCol = newGenObjs[i].substring(3) + "ID";
	            
	            /* Create table */
	            AppOutput.println(_lg.lineSep + "- " + customName);
	            // Each custom table starts with only its BIGINT key. One row per existing object
	            // is then added, so every object has a custom row.
	            migrHlp.execUpdate(
	                "CREATE TABLE " + customName + "(" + idCol + " BIGINT" +
	                "\tPRIMARY KEY NOT NULL)");
	            
	            /* Populate with objects of this type */
	            migrHlp.execUpdate(
	                "INSERT INTO " + customName + 
	                " (" + migrHlp.getIDColName(customName) + ")" +
	                " SELECT " + idCol + "+ 0" +
	                " FROM " + tableName);
	        }

	        // All four tables are committed together. On failure the method returns false and the
	        // caller stops the migration.
	        dbConn.commit();
	        exitStts = true;
        } catch (AppException ae) {
        	new AppException(
        		ae, "New gen objs custom table addition failed").handleExc();
        }
        
        return exitStts;
    }

    /*
     * Create or drop table ID-generation triggers 
     */
    
    private boolean alterTableIDGenTriggers(boolean enabled) {
    	// Called with false before any data is copied and with true as the last step after
    	// reseeding, so the triggers are absent while rows are inserted with explicit IDs.
    	_lg.logCall("alterTableIDGenTriggers");
    	boolean exitStts = false;
    	
    	try {
        	if (enabled) {
        		MiscIOUtilities.printTitle2("*Create Table ID generation triggers:");
        		
        		for (int i = 0; i < tableIDGenTriggers.length; i++) {
        			String trigName = tableIDGenTriggers[i];
        		
        			AppOutput.println(_lg.lineSep + "- " + trigName);
        			
        			/* Create trigger using CREATE TRIGGER contained in a 
        			 * script file */
        			String filePath = 
        				dbConf.getDBCodeDirPath() + "\\SQLTriggers\\" + trigName + ".trg";
        			// The script path is joined with backslashes under the DB code directory, e.g.
        			// <dir>\SQLTriggers\TS_GD_TriggerII.trg.
        			SQLCmdRunner.execTSqlScriptOnDB(dbConf, filePath, "RM");

        		}
        	} else {
        		MiscIOUtilities.printTitle2("*Drop Table ID generation triggers:");
        		
        		for (int i = 0; i < tableIDGenTriggers.length; i++) {
        			String trigName = tableIDGenTriggers[i];
        			
        			AppOutput.println(_lg.lineSep + "- " + trigName);
        			migrHlp.execUpdate("DROP TRIGGER " + trigName);
        		}
        	}
        	
        	exitStts = true;
    	} catch (AppException ae) {
    		new AppException(
    			ae, "alter table ID generation triggers failed").handleExc();
    	}
    	
		return exitStts;
    }
    
    /** 
     * Convert table with execute SQL
     */
    
    private void convertChangedTable(String tableName, String cloneName,
    			String tableCols, String cloneCols)
    throws AppException {
        _lg.logCall("convertChangedTable", new Object[] { tableName, cloneName });
        
        tableCols = migrHlp.getTableColsLst(tableName);
        cloneCols = migrHlp.getTableColsLst(cloneName);
    
        try {
        	AppOutput.defaultPrintAsDebug();
	        migrHlp.printDiffColLists(tableCols, cloneCols);
        } finally {
        	AppOutput.defaultPrintAsInfo();
        }
        
        // Branches are chosen by clone name, ignoring case. A name with no branch only prints a
        // message, and the commit at the end still runs. Column lists are edited as text:
        // replaceMany and replaceFirst swap a column name for an expression, or remove it, so the
        // select list still lines up by position with the target list. Patterns with a leading ",
        // " or space never match the first column.
        if (cloneName.equalsIgnoreCase("TT_AccCtrlPlcy")) {
            /*---------------------------------*
             * Delete and replace all rows
             *---------------------------------*/

        	/* Delete all rows from target table */
            migrHlp.execDeleteAll(tableName);

            /* Insert from clone table */
            migrHlp.execInsertSelectAll(
            	tableName, tableCols, cloneName, cloneCols);

        } else if (cloneName.equalsIgnoreCase("TT_AccCtrlPlcyEnt")) {
            /*---------------------------------*
             * Action masks with add (1) also get add link (1024),
             * masks with delete (4) also get delete link (2048)
             *---------------------------------*/
        	final int fpcActMskAdd = 1;
			final int fpcActMskDelete = 4;
			final int fpcActMskAddLink = 1024;
			final int fpcActMskDeleteLink = 2048;

			/* Insert from clone table */
			migrHlp.execInsertSelectAll(
				tableName, tableCols, cloneName, cloneCols);

            // A mask of 5 (add and delete) ends up as 5 | 1024 | 2048 = 3077.
            migrHlp.execUpdate(
                "UPDATE " + tableName + " " +
                "  SET FlPlnCmpntActnMsk = " + 
                "   (FlPlnCmpntActnMsk |" + fpcActMskAddLink + ")" +
                " WHERE (FlPlnCmpntActnMsk & " + fpcActMskAdd + ") <> 0");
            migrHlp.execUpdate(
                "UPDATE " + tableName + " " +
                "  SET FlPlnCmpntActnMsk = " + 
                "  (FlPlnCmpntActnMsk |" + fpcActMskDeleteLink + ")" +
                " WHERE (FlPlnCmpntActnMsk & " + fpcActMskDelete + ") <> 0");
        
        } else if (cloneName.equalsIgnoreCase("TT_AudEntLst")) {
            /* Insert from clone table */
            migrHlp.execInsertSelectAll(
            	tableName, tableCols, cloneName, cloneCols);
            
        } else if (cloneName.equalsIgnoreCase("TT_ChargeOut")) {
            /* Insert from clone table */
            migrHlp.execInsertSelectAll(
            	tableName, tableCols, cloneName, 
				StringUtilities.replaceMany(cloneCols, new String[] {
					"CHARGEOUTCRTDT", "DATE(CHARGEOUTCRTDT)", 
					"CHARGEOUTDUEDT", "DATE(CHARGEOUTDUEDT)" }));

        } else if (cloneName.equalsIgnoreCase("TT_ChargeOutHist")) {
            /* Insert from clone table */
            migrHlp.execInsertSelectAll(
            	tableName, tableCols, cloneName, 
            	StringUtilities.replaceMany(cloneCols, new String[] {
            		"CHARGEOUTDT", "DATE(CHARGEOUTDT)", 
					"CHARGEINDT", "DATE(CHARGEINDT)" }));

        } else if (cloneName.equalsIgnoreCase("TT_CnfgRgstry")) {
            /*---------------------------------*
             * All rows are deleted, the migrated values
			 * inserted and the existing configuration
			 * parameters renamed.
             *---------------------------------*/

        	/* Delete all rows from target table */
            migrHlp.execDeleteAll(tableName);

            /* Insert from clone table */
            migrHlp.execInsertSelectAll(
            	tableName, tableCols, cloneName, cloneCols);

			/* Update the names of existing configuration parameters */
            migrHlp.execUpdate(
                "UPDATE TS_CnfgRgstry " +
                "   SET CnfgRgstryKey = 'sysFullPathLevelDelimiter' " +
                " WHERE CnfgRgstryTyp = 0 " +
                "   AND CnfgRgstryKey = 'SysFullPathLevelDelimiter'");
            
            // These renames touch only type 0 keys and lower-case the first letter (the last keeps
            // 'SysNavigateCmpntDefIDList', the key the web client reads); a key already in the new
            // form is not matched.
            migrHlp.execUpdate(
                "UPDATE TS_CnfgRgstry " +
                "   SET CnfgRgstryKey = 'sysFullPathPrefix' " +
                " WHERE CnfgRgstryTyp = 0 " +
                "   AND CnfgRgstryKey = 'SysFullPathPrefix'");
            
            migrHlp.execUpdate(
                "UPDATE TS_CnfgRgstry " +
                "   SET CnfgRgstryKey = 'sysFullPathDelimiter' " +
                " WHERE CnfgRgstryTyp = 0 " +
                "   AND CnfgRgstryKey = 'SysFullPathDelimiter'");
            
            migrHlp.execUpdate(
                "UPDATE TS_CnfgRgstry " +
                "   SET CnfgRgstryKey = 'SysNavigateCmpntDefIDList' " +
                " WHERE CnfgRgstryTyp = 0 " +
                "   AND CnfgRgstryKey = 'SysNavigateCmpntDefIDList'");
                
        } else if (cloneName.equalsIgnoreCase("TT_FlPlnCmpnt")) {
        	/* Delete all rows from target table */
            migrHlp.execDeleteAll(tableName);

            /* Insert from clone table */
            migrHlp.execInsertSelectAll(
            	tableName, tableCols, cloneName, 
            	StringUtilities.replaceMany(cloneCols, new String[] {
            		"LFCCLDT", "DATE(LFCCLDT)",
					"LASTVTLRECRVWDT", "DATE(LASTVTLRECRVWDT)",
					"FLPLNCMPNTDSPDT", "DATE(FLPLNCMPNTDSPDT)",
					"NEXTVTLRECRVWDT", "DATE(NEXTVTLRECRVWDT)",
					"ROWVRSN", "100",
            	}));
         
        } else if (cloneName.equalsIgnoreCase("TT_Macro")) {
            /* Insert from clone table */
            migrHlp.execInsertSelectAll(tableName,
            		StringUtilities.replaceFirst(tableCols.toUpperCase(),
            			", EXECORDERNO", ""), 
            		cloneName,
            		StringUtilities.replaceFirst(cloneCols.toUpperCase(),
            			", MACROCODE", ""));
            		
        } else if (cloneName.equalsIgnoreCase("TT_Query")) {
            /*---------------------------------*
             * Migrate from TT_Query; public queries
             * get group -3 as owner.
             *---------------------------------*/

        	/* Insert from clone table */
            migrHlp.execInsertSelectAll(
            	tableName, tableCols, cloneName, 
				StringUtilities.replaceFirst(cloneCols,
					", UsrGrpOwnerID",
					", CASE PublicQryFlg WHEN 1 THEN -3"
					+ " ELSE UsrGrpOwnerID END"));
				
        } else if (cloneName.equalsIgnoreCase("TT_PckLstEntToUsrGrp")) {
        	/*---------------------------------*
             * TT_PckLstEntToUsrGrp was renamed to TS_PckLstEntToUsr
             *---------------------------------*/
            tableName = "TS_PCKLSTENTTOUSR";
            // The target switches to the renamed table, so its column list is read again to match.
            tableCols = migrHlp.getTableColsLst(tableName);

            /* Insert from clone table */
            migrHlp.execInsertSelectAll(
            	tableName, tableCols, cloneName, cloneCols);

        } else if (cloneName.equalsIgnoreCase("TT_PckLst")) {
            // The target switches to TS_PCKLST, so its column list is read again.
            tableName = "TS_PCKLST";
            tableCols = migrHlp.getTableColsLst(tableName);

            /* Insert from clone table */
            migrHlp.execInsertSelectAll(
            	tableName, tableCols, cloneName, cloneCols);
        
            /*---------------------------------*
             * Change package list data types 2 and 8
			 * to 4 (Free form)
             *---------------------------------*/
            migrHlp.execUpdate(
                "UPDATE TS_PCKLST " +
                "   SET PCKLSTDATTYP = 4 " +
                " WHERE PCKLSTDATTYP = 2 " +
                "    OR PCKLSTDATTYP = 8");
        
        } else if (cloneName.equalsIgnoreCase("TT_RecHs")) {
            /*---------------------------------*
             * Delete the old recHs and insert the new one
             *---------------------------------*/

        	/* Delete all rows from target table */
            migrHlp.execDeleteAll(tableName);

            /* Insert from clone table */
            migrHlp.execInsertSelectAll(
            	tableName, StringUtilities.replaceFirst(tableCols, ", CNTNTRTRVL", ""), 
				cloneName,
				StringUtilities.replaceMany(cloneCols.toUpperCase(), new String[] {
					" RECHSPWD,", " COALESCE(RECHSPWD, CAST('<none>' AS VARBINARY(50))), ",
					" RECHSPROGID,", "",
					"RECHSSRVNM", "COALESCE(RECHSSRVNM, 'localhost'), 0, '*', 0"
				}));

        } else if (cloneName.equalsIgnoreCase("TT_Reserv")) {
        	/* Insert from clone table */
            migrHlp.execInsertSelectAll(
            	tableName, tableCols, cloneName, 
            	StringUtilities.replaceMany(cloneCols.toUpperCase(), new String[] {
            		"RESERVCRTDT", "RESERVCRTDT",
					"RESERVDUEDT", "RESERVDUEDT",
            	}));

        } else if (cloneName.equalsIgnoreCase("TT_UsrCnfg")) {
            /* Insert from clone table */
            migrHlp.execInsertSelectAll(
            	tableName, tableCols, cloneName, cloneCols);

        } else if (cloneName.equalsIgnoreCase("TT_UsrGrp")) {
            /*---------------------------------*
             * Insert rows from clone table TT_UsrGrp to TS_USRDIR and TS_GRPDIR
			 * Users have USRGRPTYP = 1, groups have USRGRPTYP = 2.
             *---------------------------------*/

            tableName = "TS_USRDIR";
            // TT_UsrGrp is split in two: users go to TS_USRDIR here, and groups go to TS_GRPDIR
            // below. USRGRPTYP only picks the rows and is removed from the select list.
            tableCols = migrHlp.getTableColsLst(tableName);

        	/* Delete all rows from target table */
            migrHlp.execDeleteAll(tableName);

            /* Insert from clone table */
            migrHlp.execInsertSelectWhere(
            	tableName, tableCols, cloneName,
                StringUtilities.replaceFirst(
				cloneCols.toUpperCase(), " USRGRPTYP,", ""),
				"USRGRPTYP = 1");

            // Group -3 is kept in the target. Groups also lose USRLGNPWD from the select list.
            tableName = "TS_GRPDIR";
            tableCols = migrHlp.getTableColsLst(tableName);

        	/* Delete all rows, but group -3, from target table */
            migrHlp.execDeleteWhere(tableName, "GRPID <> -3");

            /* Insert from clone table */
            migrHlp.execInsertSelectWhere(
            	tableName, tableCols, cloneName,
                StringUtilities.replaceMany(
				cloneCols.toUpperCase(), new String[] {
					" USRGRPTYP,", "", " USRLGNPWD,", ""}),
				"USRGRPTYP = 2");

		} else if (cloneName.equalsIgnoreCase("TT_UsrGrp_cst")) {
            /*---------------------------------*
             * Insert rows from clone table TT_UsrGrp_cst, which 
			 * contains rows for both users and groups, to similar 
			 * TS_XXX_CST tables for users and groups.
			 * This is done by cloning the table, using DELETE to
			 * keep only the users or the groups, and moving the
			 * clone to change data types.
			 * The group table also gets one row for group ID -3.
             *---------------------------------*/

            String tableName1 = "TS_USRDIR_CST";
            String cloneName1 = "TT_USRDIR_CST";

			/* Make a clone of table TT_UsrGrp_cst and keep users */
			migrHlp.cloneTable(cloneName, cloneName1);
            // These filters read TS_USRDIR and TS_GRPDIR, so the TT_UsrGrp conversion has to run
            // before this branch. Rows whose ID is in neither directory are dropped from both
            // copies.
            migrHlp.execUpdate(
				"DELETE FROM " + cloneName1 +
                "  WHERE USRGRPID NOT IN" +
				" (SELECT USRID FROM TS_USRDIR)");

			/* Insert from clone table to user custom tables */
            migrHlp.moveTableToChangeColTypes(
				cloneName1, "TT_UsrGrp_cst", cloneCols, tableName1, 
                true, "USRID");

            tableName1 = "TS_GRPDIR_CST";
            cloneName1 = "TT_GRPDIR_CST";

			/* Make a clone of table TT_UsrGrp_cst and keep groups */
            migrHlp.cloneTable(cloneName, cloneName1);
            migrHlp.execUpdate(
				"DELETE FROM " + cloneName1 +
                "  WHERE USRGRPID NOT IN" +
				" (SELECT GRPID FROM TS_GRPDIR)");

			/* Insert from clone table to group custom tables */
            migrHlp.moveTableToChangeColTypes(
				cloneName1, "TT_UsrGrp_cst", cloneCols, tableName1, 
                true, "GRPID");

			/* Add row for group -3 */
            migrHlp.execUpdate(
				"INSERT INTO TS_GRPDIR_CST(GRPID) VALUES(-3)");

            /* Drop the old clone custom table */
            migrHlp.execUpdate("DROP TABLE " + cloneName);
        
        } else if (cloneName.equalsIgnoreCase("TT_UsrGrpMbr")) {
            /*---------------------------------*
             * Insert rows from TT_UsrGrpMbr to TS_UsrGrpMbr,
			 * shifting IDs past the highest existing ID.
			 * Rows with a user session are not migrated.
             *---------------------------------*/

            /* Delete all rows, but group -3, from target table */
            migrHlp.execDeleteWhere(tableName, "GRPID <> -3");

			// Migrated IDs are shifted past the highest ID still in the table, which after the
			// delete holds only group -3 rows. With a maximum of 7, old ID 1 becomes 8. Rows with
			// a user session are left out, and USRSSNID is removed from the select list.
			long idOffset = 
				migrHlp.getMaxTableID(
					tableName, migrHlp.getIDColName(tableName));

			/* Insert from clone table */
			migrHlp.execInsertSelectWhere(
				tableName.toUpperCase(), tableCols.toUpperCase(), 
				cloneName.toUpperCase(), StringUtilities.replaceMany(cloneCols.toUpperCase(),
					new String[] {
						"USRGRPMBRID",
						"USRGRPMBRID + " + idOffset,
						", USRSSNID","",
					}),
				"USRSSNID IS NULL"); 
        
        } else {
            /*------------------------*
             * The routine is not aware of the given case.
             * Write this log message and be done with it.
             *------------------------*/
            AppOutput.println("Unexpected table conversion");
        }

        // One commit per converted table.
        dbConn.commit();
    }
    
    /**
     * Create FK constraints from the ID column of each custom table
     * to its base table
     */
    
    private boolean createCustomFPCTablesFKs() {
    	_lg.logCall("createCustomFPCTablesFKs");
    	boolean exitStts = false;
    	
    	MiscIOUtilities.printTitle2("*Create FPCID FK constraints on custom tables:");
    	
    	try {
			// Escaped underscores match a literal TS_..._CST name, compared case-insensitively
			// through upper().
			JDBCStatement getCustTables =
					new JDBCStatement(dbConn, 
						"select name from dbo.sysobjects where upper(name) like 'TS\\_%\\_CST%' ESCAPE '\\'");
			JDBCResultSet custTables = getCustTables.execQueryGetRS();
    	
			while (custTables.next()) {
				String custName = custTables.getString(1);
				
	            AppOutput.println(_lg.lineSep + "- " + custName);
	            
	            // The base table is the name before _CST, so TS_Query_cst gives TS_Query.
	            String tableName =
	            	custName.substring(0, custName.toUpperCase().indexOf("_CST"));
	            String custCols = migrHlp.getTableColsLst(custName);
	            String idCol;
	            
            	// The custom table's first column is taken as its key and must exist under the
            	// same name in the base table.
            	int i = custCols.indexOf(',');
            	
            	if (i < 0) {
            		idCol = custCols;
            	} else {
            		idCol = custCols.substring(0, i);
            	}
	            
	            // ON DELETE CASCADE removes custom rows when their base object is deleted.
	            String cmd =
	                "ALTER TABLE " + custName +
	                " ADD FOREIGN KEY (" + idCol + ") " +
	                " REFERENCES " + tableName + "(" + idCol + ") " +
	                " ON DELETE CASCADE";
	
	            JDBCStatement.executeUpdateGetRC(dbConn, cmd);
	            // Each FK is committed on its own, so FKs created before a failure stay in place.
	            dbConn.commit();
			}
			custTables.close();

        	exitStts = true;
    	} catch (AppException ae) {
    		new AppException(
    			ae, "foreign key creation on custom tables failed").handleExc();
    	}
        
        return exitStts;
    }
    
    /**
     * Get a list of clone tables of a given phase
     */
    
    private Iterator getPerPhaseTablesIterator(int curPhaseNo)
    throws AppException {
    	_lg.logCall("getPerPhaseTablesIterator", new Integer(curPhaseNo));
    	
    	String phs_table_to_insert = Integer.toString(
    		MigrType.TABLE_TO_INSERT);
		String phs_custom_obj_table = Integer.toString(
			MigrType.CUSTOM_OBJ_TABLE);
		String phs_custom_fpc_table = Integer.toString(
			MigrType.CUSTOM_FPC_TABLE);
    	
    	LinkedList tableList = new LinkedList();
    	String curPhaseNoStr = Integer.toString(curPhaseNo);
    	String tablePhase;
    	
		// The clone list is read from the database on every call, so a table dropped in an earlier
		// phase, such as TT_UsrGrp_cst, is not seen by later phases. The escaped underscore makes
		// the pattern match a literal TT_ prefix, and type 'U' limits it to user tables.
		JDBCStatement getCloneTables =
				new JDBCStatement(dbConn, 
					"select name from dbo.sysobjects where upper(name) like 'TT\\_%' ESCAPE '\\' and type = 'U'");
	
		JDBCResultSet cloneTables = getCloneTables.execQueryGetRS();
    	
    	while (cloneTables.next()) {
           	String cloneName = cloneTables.getString(1);
           	
            // Unlisted clone tables get a phase from their name. A TT_FLPLNCMPNT_ prefix means
            // phase 4 and is tested first, so a name with both that prefix and _CST lands in phase
            // 4. Any other _CST name means phase 3, and everything else is copied in phase 1.
            // Listed names win over these rules, which is why TT_UsrGrp_cst is converted in phase
            // 2 rather than moved in phase 3.
            tablePhase = (String) migrCtlDict.get(cloneName.toUpperCase());

            if (tablePhase == null) {
                if (cloneName.toUpperCase().startsWith("TT_FLPLNCMPNT_")) {
                	/* Custom FPC table */
                	tablePhase = phs_custom_fpc_table;
                } else if (cloneName.toUpperCase().indexOf("_CST") >= 0) {
                	/* Custom object table */
                	tablePhase = phs_custom_obj_table;
                } else {
					/* General table, insert rows */
					tablePhase = phs_table_to_insert;
                }
            }

            /* If a table of the wanted phase, add it to list */
            if (tablePhase.equals(curPhaseNoStr)) {
            	tableList.add(cloneName);
            }
        }
        
        cloneTables.close();
        return tableList.iterator();
    }
    
    /**
     * Populate metaschema tables for general objects.
     * Then, load metadata of migrated custom tables 
     */
    
    private boolean migrateGenObjMetadata() throws AppException {
        _lg.logCall("migrateGenObjMetadata");
        boolean exitStts = false; 
        
        try {
            String fpcdColsLst = migrHlp.getTableColsLst("TS_FlPlnCmpntDef");
            String fpcadNewColsLst = migrHlp.getTableColsLst("TS_FlPlnCmpntAttrDef");
            // Drops the first column of TS_FlPlnCmpntAttrDef from every insert list below. In each
            // SELECT the first remaining column receives a constant definition ID (-3, -4 or the
            // FPC ID), and the other columns line up by position.
            fpcadNewColsLst = fpcadNewColsLst.substring(fpcadNewColsLst.indexOf(",") + 1);
            
            /* For the "TT_FlPlnCmpntAttrDef" table, need to substitute 
             * a value for AttrCntrlMsk because it doesn't exist 
             * there. AttrCntrlMsk's value 2 means multi-valued attribute.*/
            
            String fpcadOldColsLst = StringUtilities.replaceFirst(
            		fpcadNewColsLst,
            		", AttrCntrlMsk", ", (FlPlnCmpntAttrMndtryFlg & 1)");
               
            MiscIOUtilities.printTitle2("*Update metadata of core object and FPC tables...");
            
            try {
            	AppOutput.defaultPrintAsDebug();
	            
            	/* Dump */
	            migrHlp.dumpFPCDefTable("TT_FlPlnCmpntDef");
	            migrHlp.dumpFPCAttrDefTable("TT_FlPlnCmpntAttrDef");
            } finally {
            	AppOutput.defaultPrintAsInfo();
            }

            // Only core definitions get their old name. -3 and -4 are excluded, and positive IDs
            // are inserted from the clone further down.
            migrHlp.execUpdate(
               "UPDATE  TS_FlPlnCmpntDef " +
               " SET TS_FlPlnCmpntDef.FlPlnCmpntDefNm = " + 
               "          (SELECT old.FlPlnCmpntDefNm " + 
               "             FROM TT_FlPlnCmpntDef old " + 
               "            WHERE old.FlPlnCmpntDefID = TS_FlPlnCmpntDef.FlPlnCmpntDefID) " + 
               " WHERE TS_FlPlnCmpntDef.FlPlnCmpntDefID IN " + 
               "          (SELECT FlPlnCmpntDefID " + 
               "             FROM TT_FlPlnCmpntDef) " + 
                "  AND TS_FlPlnCmpntDef.FlPlnCmpntDefID <= 0" +
				"   AND TS_FlPlnCmpntDef.FlPlnCmpntDefID NOT IN (-3, -4)");
            
            // The IN test matches on the ID text joined to the column name. rtrim strips the
            // padding nchar(100) adds, so ID -1 and column Nm compare as "-1Nm". Only core
            // definitions (ID <= 0, not -3 or -4) and their standard attributes (number <= 0) get
            // the old caption.
            migrHlp.execUpdate(
               "UPDATE  TS_FlPlnCmpntAttrDef " +
               " SET TS_FlPlnCmpntAttrDef.FlPlnCmpntAttrDefCapt = " + 
               "          (SELECT old.FlPlnCmpntAttrDefCapt " + 
               "             FROM TT_FlPlnCmpntAttrDef old " + 
               "            WHERE old.FlPlnCmpntDefID = TS_FlPlnCmpntAttrDef.FlPlnCmpntDefID " + 
               "             AND old.FlPlnCmpntAttrDefColNm = TS_FlPlnCmpntAttrDef.FlPlnCmpntAttrDefColNm)" +
               " WHERE (rtrim(cast(TS_FlPlnCmpntAttrDef.FlPlnCmpntDefID as nchar(100))) + " +
               		"TS_FlPlnCmpntAttrDef.FlPlnCmpntAttrDefColNm ) IN " + 
               "          (SELECT rtrim(cast(FlPlnCmpntDefID as nchar(100))) + FlPlnCmpntAttrDefColNm " + 
               "            FROM TT_FlPlnCmpntAttrDef) " + 
               "  AND TS_FlPlnCmpntAttrDef.FlPlnCmpntDefID <= 0" +
					"   AND TS_FlPlnCmpntAttrDef.FlPlnCmpntDefID NOT IN (-3, -4)" +
               "   AND TS_FlPlnCmpntAttrDef.FlPlnCmpntAttrDefNo <= 0");
           
            MiscIOUtilities.printTitle2("*Load metadata of migrated custom object tables:");
            
            JDBCResultSet rs = new JDBCStatement(dbConn, " SELECT FlPlnCmpntDefID, CustTblNm " +
                "   FROM TT_FlPlnCmpntDef WHERE FlPlnCmpntDefID < -2").execQueryGetRS();
            while (rs.next()) {
            	String custTblNm = rs.getString(2);
                
                AppOutput.println(_lg.lineSep + "- " + custTblNm);
            }
            
            rs.close();
            
			/* TS_USRGRP_CST and TS_USRDIR_CST have columns that overlap
			 * with the standard columns.
			 * Only the metadata of non-standard columns need to be copied.
			 */

            /* Copy the metadata of non-standard columns of TS_USRDIR_CST */
            AppOutput.println(_lg.lineSep + "- TS_USRDIR_CST"); 

            migrHlp.execUpdate(
                "INSERT INTO TS_FlPlnCmpntAttrDef(" + fpcadNewColsLst + ")" +
                " SELECT " + -3 + ", " + 
                fpcadOldColsLst.substring(fpcadOldColsLst.indexOf(",") + 1) +
                "   FROM TT_FlPlnCmpntAttrDef " +
                "  WHERE FlPlnCmpntDefID = " + -3 + " " +
				"    AND FlPlnCmpntAttrDefNo > 0");

            /* Copy the metadata of non-standard columns of 
			 * TS_USRGRP_CST -> Use the -4 ID. */
            AppOutput.println(_lg.lineSep + "- TS_USRGRP_CST"); 
            
			// Users and groups shared one custom table before, so the source rows are those of
			// definition -3 and the copy is stored under -4.
			migrHlp.execUpdate(
                "INSERT INTO TS_FlPlnCmpntAttrDef(" + fpcadNewColsLst + ")" +
                " SELECT " + -4 + ", " + 
                fpcadOldColsLst.substring(fpcadOldColsLst.indexOf(",") + 1) +
                "   FROM TT_FlPlnCmpntAttrDef " +
                "  WHERE FlPlnCmpntDefID = " + -3 + " " +
				"    AND FlPlnCmpntAttrDefNo > 0");

            /* Copy metadata for FPC definition */
            MiscIOUtilities.printTitle2("*Load metadata of migrated custom FPC tables");
            
			/* Allow explicit IDs in TS_FlPlnCmpntDef */
			migrHlp.execUpdate(
				"SET IDENTITY_INSERT TS_FlPlnCmpntDef ON");
			
            // IDENTITY_INSERT must be on so FPC definitions keep their old positive IDs, which the
            // attribute rows copied below refer to. SQL Server allows it on only one table per
            // session, so it is switched off right after.
            migrHlp.execUpdate(
                "INSERT INTO TS_FlPlnCmpntDef(" +  fpcdColsLst + ")" +
                " SELECT " +  fpcdColsLst + " FROM TT_FlPlnCmpntDef WHERE FlPlnCmpntDefID > 0");

			/* Restore ID generation in TS_FlPlnCmpntDef */
			migrHlp.execUpdate(
				"SET IDENTITY_INSERT TS_FlPlnCmpntDef OFF");
			
            /* Insert metadata for custom FPC tables */
            rs = new JDBCStatement(dbConn, "SELECT FlPlnCmpntDefID, CustTblNm " +
                "  FROM TT_FlPlnCmpntDef WHERE FlPlnCmpntDefID > 0").execQueryGetRS();
            // For each FPC definition, the standard attribute rows of definition 0 are copied as a
            // template under the definition's ID. Then the definition's own attributes (number >
            // 0) come from the clone.
            while (rs.next()) {
                long fpcDefID = rs.getLong(1);
                String custTblNm = rs.getString(2);
                
                AppOutput.println(_lg.lineSep + "- " + custTblNm);
                
                /* Insert new standard metadata for this custom table */
                migrHlp.execUpdate(
                    "INSERT INTO TS_FlPlnCmpntAttrDef(" + fpcadNewColsLst + ")" +
                    " SELECT " + StringUtilities.replaceFirst(
							fpcadNewColsLst,
                    		" FlPlnCmpntDefID,", " " + fpcDefID + ",") + 
                    "   FROM TS_FlPlnCmpntAttrDef " +
                    "  WHERE FlPlnCmpntDefID = " + 0);

                /* Insert custom metadata for this custom table */
                migrHlp.execUpdate(
                    "INSERT INTO TS_FlPlnCmpntAttrDef(" + fpcadNewColsLst + ")" +
                    " SELECT " + fpcadOldColsLst +
                    "   FROM TT_FlPlnCmpntAttrDef " +
                    "  WHERE FlPlnCmpntDefID = " + fpcDefID + " " +
					"    AND FlPlnCmpntAttrDefNo > 0");
           }

            /* Close the result set */
            rs.close();
            
            /* Set the maximum length of data type 5 attributes to 19 */
            migrHlp.execUpdate(
               "UPDATE  TS_FlPlnCmpntAttrDef " +
               "  SET DatTypMaxLngth = 19" +
               " WHERE FlPlnCmpntDefID > 0" +
			   "   AND FlPlnCmpntAttrDefNo > 0 " + 
               "   AND FlPlnCmpntAttrDefDatTyp = 5");
                
           /* We copied the metadata for the core object tables above.  This does not
            * have the translated captions so we replace it with the new captions here */
           migrHlp.execUpdate(
               "UPDATE  TS_FlPlnCmpntAttrDef " +
               " SET TS_FlPlnCmpntAttrDef.FlPlnCmpntAttrDefCapt = " + 
               "          (SELECT old.FlPlnCmpntAttrDefCapt " + 
               "             FROM TT_FlPlnCmpntAttrDef old " + 
               "            WHERE old.FlPlnCmpntDefID = TS_FlPlnCmpntAttrDef.FlPlnCmpntDefID " + 
               "             AND old.FlPlnCmpntAttrDefColNm = TS_FlPlnCmpntAttrDef.FlPlnCmpntAttrDefColNm) " +
 			   "WHERE TS_FlPlnCmpntAttrDef.FlPlnCmpntDefID > 0" +
			   "   AND TS_FlPlnCmpntAttrDef.FlPlnCmpntAttrDefNo <= 0");
            
           /* Attribute metadata with data type 2 is changed
			* to data type "free form" (4). */
           migrHlp.execUpdate(
				"UPDATE TS_FlPlnCmpntAttrDef " +
				"   SET FlPlnCmpntAttrDefDatTyp = 4, " +
				"       DatTypMaxLngth = NULL " +
				" WHERE FlPlnCmpntAttrDefNo > 0 " +
				"   AND FlPlnCmpntAttrDefDatTyp = 2");

           // Metadata copied so far is committed before the mask bits are set.
           dbConn.commit();
           
           /* Set a flag to indicate multi-row metadata */
            migrHlp.execUpdate(
               "UPDATE TS_FlPlnCmpntAttrDef " + 
               "   SET AttrCntrlMsk = (cast ((AttrCntrlMsk | 2) as bigint)) " + 
               " WHERE MultiValuedFlg = 1");
               
           dbConn.commit();
           
           MiscIOUtilities.printTitle2("*Regenerate the extended views for migrated objects and FPCs");
           
            /* Cycle through the FPC definitions and create the extended views */
           rs = JDBCStatement.executeQueryGetRS(dbConn, 
                    "SELECT cd.FlPlnCmpntDefID, cd.ExtVwNm, " +
                    "   ( CASE WHEN cd.FlPlnCmpntDefID = -4 OR cd.FlPlnCmpntDefID > 0" +
                    "              THEN 0 ELSE 1 END) " + 
                    " FROM TS_FlPlnCmpntDef cd " + 
                    " ORDER BY (CASE WHEN cd.FlPlnCmpntDefID <= 0" +
                    "    THEN -cd.FlPlnCmpntDefID ELSE cd.FlPlnCmpntDefID + 100 END)");
                    
            // Definitions arrive in the order 0, -1, -2, ... and then positive IDs shifted by 100,
            // so ID 1 sorts as 101. Core views are therefore generated before FPC views as long as
            // no ID is below -100.
            while (rs.next()) {
            	long fpcDefID = rs.getLong(1);
            	String extViewName = rs.getString(2);
            	
                AppOutput.println(_lg.lineSep + "- " + extViewName); 
                
                JDBCCallStatement callStmt =
                    new JDBCCallStatement(dbConn, "{CALL TS_GenCmpnt_GenerateExtViewDef(?, ?, ?)}");

                /* Input: FlPlnCmpntDefID */
                callStmt.setLong(1, fpcDefID);
                
                /* Input: Only if exists, just regenerate; if doesn't exist, then generate */
                JDBCResultSet rs1 = JDBCStatement.executeQueryGetRS(dbConn, 
                		"select name from sysobjects where type = 'V' and name = '" +
                		extViewName + "'");
                
                // Mode 0 regenerates an existing view and mode 2 generates a new one. The
                // procedure returns the DDL in parameter 3, which is executed next.
                if (rs1.next()) {
                    callStmt.setLong(2, 0L);
                } else {
                    callStmt.setLong(2, 2L);
                } 
                
                rs1.close();
                callStmt.regOutString(3);
                callStmt.execUpdateGetRC();
                String createViewCmd = callStmt.getString(3);
                callStmt.close();
                
                migrHlp.execUpdate(createViewCmd);
            }
            rs.close();
            
            try {
            	AppOutput.defaultPrintAsDebug();
	            
            	/* Dump */
	            migrHlp.dumpFPCDefTable("TS_FlPlnCmpntDef");
	            migrHlp.dumpFPCAttrDefTable("TS_FlPlnCmpntAttrDef");
            } finally {
            	AppOutput.defaultPrintAsInfo();
            }
            
			/* Commit work */
            dbConn.commit();
            
            /* If we got to this point, all is good */
            exitStts = true;
        } catch(AppException ae) {
        	new AppException(
        		ae, "Metadata migration failed").handleExc();
        }
        
        return exitStts;
    }
    
    /**
     * Migrate the old tables (with their different data types) to the new.
     */
    
    public boolean migrateTables211to31() {
        _lg.logCall("migrateTables211to31");
        boolean exitStts = false; 

		// A failed step returns false without rolling back, so work committed by earlier steps
		// stays. Only an AppException thrown in this block reaches the rollback.
		try {
        	dbConn = ADBConnection.makeDBConn(dbConf, "RM");
			/* Open database connection */
			dbConn.open();
			migrHlp = new SQLMigrationHelper(dbConn);
			
			MiscIOUtilities.printTitle2("*Prepare data migration:");
			
			// All FKs are dropped first so tables can be emptied and filled in any order. They are
			// recreated only after all data and metadata are in place.
			if(!(new SQLTableManager(dbConf).dropAllTableFKs())) {
				return exitStts;
			}
			
			if(!alterTableIDGenTriggers(false)) {
				return exitStts;
			}
			
			MiscIOUtilities.printTitle2("*Migrate tables by insertion:");
			
			if(!migrateTablesInPhase(MigrType.TABLE_TO_INSERT)) {
				return exitStts;
			}
			
            dbConn.commit();

			MiscIOUtilities.printTitle2("*Migrate tables by conversion:");
	            
			if(!migrateTablesInPhase(MigrType.TABLE_TO_CONVERT)) {
				return exitStts;
			}
			
            dbConn.commit();

			MiscIOUtilities.printTitle2("*Migrate custom object tables:");
			
			if(!migrateTablesInPhase(MigrType.CUSTOM_OBJ_TABLE)) {
				return exitStts;
			}
			
			dbConn.commit();

			MiscIOUtilities.printTitle2("*Migrate custom FPC tables:");
			
			if(!migrateTablesInPhase(MigrType.CUSTOM_FPC_TABLE)) {
				return exitStts;
			}
			
			dbConn.commit();

			MiscIOUtilities.printTitle2("*Don't migrate tables:");
			
			if(!migrateTablesInPhase(MigrType.TABLE_TO_SKIP)) {
				return exitStts;
			}
			
			dbConn.commit();
			
			MiscIOUtilities.printTitle2("*Complete metaschema migration*");
			
            // Custom tables for the new object types are created after all phases, so every
            // migrated object gets a row.
            if(!addNewGenObjCustomTables()) {
            	return exitStts;
            }
            
            if(!migrateGenObjMetadata()) {
            	return exitStts;
            }
            
            dbConn.commit();

			MiscIOUtilities.printTitle2("*Complete data migration*");
			
            if(!(new SQLTableManager(dbConf).createAllTableFKs())) {
            	return exitStts;
            }
            
            if(!createCustomFPCTablesFKs()) {
            	return exitStts;
            }
            
            // Sequences are reseeded after all inserts, from the highest ID now present.
            if(!resetSchemaSequences()) {
            	return exitStts;
            }
            
            if(!alterTableIDGenTriggers(true)) {
				return exitStts;
			}

            dbConn.commit();

	        exitStts = true;
        } catch(AppException ae) {
        	if (dbConn != null) {
        	    dbConn.rollback();
        	}
        	new AppException(ae, "Data migration failed").handleExc();
        } finally {
        	// The connection is closed on every path, including early returns.
        	if (dbConn != null) {
        	    dbConn.close();
        	}
        }
        
        return exitStts;
    }
               
    /**
     * Migrate the clone tables of the given phase
     */
    private boolean migrateTablesInPhase (int phaseNo) {
        _lg.logCall("migrateTablesInPhase");
        boolean exitStts = false; 
        
        try {
            Iterator tables = getPerPhaseTablesIterator(phaseNo);
            
            while (tables.hasNext()) {
                String cloneName = (String) tables.next();
                // The target name replaces the TT prefix, so TT_Query becomes TS_Query.
                String tableName = "TS" + cloneName.substring(2);
                AppOutput.println(_lg.lineSep + "- " + cloneName);
							
               String cmd;
               boolean ident;
               
               switch(phaseNo) {
               case MigrType.TABLE_TO_INSERT:
                   {
                       String tableCols = migrHlp.getTableColsLst(tableName);
                        String cloneCols = migrHlp.getTableColsLst (cloneName);
                    
                    /*---------------------------------*
                     * General table, insert and copy all data.
                     *---------------------------------*/
                        /* These tables are inserted without IDENTITY_INSERT */
                       ident = tableName.equalsIgnoreCase("TS_FlPlnCmpntDfltToUsrGrp") ||
                           tableName.equalsIgnoreCase("TS_FlPlnCmpntPrflDefToUsrGrp") ||
                           tableName.equalsIgnoreCase("TS_FPCTabLock") ||
                           tableName.equalsIgnoreCase("TS_LfCclSpsnToFlPlnCmpnt") ||
                           tableName.equalsIgnoreCase("TS_QueryToUsrGrp") ||
                           tableName.equalsIgnoreCase("TS_ReportLtToUsrGrp");
                                                                                
                    // The listed tables are inserted without IDENTITY_INSERT. Every other table
                    // gets it switched on, the INSERT, and switched off again in one batch, so old
                    // IDs are kept and the setting is never left on when the next table is
                    // processed.
                    if (!ident) {
                               cmd = "SET IDENTITY_INSERT " + tableName + " ON ";
                    } else {
                               cmd = "";
                    }
                    
                       cmd += "INSERT INTO " + tableName +
                           " (" + tableCols  +") " +
                           " SELECT " + cloneCols +
                           " FROM " + cloneName + " ";

                    if (!ident) {
                               cmd += " SET IDENTITY_INSERT " + tableName + " OFF";
                    }                   
                
                    // The whole batch goes out as one statement string, and each table is
                    // committed on its own.
                    JDBCStatement.executeUpdateGetRC(dbConn, cmd);
                        /* Commit if possible */
                    dbConn.commit();
                   }

               break;
               case MigrType.TABLE_TO_CONVERT:
                   {
                    /*---------------------------------*
                     * Special table conversions
                     *---------------------------------*/
                       String tableCols = migrHlp.getTableColsLst(tableName);
                       String cloneCols = migrHlp.getTableColsLst (cloneName);
                   
                    convertChangedTable (tableName, cloneName, tableCols, cloneCols);
                   }
               break;
               case MigrType.CUSTOM_OBJ_TABLE:
                   {
                       /* 
                        * Move the table replacing data types as necessary 
                        * and inserting an ID for every row.
                        */
                        
                    /* Get original columns for the clone table */
                    String cloneCols = migrHlp.getTableColsLst (cloneName);

                    migrHlp.moveTableToChangeColTypes(
                        cloneName, cloneName, cloneCols, tableName, true, "");
                        
                    try {
                    	AppOutput.defaultPrintAsDebug();
                    	
	                    /* Dump the user and group tables */
	                    migrHlp.dumpUsrGrpTables();
                    } finally {
                    	AppOutput.defaultPrintAsInfo();
                    }

                    break;
                   }
               case MigrType.CUSTOM_FPC_TABLE:
                   {
                       /* 
                       	* Move the table replacing data types as necessary.
						* Custom FPC tables do not have IDs.
                       	*/
                       	
                       String cloneCols = migrHlp.getTableColsLst(cloneName);
                       
                       migrHlp.moveTableToChangeColTypes(
		                    cloneName, cloneName, cloneCols, tableName, false, "");
                       	
                   	break;
                   }
               // Nothing is copied in this phase; the definition tables marked for it are read
               // straight from their clones during metadata migration.
               case MigrType.TABLE_TO_SKIP:
                   	/* Tables that are not migrated */
            	   break;
               }
            }
            
            exitStts = true;
        }
        /*-------------------------------*
         * Failure exit. Issue error message.
         *-------------------------------*/
        catch (AppException ae)
        {
            new AppException(ae, "Migration phase " + phaseNo + " failed").handleExc();
        }
        
        return exitStts;
    }
    
    /**
     * Reset sequences for all migrated tables to max of each primary key + 20
     */
    
    private boolean resetSchemaSequences() {
    	_lg.logCall("resetSchemaSequences");
    	boolean exitStts = false;
    	
        try {
        	long maxID = 0;
        	String cmd;
        	
        	MiscIOUtilities.printTitle2("*Reset primary key sequences:");
        	
			// Bit 1 of colstat marks identity columns, so each row names a table and its identity
			// column. In the LIKE pattern the underscore is not escaped and matches any single
			// character.
			JDBCResultSet rs = 
				new JDBCStatement(dbConn, "select name, object_name(id) " + 
					"from syscolumns where (colstat & 1) = 1 " + 
					"and object_name(id) like 'TS_%' order by 1").execQueryGetRS();
			
			while (rs.next()) {
				String tableName = rs.getString(2);
				String tablePKCol = rs.getString(1);
				
	            AppOutput.println(_lg.lineSep + "- " + tablePKCol); 
				
            	/* Get max ID of table;
            	 * pad the result with 20 and use as seed */
            	maxID = migrHlp.getMaxTableID(tableName, tablePKCol) + 20L;
            	
            	/* Skip reseed of extended tables */
            	if(tableName.equalsIgnoreCase("TS_AccCtrlRol_Ext")
            		|| tableName.equalsIgnoreCase("TS_FlPlnCmpntAttrDef_Ext")
            		|| tableName.equalsIgnoreCase("TS_FlPlnCmpntDef_Ext")
					|| tableName.equalsIgnoreCase("TS_FlPlnCmpntDflt_Ext")
					|| tableName.equalsIgnoreCase("TS_FlPlnCmpnt_Ext0")
					|| tableName.equalsIgnoreCase("TS_FlPlnCmpntPrflDef_Ext")
					|| tableName.equalsIgnoreCase("TS_ReportLt_Ext")
					|| tableName.equalsIgnoreCase("TS_Macro_Ext")
					|| tableName.equalsIgnoreCase("TS_Query_Ext")) {
					// _Ext tables keep their current identity seed.
					continue;
                }

            	// The new seed is the highest ID plus 20: with a maximum of 480, the table is
            	// reseeded to 500.
            	cmd = "dbcc checkident('" + tableName + "', reseed, " + maxID + ")";
           		
            	migrHlp.execUpdate(cmd);
			}
		
    		rs.close();
    		
        	dbConn.commit();
			dbConn.commit();
			
			exitStts = true;
        } catch(AppException ae) {
        	new AppException(ae, "reset schema sequences failed").handleExc();
        }
        
        return exitStts;
    }
}
