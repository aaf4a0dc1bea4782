/*
 * Local business view of the tools controller for callers in the same JVM. It repeats every
 * ToolsControllerEJB operation with the same parameter types but drops RemoteException, since
 * calls are plain method invocations.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;

public interface ToolsControllerEJBLocal extends EJBLocalObject
{
/**
*  Methods for managing the Extension List.
*/
public long addExtension(String sExtension) throws RecordManagerException;

public void deleteExtension(long lFtaId) throws RecordManagerException;

public void updateExtension(String sExtension) throws RecordManagerException;

public String getExtensionByID(long lFtaId) throws RecordManagerException;

public String getExtensionByName(String sFtaName) throws RecordManagerException;

public String getExtensionsListByCompDef(long lCompdefID) throws RecordManagerException;

public String getExtensionsList() throws RecordManagerException;

/**
 * Like its remote twin, this returns an int, while the other delete methods here are void.
 */
public int deleteAuditList(String sFilter) throws RecordManagerException;

public int purgeAuditEntries(String sFilter) throws RecordManagerException;

public String getAuditActionList() throws RecordManagerException;

public String getAuditActionList(String sAuditName) throws RecordManagerException;

public void setAuditActionList(String sData) throws RecordManagerException;

public void addAuditEntry(long lRecordID, long lActionID, String sDetails) throws RecordManagerException;

public long addAutoClassifyRule(String sDescription) throws RecordManagerException;

public void deleteAutoClassifyRule(long lACRuleID) throws RecordManagerException;

public String getAutoClassifyRuleByID(long lACRuleID) throws RecordManagerException;

public String getAutoClassifyRuleList() throws RecordManagerException;

public String getAutoClassifyRuleListByFilePlanCompDefID(long lFilePlanCompDefID) throws RecordManagerException;

public void updateAutoClassifyRule(long lACRuleID,String sDescription) throws RecordManagerException;

public void validateAutoClassifyRule(long lACRuleID,String sDescription ) throws RecordManagerException;

public String getDatabaseVersion() throws RecordManagerException;

/**
 * The only member with no remote twin. It returns the remote interface, whose methods each add
 * RemoteException, and it throws no checked exception itself.
 */
public ToolsControllerEJB getRemoteObject();

public boolean isPatternValid(String sPattern) throws RecordManagerException;
/**
 * Takes a value as well as the pattern, and has the same boolean-or-exception contract as
 * isPatternValid.
 */
public boolean isPatternValueValid(String sPattern,String sValue) throws RecordManagerException;

}
