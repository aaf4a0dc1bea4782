package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DBObjectManagers.IDBProcedureManager;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.DBErrorInfo;
import com.ibm.gre.dbdevman.SmallUtilities.DBErrorInfo.DBErrorStts;
import com.ibm.gre.dbdevman.SmallUtilities.FormatUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.StringUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Properties;

/**
 * This abstract class implements the basic functionality for the DB schema maintenance logic.
 * 
 * The following functionality is supported:
 *
 * - compute the procedures build order
 * - recreate the DB error list
 * - save the master DBErrorList file
 *
 * @see IDBSchemaMaintenance
 */
abstract class ADBSchemaMaintenance extends ADBMenuController implements IDBMenuController, IDBSchemaMaintenance {
    // + constants
    // + - logging control *******************************************************************
    private static AppLogger _lg =
        AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.ADBSchemaMaintenance");
    // + members
    // + - internal utilities ----------------------------------------------------------------
    protected int dbErrorChangesCnt;
    // preallocated DBErrorInfo objects (one for getting the info, one for setting it),
    // for efficiency reasons when all they do is provide utilities
    // these objects are protected so that they can also be used by derived classes methods,
    // but must not be used in interfatce methods that can be called from outside
    // ---------------------------------------------------------------------------------------
    protected DBErrorInfo dbErrorInfo1 = new DBErrorInfo();
    /**
     * updateDBErrorInfo overwrites both objects on every call, so a subclass must not keep values
     * in them across such calls.
     */
    protected DBErrorInfo dbErrorInfo2 = new DBErrorInfo();
    // + - mdbErrorList file pathes --------------------------------------------------------------
    private MDBErrorListPathes mdbErrorListPathes; // DBErrorList file path manager
    //+ methods
    //+ - inits, cleanup, properties, customization, parse options *************************************
    /**
     * Constructor - receives reference to the DB configuration for this program run.
     *
     * @param dbConf reference to the DB configuration currently in use.
     */
    public ADBSchemaMaintenance(IDBConfiguration dbConf) {
        super(dbConf);
        _lg.logCall("ADBSchemaMaintenance%", dbConf);
        // The error list paths come from the same configuration, so all three list files follow
        // the active DB configuration.
        mdbErrorListPathes = new MDBErrorListPathes(dbConf);
    }
    //+ - high level actions ****************************************************************************
    //+ - - internal procs build order maintenance ------------------------------------------------------
    /**
     * Compute the procedures build order for the internal procedures, necessary for installing
     * these procedures.
     *
     * <pre>
     * Operations details:
     * 
     * => The old procedures are dropped and the external procedures are created first.
     * => The remaining internal procedures are compiled in rounds; after each round the
     *    procedures that exist in the DB are written as a group into the PBO file and
     *    removed from the remaining procedures list.
     * => [repeat until all procedures are recorded or a round records no new procedure]
     * </pre>
     *
     * @param procMgr the procedure manager configured for the current DB configuration
     * @return true if the PBO file was generated successfully
     */
    public boolean computeProcsBuildOrder(IDBProcedureManager procMgr) {
        _lg.logCall("computeProcsBuildOrder");
        // Stays false unless every step below completes. Any exception is reported by the catch
        // block instead of being thrown to the caller.
        boolean exitStts = false;
        PrintWriter pboWrt = null; // ProcsBuildOrder.txt file writer
        try {
            MiscIOUtilities.printTitle2("* Compute procedures build order using " + dbConf.get("DBConfig") + " *");
            // open the ProcsBuildOrder file
            pboWrt = new PrintWriter(new FileWriter(new File(dbConf.getDBCodeDirPath() + File.separator + "DBDMSupport" + File.separator + "ProcsBuildOrder.txt")));
            // drop old procedures first
            if (!procMgr.dropAllObjects("* Drop old procedures:")) {
                // Stops before the header is written, so the PBO file opened above stays empty.
                throw new AppException("drop old procs failed");
            }
            AppOutput.println(_lg.lineSep + "*Init PBO file");
            pboWrt.println(getPBOHeader());
            // compile the external procedures in proper order
            createExtProcsInOrder(procMgr);
            // Lines starting with ';' are comment lines in the PBO format, like the header lines.
            pboWrt.println(";" + _lg.lineSep + "; Internal procedures"); // just a separator logical element
            // compile the internal procedures in rounds, recording after each round
            // the procedures that were created successfully
            String intFileExt = procMgr.getProp("FileExt");
            // Keeps the text between the first character and the next '|'; for example "|sql|prc|"
            // gives "sql". A value with no '|' after the first character makes substring throw,
            // which ends as a reported failure.
            intFileExt = intFileExt.substring(1, intFileExt.indexOf('|', 1)); // keep first extension
            // Entries are cast to String and looked up as DB object names, so each entry must be a
            // procedure name.
            LinkedList intProcFilesList = procMgr.getOrdFileListByExt(intFileExt);
            // Starting at 0 lets the first round run whenever the list is not empty.
            int prevSize = 0; // stop when a round records no new procedure
            // The second test ends the loop when a round removes nothing. Without it, procedures
            // that never compile would loop forever.
            while (intProcFilesList.size() != 0 && intProcFilesList.size() != prevSize) {
                prevSize = intProcFilesList.size();
                AppOutput.println(_lg.lineSep + "*Compile remaining procs:");
                // The return value is ignored; a round's success is judged only by which
                // procedures now exist in the DB.
                createProcsInOrder(procMgr, intProcFilesList);
                AppOutput.println(_lg.lineSep + "*New procs group added to PBO:");
                // Each ';' opens a new group. A group can only depend on procedures in earlier
                // groups, because it compiled only once those existed.
                pboWrt.println(";");
                // The dictionary must be re-read after each round, or procedures created in this
                // round would not be found.
                procMgr.readDBObjDict(); // re-scan the DB for the procedure objects and get their names
                for (Iterator intProcFilesItr = intProcFilesList.iterator(); intProcFilesItr.hasNext();) {
                    String intProcName = (String)intProcFilesItr.next();
                    if (procMgr.existsDBObject(intProcName)) {
                        AppOutput.println(_lg.lineSep + "- " + intProcName);
                        pboWrt.println(intProcName);
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // and shrinks the list that the loop test measures.
                        intProcFilesItr.remove();
                    }
                }
            }
            // Closed before the failure check, so the groups recorded so far are written out even
            // when some procedures remain.
            pboWrt.close();
            // if there are still procedures that couln't be recorded, report failure
            if (intProcFilesList.size() != 0) {
                throw new AppException("internal procs PBO creation failure");
            }
            else { // just to show that the procedure build order file was generated successfully
                AppOutput.println(_lg.lineSep + "PBO file generated successfully.");
            }
            exitStts = true;
        }
        catch (Exception e) {
            // Failures are reported here and the method returns false; callers never see the
            // exception.
            new AppException(e, "compute procs build order failed").handleExc();
        }
        finally {
            if (pboWrt != null) {
                pboWrt.close();
            }
        }
        return exitStts;
    }

    /**
     * This is a helper procedure for the computeProcsBuildOrder method.
     * It creates the external procedures in proper order against the database.
     * 
     * @param procMgr the procedure manager configured for the current DB configuration
     * @return true if all adjustments have always been applied correctly
     * @throws AppException
     */
    abstract protected boolean createExtProcsInOrder(IDBProcedureManager procMgr) 
    throws AppException;

    /**
     * This method iterates the list of procedure files, and compile the procs.
     * 
     * @param procMgr the procedure manager configured for the current DB configuration
     * @param procFilesList the list of procedure files that need to be installed
     * @return true if all adjustments have always been applied correctly
     * @throws AppException
     */
    abstract protected boolean createProcsInOrder(IDBProcedureManager procMgr,LinkedList procFilesList) 
    throws AppException;

    /**
     * This code provided the MDBErrorList file header.
     *
     * @return the MDBErrorList file header
     */
    protected String genDBErrorListHdr() {
        _lg.logCall("genDBErrorListHdr");
        // Every header line starts with '#', so Properties.load skips it when the file is read
        // back by recreateDBErrorList or saveMasterDBErrorList.
        String errListHdr = 
            "# ***********************" + _lg.lineSep
            + "# ** IRRM DB Error List **" + _lg.lineSep
            + "# ***********************" + _lg.lineSep
            + "#" + _lg.lineSep
            + "# Error message info format:" + _lg.lineSep
            + "#" + _lg.lineSep
            + "# \tIRMDB<nnn> = <type>, <spec>, <stts>, <msg>" + _lg.lineSep
            + "#" + _lg.lineSep
            + "# where:" + _lg.lineSep
            + "#" + _lg.lineSep
            + "# - nnn: error number (001-999)" + _lg.lineSep
            + "#" + _lg.lineSep
            + "# - type: prge, rcnf, pkde, uxde, fkce, fkpe, chke, nnle, rcae" + _lg.lineSep
            + "# -       (replacing former mandatories error code ranges)" + _lg.lineSep
            + "#" + _lg.lineSep
            + "#    prge = programmatic error (001-100)" + _lg.lineSep
            + "#    rcnf = record not found table search error (101-200)" + _lg.lineSep
            + "#    pkde = duplicate value in primary key error (101-300)" + _lg.lineSep
            + "#    uxde = duplicate value in unique index error (301-400)" + _lg.lineSep
            + "#    fkce = invalid FK Value child-side FK error (401-500)" + _lg.lineSep
            + "#    fkpe = outstanding FK reference parent-side FK error (501-600)" + _lg.lineSep
            + "#    chke = check constraint violation error (601-700)" + _lg.lineSep
            + "#    nnle = missing mandatory value NOT NULL constraint error (701-900)" + _lg.lineSep
            + "#    rcae = record already exists table update error (901-999)" + _lg.lineSep
            + "#" + _lg.lineSep
            + "# - spec: error specifier key (<name>, <name>.<name>, null)" + _lg.lineSep
            + "#" + _lg.lineSep
            + "# - stts: error message status" + _lg.lineSep
            + "#" + _lg.lineSep
            + "#    0 = obsolete error"+ _lg.lineSep
            + "#    1 = deleted error" + _lg.lineSep
            + "#    2 = active error" + _lg.lineSep
            + "#    3 = added error" + _lg.lineSep
            + "#    4 = changed error" + _lg.lineSep
            + "#" + _lg.lineSep
            + "# - msg: error description message" + _lg.lineSep
            + "#" + _lg.lineSep;
        return errListHdr;
    }

    private String getPBOHeader() {
        _lg.logCall("getPBOHeader");
        return
                "; *******************************" + _lg.lineSep +
                "; ** RM Procedures Build Order **" + _lg.lineSep +
                "; *******************************" + _lg.lineSep +
                _lg.lineSep +
                "; Format:" + _lg.lineSep +
                _lg.lineSep +
                "; ProcName1" + _lg.lineSep +
                "; ProcName2" + _lg.lineSep +
                "; (etc)" + _lg.lineSep +
                ";" + _lg.lineSep +
                "; where ProcName2 calls ProcName1, which therefore must be compiled before it, etc." + _lg.lineSep +
                ";" + _lg.lineSep +
                "; Note: the procedures not called by other procedures are not listed in this list," + _lg.lineSep +
                "; and the should be compiled in alphabeticat order, after all the procedures from" + _lg.lineSep +
                "; the list are compiled in the order in which they are listed."  + _lg.lineSep +
                ";" + _lg.lineSep;
    }

    /**
     * Recreate the DBErrorList file from the master DBErrorList file, updating the entries
     * from the actual DB schema.
     * <p>
     * The DBErrorList file is sorted by error number, not by error key.
     * <p>
     * The algorithm:
     * <pre>
     * Each type/specifier pair identifies a unique error spec.
     * 
     * Use following status codes:
     *   0 - obsolete error (was removed)
     *   1 - deleted error
     *   2 - active error
     *   3 - added error
     *   4 - changed error
     * 
     * The corresponding message entry is:
     * 
     *   IRMDB<nnn> = <type>,<spec>,<stts>,<msg>
     * 
     * - load the master list file
     * - set status of all non-prge, non-obsolete entries to 1
     * - for every entry
     * - - generate hash key
     * - - store into hash table
     * 
     * - update the entries from the actual DB schema
     * 
     * - recreate the new file from the array of entries
     * </pre>
     * <p>
     * While at it, generate also a public error file.
     *
     * @return true if the files were generated successfully
     */
    public boolean recreateDBErrorList() {
        _lg.logCall("recreateDBErrorList");
        boolean exitStts = false;
        PrintWriter pboWrt = null; // DBErrorList and public DBErrorList file writer
        try {
            MiscIOUtilities.printTitle2("* Generate DB error list using " + dbConf.get("DBConfig") + " *");
            // LOAD
            AppOutput.println(_lg.lineSep + "*Read the master DBErrorList file...");
            // Properties gives its keys in hash order. The error-number table below is what makes
            // the output sorted by number.
            Properties mstDBErrorProps = new Properties();
            FileInputStream mstDBErrorIn = new FileInputStream(mdbErrorListPathes.getMasterDBErrorListPath());
            try {
                mstDBErrorProps.load(mstDBErrorIn);
            }
            finally {
                mstDBErrorIn.close();
            }
            // Enumerate through all the entries, and load them in
            Enumeration mstDBErrorsEnum = mstDBErrorProps.keys();
            // One slot per error number 0-999; a code whose number falls outside that range throws
            // ArrayIndexOutOfBoundsException.
            String[] dbErrorTable = new String[DBErrorInfo.MAX_DB_ERRORS]; // Table of error desc assigned to each err. number
            HashMap dbErrorIndex = new HashMap(1000); // Index for token type, specifier to error number.
            while (mstDBErrorsEnum.hasMoreElements()) {
                String dbErrorCode = (String) mstDBErrorsEnum.nextElement();
                String dbErrorDesc = mstDBErrorProps.getProperty(dbErrorCode).trim();
                // get the error type, specifier
                dbErrorInfo1.setDBErrorInfo(dbErrorDesc);
                // read the status and reset it
                int dbErrorStts = dbErrorInfo1.getDBErrorStts();
                // prge entries keep their status, and obsolete (0) entries stay 0. For example, a
                // status 2 fkce entry becomes 1 and stays deleted unless updateDBErrorList
                // confirms it.
                if (!dbErrorInfo1.getDBErrorType().equals("prge")
                    && dbErrorStts != DBErrorStts.OBSOLETE) {
                    dbErrorStts = DBErrorStts.DELETED;
                }
                dbErrorInfo2.setDBErrorInfo(dbErrorInfo1.getDBErrorType(), dbErrorInfo1.getDBErrorSpec(),
                                            dbErrorStts, dbErrorInfo1.getDBErrorMsg());
                dbErrorTable[FormatUtilities.toDBErrorNo(dbErrorCode)] = dbErrorInfo2.getDBErrorDesc();
                String dbErrorKey = FormatUtilities.toDBErrorKey(dbErrorInfo2.getDBErrorType(),dbErrorInfo2.getDBErrorSpec());
                // If two entries share a type/spec key, the index keeps the one enumerated last.
                // The other keeps its reset status because it can never be matched.
                dbErrorIndex.put(dbErrorKey,dbErrorCode);
            }
            // UPDATE
            // update the error table from the actual DB schema
            AppOutput.println(_lg.lineSep + "*Update the error information from actual DB schema");
            // Slots are only updated or filled here, never cleared, so every loaded number,
            // including obsolete ones, stays occupied.
            updateDBErrorList(dbErrorTable, dbErrorIndex);
            // SAVE
            // open the DBErrorList file and resave it all
            AppOutput.println(_lg.lineSep + "*Generate the actual DBErrorList file...");
            File dbErrorList = new File(mdbErrorListPathes.getDBErrorListPath());
            if (dbErrorList.exists()) {
                dbErrorList.delete();
            }
            pboWrt = new PrintWriter(new FileWriter(dbErrorList));
            pboWrt.println(genDBErrorListHdr());
            // Writes in ascending error number order and skips unused numbers.
            for (int i=0;i<DBErrorInfo.MAX_DB_ERRORS;i++) {
                String dbErrorDesc = dbErrorTable[i];
                if (dbErrorDesc != null) {
                    String dbErrorCode = FormatUtilities.toDBErrorCode(i);
                    pboWrt.println(dbErrorCode+" = "+dbErrorDesc);
                }
            }
            pboWrt.close();
            // SAVE PUBLIC copy
            // open the public DBErrorList file and write the error messages
            AppOutput.println(_lg.lineSep + "*Generate the public DBErrorList file...");
            File publicDBErrorList = new File(mdbErrorListPathes.getPublicDBErrorListPath());
            if (publicDBErrorList.exists()) {
                publicDBErrorList.delete();
            }
            pboWrt = new PrintWriter(new FileWriter(publicDBErrorList));
            pboWrt.println(_lg.lineSep
                           + "# Public IRRM DB Error List "+_lg.lineSep);
            for (int i=0;i<DBErrorInfo.MAX_DB_ERRORS;i++) {
                String dbErrorDesc = dbErrorTable[i];
                if (dbErrorDesc != null) {
                    // dbErrorInfo1 can be reused because loading and updating are finished.
                    dbErrorInfo1.setDBErrorInfo(dbErrorDesc);
                    // replace in error the first %s with ''
                    String dbErrorMsg = StringUtilities.replaceFirst(dbErrorInfo1.getDBErrorMsg(),"%s","");
                    // The public file uses the plain number as key, for example "7 = msg". It
                    // lists every entry, whatever its status.
                    pboWrt.println(Integer.toString(i)+" = "+dbErrorMsg);
                }
            }
            pboWrt.close();
            AppOutput.println(_lg.lineSep + "DBErrorList file generated successfully");
            exitStts = true;
        } 
        catch (Exception e) {
            new AppException(e,"DBErrorList file generation failed").handleExc();
        }
        return exitStts;
    }

    /**
     * Save the current DBErrorList file as the master DBErrorList file
     * 
     * @return true if saving succeeded
     */
    public boolean saveMasterDBErrorList() {
        _lg.logCall("saveMasterDBErrorList");
        boolean exitStts = false;
        try {
            MiscIOUtilities.printTitle2("* Save master DB error list *");
            String srcFilePath = mdbErrorListPathes.getDBErrorListPath();
            String dstFilePath = mdbErrorListPathes.getMasterDBErrorListPath();
            // LOAD
            AppOutput.println(_lg.lineSep + "Read the actual DBErrorList file...");
            Properties mstDBErrorProps = new Properties();
            // Reads the current DBErrorList, not the master, so this promotes the last
            // recreateDBErrorList result to master.
            FileInputStream srcDBErrorIn = new FileInputStream(srcFilePath);
            try {
                mstDBErrorProps.load(srcDBErrorIn);
            }
            finally {
                srcDBErrorIn.close();
            }
            // Enumerate through all the entries, and load them in
            Enumeration mstDBErrorsEnum = mstDBErrorProps.keys();
            String[] dbErrorTable = new String[DBErrorInfo.MAX_DB_ERRORS]; // Table of error desc assigned to each err. number
            while (mstDBErrorsEnum.hasMoreElements()) {
                String dbErrorCode = (String) mstDBErrorsEnum.nextElement();
                // The description is not trimmed here, unlike in recreateDBErrorList.
                String dbErrorDesc = mstDBErrorProps.getProperty(dbErrorCode);
                dbErrorTable[FormatUtilities.toDBErrorNo(dbErrorCode)] = dbErrorDesc;
            }
            // SAVE
            // open the MasterDBErrorList file and resave it all from the error table
            AppOutput.println(_lg.lineSep + "Save error info into master DBErrorList file...");
            File dstFile = new File(dstFilePath);
            if (dstFile.exists()) {
                dstFile.delete();
            }
            PrintWriter pboWrt = new PrintWriter(new FileWriter(dstFile));
            pboWrt.println(genDBErrorListHdr());
            for (int i=0;i<DBErrorInfo.MAX_DB_ERRORS;i++) {
                String dbErrorDesc = dbErrorTable[i];
                if (dbErrorDesc != null) {
                    String dbErrorCode = FormatUtilities.toDBErrorCode(i);
                    dbErrorInfo1.setDBErrorInfo(dbErrorDesc);

                    // statuses below "active" become "obsolete", all others become "active"
                    int dbErrorStts = dbErrorInfo1.getDBErrorStts();
                    dbErrorStts = (dbErrorStts < DBErrorStts.ACTIVE) ? DBErrorStts.OBSOLETE : 
                                                      DBErrorStts.ACTIVE;
                    // Obsolete entries are still written, so their numbers stay taken and
                    // updateDBErrorInfo never reuses them for a new key.
                    dbErrorInfo2.setDBErrorInfo(dbErrorInfo1.getDBErrorType(), dbErrorInfo1.getDBErrorSpec(),
                                                dbErrorStts, dbErrorInfo1.getDBErrorMsg());
                    pboWrt.println(dbErrorCode+" = "+dbErrorInfo2.getDBErrorDesc());
                }
            }
            pboWrt.close();
            AppOutput.println(_lg.lineSep + "Master DBErrorList file saved successfully");
            exitStts = true;
        } 
        catch (Exception e) {
            new AppException(e,"save master DBErrorList file failed").handleExc();
        }
        return exitStts;
    }

    /**
     * This is a helper method for updating a single DB error info entry (in the dbErrorTable data structure).
     * <pre>
     * The algorithm:
     *</pre>
     * <pre>
     * Each type/specifier pair identifies a unique error spec.
     * 
     * Use following status codes:
     *   0 - obsolete error (was removed)
     *   1 - deleted error
     *   2 - active error
     *   3 - added error
     *   4 - changed error
     * 
     * - generate hash key
     * - search hash by type-key
     * - if found,
     * - - compare the message
     * - - if message is the same
     * - - - set 2 to status, preserve the original error number
     * - - - update the array element
     * - - else {message is different}
     * - - - inform the administrator about the changed error message
     * - - - set 4 to status, preserve the original error number
     * - - - update the array element
     * - - - increase the error msg chgs counter
     * - - end else
     * - else
     * - - find the next free entry starting from nextTablePos
     * - - set 3 to status
     * - - add the error desc into the error table
     * - - increase error number, increase the error chgs counter
     * - end else
     * </pre>
     *
     * @return the next table position to search for free entries
     * @throws AppException in case the DB error number range is exceeded
     */
    protected int updateDBErrorInfo(String[] dbErrorTable, HashMap dbErrorIndex, int nextTablePos,
                                  String dbErrorType, String dbErrorSpec, String dbErrorMsg)
                                  throws AppException {
        // Placeholders are logged instead of the full table and index.
        _lg.logCall("updateDBErrorInfo",new Object[]{"<dbErrorTable>", "<dbErrorIndex>", new Integer(nextTablePos),
                                                     dbErrorType, dbErrorSpec, dbErrorMsg});
        // Built the same way as the keys in recreateDBErrorList, so lookups match entries loaded
        // from the master list.
        String dbErrorKey = FormatUtilities.toDBErrorKey(dbErrorType,dbErrorSpec);
        String dbErrorCode = (String)dbErrorIndex.get(dbErrorKey);
        if (dbErrorCode == null) { // not found
            // add the error desc into the next free entry of the error table
            // increase error number, increase the error chgs counter
            AppOutput.println("- "+dbErrorKey+": added");
            // New keys get status 3 (added).
            dbErrorInfo2.setDBErrorInfo(dbErrorType, dbErrorSpec, DBErrorStts.ADDED, dbErrorMsg);
            // find the next free position in dbErrorTable
            while (nextTablePos < DBErrorInfo.MAX_DB_ERRORS) {
                if (dbErrorTable[nextTablePos] == null) {
                    break;
                }
                nextTablePos++;
            }
            if (nextTablePos < DBErrorInfo.MAX_DB_ERRORS) { // check if we have a free entry
                // Post-increment, so the next call starts scanning after this slot.
                dbErrorTable[nextTablePos++] = dbErrorInfo2.getDBErrorDesc();
                dbErrorChangesCnt++;
            }
            else {
                // Only slots from nextTablePos to 999 were checked; free slots before nextTablePos
                // are not considered.
                throw new AppException("DB error number range exceeded");
            }
        }
        else {
            // found, retrieve entry number
            int dbErrorNo = FormatUtilities.toDBErrorNo(dbErrorCode);
            // The index was built together with the table, so this slot holds the entry the key
            // came from.
            String dbErrorDesc1 = dbErrorTable[dbErrorNo];
            dbErrorInfo1.setDBErrorInfo(dbErrorDesc1);
            // The match is exact, so any difference in case or whitespace is reported as a changed
            // message.
            if (dbErrorInfo1.getDBErrorMsg().equals(dbErrorMsg)) {
                // Status becomes 2 whatever it was before, so a matched obsolete or prge entry
                // also becomes active again.
                dbErrorInfo2.setDBErrorInfo(dbErrorType,dbErrorSpec,DBErrorStts.ACTIVE,dbErrorMsg);
                // put back into the table, keeping the original entry number
                dbErrorTable[dbErrorNo] = dbErrorInfo2.getDBErrorDesc();
            }
            else { // message has changed
                AppOutput.println("- "+dbErrorKey+": changed");
                AppOutput.println("old: <"+dbErrorInfo1.getDBErrorMsg()+">");
                AppOutput.println("new: <"+dbErrorMsg+">");
                dbErrorInfo2.setDBErrorInfo(dbErrorType,dbErrorSpec,DBErrorStts.CHANGED,dbErrorMsg);
                // keep the original entry number, put back into the table
                dbErrorTable[dbErrorNo] = dbErrorInfo2.getDBErrorDesc();
                // Only added and changed entries are counted; confirmed entries leave the counter
                // unchanged.
                dbErrorChangesCnt++;
            }
        }
        // Callers pass this value back on their next call, so they don't rescan filled slots.
        return nextTablePos;
    }
    
    /**
     * This is the template method for updating the DB error table
     * from the actual DB schema.
     */
    protected abstract void updateDBErrorList(String[] dbErrorTable,HashMap dbErrorIndex)
    throws AppException;
}
