package com.ibm.rme.acl;

import com.ibm.mm.sdk.common.DKAuthorizationMgmtICM;
import com.ibm.mm.sdk.common.DKDatastoreAdminICM;
import com.ibm.mm.sdk.common.DKDatastoreDefICM;
import com.ibm.mm.sdk.common.DKException;
import com.ibm.mm.sdk.common.DKPrivilegeICM;
import com.ibm.mm.sdk.common.DKPrivilegeSetICM;
import com.ibm.mm.sdk.common.dkAbstractPrivilegeSet;
import com.ibm.mm.sdk.common.dkCollection;
import com.ibm.mm.sdk.common.dkIterator;
import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.rme.sdk.RMEException;
import com.ibm.rme.sdk.RMEUtilities;

import java.util.Calendar;

import org.apache.log4j.Logger;

/**
 * Finds, creates and deletes privilege sets through one datastore's authorization manager. Methods
 * that use dkAuthMgmt need the datastore constructor, because the no-argument constructor leaves
 * it null.
 */
public class DKRmePrivSet {

  DKDatastoreICM        dkDstore;
  DKDatastoreDefICM     dkDsDef;
  DKDatastoreAdminICM   dkDsAdmin;
  DKAuthorizationMgmtICM  dkAuthMgmt;

  static Class dkRmePrivSetClass;

  /**
   * The class object is resolved once through loadClass and cached in dkRmePrivSetClass.
   */
  static Logger log = Logger.getLogger( (dkRmePrivSetClass == null)
                                        ? (dkRmePrivSetClass = loadClass("com.ibm.rme.acl.DKRmePrivSet"))
                                        : dkRmePrivSetClass);

  private boolean debugFlag;

  void logPrint(String stringdata) {
    if (debugFlag) {
      log.info(stringdata);
    }
  }

  // constructor only for logging
  public DKRmePrivSet () {
    // Starts true so this constructor's own messages are logged until the setting is read. It is
    // cleared unless the value equals "true" in any letter case, and also when the lookup throws
    // RMEException.
    debugFlag = true;
    boolean logEnQ = false;
    String temp = "";
    logPrint("INFO: DKRmePrivSet::DKRmePrivSet(), Constructor called");

    // check the log flag setting
    logPrint("INFO: DKRmePrivSet::DKRmePrivSet(), Getting log file setting");
    try {
      temp = RMEUtilities.getEnvValue("RMECMHOSTINTERFACE_LOG");
      String trueString = "true";
      logPrint("INFO: DKRmePrivSet::DKRmePrivSet(), log flag extracted is " + temp);
      if ( temp.toLowerCase().equals(trueString) ) {
        logPrint("INFO: DKRmePrivSet::DKRmePrivSet(), logging is true, setting is on.");
        logEnQ = true;
      } // end if
    } // end try
    catch ( RMEException rme ) {
      logPrint("INFO: DKRmePrivSet::DKRmePrivSet(), RMEException in getting log settings, ignoring.");
    } // end catch

    if ( !logEnQ ) {
      logPrint("INFO: DKRmePrivSet::DKRmePrivSet(), debugging is off.");
      debugFlag = logEnQ;
    } // end if
  }; // end constructor

  // constructor with a datastore parameter
  public DKRmePrivSet (DKDatastoreICM datastore) throws DKException, Exception{
    dkDstore = datastore;
    // datastore must not be null. The casts assume each accessor returns the ICM class.
    dkDsDef =  ( DKDatastoreDefICM )dkDstore.datastoreDef();
    dkDsAdmin = (DKDatastoreAdminICM)dkDsDef.datastoreAdmin();
    dkAuthMgmt = (DKAuthorizationMgmtICM)dkDsAdmin.authorizationMgmt();
    debugFlag = true;
    boolean logEnQ = false;
    String temp = "";
    logPrint("INFO: DKRmePrivSet::DKRmePrivSet(...), Constructor called");

    // check the log flag setting
    logPrint("INFO: DKRmePrivSet::DKRmePrivSet(...), Getting log file setting");
    try {
      temp = RMEUtilities.getEnvValue("RMECMHOSTINTERFACE_LOG");
      String trueString = "true";
      logPrint("INFO: DKRmePrivSet::DKRmePrivSet(...), log flag extracted is " + temp);
      if ( temp.toLowerCase().equals(trueString) ) {
        logPrint("INFO: DKRmePrivSet::DKRmePrivSet(...), logging is true, setting is on.");
        logEnQ = true;
      } // end if
    } // end try
    catch ( RMEException rme ) {
      logPrint("INFO: DKRmePrivSet::DKRmePrivSet(...), RMEException in getting log settings, ignoring.");
    } // end catch

    if ( !logEnQ ) {
      logPrint("INFO: DKRmePrivSet::DKRmePrivSet(...), debugging is off.");
      debugFlag = logEnQ;
    } // end if
  }; // end constructor

  /**
   * Looks for a stored privilege set holding exactly the same privilege names as clPrivSet. On a
   * match, copies that set's ID, name and description into clPrivSet and returns the ID. Returns 0
   * when none matches.
   */
  public long IsExist (DKPrivilegeSetICM clPrivSet) throws DKException, Exception {
    long IsExist = 0;
    int  i, setsize, toBeRetrieved;

    String[] privsNames;
    dkIterator iterator;

    // clPrivSet is null
    if ( clPrivSet == null ) {
      logPrint("DKRmePrivSet.IsExist: clPrivSetICM is null");
    } // end if

    // check if clPrivSet has a member
    privsNames = clPrivSet.listPrivilegeNames();
    setsize = privsNames.length;
    logPrint("DKRmePrivSet.IsExist: PrivSet size = " + setsize);
    // no privilege member in clPrivSet,
    // return the ID of NoPriv privilege set
    if ( setsize == 0 ) {
      // CompNameSets never matches empty lists, so an empty set is mapped here to the stored
      // "NoPrivs" set.
      DKPrivilegeSetICM clPrivSet2 = (DKPrivilegeSetICM)dkAuthMgmt.retrievePrivilegeSet("NoPrivs");
      ((dkAbstractPrivilegeSet)clPrivSet).setName("NoPrivs");
      long privID = clPrivSet2.getID();
      clPrivSet.setID(privID);
      String privDesc = clPrivSet2.getDescription();
      ((dkAbstractPrivilegeSet)clPrivSet).setDescription(privDesc);
      logPrint("DKRmePrivSet.IsExist: privilege = NoPriv, ID = " + privID + ", Desc = " + privDesc);
      return( privID );
    } // no member

    // retrieve all privilege sets
    dkCollection privSetCol = dkAuthMgmt.listPrivilegeSets();
    iterator = privSetCol.createIterator();

    // query how many privilege sets are to be compared
    privSetCol.cardinality();

    // for each existing privilege set, compare it to clPrivSet
    while ( iterator.more() ) {

      // get a privilege set and its privileges
      DKPrivilegeSetICM clPrivSet2 = (DKPrivilegeSetICM)iterator.next();
      String[] privsNames2 = clPrivSet2.listPrivilegeNames();
      int privs2Size = privsNames2.length;

      // if it has at least one member, compare it with clPrivSet
      if ( privs2Size != 0 ) {

        // Stored sets with no privileges are skipped above, and the first match in iteration order
        // wins.
        int result = CompNameSets (setsize, privsNames, privs2Size, privsNames2);
        // result > 0 means privsNames and privsNames2 hold the same names
        if ( result > 0 ) {

          // got it
          long privID = clPrivSet2.getID();
          clPrivSet.setID(privID);
          String privName = clPrivSet2.getName();
          ((dkAbstractPrivilegeSet)clPrivSet).setName(privName);
          String privDesc = clPrivSet2.getDescription();
          ((dkAbstractPrivilegeSet)clPrivSet).setDescription(privDesc);
          logPrint("DKRmePrivSet.IsExist: privilege set name = " + privName +
                   ", ID = " + privID + ", Desc = " + privDesc);
          return( privID );

        } // end if result

      } // end if privs2Size

    } // end while

    logPrint("DKRmePrivSet.IsExist: no same privilege exists");
    return( IsExist );

  } // end IsExist // +++++ End IsExist +++++


  // privilege set doesn't exist,
  // create and add a new privilege set.
  public void Create (DKPrivilegeSetICM clPrivSet) throws DKException, Exception {

    // create a privilege set name
    String timestamp = RmeTimeString( Calendar.getInstance() );
    // The name is "$ICMRMEPS" plus the 15-digit stamp from RmeTimeString, 24 characters in all.
    // Two calls in the same millisecond give the same name.
    StringBuffer privSetName = new StringBuffer("$ICMRMEPS");
    privSetName.append(timestamp);
    ((dkAbstractPrivilegeSet)clPrivSet).setName(privSetName.toString());

    // create a description for the privilege set
    StringBuffer privSetDesc = new StringBuffer("RME Privilege Set ");
    privSetDesc.append(privSetName);
    ((dkAbstractPrivilegeSet)clPrivSet).setDescription(privSetDesc.toString());
    logPrint("DKRmePrivSet.Create: privilege set name = " + privSetName.toString() +
             ", Desc = " + privSetDesc.toString());

    // add the privilege set
    dkAuthMgmt.add (clPrivSet);

  } // end Create // +++++ End Create +++++


  /**
   * clPrivSet must not be null, since its name is read before the delete.
   */
  public void Delete (DKPrivilegeSetICM clPrivSet) throws DKException, Exception {
    String privilegeName = clPrivSet.getName();
    logPrint("DKRmePrivSet.Delete: privilege set name = " + privilegeName);
    dkAuthMgmt.del(clPrivSet);
  } // end Delete 


  /**
   * Deletes each named set on its own, so one failure doesn't stop the rest. Returns the number of
   * names that didn't throw; a name that retrieves as null still counts as deleted. These messages
   * go to log.info whatever debugFlag is.
   */
  public int Delete (String[] privSetNames) throws DKException, Exception {
    int cntPrivsToBeDeleted = privSetNames.length;
    int cntPrivsDeleted = cntPrivsToBeDeleted;
    int i;

    for ( i = 0; i < cntPrivsToBeDeleted; i++ ) {

      try {
        log.info( "INFO: DKRmePrivSet::Delete(), retrieving privilege set " + privSetNames[i] );
        DKPrivilegeSetICM clPrivSet = (DKPrivilegeSetICM)dkAuthMgmt.retrievePrivilegeSet( privSetNames[i] );
        if ( clPrivSet != null ) {
          log.info( "INFO: DKRmePrivSet::Delete(), privilege set is not null, deleting" );
          dkAuthMgmt.del( clPrivSet );
        } // if not null
        else {
          log.info( "INFO: DKRmePrivSet::Delete(), privilege set is null, ignoring" );
        } // else null
      } // try
      catch ( Exception e ) {
        // do nothing until next one to be deleted
        log.info( "WARNING: DKRmePrivSet::Delete(), exception caught, see error log" );
        e.printStackTrace();
        cntPrivsDeleted--;
      } // catch

    } // end for

    return( cntPrivsDeleted );

  } // end Delete 


  /**
   * Returns a new set carrying only the name, ID and description of psDKPrivSet; no privileges are
   * added to it. Null input gives null.
   */
  public DKPrivilegeSetICM DuplicatePrivSet(DKPrivilegeSetICM psDKPrivSet) throws DKException, Exception {
    DKPrivilegeSetICM psDKPrivSet2=null;

    // get privilege set to be copied
    if ( psDKPrivSet == null ) return( psDKPrivSet2 );
    String privName = ((dkAbstractPrivilegeSet)psDKPrivSet).getName();
    long   privID   = psDKPrivSet.getID();
    String privDesc = ((dkAbstractPrivilegeSet)psDKPrivSet).getDescription();

    // create privilege set
    psDKPrivSet2 = new DKPrivilegeSetICM( dkDstore );
    ((dkAbstractPrivilegeSet)psDKPrivSet2).setName(privName);
    psDKPrivSet2.setID(privID);
    ((dkAbstractPrivilegeSet)psDKPrivSet2).setDescription(privDesc);
    // review the new privilege set
    ReviewPrivSet(psDKPrivSet2);
    return(psDKPrivSet2);

  } // end DuplicatePrivSet // + End DuplicatePrivSet +

  
  /**
   * Only logs the set name and privilege count and changes nothing. A null set or a null privilege
   * list returns quietly.
   */
  public void ReviewPrivSet(DKPrivilegeSetICM psDKPrivSet) throws DKException, Exception {
    String privName=null, privDesc=null;

    // get privilege set to be reviewed
    if ( psDKPrivSet == null ) return;
    privName = ((dkAbstractPrivilegeSet)psDKPrivSet).getName();
    logPrint("DKRmePrivSet.ReviewPrivSet: privilege set name = " + privName);

    // retrieve all privileges of the specified privilege set
    dkCollection privilegeCol = psDKPrivSet.listPrivileges();
    if ( privilegeCol == null ) {
      logPrint("    privilege set has no privilege");
      return;
    } // end if null

    // number of privileges in the set
    int privilegeColCard = privilegeCol.cardinality();
    logPrint("    # of privileges = " + privilegeColCard);

    // loop to be performed for each privilege
    dkIterator iter = privilegeCol.createIterator();
    while(iter.more()) {
      DKPrivilegeICM DKPriv = (DKPrivilegeICM)iter.next();
      // null privilege
      if ( DKPriv == null ) continue;
      privName = DKPriv.getName();
      privDesc = DKPriv.getDescription();
    } // end while

  } // end ReviewPrivSet // +++ End ReviewPrivSet +++


  /**
   * Builds yyMMddHHmmssSSS, 15 digits, with the month shifted by one because Calendar months start
   * at 0. For example, month index 2, day 7, 14:05:09 and 42 ms give "0307140509042" after the two
   * year digits.
   */
  public String RmeTimeString(Calendar cal) {

    String yearStr = new String();
    String monStr = new String();
    String dayStr = new String();
    String hourStr = new String();
    String minStr = new String();
    String secStr = new String();
    String millisecStr = new String();
    StringBuffer sb = new StringBuffer();

    // 2 digit year
    yearStr = RmeInt2String(cal.get(Calendar.YEAR), 2);
    // 2 digit month
    monStr = RmeInt2String(cal.get(Calendar.MONTH) + 1, 2);
    // 2 digit day
    dayStr = RmeInt2String(cal.get(Calendar.DAY_OF_MONTH), 2);
    // 2 digit hour
    hourStr = RmeInt2String(cal.get(Calendar.HOUR_OF_DAY), 2);
    // 2 digit minute
    minStr = RmeInt2String(cal.get(Calendar.MINUTE), 2);
    // 2 digit second
    secStr = RmeInt2String(cal.get(Calendar.SECOND), 2);
    // 3 digit millisecond
    millisecStr = RmeInt2String(cal.get(Calendar.MILLISECOND), 3);
    // append together
    sb.append(yearStr);
    sb.append(monStr);
    sb.append(dayStr);
    sb.append(hourStr);
    sb.append(minStr);
    sb.append(secStr);
    sb.append(millisecStr);
    return( sb.toString() );

  } // end RmeTimeString // +++++ End RmeTimeString +++++


  /**
   * Pads with eight zeros, keeps the last placeIn characters and puts back a minus sign. (7, 2)
   * gives "07", (1234, 2) gives "34" and (-5, 3) gives "-005". Higher digits are cut off, not
   * rounded.
   */
  public String RmeInt2String(int orgNum, int placeIn) {
    int num;
    String fullStr = new String();
    String retString;
    StringBuffer sb = new StringBuffer();
    StringBuffer sb2 = new StringBuffer();

    // take absolute value
    if ( orgNum >= 0 ) num = orgNum;
    else num = -orgNum;
    // convert num to a string
    sb.append("00000000");
    sb.append(num);
    // retrieve the last 'placeIn' string
    fullStr = sb.toString();
    // placeIn must lie between 0 and 8 plus the digit count of num, or substring throws
    // StringIndexOutOfBoundsException.
    retString = fullStr.substring(sb.length()-placeIn);
    // restore the negative sign
    if ( orgNum >= 0 ) {
      sb2.append(retString);
    } // end if
    else {
      sb2.append("-");
      sb2.append(retString);
    } // end else
    return(new String(sb2.toString()));

  } // end RmeInt2String // +++++ End RmeInt2String +++++


  /**
   * Returns 1 when the sizes agree and every name of Names1 occurs in Names2, else 0; either list
   * being empty gives 0. The size arguments drive the loops, so each must not exceed its array's
   * length. {A,B,C} against {C,A,B} gives 1. A repeated name in Names1 counts each time, so {A,A}
   * against {A,B} also gives 1.
   */
  private int CompNameSets (int Names1Size, String[] Names1, int Names2Size, String[] Names2) {
    // Compare each name in set 1 to each name in set 2.
    int i, j, result=0;

    // size and content check
    if ( Names1Size != Names2Size ) return(result);
    if ( Names1.length == 0 ) return(result);
    if ( Names2.length == 0 ) return(result);

    for ( i = 0; i < Names1Size; i++ ) {
      for ( j = 0; j < Names2Size; j++ ) {
        if ( Names1[i].equals(Names2[j]) ) {
          result++;
          break;
        } // end if
      } // end for j
      // result grows by at most one per name, so result <= i means Names1[i] had no match and the
      // remaining names need not be checked.
      if ( result <= i ) break;
    } // end for i

    if ( result == Names1Size ) return(1);
    else return(0);

  } // end CompNameSets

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
