package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Local view of the records operations facade. Calls stay inside the same JVM, so no method
 * declares java.rmi.RemoteException, only RecordManagerException. Every method that changes data
 * takes the runNotifications int, as the remote interface does. Unlike the remote interface, this
 * one does not extend NotifiableController, so its methods are not part of this view.
 * getRemoteObject hands out the remote view for callers that must cross a JVM boundary.
 */
public interface RecordsOperationsControllerEJBLocal extends javax.ejb.EJBLocalObject {
	/**
	 * Add reservation
	 */
	long addReservation(String reservationXml, int runNotifications)
		throws RecordManagerException;

	/** 
	 * Update reservation
	 */
	void updateReservation(long reservationId, String reservationXml, int runNotifications)
		throws RecordManagerException;

	/**
	 * Delete reservation
	 */
	void deleteReservation(long chargeId, int runNotifications) 
		throws RecordManagerException;
	
	/**
	 * get reservation list
	 */
	String /* Node representation Reservation[] */ getReservationList() 
		throws RecordManagerException;
		
	/**
	 *  convert reservation to ChargeOut 
	 */
	String /* Node representation ChargeOut */ getChargeOutFromReservation(long reservationId)
		throws RecordManagerException;
	
		
	/**
	 *  add ChargeOut from Reservation
	 */
	long convertReservationToChargeOut(long reservationId, int runNotifications, String chargeOutXMl)
		throws RecordManagerException;
		
	/**
	 * reservation list for user
	 */
	String /* Node representation Reservation[] */ getReservationListByUserID(long userId)
		throws RecordManagerException;
		
	/**
	 * reservation list for fpc
	 */
	String /* Node representation Reservation[] */ getReservationListByFilePlanComponentID(long componentId)
		throws RecordManagerException;
		
	/**
	 * return reservation for id
	 */
	String /* Node representation Reservation */ getReservationByID(long reservationID)
		throws RecordManagerException;
		
	/**
	 * return a chargeOut ID for file plan component
	 */
	long getChargeOutIDForFilePlanComponentID(long componentId)
		throws RecordManagerException;
	
	/**
	 * pass on file plan component
	 */
	long passOn(long componentId, long userId, String comment, String location, int runNotifications)
		throws RecordManagerException;
		
	/**
	 * pass on file plan component list
	 */
	void passOnFilePlanComponentList(String xmlComponentList, long userId, String location, String comment, int runNotifications)
		throws RecordManagerException;
		
	/**
	 * put away file plan component list
	 */
	void putAwayFilePlanComponentList(String xmlComponentList,String comment,  int runNotifications)
		throws RecordManagerException;
			
	/** 
	 * Add chargeOut
	 */
  	long addChargeOut(String chargeOutXml, int runNotifications)
		throws RecordManagerException;
		
		/**
		 * put away file plan component
		 */
		void putAway(long chargeId, String comment, int runNotifications) throws RecordManagerException;
		
	/** 
	 * Update chargeOut
	 */
	 void updateChargeOut(long chargeId, String chargeOutXml, int runNotifications) throws RecordManagerException;
	   
	/**
   	* Delete chargeOut
   	*/
 	void deleteChargeOut(long chargeId, int runNotification) throws RecordManagerException;
 	
 	/**
	 * get chargeOut List
	 */
	String /* Node representation ChargeOut[] */ getChargeOutList() throws RecordManagerException;
	
 	/**
	 * get ChargeOutList for UserID
	 */
	String /* Node representation ChargeOut[] */ getChargeOutListByUserID(long userID) throws RecordManagerException;
	
	/**
	 * get ChargeOut by id
	 */
	String /* Node representation ChargeOut */ getChargeOutByID(long chargeID) throws RecordManagerException;
		
	/**
	 * purge ChargeoutHistory
	 */
	long purgeChargeOutHistory(String xmlChargeOutHistory) throws RecordManagerException;
	
	/**
	 * get chargeout history list for given chargeoutID
	 */
	String /* Node representation ChargeOutHistory[] */ getChargeOutHistoryList(long chrgeOutID) throws RecordManagerException;
		
	/**
	 * delete chargeOutHistoryList for given filter
	 */
	void deleteChargeOutHistoryList(String xmlChargeOutHistory) throws RecordManagerException;
	 
	/** 
	 * Get handle to remote facade after create
	 */
	RecordsOperationsControllerEJB getRemoteObject();

}
