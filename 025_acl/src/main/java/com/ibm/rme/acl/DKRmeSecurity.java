/*
 * Replaces an item's access control lists, on the item and on each of its parts, with generated
 * ACLs built from the permission sets of the records named in the item's eRecordID attribute, and
 * later puts the original ACLs back. The ReEvaluate entry points read the record ids, can wrap the
 * work in a datastore transaction, and call Recreate or Recreate_T (Restore, then Create or
 * Create_T) or Restore alone. Create builds one combined permission set, derives one ACL per item
 * or part, reuses a matching generated ACL or creates one, records the mapping in the RME ACL
 * table, and writes the names onto the item. Restore and Delete undo this, releasing generated
 * ACLs by reference count. Result codes are 0 for done, 1 for nothing to do, and 2 for failure,
 * which ReEvaluate turns into a thrown Exception. The datastore handles are set by one constructor
 * and shared by all methods.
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
import com.ibm.mm.sdk.common.DKPid;
import com.ibm.mm.sdk.common.DKPidICM;
import com.ibm.mm.sdk.common.DKPrivilegeSetICM;
import com.ibm.mm.sdk.common.DKSequentialCollection;
import com.ibm.mm.sdk.common.dkAbstractAccessControlList;
import com.ibm.mm.sdk.common.dkAbstractPrivilegeSet;
import com.ibm.mm.sdk.common.dkCollection;
import com.ibm.mm.sdk.common.dkDataObject;
import com.ibm.mm.sdk.common.dkIterator;
import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.rme.sdk.RMEException;
import com.ibm.rme.sdk.RMEIRMConnection;
import com.ibm.rme.sdk.RMEUtilities;

import org.apache.log4j.Logger;

/**
 * Implementing the two SDK constant interfaces lets the class use their constants without
 * qualifying them.
 */
public class DKRmeSecurity implements DKConstant, DKConstantICM
{
    /**
     * The datastore and the definition, admin and authorization handles after it are set only by
     * the datastore constructor. The no-argument constructor leaves all four null, so only
     * instances built with a datastore can run the methods that use them.
     */
    DKDatastoreICM dkDstore;
    DKDatastoreDefICM dkDsDef;
    DKDatastoreAdminICM dkDsAdmin;
    DKAuthorizationMgmtICM dkAuthMgmt;
    /**
     * The logger is shared by all instances, and its name comes from the class that class$
     * resolves. Debug output elsewhere is gated by log4j's own isDebugEnabled, not by debugFlag.
     */
    static Logger log = Logger.getLogger(class$("com.ibm.rme.acl.DKRmeAcl"));
    /**
     * Starts true so the constructors' own messages are written before the environment setting is
     * read; the constructors may then switch it off.
     */
    private boolean debugFlag = true;
    
    /**
     * Writes at info level only while debugFlag is true, so these messages follow the
     * RMECMHOSTINTERFACE_LOG setting rather than the log4j level.
     */
    void logPrint(final String strInfoParm) {
        if (this.debugFlag) {
            DKRmeSecurity.log.info((Object)strInfoParm);
        }
    }
    
    /**
     * Decides whether logPrint output stays on. It stays on only when RMECMHOSTINTERFACE_LOG
     * equals "true" ignoring case, so "TRUE" keeps it on and "yes" turns it off. An RMEException
     * while reading the setting is logged and leaves debugging off.
     */
    public DKRmeSecurity() {
        this.debugFlag = true;
        this.logPrint("INFO: DKRmeSecurity::DKRmeSecurity(), Constructor called");
        boolean isDebugOn = false;
        this.logPrint("INFO: DKRmeSecurity::DKRmeSecurity(), Getting log file setting");
        try {
            final String strLogSetting = RMEUtilities.getEnvValue("RMECMHOSTINTERFACE_LOG");
            final String strTrue = "true";
            this.logPrint("INFO: DKRmeSecurity::DKRmeSecurity(), log flag extracted is " + strLogSetting);
            if (strLogSetting.toLowerCase().equals(strTrue)) {
                this.logPrint("INFO: DKRmeSecurity::DKRmeSecurity(), logging is true, setting is on.");
                isDebugOn = true;
            }
        }
        catch (RMEException rme) {
            this.logPrint("INFO: DKRmeSecurity::DKRmeSecurity(), RMEException in getting log settings, ignoring.");
        }
        // The flag is only ever cleared here, never set, so the messages logged before this point
        // appear whatever the setting.
        if (!isDebugOn) {
            this.logPrint("INFO: DKRmeSecurity::DKRmeSecurity(), debugging is off.");
            this.debugFlag = isDebugOn;
        }
    }
    
    /**
     * Fills the datastore handles first, deriving the definition from the datastore, the admin
     * from the definition and the authorization manager from the admin, and then applies the same
     * log-setting rule as the no-argument constructor.
     */
    public DKRmeSecurity(final DKDatastoreICM dkDs) throws DKException, Exception {
        this.dkDstore = dkDs;
        this.dkDsDef = (DKDatastoreDefICM)this.dkDstore.datastoreDef();
        this.dkDsAdmin = (DKDatastoreAdminICM)this.dkDsDef.datastoreAdmin();
        this.dkAuthMgmt = (DKAuthorizationMgmtICM)this.dkDsAdmin.authorizationMgmt();
        this.debugFlag = true;
        this.logPrint("INFO: DKRmeSecurity::DKRmeSecurity(...), Constructor called");
        boolean isDebugOn = false;
        this.logPrint("INFO: DKRmeSecurity::DKRmeSecurity(...), Getting log file setting");
        try {
            final String strLogSetting = RMEUtilities.getEnvValue("RMECMHOSTINTERFACE_LOG");
            final String strTrue = "true";
            this.logPrint("INFO: DKRmeSecurity::DKRmeSecurity(...), log flag extracted is " + strLogSetting);
            if (strLogSetting.toLowerCase().equals(strTrue)) {
                this.logPrint("INFO: DKRmeSecurity::DKRmeSecurity(...), logging is true, setting is on.");
                isDebugOn = true;
            }
        }
        catch (RMEException rme) {
            this.logPrint("INFO: DKRmeSecurity::DKRmeSecurity(...), RMEException in getting log settings, ignoring.");
        }
        if (!isDebugOn) {
            this.logPrint("INFO: DKRmeSecurity::DKRmeSecurity(...), debugging is off.");
            this.debugFlag = isDebugOn;
        }
    }
    
    /**
     * Rebuilds the generated ACLs for an item using the caller's IRM connection. It returns 1
     * without starting a transaction when the DDO is null or carries no record ids. Otherwise the
     * transaction, when bTrans is set, is committed only on 0 and rolled back on any other code. A
     * final code of 2 becomes a plain Exception after the rollback. With two record ids, a result
     * of 1 is rolled back and returned as 1.
     */
    public int ReEvaluate_T(final DKDDO dkDdo, final boolean bTrans, final boolean bCheckIn, final RMEIRMConnection irmConn) throws DKException, Exception {
        this.logPrint("DKRmeSecurity::ReEvaluate_T begin");
        if (DKRmeSecurity.log.isDebugEnabled()) {
            DKRmeSecurity.log.debug((Object)" ");
            DKRmeSecurity.log.debug((Object)"<< DKRmeSecurity.ReEvaluate_T 1 >>");
        }
        if (dkDdo == null) {
            return 1;
        }
        // The wrapper receives the decoded record ids and their count from GetRecordIds; only the
        // count is used here.
        final WrapperRmeSecurity wrap = new WrapperRmeSecurity();
        this.GetRecordIds(dkDdo, wrap);
        this.logPrint("DKRmeSecurity.ReEvaluate_T: # of records = " + wrap.iCountArray);
        // An item whose eRecord attribute is not "yes" decodes to zero ids, so nothing is started
        // or changed.
        if (wrap.iCountArray == 0) {
            return 1;
        }
        if (bTrans) {
            this.dkDstore.startTransaction();
        }
        int iRC = 0;
        try {
            // Recreate_T first restores the original ACLs, so an item that already carries an RME
            // ACL is not built on top of it.
            this.logPrint("DKRmeSecurity::ReEvaluate_T calling Recreate()");
            // A record id of 0 makes Create_T skip RemoveRecId, so every record listed on the item
            // contributes to the new ACLs.
            iRC = this.Recreate_T(dkDdo, 0L, bCheckIn, irmConn);
            this.logPrint("DKRmeSecurity::ReEvaluate_T rc from Recreate_T() is " + iRC);
            // With a single record, a "no data" result from Recreate_T counts as a failure.
            if (wrap.iCountArray == 1 && iRC == 1) {
                iRC = 2;
            }
        }
        catch (Exception e) {
            // Rolling back before rethrowing keeps a transaction this method opened from being
            // left open when Restore or Create fails.
            if (bTrans) {
                this.dkDstore.rollback();
            }
            throw e;
        }
        if (bTrans) {
            if (iRC == 0) {
                this.dkDstore.commit();
            }
            else {
                this.dkDstore.rollback();
            }
        }
        // Code 2 is reported only by throwing; callers never see it as a return value.
        if (iRC == 2) {
            throw new Exception();
        }
        this.logPrint("DKRmeSecurity.ReEvaluate_T 1: iRC = " + iRC);
        this.logPrint("DKRmeSecurity::ReEvaluate_T end");
        return iRC;
    }
    
    /**
     * Same flow as ReEvaluate_T, but it uses Recreate without an IRM connection.
     */
    public int ReEvaluate(final DKDDO dkDdo, final boolean bTrans, final boolean bCheckIn) throws DKException, Exception {
        this.logPrint("DKRmeSecurity::ReEvaluate(A) begin");
        if (DKRmeSecurity.log.isDebugEnabled()) {
            DKRmeSecurity.log.debug((Object)" ");
            DKRmeSecurity.log.debug((Object)"<< DKRmeSecurity.ReEvaluate 1 >>");
        }
        if (dkDdo == null) {
            return 1;
        }
        final WrapperRmeSecurity wrap = new WrapperRmeSecurity();
        this.GetRecordIds(dkDdo, wrap);
        this.logPrint("DKRmeSecurity.ReEvaluate: # of records = " + wrap.iCountArray);
        if (wrap.iCountArray == 0) {
            return 1;
        }
        if (bTrans) {
            this.dkDstore.startTransaction();
        }
        int iRC = 0;
        try {
            this.logPrint("DKRmeSecurity::ReEvaluate(A) calling Recreate()");
            // Passing 0 means Create's RemoveRecId leaves the record list unchanged unless some
            // listed id is itself 0.
            iRC = this.Recreate(dkDdo, 0L, bCheckIn);
            this.logPrint("DKRmeSecurity::ReEvaluate(A) rc from Recreate() is " + iRC);
            // As in ReEvaluate_T, a single record with a "no data" result is promoted to 2, which
            // rolls back and then throws.
            if (wrap.iCountArray == 1 && iRC == 1) {
                iRC = 2;
            }
        }
        catch (Exception e) {
            if (bTrans) {
                this.dkDstore.rollback();
            }
            throw e;
        }
        if (bTrans) {
            if (iRC == 0) {
                this.dkDstore.commit();
            }
            else {
                this.dkDstore.rollback();
            }
        }
        if (iRC == 2) {
            throw new Exception();
        }
        this.logPrint("DKRmeSecurity.ReEvaluate 1: iRC = " + iRC);
        this.logPrint("DKRmeSecurity::ReEvaluate(A) end");
        return iRC;
    }
    
    /**
     * Shorthand that always checks the item in: the call below resolves to the four-argument
     * ReEvaluate, which takes a record id, bTrans and bCheckIn.
     */
    public int ReEvaluate(final DKDDO dkDdo, final long lRecordId, final boolean bTrans) throws DKException, Exception {
        this.logPrint("DKRmeSecurity::ReEvaluate(B) begin");
        if (DKRmeSecurity.log.isDebugEnabled()) {
            DKRmeSecurity.log.debug((Object)" ");
            DKRmeSecurity.log.debug((Object)("<< DKRmeSecurity.ReEvaluate 2 >> input lRecordId = " + lRecordId));
        }
        if (dkDdo == null) {
            return 1;
        }
        final int iRC = this.ReEvaluate(dkDdo, lRecordId, bTrans, true);
        this.logPrint("DKRmeSecurity::ReEvaluate(B) rc from ReEvaluate(A) is " + iRC + ", end");
        return iRC;
    }
    
    /**
     * Re-evaluates an item when record lRecordId no longer applies to it. If the item lists
     * exactly one record and it is lRecordId, the original ACLs are restored and nothing new is
     * built. Otherwise Recreate drops lRecordId and builds from the rest. Example: ids [7] with
     * lRecordId 7 calls Restore, and ids [7, 9] with lRecordId 7 builds from [9]. Unlike the other
     * variants, this one does not promote a single-record 1 to 2.
     */
    public int ReEvaluate(final DKDDO dkDdo, final long lRecordId, final boolean bTrans, final boolean bCheckIn) throws DKException, Exception {
        this.logPrint("DKRmeSecurity::ReEvaluate(C) begin");
        if (DKRmeSecurity.log.isDebugEnabled()) {
            DKRmeSecurity.log.debug((Object)" ");
            DKRmeSecurity.log.debug((Object)("<< DKRmeSecurity.ReEvaluate 3 >> input lRecordId = " + lRecordId));
        }
        if (dkDdo == null) {
            return 1;
        }
        final WrapperRmeSecurity wrap = new WrapperRmeSecurity();
        this.GetRecordIds(dkDdo, wrap);
        if (DKRmeSecurity.log.isDebugEnabled()) {
            DKRmeSecurity.log.debug((Object)("DKRmeSecurity.ReEvaluate: # of records = " + wrap.iCountArray));
        }
        if (wrap.iCountArray == 0) {
            return 1;
        }
        // Only the first id is compared, which decides the case only when the item lists exactly
        // one record.
        final long lRecId = wrap.arrLongValues[0];
        if (DKRmeSecurity.log.isDebugEnabled()) {
            DKRmeSecurity.log.debug((Object)("DKRmeSecurity.ReEvaluate: lRecId = " + lRecId));
        }
        if (bTrans) {
            this.dkDstore.startTransaction();
        }
        int iRC = 0;
        try {
            if (wrap.iCountArray == 1 && lRecordId == lRecId) {
                iRC = this.Restore(dkDdo, bCheckIn);
            }
            else {
                iRC = this.Recreate(dkDdo, lRecordId, bCheckIn);
            }
        }
        catch (Exception e) {
            if (bTrans) {
                this.dkDstore.rollback();
            }
            throw e;
        }
        if (bTrans) {
            if (iRC == 0) {
                this.dkDstore.commit();
            }
            else {
                this.dkDstore.rollback();
            }
        }
        if (iRC == 2) {
            throw new Exception();
        }
        if (DKRmeSecurity.log.isDebugEnabled()) {
            DKRmeSecurity.log.debug((Object)("DKRmeSecurity.ReEvaluate 2: iRC = " + iRC));
            DKRmeSecurity.log.debug((Object)" ");
        }
        this.logPrint("DKRmeSecurity::ReEvaluate(C), rc = " + iRC + ", end");
        return iRC;
    }
    
    /**
     * Strips the ItemQuery, ItemTypeQuery and ItemSQLSelect privileges from every RME ACL entry
     * whose user or group name matches strUserName. The ACL ids come from the RME ACL table, keyed
     * by patron type and name. Only ACLs in which ModifyAcl changed something get their privilege
     * sets registered and are written back. When bTrans is set, the transaction commits after the
     * loop even if no ACL changed, and it rolls back only when an exception is thrown.
     */
    public void RemoveUserFromRmeAcl(final int iPatronType, final String strUserName, final boolean bTrans) throws DKException, Exception {
        this.logPrint("INFO: DKRmeSecurity::RemoveUserFromRmeAcl(), begin");
        this.logPrint("<< DKRmeSecurity.RemoveUserFromRmeAcl >> input strUserName = " + strUserName);
        final DKRmeAclTable rmeTbl = new DKRmeAclTable(this.dkDstore);
        final DKRmeCmAcl rmeCmAcl = new DKRmeCmAcl(this.dkDstore);
        final WrapperRmeSecurity wrap = new WrapperRmeSecurity();
        // The patron type is narrowed to short for the table lookup, so values outside the short
        // range wrap.
        rmeTbl.Retrieve((short)iPatronType, strUserName, wrap);
        this.logPrint("DKRmeSecurity.RemoveUserFromRmeAcl: # of ACL IDs = " + wrap.iCountArray);
        // An empty lookup returns before any transaction is started.
        if (wrap.iCountArray == 0) {
            return;
        }
        if (bTrans) {
            this.dkDstore.startTransaction();
        }
        try {
            for (int iI = 0; iI < wrap.iCountArray; ++iI) {
                final long lAclId = wrap.arrLongValues[iI];
                this.logPrint("DKRmeSecurity.RemoveUserFromRmeAcl: iI = " + iI + ", lAclId = " + lAclId);
                final DKAccessControlListICM clAcl = (DKAccessControlListICM)this.dkAuthMgmt.retrieveAccessControlList(lAclId);
                // An id the authorization manager no longer resolves is skipped and the loop goes
                // on to the next id.
                if (clAcl == null) {
                    this.logPrint("INFO: DKRmeSecurity::RemoveUserFromRmeAcl(), clAcl is null going to next iteration");
                }
                else {
                    // ReviewAcl's result is not used here; the call runs before the entries are
                    // inspected.
                    rmeCmAcl.ReviewAcl(clAcl);
                    if (this.ModifyAcl(strUserName, clAcl)) {
                        if (DKRmeSecurity.log.isDebugEnabled()) {
                            DKRmeSecurity.log.debug((Object)"DKRmeSecurity.RemoveUserFromRmeAcl: ACL is changed");
                        }
                        // Runs before update so that every privilege set now in the list,
                        // including the ones ModifyAcl renamed and gave id -1, gets a DKRmePrivSet
                        // record whenever IsExist finds none.
                        this.GenPrivSets(clAcl);
                        this.dkAuthMgmt.update(clAcl);
                    }
                }
            }
        }
        catch (Exception e) {
            if (bTrans) {
                this.dkDstore.rollback();
            }
            throw e;
        }
        if (bTrans) {
            this.dkDstore.commit();
        }
        if (DKRmeSecurity.log.isDebugEnabled()) {
            DKRmeSecurity.log.debug((Object)"DKRmeSecurity.RemoveUserFromRmeAcl: done");
            DKRmeSecurity.log.debug((Object)" ");
        }
        this.logPrint("INFO: DKRmeSecurity::RemoveUserFromRmeAcl(), end");
    }
    
    public int Recreate_T(final DKDDO dkDdo, final long lRecordId, final boolean bCheckIn, final RMEIRMConnection irmConn) throws DKException, Exception {
        // Logged directly at info level, so this line appears even when debugFlag is off.
        DKRmeSecurity.log.info((Object)"INFO: DKRmeSecurity::Recreate_T(), begin");
        this.logPrint("DKRmeSecurity.Recreate_T: input lRecordId = " + lRecordId);
        // Original ACLs are put back first, so the generated ACLs are always built from the item's
        // own ACLs.
        int iRC = this.Restore(dkDdo, bCheckIn);
        if (iRC != 0) {
            return iRC;
        }
        iRC = this.Create_T(dkDdo, lRecordId, bCheckIn, irmConn);
        // Restore as shown returns 0 or throws, so this method yields 0 or 2. Create_T's "no data"
        // code 1 is reported here as the failure code 2.
        if (iRC != 0) {
            iRC = 2;
        }
        this.logPrint("INFO: DKRmeSecurity::Recreate_T(), end");
        return iRC;
    }
    
    /**
     * Same two steps as Recreate_T, but Create fetches the permission sets without an IRM
     * connection; again the result is 0 or 2.
     */
    public int Recreate(final DKDDO dkDdo, final long lRecordId, final boolean bCheckIn) throws DKException, Exception {
        this.logPrint("INFO: DKRmeSecurity::Recreate(), begin");
        this.logPrint("DKRmeSecurity.Recreate: input lRecordId = " + lRecordId);
        int iRC = this.Restore(dkDdo, bCheckIn);
        if (iRC != 0) {
            return iRC;
        }
        iRC = this.Create(dkDdo, lRecordId, bCheckIn);
        if (iRC != 0) {
            iRC = 2;
        }
        this.logPrint("INFO: DKRmeSecurity::Recreate(), end");
        return iRC;
    }
    
    /**
     * Puts an item's own ACLs back in one of two ways. When the RME ACL table has a row for the
     * item's pid string, the stored original item and part ACL names are written back and the
     * generated ACLs are released. With no row but with an RME-named ACL still on the item or a
     * part, the item type's ACL and the relations' default ACL names are applied instead. Each
     * path that returns gives 0; failures surface as exceptions.
     */
    public int Restore(final DKDDO dkDdo, final boolean bCheckIn) throws DKException, Exception {
        this.logPrint("INFO: DKRmeSecurity::Restore(), begin");
        final DKDDO clDdo = dkDdo;
        final String strItemPidString = ((DKPidICM)((dkDataObject)clDdo).getPidObject()).pidString();
        if (DKRmeSecurity.log.isDebugEnabled()) {
            DKRmeSecurity.log.debug((Object)("DKRmeSecurity.Restore: input strItemPidString = " + strItemPidString));
        }
        final DKRmeAclItemInfo itemInfo = new DKRmeAclItemInfo();
        final DKRmeAclTable rmdTbl = new DKRmeAclTable(this.dkDstore);
        rmdTbl.RetrieveRmeAclItemInfo(strItemPidString, itemInfo);
        // The original names go back onto the item before Delete releases the generated ACLs and
        // removes the table row.
        if (itemInfo.m_bHasData) {
            itemInfo.ShowData();
            this.SetItemAcl(dkDdo, itemInfo.m_strRmeOrgCmAclName, itemInfo.m_sCountParts, itemInfo.m_parrPartOrgAclName, bCheckIn);
            this.Delete(strItemPidString, itemInfo);
            return 0;
        }
        else {
            final DKRmeItemRecordInfo clr = new DKRmeItemRecordInfo();
            final String strAclP = new String("$ICMRMEAcl");
            this.RetrieveItemRecordInfo(dkDdo, clr);
            // Only items that still carry an RME-generated ACL are reset to the item type defaults
            if (!clr.m_strOrgAclName.startsWith(strAclP)) {
                int iI;
                // Stops at the first part whose ACL name has the prefix. Example: part names ["A",
                // "$ICMRMEAcl5"] stop at index 1, which is not equal to the count 2, so the reset
                // goes ahead. An item with no parts and a plain item ACL returns 0 unchanged.
                for (iI = 0; iI < clr.m_iCountParts && !clr.m_parrPartOrgAclName[iI].startsWith(strAclP); ++iI) {}
                if (iI == clr.m_iCountParts) {
                    return 0;
                }
            }
            final String strObjectType = ((DKDDOBase)clDdo).getObjectType();
            // The item type definition is looked up by the DDO's object type name and supplies the
            // fallback ACL names.
            final DKItemTypeDefICM itemTypeDef = (DKItemTypeDefICM)this.dkDsDef.retrieveEntity(strObjectType);
            final String strItemTypeACLName = itemTypeDef.getItemTypeACLName();
            final dkCollection itemTypeRelations = itemTypeDef.retrieveItemTypeRelations();
            final int cardinality = itemTypeRelations.cardinality();
            String[] strDefaultACLName = null;
            // With no relations the array stays null, but the iterator then yields nothing and
            // SetItemAcl receives a count of 0, so the array is never indexed.
            if (cardinality > 0) {
                strDefaultACLName = new String[cardinality];
            }
            int iI = 0;
            final dkIterator iter = itemTypeRelations.createIterator();
            while (iter.more()) {
                final DKItemTypeRelationDefICM itemTypeRelDef = (DKItemTypeRelationDefICM)iter.next();
                // The relations' default ACL names are collected in iteration order, and
                // SetItemAcl assigns them to parts by position.
                strDefaultACLName[iI] = itemTypeRelDef.getDefaultACLName();
                ++iI;
            }
            this.SetItemAcl(dkDdo, strItemTypeACLName, cardinality, strDefaultACLName, bCheckIn);
        }
        this.logPrint("INFO: DKRmeSecurity::Restore(), end");
        return 0;
    }
    
    /**
     * Builds and applies generated ACLs for an item from the permission sets that the IRM
     * connection returns for its records. It returns 1 when the item has no record data and 0
     * after writing the names and the mapping row. One ACL is produced for the item (level 1) and
     * one for each part (level 2), and each is either created new or reused with its reference
     * count raised.
     */
    public int Create_T(final DKDDO dkDdo, final long lRecordId, final boolean bCheckIn, final RMEIRMConnection irmConn) throws DKException, Exception {
        this.logPrint("INFO: DKRmeSecurity::Create_T(), begin");
        final DKDDO clDdo = dkDdo;
        final String strItemPidString = ((DKPidICM)((dkDataObject)clDdo).getPidObject()).pidString();
        this.logPrint("DKRmeSecurity.Create: input lRecordId = " + lRecordId + ", strItemPidString = " + strItemPidString);
        DKRmeSecurity.log.info((Object)("DKRmeSecurity.Create_T: input lRecordId = " + lRecordId + ", strItemPidString = " + strItemPidString));
        final DKRmeItemRecordInfo clrInfo = new DKRmeItemRecordInfo();
        final DKRmeIrmPermSet irmPermSet = null;
        final DKRmeAcl rmeAcl = new DKRmeAcl(this.dkDstore);
        final DKRmeIrmAcl irmAcl = new DKRmeIrmAcl();
        final DKRmeCmAcl rmeCmAcl = new DKRmeCmAcl(this.dkDstore);
        final DKRmeAclTable rmdTbl = new DKRmeAclTable(this.dkDstore);
        final DKRmeAclItemInfo itemInfo = new DKRmeAclItemInfo();
        final String[] strTmpNameArr = new String[1];
        final String[] arrString = new String[1];
        final String strDEFAULTACL = new String("DEFAULTACL");
        this.RetrieveItemRecordInfo(dkDdo, clrInfo);
        // Any missing piece of record data, whether the flag, the id string, an empty string or a
        // count of zero or less, means there is nothing to build from.
        if (!clrInfo.m_bHasData || clrInfo.m_strRecordIds == null || clrInfo.m_strRecordIds.length() == 0 || clrInfo.m_sCountRecords <= 0) {
            return 1;
        }
        // A nonzero id is removed from the record list first, which lowers m_sCountRecords before
        // the arrays below are sized.
        if (lRecordId != 0L) {
            this.RemoveRecId(lRecordId, clrInfo);
        }
        final DKRmeIrmPermSet[] arrIrmPermSets = new DKRmeIrmPermSet[clrInfo.m_sCountRecords];
        this.RetrieveListIrmPermSet_T(clrInfo.m_sCountRecords, clrInfo.m_larrRecordIds, arrIrmPermSets, irmConn);
        DKRmeIrmPermSet irmPermSetComb;
        // A single permission set is used as it stands; two or more are merged by
        // DKRmeIrmAcl.Combine into a new set.
        if (clrInfo.m_sCountRecords == 1) {
            irmPermSetComb = arrIrmPermSets[0];
        }
        else {
            irmPermSetComb = new DKRmeIrmPermSet();
            irmAcl.Combine(clrInfo.m_sCountRecords, arrIrmPermSets, irmPermSetComb);
        }
        // Runs m_iCountParts + 1 times: index 0 handles the item's ACL and index i handles part i
        // - 1. Example: two parts give passes 0, 1 and 2.
        for (int siI = 0; siI <= clrInfo.m_iCountParts; ++siI) {
            String strName;
            int iAclLevel;
            DKAccessControlListICM acl;
            if (siI == 0) {
                strName = new String(clrInfo.m_strOrgAclName);
                iAclLevel = 1;
                // The item-level ACL object is the one RetrieveItemRecordInfo already loaded, so
                // the changes below are made to that in-memory object.
                acl = clrInfo.getACL();
                this.logPrint("DKRmeSecurity::Create_T(), pass retrieveAccessControlList");
            }
            else {
                final String strDefaultAcl = new String("defaultACL");
                strName = new String(clrInfo.m_parrPartOrgAclName[siI - 1]);
                // A part whose ACL is named defaultACL, compared ignoring case, starts from the
                // item's ACL instead, so "DEFAULTACL" becomes the item's ACL name.
                if (strName.toUpperCase().equals(strDefaultAcl.toUpperCase())) {
                    strName = new String(clrInfo.m_strOrgAclName);
                }
                iAclLevel = 2;
                final DKAuthorizationMgmtICM clDkaMgr = new DKAuthorizationMgmtICM(this.dkDstore);
                this.logPrint("DKRmeSecurity::Create_T(), pass DKAuthorizationMgmtICM");
                acl = (DKAccessControlListICM)clDkaMgr.retrieveAccessControlList(strName);
                this.logPrint("DKRmeSecurity::Create_T(), pass retrieveAccessControlList");
            }
            if (DKRmeSecurity.log.isDebugEnabled()) {
                DKRmeSecurity.log.debug((Object)("DKRmeSecurity.Create_T: iI = " + siI + ", strName = " + strName + ", iAclLevel = " + iAclLevel));
            }
            // The first name that does not resolve to an ACL ends the loop, and later parts are
            // not processed.
            if (acl == null) {
                break;
            }
            // A non-null privilege set from ReviewAcl_T serves as the template that ExpandAcl
            // copies for each permission-pair user not yet in the ACL; the ACL is then reviewed
            // again.
            final DKPrivilegeSetICM clPs = rmeCmAcl.ReviewAcl_T(acl, irmPermSetComb);
            this.logPrint("DKRmeSecurity::Create_T(), pass ReviewAcl");
            if (clPs != null) {
                this.ExpandAcl(clPs, irmPermSetComb, acl);
                this.logPrint("DKRmeSecurity::Create_T(), pass ExpandAcl");
                rmeCmAcl.ReviewAcl(acl);
                this.logPrint("DKRmeSecurity::Create_T(), pass ReviewAcl");
            }
            // Merges the combined permission set into the ACL at the item or part level chosen
            // above.
            rmeAcl.Combine(iAclLevel, irmPermSetComb, acl);
            this.logPrint("DKRmeSecurity::Create_T(), pass Combine");
            // Registers each privilege set the ACL now uses before IsExist looks for an identical
            // generated ACL.
            this.GenPrivSets(acl);
            this.logPrint("DKRmeSecurity::Create_T(), pass GenPrivSets");
            // A code of 0 means no matching generated ACL exists. Otherwise the stored ACL's name
            // and description are copied onto this in-memory ACL, and its reference count is
            // raised, which Delete later lowers.
            long lAclCode = rmeAcl.IsExist(acl);
            this.logPrint("DKRmeSecurity::Create_T(), pass IsExist");
            if (DKRmeSecurity.log.isDebugEnabled()) {
                DKRmeSecurity.log.debug((Object)("DKRmeSecurity.Create_T: lAclCode = " + lAclCode));
            }
            if (lAclCode == 0L) {
                lAclCode = rmeAcl.Create(acl);
                strTmpNameArr[0] = new String(((dkAbstractAccessControlList)acl).getName());
            }
            else {
                rmeCmAcl.GetAcl(lAclCode, strTmpNameArr, arrString);
                ((dkAbstractAccessControlList)acl).setName(strTmpNameArr[0]);
                acl.setID(lAclCode);
                ((dkAbstractAccessControlList)acl).setDescription(arrString[0]);
                rmeAcl.IncRefCount(lAclCode);
            }
            if (DKRmeSecurity.log.isDebugEnabled()) {
                DKRmeSecurity.log.debug((Object)("DKRmeSecurity.Create_T: strAclName = " + strTmpNameArr[0]));
            }
            // Pass 0 fills the mapping header and allocates the part arrays, so later passes
            // depend on it having run first.
            if (siI == 0) {
                itemInfo.m_strItemId = strItemPidString;
                itemInfo.m_lRmeAclCode = lAclCode;
                itemInfo.m_strRmeAclName = new String(strTmpNameArr[0]);
                itemInfo.m_lRmeOrgCmAclCode = clrInfo.m_lOrgAclCode;
                itemInfo.m_strRmeOrgCmAclName = new String(clrInfo.m_strOrgAclName);
                itemInfo.m_sCountRecords = clrInfo.m_sCountRecords;
                itemInfo.m_strRecordIds = new String(clrInfo.m_strRecordIds);
                itemInfo.m_sCountParts = (short)clrInfo.m_iCountParts;
                if (itemInfo.m_sCountParts > 0) {
                    itemInfo.m_larrPartAclCodes = new long[itemInfo.m_sCountParts];
                    itemInfo.m_parrPartAclName = new String[itemInfo.m_sCountParts];
                    itemInfo.m_parrPartOrgAclName = new String[itemInfo.m_sCountParts];
                }
            }
            else {
                // The part's original ACL name is stored even when defaultACL was swapped for the
                // item's name, so Restore returns exactly the name the part had.
                itemInfo.m_larrPartAclCodes[siI - 1] = lAclCode;
                itemInfo.m_parrPartAclName[siI - 1] = new String(strTmpNameArr[0]);
                itemInfo.m_parrPartOrgAclName[siI - 1] = new String(clrInfo.m_parrPartOrgAclName[siI - 1]);
            }
        }
        this.logPrint("DKRmeSecurity::Create(), pass for loop");
        // A single mapping row per item is written only after all passes; it is what Restore later
        // reads to undo the change.
        rmdTbl.InsertRmeAclItemInfo(itemInfo);
        this.logPrint("DKRmeSecurity::Create_T(), pass InsertRmeAclItemInfo");
        final String strTmpName = new String(itemInfo.m_strRmeAclName);
        // The generated names are applied last, so the item points at ACLs that already exist and
        // are recorded.
        this.SetItemAcl(dkDdo, strTmpName, itemInfo.m_sCountParts, itemInfo.m_parrPartAclName, bCheckIn);
        this.logPrint("DKRmeSecurity.Create_T: strTmpName = " + strTmpName);
        this.logPrint("INFO: DKRmeSecurity::Create_T(), end");
        return 0;
    }
    
    /**
     * Same result as Create_T, but the permission sets are fetched without an IRM connection and
     * each ACL, including the item's, is fetched again by name. RemoveRecId runs even when
     * lRecordId is 0, and the sets are always combined, even when there is only one.
     */
    public int Create(final DKDDO dkDdo, final long lRecordId, final boolean bCheckIn) throws DKException, Exception {
        this.logPrint("INFO: DKRmeSecurity::Create(), begin");
        final DKDDO clDdo = dkDdo;
        final String strItemPidString = ((DKPidICM)((dkDataObject)clDdo).getPidObject()).pidString();
        this.logPrint("DKRmeSecurity.Create: input lRecordId = " + lRecordId + ", strItemPidString = " + strItemPidString);
        final DKRmeItemRecordInfo clrInfo = new DKRmeItemRecordInfo();
        final DKRmeIrmPermSet irmPermSetComb = new DKRmeIrmPermSet();
        final DKRmeAcl rmeAcl = new DKRmeAcl(this.dkDstore);
        final DKRmeIrmAcl irmAcl = new DKRmeIrmAcl();
        final DKRmeCmAcl rmeCmAcl = new DKRmeCmAcl(this.dkDstore);
        final DKRmeAclTable rmdTbl = new DKRmeAclTable(this.dkDstore);
        final DKRmeAclItemInfo itemInfo = new DKRmeAclItemInfo();
        final String[] strTmpNameArr = new String[1];
        final String[] arrString = new String[1];
        final String strDEFAULTACL = new String("DEFAULTACL");
        this.RetrieveItemRecordInfo(dkDdo, clrInfo);
        if (!clrInfo.m_bHasData || clrInfo.m_strRecordIds == null || clrInfo.m_strRecordIds.length() == 0 || clrInfo.m_sCountRecords <= 0) {
            return 1;
        }
        this.RemoveRecId(lRecordId, clrInfo);
        final DKRmeIrmPermSet[] arrIrmPermSets = new DKRmeIrmPermSet[clrInfo.m_sCountRecords];
        this.RetrieveListIrmPermSet(clrInfo.m_sCountRecords, clrInfo.m_larrRecordIds, arrIrmPermSets);
        // Even a single permission set goes through Combine into irmPermSetComb, which is then the
        // only set used below.
        irmAcl.Combine(clrInfo.m_sCountRecords, arrIrmPermSets, irmPermSetComb);
        for (int siI = 0; siI <= clrInfo.m_iCountParts; ++siI) {
            String strName;
            int iAclLevel;
            if (siI == 0) {
                strName = new String(clrInfo.m_strOrgAclName);
                iAclLevel = 1;
            }
            else {
                final String strDefaultAcl = new String("defaultACL");
                strName = new String(clrInfo.m_parrPartOrgAclName[siI - 1]);
                if (strName.toUpperCase().equals(strDefaultAcl.toUpperCase())) {
                    strName = new String(clrInfo.m_strOrgAclName);
                }
                iAclLevel = 2;
            }
            if (DKRmeSecurity.log.isDebugEnabled()) {
                DKRmeSecurity.log.debug((Object)("DKRmeSecurity.Create: iI = " + siI + ", strName = " + strName + ", iAclLevel = " + iAclLevel));
            }
            final DKAuthorizationMgmtICM clDkaMgr = new DKAuthorizationMgmtICM(this.dkDstore);
            final DKAccessControlListICM acl = (DKAccessControlListICM)clDkaMgr.retrieveAccessControlList(strName);
            if (acl == null) {
                break;
            }
            // Here the plain ReviewAcl result is the template for ExpandAcl. The ACL is reviewed a
            // second time whether or not anything was added.
            final DKPrivilegeSetICM clPs = rmeCmAcl.ReviewAcl(acl);
            if (clPs != null) {
                this.ExpandAcl(clPs, irmPermSetComb, acl);
            }
            rmeCmAcl.ReviewAcl(acl);
            rmeAcl.Combine(iAclLevel, irmPermSetComb, acl);
            this.GenPrivSets(acl);
            long lAclCode = rmeAcl.IsExist(acl);
            if (DKRmeSecurity.log.isDebugEnabled()) {
                DKRmeSecurity.log.debug((Object)("DKRmeSecurity.Create: lAclCode = " + lAclCode));
            }
            if (lAclCode == 0L) {
                lAclCode = rmeAcl.Create(acl);
                strTmpNameArr[0] = new String(((dkAbstractAccessControlList)acl).getName());
            }
            else {
                rmeCmAcl.GetAcl(lAclCode, strTmpNameArr, arrString);
                ((dkAbstractAccessControlList)acl).setName(strTmpNameArr[0]);
                acl.setID(lAclCode);
                ((dkAbstractAccessControlList)acl).setDescription(arrString[0]);
                rmeAcl.IncRefCount(lAclCode);
            }
            if (DKRmeSecurity.log.isDebugEnabled()) {
                DKRmeSecurity.log.debug((Object)("DKRmeSecurity.Create: strAclName = " + strTmpNameArr[0]));
            }
            if (siI == 0) {
                itemInfo.m_strItemId = strItemPidString;
                itemInfo.m_lRmeAclCode = lAclCode;
                itemInfo.m_strRmeAclName = new String(strTmpNameArr[0]);
                itemInfo.m_lRmeOrgCmAclCode = clrInfo.m_lOrgAclCode;
                itemInfo.m_strRmeOrgCmAclName = new String(clrInfo.m_strOrgAclName);
                itemInfo.m_sCountRecords = clrInfo.m_sCountRecords;
                itemInfo.m_strRecordIds = new String(clrInfo.m_strRecordIds);
                itemInfo.m_sCountParts = (short)clrInfo.m_iCountParts;
                if (itemInfo.m_sCountParts > 0) {
                    itemInfo.m_larrPartAclCodes = new long[itemInfo.m_sCountParts];
                    itemInfo.m_parrPartAclName = new String[itemInfo.m_sCountParts];
                    itemInfo.m_parrPartOrgAclName = new String[itemInfo.m_sCountParts];
                }
            }
            else {
                itemInfo.m_larrPartAclCodes[siI - 1] = lAclCode;
                itemInfo.m_parrPartAclName[siI - 1] = new String(strTmpNameArr[0]);
                itemInfo.m_parrPartOrgAclName[siI - 1] = new String(clrInfo.m_parrPartOrgAclName[siI - 1]);
            }
        }
        rmdTbl.InsertRmeAclItemInfo(itemInfo);
        final String strTmpName = new String(itemInfo.m_strRmeAclName);
        this.SetItemAcl(dkDdo, strTmpName, itemInfo.m_sCountParts, itemInfo.m_parrPartAclName, bCheckIn);
        this.logPrint("DKRmeSecurity.Create: strTmpName = " + strTmpName);
        this.logPrint("INFO: DKRmeSecurity::Create(), end");
        return 0;
    }
    
    /**
     * Releases the item's generated ACLs by restoring its originals. The pid string is used only
     * for logging, and the return code is Restore's.
     */
    public int Delete(final DKDDO dkDdo, final boolean bCheckIn) throws DKException, Exception {
        this.logPrint("INFO: DKRmeSecurity::Delete(), begin");
        final DKDDO clDdo = dkDdo;
        final String strItemPidString = ((DKPidICM)((dkDataObject)clDdo).getPidObject()).pidString();
        if (DKRmeSecurity.log.isDebugEnabled()) {
            DKRmeSecurity.log.debug((Object)("DKRmeSecurity.Delete: input strItemPidString = " + strItemPidString));
        }
        final int iRC = this.Restore(dkDdo, bCheckIn);
        this.logPrint("INFO: DKRmeSecurity::Delete(), rc = " + iRC + ", end");
        return iRC;
    }
    
    /**
     * Releases each generated ACL recorded for the item, the item code first and then one per
     * part, and finally deletes the item's mapping row. A reference count above 1 is lowered by
     * one; otherwise the ACL and its table row are removed. Example: a count of 3 becomes 2, while
     * a count of 1 removes the ACL.
     */
    public void Delete(final String strItemPidString, final DKRmeAclItemInfo itemInfo) throws DKException, Exception {
        this.logPrint("INFO: DKRmeSecurity::Delete(B), begin");
        if (DKRmeSecurity.log.isDebugEnabled()) {
            DKRmeSecurity.log.debug((Object)("DKRmeSecurity.Delete: input strItemPidString = " + strItemPidString));
        }
        final DKRmeAclTable rmdTbl = new DKRmeAclTable(this.dkDstore);
        final DKRmeAclInfo clAclInfo = new DKRmeAclInfo();
        final DKRmeAcl rmeAcl = new DKRmeAcl(this.dkDstore);
        final DKRmeCmAcl rmeCmAcl = new DKRmeCmAcl(this.dkDstore);
        for (int iI = 0; iI <= itemInfo.m_sCountParts; ++iI) {
            long lAclCode;
            if (iI == 0) {
                lAclCode = itemInfo.m_lRmeAclCode;
            }
            else {
                lAclCode = itemInfo.m_larrPartAclCodes[iI - 1];
            }
            if (DKRmeSecurity.log.isDebugEnabled()) {
                DKRmeSecurity.log.debug((Object)("DKRmeSecurity.Delete: iI = " + iI + ", lAclCode = " + lAclCode));
            }
            rmdTbl.RetrieveInfo(lAclCode, clAclInfo);
            if (clAclInfo.m_sRefCount > 1) {
                rmdTbl.UpdateRefCount(lAclCode, (short)(-1));
            }
            else {
                // With the last reference gone, the ACL is located by the timestamp stored in the
                // table row rather than by its code.
                final DKAccessControlListICM cmAcl = rmeCmAcl.GetAcl(clAclInfo.m_tmAclTimestamp);
                if (cmAcl != null) {
                    final long lAclTmpId = cmAcl.getID();
                    // An ACL whose id is not positive is left alone, but only this code is
                    // skipped; the mapping row is still deleted after the loop.
                    if (lAclTmpId <= 0L) {
                        continue;
                    }
                    rmdTbl.Delete(lAclTmpId);
                    rmeCmAcl.Delete(cmAcl);
                }
            }
        }
        rmdTbl.DeleteRmeAclItemInfo(strItemPidString);
        this.logPrint("INFO: DKRmeSecurity::Delete(B), end");
    }
    
    /**
     * Decodes the item's eRecordID value into the wrapper, which holds the ids and their count.
     * The count is reset to 0 first, so it stays 0 when eRecord is absent or not "yes" or when
     * eRecordID is absent.
     */
    public void GetRecordIds(final DKDDO dkDdo, final WrapperRmeSecurity wrap) throws DKException, Exception {
        this.logPrint("INFO: DKRmeSecurity::GetRecordIds(), begin");
        final DKRmeItemRecordInfo clrInfo = new DKRmeItemRecordInfo();
        wrap.iCountArray = 0;
        dkDdo.retrieve(2);
        final short sDataId = dkDdo.dataId("ATTR", "eRecord");
        // A data id of 0 is treated as "attribute not present on this item type".
        if (sDataId != 0) {
            final String strTmp = (String)((DKDDOBase)dkDdo).getData(sDataId);
            // Comparing from the literal side also treats a null attribute value as "not yes".
            if ("yes".equals(strTmp)) {
                final short sDataIdRec = dkDdo.dataId("ATTR", "eRecordID");
                if (sDataIdRec == 0) {
                    return;
                }
                final String strRecordIds = (String)((DKDDOBase)dkDdo).getData(sDataIdRec);
                clrInfo.DecodeRecordIdAttr(strRecordIds, wrap);
            }
            this.logPrint("INFO: DKRmeSecurity::GetRecordIds(), end");
        }
    }
    
    /**
     * Fills clrInfo with the item's pid string, item id, current ACL name, code and object, its
     * record ids, and the ACL name of each part in iteration order. m_bHasData is set as soon as
     * the ACL is looked up, so Create's other checks decide whether record data really exists. The
     * record string is decoded only when eRecord is "yes" and eRecordID exists.
     */
    public void RetrieveItemRecordInfo(final DKDDO dkDdo, final DKRmeItemRecordInfo clrInfo) throws DKException, Exception {
        this.logPrint("INFO: DKRmeSecurity::RetrieveItemRecordInfo(), begin");
        String streRecord = new String();
        final String strItemPidString = ((DKPidICM)((dkDataObject)dkDdo).getPidObject()).pidString();
        // The item is retrieved before its ACLCODE property and attributes are read below.
        dkDdo.retrieve(33);
        final String strAclName = (String)((DKDDOBase)dkDdo).getPropertyByName("SYSROOTATTRS.ACLCODE");
        final DKAccessControlListICM acl = (DKAccessControlListICM)this.dkAuthMgmt.retrieveAccessControlList(strAclName);
        clrInfo.m_bHasData = true;
        clrInfo.m_strItemPidString = strItemPidString;
        clrInfo.m_strItemId = ((DKPidICM)((dkDataObject)dkDdo).getPidObject()).getItemId();
        clrInfo.m_strOrgAclName = strAclName;
        clrInfo.m_lOrgAclCode = acl.getID();
        clrInfo.setACL(acl);
        final short sDataId = dkDdo.dataId("ATTR", "eRecord");
        if (sDataId != 0) {
            streRecord = (String)((DKDDOBase)dkDdo).getData(sDataId);
        }
        final short sDataIdRec = dkDdo.dataId("ATTR", "eRecordID");
        if (sDataIdRec != 0 && "yes".equals(streRecord)) {
            clrInfo.m_strRecordIds = (String)((DKDDOBase)dkDdo).getData(sDataIdRec);
            clrInfo.DecodeRecordIds();
        }
        final short sDataIdParts = dkDdo.dataId("ATTR", "DKParts");
        if (sDataIdParts != 0) {
            final DKSequentialCollection clParts = (DKParts)((DKDDOBase)dkDdo).getData(sDataIdParts);
            final int iPartCount = clParts.cardinality();
            clrInfo.m_iCountParts = iPartCount;
            // Zero parts leave the name array null, so the part count must be checked before the
            // array is indexed.
            if (iPartCount != 0) {
                clrInfo.m_parrPartOrgAclName = new String[iPartCount];
                final dkIterator iter = clParts.createIterator();
                int iCount = 0;
                while (iter.more()) {
                    final DKDDO part = (DKDDO)iter.next();
                    // Each part is retrieved before its own ACLCODE property is read.
                    part.retrieve(1);
                    final String strPartAclName = (String)((DKDDOBase)part).getPropertyByName("SYSROOTATTRS.ACLCODE");
                    clrInfo.m_parrPartOrgAclName[iCount] = strPartAclName;
                    ++iCount;
                }
            }
            else {
                clrInfo.m_parrPartOrgAclName = null;
            }
        }
        this.logPrint("INFO: DKRmeSecurity::RetrieveItemRecordInfo(), end");
    }
    
    /**
     * Writes an item ACL name and part ACL names onto the item and saves it, checking it in when
     * bCheckIn is set. The retrieve option before the write also depends on bCheckIn. An empty
     * name leaves that ACL unchanged: names ["", "X"] leave the first part as it was and set the
     * second part to X. The name array must hold non-null entries for each part index below both
     * iCountParts and the part count.
     */
    public void SetItemAcl(final DKDDO dkDdo, final String strTmpName, final int iCountParts, final String[] parrPartAclName, final boolean bCheckIn) throws DKException, Exception {
        this.logPrint("INFO: DKRmeSecurity::SetItemAcl(), begin");
        final String strYes = "yes";
        final int iI = 0;
        if (bCheckIn) {
            dkDdo.retrieve(9);
        }
        else {
            dkDdo.retrieve(1);
        }
        final short propId = ((DKDDOBase)dkDdo).propertyId("SYSROOTATTRS.ACLCODE");
        // An empty item name keeps the current item ACL, while the part names can still change.
        if (strTmpName.length() != 0) {
            ((DKDDOBase)dkDdo).setProperty(propId, (Object)strTmpName);
        }
        if (iCountParts > 0) {
            final short sDataIdParts = dkDdo.dataId("ATTR", "DKParts");
            if (sDataIdParts != 0) {
                final dkCollection clCollection = (DKParts)((DKDDOBase)dkDdo).getData(sDataIdParts);
                final int iPartCount = clCollection.cardinality();
                int iCount = 0;
                final dkIterator iter = clCollection.createIterator();
                // Names are matched to parts by iteration order; parts past iCountParts keep their
                // ACL.
                while (iter.more()) {
                    final DKLobICM lob = (DKLobICM)iter.next();
                    final DKDDOBase part = (DKDDOBase)lob;
                    final short propPartId = part.propertyId("SYSROOTATTRS.ACLCODE");
                    if (iCount < iCountParts && parrPartAclName[iCount].length() != 0) {
                        part.setProperty(propPartId, (Object)parrPartAclName[iCount]);
                    }
                    ++iCount;
                }
            }
        }
        // update saves the item and part properties; the check-in comes after so the saved values
        // are what gets checked in.
        dkDdo.update();
        if (bCheckIn) {
            this.dkDstore.checkIn(dkDdo);
        }
        this.logPrint("INFO: DKRmeSecurity::SetItemAcl(), end");
    }
    
    /**
     * Removes the first occurrence of lRecordId by shifting later ids left, lowering the count by
     * one and re-encoding the id string from the remaining ids. Example: [4, 7, 9] with lRecordId
     * 7 gives count 2 and ids [4, 9], and the encoder reads only those two. No match leaves
     * clrInfo unchanged.
     */
    public void RemoveRecId(final long lRecordId, final DKRmeItemRecordInfo clrInfo) throws DKException, Exception {
        this.logPrint("INFO: DKRmeSecurity::RemoveRecId(), begin");
        final DKRmeItemRecordInfo clrTmp = new DKRmeItemRecordInfo();
        String strRecordIds = new String();
        int iI;
        for (iI = 0; iI < clrInfo.m_sCountRecords && lRecordId != clrInfo.m_larrRecordIds[iI]; ++iI) {}
        if (iI == clrInfo.m_sCountRecords) {
            return;
        }
        --clrInfo.m_sCountRecords;
        while (iI < clrInfo.m_sCountRecords) {
            clrInfo.m_larrRecordIds[iI] = clrInfo.m_larrRecordIds[iI + 1];
            ++iI;
        }
        strRecordIds = clrTmp.EncodeRecordIdAttr(clrInfo.m_sCountRecords, clrInfo.m_larrRecordIds);
        clrInfo.m_strRecordIds = new String(strRecordIds);
        this.logPrint("INFO: DKRmeSecurity::RemoveRecId(), end");
    }
    
    /**
     * Fills arrIrmPermSets with one permission set per record id through the caller's IRM
     * connection; the array must hold at least iCountLong slots.
     */
    public void RetrieveListIrmPermSet_T(final int iCountLong, final long[] larrLongValues, final DKRmeIrmPermSet[] arrIrmPermSets, final RMEIRMConnection irmConn) throws DKException, Exception {
        final DKRmeIrmAcl clAcl = new DKRmeIrmAcl();
        clAcl.GetIrmListAcls_T(this.dkDstore, iCountLong, larrLongValues, arrIrmPermSets, irmConn);
    }
    
    /**
     * Same as RetrieveListIrmPermSet_T, but without an IRM connection.
     */
    public void RetrieveListIrmPermSet(final int iCountLong, final long[] larrLongValues, final DKRmeIrmPermSet[] arrIrmPermSets) throws DKException, Exception {
        final DKRmeIrmAcl clAcl = new DKRmeIrmAcl();
        clAcl.GetIrmListAcls(this.dkDstore, iCountLong, larrLongValues, arrIrmPermSets);
    }
    
    /**
     * Makes sure every privilege set used by the ACL's entries has a DKRmePrivSet record, creating
     * one whenever IsExist returns 0. A null entry list does nothing.
     */
    public void GenPrivSets(final DKAccessControlListICM acl) throws DKException, Exception {
        this.logPrint("INFO: DKRmeSecurity::GenPrivSets(), begin");
        final DKRmePrivSet rmePs = new DKRmePrivSet(this.dkDstore);
        long lCode = 0L;
        final dkCollection clAclList = acl.listACLData();
        if (clAclList != null) {
            final int iCount = clAclList.cardinality();
            final dkIterator iter = clAclList.createIterator();
            while (iter.more()) {
                final DKACLData aclData = (DKACLData)iter.next();
                final DKPrivilegeSetICM privilegeSet = (DKPrivilegeSetICM)aclData.getPrivilegeSet();
                lCode = rmePs.IsExist(privilegeSet);
                if (lCode == 0L) {
                    rmePs.Create(privilegeSet);
                }
            }
        }
        this.logPrint("INFO: DKRmeSecurity::GenPrivSets(), end");
    }
    
    /**
     * Adds an entry for each permission-pair user name not already among the ACL's users and
     * groups, using a copy of the template privilege set for each. Names match exactly and with
     * case. User type 1 maps to patron type 0, 2 maps to 1, and anything else maps to 2. Example:
     * the ACL holds [userA] and the pairs are userA (1) and groupB (2), so one entry is added for
     * groupB with patron type 1.
     */
    public void ExpandAcl(final DKPrivilegeSetICM clPs, final DKRmeIrmPermSet irmPermSet, final DKAccessControlListICM acl) throws DKException, Exception {
        this.logPrint("INFO: DKRmeSecurity::ExpandAcl(), begin");
        final DKRmePrivSet rmePs = new DKRmePrivSet(this.dkDstore);
        if (acl == null) {
            return;
        }
        // The name list is read once, so entries added in this call are not checked against later
        // pairs.
        final String[] arrUserGrps = acl.listUsrGrps();
        for (int iI = 0; iI < irmPermSet.m_iCountPermPairs; ++iI) {
            int iJ;
            for (iJ = 0; iJ < arrUserGrps.length && !irmPermSet.m_arrPermPairs[iI].m_strUserName.equals(arrUserGrps[iJ]); ++iJ) {}
            if (iJ >= arrUserGrps.length) {
                final DKPrivilegeSetICM privilegeSet = rmePs.DuplicatePrivSet(clPs);
                final DKACLData aclData = new DKACLData();
                aclData.setPrivilegeSet(privilegeSet);
                aclData.setUserGroupName(irmPermSet.m_arrPermPairs[iI].m_strUserName);
                int iPatronType;
                if (irmPermSet.m_arrPermPairs[iI].m_iUserType == 1) {
                    iPatronType = 0;
                }
                else if (irmPermSet.m_arrPermPairs[iI].m_iUserType == 2) {
                    iPatronType = 1;
                }
                else {
                    iPatronType = 2;
                }
                aclData.setPatronType((short)iPatronType);
                acl.addACLData(aclData);
            }
        }
        this.logPrint("INFO: DKRmeSecurity::ExpandAcl(), end");
    }
    
    /**
     * For every entry whose user or group name exactly equals strUserName, tries to strip the
     * query privileges from that entry's privilege set. Before trying, the set is renamed
     * TemclPrivSet and given id -1, so a changed set no longer carries the stored set's name and
     * id. If nothing was removed, the old name and id are put back. It returns true when at least
     * one entry changed.
     */
    public boolean ModifyAcl(final String strUserName, final DKAccessControlListICM acl) throws DKException, Exception {
        this.logPrint("INFO: DKRmeSecurity::ModifyAcl(), begin");
        final DKRmeCmAcl rmeCmAcl = new DKRmeCmAcl(this.dkDstore);
        final DKRmePrivSet rmePs = new DKRmePrivSet(this.dkDstore);
        boolean isModInvolved = false;
        final dkCollection clAclList = acl.listACLData();
        if (clAclList != null) {
            final int iCount = clAclList.cardinality();
            final dkIterator iter = clAclList.createIterator();
            while (iter.more()) {
                final DKACLData aclData = (DKACLData)iter.next();
                final String strUser = aclData.getUserGroupName();
                final int iPatronType = aclData.getPatronType();
                this.logPrint("INFO: DKRmeSecurity::ModifyACL(), Checking acl..........................");
                if (!strUser.equals(strUserName)) {
                    this.logPrint("INFO: DKRmeSecurity::ModifyACL(), String " + strUser + " does not equal String " + strUserName);
                }
                else {
                    this.logPrint("INFO: DKRmeSecurity::ModifyACL(), String " + strUser + " does equal String " + strUserName);
                    this.logPrint("INFO: DKRmeSecurity::ModifyACL(), Processing ............................");
                    final DKPrivilegeSetICM privilegeSet = (DKPrivilegeSetICM)aclData.getPrivilegeSet();
                    final long lPsCode = privilegeSet.getID();
                    final String strPrivilegeSetName = ((dkAbstractPrivilegeSet)privilegeSet).getName();
                    ((dkAbstractPrivilegeSet)privilegeSet).setName("TemclPrivSet");
                    privilegeSet.setID(-1L);
                    if (this.ModifyPrivileges(privilegeSet)) {
                        isModInvolved = true;
                    }
                    else {
                        ((dkAbstractPrivilegeSet)privilegeSet).setName(strPrivilegeSetName);
                        privilegeSet.setID(lPsCode);
                    }
                }
            }
        }
        this.logPrint("INFO: DKRmeSecurity::ModifyAcl(), end");
        return isModInvolved;
    }
    
    /**
     * Tries to remove each of the three query privileges in turn. A DKException with error id 3765
     * is counted and the next removal is tried; any other error is rethrown at once. It returns
     * false only when all three raise 3765. Example: two removals succeed and one raises 3765, so
     * the count is 1 and the result is true.
     */
    public boolean ModifyPrivileges(final DKPrivilegeSetICM privilegeSet) throws DKException, Exception {
        this.logPrint("INFO: DKRmeSecurity::ModifyPrivileges(), begin");
        int errCount = 0;
        boolean isMod = true;
        try {
            privilegeSet.removePrivilege("ItemQuery");
        }
        catch (DKException err) {
            if (err.getErrorId() != 3765) {
                throw err;
            }
            ++errCount;
        }
        try {
            privilegeSet.removePrivilege("ItemTypeQuery");
        }
        catch (DKException err) {
            if (err.getErrorId() != 3765) {
                throw err;
            }
            ++errCount;
        }
        try {
            privilegeSet.removePrivilege("ItemSQLSelect");
        }
        catch (DKException err) {
            if (err.getErrorId() != 3765) {
                throw err;
            }
            ++errCount;
        }
        if (errCount == 3) {
            isMod = false;
        }
        this.logPrint("INFO: DKRmeSecurity::ModifyPrivileges(), end");
        return isMod;
    }
    
    /**
     * Debug helper that loads an item by pid string and logs, at debug level, its item id, ACL
     * name and id, eRecord and eRecordID values, part count and part ACL names. It also runs
     * ReviewAcl on the item's ACL but writes nothing back to the item.
     */
    public void ViewItem(final String strItemPidString) throws DKException, Exception {
        this.logPrint("INFO: DKRmeSecurity::ViewItem(), begin");
        final DKRmeCmAcl rmeCmAcl = new DKRmeCmAcl(this.dkDstore);
        if (DKRmeSecurity.log.isDebugEnabled()) {
            DKRmeSecurity.log.debug((Object)("DKRmeSecurity.ViewItem: input strItemPidString = " + strItemPidString));
        }
        final DKDDO dkDdo = this.dkDstore.createDDO(strItemPidString);
        dkDdo.retrieve(640);
        final DKPidICM pidObject = (DKPidICM)((dkDataObject)dkDdo).getPidObject();
        final String strItemId = pidObject.getItemId();
        final String strPidStringTmp = ((DKPid)pidObject).pidString();
        if (DKRmeSecurity.log.isDebugEnabled()) {
            DKRmeSecurity.log.debug((Object)("   strItemId = " + strItemId));
        }
        final String strAclName = (String)((DKDDOBase)dkDdo).getPropertyByName("SYSROOTATTRS.ACLCODE");
        final DKAccessControlListICM acl = (DKAccessControlListICM)this.dkAuthMgmt.retrieveAccessControlList(strAclName);
        final long lAclId = acl.getID();
        if (DKRmeSecurity.log.isDebugEnabled()) {
            DKRmeSecurity.log.debug((Object)("   strAclName = " + strAclName + ", lAclId = " + lAclId));
        }
        rmeCmAcl.ReviewAcl(acl);
        final short sDataId = dkDdo.dataId("ATTR", "eRecord");
        String streRecord = new String();
        if (sDataId != 0) {
            streRecord = (String)((DKDDOBase)dkDdo).getData(sDataId);
        }
        final short sDataIdRec = dkDdo.dataId("ATTR", "eRecordID");
        String strRecordId = new String();
        if (sDataIdRec != 0) {
            strRecordId = (String)((DKDDOBase)dkDdo).getData(sDataIdRec);
        }
        if (DKRmeSecurity.log.isDebugEnabled()) {
            DKRmeSecurity.log.debug((Object)("   streRecord = " + streRecord + ", strRecordId = " + strRecordId));
        }
        final short sDataIdParts = dkDdo.dataId("ATTR", "DKParts");
        if (sDataIdParts != 0) {
            final DKSequentialCollection clParts = (DKParts)((DKDDOBase)dkDdo).getData(sDataIdParts);
            final int iPartCount = clParts.cardinality();
            if (DKRmeSecurity.log.isDebugEnabled()) {
                DKRmeSecurity.log.debug((Object)("   parts: sDataId = " + sDataIdParts + ", iPartCount = " + iPartCount));
            }
            final dkIterator iter = clParts.createIterator();
            while (iter.more()) {
                final DKDDO part = (DKDDO)iter.next();
                final String strPartAclName = (String)((DKDDOBase)part).getPropertyByName("SYSROOTATTRS.ACLCODE");
                if (DKRmeSecurity.log.isDebugEnabled()) {
                    DKRmeSecurity.log.debug((Object)("   part aclname strPartAclName = " + strPartAclName));
                }
            }
        }
        this.logPrint("INFO: DKRmeSecurity::ViewItem(), end");
    }
    
    /**
     * Loads a class by name for the static logger field. The checked ClassNotFoundException
     * becomes a NoClassDefFoundError, so the static initializer does not have to handle a checked
     * exception.
     */
    static Class class$(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
