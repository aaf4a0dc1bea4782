/*
 * Remote controller for design-time data: file plan views and relationship definitions. Both are
 * sent in as XML strings and identified by long ids returned from their add methods. Each method
 * throws RemoteException for RMI and RecordManagerException from the engine.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

public interface FilePlanDesignControllerEJB extends javax.ejb.EJBObject, NotifiableController {

    // view
    public long addFilePlanView(String definition) throws RecordManagerException, RemoteException;
    public void updateFilePlanView(long viewId, String updatedXML) throws RecordManagerException, RemoteException;
    public void deleteFilePlanView(long viewId) throws RecordManagerException, RemoteException;
    /**
     * inactiveFlag is a boolean passed straight through with the request.
     */
    public String getFilePlanViewList(boolean inactiveFlag) throws RecordManagerException, RemoteException;
    public String getFilePlanViewByID(long viewId) throws RecordManagerException, RemoteException;
    public String getFilePlanViewByName(String name) throws RecordManagerException, RemoteException;
    /**
     * Takes a view id and a name and returns a long id for the copy.
     */
    public long copyFilePlanComponentDefinition(long fpvId, String name) throws RecordManagerException, RemoteException;

    // relationshipDefinition
    public long addRelationshipDefinition(String relationshipDefinitionXML) throws RecordManagerException, RemoteException;
    public void deleteRelationshipDefinition(long relationshipDefinitionId) throws RecordManagerException, RemoteException;
    public void updateRelationshipDefinition(long relationshipDefinitionId, String relationshipDefinitionXML) throws RecordManagerException, RemoteException;
    public String getRelationshipDefinitionList() throws RecordManagerException, RemoteException;
    public String getRelationshipDefinitionListByFPViewID(long definitionId) throws RecordManagerException, RemoteException;
    public String getRelationshipDefinitionByID(long definitionId) throws RecordManagerException, RemoteException;
    /**
     * Both allowed-list lookups take a relationship definition id together with a view id.
     */
    public String getAllowedComponentDefinitionSourceList(long relationshipDefinitionId, long fpvId) throws RecordManagerException, RemoteException;
    public String getAllowedComponentDefinitionTargetList(long relationshipDefinitionId, long fpvId) throws RecordManagerException, RemoteException;

}
