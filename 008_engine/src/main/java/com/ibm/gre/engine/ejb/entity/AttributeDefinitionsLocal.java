package com.ibm.gre.engine.ejb.entity;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.User;

import org.w3c.dom.Document;

/**
 * Local interface for Enterprise Bean: Attribute Definitions
 */

public interface AttributeDefinitionsLocal extends javax.ejb.EJBLocalObject
{

	/** Add record to the attributes.
	 * @param user the user object
	 * @param XMLObject
	 * @return long
	 * @throws RecordManagerException
	 */
	public long add(User user, String XMLObject) throws RecordManagerException;
	/** update an Attribute Definition
	 * @param user - the user object
	 * @param attributeDefinitionID
	 * @param XMLObject
	 * @throws RecordManagerException
	 */
	public void update(User user, long attributeDefinitionID, String XMLObject)
		throws RecordManagerException;
	/** delete an attribute
	 * @param user - the user object
	 * @param AttributeID
	 * @throws RecordManagerException  
	 */
	public void delete(User user, long AttributeID)
		throws RecordManagerException;
	/** get table which contains list of attributes
	 * @return String
	 * @throws RecordManagerException
	 */
	public String getList() throws RecordManagerException;
	/** get a table containing the attribute that matches the id.
	 * @param attributeDefID
	 * @return String
	 * @throws RecordManagerException
	 */
	public String getByID(long attributeDefID) throws RecordManagerException;

	/** Gets list of extended attribute_definition tables for this file plan
	 * component type
	 * @param filePlanCompDefID
	 * @return RecordManagerRowSet
	 * @throws RecordManagerException
	 */
	public RecordManagerRowSet getStructureByDefinitionId(long filePlanCompDefID)
		throws RecordManagerException;

        /**
         * delete cache for entire bean or this particular object.
         */
        public void invalidateCache(long flPlnCmpntDefID);

	/**
	 * Gets the structure for a component definition as a document.
	 * @param filePlanCompDefID
	 * @return Document, a document with CachedRowSet XML content.
	 * @throws RecordManagerException
	 */
	public Document getStructureByDefinitionIdAsDoc(long filePlanCompDefID)
		throws RecordManagerException;

	/** get list of attributes based on component definition
	 * id. 
	 * @param filePlanComponentDefID ID of the component definition to get.
	 * @return String
	 * @throws RecordManagerException
	 */
	public String getByCompDefIDAsXMLString(long filePlanComponentDefID)
		throws RecordManagerException;

}
