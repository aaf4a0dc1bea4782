/*
 * Declares the remote client view of the tools controller bean, which groups operations on file
 * extensions, audit entries and the audit action list, and auto-classify rules, plus a database
 * version query. Every method is called over RMI and so declares java.rmi.RemoteException
 * alongside RecordManagerException. Data crosses as String payloads, long IDs or raw where-clause
 * strings, and the interface also extends NotifiableController.
 */
package com.ibm.gre.engine.ejb.facade;

/**
 * Remote interface of the tools controller EJB.
 */
public interface ToolsControllerEJB extends javax.ejb.EJBObject, NotifiableController {
    long addExtension(String extension)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    void deleteExtension(long extensionId)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    /**
     * Takes no separate ID, unlike deleteExtension, so the extension to change can only be
     * identified from the String argument itself.
     */
    void updateExtension(String extension)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getExtensionByID(long id)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getExtensionByName(String extName)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getExtensionsListByCompDef(long compDefId)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getExtensionsList()
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    void deleteAuditList(String auditList)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    /**
     * Selects entries through a raw where-clause string rather than typed parameters, as the
     * one-argument getAuditActionList overload also does.
     */
    void purgeAuditEntries(String whereClause)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getAuditActionList()
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    /**
     * Overloads the no-argument form; overloads are resolved at compile time from the argument
     * list, so passing a String picks this filtered version.
     */
    String getAuditActionList(String whereClause)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    void setAuditActionList(String auditActionList)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    /**
     * Takes the timestamp as a long and the action as a numeric ID, with the rest of the entry
     * packed into one String.
     */
    void addAuditEntry(long timestamp, long actionId, String elements)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    long addAutoClassifyRule(String autoClassifyRule)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    void deleteAutoClassifyRule(long id)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getAutoClassifyRuleByID(long id)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getAutoClassifyRuleList()
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getAutoClassifyRuleListByFilePlanCompDefID(long filePlanCompDefId)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    void updateAutoClassifyRule(long id, String autoClassifyRule)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    /**
     * Has a void result, so the caller sees only a normal return or a thrown exception.
     */
    void validateAutoClassifyRule(long filePlanCompId, String recordSpec)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getDatabaseVersion()
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;
}
