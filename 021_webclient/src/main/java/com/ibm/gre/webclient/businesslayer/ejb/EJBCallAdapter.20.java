package com.ibm.gre.webclient.businesslayer.ejb;

import com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB;
import com.ibm.gre.engine.ejb.facade.TemplateControllerEJB;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.ejb.EJBObject;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * Adapts CallAdapter calls to the EJB facades. Every method has the same shape: log the call, get
 * a fresh controller bean from the CallDataBean, make exactly one facade call, then remove the
 * bean in finally. No bean outlives its call or is shared between calls.
 */
public class EJBCallAdapter implements CallAdapter{

	/**
	 * Shared by all methods; every call is logged at the single priority held below.
	 */
	static final Logger logger;
	static final Priority priority;
	
	/**
	 * Adds a reservation from its XML form and returns whatever long the facade yields.
	 */
	public long reservationAdd(CallDataBean fields, String xmlReservation, int enumValidateUser)
		throws PresentationException {
		// Starts as null so finally has something to test against. If getController throws, the
		// cast in finally still succeeds on null, and the NullPointerException from remove() is
		// swallowed there.
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			// The XML argument is written into the log line in full, so large payloads produce
			// large log entries.
			logger.log(priority, new StringBuffer("reservationAdd(").append(xmlReservation)
				.append(",").append(enumValidateUser).append(")").toString());		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)fields.getController(clazz);
			// The result is held in a local. It is returned only after finally has removed the
			// bean, so the caller never gets a value while the bean is still live.
			long l = recordsOperationsController.addReservation(xmlReservation, enumValidateUser);
			return l;
		} catch (Exception ex) {
			// Every Exception is wrapped with the same message and code -99997, including runtime
			// ones and failures from getController. Callers therefore cannot tell from the code
			// which step failed; the cause is kept as ex. Errors are not caught and pass through
			// unwrapped, though finally still runs.
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		}finally{
			// Removal failures are discarded so they never replace the returned value or the
			// PresentationException thrown above.
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}
		
	}

	/**
	 * Deletes by ID. Nothing is returned, so success is signalled only by the absence of an
	 * exception.
	 */
	public void reservationDelete(CallDataBean fields, long lReservationID, int enumValidateUser)
		throws PresentationException {
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			logger.log(priority, new StringBuffer("void reservationDelete(").append(lReservationID)
				.append(",").append(enumValidateUser).append(")").toString());		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)fields.getController(clazz);
			recordsOperationsController.deleteReservation(lReservationID, enumValidateUser);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		}finally{
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}		
	}

	/**
	 * Returns the facade's string for one reservation as is; no parsing or null check happens
	 * here.
	 */
	public String reservationGetByID(CallDataBean fields, long lReservationID) throws PresentationException {
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			logger.log(priority, new StringBuffer("reservationGetByID(").append(lReservationID).append(")")
				.toString());		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)fields.getController(clazz);
			String str = recordsOperationsController.getReservationByID(lReservationID);
			return str;
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		}finally{
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}		
	}

	/**
	 * Lists reservations with no filter beyond the call context held in fields.
	 */
	public String reservationGetList(CallDataBean fields) throws PresentationException {
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			logger.log(priority, "reservationGetList()");		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)fields.getController(clazz);
			String str = recordsOperationsController.getReservationList();
			return str;
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		}finally{
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}		
	}

	/**
	 * Lists reservations filtered by file plan component ID; the string comes back unchanged from
	 * the facade.
	 */
	public String reservationGetListByFilePlanComponentID(CallDataBean fields, long lFilePlanComponentID)
		throws PresentationException {
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			logger.log(priority, new StringBuffer("reservationGetListByFilePlanComponentID(")
				.append(lFilePlanComponentID).append(")").toString());		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)fields.getController(clazz);
			String str = recordsOperationsController.getReservationListByFilePlanComponentID(lFilePlanComponentID);
			return str;
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		}finally{
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}		
	}

	/**
	 * Lists reservations filtered by user ID; the string comes back unchanged from the facade.
	 */
	public String reservationGetListByUserID(CallDataBean fields, long lUserID) throws PresentationException {
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			logger.log(priority, new StringBuffer("reservationGetListByUserID(").append(lUserID).append(")")
				.toString());		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)fields.getController(clazz);
			String str = recordsOperationsController.getReservationListByUserID(lUserID);
			return str;
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		}finally{
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}		
	}

	/**
	 * Updates an existing reservation from XML. Like delete, it reports failure only through
	 * PresentationException.
	 */
	public void reservationUpdate(CallDataBean fields, long lReservationID, String xmlReservation, int nValidateUser)
		throws PresentationException {
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			logger.log(priority, new StringBuffer("void reservationUpdate(").append(lReservationID)
				.append(",").append(xmlReservation).append(",").append(nValidateUser).append(")").toString());		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)fields.getController(clazz);
			recordsOperationsController.updateReservation(lReservationID, xmlReservation, nValidateUser);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		}finally{
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}		
	}
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#getComponentStructure(CallDataBean, long)
	 */
	public String getComponentStructure(CallDataBean fields, long l)
		throws PresentationException 
	{
		
		// Same lifecycle as the reservation methods but against TemplateControllerEJB. This bean
		// is also removed through the EJBObject cast.
		TemplateControllerEJB templateController = null;
		try {
			logger.log(priority, new StringBuffer("getComponentStructure(").append(l).append(")").toString());		
			Class clazz = TemplateControllerEJB.class;
			templateController = (TemplateControllerEJB)fields.getController(clazz);
			String str = templateController.getComponentStructure(l);
			return str;
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		}finally{
			try {
				((EJBObject)templateController).remove();
			} catch (Exception ex) {}
		}
	}

	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#reservationConvertToChargeOut(CallDataBean, long, int, String)
	 */
	public long reservationConvertToChargeOut(
		CallDataBean fields,
		long reservationID,
		int validation,
		String xmlChargeOut
	) throws PresentationException {
			
			// Converts a reservation into a charge-out and returns the facade's long result after
			// the bean is removed.
			RecordsOperationsControllerEJB recordsOperationsController = null;
			try {
				logger.log(priority, new StringBuffer("reservationConvertToChargeOut(").append(reservationID)
					.append(",").append(xmlChargeOut).append(")").toString());		
				Class clazz = RecordsOperationsControllerEJB.class;
				recordsOperationsController = (RecordsOperationsControllerEJB)fields.getController(clazz);
				long l = recordsOperationsController.convertReservationToChargeOut(reservationID, validation, xmlChargeOut);
				return l;
			} catch (Exception ex) {
				throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
			}finally{
				try {
					((EJBObject)recordsOperationsController).remove();
				} catch (Exception ex) {}
			}		
		}
	/**
	 * @see CallAdapter#chargeOutFetchListByUserID(CallDataBean, long)
	 */
	public String chargeOutFetchListByUserID(CallDataBean fields, long iUserID)
		throws PresentationException {
		// Lists charge-outs for one user ID; the string comes back unchanged from the facade.
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			logger.log(priority, new StringBuffer("chargeOutFetchListByUserID(").append(iUserID).append(")").toString());		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)fields.getController(clazz);
			String str = recordsOperationsController.getChargeOutListByUserID(iUserID);
			return str;
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		}finally{
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}		
	}

	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#chargeOutUpdateChargeOut(CallDataBean, long,
	 *      String, int)
	 */
	public void chargeOutUpdateChargeOut(CallDataBean fields, long lChargeOutID, String xmlChargeOut, int enumValidateUserForChargeOut)
		throws PresentationException {
		// Updates a charge-out from XML, passing the validation flag through untouched.
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			logger.log(priority, new StringBuffer("chargeOutUpdateChargeOut(").append(lChargeOutID)
				.append(", ").append(xmlChargeOut).append(", ").append(enumValidateUserForChargeOut).append(")").toString());		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)fields.getController(clazz);
			recordsOperationsController.updateChargeOut(lChargeOutID, xmlChargeOut, enumValidateUserForChargeOut);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		}finally{
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}		
	}
	/**
	 * @see com.ibm.gre.webclient.businesslayer.CallAdapter#chargeOutPutAwayFilePlanComponent(CallDataBean, long, String, int)
	 */
	public void chargeOutPutAwayFilePlanComponent(CallDataBean fields, long lChargeOutID, String strPutAwayCreation, int enumValidateUserForChargeOut)
		throws PresentationException
	{
		// Puts away the component tied to one charge-out ID.
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			logger.log(priority, new StringBuffer("chargeOutPutAwayFilePlanComponent(").append(lChargeOutID)
				.append(", ").append(strPutAwayCreation).append(", ").append(enumValidateUserForChargeOut).append(")").toString());		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)fields.getController(clazz);
			recordsOperationsController.putAway(lChargeOutID, strPutAwayCreation, enumValidateUserForChargeOut);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		}finally{
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}		
	}


	public void chargeOutPutAwayFilePlanComponentList(
		CallDataBean fields,
		String xmlPutAway,
		String strPutAwayCreation,
		int enumValidateUserForChargeOut
	)
		throws PresentationException {

		// Handles a list of put-aways described by xmlPutAway in one facade call on one bean.
		RecordsOperationsControllerEJB recordsOperationsController = null;
		try {
			logger.log(priority, new StringBuffer("chargeOutPutAwayFilePlanComponentList(").append(xmlPutAway)
				.append(", ").append(strPutAwayCreation).append(", ").append(enumValidateUserForChargeOut).append(")").toString());		
			Class clazz = RecordsOperationsControllerEJB.class;
			recordsOperationsController = (RecordsOperationsControllerEJB)fields.getController(clazz);
			recordsOperationsController.getPutAwayFilePlanComponentList(xmlPutAway, strPutAwayCreation, enumValidateUserForChargeOut);
		} catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
		}finally{
			try {
				((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
		}		
	}
	
	/**
		 * @see CallAdapter#chargeOutPurgeChargeOutHistories
		 */
		public void chargeOutPurgeChargeOutHistories(CallDataBean fields, String strPurgeCriteria)
				throws PresentationException 
		{
			// Purges charge-out history by the given criteria string. The criteria are passed to
			// the facade unchecked, so an empty or null value reaches the facade as is.
			RecordsOperationsControllerEJB recordsOperationsController = null;
				try {
					logger.log(priority, new StringBuffer("chargeOutPurgeChargeOutHistories(").append(strPurgeCriteria).append(")").toString());
					Class clazz = RecordsOperationsControllerEJB.class;
					recordsOperationsController = (RecordsOperationsControllerEJB)fields.getController(clazz);
					recordsOperationsController.purgeChargeOutHistory(strPurgeCriteria);
				}
				
			 catch (Exception ex) {
			throw new PresentationException("Exception in EJBCallAdapter", ex, -99997);
			}finally{
			try {
			((EJBObject)recordsOperationsController).remove();
			} catch (Exception ex) {}
			}		
				
		}
	
}
