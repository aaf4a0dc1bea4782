/*
 * Remote EJB view of a bean that handles reservations, charge-outs, pass-on and put-away, and
 * charge-out history. Every method that takes data or acts on an item takes an int mode, except
 * the two charge-out history methods. The add, convert, passOn and purge methods return a long,
 * and the list and lookup methods return strings. Every method throws RemoteException and
 * RecordManagerException, and through NotifiableController the bean also reports its container id.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This is the interface for the RecordsOperationsControllerEJB.
 */
public interface RecordsOperationsControllerEJB extends EJBObject
	, NotifiableController
{
	
	public long addReservation(String XMLData, int mode)throws RecordManagerException, RemoteException;

	public void updateReservation(long reservationId, String XMLData, int mode)throws RecordManagerException, RemoteException;

	public void deleteReservation(long reservationId, int mode)throws RecordManagerException, RemoteException;

	public String getReservationList()throws RecordManagerException, RemoteException;

	public String getChargeOutFromReservation(long reservationId)throws RecordManagerException, RemoteException;

	/**
	 * Takes mode before the data string, while updateReservation takes the data string before
	 * mode.
	 */
	public long convertReservationToChargeOut(long reservationId, int mode, String XMLData)throws RecordManagerException, RemoteException;

	public String getReservationListByUserID(long userID)throws RecordManagerException, RemoteException;

	public String getReservationListByFilePlanComponentID(long componentID)throws RecordManagerException, RemoteException;

	public String getReservationByID(long reservationID)throws RecordManagerException, RemoteException;

	public long getChargeOutIDForFilePlanComponentID(long componentID)throws RecordManagerException, RemoteException;

	/**
	 * Argument order is target user id, component id, data string, charge-out name, then mode; the
	 * two leading longs can be swapped without a compile error.
	 */
	public long passOn(long toUserID, long filePlanComponentID, String XMLData, String chargeOutName, int mode)throws RecordManagerException, RemoteException;

	public void getPassOnFilePlanComponentList(String outputData,  long componentId, String name, String inputData, int mode)throws RecordManagerException, RemoteException;

	public void getPutAwayFilePlanComponentList(String outputData, String name, int mode)throws RecordManagerException, RemoteException;

	public long addChargeOut(String XMLData, int mode)throws RecordManagerException, RemoteException;

	public void putAway(long chargeOutId, String inputData, int mode)throws RecordManagerException, RemoteException;

	public void updateChargeOut(long chargeOutId, String inputData, int mode)throws RecordManagerException, RemoteException;

	public void deleteChargeOut(long chargeOutId, int mode)throws RecordManagerException, RemoteException;

	public String getChargeOutList()throws RecordManagerException, RemoteException;

	public String getChargeOutListByUserID(long userId)throws RecordManagerException, RemoteException;

	public String getChargeOutByID(long id)throws RecordManagerException, RemoteException;

	/**
	 * Takes only a string and no mode, and returns a long.
	 */
	public long purgeChargeOutHistory(String data)throws RecordManagerException, RemoteException;

	public String getChargeOutHistoryList(long chargeOutId)throws RecordManagerException, RemoteException;

	/**
	 * Takes the history entries as one string rather than by id, and has no mode argument.
	 */
	public void deleteChargeOutHistoryList(String chargeOutHistoryList)throws RecordManagerException, RemoteException;
}
