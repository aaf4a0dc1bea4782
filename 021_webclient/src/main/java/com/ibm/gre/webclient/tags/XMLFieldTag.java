/*
 * Renders one form field for an XML node held in page scope under name, writing it straight to the
 * page output and never evaluating a body. A formatter is chosen from the node's data type
 * attribute and first child, given the disabled, button and captionOnly flags plus localized
 * button text, and then asked to format the node together with the form stored as "genericForm".
 * Any exception while building the field is logged with the node's XML and written into the page
 * as a one-cell table row, so the page keeps rendering. Only a failure in that reporting path
 * becomes a JspTagException.
 */
package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.tags.formatters.AbstractXMLFieldFormatter;
import com.ibm.gre.webclient.tags.formatters.XMLCheckboxFormatter;
import com.ibm.gre.webclient.tags.formatters.XMLDateFieldFormatter;
import com.ibm.gre.webclient.tags.formatters.XMLPicklistFormatter;
import com.ibm.gre.webclient.tags.formatters.XMLTextFieldFormatter;
import com.ibm.gre.webclient.util.XMLUtil;

import java.io.IOException;
import java.text.ParseException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;
import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XMLFieldTag extends TagSupport {
	/**
	 * Page-context attribute name under which the field's node is looked up with findAttribute, so
	 * page, request, session and application scope are searched in that order.
	 */
	private String name;

	private boolean disabled = false;

	private boolean button = false;

	/**
	 * Message key for the button caption; it is read only when button is true.
	 */
	private String buttonTextKey = "";

	/**
	 * Struts message bundle name for the button caption; null selects the default bundle.
	 */
	private String bundle = null;

	private boolean captionOnly = false;

	/**
	 * 
	 * @throws JspTagException
	 * 
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException {
		// The outer try only catches failures from the inner catch itself, such as a write to the
		// page output failing, and turns them into a JspTagException.
		try {
			Node node = (Node) pageContext.findAttribute(name);
			try {
				// A missing or wrongly typed "genericForm" attribute makes this cast or the
				// formatting fail, and the inner catch then prints the error as a table row.
				GenericForm form = (GenericForm) pageContext.findAttribute("genericForm");
				createField(node, form);
			} catch (Exception temp) {
				Logger logger = Logger.getLogger(getClass());
				logger.info(XMLUtil.getXML((Element) node));
				temp.printStackTrace();
				String message = temp.getMessage();
				// An exception without a message, for example a bare NullPointerException, falls
				// back to toString, which prints the class name instead of an empty cell.
				if (temp.getMessage() == null || temp.getMessage().length() == 0)
					message = temp.toString();
				// The message is passed through the Struts filter so markup characters in it are
				// escaped before being placed in the row.
				pageContext.getOut().println("<tr><td>" + ResponseUtils.filter(message) + "</td></tr>");
			}
			return SKIP_BODY;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new JspTagException(ex.getMessage());
		}
	}

	private void createField(Node node, GenericForm form) throws IOException, ParseException, JspException {
		// default data type
		int dataType = 6;

		// The data type read here decides the formatter and is also handed to format.
		dataType = XMLUtil.getAttributeAsInt(node, "FlPlnCmpntAttrDefDatTyp");

		AbstractXMLFieldFormatter formatter = createXMLFormatter(node, dataType);

		// A new formatter is built for each field, so these settings affect only this field.
		formatter.setDisabled(isDisabled());
		formatter.setButton(isButton());
		formatter.setCaptionOnly(isCaptionOnly());

		// The caption is looked up only for buttons, so a missing key never matters for plain
		// fields.
		if (isButton()) {
			formatter.setButtonText(generateButtonText());
		}

		String columnName = XMLUtil.getAttribute(node, "FlPlnCmpntAttrDefColNm");

		String caption = XMLUtil.getAttribute(node, "FlPlnCmpntAttrDefCapt");
		JspWriter out = pageContext.getOut();
		formatter.format(out, node, dataType, caption, columnName, form);
	}

	// 1 is a boolean field, 3 a date field; other types depend on the first child node
	private AbstractXMLFieldFormatter createXMLFormatter(Node node, int dataType) {
		// With data type 6 and a first child element named Picklist, the result is a picklist
		// formatter. With data type 6 and no child, or any other first child such as a DOM text
		// node named "#text", the result is a text field.
		if (dataType == 1) {
			return new XMLCheckboxFormatter();
		} else if (dataType == 3) {
			return new XMLDateFieldFormatter();
		} else {
			Node child = node.getFirstChild();
			
			if (child == null) {
				return new XMLTextFieldFormatter();
			} else if (child.getNodeName().equals("Picklist")) {
				return new XMLPicklistFormatter();
			} else if (child.getNodeName().equals("Value")) {
				return new XMLTextFieldFormatter();
			} else {
				return new XMLTextFieldFormatter();
			}
		}
	}

	/**
	 * 
	 * @return
	 * @throws JspException
	 */
	private String generateButtonText() throws JspException {
		String retString = "";
		// A null locale argument makes Struts use the locale stored for the current user or
		// request when it looks up the key.
		retString = RequestUtils.message(pageContext, getBundle(), null, getButtonTextKey());
		return retString;
	}

	/**
	 * @return  Returns the name.
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name  The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return  Returns the disabled.
	 */
	public boolean isDisabled() {
		return disabled;
	}
	/**
	 * @param disabled  The disabled to set.
	 */
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	/**
	 * @return Returns the button.
	 */
	public boolean isButton() {
		return button;
	}

	/**
	 * @return Returns the buttonTextKey.
	 */
	public String getButtonTextKey() {
		return buttonTextKey;
	}

	/**
	 * @param button
	 *            The button to set.
	 */
	public void setButton(boolean button) {
		this.button = button;
	}

	/**
	 * @param buttonText
	 *            The buttonTextKey to set.
	 */
	public void setButtonTextKey(String buttonText) {
		this.buttonTextKey = buttonText;
	}

	/**
	 * @return Returns the bundle.
	 */
	public String getBundle() {
		return bundle;
	}

	/**
	 * @param bundle
	 *            The bundle to set.
	 */
	public void setBundle(String bundle) {
		this.bundle = bundle;
	}

	/**
	 * @return Returns the captionOnly.
	 */
	public boolean isCaptionOnly() {
		return captionOnly;
	}
	/**
	 * @param captionOnly The captionOnly to set.
	 */
	public void setCaptionOnly(boolean captionOnly) {
		this.captionOnly = captionOnly;
	}
}
