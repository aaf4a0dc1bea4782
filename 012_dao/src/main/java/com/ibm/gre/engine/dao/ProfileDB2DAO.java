/*
 * Reads and writes profile definitions and their links to user groups in DB2. Single-row
 * operations and all lookups call stored procedures through a CallableStatement. The link inserts
 * and deletes run one shared prepared statement as a batch, and update builds its SET list at run
 * time with DynamicQuery. Each method opens its own connection from CommonDAO, closes what it
 * opened in finally, and turns any SQLException into a RecordManagerException carrying dbConfig;
 * lookups hand results back as RecordManagerRowSet.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DB2SQLUtil;
import com.ibm.gre.engine.dao.util.DynamicQuery;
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

public class ProfileDB2DAO extends CommonDAO implements ProfileDAO {
	
 	public ProfileDB2DAO(DBConfig config) throws RecordManagerException{
 		super(config);
	}	

	/**
	 * Removes one profile definition through its delete procedure; this method checks no row
	 * count, so unlike update it never raises PROFILE_NOT_FOUND itself.
	 */
	public void delete(long profileDefinitionID) throws RecordManagerException {
		log.debug("Deleting profile: "+profileDefinitionID);
		Connection con = null;
		CallableStatement cs = null;
		try {	
			con = getConnection();	
			cs = con.prepareCall("{call TS_FlPlnCmpntPrflDef_Delete(?)}");	
			cs.setLong(1, profileDefinitionID);
			cs.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
	}

	/**
	 * Removes profile-to-user-group links given as two comma-separated id lists paired by
	 * position: profileIds "5,6,7" with userIds "10,11" deletes (5,10) and (6,11), and the
	 * unmatched 7 is dropped because the loop stops when either list runs out.
	 */
	public void deleteProfileForUserGroup(String profileIds, String userIds) throws RecordManagerException{
		log.debug("Deleting profiles for user.");
		Connection con = null;
		PreparedStatement ps = null;
		String userId, profileId;
		try {
			con = getConnection();
			StringTokenizer uToken = new StringTokenizer(userIds, ",");
			StringTokenizer pToken = new StringTokenizer(profileIds, ",");
			ps = con.prepareStatement(SQLStatements.PROFILE_TO_USERGROUP_DELETE);
			while (uToken.hasMoreElements() && pToken.hasMoreElements()) {
				profileId = (String) pToken.nextElement();
				userId = (String) uToken.nextElement();
				// Clearing first makes each batch entry start from an empty parameter set.
				ps.clearParameters();
				// The profile id is bound first and the user group id second; a token that is not
				// a number makes Long.parseLong throw NumberFormatException, which is not an
				// SQLException and so leaves this method unwrapped.
				ps.setLong(1, Long.parseLong(profileId));
				ps.setLong(2, Long.parseLong(userId));
				ps.addBatch();
			}
			if (ps != null) {
				// All pairs reach the database in one batch execution.
				ps.executeBatch();
			}		
		} catch (SQLException e) {
			// Error code 100, which DB2 uses for "no row found", is ignored so deleting links that
			// do not exist is not an error; every other code is rethrown.
			if (e.getErrorCode() != 100) {
				throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
			}
		} finally {
			DAOUtil.closeResources(ps, con);
		}		
	}
	
	/**
	 * Lists the profiles of one component definition; no emptiness check is made here, so no match
	 * raises no PROFILE_NOT_FOUND, unlike getById and getByName.
	 */
	public RecordManagerRowSet getByComponentDefinitionId(long definitionId) throws RecordManagerException {
		log.debug("Get profile by component definition: "+definitionId);
		Connection  con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_FlPlnCmpntPrflDef_FetchLstByFlPlnCmpntDefID(?)}");
			cs.setLong(1, definitionId);
			cs.execute();
			rs = cs.getResultSet();
			// The row set is built while rs is still open; the finally block closes rs, cs and con
			// afterwards.
			crs = new RecordManagerRowSet(rs);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		
		return crs;		
	}
	
	public RecordManagerRowSet getById(long profileDefinitionID) throws RecordManagerException {
		log.debug("Get profile by id: "+profileDefinitionID);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_FlPlnCmpntPrflDef_FetchByID(?)}");
			cs.setLong(1, profileDefinitionID);
			cs.execute();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);
			// No matching row raises PROFILE_NOT_FOUND; since that exception is not an
			// SQLException it passes the catch below untouched, and finally still closes the
			// resources.
			if (ValidationUtil.isEmpty(crs)) {
				throw new RecordManagerException(DAOLayerErrors.PROFILE_NOT_FOUND, "Record not found.", this.getClass().getName(), 0);
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
				
		return crs;
	}
	
	/**
	 * Looks a profile up by the pair of component definition name and profile name, bound as
	 * strings in that order.
	 */
	public RecordManagerRowSet getByName(String componentDefinitionName, String profileDefinitionName) throws RecordManagerException {
		log.debug("Get profile by name: "+profileDefinitionName);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {	
			con = getConnection();	
			cs = con.prepareCall("{call TS_FlPlnCmpntPrflDef_FetchByFCPDefNmPrflNm(?,?)}");	
			cs.setString(1, componentDefinitionName);	
			cs.setString(2, profileDefinitionName);	
			cs.execute();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);
			if (ValidationUtil.isEmpty(crs)) {
				throw new RecordManagerException(DAOLayerErrors.PROFILE_NOT_FOUND, "Record not found.", this.getClass().getName(), 0);
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}		
		return crs;
	}
	
	/**
	 * Fetches every profile definition through a procedure that takes no parameters.
	 */
	public RecordManagerRowSet getList() throws RecordManagerException {
		log.debug("Get profile list.");
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {	
			con = getConnection();	
			cs = con.prepareCall("{call TS_FlPlnCmpntPrflDef_FetchLst()}");	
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
	 * userIds goes to the procedure as one string, not split here, together with the component
	 * definition id.
	 */
	public RecordManagerRowSet getListForUserGroup(String userIds, long definitionId) throws RecordManagerException {
		log.debug("Get profile list for user: "+userIds);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_FLPLNCMPNTPRFLDEF_FETCHLSTBYUSRGRPLST(?,?)}");
			cs.setString(1, userIds);
			cs.setLong(2, definitionId);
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
	 * Returns all profile-to-user-group link rows.
	 */
	public RecordManagerRowSet getProfileForUserGroupList() throws RecordManagerException {
		log.debug("Get profiles for users list.");
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_FlPlnCmpntPrflDefToUsrGrp_FetchLst()}");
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
	 * Returns the user-group links of a single profile.
	 */
	public RecordManagerRowSet getProfileForUserGroupListByProfileId(long profileDefinitionId) throws RecordManagerException {
		log.debug("Get profiles for users list by profile id: "+profileDefinitionId);
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("{call TS_FlPlnCmpntPrflDefToUsrGrp_FetchUsrLstByPrflID(?)}");
			cs.setLong(1, profileDefinitionId);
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
	 * Creates a profile in two steps: the insert procedure returns the new key in OUT parameter 3,
	 * and that key then locates the row whose PRFLDEFIMAGE column gets the image text through
	 * DB2SQLUtil.updateClob.
	 */
	public long insert(long componentDefinitionId, String name, String image) throws RecordManagerException {
		log.debug("Inserting profile: "+name);
		Connection con = null;
		CallableStatement cs = null;
		long id = 0;
		try {
			con = getConnection();	
			cs = con.prepareCall("{call TS_FlPlnCmpntPrflDef_Insert(?,?,?)}");	
			cs.setLong(1, componentDefinitionId);	
			cs.setString(2, name);	
			cs.registerOutParameter(3, Types.BIGINT);
			cs.execute();
			// The key must be read before the CLOB write, which uses it to find the row.
			id = cs.getLong(3);
			//insert image
			DB2SQLUtil.updateClob(con, "TS_FLPLNCMPNTPRFLDEF", "FLPLNCMPNTPRFLDEFID", "PRFLDEFIMAGE", id, image);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(cs, con);
		}
		return id;
	}
	/**
	 * Adds links with the same positional pairing as deleteProfileForUserGroup, but here every
	 * SQLException, including code 100, is rethrown.
	 */
	public void insertProfileForUserGroup(String profileIds, String userIds) throws RecordManagerException{
		log.debug("Inserting profile for user.");
		Connection con = null;
		PreparedStatement ps = null;
		String userId, profileId;
		try {
			con = getConnection();
			StringTokenizer uToken = new StringTokenizer(userIds, ",");
			StringTokenizer pToken = new StringTokenizer(profileIds, ",");
			ps = con.prepareStatement(SQLStatements.PROFILE_TO_USERGROUP_INSERT);
			while (uToken.hasMoreElements() && pToken.hasMoreElements()) {
				profileId = (String) pToken.nextElement();
				userId = (String) uToken.nextElement();
				ps.clearParameters();
				ps.setLong(1, Long.parseLong(profileId));
				ps.setLong(2, Long.parseLong(userId));
				ps.addBatch();
			}
			if (ps != null) {
				ps.executeBatch();
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(ps, con);
		}		
	}
	
	/**
	 * Changes only the fields given: an empty image or name leaves that column out of the SET
	 * list, so passing just a name keeps the stored image.
	 */
	public void update(long profileDefinitionId, String name, String image) throws RecordManagerException {
		log.debug("Updating profile: "+profileDefinitionId);
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = getConnection();
			DynamicQuery dq = new DynamicQuery(con, "TS_FLPLNCMPNTPRFLDEF");
			if(!ValidationUtil.isEmpty(image)){
				dq.setClob("PRFLDEFIMAGE", image);
			}
			if(!ValidationUtil.isEmpty(name)){
				dq.setString("FLPLNCMPNTPRFLDEFNM", name);
			}
			// Restricts the update to the one profile id, bound as BIGINT.
			dq.addWhereParam("FLPLNCMPNTPRFLDEFID", new Long(profileDefinitionId), Types.BIGINT);
			// Zero rows updated means the id does not exist and is reported as PROFILE_NOT_FOUND.
			if (dq.executeUpdate() == 0) {
				throw new RecordManagerException(DAOLayerErrors.PROFILE_NOT_FOUND, "Record not found.", this.getClass().getName(), 0);
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally {
			DAOUtil.closeResources(null, ps, con);
		}
		
	}

}
