/*
 * Session bean that stores, reads and assigns file plan defaults, records of the DEFAULT component
 * type with a name, a definition and an optional text image read from a CLOB column. Reads go
 * through FilePlanDefaultDAO or the generic component bean and turn the row set into XML, pairing
 * it with the DEFAULT structure row set when field layout is needed. Every write first requires
 * the caller to hold FILE_PLAN_DESIGN or DEFAULT_MANAGEMENT access. XML writes validate against
 * that structure before a data set is built. Deleting a default, or its links to user groups, also
 * clears matching user configuration entries.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.FilePlanDefaultDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DataSetForInsert;
import com.ibm.gre.engine.dao.util.DataSetForUpdate;
import com.ibm.gre.engine.dao.util.PrepareDataSetFromXML;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.sql.Clob;
import java.sql.SQLException;

import javax.ejb.SessionBean;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Session component that manages file plan defaults and their
 * assignment to user groups.
 */
public class FilePlanDefaultEJBBean extends SessionComponent
                                    implements SessionBean
{

/**Get default image by definition and name of default*/
 public String getImageByName(DBConfig aDbConfig, User aLoggedOnUser, 
                        String aDefinitionName, String aDefaultName)
          throws RecordManagerException
  {
    log.debug("Getting default by name "+aDefaultName);
    RecordManagerRowSet queryRS = null;
    DAOFactory factory = DAOFactory.getDAOFactory(aDbConfig);
    FilePlanDefaultDAO defaultDAO = factory.getFilePlanDefaultDAO();
    queryRS = defaultDAO.getByName(aDefinitionName, aDefaultName);
    try
    {
       // Only the first row is read, and its DefaultImage column is returned as one String. Null
       // comes back when there is no row, when the CLOB is null or when its length is zero.
       if (!ValidationUtil.isEmpty(queryRS) && queryRS.next())
      {
        Clob image = queryRS.getClob("DefaultImage");
        if (image != null && image.length()> 0)
        {
          return image.getSubString(0,(int)image.length());
        } 
      }
    } catch (SQLException e) {
      // The DAO lookup sits before the try, so only failures while reading the row set are wrapped
      // here, together with the DBConfig.
      throw new RecordManagerException(getClass().getName(), e, aDbConfig);
    }
    //no image found
    return null;
  }
  //get default by name
  public String getByName(DBConfig aDbConfig, User aLoggedOnUser, 
                        String aDefinitionName, String aDefaultName)
          throws RecordManagerException
  {
    log.debug("Getting default by name "+aDefaultName);
    RecordManagerRowSet queryRS = null;
    DAOFactory factory = DAOFactory.getDAOFactory(aDbConfig);
    FilePlanDefaultDAO defaultDAO = factory.getFilePlanDefaultDAO();
    String xml = null;
    // The DEFAULT structure row set describes the fields, and cachedRowSetToXML combines it with
    // the data row set to build the returned XML.
    RecordManagerRowSet cached = getStructureByDefinitionId(aDbConfig,
    ComponentDefinitionTypes.DEFAULT);
        queryRS = defaultDAO.getByName(aDefinitionName, aDefaultName);
    xml = XMLUtil.cachedRowSetToXML(cached, queryRS);
    return xml;
  }
  //get default by ID
  public String getById(DBConfig aDbConfig, User aLoggedOnUser, long aId)
          throws RecordManagerException
  {
    log.debug("Getting default by id "+aId);
    RecordManagerRowSet queryRS = null;

    // Unlike getByName, the data comes from the generic component bean's extended attributes for
    // the DEFAULT type, not from FilePlanDefaultDAO.
    queryRS = getGenericComponentLocal().getExtendedAttributesById(aDbConfig, ComponentDefinitionTypes.DEFAULT, aId);

    RecordManagerRowSet cached = getStructureByDefinitionId(aDbConfig,
    ComponentDefinitionTypes.DEFAULT);

    String xml = XMLUtil.cachedRowSetToXML(cached, queryRS);
    log.debug(xml);
    return xml;
  }
  /**Get default image by ID of default*/
  public String getImageById(DBConfig aDbConfig, User aLoggedOnUser, long aId)
          throws RecordManagerException
  {
    log.debug("Getting default by id "+aId);
    RecordManagerRowSet queryRS = null;
    DAOFactory factory = DAOFactory.getDAOFactory(aDbConfig);
    FilePlanDefaultDAO defaultDAO = factory.getFilePlanDefaultDAO();
    // Same steps as getImageByName but keyed by the default's id: first row only, and null when
    // there is no row or the image is empty.
    queryRS = defaultDAO.getById(aId);
    try
    {
      if (!ValidationUtil.isEmpty(queryRS) && queryRS.next())
      {
        Clob image = queryRS.getClob("DefaultImage");
        if (image != null && image.length()> 0)
        {
          return image.getSubString(0,(int)image.length());
        } 
      }
    } catch (SQLException e) {
      throw new RecordManagerException(getClass().getName(), e, aDbConfig);
    }
    //no image found
    return null;
  }

  //get all defaults
  public String getList(DBConfig aDbConfig, User aLoggedOnUser)
          throws RecordManagerException
  {
    log.debug("Getting default list.");

    RecordManagerRowSet queryRS = null;
    String xml = null;
    DAOFactory factory = DAOFactory.getDAOFactory(aDbConfig);
    FilePlanDefaultDAO defaultDAO = factory.getFilePlanDefaultDAO();
    queryRS = defaultDAO.getList();

    try
    {
      // The query runs before the try, so this catch covers only the conversion to XML; the
      // SQLException is logged at debug level before it is wrapped.
      xml = XMLUtil.cachedRowSetToXMLList(queryRS);
    } catch (SQLException e) {
      log.debug("Exception caught: ", e);
      throw new RecordManagerException(getClass().getName(), e, aDbConfig);
    }

    return xml;
  }

  //get all defaults by definition id
  public String getListByDefinitionId(DBConfig aDbConfig, User aLoggedOnUser,
                                      long aDefinitionId)
          throws RecordManagerException
  {
    log.debug("Getting default list by definition id: "+aDefinitionId);

    RecordManagerRowSet queryRS = null;
    String xml = null;
    DAOFactory factory = DAOFactory.getDAOFactory(aDbConfig);
    FilePlanDefaultDAO defaultDAO = factory.getFilePlanDefaultDAO();
    getStructureByDefinitionId(aDbConfig, aDefinitionId);

    queryRS = defaultDAO.getListByDefinitionId(aDefinitionId);

    try
    {
      xml = XMLUtil.cachedRowSetToXMLList(queryRS);
    } catch (SQLException e) {
      log.debug("Exception caught: ", e);
      throw new RecordManagerException(getClass().getName(), e, aDbConfig);
    }

    return xml;
  }

  //get user group lists for user
  public String getListForUserGroup(DBConfig aDbConfig, User aLoggedOnUser,
                                    long aUserGroupId, long aDefinitionId)
          throws RecordManagerException
  {
    // Builds the DOM through getListForUserGroupAsDocument and serialises it, so both forms apply
    // the same group selection.
    return XMLUtil.getXML(
      getListForUserGroupAsDocument(aDbConfig, aLoggedOnUser, aUserGroupId,
                                    aDefinitionId));
  }


  //get user group lists for user
  public Document getListForUserGroupAsDocument(DBConfig aDbConfig, 
                                                User aLoggedOnUser,long aUserGroupId,
                                                long aDefinitionId)
          throws RecordManagerException
  {
    log.debug("Getting default list for user.");

    RecordManagerRowSet queryRS = null;
    Document doc = null;
    DAOFactory factory = DAOFactory.getDAOFactory(aDbConfig);
    FilePlanDefaultDAO defaultDAO = factory.getFilePlanDefaultDAO();

    //convert to string and concatinate
    String userGroupIdList = null;
    //use the logged-on user's groups unless another id is given
    if (aUserGroupId == 0 || aUserGroupId == aLoggedOnUser.getUserID())
      userGroupIdList = aLoggedOnUser.getUserGroupIdList();
    else
      userGroupIdList = String.valueOf(aUserGroupId);

    // Example: a caller with user id 12 that passes 0 or 12 queries with its own
    // getUserGroupIdList() string, while passing 40 queries the single group "40". The string goes
    // to the DAO unchanged, together with the definition id.
    queryRS = defaultDAO.getListForUserGroup(userGroupIdList, aDefinitionId);

    try
    {
      doc = XMLUtil.cachedRowSetToXMLDocumentList(queryRS, 0, 0);
    } catch (SQLException e) {
      log.debug("Exception caught: ", e);
      throw new RecordManagerException(getClass().getName(), e, aDbConfig);
    }

    return doc;
  }
  //Get user group list for default id
  public String getUserGroupListByDefaultId(DBConfig aDbConfig,
                                            User aLoggedOnUser,long aDefaultId)
          throws RecordManagerException
  {
    log.debug("Getting user group list by default id: "+aDefaultId);

    RecordManagerRowSet queryRS = null;
    String xml = null;
    DAOFactory factory = DAOFactory.getDAOFactory(aDbConfig);
    FilePlanDefaultDAO defaultDAO = factory.getFilePlanDefaultDAO();
    queryRS = defaultDAO.getUserGroupListByDefaultId(aDefaultId);

    try
    {
      xml = XMLUtil.cachedRowSetToXMLList(queryRS);
    } catch (SQLException e) {
      log.debug("Exception caught: ", e);
      throw new RecordManagerException(getClass().getName(), e, aDbConfig);
    }

    return xml;
  }

  //add default
  public long add(DBConfig aDbConfig, User aLoggedOnUser,
                  long aDefinitionId, String aName, String aImage)
          throws RecordManagerException
  {
    log.debug("Adding new default.");
    long newId = 0;

    // Access rule shared by every write in this bean: either function right is enough. A caller
    // with neither gets FUNCTIONACCESS_DENIED before any DAO is created.
    if (!checkFunctionAccess(aLoggedOnUser, FunctionAccessList.FILE_PLAN_DESIGN)
        && !checkFunctionAccess(aLoggedOnUser, FunctionAccessList.DEFAULT_MANAGEMENT))
      throw  new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,
                                          "Access Denied.", getClass().getName(),
                                          0);

    DAOFactory factory = DAOFactory.getDAOFactory(aDbConfig);
    FilePlanDefaultDAO defaultDAO = factory.getFilePlanDefaultDAO();

    // Returns the id yielded by the DAO insert, and name and image are passed through without
    // checks in this method.
    newId = defaultDAO.insert(aDefinitionId, aName, aImage);

    return newId;
  }
  //add default xml
  public long add(DBConfig aDbConfig, User aLoggedOnUser,
                  String aAttributeXML)
          throws RecordManagerException
  {
    log.debug("Adding new default.");
    long newId = 0;

    if (!checkFunctionAccess(aLoggedOnUser, FunctionAccessList.FILE_PLAN_DESIGN)
        && !checkFunctionAccess(aLoggedOnUser, FunctionAccessList.DEFAULT_MANAGEMENT))
      throw  new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,
                                          "Access Denied.", getClass().getName(),
                                          0);

    // The DEFAULT structure is used both to validate the XML and to map its fields into the insert
    // data set; validateXML gets true here and false in update.
    RecordManagerRowSet cached = getStructureByDefinitionId(aDbConfig,
                                                            ComponentDefinitionTypes.DEFAULT);
    try
    {
      Document doc = XMLUtil.validateXML(aAttributeXML, cached, true);
      DataSetForInsert ds = null;
      try
      {
        // Any exception while building the data set, even a RecordManagerException, becomes an
        // UNKNOWN RecordManagerException that keeps the original message and cause.
        ds = PrepareDataSetFromXML.prepareInsertFromXML(doc, cached, aDbConfig);
      } catch (Exception e) {
        throw new RecordManagerException(
          BusinessLayerError.UNKNOWN,
          e.getMessage(),
          getClass().getName(), 1, e);
      }

      DAOFactory factory = DAOFactory.getDAOFactory(aDbConfig);
      // Insertion goes through the utility DAO's generic component insert for the DEFAULT type,
      // not through FilePlanDefaultDAO.insert, which the other add uses.
      newId = factory.getUtilityDAO().insertGenericComponent(ComponentDefinitionTypes.DEFAULT, ds);
    } catch (SQLException e) {
      // Catches SQLException from validation or insertion; preparation failures were already
      // converted by the inner catch.
      throw new RecordManagerException(getClass().getName(), e, aDbConfig);
    }

    return newId;
  }
  /**Update an image*/
   public void updateImage(DBConfig aDbConfig, User aLoggedOnUser, 
                      long aDefaultId, String aDefaultImage )
          throws RecordManagerException
  {
    log.debug("Updating default image.");

    if (!checkFunctionAccess(aLoggedOnUser, FunctionAccessList.FILE_PLAN_DESIGN)
        && !checkFunctionAccess(aLoggedOnUser, FunctionAccessList.DEFAULT_MANAGEMENT))
      throw  new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,
                                          "Access Denied.", getClass().getName(),
                                          0);

    DAOFactory factory = DAOFactory.getDAOFactory(aDbConfig);
    FilePlanDefaultDAO defaultDAO = factory.getFilePlanDefaultDAO();
    // Passes null as the middle argument and only the image as the third, so this path supplies no
    // name.
    defaultDAO.update(aDefaultId, null, aDefaultImage);
  }
  //update default
  public void update(DBConfig aDbConfig, User aLoggedOnUser, long aDefaultId,
                    String aAttributeXML)
          throws RecordManagerException
  {
    log.debug("Updating default: "+aDefaultId);

    if (!checkFunctionAccess(aLoggedOnUser, FunctionAccessList.FILE_PLAN_DESIGN)
        && !checkFunctionAccess(aLoggedOnUser, FunctionAccessList.DEFAULT_MANAGEMENT))
      throw  new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,
                                          "Access Denied.", getClass().getName(),
                                          0);

    RecordManagerRowSet cached = getStructureByDefinitionId(aDbConfig, ComponentDefinitionTypes.DEFAULT);
    try
    {
      // Validated with false, unlike add's true. The result is turned into an update data set that
      // is applied to aDefaultId by the generic update below.
      Document doc = XMLUtil.validateXML(aAttributeXML, cached, false);
      DataSetForUpdate ds = null;
      try
      {
        // Same rewrapping as in add: any failure while preparing becomes an UNKNOWN
        // RecordManagerException.
        ds = PrepareDataSetFromXML.prepareUpdateFromXML(doc, cached, aDbConfig);
      } catch (Exception e) {
        throw new RecordManagerException(
          BusinessLayerError.UNKNOWN,
          e.getMessage(),
          getClass().getName(), 1, e);
      }

      DAOFactory factory = DAOFactory.getDAOFactory(aDbConfig);
      factory.getUtilityDAO().updateGenericComponent(aDefaultId, ComponentDefinitionTypes.DEFAULT, ds);
    } catch (SQLException e) {
      throw new RecordManagerException(getClass().getName(), e, aDbConfig);
    }
  }

  //delete default
  public void delete(DBConfig aDbConfig, User aLoggedOnUser, long aDefaultId)
          throws RecordManagerException
  {
    log.debug("Deleting default: "+aDefaultId);
    if (!checkFunctionAccess(aLoggedOnUser, FunctionAccessList.FILE_PLAN_DESIGN)
        && !checkFunctionAccess(aLoggedOnUser, FunctionAccessList.DEFAULT_MANAGEMENT))
      throw  new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,
                                          "Access Denied.", getClass().getName(),
                                          0);

    //delete from defaults
    DAOFactory factory = DAOFactory.getDAOFactory(aDbConfig);
    FilePlanDefaultDAO defaultDAO = factory.getFilePlanDefaultDAO();
    // The default row is removed first, so if this call throws, the user configuration entries are
    // left untouched. Afterwards, entries whose key fits the sysDefaultDefault pattern and whose
    // value is this id as decimal text (id 15 gives "15") are deleted.
    defaultDAO.delete(aDefaultId);

    //delete user defaults
    getUserConfig().deleteByKeyValue(aDbConfig, "sysDefaultDefault\\_%",
                                     "" + aDefaultId);

  }

  //delete default for user group
  public void deleteListForUserGroup(DBConfig aDbConfig, User aLoggedOnUser,
                                     long aDefaultId, String aAttributeXML)
          throws RecordManagerException
  {
    log.debug("Deleting default list for user.");

    Document doc = null;

    if (!checkFunctionAccess(aLoggedOnUser, FunctionAccessList.FILE_PLAN_DESIGN)
        && !checkFunctionAccess(aLoggedOnUser, FunctionAccessList.DEFAULT_MANAGEMENT))
      throw  new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,
                                          "Access Denied.", getClass().getName(),
                                          0);

    //validate
    doc = XMLUtil.validateListXML(aAttributeXML);

    //collect default and user group ids
    NodeList nl= XMLUtil.getNodeList(doc,"Item");
    // Each Item adds one entry to each buffer, so the two comma-separated strings stay parallel by
    // position.
    Node n = null;
    StringBuffer defaultIdList = new StringBuffer();
    StringBuffer userGroupIdList = new StringBuffer();
    long dbValue = 0;

    // The loop stops at the first null item, which is index getLength(). An empty Item list leaves
    // both strings empty, and they are still passed on.
    for (int i=0; (n=nl.item(i)) != null; i++)
    {
      //check to see if def ID is zero, if so grab it from attributes
      if (aDefaultId <= 0)
      {
        // Because the test is <= 0, a negative id also reads the id from each item; otherwise the
        // given id is repeated once per item. Example: aDefaultId 7 with items whose UsrGrpID are
        // 3 and 5 gives "7,7" and "3,5".
        dbValue = XMLUtil.getNumericValueFromXMLAttribute(n,"FlPlnCmpntDfltID");
        defaultIdList.append(dbValue);
      } else
      {
        defaultIdList.append(aDefaultId);
      }

      //tack on user lists
      dbValue = XMLUtil.getNumericValueFromXMLAttribute(n, "UsrGrpID");
      userGroupIdList.append(dbValue);

      // A comma follows every entry except the last, giving "a,b,c" with no trailing separator.
      if (i < (nl.getLength() - 1))
      {
        defaultIdList.append(",");
        userGroupIdList.append(",");
      }
    }

    DAOFactory factory = DAOFactory.getDAOFactory(aDbConfig);
    FilePlanDefaultDAO defaultDAO = factory.getFilePlanDefaultDAO();

    //delete lists
    defaultDAO.deleteForUserGroup(defaultIdList.toString(),
                                  userGroupIdList.toString());

      // Runs only after the DAO delete returns, passing the group list, the same key pattern that
      // delete uses and the default list, so user configuration is cleared for each affected pair.
      getUserConfig().deleteByUsersKeyValues(aDbConfig, 
          userGroupIdList.toString(),
          "sysDefaultDefault\\_%",
          defaultIdList.toString());

  }

  //add default for user group
  public void addListForUserGroup(DBConfig aDbConfig, User aLoggedOnUser,
                                  long aDefaultId, String aAttributeXML)
          throws RecordManagerException
  {
    log.debug("Adding new user default list.");

    Document doc = null;

    if (!checkFunctionAccess(aLoggedOnUser, FunctionAccessList.FILE_PLAN_DESIGN)
        && !checkFunctionAccess(aLoggedOnUser, FunctionAccessList.DEFAULT_MANAGEMENT))
      throw  new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,
                                          "Access Denied.", getClass().getName(),
                                          0);

    //validate
    doc = XMLUtil.validateListXML(aAttributeXML);

    //add default for user group
    NodeList nl= XMLUtil.getNodeList(doc,"Item");
    Node n = null;
    StringBuffer defaultIdList = new StringBuffer();
    StringBuffer userGroupIdList = new StringBuffer();
    long dbValue = 0;

    // Builds the same parallel lists as deleteListForUserGroup, and aDefaultId <= 0 takes each
    // item's FlPlnCmpntDfltID attribute.
    for (int i=0; (n=nl.item(i)) != null; i++)
    {
      //check to see if def ID is zero, if so grab it from attributes
      if (aDefaultId <= 0)
      {
        dbValue = XMLUtil.getNumericValueFromXMLAttribute(n,"FlPlnCmpntDfltID");
        defaultIdList.append(dbValue);
      } else
      {
        defaultIdList.append(aDefaultId);
      }

      //tack on user lists
      dbValue = XMLUtil.getNumericValueFromXMLAttribute(n, "UsrGrpID");
      userGroupIdList.append(dbValue);

      if (i < (nl.getLength() - 1))
      {
        defaultIdList.append(",");
        userGroupIdList.append(",");
      }
    }

    // Unlike deleteListForUserGroup, adding links leaves user configuration alone; both lists go
    // to the DAO in a single call.
    DAOFactory factory = DAOFactory.getDAOFactory(aDbConfig);
    FilePlanDefaultDAO defaultDAO = factory.getFilePlanDefaultDAO();

    //add lists
    defaultDAO.insertForUserGroup(defaultIdList.toString(),
                                  userGroupIdList.toString());
  }

}
