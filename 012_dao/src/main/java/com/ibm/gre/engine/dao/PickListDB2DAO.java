package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DB2SQLUtil;
import com.ibm.gre.engine.dao.util.SQLStatements;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.StringTokenizer;

/**
 * Pick list DB2 data access object.
 */
public class PickListDB2DAO extends CommonDAO implements PickListDAO {

	/**
	 * Constructor.
	 */
	public PickListDB2DAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}
    
    /**
     * Get pick list by pick list id.
     *
     * @param pickListId pickListId the pick list id
     * @return RowSet pick list row set
     * @exception RecordManagerException
     */
    public RecordManagerRowSet getById(long pickListId) throws RecordManagerException {
        log.debug("Get pick list by id: " + pickListId);
        
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        
        try {
            con = getConnection();
            cs = con.prepareCall("{call TS_PckLst_FetchByID(?)}");
            cs.setLong(1, pickListId);

            cs.execute();
            
            rs = cs.getResultSet();
            crs = new RecordManagerRowSet(rs);
            
            // A missing pick list is reported as 1005001, the same code update uses when no row
            // changes.
            if (ValidationUtil.isEmpty(crs)) {
            	throw new RecordManagerException(DAOLayerErrors.PICKLIST_NOT_FOUND, 
                        "Record not found.", this.getClass().getName(), 0); 
            }
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        
        return crs;
    }

    /**
     * Get pick list entry by pick list entry id.
     *
     * @param entryId entryId the pick list entry id
     * @return RowSet pick list entry row set
     * @exception RecordManagerException
     */
    public RecordManagerRowSet getEntryById(long entryId) throws RecordManagerException {
        log.debug("Get picklist entry by id: " + entryId);
        
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        
        try {
            con = getConnection();
            cs = con.prepareCall("{call TS_PckLstEnt_FetchByID(?)}");
            cs.setLong(1, entryId);

            cs.execute();
            
            rs = cs.getResultSet();
            crs = new RecordManagerRowSet(rs);
            
            // A missing entry is reported as 1005002, the same code updateEntry uses when no row
            // changes.
            if (ValidationUtil.isEmpty(crs)) {
            	throw new RecordManagerException(DAOLayerErrors.PICKLIST_ENTRY_NOT_FOUND, 
                        "Record not found.", this.getClass().getName(), 0); 
            }
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        
        return crs;
    }

    /**
     * Get pick list entry list by pick list id.
     *
     * @param pickListId pickListId the pick list id
     * @return RowSet pick list entry list
     * @exception RecordManagerException
     */
    public RecordManagerRowSet getEntryListByPickListId(long pickListId) throws RecordManagerException {
        log.debug("Get picklist entry list by id: " + pickListId);
        
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        
        try {
            con = getConnection();
            cs = con.prepareCall("{call TS_PckLstEnt_FetchLstByPckLstID(?)}");
            cs.setLong(1, pickListId);

            cs.execute();
            
            rs = cs.getResultSet();
            // There is no emptiness check, so a pick list without entries yields an empty row set,
            // not an error.
            crs = new RecordManagerRowSet(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        
        return crs;
    }

    /**
     * Return all pick list records.
     *
     * @return pick list rowSet
     * @exception RecordManagerException
     */
    public RecordManagerRowSet getList() throws RecordManagerException {
        log.debug("Get picklist list.");
        
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        
        // The call text is kept in a variable so the debug line after execute can name it.
        String storedProcedureCall = "{call TS_PckLst_FetchLst()}";
        
        try {
            con = getConnection();
            cs = con.prepareCall(storedProcedureCall);
            cs.execute();
            log.debug("executed stored procedure " + storedProcedureCall);
            rs = cs.getResultSet();
            crs = new RecordManagerRowSet(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        
        return crs;
    }
    
    /**
     * Delete a pick list.
     *
     * @param pickListId the pick list id
     * @exception RecordManagerException
     */
    public void delete(long pickListId) throws RecordManagerException {
        log.debug("Deleting picklist id: " + pickListId);
        
        Connection con = null;
        CallableStatement cs = null;
        
        try {
            con = getConnection();

            cs = con.prepareCall("{call TS_PckLst_Delete(?)}");
            cs.setLong(1, pickListId);

            cs.execute();
            
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            // No result set is opened here, so only the statement and connection are closed.
            DAOUtil.closeResources(cs, con);
        }
    }

    /**
     * Delete a pick list entry.
     *
     * @param entryId the pick list entry id
     * @exception RecordManagerException
     */
    public void deleteEntry(long entryId) throws RecordManagerException {
        log.debug("Deleting picklist entry id: " + entryId);
        
        Connection con = null;
        CallableStatement cs = null;
        
        try {
            con = getConnection();

            cs = con.prepareCall("{call TS_PckLstEnt_Delete(?)}");
            cs.setLong(1, entryId);

            cs.execute();
            
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(cs, con);
        }
    }

    /**
     * Insert a new pick list.
     *
     * @param name the name
     * @param dataType the data type
     * @return pick list id
     * @exception RecordManagerException
     */
    public long insert(String name, int dataType) throws RecordManagerException {
        log.debug("Inserting picklist: " + name);
        
        Connection con = null;
        CallableStatement cs = null;
        long id = 0;
        
        try {
            con = getConnection();

            cs = con.prepareCall("{call TS_PckLst_Insert(?,?,?)}");
            cs.setString(1, name);
            cs.setInt(2, dataType);
            // The new pick list ID comes back through the third parameter, which can only be read
            // after execute.
            cs.registerOutParameter(3, Types.BIGINT);

            cs.execute();
            
            id = cs.getLong(3);
            
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(cs, con);
        }
        
        return id;
    }

    /**
     * Insert a new pick list entry.
     *
     * @param pickListId pickListId the pick list id
     * @param entryValue the entry value
     * @return pick list entry id
     * @exception RecordManagerException
     */
    public long insertEntry(long pickListId, String entryValue) throws RecordManagerException {
        log.debug("Inserting picklist entry: " + entryValue);
        
        Connection con = null;
        CallableStatement cs = null;
        long id = 0;
        
        try {
            con = getConnection();

            // The insert procedure receives only the pick list ID, and entryValue is written
            // separately afterwards.
            cs = con.prepareCall("{call TS_PckLstEnt_Insert(?,?)}");
            cs.setLong(1, pickListId);
            cs.registerOutParameter(2, Types.BIGINT);

            cs.execute();
            
            // DB2SQLUtil.updateClob below is given this id along with the key column PckLstEntID,
            // so the id must be read before that call.
            id = cs.getLong(2);

            // the entry value is stored as a CLOB after the row exists
            DB2SQLUtil.updateClob(con, "TS_PckLstEnt", "PckLstEntID", "PckLstEntVal", id,
                entryValue);
            
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(cs, con);
        }
        
        return id;
    }

    /**
     * Update a pick list.
     *
     * @param pickListId the pick list id
     * @param name the name to use
     * @exception RecordManagerException
     */
    public void update(long pickListId, String name) throws RecordManagerException {
        log.debug("Updating picklist id: " + pickListId);
        
        Connection con = null;
        PreparedStatement ps = null;
        
        try {
            con = getConnection();

            // Parameter 1 of PICK_LIST_UPDATE is the new name and parameter 2 is the pick list ID.
            ps = con.prepareStatement(SQLStatements.PICK_LIST_UPDATE);
            ps.setString(1, name);
            ps.setLong(2, pickListId);
     
            // Zero changed rows means no pick list has this ID, which is reported as 1005001, as
            // in getById.
            if (ps.executeUpdate() == 0) {
                throw new RecordManagerException(DAOLayerErrors.PICKLIST_NOT_FOUND, 
                        "Record not found.", this.getClass().getName(), 0); 
            }
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(ps, con);
        }
    }

    /**
     * Update a pick list entry.
     *
     * @param entryId the pick list entry id
     * @param entryValue the pick list entry value
     * @exception RecordManagerException
     */
    public void updateEntry(long entryId, String entryValue) throws RecordManagerException {
        log.debug("Updating picklist entry: " + entryId);
        
        Connection con = null;
        PreparedStatement ps = null;
        
        try {
            con = getConnection();

            ps = con.prepareStatement(SQLStatements.PICK_LIST_ENTRY_UPDATE);
            // The value is bound with SQL type CLOB, whereas insertEntry writes the same column
            // through DB2SQLUtil.updateClob.
            ps.setObject(1, entryValue, Types.CLOB);
            ps.setLong(2, entryId);
     
            // Zero changed rows means no entry has this ID, which is reported as 1005002, as in
            // getEntryById.
            if (ps.executeUpdate() == 0) {
                throw new RecordManagerException(DAOLayerErrors.PICKLIST_ENTRY_NOT_FOUND, 
                        "Record not found.", this.getClass().getName(), 0); 
            }
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(null, ps, con);
        }
    }

    /**
     * Return pick list entry list by pick list id and user id.
     * 
     * @param pickListId the pick list id
     * @param userId the user id
     * @return pick list RowSet
     * @exception RecordManagerException
     */
    public RecordManagerRowSet getEntryListByPickListIdForUser(long pickListId, long userId) throws RecordManagerException {
        log.debug("Get picklist entry list for user.");
        
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        
        // The procedure takes the pick list ID first and the user ID second.
        String storedProcedureCall = "{call TS_PckLstEntToUsr_FetchLstByPckLstIDUsrID(?, ?)}";
        
        try {
            con = getConnection();
            cs = con.prepareCall(storedProcedureCall);
            cs.setLong(1, pickListId);
            cs.setLong(2, userId);
            cs.execute();
            
            rs = cs.getResultSet();
            crs = new RecordManagerRowSet(rs);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        
        return crs;
    }
    
    /**
     * Insert pick list entries for user.
     *
     * @param list the list
     * @param userId the user id
     * @exception RecordManagerException
     */
    public void insertEntryListForUser(String list, long userId) throws RecordManagerException {
        log.debug("Inserting picklist entry list for user: " + userId);
        
        Connection con = null;
        PreparedStatement ps = null;
        
        try {
            con = getConnection();
            // list holds comma-separated entry IDs. For example, "12,34" adds the batch rows (12,
            // userId) and (34, userId). StringTokenizer skips empty tokens, so "12,,34" gives the
            // same two rows, and a null list throws NullPointerException.
            StringTokenizer sToken = new StringTokenizer(list, ",");
            
            ps = con.prepareStatement(SQLStatements.PICK_LIST_ENTRY_TO_USER_INSERT);
            
            while (sToken.hasMoreElements()) {
                String entryId = (String)sToken.nextElement();
                
                ps.clearParameters();
                // Tokens are not trimmed, so "12, 34" fails on " 34" with NumberFormatException.
                // That exception is not caught as SQLException, so it propagates unwrapped, and no
                // batched row is sent because executeBatch is never reached.
                ps.setLong(1, Long.parseLong(entryId));
                ps.setLong(2, userId);   
                ps.addBatch();
            }
            
            if (ps != null) {
                // All rows are sent in a single batch. An empty or all-comma list adds nothing to
                // the batch.
                ps.executeBatch();
            } 
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(ps, con);
        }
    }
    
    /**
     * Delete pick list entries for user.
     *
     * @param list the list
     * @param userId the user id
     * @exception RecordManagerException
     */
    public void deleteEntryListForUser(String list, long userId) throws RecordManagerException {
        log.debug("Deleting picklist entry list for user: " + userId);
        
        Connection con = null;
        PreparedStatement ps = null;
        
        try {
            con = getConnection();
            // The same parsing rules as insertEntryListForUser apply: comma-separated entry IDs,
            // empty tokens skipped, and spaces rejected by Long.parseLong.
            StringTokenizer sToken = new StringTokenizer(list, ",");
            
            ps = con.prepareStatement(SQLStatements.PICK_LIST_ENTRY_TO_USER_DELETE);
            
            while (sToken.hasMoreElements()) {
                String entryId = (String)sToken.nextElement();
                
                ps.clearParameters();
                // A non-numeric token stops the loop before executeBatch, so none of the listed
                // rows are deleted.
                ps.setLong(1, Long.parseLong(entryId));
                ps.setLong(2, userId);   
                ps.addBatch();
            }
            
            if (ps != null) {
                // Every listed (entry ID, userId) pair is removed in one batch.
                ps.executeBatch();
            } 
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(ps, con);
        }
    }
}
