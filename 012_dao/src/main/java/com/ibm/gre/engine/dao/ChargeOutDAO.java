package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

import java.sql.Timestamp;

/**
 * Charge out records and history for components. Charging out is logged with logChargeOutHistory,
 * which returns a long. Charging in is logged separately with logChargeInHistory, which takes its
 * own time in. The purge cutoff is a String, not a Timestamp, so the implementation decides its
 * format.
 */
public interface ChargeOutDAO {

	/**
	 * Returns a list of charge out history records for a component.
	 * @param componentID
	 * @return RecordManagerRowSet
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getHistoryByComponentId( long componentID )
       										throws RecordManagerException;

	
	/**
	 * Returns the charge out records for a component
	 * @param componentId
	 * @return RecordManagerRowSet	  
	 */
	public RecordManagerRowSet getListByComponentID(long componentId)
		throws RecordManagerException;
			
	/**
	 * Returns the charge out ID for a component
	 * @param componentId
	 * @return long	  
	 */
	 public long getChargeOutIdBByComponentId(long componentId)
	  					throws RecordManagerException;

	/**
	 * Returns the charge out details object indicated by the user identifier
	 * @param userId
	 * @return RecordManagerRowSet	  
	 */
	 public RecordManagerRowSet getListByUserId(long userId)
	 					   	 throws RecordManagerException;

	/**
	* log a charge out of a component
	* @param compId
	* @param userId
	* @param ts
	* @param actionId
	* @return long
	*/ 
    public long logChargeOutHistory( long compId, long userId, Timestamp ts, long actionId)
		throws RecordManagerException;


	/**
	* log a charge in of a component with the charged in time
	* @param compId
	* @param actualUserId
	* @param timeIn
	* @param actionId
	*/
	public void logChargeInHistory( long compId, long actualUserId, Timestamp timeIn, long actionId)
		throws RecordManagerException;

		   
	/**
		* purge charge out records before the date specified.
		* @param beforeDate
		* @throws RecordManagerException
		*/
	public long purgeChargeOutHistory( String beforeDate )
	throws RecordManagerException;

}
