package com.ibm.gre.engine.ejb.business;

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

import org.apache.log4j.Category;
import org.w3c.dom.Document;

/**
 * Enterprise Java Bean for creating, reading, updating and deleting disposal authorities
 * 
 */
public class DisposalAuthorityEJBBean extends SessionComponent implements javax.ejb.SessionBean
{
    
    /**
     * This implements the creation of a disposal authority.
     * @param dbConfig
     * @param user
     * @param disposalAuthorityXML New disposal authority definition
     * @return ID of the new component.
     * @throws RecordManagerException The exception description.
     */
    public long add(DBConfig dbConfig, User user, String disposalAuthorityXML) throws RecordManagerException
    {
        ((Category) log).debug("Adding new disposal authority.");
        // long ID to return once create is done
        long id = 0L;
        
        //1. check to make sure user has access
        // ------------------------------------------------
        if (!checkFunctionAccess(user, FunctionAccessList.DISPOSAL_AUTHORITIES)){
            // Access is checked before any database work. Add, update and delete all require
            // function 4L. The read methods below take no User and do no check.
            throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, 
                                     "Access Denied.", 
                                     this.getClass().getName(), 
                                     0);
        }
        
        //2. get structure so we can validate input XML and create DataSetForInsert object
        // ------------------------------------------------
        RecordManagerRowSet rmrStructure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.DISPOSAL_AUTHORITY);
       
        //3. validate xml to make sure it doesn't have anything invalid
        // ------------------------------------------------
        Document document = null;
        // Stays null until step 4 builds it from the validated document.
        DataSetForInsert dataSetForInsert = null;
		    
        try
        {
            // The flag is true here and false in update. It is the only difference between the two
            // validations.
            document = XMLUtil.validateXML(disposalAuthorityXML, rmrStructure, true);
        }
        catch (SQLException e)
        {
            ((Category) log).debug("Exception caught: ", e);
            // An SQLException raised while reading the structure is wrapped with dbConfig rather
            // than given the generic code.
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        
        //4. prepare data set for insert
        // ------------------------------------------------
        try
        {
            // Any failure while preparing the data set maps to 2021007, keeping the message and
            // cause.
            dataSetForInsert = PrepareDataSetFromXML.prepareInsertFromXML(document, rmrStructure, dbConfig);
        }
        catch (Exception e)
        {
            ((Category) log).debug("Exception caught: ", e);
            throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
        }
       
        //5. call data access method to create new disposal authority
        // ------------------------------------------------
        DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
        UtilityDAO utilityDAO = factory.getUtilityDAO();
        // The returned id is passed straight back, so the 0L initial value is never returned on
        // its own.
        id = utilityDAO.insertGenericComponent(ComponentDefinitionTypes.DISPOSAL_AUTHORITY, dataSetForInsert);
        return id;
    }
    
    /**
     * Update Disposal Authority
     * @param dbConfig
     * @param user
     * @param disposalAuthorityID Component ID of disposal authority to update
     * @param disposalAuthorityXML New disposal authority definition
     * @throws RecordManagerException The exception description
     */
    public void update(DBConfig dbConfig, User user, long disposalAuthorityID, String disposalAuthorityXML) throws RecordManagerException
    {
        ((Category) log).debug("Updating disposal authority.");
        
        // 1. check to make sure user has access
        // ------------------------------------------------
        if (!checkFunctionAccess(user, FunctionAccessList.DISPOSAL_AUTHORITIES)){
            throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, 
                                     "Access Denied.", 
                                     this.getClass().getName(), 
                                     0);
        }
        
        // 2. get structure so we can validate input XML and create DataSetForUpdate object
        // ------------------------------------------------
        RecordManagerRowSet rmrStructure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.DISPOSAL_AUTHORITY);
              
        // 3. validate xml to make sure it doesn't have anything invalid
        // ------------------------------------------------
        Document document = null;
        DataSetForUpdate dataSetForUpdate = null;
        	    
        try
        {
            // false here, true in add.
            document = XMLUtil.validateXML(disposalAuthorityXML, rmrStructure, false);
        }
        catch (SQLException e)
        {
            ((Category) log).debug("Exception caught: ", e);
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        
        // 4. prepare data set for update
        // ------------------------------------------------
        try
        {
            dataSetForUpdate = PrepareDataSetFromXML.prepareUpdateFromXML(document, rmrStructure, dbConfig);
        }
        catch (Exception e)
        {
            ((Category) log).debug("Exception caught: ", e);
            throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
        }
       
        // 5. call data access method to update the disposal authority
        // ------------------------------------------------
        DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
        UtilityDAO utilityDAO = factory.getUtilityDAO();
        // The id is passed through unchecked. Whether the component exists is left to the DAO. The
        // argument order is component id, then definition id.
        utilityDAO.updateGenericComponent(disposalAuthorityID, ComponentDefinitionTypes.DISPOSAL_AUTHORITY, dataSetForUpdate);
    }
    
    /**
     * Delete Disposal Authority
     * @param dbConfig database information
     * @param user user information
     * @param disposalAuthorityID ID of disposal authority to delete
     * @throws RecordManagerException RecordManagerException
     */
    public void delete(DBConfig dbConfig, User user, long disposalAuthorityID) throws RecordManagerException
    {
        ((Category) log).debug("Deleting disposal authority.");
        
        // 1. check to make sure user has access
        // ------------------------------------------------
        if (!checkFunctionAccess(user, FunctionAccessList.DISPOSAL_AUTHORITIES)){
            throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, 
                                     "Access Denied.", 
                                     this.getClass().getName(), 
                                     0);
        }
              
        // 2. call data access method to delete disposal authority
        // ------------------------------------------------
        DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
        UtilityDAO utilityDAO = factory.getUtilityDAO();
        // The argument order is the reverse of update: definition id first, then component id.
        utilityDAO.deleteGenericComponent(ComponentDefinitionTypes.DISPOSAL_AUTHORITY, disposalAuthorityID);
    }
    
    /**
     *  Returns Disposal Authority definition for the component with the given ID.
     *  @param dbConfig database information
     *  @param disposalAuthorityID ID of disposal authority to get
     *	@return A String formatted as XML describing the attributes.
     *	@throws RecordManagerException The exception description.
     */
    public String getByID(DBConfig dbConfig, long disposalAuthorityID) throws RecordManagerException
    {
        ((Category) log).debug("Disposal Authority: starting getByID method... ");
       
        RecordManagerRowSet rmrData = null;
        String xml = null;
            
        // 1. call data access to get extended attribute level
        // ------------------------------------------------
        
        DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
        UtilityDAO utilityDAO = factory.getUtilityDAO();
        // Definition id first, as in delete.
        rmrData = utilityDAO.getExtendedAttributesById(ComponentDefinitionTypes.DISPOSAL_AUTHORITY, disposalAuthorityID);
        
        // 2. stitch together XML for response
        // ------------------------------------------------
        RecordManagerRowSet rmrStructure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.DISPOSAL_AUTHORITY);
        // The two-argument form merges the structure with the row data.
        // getDisposalAuthorityStructure uses the one-argument form for the structure alone.
        xml = XMLUtil.cachedRowSetToXML(rmrStructure, rmrData);
        ((Category) log).debug(xml);
        return xml;
    }
    
    /**
     * Returns a list of disposal authorities
     * @param dbConfig
     * @return A String containing an XML formatted list of disposal authorities
     * @throws RecordManagerException
     */
    public String getList(DBConfig dbConfig) throws RecordManagerException
    {
        ((Category) log).debug("Disposal Authority: starting getList method... ");
                
        RecordManagerRowSet rmrList = null;
        String xml = null;
        
        // 1. call data access method to get list of disposal authorities
        // ------------------------------------------------
        DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
        UtilityDAO utilityDAO = factory.getUtilityDAO();
        rmrList = utilityDAO.getExtendedList(ComponentDefinitionTypes.DISPOSAL_AUTHORITY);		

        // 2. stitch together xml for response
        // ------------------------------------------------
        try
        {
            // Only this conversion declares SQLException here. It is wrapped the same way as a
            // validation failure.
            xml = XMLUtil.cachedRowSetToXMLList(rmrList);
            ((Category) log).debug(xml);
        }
        catch (SQLException e)
        {
            ((Category) log).debug("Exception caught: ", e);
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        return xml;
    }
    
    /**
     * Return structure of disposal authority
     * @param dbConfig ConnectionFactory information
     * @return XML of structure
     * @throws RecordManagerException
     */
    public String getDisposalAuthorityStructure(DBConfig dbConfig) throws RecordManagerException {
        ((Category) log).debug("Disposal Authority: starting getDisposalAuthorityStructure method... ");

        // 1. stitch together xml to return
        // ------------------------------------------------
        String xml = null;
        RecordManagerRowSet rmrStructure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.DISPOSAL_AUTHORITY);
        // Structure only, with no component data.
        xml = XMLUtil.cachedRowSetToXML(rmrStructure);
        ((Category) log).debug(xml);
        return xml;
	}
    
}
