/*
 * Local EJB view of security classification management, with the same operations as
 * SecurityManagementControllerEJB plus getRemoteObject. Unlike the remote interface, it does not
 * extend NotifiableController. Its methods declare only RecordManagerException, not
 * RemoteException, because local EJB calls stay inside the container. Records move as XML strings
 * keyed by long ids, and guide entries are created under a guide key.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

public interface SecurityManagementControllerEJBLocal extends javax.ejb.EJBLocalObject {
	/** 
	 * Get handle to remote facade after create
	 */
	SecurityManagementControllerEJB getRemoteObject();

	/**
	 * Returns the long key that updateSecurityClassification, deleteSecurityClassification and
	 * getSecurityClassificationByID on this interface take.
	 */
	long addSecurityClassification(String classificationXml)
		throws RecordManagerException;

	void deleteSecurityClassification(long classificationID)
		throws RecordManagerException;

	String /* Node representation SecurityClassification[] */ getSecurityClassificationList()
		throws RecordManagerException;

	void updateSecurityClassification(long classificationID, String classificationXml)
		throws RecordManagerException;

	long addSecurityClassificationExemption(String classificationExemptionXml)
		throws RecordManagerException;

	long addSecurityClassificationGuide(String classificationGuideXml)
		throws RecordManagerException;

	long addSecurityClassificationReason(String classificationReasonXml)
		throws RecordManagerException;

	long addSecurityDescriptor(String descriptorXml)
		throws RecordManagerException;

	void deleteSecurityClassificationExemption(long exemptionID)
		throws RecordManagerException;

	void deleteSecurityClassificationGuide(long guideID)
		throws RecordManagerException;

	void deleteSecurityClassificationReason(long reasonID)
		throws RecordManagerException;

	void deleteSecurityDescriptor(long descriptorID)
		throws RecordManagerException;

	/**
	 * groupID is an int here, as on the remote interface, while record keys are long. The same
	 * holds for getSecurityClassificationReasonList.
	 */
	String /* Node representation SecurityClassificationExemption[] */ getSecurityClassificationExemptionList(int groupID)
		throws RecordManagerException;

	String /* Node representation SecurityClassificationGuide[] */ getSecurityClassificationGuideList()
		throws RecordManagerException;

	String /* Node representation SecurityClassificationReason[] */ getSecurityClassificationReasonList(int groupID)
		throws RecordManagerException;

	String /* Node representation SecurityDescriptor[] */ getSecurityDescriptorList()
		throws RecordManagerException;

	void updateSecurityClassificationExemption(long exemptionID, String classificationExemptionXml)
		throws RecordManagerException;

	void updateSecurityClassificationGuide(long guideID, String classificationGuideXml)
		throws RecordManagerException;

	void updateSecurityClassificationReason(long reasonID, String classificationReasonXml)
		throws RecordManagerException;

	void updateSecurityDescriptor(long descriptorID, String descriptorXml)
		throws RecordManagerException;

	String /* Node representation SecurityClassification */ getSecurityClassificationByID(long classificationID)
		throws RecordManagerException;

	String /* Node representation SecurityClassificationExemption */ getSecurityClassificationExemptionByID(long exemptionID)
		throws RecordManagerException;

	String /* Node representation SecurityClassificationGuide */ getSecurityClassificationGuideByID(long guideID)
		throws RecordManagerException;

	String /* Node representation SecurityClassificationReason */ getSecurityClassificationReasonByID(long reasonID)
		throws RecordManagerException;

	String /* Node representation SecurityDescriptor */ getSecurityDescriptorByID(long descriptorID)
		throws RecordManagerException;

	/**
	 * Removes an entry by its own key; the owning guide need not be given.
	 */
	void deleteSecurityClassificationGuideEntry(long entryID)
		throws RecordManagerException;

	String /* Node representation SecurityClassificationGuideEntry */ getSecurityClassificationGuideEntryByID(long entryID)
		throws RecordManagerException;

	void updateSecurityClassificationGuideEntry(long entryID, String entryXml)
		throws RecordManagerException;

	/**
	 * The guide key comes first and the entry XML second. The returned long addresses the entry in
	 * the by-ID, update and delete entry methods.
	 */
	long addSecurityClassificationGuideEntry(long guideID, String entryXml)
		throws RecordManagerException;

	/**
	 * Paging uses maxRows and numRowsNeeded only. No start index is passed, unlike the startIndex
	 * parameters on SecurityControllerEJBLocal list methods.
	 */
	String /* Node representation SecurityClassificationGuideEntry[] */ getSecurityClassificationGuideEntryList(long groupID, int maxRows, int numRowsNeeded)
		throws RecordManagerException;
}
