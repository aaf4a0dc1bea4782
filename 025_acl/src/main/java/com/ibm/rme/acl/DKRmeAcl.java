/*
 * Builds and maintains repository ACLs whose privilege sets are cut back according to per-user IRM
 * permissions, and keeps a side table of those ACLs keyed by code with a reference count. Combine
 * walks each entry of a CM ACL, looks up the matching IRM permission pair by user or group name
 * and passes the result to ModifyPrivileges, which strips privileges from the entry's privilege
 * set in place. Create names a new ACL from the current time and registers it through DKRmeCmAcl
 * and DKRmeAclTable, and Delete removes it from both. IsExist searches the table for an existing
 * ACL with the same entries, so one ACL can be shared, with GetRefCount, IncRefCount and
 * DecRefCount tracking its users. Every helper object is built from dkDstore on each call, so only
 * instances made with the datastore constructor have a connection to pass on.
 */
package com.ibm.rme.acl;

import com.ibm.mm.sdk.common.DKACLData;
import com.ibm.mm.sdk.common.DKAccessControlListICM;
import com.ibm.mm.sdk.common.DKAuthorizationMgmtICM;
import com.ibm.mm.sdk.common.DKConstant;
import com.ibm.mm.sdk.common.DKConstantICM;
import com.ibm.mm.sdk.common.DKDatastoreAdminICM;
import com.ibm.mm.sdk.common.DKDatastoreDefICM;
import com.ibm.mm.sdk.common.DKException;
import com.ibm.mm.sdk.common.DKPrivilegeSetICM;
import com.ibm.mm.sdk.common.DKTimestamp;
import com.ibm.mm.sdk.common.dkAbstractAccessControlList;
import com.ibm.mm.sdk.common.dkAbstractPrivilegeSet;
import com.ibm.mm.sdk.common.dkCollection;
import com.ibm.mm.sdk.common.dkIterator;
import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.rme.sdk.RMEException;
import com.ibm.rme.sdk.RMEUtilities;

import java.util.Calendar;

import org.apache.log4j.Logger;

public class DKRmeAcl implements DKConstant, DKConstantICM
{
	/**
	 * Connection and admin objects, all filled in by the datastore constructor from dkDstore in
	 * that order (definition, then admin, then authorization manager); the no-argument constructor
	 * leaves all four null.
	 */
	DKDatastoreICM dkDstore;
	DKDatastoreDefICM dkDsDef;
	DKDatastoreAdminICM dkDsAdmin;
	DKAuthorizationMgmtICM dkAuthMgmt;
	static Logger log = Logger.getLogger(DKRmeAcl.class);
	/**
	 * Gates logPrint; it starts true in both constructors so their own start-up messages are
	 * logged, and is then cleared unless RMECMHOSTINTERFACE_LOG reads "true".
	 */
	private boolean debugFlag;

	////////////////////////////////////////////////////////////////////////////////////////////////////////
	public DKRmeAcl()
	////////////////////////////////////////////////////////////////////////////////////////////////////////
	{
		// Set Debugging for this class
		
		this.debugFlag=true;
		// debugFlag is already true here, so this and the next messages are always logged,
		// whatever the environment setting turns out to be.
		logPrint("INFO: DKRmeAcl::DKRmeAcl(), Default Constructor called");
		
		// extract log flag setting
		boolean boolFlag=false;
		logPrint("INFO: DKRmeAcl::DKRmeAcl(), Getting log file setting");
		try
			{
				String strFlag=RMEUtilities.getEnvValue("RMECMHOSTINTERFACE_LOG");
				String strFlagSrc="true";
				logPrint("INFO: DKRmeAcl::DKRmeAcl(), log flag extracted is "+strFlag);
				// The comparison lowercases the value first, so "TRUE" or "True" also switch
				// logging on; any other value leaves boolFlag false.
				if (strFlag.toLowerCase().equals(strFlagSrc)) 
				{
					logPrint("INFO: DKRmeAcl::DKRmeAcl(), logging is true, setting is on.");
					boolFlag=true;
				}				
			}
		catch (RMEException e)
			{
				logPrint("INFO: DKRmeAcl::DKRmeAcl(), RMEException in getting log settings, ignoring.");
			}
		// A failed lookup (RMEException) also reaches here with boolFlag false, so logging ends up
		// off for both a missing setting and any value other than "true".
		if (boolFlag==false)
		{
			logPrint("INFO: DKRmeAcl::DKRmeAcl(), debugging is off.");
			this.debugFlag=boolFlag;
		}
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////
	public DKRmeAcl(DKDatastoreICM dsUtility) throws DKException,Exception
	////////////////////////////////////////////////////////////////////////////////////////////////////////
	{
		// Set class variables
		this.dkDstore = dsUtility;
		// Each cast depends on the previous call, so the datastore must already be usable when
		// this constructor runs or the chain fails before debug setup.
		this.dkDsDef = (DKDatastoreDefICM)dkDstore.datastoreDef();
		this.dkDsAdmin = (DKDatastoreAdminICM)dkDsDef.datastoreAdmin();
		this.dkAuthMgmt = (DKAuthorizationMgmtICM)dkDsAdmin.authorizationMgmt();
		
		// Set Debugging for this class
		this.debugFlag=true;
		logPrint("INFO: DKRmeAcl::DKRmeAcl(...), Constructor called");
		// extract log flag setting
		boolean boolFlag=false;
		logPrint("INFO: DKRmeAcl::DKRmeAcl(...), Getting log file setting");
		try
			{
				String strFlag=RMEUtilities.getEnvValue("RMECMHOSTINTERFACE_LOG");
				String strFlagSrc="true";
				logPrint("INFO: DKRmeAcl::DKRmeAcl(...), log flag extracted is "+strFlag);
				if (strFlag.toLowerCase().equals(strFlagSrc)) 
				{
					logPrint("INFO: DKRmeAcl::DKRmeAcl(...), logging is true, setting is on.");
					boolFlag=true;
				}				
			}
		catch (RMEException e)
			{
				logPrint("INFO: DKRmeAcl::DKRmeAcl(...), RMEException in getting log settings, ignoring.");
			}
		if (boolFlag==false)
		{
			logPrint("INFO: DKRmeAcl::DKRmeAcl(...), debugging is off.");
			this.debugFlag=boolFlag;
		}
	}	
	
	/**
	 * Logs at info level only while debugFlag is true; Delete calls log.info directly and so logs
	 * regardless of the flag.
	 */
	void logPrint(String strIn)
	{
		if (this.debugFlag==true)
			log.info(strIn);
	}


	///////////////////////////////////////////////////////////////////////////////////////////////////////////
	public void Combine(int nType,DKRmeIrmPermSet irmPerms, DKAccessControlListICM cmAclIn) 
		throws DKException,Exception
	///////////////////////////////////////////////////////////////////////////////////////////////////////////
	{
		// Edits cmAclIn and its privilege sets in place rather than building a new ACL; the caller
		// gets the changes through its own reference.
		DKRmeCmAcl cmAcl = new DKRmeCmAcl(dkDstore);
		DKRmePrivSet irmPrivSet = new DKRmePrivSet(dkDstore);	
			
		logPrint("INFO: DKRmeAcl::Combine(), begin processing.");		

		// A null ACL is left untouched; a non-null one is renamed "TempAcl" with ID -1 before its
		// data is read, so it no longer points at the stored ACL.
		if (cmAclIn == null)
		{
			logPrint("INFO: DKRmeAcl::Combine(), CM ACL is null, returning");			
			return;
		}
		logPrint("INFO: DKRmeAcl::Combine(), CM ACL is not null, continue with combine logic");		
		((dkAbstractAccessControlList)cmAclIn).setName("TempAcl");
		cmAclIn.setID(-1);
		dkCollection collACL = cmAclIn.listACLData();
		if (collACL == null)
		{
				logPrint("INFO: DKRmeAcl::Combine(), no data in CM ACL, returning");
				return;
		}
		logPrint("INFO: DKRmeAcl::Combine(), CM ACL has data, continue with combine logic");		
		int iCardinality = collACL.cardinality();
		dkIterator iterACL = collACL.createIterator();
		// Each entry is handled on its own; the entry's privilege set is renamed "TempPrivSet"
		// with ID -1 and then trimmed.
		while (iterACL.more())
		{
			logPrint("INFO: DKRmeAcl::Combine(), Looping through data");
				
			DKACLData cmACLData = (DKACLData)iterACL.next();
			String strUserGroupName = cmACLData.getUserGroupName();
			short sPatronType = cmACLData.getPatronType();
			DKPrivilegeSetICM cmPrivSet = (DKPrivilegeSetICM)cmACLData.getPrivilegeSet();
			long lPrivSetId= cmPrivSet.getID();
			logPrint("INFO: DKRmeAcl::Combine(), Processing data => user / group ("+strUserGroupName+")");
			int iNdx=0;
			// Linear search for the first IRM pair whose user name exactly equals the entry's user
			// or group name; if none matches, iNdx ends equal to m_iCountPermPairs.
			for (iNdx=0;iNdx<irmPerms.m_iCountPermPairs;iNdx++)
				{
					logPrint("INFO: DKRmeAcl::Combine(), Looping through IRM data for match");
					if (strUserGroupName.equals(irmPerms.m_arrPermPairs[iNdx].m_strUserName))
						{
							logPrint("INFO: DKRmeAcl::Combine(), found match, break out of loop");
							break;
						}
				}
			boolean bViewPerm=false;
			boolean bRetrievePerm=false;
			boolean bAddPerm=false;
			// With no match, view and retrieve both stay false, which gives the most restrictive
			// result; for example, nType 1 and an unknown user removes the three query privileges
			// as well as the five item ones.
			if (iNdx<irmPerms.m_iCountPermPairs)
				{
					logPrint("INFO: DKRmeAcl::Combine(), retrieving IRM permissions");					
					bViewPerm=irmPerms.m_arrPermPairs[iNdx].m_bViewPerm;
					bRetrievePerm=irmPerms.m_arrPermPairs[iNdx].m_bRetrievePerm;
					logPrint("INFO: DKRmeAcl::Combine(), IRM view permissions is "+bViewPerm);										
					logPrint("INFO: DKRmeAcl::Combine(), IRM retrieve permissions is "+bRetrievePerm);
				}
			((dkAbstractPrivilegeSet)cmPrivSet).setName("TempPrivSet");		
			cmPrivSet.setID(-1);
			logPrint("INFO: DKRmeAcl::Combine(), Call modify permissions");			
			// bAddPerm is passed as false for every entry.
			ModifyPrivileges(nType, cmPrivSet, bViewPerm, bRetrievePerm, bAddPerm);		
			logPrint("INFO: DKRmeAcl::Combine(), data processed");
		}
		logPrint("INFO: DKRmeAcl::Combine(), processing completed.");		
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	public long Create(DKAccessControlListICM cmAcl) throws DKException,Exception
	///////////////////////////////////////////////////////////////////////////////////////////////
	{
		// Returns 0 without touching anything when cmAcl is null; otherwise returns the ID the ACL
		// holds after both Create calls.
		DKRmeCmAcl rmeCmAcl=new DKRmeCmAcl(dkDstore);
		DKRmeAclTable rmeAclTable=new DKRmeAclTable(dkDstore);
		DKRmeAclInfo rmeAclInfo=new DKRmeAclInfo();
		DKRmePrivSet irmPrivSet = new DKRmePrivSet(dkDstore);
		long lReturnCode=0;
		if (cmAcl==null) return lReturnCode;

		// generate timestamp and create temp name
		Calendar c=Calendar.getInstance();
		// Calendar.MONTH is zero-based and RmeTimeString adds one back; the last argument is the
		// millisecond count times 1000, so 123 ms is passed as 123000.
		rmeAclInfo.m_tmAclTimestamp=new DKTimestamp(c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DATE),c.get(Calendar.HOUR_OF_DAY),c.get(Calendar.MINUTE),c.get(Calendar.SECOND),c.get(Calendar.MILLISECOND)*1000);
		// The name becomes the "$ICMRMEAcl" prefix followed by the time string, and the
		// description is "RME ACL " plus that name.
		String strName=rmeAclInfo.GenAclName(rmeAclInfo.m_tmAclTimestamp);
		((dkAbstractAccessControlList)cmAcl).setName(strName);
		logPrint("DKRmeAcl.Create: strName = "+strName);
		StringBuffer sbDescr=new StringBuffer();
		sbDescr.append("RME ACL ");
		sbDescr.append(strName);
		((dkAbstractAccessControlList)cmAcl).setDescription(sbDescr.toString());
		// The ACL is created before the table row is written, and its ID is read only afterwards,
		// so the table call sees the ACL as DKRmeCmAcl.Create left it.
		rmeCmAcl.Create(cmAcl);

		// record acl in table and extract id from acl
		rmeAclTable.Create(cmAcl,rmeAclInfo);
		lReturnCode=cmAcl.getID();
		logPrint("DKRmeAcl.Create: lAclCode = "+lReturnCode);
		return lReturnCode;
	}
		

	///////////////////////////////////////////////////////////////////////////////////////////////
	public void Delete(DKAccessControlListICM cmAcl) throws DKException,Exception
	///////////////////////////////////////////////////////////////////////////////////////////////
	{
		DKRmeCmAcl rmeCmAcl=new DKRmeCmAcl(dkDstore);
		DKRmeAclTable rmeAclTable=new DKRmeAclTable(dkDstore);
		int iCountRows=0;
		DKRmePrivSet irmPrivSet = new DKRmePrivSet(dkDstore);
		// extract id from acl
		if (cmAcl==null) return;
		long lAclId=cmAcl.getID();
		// IDs of zero or below are treated as not stored and nothing is deleted.
		if (lAclId <=0) return;
		logPrint("DKRmeAcl.Create: lAclId = "+lAclId);

		// delete acl table entry
		rmeAclTable.Delete(lAclId);

		// delete acl and data
		log.info("INFO: DKRmeAcl:Delete(), ignoring delete privilege set logic");
		// The table row is removed first, then the CM ACL; privilege sets are not deleted, as the
		// log line above records.
		rmeCmAcl.Delete(cmAcl);
		return;
	}

		
	///////////////////////////////////////////////////////////////////////////////////////////////
	public String[] GetAclPrivSet(DKAccessControlListICM cmAcl) throws DKException,Exception
	///////////////////////////////////////////////////////////////////////////////////////////////
	{
		// Collects the privilege set name of each ACL entry in iteration order.
		int iCount=0;
		if (cmAcl==null) return null;
		String[] arrNames=null;
		dkCollection collAcl=cmAcl.listACLData();
		if (collAcl==null)	return null;
		iCount=collAcl.cardinality();
		// An empty collection leaves arrNames null, so callers get null for a null ACL, a null
		// data list or an ACL with no entries.
		if (iCount>0) arrNames=new String[iCount];
		int iNdx=0;
		String strName="";
		dkIterator iterAcl = collAcl.createIterator();
		while (iterAcl.more())
		{
			DKACLData cmACLData = (DKACLData)iterAcl.next();
			DKPrivilegeSetICM cmPrivSet = (DKPrivilegeSetICM)cmACLData.getPrivilegeSet();
			strName = cmPrivSet.getName();
			arrNames[iNdx]=new String(strName);
			iNdx+=1;
		}		
		return arrNames;
	}
				

	///////////////////////////////////////////////////////////////////////////////
	public long IsExist(DKAccessControlListICM cmAcl) 
		throws DKException,Exception
	///////////////////////////////////////////////////////////////////////////////
	{
		// Returns the code of an already recorded ACL whose entries match cmAcl, or 0 when none is
		// found.
		long lAclCode=0;
		DKRmeAclTable rmeAclTable=new DKRmeAclTable(dkDstore);
		int iCountArray=0;
		// Candidate codes carried from one entry to the next; for the first entry the count is 0
		// and the array has one unused slot.
		long [] arrAclCodes=new long[1];
		WrapperRmeSecurity wrapAclCodes=new WrapperRmeSecurity();  // to get count and array of values
		dkCollection collAcl=cmAcl.listACLData();
		if (collAcl==null) return lAclCode;
		int iCountAcl=collAcl.cardinality();
		dkIterator iterAcl = collAcl.createIterator();
		while (iterAcl.more())
		{
			DKACLData cmACLData = (DKACLData)iterAcl.next();
			String strUserGp=cmACLData.getUserGroupName();
			short sPatronType=cmACLData.getPatronType();
			DKPrivilegeSetICM cmPrivSet = (DKPrivilegeSetICM)cmACLData.getPrivilegeSet();
			long lPrivSetId=cmPrivSet.getID();
			String strPrivSet=cmPrivSet.getName();
			logPrint("DKRmeAcl.IsExist: strUserGp = "+strUserGp+", sPatronType = "+sPatronType+", lPrivSetId = "+lPrivSetId+", strPrivSet = "+strPrivSet);
			wrapAclCodes=new WrapperRmeSecurity();
			// Each lookup gets this entry's privilege set ID, patron type and user or group, along
			// with the candidate codes left by the previous entry; the wrapper's count and values
			// then replace the candidates.
			rmeAclTable.Retrieve(lPrivSetId,sPatronType,strUserGp,iCountArray,arrAclCodes,wrapAclCodes);
			iCountArray=wrapAclCodes.iCountArray;
			logPrint("DKRmeAcl.IsExist: wrapAclCodes.iCountArray = "+wrapAclCodes.iCountArray);
			// Stops as soon as an entry yields no codes; the count then stays 0 and the method
			// returns 0 below.
			if (iCountArray==0) break;
			arrAclCodes=new long[iCountArray];
			for (int iNdx=0;iNdx<iCountArray;iNdx+=1)
			{
				arrAclCodes[iNdx]=wrapAclCodes.arrLongValues[iNdx];
			}
		}
		// With entries and at least one candidate, RetrieveInfo gets the entry count and the
		// candidates; the first code it returns, if any, is the answer.
		if (iCountAcl>0)
		{
			if (iCountArray<1) iCountArray=0;
			else
			{
				 wrapAclCodes=new WrapperRmeSecurity();
				 rmeAclTable.RetrieveInfo(iCountAcl,iCountArray,arrAclCodes,wrapAclCodes);
		    }
			logPrint("DKRmeAcl.IsExist: wrapAclCodes.iCountArray = "+wrapAclCodes.iCountArray);
			if (wrapAclCodes.iCountArray>0) lAclCode=wrapAclCodes.arrLongValues[0];
		}
		else
		{
			 wrapAclCodes=new WrapperRmeSecurity();
			 // An ACL with no entries is looked up with zero counts and no candidates, so the
			 // first code the table returns for that case is used.
			 rmeAclTable.RetrieveInfo(0,0,null,wrapAclCodes);
			 logPrint("DKRmeAcl.IsExist: wrapAclCodes.iCountArray = "+wrapAclCodes.iCountArray);
			 if (wrapAclCodes.iCountArray>0) lAclCode=wrapAclCodes.arrLongValues[0];
		}
		logPrint("DKRmeAcl.IsExist: lAclCode = "+lAclCode);
		return lAclCode;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////
	public short GetRefCount (long lAclCode) throws DKException,Exception
	////////////////////////////////////////////////////////////////////////////////////////////////////////
	{
		short sRefCount=0;
		DKRmeAclTable rmeAclTable = new DKRmeAclTable(dkDstore);
		// Reads the stored count through a fresh DKRmeAclTable built on the current datastore.
		sRefCount=rmeAclTable.GetRefCount(lAclCode);
		return sRefCount;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////
	public short IncRefCount (long lAclCode) throws DKException,Exception
	////////////////////////////////////////////////////////////////////////////////////////////////////////
	{
		short sRefCount=0;
		DKRmeAclTable rmeAclTable = new DKRmeAclTable(dkDstore);
		// Adds one to the stored count and returns whatever short value UpdateRefCount hands back.
		sRefCount=rmeAclTable.UpdateRefCount(lAclCode,(short)1);
		return sRefCount;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////
	public short DecRefCount (long lAclCode) throws DKException,Exception
	////////////////////////////////////////////////////////////////////////////////////////////////////////
	{
		short sRefCount=0;
		DKRmeAclTable rmeAclTable = new DKRmeAclTable(dkDstore);
		// Subtracts one through the same UpdateRefCount call used by IncRefCount and returns its
		// result.
		sRefCount=rmeAclTable.UpdateRefCount(lAclCode,(short)-1);
		return sRefCount;
	}


	////////////////////////////////////////////////////////////////////////////////////////////////////////
	public void ModifyPrivileges (int nType,DKPrivilegeSetICM cmPrivSet, boolean bHasView,boolean bHasRetrieve, boolean bHasAdd) throws DKException,Exception
	////////////////////////////////////////////////////////////////////////////////////////////////////////
	{
		logPrint("INFO: DKRmeAcl::ModifyPrivileges(), begin processing");		
		// nType: 1 = item, 2 = part
		if (((nType==1)&&(bHasView==false)) || ((nType==2)&&(bHasRetrieve==false)))
		{
			// Each removal has its own try block so an error with ID 3765 is logged and skipped
			// and the next removal still runs; any other error ID is rethrown, leaving earlier
			// removals applied and later ones not done.
			try
			{
				logPrint("INFO: DKRmeAcl::ModifyPrivileges(), removing item query privilege");
				cmPrivSet.removePrivilege("ItemQuery");
				logPrint("INFO: DKRmeAcl::ModifyPrivileges(), privilege removed");
			}
			catch (DKException e)
			{
				logPrint("WARNING: DKRmeAcl::ModifyPrivileges(), DKException caught");
				int iReturnCode=e.getErrorId();
				if (iReturnCode==3765) logPrint("INFO: DKRmeAcl::ModifyPrivileges(), exception is 3765, ignoring");
				else 
				{
					logPrint("ERROR: DKRmeAcl::ModifyPrivileges(), errorID = ("+iReturnCode+"), throwing exception");
					throw e;
				}
			}				
			
			try
			{
				logPrint("INFO: DKRmeAcl::ModifyPrivileges(), removing item type query privilege");
				cmPrivSet.removePrivilege("ItemTypeQuery");
				logPrint("INFO: DKRmeAcl::ModifyPrivileges(), privilege removed");				
			}
			catch (DKException e)
			{
				logPrint("WARNING: DKRmeAcl::ModifyPrivileges(), DKException caught");
				int iReturnCode=e.getErrorId();
				if (iReturnCode==3765) logPrint("INFO: DKRmeAcl::ModifyPrivileges(), exception is 3765, ignoring");
				else 
				{
					logPrint("ERROR: DKRmeAcl::ModifyPrivileges(), errorID = ("+iReturnCode+"), throwing exception");
					throw e;
				}
			}				

			try
			{
				logPrint("INFO: DKRmeAcl::ModifyPrivileges(), removing item sql select privilege");
				cmPrivSet.removePrivilege("ItemSQLSelect");
				logPrint("INFO: DKRmeAcl::ModifyPrivileges(), privilege removed");				
			}
			catch (DKException e)
			{
				logPrint("WARNING: DKRmeAcl::ModifyPrivileges(), DKException caught");
				int iReturnCode=e.getErrorId();
				if (iReturnCode==3765) logPrint("INFO: DKRmeAcl::ModifyPrivileges(), exception is 3765, ignoring");
				else 
				{
					logPrint("ERROR: DKRmeAcl::ModifyPrivileges(), errorID = ("+iReturnCode+"), throwing exception");
					throw e;
				}
			}				
		}

		// ItemCheckInOut is removed only for nType 1, whatever the permission flags.
		if (nType==1)
		{
			try
			{
				logPrint("INFO: DKRmeAcl::ModifyPrivileges(), for item, removing ItemCheckInOut privilege");
				cmPrivSet.removePrivilege("ItemCheckInOut");
				logPrint("INFO: DKRmeAcl::ModifyPrivileges(), privilege removed");				
			}
			catch (DKException e)
			{
				logPrint("WARNING: DKRmeAcl::ModifyPrivileges(), DKException caught");
				int iReturnCode=e.getErrorId();
				if (iReturnCode==3765) logPrint("INFO: DKRmeAcl::ModifyPrivileges(), exception is 3765, ignoring");
				else 
				{
					logPrint("ERROR: DKRmeAcl::ModifyPrivileges(), errorID = ("+iReturnCode+"), throwing exception");
					throw e;
				}
			}				
		}

		// ItemDeletePart is removed only for nType 2; for example, nType 2 with retrieve true
		// removes it and the four privileges below but keeps the query ones.
		if (nType==2)
		{
			try
			{
				logPrint("INFO: DKRmeAcl::ModifyPrivileges(), for item, removing ItemDeletePart privilege");
				cmPrivSet.removePrivilege("ItemDeletePart");
				logPrint("INFO: DKRmeAcl::ModifyPrivileges(), privilege removed");				
			}
			catch (DKException e)
			{
				logPrint("WARNING: DKRmeAcl::ModifyPrivileges(), DKException caught");
				int iReturnCode=e.getErrorId();
				if (iReturnCode==3765) logPrint("INFO: DKRmeAcl::ModifyPrivileges(), exception is 3765, ignoring");
				else 
				{
					logPrint("ERROR: DKRmeAcl::ModifyPrivileges(), errorID = ("+iReturnCode+"), throwing exception");
					throw e;
				}
			}				
		}
		
		// This and the next three removals run for any nType, including values other than 1 and 2.
		try
		{
			logPrint("INFO: DKRmeAcl::ModifyPrivileges(), for item, removing Item Delete privilege");
			cmPrivSet.removePrivilege("ItemDelete");
			logPrint("INFO: DKRmeAcl::ModifyPrivileges(), privilege removed");				
		}
		catch (DKException e)
		{
			logPrint("WARNING: DKRmeAcl::ModifyPrivileges(), DKException caught");
			int iReturnCode=e.getErrorId();
			if (iReturnCode==3765) logPrint("INFO: DKRmeAcl::ModifyPrivileges(), exception is 3765, ignoring");
			else 
			{
				logPrint("ERROR: DKRmeAcl::ModifyPrivileges(), errorID = ("+iReturnCode+"), throwing exception");
				throw e;
			}
		}				

		
		try
		{
			logPrint("INFO: DKRmeAcl::ModifyPrivileges(), for item, removing Set System Attr privilege");
			cmPrivSet.removePrivilege("ItemSetSysAttr");
			logPrint("INFO: DKRmeAcl::ModifyPrivileges(), privilege removed");				
		}
		catch (DKException e)
		{
			logPrint("WARNING: DKRmeAcl::ModifyPrivileges(), DKException caught");
			int iReturnCode=e.getErrorId();
			if (iReturnCode==3765) logPrint("INFO: DKRmeAcl::ModifyPrivileges(), exception is 3765, ignoring");
			else 
			{
				logPrint("ERROR: DKRmeAcl::ModifyPrivileges(), errorID = ("+iReturnCode+"), throwing exception");
				throw e;
			}
		}				

			
		try
		{
			logPrint("INFO: DKRmeAcl::ModifyPrivileges(), for item, removing set user attr privilege");
			cmPrivSet.removePrivilege("ItemSetUserAttr");
			logPrint("INFO: DKRmeAcl::ModifyPrivileges(), privilege removed");				
		}
		catch (DKException e)
		{
			logPrint("WARNING: DKRmeAcl::ModifyPrivileges(), DKException caught");
			int iReturnCode=e.getErrorId();
			if (iReturnCode==3765) logPrint("INFO: DKRmeAcl::ModifyPrivileges(), exception is 3765, ignoring");
			else 
			{
				logPrint("ERROR: DKRmeAcl::ModifyPrivileges(), errorID = ("+iReturnCode+"), throwing exception");
				throw e;
			}
		}				

		try
		{
			logPrint("INFO: DKRmeAcl::ModifyPrivileges(), for item, removing Item Super Access privilege");
			cmPrivSet.removePrivilege("ItemSuperAccess");
			logPrint("INFO: DKRmeAcl::ModifyPrivileges(), privilege removed");				
		}
		catch (DKException e)
		{
			logPrint("WARNING: DKRmeAcl::ModifyPrivileges(), DKException caught");
			int iReturnCode=e.getErrorId();
			if (iReturnCode==3765) logPrint("INFO: DKRmeAcl::ModifyPrivileges(), exception is 3765, ignoring");
			else 
			{
				logPrint("ERROR: DKRmeAcl::ModifyPrivileges(), errorID = ("+iReturnCode+"), throwing exception");
				throw e;
			}
		}				

	}

		
}
