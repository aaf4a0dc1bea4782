package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBObject;

/**
 * Remote interface for Enterprise Bean: RecordsOperationsControllerEJB
 */
public interface RecordsOperationsControllerEJB extends EJBObject, NotifiableController {
  /**
   * Add reservation
   */
  long addReservation(String reservationXml, int runNotifications)
    throws RecordManagerException, java.rmi.RemoteException;

  /**
   * Update reservation
   */
  void updateReservation(long reservationId, String reservationXml, int runNotifications)
    throws RecordManagerException, java.rmi.RemoteException;

  /**
   * Delete reservation
   */
  void deleteReservation(long chargeId, int runNotifications)
    throws RecordManagerException, java.rmi.RemoteException;

  /**
   * get reservation list
   */
  String /* Node representation Reservation[] */ getReservationList()
    throws RecordManagerException, java.rmi.RemoteException;

  /**
   *  convert reservation to ChargeOut 
   */
  String /* Node representation ChargeOut */ getChargeOutFromReservation(long reservationId)
    throws RecordManagerException, java.rmi.RemoteException;


  /**
   *  add ChargeOut from Reservation
   */
  long convertReservationToChargeOut(long reservationId, int runNotifications, String chargeOutXMl)
    throws RecordManagerException, java.rmi.RemoteException;

  /**
   * reservation list for user
   */
  String /* Node representation Reservation[] */ getReservationListByUserID(long userId)
    throws RecordManagerException, java.rmi.RemoteException;

  /**
   * reservation list for fpc
   */
  String /* Node representation Reservation[] */ getReservationListByFilePlanComponentID(
    long componentId)
    throws RecordManagerException, java.rmi.RemoteException;

  /**
   * return reservation for id
   */
  String /* Node representation Reservation */ getReservationByID(long reservationID)
    throws RecordManagerException, java.rmi.RemoteException;

  /**
   * return a chargeOut ID for file plan component
   */
  long getChargeOutIDForFilePlanComponentID(long componentId)
    throws RecordManagerException, java.rmi.RemoteException;

  /**
   * pass on file plan component
   */
  long passOn(long componentId, long userId, String comment, String location, int runNotifications)
    throws RecordManagerException, java.rmi.RemoteException;

  /**
   * pass on file plan component list
   */
  void passOnFilePlanComponentList(String xmlComponentList, long userId, String location, String comment, int runNotifications)
    throws RecordManagerException, java.rmi.RemoteException;

  /**
   * put away file plan component list
   */
  void putAwayFilePlanComponentList(String xmlComponentList, String comment, int runNotifications)
    throws RecordManagerException, java.rmi.RemoteException;

  /**
   * Add chargeOut
   */
  long addChargeOut(String chargeOutXml, int runNotifications)
    throws RecordManagerException, java.rmi.RemoteException;

  /**
   * put away file plan component
   */
  void putAway(long chargeId, String comment, int runNotifications) throws RecordManagerException, java.rmi.RemoteException;



  /**
   * Update chargeOut
   */
  void updateChargeOut(long chargeId, String chargeOutXml, int runNotifications) throws RecordManagerException, java.rmi.RemoteException;

  /**
   * Delete chargeOut
   */
  void deleteChargeOut(long chargeId, int runNotification) throws RecordManagerException, java.rmi.RemoteException;

  /**
   * get chargeOut List
   */
  String /* Node representation ChargeOut[] */ getChargeOutList() throws RecordManagerException, java.rmi.RemoteException;

  /**
   * get ChargeOutList for UserID
   */
  String /* Node representation ChargeOut[] */ getChargeOutListByUserID(long userID) throws RecordManagerException, java.rmi.RemoteException;

  /**
   * get ChargeOut by id
   */
  String /* Node representation ChargeOut */ getChargeOutByID(long chargeID) throws RecordManagerException, java.rmi.RemoteException;

  /**
   * purge ChargeoutHistory
   */
  long purgeChargeOutHistory(String xmlChargeOutHistory) throws RecordManagerException, java.rmi.RemoteException;

  /**
   * get chargeout history list for given chargeoutID
   */
  String /* Node representation ChargeOutHistory[] */ getChargeOutHistoryList(long chrgeOutID) throws RecordManagerException, java.rmi.RemoteException;

  /**
   * delete chargeOutHistoryList for given filter
   */
  void deleteChargeOutHistoryList(String xmlChargeOutHistory) throws RecordManagerException, java.rmi.RemoteException;

}
