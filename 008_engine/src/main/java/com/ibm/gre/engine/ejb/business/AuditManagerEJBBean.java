package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.AuditManagerDAO;
import com.ibm.gre.engine.dao.FilePlanComponentDAO;
import com.ibm.gre.engine.dao.UtilityDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.ejb.business.util.QueryHelper;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.AuditComponentActions;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;
import java.util.Locale;

import javax.ejb.SessionBean;

import org.apache.log4j.Category;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/****************************************************************************
 * Description: This class implements the business logic for the management of audit entries and the audit action
 * configuration. It provides functions to add, delete and purge audit entries and to read and set the action lists.
 ***************************************************************************/
public class AuditManagerEJBBean extends SessionComponent implements SessionBean {

    /**
     * Description: Adds audit entry
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @param definitionId long - Definition id of the audit event
     * @param auditActionId long - Action id of the audit event
     * @param objId long - Object id of the object being modified.
     * @param eventComment String - Special comment to be added for this event. If this is null no comment will be
     * entered.
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException, DBConnectDAOException,
     * SQLException
     */
    public void addEntry(DBConfig dbConfig, User user, long definitionId, long auditActionId, long objId,
            String eventComment) throws RecordManagerException {

        DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
        AuditManagerDAO aDAO = daoFactory.getAuditManagerDAO();
        // With a null user the entry is stored with user id 0.
        long userId = 0;
        if (user != null) {
            userId = user.getUserID();
        }
        // eventComment is passed through as given, including null.
        aDAO.insertEntry(definitionId, auditActionId, objId, userId, eventComment);
    }

    /**
     * Description: Adds audit entry
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @param definitionId long - Definition id of the audit event
     * @param auditActionId long - Action id of the audit event
     * @param objId long - Object id of the object being modified.
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException, DBConnectDAOException,
     * SQLException
     */
    public void addEntry(DBConfig dbConfig, User user, long definitionId, long auditActionId, long objId)
            throws RecordManagerException {
        // Same as the six-argument overload, with a null comment.
        addEntry(dbConfig, user, definitionId, auditActionId, objId, null);
    }

    /**
     * Description: Adds audit entry, looking up the definition id of the object.
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @param objId long - Object id of the object being modified.
     * @param auditActionId long - Action id of the audit event
     * @param eventComment String - Special comment to be added for this event. If this is null no comment will be
     * entered.
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException, DBConnectDAOException,
     * SQLException
     */
    public void addEntry(DBConfig dbConfig, User user, long objId, long auditActionId, String eventComment)
            throws RecordManagerException {

        // Make sure this is a valid event
        if (!(auditActionId == AuditComponentActions.ADD || auditActionId == AuditComponentActions.CONTENT_RETRIEVE
                || auditActionId == AuditComponentActions.DELETE
                || auditActionId == AuditComponentActions.LIFE_CYCLE_TRANSITION
                || auditActionId == AuditComponentActions.MOVE || auditActionId == AuditComponentActions.PRINT
                || auditActionId == AuditComponentActions.RESERVE || auditActionId == AuditComponentActions.UPDATE
                || auditActionId == AuditComponentActions.USER_FAILED_LOGON
                || auditActionId == AuditComponentActions.USER_LIFE_CYCLE_MANAGEMENT_EVENT
                || auditActionId == AuditComponentActions.USER_LOGOFF
                || auditActionId == AuditComponentActions.USER_LOGON
                || auditActionId == AuditComponentActions.USER_REPORT
                || auditActionId == AuditComponentActions.VIEW || auditActionId == AuditComponentActions.CHARGE_OUT)) {
            // Throw an exception if we do not have a valid event
            throw new RecordManagerException(BusinessLayerError.INVALID_AUDIT_EVENT, "Invalid audit event.",
                    this.getClass().getName(), 0);
        }

        // Get the data base connection and get the record.
        FilePlanComponentDAO fDAO = DAOFactory.getDAOFactory(dbConfig).getFilePlanComponentDAO();
        // Looks up the object only to read its definition id. Note the argument order here is
        // objId before auditActionId, unlike the overload that takes the definition id.
        RecordManagerRowSet rowSet = fDAO.getById(objId);
        long definitionId = 0;
        try {
            // Only the first row is read.
            rowSet.next();
            definitionId = rowSet.getLong("FlPlnCmpntDefID");
        } catch (SQLException e) {
            // SQLException is wrapped together with dbConfig, as in the other methods of this
            // class.
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }

        // Insert the audit data
        addEntry(dbConfig, user, definitionId, auditActionId, objId, eventComment);

    }

    /**
     * Description: Adds audit entry without a comment
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @param objId long - Object id of the object being modified.
     * @param auditActionId long - Action id of the audit event
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException, DBConnectDAOException,
     * SQLException
     */
    public void addEntry(DBConfig dbConfig, User user, long objId, long auditActionId)
            throws RecordManagerException {
        // Delegates with a null comment. The action id must still pass the event check in the
        // five-argument overload.
        addEntry(dbConfig, user, objId, auditActionId, null);
    }

    /**
     * Description: Removes list of specified audit entries
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @param listXML String - ListXML, which is an XML representation of the audit entries
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException, DBConnectDAOException,
     * SQLException
     */

    public void deleteList(DBConfig dbConfig, User user, String listXML) throws RecordManagerException {

        Document document = null;

        // Check that the user has the required function access
        if (!(checkFunctionAccess(user, FunctionAccessList.AUDIT_MANAGEMENT))) {
            // deleteList, both purge overloads and setActionList are guarded by the same function
            // check (1L). addEntry, getActionList and getDatabaseVersion have no check.
            throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.",
                    this.getClass().getName(), 0);
        }

        // Validate the list XML
        document = XMLUtil.validateListXML(listXML);

        // Retrieve the Item element list
        NodeList list = XMLUtil.getNodeList(document, "Item");

        Node node = null;
        StringBuffer auditList = new StringBuffer();

        // Loop through all of the audit entries
        for (int x = 0; (node = list.item(x)) != null; x++) {

            // Each Item must carry an ItemID attribute. The loop ends at the first null item, so
            // an empty list deletes nothing.
            long auditEntryId = XMLUtil.getNumericValueFromXMLAttribute(node, "ItemID");
            auditList.append(auditEntryId);

            // Delete the specific item
            DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
            UtilityDAO utilDAO = daoFactory.getUtilityDAO();
            // Entries are deleted one call at a time. The component type -17L is the same literal
            // passed to QueryHelper.getColumns in purgeAuditEntries.
            utilDAO.deleteGenericComponent(ComponentDefinitionTypes.AUDIT_ENTRY, auditEntryId);
        }
    }

    /**
     * Description: Purges the audit entries matching the given condition.
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @param whereClause String - The xml representation of the where clause used in the query.
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException, DBConnectDAOException,
     * SQLException
     */
    public void purgeAuditEntries(DBConfig dbConfig, User user, String whereClause) throws RecordManagerException {
        log.debug("Purging Audit Entries.");

        // Check that the user has the required function access
        if (!(checkFunctionAccess(user, FunctionAccessList.AUDIT_MANAGEMENT))) {
            throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.",
                    this.getClass().getName(), 0);
        }
        Document document = XMLUtil.getDocument(whereClause);

        // user is dereferenced here. The column set is looked up for the user's effective language
        // and is what buildWhereClause builds against.
        Locale userLocale = getLocale(user.getEffectiveLanguageCode());
        RecordManagerRowSet columns = QueryHelper.getColumns(userLocale, dbConfig, ComponentDefinitionTypes.AUDIT_ENTRY);

        // The where clause XML is turned into a query condition. Its root element is the starting
        // point.
        String queryString = QueryHelper.buildWhereClause(dbConfig, document.getDocumentElement(), columns);
        log.debug("where: " + queryString);
        // Purge the audit entries matching the where clause
        DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
        AuditManagerDAO aDAO = daoFactory.getAuditManagerDAO();
        // The condition built above decides which entries are purged.
        aDAO.purgeEntryList(queryString);
    }

    /**
     * Description: Purges all audit entries.
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException, DBConnectDAOException,
     * SQLException
     */
    public void purgeAuditEntries(DBConfig dbConfig, User user) throws RecordManagerException {

        log.debug("Purging Audit Entries.");

        // Check that the user has the required function access
        if (!(checkFunctionAccess(user, FunctionAccessList.AUDIT_MANAGEMENT))) {
            throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.",
                    this.getClass().getName(), 0);
        }
        DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);

        AuditManagerDAO aDAO = daoFactory.getAuditManagerDAO();
        // The empty condition is how this overload asks the DAO to purge every entry.
        aDAO.purgeEntryList("");

    }

    /**
     * Description: Retrieves the action list for the file plan component definitions referenced in the strXML
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @param strXML String - ListXML referencing the file plan component definitions
     * @return List - ListXML with the audit configuration items of all referenced definitions
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException,
     * DBConnectDAOException,SQLException
     */
    public String getActionList(DBConfig dbConfig, User user, String strXML) throws RecordManagerException {

        RecordManagerRowSet crs = null;
        String xml = null;

        // Setup the resulting document
        Document docFinal = null;
        // The List root is created before the input is parsed. Input with no Item elements yields
        // an empty List document.
        docFinal = XMLUtil.createDocument();
        Node listElement = docFinal.createElement("List");
        XMLUtil.insertRoot(docFinal, listElement);

        Document document = null;

        // Validate the list XML
        document = XMLUtil.validateListXML(strXML);

        // Retrieve the Item element list
        NodeList list = XMLUtil.getNodeList(document, "Item");

        Node node = null;

        // Loop through all of the file plan component definitions
        for (int x = 0; (node = list.item(x)) != null; x++) {
            DAOFactory daoFactory;
            long componentDefId = XMLUtil.getNumericValueFromXMLAttribute(node, "FlPlnCmpntDefID");

            // Read the audit configuration of this definition
            daoFactory = DAOFactory.getDAOFactory(dbConfig);
            AuditManagerDAO aDAO = daoFactory.getAuditManagerDAO();
            // Reads the audit configuration rows for one definition. A definition with no rows
            // adds no items.
            crs = aDAO.getConfigByCompDefId(componentDefId);

            try {
                xml = XMLUtil.cachedRowSetToXMLList(crs);
                Document rmMaskDoc = XMLUtil.cachedRowSetToXMLDocumentList(crs, 0, 0);

                NodeList listRmr = XMLUtil.getNodeList(rmMaskDoc, "Item");
                Node nodeRmr = null;

                // Copy the items into the resulting document
                for (int i = 0; (nodeRmr = listRmr.item(i)) != null; i++) {

                    // A DOM node cannot be appended to a different document, so each Item is
                    // imported into docFinal first.
                    Node newNode = XMLUtil.importNode(docFinal, nodeRmr, true);
                    listElement.appendChild(newNode);

                }

            } catch (SQLException e) {
                log.debug("Exception caught: ", e);
                // SQLException from the conversion is logged and wrapped with dbConfig.
                throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
            }
        }

        // Items from all referenced definitions appear under one List, in input order.
        String xmlFinal = XMLUtil.getXML(docFinal);

        log.debug("Action List" + xmlFinal);
        return xmlFinal;
    }

    /**
     * Description: Retrieves a list of all audit file plan components
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @return List - ListXML built from the audit configuration rowset
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException,
     * DBConnectDAOException,SQLException
     */
    public String getActionList(DBConfig dbConfig, User user) throws RecordManagerException {

        log.debug("Getting action list");

        RecordManagerRowSet crs = null;
        String xml = null;

        DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
        AuditManagerDAO aDAO = daoFactory.getAuditManagerDAO();
        // Returns the configuration of every definition, with no filter.
        crs = aDAO.getConfigList();
        try {
            xml = XMLUtil.cachedRowSetToXMLList(crs);
        } catch (SQLException e) {
            log.debug("Exception caught: ", e);
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }

        log.debug("Action List" + xml);
        return xml;
    }

    /**
     * Set the audit list
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @param xml String - ListXML with the file plan component definition ids and the action masks to set.
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException,
     * DBConnectDAOException,SQLException
     */
    public void setActionList(DBConfig dbConfig, User user, String xml) throws RecordManagerException {

        log.debug("Setting Action List.");

        RecordManagerRowSet crs = null;

        Document document = null;
        // Check to see that the user has access to configure actions
        if (!(checkFunctionAccess(user, FunctionAccessList.AUDIT_MANAGEMENT))) {
            throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.",
                    this.getClass().getName(), 0);
        }

        // Validate the list XML
        document = XMLUtil.validateListXML(xml);

        // Retrieve the Item element list
        NodeList list = XMLUtil.getNodeList(document, "Item");

        Node node = null;

        // Loop through all of the file plan component definitions
        for (int x = 0; (node = list.item(x)) != null; x++) {

            DAOFactory daoFactory;
            long componentDefId = XMLUtil.getNumericValueFromXMLAttribute(node, "FlPlnCmpntDefID");
            // Each Item must carry both FlPlnCmpntDefID and FlPlnCmpntActnMsk.
            long actionMask = XMLUtil.getNumericValueFromXMLAttribute(node, "FlPlnCmpntActnMsk");

            // Update the existing configuration or insert a new one
            daoFactory = DAOFactory.getDAOFactory(dbConfig);
            AuditManagerDAO aDAO = daoFactory.getAuditManagerDAO();
            crs = aDAO.getConfigByCompDefId(componentDefId);
            // Upsert: if any configuration row exists for the definition it is updated, otherwise
            // one is inserted. If a definition id appears twice in the input, the second Item
            // updates the row the first wrote, so the last mask wins.
            if (crs.size() != 0)
                aDAO.updateConfig(componentDefId, actionMask);
            else
                aDAO.insertConfig(componentDefId, actionMask);
        }
    }

    /**
     * Retrieves the database version number
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @return terVersion String - version number of the database
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException,
     * DBConnectDAOException,SQLException
     */
    public String getDatabaseVersion(DBConfig dbConfig, User user) throws RecordManagerException {

        log.debug("Getting Database Version");

        DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
        AuditManagerDAO aDAO = daoFactory.getAuditManagerDAO();
        return aDAO.getVersion();
    }

}
