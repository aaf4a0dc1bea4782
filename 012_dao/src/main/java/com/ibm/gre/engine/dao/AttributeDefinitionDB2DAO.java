/*
 * Reads and maintains the attribute definitions of file plan component definitions, mostly through
 * stored procedures and, for updates, through a DynamicQuery built column by column. Each method
 * gets its own connection from getConnection and makes one database call. It releases what it
 * opened in a finally block through DAOUtil.closeResources, so no state is shared between calls
 * beyond the configuration held by CommonDAO. SQL errors are wrapped in RecordManagerException
 * together with dbConfig. The by-ID and by-component lookups also raise a not-found error when the
 * returned row set is empty, while getList returns whatever the procedure yields.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DynamicQuery;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 *
 * DAO responsible for accessing Component Definition Attribute
 * Information in TS_FLPLNCMPNTATTRDEF
 *
 */
public class AttributeDefinitionDB2DAO extends CommonDAO implements AttributeDefinitionDAO {

	/**
	 * The configuration goes to CommonDAO, whose constructor may throw; the same dbConfig is what
	 * every wrapped SQL exception in this class carries.
	 */
	public AttributeDefinitionDB2DAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

	/**
	 * Returns all rows the fetch-list procedure produces, with no filter; an empty result comes
	 * back as an empty row set rather than as a not-found error.
	 */
	public RecordManagerRowSet getList() throws RecordManagerException {
		java.sql.Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			cs = con.prepareCall("CALL TS_FlPlnCmpntAttrDef_FetchLst()"); //$NON-NLS-1$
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
	 * Writes only the columns the caller supplied and matches the row on its ID: the caption only
	 * when it is non-empty and the control mask only when it is non-null. For example update(7,
	 * "Title", -1L, 3L) sets the caption to Title and the mask to 3, leaves PCKLSTID as it is, and
	 * targets definition 7.
	 */
	public void update(long attributeDefinitionID, String strCaption, Long pickListID, Long attrCntrlMsk) throws RecordManagerException {
		log.debug((Object)(new StringBuffer("caption = ").append(strCaption) //$NON-NLS-1$
					.append(" pickListID = ").append(pickListID).append(" attrCntrlMsk = ").append(attrCntrlMsk) //$NON-NLS-1$ //$NON-NLS-2$
					.append(" attributeDefinitionID").append(attributeDefinitionID)).toString()); //$NON-NLS-1$
		java.sql.Connection con = null;
	
		try {
			con = getConnection();
			
			// The DynamicQuery gets its columns and its condition from the set and addWhereParam
			// calls below, and is run by executeUpdate.
			DynamicQuery dq = new DynamicQuery(con, "TS_FLPLNCMPNTATTRDEF"); //$NON-NLS-1$
			if (!ValidationUtil.isEmpty(strCaption)) {
				dq.setString("FLPLNCMPNTATTRDEFCAPT", strCaption); //$NON-NLS-1$
			}
			// a null pick list clears the column, a non-positive one leaves it unchanged
			if (pickListID == null) {
				dq.setNull("PCKLSTID", Types.BIGINT); //$NON-NLS-1$
			} else if (pickListID > 0) {
				dq.setLong("PCKLSTID", pickListID); //$NON-NLS-1$
			}
			if (attrCntrlMsk != null) {
				dq.setLong("ATTRCNTRLMSK", attrCntrlMsk); //$NON-NLS-1$
			}
			// The ID is boxed as a Long and typed BIGINT for the WHERE condition.
			dq.addWhereParam("FLPLNCMPNTATTRDEFID", new Long(attributeDefinitionID), Types.BIGINT); //$NON-NLS-1$
			
			// An update count of zero means no definition has this ID, which is reported as
			// ATTRIBUTE_DEFINITION_NOT_FOUND.
			if (dq.executeUpdate() == 0) {
				throw new RecordManagerException(DAOLayerErrors.ATTRIBUTE_DEFINITION_NOT_FOUND, "Record not found.", this.getClass().getName(), 0); //$NON-NLS-1$
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			// This method holds no statement or result set of its own, so only the connection is
			// passed for closing.
			DAOUtil.closeResources(null, con);
		}
		return;
	}

	/**
	 * Binds the ten arguments, in order, to the first ten parameters of the insert procedure and
	 * returns output parameter 12. Every argument is primitive except the strings, so a pick list
	 * or mask cannot be left unset here as it can in update.
	 */
	public long insert(long filePlanCompDefID, 
								  String flPlnCmpntAttrDefColNm,
								  String flPlnCmpntAttrDefCapt,
								  long flPlnCmpntAttrDefTyp,
								  long datTypMaxLngth,
								  long pckLstID,
								  long attrCntrlMsk,
								  int multiValuedFlg,
								  int flPlnCmpntAttrUnqFlg,
								  String defaultValue) throws RecordManagerException {
		java.sql.Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		long result = 0;
		try {
			con = getConnection();
			cs = con.prepareCall("CALL TS_FlPlnCmpntAttrDef_Insert (?,?,?,?,?,?,?,?,?,?,?,?)");
			cs.setLong(1, filePlanCompDefID);
			cs.setString(2, flPlnCmpntAttrDefColNm);
			cs.setString(3, flPlnCmpntAttrDefCapt);
			cs.setLong(4, flPlnCmpntAttrDefTyp);
			cs.setLong(5, datTypMaxLngth);
			cs.setLong(6, pckLstID);
			cs.setLong(7, attrCntrlMsk);
			cs.setInt(8, multiValuedFlg);
			cs.setInt(9, flPlnCmpntAttrUnqFlg);
			cs.setString(10, defaultValue);
			// Both trailing parameters must be registered as outputs before execute, but only the
			// twelfth is read afterwards.
			cs.registerOutParameter(11,Types.BIGINT);
			cs.registerOutParameter(12,Types.BIGINT);
			cs.execute();
			result = cs.getLong(12);
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return result;
	}

	/**
	 * Unlike getList, an empty row set here raises ATTRIBUTE_DEFINITION_NOT_FOUND, so callers get
	 * either at least one row or an exception.
	 */
	public RecordManagerRowSet getByID(long attributeDefID) throws RecordManagerException {
		java.sql.Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			cs = con.prepareCall("CALL TS_FlPlnCmpntAttrDef_FetchByID(?)"); //$NON-NLS-1$
			cs.setLong(1,attributeDefID);
			cs.execute();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);
			if (ValidationUtil.isEmpty(crs)){
				throw new RecordManagerException(DAOLayerErrors.ATTRIBUTE_DEFINITION_NOT_FOUND, "Record not found.", this.getClass().getName(), 0); //$NON-NLS-1$
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}

	/**
	 * Lists the attributes of one component definition. When there are none it raises
	 * ATTRIBUTE_DEFINITION_COMPONENT_NOT_FOUND, with the component definition ID added as a
	 * message parameter so the error text can name it.
	 */
	public RecordManagerRowSet getAttributeListByCompDef(long componentDefID) throws RecordManagerException {
		java.sql.Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			cs = con.prepareCall("CALL TS_FlPlnCmpntAttrDef_FetchLstByCmpntDefID(?)"); //$NON-NLS-1$
			cs.setLong(1,componentDefID);
			cs.execute();
			rs = cs.getResultSet();
			crs = new RecordManagerRowSet(rs);
			if (ValidationUtil.isEmpty(crs)){
				RecordManagerException rme = new RecordManagerException(DAOLayerErrors.ATTRIBUTE_DEFINITION_COMPONENT_NOT_FOUND, "Record not found.", this.getClass().getName(), 0); //$NON-NLS-1$
				rme.addMessageParameter(String.valueOf(componentDefID));
				throw rme;
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return crs;
	}

	/**
	 * There is no row-count check as in update, so an ID that matches nothing returns normally
	 * unless the procedure itself raises an error.
	 */
	public void delete(long attributeDefID) throws RecordManagerException {
		java.sql.Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			cs = con.prepareCall("CALL TS_FlPlnCmpntAttrDef_Delete(?)"); //$NON-NLS-1$
			cs.setLong(1,attributeDefID);

			cs.execute();
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		} finally {
			DAOUtil.closeResources(rs, cs, con);
		}
		return;
	}
	
}
