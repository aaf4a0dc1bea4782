package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.PermissionDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.PreparePermissionList;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.SQLException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import com.ibm.gre.engine.util.BusinessLayerError;

/**
 * Permission Business Component
 * 
 */

public class Permissions extends SessionComponent {

    /**
     * Gets the permission list.
     * 
     * @param dbConfig
     *            The DBConfig object.
     * @param accessControlPolicyID
     *            The access control policy ID.
     * @param recordHostID
     *            The record host ID.
     * @param filePlanCompDefID
     *            The file plan component definition ID.
     * @return The XML containing permissions list rows.
     */
    public String getPermissionList(
                    DBConfig dbConfig,
                    long accessControlPolicyID,
                    long recordHostID,
                    long filePlanCompDefID)
                    throws RecordManagerException {

        String xml = null;

        // Create a DAO object for the specified storage layer.
        DAOFactory myDaoFactory = DAOFactory.getDAOFactory(dbConfig);

        // The DAO Object to access data.
        PermissionDAO myPermissionDAO = myDaoFactory.getPermissionDAO();

        // Rows are selected by policy, record host and component definition together.
        RecordManagerRowSet rmrsList = myPermissionDAO.getListByID(
                        accessControlPolicyID,
                        recordHostID,
                        filePlanCompDefID);

        try {
            xml = XMLUtil.cachedRowSetToXMLList(rmrsList);
        } catch (SQLException e) {
            log.debug("Exception caught: ", e);
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }

        return xml;
    }

    /**
     * Applies a set of permissions changes.
     * 
     * @param dbConfig
     *            Reference to DBConfig object.
     * @param accessControlPolicyID
     *            AccessControlPolicyID.
     * @param permissionList
     *            The list of permissions to be assigned to the policy.
     * @param permissionType
     *            The list type.
     */
    protected void applyPermissionList(
                    DBConfig dbConfig,
                    long accessControlPolicyID,
                    String permissionList,
                    int permissionType)
                    throws RecordManagerException {

        // permissionType uses the same codes as changePermissionList. 4 deletes; any other value
        // inserts new entries and updates existing ones, so one call can do both.
        try {
            // Create a DAO object for the specified storage layer.
            DAOFactory myDaoFactory = DAOFactory.getDAOFactory(dbConfig);

            // The DAO Object to access data.
            PermissionDAO myPermissionDAO = myDaoFactory.getPermissionDAO();

            // One list for each permission action.
            long ID = 0;
            // Items are sorted into three buffers, and each non-empty buffer is sent in one call.
            // For example, 10 items cost 10 existence checks but at most three change calls.
            StringBuffer listUpdate = new StringBuffer(60);
            StringBuffer listInsert = new StringBuffer(60);
            StringBuffer listDelete = new StringBuffer(60);

            // Checking if permission list is provided.
            if (permissionList == null) {
                // A null list is rejected with 2014001 before any parsing.
                throw new RecordManagerException(
                                BusinessLayerError.PERMISSIONS_NOT_PROVIDED,
                                "No permissions provided.",
                                this.getClass().getName(),
                                0);
            }

            // These are reassigned for each item before use. actionMaskID keeps its last value for
            // deletes, where it is not read.
            long userGroupID = 0;
            long filePlanCompDefID = 0;
            long actionMaskID = 0;

            // Get the xml objects for each permission.
            Document doc = XMLUtil.getDocument(permissionList);

            // Check the "List"/"Item" structure of the document.
            XMLUtil.checkListStructure(doc, "List", "Item");

            // Get the node list from the documenet list.
            NodeList itemList = doc.getElementsByTagName("Item");

            // Parsing all nodes.
            for (int i = 0; i < itemList.getLength(); i++) {
                // Get the UserGrp ID.
                userGroupID = Long.parseLong(
                                itemList.item(i).getAttributes().getNamedItem("UsrGrpID").getNodeValue());

                // Get file Plan Component Definition ID.
                filePlanCompDefID = Long.parseLong(
                                itemList.item(i).getAttributes().getNamedItem("FlPlnCmpntDefID").getNodeValue());

                // Get file Plan Component Action Mask ID (not needed for deletes).
                if (permissionType != 4) {
                    // A missing attribute or a non-numeric value in any item throws here or above
                    // before any change call is made, since all changes wait until after the loop.
                    actionMaskID = Long.parseLong(
                                    itemList.item(i).getAttributes().getNamedItem("FlPlnCmpntActnMsk").getNodeValue());
                }

                // Checking if permission entry already exists.
                boolean existFlg = myPermissionDAO.checkIfExists(
                                accessControlPolicyID,
                                filePlanCompDefID,
                                userGroupID);

                String listPart = null;

                // If permission entry already exists then update existing
                // entry.
                if (existFlg) {
                    // For type 4, entries that do not exist yet are ignored rather than inserted.
                    if (permissionType != 4) {
                        // Adding permission to update list.
                        listPart = PreparePermissionList.preparePermissionUpdateList(
                                        accessControlPolicyID,
                                        actionMaskID,
                                        filePlanCompDefID,
                                        userGroupID);
                        listUpdate.append(listPart);
                    } else {
                        // Adding permission to delete list.
                        listPart = PreparePermissionList.preparePermissionDeleteList(
                                        accessControlPolicyID,
                                        filePlanCompDefID,
                                        userGroupID);
                        listDelete.append(listPart);
                    }
                } else if (permissionType != 4) {
                    // Adding to the permission list to insert list.
                    listPart = PreparePermissionList.preparePermissionInsertList(
                                    accessControlPolicyID,
                                    actionMaskID,
                                    filePlanCompDefID,
                                    userGroupID);
                    listInsert.append(listPart);
                }
            }

            // Inserting the list in the permission table.
            if (listInsert.length() > 0) {
                // Existence is checked against the stored table, not against earlier items, so a
                // new pair listed twice is appended to the insert list twice.
                myPermissionDAO.changePermissionList(
                                2,
                                listInsert.toString());
            }

            // Update permission which already exits.
            if (listUpdate.length() > 0) {
                // Updates run after inserts and before deletes, and the three calls are made
                // separately.
                myPermissionDAO.changePermissionList(
                                3,
                                listUpdate.toString());
            }
            // Delete permission that shall not exit anymore.
            if (listDelete.length() > 0) {
                myPermissionDAO.changePermissionList(
                                4,
                                listDelete.toString());
            }
        } catch (Exception e) {
            // A RecordManagerException, including 2014001 above, passes through unchanged.
            // Anything else, such as a parse error, becomes 2021007 with its cause.
            if (e instanceof RecordManagerException) {
                throw (RecordManagerException) e;
            } else {
                log.debug("Exception caught: ", e);
                throw new RecordManagerException(
                                BusinessLayerError.UNKNOWN,
                                e.getMessage(),
                                this.getClass().getName(),
                                1,
                                e);
            }
        }
    }
}
