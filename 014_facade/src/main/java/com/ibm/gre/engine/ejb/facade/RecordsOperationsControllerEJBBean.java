/*
 * Exposes charge-out and reservation operations to session-bean clients by forwarding each call to
 * a charge-out or reservation local object obtained from SessionFacade. Every public operation
 * first calls notifyControllers() and then delegates once. Operations that change records pass the
 * shared stateMachine, while lookups pass getDBConfig() and getUser(). When a
 * RecordManagerException escapes, it is given this bean's locale, logged and rethrown, and
 * operations that write also mark the container transaction for rollback; other exception types
 * pass through untouched.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.StateMachine;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.SessionBean;

/**
 * Represents the facade for publicly accessible methods related to the management of charge out and reservation records.
 * See the JavaDoc for RecordsOperationsControllerEJB for details on method usage.
 * 
 * @see com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB
 *
 */
public class RecordsOperationsControllerEJBBean extends SessionFacade implements SessionBean
{
	/**
	 * Casts the EJB object from the session context to this facade's remote interface, so a bean
	 * deployed under another remote interface gets a ClassCastException here.
	 */
	public RecordsOperationsControllerEJB getRemoteObject()
	{
		return (RecordsOperationsControllerEJB)mySessionCtx.getEJBObject();
	}
	
	/**
	 * @see SessionFacade#ejbCreate(Handle, StateMachine, Class)
	 */
	public void ejbCreate(Handle dbConfigHandle, StateMachine sm) throws CreateException
	{
		// Passes this.getClass() rather than a fixed class literal, so a subclass hands its own
		// runtime class to the parent's ejbCreate.
		super.ejbCreate(dbConfigHandle, sm, this.getClass());
	}

	/**
	 * Read-only lookup: the catch block localizes and logs but does not call setRollbackOnly, so a
	 * failed lookup leaves the surrounding transaction able to commit.
	 */
	public long getChargeOutIDForFilePlanComponentID(long lFilePlanComponentID) throws RecordManagerException
	{
		try
		{
			notifyControllers();
			return getChargeOutLocal().getIdForFilePlanComponentId(getDBConfig(), getUser(), lFilePlanComponentID);
		}		
		catch (RecordManagerException rme)
		{
			// Setting the locale before logging and rethrowing means both the log entry and the
			// caller see the exception in this session's locale.
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			throw rme;			
		}
	}
	
	public long passOn(long lChargeOutID, long lUserID, String strPassOnDate, String strChargeOutDueDate, int enumValidateUserForChargeOut) throws RecordManagerException
	{
		try
		{
			notifyControllers();
			// The local call takes the user ID before the charge-out ID, the reverse of this
			// method's own parameter order, so the two longs must not be swapped when editing
			// either signature.
			return getChargeOutLocal().passOn(stateMachine, lUserID, lChargeOutID, strPassOnDate, strChargeOutDueDate, enumValidateUserForChargeOut);
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			// Marking rollback-only makes the container undo any partial writes from the pass-on
			// even though the exception is rethrown to the caller.
			mySessionCtx.setRollbackOnly();
			throw rme;			
		}		
	}
	
	/**
	 * Despite the name, this performs a pass-on for every component described in strFPCXML and
	 * returns nothing; a failure rolls back the whole transaction rather than only the component
	 * that failed.
	 */
	public void getPassOnFilePlanComponentList(String strFPCXML, long lUserID, String strPassOnDate, String strChargeOutDueDate, int enumValidateUserForChargeOut) throws RecordManagerException
	{		
		try
		{
			notifyControllers();
			getChargeOutLocal().passOnFilePlanComponentList(stateMachine, lUserID, strFPCXML, strPassOnDate, strChargeOutDueDate, enumValidateUserForChargeOut);
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			mySessionCtx.setRollbackOnly();
            throw rme;
		}
	}	

	/**
	 * Puts away a single charge-out through the state machine; a RecordManagerException marks the
	 * transaction rollback-only.
	 */
	public void putAway(long lChargeOutID, String strPutAwayDate, int enumValidateUserForChargeOut) throws RecordManagerException
	{
		try
		{
			notifyControllers();
			getChargeOutLocal().putAway(stateMachine, lChargeOutID, strPutAwayDate, enumValidateUserForChargeOut);
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			mySessionCtx.setRollbackOnly();
			throw rme;			
		}
	}
	
	/**
	 * Bulk counterpart of putAway driven by the component XML, returning nothing; as with the bulk
	 * pass-on, one failure rolls back the entire batch.
	 */
	public void getPutAwayFilePlanComponentList(String strFPCXML, String strPutAwayDate, int enumValidateUserForChargeOut) throws RecordManagerException
	{		
		try
		{
			notifyControllers();
			getChargeOutLocal().putAwayFilePlanComponentList(stateMachine, strFPCXML, strPutAwayDate, enumValidateUserForChargeOut);
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			mySessionCtx.setRollbackOnly();
            throw rme;
		}
	}

	/**
	 * Returns the long produced by the local add call for the charge-out described in strXML, with
	 * rollback on failure.
	 */
	public long addChargeOut(String strXML, int enumValidateUserForChargeOut) throws RecordManagerException
	{		
		try
		{
			notifyControllers();
			return getChargeOutLocal().add(stateMachine, strXML, enumValidateUserForChargeOut);
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			mySessionCtx.setRollbackOnly();
			throw rme;			
		}
	}
	
	/**
	 * Applies strXML to an existing charge-out through the state machine, rolling back on failure.
	 */
	public void updateChargeOut(long lChargeOutID, String strXML, int enumValidateUserForChargeOut) throws RecordManagerException
	{
		try
		{
			notifyControllers();
			getChargeOutLocal().update(stateMachine, lChargeOutID, strXML, enumValidateUserForChargeOut);
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			mySessionCtx.setRollbackOnly();
			throw rme;			
		}		
	}

	/**
	 * Deletes a charge-out through the state machine, with rollback on RecordManagerException.
	 */
	public void deleteChargeOut(long lChargeOutID, int enumValidateUserForChargeOut) throws RecordManagerException
	{
		try
		{
			notifyControllers();
			getChargeOutLocal().delete(stateMachine, lChargeOutID, enumValidateUserForChargeOut);
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			mySessionCtx.setRollbackOnly();
			throw rme;			
		}
	}

	/**
	 * Returns the string list built by the local getList call for the current DB config and user;
	 * no rollback on failure.
	 */
	public String getChargeOutList() throws RecordManagerException
	{
		try
		{
			notifyControllers();
			return getChargeOutLocal().getList(getDBConfig(), getUser());
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			throw rme;			
		}		
	}	
	
	/**
	 * Same lookup path as getChargeOutList, filtered by the given user ID inside the local object.
	 */
	public String getChargeOutListByUserID(long lUserID) throws RecordManagerException
	{
		try
		{
			notifyControllers();
			return getChargeOutLocal().getListByUserId(getDBConfig(), getUser(), lUserID);
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			throw rme;			
		}		
	}	
	
	/**
	 * Returns the local object's string form of one charge-out; a lookup failure does not roll
	 * back.
	 */
	public String getChargeOutByID(long lChargeOutID) throws RecordManagerException
	{
		try
		{
			notifyControllers();
			return getChargeOutLocal().getById(getDBConfig(), getUser(), lChargeOutID);
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			throw rme;			
		}		
	}
	
	/**
	 * Unlike other mutating methods, this passes getDBConfig() and getUser() instead of the state
	 * machine, yet it still marks rollback on failure; strWhereClause is forwarded unchanged and
	 * the local call's long result is returned.
	 */
	public long purgeChargeOutHistory(String strWhereClause) throws RecordManagerException
	{
		try
		{
			notifyControllers();
			return getChargeOutLocal().purgeChargeOutHistory(getDBConfig(), getUser(), strWhereClause);
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			mySessionCtx.setRollbackOnly();
			throw rme;			
		}
	}
	
	/**
	 * Read-only history lookup for one file plan component, so failures are logged without
	 * rollback.
	 */
	public String getChargeOutHistoryList(long lFilePlanComponentID) throws RecordManagerException
	{
		try
		{
			notifyControllers();
			return getChargeOutLocal().getChargeOutHistoryList(getDBConfig(), getUser(), lFilePlanComponentID);
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			throw rme;			
		}
	}
	
	/**
	 * Deletes the history entries described by strXML using DB config and user rather than the
	 * state machine, with rollback on failure.
	 */
	public void deleteChargeOutHistoryList(String strXML) throws RecordManagerException
	{
		try
		{
			notifyControllers();
			getChargeOutLocal().deleteChargeOutHistoryList(getDBConfig(), getUser(), strXML);
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			mySessionCtx.setRollbackOnly();
			throw rme;			
		}
	}
	
	/**
	 * Reservation counterpart of addChargeOut, delegating to the reservation local object and
	 * returning its long result.
	 */
	public long addReservation(String strXML, int enumValidateUserForChargeOut) throws RecordManagerException
	{
		try
		{
			notifyControllers();
			return getReservationLocal().add(stateMachine, strXML, enumValidateUserForChargeOut);
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			mySessionCtx.setRollbackOnly();
			throw rme;			
		}
	}
	
	/**
	 * Updates a reservation from strXML through the state machine; failure rolls back.
	 */
	public void updateReservation(long lReservationID, String strXML, int enumValidateUserForChargeOut) throws RecordManagerException
	{
		try
		{
			notifyControllers();
			getReservationLocal().update(stateMachine, lReservationID, strXML, enumValidateUserForChargeOut);
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			mySessionCtx.setRollbackOnly();
			throw rme;			
		}		
	}

	/**
	 * Deletes a reservation through the state machine; failure rolls back.
	 */
	public void deleteReservation(long lReservationID, int enumValidateUserForChargeOut) throws RecordManagerException
	{
		try
		{
			notifyControllers();
			getReservationLocal().delete(stateMachine, lReservationID, enumValidateUserForChargeOut);
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			mySessionCtx.setRollbackOnly();
			throw rme;			
		}
	}

	/**
	 * Returns the reservation list string for the current DB config and user, without rollback on
	 * failure.
	 */
	public String getReservationList() throws RecordManagerException
	{
		try
		{
			notifyControllers();
			return getReservationLocal().getList(getDBConfig(), getUser());
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			throw rme;			
		}	
	}
	
	/**
	 * Only reads: it returns the string from chargeOutFromReservation and, having no
	 * setRollbackOnly, is treated like the other lookups.
	 */
	public String getChargeOutFromReservation(long lReservationID) throws RecordManagerException
	{
		try
		{
			notifyControllers();
			return getReservationLocal().chargeOutFromReservation(getDBConfig(), getUser(), lReservationID);
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			throw rme;			
		}		
	}
	
	/**
	 * Converts through the state machine and returns the local call's long; on failure the
	 * transaction is rolled back so a partial conversion is not committed.
	 */
	public long convertReservationToChargeOut(long lReservationID, int enumValidateUserForChargeOut, String strXML) throws RecordManagerException
	{
		try
		{
			notifyControllers();
			return getReservationLocal().convertToChargeOut(stateMachine, lReservationID, enumValidateUserForChargeOut, strXML);
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			mySessionCtx.setRollbackOnly();
			throw rme;			
		}		
	}
		
	/**
	 * Reservation list filtered by user ID, following the same lookup path with no rollback on
	 * failure.
	 */
	public String getReservationListByUserID(long lUserID) throws RecordManagerException
	{
		try
		{
			notifyControllers();
			return getReservationLocal().getListByUserId(getDBConfig(), getUser(), lUserID);
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			throw rme;			
		}		
	}	
	
	/**
	 * Reservation list filtered by file plan component ID, with no rollback on failure.
	 */
	public String getReservationListByFilePlanComponentID(long lFilePlanComponentID) throws RecordManagerException
	{
		try
		{
			notifyControllers();
			return getReservationLocal().getListByFilePlanComponentId(getDBConfig(), getUser(), lFilePlanComponentID);
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			throw rme;			
		}		
	}	
	
	/**
	 * Returns one reservation as a string from the local object; a failure is localized, logged
	 * and rethrown without rollback.
	 */
	public String getReservationByID(long lReservationID) throws RecordManagerException
	{
		try
		{
			notifyControllers();
			return getReservationLocal().getById(getDBConfig(), getUser(), lReservationID);
		}
		catch (RecordManagerException rme)
		{
			rme.setLocale(this.getLocale());	
			log.error("Exception caught: ", rme);
			throw rme;			
		}		
	}
}
