/*
 * Evaluates its body only when one attribute of a DOM node equals an attribute of a second node,
 * with both nodes found in page-context scopes. When reverse is set, the body is evaluated only
 * when the two differ. The buffered body is written to the enclosing writer in doEndTag.
 */
package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.util.XMLUtil;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.w3c.dom.Node;

public class XMLCompareAttributesTag extends BodyTagSupport {

	private String name    		= null;
	private String attribute	= null;
	private String compName   	= null;
	private String compAttribute = null;
	private boolean reverse		= false;
	

	public int doStartTag() throws JspException 
	{
		//get the attribute from the first attribute block
		Node firstNode 	 	= (Node)pageContext.findAttribute(getName());
		String firstValue	= XMLUtil.getAttribute(firstNode, getAttribute());
		
		//get the attribute from the second attribute block;
		Node secondNode 	= (Node)pageContext.findAttribute(getCompName());
		// A null first value counts as no match, so two absent attributes are unequal. For
		// example, "A" and "A" evaluate the body; with reverse set they skip it, while null and
		// "A" evaluate it.
		String secondValue 	= XMLUtil.getAttribute(secondNode, getCompAttribute());

		//compare and determine whether to evaluate body.
		if (reverse(firstValue != null && firstValue.equals(secondValue)))	
		{
			return EVAL_BODY_BUFFERED;
		}
		return SKIP_BODY;
		
	}
	
	/**
	 * Returns the comparison unchanged, or negated when reverse is true.
	 */
	private boolean reverse(boolean b)
	{
		if (isReverse())
		{
			return !b;
		}
		else
		{
			return b;
		}	
	}
	
	public int doEndTag() throws JspException 
	{
		// bodyContent is null when the body was skipped, so nothing is written then.
		if (bodyContent != null)
		{
			try 
			{
				JspWriter output = getPreviousOut();
				output.print(bodyContent.getString());
				bodyContent.clearBody();		
			}
			catch (IOException ex)
			{
				throw new JspTagException(ex.getMessage());		
			}	
		}
		
		return EVAL_PAGE;
	}
	
	public void release() 
	{
		super.release();
		name 		= null;
		attribute 	= null;
		compName	= null;
		compAttribute = null;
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

	public String getCompAttribute() {
		return compAttribute;
	}

	public String getCompName() {
		return compName;
	}
	public void setCompAttribute(String compAttribute) {
		this.compAttribute = compAttribute;
	}

	public void setCompName(String compName) {
		this.compName = compName;
	}

	public boolean isReverse() {
		return reverse;
	}

	public void setReverse(boolean b) {
		reverse = b;
	}

}
