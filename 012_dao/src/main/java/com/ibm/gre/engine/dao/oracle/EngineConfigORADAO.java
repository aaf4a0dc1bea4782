/*
 * Reads and writes an Oracle configuration registry of key, type and value entries. Writes,
 * deletes, delimiter setup and the next bar code go through OP_CnfgRgstry stored procedures, while
 * the full list and single-value reads run SQL text from SQLStatements. Each method gets its own
 * connection from CommonDAO and turns any SQLException into a RecordManagerException that carries
 * dbConfig. It then closes its statement and connection in finally, so no JDBC state is shared
 * between calls.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.EngineConfigDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.SQLStatements;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetORA;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class EngineConfigORADAO extends CommonDAO implements EngineConfigDAO
{
	public EngineConfigORADAO(DBConfig dbConfig) throws RecordManagerException
	{
		super(dbConfig);
	}

	public void deleteValue(String key, int type) throws RecordManagerException
	{
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		try
		{
			con = getConnection();
			// Type is bound to the first placeholder and key to the second, the reverse of the
			// method's argument order.
			cs = con.prepareCall("CALL OP_CnfgRgstry.Delete1  (?,?)");
			cs.setInt(1, type);
			cs.setString(2, key);
			cs.execute();
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(rs, cs, con);
		}
	}

	public String getNextBarCode() throws RecordManagerException
	{
		Connection con = null;
		CallableStatement cs = null;
		String barCode = null;

		try
		{
			con = getConnection();
			// The only parameter is an output, so no input is sent and the bar code comes back as
			// a VARCHAR.
			cs = con.prepareCall("CALL OP_CnfgRgstry.FetchNextBarCode (?)");
			cs.registerOutParameter(1, java.sql.Types.VARCHAR);
			cs.execute();
			// JDBC getString returns null for an SQL NULL, so callers can receive null here.
			barCode = cs.getString(1);
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(cs, con);
		}

		return barCode;
	}

	public long insertUpdateValue(String key, int type, String value) throws RecordManagerException
	{
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		int result = 0;
		try
		{
			con = getConnection();
			cs = con.prepareCall("CALL OP_CnfgRgstry.InsertUpdate1 (?,?,?,?)");
			// Output parameter 4 must be registered before execute so its INTEGER can be read
			// afterwards. The int is widened to the long return type.
			cs.registerOutParameter(4, java.sql.Types.INTEGER);
			cs.setInt(1, type);
			cs.setString(2, key);
			cs.setString(3, value);
			cs.execute();
			result = cs.getInt(4);
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(rs, cs, con);
		}
		return result;
	}

	public void setFullPathDelimiters(String strLevelDelimiter, String strFullPathDelimiter, String strPrefixDelimiter)
			throws RecordManagerException
	{
		Connection con = null;
		CallableStatement cs = null;
		ResultSet rs = null;
		try
		{
			con = getConnection();
			// Binds in the order level, prefix, full path, which differs from the method's
			// argument order (level, full path, prefix). Keep the positions if either side is
			// reordered.
			cs = con.prepareCall("{call OP_CnfgRgstry.SetDelimiters (?,?,?)}");
			cs.setString(1, strLevelDelimiter);
			cs.setString(2, strPrefixDelimiter);
			cs.setString(3, strFullPathDelimiter);
			cs.execute();
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(rs, cs, con);
		}
	}

	public RecordManagerRowSet getAll() throws RecordManagerException
	{
		Connection conn = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		PreparedStatement prepStmt = null;

		try
		{
			conn = getConnection();
			prepStmt = conn.prepareStatement(SQLStatements.ENGINE_CONFIG_GET_LIST);
			rs = prepStmt.executeQuery();
			// The row set is built from rs before finally closes rs, the statement and the
			// connection, so it is the only result handed back.
			crs = new RecordManagerRowSetORA(rs);
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(rs, prepStmt, conn);
		}
		return crs;
	}

	public String getValue(String key) throws RecordManagerException
	{
		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement prepStmt = null;
		String value = null;

		try
		{
			conn = getConnection();
			prepStmt = conn.prepareStatement(SQLStatements.ENGINE_CONFIG_GET_VALUE);
			prepStmt.setString(1, key);
			rs = prepStmt.executeQuery();
			// Only the first matching row is read. If no row matches, value stays null and null is
			// returned.
			if (rs.next())
				value = rs.getString("CNFGRGSTRYVAL");
		}
		catch (SQLException e)
		{
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		finally
		{
			DAOUtil.closeResources(rs, prepStmt, conn);
		}
		return value;
	}
}
