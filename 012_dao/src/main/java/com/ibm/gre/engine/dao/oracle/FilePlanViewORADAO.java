/*
 * Reads and deletes file plan view records in Oracle through JDBC. The name lookup and the delete
 * go through generic component stored procedures keyed by the file plan view component definition
 * type, while the two list methods use either a fixed SQL statement or a view-specific procedure.
 * Each method opens its own connection, builds a RecordManagerRowSetORA from any returned cursor,
 * closes result set, statement and connection in finally, and rethrows any SQLException as a
 * RecordManagerException. Calls share no state beyond the configuration passed to the constructor.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.FilePlanViewDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.SQLStatements;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetORA;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;

/**
 * Views have to be registered/deleted in the GenCmpnt tables
 */

public class FilePlanViewORADAO extends CommonDAO implements FilePlanViewDAO
{
    public FilePlanViewORADAO(DBConfig dbConfig)
        throws RecordManagerException
    {
        super(dbConfig);
    }

    public RecordManagerRowSet getByName(String viewName) throws RecordManagerException
    {
        Connection con = null;
        CallableStatement cst = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        try
        {
            con = getConnection();
            // The procedure takes a table type, a filter written as SQL text, and returns a cursor
            // in the third parameter.
            cst = con.prepareCall("CALL OP_GenCmpnt.FetchExtByQry (?,?,?)");
            cst.setLong(1, ComponentDefinitionTypes.FILE_PLAN_VIEW); // Table id of the view table
            // The filter is a text fragment, not a bound value: the double-quoted column name is
            // compared to the view name, which goes through DAOUtil.formatQuotes before being
            // wrapped in single quotes.
            String query = " \"FlPlnViewNm\"='";
            query += DAOUtil.formatQuotes(viewName) + "'";
            cst.setString(2, query);
            cst.registerOutParameter(3, OracleTypes.CURSOR);
            cst.execute();

            rs = (ResultSet) cst.getObject(3);
            crs = new RecordManagerRowSetORA(rs);

            // An empty result is turned into FILE_PLAN_VIEW_NOT_FOUND, so a successful return
            // always carries at least one row.
            if (ValidationUtil.isEmpty(crs))
                throw new RecordManagerException(DAOLayerErrors.FILE_PLAN_VIEW_NOT_FOUND, "view not found", this.getClass()
                        .getName(), 0);
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cst, con);
        }

        return crs;
    }

    public void delete(long id) throws RecordManagerException
    {
        Connection con = null;
        CallableStatement cst = null;
        try
        {
            con = getConnection();
            // The file plan view type is bound first and the record id second, matching the two
            // placeholders of the generic delete procedure.
            cst = con.prepareCall("CALL OP_GenCmpnt.DeleteExt1 (?,?)");
            cst.setLong(1, ComponentDefinitionTypes.FILE_PLAN_VIEW);
            cst.setLong(2, id);
            cst.execute();
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(cst, con);
        }
    }

    public RecordManagerRowSet getList() throws RecordManagerException
    {
        Connection con = null;
        PreparedStatement ps = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        try
        {
            con = getConnection();
            // Binds no parameters, so it returns whatever the fixed statement selects, with no
            // root-navigation filter.
            ps = con.prepareStatement(SQLStatements.FILE_PLAN_VIEW_GET_LIST);
            rs = ps.executeQuery();
            crs = new RecordManagerRowSetORA(rs);
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, ps, con);
        }

        return crs;
    }

    /**
     * Get A List of File Plan View
     * 
     * @param onlyRootNavigation
     *                Only Root Navigation should be retrieved
     * @return A row set of file plan view
     */
    public RecordManagerRowSet getList(int onlyRootNavigation) throws RecordManagerException
    {
        Connection con = null;
        CallableStatement cst = null;
        ResultSet rs = null;
        RecordManagerRowSet rmrs = null;
        try
        {

            con = getConnection();
            cst = con.prepareCall("CALL OP_FlPlnView.FetchLst (?,?)");
            // The flag is passed to the procedure unchanged as an int; any filtering it causes
            // happens inside the procedure.
            cst.setInt(1, onlyRootNavigation);
            cst.registerOutParameter(2, OracleTypes.CURSOR);
            cst.execute();
            // The cursor out parameter can only be read after execute has run.
            rs = (ResultSet) cst.getObject(2);
            rmrs = new RecordManagerRowSetORA(rs);
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cst, con);
        }

        return rmrs;
    }
}
