/*
 * Oracle data access for life cycle suspensions and their links to file plan components, where
 * each method calls one stored procedure on a connection from getConnection. Reads register a
 * cursor out parameter, wrap the returned ResultSet in a RecordManagerRowSetORA and return that
 * row set, while writes only execute the call. Every SQLException is rethrown as a
 * RecordManagerException carrying dbConfig, and the finally block in each method hands the result
 * set, statement and connection to DAOUtil.closeResources.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.LifeCycleSuspensionDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.rowset.RecordManagerRowSetORA;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;

public class LifeCycleSuspensionORADAO extends CommonDAO implements
		LifeCycleSuspensionDAO {

	public LifeCycleSuspensionORADAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

	/**
	 * Looks a suspension up by name through the generic component fetch, passing the SUSPENSION
	 * type code and a where-clause fragment; unlike the list methods it treats an empty result as
	 * an error.
	 */
	public RecordManagerRowSet getByName(String lifeCycleSuspensionName)
			throws RecordManagerException {	
	    Connection con = null;
        CallableStatement cst = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
	    try{
	        con = getConnection();
	        cst = con.prepareCall("CALL OP_GenCmpnt.FetchExtByQry (?,?,?)");
	        cst.setLong(1, ComponentDefinitionTypes.SUSPENSION);
	        // The second argument is query text, not a bound value: the name goes through
	        // DAOUtil.formatQuotes and is then wrapped in single quotes after the quoted column
	        // name, so Hold1 gives "LfCclSpsnNm"='Hold1' when formatQuotes leaves it unchanged.
	        cst.setString(2, new StringBuffer(" \"LfCclSpsnNm\"=\'").append(DAOUtil.formatQuotes(lifeCycleSuspensionName)).append("\'").toString());
	        cst.registerOutParameter(3, OracleTypes.CURSOR);
	        cst.execute();	        
	        // The cursor comes back through out parameter 3, registered above, and getObject
	        // returns Object, so the cast to ResultSet is needed.
	        rs = (ResultSet)cst.getObject(3);
	        crs = new RecordManagerRowSetORA(rs);            
	        // The not-found exception is not an SQLException, so it passes the catch below
	        // unchanged while the finally block still closes the resources.
	        if(ValidationUtil.isEmpty(crs)){
	            throw new RecordManagerException(DAOLayerErrors.SUSPENSION_NOT_FOUND,"suspension not found.",this.getClass().getName(),0);
	        }
	    }catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }finally{
            DAOUtil.closeResources(rs,cst,con);
        }
	    return crs;
	}

	public void addComponent(long lifeCycleSuspensionID,
			long filePlanComponentID, String usrGrpLst)
			throws RecordManagerException {
	    Connection con = null;
        CallableStatement cst = null;
        ResultSet rs = null;
	    try{
	        con = getConnection();
	        cst = con.prepareCall("CALL OP_LfCclSpsnToFlPlnCmpnt.Insert1 (?,?,?)");
	        // The procedure takes the user group list first and the suspension ID last, the
	        // reverse of this method's parameter order, so the setter indexes must follow the
	        // procedure and not the signature.
	        cst.setString(1, usrGrpLst);
	        cst.setLong(2, filePlanComponentID);
	        cst.setLong(3, lifeCycleSuspensionID);	        
	        cst.execute();	
	    }catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }finally{
            DAOUtil.closeResources(rs,cst,con);
        }
	}

	public void deleteComponent(long lifeCycleSuspensionID,
			long filePlanComponentID, String usrGrpLst)
			throws RecordManagerException {
	    Connection con = null;
        CallableStatement cst = null;
        ResultSet rs = null;
	    try{
	        con = getConnection();
	        cst = con.prepareCall("CALL OP_LfCclSpsnToFlPlnCmpnt.Delete1 (?,?,?)");
	        // Same argument order as addComponent: user group list, then component ID, then
	        // suspension ID.
	        cst.setString(1, usrGrpLst);
	        cst.setLong(2, filePlanComponentID);
	        cst.setLong(3, lifeCycleSuspensionID);	        
	        cst.execute();	
	    }catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }finally{
            DAOUtil.closeResources(rs,cst,con);
        }

	}

	/**
	 * Returns the suspensions linked to one component; an empty row set is returned as is rather
	 * than raising an error.
	 */
	public RecordManagerRowSet getListByComponentID(long filePlanComponentID)
			throws RecordManagerException {
	    Connection con = null;
        CallableStatement cst = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
	    try{
	        con = getConnection();
	        cst = con.prepareCall("CALL OP_LfCclSpsnToFlPlnCmpnt.FetchLstByCmpntID (?,?)");
	        cst.setLong(1, filePlanComponentID);
	        cst.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
	        cst.execute();	        
	        rs = (ResultSet)cst.getObject(2);
	        crs = new RecordManagerRowSetORA(rs);	      	      
	    }catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }finally{
            DAOUtil.closeResources(rs,cst,con);
        }
	    return crs;
	}

	/**
	 * The reverse lookup of getListByComponentID, giving the components linked to one suspension,
	 * again with no check for an empty result.
	 */
	public RecordManagerRowSet getComponentListBySuspensionID(
			long lifeCycleSuspensionID) throws RecordManagerException {
	    Connection con = null;
        CallableStatement cst = null;
        RecordManagerRowSet crs = null;
        ResultSet rs = null;
	    try{
	        con = getConnection();
	        cst = con.prepareCall("CALL OP_LfCclSpsnToFlPlnCmpnt.FetchLstBySpsnID (?,?)");
	        cst.setLong(1, lifeCycleSuspensionID);	        
	        cst.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
	        cst.execute();	        
	        rs = (ResultSet)cst.getObject(2);
	        crs = new RecordManagerRowSetORA(rs);	      	      
	    }catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }finally{
            DAOUtil.closeResources(rs,cst,con);
        }
	    return crs;
	}

	/**
	 * Retrieves the list of life cycle suspensions in effect for the given
	 * file plan component.
	 */
	public RecordManagerRowSet getEffectiveListByComponentId(long filePlanComponentId) throws RecordManagerException {
		Connection con = null;
	    CallableStatement cst = null;
	    RecordManagerRowSet crs = null;
	    ResultSet rs = null;
   
		try{
	    	con = getConnection();
	        // Differs from getListByComponentID only in the procedure called; which links count as
	        // in effect is decided inside that procedure.
	        cst = con.prepareCall("CALL OP_LfCclSpsnToFlPlnCmpnt.FetchLstEffctByCmpntID (?,?)");
	        cst.setLong(1, filePlanComponentId);
	        cst.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
	        cst.execute();	        
	        rs = (ResultSet)cst.getObject(2);
	        crs = new RecordManagerRowSetORA(rs);	      	      
	    }catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }finally{
	        DAOUtil.closeResources(rs,cst,con);
	    }
	    return crs;
	}

}
