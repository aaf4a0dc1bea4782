package com.ibm.gre.engine.dao.common;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.UserDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.log4j.Category;

/**
 * Shared JDBC code for user records. Every method wraps SQLException in RecordManagerException and
 * closes its resources in finally. Subclasses supply getByUserName and delete. getByUserNameImpl
 * and deleteImpl take the stored-procedure call text as an argument.
 */
public abstract class UserCommonDAO extends CommonDAO implements UserDAO
{
	
    /**
     *Creates a new UserCommonDAO object.
     *
     *@param  dao  Database configuration
     *@exception  RecordManagerException  DAO Exception
     */
    public UserCommonDAO(DBConfig dao)
        throws RecordManagerException
    {
        super(dao);
    }
    
    
    /**
     *Method to authenticate user with given name and password against database.
     *
     *@param  userName    User Name
     *@param  password    Password
     *@return             RecordManagerRowSet
     *@throws  RecordManagerException  DAO Exception
     */
    public RecordManagerRowSet authenticate(String userName, byte[] password) throws RecordManagerException
    {
        log.debug("Authenticating user: " + userName);
        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        RecordManagerRowSet crs = null;
        try
        {
            con = this.getConnection();
            // Matches the user name case-insensitively and the password bytes exactly, and only
            // considers rows with RecHsID 0. The columns are not aliased, so their labels come
            // back in the database's default case.
            ps = con.prepareStatement("SELECT UsrID, UsrNM, UsrFLLNM, LoginPwd, RecHsID, FnctActnMsk, XtUsrID  from TS_USRDIR where UPPER(USRNM)=? and LOGINPWD=? and RecHsID=0");
            ps.setString(1, userName.toUpperCase());
            ps.setBytes(2, password);
            rs = ps.executeQuery();
            // The row set must be filled before closeResources closes the ResultSet in the finally
            // block.
            crs = new RecordManagerRowSet(rs);
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, ps, con);
        }
        
        // No match raises error 1001001, with the user name as its message parameter. A null
        // userName fails earlier with NullPointerException.
        if(ValidationUtil.isEmpty(crs))
        {
            RecordManagerException e = new RecordManagerException(DAOLayerErrors.USER_NOT_FOUND, "Record not found.", this.getClass().getName(), 0);
            e.addMessageParameter(userName);
            throw e;
        }
        return crs;
    }
    
    
    /**
     *Method to delete user with given id from database.
     *
     *@param  stortedProc  Stored Procedure
     *@param  userId       User id
     *@throws  RecordManagerException  RecordManagerException
     */
    public void deleteImpl(String stortedProc, long userId) throws RecordManagerException
    {
        log.debug("Deleting user: " + userId);
        Connection con = null;
        CallableStatement cs = null;
        try
        {
            con = this.getConnection();
            con.setAutoCommit(false);
            // The call text must have exactly one parameter, which receives the user ID.
            cs = con.prepareCall(stortedProc);
            cs.setLong(1, userId);
            cs.execute();
            con.commit();
            con.setAutoCommit(true);
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
          DAOUtil.closeResources(cs, con);  
        }
        log.debug("User: " + userId + " deleted");
    }
    
    
    /**
     *Method to return users with external user id.
     * Retrieve the internal user id of record manager via the external user id
     *@param  userId         External user id
     *@param  hostId         Host id
     *@return                RecordManagerRowSet for corresponding user
     *@throws  RecordManagerException  DAO exception
     */
    public RecordManagerRowSet getByExternalUserId(String userId, long hostId) throws RecordManagerException
    {
        log.debug("Fetching user by external id: " + userId + " host: " + hostId);
        Connection con = null;
        PreparedStatement ps = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        try
        {
            con = this.getConnection();
            // The quoted aliases keep the mixed-case labels, such as "UsrID", that callers use to
            // read the row set. Unquoted names would come back upper-cased.
            ps = con.prepareStatement("SELECT UsrID \"UsrID\", UsrNM \"UsrNM\", UsrFLLNM \"UsrFLLNM\", " +
                                      "LoginPwd \"LoginPwd\", RecHsID \"RecHsID\", FnctActnMsk \"FnctActnMsk\", " +
                                      "XtUsrID \"XtUsrID\" FROM TS_UsrDir WHERE UPPER(XtUsrID)=? AND RecHsID=?");
            // The external ID is matched case-insensitively and only within the given host. No
            // match raises error 1001001.
            ps.setString(1, userId.toUpperCase());
            ps.setLong(2, hostId);
            rs = ps.executeQuery();
            crs = new RecordManagerRowSet(rs);
            if(ValidationUtil.isEmpty(crs))
                throw new RecordManagerException(DAOLayerErrors.USER_NOT_FOUND, "Record not found.", this.getClass().getName(), 0);
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, ps, con);
        }   
        return crs;
    }
    
    
    /**
     *Method to return user with given user name from database.
     *
     *@param  stoerdProcedure          Stored Procedure
     *@param  hostId                   Host id
     *@param  user                     User Name
     *@return                          RecordManagerRowSet
     *@throws  RecordManagerException  DAO Exception
     */
    public RecordManagerRowSet getByUserNameImpl(String stoerdProcedure, long hostId, String user)
        throws RecordManagerException
    {
        log.debug("Fetching user by name: " + user);
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        String where = null;
        try
        {
            con = this.getConnection();
            where = " \"UsrNm\"='" + DAOUtil.formatQuotes(user) + "'";
            where += " AND \"RecHsID\"=" + hostId;
            cs = con.prepareCall(stoerdProcedure);
            // negated table id of TS_UsrDir
            cs.setLong(1, ComponentDefinitionTypes.USER);
            cs.setString(2, where);
            cs.execute();
            // The rows are read from the first result set the procedure returns.
            rs = cs.getResultSet();
            crs = new RecordManagerRowSet(rs);
            
            if(ValidationUtil.isEmpty(crs))
                throw new RecordManagerException(DAOLayerErrors.USER_NOT_FOUND, "Record not found.", this.getClass().getName(), 0);
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }

        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;
    }
    
    /**
     *Method to return list of user from database.
     *
     *@return                          RecordManagerRowSet
     *@throws  RecordManagerException  DAO Exception
     */
    public RecordManagerRowSet getList() throws RecordManagerException
    {
        log.debug("Fetching user list");
        Connection con = null;
        PreparedStatement ps = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        try
        {
            con = this.getConnection();
            // The join drops users whose RecHsID has no TS_RecHs row. Rows are sorted
            // case-insensitively by host name, then by user name.
            ps = con.prepareStatement("SELECT u.UsrID \"UsrID\", u.UsrNm \"UsrNm\", " +
                                      "u.UsrFllNm \"UsrFllNm\", u.RecHsID \"RecHsID\", h.RecHsNm \"RecHsNm\", " +
                                      "u.FnctActnMsk \"FnctActnMsk\", u.XtUsrID \"XtUsrID\" " +
                                      "FROM TS_UsrDir u, TS_RecHs h WHERE u.RecHsID=h.RecHsID " +
                                      "ORDER BY UPPER(h.RecHsNm), UPPER(u.UsrNm)");

            rs = ps.executeQuery();
            crs = new RecordManagerRowSet(rs);
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, ps, con);
        }
        // An empty table gives size 0 here. Unlike getListByHostId, this method raises no error.
        log.debug("Fetched " + crs.size() + " user(s)");
        return crs;
    }
    
    
    /**
     *Method to return list of user by given host id from database.
     *
     *@param  hostId                   Host id
     *@return                          RecordManagerRowSet
     *@throws  RecordManagerException  DAO Exception
     */
    public RecordManagerRowSet getListByHostId(long hostId) throws RecordManagerException
    {
        log.debug("Fetching user list by host id: " + hostId);
        Connection con = null;
        PreparedStatement ps = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        try
        {
            con = this.getConnection();
            ps = con.prepareStatement("SELECT u.UsrID \"UsrID\", u.UsrNm \"UsrNm\", " +
                                      "u.UsrFllNm \"UsrFllNm\", u.RecHsID \"RecHsID\", h.RecHsNm \"RecHsNm\", " +
                                      "u.FnctActnMsk \"FnctActnMsk\", u.XtUsrID \"XtUsrID\" " +
                                      "FROM TS_UsrDir u, TS_RecHs h WHERE u.RecHsID=h.RecHsID " +
                                      "and u.RecHsID=? ORDER BY UPPER(h.RecHsNm), UPPER(u.UsrNm)");

            ps.setLong(1, hostId);
            rs = ps.executeQuery();
            crs = new RecordManagerRowSet(rs);
            if(ValidationUtil.isEmpty(crs))
            {
                // Error 1001002, with the host ID as its parameter, separates "no users for host"
                // from the single-user 1001001.
                RecordManagerException aex = new RecordManagerException(DAOLayerErrors.USER_NO_USERS_FOR_HOST, "Record not found.", this.getClass().getName(), 0);
                aex.addMessageParameter(hostId + "");
                throw aex;
            }
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, ps, con);
        }
        return crs;
    }
    
    
    /**
     *Method to reset user password in database.
     *
     *@param  asUserId  User id
     *@param  password  password
     *@throws  RecordManagerException  DAO Exception
     */
    public void resetPassword(long asUserId, byte[] password)
        throws RecordManagerException
    {
        log.debug("Reseting password for user: " + asUserId);
        Connection con = null;
        PreparedStatement ps = null;
        try
        {
            con = this.getConnection();
            ps = con.prepareStatement("UPDATE TS_UsrDir SET LoginPwd=? WHERE UsrID=?");
            ps.setBytes(1, password);
            ps.setLong(2, asUserId);
            // The current password is not checked. Zero rows updated means no such UsrID and
            // raises 1001001.
            if (ps.executeUpdate() == 0)
                throw new RecordManagerException(DAOLayerErrors.USER_NOT_FOUND, "Record not found.", this.getClass().getName(), 0);
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(ps, con);
        }
    }
    
    
    /**
     *Method to update password for user in database.
     *
     *@param  strtUserId        User id
     *@param  asCurrentPassword User current password
     *@param  asNewPassword     User new password
     *@return                   true/false
     *@throws  RecordManagerException  DAO Exception
     */
    public boolean updatePassword(long strtUserId, byte[] asCurrentPassword, byte[] asNewPassword) throws RecordManagerException
    {
        log.debug("Updating password for user: " + strtUserId);
        Connection con = null;
        PreparedStatement ps = null;
        try
        {
            con = this.getConnection();
            ps = con.prepareStatement("UPDATE TS_UsrDir SET LoginPwd=? WHERE UsrID=? AND LoginPwd=?");
            ps.setBytes(1, asNewPassword);
            ps.setLong(2, strtUserId);
            ps.setBytes(3, asCurrentPassword);
            // True only when exactly one row matches both the user ID and the current password. A
            // wrong password and an unknown user both return false rather than throwing.
            if (ps.executeUpdate() == 1)
                return true;
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(ps, con);
        }
        return false;
    }
    
    
   /**
    *Method to fetch user for a given group id from database.
    *
    *@param  strtGroupId              Group id
    *@return                          RecordManagerRowSet
    *@throws  RecordManagerException  DAO Exception
    */
   public RecordManagerRowSet getListByGroupId(long strtGroupId)
        throws RecordManagerException
    {
        log.debug("Fetching user list by group id: " + strtGroupId);
        Connection con = null;
        PreparedStatement ps = null;
        RecordManagerRowSet rowSet = null;
        ResultSet rs = null;
        try
        {
            con = this.getConnection();
            // Returns membership rows, not user details. An unknown or empty group gives an empty
            // row set with no error.
            ps = con.prepareStatement("SELECT UsrGrpMbrID \"UsrGrpMbrID\", UsrID \"UsrID\", GrpID \"GrpID\" FROM TS_UsrGrpMbr WHERE GrpID=?");
            ps.setLong(1, strtGroupId);
            rs = ps.executeQuery();
            rowSet = new RecordManagerRowSet(rs);
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, ps, con);
        }
        return rowSet;
    }
   
   
   /**
    *Method to insert member into db table TS_UsrGrpMbr 
    *
    *@param  strtUserId  Comma-separated user ids
    *@param  strtGroupId  Comma-separated group ids
    *@throws  RecordManagerException  DAO Exception
    */
   public void insertGroupMember(String strtUserId, String strtGroupId)
   	throws RecordManagerException
   {
   	log.debug("Inserting group members: " + strtUserId);
   	Connection con = null;
   	PreparedStatement ps = null;
   	try
   	{	
   		con = this.getConnection();
			// User and group IDs are paired by position. The loop stops at the shorter list, so
			// extra tokens are ignored. StringTokenizer skips empty tokens: "1,,2" yields two IDs.
			// A non-numeric token throws NumberFormatException, which is not wrapped.
			StringTokenizer uToken = new StringTokenizer(strtUserId, ",");
			StringTokenizer gToken = new StringTokenizer(strtGroupId, ",");
			ps=con.prepareStatement("INSERT INTO TS_UsrGrpMbr(UsrID,GrpID) VALUES(?,?)");
			String groupId = null;
      String userId = null;
			while(uToken.hasMoreElements() && gToken.hasMoreElements())
			{
				groupId = (String)gToken.nextElement();
		 		userId = (String)uToken.nextElement();
				ps.clearParameters();
				ps.setLong(1,Long.parseLong(userId));
				ps.setLong(2,Long.parseLong(groupId));
				ps.addBatch();
			}
      if(ps != null)
      	ps.executeBatch();
   	} 
   	catch(SQLException e)
   	{
   		throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
	  }
	  finally
	  {
	  	DAOUtil.closeResources(ps, con);
	  }
	  log.debug("Users " + strtUserId + " and groups " + strtGroupId + " inserted");
   }
   
   /**
    * Returns a map that has the cursor id for every user
    * using the notification list and the group id and host id
    * for each user and inserting the record into
    * the PermCursor table
    * @param userList  list of User objects
    * @return map of User to cursor id
    * @throws RecordManagerException  DAO Exception
    */
   public Map createPermissionCursor(List userList)
   	throws RecordManagerException
   {  
   	// Maps each User in userList to the Long cursor ID created for it. An empty list returns an
   	// empty map.
   	HashMap cursors = new HashMap();
   	long cursorID = 0;
   	Connection con = null;
   	PreparedStatement ps = null;
   	ResultSet rs =	null;
   	Statement statment = null;
   	try
   	{
   	con = this.getConnection();	 
   	User user = null;
   	String insertSql = null;
   	for(int i=0; i < userList.size(); i++)
   	{
   		user = (User)userList.get(i);
   		long hostID = user.getHostId();
   		// The group ID is taken from the first entry of the user's groups, which must be a List
   		// whose first element is a Long. An empty group list throws IndexOutOfBoundsException,
   		// which is not a SQLException and so leaves this method unwrapped.
   		long groupID = ((Long)((List)user.getGroups()).get(0)).longValue();
   		// getting the unique cursor id for this user
   		ps = con.prepareStatement("SELECT NEXTVAL FOR TS_CrsIDs FROM SYSIBM.SYSDUMMY1");
      ps.executeQuery();
      rs = ps.getResultSet();
      // If the sequence query returns no row, cursorID keeps its previous value, which is 0 for
      // the first user.
      if(rs.next())
      	cursorID = rs.getLong(1);
      rs.close();
      ps.close();
   
      // The cursor row is inserted before any TS_PermCursor rows that refer to it.
      ps = con.prepareStatement("INSERT INTO TS_Cursors(CrsID) VALUES(?)");
      ps.setLong(1,cursorID);
      ps.execute();
      ps.close();
      
      log.debug("created permissions cursor : " + cursorID);
      
      // create an entry in the hashmap
      cursors.put(user, new Long(cursorID));
      
      
      // building the sql query to insert the permission entries into the perm cursor table
      insertSql = "INSERT INTO TS_PermCursor ";
      insertSql += " (CrsID, CrsTyp, RowNo, AccCtrlPlcyID, FlPlnCmpntDefID,EffFlPlnCmpntActnMsk) ";
      // Type 1 rows hold the group's access-control entries, limited to policies used by
      // components of the user's host. RowNo counts 1, 2, 3, ... per cursor, ordered by
      // AccCtrlPlcyID.
      insertSql += " ( SELECT " + cursorID + ",1, ROW_NUMBER() OVER (Order BY AccCtrlPlcyID), AccCtrlPlcyID,";
      insertSql += "FlPlnCmpntDefID, FlPlnCmpntActnMsk ";
      insertSql += " FROM TS_AccCtrlPlcyEnt ";
      insertSql += " WHERE UsrGrpID = " + groupID + " AND AccCtrlPlcyID IN (SELECT AccCtrlPlcyID FROM TS_FlPlnCmpnt WHERE RecHsID = " + hostID + ")) ";
      log.debug(insertSql);      
      statment = con.createStatement();
      // The two batched INSERTs must run in this order. The second SELECT keeps only policies
      // already written to TS_PermCursor under this cursor ID, and a JDBC batch executes its
      // statements in the order they were added.
      statment.addBatch(insertSql);
      
      insertSql = "INSERT INTO TS_PermCursor ";
      insertSql += " (CrsID, CrsTyp, RowNo, AccCtrlPlcyID, FlPlnCmpntDefID,FlPlnCmpntID, XtRecID) ";
      // Type 2 rows hold the host's components whose policy appeared among the type 1 rows, with
      // their own RowNo sequence starting again at 1.
      insertSql += " ( SELECT " + cursorID + ",2, ROW_NUMBER() OVER (Order BY AccCtrlPlcyID), AccCtrlPlcyID,";
      insertSql += "FlPlnCmpntDefID, FlPlnCmpntID, XtRecID ";
      insertSql += " FROM TS_FlPlnCmpnt ";
      insertSql += " WHERE RecHsID = " + hostID + " AND AccCtrlPlcyID IN (SELECT AccCtrlPlcyID FROM TS_PermCursor WHERE CrsID = " + cursorID + ")) ";
      log.debug(insertSql);
      statment.addBatch(insertSql);
      statment.executeBatch();	
      statment.close();
   	}
   	} 
   	catch(SQLException e)
   	{
   		throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
	  }
	  finally
	  {
	  	DAOUtil.closeResources(rs, ps, con);
	  }
	  
   return cursors;  	
  }

    public abstract RecordManagerRowSet getByUserName(long hostId, String userName) throws RecordManagerException;

    public abstract void delete(long userId) throws RecordManagerException;
}
