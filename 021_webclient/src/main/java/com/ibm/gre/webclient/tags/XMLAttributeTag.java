/*
 * Prints the raw value of one attribute of a DOM node found in page-context scopes, reading
 * attributeObject instead of attribute when it is set. A missing node prints "?", and an absent
 * attribute prints nothing. Any failure is logged and rethrown as a JspTagException.
 */
package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;

public class XMLAttributeTag extends TagSupport {

	private String name;
	private String attribute;
	private String attributeObject;

	public int doStartTag() throws JspException {

		Logger logger = Logger.getLogger("IRMClient");
		Node attributeNode = (Node)pageContext.findAttribute(getName());
		try
		{	
			if (attributeNode == null) {
				logger.debug("No element node for name: " + getName());
				pageContext.getOut().print("?");					
			} else {
				// attributeObject takes precedence whenever it is non-null, even if attribute is
				// also set.
				String currentAttribute = getAttribute();
				if (getAttributeObject() != null) {
					currentAttribute = getAttributeObject();
				}
				String attrValue = XMLUtil.getAttribute(attributeNode, currentAttribute);
				if (attrValue != null) {
					// The value is written as it is, with no escaping, no default and no
					// placeholder for empty text.
					pageContext.getOut().print(attrValue);
				}
			}
			return SKIP_BODY;
		}
		catch (Exception e) 
		{
			logger.error("Error finding " + getName() + "." + getAttribute() + " or for " + getAttributeObject(), e);
			throw new JspTagException(e.getMessage());
		}						
		
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAttribute() {
		return attribute;
	}

	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}

	public String getAttributeObject() {
		return attributeObject;
	}

	public void setAttributeObject(String attributeObject) {
		this.attributeObject = attributeObject;
	}

}
