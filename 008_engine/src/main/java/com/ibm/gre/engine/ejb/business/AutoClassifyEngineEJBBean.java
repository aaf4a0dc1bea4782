package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.FilePlanComponentDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.ejb.business.util.AutoClassifyErrorHandler;
import com.ibm.gre.engine.ejb.business.util.AutoClassifyRuleItem;
import com.ibm.gre.engine.ejb.business.util.AutoClassifyRuleItems;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Stack;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * @ejb.bean
 *  name="AutoClassifyEngineEJB"
 *  type="Stateless"
 *  jndi-name = "ejb/businessbean/AutoClassifyEngine"
 *  transaction-type="Container"
 *  view-type="remote"
 *  local-jndi-name = "ejb/local/AutoClassifyEngine"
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
 *  description="Reference to AutoClassifyRule EJB."
 *  ejb-name="AutoClassifyRuleEJB"
 *  view-type="local"
 *  ref-name="ejb/local/AutoClassifyRule"
 *  home="com.ibm.gre.engine.ejb.business.AutoClassifyRuleEJBLocalHome"
 *  business="com.ibm.gre.engine.ejb.business.AutoClassifyRuleEJBLocal"
 *
 * @ejb.ejb-external-ref
 *
 *  description="Reference to FilePlanComponent EJB."
 *  ejb-name="FilePlanComponentEJB"
 *  view-type="local"
 *  ref-name="ejb/local/FilePlanComponent"
 *  home="com.ibm.gre.engine.ejb.business.FilePlanComponentEJBLocalHome"
 *  business="com.ibm.gre.engine.ejb.business.FilePlanComponentEJBLocal"
 *
 */

public class AutoClassifyEngineEJBBean extends SessionComponent implements SessionBean{

    //local instance variable
    private AutoClassifyRuleItems autoClassifyRuleItems = null;
    /**
     * Per-call state shared by the helper methods; autoClassify resets maxReturn and queryData,
     * and validateInputXML always sets tgtDefinitionID or throws.
     */
    private HashMap queryData = null;
    private long maxReturn = 0;
    private long tgtDefinitionID = 0;
    private double relevenceRanking = 0.0;

/**
 * @ejb.interface-method 
 * @ejb.transaction type="Required"
 */
public String autoClassify(DBConfig dbConfig, User user,String inputXML) throws RecordManagerException
{
    // holds the output XML to be returned
    String result = "";
    maxReturn = 0;
    // Holds field name to value from the input; a load factor of 2.0 lets it hold twice its bucket
    // count before it resizes.
    queryData = new HashMap(2, (float)2.0); 

    /***********************/
    /* Parse the input xml */
    /***********************/

    validateInputXML(dbConfig, inputXML, queryData);

    /***********************/
    /* Process the rule list */
    /***********************/
    result = processRuleList(dbConfig, user, tgtDefinitionID);

    return result;
}

/**
 * Evaluates every rule listed for the target definition and returns a List document with one Item
 * per rule whose pattern is true.
 */
private String processRuleList(DBConfig dbConfig, User user, long tgtDefinitionID)
throws RecordManagerException
{
    // variable declarations
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    DocumentBuilder builder;
    try {
        builder = factory.newDocumentBuilder();
    } catch (ParserConfigurationException e) {
        throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(),
                this.getClass().getName(), 1, e);
    }
    Document documentResult = builder.newDocument();
    Element root = documentResult.createElement("List");
    documentResult.appendChild(root);

    Element eltNode = null;
    long srcFilePlanComponentID = 0;
    long ruleWeight = 0;
    long autoClassifyRuleID = 0;
    String rulePattern = null;
    Vector infixRuleItems = null;
    Vector postfixRuleItems = null;
    long patternMatched = 0;
    AutoClassifyRuleEJBLocal autoClassifyRuleEJBLocal = this.getAutoClassifyRule();

    /****************************************************************/
    // retrieve the list of auto classify rules for the filePlanComponentDefinition
    /****************************************************************/
    Document document = XMLUtil.getDocument(autoClassifyRuleEJBLocal.getList(dbConfig, tgtDefinitionID));

    /**************************************************************************/
    // For each Auto classify rule evaluate its pattern expression.
    /**************************************************************************/
    // getNodeList
    NodeList nodeList = XMLUtil.getNodeList(document, "Item");
    for (int i = 0; i < nodeList.getLength(); i++) {

        //skip if the relationship does not hold for this user and continue with the next one
        srcFilePlanComponentID = XMLUtil.getNumericValueFromXMLAttribute(nodeList.item(i),"SrcFlPlnCmpntID");
        // Rules whose source component is not a valid source for this user and target are skipped,
        // not reported.
        if (!this.checkRelationship(dbConfig, user, srcFilePlanComponentID, tgtDefinitionID))
            continue ;
        autoClassifyRuleID = XMLUtil.getNumericValueFromXMLAttribute(nodeList.item(i),"AutoClsRuleID");
        // get Rule pattern
        String autoClassifyRule = autoClassifyRuleEJBLocal.getByID(dbConfig, autoClassifyRuleID);

        // Get the Rule pattern from Document object
        try {
            // RecordManagerException passes through unchanged; any other failure reading the
            // pattern is wrapped as 2021007.
            rulePattern = XMLUtil.getNodeValue(XMLUtil.getDocument(autoClassifyRule),"Field", "FlPlnCmpntAttrDefColNm","RulePattern");
        }catch (RecordManagerException e)
        {
            throw e;
        }catch (Exception e)
        {
            throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
        }

        // Vector items for storing AutoClassifyRule item infix notation
        infixRuleItems = new Vector(1, 1);

        // create auto classify rule items object
        // this object is used for further parsing the Rule expression
        autoClassifyRuleItems = new AutoClassifyRuleItems(dbConfig, tgtDefinitionID);

        // Validate auto classify rule xml and retrieve the items from xml
        if (autoClassifyRuleItems.validateAutoClassifyRuleXML(rulePattern, infixRuleItems)) {
            if (autoClassifyRuleItems.validateAutoClassifyRuleSyntax(infixRuleItems)) {

                // Vector items to store postfix notation of pattern
                postfixRuleItems = new Vector(5, 1);

                // create the postfix notation
                if (autoClassifyRuleItems.getPostfix(infixRuleItems, postfixRuleItems)) {
                    // Evaluate postfix
                    if (evaluatePostfix(postfixRuleItems)) {

                        // Build result xml
                        eltNode = documentResult.createElement("Item");
                        // The weight comes from the rule list entry, not from the rule detail read
                        // by getByID.
                        ruleWeight = XMLUtil.getNumericValueFromXMLAttribute(nodeList.item(i),"RuleWeight");
                        // relevenceRanking was set by the evaluatePostfix call just above for this
                        // rule.
                        buildResultItem(dbConfig, user, eltNode, srcFilePlanComponentID, relevenceRanking, ruleWeight);
                        root.appendChild(eltNode);
                        patternMatched = patternMatched + 1;
                        // A MaxReturn of 0 means no limit; a negative value never equals the
                        // count, so it also means no limit.
                        if (maxReturn != 0 && maxReturn == patternMatched) {
                            break;
                        }
                    }
                }
            }
        }
    }

    return XMLUtil.getXML(documentResult);
}

/**
 * Validates the input xml and collects the field names and values into queryData.
 */
private void validateInputXML(DBConfig dbConfig, String inputXML, HashMap queryData ) throws RecordManagerException{

 /***********************/
 /* Parse the input xml */
 /***********************/
 Node attribute = null;
 try{
     Document document = XMLUtil.getDocument(inputXML);

     /***************************************/
     /* Validate the Fields element         */
     /***************************************/

     // Get the Fields node
     NodeList nodeList = document.getElementsByTagName("Fields");
     log.debug(new StringBuffer("Size: ").append(nodeList.getLength()).toString());
     // Exactly one Fields element is required; zero or several are rejected.
     if (nodeList != null && nodeList.getLength() != 1){
         throw new RecordManagerException(BusinessLayerError.XML_INVALID_NUMBER_OF_FIELDS_TAGS, "There can only be one Element named FIELDS", this.getClass().getName(), 0);
     }
    // Extract the FlPlnCmpntDefID from the list of attributes
    attribute = XMLUtil.getAttribute(nodeList.item(0),"FlPlnCmpntDefID");
     // Check if the FlPlnCmpntDefID attribute is present. It is a required attribute
     if(attribute == null) {
         AutoClassifyErrorHandler autoClassifyException = new AutoClassifyErrorHandler();
         autoClassifyException.throwAutoClassifyError(2005003, "FlPlnCmpntDefID");
     }
     // A non-numeric FlPlnCmpntDefID raises 2005007 rather than a parse error.
     try {
         tgtDefinitionID = Long.parseLong(XMLUtil.getValue(attribute));
     }catch (NumberFormatException e) {
         AutoClassifyErrorHandler autoClassifyException = new AutoClassifyErrorHandler();
         autoClassifyException.throwAutoClassifyError(2005007, "FlPlnCmpntDefID");
     }catch (Exception e){
         throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
     }
     // Check for optional attribute MaxReturn, if present its value will be > 0 else by default it is 0
     attribute = XMLUtil.getAttribute(nodeList.item(0),"MaxReturn");
     if (attribute != null) {
         try {
             maxReturn = Long.parseLong(XMLUtil.getValue(attribute));
         }catch (NumberFormatException e) {
             AutoClassifyErrorHandler autoClassifyException = new AutoClassifyErrorHandler();
             autoClassifyException.throwAutoClassifyError(2005007, "MaxReturn");
         }catch (Exception e){
             throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
         }
     }

     /* before walking through the nodes of FIELD,
      * Validate the xml against the structure of the given definition
      * check whether the element names, attributes and its values are compatible with its datatype
      * and others defined in the structure
      */
       // Get the structure for the target definition id
     RecordManagerRowSet crsStructure = this.getStructureByDefinitionId(dbConfig, tgtDefinitionID);

     // Loop through the field nodes and validate the name, data type
     nodeList = XMLUtil.getNodeList(document, "Field");
     Node fieldNode = null;
     Node attributeNode = null;
     // Loops until item(x) returns null, which ends it after the last Field.
     for(int x= 0;(fieldNode = nodeList.item(x))!=null;x++){
         String fieldName = null;
         if ((attributeNode = fieldNode.getAttributes().getNamedItem("FlPlnCmpntAttrDefColNm")) == null) {
             AutoClassifyErrorHandler autoClassifyException = new AutoClassifyErrorHandler();
             autoClassifyException.throwAutoClassifyError(2005003, "FlPlnCmpntAttrDefColNm");
         }
         fieldName = attributeNode.getNodeValue();
         /******************************************************/
         /* Validate field name against the definition structure */
         /******************************************************/
         boolean attributeNameFound = false;
         // Rewind for every field, because the previous search leaves the cursor on its match or
         // past the end.
         crsStructure.beforeFirst(); // place the crsStructure cursor before the first record
         while(crsStructure.next()){
             // Names match regardless of case; when a match is found, the cursor stays on that row
             // so the type checks below read its data type and length.
             if (crsStructure.getString("FlPlnCmpntAttrDefColNm").equalsIgnoreCase(fieldName)){
                 attributeNameFound = true;
                 break;
             }
         }
         if (!attributeNameFound ){
             RecordManagerException e = new RecordManagerException(BusinessLayerError.XML_INVALID_FIELD_NAME, new StringBuffer("Invalid field name: ").append(fieldName).toString(), this.getClass().getName(), 0);
             e.addMessageParameter(fieldName);
             throw e;
         }
         /*****************************************************************/
         // Validate the field values against the datatype
         /*****************************************************************/
         String fieldValue =XMLUtil.getValue(fieldNode);
         try {
             // Empty or missing values skip the type checks but are still stored in queryData.
             if (fieldValue != null && fieldValue.length()>0){
                 switch (crsStructure.getInt("FlPlnCmpntAttrDefDatTyp")){
                     case 1: // boolean
                         // A boolean field accepts a numeric value or true or false in any case.
                         if (!ValidationUtil.isNumeric(fieldValue) && !fieldValue.equalsIgnoreCase("true") && !fieldValue.equalsIgnoreCase("false")){
                             RecordManagerException e = new RecordManagerException(BusinessLayerError.XML_FIELD_NOT_BOOLEAN, "Invalid boolean value.", this.getClass().getName(), 0);
                             e.addMessageParameter(crsStructure.getString("FlPlnCmpntAttrDefColNm"));
                             e.addMessageParameter(fieldValue);
                             throw e;
                         }
                         break;
                     case 3: // date
                         if (!ValidationUtil.isDate(fieldValue)){
                             RecordManagerException e = new RecordManagerException(BusinessLayerError.XML_FIELD_NOT_DATE, "Invalid date value.", this.getClass().getName(), 0);
                             e.addMessageParameter(crsStructure.getString("FlPlnCmpntAttrDefColNm"));
                             e.addMessageParameter(fieldValue);
                             throw e;
                         }
                         break;
                     case 4: // numeric types
                     case 5:
                         if (!ValidationUtil.isNumeric(fieldValue)){
                             RecordManagerException e = new RecordManagerException(BusinessLayerError.XML_FIELD_NOT_INTEGER, "Invalid numeric value.", this.getClass().getName(), 0);
                             e.addMessageParameter(crsStructure.getString("FlPlnCmpntAttrDefColNm"));
                             throw e;
                         }
                         break;
                     case 6: // string
                         if (fieldValue.length() > crsStructure.getInt("DatTypMaxLngth")){
                             RecordManagerException e = new RecordManagerException(BusinessLayerError.XML_DATA_LENGTH_EXCEEDS_MAX, "Invalid string length.", this.getClass().getName(), 0);
                             e.addMessageParameter(crsStructure.getString("FlPlnCmpntAttrDefColNm"));
                             throw e;
                         }
                         break;
                     default:
                         break;
                 }
             }
         } catch(Exception e) {
             if (e instanceof RecordManagerException)
                 throw (RecordManagerException)e;
         }

         // reject duplicate fields
         if (queryData.containsKey(fieldName)) {
            AutoClassifyErrorHandler autoClassifyException = new AutoClassifyErrorHandler();
            autoClassifyException.throwAutoClassifyError(2020016, fieldName);
         }
         queryData.put(fieldName, fieldValue);
     }
 } catch (RecordManagerException e){
     throw e;
 } catch (SQLException e){
     throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
 } catch (Exception e){
     throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
 }
}


/**
 * Method evaluatePostfix.
 * @param postfixRuleItems
 * @return boolean
 */
private boolean evaluatePostfix(Vector postfixRuleItems) throws RecordManagerException {
    long operatorCount = 0;
    long compareSuccessful = 0;
    ListIterator iterator = postfixRuleItems.listIterator(0);
    Stack postfixStack = new Stack();
    while (iterator.hasNext()) {
        AutoClassifyRuleItem itemPopped = (AutoClassifyRuleItem)iterator.next();
        // Check if opersand, if yes push on to stack
        if (itemPopped.type == 2) {
            postfixStack.push(itemPopped);
        }
        // Check if operator, if yes pop two operands, apply operator and push result on to the stack
        else if (itemPopped.type == 1) {
            // Check if stack is not empty
            if (postfixStack.size() > 0) {
                AutoClassifyRuleItem result = new AutoClassifyRuleItem("result", "result", -1);
                AutoClassifyRuleItem itemX = null;
                AutoClassifyRuleItem itemY = null;
                operatorCount++;
                // The first pop is the right operand; for "a b op" the evaluation is a op b.
                itemY = (AutoClassifyRuleItem)postfixStack.pop();
                // "not" is the only unary operator and pops one item.
                if (itemPopped.value.equalsIgnoreCase("not")) {
                    if (!itemY.result)
                        result.result = true;
                    else
                        result.result = false;
                } else {
                    // check if he second operande is available
                    if (postfixStack.size() > 0) {
                        itemX = (AutoClassifyRuleItem)postfixStack.pop();
                    } else {
                        throw new RecordManagerException(BusinessLayerError.AUTOCLASSIFYENGINE_PROCESS_OP_STKLE2, "AUTOCLASSIFYENGINE_PROCESS_OP_STKLE2", this.getClass().getName(), 0);
                    }
                    // perform the evaluation of x operator y
                    result.result = autoClassifyRuleItems.evaluateBinary(itemX, itemPopped, itemY, queryData);
                }
                // count successful comparisons. Keep track of relevence ranking
                if (result.result)
                    compareSuccessful++;
                // Push result back on stack
                postfixStack.push(result);
            }
            // stack is empty but there is an operator
            else {
                throw new RecordManagerException(BusinessLayerError.AUTOCLASSIFYENGINE_PROCESS_OP_STKLE2, "AUTOCLASSIFYENGINE_PROCESS_OP_STKLE2", this.getClass().getName(), 0);
            }
        }
    } //end while

    // At the end of the evaluation stack must contain the result
    if (!postfixStack.empty()) {
        AutoClassifyRuleItem itemPopped = (AutoClassifyRuleItem)postfixStack.pop();
        // A lone operand with no operator leaves a type 2 item here and is rejected with 2020018;
        // only the top item is checked.
        if (itemPopped.type == -1)
        {
            // A type -1 item exists only after an operator ran, so operatorCount is at least 1
            // here.
            if (operatorCount > 0)
            {
                // Long division truncates: 2 true out of 3 operators gives 200 / 3 = 66.
                relevenceRanking = (compareSuccessful * 100)/ operatorCount;
            }
            return (itemPopped.result);
        }
        else
            throw new RecordManagerException(BusinessLayerError.AUTOCLASSIFYENGINE_RESULTTYPE_EXPECTED, "AUTOCLASSIFYENGINE_RESULTTYPE_EXPECTED", this.getClass().getName(), 0);
    }// stack is empty
    else
        throw new RecordManagerException(BusinessLayerError.AUTOCLASSIFYENGINE_ENDEVALPOSTFIX_STKEMPTY, "AUTOCLASSIFYENGINE_ENDEVALPOSTFIX_STKEMPTY", this.getClass().getName(), 0);
}

private void buildResultItem(DBConfig dbConfig, User user, Element eltNode, long srcFilePlanCompID, double relevenceRanking, long ruleWeight) throws RecordManagerException
{
    // Converts the percentage to a fraction, for example 66 becomes 0.66.
    double fltRanking = relevenceRanking / 100.0;
    Node attributeNode = null;

    eltNode.setAttribute("FlPlnCmpntID", String.valueOf(srcFilePlanCompID));
    eltNode.setAttribute("RelevenceRanking", String.valueOf(fltRanking));
    eltNode.setAttribute("RuleWeight", String.valueOf(ruleWeight));

    FilePlanComponentEJBLocal filePlanComponentLocal = this.getFilePlanComponent();

    // use DAO for getting FlPlnCmpntNm
    FilePlanComponentDAO fDAO = DAOFactory.getDAOFactory(dbConfig).getFilePlanComponentDAO();
    // The name is read through the DAO, filtered by the user's group ids.
    RecordManagerRowSet rowSet = fDAO.getExtendedById((user.getUserGroupIdList()), srcFilePlanCompID);

    String name = null;
    try {
        rowSet.next();
        name = rowSet.getString("FlPlnCmpntNm");
    } catch (SQLException e) {
        throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    }

    eltNode.setAttribute("FlPlnCmpntNm", name);
    // When no full path is returned, the component name is used as PrimaryFullPath.
    String fullPath = filePlanComponentLocal.getFullPathById(dbConfig, user, srcFilePlanCompID, -1L);
    if (fullPath == null)
        eltNode.setAttribute("PrimaryFullPath", name);
    else
        eltNode.setAttribute("PrimaryFullPath", fullPath);
}

}
