package com.ibm.gre.engine.ejb.business;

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
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.ibm.gre.engine.util.BusinessLayerError;

/**
 * This is the bean implementation class for the ReportLayoutEJB enterprise bean.
 */
public class ReportLayoutEJBBean extends SessionComponent implements SessionBean {

  /**
   * Adds a report layout to the database repository.
   * 
   * @param dbConfig DBConfig object containing information required to
   *          make a connection to the DBMS containing the GRE repository.
   * @param user object required for role based authentication.
   * @param inputXML String containing XML representation of new report info.
   * @return Long value of the id of the added report layout.
   * @throws RecordManagerException This wraps all other exceptions that could
   *           be thrown.
   */
  public long add(DBConfig dbConfig, User user, String inputXML) throws RecordManagerException {

    log.debug("Adding new report layout.");

    // Every write in this bean checks the same function code, 262144L, before doing any database
    // work, so a denied call changes nothing.
    if (!checkFunctionAccess(user, FunctionAccessList.REPORT_LAYOUT_MANAGEMENT)) {
      throw new RecordManagerException(
          BusinessLayerError.FUNCTIONACCESS_DENIED,
          "Access Denied.", getClass().getName(),
          0);
    }

    // The structure for definition -23L drives both validation and building the data set.
    // insertGenericComponent gets the same id, so the two must stay in step.
    RecordManagerRowSet structure = getStructureByDefinitionId(dbConfig,
        ComponentDefinitionTypes.REPORT_LAYOUT);
    Document doc = null;
    DataSetForInsert set = null;

    // Validate XML against structure
    try {
      // The third argument is true here and false in update. Keep it matched to the operation
      // being prepared.
      doc = XMLUtil.validateXML(inputXML, structure, true);
    } catch (SQLException e) {
      // Only validation can raise SQLException here. It is wrapped together with dbConfig.
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    }

    try {
      set = PrepareDataSetFromXML.prepareInsertFromXML(doc, structure, dbConfig);
    } catch (Exception e) {
      // Any failure while building the insert set becomes error 2021007. Only the cause's message
      // is carried over, not the exception itself.
      throw new RecordManagerException(
          BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass()
              .getName(), 1);
    }

    DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
    // Returns the id that insertGenericComponent produced for the new row.
    long componentId = factory.getUtilityDAO().insertGenericComponent(
        ComponentDefinitionTypes.REPORT_LAYOUT, set);
    return componentId;
  }

  /**
   * Deletes a report layout value from the database repository.
   * 
   * @param dbConfig DBConfig object containing information required to
   *          make a connection to the DBMS containing the GRE repository.
   * @param user object required for role based authentication.
   * @param reportId long value of the id of the report to be deleted.
   * @throws RecordManagerException This wraps all other exceptions that could
   *           be thrown.
   */
  public void delete(DBConfig dbConfig, User user, long reportId) throws RecordManagerException {

    log.debug("Deleting report layout.");

    if (!checkFunctionAccess(user, FunctionAccessList.REPORT_LAYOUT_MANAGEMENT)) {
      throw new RecordManagerException(
          BusinessLayerError.FUNCTIONACCESS_DENIED,
          "Access Denied.", getClass().getName(),
          0);
    }

    DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
    // Delete does no structure lookup or validation. Note the argument order: definition id first,
    // then reportId.
    factory.getUtilityDAO().deleteGenericComponent(
        ComponentDefinitionTypes.REPORT_LAYOUT, reportId);
  }

  /**
   * Updates a report layout value in the database repository.
   * 
   * @param dbConfig DBConfig object containing information required to
   *          make a connection to the DBMS containing the GRE repository.
   * @param user object required for role based authentication.
   * @param inputXML String containing XML representation of the report info.
   * @throws RecordManagerException This wraps all other exceptions that could
   *           be thrown.
   */
  public void update(DBConfig dbConfig, User user, long reportId, String inputXML)
      throws RecordManagerException {

    log.debug("Updating new report layout.");

    if (!checkFunctionAccess(user, FunctionAccessList.REPORT_LAYOUT_MANAGEMENT)) {
      throw new RecordManagerException(
          BusinessLayerError.FUNCTIONACCESS_DENIED,
          "Access Denied.", getClass().getName(),
          0);
    }

    RecordManagerRowSet structure = getStructureByDefinitionId(dbConfig,
        ComponentDefinitionTypes.REPORT_LAYOUT);
    Document doc = null;
    DataSetForUpdate set = null;

    // Validate XML against structure
    try {
      // Update validation passes false, where add passes true.
      doc = XMLUtil.validateXML(inputXML, structure, false);
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    }

    try {
      set = PrepareDataSetFromXML.prepareUpdateFromXML(doc, structure, dbConfig);
    } catch (Exception e) {
      throw new RecordManagerException(
          BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass()
              .getName(), 1);
    }

    DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
    // The argument order here is reportId first, then the definition id. This is the reverse of
    // deleteGenericComponent, so check it when editing either call.
    factory.getUtilityDAO().updateGenericComponent(reportId,
        ComponentDefinitionTypes.REPORT_LAYOUT, set);
  }

  /**
   * Gets an XML summary of a report record from the database repository.
   * 
   * @param dbConfig DBConfig object containing information required to
   *          make a connection to the DBMS containing the GRE repository.
   * @param user object required for role based authentication.
   * @param reportId long value of the id of the report to be retrieved.
   * @return String containing XML representation of the report.
   * @throws RecordManagerException This wraps all other exceptions that could
   *           be thrown.
   */
  public String getById(DBConfig dbConfig, User user, long reportId) throws RecordManagerException {

    log.debug(new StringBuffer().append("Getting report layout by id: ").append(reportId)
        .toString());

    DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
    // The row and its structure both come from definition -23L, the same one add and update write
    // with.
    RecordManagerRowSet result = factory.getUtilityDAO().getExtendedAttributesById(
        ComponentDefinitionTypes.REPORT_LAYOUT, reportId);
    RecordManagerRowSet structure = getStructureByDefinitionId(dbConfig,
        ComponentDefinitionTypes.REPORT_LAYOUT);
    return XMLUtil.cachedRowSetToXML(structure, result);
  }

  /**
   * Gets the list of report (layouts) from the database repository.
   * 
   * @param dbConfig DBConfig object containing information required to
   *          make a connection to the DBMS containing the GRE repository.
   * @param user object required for role based authentication.
   * @return String containing XML representation of the report layouts list.
   * @throws RecordManagerException This wraps all other exceptions that could
   *           be thrown.
   */
  public String getList(DBConfig dbConfig, User user) throws RecordManagerException {

    log.debug("Getting report layout list");

    DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
    RecordManagerRowSet cachedRowSet = factory.getReportLayoutDAO().getList();
    String xml = null;

    try {
      // Only the conversion to XML is wrapped. Errors from getList propagate as thrown by the DAO.
      xml = XMLUtil.cachedRowSetToXMLList(cachedRowSet);
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    }

    return xml;
  }

  /**
   * Maps a reportId to a list of user/group combinations.
   * 
   * @param dbConfig DBConfig object containing information required to
   *          make a connection to the DBMS containing the GRE repository.
   * @param user object required for role based authentication.
   * @param reportId long value containing the report Id; if reportId is <= 0
   *          the report ids are read from inputXML.
   * @param inputXML String containing XML representation of the report
   *          user/group list, this value can contain multiple
   *          user/group combinations.
   * @throws RecordManagerException This wraps all other exceptions that could
   *           be thrown.
   */

  public void addUserGroupList(DBConfig dbConfig, User user, long reportId,
      String inputXML) throws RecordManagerException {

    log.debug("Adding user/group list for report layout(s).");

    if (!checkFunctionAccess(user, FunctionAccessList.REPORT_LAYOUT_MANAGEMENT)) {
      throw new RecordManagerException(
          BusinessLayerError.FUNCTIONACCESS_DENIED,
          "Access Denied.", getClass().getName(),
          0);
    }

    // The body must hold one "Item" element per report/user-group pair. An empty list still
    // reaches the DAO, with two empty strings.
    Document doc = XMLUtil.validateListXML(inputXML);

    NodeList nodeList = XMLUtil.getNodeList(doc, "Item");
    Node node = null;
    StringBuffer reportList = new StringBuffer();
    StringBuffer userGroupList = new StringBuffer();

    long id = 0;
    int i = 0;
    // NodeList.item returns null once the index reaches the list length, which ends the loop.
    while ((node = nodeList.item(i)) != null) {

      // reportId does not change inside the loop, so either every item supplies its own
      // FlPlnCmpntRprtLtDefID or none does. For example, reportId 5 with items whose UsrGrpID is 7
      // and 9 gives "5,5" and "7,9".
      if (reportId <= 0) {
        id = XMLUtil.getNumericValueFromXMLAttribute(node,
            "FlPlnCmpntRprtLtDefID");
        reportList.append(id);
      } else {
        reportList.append(reportId);
      }

      // id is reused for the user/group id. Both lists gain exactly one entry per item, so their
      // positions stay paired.
      id = XMLUtil.getNumericValueFromXMLAttribute(node, "UsrGrpID");
      userGroupList.append(id);

      // A comma is added after every entry except the last, so neither string ends with a
      // delimiter.
      if (i < nodeList.getLength() - 1) {
        reportList.append(",");
        userGroupList.append(",");
      }
      i++;
    }

    // Send comma delimited strings of report ids and user group ids to the DAO.
    DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
    // The DAO receives two parallel comma-delimited strings of equal length.
    factory.getReportLayoutDAO().insertUserGroupList(reportList.toString(),
        userGroupList.toString());

  }

  /**
   * Removes the mapping of a reportId to a list of user/group combinations.
   * 
   * @param dbConfig DBConfig object containing information required to
   *          make a connection to the DBMS containing the GRE repository.
   * @param user object required for role based authentication.
   * @param reportId long value containing the report Id; if reportId is <= 0
   *          the report ids are read from inputXML.
   * @param inputXML String containing XML representation of the report
   *          user/group list, this value can contain multiple
   *          user/group combinations.
   * @throws RecordManagerException This wraps all other exceptions that could
   *           be thrown.
   */
  public void deleteUserGroupList(DBConfig dbConfig, User user, long reportId,
      String inputXML) throws RecordManagerException {

    log.debug("Deleting user/group list for report layout(s).");

    if (!checkFunctionAccess(user, FunctionAccessList.REPORT_LAYOUT_MANAGEMENT)) {
      throw new RecordManagerException(
          BusinessLayerError.FUNCTIONACCESS_DENIED,
          "Access Denied.", getClass().getName(),
          0);
    }

    // Same input shape and pairing rules as addUserGroupList.
    Document doc = XMLUtil.validateListXML(inputXML);

    NodeList nodeList = XMLUtil.getNodeList(doc, "Item");
    Node node = null;
    StringBuffer reportList = new StringBuffer();
    StringBuffer userGroupList = new StringBuffer();

    long id = 0;
    int i = 0;
    // Builds the same paired, comma-delimited lists as addUserGroupList. For example, reportId 0
    // with a single item gives one id in each string and no commas.
    while ((node = nodeList.item(i)) != null) {

      if (reportId <= 0) {
        id = XMLUtil.getNumericValueFromXMLAttribute(node,
            "FlPlnCmpntRprtLtDefID");
        reportList.append(id);
      } else {
        reportList.append(reportId);
      }

      id = XMLUtil.getNumericValueFromXMLAttribute(node, "UsrGrpID");
      userGroupList.append(id);

      if (i < nodeList.getLength() - 1) {
        reportList.append(",");
        userGroupList.append(",");
      }
      i++;
    }

    // Send comma delimited strings of report ids and user group ids to the DAO.
    DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
    // The DAO receives parallel lists and removes the mappings they pair.
    factory.getReportLayoutDAO().deleteUserGroupList(reportList.toString(),
        userGroupList.toString());
  }

  /**
   * Gets the list of report (layouts) from the database repository by
   * definition id.
   * 
   * @param dbConfig DBConfig object containing information required to
   *          make a connection to the DBMS containing the GRE repository.
   * @param user object required for role based authentication.
   * @param definitionId long value of the id of the definition (file plan
   *          component) for which reports are to be returned
   * @return String containing XML representation of the report layouts list.
   * @throws RecordManagerException This wraps all other exceptions that could
   *           be thrown.
   */
  public String getListByDefinitionId(DBConfig dbConfig, User user, long definitionId)
      throws RecordManagerException {

    log.debug(new StringBuffer().append(
        "Getting report layout list for definition id: ").append(definitionId)
        .toString());

    DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
    RecordManagerRowSet cachedRowSet = factory.getReportLayoutDAO()
        .getListByDefinitionId(definitionId);

    String xml = null;

    try {
      xml = XMLUtil.cachedRowSetToXMLList(cachedRowSet);
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    }

    return xml;
  }

  /**
   * Gets the list of report (layouts) from the database repository by
   * user/group Id.
   * 
   * @param dbConfig DBConfig object containing information required to
   *          make a connection to the DBMS containing the GRE repository.
   * @param user the currently logged in user.
   * @param userId long value of the id of the user or group for which
   *          reports are to be returned.
   * @param definitionId long value of the id of the definition (file plan
   *          component) for which reports are to be returned, if
   *          definitionId is 0 then value is ignored.
   * @return String containing XML representation of the report layouts list.
   * @throws RecordManagerException This wraps all other exceptions that could
   *           be thrown.
   */
  public String getListByUserGroupId(DBConfig dbConfig, User user, long userId,
      long definitionId) throws RecordManagerException {

    log.debug(new StringBuffer().append(
        "Getting report layout list for user/group id: ").append(userId)
        .toString());

    String strUserId = null;

    // A userId of 0, or the caller's own id, is replaced by the caller's user/group id list. Any
    // other id is sent alone, as a single-value string.
    if (userId == 0 || userId == user.getUserID()) {
      strUserId = user.getUserGroupIdList();
    } else {
      strUserId = String.valueOf(userId);
    }

    DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
    RecordManagerRowSet cachedRowSet = factory.getReportLayoutDAO()
        .getListByUserGroupId(strUserId);

    String xml = null;

    try {
      // A definitionId of 0 skips filtering, so every row returned for the user/group ids is kept.
      if (definitionId != 0) {
        while (cachedRowSet.next()) {
          // Rows belonging to another definition are deleted from the row set before conversion,
          // so the XML lists only matching layouts.
          if (cachedRowSet.getLong("FlPlnCmpntDefID") != definitionId) {
            cachedRowSet.deleteRow();
          }
        }
      }
      // Conversion happens after filtering. Any SQLException from either step is wrapped the same
      // way.
      xml = XMLUtil.cachedRowSetToXMLList(cachedRowSet);
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    }

    return xml;
  }
  /**
   * Gets the list of user/groups assigned by reportId (layouts) from the
   * database repository.
   * 
   * @param dbConfig DBConfig object containing information required to
   *          make a connection to the DBMS containing the GRE repository.
   * @param user object required for role based authentication.
   * @param reportId long value of the id of the report layout.
   * @return String containing XML list of user/group for a given report id
   * @throws RecordManagerException This wraps all other exceptions that could
   *           be thrown.
   */
  public String getUserGroupListByReportId(DBConfig dbConfig, User user, long reportId)
      throws RecordManagerException {

    log.debug(new StringBuffer().append(
        "Getting user/group list for report layout id: ").append(reportId)
        .toString());

    DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
    RecordManagerRowSet cachedRowSet = factory.getReportLayoutDAO()
        .getUserGroupListById(reportId);
    String xml = null;

    try {
      xml = XMLUtil.cachedRowSetToXMLList(cachedRowSet);
    } catch (SQLException e) {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    }

    return xml;
  }
}
