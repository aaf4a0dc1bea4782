/*
 * Reads, inserts, updates and deletes file-plan component attribute definitions in an Oracle
 * database. Most operations call procedures in the OP_FlPlnCmpntAttrDef package, and the reads
 * take their rows from an Oracle REF CURSOR out parameter. update instead builds a dynamic UPDATE
 * through DynamicQuery. Each method opens its own connection through the inherited getConnection
 * and closes what it opened in a finally block. Every SQLException is rethrown as a
 * RecordManagerException. The single-record and per-component reads also throw when they find no
 * rows.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.AttributeDefinitionDAO;
import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DynamicQuery;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetORA;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.OracleTypes;

public class AttributeDefinitionORADAO extends CommonDAO implements AttributeDefinitionDAO{

    /**
     * Hands the configuration to CommonDAO, which supplies the getConnection, log and dbConfig
     * members used by every method below.
     */
    public AttributeDefinitionORADAO( DBConfig dbConfig ) throws RecordManagerException{
        super(dbConfig);
    }
    
   /*
     * @see com.ibm.gre.engine.dao.AttributeDefinitionDAO#getList()
     */
    public RecordManagerRowSet getList()
            throws RecordManagerException 
    {
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        // The procedure takes a single parameter, which is the output cursor holding every
        // attribute definition.
        String storedProcedure = "{  call  OP_FlPlnCmpntAttrDef.FetchLst(?) }";
        
        try{
            log.debug(new StringBuffer("getting list using stored proc - ").append(storedProcedure).toString());

            con = getConnection();

            cs = con.prepareCall( storedProcedure );
            // The out parameter must be registered as a cursor before execute; otherwise
            // getObject(1) has no cursor to return.
            cs.registerOutParameter(1, OracleTypes.CURSOR );
            cs.execute();
            
            rs = (ResultSet)cs.getObject(1);
            // The rowset is built inside try, before finally closes rs, cs and con, so it is
            // created while the cursor is still open.
            crs = new RecordManagerRowSetORA( rs );
        }
        catch( SQLException e )
        {
            // The SQLException is wrapped together with the class name and the database
            // configuration.
            throw new RecordManagerException( this.getClass().getName(), e, dbConfig );
        }
        finally
        {
            DAOUtil.closeResources( rs, cs, con );
        }

        return crs;
    }
    
    /*
     * @see com.ibm.gre.engine.dao.AttributeDefinitionDAO#update(long, java.lang.String, java.lang.Long, java.lang.Long)
     */
    public void update(long attributeDefinitionID, String strCaption,
            Long pickListID, Long attrCntrlMsk ) 
    throws RecordManagerException
    {
    	log.debug(new StringBuffer("caption = ").append(strCaption)
    			.append(" pickListID = ").append(pickListID)
    			.append(" attrCntrlMsk = ").append(attrCntrlMsk)
    			.append(" attributeDefinitionID").append(attributeDefinitionID).toString());

        Connection con = null;
        
        try
        {
            
        	con = this.getConnection();
            
            // Collects column assignments for an UPDATE of TS_FLPLNCMPNTATTRDEF. Any column not
            // set below is left out of the statement and keeps its stored value.
            DynamicQuery dq = new DynamicQuery( con, "TS_FLPLNCMPNTATTRDEF");
            
            // An empty or null caption leaves the existing caption untouched rather than blanking
            // it.
            if(!ValidationUtil.isEmpty( strCaption ))
            {
                dq.setString("FLPLNCMPNTATTRDEFCAPT", strCaption );
            }
            
            // There are three cases for the pick list. With null, PCKLSTID is written as NULL.
            // With a positive value, for example 42, PCKLSTID becomes 42. With 0 or a negative
            // value, neither branch runs and the column is left unchanged.
            if( pickListID == null ){
                dq.setNull("PCKLSTID", Types.BIGINT );
            }else if( pickListID.longValue() > 0 ){
                dq.setLong("PCKLSTID", pickListID.longValue());
            }
            
            // A null mask keeps the stored ATTRCNTRLMSK value, while any non-null value replaces
            // it.
            if( attrCntrlMsk != null )
            {
                dq.setLong("ATTRCNTRLMSK", attrCntrlMsk.longValue());
            }
            
            // Limits the update to the one row whose FLPLNCMPNTATTRDEFID equals the given id.
            dq.addWhereParam("FLPLNCMPNTATTRDEFID",  new Long( attributeDefinitionID ), Types.BIGINT );
            
            int rowsAffected = dq.executeUpdate();
            
            // Zero rows means no definition has that id, which is reported as not found rather
            // than treated as success.
            if(rowsAffected==0)
            {
                // This is a RecordManagerException rather than a SQLException, so the catch below
                // does not wrap it again, and finally still closes the connection.
                throw new RecordManagerException( DAOLayerErrors.ATTRIBUTE_DEFINITION_NOT_FOUND,
                        "Record not found.", this.getClass().getName(), 0 );
            }
        } catch( SQLException e ) {
            throw new RecordManagerException( this.getClass().getName(), e, dbConfig );
        } finally {
            // No CallableStatement is created here, so only the connection is closed.
            DAOUtil.closeResources( null, con );
        }
    }
    
    /*
     * @see com.ibm.gre.engine.dao.AttributeDefinitionDAO#insert(long, java.lang.String, java.lang.String, long, long, long, long, int, int, java.lang.String)
     */
    public long insert(long filePlanCompDefID, String flPlnCmpntAttrDefColNm,
            String flPlnCmpntAttrDefCapt, long flPlnCmpntAttrDefTyp, long datTypMaxLngth,
            long pckLstID, long attrCntrlMsk, int multiValuedFlg,
            int flPlnCmpntAttrUnqFlg, String defaultValue) 
    throws RecordManagerException
    {
        // Parameters 1 to 10 are the inputs, in the order of the method arguments, and 11 and 12
        // are BIGINT outputs.
        final String storedProcedure =
            "{ CALL  OP_FlPlnCmpntAttrDef.Insert1  (?,?,?,?,?,?,?,?,?,?,?,?) }"; 

        Connection con = null;
        CallableStatement cs = null;
        ResultSet rs = null;
        long result = 0;
        
        try{
            con = getConnection();
           
            cs = con.prepareCall( storedProcedure );
            cs.setLong(1, filePlanCompDefID );
            cs.setString(2, flPlnCmpntAttrDefColNm);
            cs.setString(3, flPlnCmpntAttrDefCapt);
            cs.setLong(4, flPlnCmpntAttrDefTyp);
            cs.setLong(5, datTypMaxLngth);
            cs.setLong(6, pckLstID);
            cs.setLong(7, attrCntrlMsk);
            cs.setInt(8, multiValuedFlg);
            cs.setInt(9, flPlnCmpntAttrUnqFlg);
            cs.setString(10, defaultValue);
            cs.registerOutParameter(11, Types.BIGINT);
            cs.registerOutParameter(12, Types.BIGINT);
            cs.execute();
            // Only output 12 is read and returned as the result. Output 11 is registered but its
            // value is not used.
            result = cs.getLong(12);
        }catch( SQLException e ){
            throw new RecordManagerException( this.getClass().getName(), e, dbConfig );
        }finally{
            // rs is never assigned in this method, so it is passed to closeResources as null.
            DAOUtil.closeResources( rs, cs, con );
        }
        
        return result;        
    }
    
    /*
     * @see com.ibm.gre.engine.dao.AttributeDefinitionDAO#getByID(long)
     */
    public RecordManagerRowSet getByID( long attributeDefID ) 
    throws RecordManagerException
    {
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;

        String storedProcedure = "{CALL  OP_FlPlnCmpntAttrDef.FetchByID (?,?)}";
        
        try{
            con = getConnection();

            cs = con.prepareCall( storedProcedure );
            cs.setLong(1, attributeDefID );
            // The second parameter carries the cursor holding the row for the given id.
            cs.registerOutParameter(2, OracleTypes.CURSOR);
            cs.execute();
            rs = (ResultSet)cs.getObject(2);
            crs = new RecordManagerRowSetORA( rs );

            // An empty rowset means no definition matched the id, so the method throws
            // ATTRIBUTE_DEFINITION_NOT_FOUND instead of returning an empty result.
            if ( ValidationUtil.isEmpty( crs ) )
            {
                throw new RecordManagerException( DAOLayerErrors.ATTRIBUTE_DEFINITION_NOT_FOUND,
                        "Record not found.", this.getClass().getName(), 0 );
            }

        }catch( SQLException e ){
            throw new RecordManagerException( this.getClass().getName(), e, dbConfig );
        }finally{
            DAOUtil.closeResources( rs, cs, con );
       }
       return crs;
    }
    
    /*
     * @see com.ibm.gre.engine.dao.AttributeDefinitionDAO#getAttributeListByCompDef(long)
     */
    public RecordManagerRowSet getAttributeListByCompDef( long componentDefID )
    throws RecordManagerException {
        Connection con = null;
        CallableStatement cs = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
        
        // The procedure takes the component definition id and returns its attributes through a
        // cursor in the second parameter.
        String storedProcedure = "{CALL  OP_FlPlnCmpntAttrDef.FetchLstByCmpntDefID (?,?)}";
        
        try {
            con = getConnection();
          
            cs = con.prepareCall( storedProcedure );
            cs.setLong(1, componentDefID );
            cs.registerOutParameter(2, OracleTypes.CURSOR);
            cs.execute();
            log.debug("executed stored proc OP_FlPlnCmpntAttrDef.FetchLstByCmpntDefID (?,?)");
            
            rs = (ResultSet)cs.getObject(2);
            crs = new RecordManagerRowSetORA( rs );
            log.debug("returned result set");
            
            if ( ValidationUtil.isEmpty( crs ) )
            {
                // Uses the component-specific error code, and the component id is added as a
                // message parameter so the message can name it. For example, id 7 yields the
                // parameter "7".
                RecordManagerException rme = new RecordManagerException( DAOLayerErrors.ATTRIBUTE_DEFINITION_COMPONENT_NOT_FOUND,
                        "Record not found.", this.getClass().getName(), 0 );
                rme.addMessageParameter( String.valueOf( componentDefID ) );
                throw rme;
            }
            
        } catch( SQLException e ){
            throw new RecordManagerException( this.getClass().getName(), e, dbConfig );
        } finally {
            DAOUtil.closeResources( rs, cs, con );
        }
        return crs;        
    }
    
    /**
     * @see com.ibm.gre.engine.dao.AttributeDefinitionDAO#delete(long)
     */
    public void delete(long attributeDefID )
            throws RecordManagerException {
    	 Connection con = null;
         CallableStatement cs = null;
         ResultSet rs = null;

         // Removes the definition with the given id through Delete1. No cursor or output parameter
         // is involved.
         String storedProcedure = "{CALL  OP_FlPlnCmpntAttrDef.Delete1 (?)}";
    	try{
    		
    		con = getConnection();
           
            cs = con.prepareCall( storedProcedure );
            cs.setLong(1, attributeDefID );
            // Unlike update, this does not check how many rows were affected; a SQLException is
            // the only failure this method reports.
            cs.execute();           
            
    	}catch( SQLException e ){
               throw new RecordManagerException( this.getClass().getName(), e, dbConfig );
           }finally{
               DAOUtil.closeResources( rs, cs, con );
          }
    }
        
}
