/*
 * Holds the description of one column read from the attributes of an XML node. The constructor
 * parses captions, column name, data type, numbers and IDs once, and the getters then only read
 * them. The percent width is the one value callers can change afterwards.
 */
package com.ibm.gre.samples.collectionhelpers;

import com.ibm.gre.engine.util.XMLUtil;

import org.w3c.dom.Node;

public class Column
{
    /**
     * FlPlnCmpntAttrDefDatTyp and FlPlnCmpntDefID are parsed with no fallback, so a missing or
     * non-numeric value makes the parse throw. FlPlnCmpntAttrDefNo and PckLstID are optional.
     */
    public Column(Node node) throws Exception
    {
        m_strFlPlnCmpntAttrDefCapt	= XMLUtil.getValue(node.getAttributes().getNamedItem("FlPlnCmpntAttrDefCapt"));
        m_strFlPlnCmpntAttrDefColNm = XMLUtil.getValue(node.getAttributes().getNamedItem("FlPlnCmpntAttrDefColNm"));
        String temp = XMLUtil.getValue(node.getAttributes().getNamedItem("FlPlnCmpntAttrDefDatTyp"));
        // Byte.parseByte accepts only values from -128 to 127; anything outside that range throws.
        m_nFlPlnCmpntAttrDefDatTyp  = Byte.parseByte(temp);
        Node testNode = node.getAttributes().getNamedItem("FlPlnCmpntAttrDefNo");
        // An absent or empty FlPlnCmpntAttrDefNo becomes the marker -999 instead of failing the
        // parse.
        if (testNode == null)
            m_nFlPlnCmpntAttrDefNo = -999;
        else
        {
            temp = XMLUtil.getValue(testNode);
            if("".equals(temp))
                m_nFlPlnCmpntAttrDefNo = -999;
            else
                m_nFlPlnCmpntAttrDefNo = Integer.parseInt(temp);
        }
        m_nFlPlnCmpntDefID = Integer.parseInt( XMLUtil.getValue(node.getAttributes().getNamedItem("FlPlnCmpntDefID")));
        testNode = node.getAttributes().getNamedItem("PckLstID");
        // An absent or empty PckLstID becomes 0 in the same way.
        if(testNode == null)
            m_nPckLstID = 0;
        else
        {
            temp = XMLUtil.getValue(testNode);
            if("".equals(temp))
                m_nPckLstID = 0;
            else
                m_nPckLstID    = Integer.parseInt(temp);
        }

    }

    public int getPercentWidth(){return m_nPercentWidth;}
    public void setPercentWidth(int val){m_nPercentWidth = val;}

    public String getFlPlnCmpntAttrDefCapt(){return m_strFlPlnCmpntAttrDefCapt;}
    public String getFlPlnCmpntAttrDefColNm(){return m_strFlPlnCmpntAttrDefColNm;}
    public byte getFlPlnCmpntAttrDefDatTyp(){return m_nFlPlnCmpntAttrDefDatTyp;}
    public int getFlPlnCmpntAttrDefNo(){return m_nFlPlnCmpntAttrDefNo;}
    public int getFlPlnCmpntDefID(){return m_nFlPlnCmpntDefID;}
    public int getPckLstID(){return m_nPckLstID;}
    
    ///////////////////////////////////////////////////////////////////////
    //	Data 
    ///////////////////////////////////////////////////////////////////////	
    private String      m_strFlPlnCmpntAttrDefCapt;	
    private String      m_strFlPlnCmpntAttrDefColNm;
    private byte       m_nFlPlnCmpntAttrDefDatTyp;
    private int         m_nFlPlnCmpntAttrDefNo;
    private int         m_nFlPlnCmpntDefID;
    private int         m_nPckLstID;
    /**
     * Not read from XML: every column starts at 10 until setPercentWidth changes it.
     */
    private int         m_nPercentWidth = 10;
}
