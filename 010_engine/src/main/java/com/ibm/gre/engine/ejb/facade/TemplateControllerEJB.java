/*
 * Declares the remote client view of the template controller bean, so every call crosses RMI and
 * declares java.rmi.RemoteException alongside RecordManagerException. Component definitions, file
 * plan entries and field values travel as String payloads keyed by long IDs, and remote arguments
 * are passed by value rather than by reference. The interface also extends NotifiableController,
 * so the same reference can be used wherever that type is expected.
 */
package com.ibm.gre.engine.ejb.facade;

/**
 * Remote interface of the template controller EJB.
 */
public interface TemplateControllerEJB extends javax.ejb.EJBObject, NotifiableController {

    String getNewComponent(long componentDefID, long userId, long recordCompDefId, int depth)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getSystemComponent(long componentID, long userId, long recordCompDefId, int depth)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    long addNewSystemComponent(String systemComponent, long parentId, long userId)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    long addNewFilePlanComponent(String filePlanComponent, long parentId, long userId, long componentDefId)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getFilePlanComponent(long userId, long filePlanId, int recordLevel)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    String getComponentStructure(long componentDefID)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    /**
     * Reads one field of a component, selected by component ID, field definition ID and a locale
     * string; setSystemComponentField below takes the same three keys plus the value to write.
     */
    String getSystemComponentField(long componentID, long fieldDefID, String locale)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

    void setSystemComponentField(long componentID, long fieldDefID, String locale,
                                 String fieldValue)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException;

}
