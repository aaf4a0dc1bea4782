/*
 * Reads and writes engine configuration entries keyed by a string key and an int type, and also
 * fetches the next bar code and sets path delimiters. The *Impl helpers run a caller-supplied
 * stored procedure, while getAll and getValue run fixed statements from SQLStatements. Every
 * method opens its own connection, closes it in finally through DAOUtil, and rethrows SQLException
 * as RecordManagerException with the class name and dbConfig.
 */
package com.ibm.gre.engine.dao.common;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.EngineConfigDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.SQLStatements;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Abstract, so deleteValue, insertUpdateValue, getNextBarCode and setFullPathDelimiters are
 * supplied by subclasses.
 */
public abstract class EngineConfigCommonDAO extends CommonDAO implements EngineConfigDAO {
    public EngineConfigCommonDAO(DBConfig dbConfig) throws RecordManagerException {
        super(dbConfig);
    }

    /**
     * Deletes one entry; type is bound before key, the reverse of the argument order, so the
     * procedure must expect (type, key).
     */
    public void deleteValueImpl(String storedProcedure, String key, int type) throws RecordManagerException {
        Connection con = null;
        CallableStatement cs = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            cs = con.prepareCall(storedProcedure);

            cs.setInt(1, type);
            cs.setString(2, key);

            cs.execute();
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
        } finally {
            // rs is never assigned in this method, so the first resource passed to closeResources
            // is always null.
            DAOUtil.closeResources(rs, cs, con);
        }
    }

    public abstract void deleteValue(String key, int type) throws RecordManagerException;

    public abstract long insertUpdateValue(String key, int type, String value) throws RecordManagerException;

    public abstract String getNextBarCode() throws RecordManagerException;

    public abstract void setFullPathDelimiters(String strLevelDelimiter, String strFullPathDelimiter, String strPrefixDelimiter) throws RecordManagerException;

    /**
     * Gets the bar code from a VARCHAR output in position 1 with no inputs; if the procedure
     * leaves it SQL NULL, JDBC getString returns null.
     */
    public String getNextBarCodeImpl(String storedProcedure) throws RecordManagerException {
        Connection con = null;
        CallableStatement cs = null;
        String rs = null;
        try {
            con = getConnection();
            cs = con.prepareCall(storedProcedure);

            cs.registerOutParameter(1, java.sql.Types.VARCHAR);

            cs.execute();
            rs = cs.getString(1);
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
        } finally {
            DAOUtil.closeResources(cs, con);
        }

        return rs;
    }

    /**
     * Inserts or updates an entry; inputs are bound as type, key, value in positions 1 to 3 and
     * the result comes from output position 4.
     */
    public long insertUpdateValueImpl(String storedProcedure, String key, int type, String value)
            throws RecordManagerException {
        Connection con = null;
        CallableStatement cs = null;
        long result = 0;
        ResultSet rs = null;
        try {
            con = getConnection();
            cs = con.prepareCall(storedProcedure);

            // The output is registered as INTEGER and read with getInt, so the result fits in int
            // range and is only widened to long on return.
            cs.registerOutParameter(4, java.sql.Types.INTEGER);

            cs.setInt(1, type);
            cs.setString(2, key);
            cs.setString(3, value);
            cs.execute();

            result = cs.getInt(4);

        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return result;
    }


    /**
     * Binds level, prefix and full-path delimiters in that order, which differs from the argument
     * order of level, full-path, prefix; a change to either order must keep the two in step.
     */
    public void setFullPathDelimitersImpl(String storedProcedure, String strLevelDelimiter, String strFullPathDelimiter, String strPrefixDelimiter)
    throws RecordManagerException {

        Connection con = null;
        CallableStatement cs = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            cs = con.prepareCall(storedProcedure);

            cs.setString(1, strLevelDelimiter);
            cs.setString(2, strPrefixDelimiter);
            cs.setString(3, strFullPathDelimiter);

            cs.execute();
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
        } finally {
            DAOUtil.closeResources(rs, cs, con);

        }
    }

	/**
	 * Returns every row the ENGINE_CONFIG_GET_LIST statement yields, built into a rowset before
	 * the finally block closes rs.
	 */
	public RecordManagerRowSet getAll() throws RecordManagerException{
		Connection conn = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;
		PreparedStatement prepStmt = null;
		try{
			conn = getConnection();
			prepStmt = conn.prepareStatement(SQLStatements.ENGINE_CONFIG_GET_LIST);

			rs = prepStmt.executeQuery();
			crs = new RecordManagerRowSet(rs);
		}
		catch (SQLException e){
		    throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
		}
		finally{
			DAOUtil.closeResources(rs, prepStmt, conn);
		}
		return crs;
	}

	/**
	 * Looks up one value by key; only the first row is read, and null is returned when no row
	 * matches.
	 */
	public String getValue(String key) throws RecordManagerException {
		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement prepStmt = null;
		String value = null;
		try{
			conn = getConnection();
			prepStmt = conn.prepareStatement(SQLStatements.ENGINE_CONFIG_GET_VALUE);
			prepStmt.setString(1, key);
			rs = prepStmt.executeQuery();
			if(rs.next()){
				// The column is read by the label CNFGRGSTRYVAL, so the ENGINE_CONFIG_GET_VALUE
				// statement must expose a column with that name.
				value = rs.getString("CNFGRGSTRYVAL");
			}
		}
		catch (SQLException e){
		    throw new RecordManagerException(this.getClass().getName(), e, this.dbConfig);
		}
		finally{
			DAOUtil.closeResources(rs, prepStmt, conn);
		}
		return value;
	}
}
