/*
 * Declares the same-JVM view of the template controller, with the same operations and argument
 * types as TemplateControllerEJB but without RemoteException or the NotifiableController
 * supertype. Local calls share argument references instead of copying them, and getRemoteObject
 * returns the remote interface for code that needs that type.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;

/**
 * Local interface of the template controller EJB.
 */
public interface TemplateControllerEJBLocal extends EJBLocalObject {

    String getNewComponent(long componentDefID, long userId, long recordCompDefId, int depth)
            throws RecordManagerException;

    String getSystemComponent(long componentID, long userId, long recordCompDefId, int depth)
            throws RecordManagerException;

    long addNewSystemComponent(String systemComponent, long parentId, long userId)
            throws RecordManagerException;

    long addNewFilePlanComponent(String filePlanComponent, long parentId, long userId, long unitFilePlanID)
            throws RecordManagerException;

    String getFilePlanComponent(long userId, long filePlanId, int recordLevel)
    
            throws RecordManagerException;

    String getComponentStructure(long componentDefID)
            throws RecordManagerException;

    /**
     * The third argument is named filePath here and locale in the remote view; Java binds
     * arguments by position, so the name has no effect on callers.
     */
    String getSystemComponentField(long componentID, long fieldDefID, String filePath)
            throws RecordManagerException;

    void setSystemComponentField(long componentID, long fieldDefID, String filePath,
                                 String fieldValue)
            throws RecordManagerException;

    // convert to Remote Object reference
    TemplateControllerEJB getRemoteObject();
}
