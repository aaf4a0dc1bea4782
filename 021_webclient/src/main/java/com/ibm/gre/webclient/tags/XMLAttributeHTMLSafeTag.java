/*
 * Prints one attribute of a DOM node found in page-context scopes, escaped for HTML. When
 * attributeObject is set, it overrides attribute as the name to read. An absent attribute falls
 * back to defaultValue, and the scriptsafe flag is passed on to makeHTMLSafe. A missing node
 * prints "?", and an empty result prints a non-breaking space.
 */
package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;

/**
 * XMLAttributeHTMLSafeTag gets the attribute for some XML and returns it after running it through
 * <code>XMLUtil#makeHTMLSafe</code>.
 */
public class XMLAttributeHTMLSafeTag extends TagSupport {

	private String name;
	private String attribute;
	private String attributeObject;
	private String scriptsafe;
	private String defaultValue;

	public int doStartTag() throws JspException {

		Logger logger = Logger.getLogger("IRMClient");
		Node attributeNode = (Node)pageContext.findAttribute(getName());
		try
		{	
			if (attributeNode == null) {
				logger.debug("No element node for name: " + getName());
				pageContext.getOut().print("?");					
			} else {
				String currentAttribute = getAttribute();
				if (getAttributeObject() != null) {
					currentAttribute = getAttributeObject();
				}
				String attrValue = XMLUtil.getAttribute(attributeNode, currentAttribute);
				if (attrValue == null) {
					attrValue = getDefaultValue();
				}
				attrValue = XMLUtil.makeHTMLSafe(attrValue, isSSafe());
				// The check runs after escaping, so an absent attribute with no default value also
				// ends up as &nbsp;.
				if (attrValue.equals("")) {
					attrValue = "&nbsp;";
				}
				pageContext.getOut().print(attrValue);
			}
			return SKIP_BODY;
		}
		catch (Exception e) 
		{
			// The logged name uses attribute even when attributeObject was the one read.
			logger.error("Error finding " + getName() + "." + getAttribute(), e);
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

	public String getScriptsafe() {
		return scriptsafe;
	}

	public void setScriptsafe(String scriptsafe) {
		this.scriptsafe = scriptsafe;
	}

	/**
	 * The comparison ignores case, so "TRUE" or "True" also turn it on; null or any other value
	 * turns it off.
	 */
	public boolean isSSafe() {
		if (getScriptsafe() != null
			&& getScriptsafe().equalsIgnoreCase("true")) {
			return true;
		}
		return false;
	}

	/**
	 * Replaces a null default with the empty string on first use, so callers never get null.
	 */
	public String getDefaultValue() {
		if (defaultValue == null) {
			defaultValue = "";
		}
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public String getAttributeObject() {
		return attributeObject;
	}

	public void setAttributeObject(String attributeObject) {
		this.attributeObject = attributeObject;
	}

}
