/*
 * Declares the remote EJB operations for designing file plan views and relationship definitions.
 * Both kinds of entity are addressed by long ids. The add methods take the entity as a String and
 * return a long, update methods take an id plus a replacement String, and reads return Strings.
 * Relationship definitions can also be listed per file plan view, and allowed source and target
 * component definition lists are read for a given relationship definition id and component
 * definition id.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBObject;

public interface FilePlanDesignControllerEJB extends EJBObject, NotifiableController {
	String getFilePlanViewList(boolean onlyActiveViews) throws RecordManagerException, java.rmi.RemoteException;
	String getFilePlanViewByID(long id) throws RecordManagerException, java.rmi.RemoteException;
	long addFilePlanView(String filePlanView) throws RecordManagerException, java.rmi.RemoteException;
	void updateFilePlanView(long id, String filePlanView) throws RecordManagerException, java.rmi.RemoteException;
	void deleteFilePlanView(long id) throws RecordManagerException, java.rmi.RemoteException;
	long addRelationshipDefinition(String relationshipDefinition) throws RecordManagerException, java.rmi.RemoteException;
	/**
	 * This parameter is named relationshipDefinition but is a long, the same type that
	 * addRelationshipDefinition returns and that the by-id methods take.
	 */
	void deleteRelationshipDefinition(long relationshipDefinition) throws RecordManagerException, java.rmi.RemoteException;
	void updateRelationshipDefinition(long id, String relationshipDefinition) throws RecordManagerException, java.rmi.RemoteException;
	String getRelationshipDefinitionList() throws RecordManagerException, java.rmi.RemoteException;
	String getRelationshipDefinitionByID(long id) throws RecordManagerException, java.rmi.RemoteException;
	String getRelationshipDefinitionListByFPViewID(long filePlanViewId) throws RecordManagerException, java.rmi.RemoteException;
	/**
	 * Both parameters are longs, relationship definition id first and component definition id
	 * second; swapped arguments still compile, so the order must be checked by hand here and in
	 * the target variant.
	 */
	String getAllowedComponentDefinitionSourceList(long relationshipDefinitionId, long componentDefinitionId) throws RecordManagerException, java.rmi.RemoteException;
	String getAllowedComponentDefinitionTargetList(long relationshipDefinitionId, long componentDefinitionId) throws RecordManagerException, java.rmi.RemoteException;
	String getFilePlanViewByName(String name) throws RecordManagerException, java.rmi.RemoteException;
}
