package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.util.XMLUtil;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

import org.w3c.dom.Node;

/**
 * Renders its body only when the named node's attribute, read as an integer, is strictly less than
 * value.
 */
public class XMLLessThanTag extends BodyTagSupport {
	private String name = null;
	private String attribute = null;
	private int value;

	/**
	 * Method doStartTag.
	 * @return int
	 */
	public int doStartTag() throws JspException {
		Node element =
			(Node) pageContext.findAttribute(getName());
		String attValue = XMLUtil.getAttribute(element, getAttribute());
		try {
			// A null, empty or non-numeric attribute makes parseInt throw, which is reported as a
			// JspTagException. Example: attribute "2" with value 3 renders the body, but "3" with
			// value 3 skips it.
			int compare = (Integer.parseInt(attValue));
			if (compare < value)
				return BodyTag.EVAL_BODY_BUFFERED;
			else
				return Tag.SKIP_BODY;
		} catch (NumberFormatException e) {
			throw new JspTagException(e.getMessage());
		}
	}

	/**
	 * Method doEndTag.
	 * @return int
	 */
	public int doEndTag() throws JspException {
		// Render the content of this tag using the resulting page
		if (bodyContent != null) {
			try {
				// The body was buffered, so it is copied to the enclosing writer and cleared;
				// otherwise it would never reach the page.
				JspWriter out = getPreviousOut();
				out.print(bodyContent.getString());
				bodyContent.clearBody();
			} catch (IOException e) {
				throw new JspTagException(e.getMessage());
			}
		}
		return Tag.EVAL_PAGE;
	}

	/**
	 * Method release.
	 */
	public void release() {
		super.release();
		name = null;
		attribute = null;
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
	 * Returns the value.
	 * @return int
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Sets the value.
	 * @param value The value to set
	 */
	public void setValue(int value) {
		this.value = value;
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

}
