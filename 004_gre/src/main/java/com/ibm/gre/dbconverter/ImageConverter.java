package com.ibm.gre.dbconverter;

import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Rewrites stored XML by editing the parsed DOM in place and serializing that same document again.
 */
public class ImageConverter
{
  //Constants used to identify specific DefinitionIDs
  public static long USER_DEF_ID = -3;
  /**
   * convert compares definitionID with these two IDs to choose a renumbering; any other ID leaves
   * definition numbers unchanged.
   */
  public static long HOST_DEF_ID = -12;

  /**
   * Converts an old filter plan to a new filter plan.
   * @param definitionID
   *	The DefinitionID of the type of attributes in the filter plan.
   * @param xml
   *    The xml of the filter plan to convert
   * @param map
   *    attribute definition number to attribute column name mapping data structure 
   * @return
   *    The converted xml
   */
  public static String convertProfile(long definitionID, String xml, Map map)
      throws Exception
  {
    // Field nodes are removed from the node found by fieldsPath, so each fieldPath match must be
    // its direct child, or DOM removeChild throws NOT_FOUND_ERR.
    return convert(definitionID, xml, map, "//Profile", "//Profile/Control");
  }

  /**
   * Converts an old IMGS default to a new default.
   * @param definitionID
   *	The DefinitionID of the type of attributes in the default.
   * @param xml
   *    The xml of the default to convert
   * @param map
   *    attribute definition number to attribute column name mapping data structure 
   * @return
   *    The converted xml
   */
  public static String convertDefault(long definitionID, String xml, Map map)
      throws Exception
  {
    return convert(definitionID, xml, map, "//Fields", "//Fields/Field");
  }

  /**
   * Private helper function to convert an old filter plan or default to a new
   * filter plan or default.
   * @param definitionID
   *	The DefinitionID of the type of attributes in the filter plan/default.
   * @param xml
   *    The xml of the filter plan/default to convert
   * @param map
   *    attribute definition number to attribute column name mapping data structure 
   * @param fieldsPath
   *    An XPath of the node contianing the fields.
   * @param fieldPath
   *    An XPath of the nodes contianing the field name to map.
   * @return
   *    The converted xml
   */
  private static String convert(long definitionID, String xml, Map map,
      String fieldsPath, String fieldPath) throws Exception
  {
    //DOM document of the old default
    Document oldDoc = ConvertUtil.getDocument(xml);

    //DOM Node containing the list of fields
    Node fields = ConvertUtil.getNodeByXPath(oldDoc, fieldsPath);

    //DOM NodeList containing the fields
    NodeList fieldList = ConvertUtil.getNodeListByXPath(oldDoc, fieldPath);

    //For each of the fields figure out what column to map to
    for (int index = 0; index < fieldList.getLength(); index++)
    {
      //The DOM Node of the current field
      Element element = (Element)fieldList.item(index);

      //The attribute definition number of the attribute added to the default
      String definitionNumber = ConvertUtil.getAttribute(element,"FlPlnCmpntAttrDefNo");

      //remap the user attribute definition numbers; -1 is dropped
      if (definitionID == USER_DEF_ID)
      {
				// Renumbering runs before the map lookup, so map keys must be the new numbers.
				definitionNumber = remapUserAttributeDefinitionNumber(definitionNumber);
      }

      //remap the host attribute definition numbers; -2 is dropped
      if(definitionID == HOST_DEF_ID)
      {
      	
				definitionNumber = remapHostAttributeDefinitionNumber(definitionNumber);
      }
				//check if it is valid alias name
			if (definitionNumber == null)
			{
        //drop the attribute if it is nulll
        fields.removeChild(element);
			}
			else{

//    The mapping data structure maps the attribute definition number to the
//    corresponding attribute column name stored in the database. If none is found,
//    the attribute is dropped by removing it from the xml.

        String attributeName = null;
        // Any exception from the lookup, including a non-String value failing the cast, counts as
        // no mapping and drops the field.
        try {
          attributeName =(String) map.get(definitionNumber);
        }
        catch (Exception e) {}

        if (attributeName == null){
            fields.removeChild(element);
        }
        else{
//replace the attribute definition number with the new attribute definition number and the attribute column name
            element.setAttribute("FlPlnCmpntAttrDefNo", definitionNumber);
            // The element keeps the renumbered value, not the number read from the XML.
            element.setAttribute("FlPlnCmpntAttrDefColNm", attributeName);
        }
      }
    }
    return ConvertUtil.getXML(oldDoc);
  }

  /**
   * Shifts -2..-7 up by one and drops -1 by returning null; null and every other value come back
   * unchanged, so "-4" becomes "-3" and "-8" stays "-8".
   */
  private static String remapUserAttributeDefinitionNumber(String definitionNumber)
  {
						if(definitionNumber ==null)
							return null;
						else if(definitionNumber.equals(new String("-1")) )
							{
								definitionNumber = null;
							}
							else if(definitionNumber.equals(new String("-2")))
							{
							definitionNumber = new String("-1");
							}
							else if(definitionNumber.equals(new String("-3")))
							{
								definitionNumber = new String("-2");
							}
							else if(definitionNumber.equals(new String("-4")))
							{
								definitionNumber = new String("-3");
							}
							else if(definitionNumber.equals(new String("-5")))
							{
							definitionNumber = new String("-4");
							}
							else if(definitionNumber.equals(new String("-6")))
							{
							definitionNumber = new String("-5");
							}
							else if(definitionNumber.equals(new String("-7")))
							{
							definitionNumber = new String("-6");
							}
		
				return definitionNumber;

  }

   /**
    * Drops -2, maps -3 to -2, -4 to -3 and -5 to -4; other values are unchanged, so "-6" stays
    * "-6".
    */
   private static String remapHostAttributeDefinitionNumber(String definitionNumber)
  {
						if(definitionNumber == null)
							return null;
						else if(definitionNumber.equals(new String("-2")))
							{
								definitionNumber = null;
							}
							else if(definitionNumber.equals(new String("-3")))
							{
							definitionNumber = new String("-2");
							}
							else if(definitionNumber.equals(new String("-4")))
							{
							definitionNumber = new String("-3");
							}
							else if(definitionNumber.equals(new String("-5")))
							{
							definitionNumber = new String("-4");
							}
				return definitionNumber;

  }
  /**
   * Convert the old query xml to new query xml.
   * Old query:
      <!ELEMENT ReportTemplate (GetEligibleFilePlanComponents?, Query, SortFields?, OutputFields?)>
      <!ELEMENT    SortFields          (Field+)>
      <!ELEMENT    Field(#PCDATA)>//tablename.fieldname
      <!ATTLIST    Field order (Ascending | Descending) #REQUIRED>

      <!--           ********** File Plan Contents **********    -->
      <!ELEMENT    OutputFields          (Field+)>
      <!ELEMENT    Field                 (#PCDATA)>//tablename.fieldname

      <!--           ********** Query **********          -->
      <!ELEMENT Query (Query+ | FieldExpression+ | URLString)>

      <!--           ********** GetEligibleFilePlanComponents **********   -->
      <!ELEMENT GetEligibleFilePlanComponents (QueryType)>
      <!--QueryType(#PCDATA)>
      <!ATTLIST QueryType datatype (Text)>

      <!--           ********** FieldExpression **********          -->
      <!ELEMENT    FieldExpression (FieldName, Operator, FieldValue)>
      <!ELEMENT    FieldName       (#PCDATA)>
      <!ATTLIST    datatype       (Bool|Byte|Date|Digit|Integer|MLString|Resource|Text|Url)     #REQUIRED

      <!ELEMENT    FieldValue      (#PCDATA | URLString | Bool)>//tablename.fieldname
      <!ELEMENT    Field           (#PCDATA)>//tablename.fieldname

   * @param oldQuery old query xml.
   * @return new query xml.
   */
public static String convertQuery(String oldQuery) throws Exception
{
	//oldQueryDOM: old query dom document.
	Document oldQueryDOM = ConvertUtil.getDocument(oldQuery);

	// store the copy element's operation result.
//boolean keep: if this element cannot find mapping, return false, otherwise return true.
	boolean keep;
	//reportTemplate node: root node
	//query node: a child node of the reportTemplate
	Node reportTemplate = ConvertUtil.getNodeByXPath(oldQueryDOM, "ReportTemplate");
	// Query is the reference node for inserting BlockStart at the end, so it must be a direct
	// child of ReportTemplate.
	Node query = ConvertUtil.getNodeByXPath(oldQueryDOM, "ReportTemplate/Query");

	//new Element for copying to
	Element newElement;
	//old Element tempory stor for the cloneSourceNode 
	Element oldElement;
	//new Text
	Text fieldValue;
	//NodeList for store the copyTargetNode.
	NodeList fieldList;

//Block Start
	//blockStart is a new added tag for new query: <BlockStart>0</BlockStart>
	Element blockStart = oldQueryDOM.createElement("BlockStart");
	// BlockStart is built here but only inserted once the fields are converted.
	fieldValue = oldQueryDOM.createTextNode("0");
	blockStart.appendChild(fieldValue);

    //<SortFields>
	Node sortFields = ConvertUtil.getNodeByXPath(oldQueryDOM, "//SortFields");
	//copyTargetNodeList = <Field order>
	fieldList = ConvertUtil.getNodeListByXPath(oldQueryDOM, "//SortFields/Field");
	// copy to <SortFields> in new query
	for (int i = 0; i < fieldList.getLength(); i++)
	{
		//oldElement = Field in old query.
		oldElement = (Element)fieldList.item(i);
		//newElement = Field in new query.
		newElement = oldQueryDOM.createElement("SortField");
		// The old Field is always removed, kept or not; appending at the end keeps the converted
		// fields in their original order.
		keep = copyQueryElement(oldQueryDOM, oldElement, newElement);
		if (keep)
			//append new field to the parent node <sortfields>
	   		sortFields.appendChild(newElement);
		sortFields.removeChild(oldElement);
		}

	// <OutputFields>
	Node outputFields = ConvertUtil.getNodeByXPath(oldQueryDOM, "//OutputFields");

	//copyTargetNodeList = <ReportTemplate><OutputFields><Field>.
	fieldList = ConvertUtil.getNodeListByXPath(oldQueryDOM, "//OutputFields/Field");
	for (int i = 0; i < fieldList.getLength(); i++)
	{
		//oldElement = Field in old query.
		oldElement = (Element)fieldList.item(i);
		//newElement = Field in new query.
		newElement = oldQueryDOM.createElement("OutputField");
		keep = copyQueryElement(oldQueryDOM, oldElement, newElement);
		if (keep)
	   		outputFields.appendChild(newElement);
		outputFields.removeChild(oldElement);
	}
	Node getEligibleFilePlanComponents = ConvertUtil.getNodeByXPath(oldQueryDOM, "//ReportTemplate/GetEligibleFilePlanComponents");
	// QueryType is optional; without it nothing under GetEligibleFilePlanComponents changes.
	oldElement = (Element)ConvertUtil.getNodeByXPath(oldQueryDOM, "//ReportTemplate/GetEligibleFilePlanComponents/QueryType");
	if (oldElement != null)
	{
		newElement = oldQueryDOM.createElement("LifeCycleQueryType");
		keep = copyQueryElement(oldQueryDOM, oldElement, newElement);
		// The keep result is ignored here and for FieldName, so UsrGrpTyp values are still
		// appended or replaced.
		getEligibleFilePlanComponents.appendChild(newElement);
		getEligibleFilePlanComponents.removeChild(oldElement);
	}

	//<Query>    
	fieldList = ConvertUtil.getNodeListByXPath(oldQueryDOM, "//FieldExpression/FieldName");
	for (int i = 0; i < fieldList.getLength(); i++)
	{
		oldElement = (Element)fieldList.item(i);
		newElement = oldQueryDOM.createElement("FieldName");
		keep = copyQueryElement(oldQueryDOM, oldElement, newElement);
		Node fieldExpression = oldElement.getParentNode();
		// replaceChild keeps the FieldName, Operator, FieldValue order of the expression.
		fieldExpression.replaceChild(newElement, oldElement);
	}

	fieldList = ConvertUtil.getNodeListByXPath(oldQueryDOM, "//FieldExpression/FieldValue");
		for (int i = 0; i < fieldList.getLength(); i++)
	{
		oldElement = (Element)fieldList.item(i);
		// The new FieldValue gets only the rewritten text, none of the old attributes.
		newElement = oldQueryDOM.createElement("FieldValue");
		String oldValue = ConvertUtil.getValue(oldElement);
		String newValue;
		int oldlen = oldValue.length();
		// Strips the UPPER(' prefix and the last two characters, e.g. "UPPER('ABC')" gives "ABC";
		// the closing characters are cut without being checked.
		if(oldValue.startsWith("UPPER('"))
		{
			newValue = oldValue.substring(7, oldlen - 2);
		}
		else if(oldValue.startsWith("#"))
		{
			// Cuts the first and last character, e.g. "#5#" gives "5"; the value needs at least
			// two characters.
			newValue = oldValue.substring(1, oldlen - 1);
		}
		else
			newValue = oldValue;
		
		fieldValue = oldQueryDOM.createTextNode(newValue);
		newElement.appendChild(fieldValue);	
		Node fieldExpression = oldElement.getParentNode();
		fieldExpression.replaceChild(newElement, oldElement);
	}

// </ReportTemplate>
	reportTemplate.insertBefore(blockStart,query);

	return ConvertUtil.getXML(oldQueryDOM);
}

//copyQueryElement copy everything from old element to new element which with the same name.
  private static boolean copyQueryElement(Document document, Element oldElement, Element newElement)
	throws Exception
	{
	//keep: if this element cannot find mapping, return false, otherwise return true.
		boolean keep = true;
		//copy the attribute.
		NamedNodeMap attributes = oldElement.getAttributes();
		for (int atti = 0; atti < attributes.getLength(); atti++)
		{
			// A clone is set because a DOM Attr can belong to only one element; setting the
			// original throws INUSE_ATTRIBUTE_ERR.
			Attr cloneAttr = (Attr)attributes.item(atti).cloneNode(true);
			newElement.setAttributeNode(cloneAttr);
		}
		String oldNodeValue = ConvertUtil.getValue(oldElement);
		String newNodeValue;
		// "UPPER(TS_UsrGrp.UsrGrpNm)" yields "TS_UsrGrp.UsrGrpNm"; with no '(' but a ')' the
		// substring starts at 0.
		int index1 = oldNodeValue.indexOf('(');
		int index2 = oldNodeValue.indexOf('.');
		int index3 = oldNodeValue.indexOf(')');
			if (index3 < 0)
				newNodeValue = oldNodeValue;
			else
				newNodeValue = oldNodeValue.substring(index1 + 1, index3);
//first we try to do the mapping based on hashmap defined in TableFieldConverterUtil
			newNodeValue = TableFieldConverterUtil.convert(newNodeValue);
//fields on UsrGrpTyp are dropped, also inside a function call such as UPPER(...)
  		if ((index2 > 0) && (oldNodeValue.substring(index2+1, index3 > index2 ? index3 : oldNodeValue.length()).equals("UsrGrpTyp")))
  			keep = false;
		// The text is appended even when keep is false; the caller decides whether to use the
		// element.
		Text fieldValue = document.createTextNode(newNodeValue);
		newElement.appendChild(fieldValue);
		return keep;
	}
}
