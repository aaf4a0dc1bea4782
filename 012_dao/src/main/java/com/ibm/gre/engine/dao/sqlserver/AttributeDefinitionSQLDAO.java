package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.common.AttributeDefinitionCommonDAO;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

/**
 * Attribute Definition SQL Database Access Object Extended class that has
 * SQL Server database specific methods implemented
 * 
 */
public class AttributeDefinitionSQLDAO extends AttributeDefinitionCommonDAO   {

    /**
     * Constructor
     * @param dbConfig The DBConfig representing the database
     * @throws RecordManagerException
     */
    public AttributeDefinitionSQLDAO(DBConfig dbConfig)
            throws RecordManagerException {
        // Connection handling lives in the common class; this subclass only supplies the SQL
        // Server call strings.
        super(dbConfig);
    }

    /**
     * List all attribute definitions
     * @return RecordManagerRowSet containing the information
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getList() throws RecordManagerException {
        // The JDBC escape syntax {CALL ...} is translated by the driver into a SQL Server stored
        // procedure call.
        return getListImpl("{CALL TS_FlPlnCmpntAttrDef_FetchLst()}");
    }

    /**
     * Create an attribute definition
     * @param filePlanCompDefID
     * @param flPlnCmpntAttrDefColNm
     * @param flPlnCmpntAttrDefCapt
     * @param flPlnCmpntAttrDefTyp
     * @param datTypMaxLngth
     * @param pckLstID
     * @param attrCntrlMsk
     * @param multiValuedFlg
     * @param flPlnCmpntAttrUnqFlg
     * @param defaultValue
     * @return The ID of the created attribute
     * @throws RecordManagerException
     */
    public long insert(long filePlanCompDefID, String flPlnCmpntAttrDefColNm,
            String flPlnCmpntAttrDefCapt, long flPlnCmpntAttrDefTyp,
            long datTypMaxLngth, long pckLstID, long attrCntrlMsk,
            int multiValuedFlg, int flPlnCmpntAttrUnqFlg, String defaultValue) throws RecordManagerException {
        // The call string has twelve placeholders but only ten values are passed here, so
        // insertImpl has to bind the other two. Keep the placeholder count and order in step with
        // that method. Values are passed in the same order as this method's parameters.
        return insertImpl("{CALL TS_FlPlnCmpntAttrDef_Insert (?,?,?,?,?,?,?,?,?,?,?,?)}",
        		filePlanCompDefID, flPlnCmpntAttrDefColNm, flPlnCmpntAttrDefCapt, flPlnCmpntAttrDefTyp,
                datTypMaxLngth, pckLstID, attrCntrlMsk, multiValuedFlg, flPlnCmpntAttrUnqFlg, defaultValue);
    }

    /**
     * List an attribute by the Attribute Definition ID
     * @param attributeDefID The ID of the Attribute Definition
     * @return RecordManagerRowSet containing the information
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getByID(long attributeDefID)
            throws RecordManagerException {
        return getByIDImpl("{CALL TS_FlPlnCmpntAttrDef_FetchByID(?)}",	attributeDefID);
    }

    /**
     * List all attributes associated with a File Plan Component Definition ID
     * @param componentDefID The Component Definition ID
     * @return RecordManagerRowSet containing the information
     * @throws RecordManagerException
     */
    public RecordManagerRowSet getAttributeListByCompDef(long componentDefID)
    throws RecordManagerException {
    	return getAttributeListByCompDefImpl("{CALL TS_FlPlnCmpntAttrDef_FetchLstByCmpntDefID(?)}",
    			componentDefID);
    }

    /**
     * Delete an Attribute Definition by ID
     * @param attributeDefID The ID of the Attribute Definition
     * @throws RecordManagerException
     */
    public void delete(long attributeDefID) throws RecordManagerException {
        // Only the call string is chosen here; how an unknown ID is reported is left to
        // deleteImpl.
        deleteImpl("{CALL TS_FlPlnCmpntAttrDef_Delete(?)}", attributeDefID);
    }
}
