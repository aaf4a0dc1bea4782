/*
 * Session bean methods that read, list, create, update and delete lifecycle management codes,
 * exchanging them as XML strings. Reads load a structure rowset for the component definition and
 * the data through DAOs from a DAOFactory built per call from the DBConfig. They then merge the
 * two into XML. Writes first check the caller's LIFE_CYLE_MANAGEMENT_DESIGN function access,
 * validate incoming XML against the structure and turn it into an insert or update dataset. Adding
 * a code also creates code-to-phase link rows for the existing phases. Deleting clears each link's
 * permissions and removes the link before removing the code itself.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.LifeCycleManagementCodeDAO;
import com.ibm.gre.engine.dao.LifeCyclePhaseDAO;
import com.ibm.gre.engine.dao.PermissionDAO;
import com.ibm.gre.engine.dao.UtilityDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DataSetForInsert;
import com.ibm.gre.engine.dao.util.DataSetForUpdate;
import com.ibm.gre.engine.dao.util.PrepareDataSetFromXML;
import com.ibm.gre.engine.dao.util.PreparePermissionList;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import javax.ejb.SessionBean;

import org.apache.log4j.Category;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class contains the business methods for managing lifecycle codes.
 */

public class LifeCycleManagementCodeEJBBean extends SessionComponent implements SessionBean {

    /**
     * @ejb.interface-method view-type="local"
     */
    public String getByID(DBConfig pDBConfig, long pLifeCycleManagementCodeID)
                    throws RecordManagerException 
    {
     
        ((Category) log).debug("Getting life cycle management by code: " + pLifeCycleManagementCodeID);

        
        // prepare the structure xml               
        RecordManagerRowSet structure = getStructureByDefinitionId(pDBConfig, ComponentDefinitionTypes.LIFE_CYCLE_CODE);
        // Filled only after both the structure and the data rowsets are loaded.
        String xml = null;

        // The factory is built from pDBConfig on every call, so each method works against the
        // database that config selects.
        DAOFactory daoFactory = DAOFactory.getDAOFactory(pDBConfig);
        UtilityDAO utilityDAO = daoFactory.getUtilityDAO();    
        // The structure rowset supplies the field definitions and this rowset supplies the values.
        // cachedRowSetToXML merges them into one XML record for this id.
        RecordManagerRowSet data = utilityDAO.getExtendedAttributesById(ComponentDefinitionTypes.LIFE_CYCLE_CODE, pLifeCycleManagementCodeID);    
        xml = XMLUtil.cachedRowSetToXML(structure, data);
        // The XML is echoed to standard output as well as returned to the caller.
        System.out.println(xml);
        return xml;
    
    }

    /**
     * @ejb:interface-method view-type="local"
     */
    public String getByName(DBConfig pDBConfig, String pLifeCycleManagementCodeName)
                    throws RecordManagerException 
    {
     
        ((Category) log).debug("Getting life cycle management by name: " + pLifeCycleManagementCodeName);

        
        // prepare the structure xml               
        RecordManagerRowSet structure = getStructureByDefinitionId(pDBConfig, ComponentDefinitionTypes.LIFE_CYCLE_CODE);
        // getByName uses the same LIFE_CYCLE_CODE structure as getByID, so both methods return XML
        // of the same shape.
        String xml = null;


      // Built per call from the config, as in getByID.
      DAOFactory daoFactory = DAOFactory.getDAOFactory(pDBConfig);
      LifeCycleManagementCodeDAO lifeCycleManagementCodeDAO = daoFactory.getLifeCycleManagementCodeDAO();    
      // The lookup goes through the code-specific DAO by name rather than through the generic
      // utility DAO by id.
      RecordManagerRowSet data = lifeCycleManagementCodeDAO.getByName(pLifeCycleManagementCodeName);    
      // Merges the structure and the found data into a single XML string.
      xml = XMLUtil.cachedRowSetToXML(structure, data);
      System.out.println(xml);
      return xml;


    }

    /**
     * @ejb.interface-method view-type="local"
     */
    public String getList(DBConfig pDBConfig, int pBlockStart, int pPageSize)
                    throws RecordManagerException 
    {
     
        ((Category) log).debug("Getting life cycle management list ");

        
        // prepare the structure xml               
        getStructureByDefinitionId(pDBConfig, ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE);
        // Stays null unless the paged conversion below succeeds.
        String xml = null;


      // Built per call from the config, as in the other read methods.
      DAOFactory daoFactory = DAOFactory.getDAOFactory(pDBConfig);
      UtilityDAO utilityDAO = daoFactory.getUtilityDAO();    
      // Loads the full extended list of codes. Paging happens only during the XML conversion,
      // using pBlockStart and pPageSize.
      RecordManagerRowSet data = utilityDAO.getExtendedList(ComponentDefinitionTypes.LIFE_CYCLE_CODE);
      try {
          System.out.println(XMLUtil.cachedRowSetToXMLList(data, pBlockStart, pPageSize));
          // This conversion can throw SQLException while it walks the rowset, so it is wrapped in
          // a try block.
          xml = XMLUtil.cachedRowSetToXMLList(data, pBlockStart, pPageSize);
      } catch (SQLException e) {
        ((Category) log).debug("Exception caught: ", e);
        // Wraps the SQL failure with the class name and config so callers see only
        // RecordManagerException.
        throw new RecordManagerException(this.getClass().getName(), e, pDBConfig );      }

      // Returns the requested page of codes as list XML.
      return xml;


    }



    
    /**
     * @ejb.interface-method view-type="local"
     */
    public void delete(DBConfig pDBConfig,User pUser, long pLifeCycleManagementCodeID)
                    throws RecordManagerException 
    {
        //check if user have access to delete fileplan component
        if (checkFunctionAccess(pUser, FunctionAccessList.LIFE_CYLE_MANAGEMENT_DESIGN) == true) {

        } else {
            // Access is checked before any DAO is created, so a denied caller deletes nothing.
            throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this
              .getClass().getName(), 0);
        }        
      
       // Creates the phase, utility and permission DAOs from the same factory, so they all use the
       // database that pDBConfig selects.
       DAOFactory daoFactory = DAOFactory.getDAOFactory(pDBConfig);
       LifeCyclePhaseDAO lifeCyclePhaseDAO = daoFactory.getLifeCyclePhaseDAO();    
       UtilityDAO utilityDAO = daoFactory.getUtilityDAO(); 
       PermissionDAO permissionDAO = daoFactory.getPermissionDAO();    
       
       // Gets the code-to-phase link rows for this code. Each row carries the link id and,
       // optionally, an access control policy id.
       RecordManagerRowSet rms = lifeCyclePhaseDAO.getPhaseList(pLifeCycleManagementCodeID); 
       // With no phase rowset the method skips straight to deleting the code itself.
       if (rms != null) {
           long lifeCycleCodePhaseID = 0;
           long accessControlPolicyID = 0;
           // delete permissions for all phases
           try {
       
             // Each link is handled fully (permissions first, then the link row) before the next
             // row is read.
             while(rms.next())
             {

               try { 

                  // Reads the link id used later by deleteGenericComponent. A missing or
                  // non-numeric value is swallowed by the empty catch.
                  String  sAccCrlPlcyID = rms.getString("LfCclCdToPhsID");  
                  lifeCycleCodePhaseID = Long.parseLong(sAccCrlPlcyID);
               } catch (Exception e) {
               }

//             delete all permissions for the access control policy
               try { 
                 // Reads the policy attached to this phase link. Parse failures are swallowed in
                 // the same way.
                 String sAcsCntrlId = rms.getString("AccCtrlPlcyID");
                 accessControlPolicyID = Long.parseLong(sAcsCntrlId);
               } catch (Exception e1){ 
               } 
               
               // Permission cleanup runs only when a policy id was found. A value of zero means no
               // policy.
               if (accessControlPolicyID !=0) {
                            //get existing list of permissions to access control policy
                         RecordManagerRowSet rs = permissionDAO.getListByID(accessControlPolicyID, 0, 0);
                         // A null permission list skips cleanup, and the phase link is still
                         // deleted.
                         if (rs != null) {
                           // Collects one delete entry per permission, separated by ";", so that
                           // every permission of the policy is removed in a single
                           // changePermissionList call.
                           StringBuffer permissionStringBuffer = new StringBuffer();
                           while (rs.next()) {

                               // Reset for each permission row, so an id that cannot be parsed
                               // reaches the delete-list builder as zero.
                               long filePlanComponentDefinitionID = 0;
                               long userGroupID = 0;
                                // get user or group id
                               try { 
                                  // Reads the component definition the permission applies to.
                                  String  sFilePlanComponentDefinitionID  = rs.getString("FlPlnCmpntDefID");
                                  filePlanComponentDefinitionID = Long.parseLong(sFilePlanComponentDefinitionID);
                               } catch (Exception e) {
                               }
                               try { 
                                  // Reads the user or group that holds the permission.
                                  String sUserGroupID = rs.getString("UsrGrpID");  
                                  userGroupID = Long.parseLong(sUserGroupID);
                               } catch (Exception e) {
                               }
                               // Builds the delete entry for one (policy, definition, user/group)
                               // triple. Empty results are left out of the batch.
                               String permission = PreparePermissionList.preparePermissionDeleteList(accessControlPolicyID,
                                 filePlanComponentDefinitionID, userGroupID);
                               if (!ValidationUtil.isEmpty(permission)) {
                                 // For two permissions, entries a and b give "a;b;".
                                 permissionStringBuffer.append(permission);
                                 permissionStringBuffer.append(";");
                               }                               
                           }
                           // Sends the batch only if at least one entry was built.
                           if (!ValidationUtil.isEmpty(permissionStringBuffer.toString())) {
                                permissionDAO.changePermissionList(4, permissionStringBuffer.toString());
                           }
                         }
              
               }

               // remove life cycle phase
               utilityDAO.deleteGenericComponent(ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE, lifeCycleCodePhaseID);             
              
              }
           } catch (SQLException e) {
               ((Category) log).debug("Exception caught: ", e);
               // A SQL failure while iterating either rowset aborts the loop and is rethrown. The
               // code row is not deleted in that case.
               throw new RecordManagerException(this.getClass().getName(), e, pDBConfig);
           }
           
       }

       //delete life cycle management code
       utilityDAO.deleteGenericComponent(ComponentDefinitionTypes.LIFE_CYCLE_CODE, pLifeCycleManagementCodeID);            

    }




    
    /**
     * Updates a lifecycle management code
     *
     * @ejb:interface-method view-type="local"
     */
    public void update(DBConfig pDBConfig, User pUser, long pLifeCycleManagementCodeID, String pXMLData) 
    throws RecordManagerException
    {
    
       // check if user has access to update file plan component
       if (checkFunctionAccess(pUser, FunctionAccessList.LIFE_CYLE_MANAGEMENT_DESIGN) == true) {
             

       } else {
           // As in delete, a denied caller is rejected before any structure is loaded or any data
           // is changed.
           throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this
                   .getClass().getName(), 0);

       }   
       // get the structure rowset     
       RecordManagerRowSet structureRS = getStructureByDefinitionId(pDBConfig, ComponentDefinitionTypes.LIFE_CYCLE_CODE);
       
       //validate xml
       Document xmlDoc = null;
       try {
          // Parses pXMLData into a Document checked against the code's structure rowset. A
          // SQLException raised while reading that structure is wrapped below.
          xmlDoc = XMLUtil.validateXML(pXMLData, structureRS, true);
       } catch (SQLException e) {
           ((Category) log).debug("Exception caught: ", e);
           // Wraps the SQL failure with the class name and config.
           throw new RecordManagerException(this.getClass().getName(), e, pDBConfig);
       }
     
        //prepare dataset
       DataSetForUpdate dataSetForUpdateFP = null;
       try {
           // Converts the validated document into an update dataset. Any exception here becomes
           // BusinessLayerError.UNKNOWN with the original message and cause.
           dataSetForUpdateFP = PrepareDataSetFromXML.prepareUpdateFromXML(xmlDoc, structureRS, pDBConfig);
       } catch (Exception e) {
           ((Category) log).debug("Exception caught: ", e);
           // Any exception from the dataset builder is reported through this single error type.
           throw new RecordManagerException(
                   BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
       }
       
       // The DAOs are created only after validation succeeds, so invalid XML never reaches the
       // database layer.
       DAOFactory daoFactory = DAOFactory.getDAOFactory(pDBConfig);   
       UtilityDAO utilityDAO =  daoFactory.getUtilityDAO();            

       // Applies the dataset to the row with this id through the generic component update for
       // LIFE_CYCLE_CODE.
       utilityDAO.updateGenericComponent(pLifeCycleManagementCodeID,
                                             ComponentDefinitionTypes.LIFE_CYCLE_CODE, 
                                             dataSetForUpdateFP);    


    
    }

    

    
    /**
     * 
     * Adds a new lifecycle management code to repository
     *
     * @ejb:interface-method view-type="local"
     */ 
    public long add(DBConfig pDBConfig, User pUser, String pXMLData) 
    throws RecordManagerException
    {
        // Stays zero until the insert succeeds. The insert's return value is then checked against
        // zero.
        long lifeCycleCodeID = 0;


       // check if user has access to add file plan component
       if (checkFunctionAccess(pUser, FunctionAccessList.LIFE_CYLE_MANAGEMENT_DESIGN) == true) {
             

       } else {
           // Rejected callers get FUNCTIONACCESS_DENIED before any XML is parsed.
           throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this
                   .getClass().getName(), 0);

       }
      
       // get the structure rowset     
       RecordManagerRowSet structureRS = getStructureByDefinitionId(pDBConfig, ComponentDefinitionTypes.LIFE_CYCLE_CODE);
       //validate xml
       Document xmlDoc = null;
       // Reused later for each phase link insert.
       DataSetForInsert dataSetForInsert = null;
       try {
          // Validates the incoming XML against the code structure, as update does.
          xmlDoc = XMLUtil.validateXML(pXMLData, structureRS, true);
       } catch (SQLException e) {
           ((Category) log).debug("Exception caught: ", e);
           // Wraps the SQL failure with the class name and config.
           throw new RecordManagerException(this.getClass().getName(), e, pDBConfig);
       }
       //prepare dataset
       try {
           // Any exception while building the insert dataset becomes BusinessLayerError.UNKNOWN.
           dataSetForInsert = PrepareDataSetFromXML.prepareInsertFromXML(xmlDoc, structureRS, pDBConfig);
       } catch (Exception e) {
           ((Category) log).debug("Exception caught: ", e);
           // Keeps the original exception as the cause.
           throw new RecordManagerException(
                   BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
       }

       // Built from the same config used for validation.
       DAOFactory daoFactory = DAOFactory.getDAOFactory(pDBConfig);   
       UtilityDAO utilityDAO =  daoFactory.getUtilityDAO();            

       // The generic insert returns the new row's id. Zero is taken to mean nothing was inserted.
       lifeCycleCodeID = utilityDAO.insertGenericComponent(ComponentDefinitionTypes.LIFE_CYCLE_CODE, dataSetForInsert);
       if (lifeCycleCodeID == 0L )
       
       {
           // Aborts before any phase links are written, so a failed code insert leaves no links
           // behind.
           throw new RecordManagerException(
                   BusinessLayerError.LIFE_CYCLE_PHASE_INVALID, "life cycle phase is invalid", this.getClass().getName(), 0);       
       }
       //insert the life cycle code to phase reference
       
       //get list of phases
       RecordManagerRowSet listOfLifeCyclePhases = utilityDAO.getExtendedList(ComponentDefinitionTypes.LIFE_CYCLE_PHASE);
       
       //getStructure
       RecordManagerRowSet structureLCCodePhase = getStructureByDefinitionId(pDBConfig, ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE);
       
       // A template document is built from the link structure. Its Field elements are filled in
       // once and then reused for every phase.
       Document structureXMLDoc = null;
       //copy structure to xml doc
       structureXMLDoc = XMLUtil.getDocument(XMLUtil.cachedRowSetToXML(structureLCCodePhase));

      // remove the field element for LfCclCdToPhsID
       XMLUtil.removeNode(structureXMLDoc, "Field", "FlPlnCmpntAttrDefColNm", "LfCclCdToPhsID");


       // Link rows are written only when the template document exists. Otherwise the new code id
       // is returned with no links.
       if (structureXMLDoc != null) {
           System.out.println("structure");
           System.out.println(XMLUtil.cachedRowSetToXML(structureLCCodePhase));
           // Holds one Field element per attribute of the link structure.
           NodeList fieldNodeList = XMLUtil.getNodeList(structureXMLDoc, "Field");
           String definitionColumnName = null;
           // Remembers the LfCclPhsID field so the phase loop below can rewrite its value for each
           // phase.
           Node phaseNode = null;
           Node attribNode = null;
           Node attribNodeDataType = null;
           Node definitionNumber = null;
           String definitionNumberValue = null;
           
           // Marks the current field as already handled so the data-type and multi-value defaults
           // below leave it alone.
           boolean dataAdded = false;
           // Only fields whose definition number is below zero get values. Others keep whatever
           // the structure XML holds.
           int defNumber = 0;
           
            // A missing Field list leaves every link insert skipped as well, since the phase loop
            // sits inside this block.
            if (fieldNodeList != null) {
               for (int fCount=0; fCount < fieldNodeList.getLength(); fCount++) {
//               set value to specific attributes
//                  find attribute node

                 attribNode = XMLUtil.getAttribute(fieldNodeList.item(fCount), "FlPlnCmpntAttrDefColNm");
                 // Reset for each field before the column checks.
                 dataAdded = false;
                 // Fields without a column-name attribute are skipped entirely.
                 if (attribNode != null) {
                  definitionNumber = XMLUtil.getAttribute(fieldNodeList.item(fCount), "FlPlnCmpntAttrDefNo");
                  if (definitionNumber != null) {
                      definitionNumberValue = definitionNumber.getNodeValue();
                      if (!ValidationUtil.isEmpty(definitionNumberValue)) {
                          // Integer.parseInt throws NumberFormatException on non-numeric text, and
                          // that exception is not caught here.
                          defNumber = Integer.parseInt(definitionNumberValue);
                      }
                  }
                   
                 // only handle fields with a negative definition number
                 if (defNumber <0 ) {                 
                   // Column names are compared case-insensitively.
                   definitionColumnName = attribNode.getNodeValue();
                   // The phase id field gets no value yet. The loop over phases sets it.
                   if (definitionColumnName.equalsIgnoreCase("LfCclPhsID")) {
                     // This node is kept so its value can be rewritten for each phase.
                     phaseNode = fieldNodeList.item(fCount);
                      dataAdded = true;
                   }
                   // Points every link row at the code that was just inserted.
                   if (definitionColumnName.equalsIgnoreCase("LfCclCdID")) {
                        // The new id is written as decimal text.
                        XMLUtil.setValue(fieldNodeList.item(fCount), String.valueOf(lifeCycleCodeID));
                        dataAdded = true;
                   }
                   // The period unit of measure is fixed to "1" for every new link.
                   if (definitionColumnName.equalsIgnoreCase("LfCclPrdUntMsr")) {
                        // The same value is used for every phase.
                        XMLUtil.setValue(fieldNodeList.item(fCount), "1");
                        dataAdded = true; 
                   }                         
                   // This column and the three below are only marked as handled, so no default
                   // overwrites them.
                   if (definitionColumnName.equalsIgnoreCase("AccCtrlPlcyID")) {
                        dataAdded = true;
                   } 
                   // Marked handled with no value set.
                   if (definitionColumnName.equalsIgnoreCase("CoffPrdCclDt")) {
                        dataAdded = true;
                   }                
                   // Marked handled with no value set.
                   if (definitionColumnName.equalsIgnoreCase("CoffPrd")) {
                        dataAdded = true;
                   }                
                   // Marked handled with no value set.
                   if (definitionColumnName.equalsIgnoreCase("LfCclPhsInstr")) {
                        dataAdded = true;
                   } 
                                      
                                        
                // For fields still unhandled, a data type of 3 gets the current date formatted as
                // yyyy-MM-dd in the default time zone.
                if (!dataAdded) {
                             attribNodeDataType = XMLUtil.getAttribute(fieldNodeList.item(fCount), "FlPlnCmpntAttrDefDatTyp");
                             String datatValue;
                             if (attribNodeDataType != null) {
                             datatValue = attribNodeDataType.getNodeValue();
                             // Long.parseLong throws on non-numeric data type text.
                             if (Long.parseLong(datatValue) == 3L) 
                                  {
                                          Calendar cal = Calendar.getInstance ( TimeZone.getDefault() );
                                          String now ="";
                                          String DATE_FORMAT = "yyyy-MM-dd";
                                          // The formatter uses the same default time zone as the
                                          // calendar, so the date printed and stored is the local
                                          // day.
                                          SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
                                          sdf.setTimeZone( TimeZone.getDefault() );
                                          now = sdf.format(cal.getTime());
                                          System.out.println("Now : " + sdf.format(cal.getTime()));
                                          // Writes the formatted date as the field's value.
                                          XMLUtil.setValue(fieldNodeList.item(fCount),now);
                                          dataAdded = true;
                                    
                                    }
                             }
                     }

                      // Any other unhandled field is set by its multi-value flag.
                      if (!dataAdded) {
                             attribNodeDataType = XMLUtil.getAttribute(fieldNodeList.item(fCount), "MultiValuedFlg");
                             String boolValue;
                             if (attribNodeDataType != null) {
                             boolValue = attribNodeDataType.getNodeValue();
                             // Integer.parseInt throws on a non-numeric flag.
                             if (ConversionUtil.intToBoolean(Integer.parseInt(boolValue)))
                                 {
                                  // A multi-valued field gets an empty "v" child element instead
                                  // of a value.
                                  fieldNodeList.item(fCount).appendChild(structureXMLDoc.createElement("v"));
                                 }
                                 else  {
                                     // A single-valued field gets the value "0".
                                     XMLUtil.setValue(fieldNodeList.item(fCount), "0");
                                 }
                             }
                     }
                 } //end if (defNumber <0 )
               } //end if (attribNode != null)
               }
                              

            // A SQL failure while walking the phase list is wrapped below.
            try {
             // Rewinds the phase rowset cursor so the loop starts at the first phase.
             listOfLifeCyclePhases.beforeFirst ();
             //for each phase in list write to db
             while (listOfLifeCyclePhases.next()) {
                 // Each phase reuses the same template. Only the phase id field changes, so the
                 // link rows differ only in LfCclPhsID.
                 long phaseID = listOfLifeCyclePhases.getLong("LfCclPhsID");                 
                 // Overwrites the phase field with the current phase's id.
                 XMLUtil.setValue(phaseNode, String.valueOf(phaseID));
                 // Echoes the filled template to standard output.
                 System.out.println(XMLUtil.getXML(structureXMLDoc));
                 // Each link gets a fresh dataset built from the current state of the template.
                 dataSetForInsert = null;
                 //prepare dataset                 
                 try {
                     // Any failure becomes BusinessLayerError.UNKNOWN and stops the loop. Links
                     // already inserted for earlier phases are not removed.
                     dataSetForInsert = PrepareDataSetFromXML.prepareInsertFromXML(structureXMLDoc, structureLCCodePhase, pDBConfig);
                 } catch (Exception e) {
                     ((Category) log).debug("Exception caught: ", e);
                     // Keeps the original exception as the cause.
                     throw new RecordManagerException(
                             BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
                 } 
                 // Writes one code-to-phase link. The returned id is not checked.
                 utilityDAO.insertGenericComponent(ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE, dataSetForInsert);
              } 
            } catch (SQLException e) {
               ((Category) log).debug("Exception caught: ", e);
               // Wraps the SQL failure with the class name and config.
               throw new RecordManagerException(this.getClass().getName(), e, pDBConfig);
           }
                   
            }
       }
 
       // Returns the id of the new code, which is never zero at this point.
       return lifeCycleCodeID;

    }

 }
