package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.common.ChargeOutCommonDAO;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.Timestamp;

/**
 * Charge Out SQL Database Access Object Extended class that has
 * SQL Server database specific methods implemented
 * 
 */
public class ChargeOutSQLDAO extends ChargeOutCommonDAO {
    
    /**
     * Constructor
     * @param dbConfig The DBConfig representing the database
     * @throws RecordManagerException
     */
    public ChargeOutSQLDAO(DBConfig dbConfig) throws RecordManagerException {
        super(dbConfig);
    }     
    
    /**
     * List charge outs by Component ID
     * @param componentId The Component ID
     * @return RecordManagerRowSet containing the information
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getListByComponentID(long componentId)
    throws RecordManagerException {
        // The component, user and history lists all use this same procedure and call string. The
        // Impl method called decides which query runs, not this string. There are two placeholders
        // for one passed value, so the Impl binds the second.
        return getListByComponentIDImpl(
              "{call TS_GenCmpnt_FetchExtByQry(?,?)}", componentId);
    }

    /**
     * Get a charge out ID by Component ID
     * @param componentId The component ID
     * @return The charge out ID
     * @throws RecordManagerException
     */
    public long getChargeOutIdBByComponentId(long componentId) 
    throws RecordManagerException {
        // Two placeholders for one passed value; getChargeOutIdBByComponentIdImpl binds the other
        // and returns the charge out ID as a long.
        return getChargeOutIdBByComponentIdImpl(
            "{call TS_ChargeOut_FetchByFPCID(?,?)}", componentId);
    }
    
    /**
     * List charge outs by User ID
     * @param userId The user ID
     * @return RecordManagerRowSet containing the information
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getListByUserId(long userId)
    throws RecordManagerException {
        return getListByUserIdImpl("{call TS_GenCmpnt_FetchExtByQry(?,?)}", userId);        
    }
    
    /**
     * Get the charge out history by Component ID
     * @param componentId The Component ID
     * @return RecordManagerRowSet containing the information
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getHistoryByComponentId(long componentId) throws RecordManagerException {
        return getHistoryByComponentIdImpl("{call TS_GenCmpnt_FetchExtByQry(?,?)}", componentId);
    }

    /**
     * Log a charge out in the history 
     * @param componentDefinitionId The Component Definition ID
     * @param chargeOutId The charge out ID
     * @param chargedOutDate The date for the charge out
     * @param componentId The Component ID being charged out
     * @return the charge out history ID
     * @throws RecordManagerException
     */
    public long logChargeOutHistory(long componentDefinitionId, long chargeOutId, Timestamp chargedOutDate, long componentId)
            throws RecordManagerException {
        // Five placeholders for four values; logChargeOutHistoryImpl binds the extra one and
        // returns the history ID.
        return logChargeOutHistoryImpl("{call Ts_ChargeOutHist_LogChargeOut(?,?,?,?,?)}", componentDefinitionId,
                chargeOutId, chargedOutDate, componentId);        
    }
    
    /**
     * Log a charge in the history 
     * @param componentDefinitionId The Component Definition ID
     * @param chargeOutId The charge out ID
     * @param chargedInDate The date for the charge in
     * @param componentId The Component ID being charged out
     * @throws RecordManagerException
     */
    public void logChargeInHistory(long componentDefinitionId, long chargeOutId, Timestamp chargedInDate, long 
    		componentId) throws RecordManagerException {
        // Here the four placeholders match the four values exactly, and nothing is returned,
        // unlike the charge-out log.
        logChargeInHistoryImpl("{call Ts_ChargeOutHist_LogChargeIn(?,?,?,?)}", componentDefinitionId, 
        		chargeOutId, chargedInDate, componentId);
    }

    /**
    * Delete entries from the charge out history
    * @param strWhereClause Optional string containing the where condition to use to limit the components deleted.
    * @return The number of components deleted
    * @throws RecordManagerException
     */
    public long purgeChargeOutHistory( String strWhereClause ) throws RecordManagerException {
        // A null or empty where clause is passed on as is. The Impl binds the second placeholder
        // and returns the number of components deleted.
        return purgeChargeOutHistoryImpl("{call TS_ChargeOutHist_Purge(?,?)}", strWhereClause);
    }
}
