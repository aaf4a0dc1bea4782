/*
 * Looks up reservation records by building a single-column equality filter and passing it,
 * together with the reservation definition type, to a generic stored procedure that fetches
 * component rows by query. Both methods follow this flow and differ only in the column they filter
 * on. Results come back as a RecordManagerRowSetSQL, and SQL errors are rethrown as
 * RecordManagerException; the result set, statement and connection are closed either way.
 */
package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.ReservationDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetSQL;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ReservationSQLDAO extends CommonDAO implements ReservationDAO
{
	public ReservationSQLDAO( DBConfig dbConfig ) throws RecordManagerException
		{
			super( dbConfig );
		}

    public RecordManagerRowSet getListByComponentID( long componentId  ) throws RecordManagerException
	{
        //TS_GenCmpnt_FetchExtByQry
		log.debug( "Get reservation by componentId: " + componentId );
		// The column name is double-quoted and componentId, a long, is appended as decimal text;
		// for example 42 yields "ReservFlPlnCmpntID" = 42 with a leading space.
		String whereClause = new StringBuffer(" \"ReservFlPlnCmpntID\" = ").append(componentId).toString();
		log.debug("Where Clause " +whereClause); 
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try
			{
			con = getConnection();

			cs = con.prepareCall( "{call TS_GenCmpnt_FetchExtByQry(?,?)}" );
			// The first argument selects the reservation definition type; the second is the filter
			// text built above.
			cs.setLong( 1, ComponentDefinitionTypes.RESERVATION );
			cs.setString( 2, whereClause );
			
			cs.executeQuery();
			rs = cs.getResultSet();

			crs = new RecordManagerRowSetSQL( rs );
		} catch ( SQLException e )
			{
				throw new RecordManagerException( getClass().getName(), e, dbConfig );
			}
			

		finally
			{
				DAOUtil.closeResources( rs, cs, con );
			}
				
		return crs;
	}	
	
    public RecordManagerRowSet getListByUserId( long userId  ) throws RecordManagerException
	{
        //TS_GenCmpnt_FetchExtByQry
		log.debug( "Get reservation by userId: " + userId );
		// Same form as the component filter but on the reserving-user column; for example, userId
		// 7 yields "ReservByUsrID" = 7.
		String whereClause = new StringBuffer(" \"ReservByUsrID\" = ").append(userId).toString();
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try
			{
			con = getConnection();

			cs = con.prepareCall( "{call TS_GenCmpnt_FetchExtByQry(?,?)}" );
			cs.setLong( 1, ComponentDefinitionTypes.RESERVATION );
			cs.setString( 2, whereClause );
			
			cs.executeQuery();
			rs = cs.getResultSet();

			crs = new RecordManagerRowSetSQL( rs );
		} catch ( SQLException e )
			{
				throw new RecordManagerException( getClass().getName(), e, dbConfig );
			}
			
		finally
			{
				DAOUtil.closeResources( rs, cs, con );
			}
				
		return crs;
	}	
}
