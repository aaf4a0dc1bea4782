package com.ibm.gre.engine.dao.common;

import com.ibm.gre.engine.dao.AttributeDefinitionDAO;
import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.dao.util.DynamicQuery;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * The Class AttributeDefinitionCommonDAO. Implementation for
 * 'TS_FLPLNCMPNTATTRDEF' table
 */
public abstract class AttributeDefinitionCommonDAO extends CommonDAO implements AttributeDefinitionDAO {
	/**
	 * Instantiates a new attributeDefinition common dao
	 * 
	 * @param dbConfig
	 *            database configuration
	 * @throws RecordManagerException
	 */
	public AttributeDefinitionCommonDAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}
	
	// attributeDefinition operations

	/**
	 * Gets a list of attribute definitions for all components.
	 * 
	 * @param storedProcedure
	 *            the stored procedure to call
	 * @return the list of attribute Definitions
	 * @throws RecordManagerException
	 */
	public  RecordManagerRowSet getListImpl(String storedProcedure) throws RecordManagerException {
		Connection con = null;
		CallableStatement cs = null;
		RecordManagerRowSet crs = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			cs = con.prepareCall(storedProcedure);
			cs.execute();
			rs = cs.getResultSet();
			// The row set is built inside the try, before the finally block closes rs, cs and con.
			// Any read of the result set has to happen here, not after the method returns.
			crs = new RecordManagerRowSet(rs);
			
		} catch (SQLException e) {
			// Only SQLException is wrapped. The finally block still closes resources whichever way
			// the method exits.
			throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
		}
		 finally
         {
              DAOUtil.closeResources(rs,cs, con);
         }

		return crs;
	}// end of method

    /* (non-Javadoc)
		 * @see com.ibm.gre.engine.dao.AttributeDefinitionDAO.update
		 */
	public void update(long attributeDefinitionID, String strCaption, Long pickListID, Long attrCntrlMsk)
			throws RecordManagerException {
		log.debug("caption = " + strCaption + " pickListID = " + pickListID + " attrCntrlMsk = " + attrCntrlMsk
				+ " attributeDefinitionID" + attributeDefinitionID);
		Connection con = null;
		try {
			con = getConnection();

			DynamicQuery dq = new DynamicQuery(con, "TS_FLPLNCMPNTATTRDEF");
			// A null or empty caption leaves the stored caption unchanged. This method cannot
			// clear the caption.
			if (!ValidationUtil.isEmpty(strCaption)) {
				dq.setString("FLPLNCMPNTATTRDEFCAPT", strCaption);
			}
			// a null pick list id clears the column, a non-positive one leaves it unchanged
			if (pickListID == null) {
				dq.setNull("PCKLSTID", Types.BIGINT);
			} else if (pickListID > 0) {
				dq.setLong("PCKLSTID", pickListID);
			}

			// A null mask leaves ATTRCNTRLMSK unchanged. Unlike the pick list id, null here does
			// not clear the column.
			if (attrCntrlMsk != null) {
				dq.setLong("ATTRCNTRLMSK", attrCntrlMsk);
			}
			dq.addWhereParam("FLPLNCMPNTATTRDEFID", new Long(attributeDefinitionID), java.sql.Types.BIGINT);
			int rc = dq.executeUpdate();

			// A zero update count means no row has this FLPLNCMPNTATTRDEFID. Callers then get
			// error 1010001 rather than a silent no-op.
			if (rc == 0) {
				throw new RecordManagerException(DAOLayerErrors.ATTRIBUTE_DEFINITION_NOT_FOUND, "Record not found.", this
						.getClass().getName(), 0);
			}

		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
		}
		 finally
         {
              DAOUtil.closeResources(null, con);
         }

	} // end of method

    /**
     * Insert attribute definition
     *
     * @param filePlanCompDefID file plan component definition ID
     * @param flPlnCmpntAttrDefColNm column name
     * @param flPlnCmpntAttrDefCapt caption
     * @param flPlnCmpntAttrDefTyp attribute type
     * @param datTypMaxLngth data type max length
     * @param pckLstID pick list id
     * @param attrCntrlMsk attr ctrl mask
     * @param multiValuedFlg multi-valued Flag
     * @param flPlnCmpntAttrUnqFlg attribute unique flag
     * @param defaultValue default value
     * @param storedProcedure the stored procedure
     *
     * @return attrDefId attribute definition ID
     *
     * @throws RecordManagerException
     */
    public long insertImpl(String storedProcedure, long filePlanCompDefID,String flPlnCmpntAttrDefColNm,
                                    String flPlnCmpntAttrDefCapt,long flPlnCmpntAttrDefTyp,long datTypMaxLngth,
                                    long pckLstID,long attrCntrlMsk,int multiValuedFlg,int flPlnCmpntAttrUnqFlg,
                                    String defaultValue) throws RecordManagerException {
        log.debug("inserting attribute defintion ID - " + filePlanCompDefID + " " + flPlnCmpntAttrDefColNm);
        Connection con = null;
        CallableStatement cs = null;
        ResultSet rs = null;
        long result=0;

        try {
        	con = getConnection();
        	cs = con.prepareCall(storedProcedure);
            cs.setLong(1, filePlanCompDefID);
            cs.setString(2, flPlnCmpntAttrDefColNm);
            cs.setString(3, flPlnCmpntAttrDefCapt);
            cs.setLong(4, flPlnCmpntAttrDefTyp);
            // these attribute types carry no maximum length
            if (flPlnCmpntAttrDefTyp==3L || flPlnCmpntAttrDefTyp==10L
                		|| flPlnCmpntAttrDefTyp == 5L)
                    datTypMaxLngth=0;

            // For types 3, 5 and 10 the caller's length is overwritten before it is bound. For
            // example, type 10 with length 255 sends 0.
            cs.setLong(5, datTypMaxLngth);
            cs.setLong(6, pckLstID);
            cs.setLong(7, attrCntrlMsk);
            cs.setInt(8, multiValuedFlg);
            cs.setInt(9, flPlnCmpntAttrUnqFlg);
            cs.setString(10, defaultValue);
            cs.registerOutParameter(11, Types.BIGINT);
            // The procedure has two output parameters, and both are registered before execute.
            // Only parameter 12 is read back, as the new attribute definition id.
            cs.registerOutParameter(12, Types.BIGINT);
            cs.execute();
            // If the call fails, the exception below replaces this value, so 0 is never returned
            // from a failed call.
            result = cs.getLong(12);

        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }
        finally {
            DAOUtil.closeResources(rs, cs, con);
        }
        return result;
   }

    /**
    * Gets the attribute definition by ID.
    *
    * @param attributeDefID
    *            the attribute definition ID.
    * @param storedProcedure
    *            the stored procedure to call
    * @return the row set containing the attribute definition info
    * @throws RecordManagerException
    */
    public RecordManagerRowSet getByIDImpl(String storedProcedure, long attributeDefID) throws RecordManagerException {
       Connection con = null;
       CallableStatement cs = null;
       RecordManagerRowSet crs = null;
       ResultSet rs = null;

       try {
           con = getConnection();
           cs = con.prepareCall(storedProcedure);
           cs.setLong(1, attributeDefID);
           cs.execute();
           rs = cs.getResultSet();
           crs = new RecordManagerRowSet(rs);
           // An empty result becomes error 1010001, so callers never receive an empty row set for
           // an ID lookup.
           if (ValidationUtil.isEmpty(crs)) {
               throw new RecordManagerException(DAOLayerErrors.ATTRIBUTE_DEFINITION_NOT_FOUND, "Record not found.", this
                       .getClass().getName(), 0);
           }

       }  catch (SQLException e) {
          throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }
        finally {
              DAOUtil.closeResources(rs, cs, con);
        }
       return crs;
   }//end of method


    /* (non-Javadoc)
    * @see com.ibm.gre.engine.dao.AttributeDefinitionDAO.getAttributeListByCompDef
    */
    public RecordManagerRowSet getAttributeListByCompDefImpl(String storedProcedure,long componentDefID)
    		 throws RecordManagerException {
      Connection con = null;
      CallableStatement cs = null;
      RecordManagerRowSet crs = null;
      ResultSet rs = null;

      try {
          con = getConnection();
          cs = con.prepareCall(storedProcedure);
          cs.setLong(1, componentDefID);
          cs.execute();
          rs = cs.getResultSet();
          crs = new RecordManagerRowSet(rs);
          // An empty result raises 1010002 rather than 1010001. The component definition id is
          // attached as the message parameter.
          if (ValidationUtil.isEmpty(crs)) {
              RecordManagerException rme = new RecordManagerException(DAOLayerErrors.ATTRIBUTE_DEFINITION_COMPONENT_NOT_FOUND,
                      "Record not found.", this.getClass().getName(), 0);
              rme.addMessageParameter(String.valueOf(componentDefID));
              throw rme;
          }
      } catch (SQLException e) {
          throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
      }
       finally {
             DAOUtil.closeResources(rs, cs, con);
       }
      return crs;
    }//end of method

    /**
     *Deletes the attributeDefinition from the database
     *
     * @param storedProcedure the stored procedure to call
     * @exception RecordManagerException
     */
    public void deleteImpl(String storedProcedure, long attributeDefID) throws RecordManagerException
    {
        Connection con = null;
        CallableStatement cs = null;
        ResultSet rs = null;

        try {
            con=getConnection();

            cs = con.prepareCall(storedProcedure);
            cs.setLong(1, attributeDefID);
            // The update count is not checked. Unlike update, deleting an unknown ID raises no
            // "Record not found" error here.
            cs.execute();

        }  catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
        }
        finally {
        	DAOUtil.closeResources(rs,cs, con);
        }
    }//end of method

}//end of class
