package com.ibm.gre.webclient.query.advanced.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.query.QueryConstants;
import com.ibm.gre.webclient.query.QueryFormInterface;
import com.ibm.gre.webclient.query.QueryUtilities;
import com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm;
import com.ibm.gre.webclient.query.profile.form.ProfileQueryForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.UserDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Handles the work to create an XML document for a Query from a HttpServletRequest and
 * AdvancedQueryForm or ProfileQueryForm.
 */
public abstract class AbstractSubmitQueryAction extends CommonAction
implements QueryConstants
{

   // Create a hard-coded list of strings that are likely to be seen as inter
   // field operators
   private static String INTER_FIELD_OPERATORS[] =
      {"(" ,
       "AND",
       "OR" ,
       "NOT",
       ")"
   };

   protected String createQueryXML(QueryFormInterface queryForm,Document columnDocument,
      UserDataBean userDataBean)
   {
      return createQueryXML(queryForm,columnDocument.getDocumentElement(),userDataBean);
   }
   /** Create the XML document for the Query */
   protected String createQueryXML(QueryFormInterface queryForm,Node columnDocument,
      UserDataBean userDataBean)
   {
      Document document = XMLUtil.createDocument();
      createQueryInDocument(queryForm,document,document,columnDocument,userDataBean);
      String queryXML = XMLUtil.getXML(document);
      Logger.getLogger(getClass()).debug("Query: "+queryXML);
      return queryXML;
   }

   /** Create the XML document for the Query */
   protected void createQueryInDocument(QueryFormInterface queryForm,
      Document document,Node parent,Node columnDocument,UserDataBean userDataBean)
   {
      // With no parent, Fields becomes the document element.
      if(parent == null)
         parent = document;

      // Create parent Fields element
      Element fields = document.createElement("Fields");
      parent.appendChild(fields);

      // Add Query ID if this is not a new query
      if(queryForm.getQueryID() != 0)
          addField(document,fields,"QueryID",queryForm.getQueryID());

      // Add the Fields
      addField(document,fields,"FlPlnCmpntDefID",queryForm.getComponentDefinitionID());
      addField(document,fields,"UsrGrpOwnerID",userDataBean.getUserID());
      addField(document,fields,"QueryNm",queryForm.getQueryName());
      addField(document,fields,"PublicQryFlg",queryForm.getPublicQuery());
      addField(document,fields,"QueryType",queryForm.getQueryType());
      addField(document,fields,"OutputType",QueryUtilities.getOutputType(queryForm));
      createQueryImage(queryForm,document,fields,columnDocument,userDataBean);
   }

   // Save the Query Image as the CDATA of a Field node
   private void createQueryImage(QueryFormInterface queryForm,Document document,
      Element parent,Node columnDocument,UserDataBean userDataBean)
   {
      Element image = document.createElement("Field");

      // The query image is a Field like the others. Its text is CDATA, not a text node.
      Attr attribute = document.createAttribute("FlPlnCmpntAttrDefColNm");
      attribute.setNodeValue("QueryImage");
      image.setAttributeNode(attribute);
      parent.appendChild(image);

      // Create the CDATA XML
      Document imageDocument = XMLUtil.createDocument();
      createReportTemplate(queryForm,imageDocument,columnDocument,userDataBean);
      String queryImageString = XMLUtil.getXML(imageDocument);
      CDATASection data = document.createCDATASection(queryImageString);
      image.appendChild(data);
   }

   // Create the Report Template
   private void createReportTemplate(QueryFormInterface queryForm,Document document,Node columnDocument,
       UserDataBean userDataBean)
   {
      Element template = document.createElement("ReportTemplate");
      document.appendChild(template);
      addNode(document,template,"Version","1.0");
      addNode(document,template,"ReportLayout",queryForm.getReportLayout());
      addNode(document,template,"Scope",queryForm.getScope());
      // Life cycle queries always send a BlockSize of 0. Their block size goes into
      // MaxQualifiedItems in the life cycle block instead.
      String blockSize = "0";
      // Query type 2 is the life cycle query
      if(queryForm.getQueryType() != 2)
         blockSize = queryForm.getBlockSize();
      addNode(document,template,"BlockSize",blockSize);
      addNode(document,template,"BlockStart",queryForm.getBlockStart());

      // Create the Query (advanced query only)
      if(queryForm instanceof AdvancedQueryForm)
      {
         // Only advanced queries get a life cycle block, and only when the query type is 2.
         AdvancedQueryForm advancedQuery = (AdvancedQueryForm)queryForm;
         createQuery(advancedQuery,document,template,columnDocument,userDataBean);
         // Create the Life Cycle Block
         if(queryForm.getQueryType() == 2)
            createLifeCycleBlock(advancedQuery,document,template,userDataBean);
      }
      // Create the Query (profile query only)
      if(queryForm instanceof ProfileQueryForm)
      {
         createQuery((ProfileQueryForm)queryForm,document,template,columnDocument,userDataBean);
      }
   }

   // Create the Query for an Advanced Query
   private void createQuery(AdvancedQueryForm queryForm,
      Document document,Element parent,Node columnDocument,UserDataBean userDataBean)
   {
      Element query = document.createElement("Query");
      parent.appendChild(query);
      createCondition(queryForm,document,query,columnDocument,userDataBean);
      createSortFields(queryForm,document,query);
      // Advanced query output fields are used as given, while profile queries translate them.
      boolean translate = false;
      createOutputFields(queryForm,document,query,translate);
   }

   // Create the Query for a Profile Query
   private void createQuery(ProfileQueryForm queryForm,
      Document document,Element parent,Node columnDocument,UserDataBean userDataBean)
   {
      Element query = document.createElement("Query");
      parent.appendChild(query);
      createCondition(queryForm,document,query,columnDocument,userDataBean);
      boolean translate = true;
      createOutputFields(queryForm,document,query,translate);
   }

   // Create the condition element from the hidden query fields
   protected String createConditionXML(AdvancedQueryForm queryForm,Node columnDocument,UserDataBean userDataBean)
   {
      // Create the query XML document:
      //    <Condition>
      //       <FieldExpression>
      //         <FieldName>RecHsID</FieldName>
      //         <FieldOperator>=</FieldOperator>
      //         <FieldValue>3</FieldValue>
      //      </FieldExpression>
      //      <InterFieldOperator>AND</InterFieldOperator>
      //      <FieldExpression>
      //         <FieldName>RecClsID</FieldName>
      //         <FieldOperator>LIKE</FieldOperator>
      //         <FieldValue>%_2%</FieldValue>
      //      </FieldExpression>
      //   </Condition>

      Document document = XMLUtil.createDocument();
      createCondition(queryForm,document,null,columnDocument,userDataBean);
      String queryXML = XMLUtil.getXML(document);
      Logger.getLogger(getClass()).debug("Query Condition: "+queryXML);
      return queryXML;
   }

   // Create the condition element from the hidden query fields
   private void createCondition(AdvancedQueryForm queryForm,
      Document document,Element parent,Node columnDocument,UserDataBean userDataBean)
   {
      Element condition = document.createElement("Condition");
      // With no parent, Condition becomes the document element, as createConditionXML relies on.
      if(parent == null)
         document.appendChild(condition);
      else
         parent.appendChild(condition);

      // The Condition element has already been added, so a query with no fields still yields an
      // empty <Condition/>.
      if(queryForm.getHiddenQueryFields() == null)
         return;

      // Entries are separated by commas, so neither a value nor a field can contain a comma. Any
      // entry equal to one of INTER_FIELD_OPERATORS, in any case, is written as an operator rather
      // than a field expression.
      StringTokenizer tokens = new StringTokenizer(queryForm.getHiddenQueryFields(),",");
      while(tokens.hasMoreTokens())
      {
         String token = tokens.nextToken();
         // A search term that is just "and", "or" or "not" is also taken as an operator, because
         // the match ignores case.
         if(isInterFieldOperator(token))
            addNode(document,condition,"InterFieldOperator",token);
         else
            createFieldExpression(document,condition,token,columnDocument,
               userDataBean);
      }

   }

   // Create the condition element from profile selections
   private void createCondition(ProfileQueryForm queryForm,
      Document document,Element parent,Node columnDocument,UserDataBean userDataBean)
   {
      Element condition = document.createElement("Condition");
      if(parent == null)
         document.appendChild(condition);
      else
         parent.appendChild(condition);

      Iterator keys = ((GenericForm)queryForm).getNameMap().keySet().iterator();
      boolean needsOr = false;
      while(keys.hasNext())
      {
         String key = (String)keys.next();
         String value = (String)((FormBase)queryForm).getValue(key);
         if( (value != null) && (value.length() > 0) )
         {
            // Every non-empty profile value becomes its own expression. The expressions are joined
            // with OR, never AND, and no operator comes before the first one.
            if(needsOr)
               addNode(document,condition,"InterFieldOperator","OR");
            else
               needsOr = true;
            // The key is converted with swapField before the data type lookup and the RecHsID
            // check, so both see the converted name.
            key = QueryUtilities.swapField(key,false);
            String operator = "=";
            int dataType = getDataType(key,columnDocument);
            // A RecHsID of 0 also matches an empty RecHsID
            if(key.equalsIgnoreCase("TS_FlPlnCmpnt.RecHsID") && value.equals("0"))
            {
               addFieldExpression(document, condition, key, "IS NULL",value,columnDocument,userDataBean);
               addNode(document,condition,"InterFieldOperator","OR");
            }
            // Data type 6 is a string, 10 is a date time
            if(dataType == 6)
            {
               addStringFieldExpression(document, condition, key, value);
            }
            else if(dataType == 10)
               addDateTimeFieldExpression(document, condition, key, value,userDataBean);
            else
               addFieldExpression(document, condition, key, operator, value,columnDocument,userDataBean);

         }
      }
   }

   private String incrementDate(String value,UserDataBean userDataBean) throws ParseException
   {
      DateFormat formatter = GenericConverter.getDateFormat(userDataBean);
      Date date = formatter.parse(value);
      // One calendar day is added, whatever its length in hours. For example, a display date of 20 May
      // becomes 21 May in the same format.
      Calendar calendar = (Calendar)formatter.getCalendar().clone();
      calendar.setTime(date);
      calendar.add(Calendar.DATE,1);
      Date newDate = calendar.getTime();
      return formatter.format(newDate);
   }

   private int getDataType(String columnName,Node columnDocument)
   {
      // Get data type
      String dataType = null;
      try
      {
         Node column = QueryUtilities.getListItem(columnDocument,columnName);
         if(column != null)
            dataType = XMLUtil.getAttribute(column,"FlPlnCmpntAttrDefDatTyp");
      }
      catch(Exception exception){}
      // 0 is returned when the column is not listed, the attribute is missing or not numeric, or
      // the lookup throws. No special type uses 0, so the value is passed on unchanged.
      int type = 0;
      try
      {
         type = Integer.parseInt(dataType);
      }
      catch(NumberFormatException exc)
      {
      }
      return type;
   }

   // Create a Field Expression
   private void createFieldExpression(Document document,Element parent,String condition,Node columnDocument,
      UserDataBean userDataBean)
   {
      // Tokenize the String so we can get the field name and operator
      StringTokenizer conditionTokens = new StringTokenizer(condition," ;");

      String field = null;
      String operator = null;

      if(conditionTokens.hasMoreTokens())
         field = conditionTokens.nextToken();

      if(conditionTokens.hasMoreTokens())
         operator = conditionTokens.nextToken();

      if(operator == null)
         return;
      // Handle is null or is not null are special cases
      if(operator.equals("IS") || operator.equals("NOT"))
         operator = operator + " " + conditionTokens.nextToken();
      // The value is everything after the first occurrence of the operator plus one separator
      // character, so it may contain spaces. For example, "RecHsID;=;3" gives an operator at index
      // 8, a value start of 10 and a value of "3".
      int index = condition.indexOf(operator);
      if(index < 0)
         index = condition.indexOf(operator.replace(' ',';'));
      int valueIndex = index + operator.length() + 1;
      String value = "";
      if(valueIndex < condition.length())
         value = condition.substring(valueIndex);

      addFieldExpression(document, parent, field, operator, value,columnDocument,userDataBean);
   }

   // Convert the value to engine format if it is a date or boolean type
   private String convertToEngine(String columnName,String value,Node columnDocument,
       UserDataBean userDataBean)
   {
      try
      {
         // Data type 3 is a date, 10 a date time and 1 a boolean
         if(getDataType(columnName,columnDocument) == 3)
            return GenericConverter.convertDateDisplayToEngine(value,userDataBean);
         else if(getDataType(columnName,columnDocument) == 10)
            return GenericConverter.convertDateTimeDisplayToEngine(value,userDataBean);
         else if(getDataType(columnName,columnDocument) == 1)
         {
            if(value.equals("false"))
               return "0";
            else if(value.equals("true"))
               return "1";
         }
      }
      catch(Exception exception)
      {
         // If conversion fails, the original display value is returned unchanged. Booleans are
         // converted only for the exact strings "false" and "true".
         LOGGER.error("Couldn't convert attribute: "+columnName+" to DATE or DATETIME",exception);
      }
      return value;
   }

   // A single DATETIME attribute requires a range of values because the value
   // might contain time information.  For example, if the attribute value is
   // 20020520000000 then it could match 20020520 but it could also match
   // 20020520121200
   private void addDateTimeFieldExpression(Document document,Element parent,String field,String value,
      UserDataBean userDataBean)
   {
   	  // Set the 0 time attribute for > OR =
      String start = value;
      String end = value;

      try
      {
         // Swap in the 0 time with >=
      	 start = GenericConverter.convertDisplayDateToEngineDateTime(value,userDataBean);

      	 // Add 1 day to the value for the < condition
         value = incrementDate(value,userDataBean);

         // Set the 0 time attribute with the old value plus 1 day
      	 end = GenericConverter.convertDisplayDateToEngineDateTime(value,userDataBean);
      }
      catch(ParseException exception)
      {
         LOGGER.error("Unable to create date time condition",exception);
      }

      // Create start <= POSSIBLE VALUES OF TIME < END
      addNode(document,parent,"InterFieldOperator","(");
      addFieldExpression(document, parent, field, ">=", start);
      addNode(document,parent,"InterFieldOperator","AND");
      addFieldExpression(document, parent, field, "<", end);
      addNode(document,parent,"InterFieldOperator",")");

   }

   private void addStringFieldExpression(Document document,Element parent,String field,String value)
   {
      // Parse through the string and convert each WORD into a LIKE query separated by an OR
      if( (field == null) || (value == null) )
         return;

      String operator = "LIKE";
      // Spaces and quotes are returned as tokens so that quoted phrases can be rebuilt. For
      // example, tax "file plan" becomes LIKE %tax% OR LIKE %file plan%.
      StringTokenizer tokens = new StringTokenizer(value," \"",true);
      boolean needsOr = false;

      while(tokens.hasMoreTokens())
      {
         String token = tokens.nextToken();
         if(token.equals("\""))
            // Merge all terms in between the quotes into a single token
            // phrase
            token = getQuotedString(tokens);
         else if(token.equals(" "))
            continue;
         if(token.length() > 0)
         {
            if(needsOr)
            {
               addNode(document,parent,"InterFieldOperator","OR");
               needsOr = false;
            }
            addFieldExpression(document,parent,field,operator,convertToWildCard(token));
            needsOr = true;
         }
      }
   }


   private String getQuotedString(StringTokenizer tokens)
   {
      // Get all the tokens until the closing quote
      String quotedString = "";
      while(tokens.hasMoreTokens())
      {
         String token = tokens.nextToken();
         if(token.equals("\""))
            break;
         // Space tokens are kept here, so the words of a phrase stay separated by their original
         // spaces.
         quotedString += token;
      }
      return quotedString;
   }

   private boolean addQuotedStringFieldExpression(Document document,
      Element parent, String field, String operator,StringTokenizer tokens)
   {
      // Get all the tokens until the closing quote
      String quotedString = getQuotedString(tokens);
      boolean result = (quotedString.length() > 0);
      if(result)
         addFieldExpression(document,parent,field,operator,convertToWildCard(quotedString));
      return result;
   }

   private String convertToWildCard(String string)
   {
      // A term is matched anywhere in the value, for example "plan" becomes "%plan%".
      return "%"+string+"%";
   }

   // Create the query XML document: use the tokens from the fields in the page
   // to create a request that the database can understand:
   //    <Condition>
   //       <FieldExpression>
   //          <FieldName>FlPlnCmpnt.RecHsID</FieldName>
   //          <FieldOperator>=</FieldOperator>
   //          <FieldValue>3</FieldValue>
   //       </FieldExpression>
   //       <InterFieldOperator>AND</InterFieldOperator>
   //       <FieldExpression>
   //          <FieldName>FlPlnCmpnt.RecCrDate</FieldName>
   //          <FieldOperator>></FieldOperator>
   //          <FieldValue>20030514000000000</FieldValue>
   //       </FieldExpression>
   //  </Condition>
   //
   private void addFieldExpression(Document document,Element parent,String field, String operator, String value,
      Node columnDocument,UserDataBean userDataBean)
   {
      // When the field, operator or value is null, nothing is written, so the condition silently
      // loses this expression.
      if( (field == null) || (operator == null) || (value == null) )
         return;
      // IS NULL needs no value, so an empty FieldValue element is written.
      if(operator.equals("IS NULL"))
         value = "";
      else
         value = convertToEngine(field,value,columnDocument,userDataBean);
      addFieldExpression(document, parent, field, operator,value);
   }

   // Create the Field Expression from the field name, operator and value
   private void addFieldExpression(Document document,Element parent,String field, String operator, String value)
   {
      Element expression = document.createElement("FieldExpression");
      parent.appendChild(expression);
      addNode(document, expression, "FieldName", field);
      addNode(document, expression, "FieldOperator", operator);
      addNode(document, expression, "FieldValue", value);
   }

   // Add the sort fields to the Query XML document
   private void createSortFields(AdvancedQueryForm queryForm,Document document,Element parent)
   {
   // <SortFields>
   //   <SortField Order="ASC">RecHsID</SortField>
   //   <SortField Order="DESC">RecClsID</SortField>
   // </SortFields>

      Element sortFields = document.createElement("SortFields");
      parent.appendChild(sortFields);

      if(queryForm.getHiddenSortFields() == null)
         return;

      // Extract the fields and the sort order from the value
      // For example: RecClsID;DESC
      StringTokenizer tokens =
         new StringTokenizer(queryForm.getHiddenSortFields(),",");
      while(tokens.hasMoreTokens())
      {
         String sortField = tokens.nextToken();
         // Each entry must contain a ';'. The text before the first ';' is the field and the text
         // after the last ';' is the order. For example, "RecClsID;DESC" gives RecClsID and DESC.
         int index = sortField.indexOf(';');
         String field = sortField.substring(0,index);
         index = sortField.lastIndexOf(';');
         String order = sortField.substring(index+1);
         addSortField(document,sortFields,order,field);
      }
   }

   // Add the output fields to the Query XML document.
   private void createOutputFields(QueryFormInterface queryForm,Document document,Element parent,boolean translate)
   {
   // <OutputFields>
   //   <OutputField>FlPlnCmpnt.RecTitle</OutputField>
   //   <OutputField>FlPlnCmpnt.RecStsID</OutputField>
   //   <OutputField>FlPlnCmpnt.RecClsID</OutputField>
   // </OutputFields>
      Element outputFields = document.createElement("OutputFields");
      parent.appendChild(outputFields);

      if(queryForm.getHiddenOutputFields() == null)
         return;

      StringTokenizer tokens = new StringTokenizer(queryForm.getHiddenOutputFields(),",");
      while(tokens.hasMoreTokens())
      {
         String field = tokens.nextToken();
         // Only profile queries translate output field names. Advanced query names are written as
         // given.
         if(translate)
            field = QueryUtilities.swapField(field,true);
         addNode(document, outputFields, "OutputField", field);
      }
   }

   // Save the fields for the Life Cycle Block
   private void createLifeCycleBlock(AdvancedQueryForm queryForm,Document document,
      Element parent,UserDataBean userDataBean)
   {
      Element lifeCycleQuery = document.createElement("GetEligibleFilePlanComponents");
      parent.appendChild(lifeCycleQuery);
      String date = queryForm.getReferenceDate();
      try
      {
      	 // If conversion fails, the display value is sent as it is and only logged.
      	 date = GenericConverter.convertDateDisplayToEngine(date,userDataBean);
      }
      catch(Exception ex)
      {
         LOGGER.error("Cannot convert reference date: "+date);
      }
      addNode(document, lifeCycleQuery, "ReferenceDate",date );
      addNode(document, lifeCycleQuery, "IncludeDisposalAuthority", queryForm.isIncludeDisposalAuthority());
      addNode(document, lifeCycleQuery, "EligibleForCutoff", queryForm.isEligibleForCutoff());
      addNode(document, lifeCycleQuery, "EligibleForClose", queryForm.isEligibleForClose());
      addNode(document, lifeCycleQuery, "EligibleForTransition", queryForm.isEligibleForTransition());
      addNode(document, lifeCycleQuery, "MaxQualifiedItems", queryForm.getBlockSize());
      addNode(document, lifeCycleQuery, "LifeCycleQueryType", queryForm.getLifeCycleQueryType());
      // Life cycle query type 2 queries a phase
      if(queryForm.getLifeCycleQueryType() == 2)
         addNode(document, lifeCycleQuery, "PhaseId", queryForm.getPhaseID());
      else
         addNode(document, lifeCycleQuery, "PhaseId", "");
   }

   // Helper methods
   // Add a Node or FIELD to the document
   private void addField(Document document,Element parent,String key,boolean value)
   {
      String stringValue = "0";
      if(value)
         stringValue = "1";
      addField(document,parent,key,stringValue);
   }

   private void addField(Document document,Element parent,String key,long value)
   {
      addField(document,parent,key,String.valueOf(value));
   }

   private void addField(Document document,Element parent,String key,String value)
   {
      // A null value leaves the Field out altogether. addNode, by contrast, always writes the
      // element, leaving it empty for a null or empty value.
      if(value != null)
      {
         Element field = createField(document,key,value);
         parent.appendChild(field);
      }
   }

   private Element createField(Document document,String key,String value)
   {
      Element field = document.createElement("Field");

      Attr attribute = document.createAttribute("FlPlnCmpntAttrDefColNm");
      attribute.setNodeValue(key);
      field.setAttributeNode(attribute);

      Text text = document.createTextNode(value);
      field.appendChild(text);
      return field;
   }

   // Add a Node or Element to the document
   private void addNode(Document document,Element parent,String name,boolean value)
   {
      // Booleans are written as 1 or 0, the same as in addField.
      if( value )
         addNode(document,parent,name,"1");
      else
         addNode(document,parent,name,"0");
   }

   private void addNode(Document document,Element parent,String name,long value)
   {
      addNode(document,parent,name,String.valueOf(value));
   }

   private void addNode(Document document,Element parent,String name,String value)
   {
      Element node = createNode(document,name,value);
      parent.appendChild(node);
   }

   private Element createNode(Document document,String name,String value)
   {
      Element field = document.createElement(name);
      // An empty string and null both give an empty element with no text node.
      if( (value != null) && (value.length() > 0) )
      {
         Text text = document.createTextNode(value);
         field.appendChild(text);
      }
      return field;
   }

   // Add the <SortField> element
   private void addSortField(Document document,Element parent,String order,String field)
   {
      Element node = createSortField(document,order,field);
      parent.appendChild(node);
   }

   // Create the <SortField> element from the 'Order' and the field name <RecClsID>
   private Element createSortField(Document document,String order,String field)
   {
      Element node = document.createElement("SortField");
      Attr attribute = document.createAttribute("Order");
      attribute.setNodeValue(order);
      node.setAttributeNode(attribute);
      Text text = document.createTextNode(field);
      node.appendChild(text);
      return node;
   }

   private boolean isInterFieldOperator(String value)
   {
      if(value == null)
         return false;
      for(int index=0;index < INTER_FIELD_OPERATORS.length;index++)
      {
         // The comparison ignores case, so "and" and "And" both count as operators.
         if(value.equalsIgnoreCase(INTER_FIELD_OPERATORS[index]))
            return true;
      }
      return false;
   }

   // Determine if the next step should be to run a count only query or an
   // execute only query.
   protected boolean isExecute()
   {
      // Subclasses may override this. This class always returns false.
      return false;
   }

   // Return the number of items
   protected long getRecordCount(CallDataBean callDataBean,
      QueryFormInterface queryForm,String queryXML) throws Exception
   {
      // Run type 1 returns only the record count
      String countXML = BusinessLayerFactory.getAdapter().queryRun(callDataBean,queryXML,1);
      return getRecordCount(countXML);
   }

   // Return the number of items
   protected long getRecordCountFromResultList(String resultXML) throws Exception
   {
       /*
        * Count the 'Item' nodes.
        *
        * The result list looks like:
        * <ResultList>
        *   ...
        *   <Data>
        *     <List>
        *       <Item>
        *       ...
        *       </Item>
        *     </List>
        *   </Data>
        * </ResultList>
       */
      Document document = XMLUtil.getDocument(resultXML);
      // This counts the Item elements actually returned, which is at most one block, not the total
      // number of matches.
      NodeList list = XMLUtil.getNodeListByXPath(document, "/ResultList/Data/List/Item");
      return list.getLength();
   }


   // Return the number of items
   protected long getRecordCount(String countXML) throws Exception
   {
      long recordCount = 0;
      Document document = XMLUtil.getDocument(countXML);
      // The count is the RecordCount attribute of the first Item under any List. It stays 0 when
      // there is no Item or the attribute is not a number.
      NodeList list = XMLUtil.getNodeListByXPath(document,"//List/Item");
      if(list.getLength() > 0)
      {
         try
         {
            recordCount = XMLUtil.getAttributeAsLong(list.item(0), "RecordCount");
         }
         // Don't care if there is no number
         catch(NumberFormatException exception)
         {}
      }
      return recordCount;
   }


   // Get the Query form and make some adjustments to the hidden fields
   protected QueryFormInterface getQueryForm(ActionForm form, HttpServletRequest request) throws Exception
   {
      QueryFormInterface queryForm = (QueryFormInterface)form;

      // Get the query fields
      if(queryForm instanceof AdvancedQueryForm)
      {
         AdvancedQueryForm advancedForm = (AdvancedQueryForm)queryForm;

         String[] parameterValues = request.getParameterValues("queryList");
         request.getParameter("queryList");
         String values = QueryUtilities.getCommaSeparatedString(parameterValues);
         // An empty request list leaves the existing hidden fields as they are, so a previous
         // query or sort is never cleared here.
         if(values.length() > 0)
            advancedForm.setHiddenQueryFields(values);

         values = QueryUtilities.getCommaSeparatedString(request.getParameterValues("sortList"));
         if(values.length() > 0)
            advancedForm.setHiddenSortFields(values);
         adjustBlockStart(advancedForm);
      }

      // The Profile_Options fields is not used on this page.
      if(queryForm instanceof ProfileQueryForm)
      {
         // Profile_Options is removed so that it is not turned into a condition from the form's
         // name map.
         ProfileQueryForm profileForm = (ProfileQueryForm)queryForm;
         ((GenericForm)profileForm).removeValue("Profile_Options");
      }

      return queryForm;
   }

   /*
    * Based on the direction of the form (NEXT or PREVIOUS), determine the block
    * start of the results.  If the direction is NONE (0), do nothing.
    */
   private void adjustBlockStart(AdvancedQueryForm advancedForm)
   {
      if(advancedForm != null)
      {
         // 40 is used when the block size is not a number. A block size of 0 or less leaves
         // BlockStart unchanged.
         long blockSize = 40;
         try
         {
            blockSize = Long.parseLong(advancedForm.getBlockSize());
         }
         catch(NumberFormatException numberFormat){}

         if(advancedForm.getDirection() != 0 && blockSize > 0)
         {
            // Change the BlockStart to the next result block
            if(advancedForm.getDirection() > 0)
            {
               // A positive direction moves forward by one block, for example from 0 to 40.
               advancedForm.setBlockStart(advancedForm.getBlockStart() + blockSize);
            }
            // Change the BlockStart to the previous result block
            else
            {
               // Going back never drops below 0. For example, a start of 20 with a size of 40
               // gives -20, which is clamped to 0.
               long blockStart = 0;
               blockStart = advancedForm.getBlockStart() - blockSize;
               if(blockStart < 0)
                  advancedForm.setBlockStart(0);
               else
                  advancedForm.setBlockStart(blockStart);
            }
         }
      }
   }
}
