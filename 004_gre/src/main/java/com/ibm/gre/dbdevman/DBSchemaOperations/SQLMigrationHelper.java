/*
 * Builds and runs SQL text for table migrations over one shared connection: cloning tables,
 * deleting rows, copying rows back from clones, reading column lists and maximum IDs, rebuilding a
 * table with changed column types, and printing table dumps. Each statement is made by
 * concatenating the given table, column and clause strings, then goes through execUpdate,
 * execSelect or straight to JDBCStatement. The exec methods share one error rule: with
 * CONTINUE_ON_ERROR false, an AppException is rethrown, otherwise it is handled and the method
 * goes on. Only execDeleteAll and moveTableToChangeColTypes commit; other writes stay uncommitted
 * until the caller commits.
 */
package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConnection;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCStatement;
import com.ibm.gre.dbdevman.SmallUtilities.StringUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

class SQLMigrationHelper
    {
    private static AppLogger _lg = AppLogManager.getAppLogger(
            "com.ibm.gre.dbdevman.DBSchemaOperations.SQLMigrationHelper");
    /**
     * Private and never assigned elsewhere in this class, so it stays false and every catch below
     * rethrows; if it were set, failed statements would be handled and skipped, and execSelect
     * could return null.
     */
    private static boolean    CONTINUE_ON_ERROR = false;

    /**
     * Held for the helper's lifetime; no method here opens or closes it, so the caller must pass
     * an open connection and close it afterwards.
     */
    private IDBConnection    dbConn;

    SQLMigrationHelper(IDBConnection dbConn)
        {
        this.dbConn = dbConn;
        } // end constructor

    void cloneTable(String tableName, String cloneName)
                            throws AppException
        {
        _lg.logCall("cloneTable", new Object[] {tableName, cloneName});
        // "select * into" creates cloneName with the columns and rows of tableName, so cloneName
        // must not already exist.
        String cmd = new StringBuffer("select * into ")
            .append(cloneName)
            .append(" from ")
            .append(tableName)
            .toString();

        execUpdate(cmd);
        } // end cloneTable

    void dumpFPCAttrDefTable(String tableName)
                            throws AppException
        {
        _lg.logCallx("dumpFPCAttrDefTable");
        JDBCResultSet rs;
        AppOutput.println(new StringBuffer(_lg.lineSep)
            .append("*Table dump: ")
            .append(tableName)
            .append("*")
            .toString());
        // Both FPC dump methods run this same query, so the table must have a FlPlnCmpntDefID
        // column, and rows print in that order.
        rs = JDBCStatement.executeQueryGetRS(dbConn,
            new StringBuffer("SELECT *")
                .append("   FROM ")
                .append(tableName)
                .append(" ORDER BY FlPlnCmpntDefID")
                .toString());

            rs.printRS();
            rs.close();
        } // end dumpFPCAttrDefTable

    void dumpFPCDefTable(String tableName)
                            throws AppException
        {
        JDBCResultSet rs;
        AppOutput.println(new StringBuffer(_lg.lineSep)
            .append("*Table dump: ")
            .append(tableName)
            .append("*")
            .toString());
        rs = JDBCStatement.executeQueryGetRS(dbConn,
            new StringBuffer("SELECT *")
                .append("   FROM ")
                .append(tableName)
                .append(" ORDER BY FlPlnCmpntDefID")
                .toString());
        rs.printRS();
        rs.close();
        } // end dumpFPCDefTable

    void dumpUsrGrpTables()
                            throws AppException
        {
        _lg.logCallx("dumpUsrGrpTables");
        JDBCResultSet rs;
        final String[] tableNames = new String[] {
                "TT_UsrGrp"
                , "TT_UsrGrpMbr"
                , "TS_UsrDir"
                , "TS_UsrDir_cst"
                , "TS_GrpDir"
                , "TS_GrpDir_cst"
                , "TS_UsrGrp"
                , "TS_UsrGrpMbr"
                };
        // Tables are dumped in array order, each with its own heading, query and close; a failing
        // query stops the remaining dumps, since the exception is not caught here.
        for (int i = 0; i < tableNames.length; i++)
            {
            AppOutput.println(new StringBuffer(_lg.lineSep)
                .append("*Table dump: ")
                .append(tableNames[i])
                .append("*").toString());
            rs = JDBCStatement.executeQueryGetRS(dbConn,
                new StringBuffer("SELECT * FROM ").append(tableNames[i]).toString());
            rs.printRS(true, "", "rows");
            rs.close();
            }
        } // end dumpUsrGrpTables

    void execDeleteAll(String tableName)
                            throws AppException
        {
        _lg.logCallx("execDeleteAll", tableName);
        try
            {
            // An empty clause means no WHERE, so every row is deleted; the commit runs only when
            // the delete succeeded.
            execDeleteWhere(tableName, "");
            dbConn.commit();
            }
        catch (AppException ae)
            {
            if (!CONTINUE_ON_ERROR)
                throw ae;
            else
                ae.handleExc();
            }
        } // end execDeleteAll(s)

    void execDeleteWhere(String tableName, String whereClause)
                            throws AppException
        {
        _lg.logCallx("execDeleteWhere", new Object[] {tableName, "<whereClause>"});
        // Example: ("TS_UsrGrp", "UsrGrpID > 5") gives "DELETE FROM TS_UsrGrp WHERE UsrGrpID > 5";
        // an empty clause leaves the plain delete, and a null clause throws NullPointerException
        // at the equals test.
        String cmd = new StringBuffer("DELETE FROM ").append(tableName).toString();

        if (!whereClause.equals(""))
            cmd = new StringBuffer(cmd)
                .append(" WHERE ")
                .append(whereClause)
                .toString();

        try
            {
            execUpdate(cmd);
            }
        catch (AppException ae)
            {
            if (!CONTINUE_ON_ERROR)
                throw ae;
            else
                ae.handleExc();
            }
        } // end execDeleteWhere

    void execInsertSelectAll(String tableName, String tableCols,
            String cloneName, String cloneCols)
                            throws AppException
        {
        _lg.logCallx("execInsertSelectAll", new Object[] {tableName, "<tableCols>",
            cloneName, "<cloneCols>"});
        try
            {
            execInsertSelectWhere(tableName, tableCols,
                cloneName, cloneCols, "");
            }
        catch (AppException ae)
            {
            if (!CONTINUE_ON_ERROR)
                throw ae;
            else
                ae.handleExc();
            }
        } // end execInsertSelectAll(s)

    void execInsertSelectWhere(String tableName, String tableCols,
            String cloneName, String cloneCols, String whereClause)
                            throws AppException
        {
        _lg.logCallx("execInsertSelectWhere", new Object[] {tableName, "<tableCols>",
            cloneName, "<cloneCols>", "<whereClause>"});
        String cmd = "";
        // For these two table names, compared ignoring case, the IDENTITY_INSERT ON/OFF wrapping
        // is left out; every other table gets it.
        boolean ident = tableName.equalsIgnoreCase("TS_AccCtrlPlcyEnt") ||
            tableName.equalsIgnoreCase("TS_PCKLSTENTTOUSR");

        if (!ident)
            cmd = new StringBuffer("SET IDENTITY_INSERT ")
                .append(tableName)
                .append(" ON ")
                .toString();

        // Example for ("TS_X", "A, B", "TS_X_old", "A, B", ""): "SET IDENTITY_INSERT TS_X ON
        // INSERT INTO TS_X(A, B) SELECT A, B FROM TS_X_old SET IDENTITY_INSERT TS_X OFF", sent as
        // one statement string; the two column lists must match in count and order.
        cmd = new StringBuffer(cmd)
            .append("INSERT INTO ")
            .append(tableName)
            .append("(")
            .append(tableCols)
            .append(") SELECT ")
            .append(cloneCols)
            .append(" FROM ")
            .append(cloneName)
            .toString();

        if (!whereClause.equals(""))
            cmd = new StringBuffer(cmd)
                .append(" WHERE ")
                .append(whereClause)
                .toString();

        // The OFF setting is appended after the optional WHERE so the clause stays attached to the
        // SELECT.
        if (!ident)
            cmd = new StringBuffer(cmd)
                .append(" SET IDENTITY_INSERT ")
                .append(tableName).append(" OFF")
                .toString();

        try
            {
            execUpdate(cmd);
            }
        catch (AppException ae)
            {
            if (!CONTINUE_ON_ERROR)
                throw ae;
            else
                ae.handleExc();
            }
        } // end execInsertSelectWhere

    JDBCResultSet execSelect(String cmd)
            throws AppException
        {
        _lg.logCallx("execSelect", cmd);
        // Stays null only when an error is handled under CONTINUE_ON_ERROR; otherwise the caller
        // gets an open result set and must close it.
        JDBCResultSet rs = null;
        try
            {
            rs = JDBCStatement.executeQueryGetRS(dbConn, cmd);
            }
        catch (AppException ae)
            {
            if (!CONTINUE_ON_ERROR)
                throw ae;
            else
                ae.handleExc();
            }
        return rs;
        } // end execSelect

    void execUpdate(String cmd)
                            throws AppException
        {
        _lg.logCallx("execUpdate", cmd);

        try
            {
            JDBCStatement.executeUpdateGetRC(dbConn, cmd);
            }
        catch (AppException ae)
            {
            if (!CONTINUE_ON_ERROR)
                throw ae;
            else
                ae.handleExc();
            }
        } // end execUpdate

    String getIDColName(String tableName)
        {
        _lg.logCallx("getIDColName", tableName);
        String tableIDColName;
        // Upper-cased for the search only, so "_cst" and "_CST" both match while the result keeps
        // the original case; the first three characters are always cut off. Example:
        // "TS_UsrDir_cst" finds index 9 and gives "UsrDirID"; "TS_UsrDir" gives "UsrDirID" too.
        int i = tableName.toUpperCase().indexOf("_CST");

        if (i > 0)
            tableIDColName = new StringBuffer(tableName.substring(3, i)).append("ID").toString();
        else
            tableIDColName = new StringBuffer(tableName.substring(3)).append("ID").toString();

        return tableIDColName;
        } // end getIDColName

    long getMaxTableID(String tableName, String tableIDColName)
                            throws AppException
        {
        _lg.logCall("getMaxTableID", new Object[] {tableName, tableIDColName});
        long maxTableID;
        JDBCResultSet rs = JDBCStatement.executeQueryGetRS(dbConn,
            new StringBuffer("SELECT MAX(")
                .append(tableIDColName)
                .append(") FROM ")
                .append(tableName)
                .toString());

        // An aggregate query returns one row, so next() is called once without checking its
        // result.
        rs.next();
        maxTableID = rs.getLong(1);
        rs.close();

        return maxTableID;
        } // end getMaxTableID

    // Get the comma-separated list of the column names of a table,
    // ordered by column id, taken from syscolumns
    String getTableColsLst(String tableName)
                            throws AppException
        {
        _lg.logCallx("getTableColsLst", tableName);
        String colName;
        StringBuffer cols = new StringBuffer(1000);
        // object_id of an unknown table matches no rows, so the method then returns "".
        String cmd = new StringBuffer("select  name from syscolumns")
            .append(" where id = object_id('").append(tableName).append("')")
            .append(" and number = 0 ")
            .append("order by colid")
            .toString();
        JDBCResultSet rs = JDBCStatement.executeQueryGetRS(dbConn, cmd);
        while (rs.next())
            {
            colName = rs.getString(1);
            // Comma and space go only between names: columns ID, Nm and Ts give "ID, Nm, Ts". The
            // " NAME," matching in moveTableToChangeColTypes relies on this ", " form.
            if (cols.length() != 0)
            cols.append(", ");
            cols.append(colName);
            }

        rs.close();
        return cols.toString();
        } // End getTableColsLst - get cols of a table

	// Copies table "srcTableName" into table "dstTableName" through a
	// temporary view: the first column of "tableCols" is cast to BIGINT
	// (and renamed to "newIDCol" if given), the attribute columns of data
	// type 2 defined for the custom table "orgTableName" are cast to DOUBLE;
	// the destination table is dropped first if "dropDstFirst" is set,
	// and the source table is dropped afterwards
    void moveTableToChangeColTypes(String srcTableName, String orgTableName,
                                 String tableCols,
                                 String dstTableName,
                                 boolean dropDstFirst,
                                 String newIDCol)
                           throws AppException
        {
        _lg.logCall("moveTableToChangeColTypes",
            new Object[] {srcTableName, tableCols, dstTableName, newIDCol});
        // The added trailing comma makes every column, the last included, end in ",", so each can
        // be matched as " NAME,". Example: "ID, A, B" becomes "ID, A, B,"; the first comma at
        // index 2 gives oldIDCol "ID" and leaves ", A, B," with its leading comma.
        String tableCols1 = new StringBuffer(tableCols).append(',').toString();
        int i = tableCols1.indexOf(',');
        String oldIDCol = tableCols1.substring(0, i);
        tableCols1 = tableCols1.substring(i);
        // With no new name given, the ID column keeps its old name.
        if (newIDCol.equals(""))
            newIDCol = oldIDCol;

        // get the attribute columns of the custom table that
        // are to be cast as double
        JDBCResultSet rs = execSelect(new StringBuffer("SELECT UPPER(ad.FlPlnCmpntAttrDefColNm)")
            .append("   FROM TT_FlPlnCmpntAttrDef ad")
            .append("   JOIN TT_FlPlnCmpntDef cd")
            .append("     ON ad.FlPlnCmpntDefID = cd.FlPlnCmpntDefID")
            .append(" WHERE UPPER(RIGHT(cd.CustTblNm, 4)) = UPPER('")
                .append(orgTableName.substring(3))
                .append("')")
            .append("   AND ad.FlPlnCmpntAttrDefNo > 0")
            .append("   AND ad.FlPlnCmpntAttrDefDatTyp = 2").toString());

        // The query returns upper-cased names of attribute columns with data type 2 and number
        // above 0 whose definition's CustTblNm, on its last four characters and ignoring case,
        // equals orgTableName minus its first three characters.
        while(rs.next())
            {
            String colName = rs.getString(1);
            // Only the first " NAME," occurrence is rewritten: with A of type 2, ", A, B," becomes
            // ", CAST(A AS DOUBLE) AS A, B,". The ID column was split off above, so it is never
            // matched here.
            tableCols1 = StringUtilities.replaceFirst(tableCols1,
                    new StringBuffer(" ").append(colName).append(",").toString(),
                    new StringBuffer(" CAST(").append(colName).append(" AS DOUBLE)")
                                .append(" AS ")
                                .append(colName).append(",").toString());
            }
        rs.close();
        // Drops the helper comma, giving ", CAST(A AS DOUBLE) AS A, B"; its leading comma joins it
        // after the ID column in the view's SELECT.
        tableCols1 = tableCols1.substring(0, tableCols1.length() - 1);

        // create the view with the converted columns
        execUpdate(new StringBuffer("CREATE VIEW tt_tempview")
            .append(" AS")
            .append("  SELECT CAST(").append(oldIDCol).append(" AS BIGINT)")
                                .append(" AS ").append(newIDCol)
                                .append(tableCols1)
            .append("  FROM ").append(srcTableName).toString());
        // drop an existing destination table if requested
        rs = execSelect(new StringBuffer("SELECT name from sysobjects")
            .append(" where name = '").append(dstTableName).append("'")
            .append(" and type = 'U'").toString());

        // The destination is dropped only if sysobjects lists it as a user table ('U') and
        // dropDstFirst is set; the break stops after one drop.
        while (rs.next())
            if (dropDstFirst)
                {
                execUpdate(new StringBuffer("DROP TABLE ").append(dstTableName).toString());
                break;
                }
        rs.close();

        // copy everything into new table, drop view, drop old table
        execUpdate(new StringBuffer("select * into ")
            .append(dstTableName)
            .append(" from tt_tempview")
            .toString());
        // The view name is fixed, so it is dropped right after the copy; one left over from an
        // earlier failed run would make the CREATE VIEW above fail.
        execUpdate("DROP VIEW tt_tempview");
        execUpdate(new StringBuffer("DROP TABLE ").append(srcTableName).toString());
        // Commits once, after every step has run; an exception at any step skips it.
        dbConn.commit();
        } // end moveTableToChangeColTypes

    void printDiffColLists(String tableCols, String cloneCols)
        {
        _lg.logCall("printDiffColLists");
        // An empty new list, as getTableColsLst returns for a table that no longer exists, is
        // reported as a renamed or deleted table.
        if (tableCols.equals(""))
            {
            AppOutput.println("Old table renamed/deleted:");
            AppOutput.println(cloneCols);
            }
        else
            {
            // Plain string comparison: the same columns in another order count as different.
            if (tableCols.equals(cloneCols))
                AppOutput.println("Old/new columns lists identical");
            else
                {
                AppOutput.println("Old/new columns lists differ:");
                AppOutput.println(cloneCols);
                AppOutput.println(tableCols);
                } // end if
            } // end if
        } // end printDiffColLists

    } // end SQLMigrationHelper class
