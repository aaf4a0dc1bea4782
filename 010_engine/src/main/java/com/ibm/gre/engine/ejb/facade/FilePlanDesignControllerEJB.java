/*
 * Declares the remote EJB view of a bean that manages file plan views and relationship
 * definitions. Callers add, update, delete and look up views and definitions, pass data as
 * strings, and get back either a long from the add methods or a string from the lookups. Every
 * method throws RemoteException as well as RecordManagerException, as an EJB remote interface
 * requires. The interface also extends NotifiableController, so a client can ask the bean for its
 * container id through the same reference.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This is the interface for the FilePlanDesignControllerEJB.
 */
public interface FilePlanDesignControllerEJB extends EJBObject,
        NotifiableController {
    /**
     * The boolean is the only argument to the list call; the local interface names the same
     * parameter showAll rather than isActive.
     */
    public String getFilePlanViewList(boolean isActive) throws RecordManagerException, RemoteException;

    public String getFilePlanViewByID(long viewID) throws RecordManagerException, RemoteException;

    public String getFilePlanViewByName(String viewName) throws RecordManagerException, RemoteException;

    public long addFilePlanView(String XMLData) throws RecordManagerException, RemoteException;

    public void updateFilePlanView(long viewID, String XMLData) throws RecordManagerException, RemoteException;

    public void deleteFilePlanView(long viewID) throws RecordManagerException, RemoteException;

    public long addRelationshipDefinition(String XMLData) throws RecordManagerException, RemoteException;

    public void deleteRelationshipDefinition(long relationshipDefinitionID) throws RecordManagerException, RemoteException;

    public void updateRelationshipDefinition(long relationshipID, String XMLData) throws RecordManagerException, RemoteException;

    public String getRelationshipDefinitionList() throws RecordManagerException, RemoteException;

    public String getRelationshipDefinitionByID(long relationshipDefinitionID) throws RecordManagerException, RemoteException;

    public String getRelationshipDefinitionListByFPViewID(long viewID) throws RecordManagerException, RemoteException;

    /**
     * Takes the relationship definition id first and the component definition id second; both are
     * long, so a swapped call still compiles.
     */
    public String getAllowedComponentDefinitionSourceList(
            long relationshipDefinitionID, long fpCompDefID) throws RecordManagerException, RemoteException;

    public String getAllowedComponentDefinitionTargetList(
            long relationshipDefinitionID, long fpCompDefID) throws RecordManagerException, RemoteException;
}
