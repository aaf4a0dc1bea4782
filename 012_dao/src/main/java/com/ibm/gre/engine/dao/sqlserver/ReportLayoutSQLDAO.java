/*
 * Manages report layouts and their links to users or groups in SQL Server through JDBC. The two
 * write methods split a pair of comma-separated id lists, pair the entries by position, and send
 * one batched prepared statement per call using SQL text held in SQLStatements. The read methods
 * call stored procedures and wrap the result in a RecordManagerRowSetSQL. Each method opens its
 * own connection from CommonDAO, turns any SQLException into a RecordManagerException, and closes
 * its resources in finally.
 */
package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.ReportLayoutDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.SQLStatements;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetSQL;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.StringTokenizer;

public class ReportLayoutSQLDAO extends CommonDAO implements ReportLayoutDAO
	{
	public ReportLayoutSQLDAO( DBConfig dbConfig ) throws RecordManagerException
		{
			super( dbConfig );
		}

	public void insertUserGroupList( String reportIdList, String userGroupIdList ) throws RecordManagerException
		{
		log.debug( "Inserting report layout(s) for user/group." );
		Connection con = null;
		PreparedStatement ps = null;
		try
			{
			con = getConnection();

			// Both lists are split on commas; the i-th report id is paired with the i-th
			// user/group id, so the two lists must be in matching order.
			StringTokenizer uToken = new StringTokenizer( userGroupIdList, "," );
			StringTokenizer rToken = new StringTokenizer( reportIdList, "," );

			ps = con.prepareStatement( SQLStatements.REPORT_LAYOUT_TO_USERGROUP_INSERT );

			String reportId;
			String userId;
			// The loop stops as soon as either list runs out, so extra entries in the longer list
			// are dropped. For example, reports "1,2,3" with users "7,8" give only the pairs (1,7)
			// and (2,8).
			while ( uToken.hasMoreElements() && rToken.hasMoreElements() )
				{
					reportId = (String)rToken.nextElement();
					userId = (String)uToken.nextElement();

					// Clears the previous pair's values before the next report id and user id are
					// bound and added to the batch.
					ps.clearParameters();
					// Long.parseLong throws NumberFormatException for a blank or non-numeric token
					// such as " 5". That exception is not a SQLException, so it leaves the method
					// unwrapped, after finally has closed ps and con.
					ps.setLong( 1, Long.parseLong( reportId ) );
					ps.setLong( 2, Long.parseLong( userId ) );
					ps.addBatch();
				}

			if ( ps != null )
				{
					// All pairs are sent together in one batch; two empty lists give a batch with
					// no rows.
					ps.executeBatch();
				}
		} catch ( SQLException e )
			{
				throw new RecordManagerException( getClass().getName(), e, dbConfig );
			}

		finally
			{
				DAOUtil.closeResources( ps, con );
			}
		}

	public void deleteUserGroupList( String reportIdList, String userGroupIdList ) throws RecordManagerException
		{
		log.debug( "Deleting report layout(s) for user/group." );
		Connection con = null;
		PreparedStatement ps = null;
		try
			{
			con = getConnection();

			// Ids are paired exactly as in insertUserGroupList, so the same ordering and length
			// rules apply.
			StringTokenizer uToken = new StringTokenizer( userGroupIdList, "," );
			StringTokenizer rToken = new StringTokenizer( reportIdList, "," );

			ps = con.prepareStatement( SQLStatements.REPORT_LAYOUT_TO_USERGROUP_DELETE );

			String reportId;
			String userId;
			while ( uToken.hasMoreElements() && rToken.hasMoreElements() )
				{
					reportId = (String)rToken.nextElement();
					userId = (String)uToken.nextElement();

					ps.clearParameters();
					ps.setLong( 1, Long.parseLong( reportId ) );
					ps.setLong( 2, Long.parseLong( userId ) );
					ps.addBatch();
				}

			if ( ps != null )
				{
					ps.executeBatch();
				}
		} catch ( SQLException e )
			{
				throw new RecordManagerException( getClass().getName(), e, dbConfig );
			}

		finally
			{
				DAOUtil.closeResources( ps, con );
			}
		}

	public RecordManagerRowSet getListByDefinitionId( long definitionId ) throws RecordManagerException
		{
		log.debug( "Getting report layout list for definition id: " + definitionId );
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		RecordManagerRowSetSQL rowSet = null;
		try
			{
			con = getConnection();

			// The component definition id is the procedure's only argument.
			cs = con.prepareCall( "{call TS_ReportLt_FetchLstByFlPlnCmpntDefID(?)}" );
			cs.setLong( 1, definitionId );

			cs.executeQuery();

			rs = cs.getResultSet();

			rowSet = new RecordManagerRowSetSQL( rs );
		} catch ( SQLException e )
			{
				throw new RecordManagerException( getClass().getName(), e, dbConfig );
			}

		finally
			{
				DAOUtil.closeResources( rs, cs, con );
			}
		return rowSet;
		}

	public RecordManagerRowSet getListByUserGroupId( String userGroupId ) throws RecordManagerException
		{
		log.debug( "Getting report layout list for user/group id: " + userGroupId );
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		RecordManagerRowSetSQL rowSet = null;
		try
			{
			con = getConnection();

			// The id is bound as a string unchanged, without being parsed to a number first.
			cs = con.prepareCall( "{call TS_REPORTLT_FETCHLSTBYUSRGRPLST(?)}" );
			cs.setString( 1, userGroupId );

			cs.executeQuery();

			rs = cs.getResultSet();

			rowSet = new RecordManagerRowSetSQL( rs );
		} catch ( SQLException e )
			{
				throw new RecordManagerException( getClass().getName(), e, dbConfig );
			}

		finally
			{
				DAOUtil.closeResources( rs, cs, con );
			}
		return rowSet;
		}

	public RecordManagerRowSet getUserGroupListById( long reportId ) throws RecordManagerException
		{
		log.debug( "Getting user/group list for report layout id: " + reportId );
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		RecordManagerRowSetSQL rowSet = null;
		try
			{
			con = getConnection();

			// Looks up the users and groups linked to one report layout id, the reverse of
			// getListByUserGroupId.
			cs = con.prepareCall( "{call TS_ReportLtToUsrGrp_FetchUsrLstByRptLtID(?)}" );
			cs.setLong( 1, reportId );

			cs.executeQuery();

			rs = cs.getResultSet();

			rowSet = new RecordManagerRowSetSQL( rs );
		} catch ( SQLException e )
			{
				throw new RecordManagerException( getClass().getName(), e, dbConfig );
			}

		finally
			{
				DAOUtil.closeResources( rs, cs, con );
			}
		return rowSet;
		}

	public RecordManagerRowSet getList() throws RecordManagerException
		{
		log.debug( "Getting reoprt layout list." );
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		RecordManagerRowSetSQL rowSet = null;
		try
			{
			con = getConnection();

			// The procedure takes no parameters, so no set calls come before the query runs.
			cs = con.prepareCall( "{call TS_ReportLt_FetchLst()}" );

			cs.executeQuery();

			rs = cs.getResultSet();

			rowSet = new RecordManagerRowSetSQL( rs );
		} catch ( SQLException e )
			{
				throw new RecordManagerException( getClass().getName(), e, dbConfig );
			}

		finally
			{
				DAOUtil.closeResources( rs, cs, con );
			}
		return rowSet;
		}
	}
