/*
 * Reads and changes file plan relationships by calling SQL Server stored procedures through JDBC,
 * one procedure per method. Each method takes a connection from the inherited getConnection, binds
 * its arguments by position and runs the call. It then either wraps the returned ResultSet in a
 * RecordManagerRowSetSQL or reads a BIGINT OUT parameter. Any SQLException is rethrown as a
 * RecordManagerException carrying the class name and the inherited dbConfig. Each method closes
 * what it opened through DAOUtil.closeResources in a finally block, whether the call succeeded or
 * failed.
 */
package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.RelationshipDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetSQL;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public class RelationshipSQLDAO extends CommonDAO implements RelationshipDAO {

	/**
	 * Hands the database settings to CommonDAO, whose inherited getConnection, log and dbConfig
	 * are used by every method below.
	 */
	public RelationshipSQLDAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.RelationshipDAO#getAncestorListByComponentId(long, long)
	 */
	public RecordManagerRowSet getAncestorListByComponentId(long filePlanComponentId, long viewId) throws RecordManagerException
		{
		log.debug( "Get ancestor list by file plan component id: " + filePlanComponentId );
		// Declared before the try so the finally block can reach them; any that are still null
		// there were never opened.
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try
			{
			con = getConnection();

			// The procedure takes the component id first and the view id second, matching the two
			// setLong calls.
			cs = con.prepareCall( "{call TS_FlPlnRel_FetchAncstrLstByCmpntID(?,?)}" );
			cs.setLong( 1, filePlanComponentId );
			cs.setLong(2, viewId);
			
			cs.executeQuery();
			rs = cs.getResultSet();

			// The row set is built from rs here, before the finally block closes rs, cs and con,
			// so it has to be created inside the try and not after it.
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

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.RelationshipDAO#getDescendentListByComponentId(long, long)
	 */
	public RecordManagerRowSet getDescendentListByComponentId(long filePlanComponentId, long viewId) throws RecordManagerException
		{
		log.debug( "Get descendent list by file plan component id: " + filePlanComponentId );
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try
			{
			con = getConnection();

			// Same flow as the ancestor lookup; only the procedure called differs.
			cs = con.prepareCall( "{call TS_FlPlnRel_FetchAllDscndtByCmpntID(?,?)}" );
			cs.setLong( 1, filePlanComponentId );
			cs.setLong(2, viewId);
			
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

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.RelationshipDAO#getDescendentTreeByComponentId(long, long)
	 */
	public RecordManagerRowSet getDescendentTreeByComponentId(long filePlanComponentId, long viewId) throws RecordManagerException
		{
		log.debug( "Get descendent tree by file plan component id: " + filePlanComponentId );
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try
			{
			con = getConnection();

			// Same flow again, with the tree procedure; parameter order is still component id,
			// then view id.
			cs = con.prepareCall( "{call TS_FlPlnRel_FetchDscndtTreeByCmpntID(?,?)}" );
			cs.setLong( 1, filePlanComponentId );
			cs.setLong(2, viewId);
			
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

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.RelationshipDAO#getListBySourceComponentId(java.lang.String, long, long, int, int)
	 */
	public RecordManagerRowSet getListBySourceComponentId(String userGroupIdList, long sourceId, long viewId, int blockStart, int blockSize) throws RecordManagerException
		{
		log.debug( "Get list by source component id: " + sourceId + " view ID: " + viewId);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try
			{
			con = getConnection();

			// The user/group id list is bound as a single string ahead of the two ids, in the
			// order list, source id, view id.
			cs = con.prepareCall( "{call TS_FlPlnRel_FetchLstBySrcID(?,?,?)}" );
			cs.setString( 1, userGroupIdList);
			cs.setLong( 2, sourceId );
			cs.setLong( 3, viewId);
			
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

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.RelationshipDAO#getListByTargetComponentId(java.lang.String, long, long)
	 */
	public RecordManagerRowSet getListByTargetComponentId(String userGroupIdList, long targetId, long viewId) throws RecordManagerException
		{
		log.debug( "Get list by target component id: " + targetId );
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try
			{
			con = getConnection();

			// Mirrors the source lookup, with the target id in the second position.
			cs = con.prepareCall( "{call TS_FlPlnRel_FetchLstByTgtID(?,?,?)}" );
			cs.setString( 1, userGroupIdList);
			cs.setLong( 2, targetId );
			cs.setLong(3, viewId);
			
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

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.RelationshipDAO#insert(java.lang.String, long, long, long)
	 */
	public long insert(String userGroupIdList, long targetId, long viewId, long sourceId) throws RecordManagerException
		{
		// The log line includes the raw user/group list and all three ids.
		log.debug( "Inserting new relationship: " + userGroupIdList + ", " + sourceId + ", " + targetId + ", " + viewId);
		Connection con = null;
		CallableStatement cs = null;
		long id = 0L;
		try
			{
			con = getConnection();
			// The signature order is target, view, source, but the procedure expects source at 2,
			// target at 3 and view at 4. Reordering the parameters means changing these bindings,
			// not only the signature.
			cs = con.prepareCall( "{call TS_FlPlnRel_Insert(?,?,?,?,?)}" );
			cs.setString( 1, userGroupIdList);
			cs.setLong( 2, sourceId);
			cs.setLong( 3, targetId);
			cs.setLong( 4, viewId);
			// The new relationship id comes back in OUT parameter 5, which has to be registered
			// before execute runs.
			cs.registerOutParameter( 5, Types.BIGINT );

			cs.execute();
			// JDBC getLong gives 0 when the OUT value is SQL NULL, the same value id started with.
			id = cs.getLong( 5 );
		} catch ( SQLException e )
			{
				throw new RecordManagerException( getClass().getName(), e, dbConfig );
			}

		finally
			{
				// No result set is opened here, so only the statement and the connection are
				// closed.
				DAOUtil.closeResources(cs, con);
			}

		return id;
		}

	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.dao.RelationshipDAO#delete(java.lang.String, long, long, long)
	 */
	public void delete(String userGroupIdList, long targetId, long viewId, long sourceId) throws RecordManagerException
		{
		log.debug( "Deleting relationship..." );
		Connection con = null;
		CallableStatement cs = null;
		try
			{
			con = getConnection();
			// Bound in the same order as insert: user/group list, source, target, view, whatever
			// order the Java signature uses.
			cs = con.prepareCall( "{call TS_FlPlnRel_Delete(?,?,?,?)}" );
			cs.setString( 1, userGroupIdList);
			cs.setLong( 2, sourceId);
			cs.setLong( 3, targetId );
			cs.setLong( 4, viewId);
		    cs.execute();
			
		} catch ( SQLException e )
			{
				throw new RecordManagerException( getClass().getName(), e, dbConfig );
			}

		finally
			{
				DAOUtil.closeResources( cs ,con );
			}
		}	
		
	public RecordManagerRowSet updateSource(String userGroupIdList, long targetId, long viewId, long oldSourceId, long newSourceId) throws RecordManagerException
		{
		log.debug( "Updating source relationship..." );
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSetSQL crs = null;
		ResultSet rs = null;
		try
			{
			con = getConnection();
			// The procedure order here is target, old source, new source, view, which again
			// differs from the signature order.
			cs = con.prepareCall( "{call TS_FlPlnRel_UpdateSrc(?,?,?,?,?)}" );
			cs.setString( 1, userGroupIdList);
			cs.setLong( 2, targetId);
			cs.setLong( 3, oldSourceId );
			cs.setLong( 4, newSourceId);			
			cs.setLong( 5, viewId);
			cs.executeQuery();	
			rs = cs.getResultSet();
			// When getResultSet returns null, crs stays null and the caller receives null instead
			// of a row set.
			if ( rs != null )
				{
					crs = new RecordManagerRowSetSQL( rs );
				}
			
		} catch ( SQLException e )
			{
				throw new RecordManagerException( getClass().getName(), e, dbConfig );
			}

		finally
			{
				DAOUtil.closeResources( rs, cs ,con );
			}
		return crs;
		}	

    public long getDescendentCountByComponentId( long filePlanComponentId, long viewId  ) throws RecordManagerException
        {
        log.debug( "Get descendent count by file plan component id: " + filePlanComponentId );
        Connection con = null;
        CallableStatement cs = null;
        try
            {
					        con = getConnection();
	
							// The count is returned through OUT parameter 3, not through a result
							// set.
							cs = con.prepareCall( "{call TS_FlPlnRel_FetchDscndtCntByCmpntID(?,?,?)}" );
							cs.setLong( 1, filePlanComponentId );
							cs.setLong( 2, viewId );
							cs.registerOutParameter( 3, Types.BIGINT );
							cs.execute();
							// The count is read before the finally block runs, so the value is
							// taken while cs and con are still open; they are closed after the
							// return value is fixed.
							return cs.getLong( 3 );
            
            
            } catch ( SQLException e )
	            {
	                throw new RecordManagerException( getClass().getName(), e, dbConfig );
	            }
	
	                finally
	                {
						DAOUtil.closeResources(cs, con);
	                }
        }        
}
