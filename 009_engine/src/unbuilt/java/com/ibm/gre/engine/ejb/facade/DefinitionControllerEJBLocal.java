/*
 * Local counterpart of the definition controller: the same twelve attribute and component
 * definition operations, without RemoteException, plus getRemoteObject.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

public interface DefinitionControllerEJBLocal extends javax.ejb.EJBLocalObject {

    public String getAttributeDefinitionList() throws RecordManagerException;
    public String getAttributeDefinitionByID(long attributeDefinitionID) throws RecordManagerException;
    public String getAttributeDefinitionByCompDefID(long attributeDefinitionID) throws RecordManagerException;

    /**
     * Returns the long id under which the new attribute definition is later read, updated or
     * deleted.
     */
    public long addAttributeDefinition(String attributeDefinitionXML) throws RecordManagerException;
    public void deleteAttributeDefinition(long attributeDefinitionID) throws RecordManagerException;
    public void updateAttributeDefinition(long attributeDefinitionID, String attributeDefinitionXML) throws RecordManagerException;

    public String getComponentDefinitionList() throws RecordManagerException;
    public String getComponentDefinitionByName(String definitionName) throws RecordManagerException;
    public String getComponentDefinitionById(long definitionId) throws RecordManagerException;
    /**
     * As with attribute definitions, the returned long is the id that getComponentDefinitionById,
     * update and delete take.
     */
    public long addComponentDefinition(String componentDefinitionXML) throws RecordManagerException;
    public void deleteComponentDefinition(long componentDefinitionId) throws RecordManagerException;
    public void updateComponentDefinition(long definitionId, String definitionXML) throws RecordManagerException;

    /**
     * Returns a DefinitionControllerEJB remote reference, which, unlike this local object, can be
     * passed to callers in other JVMs.
     */
    public DefinitionControllerEJB getRemoteObject();


}
