/*
 * Keeps extension records, each with a class name, component definition id, enabled flag and
 * execution order. Inserts, deletes, reads by component definition and updates run SQL against the
 * database. Reads by id, by name and of the whole list call OP_Macro procedures that return their
 * rows through an output parameter. Each read wraps its ResultSet in a RecordManagerRowSetORA
 * before the finally block closes the resources. Every method opens and closes its own connection,
 * and SQL failures are rethrown as RecordManagerException with dbConfig.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.ExtensionsManagerDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.OracleSQLUtil;
import com.ibm.gre.engine.dao.util.SQLStatements;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ExtensionsManagerORADAO extends CommonDAO implements ExtensionsManagerDAO {
  public ExtensionsManagerORADAO(DBConfig dbConfig) throws RecordManagerException {
	super(dbConfig);
  }

  /**
   * Add a new extension
   * @param className
   * @param compDefID
   * @param enabled
   * @param execOrder
   * @return long
   * @throws RecordManagerException
   */
  public long add(String className, long compDefID, int enabled, int execOrder) throws RecordManagerException {
	log.debug("Adding listener: " + className + " " + compDefID + " " + enabled + " " + execOrder);
	long id = 0;

	Connection con = null;
	PreparedStatement ps = null;
	try {
	  con = getConnection();
	  ps = con.prepareStatement(SQLStatements.EXTENSIONS_INSERT);
	  ps.setString(1, className);
	  ps.setLong(2, compDefID);
	  ps.setInt(3, enabled);
	  ps.setInt(4, execOrder);
	  ps.executeUpdate();

	  // The new id is read on the same connection right after the insert and before the connection
	  // is closed, passing compDefID to the helper.
	  id = OracleSQLUtil.getCurrentIdentity(con, compDefID);
	}
	catch (SQLException e) {
	  throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
	}
	finally {
	  DAOUtil.closeResources(ps, con);
	}
	return id;
  }

  /**
   * Delete extension
   * @param listenerID
   * @throws RecordManagerException
   */
  public void delete(long listenerID) throws RecordManagerException {
	log.debug("Delete listener: " + listenerID);

	Connection con = null;
	PreparedStatement ps = null;
	try {
	  con = getConnection();
	  ps = con.prepareStatement(SQLStatements.EXTENSIONS_DELETE);
	  ps.setLong(1, listenerID);
	  // executeUpdate returns the number of deleted rows. Zero means no extension had that id.
	  int count = ps.executeUpdate();
	  if (count == 0) {
		// This RecordManagerException is not an SQLException, so the catch below does not rewrap
		// it. It reaches the caller as is, and finally still closes the statement and connection.
		throw new RecordManagerException(DAOLayerErrors.EXTENSION_NOT_FOUND, "EXTENSION_NOT_FOUND", this.getClass().getName(), 0);
	  }
	}
	catch (SQLException e) {
	  throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
	}
	finally {
	  DAOUtil.closeResources(ps, con);
	}
  }

  /**
	* Get extension by extension id
	* @param listenerID
	* @return RecordManagerRowSet
	* @throws RecordManagerException
	*/
  public com.ibm.gre.engine.rowset.RecordManagerRowSet getByID(long listenerID) throws RecordManagerException {
	log.debug("Get extension by extension id: " + listenerID);
	com.ibm.gre.engine.rowset.RecordManagerRowSet crs = null;
	Connection con = null;
	CallableStatement cs = null;
	ResultSet rs = null;
	try {
	  con = getConnection();
	  cs = con.prepareCall("{call OP_Macro.FetchByID (?,?)}");
	  cs.setLong(1, listenerID);
	  // The second parameter is output only and is read back below with getObject as a ResultSet
	  // of the matching rows.
	  cs.registerOutParameter(2, -10);
	  cs.execute();
	  rs = (ResultSet)cs.getObject(2);
	  crs = new com.ibm.gre.engine.rowset.RecordManagerRowSetORA(rs);
	}
	catch (SQLException e) {
	  throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
	}
	finally {
	  DAOUtil.closeResources(rs, cs, con);
	}
	return crs;
  }

  /**
   * Get extensions list
   * @return RecordManagerRowSet
   * @throws RecordManagerException
   */
  public com.ibm.gre.engine.rowset.RecordManagerRowSet getList() throws RecordManagerException {
	log.debug("Get extensions list");
	com.ibm.gre.engine.rowset.RecordManagerRowSet crs = null;
	Connection con = null;
	CallableStatement cs = null;
	ResultSet rs = null;
	try {
	  con = getConnection();
	  cs = con.prepareCall("{call OP_Macro.FetchLst (?)}");
	  cs.registerOutParameter(1, -10);
	  cs.execute();
	  rs = (ResultSet)cs.getObject(1);
	  crs = new com.ibm.gre.engine.rowset.RecordManagerRowSetORA(rs);
	}
	catch (SQLException e) {
	  throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
	}
	finally {
	  DAOUtil.closeResources(rs, cs, con);
	}
	return crs;
  }

  /**
   * Get extensions by component definition
   * @param compDefID
   * @return RecordManagerRowSet
   * @throws RecordManagerException
   */
  public com.ibm.gre.engine.rowset.RecordManagerRowSet getListByCompDef(long compDefID) throws RecordManagerException {
	log.debug("get listeners for comp def: " + compDefID);
	com.ibm.gre.engine.rowset.RecordManagerRowSet crs = null;
	Connection con = null;
	PreparedStatement ps = null;
	ResultSet rs = null;
	try {
	  con = getConnection();
	  ps = con.prepareStatement(SQLStatements.EXTENSIONS_GETBYCOMPDEF);
	  ps.setLong(1, compDefID);
	  // The ResultSet returned by executeQuery is not kept. getResultSet on the next line fetches
	  // the same result.
	  ps.executeQuery();
	  rs = ps.getResultSet();
	  crs = new com.ibm.gre.engine.rowset.RecordManagerRowSetORA(rs);

	}
	catch (SQLException e) {
	  throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
	}
	finally {
	  DAOUtil.closeResources(rs, ps, con);
	}
	return crs;
  }

  /**
   * Update extension
   * @param listenerID
   * @param className
   * @param compDefID
   * @param enabled
   * @param execOrder
   * @throws RecordManagerException
   */
  public void update(long listenerID, String className, Long compDefID, Integer enabled, Integer execOrder) throws RecordManagerException {
	log.debug("Updating extension: " + listenerID + " " + className + " " + compDefID + " " + enabled);

	Connection con = null;
	PreparedStatement ps = null;
	try {
	  con = getConnection();
	  // Builds the SET list from only the supplied fields. For example, className "A", enabled 1
	  // and null compDefID and execOrder give "UPDATE TS_MACRO SET MACRONM=?, MACROENABLED=? WHERE
	  // MACROID = ?".
	  String sql = "UPDATE TS_MACRO SET";
	  java.util.ArrayList params = new java.util.ArrayList();
	  // An empty or null className leaves MACRONM out, so this method cannot set the name to
	  // empty.
	  if (!ValidationUtil.isEmpty(className)) {
		params.add("MACRONM=?");
	  }
	  if (compDefID != null) {
		params.add("FLPLNCMPNTDEFID=?");
	  }

	  if (enabled != null) {
		params.add("MACROENABLED=?");
	  }

	  if (execOrder != null) {
		params.add("EXECORDERNO=?");
	  }

	  for (int x = 0; x < params.size(); x++) {
		sql += (" " + params.get(x));
		// A comma follows every entry except the last, so the columns join as "a=?, b=?".
		if (x < params.size() -1) {
		  sql += ",";
		}
	  }

	  sql += " WHERE MACROID = ?";
	  ps = con.prepareStatement(sql);
	  log.debug("SQL " + sql);
	  // x is the next placeholder index. The checks below must match the ones that built the
	  // column list in the same order, or values land on the wrong columns.
	  int x = 1;
	  if (!ValidationUtil.isEmpty(className)) {
		ps.setString(x++, className);
	  }
	  if (compDefID != null) {
		ps.setLong(x++, compDefID.longValue());
	  }

	  if (enabled != null) {

		ps.setInt(x++, enabled.intValue());
	  }
	  if (execOrder != null) {
		ps.setInt(x++, execOrder.intValue());
	  }

	  // The WHERE placeholder comes last, so listenerID takes the index after every SET value.
	  ps.setLong(x++, listenerID);
	  ps.executeUpdate();
	}
	catch (SQLException e) {
	  throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
	}
	finally {
	  // This method opens no ResultSet, so null is passed in its place.
	  DAOUtil.closeResources(null, ps, con);
	}
  }

  /**
   * Get extension by component name
   * @param className
   * @return RecordManagerRowSet
   * @throws RecordManagerException
   */
  public com.ibm.gre.engine.rowset.RecordManagerRowSet getByName(String className) throws RecordManagerException {
	log.debug("Get extension by component name: " + className);
	com.ibm.gre.engine.rowset.RecordManagerRowSet crs = null;
	Connection con = null;
	CallableStatement cs = null;
	ResultSet rs = null;
	try {
	  con = getConnection();
	  cs = con.prepareCall("{call OP_Macro.FetchByNm (?,?)}");
	  cs.setString(1, className);
	  cs.registerOutParameter(2, -10);
	  cs.execute();
	  rs = (ResultSet)cs.getObject(2);
	  crs = new com.ibm.gre.engine.rowset.RecordManagerRowSetORA(rs);
	}
	catch (SQLException e) {
	  throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
	}
	finally {
	  DAOUtil.closeResources(rs, cs, con);
	}
	return crs;
  }
}
