package com.ibm.rme.acl;

import com.ibm.mm.sdk.common.DKConstant;
import com.ibm.mm.sdk.common.DKConstantICM;
import com.ibm.mm.sdk.common.DKDDO;
import com.ibm.mm.sdk.common.DKDDOBase;
import com.ibm.mm.sdk.common.DKNVPair;
import com.ibm.mm.sdk.common.DKResults;
import com.ibm.mm.sdk.common.DKSequentialCollection;
import com.ibm.mm.sdk.common.DKTimestamp;
import com.ibm.mm.sdk.common.dkIterator;
import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.rme.sdk.RMEException;
import com.ibm.rme.sdk.RMEUtilities;

import org.apache.log4j.Logger;

/**
 * This class provides the RME security queue processing thread
 **/
public class DKRmeSecThread extends Thread implements DKConstant, DKConstantICM
{

    String strDatabase;
    String strUserid;
    String strPswd;

    DKDatastoreICM dkDstore; // grab an ICM datastore
    static Logger log = Logger.getLogger(DKRmeSecThread.class);

    /**
     * Starts true so that constructor messages written before the environment setting is read are
     * still logged.
     */
    private boolean debugFlag = true; // this allows on/off switch for log4j messages

    /**
     * Queue request types
     */
    static String strDeclare = new String("Declare");
    static String strUndeclare = new String("Undeclare");
    static String strDeleteUser = new String("DeleteUser");

    /**
     * Constructor without a datastore connection
     */
    public DKRmeSecThread() {

        // This constructor sets no credentials and no datastore.
        debugFlag = true;
        logPrint("INFO: DKRmeSecThread::DKRmeSecThread(), Constructor called");

        boolean bLog = false;
        String strLog = null;

        logPrint("INFO: DKRmeSecThread::DKRmeSecThread(), Getting log file setting");
        try {

            strLog = RMEUtilities.getEnvValue("RMECMHOSTINTERFACE_LOG");
            String strTrue = "true";
            logPrint("INFO: DKRmeSecThread::DKRmeSecThread(), log flag extracted is " + strLog);

            // The setting matches "true" in any letter case. Any other value, or an RMEException
            // while reading it, turns logging off.
            if (strLog.toLowerCase().equals(strTrue)) {

                logPrint("INFO: DKRmeSecThread::DKRmeSecThread(), logging is true, setting is on.");
                bLog = true; // found flag, setting value accordingly

            } // end if

        } // end try
        catch (RMEException rme) {

            logPrint("INFO: DKRmeSecThread::DKRmeSecThread(), RMEException in getting log settings, ignoring.");

        } // end catch

        // we now have the setting, turn off the logging if it is not enabled
        if (!bLog) {

            logPrint("INFO: DKRmeSecThread::DKRmeSecThread(), debugging is off.");
            debugFlag = bLog; // turn off debugging

        } // end if

    } // end constructor DKRmeSecThread

    /**
     * Constructor, connects to the given datastore
     * 
     * @param strDatabase
     *            datastore name
     * @param strUserid
     *            user id
     * @param strPswd
     *            password
     */
    public DKRmeSecThread(String strDatabase, String strUserid, String strPswd) throws
            com.ibm.mm.sdk.common.DKException, java.lang.Exception
    {
        this.strDatabase = strDatabase;
        this.strUserid = strUserid;
        this.strPswd = strPswd;
        // The connection is made before the log setting is read. If connect throws, no thread
        // object is created.
        dkDstore = new DKDatastoreICM();
        dkDstore.connect(this.strDatabase, this.strUserid, this.strPswd, "");
        debugFlag = true;
        logPrint("INFO: DKRmeSecThread::DKRmeSecThread(...), Constructor called");

        boolean bLog = false;
        String strLog = null;

        logPrint("INFO: DKRmeSecThread::DKRmeSecThread(...), Getting log file setting");
        try {

            strLog = RMEUtilities.getEnvValue("RMECMHOSTINTERFACE_LOG");
            String strTrue = "true";
            logPrint("INFO: DKRmeSecThread::DKRmeSecThread(...), log flag extracted is " + strLog);

            if (strLog.toLowerCase().equals(strTrue)) {

                logPrint("INFO: DKRmeSecThread::DKRmeSecThread(...), logging is true, setting is on.");
                bLog = true; // found flag, setting value accordingly

            } // end if

        } // end try
        catch (RMEException rme) {

            logPrint("INFO: DKRmeSecThread::DKRmeSecThread(...), RMEException in getting log settings, ignoring.");

        } // end catch

        // we now have the setting, turn off the logging if it is not enabled
        if (!bLog) {

            logPrint("INFO: DKRmeSecThread::DKRmeSecThread(...), debugging is off.");
            debugFlag = bLog; // turn off debugging

        } // end if

    } // end constructor DKRmeSecThread

    /**
     * Polls the security queue and processes the requests found there
     */
    public void run() {

        int iTry = 1; /* set to 0 once a request has been processed */
        int iReLogon = 0;

        logPrint("INFO: DKRmeSecThread::run() begin running........ ");

        // iTry is only ever set to 0 or 1, so this loop leaves only through a break after reLogon
        // returns -1.
        while (iTry < 5) {

            logPrint("INFO: DKRmeSecThread::run() top of loop.....................................Try " + iTry);
            try {

                // So retrieve from queue.
                // If empty, then thread needs to sleep
                // If not empty, then process each request and delete it

                DKSequentialCollection dkDDORoleQ = null;
                dkDDORoleQ = RetrieveFromQueue();

                int iCardinality = dkDDORoleQ.cardinality();
                if (iCardinality > 0) {

                    String strThreadName = getName();
                    logPrint("INFO: DKRmeSecThread::run() processing a request ..........Thread ("
                            + strThreadName + ")......................");
                    dkIterator dkIter = dkDDORoleQ.createIterator();
                    String[] arrRow = null;
                    for (int iII = 0; iII < iCardinality; iII++) {

                        DKDDO dkDDO = (DKDDO) dkIter.next();

                        // At the finish of processing, then DELETE the request
                        // from the queue, which removes it from the queue
                        arrRow = GetRowFromQueue(dkDDO);
                        // Request types are matched case-sensitively. An unknown type runs no
                        // handler but still reaches the delete below. A null type throws a runtime
                        // exception, which is logged, and the row is then deleted.
                        try {
                        if (arrRow[0].equals(strDeclare))
                        {
                            logPrint("INFO: DKRmeSecThread::run() processing DoDeclare");
                            DoDeclare(arrRow); // add security
                        } // end if
                        else if (arrRow[0].equals(strUndeclare)) {

                            logPrint("INFO: DKRmeSecThread::run() processing DoUndeclare");
                            DoUndeclare(arrRow);

                        } // end else if
                        else if (arrRow[0].equals(strDeleteUser)) {

                            logPrint("INFO: DKRmeSecThread::run() processing DoDeleteUser");
                            DoDeleteUser(arrRow);

                        } // end else if
                        } // end try
                        catch (RuntimeException re) {

                            logPrint("WARNING: DKRmeSecThread::run() request could not be processed, removing it ("
                                    + re.getMessage() + ")");
                            re.printStackTrace();

                        } // end catch RuntimeException

                        logPrint("INFO: DKRmeSecThread::run DKRmeSecThread processing complete, deleting request");
                        // The request is deleted after its handler returns, whether it committed
                        // or rolled back, or after a runtime exception from its data. A handler
                        // that throws a checked exception skips this delete, so the row stays
                        // queued and is retried on a later poll; the rest of this batch is
                        // skipped for this pass.
                        dkDDO.del();
                        iTry = 0;

                    } // end for loop

                } // end if

            } // end try
            catch (com.ibm.mm.sdk.common.DKException dke) {

                int iErrorId = dke.getErrorId();
                String strErr = dke.errorState();
                String strName = dke.name();
                logPrint("DKRmeSecThread.run: iErrorId = " + iErrorId);
                logPrint("   strName = " + strName + ", strErr = " + strErr);
                logPrint("WARNING: DKRmeSecThread::run() DKException occurred");
                dke.printStackTrace();
                logPrint("WARNING: DKRmeSecThread:run() Exception message (" + dke.getMessage()
                        + ")");
                // Every other failure in a pass, including a checked one from a handler, drops the
                // connection and reconnects before the next poll. A handler's open transaction has already been
                // rolled back by then.
                iReLogon = reLogon();
                if (iReLogon == -1)
                {
                    logPrint("ERROR: DKRmeSecThread::run(), relogon failed, stop processing");
                    break;
                }

            } // end catch DKException
            catch (java.lang.Exception e) {

                logPrint("DKRmeSecThread.run: Exception ");
                logPrint("WARNING: DKRmeSecThread::run() Exception occurred");
                e.printStackTrace();
                logPrint("WARNING: DKRmeSecThread:run() Exception message (" + e.getMessage() + ")");
                iReLogon = reLogon();
                if (iReLogon == -1)
                {
                    logPrint("ERROR: DKRmeSecThread::run(), relogon failed, stop processing");
                    break;
                }

            } // end catch Exception

            // iTry picks the pause length. After any request has been processed it stays 0, so
            // polls are 0.5 s apart; before that they are 3 s apart.
            try {
                if (iTry == 0)
                {
                    Thread.sleep(500); /* Hibernate 0.5 seconds */
                }
                else
                {
                    Thread.sleep(3000); /* Yield CPU until again active */
                }
            } // end try
            catch (InterruptedException ie) {

                logPrint("WARNING: DKRmeSecThread::run()InterruptedException occurred");
                ie.printStackTrace();

            } // end catch

        } // end while loop

        try
        {

            // This branch disconnects only when the last reLogon result was 0. After a failed
            // reLogon the datastore is left as it is.
            if (iReLogon == 0)
            {
                logPrint("INFO: DKRmeSecThread::run() No more requests, disconnecting datastore");
                dkDstore.disconnect();
                dkDstore.destroy();
            } // end if
            else
            {
                logPrint("WARNING: DKRmeSecThread::run() thread stopped, rerun after resolving problem");
            } // end else
        } // end try
        catch (com.ibm.mm.sdk.common.DKException dke) {

            int iErrorId = dke.getErrorId();
            String strErr = dke.errorState();
            String strName = dke.name();
            logPrint("DKRmeSecThread.run: iErrorId = " + iErrorId);
            logPrint("   strName = " + strName + ", strErr = " + strErr);

            // write stack trace to debug system
            dke.printStackTrace();

        } // end catch DKException
        catch (java.lang.Exception e) {

            logPrint("DKRmeSecThread.run: Exception ");

            // write stack trace to debug system
            e.printStackTrace();

        } // end catch Exception

    } // end run()

    /**
     * Retrieves the pending requests from the security queue.
     * 
     * @return the queued requests
     */

    private DKResults RetrieveFromQueue() throws com.ibm.mm.sdk.common.DKException, java.lang.Exception
    {
        // Each call reads the whole queue. Rows are removed only by the delete in run.
        String queue = "/RMESecQue";

        // build out an spec of query parms for options
        DKNVPair queryParms[] = new DKNVPair[3];

        // parameter zero is for controlling max number of results
        queryParms[0] = new DKNVPair("MAX_RESULTS", "0"); // unlimited max

        // parameter one controls the retrieve options
        queryParms[1] = new DKNVPair("RETRIEVE_OPTION", new Integer(2050));

        // end of options
        queryParms[2] = new DKNVPair("End", null);

        return (DKResults) dkDstore.evaluate(queue, (short) 7, queryParms);
    }

    /**
     * Gets request information out of the queue
     * 
     * @param dkDDO
     *            the queue row
     * @return String[] of values to process on
     */
    private String[] GetRowFromQueue(DKDDO dkDDO) throws com.ibm.mm.sdk.common.DKException,
            java.lang.Exception
    {

        // Slot 0 holds the request type and slots 1 to 3 hold RMEParam1 to RMEParam3. A parameter
        // slot is left null when dataId returns 0 for that attribute.
        String[] arrRet = new String[4];

        short sDataId = ((DKDDOBase) dkDDO).dataId("ATTR", "TIMESTAMP");
        if (sDataId != 0)
        {
            DKTimestamp dkTts = (DKTimestamp) ((DKDDOBase) dkDDO).getData(sDataId);
        } // end if

        // RMERequest is read without the zero check used for the parameters.
        sDataId = ((DKDDOBase) dkDDO).dataId("ATTR", "RMERequest");
        arrRet[0] = (String) ((DKDDOBase) dkDDO).getData(sDataId);

        sDataId = ((DKDDOBase) dkDDO).dataId("ATTR", "RMEParam1");
        if (sDataId != 0)
        {
            arrRet[1] = (String) ((DKDDOBase) dkDDO).getData(sDataId);
        } // end if

        sDataId = ((DKDDOBase) dkDDO).dataId("ATTR", "RMEParam2");
        if (sDataId != 0)
        {
            arrRet[2] = (String) ((DKDDOBase) dkDDO).getData(sDataId);
        } // end if

        sDataId = ((DKDDOBase) dkDDO).dataId("ATTR", "RMEParam3");
        if (sDataId != 0)
        {
            arrRet[3] = (String) ((DKDDOBase) dkDDO).getData(sDataId);
        } // end if

        return arrRet;

    } // end method GetRowFromQueue

    /**
     * This takes findings for the document and processes
     * 
     * @param arrRow
     *            a string array of area of concern.
     */
    private int DoDeclare(String[] arrRow) throws com.ibm.mm.sdk.common.DKException,
            java.lang.Exception
    {
        logPrint("INFO: DKRmeSecThread::DoDeclare(), begin");
        int iRet = 0;
        // First create our instance
        DKRmeSecurity dkRmeSec = new DKRmeSecurity(dkDstore);

        DKDDO dkDDO = null;
        iRet = 0;

        // The transaction is opened before the try, so every exit below ends it. An exception
        // rolls back and is rethrown; a checked one keeps the request on the queue. A nonzero return code
        // also rolls back, but the request is then deleted.
        dkDstore.startTransaction();
        try
        {
            // arrRow[1] (RMEParam1) is what is passed to createDDO.
            dkDDO = dkDstore.createDDO(arrRow[1]);
            iRet = dkRmeSec.ReEvaluate(dkDDO, false, true);
        } // end try
        catch (Exception e)
        {
            logPrint("DKRmeSecThread.DoDeclare: Exception ");
            // write stack trace to debug system
            e.printStackTrace();
            logPrint("INFO: DKRmeSecThread::DoDeclare(), rollback changes");
            dkDstore.rollback();
            throw e;
        } // end catch Exception

        if (iRet == 0)
        {
            logPrint("INFO: DKRmeSecThread::DoDeclare(), successful, committing changes");
            dkDstore.commit();
        } // end if
        else
        {
            logPrint("INFO: DKRmeSecThread::DoDeclare(), unsuccessful, rc = " + iRet + ", rollback changes");
            dkDstore.rollback();
        } // end else
        
        logPrint("INFO: DKRmeSecThread::DoDeclare(), end");
        return iRet;

    } // end method DoDeclare

    /**
     * This takes findings for the document and processes  for delete 
     * 
     * @param arrRow
     *            a string array of area of concern.
     */
    private int DoUndeclare(String[] arrRow) throws com.ibm.mm.sdk.common.DKException,
            java.lang.Exception
    {
        logPrint("INFO: DKRmeSecThread::DoUnDeclare(), begin");
        int iRet = 0;
        // First create our instance
        DKRmeSecurity dkRmeSec = new DKRmeSecurity(dkDstore);

        dkDstore.startTransaction();

        DKDDO dkDDO = null;
        try
        {

            iRet = 0;
            // arrRow[2] (RMEParam2) must be a decimal integer. A null or non-numeric value throws
            // NumberFormatException inside the try, so the transaction is rolled back.
            int iRecordId = Integer.valueOf(arrRow[2]).intValue();
            dkDDO = dkDstore.createDDO(arrRow[1]);
            // Now ask our Security system to manage this document.
            iRet = dkRmeSec.ReEvaluate(dkDDO, iRecordId, false );
        } // end try
        catch (Exception e)
        {
            logPrint("DKRmeSecThread.DoUndeclare: Exception ");
            // write stack trace to debug system
            e.printStackTrace();
            logPrint("INFO: DKRmeSecThread::DoUnDeclare(), rollback changes");
            dkDstore.rollback();
            throw e;
        } // end catch Exception

        if (iRet == 0)
        {
            logPrint("INFO: DKRmeSecThread::DoUnDeclare(), successful, committing changes");
            dkDstore.commit();
        } // end if
        else
        {
            logPrint("INFO: DKRmeSecThread::DoUnDeclare(), unsuccessful, rc = " + iRet + ", rollback changes");
            dkDstore.rollback();
        } // end else
        logPrint("INFO: DKRmeSecThread::DoUnDeclare(), end");
        return iRet;

    } // end method DoUndeclare
    
    private void DoDeleteUser(String arrRow[]) throws
    com.ibm.mm.sdk.common.DKException, java.lang.Exception
    {
        logPrint("INFO: DKRmeSecThread::DoDeleteUser(), begin");
       // First create our instance
        DKRmeSecurity dksec = new DKRmeSecurity(dkDstore);

        dkDstore.startTransaction();
        try
        {
            
           // A null or non-numeric arrRow[2] throws inside the try and rolls back.
           int iPatronType = Integer.valueOf(arrRow[2]).intValue();
           boolean bTrans = false;
           dksec.RemoveUserFromRmeAcl(iPatronType, arrRow[1], bTrans);               	
                  			  
        } // end try
        catch (Exception e)
        {
            logPrint("DKRmeSecThread.DoDeleteUser: Exception ");
            // write stack trace to debug system
            e.printStackTrace();
            logPrint("INFO: DKRmeSecThread::DoDeleteUser(), rollback changes");
            dkDstore.rollback();
            throw e;
        } // end catch Exception

            // Commits whenever RemoveUserFromRmeAcl returns without throwing, since no return code
            // is checked here.
            dkDstore.commit();
        logPrint("INFO: DKRmeSecThread::DoDeleteUser(), end");
    } // end method DoDeleteUser
    
    /**
     * This routine reconnects to the Content Datastore
     * 
     * @return 0 on success, -1 on failure.
     */
    private int reLogon() 
    {

        // grab a datastore instance
       
        try
        {
            logPrint("INFO: DKRmeSecThread::reLogon() called");
            // The old connection is closed only when it is still connected. A replacement instance
            // is created either way.
            if (dkDstore.isConnected())
            {
                logPrint("INFO: DKRmeSecThread::reLogon() disconnecting previous logon first");
                dkDstore.disconnect();
                logPrint("INFO: DKRmeSecThread::reLogon() destroying previous logon first");
                dkDstore.destroy();
            }
            dkDstore =null;
            dkDstore = new DKDatastoreICM();
            // If connect throws, dkDstore keeps the new unconnected instance and -1 is returned,
            // which stops run.
            dkDstore.connect(this.strDatabase, this.strUserid, this.strPswd, "");
            logPrint("INFO: DKRmeSecThread::reLogon() completed successfully");
            return 0;
        }
        catch (com.ibm.mm.sdk.common.DKException dke)
        {
            logPrint("WARNING: DKRmeSecThread::reLogon() DKException caught");
            logPrint(dke.getMessage());
            dke.printStackTrace();
            return -1;
        }
        catch (java.lang.Exception e)
        {
            logPrint("WARNING: DKRmeSecThread::reLogon() Exception caught");
            logPrint(e.getMessage());
            e.printStackTrace();    	
            return -1;
        }
           
       
    } // end method reLogon

    /**
     * Private helper method to print out the stuff we're outputting.
     * 
     * @param s
     *            The message we're going to print
     */
    void logPrint(String s) {

        // WARNING and ERROR messages also go through this gate and are logged at info level. With
        // logging off they are dropped, while printStackTrace output still goes to standard error.
        if (this.debugFlag)
        {
            log.info(s);
        } // end if

    } // end method logPrint

} // end class DKRmeSecThread
