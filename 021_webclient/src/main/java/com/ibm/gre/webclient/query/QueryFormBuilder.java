/*
 * Turns a stored or supplied query XML document into a filled AdvancedQueryForm. Every public
 * entry path parses the query XML, runs loadBaseAttributes, then loadQueryImageAndFields; the base
 * step must come first because the later steps read the query type, the query ID and the component
 * definition ID it sets. The QueryImage node holds a second XML document as text, whose
 * ReportTemplate supplies layout, scope, paging, conditions, sort fields and output fields. The
 * column document supplies data types for converting date values, the list of queryable fields
 * and, for saved queries, the captions for hidden output and sort columns.
 */
package com.ibm.gre.webclient.query;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.UserDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Category;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * Builds query forms from the query XML returned by the engine.
 */
public class QueryFormBuilder implements QueryConstants
{
    // Cached class used to look up the log4j Category
    static Class queryFormBuilderClass;

    /**
     * Only static methods are offered, so no instances are made.
     */
    private QueryFormBuilder()
    {
    }

    /**
     * The form must already carry a query ID, since that ID selects the saved definition to fetch;
     * loading then overwrites the form's base attributes with those of the fetched definition.
     */
    public static void loadFromTemplate(AdvancedQueryForm queryForm, CallDataBean callDataBean, Document columnDocument, UserDataBean userDataBean)
    throws Exception
    {
        //
        // fetch the saved query definition.
        //
        String query_xml = BusinessLayerFactory.getAdapter().queryFetchForID(callDataBean, queryForm.getQueryID());
        loadQueryForm (queryForm, query_xml, columnDocument, userDataBean);
    }

    /**
     * The caller supplies both the query XML and an already fetched column document; no business
     * layer call is made here.
     */
    public static AdvancedQueryForm createQueryForm(String query_xml, Document columnDocument, UserDataBean userDataBean)
        throws Exception
        {
            AdvancedQueryForm queryForm = new AdvancedQueryForm();
            loadQueryForm(queryForm, query_xml, columnDocument, userDataBean);
            return queryForm;
        }

    /**
     * Base attributes are loaded before the image because loadQueryImage branches on the query
     * type and loadQueryFields branches on the query ID.
     */
    private static void loadQueryForm(AdvancedQueryForm queryForm, String query_xml, Document columnDocument, UserDataBean userDataBean) throws Exception
    {
        Document query = XMLUtil.getDocument(query_xml);
        loadBaseAttributes(queryForm, query, userDataBean);
        //
        //  Load the query image and the available query fields.
        //
        loadQueryImageAndFields(queryForm, query, columnDocument, userDataBean);
    }

    public static void createQueryForm(ExecuteQueryData data, CallDataBean callDataBean, UserDataBean userDataBean)
    throws Exception
    {
        AdvancedQueryForm queryForm = new AdvancedQueryForm();
        // The new form is attached to data before loading, so data refers to it even if a later
        // step throws.
        data.setQueryForm(queryForm);
        //
        // Load the basic attributes of the query form
        //
        Document query = XMLUtil.getDocument(data.getQueryXML());

        loadBaseAttributes(queryForm, query, userDataBean);
        //
        // get the list of columns available for this query.
        //
        long componentDefinitionID = queryForm.getComponentDefinitionID();
        // Needs the component definition ID that loadBaseAttributes has just read, so this call
        // cannot move above it.
        String reportColumns = BusinessLayerFactory.getAdapter().reportColumns(callDataBean, componentDefinitionID);
        Document columnDocument = XMLUtil.getDocument(reportColumns);
        // The parsed column document is kept on data as well as being used below to build the
        // field lists.
        data.setColumnData(columnDocument);
        //
        //  Load the query image and the available query fields.
        //
        loadQueryImageAndFields(queryForm, query, columnDocument, userDataBean);
    }

    private static void loadBaseAttributes(AdvancedQueryForm queryForm, Document query, UserDataBean userDataBean)
    throws Exception
    {
        // Each value is read from the top level of the query document; except for QueryID, a
        // failed read here propagates out of form building.
        queryForm.setComponentDefinitionID(QueryUtilities.getAttributeAsLong(query, "FlPlnCmpntDefID"));
        queryForm.setOwnerID(QueryUtilities.getAttributeAsLong(query, "UsrGrpOwnerID"));
        queryForm.setQueryName(QueryUtilities.getAttribute(query, "QueryNm"));
        QueryUtilities.setOutputType(queryForm, QueryUtilities.getAttributeAsInt(query, "OutputType"));
        queryForm.setQueryType(QueryUtilities.getAttributeAsInt(query, "QueryType"));
        queryForm.setPublicQuery(QueryUtilities.getAttributeAsInt(query, "PublicQryFlg"));
        // QueryID is optional in the XML; when it is missing or invalid the exception is dropped
        // and the form keeps the ID it already had, which is 0 for a freshly created form.
        try
        {
            queryForm.setQueryID(QueryUtilities.getAttributeAsLong(query, "QueryID"));
        } catch(Exception e) { }
    }

    private static void loadQueryImageAndFields(AdvancedQueryForm queryForm, Document query, Document columnDocument, UserDataBean userDataBean)
    throws Exception
    {
        // The text of this node is itself an XML document and is parsed again in loadQueryImage.
        Node AdvancedQueries = QueryUtilities.getAttributeAsNode(query, "QueryImage");
        loadQueryImage(queryForm, AdvancedQueries, columnDocument, userDataBean);
        //
        // Add the available columns to the list of query fields
        //
        loadQueryFields(queryForm, columnDocument);
    }

    private static void loadQueryImage(AdvancedQueryForm form, Node node, Document columnDocument, UserDataBean userDataBean) throws Exception
    {
        // This is the queryimage node
        String image = XMLUtil.getValue(node);
        //
        // GRE Query xml
        //
        Document imageDocument = XMLUtil.getDocument(image);
        // All remaining settings are read from the ReportTemplate element of the nested document.
        Node template = XMLUtil.getNodeByXPath(imageDocument, "ReportTemplate");
        form.setReportLayout(XMLUtil.getField(template, "ReportLayout"));
        form.setScope(XMLUtil.getField(template, "Scope"));
        try
        {
            // Default to 0 when the field is missing or invalid.
            form.setBlockStart(XMLUtil.getFieldAsLong(template, "BlockStart"));
        }
        catch (Exception e)
        {
            form.setBlockStart(0);
        }
        // For query type 2 the block size comes from MaxQualifiedItems inside the lifecycle
        // element instead of BlockSize; if that element is absent the block size is left unset.
        if (form.getQueryType() == 2)
        {
            loadLifeCycleOperationBlock(form, template, userDataBean);
        }
        else
        {
            form.setBlockSize(XMLUtil.getField(template, "BlockSize"));
        }
        // The Query element is the common parent of the Condition, SortFields and OutputFields
        // elements read by the next three calls.
        Node query = XMLUtil.getNodeByXPath(template, "Query");
        loadAdvancedQueryItems(form, query, columnDocument, userDataBean);
        loadSortFields(form, query);
        loadOutputFields(form, query);
    }

    /**
     * Only the first Condition element is used. Its children are walked in document order, so a
     * sequence such as FieldExpression, InterFieldOperator, FieldExpression is appended to the
     * form's query as field, operator, field.
     */
    private static void loadAdvancedQueryItems(AdvancedQueryForm form, Node node, Document columnDocument, UserDataBean userDataBean)
    throws Exception
    {
        NodeList nodeList = XMLUtil.getNodeListByXPath(node, "Condition");
        if (nodeList == null || nodeList.getLength() == 0)
            return;
        Node conditionNode = nodeList.item(0);
        nodeList = conditionNode.getChildNodes();
        for (int index = 0; index < nodeList.getLength(); index++)
        {
            Node condition = nodeList.item(index);
            if (condition != null)
                loadCondition(form, condition, columnDocument, userDataBean);
        }
    }

    /**
     * Each SortField's text is the column name and its Order attribute the direction. A missing
     * order becomes asc, the value is lower-cased, and anything other than asc or desc becomes
     * asc: "DESC" gives desc, "down" gives asc. Entries with no column name are skipped.
     */
    private static void loadSortFields(AdvancedQueryForm form, Node node)
        throws Exception
    {
        NodeList nodeList = XMLUtil.getNodeListByXPath(node, "SortFields/SortField");
        if (nodeList == null)
            return;
        for (int index = 0; index < nodeList.getLength(); index++)
        {
            Node nodeItem = nodeList.item(index);
            if (nodeItem != null)
            {
                String componentDefinitionColumnName = XMLUtil.getValue(nodeItem);
                Node attribute = XMLUtil.getAttributeAsNode(nodeItem, "Order");
                String order = XMLUtil.getValue(attribute);
                if (order == null)
                    order = "asc";
                order = order.toLowerCase();
                if (! (order.equals("asc") || order.equals("desc")))
                    order = "asc";
                if (componentDefinitionColumnName != null)
                    form.addToSort(componentDefinitionColumnName, order);
            }
        }
    }

    /**
     * Output columns are added in document order; entries whose text value is null are skipped.
     */
    private static void loadOutputFields(AdvancedQueryForm form, Node node)
        throws Exception
    {
        NodeList nodeList = XMLUtil.getNodeListByXPath(node, "OutputFields/OutputField");
        if (nodeList == null)
            return;
        for (int index = 0; index < nodeList.getLength(); index++)
        {
            Node nodeItem = nodeList.item(index);
            if (nodeItem != null)
            {
                String componentDefinitionColumnName = XMLUtil.getValue(nodeItem);
                if (componentDefinitionColumnName != null)
                    form.addToOutput(componentDefinitionColumnName);
            }
        }
    }

    private static void loadCondition(AdvancedQueryForm form, Node condition, Document columnDocument, UserDataBean userDataBean)
    throws Exception
    {
        // Child node lists include whitespace text nodes and comments, which are skipped here;
        // element names other than the two below are ignored as well.
        if (condition.getNodeType() != Node.ELEMENT_NODE)
            return;
        String name = condition.getNodeName();
        // Names are matched case-insensitively, so fieldexpression is accepted too.
        if (name.equalsIgnoreCase("FieldExpression"))
        {
            loadFieldExpression(form, condition, columnDocument, userDataBean);
            return;
        }
        if (name.equalsIgnoreCase("InterFieldOperator"))
        {
            // The operator text is added as its own query entry between field expressions.
            form.addToQuery(XMLUtil.getValue(condition));
            return;
        }
    }


    /**
     * When GetEligibleFilePlanComponents is missing the method returns early, leaving reference
     * date, phase, flags and block size at their current values.
     */
    private static void loadLifeCycleOperationBlock(AdvancedQueryForm form, Node node, UserDataBean userDataBean) throws Exception
    {
        Node lifeCycleFields = XMLUtil.getNodeByXPath(node, "GetEligibleFilePlanComponents");
        if (lifeCycleFields == null)
            return;
        if (queryFormBuilderClass == null)
        {
            try { queryFormBuilderClass = Class.forName("com.ibm.gre.webclient.query.QueryFormBuilder"); }
            catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
        }
        // Writes the whole lifecycle element as XML at debug level.
        Category.getInstance(queryFormBuilderClass).debug(new StringBuffer("xml = ").append(XMLUtil.getXML((Element)lifeCycleFields)).toString());
        String date = QueryUtilities.getNodeValueByXPath(lifeCycleFields, "ReferenceDate");
        try
        {
            // If conversion fails the raw engine value is kept and still stored below.
            date = GenericConverter.convertDateEngineToDisplay(date, userDataBean);
        }
        catch (Exception e)
        {
        }
        form.setReferenceDate(date);
        try
        {
            // PhaseId is optional; a missing or invalid value leaves the phase unchanged.
            form.setPhaseID(QueryUtilities.getNodeValueAsLongByXPath(lifeCycleFields, "PhaseId"));
        }
        catch (Exception e)
        {
        }
        // Each flag is true only when the stored number equals 1. Unlike PhaseId these lookups are
        // not inside a try, so any exception they raise propagates to the caller.
        form.setIncludeDisposalAuthority(QueryUtilities.getNodeValueAsLongByXPath(lifeCycleFields, "IncludeDisposalAuthority") == 1);
        form.setEligibleForCutoff(QueryUtilities.getNodeValueAsLongByXPath(lifeCycleFields, "EligibleForCutoff") == 1);
        form.setEligibleForClose(QueryUtilities.getNodeValueAsLongByXPath(lifeCycleFields, "EligibleForClose") == 1);
        form.setEligibleForTransition(QueryUtilities.getNodeValueAsLongByXPath(lifeCycleFields, "EligibleForTransition") == 1);
        // The block size is kept as the raw text of MaxQualifiedItems.
        form.setBlockSize(QueryUtilities.getNodeValueByXPath(lifeCycleFields, "MaxQualifiedItems"));
        form.setLifeCycleQueryType(QueryUtilities.getNodeValueAsIntByXPath(lifeCycleFields, "LifeCycleQueryType"));
    }

    /**
     * Finds the column by name in the column document and parses its data type attribute. Any
     * lookup failure leaves dataType null, and Integer.parseInt(null) throws
     * NumberFormatException, so both a missing column and a non-numeric type yield 0.
     */
    private static int getDataType(String columnName, Document columnDocument)
    {
        String dataType = null;
        try
        {
            Node column = QueryUtilities.getListItem(columnDocument, columnName);
            dataType = XMLUtil.getAttribute(column, "FlPlnCmpntAttrDefDatTyp");
        }
        catch (Exception e)
        {
        }
        int type = 0;
        try
        {
            type = Integer.parseInt(dataType);
        }
        catch (NumberFormatException e)
        {
        }
        return type;
    }

    /**
     * Values of columns with data type 3 are converted with the date converter and those with type
     * 10 with the date-time converter; all others are returned unchanged. On a conversion error
     * the error is logged and the original engine value is returned.
     */
    private static String convertToDisplay(String columnName, String value, Document columnDocument, UserDataBean userDataBean)
    {
        //
        // Convert the date from engine format toDate displayable format
        //
        try
        {
            // getDataType may run twice for one value, once per check, repeating the column
            // lookup.
            if (getDataType(columnName, columnDocument) == 3)
                return GenericConverter.convertDateEngineToDisplay(value, userDataBean);
            if (getDataType(columnName, columnDocument) == 10)
                return GenericConverter.convertDateTimeEngineToDisplay(value, userDataBean);
        }
        catch (Exception e)
        {
            if (queryFormBuilderClass == null)
            {
                try { queryFormBuilderClass = Class.forName("com.ibm.gre.webclient.query.QueryFormBuilder"); }
                catch (ClassNotFoundException aECE) { throw new NoClassDefFoundError(aECE.getMessage()); }
            }
            Category.getInstance(queryFormBuilderClass).error(new StringBuffer("Couldn't convert attribute: ").append(columnName).append(" to DATE or DATETIME").toString(), e);
        }
        return value;
    }

    /**
     * A field expression with fewer than three child nodes is dropped. The count includes text
     * nodes, so it is a coarse guard rather than a check for the three named fields.
     */
    private static void loadFieldExpression(AdvancedQueryForm form, Node field, Document columnDocument, UserDataBean userDataBean) throws Exception
    {
        NodeList nodeList = field.getChildNodes();
        if (nodeList.getLength() < 3)
            return;
        String name = XMLUtil.getField(field, "FieldName");
        String operator = XMLUtil.getField(field, "FieldOperator");
        String value = XMLUtil.getField(field, "FieldValue");
        // The column name selects the data type, so a date value in engine format is shown in the
        // user's display format.
        value = convertToDisplay(name, value, columnDocument, userDataBean);
        form.addToQuery(name, operator, value);
    }

    /*
     * Load the query fields list into the query form
     */
    public static void loadQueryFields(AdvancedQueryForm queryForm, Document columnDocument) throws Exception
    {
        // Each //List/Item element describes one column available to this query.
        NodeList columns = XMLUtil.getNodeListByXPath(columnDocument, "//List/Item");
        // Only the first column with this attribute number is added to the output and sort fields.
        String cmpntAttrDefNumberToTest = "-1";
        int outputFieldMatchedCount = 0;
        int sortFieldMatchedCount = 0;

        // Makes sure only the first column with attribute number -1 becomes a default output and
        // sort field.
        boolean first = true;
        HashMap displayMap = new HashMap();
        HashMap valueMap = new HashMap();
        for (int index = 0; index < columns.getLength(); index++)
        {
            Node column = columns.item(index);
            XMLUtil.getAttribute(column, "FlPlnCmpntDefID");
            String cmpntAttrDefCapt = XMLUtil.getAttribute(column, "FlPlnCmpntAttrDefCapt");
            String cmpntAttrDefColNm = XMLUtil.getAttribute(column, "FlPlnCmpntAttrDefColNm");
            String pckLstID = XMLUtil.getAttribute(column, "PckLstID");
            String cmpntAttrDefDatTyp = XMLUtil.getAttribute(column, "FlPlnCmpntAttrDefDatTyp");
            String cmpntAttrDefNo = XMLUtil.getAttribute(column, "FlPlnCmpntAttrDefNo");
            String cmpntDefNm = XMLUtil.getAttribute(column, "FlPlnCmpntDefNm");
            // The option value packs four attributes separated by semicolons, for example
            // "T.Col;3;12;5" for column name, data type, pick list ID and attribute number; a
            // missing attribute appears as the text "null".
            String value = new StringBuffer(String.valueOf(cmpntAttrDefColNm)).append(";").append(cmpntAttrDefDatTyp).append(";").append(pckLstID).append(";").append(cmpntAttrDefNo).toString();
            // The caption shown to the user, for example "Folder - Title" for definition name and
            // attribute caption.
            String display = new StringBuffer(String.valueOf(cmpntDefNm)).append(" - ").append(cmpntAttrDefCapt).toString();

            // only add columns that can be queried.
            if (QueryUtilities.canAddColumn(cmpntAttrDefColNm, cmpntAttrDefDatTyp))
                queryForm.addToQueryFields(value, display);

            // A query ID of 0 marks an unsaved query, which gets default output and sort columns;
            // saved queries keep their stored ones and only have captions fixed after the loop.
            if( queryForm.getQueryID() == 0 )
            {
                if (cmpntAttrDefNumberToTest.equals(cmpntAttrDefNo) && first)
                {
                    queryForm.addToOutput(cmpntAttrDefColNm);
                    queryForm.addToSortFields(value, display);
                    first = false;
                }
                // Certain component definition types also get one fixed key column each as a
                // default output and sort field, in addition to the -1 column.
                if (queryForm.getComponentDefinitionID() == ComponentDefinitionTypes.RELATIONSHIP_DEFINITION && "TS_FlPlnRelDef.FlPlnViewID".equals(cmpntAttrDefColNm))
                {
                    queryForm.addToOutput(cmpntAttrDefColNm);
                    queryForm.addToSortFields(value, display);
                }
                if (queryForm.getComponentDefinitionID() == ComponentDefinitionTypes.ATTRIBUTE_DEFINITION && "TS_FlPlnCmpntAttrDef.FlPlnCmpntAttrDefColNm".equals(cmpntAttrDefColNm))
                {
                    queryForm.addToOutput(cmpntAttrDefColNm);
                    queryForm.addToSortFields(value, display);
                }
                if (queryForm.getComponentDefinitionID() == ComponentDefinitionTypes.USER && "TS_UsrDir.RecHsID".equals(cmpntAttrDefColNm))
                {
                    queryForm.addToOutput(cmpntAttrDefColNm);
                    queryForm.addToSortFields(value, display);
                }
                if (queryForm.getComponentDefinitionID() == ComponentDefinitionTypes.GROUP && "TS_GrpDir.RecHsID".equals(cmpntAttrDefColNm))
                {
                    queryForm.addToOutput(cmpntAttrDefColNm);
                    queryForm.addToSortFields(value, display);
                }
            }
            // Both maps are keyed by column name; if two items share a name, the later one wins.
            displayMap.put(cmpntAttrDefColNm, display);
            valueMap.put(cmpntAttrDefColNm, value);
        } // end for columns iterator

        // only for saved queries
        if(queryForm.getQueryID() != 0) // happens when opening a saved query
        {
            //replace in the ListBox the stored hidden output fields correctly with captions.
            changeOutputFieldCaption(queryForm, displayMap, valueMap );
            //replace in the ListBox the stored hidden sort fields correctly with captions.
            changeSortListCaption(queryForm, displayMap, valueMap );
        }
    }// end loadQueryFields

    /**
     * For each hidden output column name with a known value, the column is added to the sort field
     * list and to the output list with its packed value and caption. Names missing from the column
     * document are skipped.
     */
    private static void changeOutputFieldCaption(AdvancedQueryForm queryForm, HashMap displayMap, HashMap valueMap )
    {
        //output values
        Iterator listIter = queryForm.getHiddenOutputList().iterator();
        while(listIter.hasNext())
        {
            //the column name
            String key = (String)listIter.next();
            String value = (String)valueMap.get(key);
            String display = (String)displayMap.get(key);
            if( value != null )
            {
                queryForm.addToSortFields(value, display);
                queryForm.addToOutput(value, display);
            }
        }
    }

    /**
     * Hidden sort entries hold a column name, one separator character and an order. An entry
     * ending in desc gets order desc, any other gets asc. The suffix and the character before it
     * are stripped only when present: "T.Col desc" gives key "T.Col" with desc, "T.Col asc" gives
     * "T.Col" with asc, and "T.Col" stays "T.Col" with asc.
     */
    private static boolean changeSortListCaption(AdvancedQueryForm queryForm, HashMap displayMap, HashMap valueMap )
    {
        // sort values
        Iterator listIter = queryForm.getHiddenSortList().iterator();
        while(listIter.hasNext())
        {
            //the column name with the order value added
            String key = (String)listIter.next();
            String order = "asc";
            if( key.endsWith("desc") )
                order = "desc";
            if( key.endsWith(order) && key.length() > order.length() )
                key = key.substring(0,key.length()-order.length()-1);

            //corresponding value of the column
            String value = (String)valueMap.get(key);
            //corresponding display caption of the column
            String display = (String)displayMap.get(key);

            // Entries whose column is not in the column document are skipped.
            if( value != null && display != null)
                queryForm.addToSort(value, display, order);
        }
        // The result is always false, and loadQueryFields does not use it.
        return false;
    }
}
