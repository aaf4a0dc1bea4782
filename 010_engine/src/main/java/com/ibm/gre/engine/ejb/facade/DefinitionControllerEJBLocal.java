/*
 * Offers the definition calls to callers in the same container without RemoteException, and adds
 * getRemoteObject for the remote DefinitionControllerEJB.
 */
package com.ibm.gre.engine.ejb.facade;

/**
 * Local interface for Enterprise Bean: DefinitionController
 */
public interface DefinitionControllerEJBLocal extends javax.ejb.EJBLocalObject {
  public String getAttributeDefinitionList()
      throws com.ibm.gre.engine.util.RecordManagerException;

  public String getAttributeDefinitionByID(long attributeDefinitionId)
      throws com.ibm.gre.engine.util.RecordManagerException;

  /**
   * Keyed by a component definition's long ID, yet returns attribute definitions as a String.
   */
  public String getAttributeDefinitionByCompDefID(long componentDefinitionId)
      throws com.ibm.gre.engine.util.RecordManagerException;

  public long addAttributeDefinition(String attributeDefinitionData)
      throws com.ibm.gre.engine.util.RecordManagerException;

  public void deleteAttributeDefinition(long attributeDefinitionId)
      throws com.ibm.gre.engine.util.RecordManagerException;

  public String getComponentDefinitionById(long componentDefinitionId)
      throws com.ibm.gre.engine.util.RecordManagerException;

  public String getComponentDefinitionList()
      throws com.ibm.gre.engine.util.RecordManagerException;

  /**
   * Needs parentId as a long along with the name and an int type, and returns a long.
   */
  public long addComponentDefinition(String componentDefinitionName, int type,
      long parentId) throws com.ibm.gre.engine.util.RecordManagerException;

  public void deleteComponentDefinition(long componentDefinitionId)
      throws com.ibm.gre.engine.util.RecordManagerException;

  public String getComponentDefinitionByName(String componentDefinitionName)
      throws com.ibm.gre.engine.util.RecordManagerException;

  public void updateComponentDefinition(long componentDefinitionId,
      String componentDefinitionData)
      throws com.ibm.gre.engine.util.RecordManagerException;

  public void updateAttributeDefinition(long attributeDefinitionId,
      String attributeDefinitionData)
      throws com.ibm.gre.engine.util.RecordManagerException;

  /**
   * Returns the remote DefinitionControllerEJB, which extends NotifiableController as well; this
   * local view extends only EJBLocalObject.
   */
  public DefinitionControllerEJB getRemoteObject();
}
