package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Local view of the security facade. No method declares java.rmi.RemoteException, only
 * RecordManagerException. Unlike the remote interface, it does not extend NotifiableController.
 * getRemoteObject returns the remote view for callers that need to cross a JVM boundary. Paging
 * arguments for the guide-entry and extended-permission lists run startIndex then maxRows.
 */
public interface SecurityControllerEJBLocal extends javax.ejb.EJBLocalObject {

	/** 
	 * Get handle to remote facade after create
	 */
	SecurityControllerEJB getRemoteObject();
	/**
	* Set the attribute permissions for a specific attribute permission type
	* based on the given XML list. All old permissions are removed.
	* Apart from the attribute Notify Permissions are from type GRSecurityDescriptorDefEJB
	* Please note that the security descriptors are added if they don't exist
	*/
	void setAttributePermissions(long attributeID, String attributePermissionsXML)
		throws RecordManagerException;
	
	/**
	* get effective attribute permissions
	*/
	public String /* Node representation grengine.Node*/ getEffectiveAttributePermissions(long attributeid) throws RecordManagerException;
	
	/**
	 * get attribute permissions
	 */
	public String /* Node representationGRUserScurityMatrix*/ getAttributePermissions(long attributeid, String type, int maxRows, int numRowsNeeded) throws RecordManagerException;
	
	/**
	 *	Delete attribute based on given type or from given list of XML structure with type securitymatrix
	 */
	void deleteAttributePermissions(long attributeId, String xmlSecurityMatrixList) throws RecordManagerException;

	/** 
	 * return the effective user security descriptors
	 */
	 public String getEffectiveUserSecurityDescriptors() throws RecordManagerException;

	/**
	 * get missing security descriptors
	 */
	public String getMissingSecurityDescriptors(long fpcId, long userId)throws RecordManagerException;
	
	/**
	 * hasSufficientSecurityDescriptors
	 */
	public boolean hasSufficientSecurityDescriptors(long fpcId, long userId) throws RecordManagerException;
	
		/**
	 * get Effective UserClassificationGuideEntries
	 */
 	public String getEffectiveUserClassificationGuideEntries(
 		long guideId, 
 		int startIndex,
 		int maxRows
 		) throws RecordManagerException;
 		
 			/**
 	 * get extended permission list for AttributeRelationshipDefinition
 	 */
	public String getExtendedPermissionList(
		long relationshipDefinitionId, 
		String value,
		int startIndex,
		int maxRows
		) throws RecordManagerException;
}
