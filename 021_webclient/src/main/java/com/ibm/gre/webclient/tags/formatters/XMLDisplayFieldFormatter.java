package com.ibm.gre.webclient.tags.formatters;

import java.io.IOException;
import java.text.ParseException;

import javax.servlet.jsp.JspWriter;

import org.w3c.dom.Node;

/**
 * Writes a field as read-only text; dates (data type 3) as their engine date.
 */
public class XMLDisplayFieldFormatter extends AbstractXMLFieldFormatter
{
    protected void formatControl(JspWriter out, Node node, int dataType, String caption, String fieldName, String value)
        throws IOException, ParseException
    {
        out.print(filter(dataType == 3 ? XMLDateFieldFormatter.toEngineDate(value) : value));
    }
}
