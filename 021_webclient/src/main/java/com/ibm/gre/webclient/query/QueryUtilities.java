package com.ibm.gre.webclient.query;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * Class to provide methods which perform "small" serverless functions to allow
 * consistency across interface and presentation layer beans
 */
public class QueryUtilities implements QueryConstants{

	/**
	 * Private so that it can never be instantiated
	 *
	 */
	private QueryUtilities(){
	}

	/**
	 * Gets the INFO on a Query
	 * @param data The Call data for this transaction
	 * @param cmpntDefID The id of the component (0 for all documents)
	 * @return String representing the name of the Query
	 */
	public static String getName(CallDataBean data, long cmpntDefID) throws Exception{
		// Default for All Documents
		String name = String.valueOf(cmpntDefID);
		// If not All documents
		if (0L != cmpntDefID){
			// Get the adapter
			CallAdapter adapter = BusinessLayerFactory.getAdapter();
			// Perform the list
			String queryListXML = adapter.queryList(data,"<List/>");
			// Get the XML document
			Document queryListDoc = XMLUtil.getDocument(queryListXML);
			// Set up the pattern to look for
			StringBuffer sb = new StringBuffer();
			// The numeric ID is inserted unquoted, so the XPath compares QueryID as a number; for
			// example, 42 builds //List/Item[@QueryID=42].
			sb.append("//List/Item[@QueryID=");
			sb.append(cmpntDefID);
			sb.append("]");
			// Get the Node
			Node query = XMLUtil.getNodeByXPath(queryListDoc,sb.toString());
			if (query != null){
				name = XMLUtil.getAttribute(query,"QueryNm");

			}
		}

		// When cmpntDefID is 0 or no Item matches, the ID itself is returned as text, e.g. "0" for
		// all documents.
		return name;

	}
	/**
	 * Gets a long attribute from a node
	 *
	 * @param attributesNode node with Field children
	 * @param attribute name of attribute
	 * @return long representing the value of the attribute
	 * @throws Exception If NFE
	 */
	public static long getAttributeAsLong(Node attributesNode,String attribute) throws Exception{
		return Long.parseLong(getAttribute(attributesNode,attribute));
	}
	/**
	 * Gets an int attribute from a node
	 */
	public static int getAttributeAsInt(Node attributesNode,String attribute) throws Exception{
		return Integer.parseInt(getAttribute(attributesNode,attribute));
	}
	/**
	 * Gets the text value of an attribute from a node
	 */
	public static String getAttribute(Node attributesNode,String attribute) throws Exception{
		return XMLUtil.getValue(getAttributeAsNode(attributesNode,attribute));
	}
	/**
	 * @param document The XML document to traverse
	 * @return the matching Field node, or null
	 */
	public static Node getAttributeAsNode(Document document,String columnName) throws Exception{
		StringBuffer sb = new StringBuffer();
		// The path is absolute, so only Field children of a root Fields element can match.
		sb.append("/Fields/Field[@FlPlnCmpntAttrDefColNm = '");
		sb.append(columnName);
		sb.append("']");
		Node formatedAttrNode = XMLUtil.getNodeByXPath(document,sb.toString());
		if (formatedAttrNode != null){
			return formatedAttrNode;
		}else{
			return null;

		}
	}
	/**
	 * Looks up the Field child with the given column name
	 */
	public static Node getAttributeAsNode(Node parentNode,String columnName) throws Exception{
		// Shortcut or easy bail
		if (parentNode instanceof Document){
			// A Document is searched from its root; any other node only matches its direct Field
			// children.
			return getAttributeAsNode((Document) parentNode,columnName);
		}else{
			StringBuffer sb = new StringBuffer();
			sb.append("Field[@FlPlnCmpntAttrDefColNm = '");
			sb.append(columnName);
			sb.append("']");
			Node formatedAttrNode = XMLUtil.getNodeByXPath(parentNode,sb.toString());
			if (formatedAttrNode != null){
				return formatedAttrNode;
			}else{
				return null;

			}
		}
	}

	/**
	 * Extracts Text as an int
	 * @param sourceNode Node to traverse
	 * @param xpath String representation of the traversal
	 * @return int the value of the node
	 * @throws Exception If NFE or NPE
	 */
	public static int getNodeValueAsIntByXPath(Node sourceNode,String xpath) throws Exception{
		// The node text must parse as an int; Integer.parseInt does not trim, so " 5" throws
		// NumberFormatException.
		return Integer.parseInt(XMLUtil.getValue(XMLUtil.getNodeByXPath(sourceNode,xpath)));
	}
		/**
	 * Extracts Text as a long
	 * @param sourceNode Node to traverse
	 * @param xpath String representation of the traversal
	 * @return long the value of the node
	 * @throws Exception If NFE or NPE
	 */
	public static long getNodeValueAsLongByXPath(Node sourceNode,String xpath) throws Exception{
		return Long.parseLong(XMLUtil.getValue(XMLUtil.getNodeByXPath(sourceNode,xpath)));
	}
	/**
	 * Extracts Text using an XPath expression
	 * @param sourceNode Node to traverse
	 * @param xpath String representation of the traversal
	 * @return String the value of the node
	 * @throws Exception If NFE or NPE
	 */
	public static String getNodeValueByXPath(Node sourceNode,String xpath) throws Exception{
		return XMLUtil.getValue(XMLUtil.getNodeByXPath(sourceNode,xpath));
	}


	/**
	 * @param document The XML document to traverse
	 * @return the matching list Item node, or null
	 */
	public static Node getListItem(Document document,String columnName) throws Exception{
		StringBuffer sb = new StringBuffer();
		// The path is absolute, so only Item children of a root List element can match.
		sb.append("/List/Item[@FlPlnCmpntAttrDefColNm = '");
		sb.append(columnName);
		sb.append("']");
		Node formatedAttrNode = XMLUtil.getNodeByXPath(document,sb.toString());
		if (formatedAttrNode != null){
			return formatedAttrNode;
		}else{
			return null;

		}
	}
	/**
	 * Looks up the Item child with the given column name
	 */
	public static Node getListItem(Node parentNode,String columnName) throws Exception{
		// Shortcut or easy bail
		if (parentNode instanceof Document){
			// A Document is searched from its root; any other node only matches its direct Item
			// children.
			return getListItem((Document) parentNode,columnName);
		}else{
			StringBuffer sb = new StringBuffer();
			sb.append("Item[@FlPlnCmpntAttrDefColNm = '");
			sb.append(columnName);
			sb.append("']");
			Node formatedAttrNode = XMLUtil.getNodeByXPath(parentNode,sb.toString());
			if (formatedAttrNode != null){
				return formatedAttrNode;
			}else{
				return null;

			}
		}
	}

	/**
	 * Checks to see if the this column can be added to the query output console
	 * @param columnName Give the name of the column as dotted notation (table
	 *            name and column name)
	 * @param columnType A String representation of the type
	 * @return True if the column can be added, otherwise False
	 */
	public static boolean canAddColumn(String columnName, String columnType){
		// FullPath is rejected case-insensitively, whatever its type.
		if (columnName.equalsIgnoreCase("FullPath")){
			return false;
		// Columns of type 9 cannot be added
		} else if (columnType.equalsIgnoreCase(String.valueOf(9))){
			return false;			
		}
		return true;
	}
	/**
	 * Maps the form's output type name to its numeric code (0 if unknown)
	 */
	public static int getOutputType(QueryFormInterface queryForm){
		String outputTypeString = queryForm.getOutputType();
		// A null output type gives 0, the same code as an unrecognised name.
		if (outputTypeString == null){
			return 0;
		} else if (outputTypeString.equalsIgnoreCase("ResultList")){
			return 1;
		} else if (outputTypeString.equalsIgnoreCase("XML")){
			return 2;
		} else if (outputTypeString.equalsIgnoreCase("Print")){
			// Print always maps to 4, so after setOutputType(form, 3) this returns 4, not 3.
			return 4;
		} else if (outputTypeString.equalsIgnoreCase("DTD")){
			return 5;
		}
		return 0;
	}
	/**
	 * Sets the form's output and print type from a numeric output type code
	 */
	public static void setOutputType(QueryFormInterface queryForm,int outputType){

		// Codes outside 1 to 5, including 0, leave the form unchanged.
		if (outputType == 1){
			queryForm.setOutputType("ResultList");
		} else if (outputType == 2){
			queryForm.setOutputType("XML");
		} else if (outputType == 3){
			queryForm.setOutputType("Print");
			queryForm.setPrintType("HTML");
		} else if (outputType == 4){
			queryForm.setOutputType("Print");
			queryForm.setPrintType("PDF");
		} else if (outputType == 5){
			queryForm.setOutputType("DTD");
		}

	}

	/**
	 * Return a comma separated list as a String from a List
	 */
	public static <T> String  getCommaSeparatedString(List<T> aList){
		StringBuffer list = new StringBuffer();
		// An empty list gives ""; each element is appended in its string form, so a null element
		// becomes "null".
		Iterator it = aList.iterator();
		while (it.hasNext()){
			list.append(it.next());
			// The comma goes only between elements: [a, b, c] gives "a,b,c".
			if (it.hasNext()){
				list.append(",");
			}
		}
		return list.toString();
	}
	/**
	 * Return a comma separated list as a String from an array
	 */
	public static String  getCommaSeparatedString(String[] aList){
		// A null array gives "", the same as an empty array.
		if (aList == null)
	        return "";
		StringBuffer list = new StringBuffer();
		if (aList.length > 0) {
		    list.append(aList[0]);
		}
		for (int i=1; i<aList.length; ++i) {
		    list.append(',').append(aList[i]);
		}
		return list.toString();
	}
	/**
	 * Returns array from a comma separated list as String
	 */
	public static String[] getArrayFromCommaSeparatedString(String list){
		if(list == null) list="";
	    // StringTokenizer skips empty fields, so "a,,b," gives [a, b], unlike
	    // getListFromCommaSeparatedString.
	    StringTokenizer tokens = new StringTokenizer(list,",");
	    String[] strArray = new String[tokens.countTokens()];
	    int index = 0;
	    while(tokens.hasMoreTokens()){
	        strArray[index++] = tokens.nextToken();
	    }
	    return strArray;
	}

	/**
	 * Replaces the __ with . to swap table names back
	 * If the result is an ID column of TS_FlPlnCmpnt, swapField will return the
	 * column of the lookup table if swapFields is true
	 */
	public static String swapField(String columnName, boolean swapFields){
	    // Only the first "__" is replaced: "T__A__B" becomes "T.A__B".
	    int index = columnName.indexOf("__");
	    if(index == -1)
	        return columnName;
	    columnName = columnName.substring(0, index) + "." + columnName.substring(index + 2, columnName.length());
	    if(!swapFields)
	        return columnName;
	    // The lookup-table swap applies only after the replacement, e.g.
	    // "TS_FlPlnCmpnt__LfCclCdID" becomes "TS_LfCclCd.LfCclCdNm".
	    if(columnName.equals("TS_FlPlnCmpnt.DsplAthrtyID"))
	        return "TS_DsplAthrty.DsplAthrtyCd";
	    else if(columnName.equals("TS_FlPlnCmpnt.LfCclCdID"))
	        return "TS_LfCclCd.LfCclCdNm";
	    else if(columnName.equals("TS_FlPlnCmpnt.LfCclPhsID"))
	        return "TS_LfCclPhs.LfCclPhsNm";
	    return columnName;
	}

	/**
	 * Returns array from comma separated list as StringTokenizer and separator
	 */
	public static String[] getArrayFromCommaSeparatedString(StringTokenizer list, String separator) {
		// The array is sized from the tokens still remaining, and this call consumes the
		// tokenizer.
		String[] strArray = new String[list.countTokens()];
		int index = 0;
		while(list.hasMoreTokens()) {
			String token = list.nextToken();
			int sepIdx = token.indexOf(separator);
			// Only text before the first separator is kept; a token that starts with the separator
			// is kept whole.
			if (sepIdx > 0) {
				token = token.substring(0, sepIdx);
			}
			strArray[index++] = token;
		}
		return strArray;
	}
    /**
     * Adds the list of selected IDs to the parent Element
     */
    public static void addSelectedList(Document doc, Element parentEl, String[] selectedIDs) {
        
        // Each call appends a new List element, and an empty array still leaves an empty List.
        Element selectedList = doc.createElement("List");
        parentEl.appendChild(selectedList);
        
        for (int i=0; i<selectedIDs.length; i++){
            Element selectedItem = doc.createElement("Item");
            selectedItem.setAttribute("ItemID", selectedIDs[i]);
            selectedList.appendChild(selectedItem);
                            
        }
    }	
    /**
     * Returns the access rights bit mask for a query location and component
     */
    public static long getFunctionAccessRights(int loc, long componentDefID) throws IllegalAccessException {
        // For location 2, only a non-negative ID is allowed; otherwise 2 is added to the component
        // mask, e.g. ID 5 gives 2 + 16 = 18.
        if(loc == 2) {
        	if(componentDefID >= 0)
        		return 64L;
        	else
        		throw new IllegalAccessException();
        }
        else    
            return (2L + getFunctionAccessRights(componentDefID));
    }
    /**
     * Returns the access rights bit mask for a component definition
     */
    public static long getFunctionAccessRights(long componentDefID) throws IllegalAccessException {
        // Every non-negative ID gives 16; a negative ID not listed below throws
        // IllegalAccessException.
        if(componentDefID >= 0)
            return 16L;
        else if(componentDefID == ComponentDefinitionTypes.AUDIT_ENTRY)
            return 1L; 
        else if(componentDefID == ComponentDefinitionTypes.DISPOSAL_AUTHORITY)
        	return 4L;
        else if(componentDefID == ComponentDefinitionTypes.FILE_PLAN_COMPONENT_DEFINITION)
            return 8L;
        else if(componentDefID == ComponentDefinitionTypes.FILE_PLAN_VIEW)
            return 8L;
        else if(componentDefID == ComponentDefinitionTypes.RELATIONSHIP_DEFINITION)
            return 8L;
        else if(componentDefID == ComponentDefinitionTypes.ATTRIBUTE_DEFINITION)
            return 8L;
        else if(componentDefID == ComponentDefinitionTypes.LIFE_CYCLE_CODE)
            return 32L;
        else if(componentDefID == ComponentDefinitionTypes.LIFE_CYCLE_PHASE)
            return 32L;        
        else if(componentDefID == ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE)
            return 32L;
        else if(componentDefID == ComponentDefinitionTypes.SUSPENSION)
            return 32L; 
        else if(componentDefID == ComponentDefinitionTypes.USER)
            return 1024L;
        else if(componentDefID == ComponentDefinitionTypes.GROUP)
            return 1024L;
        else if(componentDefID == ComponentDefinitionTypes.HOST)
            return 2048L;
        
        else if(componentDefID == ComponentDefinitionTypes.RESERVATION)
            return 8192L;
        else if(componentDefID == ComponentDefinitionTypes.AUTO_CLASSIFY_RULE)
            return 16384L;        
        else if(componentDefID == ComponentDefinitionTypes.CHARGE_OUT)
            return 65536L;
    	else if(componentDefID == ComponentDefinitionTypes.CHARGE_OUT_HISTORY)
            return 65536L;        
        else
            throw new IllegalAccessException();
    }
    /**
     * Returns the user's action mask from the business layer
     */
    public static long getFunctionAccessRights(CallDataBean callData) throws PresentationException{
        CallAdapter adapter = BusinessLayerFactory.getAdapter();
        return adapter.userActionMask(callData);
    }

    /**
     * Return a string list as a List.
     */
    public static List<String> getListFromCommaSeparatedString(String aListAsString){
        // Empty fields are skipped except the last one: "a,,b" gives [a, b], "a," gives [a, ""]
        // and "" gives [""].
        List<String> aList = new LinkedList<String>();
        int index = 0;
        String tmp = aListAsString;
        while (index != -1){
            index = tmp.indexOf(',');
            if (index == -1){
                aList.add(tmp); // Last value for key 
            }else if (index != 0){
                aList.add(tmp.substring(0, index)); // Must add the value here
            }
            // When no comma remains, substring(0) leaves tmp as it is and the loop ends.
            tmp = tmp.substring(index + 1);

        }
        return aList;

    }

}
