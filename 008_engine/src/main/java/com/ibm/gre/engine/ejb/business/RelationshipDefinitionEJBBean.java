/*
 * Manages relationship definitions, which are stored as generic components of the relationship
 * definition type and exchanged as XML. Add, update and delete first require file plan design
 * function access. Add and update validate the XML against the stored structure for that type,
 * build an insert or update data set from it, and hand that to the utility DAO. Reads fetch rows
 * from the utility or relationship definition DAO, turn them into XML, and wrap SQL errors in
 * RecordManagerException.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.RelationshipDefinitionDAO;
import com.ibm.gre.engine.dao.UtilityDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DataSetForInsert;
import com.ibm.gre.engine.dao.util.DataSetForUpdate;
import com.ibm.gre.engine.dao.util.PrepareDataSetFromXML;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;

import javax.ejb.SessionBean;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Relationship Definitions component.
 * The generic component type -5 is the relationship definition type,
 * function 8 is the relationship function.
 */
public class RelationshipDefinitionEJBBean extends SessionComponent implements SessionBean {
	
/**
 * Adds relationship definition
 */
	public long add(DBConfig dbConfig, User user, String relationshipDefinition)
			throws RecordManagerException {

		//TODO this is for all extended definitions - may do it better
		log.debug("Adding new relationship definition.");
		
        long id = 0L;
        // Check function 
        if(!this.checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_DESIGN)){    
        	// Access is checked before any database work, so a denied user causes no reads or
        	// writes.
        	throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,"Access Denied.", this.getClass().getName(), 0);
        }


		//Validation of UpdateXML against stored structure definition
		RecordManagerRowSet rmrStructure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.RELATIONSHIP_DEFINITION);
		
		Document document = null;
		
	      //create the dataset necessary for the insert statement
        DataSetForInsert dataSetForInsert = null;
		
		// Only SQLException is caught here; other exceptions from validation propagate as thrown.
		try{
		    //validate the xml
	      	document = XMLUtil.validateXML(relationshipDefinition, rmrStructure, true);
		 
		}catch(SQLException e) {
	      	log.debug("Exception caught: ",e);
	      	throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
	    }
		 
	    try{
	    	//business logic
          	Node node = XMLUtil.getNode(document,"Field", "FlPlnCmpntAttrDefColNm", "FlPlnRelDefCpcty");
          	// Capacity is checked only when the field has a value: "-1" is rejected, "0" and "5"
          	// pass, and an absent value is skipped. A non-numeric value throws
          	// NumberFormatException, which the catch below wraps as an unknown error.
          	if((XMLUtil.getValue(node)!= null) && (Integer.parseInt(XMLUtil.getValue(node)) < 0)){
          		throw new RecordManagerException(BusinessLayerError.RELATIONSHIPDEFINITION_INVALID_CAPACITY,"Invalid capacity for the relationship definition.", this.getClass().getName(), 0);
          	} 
          	
		 	// The insert data set is built from the same structure rows used for validation, so
		 	// its columns follow the stored definition.
		 	dataSetForInsert = PrepareDataSetFromXML.prepareInsertFromXML(document, rmrStructure, dbConfig);
		}catch(Exception e){
		 	log.debug("Exception caught: ",e);
		 	throw new RecordManagerException(BusinessLayerError.UNKNOWN,e.getMessage(), this.getClass().getName(),1, e);
		}
		 
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		UtilityDAO utilityDAO = factory.getUtilityDAO();
		// Returns the id produced by the DAO insert for the new row.
		id = utilityDAO.insertGenericComponent(
				ComponentDefinitionTypes.RELATIONSHIP_DEFINITION,
				dataSetForInsert);
		
		return id;
	
	}//end of method

	/**
	 * Deletes relationship definition.
	 */
	public void delete(DBConfig dbConfig, User user, long relationshipDefinitionID)
			throws RecordManagerException {
		//TODO this is for all definitions - may do it better
		log.debug("Deleting relationship definition.");

        // Check function.
        if(!this.checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_DESIGN)){    
        	throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,"Access Denied.", this.getClass().getName(), 0);
        }
		
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		UtilityDAO utilityDAO = factory.getUtilityDAO();
		
		// No XML or dependency checks are made here; deletion is left wholly to the generic delete
		// for this type.
		utilityDAO.deleteGenericComponent(
				ComponentDefinitionTypes.RELATIONSHIP_DEFINITION,
				relationshipDefinitionID);
	
	}//end of method
	
	/**
	 * Gets relationship definition by ID
	 */
	public String getByID(DBConfig dbConfig, long relationshipDefinitionID)
			throws RecordManagerException {
		
		log.debug("Relationship Definition : starting getByID method... ");
		
		RecordManagerRowSet rmrData = null;
		String xml = null;
		
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		UtilityDAO utilityDAO = factory.getUtilityDAO();
		
		// Data and structure rows are fetched separately and merged into one XML document by
		// cachedRowSetToXML.
		rmrData = utilityDAO.getExtendedAttributesById(ComponentDefinitionTypes.RELATIONSHIP_DEFINITION,relationshipDefinitionID);
		
		RecordManagerRowSet rmrStructure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.RELATIONSHIP_DEFINITION);
		
		xml = XMLUtil.cachedRowSetToXML(rmrStructure, rmrData);
		
		System.out.println(xml);
		
		return xml;
	
	}//end of method
	
	/**
	 * Gets relationship Definition list.
	 */
	public String getList(DBConfig dbConfig)
			throws RecordManagerException {
		
		
		log.debug("Relationship Definition: starting getList method... ");
		
		RecordManagerRowSet rmrList = null;
		String xml = null;
		
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		UtilityDAO utilityDAO = factory.getUtilityDAO();
		
		// Lists every relationship definition, with no filter by user or view.
		rmrList = utilityDAO.getExtendedList(ComponentDefinitionTypes.RELATIONSHIP_DEFINITION);
		try{
			xml =  XMLUtil.cachedRowSetToXMLList(rmrList);
			
			System.out.println(xml);
		
			return xml;
		}catch(java.sql.SQLException e){
				log.debug("Exception caught: ",e);
				throw new RecordManagerException(this.getClass().getName(),e, dbConfig);
		}
	}//end of method
	
	/**
	 * Gets list of allowed source definitions.
	 */
	public String getAllowedSourceList(DBConfig dbConfig, long definitionId, long viewId)
	throws RecordManagerException {
		
		log.debug("Getting allowed source list." );
		
		RecordManagerRowSet rmrList = null;
		String xml = null;
		
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		
		// Allowed sources are looked up with definitionId passed as the target id within the view.
		rmrList = factory.getRelationshipDefinitionDAO().getListByViewIdTgtId(definitionId,viewId);
		try{
			xml =  XMLUtil.cachedRowSetToXMLList(rmrList);
			
			return xml;
		}catch(java.sql.SQLException e){
			log.debug("Exception caught: ",e);
			throw new RecordManagerException(this.getClass().getName(),e, dbConfig);
		}
	}//end of method
	
	/**
	 * Gets list of allowed target definitions.
	 */
	public String getAllowedTargetList(DBConfig dbConfig, long definitionId, long viewId)
	throws RecordManagerException {
	
	log.debug("Getting allowed source list." );
	
	RecordManagerRowSet rmrList = null;
	String xml = null;
	
	DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
	
	
	// look up the primary view id when it is not defined
	if(viewId == -1) {
	    RecordManagerRowSet rowSet = null;
	    rowSet = getComponentDefinitionsLocal(dbConfig).getByIDAsRMRS(definitionId);
	    try{
            if(rowSet != null && rowSet.next()) {
				viewId = rowSet.getLong("PrmViewID");  
			}
        }catch(SQLException e){}   
	}

	
	// Here definitionId is passed as the source id, the reverse of the allowed-source lookup.
	rmrList = factory.getRelationshipDefinitionDAO().getListByViewIdSrcId(definitionId,viewId);
	try{
		xml =  XMLUtil.cachedRowSetToXMLList(rmrList);
		
		return xml;
	}catch(java.sql.SQLException e){
		log.debug("Exception caught: ",e);
		throw new RecordManagerException(this.getClass().getName(),e, dbConfig);
	}
}//end of method
	
	
	/**
	 * Gets Relationship definitions by FP view ID
	 */
	public String getListByFPViewID(DBConfig dbConfig, long filePlanViewID)
			throws RecordManagerException {
		
		String xml = null;
		
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		RelationshipDefinitionDAO relationshipDefinitionDAO =  factory.getRelationshipDefinitionDAO();
		
		// Filters relationship definitions by the given file plan view id.
		RecordManagerRowSet rmrList = relationshipDefinitionDAO.getRelationshipDefinitionListByFPViewID(filePlanViewID);
		
		try{
			xml =  XMLUtil.cachedRowSetToXMLList(rmrList);
			
			return xml;
		}catch(java.sql.SQLException e){
				log.debug("Exception caught: ",e);
				throw new RecordManagerException(this.getClass().getName(),e, dbConfig);
		}
	
	}
	
	/**
	* Updates relationship definition
	*/
	public void update(DBConfig dbConfig, User user, long relationshipDefinitionID, String relationshipDefinitionXML)
			throws RecordManagerException {
	
	//TODO this is for all extended definitions - may do it better
	log.debug("Updating relationship definition.");
	
	     // Check function 
      if(!this.checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_DESIGN)){    
      	throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,"Access Denied.", this.getClass().getName(), 0);
      }

	
	//Validation of UpdateXML against stored structure definition
	RecordManagerRowSet rmrStructure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.RELATIONSHIP_DEFINITION);
	
	Document document = null;
	
    //create the dataset necessary for the update statement
    DataSetForUpdate dataSetForUpdate = null;
	
	try{
	    //validate the xml
      	document = XMLUtil.validateXML(relationshipDefinitionXML, rmrStructure,false);
	 
	}catch(SQLException e) {
      	log.debug("Exception caught: ",e);
      	throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    }
	 
    try{
	 	// Any failure while building the update data set, checked or not, is wrapped as an unknown
	 	// error carrying its message.
	 	dataSetForUpdate = PrepareDataSetFromXML.prepareUpdateFromXML(document, rmrStructure, dbConfig);
	}catch(Exception e){
	 	log.debug("Exception caught: ",e);
	 	throw new RecordManagerException(BusinessLayerError.UNKNOWN,e.getMessage(), this.getClass().getName(),1, e);
	}	

 	DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
	UtilityDAO utilityDAO = factory.getUtilityDAO();
	// The id of the row to change comes from the caller, not from the XML.
	utilityDAO.updateGenericComponent(
			relationshipDefinitionID, 
			ComponentDefinitionTypes.RELATIONSHIP_DEFINITION,
			dataSetForUpdate);
	
}//end of method

	
	
}
