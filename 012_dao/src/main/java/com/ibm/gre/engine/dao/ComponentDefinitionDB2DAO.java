/*
 * Reads and changes file plan component definition rows in DB2, partly through stored procedures
 * and partly through inline SQL. Each method takes its own connection from the inherited
 * getConnection, which returns either a plain JDBC connection or one from a JNDI data source,
 * depending on the shared dbConfig. It runs one statement and hands the statement and connection
 * to DAOUtil.closeResources in a finally block, so they are released on success and on failure.
 * Reads copy the result set into a RecordManagerRowSet before that cleanup runs. Every
 * SQLException is rethrown as a RecordManagerException carrying the class name and dbConfig.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.dao.util.DAOUtil;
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

/**
 * Database 2 (DB2) implementation.
 *
 */
public class ComponentDefinitionDB2DAO extends CommonDAO implements ComponentDefinitionDAO {
	
	
	
	/**
	 * Class constructor passing in the database configuration.
	 * @param dbConfig - database configuration.
	 * @throws RecordManagerException
	 */
	public ComponentDefinitionDB2DAO(DBConfig dbConfig)throws RecordManagerException
	{
		super(dbConfig);
	}

	/**
	 * @param filePlanCompDefId - file plan component definition ID
	 * @return RecordManagerRowSet with the component definition
     */	
	
    public RecordManagerRowSet getById(long filePlanCompDefId)throws RecordManagerException 
    {
    	log.debug(new StringBuffer("Fetching component by id: ").append(filePlanCompDefId).toString());    		

        Connection con = null;
        CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;						
        try 
        {
        	
            con = getConnection();
 
            // The procedure hands back its rows as a result set, which is read after execute
            // rather than from an OUT parameter.
            cs = con.prepareCall("CALL TS_FlPlnCmpntDef_FetchByID(?)");
            cs.setLong(1, filePlanCompDefId);
            cs.execute();

			rs = cs.getResultSet();
			// The row set is built while rs is still open; the finally block passes rs to
			// closeResources only after this copy has been made, and crs is what the caller gets.
			crs = new RecordManagerRowSet(rs);
			
			// An empty result becomes COMPONENT_DEFINITION_NOT_FOUND. That is not an SQLException,
			// so it passes the catch below unchanged, while the finally block still releases the
			// resources.
			if (ValidationUtil.isEmpty(crs))
			{
				throw new RecordManagerException(DAOLayerErrors.COMPONENT_DEFINITION_NOT_FOUND, 
												"Record not found.",
												this.getClass().getName(),
												0);
			}			            
        }
        catch(SQLException e) 
        {
            throw new RecordManagerException(this.getClass().getName(),e,this.dbConfig);
        } 
        finally 
        {
            DAOUtil.closeResources(rs, cs, con);
        }
        return crs;
    }

    /**
	 * Loads all component definitions
	 */
    public RecordManagerRowSet getAll() throws RecordManagerException 
    {
    	log.debug("Fetching all components");      	
        Connection con = null;
        PreparedStatement ps =null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;						
        
        try 
        {
            con = getConnection();            

            // The LEFT JOIN keeps definitions whose PrmViewID has no matching view, giving them a
            // null FlPlnViewNm. Rows are sorted by type, then by name ignoring case. Aliases are
            // quoted so the row set sees these exact mixed-case labels instead of DB2's
            // upper-cased names for unquoted identifiers.
            ps = con.prepareStatement( "SELECT cd.FlPlnCmpntDefID	\"FlPlnCmpntDefID\", " +
									"cd.FlPlnCmpntDefNm	\"FlPlnCmpntDefNm\",  " +
									"cd.FlPlnCmpntDefTyp	\"FlPlnCmpntDefTyp\", " +
									"cd.CoreTblNm \"CoreTblNm\",  " +
									"cd.CustTblNm	 \"CustTblNm\", " +
									"cd.PKColNm	\"PKColNm\", " +
									"cd.ExtVwNm  \"ExtVwNm\", " +
									"cd.PrmViewID \"PrmViewID\", " +
									"FlPlnViewNm \"FlPlnViewNm\" " +
								    "FROM TS_FlPlnCmpntDef cd LEFT JOIN  " +
								    "TS_FlPlnView v ON  " +
								    "cd.PrmViewID = v.FlPlnViewID " +
								    "ORDER BY FlPlnCmpntDefTyp, UPPER(FlPlnCmpntDefNm)");
            				     
			//TODO make this return a server side cursor
            ps.executeQuery();

			// The ResultSet returned by executeQuery is discarded, and the same current result is
			// fetched here instead.
			rs = ps.getResultSet();
			crs = new RecordManagerRowSet(rs);
			
        }
        catch(SQLException e) 
        {
            throw new RecordManagerException(this.getClass().getName(),e,this.dbConfig);
        }
        finally 
        {
            DAOUtil.closeResources(rs, ps, con);
        }
        return crs;
    }

	public void delete(long filePlanCmpntDefId)throws RecordManagerException
    {    	
        Connection con = null;
        CallableStatement cs = null;
        try 
        {
            con = getConnection();            
            

            // No row count is checked, so an unknown id ends without an error unless the procedure
            // itself raises one.
            cs = con.prepareCall("CALL TS_FlPlnCmpntDef_Delete(?)");
            cs.setLong(1,filePlanCmpntDefId);
            cs.execute();
        }
        catch(SQLException e) 
        {
            throw new RecordManagerException(this.getClass().getName(),e,this.dbConfig);
        } 
        finally 
        {
            DAOUtil.closeResources(cs, con);
        }
    }
	
	public long insert(String filePlanCmpntDefName,
						String coreTableName,
						int filePlanCmpntDefType,
						long prmViewID
			)throws RecordManagerException
	{
		
		log.debug("Inserting new file plan definition.");
		log.debug("Stored Proc TS_FlPlnCmpntDef_Insert (?,?,?,?,?,?)");
		log.debug(new StringBuffer("Parameters  (").append(Types.BIGINT)
												   .append(",")	
												   .append(filePlanCmpntDefName)
												   .append(",")
												   .append(filePlanCmpntDefType)
												   .append(",")
												   .append(prmViewID)
												   .append(",")
												   .append(")")
				  .toString());		
        Connection con = null;
        CallableStatement cs = null;
    	long result = 0;
        try 
        {
            con = getConnection();            

            //OUT parameter 1: the new file plan component definition id
            
            cs = con.prepareCall("CALL TS_FlPlnCmpntDef_Insert (?,?,?,?,?,?)");
            // Parameter 1 is OUT only and receives the new definition id; parameters 2 to 5 carry
            // the arguments in the order the call string expects.
            cs.registerOutParameter(1,Types.BIGINT);
            cs.setString(2,filePlanCmpntDefName);
            cs.setString(3,coreTableName);
            cs.setInt(4,filePlanCmpntDefType);
            cs.setLong(5,prmViewID);
            // The sixth parameter is always passed as an empty string, because this method has no
            // argument for it.
            cs.setString(6,"");
            cs.execute();                    

            // The id is read only after execute completes; if the call fails, the exception skips
            // this line and nothing is returned.
            result = cs.getLong(1);   		        
        }
        catch(SQLException e) 
        {
            throw new RecordManagerException(this.getClass().getName(),e,this.dbConfig);
        } 
        finally 
        {
            DAOUtil.closeResources(cs, con);
        }
		log.debug(new StringBuffer("Result ").append(result).toString());        
        return result;
	}

    /**
     * Renames one definition; every other column of the row is left as it is.
     */
    public void update(long filePlanCmpntDefId, String filePlanCmpntDefName)throws RecordManagerException 
    {
        Connection con = null;
        PreparedStatement pstmt = null;        
        try 
        {
            con = getConnection();
            pstmt = con.prepareStatement("UPDATE TS_FlPlnCmpntDef SET FlPlnCmpntDefNm = ? WHERE FlPlnCmpntDefID= ?");
            pstmt.setString(1,filePlanCmpntDefName);
            pstmt.setLong(2,filePlanCmpntDefId);
            // The update count is not checked, so an id with no matching row updates nothing and
            // returns normally.
            pstmt.executeUpdate();
        }
        catch(SQLException e) 
        {
            throw new RecordManagerException(this.getClass().getName(),e,this.dbConfig);
        } 
        finally 
        {
            DAOUtil.closeResources(pstmt, con);
        }
    }    

}
