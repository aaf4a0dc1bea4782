package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

/**
* Stateless Session Bean that provides access to a ChargeOut
*/
public interface ChargeOutEJBLocal extends javax.ejb.EJBLocalObject {
	/**
	 * Gets a list of charge out components.
	 * @param dbConfig
	 * @param user
	 * @return A String containing an XML formatted list of charge outs.
	 * @throws RecordManagerException The exception description
	 */
	public String getList(DBConfig dbConfig, User user) throws RecordManagerException;

	/*
	 * Gets a list of the chargeout components assigned to the given userId
	 */
	public String getListByUserId(DBConfig dbConfig, User user, long userId) throws RecordManagerException;

	/**
	 * Gets details of a charge out component.
	 * @param dbConfig
	 * @param user
	 * @param chargeOut ID of the charge out
	 * @return A String containing an XML formatted charge out which describes the attributes.
	 * @throws RecordManagerException The exception description
	 */
	public String getById(DBConfig dbConfig, User user, long chargeOut) throws RecordManagerException;

	/**
	 * Gets the charge out history details for a charge out component.
	 * @param dbConfig
	 * @param user
	 * @param chargeOutId ID of the charge out
	 * @return A String containing an XML formatted charge out history.
	 * @throws RecordManagerException The exception description
	 */
	public String getChargeOutHistoryList(DBConfig dbConfig, User user, long chargeOutId)
		throws RecordManagerException;

	/**
	 * Passes on a charge out component.
	 * @param stateMachine
	 * @param chargeout
	 * @param userId
	 * @param userName
	 * @param requestId
	 * @param transactionCode
	 * @return The resulting charge out ID.
	 * @throws RecordManagerException The exception description
	 */
	public long passOn(
		StateMachine stateMachine,
		long chargeout,
		long userId,
		String userName,
		String requestId,
		int transactionCode)
		throws RecordManagerException;

	/**
	 * Passes on a list of file plan components.
	 * @param stateMachine
	 * @param chargeout
	 * @param filePlanIds
	 * @param userName
	 * @param requestId
	 * @param transactionCode
	 * @throws RecordManagerException The exception description
	 */
	public void passOnFilePlanComponentList(
		StateMachine stateMachine,
		long chargeout,
		String filePlanIds,
		String userName,
		String requestId,
		int transactionCode)
		throws RecordManagerException;

	/**
	 * Puts a charge out away
	 * @param stateMachine
	 * @param chargeoutId
	 * @param requestId
	 * @param transactionCode
	 * @throws RecordManagerException The exception description
	 */
	public void putAway(
		StateMachine stateMachine,
		long chargeoutId,
		String requestId,
		int transactionCode)
		throws RecordManagerException;

	/**
	 * Puts away a list of file plan components.
	 * @param stateMachine
	 * @param filePlanIds
	 * @param requestId
	 * @param transactionCode
	 * @throws RecordManagerException The exception description
	 */
	public void putAwayFilePlanComponentList(
		StateMachine stateMachine,
		String filePlanIds,
		String requestId,
		int transactionCode)
		throws RecordManagerException;

	/**
	 * Adds a new charge out.
	 * @param stateMachine
	 * @param chargeOutXML Request XML to read from
	 * @param userId
	 * @return ID of the new charge out.
	 * @throws RecordManagerException The exception description
	 */
	public long add(StateMachine stateMachine, String chargeOutXML, int userId)
		throws RecordManagerException;

	/**
	 * Updates an existing charge out.
	 * @param stateMachine
	 * @param chargeoutId
	 * @param requestId
	 * @param transactionCode
	 * @throws RecordManagerException The exception description
	 */
	public void update(
		StateMachine stateMachine,
		long chargeoutId,
		String requestId,
		int transactionCode)
		throws RecordManagerException;

	/**
	 * Deletes an existing charge out. 
	 * @param stateMachine
	 * @param chargeoutId
	 * @param transactionCode
	 * @throws RecordManagerException The exception description
	 */
	public void delete(
		StateMachine stateMachine,
		long chargeoutId,
		int transactionCode)
		throws RecordManagerException;

	/**
	 * Purges a list of charge out history components.
	 * @param dbConfig
	 * @param user
	 * @param chargeOutId
	 * @throws RecordManagerException The exception description
	 */
	public void deleteChargeOutHistoryList(DBConfig dbConfig, User user, String chargeOutId)
		throws RecordManagerException;

	/**
	 * Purges a charge out history.
	 * @param dbConfig
	 * @param user
	 * @param chargeOutId
	 * @throws RecordManagerException The exception description
	 */
	public long purgeChargeOutHistory(DBConfig dbConfig, User user, String chargeOutId)
		throws RecordManagerException;

    /**
     * Returns a numeric id rather than XML like the other getters. Like them, it takes DBConfig
     * and User first and reports failure as RecordManagerException.
     */
    public long getIdForFilePlanComponentId(DBConfig dbConfig, User user, long filePlanId) throws RecordManagerException;
    
}
