package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote view of the security facade. It also extends NotifiableController, so every method it
 * inherits from there is part of the remote contract. Under EJB rules, each such method must
 * declare java.rmi.RemoteException as the methods below do. Results are XML node representations
 * serialized to Strings. Arguments are copied across the remote call, so changes the bean makes to
 * them are not seen by the caller.
 */
public interface SecurityControllerEJB extends EJBObject, NotifiableController {

	/**
	* Set the attribute permissions for a specific attribute permission type
	* based on the given XML list. All old permissions are removed.
	* Apart from the attribute Notify Permissions are from type GRSecurityDescriptorDefEJB
	* Please note that the security descriptors are added if they don't exist
	*/
	public void setAttributePermissions(long attributeID, String attributePermissionsXML)
		throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	* get effective attribute permissions
	*/
	public String /* Node representation grengine.Node*/ getEffectiveAttributePermissions(long attributeid) throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * get attribute permissions
	 */
	public String /* Node representationGRUserScurityMatrix*/ getAttributePermissions(long attributeid, String type, int maxRows, int numRowsNeeded) throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 *	Delete attribute based on given type or from given list of XML structure with type securitymatrix
	 */
	public void deleteAttributePermissions(long attributeId, String xmlSecurityMatrixList) throws RecordManagerException, java.rmi.RemoteException;
	
	/** 
	 * return the effective user security descriptors
	 */
	 public String getEffectiveUserSecurityDescriptors() throws RecordManagerException, RemoteException;
	
	/**
	 * get missing security descriptors for component
	 */
	public String getMissingSecurityDescriptors(long fpcId, long userId)throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * hasSufficientSecurityDescriptors
	 */
	public boolean
		hasSufficientSecurityDescriptors(long fpcId, long userId)throws RecordManagerException, java.rmi.RemoteException; 
	
	/**
	 * get Effective UserClassificationGuideEntries
	 */
 	public String getEffectiveUserClassificationGuideEntries(
 		long classificationId, 
 		int startIndex,
 		int maxRows
 		) throws RecordManagerException, java.rmi.RemoteException;
 		
 	/**
 	 * get extended permission list for AttributeRelationshipDefinition
 	 */
	public String getExtendedPermissionList(
		long relationshipDefinitionId, 
		String value,
		int startIndex,
		int maxRows
		) throws RecordManagerException, java.rmi.RemoteException;
}
