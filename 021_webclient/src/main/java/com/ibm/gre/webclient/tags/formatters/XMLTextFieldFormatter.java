/*
 * Renders a single-line text input whose value comes from the base class's form-then-node lookup,
 * with an optional maxlength taken from the field node.
 */
package com.ibm.gre.webclient.tags.formatters;

import com.ibm.gre.webclient.util.XMLUtil;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import org.w3c.dom.Node;

/**
 * Writes a field as a text box, limited to the field's DatTypMaxLngth when it has one.
 */
public class XMLTextFieldFormatter extends AbstractXMLFieldFormatter
{
    protected void formatControl(JspWriter out, Node node, int dataType, String caption, String fieldName, String value)
        throws IOException
    {
        // filter escapes the value for HTML and turns null into an empty box.
        out.print("<input type=\"text\" class=\"clsFormText\" name=\"" + fieldName + "\" value=\"" + filter(value) + "\"");
        String maxLength = XMLUtil.getAttribute(node, "DatTypMaxLngth");
        // An absent, empty or "0" DatTypMaxLngth means no limit, so no maxlength is written.
        if (maxLength != null && maxLength.length() > 0 && !maxLength.equals("0"))
        {
            out.print(" maxlength=\"" + maxLength + "\"");
        }
        printDisabled(out);
        out.print(">");
    }
}
