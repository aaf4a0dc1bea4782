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
import com.ibm.mm.sdk.common.dkAbstractPrivilegeSet;
import com.ibm.mm.sdk.common.dkCollection;
import com.ibm.mm.sdk.common.dkIterator;
import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.rme.sdk.RMEException;
import com.ibm.rme.sdk.RMEUtilities;

import org.apache.log4j.Logger;

/**
 * Wraps ICM authorization management to look up, create and delete ACLs and to inspect their
 * entries. Only the datastore constructor sets up the datastore and admin fields.
 */
public class DKRmeCmAcl implements DKConstant,DKConstantICM
{
	DKDatastoreICM dkDstore; // ICM datastore
	DKDatastoreDefICM dkDsDef; // ICM datastore def
	DKDatastoreAdminICM dkDsAdmin; // ICM datastore admin
	DKAuthorizationMgmtICM dkAuthMgmt; // ICM management

	//Logging
	static Logger log  = Logger.getLogger(DKRmeCmAcl.class);
	private boolean debugFlag = false;
	void logPrint(String strLine)
	{
		if(debugFlag == true) // if false, we don't even print stuff
		{
			log.info(strLine);
		}
	}

	/**
	 * With this constructor dkDstore, dkDsDef, dkDsAdmin and dkAuthMgmt stay null, so only methods
	 * that touch none of them can be used.
	 */
	public DKRmeCmAcl()
	{
		// Logging starts on so the constructor's own messages are written. It is turned off below
		// unless the setting reads "true".
		debugFlag = true;
		logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(), Constructor called");
		boolean bFlag = false;
		logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(), Getting log file setting");
		try
		{
			String strDebugFlag = RMEUtilities.getEnvValue("RMECMHOSTINTERFACE_LOG");
			String strExpectedTrue = "true";
			logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(), log flag extracted is " + strDebugFlag);
			// The comparison ignores case, so "TRUE" or "True" also keep logging on. Any other
			// value, or an RMEException, turns it off.
			if(strDebugFlag.toLowerCase().equals(strExpectedTrue) == true)
			{
				logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(), logging is true, setting is on.");
				bFlag = true;
			}
		}
		catch(RMEException re)
		{
			logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(), RMEException in getting log settings, ignoring.");
		}
		if(bFlag == false)
		{
			logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(), debugging is off.");
			debugFlag = bFlag;
		}
	}


	public DKRmeCmAcl(DKDatastoreICM dkDstore) throws DKException, Exception
	{
		this.dkDstore = dkDstore;

		// Each object is obtained from the one before it, so these three calls must stay in this
		// order.
		dkDsDef = (DKDatastoreDefICM)this.dkDstore.datastoreDef();
		dkDsAdmin = (DKDatastoreAdminICM)dkDsDef.datastoreAdmin();
		dkAuthMgmt = (DKAuthorizationMgmtICM)dkDsAdmin.authorizationMgmt();

		// Same logging rule as the no-arg constructor: on while constructing, then kept only if
		// the setting is "true" in any case.
		debugFlag = true;
		logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(...), Constructor called");
		boolean bFlag = false;
		logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(...), Getting log file setting");
		try
		{
			String strDebugFlag = RMEUtilities.getEnvValue("RMECMHOSTINTERFACE_LOG");
			String strExpectedTrue = "true";
			logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(...), log flag extracted is " + strDebugFlag);
			if(strDebugFlag.toLowerCase().equals(strExpectedTrue) == true)
			{
				logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(...), logging is true, setting is on.");
				bFlag = true;
			}
		}
		catch(RMEException re)
		{
			logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(...), RMEException in getting log settings, ignoring.");
		}
		if(bFlag == false)
		{
			logPrint("INFO: DKRmeCmAcl::DKRmeCmAcl(...), debugging is off.");
			debugFlag = bFlag;
		}
	}

	/**
	 * This method gets the ICM ACL for the input itemid string
	 * @param strItemPidString: Item id string in pid format
	 * @return An ICM ACL object
	 *
	 */
	public DKAccessControlListICM GetItemAcl(String strItemPidString) throws DKException, Exception
	{
		logPrint("INFO: DKRmeCmAcl::GetItemAcl(PidString), begin.");
		logPrint("DKRmeCmAcl.GetItemAcl: input strItemPidString = " + strItemPidString);
		DKDDO ddo = (DKDDO)dkDstore.createDDO(strItemPidString);
		// A missing item gives null rather than an exception, so callers must check the result.
		if(ddo == null)
		{
			logPrint("DKRmeCmAcl.GetItemAcl: item doesn't exist.");
			return null;
		}
		// item exists
		logPrint("INFO: DKRmeCmAcl::GetItemAcl(), retrieving ddo attributes only");
		ddo.retrieve(2);
		// The ACLCODE property is read only after retrieve, and its value is cast to String and
		// used as the ACL name for the lookup below.
		Object objPropVal = ddo.getPropertyByName("SYSROOTATTRS.ACLCODE");

		String strAclName = (String)objPropVal;
		logPrint("INFO: DKRmeCmAcl::GetItemAcl(), getting ACL for ddo");
		DKAccessControlListICM acl =
			(DKAccessControlListICM)dkAuthMgmt.retrieveAccessControlList(strAclName);
		// Returns null when the item names an ACL that is not found.
		if(acl == null)
		{
			logPrint("DKRmeCmAcl.GetItemAcl: " + strAclName + " doesn't exist.");
			return null;
		}
		logPrint("DKRmeCmAcl.GetItemAcl: strAclName = " + strAclName
				 + ", Acl Id = " + acl.getID()
				 + ", acl name = " + ((dkAbstractAccessControlList)acl).getName());
		logPrint("INFO: DKRmeCmAcl::GetItemAcl(PidString), done.");

		return acl;
	}

	/**
	 * This method gets the ICM ACL for the input item pid
	 * @param objPid: Item pid
	 * @return An ICM ACL object
	 *
	 */
	public DKAccessControlListICM GetItemAcl(DKPidICM objPid) throws DKException, Exception
	{
		logPrint("INFO: DKRmeCmAcl::GetItemAcl(PID) begin");
		DKDDO ddo = (DKDDO)dkDstore.createDDO(objPid);
		if(ddo == null)
		{
			logPrint("DKRmeCmAcl.GetItemAcl: item doesn't exist.");
			return null;
		}
		// item exists
		logPrint("INFO: DKRmeCmAcl::GetItemAcl(), retrieving ddo");
		ddo.retrieve(2);
		Object objPropVal = ddo.getPropertyByName("SYSROOTATTRS.ACLCODE");
		// Same lookup as the pid-string overload: the ACLCODE value is used as the ACL name.
		String strAclName = (String)objPropVal;
		logPrint("INFO: DKRmeCmAcl::GetItemAcl(), retrieving ACL for ddo");
		DKAccessControlListICM acl =
			(DKAccessControlListICM)dkAuthMgmt.retrieveAccessControlList(strAclName);
		if(acl == null)
		{
			logPrint("DKRmeCmAcl.GetItemAcl: " + strAclName + " doesn't exist.");
			return null;
		}
		logPrint("DKRmeCmAcl.GetItemAcl: strAclName = " + strAclName
				 + ", Acl Id = " + acl.getID()
				 + ", acl name = " + ((dkAbstractAccessControlList)acl).getName());
		logPrint("INFO: DKRmeCmAcl::GetItemAcl(PID), done.");
		return acl;
	}
	/**
	 * This method returns the Acl code of an itemtype
	 *
	 * @param strItemTypeName
	 */
	public long GetItemTypeAclCode(String strItemTypeName) throws DKException, Exception
	{
		logPrint("INFO: DKRmeCmAcl::GetItemTypeAclCode(), begin");
		long lAclCode = 0;
		logPrint("DKRmeCmAcl.GetItemTypeAclCode: input strItemTypeName = " + strItemTypeName);
		// The entity is cast without a null check, so the name must refer to an existing item
		// type.
		DKItemTypeDefICM dkItemTypeDef = (DKItemTypeDefICM)dkDsDef.retrieveEntity(strItemTypeName);
		lAclCode = dkItemTypeDef.getItemTypeACLCode();
		logPrint("DKRmeCmAcl.GetItemTypeAclCode: lAclCode = " + lAclCode);
		logPrint("INFO: DKRmeCmAcl::GetItemTypeAclCode(), end");
		return lAclCode;
	}

	/**
	 * This method returns the Acl id if exist, otherwise it returns 0.
	 *
	 * @param strAclName
	 */
	public long IsExist(String strAclName) throws DKException, Exception
	{
		logPrint("INFO: DKRmeCmAcl::IsExist(), begin");
		long lAclId = 0;
		DKAccessControlListICM acl =
			(DKAccessControlListICM)dkAuthMgmt.retrieveAccessControlList(strAclName);
		if(acl == null)
		{
			logPrint("DKRmeCmAcl.IsExist: " + strAclName + " doesn't exist.");
			// 0 means "not found", so callers treat an id of 0 as absent.
			return lAclId; // 0
		}
		lAclId = acl.getID();
		logPrint("DKRmeCmAcl.IsExist: strAclName = " + strAclName
				 + ", lAclId = " + lAclId);
		logPrint("INFO: DKRmeCmAcl::IsExist(), end");
		return lAclId;
	}

	/**
	 * This method creates a new ACL in ICM datastore
	 *
	 * @param acl: input ACL object
	 * @return Void
	 *
	 */
	public void Create(DKAccessControlListICM acl) throws DKException, Exception
	{
		logPrint("DKRmeCmAcl.Create: creating acl");
		dkAuthMgmt.add(acl);
	}

	/**
	 * This method deletes an ACL in ICM datastore
	 *
	 * @param acl: input ACL object
	 * @return Void
	 *
	 */
	public void Delete(DKAccessControlListICM acl) throws DKException, Exception
	{
		logPrint("DKRmeCmAcl.Delete: deleting acl");
		try
		{
			// A DKException is only logged, and only when logging is on. The caller gets no sign
			// that the ACL remains. Other exceptions still propagate.
			dkAuthMgmt.del(acl);
		}
		catch(DKException e)
		{
			logPrint("WARNING: DKRmeCmAcl.Delete: DKException caught, the acl (" +
					 ((dkAbstractAccessControlList)acl).getName()
					 + ") has not been deleted.");
			logPrint("WARNING: DKRmeCmAcl.Delete: Error Message: " + e.errorState());
		}
	}

	/**
	 * This method gets the ICM ACL object for the input ACL id
	 *
	 * @param lAclId: input ACL id
	 * @return An ACL object
	 *
	 */
	public DKAccessControlListICM GetAcl(long lAclId) throws DKException, Exception
	{
		// This is a linear scan over every ACL, and the first one whose id matches is returned.
		// Null is returned for a null list or no match.
		dkCollection dkCAcls = dkAuthMgmt.listAccessControlLists();
		if(dkCAcls == null)
		{
			logPrint("DKRmeCmAcl.GetAcl: empty ACL lists");
			return null;
		}
		dkIterator dkIAcls = dkCAcls.createIterator();
		while(dkIAcls.more())
		{
			DKAccessControlListICM acl = (DKAccessControlListICM)dkIAcls.next();
			if(acl.getID() == lAclId)
			{
				logPrint("DKRmeCmAcl.GetAcl: Acl Name = "
						 + ((dkAbstractAccessControlList)acl).getName()
						 + ", Acl Code = " + acl.getID());
				return acl;
			}
		}
		logPrint("DKRmeCmAcl.GetAcl: ACL " + lAclId + " doesn't exist");
		return null;
	}

	/**
	 * This method gets the ICM ACL object for the input time stamp
	 *
	 * @param timestamp: input time stamp
	 * @return An ACL object
	 *
	 */
	public DKAccessControlListICM GetAcl(DKTimestamp timestamp) throws DKException, Exception
	{
		DKRmeAclInfo rmeAclInfo = new DKRmeAclInfo();
		// The lookup name comes from GenAclName, so this finds only ACLs whose names were built
		// the same way from a timestamp.
		String strName = rmeAclInfo.GenAclName(timestamp);
		logPrint("DKRmeCmAcl.GetAcl (DKTimestamp): strName " + strName);
		DKAccessControlListICM acl =
			(DKAccessControlListICM)dkAuthMgmt.retrieveAccessControlList(strName);
		if(acl == null)
		{
			logPrint("DKRmeCmAcl.GetAcl: ACL doesn't exist");
			return null;
		}
		return acl;
	}

	/**
	 * This method gets the ICM ACL object for the input ACL id
	 *
	 * @param lAclId: input ACL id
	 * @param strAclName: output ACL name
	 * @param strDesc: output ACL description
	 * @return 1 for success, 0 fails
	 *
	 */
	public int GetAcl(long lAclId, String [] strAclName, String [] strDesc) throws DKException, Exception
	{
		DKAccessControlListICM acl = new DKAccessControlListICM();
		acl = (DKAccessControlListICM)GetAcl(lAclId);
		if(acl == null)
		{
			logPrint("DKRmeCmAcl.GetAcl: ACL " + lAclId + " doesn't exist");
			return 0;
		}
		String strName;
		strName = acl.getName();
		// Both output arrays must have at least one element. Only index 0 is written, and only
		// when the ACL exists.
		strAclName[0] = new String(strName);
		String strDescription;
		strDescription = acl.getDescription();
		strDesc[0] = new String(strDescription);
		logPrint("DKRmeCmAcl.GetAcl: ACL name " + strAclName[0]
				 + ", description = " + strDesc[0]);
		return 1;
	}

	/**
	 * This method reviews the input ICM ACL object
	 *
	 * @param aclIcm: input ACL ICM object
	 * @return A default privilege set object
	 *
	 */
	public DKPrivilegeSetICM ReviewAcl(DKAccessControlListICM aclIcm) throws DKException, Exception
	{
		DKPrivilegeSetICM privSetDefault = null;
		// Entries for this group name decide the returned default privilege set.
		String strPubGp = new String("ICMPUBLC");
		DKRmePrivSet dkPrivSet = new DKRmePrivSet(dkDstore);
		String strName = "";
		strName = ((dkAbstractAccessControlList)aclIcm).getName();
		long lAclId = aclIcm.getID();
		logPrint("DKRmeCmAcl.ReviewAcl: ACL name = " + strName + ", acl id = " + lAclId);
		dkCollection dkACLDataCol = aclIcm.listACLData();
		dkACLDataCol.cardinality();
		dkIterator dkIACLData = dkACLDataCol.createIterator();
		while(dkIACLData.more())
		{
			DKACLData dkACLData = (DKACLData)dkIACLData.next();
			String strUserGp = dkACLData.getUserGroupName();
			short sPatronType = dkACLData.getPatronType();
			DKPrivilegeSetICM dkPrivSetICM =
				(DKPrivilegeSetICM)dkACLData.getPrivilegeSet();
			long lPrivSetId = dkPrivSetICM.getID();
			String strPrivSetName = ((dkAbstractPrivilegeSet)dkPrivSetICM).getName();
			// Every entry's privilege set is reviewed, not just the public group's.
			dkPrivSet.ReviewPrivSet(dkPrivSetICM);
			logPrint("    strUserGp = " + strUserGp
					 + ", sPatronType = " + sPatronType
					 + ", lPrivSetId = " + lPrivSetId);
			if(strUserGp.equals(strPubGp) == true)
			{
				new String(strPrivSetName);
				// If several entries name this group, the last one wins. With none, the method
				// returns null.
				privSetDefault = dkPrivSetICM;
			}
		}
		return privSetDefault;
	}

}
