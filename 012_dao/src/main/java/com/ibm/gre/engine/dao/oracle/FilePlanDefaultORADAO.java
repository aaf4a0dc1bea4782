package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.FilePlanDefaultDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DynamicQuery;
import com.ibm.gre.engine.dao.util.OracleSQLUtil;
import com.ibm.gre.engine.dao.util.SQLStatements;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetORA;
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

import oracle.jdbc.OracleTypes;

/**
 * DAO responsible for all peristence of instance of <code>com.ibm.gre.engine.value.FilePlanDefault</code>objects to the Oracle database.
 */
public class FilePlanDefaultORADAO extends CommonDAO
    implements FilePlanDefaultDAO
{
    public FilePlanDefaultORADAO(DBConfig dbConfig)
        throws RecordManagerException
    {
        super(dbConfig);
    }

    /**
     * Delete a FilePlanDefault
     * @param id The FilePlanDefault id
     * @throws RecordManagerException
     */
    public void delete(long id)
        throws RecordManagerException
    {

        log.debug("Deleting default: " + id);
        java.sql.Connection con = null;
        java.sql.CallableStatement cs = null;
        try
        {
            con = getConnection();
            cs = con.prepareCall("{call OP_FlPlnCmpntDflt.Delete1 (?)}");
            cs.setLong(1, id);

            cs.execute();
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(cs, con);
        }

    }

    /**
     * Delete FilePlanDefault to user group links, pairing the ids of both lists in order
     * @param defIdLst A comma-separated list of default ids
     * @param usrIdLst A comma-separated list of user group ids
     * @throws RecordManagerException
     */
    public void deleteForUserGroup(String defIdLst, String usrIdLst)
        throws RecordManagerException
    {

        log.debug("Deleting default for user.");
        Connection con = null;
        PreparedStatement ps = null;
        try
        {
            con = getConnection();
            StringTokenizer tokenUsr = new StringTokenizer(usrIdLst, ",");
            StringTokenizer tokenDef = new StringTokenizer(defIdLst, ",");
            ps = con.prepareStatement(SQLStatements.DEFAULT_TO_USERGROUP_DELETE);
            while (tokenUsr.hasMoreElements() && tokenDef.hasMoreElements())
            {
                String defId = (String) tokenDef.nextElement();
                String usrId = (String) tokenUsr.nextElement();
                ps.setLong(1, Long.parseLong(defId));
                ps.setLong(2, Long.parseLong(usrId));
                ps.addBatch();
            }
            if (ps != null)
            {
                ps.executeBatch();
            }

        }
        catch (SQLException e)
        {
            if (e.getErrorCode() != 100)
                throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(ps, con);
        }
    }

    /**
     * Fecth a FilePlanDefault by id
     * @param id FilePlanDefaultId to return
     * @return A RowSet of FilePlanDefault (unique row)
     * @throws RecordManagerException
     */

    public RecordManagerRowSet getById(long id)
        throws RecordManagerException
    {
        log.debug("Get default by id: " + id);
        java.sql.Connection con = null;
        java.sql.CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        try
        {
            con = getConnection();
            cs = con.prepareCall("{call OP_FlPlnCmpntDflt.FetchByFlPlnCmpntDfltID (?,?)}");
            cs.setLong(1, id);

            cs.registerOutParameter(2, OracleTypes.CURSOR);

            cs.execute();

            rs = (ResultSet) cs.getObject(2);
            crs = new RecordManagerRowSetORA(rs);
            if (ValidationUtil.isEmpty(crs)) throw new RecordManagerException(DAOLayerErrors.DEFAULT_NOT_FOUND,
                "Record not found.", this.getClass().getName(), 0);
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;

    }

    /**
     * Fetch all FilePlanDefault
     * @return A RowSet of FilePlanDefault list
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getList()
        throws RecordManagerException
    {
        log.debug("Get default list.");
        java.sql.Connection con = null;
        java.sql.CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        try
        {
            con = getConnection();

            cs = con.prepareCall("{call OP_FlPlnCmpntDflt.FetchLst (?)}");

            cs.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);

            cs.execute();

            rs = (ResultSet) cs.getObject(1);

            crs = new RecordManagerRowSetORA(rs);
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }

        return crs;

    }

    /**
     * Fetch a default list for specified definition
     * @param definitionId Definition to use for filtering
     * @return A RowSet of FilePlanDefault list
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getListByDefinitionId(long definitionId)
        throws RecordManagerException
    {
        log.debug("Get default list by definition id: " + definitionId);
        java.sql.Connection con = null;
        java.sql.CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        try
        {
            con = getConnection();

            cs = con.prepareCall("{call OP_FlPlnCmpntDflt.FetchLstByCmpntDefID (?,?)}");
            cs.setLong(1, definitionId);

            cs.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);

            cs.execute();

            rs = (ResultSet) cs.getObject(2);

            crs = new RecordManagerRowSetORA(rs);
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }

        return crs;

    }

    /**
     * Fetch all default available for a list of user groups and
     * a component definition
     * @param usrGrpLst A list of user groups
     * @param demId A definition id
     * @return A RowSet of FilePlanDefault list
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getListForUserGroup(String usrGrpLst, long demId)
        throws RecordManagerException
    {
        log.debug("Get default list for user: " + usrGrpLst);
        java.sql.Connection con = null;
        java.sql.CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        try
        {
            con = getConnection();
            cs = con.prepareCall("{call OP_FlPlnCmpntDfltToUsrGrp.FetchDfltLstByUsrGrpLst(?,?,?)}");
            cs.setString(1, usrGrpLst);

            cs.setLong(2, demId);

            cs.registerOutParameter(3, OracleTypes.CURSOR);

            cs.execute();

            rs = (ResultSet) cs.getObject(3);
            crs = new RecordManagerRowSetORA(rs);
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }

        return crs;

    }

    /**
     * Fetch a default by a definition name and default diaplay name
     * @param definition Definition name
     * @param name Default display name
     * @return A RowSet of FilePlanDefault (unique row)
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getByName(String definition, String name)
        throws RecordManagerException
    {
        log.debug("Get default by name: " + name);
        java.sql.Connection con = null;
        java.sql.CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        try
        {
            con = getConnection();
            cs = con.prepareCall("{call OP_FlPlnCmpntDflt.FetchByFPCDefNmDfltNm(?,?,?)}");
            cs.setString(1, definition);
            cs.setString(2, name);

            cs.registerOutParameter(3, OracleTypes.CURSOR);

            cs.execute();

            rs = (ResultSet) cs.getObject(3);

            crs = new RecordManagerRowSetORA(rs);

            if (ValidationUtil.isEmpty(crs)) throw new RecordManagerException(DAOLayerErrors.DEFAULT_NOT_FOUND,
                "Record not found.", this.getClass().getName(), 0);
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }

        return crs;

    }

    /**
     * Fetch all user for which the default can be applied
     * @param id Default id
     * @return A RowSet of userGroup
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getUserGroupListByDefaultId(long id)
        throws RecordManagerException
    {

        log.debug("Get user list by default: " + id);
        java.sql.Connection con = null;
        java.sql.CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        try
        {
            con = getConnection();

            cs = con.prepareCall("{call OP_FlPlnCmpntDfltToUsrGrp.FetchUsrLstByDfltID (?,?)}");
            cs.setLong(1, id);

            cs.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);

            cs.execute();

            rs = (ResultSet) cs.getObject(2);

            crs = new RecordManagerRowSetORA(rs);
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(rs, cs, con);
        }

        return crs;

    }

    /**Insert a FilePlanDefault
     * @param definitionId The file plan definition id
     * @param name Default name
     * @param image The default xml
     * @return the FilePlanDefault id
     * @throws RecordManagerException
     */
    public long insert(long definitionId, String name, String image)
        throws RecordManagerException
    {
        log.debug("Inserting default file plan: " + name + " " + definitionId);
        java.sql.Connection con = null;
        java.sql.CallableStatement cs = null;
        long id = 0;

        try
        {
            con = getConnection();
            cs = con.prepareCall("{call OP_FlPlnCmpntDflt.Insert1 (?,?,?)}");
            cs.setLong(1, definitionId);
            cs.setString(2, name);

            cs.registerOutParameter(3, oracle.jdbc.OracleTypes.BIGINT);

            cs.execute();

            id = cs.getLong(3);
            OracleSQLUtil.updateClob(con, "TS_FLPLNCMPNTDFLT", "FLPLNCMPNTDFLTID", "DEFAULTIMAGE", id, image);

        }
        catch (SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(cs, con);
        }
        return id;
    }

    /**
     * Insert FilePlanDefault to user group links, pairing the ids of both lists in order
     * @param defIdLst A comma-separated list of default ids
     * @param usrIdLst A comma-separated list of user group ids
     * @throws RecordManagerException
     */
    public void insertForUserGroup(String defIdLst, String usrIdLst)
        throws RecordManagerException
    {

        log.debug("Inserting default for user.");
        Connection con = null;
        PreparedStatement ps = null;

        try
        {
            con = getConnection();
            StringTokenizer tokenUsr = new StringTokenizer(usrIdLst, ",");
            StringTokenizer tokenDef = new StringTokenizer(defIdLst, ",");
            ps = con.prepareStatement(SQLStatements.DEFAULT_TO_USERGROUP_INSERT);

            if (ps == null)
            {
                log.debug("prepared statement created but null !");
            }

            while (tokenUsr.hasMoreElements() && tokenDef.hasMoreElements())
            {
                String defId = (String) tokenDef.nextElement();
                String usrId = (String) tokenUsr.nextElement();
                ps.setLong(1, Long.parseLong(defId));
                ps.setLong(2, Long.parseLong(usrId));
                ps.addBatch();
            }

            if (ps != null)
            {
                ps.executeBatch();
            }

        }
        catch (SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(ps, con);
        }

    }

    /**
     * Update a default
     * @param id Default id
     * @param name Default name, left unchanged when empty
     * @param image The default xml, left unchanged when empty
     * @throws RecordManagerException
     */
    public void update(long id, String name, String image)
        throws RecordManagerException
    {
        log.debug("Updating default: " + id);
        java.sql.Connection con = null;

        try
        {
            con = getConnection();
            DynamicQuery dq = new DynamicQuery(con, "TS_FlPlnCmpntDflt");
            if (!ValidationUtil.isEmpty(name)) dq.setString("FlPlnCmpntDfltNm", name);

            if (!ValidationUtil.isEmpty(image)) dq.setORAClob("DefaultImage", image);
            dq.addWhereParam("FlPlnCmpntDfltID", new Long(id), Types.BIGINT);
            int count = dq.executeUpdate();
            if (count == 0) throw new RecordManagerException(DAOLayerErrors.DEFAULT_NOT_FOUND, "Record not found.",
                this.getClass().getName(), 0);
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        finally
        {
            DAOUtil.closeResources(null, con);
        }

    }

}
