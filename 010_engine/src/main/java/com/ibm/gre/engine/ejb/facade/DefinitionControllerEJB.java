/*
 * Declares remote calls for attribute definitions and component definitions: a list, get by ID,
 * add, update and delete for each. Attributes can also be looked up by component definition ID,
 * and component definitions by name. Data moves as Strings and records are keyed by long IDs, and
 * every call declares RecordManagerException and RemoteException.
 */
package com.ibm.gre.engine.ejb.facade;

/**
 * Remote interface for Enterprise Bean: DefinitionController
 */
public interface DefinitionControllerEJB extends javax.ejb.EJBObject,
		com.ibm.gre.engine.ejb.facade.NotifiableController {
	public String getAttributeDefinitionList()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getAttributeDefinitionByID(long attributeDefinitionId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes a component definition's long ID but returns attribute definition data as a String.
	 */
	public String getAttributeDefinitionByCompDefID(long componentDefinitionId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes all attribute data as one String and returns a long, whereas addComponentDefinition
	 * takes a name, an int type and a long parentId.
	 */
	public long addAttributeDefinition(String attributeDefinitionData)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void deleteAttributeDefinition(long attributeDefinitionId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getComponentDefinitionById(long componentDefinitionId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getComponentDefinitionList()
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public long addComponentDefinition(String componentDefinitionName, int type,
			long parentId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void deleteComponentDefinition(long componentDefinitionId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getComponentDefinitionByName(String componentDefinitionName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void updateComponentDefinition(long componentDefinitionId,
			String componentDefinitionData)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes the ID and the data separately, unlike addAttributeDefinition, whose single String
	 * carries no separate ID.
	 */
	public void updateAttributeDefinition(long attributeDefinitionId,
			String attributeDefinitionData)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;
}
