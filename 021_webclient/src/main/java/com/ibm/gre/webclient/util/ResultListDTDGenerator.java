/*
 * Builds a DTD for a ResultList XML document. getDTDCore writes fixed element declarations and an
 * Item attribute list. That list holds fixed attributes plus one CDATA attribute for each column
 * name found under MetaData. getDTD puts an XML declaration in front of that core to make a
 * standalone DTD. insertInternalDTDTo wraps the core in a DOCTYPE and splices it into the document
 * just before <ResultList>.
 */
package com.ibm.gre.webclient.util;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ResultListDTDGenerator
{
    public static String getDTDCore(String resultListXML) throws Exception
    {
        StringBuffer sbDTDCore = new StringBuffer();
        Document domDocument = XMLUtil.getDocument(resultListXML); 

        sbDTDCore.append("	<!ELEMENT ResultList (MetaData, Data)>\n");
        sbDTDCore.append("	<!ELEMENT MetaData (List)>\n");
        sbDTDCore.append("	<!ELEMENT Data (List)>\n");
        sbDTDCore.append("	<!ELEMENT Item EMPTY>\n");
        sbDTDCore.append("	<!ELEMENT List (Item*)>\n");
        // The ATTLIST stays open until the closing > after the loop, so the column attributes join
        // the same Item declaration.
        sbDTDCore.append("	<!ATTLIST Item\n");
        sbDTDCore.append("		FlPlnCmpntAttrDefCapt CDATA #IMPLIED\n");
        sbDTDCore.append("		FlPlnCmpntAttrDefColNm CDATA #IMPLIED\n");
        sbDTDCore.append("		FlPlnCmpntAttrDefDatTyp CDATA #IMPLIED\n");
        sbDTDCore.append("		FlPlnCmpntAttrDefNo CDATA #IMPLIED\n");
        sbDTDCore.append("		FlPlnCmpntDefID CDATA #IMPLIED\n");
        sbDTDCore.append("		FlPlnCmpntDefNm CDATA #IMPLIED\n");
        sbDTDCore.append("		PckLstID CDATA #IMPLIED\n");
        sbDTDCore.append("		ObjectType CDATA #IMPLIED\n");
        sbDTDCore.append("		PrimaryKey CDATA #IMPLIED\n");
        //loop through the meta data and add attribute
        String searchPattern = "//ResultList/MetaData/List/Item";
        NodeList nodeList = XMLUtil.selectNodeList(domDocument, searchPattern);
        for (int i=0; i<nodeList.getLength(); i++)
        {
            Node nodeItem = nodeList.item(i);
            NamedNodeMap nodeAttributes = nodeItem.getAttributes();
            // Each MetaData Item must carry FlPlnCmpntAttrDefColNm; without it, getNamedItem
            // returns null and this line throws NullPointerException.
            String flPlnCmpntAttrDefColNm = nodeAttributes.getNamedItem("FlPlnCmpntAttrDefColNm").getNodeValue();
            // A column named Amount adds the line "Amount CDATA #IMPLIED" after two tabs.
            sbDTDCore.append(new StringBuffer("		").append(flPlnCmpntAttrDefColNm).append(" CDATA #IMPLIED\n").toString());
        }
        sbDTDCore.append("	>\n");
        
        return sbDTDCore.toString();
    }
        
    public static String getDTD(String resultListXML) throws Exception
    {
        StringBuffer sbDTD = new StringBuffer();
        
        sbDTD.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");                                            
        sbDTD.append(getDTDCore(resultListXML));
        
        return sbDTD.toString();
        
    }

    public static String insertInternalDTDTo(String resultListXML) throws Exception{
        StringBuffer sbDTD = new StringBuffer();
        
        sbDTD.append("\n<!DOCTYPE ResultList [\n");
        sbDTD.append(getDTDCore(resultListXML));
        sbDTD.append("]>\n");
        
        // Only the literal <ResultList> tag without attributes matches; if it is absent, pos is -1
        // and substring throws StringIndexOutOfBoundsException.
        int pos = resultListXML.indexOf("<ResultList>");
        
        int len = resultListXML.length();
        StringBuffer sbResult = new StringBuffer();
        
        // Everything before the root, such as an XML declaration, stays ahead of the DOCTYPE, as
        // the XML grammar requires.
        sbResult.append(resultListXML.substring(0, pos));
        sbResult.append(sbDTD);
        sbResult.append(resultListXML.substring(pos, len));          
        return sbResult.toString();        
    }
}
