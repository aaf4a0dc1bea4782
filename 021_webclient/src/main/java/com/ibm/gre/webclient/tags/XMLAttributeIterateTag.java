/*
 * Repeats its body once for each attribute of a DOM node, exposing each attribute Node in page
 * scope under the tag's id. The node comes from setNode or, failing that, from the attribute named
 * by name. Iteration starts at startIndex. On each pass the buffered body is written to the
 * enclosing writer before the next attribute is exposed.
 */
package com.ibm.gre.webclient.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class XMLAttributeIterateTag extends BodyTagSupport {

	private NamedNodeMap map = null;
	private String name 	= null;
	private Node node   	= null;
	private int    startIndex = 0;
	private int 	 index 		= 0;
	
	public String getName() 
	{
		return name;
	}

	public void setName(String name) 
	{
		this.name = name;
	}
	public Node getNode() {
		return node;
	}

	public void setNode(Node node) {
		this.node = node;
	}

	public int doStartTag() throws JspException {

		// A node set directly is used as it is; otherwise it is looked up, and a missing one
		// aborts the tag.
		if(getNode() == null)
		{
			setNode((Node)pageContext.findAttribute(getName()));
			if(getNode() == null)
				throw new JspTagException(new NullPointerException().getMessage());
		}
		index = getStartIndex();
		setMap(getNode().getAttributes());
		
		// expose the current attribute under the tag id
		if(getMap() != null && index < getMap().getLength())
		{
			// index moves past the exposed item, so doAfterBody continues from the next one; for
			// example, startIndex 1 with three attributes runs the body for items 1 and 2.
			pageContext.setAttribute(getId(), getMap().item(index++));
			return EVAL_BODY_BUFFERED;
		}
		else
			return SKIP_BODY;
	}
	public int doAfterBody() throws JspException {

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
		if(getMap() != null && index < getMap().getLength())
		{
			pageContext.setAttribute(getId(), getMap().item(index++));
			return EVAL_BODY_BUFFERED;
		}
		else
			return SKIP_BODY;
	}
	public int doEndTag() throws JspException {
		// Clearing the node makes the next use of a reused handler look it up again.
		node = null;
		return super.doEndTag();
	}
	public void release() 
	{
		super.release();
		node 		= null;
		name 		= null;
		map 		= null;
		startIndex	= 0;
		index		= 0;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public NamedNodeMap getMap() {
		return map;
	}

	public void setMap(NamedNodeMap map) {
		this.map = map;
	}
}
