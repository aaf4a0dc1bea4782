/*
 * Parses a Fields XML document into IRMField wrappers and offers lookups and bulk changes by
 * FlPlnCmpntAttrDefColNm. Profile_Options and Default_Options are held apart, so they are not
 * counted, searched, hidden or written out with the others. Visibility affects only the display
 * count. The active state decides which fields getXMLForAdd writes, and each written field keeps
 * just its column name and content.
 */
package com.ibm.gre.samples.collectionhelpers;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;

import java.util.ArrayList;
import java.util.Objects;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class IRMFields 
{
	public IRMFields(String xml) throws RecordManagerException, Exception
	{
        m_fields = new ArrayList();
        Document doc = XMLUtil.getDocument(xml);

        m_root = doc.getDocumentElement();
        String xpath = "./Field" ;
        // Only Field elements that are direct children of the root are read.
        NodeList fields = XMLUtil.getNodeListByXPath(m_root, xpath);
        for (int i = 0; i < fields.getLength(); i++)
        {
            IRMField irm = new IRMField((Element)fields.item(i));
            // Takes the ID of the first field whose FlPlnCmpntDefID is non-zero; fields without it
            // return 0 and are passed over.
            if (m_nFlPlnCmpntDefID == 0)
                m_nFlPlnCmpntDefID = irm.getFlPlnCmpntDefID();
            // RowVrsn stays in the list, so getXMLForAdd still writes it, but it is left out of
            // getDisplayCount.
            if ("RowVrsn".equals(irm.getFlPlnCmpntAttrDefColNm()))
                irm.setIsVisible(false);
            if ("Profile_Options".equals(irm.getFlPlnCmpntAttrDefColNm()))
                m_Profile_Options = irm;
            else if ("Default_Options".equals(irm.getFlPlnCmpntAttrDefColNm()))
                m_Default_Options = irm;
            else
                m_fields.add(irm);
        }


	}

    public int getFlPlnCmpntDefID()
    {
        return m_nFlPlnCmpntDefID;
    }
	public int getFieldsCount()
	{
		return m_fields.size();
	}

    public int getDisplayCount()
    {
        int count = 0;
        for (int i = 0; i < m_fields.size(); i++)
        {
            IRMField field = (IRMField)m_fields.get(i);
            if (field.getIsVisible())
                count++;
        }
        return count;
    }

	public IRMField getField(int index)
	{
        return (IRMField)m_fields.get(index);
	}

    public IRMField getFieldByFlPlnCmpntAttrDefColNm(String strFlPlnCmpntAttrDefColNm) throws Exception
    {
        for (int i = 0; i < m_fields.size(); i++)
        {
            IRMField field = (IRMField)m_fields.get(i);
            // Objects.equals lets a null name match a field whose column name is null, and the
            // first match wins.
            if (Objects.equals(strFlPlnCmpntAttrDefColNm, field.getFlPlnCmpntAttrDefColNm()))
                return field;
        }
        throw new Exception ("Could not find Field: " + strFlPlnCmpntAttrDefColNm);
    }



    /**
     * Returns true on success and throws when no field matches, so it never returns false.
     */
    public boolean setFieldByFlPlnCmpntAttrDefColNm(String strFlPlnCmpntAttrDefColNm, String val) throws Exception
    {
        for (int i = 0; i < m_fields.size(); i++)
        {
            IRMField field = (IRMField)m_fields.get(i);
            if (Objects.equals(strFlPlnCmpntAttrDefColNm, field.getFlPlnCmpntAttrDefColNm()))
            {
                field.setValue(val);
                return true;
            }
        }
        throw new Exception ("Could not find Field: " + strFlPlnCmpntAttrDefColNm);
    }

    public void setVisabilityByFlPlnCmpntAttrDefColNm(String strFlPlnCmpntAttrDefColNm, boolean makeVisable) throws Exception
    {
        // Unlike the getter, this updates every field with the name, and a name with no match is
        // silently ignored.
        for (int i = 0; i < m_fields.size(); i++)
        {
            IRMField field = (IRMField)m_fields.get(i);
            if (Objects.equals(strFlPlnCmpntAttrDefColNm, field.getFlPlnCmpntAttrDefColNm()))
            {
                field.setIsVisible(makeVisable);
           }
        }
    }

    public void hideSecurityFields() throws Exception
    {
        setVisabilityByFlPlnCmpntAttrDefColNm("SecClsID", false);
        setVisabilityByFlPlnCmpntAttrDefColNm("SecClsCommonOwnerID", false);
        setVisabilityByFlPlnCmpntAttrDefColNm("SecClsInfo", false);
    }

    public void setActiveStateByFlPlnCmpntAttrDefColNm(String strFlPlnCmpntAttrDefColNm, boolean active) throws Exception
    {
        for (int i = 0; i < m_fields.size(); i++)
        {
            IRMField field = (IRMField)m_fields.get(i);
            if (Objects.equals(strFlPlnCmpntAttrDefColNm, field.getFlPlnCmpntAttrDefColNm()))
            {
                field.setIsActive(active);
           }
        }
    }
    public void inactivateSecurityFields() throws Exception
    {
        setActiveStateByFlPlnCmpntAttrDefColNm("SecClsID", false);
        setActiveStateByFlPlnCmpntAttrDefColNm("SecClsCommonOwnerID", false);
        setActiveStateByFlPlnCmpntAttrDefColNm("SecClsInfo", false);
    }

    public String getXMLForAdd() throws RecordManagerException
    {
        // Inactive fields are skipped; visibility plays no part here.
        Document doc = XMLUtil.getDocument("<Fields/>");
        Element fields = doc.getDocumentElement();
        for (int i = 0; i < m_fields.size(); i++)
        {
            IRMField field = (IRMField)m_fields.get(i);
            if (field.getIsActive())
                fields.appendChild(doc.importNode(field.getFieldForAdd(), true));
        }
        return XMLUtil.getXML(fields);
    }

    public String getMaxCaption() throws Exception
    {
        // Zero means not yet computed. If every caption is empty, the scan repeats on each call
        // and index 0 is used.
        if (m_nMaxCaptionLength == 0)
        {
            for (int i = 0; i < m_fields.size(); i++)
            {
                IRMField field = (IRMField)m_fields.get(i);
                int len = field.getCaption().length();
                // Strictly greater keeps the first of equal lengths: captions Id, Title, Owner
                // give Title at index 1.
                if (len > m_nMaxCaptionLength)
                {
                    m_nMaxCaptionLength = len;
                    m_nMaxCaptionIndex = i;
                }
            }
        }
        // With no fields, this get throws IndexOutOfBoundsException.
        IRMField irm = (IRMField)m_fields.get(m_nMaxCaptionIndex);
        return irm.getCaption();

    }

	private ArrayList	m_fields;
    private Element m_root;
    /**
     * Cached results of getMaxCaption, filled on its first call.
     */
    private int m_nMaxCaptionLength = 0;
    private int m_nMaxCaptionIndex = 0;
    private int m_nFlPlnCmpntDefID = 0;
    IRMField m_Profile_Options = null;
    IRMField m_Default_Options = null;
}
