/*
 * Remote controller for two kinds of definitions, attribute definitions and component definitions,
 * each with list, lookup, add, update and delete. Definitions are sent in as XML strings; each add
 * returns a long id, which the lookup, update and delete methods then take. Every method throws
 * RemoteException for RMI and RecordManagerException from the engine.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

public interface DefinitionControllerEJB extends javax.ejb.EJBObject, NotifiableController {

    /**
     * List methods take no filter or paging arguments and return the whole list as one String.
     */
    public String getAttributeDefinitionList() throws RecordManagerException, RemoteException;
    public String getAttributeDefinitionByID(long attributeDefinitionID) throws RecordManagerException, RemoteException;
    public String getAttributeDefinitionByCompDefID(long attributeDefinitionID) throws RecordManagerException, RemoteException;

    public long addAttributeDefinition(String attributeDefinitionXML) throws RecordManagerException, RemoteException;
    public void deleteAttributeDefinition(long attributeDefinitionID) throws RecordManagerException, RemoteException;
    public void updateAttributeDefinition(long attributeDefinitionID, String attributeDefinitionXML) throws RecordManagerException, RemoteException;

    public String getComponentDefinitionList() throws RecordManagerException, RemoteException;
    /**
     * Component definitions can also be looked up by name; attribute definitions only by id or by
     * component definition id.
     */
    public String getComponentDefinitionByName(String definitionName) throws RecordManagerException, RemoteException;
    public String getComponentDefinitionById(long definitionId) throws RecordManagerException, RemoteException;
    public long addComponentDefinition(String componentDefinitionXML) throws RecordManagerException, RemoteException;
    public void deleteComponentDefinition(long componentDefinitionId) throws RecordManagerException, RemoteException;
    public void updateComponentDefinition(long definitionId, String definitionXML) throws RecordManagerException, RemoteException;

}
