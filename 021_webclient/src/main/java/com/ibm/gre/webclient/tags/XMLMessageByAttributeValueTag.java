package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;
import org.apache.struts.util.RequestUtils;
import org.w3c.dom.Node;

/**
 * Prints the message whose key is prefix, then the named node's attribute value, then suffix. The
 * lookup uses bundle, or the default resources when bundle is null.
 */
public class XMLMessageByAttributeValueTag extends TagSupport {
	private String name;
	private String attribute;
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
		Logger logger = Logger.getLogger("xmlmessagebyattributevalue");
		try {
			String value = XMLUtil.getAttribute(element, getAttribute());

			//Check for null or empty field
			if (value == null || value.equals("")) {
				pageContext.getOut().print("");
				return SKIP_BODY;
			} else {
				//Make result string HTML safe before using
				value = XMLUtil.makeHTMLSafe(value, false);

				//Look up the message for the key
				pageContext.getSession();
				// The key uses the value returned by makeHTMLSafe, not the raw attribute. Example:
				// prefix "status.", value "A" and suffix "" give the key status.A.
				String key = getPrefix() + value + getSuffix();
				String message =
					RequestUtils.message(pageContext, getBundle(), null, key);
				pageContext.getOut().print(message);
				return SKIP_BODY;
			}
		} catch (Exception e) {
			// Any failure is logged and rethrown as a JspTagException.
			logger.error(e);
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
	 * Returns the attribute.
	 * @return String
	 */
	public String getAttribute() {
		return attribute;
	}

	/**
	 * Sets the attribute.
	 * @param attribute The attribute to set
	 */
	public void setAttribute(String attribute) {
		this.attribute = attribute;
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
