/*
 * Writes one hidden HTML input for a field-definition DOM node found in any scope under the tag's
 * name, using the node's column-name attribute as both the field name (wrapped as value(...)) and
 * its id. The value comes from the node's first child, or from the request's genericForm when that
 * form holds any names. Errors while building the field are logged with the node's XML and printed
 * into the page as a table row. Any other failure, including one while printing that row, becomes
 * a JspTagException.
 */
package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.util.XMLUtil;

import java.io.IOException;
import java.text.ParseException;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;
import org.apache.struts.util.ResponseUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLHiddenFieldTag extends TagSupport {
	private String name;
	/**
	* Method doStartTag.
	* @return int
	* @throws JspException
	*/
	public int doStartTag() throws JspException {
		try {
			Node node =
				(Node) pageContext.findAttribute(name);
			try {
				createField(node);
			} catch (Exception temp) {
				Logger logger = Logger.getLogger(getClass());
				logger.info(XMLUtil.getXML((Element) node));
				temp.printStackTrace();

				String message = temp.getMessage();
				// Falls back to toString when the message is null or empty, so the row still names
				// the exception type.
				if (temp.getMessage() == null || temp.getMessage().length() == 0)
					message = temp.toString();

				pageContext.getOut().println(
					"<tr><td>" + message + "</td></tr>");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new JspTagException(ex.getMessage());
		}

		return SKIP_BODY;
	}

	/**
	 * Writes a hidden input field for the given node.
	 * @param node The field definition node
	 */
	private void createField(Node node)
		throws IOException, ParseException, Exception {

		int dataType = 6;
		dataType =
			XMLUtil.getAttributeAsInt(node, "FlPlnCmpntAttrDefDatTyp");
		String columnName =
			XMLUtil.getAttribute(node, "FlPlnCmpntAttrDefColNm");
		JspWriter out = pageContext.getOut();

		// The filtered column name goes into both the name and id attributes, keeping markup
		// characters from ending the attribute early.
		String columnAttr = ResponseUtils.filter(columnName);
		out.print("<input type=\"hidden\" name=\"value(");
		out.print(columnAttr);
		out.print(")\" id=\"");
		out.print(columnAttr);
		out.print("\" value=\"");

		Node child = node.getFirstChild();
		ServletRequest request = pageContext.getRequest();
		GenericForm form = (GenericForm) request.getAttribute("genericForm");

		//A filled form takes precedence over the node value
		String value = getValue(child);
		// Any non-empty form wins even without an entry for this column; a null result is printed
		// as an empty value.
		if (form != null && !form.getNameMap().isEmpty())
			value = (String) form.getValue(columnName);

		//Escape markup characters for the attribute value
		if (value != null)
			value = ResponseUtils.filter(value);

		out.print(value == null ? "" : value);
		out.println("\">");
	}

	/**
	 * A null node yields "" and a text node its raw value; otherwise the trimmed value of the last
	 * child is returned. For children "a" and " b " the result is "b". A child with no node value
	 * stops the loop, and the previous child's value is returned.
	 */
	protected String getValue(Node node) {
		if (node == null)
			return "";
		String s = null;
		try {
			if (node.getNodeType() == Node.TEXT_NODE) {
				return node.getNodeValue();
			} else {
				NodeList nodes = node.getChildNodes();
				for (int i = 0; i < nodes.getLength(); i++) {
					s = nodes.item(i).getNodeValue().trim();
					if (!s.equals("") && s.equals("\r")) {}
				}
				return s;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return s;
	}

	/**
	 * Returns the name.
	 * @return String
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name.
	 * @param name The name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

}
