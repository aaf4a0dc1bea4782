/*
 * Wraps one Field element and reads its attributes on demand, falling back to a default when an
 * attribute is absent or empty. Flag getters treat any value other than "0" as true. Virtual or
 * multi-valued fields have their value handled as XML content, and all others as plain text.
 * Visibility and active state are kept only in this object, not in the element.
 */
package com.ibm.gre.samples.collectionhelpers;

import com.ibm.gre.engine.util.AttributeControlMask;
import com.ibm.gre.engine.util.XMLUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class IRMField
{
    public IRMField(Element field) 
    {
        m_field = field;
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Read Only Header Properties

    public int getControlType() throws Exception
    {
        String def = Integer.toString(1);
        // ControlType defaults to 1. As with the other numeric getters, a non-numeric attribute
        // value makes parseInt throw.
        return Integer.parseInt(getVal("ControlType",def));
    }

    public String ToString() throws Exception
    {
        return getFlPlnCmpntAttrDefColNm();
    }
    public String getFlPlnCmpntAttrDefColNm() throws Exception
    {
        // Cached on first read, so later changes to the attribute are not seen; getCaption caches
        // the same way.
        if (m_strFlPlnCmpntAttrDefColNm == null)
            m_strFlPlnCmpntAttrDefColNm = XMLUtil.getValue(m_field.getAttributes().getNamedItem("FlPlnCmpntAttrDefColNm"));
        return m_strFlPlnCmpntAttrDefColNm;
    }
    public int getFlPlnCmpntDefID() throws Exception
    {
        return Integer.parseInt(getVal("FlPlnCmpntDefID","0"));	
    }

    public int getFlPlnCmpntAttrDefDatTyp() throws Exception
    {
        String def = "6";
        return Integer.parseInt(getVal("FlPlnCmpntAttrDefDatTyp",def));
    }

    public int getAttrCntrlMsk() throws Exception
    {
        return Integer.parseInt(getVal("AttrCntrlMsk","0"));	
    }

    public String getCaption() throws Exception
    {
        if (m_strCaption == null)
            m_strCaption = getVal("Caption", "");
        return m_strCaption;	
    }

    public boolean getFldLvlAccess() throws Exception
    {
        // An absent or empty FldLvlAccess counts as true. "0" gives false, and any other text such
        // as "2" gives true.
        if( !"0".equals(getVal("FldLvlAccess", "1")))		
            return true;
        else
            return false;
    }

    public boolean getMandatory() throws Exception
    {
        if( !"0".equals(getVal("Mandatory", "0")))
            return true;
        else
            return false;
    }

    public boolean getMultiValuedFlg() throws Exception
    {
        if( !"0".equals(getVal("MultiValuedFlg", "0")))
            return true;
        else
            return false;
    }

    public boolean getReadOnly() throws Exception
    {
        if( !"0".equals(getVal("ReadOnly", "0")))
            return true;
        else
            return false;
    }

    public boolean getIsPersonalPickList() throws Exception
    {
        if( !"0".equals(getVal("IsPersonalPickList", "0")))
            return true;
        else
            return false;
    }

    public int getDatTypMaxLngth() throws Exception
    {
        return Integer.parseInt(getVal("DatTypMaxLngth","0")); 
    }

    public int getPckLstID() throws Exception
    {
        return Integer.parseInt(getVal("PckLstID","0"));
    }

    public Element getFieldForAdd()
    {
        Element field = (Element)m_field.cloneNode(true);
        NamedNodeMap attrs = field.getAttributes();
        // Walks backwards so that removing an attribute does not shift the ones still to visit.
        // Only FlPlnCmpntAttrDefColNm survives, while child content is kept by the deep clone.
        for (int i = attrs.getLength() -1; i > -1 ; i--)
        {
            if (!"FlPlnCmpntAttrDefColNm".equals(attrs.item(i).getNodeName()))
                field.removeAttribute(attrs.item(i).getNodeName());
        }
        return field;
    }

    public String getValue() throws Exception
    {
        if ( AttributeControlMask.isVirtual(getAttrCntrlMsk()) )
            return XMLUtil.getXML(m_field);
        else if ( getMultiValuedFlg() == true)
            return  XMLUtil.getXML(m_field);
        else
            return XMLUtil.getValue(m_field);
    }

    public void setValue(String val) throws Exception
    {
        if (( AttributeControlMask.isVirtual(getAttrCntrlMsk()) ) || (getMultiValuedFlg()))
        {
            // Here val must be a well-formed XML document. Its root is imported into the field's
            // document and replaces the field's first child, which must already exist.
            Document doc = XMLUtil.getDocument(val);
            Element root = (Element)m_field.getOwnerDocument().importNode(doc.getDocumentElement(), true);
            m_field.replaceChild(root, m_field.getFirstChild());
        }
        XMLUtil.setValue(m_field, val);
    }

    public boolean getIsVisible() 	{return m_bVisible;}
    public void setIsVisible(boolean val) {m_bVisible = val;}

    public boolean getIsActive() {return m_bIsActive; }
    public void setIsActive(boolean val)  { m_bIsActive = val;}


    /**
     * An attribute with empty text is treated like a missing one, so getVal("Mandatory", "0") on
     * Mandatory="" yields "0".
     */
    private String getVal(String attrName, String defaultVal) throws Exception
    {
        Node node = m_field.getAttributes().getNamedItem(attrName);
        if(node != null)
        {
                String temp = XMLUtil.getValue(node);

                if (temp.length() > 0)
                    defaultVal = temp;
        }
        return defaultVal;
    }
    //private
    private String		m_strCaption = null;
    private String		m_strFlPlnCmpntAttrDefColNm	= null;
    /**
     * Both flags start true and are changed by IRMFields when it hides or deactivates fields.
     */
    private boolean  m_bVisible = true;
    private boolean  m_bIsActive = true;
    private Element m_field;
}
