package com.ibm.gre.webclient.tags.formatters;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import org.w3c.dom.Node;

/**
 * Writes a boolean field (data type 1) as a checkbox posting "true", checked when the value is
 * "true" or "1" in any case. Out of row format the caption follows the box.
 */
public class XMLCheckboxFormatter extends AbstractXMLFieldFormatter
{
    protected void formatControl(JspWriter out, Node node, int dataType, String caption, String fieldName, String value)
        throws IOException
    {
        out.print("<input type=\"checkbox\" name=\"" + fieldName + "\" value=\"true\"");
        if (value != null && (value.trim().equalsIgnoreCase("true") || value.trim().equals("1")))
        {
            out.print(" CHECKED");
        }
        printDisabled(out);
        out.print(">");
        if (!isRowFormat())
        {
            out.print(filter(caption));
        }
    }
}
