package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.util.XMLUtil;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;

/**
 * Evaluates the body when an attribute of the named node equals the given value.
 */
public class XMLEqualsTag extends BodyTagSupport {

	private String name = null;
	private String attribute = null;
	private String attributeObject = null;
	private String value = null;
	private String valueBean = null;
	/**
	 * This scope is used when valueScope is not given.
	 */
	private String valueScope = "request";

	/**
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException {
		Logger logger = Logger.getLogger(getClass());

		// A valueBean overrides the value attribute. Only the request, page and session scopes are
		// read, and any other scope leaves value unchanged. A missing attribute sets value to
		// null, so the body is skipped. A non-String attribute throws ClassCastException.
		if (valueBean != null) {
			if (valueScope.equalsIgnoreCase("request")) {
				setValue((String) pageContext.getRequest().getAttribute(valueBean));
			}
			if (valueScope.equalsIgnoreCase("page")) {
				setValue((String) pageContext.getAttribute(valueBean));
			}
			if (valueScope.equalsIgnoreCase("session")) {
				setValue((String) pageContext.getSession().getAttribute(valueBean));
			}
		}

		// The node is searched in all scopes. A missing node skips the body and does not raise an
		// error.
		Node element = (Node) pageContext.findAttribute(getName());

		if (element == null) {
			logger.debug("Element " + getName() + " is null!");
			return (SKIP_BODY);
		}

		String attributeName = this.getAttribute();
		// When attributeObject is set, it takes precedence over attribute as the name to read.
		if (getAttributeObject() != null) {
			attributeName = getAttributeObject();
		}

		String attValue = XMLUtil.getAttribute(element, attributeName);

		// The match is case-sensitive. A null value or a missing attribute never matches.
		if ((getValue() != null) && (attValue != null) && attValue.equals(getValue())) {
			return (EVAL_BODY_TAG);
		} else {
			return (SKIP_BODY);
		}
	}

	/**
	 *  
	 * @throws JspException
	 * 
	 * @see  javax.servlet.jsp.tagext.Tag#doEndTag()
	 */
	public int doEndTag() throws JspException {
		// The buffered body is written to the enclosing writer once, and only when the body was
		// evaluated.
		if (bodyContent != null) {
			try {
				JspWriter out = getPreviousOut();
				out.print(bodyContent.getString());
				bodyContent.clearBody();
			} catch (IOException e) {
				throw new JspTagException(e.getMessage());
			}
		}
		return (EVAL_PAGE);
	}

	/**
	 * @see  javax.servlet.jsp.tagext.Tag#release()
	 */
	public void release() {
		super.release();
		name = null;
		attribute = null;
		value = null;
	}

	/**
	 * @return  Returns the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 *  Sets the name to find on the page context.
	 * @param name  The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return Returns the value.
	 */
	public String getValue() {
		return value;
	}
	/**
	 *  Assign a value.
	 * @param value  The value to set.
	 */
	public void setValue(String value) {
		this.value = value;
	}
	/**
	 * @return  Returns the attribute.
	 */
	public String getAttribute() {
		return attribute;
	}
	/**
	 *  Attribute name to evaluate equals against.
	 * @param attribute  The attribute to set.
	 */
	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}
	/**
	 *  Name of bean to get value.
	 * @return  Returns the valueBean.
	 */
	public String getValueBean() {
		return valueBean;
	}
	/**
	 * 
	 * @return  Returns the valueScope.
	 */
	public String getValueScope() {
		return valueScope;
	}
	/**
	 * @param valueBean The valueBean to set.
	 */
	public void setValueBean(String valueBean) {
		this.valueBean = valueBean;
	}
	/**
	 * @param valueScope The valueScope to set.
	 */
	public void setValueScope(String valueScope) {
		this.valueScope = valueScope;
	}
	/**
	 * @return Returns the attributeObject.
	 */
	public String getAttributeObject() {
		return attributeObject;
	}
	/**
	 * @param attributeObject The attributeObject to set.
	 */
	public void setAttributeObject(String attributeObject) {
		this.attributeObject = attributeObject;
	}
}
