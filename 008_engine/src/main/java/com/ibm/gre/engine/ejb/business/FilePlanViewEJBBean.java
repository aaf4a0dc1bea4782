package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.FilePlanViewDAO;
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

/**
 *  Bean implementation class for Enterprise Bean:  FilePlanView
 */
public class FilePlanViewEJBBean extends SessionComponent implements
		SessionBean {
	
	/**
	 * Adds a File Plan View to the DB as described in the XMLString
	 * 
	 * @return the newly created file plan view id 
	 */
	public long add(DBConfig config, User user, java.lang.String XMLString)
        throws RecordManagerException {
		
	    // Rights are checked before the XML is validated, so a denied caller gets 2021011 with sub
	    // code 0 and nothing is parsed or written.
	    log.debug("Adding new file plan view.");	
	    
	    long genericBiId = 0;
	    
	    //check for correct rights
	    if (!super.checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_DESIGN)) {
        	int subCode = 0;
        	throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), subCode);
        }
	    // -13 is the component definition id of file plan views
	    RecordManagerRowSet rmr_struc = super.getStructureByDefinitionId(config, ComponentDefinitionTypes.FILE_PLAN_VIEW);
	    
	    
	    Document doc = null;
	    DataSetForInsert dsfi = null;
	    
	    try {
	    	// Insert passes true here, while update passes false against the same structure; that
	    	// flag is the only difference in how the two validate.
	    	doc = XMLUtil.validateXML(XMLString, rmr_struc, true);
	    } catch (SQLException e) {
	    	log.debug("Exception caught: ", e);
	        // Only SQLException is wrapped here, carrying the cause and the config.
	        throw new RecordManagerException(this.getClass().getName(), e, config);
	    }
	    
	    try {
	    	dsfi = PrepareDataSetFromXML.prepareInsertFromXML(doc, rmr_struc, config);
	    }
	    catch (Exception e) {
	    	log.debug("Exception caught: ", e);
	    	// Any failure while building the data set becomes 2021007 with sub code 1 and the
	    	// cause's message, which may be null.
	    	throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
	    }
	    
	    DAOFactory daofact = DAOFactory.getDAOFactory(config);
        UtilityDAO gdao = daofact.getUtilityDAO();
        
        // -13 selects the file plan view definition; the new id comes from this insert, which is
        // not wrapped, so its exceptions pass through unchanged.
        genericBiId = gdao.insertGenericComponent(ComponentDefinitionTypes.FILE_PLAN_VIEW, dsfi);
        return genericBiId;
	}
	
	
	
	/**
	* Updates a File Plan View  
	*/
	public void update(DBConfig config, User user, long id, java.lang.String XMLString)
	                                              throws RecordManagerException {
        	log.debug("Updating file plan view.");
        	
        	RecordManagerRowSet rmr_struc;
        	
        	//check for correct rights
        	if (!super.checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_DESIGN)) {
    		int subCode = 0;
    		throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), subCode);
    	}
        	
        	//get Structure
        	rmr_struc = super.getStructureByDefinitionId(config, ComponentDefinitionTypes.FILE_PLAN_VIEW);
        	
        	    
		    Document doc = null;
		    DataSetForUpdate dsfu = null;
		    
		    try {
		    	doc = XMLUtil.validateXML(XMLString, rmr_struc, false);
		    } catch (SQLException e) {
		    	log.debug("Exception caught: ", e);
		        throw new RecordManagerException(this.getClass().getName(), e, config);
		    }
		    
		    try {
		    	dsfu = PrepareDataSetFromXML.prepareUpdateFromXML(doc, rmr_struc, config);
		    }
		    catch (Exception e) {
		    	log.debug("Exception caught: ", e);
		    	throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
		    }
		    
		    DAOFactory daofact = DAOFactory.getDAOFactory(config);
	        UtilityDAO gdao = daofact.getUtilityDAO();
	        
	        // The cache event below fires only if this update returns normally; a thrown exception
	        // leaves the cache unnotified.
	        gdao.updateGenericComponent(id, ComponentDefinitionTypes.FILE_PLAN_VIEW, dsfu);
	        
	        //inform our own cache
	        super.getComponentDefinitionsLocal(config).cacheEvent(0L);
        }
	
	
	
	/**
	* Deletes a File Plan View  
	*/
	public void delete(DBConfig config, User user, long id)
	                                              throws RecordManagerException {
        	log.debug("Deleting file plan view.");
        	
        	//check for correct rights
        	if (!super.checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_DESIGN)) {
    		int subCode = 0;
    		throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), subCode);
    	}
        	
        	DAOFactory daofact = DAOFactory.getDAOFactory(config);
        	UtilityDAO gdao = daofact.getUtilityDAO();
        	// The cache is notified only after the delete returns; no structure or XML is needed
        	// to delete.
        	gdao.deleteGenericComponent(ComponentDefinitionTypes.FILE_PLAN_VIEW, id);
        	
        	//inform our own cache
        	super.getComponentDefinitionsLocal(config).cacheEvent(0L);
        }
	
	
	
	/**
	 * Retrieves a File Plan View by its Id.
	 * 
	 * @param id
	 * @return the file plan view as XML
	 * @throws RecordManagerException
	 */
	public java.lang.String getByID(DBConfig config, long id)
        throws RecordManagerException {
            
		log.debug("File Plan View : starting getByID method... ");
		
		RecordManagerRowSet rmrcRowset = null;
		String xmlString = null;
		
		
		//get cached row set
		DAOFactory daofact = DAOFactory.getDAOFactory(config);
	    UtilityDAO gdao = daofact.getUtilityDAO();
	    
	    // Reads take no User, so no function-access check is made.
	    rmrcRowset = gdao.getExtendedAttributesById(ComponentDefinitionTypes.FILE_PLAN_VIEW, id);
	    
		
		RecordManagerRowSet rmr_struc = super.getStructureByDefinitionId(config, ComponentDefinitionTypes.FILE_PLAN_VIEW);
		xmlString	= XMLUtil.cachedRowSetToXML(rmr_struc, rmrcRowset);
		
		log.debug(xmlString);

		return xmlString;
	}
	
	
	/**
	 * Retrieves a File Plan View by name.
	 * 
	 * @param name
	 * @return the file plan view as XML
	 * @throws RecordManagerException
	 */
	public java.lang.String getByName(DBConfig config, String name)
			throws RecordManagerException {
		RecordManagerRowSet pvr = null;
		String xmlString = null;
		log.debug("File Plan View : starting getByName method... ");

		DAOFactory factory = DAOFactory.getDAOFactory(config);
		FilePlanViewDAO bidao = factory.getFilePlanViewDAO();
		// Name lookup goes through the file plan view DAO rather than the utility DAO used by
		// getByID.
		pvr = bidao.getByName(name);
		RecordManagerRowSet rmr_struc = super.getStructureByDefinitionId(
				config, ComponentDefinitionTypes.FILE_PLAN_VIEW);
		xmlString = XMLUtil.cachedRowSetToXML(rmr_struc, pvr);
		log.debug(xmlString);
		return xmlString;
	}
	
	
	
	
	/**
	 * Retrieves a list of all file plan views in a RecordManagerRowSet
	 * 
	 * @return the list
	 */
	public RecordManagerRowSet getList(DBConfig config)  throws RecordManagerException {
		DAOFactory daofact = DAOFactory.getDAOFactory(config);
        FilePlanViewDAO filedao = daofact.getFilePlanViewDAO();
        // Returns the row set as is; the overload below converts to XML.
        return filedao.getList();
    }
	
	/**
	 * Retrieves a list of all file plan views
	 * @return the list as XML
	 * @throws RecordManagerException
	 */
	public String getList(DBConfig config, boolean onlyRootNavigation) throws RecordManagerException {
		log.debug("File Plan View: starting getList method... ");

		String resultString = null;
		RecordManagerRowSet rmrp = null;

		try {
			DAOFactory daofact = DAOFactory.getDAOFactory(config);
			FilePlanViewDAO filedao = daofact.getFilePlanViewDAO();
			
			// The DAO gets 1 for root navigation only, 0 otherwise.
			if (onlyRootNavigation){
				rmrp = filedao.getList(1);
			}
			else{
				rmrp = filedao.getList(0);
			}
			
			resultString	=	XMLUtil.cachedRowSetToXMLList(rmrp);

		}
		// In case of an exception pass it to the application server
		catch (SQLException e) {
			log.debug("Exception caught: ", e);
			// SQL errors from the DAO or the XML conversion are rethrown with the config attached.
			throw new RecordManagerException(this.getClass().getName(), e,
					config);
		}

		return resultString;
	}

	
	
}
