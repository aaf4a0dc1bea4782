/*
 * Local counterpart of the design controller, with the same view and relationship definition
 * operations without RemoteException, plus getRemoteObject.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

public interface FilePlanDesignControllerEJBLocal extends javax.ejb.EJBLocalObject {

    // view
    public long addFilePlanView(String definition) throws RecordManagerException;
    public void updateFilePlanView(long viewId, String updatedXML) throws RecordManagerException;
    public void deleteFilePlanView(long viewId) throws RecordManagerException;
    public String getFilePlanViewList(boolean inactiveFlag) throws RecordManagerException;
    public String getFilePlanViewByID(long viewId) throws RecordManagerException;
    public String getFilePlanViewByName(String name) throws RecordManagerException;
    /**
     * Takes fpvId and a name; returns the copy's long id.
     */
    public long copyFilePlanComponentDefinition(long fpvId, String name) throws RecordManagerException;

    // relationshipDefinition
    public long addRelationshipDefinition(String relationshipDefinitionXML) throws RecordManagerException;
    public void deleteRelationshipDefinition(long relationshipDefinitionId) throws RecordManagerException;
    public void updateRelationshipDefinition(long relationshipDefinitionId, String relationshipDefinitionXML) throws RecordManagerException;
    public String getRelationshipDefinitionList() throws RecordManagerException;
    public String getRelationshipDefinitionListByFPViewID(long definitionId) throws RecordManagerException;
    public String getRelationshipDefinitionByID(long definitionId) throws RecordManagerException;
    /**
     * Needs both the relationship definition id and fpvId.
     */
    public String getAllowedComponentDefinitionSourceList(long relationshipDefinitionId, long fpvId) throws RecordManagerException;
    public String getAllowedComponentDefinitionTargetList(long relationshipDefinitionId, long fpvId) throws RecordManagerException;

    /**
     * Returns the remote interface, which can be handed to callers in other JVMs.
     */
    public FilePlanDesignControllerEJB getRemoteObject();

}
