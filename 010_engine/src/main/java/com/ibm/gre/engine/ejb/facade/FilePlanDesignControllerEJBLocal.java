/*
 * Local, in-process view of the same file plan design operations as FilePlanDesignControllerEJB,
 * with the same method names and argument types but no RemoteException in any throws clause. It
 * does not extend NotifiableController, so getBeanId cannot be reached through it. A local caller
 * that needs the remote type uses getRemoteObject.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;

/**
 * The local interface for the FilePlanDesignController bean.
 *
 */
public interface FilePlanDesignControllerEJBLocal extends EJBLocalObject
{
    public String getFilePlanViewList(boolean showAll)
            throws RecordManagerException;

    public String getFilePlanViewByID(long viewID)
            throws RecordManagerException;

    public String getFilePlanViewByName(String viewName)
        throws RecordManagerException;

    public long addFilePlanView(String XMLData)
        throws RecordManagerException;

    public void updateFilePlanView(long viewId, String XMLData)
        throws RecordManagerException;

    public void deleteFilePlanView(long viewId)
        throws RecordManagerException;

    public long addRelationshipDefinition( String XMLData)
          throws RecordManagerException;

    public void deleteRelationshipDefinition( long id)
            throws RecordManagerException;

    /**
     * The remote counterpart names this first argument relationshipID; only the position of the
     * argument links the two.
     */
    public void updateRelationshipDefinition(long fpcCompDefId, String XMLData)
            throws RecordManagerException;

    public String getRelationshipDefinitionList()
            throws RecordManagerException;

    public String getRelationshipDefinitionByID(long relationshipID)
            throws RecordManagerException;

    public String getRelationshipDefinitionListByFPViewID( long viewId)
            throws RecordManagerException;

    public String getAllowedComponentDefinitionSourceList( long relationshipId, long fpcDefId)
            throws RecordManagerException;

    public String getAllowedComponentDefinitionTargetList( long relationshipId, long fpcDefId)
            throws RecordManagerException;

    /**
     * Returns the remote interface for this bean, which is the type here that also carries
     * getBeanId.
     */
    public FilePlanDesignControllerEJB getRemoteObject();

}
