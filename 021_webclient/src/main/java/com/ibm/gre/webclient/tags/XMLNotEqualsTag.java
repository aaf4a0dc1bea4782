package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.util.XMLUtil;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;

public class XMLNotEqualsTag extends BodyTagSupport
{
	private String name = null;
	private String attribute = null;
	private String attributeObject = null;
	private String value = null;

	public int doStartTag() throws JspException {
		Logger     logger = Logger.getLogger(this.getClass());

		// node containing the attribute
		Node       element = (Node) pageContext.findAttribute(getName());
		
		if(element == null) {
			logger.debug(new StringBuffer("Element ").append(getName()).append(" is null").toString());
			// if the element is null the body is evaluated. 
			return EVAL_BODY_BUFFERED;
		}
		
		String attributeName = getAttribute();
		
		// if there is an object identified, get the name value from
		// this object. 
		if(getAttributeObject() != null) {
			attributeName = getAttributeObject();
		}
		
		// get the attribute
		String attValue = XMLUtil.getAttribute(element, attributeName);
		
		if(attValue.equals(getValue())) {
			return SKIP_BODY;
		}
		return EVAL_BODY_BUFFERED;
	}


   	public int doEndTag() throws JspException {
	  	JspWriter out = null;
	  	if (bodyContent != null) {
		 	try {
				// Get the previous JspWriter
				out = getPreviousOut();
				// Write the body content
				out.print(bodyContent.getString());
				// Clear the BodyContent buffer for the next Evaluation.
				bodyContent.clearBody();
			} catch (IOException e) {
				throw new JspTagException(e.getMessage());
			}
		 }		
			
		 // Continue processing the JSP page
		return EVAL_PAGE;
  	} 
	
	public void release()
	{
		super.release();
		this.name = null;
		this.attribute = null;
		this.value = null;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getAttribute() {
		return this.attribute;
	}

	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}

	/**
	 * @return  the attributeObject
	 */
	public String getAttributeObject() {
		return this.attributeObject;
	}

	/**
	 * @param attributeObject  the attributeObject to set
	 */
	public void setAttributeObject(String attributeObject) {
		this.attributeObject = attributeObject;
	}

}
