/*
 * Reads and changes access control policies, their entries and effective file plan permissions in
 * a DB2 database, mostly through stored procedures and a few plain SQL statements. The methods
 * share one pattern: take a connection from the inherited getConnection, bind arguments, execute,
 * and wrap any tabular result in a RecordManagerRowSet. An SQLException is rethrown as a
 * RecordManagerException, and the statement, result set and connection are released through
 * DAOUtil.closeResources in finally. Apart from the inherited configuration, no state is kept in
 * this object between calls. Cursor work spans calls: methods keyed by a cursor ID or a guid
 * string reach state that lives in the database.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.StringTokenizer;

/**
 * Implements PermissionDAO on top of CommonDAO, whose getConnection, log and dbConfig members are
 * used throughout.
 */
public class PermissionDB2DAO extends CommonDAO implements PermissionDAO
{

    /**
     * Largest number of component IDs joined into one parameter string for a single call of the
     * action-mask procedure in getAllowedActionMasks.
     */
    private static final int parameterMAXLength = 6;

    /**
     * Hands the configuration to CommonDAO; the same dbConfig is later attached to every
     * RecordManagerException thrown here.
     */
    public PermissionDB2DAO(DBConfig dbConfig) throws RecordManagerException {
        super(dbConfig);

    }

    /**
     * Creates a policy with the given name; the procedure returns the new policy's ID through the
     * second, BIGINT output parameter, which is read only after execute.
     */
    public long insert(final String accessContolPolicyName)
        throws RecordManagerException {
        Connection con = null;
        CallableStatement cs = null;
        try {
            con = getConnection();
            cs = con.prepareCall("CALL TS_AccCtrlPlcy_Insert (?,?)");
            cs.setString(1, accessContolPolicyName);
            // The output parameter has to be registered before execute, or getLong(2) cannot read
            // it back.
            cs.registerOutParameter(2, java.sql.Types.BIGINT);
            cs.execute();
            return cs.getLong(2);

        } catch (SQLException e) {
            // Each SQLException is rethrown as RecordManagerException carrying the class name and
            // dbConfig, so callers never receive the raw SQLException.
            throw new RecordManagerException(getClass().getName(), e, dbConfig);
        } finally {
            // Runs on success and on failure, including after the return value in the try block
            // has already been read from the statement.
            DAOUtil.closeResources(cs, con);
        }
    }

    /**
     * Deletes the policy by ID through a procedure; no result or update count is read back.
     */
    public void delete(final long accessContolPolicyID)
        throws RecordManagerException {
        Connection con = null;
        CallableStatement cs = null;

        try {
            con = getConnection();
            cs = con.prepareCall("CALL TS_AccCtrlPlcy_Delete (?)");
            cs.setLong(1, accessContolPolicyID);
            cs.execute();

        } catch (SQLException e) {
            throw new RecordManagerException(getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(cs, con);
        }
    }

    /**
     * Copies an existing policy and returns the ID of the copy from the BIGINT output parameter,
     * in the same way as insert.
     */
    public long clone(final long accessControlPolicyOldID)
        throws RecordManagerException {
        Connection con = null;
        CallableStatement cs = null;
        try {
            con = getConnection();
            cs = con.prepareCall("CALL TS_AccCtrlPlcy_Clone (?,?)");
            cs.setLong(1, accessControlPolicyOldID);
            cs.registerOutParameter(2, java.sql.Types.BIGINT);
            cs.execute();
            return cs.getLong(2);

        } catch (SQLException e) {
            throw new RecordManagerException(getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(cs, con);
        }
    }

    /**
     * Fetches the entries of one policy, narrowed by record host and file plan component
     * definition, from the procedure's first result set.
     */
    public RecordManagerRowSet getListByID(final long accessControlPolicyID,
                                    final long recordHostID,
                                    final long filePlanCompDefID)
        throws RecordManagerException {
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet rmrs = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            cs =
                con.prepareCall("CALL TS_AccCtrlPlcyEnt_FetchLstByAccCtrlPlcyID(?,?,?)");
            cs.setLong(1, accessControlPolicyID);
            cs.setLong(2, recordHostID);
            cs.setLong(3, filePlanCompDefID);
            cs.execute();

            rs = cs.getResultSet();

            // The row set is built while rs is still open, because the finally block closes rs, cs
            // and con before the row set is returned.
            rmrs = new RecordManagerRowSet(rs);

        } catch (SQLException e) {
            throw new RecordManagerException(getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return rmrs;
    }

    /**
     * Fetches the effective permissions on one file plan component for the users or groups in
     * userGroupList, which is passed whole as a single string parameter.
     */
    public RecordManagerRowSet getPermissionsByID(String  userGroupList,     
                                                    final long filePlanComponentID)
        throws RecordManagerException
    {
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet rmrs = null;
        ResultSet rs = null;

        log.debug("usergroupid list: " + userGroupList);
        try {
            con = getConnection();
            cs = con.prepareCall("CALL TS_FlPlnCmpnt_FetchEffctPermissionsByID(?,?)");
            cs.setString(1, userGroupList);
            cs.setLong(2, filePlanComponentID);
            cs.execute();

            rs = cs.getResultSet();

            rmrs = new RecordManagerRowSet(rs);

        } catch (SQLException e) {
            throw new RecordManagerException(getClass().getName(), e, dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return rmrs;

    }

    /**
     * Pages through components with changed permissions recorded under cursorId: start and size
     * are passed on to select the window of rows the procedure returns. deleteCursor removes the
     * TS_Cursors row for the same ID.
     */
    public RecordManagerRowSet getChangedPermissions(final long cursorId,
                                              final int start, final int size)
        throws RecordManagerException
    {
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet rmrs = null;
        ResultSet rs = null;

        try
        {
            con = getConnection();
            cs =
                con.prepareCall("CALL TS_PermCursor_FetchFPCWithChangePermissions(?,?,?)");

            cs.setLong(1, cursorId);
            cs.setInt(2, start);
            cs.setInt(3, size);
            cs.execute();

            rs = cs.getResultSet();

            rmrs = new RecordManagerRowSet(rs);
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }
        return rmrs;
    }

    /**
     * Same paging parameters as getChangedPermissions, for new permissions recorded under the
     * cursor.
     */
    public RecordManagerRowSet getNewPermissions(final long cursorId, final int start,
                                            final int size)
        throws RecordManagerException
    {
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet rmrs = null;
        ResultSet rs = null;

        try
        {
            con = getConnection();
            // Uses the JDBC escape form {CALL ...}, which the driver translates into native
            // syntax; the other calls in this class send the native CALL text directly.
            cs =
                con.prepareCall("{CALL TS_PermCursor_FetchNewPermissions(?,?,?)}");

            cs.setLong(1, cursorId);
            cs.setInt(2, start);
            cs.setInt(3, size);
            cs.execute();

            rs = cs.getResultSet();

            rmrs = new RecordManagerRowSet(rs);
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }
        return rmrs;
    }

    /**
     * Deletes the TS_Cursors row whose CrsID equals cursorId with a plain DELETE; the update count
     * is not read, so an unknown ID passes without error.
     */
    public void deleteCursor(long cursorId) throws RecordManagerException
    {
        Connection con = null;
        PreparedStatement ps=null;
        try
        {
            con = getConnection();
            ps = con.prepareStatement("DELETE FROM TS_Cursors WHERE CrsID=?");
            ps.setLong(1, cursorId);
            ps.executeUpdate();
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(ps, con);
        }
    }

    /**
     * Returns action masks for a comma-separated list of component IDs. The list is split into
     * chunks, and the procedure is called once per chunk with the same user group list and record
     * host. The first chunk's result set becomes the returned row set, and rows from each later
     * chunk are copied into it. An empty componentIDList makes no call and returns null.
     */
    public RecordManagerRowSet getAllowedActionMasks( String userGroupList,       
                                                final long recordHostID,
                                                final String componentIDList )
        throws RecordManagerException
    {
        Connection con = null;
        CallableStatement cs = null;
        ResultSet rs = null;
        RecordManagerRowSet rmrs = null;

        try {
            con = getConnection();

            StringBuffer stringBuffer = new StringBuffer(componentIDList);

            cs =
                con
                    .prepareCall("CALL TS_FlPlnCmpnt_FetchActnMskLstByUsrs(?,?,?)");


            // Tokens are split on commas only, so any surrounding spaces stay inside an ID token.
            StringTokenizer tokenizer = new StringTokenizer( componentIDList, ",");
            StringBuffer stringBufferPart = new StringBuffer(100);

            // ii counts the tokens placed in the current chunk and decides when that chunk is
            // sent.
            int ii = 0;
            
            // The procedure is called once per chunk of at most parameterMAXLength component IDs
            while (tokenizer.hasMoreElements())
            {
                // Once ii has reached the limit, no token is taken on this pass; the pass only
                // sends the chunk collected so far.
                if( ii < parameterMAXLength)
                    stringBufferPart.append(tokenizer.nextToken());

                // A chunk is sent when the limit is reached or right after the last token is
                // appended. Example: for "10,20,30" the loop appends 10 and a comma, then 20 and a
                // comma, then 30; with no tokens left, it calls the procedure once with
                // "10,20,30".
                if ((ii >=  parameterMAXLength) || (tokenizer.hasMoreElements() == false && stringBufferPart.length() > 0)) 
                {                   
                    
                    log.debug("userGroupList " + userGroupList.toString());
                    log.debug("hostID " + recordHostID);
                    log.debug("stringBufferPart " + stringBufferPart.toString());

                    cs.setString(1, userGroupList);
                    cs.setLong(2, recordHostID);
                    cs.setString(3, stringBufferPart.toString());
                    cs.execute();

                    rs = cs.getResultSet();
                    // The buffer and counter are reset only after the call, so the next chunk
                    // starts empty; the ii++ below then moves the counter to 1.
                    stringBufferPart = new StringBuffer(100);
                    ii=0;

                    // For later chunks, each row is added to the existing rmrs, and the four
                    // columns FlPlnCmpntID, RecHsID, XtRecID and FlPlnCmpntActnMsk are copied by
                    // name, so every result set must carry those columns.
                    if (rmrs != null) {
                        while (rs.next()) {
                            rmrs.addRow();
                            rmrs.updateString("FlPlnCmpntID", rs
                                .getString("FlPlnCmpntID"));
                            rmrs.updateLong("RecHsID", rs
                                .getLong("RecHsID"));
                            rmrs.updateString("XtRecID", rs
                                .getString("XtRecID"));
                            rmrs.updateLong("FlPlnCmpntActnMsk", rs
                                .getLong("FlPlnCmpntActnMsk"));
                        }
                    }
                    else {
                        // The first chunk's result set seeds the row set and fixes its columns for
                        // the rows copied in later.
                        rmrs = new RecordManagerRowSet(rs);
                    }
                }
                else
                {
                    // Separator between IDs of the same chunk, added only on passes where the
                    // chunk was not sent.
                    stringBufferPart.append(",");
                }
                
                ii++;
            }

        }
        catch (SQLException e)
        {
            throw new RecordManagerException(getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }
        return rmrs;

    }

    /**
     * Applies raw SQL fragments to TS_AccCtrlPlcyEnt: permissionList is split on ';', each piece
     * is appended to a statement prefix chosen by permissionChangeType, and all the statements run
     * in one JDBC batch.
     */
    public void changePermissionList(int permissionChangeType, String permissionList) throws RecordManagerException {
        Connection con = null;
        Statement stmt = null;
        ResultSet rs = null;
        RecordManagerRowSet rmrs = null;
        String sqlStart = null;
        
        try
        {
            con = getConnection();
            StringTokenizer sToken = new StringTokenizer(permissionList,";");
            String sql = null;
            sqlStart=null;
            
            // Type 2 builds INSERT ... VALUES, so each piece must be a parenthesised value list in
            // the column order shown; 3 builds UPDATE ... SET, so each piece supplies the
            // assignments and its own WHERE; 4 builds DELETE ... WHERE, so each piece is a
            // condition. Example: type 4 with "UsrGrpID = 5;UsrGrpID = 6" batches two DELETE
            // statements.
            switch(permissionChangeType)
            {
            case 2 :
                sqlStart ="Insert INTO TS_AccCtrlPlcyEnt (AccCtrlPlcyID, FlPlnCmpntDefID, UsrGrpID, FlPlnCmpntActnMsk) VALUES ";
                break;
            case 3:
                sqlStart =  "Update TS_AccCtrlPlcyEnt SET  ";
                break;       
            case 4 :
                sqlStart = "Delete FROM  TS_AccCtrlPlcyEnt WHERE ";
                break;
            }
            
            stmt = con.createStatement();
            while (sToken.hasMoreElements())
            {
                 sql = null;
                 sql = sqlStart + sToken.nextElement() + ";";
                 stmt.addBatch(sql);
            }
            // executeBatch sends every queued statement together; a failure arrives as an
            // SQLException (BatchUpdateException is a subclass) and is wrapped like the others.
            int[] updates = stmt.executeBatch();            
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(null, null, stmt, con);
            DAOUtil.closeResources(rs);
        }
    }

    /**
     * Assigns a policy to one file plan component, optionally inheriting from the parent and
     * resetting descendants. It returns the procedure's result set as a row set, or null when the
     * procedure produced none.
     */
    public RecordManagerRowSet setAccessControlPolicy(String userGroupList,       
                                                final long filePlanComponentID,
                                                final boolean inheritFromParentFlg,
                                                final boolean resetDescendentsFlg,
                                                final long newAccessControlPolicyID,
                                                final long oldAccessControlPolicyID )
    throws RecordManagerException
    {
        log.debug("fpc id: " + filePlanComponentID + ", new ACL: " + newAccessControlPolicyID + ", old ACL: " + oldAccessControlPolicyID);

        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet rmrs = null;
        ResultSet rs = null;

        try
        {
            con = getConnection();
            cs =
                con.prepareCall("CALL TS_FlPlnCmpnt_SetAccCtrlPlcy(?,?,?,?,?,?)");
            
            cs.setString(1, userGroupList );
            cs.setLong(2, filePlanComponentID);
            cs.setBoolean(3, inheritFromParentFlg);
            cs.setBoolean(4, resetDescendentsFlg);
            // When inheriting, parameter 5 is sent as SQL NULL, so newAccessControlPolicyID is
            // ignored in that case.
            if( inheritFromParentFlg )
                cs.setNull(5, java.sql.Types.BIGINT);
            else
                cs.setLong(5, newAccessControlPolicyID );
            cs.setLong(6, oldAccessControlPolicyID );
            cs.execute();
                      
            rs = cs.getResultSet();
            // getResultSet returns null when the procedure yields no result set; the method then
            // returns null instead of an empty row set.
            if (rs != null) {      
                rmrs = new RecordManagerRowSet(rs);   
            }

        }
        catch (SQLException e)
        {
            throw new RecordManagerException(getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }

        return rmrs;
    }

    /**
     * Runs the parameterless reset procedure and returns its result set as a row set, or null when
     * there is none; the size is logged only when a row set exists.
     */
    public RecordManagerRowSet reSetAccessControlPolicy()
    throws RecordManagerException
    {
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet rmrs = null;
        ResultSet rs = null;

        try
        {
            con = getConnection();
            cs =
                con.prepareCall("CALL TS_FlPlnView_ResetAccCtrlPlcy()");
            
            cs.execute();
            rs = cs.getResultSet();
            if (rs != null) {      
                rmrs = new RecordManagerRowSet(rs);   
            }
            if (rmrs != null) {
                log.debug("size :" + rmrs.size());
            }
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }

        return rmrs;
    }

    /**
     * Calls the procedure that creates a permission cursor for the given policy and returns its
     * result set if there is one, otherwise null.
     */
    public RecordManagerRowSet getCursorWhenPermissionsChangedOnTheRoot(  final long accessControlPolicyID )
    throws RecordManagerException
    {
        log.debug("CALL TS_PermCursor_CreateRootPermCrs for : " + accessControlPolicyID);

        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet rmrs = null;
        ResultSet rs = null;

        try
        {
            con = getConnection();
            cs =
                con.prepareCall("CALL TS_PermCursor_CreateRootPermCrs(?)");
            
            cs.setLong(1,accessControlPolicyID);
            cs.execute();
            rs = cs.getResultSet();
            if (rs != null) {      
                rmrs = new RecordManagerRowSet(rs);   
            }     
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }

        return rmrs;
    }

    /**
     * Tells whether the policy already has an entry for this component definition and user group;
     * SELECT DISTINCT 1 yields at most one row, so any row means true.
     */
    public boolean checkIfExists(final long accessControlPolicyID,
                                final long filePlanCompDefID,
                                final long userGroupID)
            throws RecordManagerException
        {
            Connection con = null;
            PreparedStatement ps = null;
            ResultSet rs = null;

            try
            {
                con = getConnection();

                ps = con
                    .prepareStatement("SELECT DISTINCT 1 FROM TS_AccCtrlPlcyEnt WHERE AccCtrlPlcyID = ? AND FlPlnCmpntDefID = ?  AND UsrGrpID = ?");
                ps.setLong(1, accessControlPolicyID);
                ps.setLong(2, filePlanCompDefID);
                ps.setLong(3, userGroupID);
                rs = ps.executeQuery();
                if (rs.next())
                    return true;
                else
                    return false;

            }
            catch (SQLException e)
            {
                throw new RecordManagerException(getClass().getName(), e, dbConfig);
            }
            finally
            {
                DAOUtil.closeResources(rs, ps, con);
            }
        }

    /**
     * Calls the open procedure with the caller's guid, component and record host; nothing is read
     * back. fetchCursor and closeCursor pass only the guid, so the same string is what ties their
     * calls to the state this call creates.
     */
    public void openCursor(final String guid, final long filePlanComponentID, final long recordHostID)
    throws RecordManagerException
    {
        Connection con = null;
        CallableStatement cs = null;
        try
        {
            con = getConnection();
            cs = con.prepareCall("CALL TS_FlPlnCmpnt_CursorOpnRegPermDscndt(?,?,?)");
           
            cs.setString(1, guid);
            cs.setLong(2, filePlanComponentID);
            cs.setLong(3, recordHostID);
            cs.execute();

        }
        catch (SQLException e)
        {
            throw new RecordManagerException(getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(cs, con);
        }
    }
    
    /**
     * Passes guid and blockSize to the fetch procedure and wraps its result set; unlike
     * setAccessControlPolicy, this method does not check getResultSet for null.
     */
    public RecordManagerRowSet fetchCursor(final String guid, final int blockSize )
    throws RecordManagerException
    {
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet rmrs = null;
        ResultSet rs = null;
        try
        {
            con = getConnection();
            cs = con.prepareCall("CALL TS_FlPlnCmpnt_CursorFtchRegPermDscndt(?,?)");
           
            cs.setString(1, guid);
            cs.setInt(2, blockSize);
            cs.execute();

            rs = cs.getResultSet();
            rmrs = new RecordManagerRowSet(rs);
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }
        return rmrs;
    }
    
    /**
     * Calls the close procedure for the guid; no result is read.
     */
    public void closeCursor(final String guid)
    throws RecordManagerException
    {
        Connection con = null;
        CallableStatement cs = null;
        try
        {
            con = getConnection();
            cs = con.prepareCall("CALL TS_FlPlnCmpnt_CursorClsRegPermDscndt(?)");
           
            cs.setString(1, guid);
            cs.execute();

        }
        catch (SQLException e)
        {
            throw new RecordManagerException(getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(cs, con);
        }
    }

    /**
     * Overload that sets the policy of one lifecycle code phase row directly in TS_LfCclCdToPhs,
     * rather than going through a procedure.
     */
    public void setAccessControlPolicy(final long accessControlPolicyID,
                                       final long lifeCycleCodePhaseID ) throws RecordManagerException
    {
        Connection con = null;
        PreparedStatement ps = null;
        
        try
        {
            con = getConnection();
            ps =  con.prepareStatement("Update TS_LfCclCdToPhs SET AccCtrlPlcyID = ? WHERE LfCclCdToPhsID = ?");
            // -1 clears the link: it is stored as SQL NULL rather than as a number.
            if( accessControlPolicyID == -1 )
                ps.setNull(1,java.sql.Types.BIGINT);
            else
                ps.setLong(1, accessControlPolicyID);
            ps.setLong(2,lifeCycleCodePhaseID);
           
            ps.execute();
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(ps, con);
        }
        
    }

    /**
     * Reads the policy ID of one lifecycle code phase; this is the read counterpart of the
     * two-argument setAccessControlPolicy.
     */
    public long getPhaseAccessControlPolicyID( final long lifeCycleCodePhaseID )
    throws RecordManagerException
    {
        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        
        try
        {
            con = getConnection();
            ps =  con.prepareStatement("Select AccCtrlPlcyID  FROM TS_LfCclCdToPhs WHERE LfCclCdToPhsID = ?");

            ps.setLong(1,lifeCycleCodePhaseID);
           
            rs = ps.executeQuery();
            rs.next();
            // JDBC getLong returns 0 for SQL NULL, so a phase cleared through
            // setAccessControlPolicy(-1, ...) reads back as 0, not -1.
            return rs.getLong("AccCtrlPlcyID");
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, ps, con);
        }
    }    
    
}
