package com.ibm.gre.webclient.tags.formatters;

import com.ibm.gre.webclient.common.GenericConverter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;

import javax.servlet.jsp.JspWriter;

import org.w3c.dom.Node;

/**
 * Writes a date field (data type 3) as a text box filled only by the date picker (getDate), in
 * the engine's date format; an engine date-time value is cut to its date.
 */
public class XMLDateFieldFormatter extends AbstractXMLFieldFormatter
{
    protected void formatControl(JspWriter out, Node node, int dataType, String caption, String fieldName, String value)
        throws IOException, ParseException
    {
        out.print("<input type=\"text\" class=\"clsFormText\" name=\"" + fieldName + "\" value=\"" + filter(toEngineDate(value)) + "\" onfocus=\"this.blur()\"");
        printDisabled(out);
        out.print(">");
        out.print("&nbsp;<input type=button class=\"clsFormBtn\" name=\"" + fieldName + "_dp\" value=\"...\" onClick=\"getDate('" + fieldName + "');\"");
        printDisabled(out);
        out.print(">");
    }

    /** @return the date part of an engine date or date-time, "" for none; ParseException for other text. */
    static String toEngineDate(String value) throws ParseException
    {
        if (value == null || value.trim().length() == 0)
        {
            return "";
        }
        DateFormat engineFormat = GenericConverter.getEngineDateFormat();
        return engineFormat.format(engineFormat.parse(value.trim()));
    }
}
