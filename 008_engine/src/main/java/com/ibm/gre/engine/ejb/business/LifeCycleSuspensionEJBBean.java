package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.LifeCycleSuspensionDAO;
import com.ibm.gre.engine.dao.UtilityDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DataSetForInsert;
import com.ibm.gre.engine.dao.util.DataSetForUpdate;
import com.ibm.gre.engine.dao.util.PrepareDataSetFromXML;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;

import javax.ejb.SessionBean;

import org.w3c.dom.Document;
import com.ibm.gre.engine.util.BusinessLayerError;

/**
 * Session bean managing life cycle suspensions and their assigned file plan components.
 */
public class LifeCycleSuspensionEJBBean extends SessionComponent implements
        SessionBean {

    /**
     * Create a new LifeCycleSuspension.
     * 
     * @param dbConfig
     *            Reference to DBConfig object.
     * @param usr
     *            Reference to User object.
     * @param strXML
     *            Reference to string containing xml. xml structure is defined by GREE Attribute definition for LifeCycleSuspension.
     * @return New suspension ID.
     * @throws RecordManagerException
     */
    public long add(DBConfig dbConfig, User usr, String strXML)
            throws RecordManagerException {

        log.debug("Adding new file plan view.");

        long lID = 0;

        // Function access 32 guards add, update and delete alike. The check runs before the
        // structure is read or the XML is parsed, and a refusal is error 2021011.
        if (!checkFunctionAccess(usr, FunctionAccessList.LIFE_CYLE_MANAGEMENT_DESIGN)) {
            throw new RecordManagerException(
                            BusinessLayerError.FUNCTIONACCESS_DENIED,
                            "Access Denied.",
                            this.getClass().getName(),
                            0);
        }

        DAOFactory lDAOFactory = null;
        UtilityDAO lUtilityDAO = null;
        RecordManagerRowSet lRMRStructure = null;
        Document lDocument = null;
        DataSetForInsert lDataSet = null;

        // Get structure (contains a row for each attribute with all atribute
        // data).
        lRMRStructure = getStructureByDefinitionId(
                        dbConfig,
                ComponentDefinitionTypes.SUSPENSION);

        // The structure rows for definition -14 drive both the validation and the data set built
        // from them, so the id passed to insertGenericComponent below must stay the same -14.
        try {
            // add passes true and update passes false here; that flag is the only difference
            // between the two validation calls.
            lDocument = XMLUtil.validateXML(strXML, lRMRStructure, true);

            lDataSet = null;
        } catch (SQLException e) {
            log.debug("Exception caught: ", e);
            // Only SQLException is caught around validation, and it is wrapped together with
            // dbConfig.
            throw new RecordManagerException(this.getClass().getName(), e,
                            dbConfig);
        }

        // Prepare data set for insert into table CDE database table.
        try {
            lDataSet = PrepareDataSetFromXML.prepareInsertFromXML(lDocument,
                            lRMRStructure, dbConfig);

        } catch (Exception e) {
            log.debug("Exception caught: ", e);
            // Any failure while building the data set, whatever its type, is rewrapped under code
            // 2021007 with the original message and cause.
            throw new RecordManagerException(
                            BusinessLayerError.UNKNOWN, e.getMessage(),
                            this.getClass().getName(), 1, e);
        }

        // Create a DAO object for the specified storage layer.
        lDAOFactory = DAOFactory.getDAOFactory(dbConfig);

        // Create a utility DAO object to process all the inserts, updates, and
        // delete.
        lUtilityDAO = lDAOFactory.getUtilityDAO();

        // Retreive the new suspension id.
        lID = lUtilityDAO.insertGenericComponent(
                        ComponentDefinitionTypes.SUSPENSION,
                        lDataSet);

        return lID;
    }

    /**
     * Updates an existing suspension.
     * 
     * @param dbConfig
     *            Reference to DBConfig object.
     * @param usr
     *            Reference to User object.
     * @param lifeCycleSuspensionID
     *            ID of suspension to update.
     * @param strXML
     *            Reference to string containing xml. xml structure is defined by GREE Attribute definition for
     *            LifeCycleSuspension.
     * @throws RecordManagerException
     */
    public void update(DBConfig dbConfig, User usr, long lifeCycleSuspensionID,
                    String strXML) throws RecordManagerException {

        log.debug("Updating file plan view.");

        // Checked before any structure lookup or parsing, as in add.
        if (!checkFunctionAccess(usr, FunctionAccessList.LIFE_CYLE_MANAGEMENT_DESIGN)) {
            throw new RecordManagerException(
                            BusinessLayerError.FUNCTIONACCESS_DENIED,
                            "Access Denied.",
                            this.getClass().getName(),
                            0);
        }

        DAOFactory lDAOFactory = null;
        UtilityDAO lUtilityDAO = null;
        RecordManagerRowSet lRMRStructure = null;
        Document lDocument = null;
        DataSetForUpdate lDataSet = null;

        // Get structure (contains a row for each attribute with all atribute
        // data).
        lRMRStructure = getStructureByDefinitionId(
                        dbConfig,
                ComponentDefinitionTypes.SUSPENSION);

        try {
            lDocument = XMLUtil.validateXML(strXML, lRMRStructure, false);

            lDataSet = null;
        } catch (SQLException e) {
            log.debug("Exception caught: ", e);
            throw new RecordManagerException(this.getClass().getName(), e,
                            dbConfig);
        }

        // Prepare data set for update of the CDE database table.
        try {
            lDataSet = PrepareDataSetFromXML.prepareUpdateFromXML(lDocument,
                            lRMRStructure, dbConfig);

        } catch (Exception e) {
            log.debug("Exception caught: ", e);
            // Same mapping as in add: every failure while building the update data set becomes
            // 2021007 with its cause.
            throw new RecordManagerException(
                            BusinessLayerError.UNKNOWN, e.getMessage(),
                            this.getClass().getName(), 1, e);
        }

        // Create a DAO object for the specified storage layer.
        lDAOFactory = DAOFactory.getDAOFactory(dbConfig);

        // Create a utility DAO object to process all the inserts, updates, and
        // delete.
        lUtilityDAO = lDAOFactory.getUtilityDAO();

        // The row is addressed by lifeCycleSuspensionID, passed apart from the data set. The
        // argument order here is id then definition, the reverse of deleteGenericComponent.
        lUtilityDAO.updateGenericComponent(
                        lifeCycleSuspensionID,
                ComponentDefinitionTypes.SUSPENSION,
                        lDataSet);
    }

    /**
     * Deletes the suspension with the specified ID.
     * 
     * @param dbConfig
     *            Reference to DBConfig object.
     * @param usr
     *            Reference to User object.
     * @param lifeCycleSuspensionID
     *            ID of suspension to delete.
     * @throws RecordManagerException
     */
    public void delete(DBConfig dbConfig, User usr, long lifeCycleSuspensionID)
                    throws RecordManagerException {

        log.debug("Deleting suspension : " + lifeCycleSuspensionID);

        // Delete needs neither the structure nor XML, but the same function access 32 check still
        // applies.
        if (!checkFunctionAccess(usr, FunctionAccessList.LIFE_CYLE_MANAGEMENT_DESIGN)) {
            throw new RecordManagerException(
                            BusinessLayerError.FUNCTIONACCESS_DENIED,
                            "Access Denied.",
                            this.getClass().getName(),
                            0);
        }

        DAOFactory lDAOFactory = null;
        UtilityDAO lUtilityDAO = null;

        // Create a DAO object for the specified storage layer.
        lDAOFactory = DAOFactory.getDAOFactory(dbConfig);

        // Create a utility DAO object to process all the inserts, updates, and
        // delete.
        lUtilityDAO = lDAOFactory.getUtilityDAO();

        // The definition id comes first here, then the suspension id.
        lUtilityDAO.deleteGenericComponent(
                ComponentDefinitionTypes.SUSPENSION,
                        lifeCycleSuspensionID);

    }

    /**
     * Returns a list with all the suspensions in the Database.
     * 
     * @param dbConfig
     *            Reference to DBConfig object.
     * @return XML containing the suspension list.
     * @throws RecordManagerException
     */
    public String getList(DBConfig dbConfig) throws RecordManagerException {
        // Read methods take no User and run no function access check. The result is XML built from
        // the row set.
        log.debug("get list... ");
        String lXMLresult = null;

        DAOFactory lDAOFactory;
        UtilityDAO lUtilityDAO;
        RecordManagerRowSet lData;

        lDAOFactory = DAOFactory.getDAOFactory(dbConfig);
        lUtilityDAO = lDAOFactory.getUtilityDAO();

        // Unlike getByID, the list comes from getExtendedList and is converted without the
        // structure.
        lData = lUtilityDAO
                        .getExtendedList(ComponentDefinitionTypes.SUSPENSION);

        try {

            // An SQLException while converting the rows to list XML is wrapped with dbConfig.
            lXMLresult = XMLUtil.cachedRowSetToXMLList(lData);

        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e,
                            dbConfig);
        }

        System.out.println(lXMLresult);

        return lXMLresult;
    }

    /**
     * Gets the suspension with the specified id.
     * 
     * @param dbConfig
     *            Reference to DBConfig object.
     * @param lifeCycleSuspensionID
     *            ID of suspension.
     * @return XML containing the suspension.
     * @throws RecordManagerException
     */
    public String getByID(DBConfig dbConfig, long lifeCycleSuspensionID)
                    throws RecordManagerException {
        log.debug("get list by id : " + lifeCycleSuspensionID);
        String lXMLresult = null;

        DAOFactory lDAOFactory;
        UtilityDAO lUtilityDAO;
        RecordManagerRowSet lData;
        RecordManagerRowSet lRMRStructure;

        // Create a DAO object for the specified storage layer.
        lDAOFactory = DAOFactory.getDAOFactory(dbConfig);

        // Create a utility DAO object to retrieve data .
        lUtilityDAO = lDAOFactory.getUtilityDAO();

        // Values and metadata both come from definition -14. cachedRowSetToXML receives both, so
        // keep the two ids the same.
        lData = lUtilityDAO
                        .getExtendedAttributesById(
                ComponentDefinitionTypes.SUSPENSION,
                                        lifeCycleSuspensionID);

        // Retrieve RecordManagerRowSet containing the metadata for the
        // suspension attributes.
        lRMRStructure = getStructureByDefinitionId(
                        dbConfig,
                ComponentDefinitionTypes.SUSPENSION);

        lXMLresult = XMLUtil.cachedRowSetToXML(lRMRStructure, lData);

        System.out.println(lXMLresult);

        return lXMLresult;
    }

    /**
     * Gets a suspension matching the specified name.
     * 
     * @param dbConfig
     * @param lifeCycleSuspensionName
     *            Name to match.
     * @return XML contianing suspension results.
     * @throws RecordManagerException
     */
    public String getByName(DBConfig dbConfig, String lifeCycleSuspensionName)
                    throws RecordManagerException {
        log.debug("get list by name : " + lifeCycleSuspensionName);
        String lXMLresult = null;

        DAOFactory lDAOFactory;
        LifeCycleSuspensionDAO lLifeCycleSuspensionDAO;
        RecordManagerRowSet lData;
        RecordManagerRowSet lRMRStructure;

        // Create a DAO object for the specified storage layer.
        lDAOFactory = DAOFactory.getDAOFactory(dbConfig);

        // Create a suspension DAO object to retrieve data .
        lLifeCycleSuspensionDAO = lDAOFactory.getLifeCycleSuspensionDAO();

        // Retrieve "by name".
        lData = lLifeCycleSuspensionDAO.getByName(lifeCycleSuspensionName);

        // Retrieve RecordManagerRowSet containing the metadata for the
        // suspension attributes.
        lRMRStructure = getStructureByDefinitionId(
                        dbConfig,
                ComponentDefinitionTypes.SUSPENSION);

        // The name lookup uses the suspension DAO, but the XML is shaped by the same definition
        // -14 structure as getByID.
        lXMLresult = XMLUtil.cachedRowSetToXML(lRMRStructure, lData);

        System.out.println(lXMLresult);

        return lXMLresult;
    }

    /**
     * Assigns file plan component filePlanComponentID to suspension lifeCycleSuspensionID. Only
     * the user's group id list is handed to the DAO; this method runs no function access check of
     * its own.
     */
    public void addComponent(DBConfig dbConfig, User usr, long lifeCycleSuspensionID,
                    long filePlanComponentID) throws RecordManagerException {
        log.debug("add component :" + filePlanComponentID + " to suspension : " + lifeCycleSuspensionID);

        DAOFactory lDAOFactory;
        LifeCycleSuspensionDAO lLifeCycleSuspensionDAO;

        // Create a DAO object for the specified storage layer.
        lDAOFactory = DAOFactory.getDAOFactory(dbConfig);

        // Create a suspension DAO object.
        lLifeCycleSuspensionDAO = lDAOFactory.getLifeCycleSuspensionDAO();

        // Add the component.
        lLifeCycleSuspensionDAO.addComponent(lifeCycleSuspensionID, filePlanComponentID, usr.getUserGroupIdList());
    }

    /**
     * Removes the assignment made by addComponent, passing the same user group id list to the DAO.
     * No function access check is run here.
     */
    public void deleteComponent(DBConfig dbConfig, User usr, long lifeCycleSuspensionID,
                    long filePlanComponentID) throws RecordManagerException {
        log.debug("delete component :" + filePlanComponentID + " from suspension : " + lifeCycleSuspensionID);

        DAOFactory lDAOFactory;
        LifeCycleSuspensionDAO lLifeCycleSuspensionDAO;

        // Create a DAO object for the specified storage layer.
        lDAOFactory = DAOFactory.getDAOFactory(dbConfig);

        // Create a suspension DAO object.
        lLifeCycleSuspensionDAO = lDAOFactory.getLifeCycleSuspensionDAO();

        lLifeCycleSuspensionDAO.deleteComponent(lifeCycleSuspensionID, filePlanComponentID, usr.getUserGroupIdList());
    }

    /**
     * Lists the suspensions assigned to one file plan component, as list XML.
     */
    public String getListByComponentID(DBConfig dbConfig,
                    long filePlanComponentID) throws RecordManagerException {
        String lXMLresult = null;

        log.debug("get list for component :" + filePlanComponentID);

        DAOFactory lDAOFactory;
        LifeCycleSuspensionDAO lLifeCycleSuspensionDAO;
        RecordManagerRowSet lData;

        // Create a DAO object for the specified storage layer.
        lDAOFactory = DAOFactory.getDAOFactory(dbConfig);

        // Create a suspension DAO object to retrieve data .
        lLifeCycleSuspensionDAO = lDAOFactory.getLifeCycleSuspensionDAO();

        lData = lLifeCycleSuspensionDAO.getListByComponentID(filePlanComponentID);

        try {

            lXMLresult = XMLUtil.cachedRowSetToXMLList(lData);

        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e,
                            dbConfig);
        }

        System.out.println(lXMLresult);

        return lXMLresult;
    }

    /**
     * The reverse of getListByComponentID: lists the components assigned to one suspension, as
     * list XML.
     */
    public String getComponentListBySuspensionID(
                    DBConfig dbConfig, long lifeCycleSuspensionID)
                    throws RecordManagerException {
        String lXMLresult = null;

        log.debug("get list for component :" + lifeCycleSuspensionID);

        DAOFactory lDAOFactory;
        LifeCycleSuspensionDAO lLifeCycleSuspensionDAO;
        RecordManagerRowSet lData;

        // Create a DAO object for the specified storage layer.
        lDAOFactory = DAOFactory.getDAOFactory(dbConfig);

        // Create a suspension DAO object to retrieve data .
        lLifeCycleSuspensionDAO = lDAOFactory.getLifeCycleSuspensionDAO();

        lData = lLifeCycleSuspensionDAO
                        .getComponentListBySuspensionID(lifeCycleSuspensionID);

        try {

            lXMLresult = XMLUtil.cachedRowSetToXMLList(lData);

        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e,
                            dbConfig);
        }

        System.out.println(lXMLresult);

        return lXMLresult;
    }
}
