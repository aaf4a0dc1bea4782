package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Data access for file plan component attribute definitions. In the DB2 implementation every
 * SQLException becomes a RecordManagerException. A lookup by ID or by component definition that
 * finds nothing throws instead of returning an empty row set. getList returns whatever the
 * procedure yields, even if that is nothing.
 */
public interface AttributeDefinitionDAO {

	/**
	 * This method fetches all the Attribute Definitions
	 *
	 * @return RecordManagerRowSet
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getList() throws RecordManagerException;

	/**
	 *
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
	 * @return
	 * @throws RecordManagerException
	 */
	public long insert( long filePlanCompDefID, String flPlnCmpntAttrDefColNm, String flPlnCmpntAttrDefCapt,
	        long flPlnCmpntAttrDefTyp, long datTypMaxLngth, long pckLstID, long attrCntrlMsk, int multiValuedFlg,
	        int flPlnCmpntAttrUnqFlg, String defaultValue ) throws RecordManagerException;

	/**
	 * This method fetches the Attribute Definition with the given ID
	 *
	 * @param attributeDefID
	 * @return RecordManagerRowSet
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getByID( long attributeDefID ) throws RecordManagerException;

	/**
	 * This method deletes the Attribute Definition with the given ID
	 *
	 * @param attributeDefID
	 * @throws RecordManagerException
	 */
	public void delete( long attributeDefID ) throws RecordManagerException;

	/**
	 * This method update caption, picklist id and attribute control mask.
	 *
	 * @param attributeDefinitionID
	 * @param strCaption
	 * @param pickListID
	 * @param attrCntrlMsk
	 * @throws RecordManagerException
	 */
	public void update( long attributeDefinitionID, String strCaption, Long pickListID, Long attrCntrlMsk )
	        throws RecordManagerException;

	/**
	 * Method to fetch list based on the componentDefID
	 * 
	 * @param componentDefID
	 * @return
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getAttributeListByCompDef( long componentDefID ) throws RecordManagerException;

}
