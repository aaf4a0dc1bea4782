/*
 * Stateless session bean for creating, changing, removing, reading and checking auto-classify
 * rules, which are stored as generic components of the AUTO_CLASSIFY_RULE definition type. Add and
 * update follow the same path: check function access, validate the XML against that definition's
 * structure, require that the source component relates to the target definition, build a dataset
 * from the XML and pass it to UtilityDAO. Delete checks access and goes straight to the DAO.
 * getByID and getList return XML that the engine bean parses for rule patterns and Item
 * attributes, and validateAutoClassifyRule runs a pattern through AutoClassifyRuleItems without
 * storing it. The class keeps no fields, so calls share no state.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.AutoClassifyRuleDAO;
import com.ibm.gre.engine.dao.UtilityDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DataSetForInsert;
import com.ibm.gre.engine.dao.util.DataSetForUpdate;
import com.ibm.gre.engine.dao.util.PrepareDataSetFromXML;
import com.ibm.gre.engine.ejb.business.util.AutoClassifyRuleItems;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;
import java.util.Vector;

import javax.ejb.SessionBean;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * @ejb.bean
 *  name="AutoClassifyRuleEJB"
 *  type="Stateless"
 *  jndi-name = "ejb/businessbean/AutoClassifyRule"
 *  transaction-type="Container"
 *  view-type="remote"
 *  local-jndi-name = "ejb/local/AutoClassifyRule"
 *
 *
 * @ejb.ejb-external-ref
 *
 *  description="Reference to BaseAttribute EJB."
 *  ejb-name="BaseAttributeEJB"
 *  view-type="local"
 *  ref-name="ejb/local/BaseAttribute"
 *  home="com.ibm.gre.engine.ejb.business.BaseAttributeEJBLocalHome"
 *  business="com.ibm.gre.engine.ejb.business.BaseAttributeEJBLocal"
 *
 * @ejb.ejb-external-ref
 *
 *  description="Reference to FieldLevelACL EJB."
 *  ejb-name="FieldLevelACLEJB"
 *  view-type="local"
 *  ref-name="ejb/local/FieldLevelACL"
 *  home="com.ibm.gre.engine.ejb.business.FieldLevelACLEJBLocalHome"
 *  business="com.ibm.gre.engine.ejb.business.FieldLevelACLEJBLocal"
 */

public class AutoClassifyRuleEJBBean extends SessionComponent implements SessionBean{

      /**
       * @ejb.interface-method view-type="both"
       * @ejb.permission role-name="System-Administrator,Records-Manager,File-Plan-Manager,User"
       * @ejb.transaction type="Required"
       */
      public long addAutoClassifyRule(DBConfig dbConfig,
                                                     User user,
                                                     String autoClassifyRuleXML)
                                              throws RecordManagerException {
          log.debug(new StringBuffer("Adding AutoClassifyRule ").append(autoClassifyRuleXML).toString());
          // The access check runs before any parsing or database work, so a caller without
          // AUTO_CLASSIFY_RULE_MANAGEMENT gets FUNCTIONACCESS_DENIED even when the XML is
          // malformed.
          if (!checkFunctionAccess(user,FunctionAccessList.AUTO_CLASSIFY_RULE_MANAGEMENT)){
              throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,
                      "Access Denied.",this.getClass().getName(),0);
          }
          Document document = null;
          // -21 is the definition id of auto classify rules
          RecordManagerRowSet rmrStructure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.AUTO_CLASSIFY_RULE);
          // The structure rowset is used twice: once here to validate the XML and again to map
          // fields into the insert dataset, so both steps see the same column definitions.
          try {
             //XML validation based on the structure of the extended attributtes
             document = XMLUtil.validateXML(autoClassifyRuleXML, rmrStructure, true);
         } catch(SQLException e) {
             log.debug("Exception caught: ", e);
             // SQL failures from validation are wrapped with dbConfig, while other exceptions from
             // validateXML pass through unchanged.
             throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
          }

          // get the source FPC ID and the target FPCDefID
          Node node = null;
          // Both ids are read from Field elements keyed by FlPlnCmpntAttrDefColNm, so the rule XML
          // must carry SrcFlPlnCmpntID and FlPlnCmpntDefID as fields, not as attributes.
          long srcFilePlanComponentID = Long.parseLong(XMLUtil.getNodeValue(document,"Field", "FlPlnCmpntAttrDefColNm","SrcFlPlnCmpntID"));

          long tgtDefinitionID = Long.parseLong(XMLUtil.getNodeValue(document,"Field", "FlPlnCmpntAttrDefColNm","FlPlnCmpntDefID"));


          // the relationship between source and target must exist
          if (!checkRelationship(dbConfig, user, srcFilePlanComponentID, tgtDefinitionID))
              throw new RecordManagerException(BusinessLayerError.AUTOCLASSIFY_SRCCMPNTBADCMPNTDEFID,
                  "Not a valid target for the given source",
                  this.getClass().getName(),0);
          DataSetForInsert dataSetForInsert = null;
          try{
              // Any failure while building the dataset, checked or not, becomes an UNKNOWN
              // RecordManagerException that keeps the original cause.
              dataSetForInsert = PrepareDataSetFromXML.prepareInsertFromXML(document, rmrStructure, dbConfig);
          }catch(Exception e){
              log.debug("Exception caught: ", e);
              throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
          }
          DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
          UtilityDAO utilityDAO = factory.getUtilityDAO();
          // The returned long is whatever insertGenericComponent yields for the new rule, and the
          // caller gets it as the method result.
          return utilityDAO.insertGenericComponent(ComponentDefinitionTypes.AUTO_CLASSIFY_RULE, dataSetForInsert);
      }


      /**
       * @ejb.interface-method view-type="both"
       * @ejb.permission role-name="System-Administrator,Records-Manager,File-Plan-Manager,User"
       * @ejb.transaction type="Required"
       */
      public void updateAutoClassifyRule(DBConfig dbConfig,
                               User user,
                               long autoClassifyRuleID,
                               String autoClassifyRuleXML)
                               throws RecordManagerException {
          log.debug(new StringBuffer("Updating AutoClassifyRule ").append(autoClassifyRuleXML).toString());
          // Same access gate as add, so update and delete need the same function right as
          // creation.
          if (!checkFunctionAccess(user,FunctionAccessList.AUTO_CLASSIFY_RULE_MANAGEMENT)){
            throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,
                  "Access Denied.",this.getClass().getName(),0);
          }
          /* Validate the autoclassifyRuleXML against the structure
           * create DataSetForUpdate using PrepareDataSetFromXML
           * update the component using the UtilityDAO
           */
          Document document = null;
          RecordManagerRowSet rmrStructure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.AUTO_CLASSIFY_RULE);
          // Unlike add, validateXML gets false as its third argument here, so an update can be
          // checked differently from a full insert.
          try {

             //XML validation based on the structure of the extended attributtes
             document = XMLUtil.validateXML(autoClassifyRuleXML, rmrStructure, false);

           } catch(SQLException e) {
               log.debug("Exception caught: ", e);
               throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
           }
          // get the source FPC ID and the target FPCDefID
          Node node = null;
          // The relationship check is repeated on update, so a rule cannot be moved to a source
          // and target pair that add would have rejected.
          long srcFilePlanComponentID = Long.parseLong(XMLUtil.getNodeValue(document,"Field", "FlPlnCmpntAttrDefColNm","SrcFlPlnCmpntID"));

          long tgtDefinitionID = Long.parseLong(XMLUtil.getNodeValue(document,"Field", "FlPlnCmpntAttrDefColNm","FlPlnCmpntDefID"));


          // the relationship between source and target must exist
          if (!checkRelationship(dbConfig, user, srcFilePlanComponentID, tgtDefinitionID))
              throw new RecordManagerException(BusinessLayerError.AUTOCLASSIFY_SRCCMPNTBADCMPNTDEFID,
                  "Not a valid target for the given source",
                  this.getClass().getName(),0);


          // FlPlnCmpntDefID stays in the document through the relationship check and is removed
          // only afterwards, so the update dataset built next carries no FlPlnCmpntDefID field.
          DataSetForUpdate dataSetForUpdate = null;
          //remove the node FlPlnCmpntDefID from update as it has already been used for the relationship check
          XMLUtil.removeNode(document,"Field", "FlPlnCmpntAttrDefColNm","FlPlnCmpntDefID");

          // Create dataSet from xml for updating FilePlanComponent
          try{
              dataSetForUpdate = PrepareDataSetFromXML.prepareUpdateFromXML(document, rmrStructure, dbConfig);
          }catch(Exception e){
              log.debug("Exception caught: ", e);
              throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
          }



          DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
          UtilityDAO utilityDAO = factory.getUtilityDAO();

          // The row to change is chosen by autoClassifyRuleID from the argument, not by any id
          // inside the XML.
          utilityDAO.updateGenericComponent(autoClassifyRuleID, ComponentDefinitionTypes.AUTO_CLASSIFY_RULE, dataSetForUpdate);

      }

      /**
       * @ejb.interface-method view-type="both"
       * @ejb.permission role-name="System-Administrator,Records-Manager,File-Plan-Manager,User"
       * @ejb.transaction type="Required"
       */
      public void deleteAutoClassifyRule(DBConfig dbConfig,
                               User user,
                               long autoClassifyRuleID)
                               throws RecordManagerException {
          log.debug(new StringBuffer("Deleting AutoClassifyRule ").append(autoClassifyRuleID).toString());
          // Delete does no lookup or relationship check, so only the access right and the DAO
          // decide what happens to the id given.
          if (!checkFunctionAccess(user,FunctionAccessList.AUTO_CLASSIFY_RULE_MANAGEMENT)){
              throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,
                      "Access Denied.",this.getClass().getName(),0);
          }
          /* Delete the FilePlanComponent using DAOFactory
           */

          DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
          UtilityDAO utilityDAO = factory.getUtilityDAO();
          // Removal goes through the generic component DAO keyed by the AUTO_CLASSIFY_RULE type,
          // the same path add and update use.
          utilityDAO.deleteGenericComponent(ComponentDefinitionTypes.AUTO_CLASSIFY_RULE, autoClassifyRuleID);

      }

      /**
       * @ejb.interface-method view-type="both"
       * @ejb.permission role-name="System-Administrator,Records-Manager,File-Plan-Manager,User"
       * @ejb.transaction type="Supports"
       */
      public String getByID(DBConfig dbConfig,
                               long autoClassifyRuleId)
                               throws RecordManagerException {
          // getByID performs no access check, unlike add, update and delete; the engine bean calls
          // it for each listed rule to read the RulePattern field.
          log.debug("Auto Classify Rule  : starting getByID method... ");
          RecordManagerRowSet rmrData = null;
          String xml = null;
          DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
          UtilityDAO utilityDAO = factory.getUtilityDAO();

          // The data rowset holds the rule's values and the structure rowset holds its field
          // definitions; cachedRowSetToXML combines the two into one XML document.
          rmrData = utilityDAO.getExtendedAttributesById(ComponentDefinitionTypes.AUTO_CLASSIFY_RULE, autoClassifyRuleId);
          RecordManagerRowSet rmrStructure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.AUTO_CLASSIFY_RULE);

          // The engine reads the pattern back from this XML as the Field whose
          // FlPlnCmpntAttrDefColNm is RulePattern, so changing the output shape affects
          // evaluation.
          xml = XMLUtil.cachedRowSetToXML(rmrStructure, rmrData);
          System.out.println(xml);
          return xml;
      }

      /**
       * @ejb.interface-method view-type="both"
       * @ejb.permission role-name="System-Administrator,Records-Manager,File-Plan-Manager,User"
       * @ejb.transaction type="Supports"
       */

      public String getList(DBConfig dbConfig,
                            long filePlanCompDefinitionID)
                           throws RecordManagerException{
          // Starts as an empty string, but a SQLException ends in a thrown exception, so callers
          // never receive that empty value.
          String result = "";

          DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
          AutoClassifyRuleDAO autoClassifyRuleDAO = factory.getAutoClassifyRuleDAO();
          try{
              // The rows come from AutoClassifyRuleDAO filtered by the definition id; the engine
              // bean reads SrcFlPlnCmpntID, AutoClsRuleID and RuleWeight from each Item in this
              // list.
              result = XMLUtil.cachedRowSetToXMLList(autoClassifyRuleDAO.getList(filePlanCompDefinitionID));
              System.out.println(result);
          }catch(SQLException e){
              log.debug("Exception caught: ", e);
              // The SQLException is wrapped together with dbConfig, matching the handling in add
              // and update.
              throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
          }

          return result;
      }

      /**
        * @ejb.interface-method view-type="both"
        * @ejb.transaction type="Required"
        */
       public void validateAutoClassifyRule(DBConfig dbConfig,
                                 long filePlanCompDefinitionID,
                                 String xml)
                                 throws RecordManagerException {

           // Vector items for storing AutoClassifyRule item infix notation
           Vector infixRuleItems = new Vector(5, 1);
           // create auto classify rule items object

           AutoClassifyRuleItems autoClassifyRuleItems = new AutoClassifyRuleItems(dbConfig, filePlanCompDefinitionID);
           // Validate auto classify rule xml and retrieve the items from xml
           if(autoClassifyRuleItems.validateAutoClassifyRuleXML(xml, infixRuleItems) && autoClassifyRuleItems.validateAutoClassifyRuleSyntax(infixRuleItems)){
               // Both outcomes end the method without a value; the && skips the syntax check when
               // the XML check returns false, and the syntax check reads the items that the XML
               // check placed in infixRuleItems.
               return;
           }
       }
       }
