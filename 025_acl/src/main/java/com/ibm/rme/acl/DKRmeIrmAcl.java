package com.ibm.rme.acl;

import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.rme.sdk.RMEConfigManager;
import com.ibm.rme.sdk.RMEException;
import com.ibm.rme.sdk.RMEIRMConnection;
import com.ibm.rme.sdk.RMEPermission;
import com.ibm.rme.sdk.RMEUtilities;

import org.apache.log4j.Logger;

/**
 *   The DKRmeIrmAcl class encapsulates access to the Permission data of RME
 *     for items and objects.  This data is in the form of a DKRmeIrmPermSet object.
 *   In addition, it supplies methods for combining and manipulating these objects.
 *
 *  Limitations:
 *   The RME access methods only supply a list of authorized users.
 *     Therefore it is impossible to identify who has specifically been denied access.
 *   In this implementation, such denials are ignored (i.e. we extract only authorized
 *     users.
 *   In the case of the combination of two lists of authorized users we
 *     form as the outcome the logical OR of these lists (the union).  This may turn
 *     out to be too permissive in some instances.
 */

public class DKRmeIrmAcl {

    static Logger log = Logger.getLogger(DKRmeIrmAcl.class);
  /**
   *    Define enable/disable debugging
   */
  private boolean debugFlag = true;

  /**
   * Messages go out at info level only while debugFlag is on. Only the constructor ever changes
   * the flag, and it can only switch it off.
   */
  void logPrint(String msg) {
    if (debugFlag)
      log.info(msg);
  }

  /**
   *   The constructor takes no parameters.
   */
  public DKRmeIrmAcl() {

        // debugFlag starts true, so the constructor's own messages are always logged. Debugging
        // then stays on only if RMECMHOSTINTERFACE_LOG equals "true" in any letter case. Any other
        // value, or an RMEException while reading it, turns debugging off for this instance only.
        logPrint("INFO: DKRmeIrmAcl::DKRmeIrmAcl(), Constructor called");

        // Set the logging according to any environment variable setting
        boolean bFlagToUse = false;
        String szEnvRmeCmHostInterfaceLog = "true";
        logPrint("INFO: DKRmeIrmAcl::DKRmeIrmAcl(), Getting log file setting");
        try {
            String szRmeCmHostInterfaceLogFlag = RMEUtilities.getEnvValue("RMECMHOSTINTERFACE_LOG");
            logPrint("INFO: DKRmeIrmAcl::DKRmeIrmAcl(), log flag extracted is " + szRmeCmHostInterfaceLogFlag);
            if (szRmeCmHostInterfaceLogFlag.toLowerCase().equals(szEnvRmeCmHostInterfaceLog)) {
                logPrint("INFO: DKRmeIrmAcl::DKRmeIrmAcl(), logging is true, setting is on.");
                bFlagToUse = true;
            }
        } catch (RMEException re) {
            logPrint("INFO: DKRmeIrmAcl::DKRmeIrmAcl(), RMEException in getting log settings, ignoring.");
        }
        if (!bFlagToUse) {
            logPrint("INFO: DKRmeIrmAcl::DKRmeIrmAcl(), debugging is off.");
            debugFlag = bFlagToUse;
        }
        
  }

  /**
   *   This method uses the appropriate APIs to retrieve an RME permission set
   *      structure for the input ACL.  It requires that the ICM, acl id, and Irm
   *   connection are other infrastructure.
   */
  public void GetIrmAcl_T(
      DKDatastoreICM dkDs, long lAclCode,
      DKRmeIrmPermSet retSet,
      RMEIRMConnection irmconn) {
      
      // return an authorized permission set for a specified objet
    
      RMEPermission rmePerm[];
      
      // This begin message uses the logger directly, so it appears whatever debugFlag says. The
      // caller's connection is reused, so a list lookup can share one connection.
      log.info("INFO: DKRmeIrmAcl::GetIrmAcl_T(), begin");

      try {
        rmePerm = RMEUtilities.getAllPermissions(dkDs, irmconn, lAclCode);

      } catch (RMEException rme) {
          // On failure the set reports zero pairs but m_arrPermPairs is not touched. Readers must
          // go by m_iCountPermPairs, never the array length.
          logPrint("WARNING: DKRmeIrmAcl::GetIrmAcl_T(), RMEException caught");
          logPrint( RMEUtilities.getStackTraceAsString(rme) );
          retSet.m_iCountPermPairs = 0;
          return;
      }

      // The array is sized exactly to the permission count. An empty result sets the count to 0
      // and leaves the array as it was.
      int iCountPerms = rmePerm.length;
      retSet.m_iCountPermPairs = iCountPerms;
      logPrint("INFO: DKRmeIrmAcl::GetIrmAcl_T(), number of permissions retrieved " + iCountPerms);

      if (iCountPerms > 0) {
          retSet.m_arrPermPairs = new DKRmeIrmPermPair[iCountPerms];
          for (int i=0; i<iCountPerms; i++) {
              retSet.m_arrPermPairs[i] = new DKRmeIrmPermPair();
              int iUserType;
              // 1 = user, 2 = group
              if (rmePerm[i].isUser()) {
                  iUserType =  1;
              }
              else {
                  iUserType =  2;
              }
              // The long policy id is cast to int, which keeps only its low 32 bits.
              retSet.m_arrPermPairs[i].SetValues(
                  rmePerm[i].getUserGroupName(),
                  iUserType,
                  (int)rmePerm[i].getPolicyID(),
                  rmePerm[i].hasViewPermission(),
                  rmePerm[i].hasRetrievePermission(),
                  rmePerm[i].hasDeletePermission());
          }
      }

      logPrint("INFO: DKRmeIrmAcl::GetIrmAcl_T(), end");
  }

  /**
   *   This method uses the appropriate APIs to retrieve an RME permission set
   *      structure for the input ACL.  It requires that the ICM, acl id, and Irm
   *   connection are other infrastructure.
   */
  public void GetIrmAcl(
      DKDatastoreICM dkDs, long lAclCode,
      DKRmeIrmPermSet retSet) {
      
      // return an authorized permission set for a specified objet
    
      RMEPermission rmePerm[];

      logPrint("INFO: DKRmeIrmAcl::GetIrmAcl(), begin");
      try {
          // A new config manager and IRM connection are built on every call, including once for
          // each entry of GetIrmListAcls.
          RMEConfigManager myConfigManager =  new RMEConfigManager(dkDs);
          RMEIRMConnection irmconn =  new RMEIRMConnection(myConfigManager);
          rmePerm = RMEUtilities.getAllPermissions(dkDs, irmconn, lAclCode);

      } catch (RMEException rme) {
          logPrint("WARNING: DKRmeIrmAcl::GetIrmAcl(), RMEException caught");
          logPrint( RMEUtilities.getStackTraceAsString(rme) );
          retSet.m_iCountPermPairs = 0;
          return;
      }

      int iCountPerms = rmePerm.length;
      retSet.m_iCountPermPairs = iCountPerms;
      logPrint("INFO: DKRmeIrmAcl::GetIrmAcl(), number of permissions retrieved " + iCountPerms);

      if (iCountPerms > 0) {
          retSet.m_arrPermPairs = new DKRmeIrmPermPair[iCountPerms];
          for (int i=0; i<iCountPerms; i++) {
              retSet.m_arrPermPairs[i] = new DKRmeIrmPermPair();
              int iUserType;
              // 1 = user, 2 = group
              if (rmePerm[i].isUser()) {
                  iUserType =  1;
              }
              else {
                  iUserType =  2;
              }
              retSet.m_arrPermPairs[i].SetValues(
                  rmePerm[i].getUserGroupName(),
                  iUserType,
                  (int)rmePerm[i].getPolicyID(),
                  rmePerm[i].hasViewPermission(),
                  rmePerm[i].hasRetrievePermission(),
                  rmePerm[i].hasDeletePermission());
          }
      }

      logPrint("INFO: DKRmeIrmAcl::GetIrmAcl(), end");
  }

  /**
   *   This method uses the appropriate APIs to retrieve an RME permission set
   *      structure for the input list of ACLs.  It requires that the ICM, list
   *      of acl-ids, number of acl-ids, and Irm connection are other infrastructure.
   */
  public void GetIrmListAcls_T(
      DKDatastoreICM dkDs, int iNumAcls, long lAclCodeList[],
      DKRmeIrmPermSet retSetList[],
      RMEIRMConnection irmconn) {
      
    // retSetList needs at least iNumAcls slots, and each slot is replaced by a fresh set. A failed
    // lookup leaves that slot with zero pairs and the loop goes on.
    for (int i=0; i<iNumAcls; i++) {
      retSetList[i] = new DKRmeIrmPermSet();
      GetIrmAcl_T(
          dkDs,
          lAclCodeList[i],
          retSetList[i],
          irmconn);
    }
  }

  /**
   *   This method uses the appropriate APIs to retrieve an RME permission set
   *      structure for the input list of ACLs.  It requires that the ICM, list
   *      of acl-ids, number of acl-ids, and Irm connection are other infrastructure.
   */
  public void GetIrmListAcls(
      DKDatastoreICM dkDs, int iNumAcls, long lAclCodeList[],
      DKRmeIrmPermSet retSetList[]) {
      
    // Same as GetIrmListAcls_T, except that each ACL opens its own connection through GetIrmAcl.
    for (int i=0; i<iNumAcls; i++) {
      retSetList[i] = new DKRmeIrmPermSet();
      GetIrmAcl(
          dkDs,
          lAclCodeList[i],
          retSetList[i]);
    }
  }

  /**
   *  This method combines a pair of permission sets into a destination permission set.
   *
   *  Invocation:
   *   inputSet1 = input first permission set
   *   inputSet2 = input second permission set
   *   destSet   = output destination permission set (combination
   *                of permisson sets)
   *
   *  Outcome:
   *    Combine the two permission sets into a (union) permission set.
   *
   */
  public void Combine(
      DKRmeIrmPermSet set1,
      DKRmeIrmPermSet set2,
      DKRmeIrmPermSet setDest
      ) {

      int iCount, i, j, iCurCount;
      int iCount1, iCount2;
      iCurCount = 0;
      
      logPrint("INFO: DKRmeIrmAcl::Combine(), begin");

      // check for special cases when either source set is 0 length
      iCount1 = set1.m_iCountPermPairs;
      iCount2 = set2.m_iCountPermPairs;
      // An empty side means a deep copy of the other side. If both are empty, CopyPermSet sets
      // setDest's count to 0, so setDest ends empty.
      if (iCount1 == 0) {
          logPrint("INFO: DKRmeIrmAcl::Combine(), set1 is 0, copying set2 and returning");
          CopyPermSet(set2, setDest);
          return;
      }
      if (iCount2 == 0) {
          logPrint("INFO: DKRmeIrmAcl::Combine(), set2 is 0, copying set1 and returning");
          CopyPermSet(set1, setDest);
          return;
      }

      // The array is sized for the worst case, where no names are shared; slots past the final
      // count stay null. Example: set1 {A,B} and set2 {B,C} give an array of 4 holding A, B
      // (merged), C, with count 3.
      iCount = iCount1 + iCount2;
      iCurCount = 0;
      setDest.m_arrPermPairs = new DKRmeIrmPermPair[iCount];

      // set1's pairs are copied first and keep their positions, so index j below names the same
      // user in setDest and in set1.
      for (i=0; i<iCount1; i++) {
          setDest.m_arrPermPairs[i] = new DKRmeIrmPermPair();
          setDest.m_arrPermPairs[i].SetValues(
              set1.m_arrPermPairs[i]);
      }
      iCurCount = iCount1;

      for (i=0; i<iCount2; i++) {
          // Names are matched against set1 entries only, and by name alone, not user type. A name
          // repeated inside set2 is therefore added again, not merged.
          for (j=0; j<iCount1; j++) {
              // check for repeated perm set for same user name
              if (set2.m_arrPermPairs[i].m_strUserName.equals(
                        set1.m_arrPermPairs[j].m_strUserName)) {
                  // A merged pair ORs the flags and gets policy id -1.
                  setDest.m_arrPermPairs[j].Combine(set2.m_arrPermPairs[i]);
                  break;
              }
          }
          if (j == iCount1) {
              // new user name -- add to destination object
              setDest.m_arrPermPairs[iCurCount] = new DKRmeIrmPermPair() ;
              setDest.m_arrPermPairs[iCurCount].SetValues(
                  set2.m_arrPermPairs[i]);
              iCurCount++;
          }
      }
      setDest.m_iCountPermPairs = iCurCount;
      logPrint("INFO: DKRmeIrmAcl::Combine(), end");
  }


  /**
   *  This method combines a list of permission sets into a destination permission set.
   *
   *  Invocation:
   *   iNumSets    = number of permission sets in the list
   *   sourceSetList = input  permission sets
   *   destSet     = output destination permission set (combination
   *                    of input permisson sets)
   *
   *  Outcome:
   *    Combine the list of permission sets into a (union) permission set.
   *
   */
  public void Combine(
      int iNumSets,
      DKRmeIrmPermSet sourceSetList[],
      DKRmeIrmPermSet destSet
      ) {
      
      logPrint("INFO: DKRmeIrmAcl::Combine(LIST), begin");

      // test special cases
      if (iNumSets <= 0)
          return;
      if (iNumSets == 1) {
          CopyPermSet( sourceSetList[0], destSet);
          return;
      }

      // combine the list pairwise, to build on the destination object
      DKRmeIrmPermSet temp1 = new DKRmeIrmPermSet() ;
      DKRmeIrmPermSet temp2 = new DKRmeIrmPermSet() ;

      CopyPermSet( sourceSetList[0], temp1);
      for (int i=1; i< iNumSets; i++) {
          Combine( sourceSetList[i], temp1, temp2);
          CopyPermSet( temp2, temp1);
      }

      // After the loop, temp2 and temp1 hold the same union.
      CopyPermSet( temp2, destSet);

      logPrint("INFO: DKRmeIrmAcl::Combine(LIST), end");
  }

  /**
   *  This method is a utility to copy one permission set into another.
   *
   *  Invocation:
   *   sourcePermSet = source permission set object
   *   destPermSet   = destination permission set object
   *
   *  Outcome:
   *    Copy the sorce into the destination permission set.
   *   Do a complete (deep) copy.
   *
   */
  public void CopyPermSet(
      DKRmeIrmPermSet sourcePermSet,
      DKRmeIrmPermSet destPermSet
      ) {
      int iCount = sourcePermSet.m_iCountPermPairs;
      int i;
      logPrint("INFO: DKRmeIrmAcl::CopyPermSet(), begin");
      // An empty source sets destPermSet's count to 0 and keeps its array; the count alone must
      // then be trusted.
      destPermSet.m_iCountPermPairs = iCount;
      if (iCount == 0)
          return;
      // New pair objects and name strings are made, so later changes to the destination never
      // reach the source. The array is sized to the count, which drops the spare null slots that
      // Combine leaves.
      destPermSet.m_arrPermPairs = new DKRmeIrmPermPair[iCount];
      for (i=0; i<iCount; i++) {
          destPermSet.m_arrPermPairs[i] = new DKRmeIrmPermPair();
          destPermSet.m_arrPermPairs[i].SetValues( sourcePermSet.m_arrPermPairs[i] );
      }
      logPrint("INFO: DKRmeIrmAcl::CopyPermSet(), end");
  }

  public void LogPermSet(
          DKRmeIrmPermSet permSet) {

      int i;
      int iCount = permSet.m_iCountPermPairs;
      // The count goes out at debug level. The pairs go only through logPrint, so they appear only
      // while debugFlag is on. Policy ids are not shown.
      log.debug("DKRmeIrmAcl Permission set: Count = " + iCount);
      if (iCount == 0) return;
      for (i=0;i<iCount;i++) {
          logPrint("Pair "+ i +": "+ permSet.m_arrPermPairs[i].m_strUserName +
                  " " + permSet.m_arrPermPairs[i].m_iUserType +
                  " view = " + permSet.m_arrPermPairs[i].m_bViewPerm +
                  " retrieve = " + permSet.m_arrPermPairs[i].m_bRetrievePerm +
                  " delete = " + permSet.m_arrPermPairs[i].m_bDeletePerm);
      }
  }

}
