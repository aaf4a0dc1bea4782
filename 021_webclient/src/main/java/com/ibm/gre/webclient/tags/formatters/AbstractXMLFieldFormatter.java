package com.ibm.gre.webclient.tags.formatters;

import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.util.XMLUtil;

import java.io.IOException;
import java.text.ParseException;

import javax.servlet.jsp.JspWriter;

import org.apache.struts.util.ResponseUtils;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Writes one field of the engine's field XML (a Field node with FlPlnCmpntAttrDefColNm,
 * FlPlnCmpntAttrDefCapt and FlPlnCmpntAttrDefDatTyp) as HTML. The field is posted as the
 * map-backed property "value(column)" of the "genericForm" bean, whose value, when it holds one,
 * wins over the node's value. In row format the caption and the control take one table row each
 * in their own cell.
 */
public abstract class AbstractXMLFieldFormatter
{
    private boolean disabled = false;
    private boolean button = false;
    private boolean captionOnly = false;
    private boolean rowFormat = true;
    private String buttonText = "";

    public void format(JspWriter out, Node node, int dataType, String caption, String columnName, GenericForm form)
        throws IOException, ParseException
    {
        if (isRowFormat())
        {
            out.print("<tr><td class=\"clsFormLabel\">");
            out.print(filter(caption));
            out.print("</td><td class=\"clsFormIndent\">");
        }
        if (!isCaptionOnly())
        {
            formatControl(out, node, dataType, caption, getFieldName(columnName), getValue(node, columnName, form));
            if (isButton())
            {
                out.print("&nbsp;<input type=button class=\"clsFormBtn\" name=\"" + columnName + "_btn\" value=\"" + filter(buttonText) + "\"");
                if (isDisabled()) out.print(" DISABLED");
                out.print(">");
            }
        }
        if (isRowFormat())
        {
            out.println("</td></tr>");
        }
    }

    /** Writes the control itself; fieldName is the form property and value its current text. */
    protected abstract void formatControl(JspWriter out, Node node, int dataType, String caption, String fieldName, String value)
        throws IOException, ParseException;

    /** @return the form's value of the column, else the text of the node's Value child, else the node's own text. */
    protected String getValue(Node node, String columnName, GenericForm form)
    {
        if (form != null && form.getValue(columnName) != null)
        {
            return form.getValue(columnName).toString();
        }
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++)
        {
            if (children.item(i).getNodeName().equals("Value"))
            {
                return XMLUtil.getTextContents(children.item(i));
            }
        }
        return XMLUtil.getTextContents(node);
    }

    protected String getFieldName(String columnName)
    {
        return "value(" + columnName + ")";
    }

    protected String filter(String text)
    {
        return text == null ? "" : ResponseUtils.filter(text);
    }

    protected void printDisabled(JspWriter out) throws IOException
    {
        if (isDisabled()) out.print(" DISABLED");
    }

    public boolean isDisabled()
    {
        return disabled;
    }

    public void setDisabled(boolean disabled)
    {
        this.disabled = disabled;
    }

    public boolean isButton()
    {
        return button;
    }

    public void setButton(boolean button)
    {
        this.button = button;
    }

    public boolean isCaptionOnly()
    {
        return captionOnly;
    }

    public void setCaptionOnly(boolean captionOnly)
    {
        this.captionOnly = captionOnly;
    }

    public boolean isRowFormat()
    {
        return rowFormat;
    }

    public void setRowFormat(boolean rowFormat)
    {
        this.rowFormat = rowFormat;
    }

    public void setButtonText(String buttonText)
    {
        this.buttonText = buttonText;
    }
}
