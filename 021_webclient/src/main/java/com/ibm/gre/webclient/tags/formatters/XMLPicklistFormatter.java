package com.ibm.gre.webclient.tags.formatters;

import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.util.XMLUtil;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Writes a field whose first child is a Picklist as a select box: one option per Item under the
 * Picklist, valued PckLstEntVal and shown as PckLstEntDsp (else the value). The option equal to
 * the field's value, else one with Selected="1", is selected.
 */
public class XMLPicklistFormatter extends AbstractXMLFieldFormatter
{
    protected String getValue(Node node, String columnName, GenericForm form)
    {
        if (form != null && form.getValue(columnName) != null)
        {
            return form.getValue(columnName).toString();
        }
        return XMLUtil.getTextContents(node);
    }

    protected void formatControl(JspWriter out, Node node, int dataType, String caption, String fieldName, String value)
        throws IOException
    {
        out.print("<select class=\"clsFormText\" name=\"" + fieldName + "\"");
        printDisabled(out);
        out.println(">");
        NodeList items = ((Element) node.getFirstChild()).getElementsByTagName("Item");
        for (int i = 0; i < items.getLength(); i++)
        {
            Node item = items.item(i);
            String optValue = XMLUtil.getAttribute(item, "PckLstEntVal");
            String optName = XMLUtil.getAttribute(item, "PckLstEntDsp");
            if (optName == null || optName.length() == 0)
            {
                optName = optValue;
            }
            boolean selected = (value != null && value.length() > 0) ? value.equals(optValue) : "1".equals(XMLUtil.getAttribute(item, "Selected"));
            out.print("<option value=\"" + filter(optValue) + "\"");
            if (selected) out.print(" SELECTED");
            out.println(">" + filter(optName) + "</option>");
        }
        out.print("</select>");
    }
}
