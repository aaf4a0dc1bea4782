/*
 * Oracle implementation of the audit data access. The methods that reach the database take a
 * connection from the inherited CommonDAO, call one stored procedure through a JDBC
 * CallableStatement, and release the statement, any cursor and the connection in a finally block
 * through DAOUtil.closeResources. Audit entries are written through OP_AudEntLst; an optional
 * comment is then stored as a CLOB on the same connection, keyed by the generated entry id. Audit
 * configuration rows are fetched, inserted, updated and deleted through OP_AudCnfg. SQL failures
 * surface as RecordManagerException carrying the class name and the DBConfig.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.AuditManagerDAO;
import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.OracleSQLUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetORA;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.OracleTypes;
import com.ibm.gre.engine.util.BusinessLayerError;

/**
 * Provide SQL layer for interacting with the audit tables and views of the
 * Oracle database model.
 * 
 */
public class AuditManagerORADAO extends CommonDAO implements AuditManagerDAO {

	
	/**
	 * Constructor to create instance of dao
	 */
	public AuditManagerORADAO(DBConfig dbConfig ) throws RecordManagerException {
		// The superclass keeps dbConfig, which every catch block below passes into
		// RecordManagerException.
		super (dbConfig);
	}
	/**
	 * Insert an entry into the TS_AUDENTLST audit table
	 */
	public long insertEntry(long defId, long eventActionMask, long objId,
			long userId, String eventComment) throws RecordManagerException {
		log.debug(new StringBuffer(
				"Inserting audit entry: ").append(defId).append(", ").append(eventActionMask).append(", ").append(objId).append(", ").append(userId).append(", ").append(eventComment).toString());
		Connection con = null;
		CallableStatement cs = null;
		long id = 0;
		// This table and its key column audentid are where the CLOB step finds the row that
		// Insert1 has just created.
		String tableName = "TS_AUDENTLST";
		try {
			con = getConnection();
			cs = con.prepareCall("{call OP_AudEntLst.Insert1 (?,?,?,?,?)}");
			cs.setLong(1, defId);
			cs.setLong(2, eventActionMask);
			cs.setLong(3, objId);
			cs.setLong(4, userId);
			// The procedure reports the new entry's generated id through this fifth parameter, so
			// it must be registered before execute.
			cs.registerOutParameter(5, Types.BIGINT);
			cs.execute();
			id = cs.getLong(5);
			log.debug(new StringBuffer("Inserted audit entry id:").append(id).toString());
			
			// The comment is written only after the id is known, because insertClob locates the
			// row by that id; a null comment skips the CLOB write.
			if (eventComment != null) {
				log.debug("inserting CLOB");
				// This reuses the same connection, so the CLOB lands on the row this call just
				// inserted.
				OracleSQLUtil.insertClob(con, tableName, "audentid", "evntcmnt", id,
						eventComment);
				log.debug(new StringBuffer(
						"Inserted audentid evntcmnt ").append(id).append(" ")
						.append(" into table ").append(tableName).toString());
			}

		} catch (IOException e) {
			// IOException can only come from the CLOB write, and it is reported as
			// BusinessLayerError.UNKNOWN with its message.
			throw new RecordManagerException(
					BusinessLayerError.UNKNOWN,
					e.getLocalizedMessage(), this.getClass().getName(), 1);
		} catch (SQLException e) {
			e.printStackTrace();
			// Failures from the procedure call and from the CLOB write both end here, wrapped with
			// the database config.
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any other exception is rethrown unchanged after its stack trace is printed.
			throw ex;
		} finally {
			// This runs on success and on every failure path, so the connection is released even
			// if the CLOB write fails.
			DAOUtil.closeResources(cs, con);
		}
		return id;
	}

	public long insertEntry(long defId, long eventActionMask, long userId)
			throws RecordManagerException {
		// Passes 0 as the object id and a null comment, so only the procedure insert runs.
		return insertEntry(defId, eventActionMask, 0, userId, null);
	}
  
	public long insertEntry(long defId, long eventActionMask, long objId,
			long userId) throws RecordManagerException {
		// Same as the full form but with no comment, so no CLOB is written.
		return insertEntry(defId, eventActionMask, objId, userId, null);
	}

	/**
	 * purge entries from the audit list table, will use the audit list purge
	 * stored procedure
	 */
	public void purgeEntryList(String whereClause)
	throws RecordManagerException {
		log.debug(new StringBuffer(
				"Deleting Audit Entries: ").append(whereClause).toString());

		Connection con = null;
		CallableStatement cs = null;

		try {
			con = getConnection();
			cs = con.prepareCall("{call OP_AudEntLst.Purge1 (?)}");
			// The caller's filter goes to Purge1 as a single string argument, and the procedure
			// decides which entries to remove.
			cs.setString(1, whereClause);
			cs.execute();

		} catch (SQLException e) {

			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}


	/**
	 * Fetch an audit config entry based on passed in component definition id
	 * 
	 * @param componentDefinitionId
	 * @return rowset of the matching audit config entries
	 */
	public RecordManagerRowSet getConfigByCompDefId(
			long componentDefinitionId) throws RecordManagerException {
		log.debug(new StringBuffer(
				"Get Audit Cinfiguration by ComponentDefId: ").append(componentDefinitionId).toString());

		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;

		ResultSet rs = null;

		try {
			con = getConnection();

			cs = con.prepareCall("{call OP_AudCnfg.FetchByCmpntDefID (?,?)}");
			cs.setLong(1, componentDefinitionId);
			// The procedure returns its rows as an Oracle REF CURSOR in the second parameter, read
			// back with getObject.
			cs.registerOutParameter(2, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(2);
			// The row set is built inside the try, so it reads the cursor before the finally block
			// closes rs, cs and con.
			crs = new RecordManagerRowSetORA(rs);

		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}

		return crs;
	}

    
	/**
	 * Fetch a list of audit config entries
	 * 
	 * @return rowset of all audit config entries
	 */
	public RecordManagerRowSet getConfigList()
			throws RecordManagerException {
		log.debug("Get Audit Cinfiguration List ");

		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;

		ResultSet rs = null;

		try {
			con = getConnection();

			cs = con.prepareCall("{call OP_AudCnfg.FetchLst (?)}");
			// The only parameter is the output cursor, so the procedure applies no filter.
			cs.registerOutParameter(1, OracleTypes.CURSOR);
			cs.execute();
			rs = (ResultSet) cs.getObject(1);
			crs = new RecordManagerRowSetORA(rs);

		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}

		return crs;
	}

    

	/**
	 * Inserting a new audit configuration
	 * 
	 * @param defId
	 * @param eventActionMask
	 */
	public void insertConfig(long defId, long eventActionMask)
	throws RecordManagerException {
		log.debug("Inserting audit configuration");

		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			// Sets the event action mask for a component definition; no value is returned.
			cs = con.prepareCall("{call OP_AudCnfg.Insert1 (?,?)}");
			cs.setLong(1, defId);
			cs.setLong(2, eventActionMask);
			cs.execute();
			log.debug("Inserted Audit Config");
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}
    
	/**
	 * Update a audit configuration
	 * 
	 * @param defId
	 * @param eventActionMask
	 */
	public void updateConfig(long defId, long eventActionMask)
	throws RecordManagerException {
		log.debug(new StringBuffer(
				"Updating Audit Config entry: ").append(defId).toString());

		Connection con = null;
		CallableStatement cs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call OP_AudCnfg.Update1 (?,?)}");
			cs.setLong(1, defId);
			cs.setLong(2, eventActionMask);
			// Runs through executeUpdate, unlike the other calls; its returned count is ignored.
			cs.executeUpdate();

		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			// There is no result set here, so null is passed in the cursor position.
			DAOUtil.closeResources(null, cs, con);
		}

	}

	/**
	 * delete a audit configuration given a definitionId
	 * 
	 * @param defId
	 */
	public void deleteConfig(long defId) throws RecordManagerException {
		log.debug(new StringBuffer(
				"Deleting AuditConfig id: ").append(defId).toString());

		Connection con = null;
		CallableStatement cs = null;

		try {
			con = getConnection();
			// Deletes the configuration identified only by the definition id.
			cs = con.prepareCall("{call OP_AudCnfg.Delete1 (?)}");
			cs.setLong(1, defId);
			cs.execute();

		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}

	}

	/**
	 * Fetch the database version string.
	 */
	public String getVersion() throws RecordManagerException {
		log.debug("Getting version");
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
        String message = "";

		try {
			con = getConnection();
            cs = con.prepareCall("{call SP_MiscAdmin.GetIRMVersion(?)}");
			// The version text comes back as a VARCHAR output parameter, not as a cursor.
			cs.registerOutParameter(1, Types.VARCHAR);
			cs.execute();
			message = cs.getString(1);
            log.debug(new StringBuffer(
					"DB version: ").append(message).toString());
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		} finally {
			// rs is never assigned in this method, so only the statement and the connection are
			// actually closed.
			DAOUtil.closeResources(rs, cs, con);
		}

		return message;
	}

    

}
