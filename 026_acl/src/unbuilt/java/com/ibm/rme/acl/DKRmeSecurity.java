/*
 * Keeps the access-control lists (ACLs) of content-manager items in step with the records listed
 * in each item's "eRecord"/"eRecordID" attributes. ReEvaluate opens an optional transaction and
 * calls Restore or Recreate. Recreate runs Restore and then Create. Restore puts back the item's
 * saved or item-type-default ACL names. Create merges the records' permission sets into shared,
 * reference-counted ACLs, saves a per-item row and assigns those ACLs to the item and its parts.
 * RemoveUserFromRmeAcl removes query privileges from one user's entries in every ACL listed for
 * them. Only the constructor taking a datastore sets the four datastore fields, and every method
 * that reaches the datastore uses them.
 */
package com.ibm.rme.acl;

import com.ibm.mm.sdk.common.DKACLData;
import com.ibm.mm.sdk.common.DKAccessControlListICM;
import com.ibm.mm.sdk.common.DKAuthorizationMgmtICM;
import com.ibm.mm.sdk.common.DKConstant;
import com.ibm.mm.sdk.common.DKConstantICM;
import com.ibm.mm.sdk.common.DKDDO;
import com.ibm.mm.sdk.common.DKDDOBase;
import com.ibm.mm.sdk.common.DKDatastoreAdminICM;
import com.ibm.mm.sdk.common.DKDatastoreDefICM;
import com.ibm.mm.sdk.common.DKException;
import com.ibm.mm.sdk.common.DKItemTypeDefICM;
import com.ibm.mm.sdk.common.DKItemTypeRelationDefICM;
import com.ibm.mm.sdk.common.DKLobICM;
import com.ibm.mm.sdk.common.DKParts;
import com.ibm.mm.sdk.common.DKPidICM;
import com.ibm.mm.sdk.common.DKPrivilegeSetICM;
import com.ibm.mm.sdk.common.DKSequentialCollection;
import com.ibm.mm.sdk.common.dkAbstractAccessControlList;
import com.ibm.mm.sdk.common.dkCollection;
import com.ibm.mm.sdk.common.dkDataObject;
import com.ibm.mm.sdk.common.dkIterator;
import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.rme.sdk.RMEException;
import com.ibm.rme.sdk.RMEUtilities;

import org.apache.log4j.Logger;

public class DKRmeSecurity implements DKConstant,DKConstantICM
{
	DKDatastoreICM			dkDstore;		// The ICM datastore for the CM DB connection we will be using.
	/**
	 * Set only by the datastore constructor, from dkDstore.datastoreDef(); dkDsAdmin and
	 * dkAuthMgmt come from this one in turn.
	 */
	DKDatastoreDefICM		dkDsDef;
	DKDatastoreAdminICM		dkDsAdmin;
	DKAuthorizationMgmtICM	dkAuthMgmt;

	/**
	 * Static fields initialize in textual order, so dkRmeAclClass is still null here and
	 * classForName loads the class and caches it. The logger is therefore named after
	 * com.ibm.rme.acl.DKRmeAcl rather than this class, and that logger's settings govern this
	 * class's output.
	 */
	static Logger log = Logger.getLogger(DKRmeSecurity.dkRmeAclClass == null ? (dkRmeAclClass = classForName("com.ibm.rme.acl.DKRmeAcl")) : DKRmeSecurity.dkRmeAclClass);

    /**
     * Gates logPrint only; the direct log.debug calls throughout ignore it.
     */
    private boolean debugFlag;

    /**
     * Writes msg at info level, but only while debugFlag is true.
     */
    void logPrint(String msg)
    {
        if (debugFlag)
        {
            log.info(msg);            
        }
    }
    
	/**
	 * DKRmeSecurity constructor.
	 */
	public DKRmeSecurity()
	{ 
		super();
        // The flag starts true so the constructor's own progress messages are printed even when
        // logging ends up off. It stays on only if RMECMHOSTINTERFACE_LOG lowercases to "true", so
        // "TRUE" or "True" also switch it on.
        debugFlag = true;

        logPrint("INFO: DKRmeSecurity::DKRmeSecurity(), Constructor called");

        boolean debugSetting = false;
        String tmpVal = null;
        logPrint("INFO: DKRmeSecurity::DKRmeSecurity(), Getting log file setting");
        try
        {
            tmpVal = RMEUtilities.getEnvValue("RMECMHOSTINTERFACE_LOG");
            String onVal = "true";
            logPrint("INFO: DKRmeSecurity::DKRmeSecurity(), "
            + "log flag extracted is " + tmpVal);
            if (tmpVal.toLowerCase().equals(onVal))
            {
                logPrint("INFO: DKRmeSecurity::DKRmeSecurity(), "
                + "logging is true, setting is on.");
                debugSetting = true;
            }
        }
        catch (RMEException eRme)
        {
            // A failed lookup is ignored and leaves debugSetting false, so logging ends up off.
            logPrint("INFO: DKRmeSecurity::DKRmeSecurity(), "
               + "RMEException in getting log settings, ignoring.");
        }

        if (debugSetting == false)
        {
            // This message still prints because debugFlag is not cleared until the next line.
            logPrint("INFO: DKRmeSecurity::DKRmeSecurity(), " + "debugging is off.");
            debugFlag = false;
        }	
	}


	/**
	 * DKRmeSecurity constructor.
	 * @param dkDstoreIn DKDatastoreICM
	 * @exception .DKException, Exception
	 */
	public DKRmeSecurity(DKDatastoreICM dkDstoreIn ) throws DKException, Exception
	{ 
		super();
		// The three derived handles are fetched in a chain, and any exception from them leaves the
		// constructor before the logging setup below runs.
		this.dkDstore           = dkDstoreIn;
		this.dkDsDef            = (DKDatastoreDefICM)this.dkDstore.datastoreDef();
		this.dkDsAdmin          = (DKDatastoreAdminICM)this.dkDsDef.datastoreAdmin();
		this.dkAuthMgmt         = (DKAuthorizationMgmtICM)this.dkDsAdmin.authorizationMgmt();

        // Same environment-driven logging setup as the no-argument constructor.
        debugFlag = true;

        logPrint("INFO: DKRmeSecurity::DKRmeSecurity(...), Constructor called");

        boolean debugSetting = false;
        String tmpVal = null;
        logPrint("INFO: DKRmeSecurity::DKRmeSecurity(...), Getting log file setting");
        try
        {
            tmpVal = RMEUtilities.getEnvValue("RMECMHOSTINTERFACE_LOG");
            String onVal = "true";
            logPrint("INFO: DKRmeSecurity::DKRmeSecurity(...), "
            + "log flag extracted is " + tmpVal);
            if (tmpVal.toLowerCase().equals(onVal))
            {
                logPrint("INFO: DKRmeSecurity::DKRmeSecurity(...), "
                + "logging is true, setting is on.");
                debugSetting = true;
            }
        }
        catch (RMEException eRme)
        {
            logPrint("INFO: DKRmeSecurity::DKRmeSecurity(...), "
               + "RMEException in getting log settings, ignoring.");
        }

        if (debugSetting == false)
        {
            logPrint("INFO: DKRmeSecurity::DKRmeSecurity(...), " + "debugging is off.");
            debugFlag = false;
        }	

	}


	/**
	 * ReEvaluate method.
	 * @param dkItem DKDDO
	 * @param bIsTransaction boolean
	 * @param bIsCheckedout boolean
	 * @return int
	 * @exception .DKException, Exception
	 */
	public int ReEvaluate(
		DKDDO dkItem,
		boolean bIsTransaction,
		boolean bIsCheckedout)
		throws DKException, Exception 
	{
		logPrint("DKRmeSecurity::ReEvaluate(A) begin");
		log.debug(" ");
		log.debug("<< DKRmeSecurity.ReEvaluate 1 >>");
		// Return code 1 means there is nothing to do: the item is null or lists no record ids. In
		// that case no transaction is started.
		int faParsed = 1;
		int iRC=0;
		if(dkItem == null) return faParsed;
		WrapperRmeSecurity			RecId = new WrapperRmeSecurity();
		GetRecordIds(dkItem,RecId);
		logPrint("DKRmeSecurity.ReEvaluate: # of records = "+RecId.iCountArray);
		if(RecId.iCountArray == 0)	return faParsed;
		if(bIsTransaction==true) {
			// Started only after the record-id check, so the early returns above never leave a
			// transaction open.
			dkDstore.startTransaction();
		}
		try {
		logPrint("DKRmeSecurity::ReEvaluate(A) calling Recreate()");
		// A record id of 0 is passed, so RemoveRecId drops nothing unless an id equals 0, and
		// Create combines every record. In the shown code Recreate returns only 0 or 2: Restore
		// returns 0 whenever it returns normally, and Create's nonzero result is mapped to 2.
		iRC = Recreate(dkItem, 0L, bIsCheckedout);
		logPrint("DKRmeSecurity::ReEvaluate(A) rc from Recreate() is "+iRC);
		// With one record, Recreate's 1 (the item has no usable record data) becomes 2, so
		// the transaction rolls back and an Exception is thrown, unlike the zero-record case
		// above, which quietly returns 1.
		if( RecId.iCountArray == 1 && iRC == 1 )	iRC = 2;
		} catch (Exception e) {
			// Any exception from the work undoes the transaction before being rethrown.
			if(bIsTransaction==true) dkDstore.rollback();
			throw e;
		}
		if(bIsTransaction==true) {
			// Only a 0 result is committed. Any other code rolls the transaction back.
			if(iRC == 0) {
				dkDstore.commit() ;
			} else {
				dkDstore.rollback();
			}
		}
		// Code 2 surfaces as a bare Exception after the rollback, so a normal return here carries
		// 0.
		if( iRC == 2 )	throw new Exception() ;
		logPrint("DKRmeSecurity.ReEvaluate 1: iRC = "+iRC);
		logPrint("DKRmeSecurity::ReEvaluate(A) end");
		return iRC;
	}
	/**
	 * ReEvaluate method.
	 * @param dkItem DKDDO
	 * @param lRecId long
	 * @param bIsTransaction boolean
	 * @return int
	 * @exception .DKException, Exception
	 */
	public int ReEvaluate(DKDDO dkItem, long lRecId, boolean bIsTransaction)
		throws DKException, Exception 
	{
		logPrint("DKRmeSecurity::ReEvaluate(B) begin");
		log.debug(" ");
		log.debug("<< DKRmeSecurity.ReEvaluate 2 >> input lRecordId = "+lRecId);
		int faParsed = 1;
		if(dkItem == null) return faParsed;
		// Always passes bIsCheckedout as true, so SetItemAcl retrieves the item with option 648
		// and checks it in after the update.
		int iRC = ReEvaluate(dkItem, lRecId, bIsTransaction, true);
		logPrint("DKRmeSecurity::ReEvaluate(B) rc from ReEvaluate(A) is "+iRC+", end");
		return iRC;
	}
	/**
	 * ReEvaluate method.
	 * @param dkItem DKDDO
	 * @param lRecId long
	 * @param bIsTransaction boolean
	 * @param bIsCheckedout boolean
	 * @return int
	 * @exception .DKException, Exception
	 */
	public int ReEvaluate(
		DKDDO dkItem,
		long lRecId,
		boolean bIsTransaction,
		boolean bIsCheckedout)
		throws DKException, Exception
	{
		logPrint("DKRmeSecurity::ReEvaluate(C) begin");
		log.debug(" ");
		log.debug("<< DKRmeSecurity.ReEvaluate 3 >> input lRecordId = "+lRecId);
		int faParsed = 1;
		int iRC=0;
		if(dkItem == null) return faParsed;
		WrapperRmeSecurity RecId = new WrapperRmeSecurity();
		GetRecordIds(dkItem, RecId);
		log.debug("DKRmeSecurity.ReEvaluate: # of records = "+RecId.iCountArray);
		if(RecId.iCountArray == 0)	return faParsed;
		// The first listed record id is compared with the id being processed.
		long lRecId0 = RecId.arrLongValues[0];
		log.debug("DKRmeSecurity.ReEvaluate: lRecId = "+lRecId0);
		if(bIsTransaction == true) dkDstore.startTransaction();
		try {
		// If the item's only record is lRecId, removing it leaves no records, so only the original
		// ACLs are restored. For example, ids [5] with lRecId 5 take this branch. Ids [5,7] with
		// lRecId 5 go to Recreate, which rebuilds the ACLs from record 7 alone.
		if(RecId.iCountArray == 1 && lRecId == lRecId0) {
			iRC = Restore(dkItem, bIsCheckedout);
		} else {
			iRC = Recreate(dkItem, lRecId, bIsCheckedout);
		}
		} catch (Exception e) {
			if(bIsTransaction == true) dkDstore.rollback();
			throw e;
		}
		if(bIsTransaction == true) {
			if(iRC == 0) {
				dkDstore.commit();
			} else {
				dkDstore.rollback();
			}
		}
		if(iRC == 2) throw new Exception() ;	
		log.debug("DKRmeSecurity.ReEvaluate 2: iRC = "+iRC);
		log.debug(" ");
		logPrint("DKRmeSecurity::ReEvaluate(C), rc = "+iRC+", end");
		return iRC;
	}
	/**
	 * RemoveUserFromRmeAcl method.
	 * @param sTypeIn int
	 * @param strUserNameIn String
	 * @param bIsTransaction boolean
	 * @exception .DKException, Exception
	 */
	public void RemoveUserFromRmeAcl(int sTypeIn, String strUserNameIn, boolean bIsTransaction)
		throws DKException, Exception 
	{
		logPrint("INFO: DKRmeSecurity::RemoveUserFromRmeAcl(), begin");
		logPrint("<< DKRmeSecurity.RemoveUserFromRmeAcl >> input strUserName = "+strUserNameIn);
		DKRmeAclTable   rmeAt = new DKRmeAclTable(dkDstore) ;
		DKRmeCmAcl cmAcl = new DKRmeCmAcl(dkDstore);
		WrapperRmeSecurity Ai = new WrapperRmeSecurity();
		// Fills Ai with the ACL ids held for this user name and type. The int type is narrowed to
		// short, so values outside the short range wrap.
		rmeAt.Retrieve( (short)sTypeIn, strUserNameIn, Ai );
		logPrint("DKRmeSecurity.RemoveUserFromRmeAcl: # of ACL IDs = "+Ai.iCountArray);
		// With no ACL ids the method returns before any transaction starts.
		if(Ai.iCountArray == 0)	return ;
		long lAclId;
		int iI;
		if(bIsTransaction == true)
			dkDstore.startTransaction();
		try {
		for(iI=0; iI< Ai.iCountArray; ++iI) {
			lAclId = Ai.arrLongValues[iI];
			logPrint("DKRmeSecurity.RemoveUserFromRmeAcl: iI = "+iI+", lAclId = "+lAclId);
			DKAccessControlListICM	clAcl = (DKAccessControlListICM)dkAuthMgmt.retrieveAccessControlList( lAclId) ;
			// An id that no longer resolves to an ACL is skipped rather than treated as an error.
			if(clAcl == null) {
				logPrint("INFO: DKRmeSecurity::RemoveUserFromRmeAcl(), clAcl is null going to next iteration");
				continue;
			}
			// ReviewAcl is called on every ACL before the user's entries are changed; its return
			// value is ignored here.
			cmAcl.ReviewAcl(clAcl);
			if(ModifyAcl(strUserNameIn, clAcl)) {
				log.debug("DKRmeSecurity.RemoveUserFromRmeAcl: ACL is changed");
				// Runs before update so every privilege set the changed ACL refers to is checked
				// and, if missing, created.
				GenPrivSets(clAcl);
				dkAuthMgmt.update( clAcl );
			}
		}
		} catch (Exception e) {
			if(bIsTransaction == true)
				dkDstore.rollback();
			throw e;
		}
		// Commits even when no ACL changed, since the loop only updates ACLs that ModifyAcl
		// reports as modified.
		if(bIsTransaction == true)
			dkDstore.commit();
		log.debug("DKRmeSecurity.RemoveUserFromRmeAcl: done");
		log.debug(" ");
		logPrint("INFO: DKRmeSecurity::RemoveUserFromRmeAcl(), end");
	}
	/**
	 * Recreate method.
	 * @param clItem DKDDO
	 * @param lRecIdIn long
	 * @param bIsCheckedout boolean
	 * @return int
	 * @exception .DKException, Exception
	 */
	public int Recreate(DKDDO clItem, long lRecIdIn, boolean bIsCheckedout)
		throws DKException, Exception 
	{
		logPrint("INFO: DKRmeSecurity::Recreate(), begin");
		logPrint("DKRmeSecurity.Recreate: input lRecordId = "+lRecIdIn);
	
		// Returns Restore's code when it is nonzero, so the item gets its original ACLs back
		// before Create derives new ones.
		int rc = Restore(clItem, bIsCheckedout);
		if(rc != 0)   return rc ;

	
		rc = Create(clItem, lRecIdIn, bIsCheckedout) ;
		// Create's 1 (no record data) is reported as 2, which ReEvaluate turns into a rollback and
		// an Exception.
		if(rc != 0)   
			rc = 2;
	
		logPrint("INFO: DKRmeSecurity::Recreate(), end");
		return (rc); 
	}
	/**
	 * Restore method.
	 * @param dkItem DKDDO
	 * @param bIsCheckedout boolean
	 * @return int
	 * @exception .DKException, Exception
	 */
	public int Restore(DKDDO dkItem, boolean bIsCheckedout)
		throws DKException, Exception 
	{
		logPrint("INFO: DKRmeSecurity::Restore(), begin");
		String          strItemPidString=null;
		// The item's PID string is the key of its row in the RME ACL item table.
		strItemPidString = ((DKPidICM )((dkDataObject)dkItem).getPidObject()).pidString() ;
		log.debug( "DKRmeSecurity.Restore: input strItemPidString = "+strItemPidString);
		DKRmeAclItemInfo cli = new DKRmeAclItemInfo();
		DKRmeAclTable  rmeAt = new DKRmeAclTable(dkDstore) ;
		rmeAt.RetrieveRmeAclItemInfo(strItemPidString,cli);
		// A saved row means Create ran earlier. The original item and part ACL names from the row
		// are written back, then Delete releases the RME ACLs and removes the row, so a second
		// Restore finds no row.
		if(cli.m_bHasData) {
		    cli.ShowData();
			SetItemAcl(dkItem, cli.m_strRmeOrgCmAclName, cli.m_sCountParts, cli.m_parrPartOrgAclName, bIsCheckedout);
			Delete(strItemPidString, cli);
			return 0;
		}
		DKRmeItemRecordInfo rmeRir = new DKRmeItemRecordInfo();
		// Current ACL names starting with this prefix mark the item as carrying an RME ACL.
		String OnRacfAclPrefix = new String("$ICMRMEAcl");
		RetrieveItemRecordInfo(dkItem,rmeRir);
		// Nothing to restore unless the item or one of its parts carries an RME ACL
		if(!rmeRir.m_strOrgAclName.startsWith(OnRacfAclPrefix)) {
			int iI;
			for(iI=0; iI<rmeRir.m_iCountParts; iI++) {
				if(rmeRir.m_parrPartOrgAclName[iI].startsWith(OnRacfAclPrefix)) {
					break;
				}
			}
			// The loop ran to the end without a match, so the item is left unchanged and 0 is
			// returned. An item with no parts takes this path too when its own ACL lacks the
			// prefix.
			if(iI == rmeRir.m_iCountParts)	return 0;
		}
		String strItemACLName = null;
		String strPartACLName[] = null;
		// Without a saved row, the item type's default ACL and each relation's default ACL are
		// used instead.
		String strItemType = ((DKDDOBase)dkItem).getObjectType();
		DKItemTypeDefICM idt = (DKItemTypeDefICM)dkDsDef.retrieveEntity( strItemType );
		strItemACLName = idt.getItemTypeACLName();
		dkCollection treelist = idt.retrieveItemTypeRelations();
		int iPartCount = treelist.cardinality();
		if(iPartCount > 0)	strPartACLName = new String[iPartCount];
		int iI=0;
		dkIterator ti = treelist.createIterator();
		while ( ti.more() )
	   	{
			DKItemTypeRelationDefICM di = (DKItemTypeRelationDefICM)ti.next();
	     	// Part ACL names are filled in relation order, and SetItemAcl pairs them with the
	     	// item's parts purely by position.
	     	strPartACLName[iI] = di.getDefaultACLName();
			iI++;
	   	}
		// With no relations, iPartCount is 0 and strPartACLName is null, so SetItemAcl changes
		// only the item's own ACL.
		SetItemAcl(dkItem, strItemACLName, iPartCount, strPartACLName, bIsCheckedout);
		logPrint("INFO: DKRmeSecurity::Restore(), end");
		return 0;
	}
	/**
	 * Create method.
	 * @param clItem DKDDO
	 * @param lRecIdIn long
	 * @param bIsCheckedout boolean
	 * @return int
	 * @exception .DKException, Exception
	 */
	public int Create(DKDDO clItem, long lRecIdIn, boolean bIsCheckedout)
		throws DKException, Exception 
	{
		logPrint("INFO: DKRmeSecurity::Create(), begin");
		String          strItemPidString = ((DKPidICM )((dkDataObject)clItem).getPidObject()).pidString() ;
		logPrint( "DKRmeSecurity.Create: input lRecordId = "+lRecIdIn+", strItemPidString = "+strItemPidString);
		DKRmeItemRecordInfo rmeRir = new DKRmeItemRecordInfo();
		DKRmeIrmPermSet rmePs = new DKRmeIrmPermSet();
		DKRmeAcl rmeA = new DKRmeAcl(dkDstore);
		DKRmeIrmAcl iA = new DKRmeIrmAcl();
		int			iI;
		DKRmeCmAcl	cmAcl = new DKRmeCmAcl(dkDstore);
		DKPrivilegeSetICM ps;
		DKAccessControlListICM cl;
		DKAuthorizationMgmtICM amt ;  
		String[] strAclNames = new String[1];
		String[] strAclDescs = new String[1];
		RetrieveItemRecordInfo(clItem, rmeRir);
		// Returns 1 when the item lists no records: eRecord is not "yes", the eRecordID attribute
		// is absent or empty, or the decoded count is not positive.
		if((!rmeRir.m_bHasData)||(rmeRir.m_strRecordIds == null)||(rmeRir.m_strRecordIds.length() == 0)||(rmeRir.m_sCountRecords<=0)) {
			return 1;
		}
		// This runs before the array below is sized, so arrS matches the count after removal. An
		// id not in the list leaves the record info untouched.
		RemoveRecId(lRecIdIn, rmeRir);
		DKRmeIrmPermSet[] arrS = new DKRmeIrmPermSet[rmeRir.m_sCountRecords];
		RetrieveListIrmPermSet(rmeRir.m_sCountRecords,rmeRir.m_larrRecordIds,arrS);
		// Merges the per-record permission sets into the single set rmePs, which every ACL built
		// below shares.
		iA.Combine(rmeRir.m_sCountRecords, arrS, rmePs);
		String strName;
		String strTmpName;
		int iAclLevel;
		DKRmeAclTable rmeAt = new DKRmeAclTable(dkDstore);
		DKRmeAclItemInfo cli = new DKRmeAclItemInfo();
		String strDefault = new String("defaultACL");
		// The loop runs m_iCountParts + 1 times. Pass 0 handles the item's own ACL at level 1, and
		// pass iI handles part iI-1 at level 2. For example, two parts give passes 0, 1 and 2.
		for(iI=0; iI<=rmeRir.m_iCountParts; ++iI) {
			if(iI == 0) {
				strName = new String(rmeRir.m_strOrgAclName);
				iAclLevel = 1;
			} else {
				iAclLevel = 2;
				strName = new String(rmeRir.m_parrPartOrgAclName[iI-1]);
				// A part whose ACL is named "defaultACL", in any letter case, takes the item's ACL
				// name instead.
				if(strName.toUpperCase().equals(strDefault.toUpperCase()))
					strName = new String(rmeRir.m_strOrgAclName);
			}
			log.debug("DKRmeSecurity.Create: iI = "+iI+", strName = "+strName+", iAclLevel = "+iAclLevel);
			amt = new DKAuthorizationMgmtICM(dkDstore);
			cl = (DKAccessControlListICM)amt.retrieveAccessControlList(strName);
			// An ACL name that cannot be found ends the loop. The entries already placed in cli
			// are still inserted and applied below.
			if(cl == null) break;
			ps = cmAcl.ReviewAcl(cl);
			// ExpandAcl adds an entry, with a copy of ps, for each user in the combined set who is
			// not already in the ACL. ReviewAcl then runs again on the expanded list before the
			// level-specific Combine.
			if(ps != null) ExpandAcl(ps, rmePs, cl);
			cmAcl.ReviewAcl(cl);
			rmeA.Combine(iAclLevel, rmePs, cl);
			// Ensures every privilege set the ACL refers to exists before IsExist and Create are
			// called.
			GenPrivSets(cl);
			long lAclCode = rmeA.IsExist(cl);
			log.debug("DKRmeSecurity.Create: lAclCode = "+lAclCode);
			// A code of 0 means no matching ACL exists yet, so a new one is created under cl's
			// name. Otherwise the existing ACL's name, id and description are copied onto cl and
			// its reference count is raised. Delete(String, ...) decrements that count later.
			if(lAclCode == 0) {
				lAclCode = rmeA.Create(cl);
				strAclNames[0] = new String(((dkAbstractAccessControlList)cl).getName());
			} else {
				cmAcl.GetAcl(lAclCode, strAclNames, strAclDescs);
				((dkAbstractAccessControlList)cl).setName(strAclNames[0]);
				cl.setID(lAclCode);
				((dkAbstractAccessControlList)cl).setDescription(strAclDescs[0]);
				rmeA.IncRefCount(lAclCode);
			}
			log.debug("DKRmeSecurity.Create: strAclName = " +strAclNames[0]);
			// Pass 0 fills the item-level fields and sizes the part arrays. Later passes fill part
			// slot iI-1 of those arrays.
			if(iI == 0) {
				cli.m_strItemId = strItemPidString;
				cli.m_lRmeAclCode = lAclCode;
				cli.m_strRmeAclName = new String(strAclNames[0]);
				cli.m_strRmeOrgCmAclName = new String(rmeRir.m_strOrgAclName);
				cli.m_lRmeOrgCmAclCode = rmeRir.m_lOrgAclCode;
				cli.m_sCountRecords = rmeRir.m_sCountRecords;
				cli.m_strRecordIds = new String(rmeRir.m_strRecordIds);
				cli.m_sCountParts = (short)rmeRir.m_iCountParts;
				if(cli.m_sCountParts > 0) {
					cli.m_larrPartAclCodes     = new long[cli.m_sCountParts];
					cli.m_parrPartAclName     = new String[cli.m_sCountParts];
					cli.m_parrPartOrgAclName = new String[cli.m_sCountParts];
				}
			} else {
				cli.m_larrPartAclCodes[iI-1] = lAclCode;
				cli.m_parrPartAclName[iI-1] = new String(strAclNames[0]);
				cli.m_parrPartOrgAclName[iI-1] = new String(rmeRir.m_parrPartOrgAclName[iI-1]);
			}
		}
		// The row is stored before the item's ACLs change, and it is what a later Restore reads
		// back.
		rmeAt.InsertRmeAclItemInfo(cli);
		strTmpName = new String(cli.m_strRmeAclName);
		// Assigns the RME ACL names to the item and its parts, matched to the parts by position.
		SetItemAcl(clItem, strTmpName, cli.m_sCountParts, cli.m_parrPartAclName, bIsCheckedout);
		logPrint("DKRmeSecurity.Create: strTmpName = "+strTmpName);
		logPrint("INFO: DKRmeSecurity::Create(), end");
		return 0;
	}
	/**
	 * Delete method.
	 * @param dkItem DKDDO
	 * @param bIsCheckedout boolean
	 * @return int
	 * @exception .DKException, Exception
	 */
	public int Delete(DKDDO dkItem, boolean bIsCheckedout)
		throws DKException, Exception
	{
		logPrint("INFO: DKRmeSecurity::Delete(), begin");
		// The PID string is used only for the debug message. Removal itself is a Restore, so this
		// returns 0 whenever it returns normally.
		String   strItemPidString = ((DKPidICM )((dkDataObject)dkItem).getPidObject()).pidString() ;
		log.debug( "DKRmeSecurity.Delete: input strItemPidString = "+strItemPidString);
		int rc = Restore(dkItem, bIsCheckedout);
		logPrint("INFO: DKRmeSecurity::Delete(), rc = "+rc+", end");
		return rc;
	}
	/**
	 * Delete method.
	 * @param strItemPidString String
	 * @param cli DKRmeAclItemInfo
	 * @exception .DKException, Exception
	 */
	public void Delete(String strItemPidString, DKRmeAclItemInfo cli)
		throws DKException, Exception 
	{
		logPrint("INFO: DKRmeSecurity::Delete(B), begin");
		log.debug( "DKRmeSecurity.Delete: input strItemPidString = "+strItemPidString);
		DKRmeAclTable rmeAt = new DKRmeAclTable(dkDstore);
		DKRmeAclInfo ai = new DKRmeAclInfo();
		long lAclCode;
		int iI;
		DKRmeAcl rmeA = new DKRmeAcl(dkDstore);
		DKRmeCmAcl	cmAcl = new DKRmeCmAcl(dkDstore);
		DKAccessControlListICM cl;			
		// Pass 0 releases the item's RME ACL, and passes 1 to m_sCountParts release the part ACLs.
		// Restore calls this after the item's ACLs have already been set back.
		for(iI=0; iI<=cli.m_sCountParts; ++iI) {
			if(iI == 0) {
				lAclCode = cli.m_lRmeAclCode;
			} else {
				lAclCode = cli.m_larrPartAclCodes[iI-1];
			}
			log.debug("DKRmeSecurity.Delete: iI = "+iI+", lAclCode = "+lAclCode);
			rmeAt.RetrieveInfo(lAclCode,ai);
			// ACLs shared by several items only lose one reference. The last reference, a count of
			// 1 or less, deletes the ACL, found through its stored timestamp.
			if(ai.m_sRefCount > 1) {
				rmeA.DecRefCount(lAclCode);
			} else {
				cl = cmAcl.GetAcl(ai.m_tmAclTimestamp);
				rmeA.Delete(cl);
			}
		}
		// The item's row is removed only after all of its ACLs have been handled.
		rmeAt.DeleteRmeAclItemInfo(strItemPidString);
		logPrint("INFO: DKRmeSecurity::Delete(B), end");
	}
	/**
	 * GetRecordIds method.
	 * @param dkItem DKDDO
	 * @param itemRecId WrapperRmeSecurity
	 * @exception .DKException, Exception
	 */
	public void GetRecordIds(
		DKDDO dkItem,
		WrapperRmeSecurity itemRecId)
		throws DKException, Exception
	{	
		logPrint("INFO: DKRmeSecurity::GetRecordIds(), begin");
		String	strRecordId;
		DKRmeItemRecordInfo	rmeRir = new DKRmeItemRecordInfo();
		// Reset first, so every early return reports zero records.
		itemRecId.iCountArray = 0;
		dkItem.retrieve(2) ;
		short ERECORD = ((DKDDOBase)dkItem).dataId("ATTR","eRecord") ;
		// dataId returns 0 when the item has no such attribute, and that is treated as no records.
		if ( ERECORD == 0 )
			return ;
		String eRecord = (String)((DKDDOBase)dkItem).getData(ERECORD) ;
		// Only the exact lowercase value "yes" counts. The literal comes first, so a null value
		// simply fails the test.
		if ( "yes".equals(eRecord) ) {
			short ERECORDID = ((DKDDOBase)dkItem).dataId("ATTR","eRecordID") ;
			if(ERECORDID == 0) 
				return ;
			strRecordId = (String)((DKDDOBase)dkItem).getData(ERECORDID);
			rmeRir.DecodeRecordIdAttr(strRecordId,itemRecId);
		}
		logPrint("INFO: DKRmeSecurity::GetRecordIds(), end");
	}
	/**
	 * RetrieveItemRecordInfo method.
	 * @param dkItem DKDDO
	 * @param rir DKRmeItemRecordInfo
	 * @exception .DKException, Exception
	 */
	public void RetrieveItemRecordInfo(DKDDO dkItem, DKRmeItemRecordInfo rir)
		throws DKException, Exception 
	{
		logPrint("INFO: DKRmeSecurity::RetrieveItemRecordInfo(), begin");
		int iI;
		String strItemPidString, strAclName, strPartAcl;
		DKSequentialCollection p;
		DKDDO clPart;
		dkIterator ti;
		String eRecord = new String();
		String strRecordIds;
		strItemPidString = ((DKPidICM )((dkDataObject)dkItem).getPidObject()).pidString() ;
		dkItem.retrieve(640) ;
		strAclName = (String)((DKDDOBase)dkItem).getPropertyByName("SYSROOTATTRS.ACLCODE");
		DKAccessControlListICM cl = (DKAccessControlListICM)dkAuthMgmt.retrieveAccessControlList(strAclName);
		// Set unconditionally, so callers check m_strRecordIds and m_sCountRecords to tell whether
		// there is record data.
		rir.m_bHasData = true;
		rir.m_strItemPidString = strItemPidString;
		rir.m_strItemId = ((DKPidICM)((dkDataObject)dkItem).getPidObject()).getItemId();	
		rir.m_strOrgAclName = strAclName;
		// The ACL is looked up by name only to obtain its numeric id.
		rir.m_lOrgAclCode = cl.getID();
		short ERECORD = ((DKDDOBase)dkItem).dataId("ATTR","eRecord") ;
		if( ERECORD != 0 )
			eRecord = (String)((DKDDOBase)dkItem).getData(ERECORD) ;
		short ERECORDID = ((DKDDOBase)dkItem).dataId("ATTR","eRecordID") ;
		// Record ids are decoded only when both attributes exist and eRecord is "yes". The empty
		// default for eRecord fails that test when the attribute is missing.
		if ((ERECORDID != 0)&&("yes".equals(eRecord))) {
			strRecordIds = (String)((DKDDOBase)dkItem).getData(ERECORDID);
			rir.m_strRecordIds = strRecordIds;
			rir.DecodeRecordIds();
		}
		short DKPARTS = ((DKDDOBase)dkItem).dataId("ATTR","DKParts") ;
		// Part counts and names are set only when the item has a DKParts attribute. Names are
		// stored in the collection's iteration order.
		if ( DKPARTS != 0 ) {
			p =  (DKParts)((DKDDOBase)dkItem).getData(DKPARTS);
			rir.m_iCountParts = p.cardinality() ;
			if(rir.m_iCountParts != 0) {
				rir.m_parrPartOrgAclName = new String[rir.m_iCountParts];
			} else {
				rir.m_parrPartOrgAclName = null;
			}
			iI = 0;
			ti = (dkIterator)p.createIterator();
			while(ti.more()) {
				clPart = (DKDDO)ti.next();
				strPartAcl = (String)clPart.getPropertyByName("SYSROOTATTRS.ACLCODE");
				rir.m_parrPartOrgAclName[iI] = strPartAcl;
				iI++;
			}
		}
		logPrint("INFO: DKRmeSecurity::RetrieveItemRecordInfo(), end");
	}
	/**
	 * SetItemAcl method.
	 * @param dkDdoItem DKDDO
	 * @param strAcl String
	 * @param iPartCount int
	 * @param strPartAcl String[]
	 * @param bIsCheckedout boolean
	 * @exception .DKException, Exception
	 */
	public void SetItemAcl(
		DKDDO dkDdoItem,
		String strAcl,
		int iPartCount,
		String[] strPartAcl,
		boolean bIsCheckedout)
		throws DKException, Exception 
	{
		logPrint("INFO: DKRmeSecurity::SetItemAcl(), begin");
		short SYSROOTATTRS_ACLCODE;
		DKDDOBase d = null;
		short DKPARTS;
		DKSequentialCollection p;
		dkIterator ti;
		int iPartNum = 0;
		// A checked-out item is fetched with option 648 and checked in after the update below;
		// otherwise option 640 is used.
		if(bIsCheckedout == true) {
			dkDdoItem.retrieve(648);
		} else {
			dkDdoItem.retrieve(640);
		}
	
		// Write the eRecord attribute back with its current value
		short ERECORD = ((DKDDOBase)dkDdoItem).dataId("ATTR","eRecord") ;
		((DKDDOBase)dkDdoItem).setData(ERECORD,(String)((DKDDOBase)dkDdoItem).getData(ERECORD));
		
		SYSROOTATTRS_ACLCODE = ((DKDDOBase)dkDdoItem).propertyId("SYSROOTATTRS.ACLCODE");
	
		// An empty ACL name leaves the item's ACL as it is. The same rule applies to each part
		// name below.
		if ( strAcl.length() != 0 )
			((DKDDOBase)dkDdoItem).setProperty(SYSROOTATTRS_ACLCODE, strAcl);
			
		if(iPartCount > 0) {
			DKPARTS = ((DKDDOBase)dkDdoItem).dataId("ATTR","DKParts") ;

			if ( DKPARTS != 0 ) {
				p = (DKParts)((DKDDOBase)dkDdoItem).getData(DKPARTS);
				p.cardinality();
	
				iPartNum = 0;
	
				ti = (dkIterator)p.createIterator();
				while(ti.more()) {
					// Each part is cast to DKLobICM, so a part of any other kind raises
					// ClassCastException.
					d = (DKLobICM)ti.next();

					SYSROOTATTRS_ACLCODE = d.propertyId("SYSROOTATTRS.ACLCODE");
					// Parts are matched to names by position. Parts beyond iPartCount, or with an
					// empty name, keep their ACL.
					if ( iPartNum < iPartCount && strPartAcl[iPartNum].length() != 0 )
						d.setProperty(SYSROOTATTRS_ACLCODE, strPartAcl[iPartNum]) ;

					
	
					iPartNum++;	
				}
			}
	
		}
		// The update is saved before checkIn, so the check-in includes the new ACLs.
		dkDdoItem.update();
		if(bIsCheckedout==true) {
			dkDstore.checkIn( dkDdoItem );
		}
		logPrint("INFO: DKRmeSecurity::SetItemAcl(), end");
	}
	/**
	 * RemoveRecId method.
	 * @param lRecIdIn long
	 * @param prirIn DKRmeItemRecordInfo
	 * @exception .DKException, Exception
	 */
	public void RemoveRecId(long lRecIdIn, DKRmeItemRecordInfo	prirIn)
		throws DKException, Exception 
	{
		logPrint("INFO: DKRmeSecurity::RemoveRecId(), begin");
		int iI;
		String	strRecordIds;
		DKRmeItemRecordInfo	rir = new DKRmeItemRecordInfo();
		// Only the first occurrence of the id is found and removed.
		for(iI=0; iI < prirIn.m_sCountRecords; ++iI) {
			if(lRecIdIn == prirIn.m_larrRecordIds[iI]) {
// found the lRecId
				break;
			}
		}
		// An id that is not present leaves the count, the array and the encoded string unchanged.
		if(iI == prirIn.m_sCountRecords)		return;
		--prirIn.m_sCountRecords;
		// Later ids shift one slot left and the last slot keeps a stale copy outside the count.
		// For example, [3,5,9] with 5 removed becomes count 2 and [3,9,9], and the string is
		// re-encoded from 3 and 9 only.
		for(; iI<prirIn.m_sCountRecords;++iI) {
			prirIn.m_larrRecordIds[iI] = prirIn.m_larrRecordIds[iI+1];
		}
		strRecordIds = rir.EncodeRecordIdAttr(prirIn.m_sCountRecords, prirIn.m_larrRecordIds);
		prirIn.m_strRecordIds     = new String(strRecordIds);
		logPrint("INFO: DKRmeSecurity::RemoveRecId(), end");
	}
	/**
	 * RetrieveListIrmPermSet method.
	 * @param sCountRecordsIn int
	 * @param larrRecordIdsIn long[]
	 * @param arrS DKRmeIrmPermSet[]
	 * @exception .DKException, Exception
	 */
	public void RetrieveListIrmPermSet(
		int sCountRecordsIn,
		long[] larrRecordIdsIn,
		DKRmeIrmPermSet[]	arrS)
		throws DKException, Exception 
	{
		DKRmeIrmAcl irma = new DKRmeIrmAcl();
		// Fills arrS from the given record ids; Create passes an array sized to the record count.
		irma.GetIrmListAcls(dkDstore, sCountRecordsIn, larrRecordIdsIn, arrS);
	}
	/**
	 * GenPrivSets method.
	 * @param clAcl DKAccessControlListICM
	 * @exception .DKException, Exception
	 */
	
	public void GenPrivSets(
		DKAccessControlListICM       clAcl)
		throws DKException, Exception
	{
		logPrint("INFO: DKRmeSecurity::GenPrivSets(), begin");
		DKRmePrivSet  rmePs = new DKRmePrivSet(dkDstore);
		dkCollection           acList;
		DKPrivilegeSetICM        ps;
		long        rtPs;
		dkIterator        ti;
		DKACLData acd;
	
		acList = clAcl.listACLData() ;
		// An ACL with no entry list needs nothing, so the method returns without changes.
		if(acList != null) {
			acList.cardinality();
			ti = (dkIterator)acList.createIterator();
			while(ti.more()) {
				acd = (DKACLData)ti.next();
	// check if PrivilegeSet exists in DB
				ps = (DKPrivilegeSetICM)acd.getPrivilegeSet();
				rtPs = rmePs.IsExist(ps);
	// If it does not exist, create it
				if(rtPs == 0L) {
					rmePs.Create(ps);
				}
			}
		}
		logPrint("INFO: DKRmeSecurity::GenPrivSets(), end");
	}
	/**
	 * ExpandAcl method.
	 * @param ps DKPrivilegeSetICM
	 * @param arrS DKRmeIrmPermSet
	 * @param cl DKAccessControlListICM
	 * @exception .DKException, Exception
	 */
	/*
	 * This method expands the ACL of the ownership ACL by adding entries
	 * for users had permissions as described in the permission set.
	 */
	
	public void ExpandAcl(
		DKPrivilegeSetICM            ps,
		DKRmeIrmPermSet          arrS,
		DKAccessControlListICM          cl)
		throws DKException, Exception
	{
		logPrint("INFO: DKRmeSecurity::ExpandAcl(), begin");
		int         iI;
		String        cwkStr[] = null;
		DKRmePrivSet	rmePs = new DKRmePrivSet(dkDstore);
		DKPrivilegeSetICM         ps1;
		DKAccessControlListICM       clAcl = cl;
		if(clAcl == null) return;
		// The ACL's user and group names are read once, before any entries are added.
		cwkStr = clAcl.listUsrGrps() ;
		for(iI=0; iI < arrS.m_iCountPermPairs; ++iI) {
			int iJ;
			for(iJ=0; iJ < cwkStr.length; ++iJ) {
				if(arrS.m_arrPermPairs[iI].m_strUserName.equals(cwkStr[iJ]))	break;
			}
			// Users already in the ACL, compared by exact case-sensitive name, keep their existing
			// entry. A name listed twice in arrS but absent from the ACL gets two entries, because
			// cwkStr is not refreshed.
			if(iJ < cwkStr.length)	continue;
// duplicate a new Privilege set for this ACL.
			ps1 = rmePs.DuplicatePrivSet(ps);
			DKACLData acda = new DKACLData();
			acda.setPrivilegeSet(ps1);
			acda.setUserGroupName(arrS.m_arrPermPairs[iI].m_strUserName);
			short sType;
			// Permission-pair user type 1 maps to patron type 0 and type 2 to patron type 1. Any
			// other value maps to 2.
			if(arrS.m_arrPermPairs[iI].m_iUserType == 1/*USER*/)
				sType = 0;
			else if (arrS.m_arrPermPairs[iI].m_iUserType == 2) //GROUP
				sType = 1;
			else
				sType = 2;
			acda.setPatronType(sType); 
			clAcl.addACLData(acda) ;
		}
		logPrint("INFO: DKRmeSecurity::ExpandAcl(), end");
	}
	/**
	 * ModifyAcl method.
	 * @param strUserNameIn String
	 * @param clAcl DKAccessControlListICM
	 * @return boolean
	 * @exception .DKException, Exception
	 */
	public boolean ModifyAcl(
		String strUserNameIn,
		DKAccessControlListICM       clAcl)
		throws DKException, Exception
	{
		logPrint("INFO: DKRmeSecurity::ModifyAcl(), begin");
		DKRmeCmAcl		cmAcl = new DKRmeCmAcl(dkDstore);
		DKRmePrivSet	rmePs = new DKRmePrivSet(dkDstore);
		boolean	bIsChanged = false;
		dkIterator       ti;
		dkCollection           acList;
		long  lPsId1;
		String strName1;
		String ps1UserName;
	
		acList = clAcl.listACLData() ;
		if(acList != null) {
			acList.cardinality();
			ti = (dkIterator)acList.createIterator();
			while(ti.more()) {
				DKACLData acdTmp  = (DKACLData)ti.next();
				ps1UserName = acdTmp.getUserGroupName();
				logPrint( "INFO: DKRmeSecurity::ModifyACL(), Checking acl..........................");
				// Only entries whose user or group name exactly equals strUserNameIn are
				// processed. Every such entry is handled, not just the first.
				if( !((String)ps1UserName).equals(strUserNameIn)) {
					logPrint( "INFO: DKRmeSecurity::ModifyACL(), String " +ps1UserName + " does not equal" + " String " + strUserNameIn);
					continue;
				} else {
					logPrint( "INFO: DKRmeSecurity::ModifyACL(), String " +ps1UserName + " does equal" + " String " + strUserNameIn);
					logPrint( "INFO: DKRmeSecurity::ModifyACL(), Processing ............................");
				}
	
				DKPrivilegeSetICM ps1 = (DKPrivilegeSetICM)acdTmp.getPrivilegeSet();
				lPsId1 = ps1.getID();
				strName1  = (String)ps1.getName();
				// The set is renamed and given id -1 before its privileges change. If nothing was
				// removed, its original name and id are put back, so an unchanged entry keeps
				// pointing at its original set.
				ps1.setName("TemclPrivSet");
				ps1.setID(-1);
				if(ModifyPrivileges(ps1) == true) {
					bIsChanged = true;
				} else { 
					ps1.setName(strName1);
					ps1.setID(lPsId1);
					continue;
				}
			}
		}
		logPrint("INFO: DKRmeSecurity::ModifyAcl(), end");
		return bIsChanged;
	}
	/**
	 * ModifyPrivileges method.
	 * @param prf DKPrivilegeSetICM
	 * @return boolean
	 * @exception .DKException, Exception
	 */
	public boolean ModifyPrivileges(DKPrivilegeSetICM prf)
		throws DKException, Exception
	{ 
		logPrint("INFO: DKRmeSecurity::ModifyPrivileges(), begin");
		boolean blRet = true;
		int    iC1 = 0;
	
		try {
			// Error id 3765 counts as the privilege being absent. Any other DKException is
			// rethrown, and privileges already removed from prf stay removed.
			prf.removePrivilege("ItemQuery") ;
		} catch (com.ibm.mm.sdk.common.DKException rme) {
			if(rme.getErrorId() == 3765 ) {
				//ie. nonExistent PrivilegeID
				iC1++;
			} else {
				throw rme;
			}
		}
		try {
			prf.removePrivilege("ItemTypeQuery") ;
		} catch (com.ibm.mm.sdk.common.DKException rme) {
			if(rme.getErrorId() == 3765 ) { //nonExistent PrivilegeID
				iC1++;
			} else {
				throw rme;
			}
		}
		try {
			prf.removePrivilege("ItemSQLSelect") ;
		} catch (com.ibm.mm.sdk.common.DKException rme) {
			if(rme.getErrorId() == 3765 ) { //nonExistent PrivilegeID
				iC1++;
			} else {
				throw rme;
			}
		}
		
		// Returns false only when all three privileges were absent. For example, a set holding
		// just ItemQuery gives iC1 = 2, so the result is true.
		if(iC1 == 3)    blRet = false;
		logPrint("INFO: DKRmeSecurity::ModifyPrivileges(), end");
		return (blRet);
	}
	/**
	 * ViewItem method.
	 * @param strItemPidStringIn String
	 * @exception .DKException, Exception
	 */
	public void ViewItem(
		String strItemPidStringIn)
		throws DKException, Exception
	{  
		logPrint("INFO: DKRmeSecurity::ViewItem(), begin");
		short ERECORD, ERECORDID;
		long lAclId;
		DKRmeCmAcl rmeC = new DKRmeCmAcl(dkDstore);
		log.debug("DKRmeSecurity.ViewItem: input strItemPidString = "+strItemPidStringIn);
	
		// Only writes debug output. It reads the item's ACL name and id, its eRecord attributes
		// and each part's ACL name, and returns none of them.
		DKDDO               clItem = dkDstore.createDDO(strItemPidStringIn);
	        clItem.retrieve(640);
	        DKPidICM pidObject = (DKPidICM)((dkDataObject)clItem).getPidObject();
	        String          strItemId=pidObject.getItemId();
	        pidObject.pidString() ;
			log.debug("   strItemId = "+strItemId);	
	
		String strAclName;
		dkIterator itPart;
		int iPartCount=0;
		DKSequentialCollection part;
		DKDDO       ptDdo;
	
		String  strRecordId="";
		String streRecord="";
	
		String strPartAclName;
	
		DKAccessControlListICM cl;
	
		strAclName = (String)((DKDDOBase)clItem).getPropertyByName("SYSROOTATTRS.ACLCODE");
	
	
		cl = (DKAccessControlListICM)dkAuthMgmt.retrieveAccessControlList(strAclName);
		lAclId = cl.getID();
	
		log.debug("   strAclName = "+strAclName+", lAclId = "+lAclId);
	
		// ReviewAcl is called on the item's ACL; its result is not used here.
		rmeC.ReviewAcl(cl);
	
		ERECORD = ((DKDDOBase)clItem).dataId("ATTR","eRecord") ;
		if ( ERECORD != 0 )
			streRecord = (String)((DKDDOBase)clItem).getData(ERECORD) ;
		ERECORDID = ((DKDDOBase)clItem).dataId("ATTR","eRecordID") ;
		if ( ERECORDID != 0 )
	    	strRecordId = (String)((DKDDOBase)clItem).getData(ERECORDID);
		log.debug("   streRecord = "+streRecord+", strRecordId = "+strRecordId);
	    
		short PARTS = ((DKDDOBase)clItem).dataId("ATTR","DKParts") ;
		if ( PARTS != 0 ) {
			part = (DKParts)((DKDDOBase)clItem).getData(PARTS);
			iPartCount = part.cardinality() ;
			log.debug("   parts: sDataId = "+PARTS+", iPartCount = "+iPartCount);
	            
			itPart = (dkIterator)part.createIterator();
			while(itPart.more()) {
				ptDdo = (DKDDO)itPart.next();
				strPartAclName = (String)ptDdo.getPropertyByName("SYSROOTATTRS.ACLCODE");
				log.debug("   part aclname strPartAclName = "+strPartAclName);
			}
		}
		logPrint("INFO: DKRmeSecurity::ViewItem(), end");
	}

	/**
	 * Has no initializer, so the value assigned during the logger's initialization above is kept.
	 */
	static Class dkRmeAclClass;

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an Error. A missing class therefore
	 * fails this class's static initialization rather than returning null.
	 */
	static Class classForName(String name) { 
		try { 
			return Class.forName(name); 
		} 
		catch (ClassNotFoundException ex) { 
			throw new NoClassDefFoundError(ex.getMessage()); 
		} 
	}
}
