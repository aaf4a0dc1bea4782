/*
 * Prints the value of a DOM node found in any page-context scope under the tag's name, with HTML
 * special characters escaped by Struts ResponseUtils.filter.
 */
package com.ibm.gre.webclient.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.ResponseUtils;
import org.w3c.dom.Node;

/**
 * Value Tag
 */
public class XMLNodeValueTag extends TagSupport {

	private String name;

	
	public int doStartTag() throws JspException {
		Node attribute = (Node) super.pageContext.findAttribute(getName());

		try {
			// With no attribute under that name, getNodeValue throws NullPointerException, which
			// is reported as JspTagException.
			super.pageContext.getOut().print(ResponseUtils.filter(attribute.getNodeValue()));
		} catch (Exception e) { 
			throw new JspTagException(e.getMessage());
		}
		return SKIP_BODY;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
