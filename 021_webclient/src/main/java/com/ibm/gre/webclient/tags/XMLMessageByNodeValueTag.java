package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.RequestUtils;
import org.w3c.dom.Node;

/**
 * Prints the message keyed by prefix, node text and suffix. The text comes from the first child,
 * or from that child's first child when the child is named value (any case).
 */
public class XMLMessageByNodeValueTag extends TagSupport {
	private String name;
	private String bundle = null;
	private String prefix = "";
	private String suffix = "";

	/**
	* Method doStartTag.
	* @return int
	* @throws JspException
	*/
	public int doStartTag() throws JspException {

		Node element =
			(Node) pageContext.findAttribute(getName());
		String value = "";
		try {
			// A node without children, or a value element without children, throws
			// NullPointerException, which is reported as a JspTagException.
			Node valueNode = element.getFirstChild();
			if (valueNode.getNodeName().equalsIgnoreCase("value")) {
				Node vNode = valueNode.getFirstChild();
				value = vNode.getNodeValue();
			} else {
				value = valueNode.getNodeValue();
			}

			//Check for null or empty field
			if (value == null || value.equals("")) {
				// An empty or absent text prints ???? instead of a message.
				pageContext.getOut().print("????");
				return SKIP_BODY;
			} else {
				//Make result string HTML safe before using
				value = XMLUtil.makeHTMLSafe(value, false);

				//Look up the message for the key
				pageContext.getSession();
				// Example: prefix "type.", text "3" and suffix "" give the key type.3.
				String key = getPrefix() + value + getSuffix();
				String message =
					RequestUtils.message(pageContext, getBundle(), null, key);
				pageContext.getOut().print(message);
				return SKIP_BODY;
			}
		} catch (Exception e) {
			throw new JspTagException(e.getMessage());
		}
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

	/**
	 * Returns the bundle.
	 * @return String
	 */
	public String getBundle() {
		return bundle;
	}

	public String getPrefix() {
		return prefix;
	}

	/**
	 * Returns the suffix.
	 * @return String
	 */
	public String getSuffix() {
		return suffix;
	}

	/**
	 * Sets the bundle.
	 * @param bundle The bundle to set
	 */
	public void setBundle(String bundle) {
		this.bundle = bundle;
	}

	public void setPrefix(String string) {
		prefix = string;
	}

	/**
	 * Sets the suffix.
	 * @param string The suffix to set
	 */
	public void setSuffix(String string) {
		suffix = string;
	}

}
