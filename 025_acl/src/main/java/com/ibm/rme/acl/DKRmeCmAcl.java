/*
 * Wraps a datastore connection to find, create, delete and inspect access control lists through
 * the datastore's authorization management. The datastore constructor walks from the datastore to
 * its definition, then to its admin object and then to authorization management. Every lookup and
 * review method reads those fields, so it needs an instance built that way; the no-argument
 * constructor only sets up logging. GetItemAcl turns an item into its ACL by reading the item's
 * ACL code attribute as an ACL name. GetAcl finds an ACL by numeric ID, by a name generated from a
 * timestamp, or returns its name and description through caller arrays. ReviewAcl and ReviewAcl_T
 * walk an ACL's entries and return the privilege set of the ICMPUBLC group.
 */
package com.ibm.rme.acl;

import com.ibm.mm.sdk.common.DKACLData;
import com.ibm.mm.sdk.common.DKAccessControlListICM;
import com.ibm.mm.sdk.common.DKAuthorizationMgmtICM;
import com.ibm.mm.sdk.common.DKConstant;
import com.ibm.mm.sdk.common.DKConstantICM;
import com.ibm.mm.sdk.common.DKDDO;
import com.ibm.mm.sdk.common.DKDatastoreAdminICM;
import com.ibm.mm.sdk.common.DKDatastoreDefICM;
import com.ibm.mm.sdk.common.DKException;
import com.ibm.mm.sdk.common.DKItemTypeDefICM;
import com.ibm.mm.sdk.common.DKPidICM;
import com.ibm.mm.sdk.common.DKPrivilegeSetICM;
import com.ibm.mm.sdk.common.DKTimestamp;
import com.ibm.mm.sdk.common.dkAbstractAccessControlList;
import com.ibm.mm.sdk.common.dkCollection;
import com.ibm.mm.sdk.common.dkIterator;
import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.rme.sdk.RMEException;
import com.ibm.rme.sdk.RMEUtilities;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class DKRmeCmAcl implements DKConstant, DKConstantICM {
	
	  /**
	   * These four connection fields are set only by the datastore constructor, each obtained from
	   * the one before it; the no-argument constructor leaves all four null.
	   */
	  DKDatastoreICM dkDstore;
	  DKDatastoreDefICM dkDsDef;
	  DKDatastoreAdminICM dkDsAdmin;
	  DKAuthorizationMgmtICM dkAuthMgmt;
      static Logger log = Logger.getLogger(DKRmeCmAcl.class);
      /**
       * Starts true so the constructors' first messages are always logged; it is cleared once the
       * environment setting is read, unless that setting is "true".
       */
      private boolean debugFlag = true;
      
      /**
       * Writes at info level only while debugFlag is set. ReviewAcl_T also calls log.debug and
       * log.info directly, and those calls ignore the flag.
       */
      void logPrint(String s)
      {
          if (debugFlag)
              log.info(s);
      }


      public DKRmeCmAcl()
      {
          logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(), Constructor called");
          
          // Only a value equal to "true" after lowercasing turns logging on. For example, "TRUE"
          // becomes "true" and stays on, while "yes" or a lookup that throws RMEException leaves
          // logOn false.
          boolean logOn = false;
          logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(), Getting log file setting");
          String logStr;
          String validStr = "true";
          try 
          {
            logStr = RMEUtilities.getEnvValue("RMECMHOSTINTERFACE_LOG");
            logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(), log flag extracted is " + logStr);
            if (logStr.toLowerCase().equals(validStr))
            {
                logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(), logging is true, setting is on.");
                logOn = true;
            }
            
          } catch (RMEException rmee) {
              // don't do anything
              logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(), RMEException in getting log settings, ignoring.");
          }
          
          // This only ever clears the flag, because debugFlag already starts true.
          if (!logOn)
          {
              logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(), debugging is off.");
              debugFlag = logOn;
          }
          
      }

/*************************************************************************
public DKRmeCmAcl (DKDatastoreICM dsDstore)

* To get the CM Auth Mgmt object. 
*************************************************************************/

	public DKRmeCmAcl(DKDatastoreICM dsDstore)
		throws DKException, Exception
	{
	  // The order matters: the definition comes from the datastore, the admin from the definition,
	  // and authorization management from the admin. Exceptions from any step reach the caller.
	  dkDstore = dsDstore;
	  dkDsDef = (DKDatastoreDefICM) dkDstore.datastoreDef();
	  dkDsAdmin = (DKDatastoreAdminICM) dkDsDef.datastoreAdmin();
	  dkAuthMgmt = (DKAuthorizationMgmtICM) dkDsAdmin.authorizationMgmt();
      
      // Repeats the same environment check as the no-argument constructor. The fields above are
      // already set, so logging settings do not affect them.
      boolean logOn = false;
      logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(...), Constructor called");
      logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(...), Getting log file setting");
      String logStr;
      String validStr = "true";
      try 
      {
        logStr = RMEUtilities.getEnvValue("RMECMHOSTINTERFACE_LOG");
        logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(...), log flag extracted is " + logStr);
        if (logStr.toLowerCase().equals(validStr))
        {
            logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(...), logging is true, setting is on.");
            logOn = true;
        }
        
      } catch (RMEException rmee) {
          // don't do anything
          logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(...), RMEException in getting log settings, ignoring.");
      }
      
      if (!logOn)
      {
          logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(...), debugging is off.");
          debugFlag = logOn;
      }


	  return;
	}

/*************************************************************************
public DKAccessControlListICM GetItemAcl (String strItemPidString)

* To find if the item's acl exist in CM.
*************************************************************************/

	public  DKAccessControlListICM GetItemAcl(String pString)
		throws DKException, Exception
	{
	   logPrint("INFO: DKRmeCmAcl::GetItemAcl(PidString), begin.");
	   
	   logPrint("DKRmeCmAcl.GetItemAcl: input strItemPidString = " + pString);
	   // A null DDO is treated as a missing item, and the method returns null without touching the
	   // ACL lookup.
	   DKDDO dkDdo = dkDstore.createDDO(pString);
	   if (dkDdo == null) {
	      logPrint("DKRmeCmAcl.GetItemAcl: item doesn't exist.");
	      return null;
	   }
	   logPrint("INFO: DKRmeCmAcl::GetItemAcl(), retrieving ddo attributes only");
	   // Loads the item before its properties are read; the ACL code property is read only after
	   // this call.
	   dkDdo.retrieve(2);
	   
	   // The item's ACL code attribute is used as the ACL name in the lookup below.
	   String strAclName = (String)dkDdo.getPropertyByName("SYSROOTATTRS.ACLCODE");
	   logPrint("INFO: DKRmeCmAcl::GetItemAcl(), getting ACL for ddo");
	   // A null result means no ACL has that name, and the method returns null instead of
	   // throwing.
	   DKAccessControlListICM dkAcl = (DKAccessControlListICM) dkAuthMgmt.retrieveAccessControlList(strAclName);
	   if (dkAcl == null) {
	      logPrint("DKRmeCmAcl.GetItemAcl: " + strAclName + " doesn't exist.");
	      return null;
	   }
	   logPrint("DKRmeCmAcl.GetItemAcl: strAclName = " + strAclName
	     + ", Acl Id = " + dkAcl.getID() + 
	     ", acl name = " + dkAcl.getName());

       logPrint("INFO: DKRmeCmAcl::GetItemAcl(PidString), done.");
	   return dkAcl;
	}
		
	/**
	 * Does the same steps as the PID-string overload, but builds the DDO from a PID object.
	 */
	public  DKAccessControlListICM GetItemAcl(DKPidICM dkPid)
			throws DKException, Exception
	{
	   logPrint("INFO: DKRmeCmAcl::GetItemAcl(PID) begin");
		
	   DKDDO dkDdo = dkDstore.createDDO(dkPid);
	   if (dkDdo == null) {
	      logPrint("DKRmeCmAcl.GetItemAcl: item doesn't exist.");
	      return null;
    }
    logPrint("INFO: DKRmeCmAcl::GetItemAcl(), retrieving ddo");
    dkDdo.retrieve(2);
    
    String strAclName = (String) dkDdo.getPropertyByName("SYSROOTATTRS.ACLCODE");
    logPrint("INFO: DKRmeCmAcl::GetItemAcl(), retrieving ACL for ddo");
    DKAccessControlListICM dkAcl = (DKAccessControlListICM) dkAuthMgmt.retrieveAccessControlList(strAclName);
    if (dkAcl == null) {
       logPrint("DKRmeCmAcl.GetItemAcl: " + strAclName + " doesn't exist.");
       return null;
    }
    logPrint("DKRmeCmAcl.GetItemAcl: strAclName = " + strAclName + ", Acl Id = " + dkAcl.getID() + ", acl name = " + dkAcl.getName());
    logPrint("INFO: DKRmeCmAcl::GetItemAcl(PID), done.");
    return dkAcl;
	}
		
/* ************************************************************************
public long GetItemTypeAclCode(String strItemTypeName) 

*************************************************************************/

	public long GetItemTypeAclCode(String strItemTypeName)
		throws DKException, Exception
	{
       long lAclCode = 0;
       logPrint("INFO: DKRmeCmAcl::GetItemTypeAclCode(), begin");
	   logPrint("DKRmeCmAcl.GetItemTypeAclCode: input strItemTypeName = "
		   + strItemTypeName);

	  // Retrieves the item type's definition by name and casts it through Object to the item type
	  // class before reading its ACL code.
	  DKItemTypeDefICM dkItemTypeDef = (DKItemTypeDefICM)(Object) dkDsDef.retrieveEntity(strItemTypeName);
	  lAclCode = dkItemTypeDef.getItemTypeACLCode();

	  logPrint("DKRmeCmAcl.GetItemTypeAclCode: lAclCode = " + lAclCode);
      logPrint("INFO: DKRmeCmAcl::GetItemTypeAclCode(), end");

	return lAclCode;
	}

/*************************************************************************
public long IsExist (String strAclName)

* To find if the acl exist in CM. Returns the acl id, or 0 if not found.
*************************************************************************/

	public long IsExist(String strAclName)
		throws DKException, Exception
	{
	  logPrint("INFO: DKRmeCmAcl::IsExist(), begin");
      // Returns the ACL's ID, or 0 when the lookup returns null.
      DKAccessControlListICM dkAcl = (DKAccessControlListICM) dkAuthMgmt.retrieveAccessControlList(strAclName);
	  if (dkAcl == null) {
	      logPrint("DKRmeCmAcl.IsExist: " + strAclName + " doesn't exist.");
	      return 0;
	  }
	  long lAclId = dkAcl.getID();
	  logPrint("DKRmeCmAcl.IsExist: strAclName = " + strAclName
	     + ", lAclId = " + lAclId);
       logPrint("INFO: DKRmeCmAcl::IsExist(), end");
	return lAclId;
	}

/*************************************************************************
public void Create (DKAccessControlListICM dkAcl)

* To add an acl onto CM.
*************************************************************************/

	public void Create(DKAccessControlListICM dkAcl)
		throws DKException, Exception
	{
	   logPrint("DKRmeCmAcl.Create: creating acl");
	   // Unlike Delete, any exception from add reaches the caller.
	   dkAuthMgmt.add(dkAcl);
	   return;
	}

/*************************************************************************
public void Delete (DKAccessControlListICM dkAcl)

* To delete an acl from CM. A failed delete is only logged.
*************************************************************************/

	public void Delete(DKAccessControlListICM dkAcl)
		throws DKException, Exception
	{
	   logPrint("DKRmeCmAcl.Delete: deleting acl");
	   // A DKException from del is only logged with its error state, so the caller cannot tell the
	   // delete failed; other exception types still propagate.
	   try {
 	      dkAuthMgmt.del(dkAcl);
	   }
	   catch (DKException dke) {
	      logPrint("WARNING: DKRmeCmAcl.Delete: DKException caught, the acl ("
 	        + ((dkAbstractAccessControlList)dkAcl).getName() + ") has not been deleted.");
	      logPrint("WARNING: DKRmeCmAcl.Delete: Error Message: " + dke.errorState());
	   }
	   return;
	}
	
/*************************************************************************
public DKAccessControlListICM GetAcl (long lAclCode)

* To retrieve an acl with given acl code from CM.
*************************************************************************/

	public DKAccessControlListICM GetAcl(long lAclCode)
		throws DKException, Exception
	{
	  // Scans every ACL in the datastore and returns the first one whose ID matches. A null
	  // collection or no match gives null.
	  dkCollection dkC = dkAuthMgmt.listAccessControlLists();
	  if (dkC == null) {
	   logPrint("DKRmeCmAcl.GetAcl: empty ACL lists");
	   return null;
	  }
	  dkIterator dkI = dkC.createIterator();
	  while (dkI.more() == true) {
	   DKAccessControlListICM dkAcl = (DKAccessControlListICM) dkI.next();
	   if (dkAcl.getID() == lAclCode)
	   {
	      logPrint("DKRmeCmAcl.GetAcl: Acl Name = " + dkAcl.getName()
	         + ", Acl Code = " + dkAcl.getID());
	      return dkAcl;
	   }
	  }
	  logPrint("DKRmeCmAcl.GetAcl: ACL " + lAclCode + " doesn't exist");
	  return null;
	}
	
/*************************************************************************
public DKAccessControlListICM GetAcl (DKTimestamp dkTime)

* To retrieve an acl with given timestamp from CM
*************************************************************************/

	public DKAccessControlListICM GetAcl(DKTimestamp dkTime)
		throws DKException, Exception
	{
	  // The name comes from DKRmeAclInfo.GenAclName, so this finds only an ACL whose name was
	  // generated from the same timestamp.
	  DKRmeAclInfo dkAclInfo = new DKRmeAclInfo();
	  String strName = dkAclInfo.GenAclName(dkTime);
	  logPrint("DKRmeCmAcl.GetAcl (DKTimestamp): strName "
	    + strName);

      DKAccessControlListICM dkAcl = (DKAccessControlListICM) dkAuthMgmt.retrieveAccessControlList(strName);
	  if (dkAcl == null) {
	      logPrint("DKRmeCmAcl.GetAcl: ACL doesn't exist");
	      return null;
	  }
	  else {
	      return dkAcl;
	  }
	}
	
/*************************************************************************
public int GetAcl (long lAclCode, String sarrName[],
		String sarrDescription[]) 

* To get acl info with given CM code.
*************************************************************************/

	public int GetAcl(long lAclCode, String sarrName[],
			String sarrDescription[])
		throws DKException, Exception
	{
	  new DKAccessControlListICM();
      // Uses the ID-scanning overload, then treats the result as the abstract base type to read
      // its name and description.
      dkAbstractAccessControlList dkAcl = (dkAbstractAccessControlList) GetAcl(lAclCode);

	  if (dkAcl == null) {
	    logPrint("DKRmeCmAcl.GetAcl: ACL " + lAclCode + " doesn't exist");
	    return 0;
	  }
	  
	  String strName = dkAcl.getName();
	  // The caller must pass arrays of at least one element; results go in slot 0. The method
	  // returns 1 when found and 0 when not found, and leaves the arrays untouched in that case.
	  sarrName[0] = new String(strName);
	  
	  String strDescription = dkAcl.getDescription();
	  sarrDescription[0] = new String(strDescription);
	  logPrint("DKRmeCmAcl.GetAcl: ACL name " + sarrName[0] + ", description = "
		+ sarrDescription[0]);
	  return 1;
	}
	

/*************************************************************************
public DKPrivilegeSetICM ReviewAcl_T(DKAccessControlListICM dkAcl, 
									DKRmeIrmPermSet dkPermSet)

*	It will retrieve the access entry for public and compare the user
*	groups of the CM acl to the permSet from IRM.  If every user group of
*	the permSet has an entry in the CM acl, it returns null; otherwise it
*	returns the privilege set for public.
*************************************************************************/

	public DKPrivilegeSetICM ReviewAcl_T(DKAccessControlListICM dkAcl,
										DKRmeIrmPermSet rfPermSet)
		throws DKException, Exception
	{
	  DKPrivilegeSetICM dkPrivSetRet = null;
	  // Entries whose user group name equals this value are taken as the public entry.
	  final String strPUBLC = new String("ICMPUBLC");
	  // Each entry's privilege set is passed to this reviewer as the loop visits it.
	  DKRmePrivSet rfPrivSet = new DKRmePrivSet(dkDstore);
	  String strName = dkAcl.getName();
	  long lAclId = dkAcl.getID();

      // This goes to log.debug directly, so it does not depend on debugFlag.
      log.debug("DKRmeCmAcl.ReviewAcl_T: ACL name = " + strName + ", acl id = " + lAclId);
	  
	  dkCollection dkC = dkAcl.listACLData();
	  int iCount = dkC.cardinality();
	  dkIterator dkI = dkC.createIterator();
	  
	  int iTemp = 0;
	  
	  String strUserGp;
	  short sPatronType;
	  DKPrivilegeSetICM dkPrivSet;
	  String strPrivSetName;
	  long lPrivSetId;
	  
	  ArrayList listGp = new ArrayList();
	  int iGp = 0;	  
	  // Collects every entry's group name and remembers one public privilege set for the
	  // comparison that follows.
	  while (dkI.more()) {
	     DKACLData dkAclData = (DKACLData) dkI.next();
		 strUserGp = dkAclData.getUserGroupName();
		 sPatronType = dkAclData.getPatronType();
	     dkPrivSet = (DKPrivilegeSetICM) dkAclData.getPrivilegeSet();
	     lPrivSetId = dkPrivSet.getID();
	     strPrivSetName = dkPrivSet.getName();
		 rfPrivSet.ReviewPrivSet(dkPrivSet);
	     logPrint("    strUserGp = " + strUserGp
		   + ", sPatronType = " + sPatronType
		   + ", lPrivSetId = " + lPrivSetId);
	    // The null check keeps the first ICMPUBLC entry found; ReviewAcl keeps the last one
	    // instead.
	    if (strUserGp.equals(strPUBLC) && dkPrivSetRet == null) {
			new String(strPrivSetName);
			dkPrivSetRet = dkPrivSet;
			}
			// Every group is added, the public group included, so a permset user named ICMPUBLC
			// also counts as found.
			listGp.add(strUserGp);
	  }
	  // listGp contains all the group name in CM acl
	  // rfPermSet.m_iCountPermPairs is the number of group defined in IRM acl
	  for (int i = 0; i<rfPermSet.m_iCountPermPairs; i++)
	  {
		  // When no group matches, the inner loop finishes with iGp equal to the list size, and
		  // the check below relies on that.
		  for (iGp = 0 ; iGp < listGp.size(); iGp++)
		  {
			log.debug("DKRmeCmAcl.ReviewAcl_T: will compare " + rfPermSet.m_arrPermPairs[i].m_strUserName + " with " + listGp.get(iGp));
		  	if (rfPermSet.m_arrPermPairs[i].m_strUserName.equals(listGp.get(iGp)))
		  	{
		  		// found in CM Acl, continue the loop through permset
		  		break;
		  	}
		  }
		  // Example: permset users {A, B} and ACL groups {ICMPUBLC, A}. A matches at iGp 1; B runs
		  // iGp up to 2, which is at least the size of 2, so iTemp becomes 1 and the scan stops.
		  if (iGp >= listGp.size())
		  {
			// not found in CM acl's user group
			iTemp = 1;
			break;
		  }
	  }
	  
	  // iTemp stays 0 when every permset user was found, or when m_iCountPermPairs is 0; both
	  // cases return null even if a public entry exists. A mismatch still returns null when the
	  // ACL has no public entry.
	  if (iTemp == 0)	// everything is OK
		dkPrivSetRet = null;
	  if (dkPrivSetRet == null)
	  	log.info("ReviewAcl_T return null");
	  return dkPrivSetRet;

	}


/*************************************************************************
public DKPrivilegeSetICM ReviewAcl (DKAccessControlListICM dkAcl)

*	To retrieve access entry for public. Return
*	privilege set object for public.
*************************************************************************/

	public DKPrivilegeSetICM ReviewAcl(DKAccessControlListICM dkAcl)
		throws DKException, Exception
	{
	  // Unlike ReviewAcl_T, there is no comparison against a permset. It returns the public
	  // entry's privilege set, or null when the ACL has none.
	  DKPrivilegeSetICM dkPrivSetRet = null;
	  final String strPUBLC = new String("ICMPUBLC");
	  DKRmePrivSet rfPrivSet = new DKRmePrivSet(dkDstore);

	  String strName = dkAcl.getName();
	  long lAclId = dkAcl.getID();

	  logPrint("DKRmeCmAcl.ReviewAcl: ACL name = " + strName
	    + ", acl id = " + lAclId);
	  
	  dkCollection dkC = dkAcl.listACLData();
	  int iCount = dkC.cardinality();
	  dkIterator dkI = dkC.createIterator();
	  
	  String strUserGp;
	  short sPatronType;
	  DKPrivilegeSetICM dkPrivSet;
	  String strPrivSetName;
	  long lPrivSetId;
	  
	  while (dkI.more()) {
	     DKACLData dkAclData = (DKACLData) dkI.next();
		 strUserGp = dkAclData.getUserGroupName();
		 sPatronType = dkAclData.getPatronType();
	     dkPrivSet = (DKPrivilegeSetICM) dkAclData.getPrivilegeSet();
	     lPrivSetId = dkPrivSet.getID();
	     strPrivSetName = dkPrivSet.getName();
		 rfPrivSet.ReviewPrivSet(dkPrivSet);
	     logPrint("    strUserGp = " + strUserGp
		   + ", sPatronType = " + sPatronType
		   + ", lPrivSetId = " + lPrivSetId);
	    // There is no null guard here, so each later ICMPUBLC entry replaces the earlier one, and
	    // the last one wins.
	    if (strUserGp.equals(strPUBLC)) {
			new String(strPrivSetName);
			dkPrivSetRet = dkPrivSet;
		}
	  }
	  return dkPrivSetRet;

	}
}
