package com.ibm.rme.acl;

import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.rme.sdk.RMEConfigManager;
import com.ibm.rme.sdk.RMEException;
import com.ibm.rme.sdk.RMEIRMConnection;
import com.ibm.rme.sdk.RMEPermission;
import com.ibm.rme.sdk.RMEUtilities;

import org.apache.log4j.Logger;

/**
 * Reads IRM ACL permissions into DKRmeIrmPermSet objects and merges sets by user or group name.
 */
public class DKRmeIrmAcl
{
	//Logging
	static Logger log  = Logger.getLogger(DKRmeIrmAcl.class);
	/**
	 * Starts on so constructor messages are logged. It stays on only if the setting is "true" in
	 * any case.
	 */
	private boolean debugFlag = true;
	void logPrint(String strLine)
	{
		if(debugFlag == true) // if false, we don't even print stuff
		{
			log.info(strLine);
		}
	}

	public DKRmeIrmAcl()
	{
		logPrint("INFO: DKRmeIrmAcl::DKRmeIrmAcl(), Constructor called");
		boolean bFlag = false;
		logPrint("INFO: DKRmeIrmAcl::DKRmeIrmAcl(), Getting log file setting");
		try
		{
			String strDebugFlag = RMEUtilities.getEnvValue("RMECMHOSTINTERFACE_LOG");
			String strExpectedTrue = "true";
			logPrint("INFO: DKRmeIrmAcl::DKRmeIrmAcl(), log flag extracted is " + strDebugFlag);
			if(strDebugFlag.toLowerCase().equals(strExpectedTrue) == true)
			{
				logPrint("INFO: DKRmeIrmAcl::DKRmeIrmAcl(), logging is true, setting is on.");
				bFlag = true;
			}
		}
		catch(RMEException re)
		{
			logPrint("INFO: DKRmeIrmAcl::DKRmeIrmAcl(), RMEException in getting log settings, ignoring.");
		}
		if(bFlag == false)
		{
			logPrint("INFO: DKRmeIrmAcl::DKRmeIrmAcl(), debugging is off.");
			debugFlag = bFlag;
		}
	}

	/**
	 * This method gets the IRM ACL by ACL id
	 * @param dsIcm: ICM datastore ICM object
	 * @param lIrmAclId: The IRM ACL id
	 * @param irmAclPermSet: IRM ACL Permission Set object that receives the permissions
	 *
	 */
	public void GetIrmAcl(DKDatastoreICM dsIcm, long lIrmAclId, DKRmeIrmPermSet irmAclPermSet)
	{
		logPrint("INFO: DKRmeIrmAcl::GetIrmAcl(), begin");
		RMEPermission[] arrPermissions;
		try
		{
			RMEConfigManager cm = new RMEConfigManager(dsIcm);
			RMEIRMConnection ir = new RMEIRMConnection(cm);
			arrPermissions = RMEUtilities.getAllPermissions(dsIcm,ir,lIrmAclId);
		}
		catch(RMEException re)
		{
			logPrint("WARNING: DKRmeIrmAcl::GetIrmAcl(), RMEException caught");
			logPrint(RMEUtilities.getStackTraceAsString(re));
			// On failure the count is 0, but m_arrPermPairs keeps whatever it held before.
			irmAclPermSet.m_iCountPermPairs = 0;
			return;
		}
		int arrSize = arrPermissions.length;
		irmAclPermSet.m_iCountPermPairs = arrSize;
		logPrint("INFO: DKRmeIrmAcl::GetIrmAcl(), number of permissions retrieved " + arrSize);
		// With zero permissions no array is allocated, so the count alone must be trusted.
		if(arrSize > 0)
		{
			// copy permissions into the acl perm set
			irmAclPermSet.m_arrPermPairs = new DKRmeIrmPermPair[arrSize];
			for(int u=0; u<arrSize; u++)
			{
				irmAclPermSet.m_arrPermPairs[u] = new DKRmeIrmPermPair();
				// user type: 1 = user, 2 = group
				int iUserType;
				if(arrPermissions[u].isUser() == true)
				{
					iUserType = 1;
				}
				else
				{
					iUserType = 2;
				}
				irmAclPermSet.m_arrPermPairs[u].SetValues(
				   arrPermissions[u].getUserGroupName(),
				   iUserType,
				   (int)(arrPermissions[u].getPolicyID()),
				   arrPermissions[u].hasViewPermission(),
				   arrPermissions[u].hasRetrievePermission(),
				   arrPermissions[u].hasDeletePermission());
			}
		}
		logPrint("INFO: DKRmeIrmAcl::GetIrmAcl(), end");
	}

	/**
	 * This method gets the IRM ACLs for a list of IRM ACL ids
	 * @param dsIcm: ICM datastore ICM object
	 * @param lIrmAclCount: The number of IRM ACLs
	 * @param arrlIrmAclId: The IRM ACL ids
	 * @param arrIrmAclPermSets: IRM ACL Permission Set objects that receive the permissions
	 *
	 */
	public void GetIrmListAcls(DKDatastoreICM dsIcm,int lIrmAclCount, long [] arrlIrmAclId, DKRmeIrmPermSet [] arrIrmAclPermSets)
	{
		// lIrmAclCount must not exceed the length of either array. Each slot is replaced with a
		// fresh set before it is filled.
		for(int u=0; u<lIrmAclCount; u++)
		{
			arrIrmAclPermSets[u] = new DKRmeIrmPermSet();
			GetIrmAcl(dsIcm, arrlIrmAclId[u], arrIrmAclPermSets[u]);
		}
	}


	/**
	 * This method will merge the two permission sets from the two ACLs,
	 * Note that the resultant permission set is expected to have permissions from
	 * set1 and set2 with duplicate entries of users merged into one entry.
	 * It also does not modify the source permission sets.
	 * @param irmPermSet1: Permission Set1
	 * @param irmPermSet2: Permission Set2
	 * @param irmPermSetTarget: Permission Target
	 * @return Void
	 *
	 */
	public void Combine(DKRmeIrmPermSet irmPermSet1, DKRmeIrmPermSet irmPermSet2, DKRmeIrmPermSet irmPermSetTarget)
	{
		logPrint("INFO: DKRmeIrmAcl::Combine(), begin");
		int u,v;
		// lengths of the source permission sets
		int s1len = irmPermSet1.m_iCountPermPairs;
		int s2len = irmPermSet2.m_iCountPermPairs;
		// When both counts are 0, CopyPermSet sets the target's count to 0, so the target ends
		// empty.
		if(s1len == 0)
		{
			// just copy the set2 into the target and return
			logPrint("INFO: DKRmeIrmAcl::Combine(), set1 is 0, copying set2 and returning");
			CopyPermSet(irmPermSet2, irmPermSetTarget);
			return;
		}
		else
		{
			if(s2len == 0)
			{
				// just copy the set1 into the target and return
				logPrint("INFO: DKRmeIrmAcl::Combine(), set2 is 0, copying set1 and returning");
				CopyPermSet(irmPermSet1, irmPermSetTarget);
				return;
			}
			else
			{
				// actual merging
				// first copy all of set1 (worst case) into the target
				irmPermSetTarget.m_arrPermPairs = new DKRmeIrmPermPair[s1len + s2len];
				for(u=0; u<s1len; u++)
				{
					irmPermSetTarget.m_arrPermPairs[u] = new DKRmeIrmPermPair();
					irmPermSetTarget.m_arrPermPairs[u].SetValues(irmPermSet1.m_arrPermPairs[u]);
				}
				int targetlen = s1len;
				// now merge the set2 into the set1 values
				for(u=0; u<s2len; u++)
				{
					for(v=0; v<s1len; v++)
					{
						// Names are matched with case-sensitive equals, and the user type is not
						// compared.
						if(irmPermSet2.m_arrPermPairs[u].m_strUserName.equals(irmPermSet1.m_arrPermPairs[v].m_strUserName) == true)
						{
							// same user in both sets
							// combine them
							irmPermSetTarget.m_arrPermPairs[v].Combine(irmPermSet2.m_arrPermPairs[u]);
							// Only the first matching entry of set1 absorbs the set2 entry.
							break;
						}
					}
					// v reaches s1len only when the inner loop ended without a break, meaning no
					// match was found.
					if(v==s1len)
					{
						// not found in set1
						// so it is not in target
						irmPermSetTarget.m_arrPermPairs[targetlen] = new DKRmeIrmPermPair();
						irmPermSetTarget.m_arrPermPairs[targetlen].SetValues(irmPermSet2.m_arrPermPairs[u]);
						// Duplicate names within set2 that are absent from set1 are each appended
						// separately.
						targetlen++;
					}
				}
				// set the target length
				irmPermSetTarget.m_iCountPermPairs = targetlen;
			}
		}
		logPrint("INFO: DKRmeIrmAcl::Combine(), end");
	}


	/**
	 * This method will merge all the permission sets from the ACLs,
	 * @param sSetCnt: Number of sets to merge
	 * @param irmPermSet: Permission Sets
	 * @param irmPermSetTarget: Permission Target
	 * @return Void
	 *
	 */
	public void Combine(int sSetCnt, DKRmeIrmPermSet [] irmPermSet, DKRmeIrmPermSet irmPermSetTarget)
	{
		logPrint("INFO: DKRmeIrmAcl::Combine(LIST), begin");
		int u;
		// A count of zero or less leaves the target unchanged.
		if(sSetCnt <= 0)
		{
			return;
		}
		if(sSetCnt == 1)
		{
			CopyPermSet(irmPermSet[0], irmPermSetTarget);
			return;
		}
		DKRmeIrmPermSet irmPermSetTemp1 = new DKRmeIrmPermSet();
		DKRmeIrmPermSet irmPermSetTemp2 = new DKRmeIrmPermSet();
		CopyPermSet(irmPermSet[0], irmPermSetTemp1);
		// Folds the sets pairwise into temp1, with irmPermSet[u] passed as set1 so its entries
		// come first. For example, 3 sets take two Combine calls.
		for(u=1; u<sSetCnt; u++)
		{
			Combine(irmPermSet[u], irmPermSetTemp1, irmPermSetTemp2);
			CopyPermSet(irmPermSetTemp2, irmPermSetTemp1);
		}
		// temp2 is always filled here because sSetCnt is at least 2, so the loop ran at least
		// once.
		CopyPermSet(irmPermSetTemp2, irmPermSetTarget);
		logPrint("INFO: DKRmeIrmAcl::Combine(LIST), end");
	}

	//	permission set public methods
	public void CopyPermSet(DKRmeIrmPermSet irmPermSetSource, DKRmeIrmPermSet irmPermSetTarget)
	{
		logPrint("INFO: DKRmeIrmAcl::CopyPermSet(), begin");
		int u;
		// source length
		int iSrcLen = irmPermSetSource.m_iCountPermPairs;
		// An empty source sets the target's count to 0; the count alone must then be trusted.
		if(iSrcLen == 0)
		{
			// source is empty
			irmPermSetTarget.m_iCountPermPairs = 0;
			return;
		}
		irmPermSetTarget.m_iCountPermPairs = iSrcLen;
		irmPermSetTarget.m_arrPermPairs = new DKRmeIrmPermPair[iSrcLen];
		for(u=0; u<iSrcLen; u++)
		{
			// Each pair is a new object, so the target's array holds no pair objects from the
			// source.
			irmPermSetTarget.m_arrPermPairs[u] = new DKRmeIrmPermPair();
			irmPermSetTarget.m_arrPermPairs[u].SetValues(irmPermSetSource.m_arrPermPairs[u]);
		}
		logPrint("INFO: DKRmeIrmAcl::CopyPermSet(), end");
	}

	public void LogPermSet(DKRmeIrmPermSet irmPermSet)
	{
		int u;
		int iCountPerms = irmPermSet.m_iCountPermPairs;
		// The count is logged at debug level regardless of debugFlag. The pairs below appear only
		// when debugFlag is on.
		log.debug("DKRmeIrmAcl Permission set: Count = " + iCountPerms);
		if(iCountPerms == 0)
		{
			// empty set
			return;
		}
		for(u=0; u<iCountPerms; u++)
		{
			logPrint("Pair " + u + ": " + irmPermSet.m_arrPermPairs[u].m_strUserName + " " +
			   irmPermSet.m_arrPermPairs[u].m_iUserType + " " +
			   "view = " + irmPermSet.m_arrPermPairs[u].m_bViewPerm + " " +
			   "retrieve = " + irmPermSet.m_arrPermPairs[u].m_bRetrievePerm + " " +
			   "delete = " + irmPermSet.m_arrPermPairs[u].m_bDeletePerm);
		}
	}

}
