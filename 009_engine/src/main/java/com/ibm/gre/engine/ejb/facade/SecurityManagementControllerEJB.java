/*
 * Remote EJB contract for maintaining security classifications, classification exemptions,
 * reasons, guides with their entries, and security descriptors. Each kind follows one pattern: add
 * takes XML and returns a long key, update takes that key plus XML, delete takes the key, a ByID
 * getter returns one record as XML, and a list method returns many. Guide entries differ because
 * adding one also needs the owning guide key. The interface also extends NotifiableController, and
 * every method declares RecordManagerException and RemoteException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBObject;

public interface SecurityManagementControllerEJB extends EJBObject, NotifiableController {
	/**
	 * Returns the long key that updateSecurityClassification, deleteSecurityClassification and
	 * getSecurityClassificationByID later take.
	 */
	long addSecurityClassification(
		String classificationXml)
		throws RecordManagerException, java.rmi.RemoteException;

	void deleteSecurityClassification(long classificationID)
		throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Takes no filter or paging arguments and returns one XML string that the caller must parse.
	 */
	String /* Node representation SecurityClassification[] */ getSecurityClassificationList()
				throws RecordManagerException, java.rmi.RemoteException;

	void updateSecurityClassification(long classificationID, String classificationXml)
		throws RecordManagerException, java.rmi.RemoteException;

	long addSecurityClassificationExemption(
			String classificationExemptionXml)
			throws RecordManagerException, java.rmi.RemoteException;

	long addSecurityClassificationGuide(
			String classificationGuideXml)
			throws RecordManagerException, java.rmi.RemoteException;

	long addSecurityClassificationReason(
			String classificationReasonXml)
			throws RecordManagerException, java.rmi.RemoteException;

	long addSecurityDescriptor(
			String descriptorXml)
			throws RecordManagerException, java.rmi.RemoteException;

	void deleteSecurityClassificationExemption(long exemptionID)
		throws RecordManagerException, java.rmi.RemoteException;

	void deleteSecurityClassificationGuide(long guideID)
		throws RecordManagerException, java.rmi.RemoteException;

	void deleteSecurityClassificationReason(long reasonID)
		throws RecordManagerException, java.rmi.RemoteException;

	void deleteSecurityDescriptor(long descriptorID)
		throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * The group key here is an int, while record keys elsewhere in this interface are long.
	 * getSecurityClassificationReasonList has the same int parameter.
	 */
	String /* Node representation SecurityClassificationExemption[] */ getSecurityClassificationExemptionList(int groupID)
		throws RecordManagerException, java.rmi.RemoteException;

	String /* Node representation SecurityClassificationGuide[] */ getSecurityClassificationGuideList()
		throws RecordManagerException, java.rmi.RemoteException;

	String /* Node representation SecurityClassificationReason[] */ getSecurityClassificationReasonList(int groupID)
		throws RecordManagerException, java.rmi.RemoteException;

	String /* Node representation SecurityDescriptor[] */ getSecurityDescriptorList()
		throws RecordManagerException, java.rmi.RemoteException;

	void updateSecurityClassificationExemption(long exemptionID, String classificationExemptionXml)
		throws RecordManagerException, java.rmi.RemoteException;

	void updateSecurityClassificationGuide(long guideID, String classificationGuideXml)
		throws RecordManagerException, java.rmi.RemoteException;

	void updateSecurityClassificationReason(long reasonID, String classificationReasonXml)
		throws RecordManagerException, java.rmi.RemoteException;

	void updateSecurityDescriptor(long descriptorID, String descriptorXml)
		throws RecordManagerException, java.rmi.RemoteException;

	String /* Node representation SecurityClassification */ getSecurityClassificationByID(long classificationID)
		throws RecordManagerException, java.rmi.RemoteException;

	String /* Node representation SecurityClassificationExemption */ getSecurityClassificationExemptionByID(long exemptionID)
		throws RecordManagerException, java.rmi.RemoteException;

	String /* Node representation SecurityClassificationGuide */ getSecurityClassificationGuideByID(long guideID)
		throws RecordManagerException, java.rmi.RemoteException;

	String /* Node representation SecurityClassificationReason */ getSecurityClassificationReasonByID(long reasonID)
		throws RecordManagerException, java.rmi.RemoteException;

	String /* Node representation SecurityDescriptor */ getSecurityDescriptorByID(long descriptorID)
		throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Guide entries are deleted, read and updated by their own key alone, so no guide key is
	 * needed for these calls.
	 */
	void deleteSecurityClassificationGuideEntry(long entryID)
		throws RecordManagerException, java.rmi.RemoteException;

	String /* Node representation SecurityClassificationGuideEntry */ getSecurityClassificationGuideEntryByID(long entryID)
		throws RecordManagerException, java.rmi.RemoteException;

	void updateSecurityClassificationGuideEntry(long entryID, String entryXml)
		throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Needs the guide key alongside the entry XML. The returned long is the entry key used by the
	 * other entry methods.
	 */
	long addSecurityClassificationGuideEntry(long guideID, String entryXml)
		throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * The only list method here that takes paging arguments: maxRows and numRowsNeeded follow the
	 * long groupID, and no start index is taken.
	 */
	String /* Node representation SecurityClassificationGuideEntry[] */ getSecurityClassificationGuideEntryList(long groupID, int maxRows, int numRowsNeeded)
		throws RecordManagerException, java.rmi.RemoteException;
}
