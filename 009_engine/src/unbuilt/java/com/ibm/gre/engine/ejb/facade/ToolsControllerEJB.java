/*
 * Remote business view of a tools controller bean that covers extensions, audit actions and
 * entries, auto-classify rules, a database version query and pattern checks. Most values pass as
 * Strings, and identifiers pass as longs. Because it extends EJBObject, every method runs through
 * RMI and declares RemoteException alongside RecordManagerException. It also extends
 * NotifiableController, so one reference serves both types. ToolsControllerEJBLocal lists the same
 * operations for callers in the same JVM.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This is the remote interface for ToolsControllerEJB.
 */
public interface ToolsControllerEJB extends EJBObject, NotifiableController 
{
/**
*  Methods for managing the Extension List.
*/
public long addExtension(String sExtension) throws RecordManagerException,RemoteException;

public void deleteExtension(long lFtaId) throws RecordManagerException,RemoteException;

public void updateExtension(String sExtension) throws RecordManagerException,RemoteException;

public String getExtensionByID(long lFtaId) throws RecordManagerException,RemoteException;

public String getExtensionByName(String sFtaName) throws RecordManagerException,RemoteException;

public String getExtensionsListByCompDef(long lCompdefID) throws RecordManagerException,RemoteException;

public String getExtensionsList() throws RecordManagerException,RemoteException;

/**
 * Returns an int, while the other delete methods here return void. purgeAuditEntries has the same
 * shape, and both take a String filter.
 */
public int deleteAuditList(String sFilter) throws RecordManagerException,RemoteException;

public int purgeAuditEntries(String sFilter) throws RecordManagerException,RemoteException;

public String getAuditActionList() throws RecordManagerException,RemoteException;

/**
 * Overload that adds an sAuditName argument to the no-argument form above.
 */
public String getAuditActionList(String sAuditName) throws RecordManagerException,RemoteException;

public void setAuditActionList(String sData) throws RecordManagerException,RemoteException;

public void addAuditEntry(long lRecordID, long lActionID, String sDetails) throws RecordManagerException,RemoteException;

public long addAutoClassifyRule(String sDescription) throws RecordManagerException,RemoteException;

public void deleteAutoClassifyRule(long lACRuleID) throws RecordManagerException,RemoteException;

public String getAutoClassifyRuleByID(long lACRuleID) throws RecordManagerException,RemoteException;

public String getAutoClassifyRuleList() throws RecordManagerException,RemoteException;

public String getAutoClassifyRuleListByFilePlanCompDefID(long lFilePlanCompDefID) throws RecordManagerException,RemoteException;

public void updateAutoClassifyRule(long lACRuleID,String sDescription) throws RecordManagerException,RemoteException;

/**
 * Takes the same arguments as updateAutoClassifyRule but is void, so it can signal an outcome to
 * the caller only by throwing.
 */
public void validateAutoClassifyRule(long lACRuleID,String sDescription ) throws RecordManagerException,RemoteException;

public String getDatabaseVersion() throws RecordManagerException,RemoteException;

public boolean isPatternValid(String sPattern) throws RecordManagerException, RemoteException;
/**
 * The second form adds sValue to the pattern check. Both forms answer with a boolean yet can still
 * throw.
 */
public boolean isPatternValueValid(String sPattern,String sValue) throws RecordManagerException, RemoteException;


}
