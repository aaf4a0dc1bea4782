/*
 * Entity bean keyed by a DBConfig that reads, validates and writes attribute definitions of file
 * plan component definitions, through DAOs taken on each call from a DAOFactory built from that
 * config. Structure lookups share a synchronized map keyed by component definition id; on a miss
 * the map is filled from the utility DAO, and the result is returned as a clone or as a DOM
 * document. add, update and delete first check FILE_PLAN_DESIGN function access, then parse or
 * load data, write through the attribute definition DAO and finish with cacheEvent, which evicts
 * the affected map entry and, in a cluster, publishes an invalidation message. ejbLoad must run
 * before any data method because it sets dbConfig from the primary key, and ejbActivate empties
 * the map.
 */
package com.ibm.gre.engine.ejb.entity;

import com.ibm.gre.engine.dao.AttributeDefinitionDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.ejb.value.CacheTaskMessage;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.ClusterUtil;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.ibm.gre.engine.util.BusinessLayerError;

/**
 * Bean implementation class for Enterprise Bean. Manages the file plan
 * component attribute definitions.
 *  
 */
public class AttributeDefinitionsBean extends EntityComponent implements
    EntityBean
{
  //simple cache for view implementation
  private Map map = Collections.synchronizedMap(new HashMap());
  private Logger log = Logger.getLogger("BLL");
  /**
   * Both transient fields are reassigned from dbConfig at the start of each data method before
   * use, so values left from an earlier call are never relied on.
   */
  private transient AttributeDefinitionDAO attributeDefinitionDAO;
  private transient DAOFactory factory;
  /**
   * Set by setEntityContext and cleared by unsetEntityContext; ejbLoad reads the primary key
   * through it.
   */
  private EntityContext myEntityCtx;
  /**
   * The primary key of this instance; every DAOFactory lookup and every SQLException wrapped into
   * RecordManagerException uses it, and it stays null until ejbLoad runs.
   */
  private DBConfig dbConfig;

  public void ejbLoad()
  {
    log.debug(this.beanID);
    // The primary key is the DBConfig itself, so one bean identity corresponds to one database
    // configuration that all later DAO calls use.
    dbConfig = (DBConfig) myEntityCtx.getPrimaryKey();
  }

  /**
   * sets the EntityContext
   * 
   * @param ctx
   *          EntityContext
   */
  public void setEntityContext(javax.ejb.EntityContext ctx)
  {
    // The superclass receives the context first so EntityComponent state is in place; the local
    // copy serves getPrimaryKey in ejbLoad.
    super.setEntityContext(ctx);
    myEntityCtx = ctx;
  }

  /**
   * unsets the EntityContext
   */
  public void unsetEntityContext()
  {
    log.debug(this.beanID);
    myEntityCtx = null;
  }

  /**
   * @throws CreateException
   */
  public DBConfig ejbCreate() throws CreateException
  {
    log.debug(this.beanID);
    // No row is inserted and no state is set here; the method only logs and hands back null as its
    // key.
    return null;
  }

  public void ejbStore()
  {
    log.debug(this.beanID);
  }

  /**
   * gets the EntityContext
   * 
   * @return the EntityContext
   */
  public EntityContext getEntityContext()
  {
    return myEntityCtx;
  }

  /**
   * @throws CreateException
   */
  public void ejbPostCreate() throws CreateException
  {
    // deliberately left empty	
  }

  /**
   * @throws FinderException
   */
  public DBConfig ejbFindByPrimaryKey(DBConfig primaryKey)
      throws FinderException
  {
    log.debug(this.beanID);
    // The finder echoes the given DBConfig without any database lookup, so whatever key is passed
    // becomes the identity that ejbLoad later copies into dbConfig.
    return primaryKey;
  }

  /**
   * This method would get the attributes based on component definition id.
   * 
   * @param filePlanCompDefID
   *          long value, defines component definition id .
   * @return String
   * @throws RecordManagerException
   */
  public String getByCompDefIDAsXMLString(long filePlanCompDefID)
      throws RecordManagerException
  {
    log.debug("Getting attributes list by definition id: "
        + filePlanCompDefID);
    // Factory and DAO are fetched afresh from the current dbConfig; this method bypasses the
    // structure cache entirely.
    factory = DAOFactory.getDAOFactory(dbConfig);
    this.attributeDefinitionDAO = factory.getAttributeDefinitionDAO();
    try
    {
      // An SQLException from the DAO call or the XML conversion is wrapped together with dbConfig.
      RecordManagerRowSet structure = this.attributeDefinitionDAO
          .getAttributeListByCompDef(filePlanCompDefID);
      log.debug(XMLUtil.cachedRowSetToXMLList(structure));
      return XMLUtil.cachedRowSetToXMLList(structure);
    } catch (SQLException e)
    {
      throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    }
  }

  /**
   * This method would get the structure for a component definition id.
   * 
   * @param filePlanCompDefID
   * @return RecordManagerRowSet, a copy of the cached structure
   * @throws RecordManagerException
   */
  public RecordManagerRowSet getStructureByDefinitionId(long filePlanCompDefID)
      throws RecordManagerException
  {
    log.debug("bean id " + this.beanID);
    // The key is a boxed Long of the id, the same form used by map.put and by invalidateCache, so
    // eviction finds the entries stored here.
    RecordManagerRowSet structure = (RecordManagerRowSet) this.map.get(new Long(
        filePlanCompDefID));

    if (structure == null)
    {
      log
          .debug("Getting structure from db by definition id: "
              + filePlanCompDefID);
      factory = DAOFactory.getDAOFactory(dbConfig);
      structure = factory.getUtilityDAO().getExtendedAttributeList(
          filePlanCompDefID);

      // An empty row set means the definition does not exist; the exception is thrown before
      // map.put, so nothing is cached and the next call queries the database again.
      if ((structure.size()) == 0)
      {
        throw new RecordManagerException(
            BusinessLayerError.COMPONENT_DEFINITION_NOT_FOUND,
            "FilePlanComponentDefinition does not exist", this.getClass()
                .getName(), 0);
      }
      // Only non-empty results reach the cache.
      map.put(new Long(filePlanCompDefID), structure);
    }

    try
    {
        // The caller gets clone() of the cached row set rather than the cached instance itself,
        // which later callers keep reading.
        return (RecordManagerRowSet) structure.clone();
    } catch (CloneNotSupportedException e)
    {
      // A failed clone is reported as UNKNOWN with code 1 and the original exception as cause.
      throw new RecordManagerException(
          BusinessLayerError.UNKNOWN,
          e.getMessage(), this.getClass().getName(), 1, e);
    }
  }

  /**
   * This method would get the structure for a component definition id as a dom
   * document.
   * 
   * @param filePlanCompDefID
   * @return Document
   * @throws RecordManagerException
   */
  public Document getStructureByDefinitionIdAsDoc(long filePlanCompDefID)
      throws RecordManagerException
  {
    log.debug("bean id " + this.beanID);
    // The same lookup and fill as getStructureByDefinitionId, so either method can populate the
    // entry the other reads.
    RecordManagerRowSet structure = (RecordManagerRowSet) this.map.get(new Long(
        filePlanCompDefID));

    if (structure == null)
    {
      log
          .debug("Getting structure from db by definition id: "
              + filePlanCompDefID);
      factory = DAOFactory.getDAOFactory(dbConfig);
      structure = factory.getUtilityDAO().getExtendedAttributeList(
          filePlanCompDefID);

      if ((structure.size()) == 0)
      {
        throw new RecordManagerException(
            BusinessLayerError.COMPONENT_DEFINITION_NOT_FOUND,
            "FilePlanComponentDefinition does not exist", this.getClass()
                .getName(), 0);
      }
      map.put(new Long(filePlanCompDefID), structure);
    }
    // Unlike getStructureByDefinitionId, the cached row set is passed to the converter directly,
    // without a clone.
    return XMLUtil.cachedRowSetToDocument(structure, true);
  }

  /**
   * This method would add record to the attributes .
   * 
   * @param user -
   *          the user object
   * @param xmlString
   * @return long, id of the attribute added .
   * @throws RecordManagerException
   */
  public long add(User user, String xmlString) throws RecordManagerException
  {
    long result = 0;

    //Check admin function access
    if (!checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_DESIGN))
    {
      // The access check comes before any factory or XML work, so a denied user triggers no
      // parsing and no database access.
      throw new RecordManagerException(
          BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.",
          this.getClass().getName(), 0);
    }

    //Variables for inserting an Attribute Definition.
    String strColumnName = "";
    // Defaults for fields missing from the XML: numbers are 0 and strings empty; for example, XML
    // with no PckLstID field inserts pickListID 0, which later checks read as no picklist.
    long filePlanCompDefID = 0L;
    String strCaption = "";
    long type = 0L;
    long dataTypeMaximumLength = 0L;
    long pickListID = 0L;
    long attrCntrlMsk = 0L;
    int multiValueFlag = 0;
    int uniqueFlag = 0;
    String defaultValue = "";
    factory = DAOFactory.getDAOFactory(dbConfig);
    factory.getUtilityDAO();
    // Parsing sits outside the try block, so whatever getDocument throws is not rewrapped as
    // UNKNOWN by the catches below.
    Document doc = XMLUtil.getDocument(xmlString);

    try
    {
      //Parse the xml document
      NodeList list = XMLUtil.getNodeList(doc, "Field");
      // Each Field element names its target column in the FlPlnCmpntAttrDefColNm attribute and
      // carries the value as its text.
      Node node = null;
      //loop through node list to get data from Dom
      for (int x = 0; (node = list.item(x)) != null; x++)
      {
        Node attributeNode = node.getAttributes().getNamedItem(
            "FlPlnCmpntAttrDefColNm");
        // A Field without the naming attribute is skipped silently.
        if (attributeNode != null)
        {
          String attValue = attributeNode.getNodeValue();
          String nodeValue = XMLUtil.getValue(node);

          // Names match case-insensitively and each test is a separate if, so a repeated Field
          // overwrites the earlier value: PckLstID 3 followed by PckLstID 5 leaves 5.
          if (attValue.equalsIgnoreCase("FlPlnCmpntDefID"))
          {
            if (nodeValue == null)
            {
              RecordManagerException e = new RecordManagerException(
                  BusinessLayerError.XML_MISSING_FIELD_VALUE, "attribute "
                      + attValue + " is missing", this.getClass().getName(), 0);
              e.addMessageParameter(attValue);
              throw e;
            } else
            {
              // Non-numeric text makes parseLong throw NumberFormatException, which the generic
              // catch turns into UNKNOWN.
              filePlanCompDefID = Long.parseLong(nodeValue);
              log.debug("Component Def ID " + filePlanCompDefID);
            }
          }

          if (attValue.equalsIgnoreCase("FlPlnCmpntAttrDefColNm"))
          {
              // The value must be present and alphanumeric, then it receives a TS_ prefix unless
              // it already starts with TS_ in any case: Status becomes TS_Status, while ts_x stays
              // ts_x.
              strColumnName = nodeValue;
              //strColumnName must exist and be alphanumeric
              if (strColumnName == null
                  || (!ValidationUtil.isAlphaNumerical(strColumnName)))
              {
                  RecordManagerException e = new RecordManagerException(
                          BusinessLayerError.XML_FIELD_NOT_ALPHANUMERIC,
                          "attribute " + attValue + " is nonalphanumeric or null",
                          this.getClass().getName(), 0);
                  e.addMessageParameter(attValue);
                  throw e;
              }
              //Add TS_ to the beginning of column name if TS_ doesn't already exists
              if(!strColumnName.toUpperCase().startsWith("TS_")) strColumnName = "TS_" + strColumnName;
              log.debug("Column name - " + strColumnName);
          }
          //strCaption must exist
          if (attValue.equalsIgnoreCase("FlPlnCmpntAttrDefCapt"))
          {
            // A Field present with no text is rejected, but an absent caption Field leaves the
            // empty-string default.
            strCaption = nodeValue;
            if (strCaption == null)
            {
                RecordManagerException e = new RecordManagerException(
                    BusinessLayerError.XML_MISSING_FIELD_VALUE, "attribute "
                        + attValue + " is missing", this.getClass().getName(),
                    0);
                e.addMessageParameter(attValue);
                throw e;
            } else
            {
              log.debug(strCaption);
            }

          }

          if (attValue.equalsIgnoreCase("FlPlnCmpntAttrDefDatTyp"))
          {
            if (nodeValue != null)
            {
              // A Field with no text resets the type to 0.
              type = Long.parseLong(nodeValue);
            } else
            {
              type = 0L;
            }
            log.debug("Attribute def'n data type "
                + String.valueOf(type));
          }

          if (attValue.equalsIgnoreCase("DatTypMaxLngth"))
          {
              if (nodeValue != null)
              {
                  // Out-of-range lengths are clamped, not rejected: 0 or -5 becomes 4000, 5000
                  // becomes 4000 and 255 stays 255; a Field with no text gives 0, which is not
                  // clamped.
                  dataTypeMaximumLength = Long.parseLong(nodeValue);
                  //make sure this value is valid 
                  if (dataTypeMaximumLength <= 0 || dataTypeMaximumLength > 4000L){
                      dataTypeMaximumLength = 4000L;
                  }
              } else
              {
                  dataTypeMaximumLength = 0L;
              }
              log.debug(String.valueOf(dataTypeMaximumLength));
          }

          if (attValue.equalsIgnoreCase("PckLstID"))
          {
            if (nodeValue != null)
            {
              // Missing text gives 0, which the CLOB and picklist checks below treat as no
              // picklist.
              pickListID = Long.parseLong(nodeValue);
            } else
            {
              pickListID = 0;
            }
            log.debug(String.valueOf(pickListID));
          }
          //attributes control mask must be within a range
          if (attValue.equalsIgnoreCase("AttrCntrlMsk"))
          {
              if (nodeValue != null)
              {
                  // The accepted range is 0 to 63 inclusive, so 64 or -1 throws
                  // ATTRIBUTE_CONTROL_MASK_OUT_OF_RANGE; this exception gets no message parameter,
                  // unlike the other field errors.
                  attrCntrlMsk = Long.parseLong(nodeValue);
                  if(attrCntrlMsk < 0 | attrCntrlMsk> 63)
                  {
                    RecordManagerException e = new RecordManagerException(
                        BusinessLayerError.ATTRIBUTE_CONTROL_MASK_OUT_OF_RANGE, "attribute "
                            + attValue + " is not in defined range",
                        this.getClass().getName(), 0);
                    throw e;
                  }
              } else
              {
                attrCntrlMsk = 0L;
              }
              log.debug(String.valueOf(attrCntrlMsk));
          }

          if (attValue.equalsIgnoreCase("MultiValuedFlg"))
          {
              if (nodeValue != null)
              {
                  // booleanToInt returns -1 for text it cannot read as a boolean, which is
                  // rejected as XML_FIELD_NOT_BOOLEAN; any other result is stored as the flag.
                  multiValueFlag = ConversionUtil.booleanToInt(nodeValue);
                  if (multiValueFlag == -1)
                  {
                      RecordManagerException e = new RecordManagerException(
                          BusinessLayerError.XML_FIELD_NOT_BOOLEAN, "attribute "
                              + attValue + " is nonalphanumeric or null",
                          this.getClass().getName(), 0);
                      e.addMessageParameter(attValue);
                      throw e;
                  }
              } else
              {
                  multiValueFlag = 0;
              }
              log.debug(String.valueOf(multiValueFlag));
          }

          if (attValue.equalsIgnoreCase("FlPlnCmpntAttrUnqFlg"))
          {
              if (nodeValue != null)
              {
                  // Same conversion and rejection rule as the multi-valued flag.
                  uniqueFlag = ConversionUtil.booleanToInt(nodeValue);
                  if (uniqueFlag == -1)
                  {
                      RecordManagerException e = new RecordManagerException(
                          BusinessLayerError.XML_FIELD_NOT_BOOLEAN, "attribute "
                              + attValue + " is nonalphanumeric or null",
                          this.getClass().getName(), 0);
                      e.addMessageParameter(attValue);
                      throw e;
                  } 
              } else
              {
                  uniqueFlag = 0;
              }                
              log.debug(String.valueOf(uniqueFlag));
          }

          if (attValue.equalsIgnoreCase("DefaultValue"))
          {
            // With no text the default stays the empty string.
            if (nodeValue != null) 
            {  
              defaultValue = nodeValue; 
            }
            log.debug(defaultValue);
          }          
        }
      }
    } catch (RecordManagerException e)
    {
      // Rethrowing keeps specific error codes such as XML_MISSING_FIELD_VALUE; without this catch
      // the generic one would rewrap them as UNKNOWN.
      throw e;
    } catch (Exception e)
    {
      // Anything else, such as NumberFormatException or a null from a missing node, becomes
      // UNKNOWN with code 1 and the original as cause.
      throw new RecordManagerException(
          BusinessLayerError.UNKNOWN,
          e.getMessage(), this.getClass().getName(), 1, e);
    }

    //if the component def id is a system id, type cannot be CLOB's.
    if((type == 9L)&&
    	(filePlanCompDefID <= 0))
    {
      // The cross-field checks run after the whole loop, so Field order does not matter; a missing
      // FlPlnCmpntDefID counts as 0, so type 9 with no definition id is rejected here too.
      throw new RecordManagerException(
          BusinessLayerError.ATTRIBUTE_CLOB_FIELD,
          "Cannot assign a clob field to a system component.",
          this.getClass().getName(), 0);
    }

    //CLOB fields cannot have a picklist or be multi-valued.
    if(type == 9L &&
       (pickListID != 0 || multiValueFlag != 0))
    {
        // For example, type 9 with PckLstID 4, or with MultiValuedFlg true, is rejected.
        throw new RecordManagerException(
            BusinessLayerError.ATTRIBUTE_PICKLIST_TO_CLOB_FIELD,
            "Cannot assign a picklist to a clob field.",
            this.getClass().getName(), 0);
    }
    
    //if attribute definition contains a picklist, make sure data types match.
    if(pickListID > 0 && type != 6L)
    {
      // Runs only for a positive picklist id with a type other than 6; the first picklist row's
      // PckLstDatTyp must equal the attribute type, so picklist type 2 with attribute type 3
      // throws ATTRIBUTE_PICKLIST_TYPE_DONT_MATCH with parameters 2 and 3.
      RecordManagerRowSet crs = factory.getPickListDAO().getById(pickListID);
      int picklistType = 0;
      try
      {
        crs.next();
        picklistType = crs.getInt("PckLstDatTyp");
      } catch (SQLException e1)
      {
        throw new RecordManagerException(this.getClass().getName(), e1, dbConfig);
      }
      if (picklistType != type)
      {
          RecordManagerException e = new RecordManagerException(
              BusinessLayerError.ATTRIBUTE_PICKLIST_TYPE_DONT_MATCH,
              "Picklist data types don't match.",
              this.getClass().getName(), 0);
          e.addMessageParameter(String.valueOf(picklistType));
          e.addMessageParameter(String.valueOf(type));
          throw e;
      }
    }
    
	// The insert comes only after all validation has passed; cacheEvent then evicts the cached
	// structure of that definition so the next lookup reloads it with the new column.
	this.attributeDefinitionDAO = factory.getAttributeDefinitionDAO();
	result = attributeDefinitionDAO.insert(filePlanCompDefID, strColumnName,
			strCaption, type, dataTypeMaximumLength, pickListID, attrCntrlMsk, multiValueFlag,
			uniqueFlag, defaultValue);
	cacheEvent(filePlanCompDefID);
	return result;
  }

  /**
   * This method would Gets list of Attribute Definitions .
   * 
   * @return String
   * @throws RecordManagerException
   */
  public String getList() throws RecordManagerException
  {
    log.debug("Attribute Definition : starting getAttributeList method... ");
    // No access check and no cache are involved; each call reads the full list from the DAO.
    factory = DAOFactory.getDAOFactory(dbConfig);
    RecordManagerRowSet crs = null;
    this.attributeDefinitionDAO = factory.getAttributeDefinitionDAO();
    crs = this.attributeDefinitionDAO.getList();
    log.debug(XMLUtil.cachedRowSetToXML(crs));
    return XMLUtil.cachedRowSetToXML(crs);
  }

  /**
   * This method will return an attribute based on the ID specified .
   * 
   * @param attributeDefID
   * @return String
   * @throws RecordManagerException
   */
  public String getByID(long attributeDefID) throws RecordManagerException
  {
    log.debug("Attribute Definition : starting getByID method... ");
    factory = DAOFactory.getDAOFactory(dbConfig);
    RecordManagerRowSet crs = null;
    this.attributeDefinitionDAO = factory.getAttributeDefinitionDAO();
    crs = this.attributeDefinitionDAO.getByID(attributeDefID);
    log.debug(XMLUtil.cachedRowSetToXML(crs));
    //Return the structure together with the attribute.
    RecordManagerRowSet struct = getStructureByDefinitionId(ComponentDefinitionTypes.ATTRIBUTE_DEFINITION);
    return XMLUtil.cachedRowSetToXML(struct, crs);
  }

  /**
   * This method will delete an attribute with the ID specified .
   * 
   * @param attributeDefID,
   *          attribute definition to be deleted.
   * @return void
   * @throws RecordManagerException
   */
  public void delete(User user, long attributeDefID)
      throws RecordManagerException
  {
    //Check admin function access
    if (!checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_DESIGN))
    {
      throw new RecordManagerException(
          BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.",
          this.getClass().getName(), 0);
    }
    log.debug("Attribute Definition : starting delete method... ");
    factory = DAOFactory.getDAOFactory(dbConfig);
    this.attributeDefinitionDAO = factory.getAttributeDefinitionDAO();
    // cacheEvent needs the id of the owning component definition, so the row is read before it is
    // deleted.
    RecordManagerRowSet crs = this.attributeDefinitionDAO.getByID(attributeDefID);
    long flPlnCmpntDefID = 0;
      try 
      {
          crs.next();
          flPlnCmpntDefID = crs.getLong("FlPlnCmpntDefID");
      } catch (SQLException e) {
          throw new RecordManagerException(this.getClass().getName(), e,
                  dbConfig);
      }
      
      this.attributeDefinitionDAO.delete(attributeDefID);
      // Eviction happens after the delete, so a failed delete leaves the cache untouched.
      cacheEvent(flPlnCmpntDefID);
  }

  /**
   * This method would update an Attribute Definition .
   * 
   * @param attributeDefinitionID
   * @param xmlString
   * @throws RecordManagerException
   */
  public void update(User user, long attributeDefinitionID, String xmlString)
      throws RecordManagerException
  {
    long result = 0;

    //Check admin function access
    if (!checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_DESIGN))
    {
      throw new RecordManagerException(
          BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.",
          this.getClass().getName(), 0);
    }

    factory = DAOFactory.getDAOFactory(dbConfig);
    // This local variable shadows the field, so update never changes this.attributeDefinitionDAO.
    AttributeDefinitionDAO attributeDefinitionDAO = factory
        .getAttributeDefinitionDAO();
    RecordManagerRowSet crs = attributeDefinitionDAO
        .getByID(attributeDefinitionID);
    long flPlnCmpntDefID = 0;
    int dataType = 0;
      try 
      {
          crs.next();
          flPlnCmpntDefID = crs.getLong("FlPlnCmpntDefID");
          // The data type comes from the stored row, not the XML, so update cannot change it, and
          // the picklist check compares against the stored type.
          dataType = crs.getInt("FlPlnCmpntAttrDefDatTyp");
      } catch (SQLException e) {
          throw new RecordManagerException(this.getClass().getName(), e,
                  dbConfig);
      }
      // Defaults: caption is empty, pickListID is 0 when no PckLstID Field appears but null when
      // one appears with no text, and the mask stays null unless given; both 0 and null skip the
      // picklist check.
      String strCaption = ""; 
      Long pickListID = new Long(0); 
      Long attrCntrlMsk = null;  
    try
    {
      //Parse the xml document
      factory.getUtilityDAO();
      Document doc = XMLUtil.getDocument(xmlString);
      NodeList list = XMLUtil.getNodeList(doc, "Field");
      Node node = null;
      //loop through node list to get data from Dom
      for (int x = 0; (node = list.item(x)) != null; x++)
      {
        // Unlike add, every Field must carry FlPlnCmpntAttrDefColNm; a missing one ends in the
        // generic UNKNOWN wrap.
        String attValue = node.getAttributes().getNamedItem(
            "FlPlnCmpntAttrDefColNm").getNodeValue();
        log.debug(attValue);

        String nodeValue = XMLUtil.getValue(node);
        log.debug(nodeValue);

        // Only caption, picklist id and control mask are read here; any other Field names are
        // ignored.
        if (attValue.equalsIgnoreCase("FlPlnCmpntAttrDefCapt"))
        {
          strCaption = nodeValue;
          if (strCaption == null)
          {
              RecordManagerException e = new RecordManagerException(
                  BusinessLayerError.XML_MISSING_FIELD_VALUE, "attribute "
                      + attValue + " is missing", this.getClass().getName(), 0);
              e.addMessageParameter(attValue);
              throw e;
          } else
            log.debug(strCaption);
        }

        if (attValue.equalsIgnoreCase("PckLstID"))
        {
          if (nodeValue != null)
          {
            pickListID = new Long(nodeValue);
          } else
          {
            pickListID = null;
          }
          log.debug(pickListID);
        }
        //attributes control mask must be within a range
        if (attValue.equalsIgnoreCase("AttrCntrlMsk"))
        {
            if (nodeValue != null)
            {
                attrCntrlMsk = new Long(nodeValue);
                // The same 0 to 63 inclusive range as in add.
                if(attrCntrlMsk.longValue() < 0 | attrCntrlMsk.longValue() > 63)
                {
                    RecordManagerException e = new RecordManagerException(
                            BusinessLayerError.ATTRIBUTE_CONTROL_MASK_OUT_OF_RANGE, "attribute is not in defined range", this.getClass().getName(), 0);
                    throw e;
                }
            } 
        }
      }
      
      // The null test comes first because the comparison unboxes pickListID.
      if(pickListID != null && pickListID > 0 && dataType != 6)
      {
        RecordManagerRowSet crsPickList = factory.getPickListDAO().getById(pickListID);
        int picklistType = 0;
        try
        {
          crsPickList.next();
          picklistType = crsPickList.getInt("PckLstDatTyp");
        } catch (SQLException e1)
        {
          throw new RecordManagerException(this.getClass().getName(), e1, dbConfig);
        }
        if (picklistType != dataType)
        {
            RecordManagerException e = new RecordManagerException(
                BusinessLayerError.ATTRIBUTE_PICKLIST_TYPE_DONT_MATCH,
                "Picklist data types don't match.",
                this.getClass().getName(), 0);
            e.addMessageParameter(String.valueOf(picklistType));
            e.addMessageParameter(String.valueOf(dataType));
            throw e;
        }
      }
      //update the DAO.
      attributeDefinitionDAO.update(attributeDefinitionID, strCaption, pickListID, attrCntrlMsk);
      // This runs inside the try, so a RecordManagerException from cache invalidation propagates
      // unchanged.
      cacheEvent(flPlnCmpntDefID);
    } catch (RecordManagerException e)
    {
      // Rethrown as is, so specific error codes are not rewrapped as UNKNOWN.
      throw e;
    } catch (Exception e)
    {
      throw new RecordManagerException(
          BusinessLayerError.UNKNOWN,
          e.getMessage(), this.getClass().getName(), 1, e);
    }
  }
  
  /**
   * Order: evict the local entry, reset the host cache when the id equals
   * ComponentDefinitionTypes.HOST, then notify other cluster nodes.
   */
  private void cacheEvent(long flPlnCmpntDefID) throws RecordManagerException {
      invalidateCache(flPlnCmpntDefID);
	  if(flPlnCmpntDefID == ComponentDefinitionTypes.HOST) 
	  {
		  //This is a system definition id. Invalidate the host local cache
		  //also.
		  getHostLocal(dbConfig).invalidateCache();
	  }
      /*
       * If in clustered mode, publish an invalidate cache event message for other
       * cluster nodes.
       */
      if(ClusterUtil.isCluster())
      {
          // The message carries 2 as its first argument, plus dbConfig and the definition id, so
          // receiving nodes know which database and entry to evict.
          getCacheEJBPublisher().publish(new CacheTaskMessage(2, dbConfig, flPlnCmpntDefID));
      }      
  }

  /**
   * delete the cached data for the bean
   * @param flPlnCmpntDefID
   * the definition whose cached structure is removed; 0 clears the cache for the entire bean.
   */
  public void invalidateCache(long flPlnCmpntDefID)
  {
	  log.debug(this.beanID);
	  log.debug("defid: " + flPlnCmpntDefID);
	  // Id 0 clears the whole map, so an add whose XML lacks FlPlnCmpntDefID clears every cached
	  // structure through cacheEvent.
	  if(flPlnCmpntDefID == 0) 
	  {
		  map.clear();
	  } else {
		  map.remove(new Long(flPlnCmpntDefID));
	  }	  
  }


  public void ejbActivate()
  {
    log.debug(this.beanID);
    // After activation the instance may serve a different DBConfig primary key, so structures
    // cached for another identity must not survive.
    map.clear(); // if bean was passivated, invalidate cache.
  }

  public void ejbPassivate()
  {
    log.debug(this.beanID);
  }

  public void ejbRemove() throws RemoveException
  {
    log.debug(this.beanID);
  }
}
