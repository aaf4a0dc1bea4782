/*
 * Local view of the same records operations bean, with the same methods in the same order and with
 * the same parameter types as RecordsOperationsControllerEJB, but with only RecordManagerException
 * in the throws clauses. Some parameter names differ from the remote ones, for example data
 * instead of XMLData and name instead of chargeOutName, so the two interfaces line up by position
 * rather than by name.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;

/**
 * This is the interface for the RecordsOperationsControllerEJBLocal.
 */
public interface RecordsOperationsControllerEJBLocal extends EJBLocalObject
{
	public long addReservation(String data, int mode)throws RecordManagerException;
	public void updateReservation(long reservationId, String data, int mode)throws RecordManagerException;
	public void deleteReservation(long reservationId, int mode)throws RecordManagerException;
	public String getReservationList()throws RecordManagerException;
	public String getChargeOutFromReservation(long reservationId)throws RecordManagerException;
	/**
	 * Argument order is reservationId, mode, then data, the same as the remote convert method.
	 */
	public long convertReservationToChargeOut(long reservationId, int mode, String data)throws RecordManagerException;
	public String getReservationListByUserID(long userId)throws RecordManagerException;
	public String getReservationListByFilePlanComponentID(long id)throws RecordManagerException;
	public String getReservationByID(long id)throws RecordManagerException;
	public long getChargeOutIDForFilePlanComponentID(long id)throws RecordManagerException;
	/**
	 * Order is toUserId, filePlanComponentId, data, name, then mode; name corresponds to the
	 * remote chargeOutName.
	 */
	public long passOn(long toUserId, long filePlanComponentId, String data, String name, int mode)throws RecordManagerException;
	public void getPassOnFilePlanComponentList (String outputData,  long componentId, String name, String inputData, int mode)throws RecordManagerException;
	public void getPutAwayFilePlanComponentList (String outputData, String name, int mode)throws RecordManagerException;
	public long addChargeOut(String data, int mode)throws RecordManagerException;
	public void putAway(long chargeOutId, String data, int mode)throws RecordManagerException;
	public void updateChargeOut(long chargeOutId, String data, int mode)throws RecordManagerException;
	public void deleteChargeOut(long chargeOutId, int mode)throws RecordManagerException;
	public String getChargeOutList()throws RecordManagerException;
	public String getChargeOutListByUserID(long userID)throws RecordManagerException;
	public String getChargeOutByID(long id)throws RecordManagerException;
	/**
	 * Has no mode argument, unlike the other charge-out mutators; it returns a long.
	 */
	public long purgeChargeOutHistory(String data)throws RecordManagerException;
	public String getChargeOutHistoryList(long id)throws RecordManagerException;
	/**
	 * Takes the history list as a single string and no mode.
	 */
	public void deleteChargeOutHistoryList(String data)throws RecordManagerException;
	/**
	 * Returns the remote interface for this bean, the type that extends NotifiableController.
	 */
	public RecordsOperationsControllerEJB getRemoteObject();
}
