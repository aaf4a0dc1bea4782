package com.ibm.rme.acl;

import com.ibm.mm.sdk.common.DKConstant;
import com.ibm.mm.sdk.common.DKConstantICM;
import com.ibm.mm.sdk.common.DKDDO;
import com.ibm.mm.sdk.common.DKDDOBase;
import com.ibm.mm.sdk.common.DKException;
import com.ibm.mm.sdk.common.DKNVPair;
import com.ibm.mm.sdk.common.DKResults;
import com.ibm.mm.sdk.common.DKTimestamp;
import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.rme.sdk.RMEException;
import com.ibm.rme.sdk.RMEUtilities;

import java.util.Calendar;
import java.util.Hashtable;

import org.apache.log4j.Logger;

/**
 * Puts security requests on the RMESecQue queue of a datastore and keeps one DKRmeSecThread per
 * datastore name in a shared table.
 */
public class DKRmeSecRequest implements DKConstant, DKConstantICM {

  String strDatabase;
  String strUserid;
  String strPswd;
  DKDatastoreICM dkDstore;

  /**
   * Keyed by datastore name and shared by all instances. It is changed only inside the
   * synchronized InitObject.
   */
  static Hashtable htblThread = new Hashtable(5);

  static Class dkRmeSecRequestClass;

  static Logger log = Logger.getLogger( (dkRmeSecRequestClass == null)
                                        ? (dkRmeSecRequestClass = loadClass("com.ibm.rme.acl.DKRmeSecRequest"))
                                        : dkRmeSecRequestClass);

  /**
   * Static, so the last constructor to run sets logging for every instance and for the static
   * methods.
   */
  private static boolean debugFlag;

  public static void logPrint(String stringdata) {
    if (debugFlag) {
      log.info(stringdata);
    }
  }

  // constructor for logging only
  public DKRmeSecRequest () {
    debugFlag = true;
    boolean logEnQ = false;
    String temp = "";
    logPrint("INFO: DKRmeSecRequest::DKRmeSecRequest(), Constructor called");

    // check the log flag setting
    logPrint("INFO: DKRmeSecRequest::DKRmeSecRequest(), Getting log file setting");
    try {
      temp = RMEUtilities.getEnvValue("RMECMHOSTINTERFACE_LOG");
      String trueString = "true";
      logPrint("INFO: DKRmeSecRequest::DKRmeSecRequest(), log flag extracted is " + temp);
      if ( temp.toLowerCase().equals(trueString) ) {
        logPrint("INFO: DKRmeSecRequest::DKRmeSecRequest(), logging is true, setting is on.");
        logEnQ = true;
      } // end if
    } // end try
    catch ( RMEException rme ) {
      logPrint("INFO: DKRmeSecRequest::DKRmeSecRequest(), RMEException in getting log settings, ignoring.");
    } // end catch

    if ( !logEnQ ) {
      logPrint("INFO: DKRmeSecRequest::DKRmeSecRequest(), debugging is off.");
      debugFlag = logEnQ;
    } // end if
  }; // end constructor

  // constructor with parmeters
  public DKRmeSecRequest (String datastore, String userid, String pswd) throws DKException, Exception{
    // Connects during construction, so a failed connect throws out of the constructor. CleanUp
    // must be called to disconnect and destroy the session.
    strDatabase = datastore;
    strUserid = userid;
    strPswd = pswd;
    // begin ICM session
    dkDstore = new DKDatastoreICM();
    dkDstore.connect(strDatabase,strUserid,strPswd, "");
    // the thread that takes the requests off the datastore's queue
    InitObject(datastore, userid, pswd);

    debugFlag = true;
    boolean logEnQ = false;
    String temp = "";
    logPrint("INFO: DKRmeSecRequest::DKRmeSecRequest(...), Constructor called");

    // check the log flag setting
    logPrint("INFO: DKRmeSecRequest::DKRmeSecRequest(...), Getting log file setting");
    try {
      temp = RMEUtilities.getEnvValue("RMECMHOSTINTERFACE_LOG");
      String trueString = "true";
      logPrint("INFO: DKRmeSecRequest::DKRmeSecRequest(...), log flag extracted is " + temp);
      if ( temp.toLowerCase().equals(trueString) ) {
        logPrint("INFO: DKRmeSecRequest::DKRmeSecRequest(...), logging is true, setting is on.");
        logEnQ = true;
      } // end if
    } // end try
    catch ( RMEException rme ) {
      logPrint("INFO: DKRmeSecRequest::DKRmeSecRequest(...), RMEException in getting log settings, ignoring.");
    } // end catch

    if ( !logEnQ ) {
      logPrint("INFO: DKRmeSecRequest::DKRmeSecRequest(...), debugging is off.");
      debugFlag = logEnQ;
    } // end if
  }; // end constructor

  /**
   * Disconnects before destroying, and dkDstore is not reconnected here. Call it once, after the
   * last queue operation.
   */
  public void CleanUp() throws DKException, Exception {
    logPrint("INFO: DKRmeSecRequest::CleanUp(), begin");
    dkDstore.disconnect();
    dkDstore.destroy();
    logPrint("INFO: DKRmeSecRequest::CleanUp(), end");
  } // end CleanUp // ++++ CleanUp ++++


  /**
   * Static and synchronized, so the check-then-create on htblThread runs for one caller at a time
   * across all instances. A live thread for datastore is reused and a dead one is replaced. An
   * error in creating or starting the thread is logged and thrown on to the caller. A null
   * datastore makes Hashtable.get throw, which is thrown on the same way.
   */
  public static synchronized void InitObject(String datastore, String userid, String pswd) throws DKException, Exception {
    logPrint("INFO: DKRmeSecRequest::InitObject(), begin");

    boolean createThread = false;
    Thread secThread;

    try {
      if ( (htblThread.isEmpty()) || (htblThread.get(datastore) == null) ) {
        logPrint("INFO: DKRmeSecRequest::InitObject(), no Sec Thread for " + datastore + ", create on");
        createThread = true;
      } // end if Thread doesn't exist
      else {
        logPrint("INFO: DKRmeSecRequest::InitObject(), reuse existing Sec Thread");
        secThread = (DKRmeSecThread)htblThread.get(datastore);
        if ( !secThread.isAlive() ) {
          logPrint("INFO: DKRmeSecRequest::InitObject(), Thread is not alive, create on");
          htblThread.remove(datastore);
          createThread = true;
        } // end if Thread is not alive
      } // end else Thread exists

      // Create a new security thread for the specified datastore,
      // put it to the Hashtable and fire it up
      if ( createThread ) {
        logPrint("INFO: DKRmeSecRequest::InitObject(), creating new Sec Thread");
        secThread = new DKRmeSecThread(datastore, userid, pswd);
        logPrint("INFO: DKRmeSecRequest::InitObject(), adding to Thread list");
        htblThread.put(datastore, secThread);
        logPrint("INFO: DKRmeSecRequest::InitObject(), starting Thread");
        secThread.start();
      } // end if create us
    } // end try
    catch ( DKException dke ) {
      logPrint( "DKRmeSecRequest.InitObject: DKException ");
      throw dke;
    } // end catch
    catch ( Exception e ) {
      logPrint( "DKRmeSecRequest.InitObject: Exception ");
      throw e;
    } // end catch

    logPrint("INFO: DKRmeSecRequest::InitObject(), end");
  } // end InitObject // ++++ InitObject ++++


  /**
   * Returns how many entries were on the queue just before this request was added, or -1 if
   * counting or adding threw.
   */
  public int RequestService(String[] requests) {
    logPrint("INFO: DKRmeSecRequest::RequestService(), begin");
    int cntPrevRequests;
    // requests[0] is read before the try, so an empty array throws out of this method instead of
    // returning -1.
    logPrint( "DKRmeSecRequest.RequestService: operation = " + requests[0] );
    try {
      // get how many requests are in the queue before one just being added
      cntPrevRequests = GetCountReqInQueue();
      logPrint("INFO: DKRmeSecRequest::RequestService(), adding request");
      AddReqToQueue ( requests );
    } // end try
    catch ( DKException e ) {
      cntPrevRequests = -1;
      logPrint( "DKRmeSecRequest.RequestService: DKException ");
    } // end catch
    catch ( Exception e1 ) {
      cntPrevRequests = -1;
      logPrint( "DKRmeSecRequest.RequestService: Exception ");
    } // end catch

    logPrint( "DKRmeSecRequest.RequestService: # of previous requests = " + cntPrevRequests );
    logPrint("INFO: DKRmeSecRequest::RequestService(), end");
    return( cntPrevRequests );
  } // end RequestService // +++++ End RequestService +++++

  private int GetCountReqInQueue () throws DKException, Exception {
    logPrint("INFO: DKRmeSecRequest::GetCountReqInQueue(), begin");
    int cntPrevRequests = 0;

    // get all contents in the queue
    final String queueName = new String("/RMESecQue"); // Name of queue to fetch entries from
    DKResults results;
    final int maxItems = 0; // All items on the queue
    final int criteria = 2050;
    final int numParms = 3;
    DKNVPair options[] = new DKNVPair[numParms];
    options[0] = new DKNVPair ("MAX_RESULTS", String.valueOf(maxItems));
    options[1] = new DKNVPair ("RETRIEVE_OPTION", new Integer(criteria));
    options[2] = new DKNVPair ("End",null);

    results = (DKResults)dkDstore.evaluate(queueName, (short)7, options);

    cntPrevRequests = results.cardinality();

    logPrint("INFO: DKRmeSecRequest::GetCountReqInQueue(), end");
    return( cntPrevRequests );
  } // end GetCountReqInQueue // ++++ End GetCountReqInQueue +++++

  private void AddReqToQueue (String[] requests) throws DKException, Exception {
    logPrint("INFO: DKRmeSecRequest::AddReqToQueue(), begin");

    // Only requests[0] to requests[3] are stored. Missing parameters become a single blank, and
    // extra ones are dropped.
    int cntParam = requests.length;
    String blank = new String(" ");

    // create a job queue DDO
    DKDDO secQueueDDO;
    secQueueDDO = dkDstore.createDDO("RMESecQue",1);
    // specify data
    short dataId;

    // create a time stamp
    Calendar cal =  Calendar.getInstance();
    DKTimestamp ts = new DKTimestamp( cal.get(Calendar.YEAR),
                          cal.get(Calendar.MONTH),
                          cal.get(Calendar.DATE),
                          cal.get(Calendar.HOUR_OF_DAY),
                          cal.get(Calendar.MINUTE),
                          cal.get(Calendar.SECOND),
                          cal.get(Calendar.MILLISECOND)*1000);

    // A zero dataId is treated as no such attribute on the item, and that field is then left
    // unset.
    dataId = ((DKDDOBase)secQueueDDO).dataId("ATTR","TIMESTAMP");
    if (dataId != 0) {
      ((DKDDOBase)secQueueDDO).setData(dataId, ts);
    }

    dataId = ((DKDDOBase)secQueueDDO).dataId("ATTR","RMERequest");
    if (dataId != 0) {
      ((DKDDOBase)secQueueDDO).setData(dataId, requests[0]);
    }

    // first parm
    dataId = ((DKDDOBase)secQueueDDO).dataId("ATTR","RMEParam1");
    if (dataId != 0) {
      if ( cntParam > 1 ) {
        ((DKDDOBase)secQueueDDO).setData(dataId, requests[1]);
      } // end if
      else  {
        ((DKDDOBase)secQueueDDO).setData(dataId, blank);
      } // end else
    } // end if

    // second parm
    dataId = ((DKDDOBase)secQueueDDO).dataId("ATTR","RMEParam2");
    if (dataId != 0) {
      if ( cntParam > 2 ) {
        ((DKDDOBase)secQueueDDO).setData(dataId, requests[2]);
      } // end if
      else  {
        ((DKDDOBase)secQueueDDO).setData(dataId, blank);
      } // end else
    } // end if

    // third parm
    dataId = ((DKDDOBase)secQueueDDO).dataId("ATTR","RMEParam3");
    if (dataId != 0) {
      if ( cntParam > 3 ) {
        ((DKDDOBase)secQueueDDO).setData(dataId, requests[3]);
      } // end if
      else  {
        ((DKDDOBase)secQueueDDO).setData(dataId, blank);
      } // end else
    } // end if

    // enqueue request DDO
    secQueueDDO.add();
    logPrint("INFO: DKRmeSecRequest::AddReqToQueue(), end");

  } // end AddReqToQueue // ++++ AddReqToQueue ++++

  /**
   * Turns ClassNotFoundException into an Error so this can run in a static initializer, which
   * cannot throw checked exceptions.
   */
  static Class loadClass(String s)
  {
    try {
      return Class.forName(s);
    } catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
