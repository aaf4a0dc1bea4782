/*
 * Keeps three datastore item types, RMESecInfo, RMESecList and RMESecItem, in step with access
 * control lists. Each method builds a path-style query string, runs it through dkDstore.evaluate,
 * and reads, writes or deletes attributes on the returned DDOs. Create writes one RMESecInfo row
 * with a reference count of 1 and the entry count, then one RMESecList row per ACL entry; Delete
 * removes the list rows before the info row. The lookup methods report results through a
 * caller-supplied WrapperRmeSecurity: they reset iCountArray to 0 first, then set it to the number
 * of filled slots. Update methods fetch with their own retrieve option, change attributes, then
 * call update and checkIn. Every method goes through dkDstore, so it must be set, normally by the
 * datastore constructor, before any call.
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
import com.ibm.mm.sdk.common.DKNVPair;
import com.ibm.mm.sdk.common.DKPrivilegeSetICM;
import com.ibm.mm.sdk.common.DKResults;
import com.ibm.mm.sdk.common.DKSequentialCollection;
import com.ibm.mm.sdk.common.DKTimestamp;
import com.ibm.mm.sdk.common.dkCollection;
import com.ibm.mm.sdk.common.dkIterator;
import com.ibm.mm.sdk.server.DKDatastoreICM;

import org.apache.log4j.Logger;

/**
 * Holds no state beyond the datastore handles set at construction, so nothing is cached between
 * calls and each method issues its own queries.
 */
public class DKRmeAclTable implements DKConstant,DKConstantICM
{
  /**
   * Datastore that every createDDO, evaluate, add, del, update and checkIn call in this class runs
   * against.
   */
  DKDatastoreICM dkDstore;
  DKDatastoreDefICM dkDsDef;
  DKDatastoreAdminICM dkDsAdmin;
  DKAuthorizationMgmtICM dkAuthMgmt;
  /**
   * Shared by all instances. Every debug call below is guarded by isDebugEnabled, so the message
   * strings are only built when debug logging is on.
   */
  static Logger log = Logger.getLogger(com.ibm.rme.acl.DKRmeAclTable.class);

  /**
   * Leaves every handle null, so dkDstore must be assigned before any other method is called, or
   * the first datastore call throws NullPointerException.
   */
  public DKRmeAclTable()
  {
  }

  /**
   * Takes the open datastore and walks from it to its definition, then to the admin object, then
   * to authorization management.
   */
  public DKRmeAclTable(DKDatastoreICM paramDKDatastoreICM)
    throws DKException, Exception
  {
    this.dkDstore = paramDKDatastoreICM;
    // Each handle comes from the one before it, so these three assignments must stay in this
    // order.
    this.dkDsDef = ((DKDatastoreDefICM)this.dkDstore.datastoreDef());
    this.dkDsAdmin = ((DKDatastoreAdminICM)this.dkDsDef.datastoreAdmin());
    this.dkAuthMgmt = ((DKAuthorizationMgmtICM)this.dkDsAdmin.authorizationMgmt());
  }

  // Doubles embedded quotes so a value cannot terminate the quoted literal in a query.
  private static String escapeQuotes(String value)
  {
    // A null value passes through unchanged. StringBuffer.append then writes the four letters null
    // into the query, so no literal match on a real name results.
    if (value == null)
      return null;
    // Example: the input a"b becomes a""b, which stays inside one quoted literal.
    return value.replace("\"", "\"\"");
  }

  /**
   * Mirrors one ACL into the tables. It fills the caller's DKRmeAclInfo with the ACL id, a
   * reference count of 1 and the entry count, inserts it as an RMESecInfo row, then adds one
   * RMESecList row for each ACL entry.
   */
  public void Create(DKAccessControlListICM paramDKAccessControlListICM, DKRmeAclInfo paramDKRmeAclInfo)
    throws DKException, Exception
  {
    int i = 0;
    long lAclId = paramDKAccessControlListICM.getID();
    DKACLData localDKACLData = null;
    DKPrivilegeSetICM localDKPrivilegeSetICM = null;
    dkCollection localdkCollection = paramDKAccessControlListICM.listACLData();
    // When the ACL returns no entry collection, nothing is written and paramDKRmeAclInfo is left
    // untouched.
    if (localdkCollection != null)
    {
      i = localdkCollection.cardinality();

      paramDKRmeAclInfo.m_lRmeAclCode = lAclId;
      paramDKRmeAclInfo.m_sRefCount = 1;
      // The cardinality is narrowed to short. Up to 32767 entries keep their value; 32768 would be
      // stored as -32768.
      paramDKRmeAclInfo.m_sCountPairs = (short)i;

      
      if (log.isDebugEnabled())
    	  log.debug("DKRmeAclTable.Create: before InsertRmeAclInfoTable");
      // The info row is added before any list row. If a later list insert throws, the info row and
      // the list rows added so far stay in the datastore, because nothing here removes them.
      InsertRmeAclInfoTable(paramDKRmeAclInfo);
      String strUsrName = null;
      dkIterator localdkIterator = localdkCollection.createIterator();
      // Each entry supplies the user or group name, patron type and privilege-set id, which become
      // one RMESecList row keyed by the same ACL id.
      while (localdkIterator.more())
      {
        localDKACLData = (DKACLData)localdkIterator.next();
        strUsrName = localDKACLData.getUserGroupName();
        short sUserKind = localDKACLData.getPatronType();
        localDKPrivilegeSetICM = (DKPrivilegeSetICM)localDKACLData.getPrivilegeSet();
        long lPrivSetId = localDKPrivilegeSetICM.getID();
        localDKPrivilegeSetICM.getName();
        
        if (log.isDebugEnabled())
            log.debug("DKRmeAclTable.Create: before InsertRmeAclListTable");
        InsertRmeAclListTable(lAclId, lPrivSetId, sUserKind, strUsrName);
      }
    }
  }

  /**
   * Removes an ACL's rows from both tables. An id of 0 adds no predicate in either helper, so
   * every RMESecList and RMESecInfo row is deleted.
   */
  public void Delete(long lAclId)
    throws DKException, Exception
  {
    if (log.isDebugEnabled())
    	log.debug("DKRmeAclTable.Delete: before DeleteOnRmeAclListTable");
    // List rows go first and the info row second, the reverse of the order Create writes them.
    DeleteOnRmeAclListTable(lAclId);
    if (log.isDebugEnabled())
    	log.debug("DKRmeAclTable.Delete: before DeleteOnRmeAclInfoTable");

    DeleteOnRmeAclInfoTable(lAclId);
  }

  /**
   * Adds one RMESecList row linking an ACL code to a privilege set, a user kind and a user or
   * group name.
   */
  public void InsertRmeAclListTable(long lAclId, long lPrivSetId, short sUserKind, String strUsrName)
    throws DKException, Exception
  {
    if (log.isDebugEnabled())
    {
      log.debug("DKRmeAclTable.InsertRmeAclListTable: lAclId = " + lAclId + ", lPrivSetId = " + lPrivSetId);
      log.debug("     sUserKind = " + sUserKind + ", strUsrName = " + strUsrName);
    }
    int j = 1;
    DKDDO localDKDDO = this.dkDstore.createDDO("RMESecList", j);
    // dataId returns 0 when the item type lacks the named attribute. Each guarded setData is then
    // skipped, and the row is added without that value.
    short s = localDKDDO.dataId("ATTR", "RMEAclCode");
    if (s != 0)
      localDKDDO.setData(s, new Integer((int)lAclId));
    s = localDKDDO.dataId("ATTR", "RMEPrivSetId");
    if (s != 0)
      localDKDDO.setData(s, new Integer((int)lPrivSetId));  
    s = localDKDDO.dataId("ATTR", "RMEUserKind");
    if (s != 0)
      localDKDDO.setData(s, new Short(sUserKind));  
    s = localDKDDO.dataId("ATTR", "RMEUserName");
    if (s != 0)
      localDKDDO.setData(s, strUsrName);  
    // add persists the new DDO; until this call nothing is written to the datastore.
    localDKDDO.add();
  }

  /**
   * Deletes every RMESecList row for one ACL code. A code of 0 leaves the path without a
   * predicate, so all RMESecList rows are deleted.
   */
  public void DeleteOnRmeAclListTable(long lAclId)
    throws DKException, Exception
  {
    int i = 0;
    DKDDO localDKDDO = null;
    DKSequentialCollection localSequentialCollection = null;
    StringBuffer localStringBuffer = new StringBuffer();
    if (log.isDebugEnabled())
    	log.debug("DKRmeAclTable.DeleteOnRmeAclListTable: lAclId = " + lAclId);

    localStringBuffer.append("/RMESecList");
    // Example: lAclId 42 gives the query /RMESecList[@RMEAclCode = 42].
    if (lAclId != 0L)
    {
      localStringBuffer.append("[@RMEAclCode = ");
      localStringBuffer.append(lAclId);
      localStringBuffer.append("]");
    }
    // Every query in this class passes the same three-pair option array: a MAX_RESULTS string, a
    // RETRIEVE_OPTION Integer and a closing End pair with a null value.
    DKNVPair[] arrayOfDKNVPair = new DKNVPair[3];
    arrayOfDKNVPair[0] = new DKNVPair("MAX_RESULTS", "0");
    arrayOfDKNVPair[1] = new DKNVPair("RETRIEVE_OPTION", new Integer(2050));
    arrayOfDKNVPair[2] = new DKNVPair("End", null);
    // evaluate returns a collection that is cast to DKResults and then used only through its
    // sequential-collection interface.
    localSequentialCollection = (DKResults)this.dkDstore.evaluate(localStringBuffer.toString(), (short)7, arrayOfDKNVPair);
    i = localSequentialCollection.cardinality();

    // No matching rows means nothing to delete, so the method returns before creating an iterator.
    if (i == 0)
      return;

    if (log.isDebugEnabled())
    	log.debug("DKRmeAclTable.DeleteOnRmeAclListTable: iSizeItems = " + i);
    dkIterator localdkIterator = localSequentialCollection.createIterator();
    // The loop runs exactly cardinality times and deletes each DDO in the order the iterator hands
    // them out.
    for (int j = 0; j < i; j++)
    {
      localDKDDO = (DKDDO)localdkIterator.next();
      localDKDDO.del();
    }
  }

  /**
   * Finds which of the given ACL codes grant a given privilege set to a given user. It puts the
   * matching RMESecList codes into wrap.arrLongValues and their count into wrap.iCountArray.
   */
  public void Retrieve(long lPrivSetId, short sUserKind, String strUsrName, int iSizeAclList, long[] larrInAclId, WrapperRmeSecurity wrap)
    throws DKException, Exception
  {
    int i = 0;
    int j = 0;
    DKDDOBase localDKDDOBase = null;
    StringBuffer localStringBuffer = new StringBuffer();
    if (log.isDebugEnabled())
    {
      log.debug("DKRmeAclTable.Retrieve: lPrivSetId = " + lPrivSetId + ", sUserKind = " + sUserKind + ", strUsrName = " + strUsrName);
    }
    // Reset first, so a caller that reads iCountArray after an empty result sees 0. arrLongValues
    // keeps whatever it held before.
    wrap.iCountArray = 0;
    localStringBuffer.append("/RMESecList[@RMEPrivSetId = ");
    localStringBuffer.append(lPrivSetId);
    localStringBuffer.append(" AND @RMEUserKind = ");
    localStringBuffer.append(sUserKind);
    localStringBuffer.append(" AND @RMEUserName = ");
    localStringBuffer.append("\"");
    // The user name is quoted and has embedded quotes doubled, so the name cannot close the
    // literal early.
    localStringBuffer.append(escapeQuotes(strUsrName));
    localStringBuffer.append("\"");
    // Example: privilege set 5, kind 1, name u1 and codes {10, 20} give /RMESecList[@RMEPrivSetId
    // = 5 AND @RMEUserKind = 1 AND @RMEUserName = "u1" AND (@RMEAclCode=10 OR @RMEAclCode=20)].
    for (int k = 0; k < iSizeAclList; k++)
    {
      // The first code opens the parenthesised OR group and later codes join with OR. With
      // iSizeAclList 0 no code clause is added, and the query matches on privilege set, kind and
      // name alone.
      if (k == 0)
        localStringBuffer.append(" AND (");
      else
        localStringBuffer.append(" OR ");
      localStringBuffer.append("@RMEAclCode=");
      localStringBuffer.append(larrInAclId[k]);
      // The group is closed only after the last code. iSizeAclList must not exceed
      // larrInAclId.length, or indexing throws ArrayIndexOutOfBoundsException.
      if (k == iSizeAclList - 1)
        localStringBuffer.append(")");
      if ( log.isDebugEnabled())
      	log.debug("DKRmeAclTable.Retrieve: larrInAclId = " + larrInAclId[k]);
    }    localStringBuffer.append("]");
    DKNVPair[] arrayOfDKNVPair = new DKNVPair[3];
    arrayOfDKNVPair[0] = new DKNVPair("MAX_RESULTS", "0");
    arrayOfDKNVPair[1] = new DKNVPair("RETRIEVE_OPTION", new Integer(2050));
    arrayOfDKNVPair[2] = new DKNVPair("End", null);
    DKSequentialCollection localDKSequentialCollection = (DKResults)this.dkDstore.evaluate(localStringBuffer.toString(), (short)7, arrayOfDKNVPair);
    j = localDKSequentialCollection.cardinality();
    // On no match the method returns with iCountArray at 0 and arrLongValues not reallocated.
    if (j == 0)
      return;
    wrap.iCountArray = j;
    // A fresh array is sized to the row count. A code that appears in several matching rows is
    // reported once per row.
    wrap.arrLongValues = new long[j];
    dkIterator localdkIterator = localDKSequentialCollection.createIterator();
    for (i = 0; i < j; i++)
    {
      localDKDDOBase = (DKDDO)localdkIterator.next();
      short s = localDKDDOBase.dataId("ATTR", "RMEAclCode");
      // A row whose item type lacks RMEAclCode reports 0 in its slot, so slot positions still line
      // up with the iteration order.
      if (s != 0)
      {
        Integer localObjectIn = (Integer)localDKDDOBase.getData(s);
        wrap.arrLongValues[i] = localObjectIn.longValue();
      }
      else
      {
        wrap.arrLongValues[i] = 0L;
      }
      if (log.isDebugEnabled())
      {
        log.debug("DKRmeAclTable.Retrieve: arrLongValues[" + i + "] = " + wrap.arrLongValues[i]);
      }
    }
  }

  /**
   * Lists the ACL codes of every RMESecList row for one user or group name, filling wrap the same
   * way as the other Retrieve overloads.
   */
  public void Retrieve(short sUserKind, String strUsrName, WrapperRmeSecurity wrap)
    throws DKException, Exception
  {
    int i = 0;
    DKDDOBase localDKDDOBase = null;
    StringBuffer localStringBuffer = new StringBuffer();
    if (log.isDebugEnabled())
      log.debug("DKRmeAclTable.Retrieve: sUserKind = " + sUserKind + ", strUsrName = " + strUsrName);

    wrap.iCountArray = 0;
    // Only the user name filters this query. sUserKind appears just in the debug log, so rows with
    // the same name but a different kind are also returned.
    localStringBuffer.append("/RMESecList[@RMEUserName = ");
    localStringBuffer.append("\"");
    localStringBuffer.append(escapeQuotes(strUsrName));
    localStringBuffer.append("\"]");
    DKNVPair[] arrayOfDKNVPair = new DKNVPair[3];
    arrayOfDKNVPair[0] = new DKNVPair("MAX_RESULTS", "0");
    arrayOfDKNVPair[1] = new DKNVPair("RETRIEVE_OPTION", new Integer(2050));
    arrayOfDKNVPair[2] = new DKNVPair("End", null);
    DKSequentialCollection localDKSequentialCollection = (DKResults)this.dkDstore.evaluate(localStringBuffer.toString(), (short)7, arrayOfDKNVPair);
    i = localDKSequentialCollection.cardinality();
    if (i == 0)
      return;
    wrap.iCountArray = i;
    wrap.arrLongValues = new long[i];
    dkIterator localdkIterator = localDKSequentialCollection.createIterator();
    // Example: three rows for the name with codes 7, 7 and 9 give iCountArray 3 and arrLongValues
    // {7, 7, 9}.
    for (int j = 0; j < i; j++)
    {
      localDKDDOBase = (DKDDO)localdkIterator.next();
      short s = localDKDDOBase.dataId("ATTR", "RMEAclCode");
      if (s != 0)
      {
        Integer localObjectIn = (Integer)localDKDDOBase.getData(s);
        wrap.arrLongValues[j] = localObjectIn.longValue();
      }
      else
      {
        wrap.arrLongValues[j] = 0L;
      }
      if (log.isDebugEnabled())
      {
        log.debug("DKRmeAclTable.Retrieve: arrLongValues[" + j + "] = " + wrap.arrLongValues[j]);
      }
    }
  }

  /**
   * Keeps the input ACL codes whose number of RMESecList rows equals iSizePrivPair. It issues one
   * query per code.
   */
  public void Retrieve(int iSizePrivPair, int iSizeAclList, long[] larrInAclId, WrapperRmeSecurity wrap)
    throws DKException, Exception
  {
    int i = 0;
    DKSequentialCollection localSequentialCollection = null;
    StringBuffer localStringBuffer = new StringBuffer();
    if (log.isDebugEnabled())
    {
      log.debug("DKRmeAclTable.Retrieve: iSizePrivPair = " + iSizePrivPair);
    }
    wrap.iCountArray = 0;
    // With no codes the method returns before touching arrLongValues, leaving iCountArray at 0.
    if (iSizeAclList == 0)
      return;
    for (int j = 0; j < iSizeAclList; j++)
    {
      if ( log.isDebugEnabled())
      	log.debug("DKRmeAclTable.Retrieve: larrInAclId = " + larrInAclId[j]);
    }
    // The result array is sized to the input, not to the matches. Only the first iCountArray slots
    // are meaningful, and the rest stay 0.
    wrap.arrLongValues = new long[iSizeAclList];
    for (int j = 0; j < iSizeAclList; j++)
    {
      // The buffer is reused for each code, so it is emptied before the next query is built.
      localStringBuffer.setLength(0);
      localStringBuffer.append("/RMESecList[@RMEAclCode = ");
      localStringBuffer.append(larrInAclId[j]);
      localStringBuffer.append("]");
      DKNVPair[] arrayOfDKNVPair = new DKNVPair[3];
      arrayOfDKNVPair[0] = new DKNVPair("MAX_RESULTS", "0");
      arrayOfDKNVPair[1] = new DKNVPair("RETRIEVE_OPTION", new Integer(2050));
      arrayOfDKNVPair[2] = new DKNVPair("End", null);
      localSequentialCollection = (DKResults)this.dkDstore.evaluate(localStringBuffer.toString(), (short)7, arrayOfDKNVPair);
      i = localSequentialCollection.cardinality();
      // Only an exact count match counts. Example: codes {10, 20} with iSizePrivPair 3, where code
      // 10 has 3 rows and code 20 has 2, give arrLongValues {10, 0} and iCountArray 1.
      if (i == iSizePrivPair)
      {
        // iCountArray doubles as the write index, so matches are packed at the front in input
        // order.
        wrap.arrLongValues[wrap.iCountArray] = larrInAclId[j];
        wrap.iCountArray += 1;
        if ( log.isDebugEnabled())
            log.debug("DKRmeAclTable.Retrieve: arrLongValues = " + wrap.arrLongValues[(wrap.iCountArray - 1)]);
      }
    }
  }

  /**
   * Copies full RMESecList rows into wrap.arrRmeAclList for one ACL code, or for every row when
   * lAclId is 0.
   */
  public void RetrieveList(long lAclId, WrapperRmeSecurity wrap)
    throws DKException, Exception
  {
    int j = 0;
    int k = 0;
    DKSequentialCollection localDKSequentialCollection = null;
    DKDDOBase localDKDDOBase = null;
    StringBuffer localStringBuffer = new StringBuffer();

    if (log.isDebugEnabled())
    {
      log.debug("DKRmeAclTable.RetrieveList: lAclId = " + lAclId);
    }
    wrap.iCountArray = 0;

    localStringBuffer.append("/RMESecList");
    // Example: lAclId 0 builds just /RMESecList, which returns the whole table.
    if (lAclId != 0L)
    {
      localStringBuffer.append("[@RMEAclCode = ");
      localStringBuffer.append(lAclId);
      localStringBuffer.append("]");
    }
    DKNVPair[] arrayOfDKNVPair = new DKNVPair[3];
    arrayOfDKNVPair[0] = new DKNVPair("MAX_RESULTS", "0");
    arrayOfDKNVPair[1] = new DKNVPair("RETRIEVE_OPTION", new Integer(2050));
    arrayOfDKNVPair[2] = new DKNVPair("End", null);
    localDKSequentialCollection = (DKResults)this.dkDstore.evaluate(localStringBuffer.toString(), (short)7, arrayOfDKNVPair);
    k = localDKSequentialCollection.cardinality();
    if (k == 0)
    {
      return;
    }
    wrap.iCountArray = k;
    // One DKRmeAclList object is created per row, so earlier results held by the caller are
    // replaced, not merged.
    wrap.arrRmeAclList = new DKRmeAclList[k];
    if (log.isDebugEnabled())
      log.debug("DKRmeAclTable.RetrieveList: ");
    dkIterator localdkIterator = localDKSequentialCollection.createIterator();

    for (j = 0; j < k; j++)
    {
      localDKDDOBase = (DKDDO)localdkIterator.next();
      wrap.arrRmeAclList[j] = new DKRmeAclList();
      short s = localDKDDOBase.dataId("ATTR", "RMEAclCode");
      if (s != 0)
      {
        Integer localObjectIn = (Integer)localDKDDOBase.getData(s);
        wrap.arrRmeAclList[j].m_lRmeAclCode = localObjectIn.longValue();
      }
      else
      {
        wrap.arrRmeAclList[j].m_lRmeAclCode = 0L;
      }
      s = localDKDDOBase.dataId("ATTR", "RMEPrivSetId");
      // When RMEPrivSetId, RMEUserKind or RMEUserName is missing from the item type, that field
      // keeps the value a new DKRmeAclList starts with. Only the ACL code is set to 0 explicitly.
      if (s != 0)
      {
         Integer localObjectIn = (Integer)localDKDDOBase.getData(s);
        wrap.arrRmeAclList[j].m_lPrivSetId = localObjectIn.longValue();
      }
      s = localDKDDOBase.dataId("ATTR", "RMEUserKind");
      if (s != 0)
      {
        Short localObjectIn = (Short)localDKDDOBase.getData(s);
        wrap.arrRmeAclList[j].m_sUserKind = localObjectIn.shortValue();
      }
      s = localDKDDOBase.dataId("ATTR", "RMEUserName");
      if (s != 0)
      {
         String localObjectIn = (String)localDKDDOBase.getData(s);
        // The value is cast to String before toString is called, so a non-string attribute value
        // throws ClassCastException here.
        wrap.arrRmeAclList[j].m_strUserName = localObjectIn.toString();
      }

      if (log.isDebugEnabled())
        log.debug("    m_lRmeAclCode = " + wrap.arrRmeAclList[j].m_lRmeAclCode + ", m_lPrivSetId = " + wrap.arrRmeAclList[j].m_lPrivSetId + ", m_sUserKind = " + wrap.arrRmeAclList[j].m_sUserKind + ", m_strUserName = " + wrap.arrRmeAclList[j].m_strUserName);
    }
  }

  /**
   * Adds one RMESecInfo row from the caller's info object: ACL code, reference count, pair count
   * and timestamp.
   */
  public void InsertRmeAclInfoTable(DKRmeAclInfo stRmeAclInfo)
    throws DKException, Exception
  {
    if (log.isDebugEnabled())
    {
      log.debug("DKRmeAclTable.InsertRmeAclInfoTable: stRmeAclInfo.m_lRmeAclCode = " + stRmeAclInfo.m_lRmeAclCode);
      log.debug("     stRmeAclInfo.m_sRefCount = " + stRmeAclInfo.m_sRefCount + ", stRmeAclInfo.m_sCountPairs = " + stRmeAclInfo.m_sCountPairs);
    }
    int j = 1;
    DKDDO localDKDDO = this.dkDstore.createDDO("RMESecInfo", j);
    short s = localDKDDO.dataId("ATTR", "RMEAclCode");
    // The ACL code is narrowed to int, as in the list table, so the codes in the two tables
    // compare equal only for values within int range.
    if (s != 0)
      localDKDDO.setData(s, new Integer((int)stRmeAclInfo.m_lRmeAclCode));
    s = localDKDDO.dataId("ATTR", "RMERefCount");
    if (s != 0)
      localDKDDO.setData(s, new Short(stRmeAclInfo.m_sRefCount));
    s = localDKDDO.dataId("ATTR", "RMECountPairs");
    if (s != 0)
      localDKDDO.setData(s, new Short(stRmeAclInfo.m_sCountPairs));
    s = localDKDDO.dataId("ATTR", "TIMESTAMP");
    // m_tmAclTimestamp is stored exactly as the caller set it. This method does not generate a
    // timestamp.
    if (s != 0)
      localDKDDO.setData(s, stRmeAclInfo.m_tmAclTimestamp);
    localDKDDO.add();
  }

  /**
   * Deletes the RMESecInfo rows for one ACL code. A code of 0 drops the predicate and deletes
   * every RMESecInfo row.
   */
  public void DeleteOnRmeAclInfoTable(long lAclId)
    throws DKException, Exception
  {
    int i = 0;
    DKDDO localDKDDO = null;
    DKSequentialCollection localSequentialCollection = null;
    StringBuffer localStringBuffer = new StringBuffer();
    if (log.isDebugEnabled())
    	log.debug("DKRmeAclTable.DeleteOnRmeAclInfoTable: lAclId = " + lAclId);

    localStringBuffer.append("/RMESecInfo");
    if (lAclId != 0L)
    {
      localStringBuffer.append("[@RMEAclCode = ");
      localStringBuffer.append(lAclId);
      localStringBuffer.append("]");
    }
    DKNVPair[] arrayOfDKNVPair = new DKNVPair[3];
    arrayOfDKNVPair[0] = new DKNVPair("MAX_RESULTS", "0");
    arrayOfDKNVPair[1] = new DKNVPair("RETRIEVE_OPTION", new Integer(2050));
    arrayOfDKNVPair[2] = new DKNVPair("End", null);
    localSequentialCollection = (DKResults)this.dkDstore.evaluate(localStringBuffer.toString(), (short)7, arrayOfDKNVPair);
    i = localSequentialCollection.cardinality();

    if (i == 0)
      return;

    if (log.isDebugEnabled())
    	log.debug("DKRmeAclTable.DeleteOnRmeAclInfoTable: iSizeItems = " + i);
    dkIterator localdkIterator = localSequentialCollection.createIterator();
    // Each matching DDO is deleted one by one. If there are duplicate rows for a code, all of them
    // are removed.
    for (int j = 0; j < i; j++)
    {
      localDKDDO = (DKDDO)localdkIterator.next();
      localDKDDO.del();
    }
  }

  /**
   * Rewrites the ACL code, reference count and pair count of the single RMESecInfo row for
   * stRmeAclInfo.m_lRmeAclCode. It returns 0 when updated, 1 when no row matched, 2 when several
   * matched and -1 otherwise.
   */
  public int UpdateRmeAclInfoTable(DKRmeAclInfo stRmeAclInfo)
    throws DKException, Exception
  {
    int i = 0;
    DKDDO localDKDDO = null;
    DKSequentialCollection localDKSequentialCollection = null;
    StringBuffer localStringBuffer = new StringBuffer();
    if (log.isDebugEnabled())
    {
      log.debug("DKRmeAclTable.UpdateRmeAclInfoTable: stRmeAclInfo.m_lRmeAclCode = " + stRmeAclInfo.m_lRmeAclCode);
      log.debug("     stRmeAclInfo.m_sRefCount = " + stRmeAclInfo.m_sRefCount + ", stRmeAclInfo.m_sCountPairs = " + stRmeAclInfo.m_sCountPairs);
    }
    localStringBuffer.append("/RMESecInfo[@RMEAclCode = ");
    localStringBuffer.append(stRmeAclInfo.m_lRmeAclCode);
    localStringBuffer.append("]");
    DKNVPair[] arrayOfDKNVPair = new DKNVPair[3];
    arrayOfDKNVPair[0] = new DKNVPair("MAX_RESULTS", "0");
    // The update paths pass 2058 as the retrieve option, where the read-only queries pass 2050.
    // The update and checkIn calls below follow this fetch.
    arrayOfDKNVPair[1] = new DKNVPair("RETRIEVE_OPTION", new Integer(2058));
    arrayOfDKNVPair[2] = new DKNVPair("End", null);
    localDKSequentialCollection = (DKResults)this.dkDstore.evaluate(localStringBuffer.toString(), (short)7, arrayOfDKNVPair);
    i = localDKSequentialCollection.cardinality();
    // Only a unique match is written. With duplicates nothing changes and the method returns 2, so
    // the caller can see the table holds more than one row for the code.
    if (i == 1)
    {
      dkIterator localdkIterator = localDKSequentialCollection.createIterator();
      localDKDDO = (DKDDO)localdkIterator.next();
      short s = localDKDDO.dataId("ATTR", "RMEAclCode");
      // The ACL code is written back even though the query already matched on it. The TIMESTAMP
      // attribute is not touched, so the stored time stays as inserted.
      if (s != 0)
        ((DKDDOBase)localDKDDO).setData(s, new Integer((int)stRmeAclInfo.m_lRmeAclCode));
      s = localDKDDO.dataId("ATTR", "RMERefCount");
      if (s != 0)
        localDKDDO.setData(s, new Short(stRmeAclInfo.m_sRefCount));
      s = localDKDDO.dataId("ATTR", "RMECountPairs");
      if (s != 0)
        localDKDDO.setData(s, new Short(stRmeAclInfo.m_sCountPairs));
      // update writes the changed attributes, and checkIn then follows on the same DDO. Both run
      // before the status is set to 0.
      localDKDDO.update();
      this.dkDstore.checkIn(localDKDDO);
      i = 0;
    }
    else if (i == 0)
    {
      i = 1;
    }
    else if (i > 1)
    {
      i = 2;
    }
    else
    {
      i = -1;
    }

    return i;
  }

  /**
   * Loads the single RMESecInfo row for lAclId into stRmeAclInfo. It returns 0 on success, 1 when
   * no row matched, 2 when several matched and -1 otherwise.
   */
  public short RetrieveInfo(long lAclId, DKRmeAclInfo stRmeAclInfo)
    throws DKException, Exception
  {
    int i = 0;
    // Starts at -1 so the final else branch, taken only when cardinality is negative, keeps that
    // value.
    short s = -1;
    DKDDO localDKDDO = null;
    DKSequentialCollection localDKSequentialCollection = null;
    StringBuffer localStringBuffer = new StringBuffer();
    if (log.isDebugEnabled())
    {
      log.debug("DKRmeAclTable.RetrieveInfo: input lAclId = " + lAclId);
    }
    localStringBuffer.append("/RMESecInfo[@RMEAclCode = ");
    localStringBuffer.append(lAclId);
    localStringBuffer.append("]");
    DKNVPair[] arrayOfDKNVPair = new DKNVPair[3];
    arrayOfDKNVPair[0] = new DKNVPair("MAX_RESULTS", "0");
    arrayOfDKNVPair[1] = new DKNVPair("RETRIEVE_OPTION", new Integer(2050));
    arrayOfDKNVPair[2] = new DKNVPair("End", null);
    localDKSequentialCollection = (DKResults)this.dkDstore.evaluate(localStringBuffer.toString(), (short)7, arrayOfDKNVPair);
    i = localDKSequentialCollection.cardinality();
    // On 0 or several matches stRmeAclInfo is not modified, so its fields keep whatever the caller
    // put there.
    if (i == 1)
    {
      dkIterator localdkIterator = localDKSequentialCollection.createIterator();
      localDKDDO = (DKDDO)localdkIterator.next();
      // Each attribute is read only if the item type defines it. A missing attribute leaves the
      // matching field unchanged rather than zeroing it.
      short sAclCodeId = localDKDDO.dataId("ATTR", "RMEAclCode");if (sAclCodeId != 0)
      {
        Integer localObjectIn = (Integer)localDKDDO.getData(sAclCodeId);
        stRmeAclInfo.m_lRmeAclCode = localObjectIn.longValue();
      }
      short sRefCountId = localDKDDO.dataId("ATTR", "RMERefCount");if (sRefCountId != 0)
      {
        Short localObjectIn = (Short)localDKDDO.getData(sRefCountId);
        stRmeAclInfo.m_sRefCount = localObjectIn.shortValue();
      }
      short sCountPairsId = localDKDDO.dataId("ATTR", "RMECountPairs");if (sCountPairsId != 0)
      {
        Short localObjectIn = (Short)localDKDDO.getData(sCountPairsId);
        stRmeAclInfo.m_sCountPairs = localObjectIn.shortValue();
      }
      short sTimestampId = localDKDDO.dataId("ATTR", "TIMESTAMP");if (sTimestampId != 0)
      {
        DKTimestamp localObjectIn = (DKTimestamp)localDKDDO.getData(sTimestampId);
        stRmeAclInfo.m_tmAclTimestamp = localObjectIn;
      }

      if (log.isDebugEnabled())
      {
        log.debug("DKRmeAclTable.RetrieveInfo: m_lRmeAclCode = " + stRmeAclInfo.m_lRmeAclCode + ", m_sRefCount = " + stRmeAclInfo.m_sRefCount + ", m_sCountPairs = " + stRmeAclInfo.m_sCountPairs);
      }

      s = 0;
    }
    else if (i == 0)
    {
      s = 1;
    }
    else if (i > 1)
    {
      s = 2;
    }
    else
    {
      s = -1;
    }

    return s;
  }

  /**
   * Selects RMESecInfo rows whose pair count equals iSizePrivPair and whose ACL code is one of the
   * given codes. It returns their codes through wrap.
   */
  public void RetrieveInfo(int iSizePrivPair, int iSizeAclList, long[] larrInAclId, WrapperRmeSecurity wrap)
    throws DKException, Exception
  {
    int i = 0;
    int j = 0;
    DKDDOBase localDKDDOBase = null;
    DKSequentialCollection localSequentialCollection = null;
    StringBuffer localStringBuffer = new StringBuffer();
    if (log.isDebugEnabled())
    {
      log.debug("DKRmeAclTable.RetrieveInfo: input iSizePrivPair = " + iSizePrivPair);
    }
    wrap.iCountArray = 0;
    localStringBuffer.append("/RMESecInfo[@RMECountPairs = ");
    localStringBuffer.append(iSizePrivPair);
    // Example: pair count 2 and codes {10, 20} give /RMESecInfo[@RMECountPairs = 2 AND
    // (@RMEAclCode=10 OR @RMEAclCode=20)]. With no codes the query filters on pair count alone.
    for (int k = 0; k < iSizeAclList; k++)
    {
      if (k == 0)
        localStringBuffer.append(" AND (");
      else
        localStringBuffer.append(" OR ");
      localStringBuffer.append("@RMEAclCode=");
      localStringBuffer.append(larrInAclId[k]);
      if (k == iSizeAclList - 1)
        localStringBuffer.append(")");
      if (log.isDebugEnabled())
        log.debug("DKRmeAclTable.RetrieveInfo: input larrInAclId = " + larrInAclId[k]);
    }
    localStringBuffer.append("]");
    DKNVPair[] arrayOfDKNVPair = new DKNVPair[3];
    arrayOfDKNVPair[0] = new DKNVPair("MAX_RESULTS", "0");
    arrayOfDKNVPair[1] = new DKNVPair("RETRIEVE_OPTION", new Integer(2050));
    arrayOfDKNVPair[2] = new DKNVPair("End", null);
    localSequentialCollection = (DKResults)this.dkDstore.evaluate(localStringBuffer.toString(), (short)7, arrayOfDKNVPair);
    j = localSequentialCollection.cardinality();
    // An empty result leaves iCountArray at 0 and arrLongValues as it was.
    if (j == 0)
      return;
    wrap.iCountArray = j;
    wrap.arrLongValues = new long[j];
    dkIterator localdkIterator = localSequentialCollection.createIterator();
    for (i = 0; i < j; i++)
    {
      localDKDDOBase = (DKDDO)localdkIterator.next();
      // A missing RMEAclCode attribute stores 0 in the slot, as in the list-table lookups.
      short s = localDKDDOBase.dataId("ATTR", "RMEAclCode");
      if (s != 0)
      {
        Integer localObjectIn = (Integer)localDKDDOBase.getData(s);
        wrap.arrLongValues[i] = localObjectIn.longValue();
      }
      else
      {
        wrap.arrLongValues[i] = 0L;
      }
      if (log.isDebugEnabled())
      {
        log.debug("DKRmeAclTable.RetrieveInfo: arrLongValues[" + i + "] = " + wrap.arrLongValues[i]);
      }
    }
  }

  /**
   * Copies every RMESecInfo row into wrap.arrRmeAclInfo, with no filter.
   */
  public void RetrieveInfoAll(WrapperRmeSecurity wrap)
    throws DKException, Exception
  {
    int i = 0;
    DKDDOBase localDKDDOBase = null;
    DKSequentialCollection localSequentialCollection = null;
    StringBuffer localStringBuffer = new StringBuffer();
    wrap.iCountArray = 0;
    localStringBuffer.append("/RMESecInfo");
    DKNVPair[] arrayOfDKNVPair = new DKNVPair[3];
    arrayOfDKNVPair[0] = new DKNVPair("MAX_RESULTS", "0");
    arrayOfDKNVPair[1] = new DKNVPair("RETRIEVE_OPTION", new Integer(2050));
    arrayOfDKNVPair[2] = new DKNVPair("End", null);
    localSequentialCollection = (DKResults)this.dkDstore.evaluate(localStringBuffer.toString(), (short)7, arrayOfDKNVPair);
    i = localSequentialCollection.cardinality();


    // With rows present, a new DKRmeAclInfo array replaces the old one. With none, iCountArray
    // stays 0 and the old array is left as it was.
    if (i > 0)
    {
      wrap.iCountArray = i;
      wrap.arrRmeAclInfo = new DKRmeAclInfo[i];
      if (log.isDebugEnabled())
        log.debug("DKRmeAclTable.RetrieveInfoAll:");
      dkIterator localdkIterator = localSequentialCollection.createIterator();
      for (int j = 0; j < i; j++)
      {
        localDKDDOBase = (DKDDO)localdkIterator.next();
        wrap.arrRmeAclInfo[j] = new DKRmeAclInfo();
        short s = localDKDDOBase.dataId("ATTR", "RMEAclCode");
        if (s != 0)
        {
          Integer localObjectIn = (Integer)localDKDDOBase.getData(s);
          // intValue is widened to the long field, giving the same number longValue would.
          wrap.arrRmeAclInfo[j].m_lRmeAclCode = localObjectIn.intValue();
        }
        else
        {
          wrap.arrRmeAclInfo[j].m_lRmeAclCode = 0L;
        }
        s = localDKDDOBase.dataId("ATTR", "RMERefCount");
        if (s != 0)
        {
          Short localObjectIn = (Short)localDKDDOBase.getData(s);
          wrap.arrRmeAclInfo[j].m_sRefCount = localObjectIn.shortValue();
        }
        s = localDKDDOBase.dataId("ATTR", "RMECountPairs");
        if (s != 0)
        {
          Short localObjectIn = (Short)localDKDDOBase.getData(s);
          wrap.arrRmeAclInfo[j].m_sCountPairs = localObjectIn.shortValue();
        }
        s = localDKDDOBase.dataId("ATTR", "TIMESTAMP");
        if (s != 0)
        {
          DKTimestamp localObjectIn = (DKTimestamp)localDKDDOBase.getData(s);
          wrap.arrRmeAclInfo[j].m_tmAclTimestamp = localObjectIn;
        }
        if (log.isDebugEnabled())
        {
          log.debug("    m_lRmeAclCode = " + wrap.arrRmeAclInfo[j].m_lRmeAclCode + ", m_sRefCount = " + wrap.arrRmeAclInfo[j].m_sRefCount + ", m_sCountPairs = " + wrap.arrRmeAclInfo[j].m_sCountPairs);
        }
      }
    }
    else
    {
      return;
    }
  }

  /**
   * Adds sDelta to the reference count of the single RMESecInfo row for lAclId and returns the new
   * count. It returns -4 if the count would go below 0, -5 if RMERefCount is missing, -1 for no
   * row, -2 for several rows and -3 otherwise.
   */
  public short UpdateRefCount(long lAclId, short sDelta)
    throws DKException, Exception
  {
    int i = 0;
    DKDDO localDKDDO = null;
    short s = -1;
    DKSequentialCollection localDKSequentialCollection = null;
    StringBuffer localStringBuffer = new StringBuffer();
    if (log.isDebugEnabled())
    {
      log.debug("DKRmeAclTable.UpdateRefCount: input lAclId = " + lAclId + ", sDelta = " + sDelta);
    }
    localStringBuffer.append("/RMESecInfo[@RMEAclCode = ");
    localStringBuffer.append(lAclId);
    localStringBuffer.append("]");
    DKNVPair[] arrayOfDKNVPair = new DKNVPair[3];
    arrayOfDKNVPair[0] = new DKNVPair("MAX_RESULTS", "0");
    // Uses the same retrieve option as the other update paths, because the DDO is updated and
    // checked in below.
    arrayOfDKNVPair[1] = new DKNVPair("RETRIEVE_OPTION", new Integer(2058));
    arrayOfDKNVPair[2] = new DKNVPair("End", null);
    localDKSequentialCollection = (DKResults)this.dkDstore.evaluate(localStringBuffer.toString(), (short)7, arrayOfDKNVPair);
    i = localDKSequentialCollection.cardinality();
    if (i == 1)
    {
      dkIterator localdkIterator = localDKSequentialCollection.createIterator();
      localDKDDO = (DKDDO)localdkIterator.next();
      short s1 = localDKDDO.dataId("ATTR", "RMERefCount");
      if (s1 != 0)
      {
         Short localObjectIn = (Short)((DKDDOBase)localDKDDO).getData(s1);
        // The sum is cast back to short and can wrap. Example: count 3 with delta -1 gives 2,
        // which is stored and returned. Count 0 with delta -1 gives -1, which yields -4 with no
        // write. Count 32767 with delta 1 wraps to -32768, which also yields -4.
        short k = (short)(localObjectIn.shortValue() + sDelta);
        // A negative result is never stored. The row keeps its old count and the method reports
        // -4.
        if (k >= 0)
        {
          localObjectIn = new Short(k);
          ((DKDDOBase)localDKDDO).setData(s1, localObjectIn);
          localDKDDO.update();
          // The new count is written and checked in before being returned, so the value the caller
          // sees matches the stored one.
          this.dkDstore.checkIn(localDKDDO);
          s = k;
        }
        else
        {
          s = -4;
        }
      }
      else
      {
        s = -5;
      }
    }
    else if (i == 0)
    {
      s = -1;
    }
    else if (i > 1)
    {
      s = -2;
    }
    else
    {
      s = -3;
    }

    if (log.isDebugEnabled())
      log.debug("DKRmeAclTable.UpdateRefCount: sRefCount = " + s);
    return s;
  }

  /**
   * Returns the reference count of lAclId by way of RetrieveInfo.
   */
  public short GetRefCount(long lAclId)
    throws DKException, Exception
  {
    DKRmeAclInfo localDKRmeAclInfo = new DKRmeAclInfo();
    short s = -1;
    if (log.isDebugEnabled())
    {
      log.debug("DKRmeAclTable.GetRefCount: input lAclId = " + lAclId);
    }
    // The status from RetrieveInfo is not checked. When no single row matches, the result is the
    // m_sRefCount a new DKRmeAclInfo starts with, not an error code.
    RetrieveInfo(lAclId, localDKRmeAclInfo);
    s = localDKRmeAclInfo.m_sRefCount;
    if (log.isDebugEnabled())
      log.debug("DKRmeAclTable.GetRefCount: sRefCount = " + s);
    return s;
  }

  /**
   * Adds one RMESecItem row describing an item's ACL codes and names, its records and its parts.
   * The part arrays are packed into single strings.
   */
  public void InsertRmeAclItemInfo(DKRmeAclItemInfo stRmeAclItemInfo)
    throws DKException, Exception
  {
    short s = 0;
    int j = 1;
    int k = 0;
   
    // A colon is stored instead of empty names and empty part lists, so those attributes always
    // get a non-empty value.
    String strSeparator = new String(":");
    String strTmp = null;
    if (log.isDebugEnabled()) {
      log.debug("DKRmeAclTable.InsertRmeAclItemInfo");
    }
    DKDDO localDKDDO = this.dkDstore.createDDO("RMESecItem", j);
    s = localDKDDO.dataId("ATTR", "RMEItemId");
    if (s != 0)
      localDKDDO.setData(s, stRmeAclItemInfo.m_strItemId);
    s = localDKDDO.dataId("ATTR", "RMEAclCode");
    if (s != 0)
      localDKDDO.setData(s, new Integer((int)stRmeAclItemInfo.m_lRmeAclCode));
    s = localDKDDO.dataId("ATTR", "RMEAclName");
    if (s != 0)
    {
      // m_strRmeAclName must not be null: length() is called on it whenever the attribute exists.
      // Example: an empty name stores a colon, and the name A1 stores A1.
      k = stRmeAclItemInfo.m_strRmeAclName.length();
      if (k == 0)
        localDKDDO.setData(s, strSeparator);
      else
        localDKDDO.setData(s, stRmeAclItemInfo.m_strRmeAclName);
    }
    s = localDKDDO.dataId("ATTR", "RMEOrgCmAclCode");
    if (s != 0)
      localDKDDO.setData(s, new Integer((int)stRmeAclItemInfo.m_lRmeOrgCmAclCode));
    s = localDKDDO.dataId("ATTR", "RMEOrgCmAclName");
    if (s != 0)
    {
      // The same rule applies to the original ACL name: it must be non-null, and an empty value is
      // stored as a colon.
      k = stRmeAclItemInfo.m_strRmeOrgCmAclName.length();
      if (k == 0)
        localDKDDO.setData(s, strSeparator);
      else
        localDKDDO.setData(s, stRmeAclItemInfo.m_strRmeOrgCmAclName);
    }
    s = localDKDDO.dataId("ATTR", "RMECountRecords");
    if (s != 0)
      localDKDDO.setData(s, new Short(stRmeAclItemInfo.m_sCountRecords));
    s = localDKDDO.dataId("ATTR", "RMERecordIds");
    if (s != 0)
      localDKDDO.setData(s, stRmeAclItemInfo.m_strRecordIds);
    s = localDKDDO.dataId("ATTR", "RMECountParts");
    if (s != 0)
      localDKDDO.setData(s, new Short(stRmeAclItemInfo.m_sCountParts));
    // With at least one part, the first m_sCountParts codes are packed by EncodeNumbers. With zero
    // or a negative count, the attribute gets the colon.
    if (stRmeAclItemInfo.m_sCountParts > 0)
      strTmp = stRmeAclItemInfo.EncodeNumbers(stRmeAclItemInfo.m_sCountParts, stRmeAclItemInfo.m_larrPartAclCodes);
    else
      strTmp = strSeparator;
    s = localDKDDO.dataId("ATTR", "RMEPartAclCodes");
    if (s != 0)
      localDKDDO.setData(s, strTmp);
    // Part ACL names are packed with EncodeStrings, using the same count as the codes, so all
    // three part strings describe the same number of parts.
    if (stRmeAclItemInfo.m_sCountParts > 0)
      strTmp = stRmeAclItemInfo.EncodeStrings(stRmeAclItemInfo.m_sCountParts, stRmeAclItemInfo.m_parrPartAclName);
    else
      strTmp = strSeparator;
    s = localDKDDO.dataId("ATTR", "RMEPartAclNames");
    if (s != 0)
      localDKDDO.setData(s, strTmp);
    if (stRmeAclItemInfo.m_sCountParts > 0)
      strTmp = stRmeAclItemInfo.EncodeStrings(stRmeAclItemInfo.m_sCountParts, stRmeAclItemInfo.m_parrPartOrgAclName);
    else
      strTmp = strSeparator;
    s = localDKDDO.dataId("ATTR", "RMEPartOrgAclNm");
    if (s != 0) {
      localDKDDO.setData(s, strTmp);
    }
    // The row is persisted only here, after all attributes have been set on the new DDO.
    localDKDDO.add();
  }

  /**
   * Deletes the RMESecItem rows for one item id. The literal id All deletes every RMESecItem row
   * instead.
   */
  public void DeleteRmeAclItemInfo(String strItemId)
    throws DKException, Exception
  {
    int i = 0;
    DKDDO localDKDDO = null;
    DKSequentialCollection localDKSequentialCollection = null;
    StringBuffer localStringBuffer = new StringBuffer();
    if (log.isDebugEnabled()) {
      log.debug("DKRmeAclTable.DeleteRmeAclItemInfo: strItemId = " + strItemId);
    }
    // strItemId must not be null, since equals is called on it directly. An item whose real id is
    // All cannot be deleted alone through this method.
    if (strItemId.equals("All")) {
      localStringBuffer.append("/RMESecItem");
    }
    else {
      localStringBuffer.append("/RMESecItem[@RMEItemId = ");
      localStringBuffer.append("\"");
      localStringBuffer.append(escapeQuotes(strItemId));
      localStringBuffer.append("\"");
      localStringBuffer.append("]");
    }
    DKNVPair[] arrayOfDKNVPair = new DKNVPair[3];
    arrayOfDKNVPair[0] = new DKNVPair("MAX_RESULTS", "0");
    arrayOfDKNVPair[1] = new DKNVPair("RETRIEVE_OPTION", new Integer(2050));
    arrayOfDKNVPair[2] = new DKNVPair("End", null);
    localDKSequentialCollection = (DKResults)this.dkDstore.evaluate(localStringBuffer.toString(), (short)7, arrayOfDKNVPair);
    // A null collection from evaluate is treated the same as an empty one: nothing is deleted.
    if (localDKSequentialCollection == null)
      return;
    i = localDKSequentialCollection.cardinality();

    if (i == 0)
      return;

    if (log.isDebugEnabled())
    	log.debug("DKRmeAclTable.DeleteRmeAclItemInfo: iSizeItems = " + i);
    dkIterator localdkIterator = localDKSequentialCollection.createIterator();
    for (int j = 0; j < i; j++)
    {
      localDKDDO = (DKDDO)localdkIterator.next();
      localDKDDO.del();
    }
  }

  /**
   * Deletes every RMESecItem row. It gives the same result as DeleteRmeAclItemInfo with All,
   * without the id check.
   */
  public void DeleteRmeAclItemInfoAll()
    throws DKException, Exception
  {
    int i = 0;
    DKDDO localDKDDO = null;
    DKSequentialCollection localDKSequentialCollection = null;
    StringBuffer localStringBuffer = new StringBuffer();

    localStringBuffer.append("/RMESecItem");
    DKNVPair[] arrayOfDKNVPair = new DKNVPair[3];
    arrayOfDKNVPair[0] = new DKNVPair("MAX_RESULTS", "0");
    arrayOfDKNVPair[1] = new DKNVPair("RETRIEVE_OPTION", new Integer(2050));
    arrayOfDKNVPair[2] = new DKNVPair("End", null);
    localDKSequentialCollection = (DKResults)this.dkDstore.evaluate(localStringBuffer.toString(), (short)7, arrayOfDKNVPair);
    if (localDKSequentialCollection == null)
      return;
    i = localDKSequentialCollection.cardinality();

    if (i == 0)
      return;

    if (log.isDebugEnabled())
    	log.debug("DKRmeAclTable.DeleteRmeAclItemInfoAll: iSizeRows = " + i);
    dkIterator localdkIterator = localDKSequentialCollection.createIterator();
    for (int j = 0; j < i; j++)
    {
      localDKDDO = (DKDDO)localdkIterator.next();
      localDKDDO.del();
    }
  }

  /**
   * Rewrites all stored fields except the item id on the single RMESecItem row for
   * stRmeAclItemInfo.m_strItemId. It returns 0 when updated and also when no row matched, -1 when
   * several matched and -2 otherwise.
   */
  public int UpdateRmeAclItemInfo(DKRmeAclItemInfo stRmeAclItemInfo)
    throws DKException, Exception
  {
    int i = 0;
    short s = 0;
    int k = 0;
    String strSeparator = new String(":");
    String strTmp = null;
    DKDDO localDKDDO = null;
    DKSequentialCollection localDKSequentialCollection = null;
    StringBuffer localStringBuffer = new StringBuffer();
    if (log.isDebugEnabled())
    {
      log.debug("DKRmeAclTable.UpdateRmeAclItemInfo");
      // ShowData is called only when debug logging is enabled.
      stRmeAclItemInfo.ShowData();
    }
    localStringBuffer.append("/RMESecItem[@RMEItemId = ");
    localStringBuffer.append("\"");
    localStringBuffer.append(escapeQuotes(stRmeAclItemInfo.m_strItemId));
    localStringBuffer.append("\"");
    localStringBuffer.append("]");
    DKNVPair[] arrayOfDKNVPair = new DKNVPair[3];
    arrayOfDKNVPair[0] = new DKNVPair("MAX_RESULTS", "0");
    arrayOfDKNVPair[1] = new DKNVPair("RETRIEVE_OPTION", new Integer(2058));
    arrayOfDKNVPair[2] = new DKNVPair("End", null);
    localDKSequentialCollection = (DKResults)this.dkDstore.evaluate(localStringBuffer.toString(), (short)7, arrayOfDKNVPair);
    // A null collection returns 0, the same value as a successful update.
    if (localDKSequentialCollection == null)
      return 0;
    i = localDKSequentialCollection.cardinality();

    // Only a unique match is changed. The encoding rules match InsertRmeAclItemInfo: colons for
    // empty names and for zero parts, and non-null names are required.
    if (i == 1)
    {
      dkIterator localdkIterator = localDKSequentialCollection.createIterator();
      localDKDDO = (DKDDO)localdkIterator.next();
      s = localDKDDO.dataId("ATTR", "RMEAclCode");
      if (s != 0)
        localDKDDO.setData(s, new Integer((int)stRmeAclItemInfo.m_lRmeAclCode));
      s = localDKDDO.dataId("ATTR", "RMEAclName");
      if (s != 0)
      {
        k = stRmeAclItemInfo.m_strRmeAclName.length();
        if (k == 0)
          localDKDDO.setData(s, strSeparator);
        else
          localDKDDO.setData(s, stRmeAclItemInfo.m_strRmeAclName);
      }
      s = localDKDDO.dataId("ATTR", "RMEOrgCmAclCode");
      if (s != 0)
        localDKDDO.setData(s, new Integer((int)stRmeAclItemInfo.m_lRmeOrgCmAclCode));
      s = localDKDDO.dataId("ATTR", "RMEOrgCmAclName");
      if (s != 0)
      {
        k = stRmeAclItemInfo.m_strRmeOrgCmAclName.length();
        if (k == 0)
          localDKDDO.setData(s, strSeparator);
        else
          localDKDDO.setData(s, stRmeAclItemInfo.m_strRmeOrgCmAclName);
      }
      s = localDKDDO.dataId("ATTR", "RMECountRecords");
      if (s != 0)
        localDKDDO.setData(s, new Short(stRmeAclItemInfo.m_sCountRecords));
      s = localDKDDO.dataId("ATTR", "RMERecordIds");
      if (s != 0)
        localDKDDO.setData(s, stRmeAclItemInfo.m_strRecordIds);
      s = localDKDDO.dataId("ATTR", "RMECountParts");
      if (s != 0)
        localDKDDO.setData(s, new Short(stRmeAclItemInfo.m_sCountParts));
      if (stRmeAclItemInfo.m_sCountParts > 0)
        strTmp = stRmeAclItemInfo.EncodeNumbers(stRmeAclItemInfo.m_sCountParts, stRmeAclItemInfo.m_larrPartAclCodes);
      else
        strTmp = strSeparator;
      s = localDKDDO.dataId("ATTR", "RMEPartAclCodes");
      if (s != 0)
        localDKDDO.setData(s, strTmp);
      if (stRmeAclItemInfo.m_sCountParts > 0)
        strTmp = stRmeAclItemInfo.EncodeStrings(stRmeAclItemInfo.m_sCountParts, stRmeAclItemInfo.m_parrPartAclName);
      else
        strTmp = strSeparator;
      s = localDKDDO.dataId("ATTR", "RMEPartAclNames");
      if (s != 0)
        localDKDDO.setData(s, strTmp);
      if (stRmeAclItemInfo.m_sCountParts > 0)
        strTmp = stRmeAclItemInfo.EncodeStrings(stRmeAclItemInfo.m_sCountParts, stRmeAclItemInfo.m_parrPartOrgAclName);
      else
        strTmp = strSeparator;
      s = localDKDDO.dataId("ATTR", "RMEPartOrgAclNm");
      if (s != 0)
        localDKDDO.setData(s, strTmp);
      // The changes reach the datastore only through update followed by checkIn.
      localDKDDO.update();
      this.dkDstore.checkIn(localDKDDO);
      i = 0;
    }
    else if (i == 0)
    {
      // No match returns 0 as well, so the return value alone cannot tell an update from a missing
      // row.
      i = 0;
    }
    else if (i > 1)
    {
      i = -1;
    }
    else
    {
      i = -2;
    }

    return i;
  }

  /**
   * Loads the RMESecItem row for strItemId into stRmeAclItemInfo. m_bHasData tells whether a row
   * was found.
   */
  public int RetrieveRmeAclItemInfo(String strItemId, DKRmeAclItemInfo stRmeAclItemInfo)
    throws DKException, Exception
  {
    int i = 0;
    short s = 0;
    String strTmp = null;
    DKDDOBase localDKDDOBase = null;
    DKSequentialCollection localDKSequentialCollection = null;
    StringBuffer localStringBuffer = new StringBuffer();
    if (log.isDebugEnabled())
    {
      log.debug("DKRmeAclTable.RetrieveRmeAclItemInfo: strItemId = " + strItemId);
    }
    localStringBuffer.append("/RMESecItem[@RMEItemId = ");
    localStringBuffer.append("\"");
    localStringBuffer.append(escapeQuotes(strItemId));
    localStringBuffer.append("\"");
    localStringBuffer.append("]");
    DKNVPair[] arrayOfDKNVPair = new DKNVPair[3];
    arrayOfDKNVPair[0] = new DKNVPair("MAX_RESULTS", "0");
    arrayOfDKNVPair[1] = new DKNVPair("RETRIEVE_OPTION", new Integer(2050));
    arrayOfDKNVPair[2] = new DKNVPair("End", null);
    // Cleared before the query, so any early return, including a null collection, leaves the
    // caller seeing no data.
    stRmeAclItemInfo.m_bHasData = false;
    localDKSequentialCollection = (DKResults)this.dkDstore.evaluate(localStringBuffer.toString(), (short)7, arrayOfDKNVPair);
    if (localDKSequentialCollection == null) {
      return 0;
    }


    // When several rows share the item id, only the first one the iterator returns is copied.
    if (localDKSequentialCollection.cardinality() >= 1)
    {
      dkIterator localdkIterator = localDKSequentialCollection.createIterator();
      localDKDDOBase = (DKDDO)localdkIterator.next();
      stRmeAclItemInfo.m_bHasData = true;
      // The item id is taken from the argument, not read from the row.
      stRmeAclItemInfo.m_strItemId = strItemId;
      s = localDKDDOBase.dataId("ATTR", "RMEAclCode");
      if (s != 0)
      {
        Integer localObjectIn = (Integer)localDKDDOBase.getData(s);
        stRmeAclItemInfo.m_lRmeAclCode = localObjectIn.longValue();
      }
      s = localDKDDOBase.dataId("ATTR", "RMEAclName");
      if (s != 0)
      {
        String localObjectIn = (String)localDKDDOBase.getData(s);
        stRmeAclItemInfo.m_strRmeAclName = localObjectIn;
      }
      s = localDKDDOBase.dataId("ATTR", "RMEOrgCmAclCode");
      if (s != 0)
      {
         Integer localObjectIn = (Integer)localDKDDOBase.getData(s);
        stRmeAclItemInfo.m_lRmeOrgCmAclCode = localObjectIn.longValue();
      }
      s = localDKDDOBase.dataId("ATTR", "RMEOrgCmAclName");

      if (s != 0)
      {
        String localObjectIn = (String)localDKDDOBase.getData(s);
        stRmeAclItemInfo.m_strRmeOrgCmAclName = localObjectIn;
      }
      s = localDKDDOBase.dataId("ATTR", "RMECountRecords");
      if (s != 0)
      {
         Short localObjectIn = (Short)localDKDDOBase.getData(s);
        stRmeAclItemInfo.m_sCountRecords = localObjectIn.shortValue();
      }
      s = localDKDDOBase.dataId("ATTR", "RMERecordIds");

      if (s != 0)
      {
        String localObjectIn = (String)localDKDDOBase.getData(s);
        stRmeAclItemInfo.m_strRecordIds = localObjectIn;
      }
      s = localDKDDOBase.dataId("ATTR", "RMECountParts");

      if (s != 0)
      {
         Short localObjectIn = (Short)localDKDDOBase.getData(s);
        stRmeAclItemInfo.m_sCountParts = localObjectIn.shortValue();
      }
      // The part arrays are rebuilt only when the stored count is positive. Each array is sized to
      // m_sCountParts before decoding, so DecodeNumbers and DecodeStrings fill arrays of that
      // length.
      if (stRmeAclItemInfo.m_sCountParts > 0)
      {
        s = localDKDDOBase.dataId("ATTR", "RMEPartAclCodes");

        if (s != 0)
        {
          strTmp = (String)localDKDDOBase.getData(s);
          stRmeAclItemInfo.m_larrPartAclCodes = new long[stRmeAclItemInfo.m_sCountParts];
          stRmeAclItemInfo.DecodeNumbers(stRmeAclItemInfo.m_sCountParts, strTmp, stRmeAclItemInfo.m_larrPartAclCodes);
        }
        s = localDKDDOBase.dataId("ATTR", "RMEPartAclNames");

        if (s != 0)
        {
          strTmp = (String)localDKDDOBase.getData(s);
          stRmeAclItemInfo.m_parrPartAclName = new String[stRmeAclItemInfo.m_sCountParts];
          stRmeAclItemInfo.DecodeStrings(stRmeAclItemInfo.m_sCountParts, strTmp, stRmeAclItemInfo.m_parrPartAclName);
        }
        s = localDKDDOBase.dataId("ATTR", "RMEPartOrgAclNm");

        if (s != 0)
        {
          strTmp = (String)localDKDDOBase.getData(s);
          stRmeAclItemInfo.m_parrPartOrgAclName = new String[stRmeAclItemInfo.m_sCountParts];
          stRmeAclItemInfo.DecodeStrings(stRmeAclItemInfo.m_sCountParts, strTmp, stRmeAclItemInfo.m_parrPartOrgAclName);
        }
      }
      else
      {
        // With no parts, all three part arrays are set to null rather than to empty arrays.
        stRmeAclItemInfo.m_larrPartAclCodes = null;
        stRmeAclItemInfo.m_parrPartAclName = null;
        stRmeAclItemInfo.m_parrPartOrgAclName = null;
      }
    }
    if (log.isDebugEnabled())
    {
      log.debug("DKRmeAclTable.RetrieveRmeAclItemInfo: get it.");
    }

    // i is never reassigned, so the method returns 0 on every path. Callers must check m_bHasData
    // instead.
    return i;
  }

  /**
   * Loads every RMESecItem row into wrap.arrRmeAclItemInfo, decoding the part lists of each row
   * the same way the single-item lookup does. It returns the row count.
   */
  public int RetrieveRmeAclItemInfo(WrapperRmeSecurity wrap)
    throws DKException, Exception
  {
    int i = 0;
    short s = 0;
    int j = 0;
    // These hold the raw encoded part strings only for the debug log at the end of each row.
    String strTmp = new String();
    String strTmpCodes = new String();
    String strTmpNames = new String();
    String strTmpOrgNames = new String();

    DKDDOBase localDKDDOBase = null;
    DKSequentialCollection localSequentialCollection = null;
    StringBuffer localStringBuffer = new StringBuffer();
    wrap.iCountArray = 0;
    localStringBuffer.append("/RMESecItem");
    DKNVPair[] arrayOfDKNVPair = new DKNVPair[3];
    arrayOfDKNVPair[0] = new DKNVPair("MAX_RESULTS", "0");
    arrayOfDKNVPair[1] = new DKNVPair("RETRIEVE_OPTION", new Integer(2050));
    arrayOfDKNVPair[2] = new DKNVPair("End", null);
    localSequentialCollection = (DKResults)this.dkDstore.evaluate(localStringBuffer.toString(), (short)7, arrayOfDKNVPair);
    if (localSequentialCollection == null) {
      return 0;
    }
    i = localSequentialCollection.cardinality();

    if (i == 0)
      return 0;

    wrap.iCountArray = i;
    // A new array of new DKRmeAclItemInfo objects replaces the caller's previous one. Each entry
    // is marked as having data.
    wrap.arrRmeAclItemInfo = new DKRmeAclItemInfo[i];
    dkIterator localdkIterator = localSequentialCollection.createIterator();
    for (j = 0; j < i; j++)
    {
      localDKDDOBase = (DKDDO)localdkIterator.next();
      wrap.arrRmeAclItemInfo[j] = new DKRmeAclItemInfo();
      wrap.arrRmeAclItemInfo[j].m_bHasData = true;
      s = localDKDDOBase.dataId("ATTR", "RMEItemId");
      if (s != 0)
      {
        String localObjectIn = (String)localDKDDOBase.getData(s);
        wrap.arrRmeAclItemInfo[j].m_strItemId = localObjectIn;
      }
      s = localDKDDOBase.dataId("ATTR", "RMEAclCode");
      if (s != 0)
      {
         Integer localObjectIn = (Integer)localDKDDOBase.getData(s);
        // The Integer is widened through intValue, which gives the same number as longValue.
        wrap.arrRmeAclItemInfo[j].m_lRmeAclCode = localObjectIn.intValue();
      }
      s = localDKDDOBase.dataId("ATTR", "RMEAclName");
      if (s != 0)
      {
        String localObjectIn = (String)localDKDDOBase.getData(s);
        wrap.arrRmeAclItemInfo[j].m_strRmeAclName = localObjectIn;
      }
      s = localDKDDOBase.dataId("ATTR", "RMEOrgCmAclCode");
      if (s != 0)
      {
         Integer localObjectIn = (Integer)localDKDDOBase.getData(s);
        wrap.arrRmeAclItemInfo[j].m_lRmeOrgCmAclCode = localObjectIn.longValue();
      }
      s = localDKDDOBase.dataId("ATTR", "RMEOrgCmAclName");

      if (s != 0)
      {
        String localObjectIn = (String)localDKDDOBase.getData(s);
        wrap.arrRmeAclItemInfo[j].m_strRmeOrgCmAclName = localObjectIn;
      }
      s = localDKDDOBase.dataId("ATTR", "RMECountRecords");
      if (s != 0)
      {
         Short localObjectIn = (Short)localDKDDOBase.getData(s);
        wrap.arrRmeAclItemInfo[j].m_sCountRecords = localObjectIn.shortValue();
      }
      s = localDKDDOBase.dataId("ATTR", "RMERecordIds");

      if (s != 0)
      {
        String localObjectIn = (String)localDKDDOBase.getData(s);
        wrap.arrRmeAclItemInfo[j].m_strRecordIds = localObjectIn;
      }
      s = localDKDDOBase.dataId("ATTR", "RMECountParts");

      if (s != 0)
      {
        Short localObjectIn = (Short)localDKDDOBase.getData(s);
        wrap.arrRmeAclItemInfo[j].m_sCountParts = localObjectIn.shortValue();
      }
      // Each row's own part count decides whether its part arrays are decoded or set to null.
      if (wrap.arrRmeAclItemInfo[j].m_sCountParts > 0)
      {
        s = localDKDDOBase.dataId("ATTR", "RMEPartAclCodes");

        if (s != 0)
        {
          strTmp = (String)localDKDDOBase.getData(s);
          strTmpCodes = strTmp;
          wrap.arrRmeAclItemInfo[j].m_larrPartAclCodes = new long[wrap.arrRmeAclItemInfo[j].m_sCountParts];
          wrap.arrRmeAclItemInfo[j].DecodeNumbers(wrap.arrRmeAclItemInfo[j].m_sCountParts, strTmp, wrap.arrRmeAclItemInfo[j].m_larrPartAclCodes);
        }
        s = localDKDDOBase.dataId("ATTR", "RMEPartAclNames");

        if (s != 0)
        {
          strTmp = (String)localDKDDOBase.getData(s);
          strTmpNames = strTmp;
          wrap.arrRmeAclItemInfo[j].m_parrPartAclName = new String[wrap.arrRmeAclItemInfo[j].m_sCountParts];
          wrap.arrRmeAclItemInfo[j].DecodeStrings(wrap.arrRmeAclItemInfo[j].m_sCountParts, strTmp, wrap.arrRmeAclItemInfo[j].m_parrPartAclName);
        }
        s = localDKDDOBase.dataId("ATTR", "RMEPartOrgAclNm");

        if (s != 0)
        {
          strTmp = (String)localDKDDOBase.getData(s);
          strTmpOrgNames = strTmp;
          wrap.arrRmeAclItemInfo[j].m_parrPartOrgAclName = new String[wrap.arrRmeAclItemInfo[j].m_sCountParts];
          wrap.arrRmeAclItemInfo[j].DecodeStrings(wrap.arrRmeAclItemInfo[j].m_sCountParts, strTmp, wrap.arrRmeAclItemInfo[j].m_parrPartOrgAclName);
        }
      }
      else
      {
        wrap.arrRmeAclItemInfo[j].m_larrPartAclCodes = null;
        wrap.arrRmeAclItemInfo[j].m_parrPartAclName = null;
        wrap.arrRmeAclItemInfo[j].m_parrPartOrgAclName = null;
      }
      if (log.isDebugEnabled())
      {
        log.debug("DKRmeAclTable.RetrieveRmeAclItemInfo: m_strItemId = " + wrap.arrRmeAclItemInfo[j].m_strItemId);
        log.debug("     m_lRmeAclCode = " + wrap.arrRmeAclItemInfo[j].m_lRmeAclCode + ", m_strRmeAclName = " + wrap.arrRmeAclItemInfo[j].m_strRmeAclName);
        log.debug("     m_lRmeOrgCmAclCode = " + wrap.arrRmeAclItemInfo[j].m_lRmeOrgCmAclCode + ", m_strRmeOrgCmAclName = " + wrap.arrRmeAclItemInfo[j].m_strRmeOrgCmAclName);
        log.debug("     m_sCountRecords = " + wrap.arrRmeAclItemInfo[j].m_sCountRecords + ", m_strRecordIds = " + wrap.arrRmeAclItemInfo[j].m_strRecordIds);
        log.debug("     m_sCountParts = " + wrap.arrRmeAclItemInfo[j].m_sCountParts);
        if (wrap.arrRmeAclItemInfo[j].m_sCountParts > 0)
        {
          // Logs the encoded part strings from the variables set above, before they are decoded
          // into arrays.
          log.debug("    strPartAclCodes = " + strTmpCodes + ", strPartAclNames = " + strTmpNames + ", strPartOrgAclNames = " + strTmpOrgNames);
        }
      }
    }

    // Returns the number of rows loaded, which equals wrap.iCountArray. The result is 0 for no
    // rows or a null collection.
    return i;
  }
}
