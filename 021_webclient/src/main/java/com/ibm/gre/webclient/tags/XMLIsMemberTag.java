package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.util.XMLUtil;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;

/**
 * Renders its body when the named node's attribute equals the compAttribute of some node in the
 * NodeListEnumerator stored under compName. Setting reverse inverts the result.
 */
public class XMLIsMemberTag extends BodyTagSupport {
	private String name = null;
	private String attribute = null;
	private String compName = null;
	private String compAttribute = null;
	private boolean reverse = false;

	/**
	 * Method doStartTag.
	 * @return int
	 */
	public int doStartTag() throws JspException {
		Node element =
			(Node) pageContext.findAttribute(getName());
		Logger logger = Logger.getLogger(getClass());
		logger.debug("Is Member class: " + element.getClass());

		// A missing attribute skips the body even when reverse is set, because reverse is applied
		// only after the search.
		String attValue = XMLUtil.getAttribute(element, getAttribute());

		//If no test value, not contained.
		if (attValue == null)
			return Tag.SKIP_BODY; /** Not contained */

		NodeListEnumerator compElement =
			(NodeListEnumerator) pageContext.findAttribute(getCompName());
		// The enumerator comes from a scoped attribute and may be shared, so its index is reset to
		// 0 before searching.
		compElement.setIndex(0);
		Node memberNode = null;
		String compAttValue = null;
		boolean retValue = false;
		while (compElement.hasMoreElements()) {
			memberNode = (Node) compElement.nextElement();
			compAttValue = XMLUtil.getAttribute(memberNode, getCompAttribute());
			// The match is exact and case-sensitive. Nodes without compAttribute are passed over,
			// and the first match ends the search.
			if (compAttValue != null && attValue.equals(compAttValue)) {
				retValue = true;
				break;
			}
		}

		//Apply the reverse flag
		if (reverse(retValue))
			return BodyTag.EVAL_BODY_BUFFERED; /** Contained */
		else
			return Tag.SKIP_BODY; /** Not contained */
	}

	/**
	 * Inverts the given value when reverse is set.
	 * @param b
	 * @return boolean
	 */
	private boolean reverse(boolean b) {
		// Example: with reverse set, no match gives true, so the body renders.
		if (isReverse())
			return !b;
		else
			return b;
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
				// otherwise it would not appear.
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
		compName = null;
		compAttribute = null;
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
	 * Returns the compAttribute.
	 * @return String
	 */
	public String getCompAttribute() {
		return compAttribute;
	}

	/**
	 * Returns the compName.
	 * @return String
	 */
	public String getCompName() {
		return compName;
	}

	/**
	 * Sets the compAttribute.
	 * @param compAttribute The compAttribute to set
	 */
	public void setCompAttribute(String compAttribute) {
		this.compAttribute = compAttribute;
	}

	/**
	 * Sets the compName.
	 * @param compName The compName to set
	 */
	public void setCompName(String compName) {
		this.compName = compName;
	}

	/**
	 * Returns the reverse.
	 * @return boolean
	 */
	public boolean isReverse() {
		return reverse;
	}

	/**
	 * Sets the reverse.
	 * @param reverse The reverse to set
	 */
	public void setReverse(boolean reverse) {
		this.reverse = reverse;
	}

}
