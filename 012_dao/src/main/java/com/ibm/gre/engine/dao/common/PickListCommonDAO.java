/*
 * Runs JDBC reads and writes on pick lists, their entries and the links between entries and users,
 * for subclasses that supply the call text. Lookups, deletes and inserts run a stored procedure
 * call string passed in by the caller, with ids and values bound by position. Updates and the
 * per-user link changes run fixed statements from SQLStatements. Every method opens its own
 * connection through getConnection, releases it with DAOUtil.closeResources in a finally block,
 * and rethrows any SQLException as a RecordManagerException that carries dbConfig.
 */
package com.ibm.gre.engine.dao.common;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.PickListDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.SQLServerSQLUtil;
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
 * Concrete methods hold the shared JDBC steps, and the abstract methods at the end form the entry
 * points a subclass must provide.
 */
public abstract class PickListCommonDAO extends CommonDAO implements PickListDAO {

	public PickListCommonDAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}
	
	/**
	 * The call must take the pick list id as its first parameter and return a result set. An empty
	 * result is reported as PICKLIST_NOT_FOUND rather than as an empty rowset.
	 */
	public RecordManagerRowSet getByIdImpl(String storedProcedure, long pickListId) throws RecordManagerException {
		log.debug(new StringBuffer("Get pick list by id: ").append(pickListId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs =  null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			cs = con.prepareCall(storedProcedure);
			cs.setLong(1, pickListId);
			cs.execute();			
			rs = cs.getResultSet();
			// The rowset is built here, before the finally block closes rs, cs and con.
			crs = new RecordManagerRowSet(rs);			

			// Only the single-record lookups make this check. A missing id 42 gives zero rows and
			// raises the not-found error instead of returning.
			if(ValidationUtil.isEmpty(crs)) {
				throw new RecordManagerException(DAOLayerErrors.PICKLIST_NOT_FOUND, "Record not found.", this.getClass().getName(), 0);
			}
		} catch (SQLException e){
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		
		return crs;
   }
	
	/**
	 * Works like getByIdImpl but takes an entry id and reports an empty result as
	 * PICKLIST_ENTRY_NOT_FOUND.
	 */
	public RecordManagerRowSet getEntryByIdImpl(String storedProcedure, long entryId) throws RecordManagerException {
		log.debug(new StringBuffer("Get picklist entry by id: ").append(entryId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs =  null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			cs = con.prepareCall(storedProcedure);
			cs.setLong(1, entryId);
			cs.execute();			
			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);			

			if(ValidationUtil.isEmpty(crs)) {
				throw new RecordManagerException(DAOLayerErrors.PICKLIST_ENTRY_NOT_FOUND, "Record not found.", this.getClass().getName(), 0);
			}
		} catch (SQLException e){
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		
		return crs;
	}
	
	/**
	 * Has no emptiness check, so a pick list with no entries, or an unknown id, yields an empty
	 * rowset rather than an error.
	 */
	public RecordManagerRowSet getEntryListByPickListIdImpl(String storedProcedure, long pickListId) throws RecordManagerException {
		log.debug(new StringBuffer("Get picklist entry list by id: ").append(pickListId).toString());
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs =  null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			cs = con.prepareCall(storedProcedure);
			cs.setLong(1, pickListId);
			cs.execute();			
			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);
		} catch (SQLException e){
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		
		return crs;
	}

	/**
	 * The call string is run with no bound parameters, so it must take no input arguments.
	 */
	public RecordManagerRowSet getListImpl(String storedProcedureCall) throws RecordManagerException {
		log.debug("Get picklist list.");
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs =  null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			cs = con.prepareCall(storedProcedureCall);
			cs.execute();
			log.debug(new StringBuffer("executed stored procedure ").append(storedProcedureCall).toString());
			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);
		} catch (SQLException e){
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		
		return crs;
	}
	
	/**
	 * Gives no not-found signal; whether a missing id has any effect depends on the stored
	 * procedure alone.
	 */
	public void deleteImpl(String storedProcedure, long pickListId) throws RecordManagerException {
		log.debug(new StringBuffer("Deleting picklist id: ").append(pickListId).toString());
		Connection con = null;
		CallableStatement cs = null;
				
		try {
			con = getConnection();
			cs = con.prepareCall(storedProcedure);
			cs.setLong(1, pickListId);	
			cs.execute();				
		} catch (SQLException e){
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			// No result set is read here, so only the statement and connection are closed.
			DAOUtil.closeResources(cs, con);
		}
	}
	
	public void deleteEntryImpl(String storedProcedure, long entryId) throws RecordManagerException {
		log.debug(new StringBuffer("Deleting picklist entry id: ").append(entryId).toString());
		Connection con = null;
		CallableStatement cs = null;
				
		try {
			con = getConnection();
			cs = con.prepareCall(storedProcedure);
			cs.setLong(1, entryId);	
			cs.execute();				
		} catch (SQLException e){
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}
	
	/**
	 * The procedure's third parameter must be an output BIGINT that holds the new pick list's id.
	 * That value is read back after execute and returned.
	 */
	public long insertImpl(String storedProcedure, String name, int dataType) throws RecordManagerException {
		log.debug(new StringBuffer("Inserting picklist: ").append(name).toString());
		Connection con = null;
		CallableStatement cs = null;
		// Stays 0 only if an exception leaves the method, so a returned id always comes from the
		// output parameter.
		long id = 0;
		
		try {
			con = getConnection();
			cs = con.prepareCall(storedProcedure);
			cs.setString(1, name);
			cs.setInt(2, dataType);
			cs.registerOutParameter(3, Types.BIGINT);
			cs.execute();
			id = cs.getLong(3);
		} catch (SQLException e){
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	
		return id;	
	}
	
	/**
	 * The entry value is not passed to the procedure. It is written in a second step once the
	 * generated id is known.
	 */
	public long insertEntryImpl(String storedProcedure, long pickListId, String entryValue) throws RecordManagerException {
		log.debug(new StringBuffer("Inserting picklist entry: ").append(entryValue).toString());
		Connection con = null;
		CallableStatement cs = null;
		long id = 0;
		
		try {
			con = getConnection();
			cs = con.prepareCall(storedProcedure);
			cs.setLong(1, pickListId);
			cs.registerOutParameter(2, Types.BIGINT);
			cs.execute();
			// The new id must be read before updateClob runs, because that call locates the row by
			// this id.
			id = cs.getLong(2);
			
			// Writes entryValue into the PckLstEntVal column of the TS_PckLstEnt row whose
			// PckLstEntID equals id, on the same connection as the insert.
			SQLServerSQLUtil.updateClob(con, "TS_PckLstEnt", "PckLstEntID", "PckLstEntVal", id, entryValue);
		} catch (SQLException e){
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	
		return id;	
	}
	
	/**
	 * Renames a pick list. Binds the name first and the id second, so PICK_LIST_UPDATE must list
	 * its parameters in that order.
	 */
	public void update(long pickListId, String name) throws RecordManagerException {
		log.debug(new StringBuffer("Updating picklist id: ").append(pickListId).toString());
		Connection con = null;
		PreparedStatement ps = null;	
		
		try {
			con = getConnection();
			ps = con.prepareStatement(SQLStatements.PICK_LIST_UPDATE);
			ps.setString(1, name);
			ps.setLong(2, pickListId);
			
			// An update count of zero means no row had this id. The caller then gets
			// PICKLIST_NOT_FOUND instead of a silent no-op.
			if(ps.executeUpdate() == 0) {
				throw new RecordManagerException(DAOLayerErrors.PICKLIST_NOT_FOUND, "Record not found.", this.getClass().getName(), 0);
			}
		} catch (SQLException e){
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(ps, con);
		}
	}
	
	public void updateEntry(long entryId, String entryValue) throws RecordManagerException {
		log.debug(new StringBuffer("Updating picklist entry: ").append(entryId).toString());
		Connection con = null;
		PreparedStatement ps = null;	
		
		try {
			con = getConnection();
			ps = con.prepareStatement(SQLStatements.PICK_LIST_ENTRY_UPDATE);
			// The value is bound as a CLOB, the same column type that insertEntryImpl fills
			// through updateClob.
			ps.setObject(1, entryValue, Types.CLOB);
			ps.setLong(2, entryId);
			
			// A count of zero, for example for an entry id that was never inserted, becomes
			// PICKLIST_ENTRY_NOT_FOUND.
			if(ps.executeUpdate() == 0) {
				throw new RecordManagerException(DAOLayerErrors.PICKLIST_ENTRY_NOT_FOUND, "Record not found.", this.getClass().getName(), 0);
			}
		} catch (SQLException e){
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(null, ps, con);
		}
	}
	
	/**
	 * The call must accept the pick list id first and the user id second, and return a result set.
	 * An empty result comes back as an empty rowset.
	 */
	public RecordManagerRowSet getEntryListByPickListIdForUserImpl(String storedProcedure, long pickListId, long userId) throws RecordManagerException {
		log.debug("Get picklist entry list for user.");
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs =  null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			cs = con.prepareCall(storedProcedure);
			cs.setLong(1, pickListId);
			cs.setLong(2, userId);
			cs.execute();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);
		} catch (SQLException e){
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		
		return crs;
	}
	
	/**
	 * Links each comma-separated entry id in list to userId, sending all rows in one batch. For
	 * "3,7,12" three rows are batched: (3, user), (7, user) and (12, user).
	 */
	public void insertEntryListForUser(String list, long userId) throws RecordManagerException {
		log.debug(new StringBuffer("Inserting picklist entry list for user: ").append(userId).toString());
		Connection con = null;
		PreparedStatement ps = null;
		
		try {
			con = getConnection();
			// StringTokenizer skips empty tokens, so "3,,7" adds only 3 and 7, and an empty list
			// adds nothing to the batch.
			StringTokenizer sToken = new StringTokenizer(list, ",");
			ps = con.prepareStatement(SQLStatements.PICK_LIST_ENTRY_TO_USER_INSERT);
			
			while(sToken.hasMoreElements()) {
				String entryId = (String) sToken.nextElement();
				// Clears the previous row's bindings so each batched row gets only its own values.
				ps.clearParameters();
				// A token such as " 7" or "x" makes Long.parseLong throw NumberFormatException,
				// which is not a SQLException and so is not wrapped.
				ps.setLong(1, Long.parseLong(entryId));
				ps.setLong(2, userId);
				ps.addBatch();
			}
			if(ps != null) {
				ps.executeBatch();
			}
		} catch (SQLException e){
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(ps, con);
		}
	}
	
	/**
	 * Mirror of insertEntryListForUser using PICK_LIST_ENTRY_TO_USER_DELETE. It binds the entry id
	 * first and the user id second for each token in list.
	 */
	public void deleteEntryListForUser(String list, long userId) throws RecordManagerException {
		log.debug(new StringBuffer("Deleting picklist entry list for user: ").append(userId).toString());
		Connection con = null;
		PreparedStatement ps = null;
		
		try {
			con = getConnection();
			StringTokenizer sToken = new StringTokenizer(list, ",");
			ps = con.prepareStatement(SQLStatements.PICK_LIST_ENTRY_TO_USER_DELETE);
			
			while(sToken.hasMoreElements()) {
				String entryId = (String) sToken.nextElement();
				ps.clearParameters();
				ps.setLong(1, Long.parseLong(entryId));
				ps.setLong(2, userId);
				ps.addBatch();
			}
			if(ps != null) {
				// All deletions go out in one executeBatch call after every token has been added.
				ps.executeBatch();
			}
		} catch (SQLException e){
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(ps, con);
		}
	}
	
	// ------ abstract methods to be implemented by children classes --------------
	public abstract RecordManagerRowSet getById(long pickListId) throws RecordManagerException;
	/**
	 * Each abstract method matches a concrete *Impl method above that takes a leading call string
	 * plus the same arguments. update, updateEntry and the two per-user list methods have no
	 * abstract counterpart, because their SQL comes from SQLStatements.
	 */
	public abstract RecordManagerRowSet getList() throws RecordManagerException;
	public abstract void delete(long pickListId) throws RecordManagerException;
	public abstract long insert(String name, int dataType) throws RecordManagerException;
	public abstract RecordManagerRowSet getEntryById(long entryId) throws RecordManagerException;
	public abstract RecordManagerRowSet getEntryListByPickListId(long pickListId) throws RecordManagerException;
	public abstract void deleteEntry(long entryId) throws RecordManagerException;
	public abstract long insertEntry(long pickListId, String entryValue) throws RecordManagerException;
	public abstract RecordManagerRowSet getEntryListByPickListIdForUser(long pickListId, long userId) throws RecordManagerException;
}
