/*
 * Declares the same-JVM view of the tools controller, matching ToolsControllerEJB method for
 * method but dropping RemoteException and the NotifiableController supertype. Local calls pass
 * object references rather than copies, and getRemoteObject hands back the remote interface when
 * that type is needed.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;

/**
 * Local interface of the tools controller EJB.
 */
public interface ToolsControllerEJBLocal extends EJBLocalObject {
    long addExtension(String extension)
            throws RecordManagerException;

    void deleteExtension(long extensionId)
            throws RecordManagerException;

    void updateExtension(String extension)
            throws RecordManagerException;

    String getExtensionByID(long id)
            throws RecordManagerException;

    String getExtensionByName(String extName)
            throws RecordManagerException;

    String getExtensionsListByCompDef(long compDefId)
            throws RecordManagerException;

    String getExtensionsList()
            throws RecordManagerException;

    /**
     * Takes the entries to delete as one String, while purgeAuditEntries below selects them with a
     * where-clause string.
     */
    void deleteAuditList(String auditList)
            throws RecordManagerException;

    void purgeAuditEntries(String whereClause)
            throws RecordManagerException;

    String getAuditActionList()
            throws RecordManagerException;

    String getAuditActionList(String whereClause)
            throws RecordManagerException;

    void setAuditActionList(String auditActionList)
            throws RecordManagerException;

    void addAuditEntry(long timestamp, long actionId, String elements)
            throws RecordManagerException;

    long addAutoClassifyRule(String autoClassifyRule)
            throws RecordManagerException;

    void deleteAutoClassifyRule(long id)
            throws RecordManagerException;

    String getAutoClassifyRuleByID(long id)
            throws RecordManagerException;

    String getAutoClassifyRuleList()
            throws RecordManagerException;

    String getAutoClassifyRuleListByFilePlanCompDefID(long filePlanCompDefId)
            throws RecordManagerException;

    /**
     * Unlike updateExtension, receives the rule's ID separately from its String body.
     */
    void updateAutoClassifyRule(long id, String autoClassifyRule)
            throws RecordManagerException;

    void validateAutoClassifyRule(long filePlanCompId, String recordSpec)
            throws RecordManagerException;

    String getDatabaseVersion()
            throws RecordManagerException;

    // convert to Remote Object reference
    ToolsControllerEJB getRemoteObject();
}
