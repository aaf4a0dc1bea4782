/*
 * Records audit trail entries and manages the per-component-definition audit configuration, each
 * method opening its own connection for one stored-procedure call. insertEntry gets the new entry
 * ID from the insert procedure's output parameter. It then writes the event comment against that
 * ID with DB2SQLUtil.updateClob on the same connection, so the insert must finish before the
 * comment can be stored. The two shorter insertEntry overloads delegate to the full one with no
 * comment, and the three-argument form also uses object ID 0. SQL errors are wrapped in
 * RecordManagerException carrying dbConfig, and getVersion reads the database version from a
 * procedure output parameter.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DB2SQLUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 *
 * DAO responsible for accessing Audit Trail
 * Information in Audit Trail Tables
 *
 */
public class AuditManagerDB2DAO extends CommonDAO implements AuditManagerDAO {

	public AuditManagerDB2DAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

	/**
	 * The comment is not among the procedure's inputs; it is written afterwards, keyed on column
	 * audentid with the returned ID. For example defId 3, mask 4, object 10, user 5 and comment
	 * "x" call the procedure with (3,4,10,5) and read, say, 42 from parameter 5. The method then
	 * writes "x" into evntcmnt of row 42 and returns 42.
	 */
	public long insertEntry(long defId, long eventActionMask, 
        long objId, long userId, String eventComment) throws RecordManagerException {
		log.debug(new StringBuffer("Inserting audit entry: ")
				.append(defId).append(", ").append(eventActionMask).append(", ")
				.append(objId).append(", ").append(userId).append(", ")
				.append(eventComment).toString());
		java.sql.Connection con = null;
		CallableStatement cs = null;
		long id = 0;
		// The table name is used only by the CLOB write and the log message that follows it.
		String tableName = "TS_AUDENTLST"; //$NON-NLS-1$
		
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_AudEntLst_Insert(?,?,?,?,?)}"); //$NON-NLS-1$
			cs.setLong(1, defId);
			cs.setLong(2, eventActionMask);
			cs.setLong(3, objId);
			cs.setLong(4, userId);
			cs.registerOutParameter(5,Types.BIGINT);
			cs.execute();
			id = cs.getLong(5);
			log.debug(new StringBuffer("Inserted audit entry id:").append(id).toString()); //$NON-NLS-1$
			// the comment is written separately as a CLOB on the new row
			DB2SQLUtil.updateClob(con, tableName, 
				"audentid", "evntcmnt", id, eventComment); //$NON-NLS-1$ //$NON-NLS-2$
			log.debug(new StringBuffer("Inserted ")
				.append("audentid evntcmnt ")
				.append(id).append(" ")
				.append(" into table ")
				.append(tableName).toString()); 
			
		} catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			// The statement and connection are closed whether the failure, if any, came from the
			// procedure or from the CLOB write.
			DAOUtil.closeResources(cs, con);
		}

		return id;
	}

	/**
	 * This form is for entries about no particular object: it passes objId 0 and a null comment.
	 */
	public long insertEntry(long defId, long eventActionMask, long userId)
			throws RecordManagerException {
		return this.insertEntry(defId, eventActionMask, 0, userId, null);
	}
    
	/**
	 * This form is the same as the full insertEntry but passes a null comment.
	 */
	public long insertEntry(long defId, long eventActionMask, 
		long objId, long userId)
		throws RecordManagerException {
		return this.insertEntry(defId, eventActionMask, objId, userId, null);
	}

	/**
	 * The caller's where clause goes to the purge procedure as a plain string, and that procedure
	 * decides which entries are removed. Nothing about the number of deleted rows is returned.
	 */
	public void purgeEntryList(String whereClause) throws RecordManagerException {
		log.debug(new StringBuffer("Deleting Audit Entries: ")
			.append(whereClause).toString());
		java.sql.Connection con = null;
		CallableStatement cs = null;

		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_AudEntLst_Purge(?)}"); //$NON-NLS-1$
			cs.setString(1, whereClause);
			cs.execute();
		} catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}

	/**
	 * Returns the audit configuration rows for one component definition; an empty result is
	 * returned as is, not raised as not found.
	 */
	public RecordManagerRowSet getConfigByCompDefId(long componentDefinitionId) 
			throws RecordManagerException {
		log.debug(new StringBuffer("Get Audit Cinfiguration by ComponentDefId: ")
			.append(componentDefinitionId).toString());
		java.sql.Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_AudCnfg_FetchByCmpntDefID(?)}"); //$NON-NLS-1$
			cs.setLong(1, componentDefinitionId);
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
	 * Returns every audit configuration row, with no filter.
	 */
	public RecordManagerRowSet getConfigList() throws RecordManagerException {
		log.debug("Get Audit Cinfiguration List "); //$NON-NLS-1$
		java.sql.Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_AudCnfg_FetchLst()}"); //$NON-NLS-1$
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
	 * Stores the event action mask for a component definition.
	 */
	public void insertConfig(long defId, long eventActionMask) throws RecordManagerException {
		log.debug("Inserting audit configuration"); //$NON-NLS-1$
		java.sql.Connection con = null;
		CallableStatement cs = null;

		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_AudCnfg_Insert(?,?)}"); //$NON-NLS-1$
			cs.setLong(1, defId);
			cs.setLong(2, eventActionMask);
			cs.execute();
			log.debug("Inserted Audit Config"); //$NON-NLS-1$
		} catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}

	/**
	 * Runs through executeUpdate, but the update count is not examined, so a defId with no
	 * configuration row returns without an error from this method.
	 */
	public void updateConfig(long defId, long eventActionMask) 
			throws RecordManagerException {
		log.debug(new StringBuffer("Updating Audit Config entry: ")
			.append(defId).toString());
		java.sql.Connection con = null;
		CallableStatement cs = null;

		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_AudCnfg_Update(?,?)}"); //$NON-NLS-1$
			cs.setLong(1, defId);
			cs.setLong(2, eventActionMask);
			cs.executeUpdate();
		} catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(null, cs, con);
		}
	}

	/**
	 * Removes the configuration of one component definition; no row count is checked.
	 */
	public void deleteConfig(long defId) throws RecordManagerException {
		log.debug(new StringBuffer("Deleting AuditConfig id: ")
			.append(defId).toString());
		java.sql.Connection con = null;
		CallableStatement cs = null;

		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_AudCnfg_Delete(?)}"); //$NON-NLS-1$
			cs.setLong(1, defId);
			cs.execute();
		} catch(SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}

	/**
	 * returns version of the database
	 */
	public String getVersion () throws RecordManagerException {
		java.sql.Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		String message="";
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_Utility_GetIRMVersion(?)}");
			// The procedure takes no input, and its only parameter is the VARCHAR output read
			// after execute.
			cs.registerOutParameter(1,Types.VARCHAR);
			cs.execute();
			message = cs.getString(1);
			log.debug(new StringBuffer("DB version: ").append(message).toString());
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return message;
	}
	
}
