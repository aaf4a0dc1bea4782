package com.ibm.gre.samples.collectionhelpers;

import com.ibm.gre.engine.util.AttributeControlMask;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Wraps a saved query document. The report template is stored as text inside the QueryImage field
 * and is parsed into its own document; edits go into that template and are copied back into the
 * query document by getModifiedQuery. Call Initialize before the other query methods.
 */
public class IRMQuery
{
    /**
     * Suffix counter for field keys. It starts at 1 and is shared by every level of the condition
     * tree, so keys stay unique even when one column appears several times or in nested
     * conditions.
     */
    private int m_fieldCount = 1;
    private int m_FlPlnCmpntDefID;
    private String m_QueryNm;
    private String m_strScope;

    // The entire query XML document
    private Document m_doc;

    // The root element of the query XML document
    private Element m_root;

    // The element that contains the entire query image
    private Element m_QueryImage;

    // The XML doc of the report template (the query image)
    // This document is embedded in m_QueryImage.
    private Document m_ReportTemplate;

    // interesting elements in the report template:	(taken from the query image)
    private Element m_Query;
    private Element m_Condition;		// the main WHERE condition for the query
    private Element m_BlockSize;
    private Element m_BlockStart;

    protected void print(String message)
    {
        System.out.println(message);
    }

    // The root element of the query image
    protected Element m_rootReportTemplate;

    // Current indentation level of the display lines
    protected byte m_tab = 0;

    protected int m_nQueryType;
    protected HashMap m_fieldvalues;
    protected ArrayList m_DisplayItems;
    protected boolean m_addDisplayInfo;

    protected ClientSession m_session;

    protected String m_strResultList;
    protected int m_totalResults;
    /**
     * Options argument for the call in runQuery that fetches the result list; the counting call
     * passes 1 instead.
     */
    protected int m_nQueryResultOptions = 2;
    /**
     * Set only at the end of Initialize. checkStatus rejects most accessors until then.
     */
    protected boolean m_bIsInitialized = false;

    /**
     * @param queryXML		The XML representation of the selected query.
     * @param session		The client session.
     * @param strScope		The scope to use for the query.
     * @param addDisplayInfo	Set to true if you will use the Display methods.
     */
    public IRMQuery(String queryXML, ClientSession session, String strScope, boolean addDisplayInfo) throws RecordManagerException, Exception
    {
        // Parses queryXML and locates the nodes that are edited later, but does not build the
        // field lists. Integer.parseInt throws NumberFormatException if FlPlnCmpntDefID or
        // QueryType is not an integer.
        m_session = session;
        m_strScope = strScope;
        m_addDisplayInfo = addDisplayInfo;

        m_totalResults = 0;

        // First get the query document
        m_doc = XMLUtil.getDocument(queryXML);
        m_root = m_doc.getDocumentElement();

        // Find the component def ID
        String temp = XMLUtil.getValue(GetFieldValue("FlPlnCmpntDefID"));
        m_FlPlnCmpntDefID = Integer.parseInt(temp);

        // Find the query name
        m_QueryNm = XMLUtil.getValue(GetFieldValue("QueryNm"));

        // Extract the report template
        m_QueryImage = GetFieldValue("QueryImage");
        // QueryImage holds a second XML document as text. Changes to m_ReportTemplate do not reach
        // m_doc until getModifiedQuery writes the template back.
        String xml = XMLUtil.getValue(m_QueryImage);
        m_ReportTemplate = XMLUtil.getDocument(xml);

        m_rootReportTemplate = m_ReportTemplate.getDocumentElement();

        m_BlockSize = (Element) XMLUtil.getNodeByXPath(m_rootReportTemplate, "BlockSize");
        m_BlockStart = (Element) XMLUtil.getNodeByXPath(m_rootReportTemplate, "BlockStart");

        m_Query = (Element) XMLUtil.getNodeByXPath(m_rootReportTemplate, "Query");
        // Only the top-level Condition is kept here; the conditions of nested FunctionExpression
        // elements are reached by recursion in makeProfileFields.
        m_Condition = (Element) XMLUtil.getNodeByXPath(m_Query, "Condition");

        m_fieldvalues = new HashMap();	// Editable fields only, keyed by field key
        m_DisplayItems = null;		// All display lines, in display order

        // m_DisplayItems stays null when display info is off. checkDisplayStatus relies on that
        // null to reject the display methods.
        if (m_addDisplayInfo)
            m_DisplayItems = new ArrayList();

        // Find the query type
        temp = XMLUtil.getValue(GetFieldValue("QueryType"));
        m_nQueryType = Integer.parseInt(temp);
    }

    /* Sets the scope field value and builds the field and display lists.
     * Must be called before the other query methods.
     */
    public void Initialize()
        throws RemoteException, RecordManagerException, Exception
    {
        // SCOPE is added before the condition fields, so it is always the first display line. Its
        // data type 6 falls to the default branch of validateByType, so any value is accepted for
        // it.
        Element scope = (Element) XMLUtil.getNodeByXPath(m_rootReportTemplate, "Scope");
        XMLUtil.setValue(scope, m_strScope);

        // Build the name/value list
        // Init the field with the Scope.
        String caption = "Looking under the following locations";
        Line line = new Line(scope, 6, "SCOPE", caption, 0, 1, 1, m_tab);
        m_fieldvalues.put("SCOPE", line);
        if (m_addDisplayInfo)
            m_DisplayItems.add(line);

        // Call the recursive method to fill in m_fieldvalues with the fields
        makeProfileFields(m_Condition, m_FlPlnCmpntDefID);

        // If makeProfileFields throws, this flag stays false and checkStatus keeps rejecting
        // calls.
        m_bIsInitialized = true;
    }

    /**
     * Writes the block values into the template, then runs the query twice. The first call uses
     * option 1 and reads RecordCount from the first Item of the response. The second call uses
     * m_nQueryResultOptions and keeps the result list. getModifiedQuery calls checkStatus, so
     * Initialize must have run.
     */
    public int runQuery(int nBlockStart, int nBlockSize)
        throws RemoteException, RecordManagerException, Exception
    {
        setBlockStart(nBlockStart);
        setBlockSize(nBlockSize);

        // Count the number of results first
        String xml = m_session.getQueryController().runQuery(getModifiedQuery(), 1);
        Document doc = XMLUtil.getDocument(xml);
        Element root = doc.getDocumentElement();
        // If the count response has no Item, node is null and getAttributes throws
        // NullPointerException.
        Node node = XMLUtil.getNodeByXPath(root, "Item");
        String temp = XMLUtil.getValue(node.getAttributes().getNamedItem("RecordCount"));
        m_totalResults = Integer.parseInt(temp);

        // Do the real query
        m_strResultList = m_session.getQueryController().runQuery(getModifiedQuery(), m_nQueryResultOptions);
        return 100;
    }

    public int getQueryResultOptions()
        throws Exception
    {
        checkStatus();
        return m_nQueryResultOptions;
    }

    public int getTotalResults()
        throws Exception
    {
        checkStatus();
        return m_totalResults;
    }

    // Call getTotalResults() to find out how many results are in the list.
    public String getResultList()
        throws Exception
    {
        checkStatus();
        return m_strResultList;
    }

    public int getBlockStart()
    {
        return Integer.parseInt(m_BlockStart.getTextContent());
    }

    public void setBlockStart(int value)
    {
        XMLUtil.setValue(m_BlockStart, Integer.toString(value));
    }

    /**
     * @return	the block size.
     */
    public int getBlockSize()
    {
        return Integer.parseInt(m_BlockSize.getTextContent());
    }

    /**
     * @param value	The new block size.
     */
    public void setBlockSize(int value)
    {
        XMLUtil.setValue(m_BlockSize, Integer.toString(value));
    }

    /**
     *	@return The client session passed to the constructor of this object.
     */
    public ClientSession getSession()
    {
        return m_session;
    }

    /**
     *	@return The query type
     */
    public int getQueryType()
    {
        return m_nQueryType;
    }

    // Call these getLinexx methods after you have called the Initialize method.
    // The Display items are the queries prompts:
    public int getLineCount()
        throws Exception
    {
        checkStatus();
        checkDisplayStatus();
        return m_DisplayItems.size();
    }

    // valid index values are >=0 and < getLineCount
    public Line getLine(int index)
        throws Exception
    {
        checkStatus();
        checkDisplayStatus();
        return (Line) m_DisplayItems.get(index);
    }

    /**
     * Returns false both for an unknown key and for a value rejected by validateByType. IS NULL
     * fields are never put in m_fieldvalues, so setting one always returns false.
     */
    public boolean setFieldValue(String key, String val)
        throws Exception
    {
        checkStatus();
        if (m_fieldvalues.containsKey(key))
        {
            Line line = (Line) m_fieldvalues.get(key);

            // Validate the value for the field's data type
            if (validateByType(line.getFlPlnCmpntAttrDefDatTyp(), val))
            {
                line.setFieldElement(val);
                return true;
            }
            else
            {
                return false;
            }
        }
        else
            return false;
    }

    /**
     * Unknown keys give an empty string, the same result as a field whose value is empty.
     */
    public String getFieldValue(String key)
        throws Exception
    {
        checkStatus();
        if (m_fieldvalues.containsKey(key))
        {
            Line line = (Line) m_fieldvalues.get(key);
            return XMLUtil.getValue(line.getFieldElement());
        }
        else
            return "";
    }

    /**
     * @return	The XML document for the modified query.
     */
    public String getModifiedQuery()
        throws Exception
    {
        checkStatus();

        // Put the modified query image into its enclosing document
        String data = XMLUtil.getXML(m_rootReportTemplate);
        // Relies on QueryImage having a first child. Each call replaces the previous section, so
        // the returned XML always reflects the current edits. CDATA keeps the template markup as
        // text in the outer document.
        m_QueryImage.replaceChild(m_doc.createCDATASection(data), m_QueryImage.getFirstChild());

        // return the query document
        return XMLUtil.getXML(m_root);
    }

    public String getCondition()
    {
        return XMLUtil.getXML(m_Condition);
    }

    public String getQuery()
    {
        return XMLUtil.getXML(m_Query);
    }

    public String getReportTemplate()
    {
        return XMLUtil.getXML(m_ReportTemplate);
    }

    /**
     * Get the FlPlnCmpntDef name of the query object
     * @return The name of the query object.
     */
    public String getFlPlnCmpntDefName()
        throws RemoteException, RecordManagerException, Exception
    {
        return getComponentName(m_FlPlnCmpntDefID);
    }

    /**
     * Only data type 5 is checked: "42" passes, while "4.2" and "" fail. Every other type is
     * accepted. A parse failure prints the stack trace and returns false instead of throwing.
     */
    private boolean validateByType(int nFlPlnCmpntAttrDefDatTyp, String val)
    {
        try
        {
            switch (nFlPlnCmpntAttrDefDatTyp)
            {
                case 5:
                    // integer values must parse
                    Integer.parseInt(val);
                    return true;

                default:
                    return true;
            }
        }
        catch(Exception e)
        {
            // The validation failure is caused by an invalid value
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Initialization
     * Walks the query tree from the top-down.
     * Builds the names of the profile fields that are specified in the query.
     * Also collects the field captions, data types and pick list ids.
     * @param condition - a Condition element.
     * @param nFlPlnCmpntDefID
     */
    private void makeProfileFields(Element condition, int nFlPlnCmpntDefID)
        throws RemoteException, RecordManagerException, Exception
    {

        // This prompt is added on every call, including each nested one, and always uses the name
        // of the outer component.
        if (m_addDisplayInfo)
        {
            // Show an introductory prompt line:
            String caption = new StringBuffer("Find all the ").append(getComponentName(m_FlPlnCmpntDefID)).append("s that meet the following criteria:").toString();
            Line line = new Line(null, 0, "", caption, 0, 0, 5, m_tab);
            m_DisplayItems.add(line);
        }

        // The column list is looked up by FlPlnCmpntAttrDefColNm
        String xml = m_session.getQueryController().getReportColumnsList(nFlPlnCmpntDefID);
        Document doc = XMLUtil.getDocument(xml);
        Element root = doc.getDocumentElement();

        // Walk the children of the query condition (WHERE clause)
        NodeList list = condition.getChildNodes();
        // Only direct children are examined. Nodes of any other name, such as text between
        // elements, match no branch and are ignored.
        for (int i = 0; i < list.getLength(); i++)
        {
            String elementName = list.item(i).getNodeName();
            if (elementName == "FieldExpression")
            {
                // Get the name, value and operator elements of the field expression:
                Element fieldExpression = (Element) list.item(i);
                Element fieldName = (Element) XMLUtil.getNodeByXPath(fieldExpression, "FieldName");
                Element fieldValue = (Element) XMLUtil.getNodeByXPath(fieldExpression, "FieldValue");
                Element fieldOperator = (Element) XMLUtil.getNodeByXPath(fieldExpression, "FieldOperator");

                String strFlPlnCmpntAttrDefColNm = XMLUtil.getValue(fieldName);

                // Add the counter so duplicates can exist in the list
                String key = new StringBuffer(String.valueOf(strFlPlnCmpntAttrDefColNm)).append("_").append(m_fieldCount++).toString();

                // These lookups repeat the same XPath. A column missing from the list makes the
                // item null, and each lookup then throws NullPointerException.
                String caption = getCaption(root, strFlPlnCmpntAttrDefColNm);

                // Build the prompt line
                String operation = XMLUtil.getValue(fieldOperator).intern();
                // An unrecognized operator maps to type 0, which gives an empty phrase, so the
                // caption ends with a bare space.
                int lineType = makeLineType(operation);
                operation = getOperation(lineType);
                caption = new StringBuffer(String.valueOf(caption)).append(" ").append(operation).toString();

                int nFlPlnCmpntAttrDefDatTyp = getDataType(root, strFlPlnCmpntAttrDefColNm);
                int nPickListId = getPickListId(root, strFlPlnCmpntAttrDefColNm);

                // Is the field limited to the values in the pick list?
                int nAttrCntrlMsk = getAttrCntrlMsk(root, strFlPlnCmpntAttrDefColNm);

                // Build the fields control type
                int controlType = 1;
                // Control type is 1 without a pick list, 9 for a pick list limited to its values,
                // and 8 for other pick lists. The IS NULL check below overrides all three.
                if (nPickListId != 0)
                {
                    // check attribute control mask
                    if (AttributeControlMask.isLimitToList(nAttrCntrlMsk))
                        controlType = 9;
                    else
                        controlType = 8;
                }

                // Fields that take no value, such as "IS NULL", get a fixed control
                if (lineType == 9)
                    controlType = 4;

                // Every expression becomes a display line, but only those that take a value become
                // editable.
                Line line = new Line(fieldValue, nFlPlnCmpntAttrDefDatTyp, key, caption, nPickListId,
                                     lineType, controlType, m_tab);

                // We don't want IS NULL to be editable:
                // (Keeps out invalid expressions like: FromWhen IS NULL =Joe
                if (lineType != 9)
                    m_fieldvalues.put(key, line);

                if (m_addDisplayInfo)
                    m_DisplayItems.add(line);

            }
            // Add parentheses at the correct indentation
            else if (elementName == "InterFieldOperator")
            {
                // Parseable operators can be found in <InterFieldOperator>
                String interFieldOperator = XMLUtil.getValue(list.item(i));

                // Only ")" and "(" change indentation. ")" moves out before its own line, so it
                // lines up with its "(". "(" moves in after its line. For example, "(", A, ")" at
                // level 0 puts A at 1 and both parentheses at 0.
                int lineType = makeLineType(interFieldOperator);

                // Readjust the indentation level:
                if (lineType == 14)
                    m_tab--;

                // Add a separator line (AND, OR, NOT, ( or ))
                Line line = new Line(null, 0, "0", interFieldOperator, 0, lineType, 4, m_tab);

                // increase the indentation marker for nesting
                if (lineType == 10)
                    m_tab++;

                if (m_addDisplayInfo)
                    m_DisplayItems.add(line);
            }
            else if (elementName == "FunctionExpression")
            {
                // An empty FunctionExpression is skipped. ReportOn must hold an integer component
                // definition id.
                if (list.item(i).hasChildNodes())
                {
                    // Get the component definition the function reports on
                    Node node = XMLUtil.getNodeByXPath(list.item(i), "ReportOn");
                    String temp = XMLUtil.getValue(node);
                    int localFlPlnCmpntDefID = Integer.parseInt(temp);

                    // Display the header for the nested set
                    // and increase the indentation level
                    if (m_addDisplayInfo)
                    {
                        // Get the functionName.  i.e. Questionnaire hasPart
                        String strOperator = XMLUtil.getValue(XMLUtil.getNodeByXPath(list.item(i), "FunctionName"));
                        int lineType = makeLineType(strOperator);
                        String caption = new StringBuffer("Filter results on ").append(getComponentName(localFlPlnCmpntDefID)).append(" ").append(getOperation(lineType)).toString();

                        Line line = new Line(null, 0, "0", caption, 0, lineType, 5, m_tab);
                        m_DisplayItems.add(line);

                        // The postfix increment draws "{" at the current level and indents the
                        // nested lines. The "}" below uses a prefix decrement, so the two braces
                        // line up. Both changes sit under the same display check, so m_tab stays
                        // balanced.
                        line = new Line(null, 0, "0", "{", 0, 0, 4, m_tab++);
                        m_DisplayItems.add(line);
                    }

                    // Add the fields within the Condition element of the function expression
                    Element localCondition = (Element) XMLUtil.getNodeByXPath(list.item(i), "Condition");
                    makeProfileFields(localCondition, localFlPlnCmpntDefID);

                    if (m_addDisplayInfo)
                    {
                        // Decrease the indentation level and display the end braces:
                        Line line = new Line(null, 0, "0", "}", 0, 0, 4, --m_tab);
                        m_DisplayItems.add(line);
                    }
                }
            }
        }
    }

    /**
     * Codes 2 to 9 are comparisons, 10 to 14 are logical operators and parentheses, 15 to 18 are
     * functions, and 0 is unknown. A null operator also returns 0.
     */
    private int makeLineType(String strOperator)
    {
        // Compare interned strings
        if (strOperator != null)
            strOperator = strOperator.intern();
        if (strOperator == ">")
            return 2;

        else if (strOperator == "<")
            return 3;

        else if (strOperator == "=")
            return 4;

        else if (strOperator == ">=")
            return 5;

        else if (strOperator == "<=")
            return 6;

        else if (strOperator == "LIKE")
            return 7;

        else if (strOperator == "NOT LIKE")
            return 8;

        else if (strOperator == "IS NULL")
            return 9;

        // Logical operators
        if (strOperator == "(")
            return 10;

        else if (strOperator == "AND")
            return 11;

        else if (strOperator == "OR")
            return 12;

        else if (strOperator == "NOT")
            return 13;

        else if (strOperator == ")")
            return 14;

        // Function operators
        else if (strOperator == "hasChild")
            return 15;

        else if (strOperator == "isChildOf")
            return 16;

        else if (strOperator == "hasPart")
            return 17;

        else if (strOperator == "isPartOf")
            return 18;

        return 0;	// unknown operator

    }


    // Turns an operator code into a phrase
    private String getOperation(int lineType)
    {
        // Only the comparison codes 2 to 9 and the function codes 15 to 18 have phrases; the
        // logical codes and 0 return "".
        switch (lineType)
        {
            case 4:
                return "is equal to";

            case 3:
                return "is less than";

            case 2:
                return "is greater than";

            case 6:
                return "is less than or equal to";

            case 5:
                return "is greater than or equal to";

            case 9:
                return "has no value";

            case 7:
                return "is Like";

            case 8:
                return "is Not Like";

            case 15:
                return "children matching the following conditions";

            case 16:
                return "parents matching the following conditions";

            case 17:
                return "that have a partition matching the following conditions";

            case 18:
                return "that belong to a partition that matches the following conditions";

            default:
                return "";
        }
    }

    // Gets the value element for a profile column number
    private Element GetFieldValue(String strFlPlnCmpntAttrDefColNm)
    {
        // get <Field> element that has the matching FlPlnCmpntAttrDefColNm
        String xpath = new StringBuffer("/Fields/Field[@FlPlnCmpntAttrDefColNm='").append(strFlPlnCmpntAttrDefColNm).append("']").toString();
        // Absolute path from the query document root. Returns null when no Field has that
        // attribute. Not the same as the public getFieldValue, which reads the edited values by
        // key.
        return (Element) XMLUtil.getNodeByXPath(m_root, xpath);
    }

    // the root passed to this function is the List XML document root.
    private String getCaption(Element root, String strFlPlnCmpntAttrDefColNm)
        throws Exception
    {
        String xpath = new StringBuffer("/List/Item[@FlPlnCmpntAttrDefColNm='").append(strFlPlnCmpntAttrDefColNm).append("']").toString();
        Node item = XMLUtil.getNodeByXPath(root, xpath);
        return XMLUtil.getValue(item.getAttributes().getNamedItem("FlPlnCmpntAttrDefCapt"));
    }

    // Gets the data type in integer form
    private int getDataType(Element root, String strFlPlnCmpntAttrDefColNm)
        throws Exception
    {
        String xpath = new StringBuffer("/List/Item[@FlPlnCmpntAttrDefColNm='").append(strFlPlnCmpntAttrDefColNm).append("']").toString();
        Node item = XMLUtil.getNodeByXPath(root, xpath);
        String strFlPlnCmpntAttrDefDatTyp = XMLUtil.getValue(item.getAttributes().getNamedItem("FlPlnCmpntAttrDefDatTyp"));
        return Integer.parseInt(strFlPlnCmpntAttrDefDatTyp);
    }

    // gets the attribute control mask, in integer form
    private int getAttrCntrlMsk(Element root, String strFlPlnCmpntAttrDefColNm)
        throws Exception
    {
        String xpath = new StringBuffer("/List/Item[@FlPlnCmpntAttrDefColNm='").append(strFlPlnCmpntAttrDefColNm).append("']").toString();
        Node item = XMLUtil.getNodeByXPath(root, xpath);
        String strFlPlnCmpntAttrDefDatTyp = XMLUtil.getValue(item.getAttributes().getNamedItem("AttrCntrlMsk"));
        return Integer.parseInt(strFlPlnCmpntAttrDefDatTyp);
    }

    // if pick list is not there, return 0
    private int getPickListId(Element root, String strFlPlnCmpntAttrDefColNm)
        throws Exception
    {
        String xpath = new StringBuffer("/List/Item[@FlPlnCmpntAttrDefColNm='").append(strFlPlnCmpntAttrDefColNm).append("']").toString();
        Node item = XMLUtil.getNodeByXPath(root, xpath);

        String strPckLstID = XMLUtil.getValue(item.getAttributes().getNamedItem("PckLstID"));

        if (strPckLstID != "")
            return Integer.parseInt(strPckLstID);
        else
            return 0;
    }

    /**
     * Get the FlPlnCmpntDef name of the specified component def id
     * @param nFlPlnCmpntDefID - The component definition id
     * @return The name of the specified component def id
     */
    private String getComponentName(int nFlPlnCmpntDefID)
        throws RemoteException, RecordManagerException, Exception
    {
        // Get FlPlnCmpntDefID name: i.e. Questionnaire
        String xml = m_session.getDefinitionController().getComponentDefinitionById(nFlPlnCmpntDefID);
        Document doc = XMLUtil.getDocument(xml);
        Element root = doc.getDocumentElement();
        // getFirstChild returns any node type, so the response must start with the element that
        // carries FlPlnCmpntDefNm, with no text before it. Each call is a separate controller
        // request.
        Node item = root.getFirstChild(); // i.e. Instance
        return XMLUtil.getValue(item.getAttributes().getNamedItem("FlPlnCmpntDefNm"));
    }

    // internal for methods that return Item lines from m_DisplayItems
    protected void checkDisplayStatus()
        throws Exception
    {
        if (m_DisplayItems == null)
            throw new Exception("Assertion: Cannot use IRM Query Display methods if the bAddDisplayInfo constructor parameter is false!");
    }

    protected void checkStatus()
        throws Exception
    {
        if (!m_bIsInitialized)
            throw new Exception("Assertion: The Initialize method for the IRM Query object has not been called!");
    }
}
